/*
 * Node of a recharge section tree: an id, a name and optional child sections, built recursively
 * from JSON through secondSectionBeans. Two notions of sameness coexist. equals matches on
 * sectionId alone, while isSameName and compareGameSection match on sectionName, and ChargeHistory
 * relies on the name-based one. For example, sections with ids 1 and 2 both named "S1" are not
 * equal(), yet compareGameSection returns true for them.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameSection implements Serializable {
	//{"sectionId":201273001,"sectionName":"彩虹小区","secondSectionBeans":[]}
//	sectionId	sectionId	long
//	sectionName	sectionName	string
	private long sectionId;
	private String sectionName;
	public GameSection(){
		
	}
	public GameSection(JSONObject recordObj) {
		parseResponse2Bean(recordObj);
	}
	private static final long serialVersionUID = -986606940432877600L;
	/**
	 * @return the sectionId
	 */
	public long getSectionId() {
		return sectionId;
	}
	/**
	 * @param sectionId the sectionId to set
	 */
	public void setSectionId(long sectionId) {
		this.sectionId = sectionId;
	}
	/**
	 * @return the sectionName
	 */
	public String getSectionName() {
		return sectionName;
	}
	/**
	 * @param sectionName the sectionName to set
	 */
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	//标识是否为叶子节点，不能再添加子节点的节点
	public boolean isLeaf(){
		// A null list and an empty list both count as a leaf; parsing never stores an empty list,
		// but the setter can.
		return secondGameSectionList==null||secondGameSectionList.size()<=0;
	}
	private List<GameSection> secondGameSectionList=null;
	/**
	 * @return the secondGameSectionList
	 */
	public List<GameSection> getSecondGameSectionList() {
		return secondGameSectionList;
	}
	/**
	 * @param secondGameSectionList the secondGameSectionList to set
	 */
	public void setSecondGameSectionList(List<GameSection> secondGameSectionList) {
		this.secondGameSectionList = secondGameSectionList;
	}
	@Override
	public boolean equals(Object o) {
		boolean ret=true;
		if(null==o){
			return false;
		}else{
			if(o instanceof GameSection){
				if((Object)this==o){
					return true;
				}else{
					GameSection otherobj= (GameSection) o;
					// Only sectionId decides equality between distinct objects; names and children
					// are ignored.
					if(sectionId==otherobj.sectionId){
					}else{
						ret=false;
					}
					return ret;
				} 
			}else{
				return false;
			}
		}
	}
	@Override
	public int hashCode() {
		// Every instance hashes to 1, which stays consistent with the id-based equals; hash-based
		// collections then resolve each lookup through equals.
		return 1;
	}
	
	public void parseResponse2Bean(JSONObject recordObj){
		if(recordObj!=null){
			// Missing keys give sectionId 0 and an empty sectionName.
			sectionId=recordObj.optLong("sectionId");
			sectionName=recordObj.optString("sectionName");
			if(recordObj.has("secondSectionBeans")){
				JSONArray array=recordObj.optJSONArray("secondSectionBeans");
				// Children are replaced only when the array is present and non-empty; otherwise
				// the existing list, null for a fresh instance, is kept. Each child is parsed by
				// this same constructor, so deeper levels nest recursively.
				if(array!=null&&array.length()>0){
					if(secondGameSectionList==null)
						secondGameSectionList=new ArrayList<GameSection>();
					secondGameSectionList.clear();
					for (int i = 0; i < array.length(); i++) {
						secondGameSectionList.add(new GameSection(array.optJSONObject(i)));
					}
				}
			}
		}
	}
	public boolean isSameName(GameSection gameSection){
		boolean sameReturn=false;
		// A null argument never matches, and two null names count as the same.
		if(gameSection!=null){
			if(sectionName==null&&gameSection.getSectionName()==null)
				sameReturn=true;
			else if(sectionName==null&&gameSection.getSectionName()!=null)
				sameReturn=false;
			else if(sectionName!=null&&gameSection.getSectionName()==null)
				sameReturn=false;
			else
				sameReturn= sectionName.equals(gameSection.getSectionName());
		}
		return sameReturn;
	}
	//区服对比函数
	public static boolean compareGameSection(GameSection sectionThis,GameSection sectionThat){
		boolean sameReturn=false;
		if(sectionThis==null&&sectionThat==null)
			sameReturn=true;
		else if(sectionThis!=null&&sectionThat==null)
			sameReturn=false;
		else if(sectionThis==null&&sectionThat!=null)
			sameReturn=false;
		else{
			 GameSection sectionThis_second=sectionThis;
			 GameSection sectionThat_second=sectionThat;
			 sameReturn=sectionThis_second.isSameName(sectionThat_second);
		}
		return sameReturn;
	}
}

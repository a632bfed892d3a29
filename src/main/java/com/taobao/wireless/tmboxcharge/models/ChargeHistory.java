/*
 * Serializable record of one past top-up: a GameItemBean plus a type code and a free-form choice
 * string. isSameRecent decides whether two records point at the same recharge target. It compares
 * the bean's name and account, then the entrance account, then the first and second levels of the
 * game section, and finally the type.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;
import java.util.List;

public class ChargeHistory implements Serializable{
	public static final transient String CHARGE_HISTORY_TAG="charge_histroy_tag";
	private static final long serialVersionUID = 3511804345578108521L;
	/**
	 * 	话费："10"；家庭宽带："20"；加油卡:"30"
	 *  游戏点卡1：pid表值一致 游戏点卡2：点卡vid
	 *  
	 */
	private String type;
	//choice :this string define the choice property , and the value depends on yourself
	private String choice;
	private GameItemBean recordBean;
	
	public ChargeHistory(GameItemBean recordBean,String type,String choice){
		this.recordBean=recordBean;
		this.type=type;
		this.choice=choice;
	}
	/**
	 * @return the choice
	 */
	public String getChoice() {
		return choice;
	}
	/**
	 * @param choice the choice to set
	 */
	public void setChoice(String choice) {
		this.choice = choice;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the recordBean
	 */
	public GameItemBean getRecordBean() {
		return recordBean;
	}
	/**
	 * @param recordBean the recordBean to set
	 */
	public void setRecordBean(GameItemBean recordBean) {
		this.recordBean = recordBean;
	}
	
	public boolean isSameRecent(ChargeHistory chargeHistory){
		if(chargeHistory==null) return false;
		// Name and account are compared with equals directly, so this record's bean and its name
		// and account must be non-null; only the argument itself is null-checked.
		boolean sameReturn=this.recordBean.getName().equals(chargeHistory.getRecordBean().getName())&&this.recordBean.getAccount().equals(chargeHistory.getRecordBean().getAccount());
		if(sameReturn){
			String thisS=this.recordBean.getEntranceAccount();
			String thatS=chargeHistory.getRecordBean().getEntranceAccount();
			if(thisS==null&&thatS==null)
				sameReturn=true;
			else {
				if(thisS!=null&&thatS==null) 
					sameReturn= false;
				else if(thisS==null&&thatS!=null) 
					sameReturn= false;
				else
					sameReturn= thisS.equals(thatS);
			}
			if(sameReturn){
				 GameSection sectionThis=this.recordBean.getGameSection();
				 GameSection sectionThat=chargeHistory.getRecordBean().getGameSection();
				 sameReturn=GameSection.compareGameSection(sectionThis, sectionThat);
				 if(sameReturn){
					 // sectionThat needs no null check here: compareGameSection returns true with
					 // sectionThis non-null only when sectionThat is non-null too.
					 if(sectionThis!=null){
						 List<GameSection> slisttThis=sectionThis.getSecondGameSectionList();
						 List<GameSection> slisttThat=sectionThat.getSecondGameSectionList();
						 
						 if(slisttThis==null&&slisttThat==null)
							 sameReturn=true;
						 else if(slisttThis==null&&slisttThat!=null)
							 sameReturn=false;
						 else if(slisttThis!=null&&slisttThat==null)
							 sameReturn=false;
						 else{
							 // Only the first child of each second-level list is compared. For
							 // example, lists [A, B] and [A, C] count as the same, [A] and [A, C]
							 // differ on size, and two empty lists match.
							 if(slisttThis.size()==slisttThat.size()){
								 if(slisttThis.size()>0){
									 GameSection sectionThis_second=slisttThis.get(0);
									 GameSection sectionThat_second=slisttThat.get(0);
									 
									 sameReturn=GameSection.compareGameSection(sectionThis_second, sectionThat_second);
								 }
								 else sameReturn=true;
							 }
							 else sameReturn=false;
						 } 
					 }
				 }
			}
		}
		
		// The type check runs last and only when everything else matched; two null types count as
		// equal.
		if(sameReturn){
			String vt=chargeHistory.getType();
			if(this.type==null&&vt==null)
				sameReturn=true;
			else if(this.type!=null&&vt==null)
				sameReturn= false;
			else if(this.type==null&&vt!=null)
				sameReturn= false;
			else
				sameReturn= this.type.equals(vt);
		}
		return sameReturn;
	}
}

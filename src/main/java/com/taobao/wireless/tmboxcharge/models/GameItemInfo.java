/*
 * Parses the JSON answer for one game card into a bean: the top-level result, name, face price and
 * message, the nested item's price, title, id and SKUs, and the list of recharge sections. The
 * JSONObject constructor parses at once, while the no-arg one leaves every field at its default
 * until parseResponse2Bean or the setters run. Missing keys fall back to org.json's opt defaults
 * rather than throwing.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameItemInfo  {
//	{"result":1,"name":"RO仙境号码","price":20000.0,"facePrice":"16000",
//		"item":{"title":"费利奥模式是疯狂","itemSkuDOs":[
//		{"skuId":"111","price":"1600","skuName":"111"}]},
//		"gameSectionDOs":[{"sectionId":"11111","sectionName":"11111"}]}
	public  static  final String GAME_ITEM_INFO_TAG_FP="facePrice";
	public  static  final String GAME_ITEM_INFO_TAG_NAME="name";//点卡名称
	public  static  final String GAME_ITEM_INFO_TAG_TYPE="type";//点卡类型
	public  static  final String GAME_ITEM_INFO_TAG_TITLE="title";//点卡title
	public  static  final String GAME_ITEM_INFO_TAG_PRICE="price";//点卡price
	public  static  final String GAME_ITEM_INFO_TAG_ITEMID="itemId";//点卡itemID
	
	public  static  final String GAME_ITEM_INFO_TAG_ITEMSKUDOS="itemSkuDOs";//点卡itemskuDOs
	public  static  final String GAME_ITEM_INFO_TAG_ITEM="item";//点卡item
	public  static  final String GAME_ITEM_INFO_TAG_ENTRANCE="entrance";//充值入口说明
	
	public  static  final String GAME_ITEM_INFO_TAG_GAMESECTIONLIST="gameSectionDOs";//充值区服
	public  static  final String GAME_ITEM_INFO_TAG_CONTAINER_LIST="ecardList";//点卡容器列表
	private boolean result;
	private String name;
	private String type;//点卡类型
	private String facePrice;
	private String entrance;
	private List<GameSection> gameList;
	private double price;
	private String title;
	private long itemId;
	private List<Sku> skuList;
	public GameItemInfo(JSONObject obj){
		parseResponse2Bean(obj);
	}
	public GameItemInfo(){
		
	}
	public long getItemId() {
		return itemId;
	}
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
	public boolean getResult() {
		return result;
	}
	public void setResult(boolean result) {
		this.result = result;
	}

	public void setEntrance(String entrance){
		this.entrance=entrance;
	}

	public String getEntrance(){
		return entrance;
	}
	public List<Sku> getSkuList() {
		return skuList;
	}
	public void setSkuList(List<Sku> skuList) {
		this.skuList = skuList;
	}
	public List<GameSection> getGameList() {
		return gameList;
	}
	public void setGameList(List<GameSection> gameList) {
		this.gameList = gameList;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFacePrice() {
		return facePrice;
	}
	public void setFacePrice(String facePrice) {
		this.facePrice = facePrice;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void parseResponse2Bean(JSONObject obj){
		if(obj!=null){
			// optInt gives 0 when "result" is missing or not numeric, so only an explicit 1 sets
			// result to true.
			int resultTmp=obj.optInt("result");
			if(resultTmp==1)
				result=true;
			else
				result=false;
			// optString returns an empty string rather than null for a missing key, so name and
			// facePrice are not null after a parse.
			name=obj.optString(GAME_ITEM_INFO_TAG_NAME);
			facePrice=obj.optString(GAME_ITEM_INFO_TAG_FP);
			// The entrance text is read from the "otherMsg" key, not from
			// GAME_ITEM_INFO_TAG_ENTRANCE.
			entrance=obj.optString("otherMsg");
			JSONObject objItem=obj.optJSONObject(GAME_ITEM_INFO_TAG_ITEM);
			if(objItem!=null){
				// optDouble yields NaN and optLong yields 0 when price or itemId is absent.
				price=objItem.optDouble(GAME_ITEM_INFO_TAG_PRICE);
				title=objItem.optString(GAME_ITEM_INFO_TAG_TITLE);
				itemId=objItem.optLong(GAME_ITEM_INFO_TAG_ITEMID);
				// skuList is reused and cleared only inside this branch, so if the response lacks
				// an item object, SKUs from an earlier parse on the same instance are kept.
				if(skuList==null)
					skuList=new ArrayList<Sku>();
				skuList.clear();
				JSONArray array=objItem.optJSONArray(GAME_ITEM_INFO_TAG_ITEMSKUDOS);
				Sku sku;
				if(array!=null){
					for (int i = 0; i < array.length(); i++) {
						sku=new Sku(array.optJSONObject(i));
						skuList.add(sku);
					}
				}	
			}
			// Unlike skuList, gameList is cleared on every non-null parse, so a response without
			// gameSectionDOs leaves it empty rather than null.
			if(gameList==null)
				gameList=new ArrayList<GameSection>();
			gameList.clear();
			JSONArray array=obj.optJSONArray(GAME_ITEM_INFO_TAG_GAMESECTIONLIST);
			GameSection gameSection;
			if(array!=null){
				for (int i = 0; i < array.length(); i++) {
					gameSection=new GameSection(array.optJSONObject(i));
					gameList.add(gameSection);
				}
			}
		}
	}
}

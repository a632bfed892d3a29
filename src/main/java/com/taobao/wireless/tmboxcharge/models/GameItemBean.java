package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable game card entry. The constants are the JSON keys of one category list item, shaped
 * like the sample above.
 */
public class GameItemBean implements Serializable {
	/*
	 * 
{"sortName":"热门游戏","cardPVList":[{"vid":"11111","name":"1Q币"},
{"vid":"3333","name":"100Q币"},{"vid":"2222","name":"250Q币"}],
"cid":"50278","imageUrl":""}
	 */
	
	//account	account	string	玩家账户名
//	cid	cid	string	该游戏的分类id
//	firstLetter	firstLetter	string	游戏名首拼字母
//	name	name	string	游戏名称
//	pid	pid	string	该游戏的产品id
//	cardPVList
//VidDO的列表
//cardPVList	vid	string	点卡VID name string 点卡名
	public  static  final String GAME_CAT_LIST_ITEM_TAG_SORTNAME="sortName";
	
	/**
	 * Key of the array of vid/name pairs that becomes vidList.
	 */
	public  static  final String GAME_CAT_LIST_ITEM_TAG_VIDLIST="cardPVList";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_CID="cid";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_IMAGEURL="imageUrl";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_PID="pid";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_NAME="name";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_FIRSTLETTER="firstLetter";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_ACCOUNT="account";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_ENTRANCEACCOUNT="entranceAccount";
	
	public static final String GAME_CAT_LIST_ITEM_TAG_GAMESECTION="gameSection";
	
	
	/**
	 * One card value: a vid and its display name, kept in public fields with no accessors.
	 */
	public static class GameVid implements Serializable{
		/**
		 *vid:uu字段
		 *name:vid的名字
		 */
		public static final String GAME_VID_ITEM_TAG_VID="vid";
		public static final String GAME_VID_ITEM_TAG_NAME="name";
		public static final long serialVersionUID = -4387405147104845975L;
		public String vid;
		public String name;
	}
	private String pid;//点卡uuid
	private String name;//点卡在淘宝上注册的名字
	private String cid;//淘宝分类id
	private String imageUrl;//点卡图标
	private String account;//账号
	/**
	 * ChargeHistory.isSameRecent compares this field, and there null matches only null.
	 */
	private String entranceAccount;//账号
	private List<GameVid> vidList;//点卡vid列表
	/**
	 * ChargeHistory.isSameRecent compares this by section name, not by sectionId.
	 */
	private GameSection gameSection;//充值区服
	
	public GameSection getGameSection() {
		return gameSection;
	}
	public void setGameSection(GameSection gameSection) {
		this.gameSection = gameSection;
	}
	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}
	/**
	 * @param account the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}
	
	public String getEntranceAccount() {
		return entranceAccount;
	}
	public void setEntranceAccount(String entranceAccount) {
		this.entranceAccount = entranceAccount;
	}
	private String firstLetter;//首拼字母
	private String sortName;
	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3533022316783750892L;
	/**
	 * @return the cid
	 */
	public String getCid() {
		return cid;
	}
	/**
	 * @param cid the cid to set
	 */
	public void setCid(String cid) {
		this.cid = cid;
	}
	/**
	 * @return the pid
	 */
	public String getPid() {
		return pid;
	}
	/**
	 * @param pid the pid to set
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the firstLetter
	 */
	public String getFirstLetter() {
		return firstLetter;
	}
	/**
	 * @param firstLetter the firstLetter to set
	 */
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	/**
	 * @return the vidList
	 */
	public List<GameVid> getVidList() {
		return vidList;
	}
	/**
	 * @param vidList the vidList to set
	 */
	public void setVidList(List<GameVid> vidList) {
		this.vidList = vidList;
	}
	/**
	 * @return the sortName
	 */
	public String getSortName() {
		return sortName;
	}
	/**
	 * @param sortName the sortName to set
	 */
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}
	/**
	 * @param imageUrl the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	/**
	 * vidList must be set, and index must lie in 0..size-1; otherwise these calls throw.
	 */
	public String getVidName(int index){
		return vidList.get(index).name;
	}
	public String getVid(int index){
		return vidList.get(index).vid;
	}
}

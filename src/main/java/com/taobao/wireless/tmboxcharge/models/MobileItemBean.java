/*
 * Holds the whole mobile top-up response: a string result plus the ecardList and catList arrays as
 * lists of MobileEcardItemBean and MobileCatlistItemBean. The convenience getters read one field
 * from a single list entry, index 0 by default, and return null only when the list itself is null.
 * clear() resets the bean so that it can be filled again.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MobileItemBean implements Serializable {
	//"{"result":"0","ecardList":[],"catList":[]}"
	/*
	 * "undefined":
{
    "result": 1,
    "ecardList": [
       {
      * "facePrice": "10", 面值
        "itemId": "6135652692", 费用计算，是否考虑使用优惠券，积分去抵扣金额注意
        "itemName": "移动10",
        "mobile": "...",
        "promotionPrice": "9.94", 实际价格
      *  "result": 1, 如果一键充值的号码不可用，则此字段将为0，前端将不予显示
        "seller": "wireless"
       }, ......
    ]
}
"catList":
[
    {
   * "areaname": "北京移动", （有些字段可以为空）
    "catName": "北京移动200"
   * "mobile": "...",
    "result": 1,
    "showCatName": "200",
  },
  ......
]
	 */
	public static final String MOBILE_ITEM_TAG_MEIB="ecardList";
	public static final String MOBILE_ITEM_TAG_MCIB="catList";
	public static final String MOBILE_ITEM_TAG_RESULT="result";
	/**
	 * result is a string, so success is tested by comparing it with this "1".
	 */
	public static final String MOBILE_ITEM_RESULT_OK="1";
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * catList
	 */
	ArrayList<MobileCatlistItemBean> mobileCatItemBeanList;
	/**
	 * ecardList
	 */
	ArrayList<MobileEcardItemBean> mobileEcardBeanList;
	/**
	 * result
	 */
	String result;
	public ArrayList<MobileEcardItemBean> getMobileEcardBeanList() {
		return mobileEcardBeanList;
	}
	public void setMobileEcardBeanList(
			ArrayList<MobileEcardItemBean> mobileEcardBeanList) {
		this.mobileEcardBeanList = mobileEcardBeanList;
	}
	public ArrayList<MobileCatlistItemBean> getMobileCatItemBeanList() {
		return mobileCatItemBeanList;
	}
	public void setMobileCatItemBeanList(
			ArrayList<MobileCatlistItemBean> mobileCatItemBeanList) {
		this.mobileCatItemBeanList = mobileCatItemBeanList;
	}
	/**
	 * A null list gives null, but an empty non-null list makes ArrayList.get throw
	 * IndexOutOfBoundsException; the same holds for an out-of-range number in the indexed
	 * overloads.
	 */
	public String getMobileNumber(){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(0).getMobile():null;
	}
	public String getMobileNumber(int number){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(number).getMobile():null;
	}
	/**
	 * Face price, item id and activity description are read from index 0 only; these three have no
	 * indexed overload.
	 */
	public String getFacePrice(){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(0).getFacePrice():null;
	}
	public String getFaceItemID(){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(0).getItemId():null;
	}
	public String getRealPrice(){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(0).getPromotionPrice():null;
	}
	public String getRealPrice(int number){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(number).getPromotionPrice():null;
	}
	public String getActivityDesc(){
		return (mobileEcardBeanList!=null)?mobileEcardBeanList.get(0).getActivityDesc():null;
	}
	public String getShowCatName(){
		return (mobileCatItemBeanList!=null)?mobileCatItemBeanList.get(0).getShowCatName():null;
	}
	public String getShowCatName(int number){
		return (mobileCatItemBeanList!=null)?mobileCatItemBeanList.get(number).getShowCatName():null;
	}
	/**
	 * Each list is emptied before it is dropped, so a caller still holding a list reference from a
	 * getter sees it become empty; afterwards every getter returns null.
	 */
	public void clear(){
		result=null;
		if(mobileCatItemBeanList!=null){
			mobileCatItemBeanList.clear();
			mobileCatItemBeanList=null;
		}
		
		if(mobileEcardBeanList!=null){
			mobileEcardBeanList.clear();
			mobileEcardBeanList=null;
		}
		
	}
}

/*
 * Holds one record read from a JSON object: two ids, a status, a category id, two prices, a title,
 * an image, two counts, start and end strings and a type code. The static fromApi factory copies
 * each key into a field, cleaning the title the same way Item does, and returns null for a null
 * object or any parse failure. The other methods are accessors and a toString for logging.
 */
package com.yunos.tv.zhuanti.bo;

import android.text.Html;
import android.text.Spanned;

import com.yunos.tv.core.common.AppDebug;

import org.json.JSONException;
import org.json.JSONObject;

public class QingCangItem extends BaseBo {
	private static final long serialVersionUID = -5125187657333028642L;
	private Long qingItemId;
	private Long itemId;
	private Integer itemStatus;
	private Long qCat1Id;
	private Double itemPrice;
	private Double qingItemPrice;
	private String qingTitle;
	private String qingItemImg;
	private Integer quantity;
	private Integer sellOut;
	private String startTime;
	private String endTime;
	private Integer actType;
	
	/**
	 * Numeric keys use opt methods, so a missing one gives 0, or NaN for the two prices, and never
	 * null. Any exception inside is caught, so the declared JSONException does not escape.
	 */
	public static QingCangItem fromApi(JSONObject json) throws JSONException {
    	QingCangItem obj = null;
		if(json != null) {
	        try {
	            obj = new QingCangItem();
	            obj.setQingItemId(json.optLong("qingItemId"));
	            obj.setItemId(json.optLong("itemId"));
	            // Logs each parsed itemId through AppDebug under the tag "qian"; for example, item
	            // 123 logs "123L,".
	            AppDebug.i("qian", obj.getItemId() + "L,");
	            obj.setItemStatus(json.optInt("itemStatus"));
	            obj.setqCat1Id(json.optLong("qCat1Id"));
	            obj.setItemPrice(json.optDouble("itemPrice"));
	            obj.setQingItemPrice(json.optDouble("qingItemPrice"));
	            obj.setQingItemImg(json.optString("qingItemImg"));

	            // CRLF is replaced first, then lone LF and CR, each with one space, and then HTML
	            // entities are decoded and tags dropped. A missing or JSON null qingTitle leaves
	            // the field null.
	            if(!json.isNull("qingTitle")) {
	                String title = json.optString("qingTitle");
	                title = title.replaceAll("\r\n", " ");
	                title = title.replaceAll("\n", " ");
	                title = title.replaceAll("\r", " ");
	                Spanned spanTitle = Html.fromHtml(title);
	                title = spanTitle.toString();
	                obj.setQingTitle(title);
	            }
	            obj.setQuantity(json.optInt("quantity"));
	            obj.setSellOut(json.optInt("sellOut"));
	            // Start and end times are kept as raw strings, empty when missing; nothing here
	            // parses or compares them.
	            obj.setStartTime(json.optString("startTime"));
	            obj.setEndTime(json.optString("endTime"));
	            obj.setActType(json.optInt("actType"));
	        } catch(Exception e) {
	            // Discards the partly filled object, so callers get either every field or null.
	            e.printStackTrace();
	            obj = null;
	        }
		}

		return obj;
	}

	@Override
	public String toString() {
		// Prints all thirteen fields; null values print as "null".
		return "QingCangItem [qingItemId=" + qingItemId + ", itemId=" + itemId
				+ ", itemStatus=" + itemStatus + ", qCat1Id=" + qCat1Id
				+ ", itemPrice=" + itemPrice + ", qingItemPrice="
				+ qingItemPrice + ", qingTitle=" + qingTitle + ", qingItemImg="
				+ qingItemImg + ", quantity=" + quantity + ", sellOut="
				+ sellOut + ", startTime=" + startTime + ", endTime=" + endTime
				+ ", actType=" + actType + "]";
	}

	public Long getQingItemId() {
		return qingItemId;
	}

	public void setQingItemId(Long qingItemId) {
		this.qingItemId = qingItemId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Integer getItemStatus() {
		return itemStatus;
	}

	public void setItemStatus(Integer itemStatus) {
		this.itemStatus = itemStatus;
	}

	public Double getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
	}

	public Double getQingItemPrice() {
		return qingItemPrice;
	}

	public void setQingItemPrice(Double qingItemPrice) {
		this.qingItemPrice = qingItemPrice;
	}

	public String getQingTitle() {
		return qingTitle;
	}

	public void setQingTitle(String qingTitle) {
		this.qingTitle = qingTitle;
	}

	public String getQingItemImg() {
		return qingItemImg;
	}

	public void setQingItemImg(String qingItemImg) {
		this.qingItemImg = qingItemImg;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getSellOut() {
		return sellOut;
	}

	public void setSellOut(Integer sellOut) {
		this.sellOut = sellOut;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getActType() {
		return actType;
	}

	public void setActType(Integer actType) {
		this.actType = actType;
	}

	public Long getqCat1Id() {
		return qCat1Id;
	}

	public void setqCat1Id(Long qCat1Id) {
		this.qCat1Id = qCat1Id;
	}
	
    
}

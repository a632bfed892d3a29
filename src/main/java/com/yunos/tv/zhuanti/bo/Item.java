/*
 * Holds one product record read from a JSON object, keeping most values as strings and some as
 * numbers. The static fromMtop factory is the only code here that reads JSON. It copies each key
 * into a field through its setter, turns the title into single-line plain text and strips a
 * thumbnail suffix from the picture path. The other methods are plain accessors and a toString for
 * logging. Callers get null back for a null object or for any failure while parsing, so they must
 * check the result.
 */
package com.yunos.tv.zhuanti.bo;

import android.text.Html;
import android.text.Spanned;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields filled by fromMtop take the org.json opt defaults: a missing string key becomes an empty
 * string, a missing int or long becomes 0, and a missing fastPostFee becomes NaN.
 */
public class Item extends BaseBo {
	private static final long serialVersionUID = 1041516027193762057L;
	/**
	 * Primitive, so an item parsed without item_id has id 0 rather than null.
	 */
	private long itemId;
	/**
	 * Boxed, but never null after fromMtop, since optLong supplies 0 for a missing key.
	 */
	private Long sold;
	/**
	 * Stays null when the title key is absent or JSON null; otherwise it holds single-line plain
	 * text.
	 */
	private String title;
	private String auctionURL;
	private String userType;
	/**
	 * Stays null when pic_path is absent or JSON null.
	 */
	private String picPath;
	private String price;
	private String nick;
	/**
	 * Read with optInt, so a missing quantity gives 0, not null; oldBiz30day is read the same way.
	 */
	private Integer quantity;
	private String location;
	private String sellerloc;
	private String ratesum;
	/**
	 * Holds NaN, not null, when fastPostFee is missing or not numeric.
	 */
	private Double fastPostFee;
	private String autoPost;
	private String userId;
	private String isInLimitPromotion;
	private String priceWithRate;
	private String priceWap;
	private String zkGroup;
	private String mobileDiscount;
	private String zkType;
	private Integer oldBiz30day;
	private String coinInfo;
	private String zkRate;
	private String isP4p;
	private String clickUrl;
	private String dsrScore;
	private String shipping;
	private String isCod;
	private String isprepay;
	private String promotedService;
	private String auctionTag;
	private String commentCount;
	private String ordinaryPostFee;
	private String distance;
	private String zkTime;
	private String promotions;
	private String preTitleColor;
	private String longTitle;
	private String h5Url;
	private String isO2o;
	private String recommendReason;
	private String recommendColor;
	private String recommendType;
	private String priceColor;
	private String sameCount;
	private String spuId;
	private String similarCount;
	private String uprightImg;
	private String type;
	private String isB2c;
	private String iconList;
	private String uniqpid;
	
	/**
	 * Every step sits inside one try block whose catch discards the half-built object, so the
	 * declared JSONException never reaches the caller. Keys mix styles: item_id, pic_path,
	 * pre_title_color and long_title use underscores and the rest use camel case. A renamed field
	 * must keep its exact key string.
	 */
	public static Item fromMtop(JSONObject json) throws JSONException {
    	Item obj = null;
		if(json != null) {
	        try {
	            obj = new Item();

	            obj.setItemId(json.optLong("item_id"));
	            obj.setSold(json.optLong("sold"));
	            // isNull is true both for a missing key and for JSON null, so in either case the
	            // title is left null.
	            if(!json.isNull("title")) {
	                String title = json.optString("title");
	                // CRLF is replaced before lone LF and CR so each Windows line break becomes
	                // one space. For example, "a\r\nb" becomes "a b", whereas doing \n first would
	                // give "a  b" with two spaces.
	                title = title.replaceAll("\r\n", " ");
	                title = title.replaceAll("\n", " ");
	                title = title.replaceAll("\r", " ");
	                // Html.fromHtml decodes entities and drops tags, and toString keeps only the
	                // plain text, so "A &amp; <b>B</b>" becomes "A & B".
	                Spanned spanTitle = Html.fromHtml(title);
	                title = spanTitle.toString();
	                obj.setTitle(title);
	            }
	            obj.setAuctionURL(json.optString("auctionURL"));
	            obj.setAutoPost(json.optString("autoPost"));
	            obj.setClickUrl(json.optString("clickUrl"));
	            obj.setCoinInfo(json.optString("coinInfo"));
	            obj.setFastPostFee(json.optDouble("fastPostFee"));
	            obj.setIsInLimitPromotion(json.optString("isInLimitPromotion"));
	            obj.setIsP4p(json.optString("isP4p"));
	            obj.setLocation(json.optString("location"));
	            obj.setMobileDiscount(json.optString("mobileDiscount"));
	            obj.setNick(json.optString("nick"));
	            obj.setOldBiz30day(json.optInt("oldBiz30day"));
	            // Checked with isNull first because getString throws on a missing key, which would
	            // end the whole parse through the catch and return null.
	            if(!json.isNull("pic_path")) {
	                String picPath = json.getString("pic_path");
	                // Removes every occurrence of the thumbnail suffix, so "a.jpg_60x60.jpg"
	                // becomes "a.jpg"; a path without the suffix is kept unchanged.
	                picPath = picPath.replace("_60x60.jpg", "");
	                obj.setPicPath(picPath);
	            }
	            // Prices stay strings exactly as sent; nothing here parses or formats them.
	            obj.setPrice(json.optString("price"));
	            obj.setPriceWap(json.optString("priceWap"));
	            obj.setPriceWithRate(json.optString("priceWap"));
	            obj.setQuantity(json.optInt("quantity"));
	            obj.setRatesum(json.optString("ratesum"));
	            obj.setSellerloc(json.optString("sellerloc"));
	            obj.setUserId(json.optString("userId"));
	            obj.setUserType(json.optString("userType"));
	            obj.setZkGroup(json.optString("zkGroup"));
	            obj.setZkRate(json.optString("zkRate"));
	            obj.setZkType(json.optString("zkType"));

	            obj.setDsrScore(json.optString("dsrScore"));
	            obj.setShipping(json.optString("shipping"));
	            obj.setIsCod(json.optString("isCod"));
	            obj.setIsprepay(json.optString("isprepay"));
	            obj.setPromotedService(json.optString("promotedService"));
	            
	            obj.setAuctionTag(json.optString("auctionTag"));
	            obj.setCommentCount(json.optString("commentCount"));
	            obj.setOrdinaryPostFee(json.optString("ordinaryPostFee"));
	            obj.setDistance(json.optString("distance"));
	            obj.setZkTime(json.optString("zkTime"));
	            obj.setPromotions(json.optString("promotions"));
	            // The underscore keys pre_title_color and long_title map to camel-case fields, so
	            // the key strings, not the field names, must match the JSON.
	            obj.setPreTitleColor(json.optString("pre_title_color"));
	            obj.setLongTitle(json.optString("long_title"));
	            obj.setH5Url(json.optString("h5Url"));
	            obj.setIsO2o(json.optString("isO2o"));
	            obj.setRecommendReason(json.optString("recommendReason"));
	            obj.setRecommendColor(json.optString("recommendColor"));
	            obj.setRecommendType(json.optString("recommendType"));
	            obj.setPriceColor(json.optString("priceColor"));
	            obj.setSameCount(json.optString("sameCount"));
	            obj.setSpuId(json.optString("spuId"));
	            obj.setSimilarCount(json.optString("similarCount"));
	            obj.setUprightImg(json.optString("uprightImg"));
	            obj.setType(json.optString("type"));
	            obj.setIsB2c(json.optString("isB2c"));
	            // optString turns any JSON value into its text, so an array or object under
	            // iconList or promotions arrives as that text, not parsed.
	            obj.setIconList(json.optString("iconList"));
	            // uniqpid is the last key read; a new field needs its own setter call here to be
	            // filled.
	            obj.setUniqpid(json.optString("uniqpid"));	         
	            
	        } catch(Exception e) {
	            // Logs the stack trace and drops the partly filled object, so callers never see an
	            // Item with only some fields set.
	            e.printStackTrace();
	            obj = null;
	        }
		}

		// Either a fully populated Item or null.
		return obj;
	}

	@Override
	public String toString() {
		// Prints only the fields from itemId through clickUrl; dsrScore and every field after it
		// are left out. Null fields print as "null".
		return "Item [itemId=" + itemId + ", sold=" + sold + ", title="
				+ title + ", auctionURL=" + auctionURL + ", userType="
				+ userType + ", picPath=" + picPath + ", price=" + price
				+ ", nick=" + nick + ", quantity=" + quantity + ", location="
				+ location + ", sellerloc=" + sellerloc + ", ratesum="
				+ ratesum + ", fastPostFee=" + fastPostFee + ", autoPost="
				+ autoPost + ", userId=" + userId + ", isInLimitPromotion="
				+ isInLimitPromotion + ", priceWithRate=" + priceWithRate
				+ ", priceWap=" + priceWap + ", zkGroup=" + zkGroup
				+ ", mobileDiscount=" + mobileDiscount + ", zkType=" + zkType
				+ ", oldBiz30day=" + oldBiz30day + ", zkRate=" + zkRate
				+ ", coinInfo=" + coinInfo + ", isP4p=" + isP4p + ", clickUrl="
				+ clickUrl + "]";
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public Long getSold() {
		return sold;
	}

	/**
	 * fromMtop passes a primitive long, so sold is boxed and set even when the key is absent.
	 */
	public void setSold(Long sold) {
		this.sold = sold;
	}

	/**
	 * Null when the title key was missing or JSON null.
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuctionURL() {
		return auctionURL;
	}

	public void setAuctionURL(String auctionURL) {
		this.auctionURL = auctionURL;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * Null when pic_path was missing; otherwise it is the path without the thumbnail suffix.
	 */
	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSellerloc() {
		return sellerloc;
	}

	public void setSellerloc(String sellerloc) {
		this.sellerloc = sellerloc;
	}

	public String getRatesum() {
		return ratesum;
	}

	public void setRatesum(String ratesum) {
		this.ratesum = ratesum;
	}

	/**
	 * A missing fee is NaN, so test it with isNaN; an equality check against NaN is never true.
	 */
	public Double getFastPostFee() {
		return fastPostFee;
	}

	public void setFastPostFee(Double fastPostFee) {
		this.fastPostFee = fastPostFee;
	}

	public String getAutoPost() {
		return autoPost;
	}

	public void setAutoPost(String autoPost) {
		this.autoPost = autoPost;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getIsInLimitPromotion() {
		return isInLimitPromotion;
	}

	public void setIsInLimitPromotion(String isInLimitPromotion) {
		this.isInLimitPromotion = isInLimitPromotion;
	}

	public String getPriceWithRate() {
		return priceWithRate;
	}

	public void setPriceWithRate(String priceWithRate) {
		this.priceWithRate = priceWithRate;
	}

	public String getPriceWap() {
		return priceWap;
	}

	public void setPriceWap(String priceWap) {
		this.priceWap = priceWap;
	}

	public String getZkGroup() {
		return zkGroup;
	}

	public void setZkGroup(String zkGroup) {
		this.zkGroup = zkGroup;
	}

	public String getMobileDiscount() {
		return mobileDiscount;
	}

	public void setMobileDiscount(String mobileDiscount) {
		this.mobileDiscount = mobileDiscount;
	}

	public String getZkType() {
		return zkType;
	}

	public void setZkType(String zkType) {
		this.zkType = zkType;
	}

	public Integer getOldBiz30day() {
		return oldBiz30day;
	}

	public void setOldBiz30day(Integer oldBiz30day) {
		this.oldBiz30day = oldBiz30day;
	}

	public String getZkRate() {
		return zkRate;
	}

	public void setZkRate(String zkRate) {
		this.zkRate = zkRate;
	}

	public String getCoinInfo() {
		return coinInfo;
	}

	public void setCoinInfo(String coinInfo) {
		this.coinInfo = coinInfo;
	}

	public String getIsP4p() {
		return isP4p;
	}

	public void setIsP4p(String isP4p) {
		this.isP4p = isP4p;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public String getDsrScore() {
		return dsrScore;
	}

	public void setDsrScore(String dsrScore) {
		this.dsrScore = dsrScore;
	}

	public String getShipping() {
		return shipping;
	}

	public void setShipping(String shipping) {
		this.shipping = shipping;
	}

	public String getIsCod() {
		return isCod;
	}

	public void setIsCod(String isCod) {
		this.isCod = isCod;
	}

	public String getIsprepay() {
		return isprepay;
	}

	public void setIsprepay(String isprepay) {
		this.isprepay = isprepay;
	}

	public String getPromotedService() {
		return promotedService;
	}

	public void setPromotedService(String promotedService) {
		this.promotedService = promotedService;
	}

	public String getAuctionTag() {
		return auctionTag;
	}

	public void setAuctionTag(String auctionTag) {
		this.auctionTag = auctionTag;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getOrdinaryPostFee() {
		return ordinaryPostFee;
	}

	public void setOrdinaryPostFee(String ordinaryPostFee) {
		this.ordinaryPostFee = ordinaryPostFee;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getZkTime() {
		return zkTime;
	}

	public void setZkTime(String zkTime) {
		this.zkTime = zkTime;
	}

	public String getPromotions() {
		return promotions;
	}

	public void setPromotions(String promotions) {
		this.promotions = promotions;
	}

	public String getPreTitleColor() {
		return preTitleColor;
	}

	public void setPreTitleColor(String preTitleColor) {
		this.preTitleColor = preTitleColor;
	}

	public String getLongTitle() {
		return longTitle;
	}

	public void setLongTitle(String longTitle) {
		this.longTitle = longTitle;
	}

	public String getH5Url() {
		return h5Url;
	}

	public void setH5Url(String h5Url) {
		this.h5Url = h5Url;
	}

	public String getIsO2o() {
		return isO2o;
	}

	public void setIsO2o(String isO2o) {
		this.isO2o = isO2o;
	}

	public String getRecommendReason() {
		return recommendReason;
	}

	public void setRecommendReason(String recommendReason) {
		this.recommendReason = recommendReason;
	}

	public String getRecommendColor() {
		return recommendColor;
	}

	public void setRecommendColor(String recommendColor) {
		this.recommendColor = recommendColor;
	}

	public String getRecommendType() {
		return recommendType;
	}

	public void setRecommendType(String recommendType) {
		this.recommendType = recommendType;
	}

	public String getPriceColor() {
		return priceColor;
	}

	public void setPriceColor(String priceColor) {
		this.priceColor = priceColor;
	}

	public String getSameCount() {
		return sameCount;
	}

	public void setSameCount(String sameCount) {
		this.sameCount = sameCount;
	}

	public String getSpuId() {
		return spuId;
	}

	public void setSpuId(String spuId) {
		this.spuId = spuId;
	}

	public String getSimilarCount() {
		return similarCount;
	}

	public void setSimilarCount(String similarCount) {
		this.similarCount = similarCount;
	}

	public String getUprightImg() {
		return uprightImg;
	}

	public void setUprightImg(String uprightImg) {
		this.uprightImg = uprightImg;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIsB2c() {
		return isB2c;
	}

	public void setIsB2c(String isB2c) {
		this.isB2c = isB2c;
	}

	public String getIconList() {
		return iconList;
	}

	public void setIconList(String iconList) {
		this.iconList = iconList;
	}

	public String getUniqpid() {
		return uniqpid;
	}

	public void setUniqpid(String uniqpid) {
		this.uniqpid = uniqpid;
	}

    
}

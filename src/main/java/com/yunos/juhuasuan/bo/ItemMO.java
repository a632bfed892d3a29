/*
 * Holds one group deal as the server sends it and answers questions about its state. fromMTOP
 * turns an org.json object into an ItemMO by printing it to text and parsing that text with
 * fastjson, so keys are matched to the setters below by name. A loaded item can later take fresh
 * stock, timing, price and status from another copy of the same deal through updateItemData. After
 * that, the four state checks reflect the new itemStatus, since they read nothing else.
 */
package com.yunos.juhuasuan.bo;

import com.alibaba.fastjson.JSON;
import com.yunos.juhuasuan.util.JuApiUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 聚划算团购商品: the group deal (juId) of a Taobao item (itemId), its prices in cents, its stock and
 * sale period (ms), and its state (ItemStatusEnum values) as the server computed it.
 */
public class ItemMO implements Serializable {

    private static final long serialVersionUID = 2918839386325167171L;

    /**
     * Wrapper Long ids stay null when the answer lacks them, while int and long fields fall back
     * to 0 and booleans to false.
     */
    private Long juId;
    private Long itemId;
    private String picUrl;
    private String picWideUrl;
    private String videoUrl;
    private String longName;
    private String shortName;
    private String itemUrl;
    private String itemDesc;
    /**
     * Stock left and units sold are separate counts, and updateItemData overwrites both.
     */
    private int itemCount;
    private int soldCount;
    private int limitNum;
    private Long parentCategory;
    private Long childCategory;
    private Long categoryId;
    private int shopType;
    private int payPostage;
    /**
     * Prices are Long, so a missing one stays null; discount is a separate Double and is not
     * derived from them here.
     */
    private Long originalPrice;
    private Long activityPrice;
    private Double discount;
    private String city;
    /**
     * The only input of isAbleBuy, isNotStart, isNoStock and isOver; what each value means is
     * decided in JuApiUtils.
     */
    private int itemStatus;
    private String itemGuarantee;
    private String checkComment;
    private Long platformId;
    private Long groupId;
    private Long sellerId;
    private String sellerNick;
    private int sellerCredit;
    /**
     * Start and end of the sale period; updateItemData replaces both in the same call that
     * replaces itemStatus.
     */
    private long onlineStartTime;
    private long onlineEndTime;
    private String key;
    private String imageLabel;
    private boolean preOnline;
    private String pushName;

    /** The item of the answer's data (its fields by name), or null. */
    public static ItemMO fromMTOP(JSONObject json) {
        // A null object gives null rather than an empty item. fastjson passes over keys with no
        // matching property, and absent keys leave a field at its default, so a partial answer
        // still yields an item: {"juId":5} gives juId 5, itemId null and itemCount 0.
        return json == null ? null : JSON.parseObject(json.toString(), ItemMO.class);
    }

    /** Takes the fresh state of the same deal: status, stock, sold count and sale period. */
    public void updateItemData(ItemMO item) {
        // item must not be null. activityPrice is copied as well as the five state fields. Ids,
        // names, pictures, seller and originalPrice keep their earlier values, so passing a
        // different deal would mix two deals in one object.
        itemStatus = item.itemStatus;
        itemCount = item.itemCount;
        soldCount = item.soldCount;
        onlineStartTime = item.onlineStartTime;
        onlineEndTime = item.onlineEndTime;
        activityPrice = item.activityPrice;
    }

    /**
     * Each of these four checks hands itemStatus alone to JuApiUtils, so none of them looks at
     * itemCount, soldCount or the sale times.
     */
    public boolean isAbleBuy() {
        return JuApiUtils.isAbleBuy(itemStatus);
    }

    public boolean isNotStart() {
        return JuApiUtils.isNotStart(itemStatus);
    }

    public boolean isNoStock() {
        return JuApiUtils.isNoStock(itemStatus);
    }

    public boolean isOver() {
        return JuApiUtils.isOver(itemStatus);
    }

    public Long getJuId() { return juId; }
    public void setJuId(Long juId) { this.juId = juId; }
    public Long getItemId() { return itemId; }
    public void setItemId(Long itemId) { this.itemId = itemId; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPicWideUrl() { return picWideUrl; }
    public void setPicWideUrl(String picWideUrl) { this.picWideUrl = picWideUrl; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getLongName() { return longName; }
    public void setLongName(String longName) { this.longName = longName; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getItemUrl() { return itemUrl; }
    public void setItemUrl(String itemUrl) { this.itemUrl = itemUrl; }
    public String getItemDesc() { return itemDesc; }
    public void setItemDesc(String itemDesc) { this.itemDesc = itemDesc; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public int getSoldCount() { return soldCount; }
    public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
    public int getLimitNum() { return limitNum; }
    public void setLimitNum(int limitNum) { this.limitNum = limitNum; }
    public Long getParentCategory() { return parentCategory; }
    public void setParentCategory(Long parentCategory) { this.parentCategory = parentCategory; }
    public Long getChildCategory() { return childCategory; }
    public void setChildCategory(Long childCategory) { this.childCategory = childCategory; }
    public Long getCategoryId() { return categoryId; }
    public void setCategoryId(Long categoryId) { this.categoryId = categoryId; }
    public int getShopType() { return shopType; }
    public void setShopType(int shopType) { this.shopType = shopType; }
    public int getPayPostage() { return payPostage; }
    public void setPayPostage(int payPostage) { this.payPostage = payPostage; }
    public Long getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(Long originalPrice) { this.originalPrice = originalPrice; }
    public Long getActivityPrice() { return activityPrice; }
    public void setActivityPrice(Long activityPrice) { this.activityPrice = activityPrice; }
    public Double getDiscount() { return discount; }
    public void setDiscount(Double discount) { this.discount = discount; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getItemStatus() { return itemStatus; }
    public void setItemStatus(int itemStatus) { this.itemStatus = itemStatus; }
    public String getItemGuarantee() { return itemGuarantee; }
    public void setItemGuarantee(String itemGuarantee) { this.itemGuarantee = itemGuarantee; }
    public String getCheckComment() { return checkComment; }
    public void setCheckComment(String checkComment) { this.checkComment = checkComment; }
    public Long getPlatformId() { return platformId; }
    public void setPlatformId(Long platformId) { this.platformId = platformId; }
    public Long getGroupId() { return groupId; }
    public void setGroupId(Long groupId) { this.groupId = groupId; }
    public Long getSellerId() { return sellerId; }
    public void setSellerId(Long sellerId) { this.sellerId = sellerId; }
    public String getSellerNick() { return sellerNick; }
    public void setSellerNick(String sellerNick) { this.sellerNick = sellerNick; }
    public int getSellerCredit() { return sellerCredit; }
    public void setSellerCredit(int sellerCredit) { this.sellerCredit = sellerCredit; }
    public long getOnlineStartTime() { return onlineStartTime; }
    public void setOnlineStartTime(long onlineStartTime) { this.onlineStartTime = onlineStartTime; }
    public long getOnlineEndTime() { return onlineEndTime; }
    public void setOnlineEndTime(long onlineEndTime) { this.onlineEndTime = onlineEndTime; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getImageLabel() { return imageLabel; }
    public void setImageLabel(String imageLabel) { this.imageLabel = imageLabel; }
    public boolean isPreOnline() { return preOnline; }
    public void setPreOnline(boolean preOnline) { this.preOnline = preOnline; }
    public String getPushName() { return pushName; }
    public void setPushName(String pushName) { this.pushName = pushName; }

    @Override
    public String toString() {
        // Prints only the two ids, the short name and the status, which is enough to tell items
        // apart.
        return "ItemMO [juId=" + juId + ", itemId=" + itemId + ", shortName=" + shortName + ", itemStatus=" + itemStatus + "]";
    }
}

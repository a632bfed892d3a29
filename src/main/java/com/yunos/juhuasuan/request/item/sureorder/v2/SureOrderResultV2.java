/*
 * Extends the shared order-confirmation result with item, address-need, coupon, payment and
 * delivery data, held in plain fields set by callers. getRealPrice is the only computed value: it
 * starts from the item's promotional price and subtracts every checked coupon found in the
 * promotion form.
 */
package com.yunos.juhuasuan.request.item.sureorder.v2;

import com.yunos.juhuasuan.request.item.sureorder.SureOrderResult;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.CheckButtonData;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.FormData;

import java.io.Serializable;
import java.util.Map;

public class SureOrderResultV2 extends SureOrderResult implements Serializable {
    private static final long serialVersionUID = -6635783088078863525L;

    private ItemInfo itemInfo;
    private boolean needAddress;
    private String checkCodeUrl;
    private FormData payInfo;
    private FormData promInfo;
    private FormData extInfo;
    private FormData virtualInfo;
    private Deliver[] deliverList;
    private Map<String, String> hidden;

    public String getCheckCodeUrl() {
        return checkCodeUrl;
    }

    
    public void setCheckCodeUrl(String checkCodeUrl) {
        this.checkCodeUrl = checkCodeUrl;
    }

    /**
     * Requires itemInfo to be set, since it is read without a null check. Example: promPrice 99.0
     * with checked coupons of 10.0 and 5.0 and one unchecked coupon of 20.0 returns 84.0.
     */
    public double getRealPrice() {
        double promPrice = itemInfo.getPromPrice();

        // 减去已勾选的抵用券，只在优惠信息非空时处理
        if (promInfo != null && promInfo.getDatas() != null) {
            // Only CheckButtonData entries whose feature is non-null and whose checked value
            // equals "checked" are subtracted; every other form entry is skipped, and with no
            // promotion form or no datas the promotional price is returned unchanged.
            for (DynamicData dd : promInfo.getDatas()) {
                // 抵用券版本
                if (dd instanceof CheckButtonData && ((CheckButtonData) dd).getFeature() != null
                        && "checked".equals(((CheckButtonData) dd).getFeature().getChecked())) {
                    promPrice = promPrice - ((CheckButtonData) dd).getFeature().getPrice();
                }
            }
        }
        return promPrice;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    
    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    
    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    
    public FormData getPayInfo() {
        return payInfo;
    }

    
    public void setPayInfo(FormData payInfo) {
        this.payInfo = payInfo;
    }

    
    public FormData getPromInfo() {
        return promInfo;
    }

    
    public void setPromInfo(FormData promInfo) {
        this.promInfo = promInfo;
    }

    
    public FormData getExtInfo() {
        return extInfo;
    }

    
    public void setExtInfo(FormData extInfo) {
        this.extInfo = extInfo;
    }

    
    public Deliver[] getDeliverList() {
        return deliverList;
    }

    
    public void setDeliverList(Deliver[] deliverList) {
        this.deliverList = deliverList;
    }

    
    public FormData getVirtualInfo() {
        return virtualInfo;
    }

    
    public void setVirtualInfo(FormData virtualInfo) {
        this.virtualInfo = virtualInfo;
    }

    public Map<String, String> getHidden() {
        return hidden;
    }

    public void setHidden(Map<String, String> hidden) {
        this.hidden = hidden;
    }
}

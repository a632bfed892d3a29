/*
 * Enumerates the countdown states of a flash-sale item, each carrying a numeric code; Undefined
 * uses -1.
 */
package com.yunos.seckill.detail.logic;

public enum CutDownType {
    
    TypeNostart(0), TypeTomorrowNostart(1), TypeLongNostart(2), TypeShortNostart(3), TypeSelling(4), TypeSellout(
            5), TypeLockBuy(6), TypeTimeFinish(7), Undefined(-1);
            
    public int value;
            
    private CutDownType(int value) {
        this.value = value;
    }
};

package com.yunos.juhuasuan.util;

import com.yunos.juhuasuan.adapter.ItemStatusEnum;

/**
 * Reads a group item's state (ItemStatusEnum values); any other value is none of them.
 */
public class JuApiUtils {

    public static boolean isAbleBuy(int itemStatus) {
        return itemStatus == ItemStatusEnum.AVAIL_BUY.getValue();
    }

    public static boolean isNotStart(int itemStatus) {
        return itemStatus == ItemStatusEnum.NOT_START.getValue();
    }

    public static boolean isNoStock(int itemStatus) {
        return itemStatus == ItemStatusEnum.NO_STOCK.getValue();
    }

    public static boolean isOver(int itemStatus) {
        return itemStatus == ItemStatusEnum.OUT_OF_TIME.getValue();
    }
}

package com.yunos.juhuasuan.adapter;

/**
 * 团购商品状态 as the server gives it (ItemMO.itemStatus).
 */
public enum ItemStatusEnum {
    /** 可以购买 */
    AVAIL_BUY(1),
    /** 即将开始 */
    NOT_START(2),
    /** 已抢光 */
    NO_STOCK(3),
    /** 已结束 */
    OUT_OF_TIME(4);

    private final int value;

    ItemStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

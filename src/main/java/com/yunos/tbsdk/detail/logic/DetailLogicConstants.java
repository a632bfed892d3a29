/*
 * Integer indexes shared by the detail screen logic: review tabs are numbered 0 to 3 and the three
 * detail pages are numbered 0 to 2.
 */
package com.yunos.tbsdk.detail.logic;

public interface DetailLogicConstants {

    public static final int TAB_INDEX_GOOD = 0;// 好评
    public static final int TAB_INDEX_MID = 1;// 中评
    public static final int TAB_INDEX_BAD = 2;// 差评
    public static final int TAB_INDEX_TMALL = 3;// 天猫

    public static final int INDEX_PAGE_MAIN = 0;// 主屏
    public static final int INDEX_PAGE_EVALUATE = 1;// 评价屏
    public static final int INDEX_PAGE_RELEVANT = 2;// 关联屏
}

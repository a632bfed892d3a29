/*
 * Shared constants for the theme market screens: row and paging counts for the recommendation
 * grid, text and theme limits, focus animation speeds and colors. It holds no state.
 */
package com.yunos.tbsdk.thememarket;

public class THEMEMARKETCONFIG {
    public  static final String TYPE_ID = "id";

    public  static final int GOODS_MAX_TOTAL = 200;
    /**推荐页每一行的栏位数*/
    public  static final int COLUMNS_COUNT = 4;
    /**没一次请求，需要取的栏位数*/
    public  static final int EACH_REQUEST_ROW_COUNT = 10;

    public  static final int LIMIT_WORDS = 15;

    public  static final int ROWS_KEEP = 3;
    public  static final int ROWS_TOTAL = 50;
    /**商品推荐总行数*/
    public  static final int GOODS_RECOMMEND_TOTAL = 40;

    /**分类界面扇形对焦时，逐帧加速*/
    public  static final int FRAME_SPEED_MENU = 8;
    /**推荐界面扇形对焦时，逐帧加速*/
    public  static final int FRAME_SPEED = 5;

    /**摆心位置*/
    public  static final int START_POSITION = 8;
    /**分类限定的主题个数*/
    public  static final int CLASSFY_LIMIT = 11;
    /**排列行距*/
    public  static final int ROWS_SPACE = 3;

    public  static final int TRANSPSRENT_COLOR = 125;
    /**
     * Opaque white as an ARGB int.
     */
    public  static final int MENU_GAIN_COLOR = 0xffffffff;
}

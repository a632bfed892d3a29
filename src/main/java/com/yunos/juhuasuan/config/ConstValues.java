package com.yunos.juhuasuan.config;

/**
 * Constants of the group-buy part.
 */
public class ConstValues {

    /** The kinds of the group-buy home's categories (CategoryMO.type). */
    public enum HomeItemTypes {
        /** 电视团: the TV items with their videos */
        TVGOU,
        /** 今日推荐: the recommended items */
        RECOMMEND,
        /** 视频团: the items with videos as covers */
        VIDEO,
        /** 本地团: the items of the chosen city */
        BDCATE
    }
}

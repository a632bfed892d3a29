package com.yunos.tv.zhuanti.bo.enumration;

/**
 * The modules a themed-page link names (its "module" parameter) and the screen each one opens.
 * The special-price screen takes the link and passes the others on.
 */
public enum ZhuanTiType {
    unknow(".activity.tejia.TeJiaActivity"),
    tiantiantejia(".activity.tejia.TeJiaActivity"),
    taobaoqingcang(".activity.tejia.TeJiaActivity"),
    fenlei(".activity.fenlei.FenLeiActivity"),
    goodsshopping(".activity.goodsshopping.GoodsShoppingActivity"),
    huabao(".activity.huabao.HuabaoActivity"),
    tvshopping(".activity.tvshopping.TvShoppingActivity"),
    tvcommendsin(".activity.tvcommendsin.TvCommendSinActivity");

    private final String mScreen;

    ZhuanTiType(String screen) {
        mScreen = "com.yunos.tv.zhuanti" + screen;
    }

    /** The class name of the screen that shows this module. */
    public String getScreen() {
        return mScreen;
    }
}

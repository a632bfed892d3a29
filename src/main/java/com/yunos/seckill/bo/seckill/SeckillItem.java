package com.yunos.seckill.bo.seckill;

import java.io.Serializable;

/**
 * 秒杀列表中的一个商品：its id, name, pictures, the day of its sale ("yyyy-MM-dd") and the
 * related items (comma-separated ids) that its detail page recommends. Auction items (paimai) open
 * the auction app instead. soldOut is the list's own finding (the stock check), not the page's.
 */
public class SeckillItem implements Serializable {

    private static final long serialVersionUID = 4467410127336092017L;

    private String id;

    private String name;

    private String img; // 大图

    private String icon; // 小图

    private String startTime; // 秒杀日期

    private String goodsList; // 相关推荐的商品id

    private boolean paimai; // 是否拍卖

    private boolean soldOut; // 是否售完

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getIcon() {
        return icon;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public boolean isPaimai() {
        return paimai;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }
}

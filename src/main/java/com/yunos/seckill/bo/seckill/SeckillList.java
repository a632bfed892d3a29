/*
 * A container for a seckill list response: a config describing the page layout and time window,
 * plus the items to show; both are plain settable fields.
 */
package com.yunos.seckill.bo.seckill;

import java.util.ArrayList;

public class SeckillList {

    private SeckillListConfig config;// 特卖列表配置

    private ArrayList<SeckillItem> items;// 特卖列表

    public SeckillListConfig getConfig() {
        return config;
    }

    public void setConfig(SeckillListConfig config) {
        this.config = config;
    }

    public ArrayList<SeckillItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<SeckillItem> items) {
        this.items = items;
    }

}

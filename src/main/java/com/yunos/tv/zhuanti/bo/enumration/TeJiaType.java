package com.yunos.tv.zhuanti.bo.enumration;

/**
 * Where a page's goods come from: the daily special price (TIANTIAN), the clearance sale
 * (QINGCANG) or a search by item ids (ITEMSEARCH). The names are what the "type" parameter
 * carries.
 */
public enum TeJiaType {
    TIANTIAN, QINGCANG, ITEMSEARCH, UNKNOW
}

package com.yunos.tv.zhuanti.bo;

import com.yunos.tbsdk.bo.PaginationItemRates;

/**
 * One page of an item's comments: the item SDK's page of ratings.
 */
public class PaginationComment extends PaginationItemRates {
    private static final long serialVersionUID = -4301867395187227305L;

    public static PaginationComment from(PaginationItemRates rates) {
        if (rates == null) {
            return null;
        }
        PaginationComment page = new PaginationComment();
        page.setTotal(rates.getTotal());
        page.setTotalPage(rates.getTotalPage());
        page.setItemRates(rates.getItemRates());
        return page;
    }
}

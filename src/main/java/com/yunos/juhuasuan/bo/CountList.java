package com.yunos.juhuasuan.bo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One page of a list as the server pages it: the page's entries, its number, its size, and the
 * server's totals.
 */
public class CountList<T> extends ArrayList<T> {

    private static final long serialVersionUID = 6193342217806624785L;

    private int currentPage;
    private int itemCount;
    private int pageSize;
    private int totalPage;

    public CountList() {
    }

    public CountList(Collection<? extends T> list) {
        super(list);
    }

    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getTotalPage() { return totalPage; }
    public void setTotalPage(int totalPage) { this.totalPage = totalPage; }
}

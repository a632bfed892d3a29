/*
 * Holds one page of the favourites list: the total result count, the page count, the current page
 * number and the items on this page, all set through plain setters.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的收藏 封装收藏接口消息体
 */
public class CollectList implements Serializable {
    private static final long serialVersionUID = -610484326142980002L;

    /**
     * Kept as a String, unlike the two int page fields, so callers must parse it before doing any
     * arithmetic with it.
     */
    private String            totalResults;   // 总条数
    private int               totalPages;     // 总页数
    private int               currentPage;    // 当前页
    /**
     * Stored and returned by reference in setItemArray and getItemArray, so the caller that set
     * the list and every reader share one instance, and changes made through either are seen by
     * both.
     */
    private ArrayList<Collect> itemArray;      // 收藏集合

    /**
     * 总条数
     *
     * @return
     */
    public String getTotalResults() {
        return totalResults;
    }

    /**
     * 总页数
     *
     * @return
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * 当前页
     *
     * @return
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 收藏集合
     *
     * @return
     */
    public ArrayList<Collect> getItemArray() {
        return itemArray;
    }

    /**
     * 总条数
     *
     * @param totalResults
     */
    public void setTotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    /**
     * 总页数
     *
     * @param totalPages
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * 当前页
     *
     * @param currentPage
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 收藏集合
     *
     * @param itemArray
     */
    public void setItemArray(ArrayList<Collect> itemArray) {
        this.itemArray = itemArray;
    }

}

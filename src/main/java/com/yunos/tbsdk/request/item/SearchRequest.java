/*
 * Builds one search-page request from fields set one at a time through setters, then reads the
 * answer with GoodsSearchMO.resolveFromMTOP. The fields are mutable and are read only inside
 * getAppData, so the body reflects whatever was set when it is built.
 */
package com.yunos.tbsdk.request.item;

import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 搜索宝贝，一页：by keyword, by item ids (nid, comma separated) or by category (catmap), in an
 * order (sort) and a search domain (tab); the parameters left null aren't sent.
 */
public class SearchRequest extends MtopRequest {
    private static final long serialVersionUID = 4024931658411370526L;

    private Integer pageSize;
    private Integer curPage;
    private String kw;
    private String sort;
    private String nid;
    private String catmap;
    private String tab;

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setCatmap(String catmap) {
        this.catmap = catmap;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.item.search";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        // The server keys are short: pageSize goes out as n, curPage as page, and kw as q. For
        // example, setKw("tv"), setPageSize(20) and setCurPage(1) give {"n":20,"page":1,"q":"tv"},
        // with key order not guaranteed.
        JSONObject data = new JSONObject();
        // put with a null Integer removes the key, so an unset page size or page is left out, just
        // like the putOpt fields below.
        data.put("n", pageSize);
        data.put("page", curPage);
        data.putOpt("q", kw);
        data.putOpt("sort", sort);
        data.putOpt("nid", nid);
        data.putOpt("catmap", catmap);
        data.putOpt("tab", tab);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return GoodsSearchMO.resolveFromMTOP(data);
    }
}

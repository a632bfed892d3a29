package com.yunos.seckill.request.item;

import com.google.gson.Gson;
import com.yunos.seckill.bo.seckill.SeckillList;
import com.yunos.seckill.config.BaseConfig;
import com.yunos.tv.core.request.SimpleRequest;

/**
 * 秒杀列表页：the page named by the link ("url"), else the run mode's list page; its JSON is the
 * list's config (session times, background, clock) and its items.
 */
public class GetSeckillListRequest extends SimpleRequest {

    private static final long serialVersionUID = -1516433950137963307L;

    private final String url;

    public GetSeckillListRequest(String url) {
        this.url = url;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected String getHttpDomain() {
        return url == null || url.length() == 0 ? BaseConfig.getSeckillListDomain() : url;
    }

    @Override
    public Object resolveResult(String result) throws Exception {
        return new Gson().fromJson(result, SeckillList.class);
    }
}

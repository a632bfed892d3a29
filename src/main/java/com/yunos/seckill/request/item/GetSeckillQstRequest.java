package com.yunos.seckill.request.item;

import com.google.gson.Gson;
import com.yunos.seckill.bo.SeckillQst;
import com.yunos.seckill.config.BaseConfig;
import com.yunos.tv.core.request.SimpleRequest;

/**
 * 秒杀问题: for the item and user, the flash-sale server's stock and time of now and the question
 * (qst) that the buyer would have to answer first (empty when none is asked).
 */
public class GetSeckillQstRequest extends SimpleRequest {

    private static final long serialVersionUID = 4838251711375516022L;

    private final String itemId;
    private final String uid;

    public GetSeckillQstRequest(String itemId, String uid) {
        this.itemId = itemId;
        this.uid = uid;
    }

    @Override
    protected void initParams() {
        addParams("itemId", itemId);
        addParams("uid", uid);
    }

    @Override
    protected String getHttpDomain() {
        return BaseConfig.getSeckillDomain() + "/seckill/qst.htm";
    }

    @Override
    public Object resolveResult(String result) throws Exception {
        return new Gson().fromJson(result, SeckillQst.class);
    }
}

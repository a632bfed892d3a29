package com.yunos.seckill.request.item;

import com.google.gson.Gson;
import com.yunos.seckill.bo.SeckillItemStock;
import com.yunos.seckill.config.BaseConfig;
import com.yunos.tv.core.request.SimpleRequest;

/**
 * 秒杀商品库存: for the item and user, the stock and time of now and the key (timkn = its name,
 * timk = its value) that the user's order must carry. answer and sign (the question's answer and
 * its sign) are sent only when given.
 */
public class GetSeckillItemStockRequest extends SimpleRequest {

    private static final long serialVersionUID = -2749133529263373440L;

    private final String itemId;
    private final String uid;
    private final String answer;
    private final String sign;

    public GetSeckillItemStockRequest(String itemId, String uid, String answer, String sign) {
        this.itemId = itemId;
        this.uid = uid;
        this.answer = answer;
        this.sign = sign;
    }

    @Override
    protected void initParams() {
        addParams("itemId", itemId);
        addParams("uid", uid);
        if (answer != null) {
            addParams("answer", answer);
        }
        if (sign != null) {
            addParams("sign", sign);
        }
    }

    @Override
    protected String getHttpDomain() {
        return BaseConfig.getSeckillDomain() + "/seckill/stock.htm";
    }

    @Override
    public Object resolveResult(String result) throws Exception {
        return new Gson().fromJson(result, SeckillItemStock.class);
    }
}

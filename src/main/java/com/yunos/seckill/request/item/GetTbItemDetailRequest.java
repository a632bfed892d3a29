package com.yunos.seckill.request.item;

import com.yunos.seckill.bo.BaseMO;
import com.yunos.seckill.bo.TbItemDetail;
import com.yunos.seckill.config.BaseConfig;
import com.yunos.tv.core.request.SimpleRequest;

/**
 * 商品详情页 (the run mode's item page + id): its "data" as a TbItemDetail, null when the page has
 * none (an item it doesn't know).
 */
public class GetTbItemDetailRequest extends SimpleRequest {

    private static final long serialVersionUID = 6029514212624330181L;

    private final Long itemId;

    public GetTbItemDetailRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected String getHttpDomain() {
        return BaseConfig.getDetailItemDomain() + itemId;
    }

    @Override
    public Object resolveResult(String result) throws Exception {
        return TbItemDetail.resolveFromMTOP(BaseMO.getDataElement(result));
    }
}

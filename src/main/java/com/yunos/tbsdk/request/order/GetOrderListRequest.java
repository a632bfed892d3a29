package com.yunos.tbsdk.request.order;

import com.yunos.tbsdk.bo.orderlist.OrderListData;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 用户的订单，一页
 */
public class GetOrderListRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 534975311642608501L;

    private final int page;
    private final int pageSize;
    private final String lastStartRow;

    public GetOrderListRequest(int page, int pageSize, String lastStartRow) {
        this.page = page;
        this.pageSize = pageSize;
        this.lastStartRow = lastStartRow;
    }

    @Override
    protected String getApi() {
        return "mtop.order.queryOrderList";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("page", page);
        data.put("pageSize", pageSize);
        // where the last page ended (the server gives it with each page)
        if (lastStartRow != null) {
            data.put("lastStartRow", lastStartRow);
        }
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return OrderListData.resolverFromMtop(data);
    }
}

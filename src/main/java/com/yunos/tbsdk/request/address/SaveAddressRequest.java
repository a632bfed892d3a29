package com.yunos.tbsdk.request.address;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 新增或修改一个收货地址
 */
public class SaveAddressRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 595214381324401768L;

    private final Address address;

    public SaveAddressRequest(Address address) {
        this.address = address;
    }

    @Override
    protected String getApi() {
        return "mtop.deliver.saveAddress";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // no deliverId: a new address
        if (!StringUtil.isEmpty(address.getDeliverId())) {
            data.put("deliverId", address.getDeliverId());
        }
        data.put("fullName", address.getFullName());
        data.put("mobile", address.getMobile());
        data.put("province", address.getProvince());
        data.put("city", address.getCity());
        data.put("area", address.getArea());
        data.put("addressDetail", address.getAddressDetail());
        data.put("status", address.getStatus());
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return Address.fromMTOP(data.optJSONObject("address"));
    }
}

/*
 * Asks for the signed-in user's delivery addresses with an empty JSON body. It turns the answer's
 * addressList array into a List of Address, building each one with Address.fromMTOP.
 */
package com.yunos.tbsdk.request.address;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tv.core.request.MtopLoginedRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户的收货地址（服务器对没有地址的用户答 NO_ADDRESS）
 */
public class GetAddressListRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 549557092399891150L;

    @Override
    protected String getApi() {
        return "mtop.deliver.getAddressList";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        List<Address> addresses = new ArrayList<Address>();
        // If addressList is missing or not an array, this is null and the loop guard stops at
        // once, so the caller gets an empty list instead of an exception.
        JSONArray list = data.optJSONArray("addressList");
        for (int i = 0; list != null && i < list.length(); i++) {
            addresses.add(Address.fromMTOP(list.optJSONObject(i)));
        }
        return addresses;
    }
}

package com.yunos.seckill.request.item;

/**
 * 收货地址: the item SDK's address list call; the session (sessionKey) goes with every signed-in
 * call already.
 */
public class GetAddressListRequest extends com.yunos.tbsdk.request.address.GetAddressListRequest {

    private static final long serialVersionUID = -5265591012389853011L;

    public GetAddressListRequest(String sessionKey) {
    }
}

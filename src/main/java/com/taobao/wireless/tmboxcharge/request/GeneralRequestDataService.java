/*
 * Each static method builds one request object from its arguments and returns the ServiceResponse
 * from HttpExecuteTemplate.execute. BusinessRequest's asynchronous methods call these methods from
 * their load steps.
 */
package com.taobao.wireless.tmboxcharge.request;

import com.taobao.wireless.tmboxcharge.request.item.CreateMobileOrderRequest;
import com.taobao.wireless.tmboxcharge.request.item.GetAlipayPhoneRequest;
import com.taobao.wireless.tmboxcharge.request.item.GetMyEcardOrdersRequest;
import com.taobao.wireless.tmboxcharge.request.item.QueryEcardRequest;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.ServiceResponse;

import org.json.JSONObject;

public class GeneralRequestDataService {

    public GeneralRequestDataService() {
    }

    /**
     * The phone request returns its data as a String. The other three requests return a
     * JSONObject.
     */
    public static ServiceResponse<String> getAlipayPhone(){
        return HttpExecuteTemplate.execute(new GetAlipayPhoneRequest());
    }

    public static ServiceResponse<JSONObject> queryEcard(String phoneNum, String cardValue){
        return HttpExecuteTemplate.execute(new QueryEcardRequest(phoneNum, cardValue));
    }

    public static ServiceResponse<JSONObject> createMobileOrder(String phoneNum, String cardValue, String itemId){
        return HttpExecuteTemplate.execute(new CreateMobileOrderRequest(phoneNum, cardValue, itemId));
    }

    /**
     * This is the only request built without arguments apart from getAlipayPhone. Only
     * BusinessRequest.getMyEcardOrders uses it.
     */
    public static ServiceResponse<JSONObject> getMyEcardOrders(){
        return HttpExecuteTemplate.execute(new GetMyEcardOrdersRequest());
    }
}

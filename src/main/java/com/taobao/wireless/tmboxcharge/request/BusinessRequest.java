/*
 * Offers the charge-service requests in two forms. The static methods run a request through
 * HttpExecuteTemplate and return its ServiceResponse directly. The instance methods wrap the
 * matching GeneralRequestDataService call in an AsyncDataLoader callback, then pass the response's
 * data, status code and error message to a BusinessRequestListener. Instances come from a
 * singleton created on first use, which destory drops.
 */
package com.taobao.wireless.tmboxcharge.request;

import android.content.Context;
import android.content.DialogInterface;

import com.taobao.wireless.tmboxcharge.request.item.CreateMobileOrderRequest;
import com.taobao.wireless.tmboxcharge.request.item.GetAlipayPhoneRequest;
import com.taobao.wireless.tmboxcharge.request.item.QueryEcardRequest;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.ServiceResponse;

import org.json.JSONObject;

public class BusinessRequest {
    private static BusinessRequest mBusinessRequest;

    public static final Long RECOMMEND_CATEGORY_ID = 0l;

    /**
     * The first call creates the instance. Later calls return the same one until destory sets the
     * field to null, and then the next call creates a new one.
     */
    public static BusinessRequest getBusinessRequest(){
        if (mBusinessRequest == null){
            mBusinessRequest = new BusinessRequest();
        }

        return mBusinessRequest;
    }

    private BusinessRequest(){

    }

    public void destory(){
        mBusinessRequest = null;
    }

    /**
     * Builds the same request as GeneralRequestDataService.getAlipayPhone and returns the response
     * directly, with no loader or listener.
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
     * load runs the request through GeneralRequestDataService, and postExecute passes the result
     * to the listener. The boolean that onRequestDone returns is ignored. The pre-execute and
     * network hooks do nothing.
     */
    public void getAlipayPhone(Context context, final BusinessRequestListener listener){
        AsyncDataLoader.DataLoadCallback<ServiceResponse<String>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<String>>() {
            @Override
            public void preExecute() {

            }

            @Override
            public ServiceResponse<String> load() {
                return GeneralRequestDataService.getAlipayPhone();
            }

            @Override
            public void postExecute(ServiceResponse<String> result) {
                if(listener != null) {
                    listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }
            }

            @Override
            public void networkReconnected() {

            }

            @Override
            public void networkCanceled() {

            }
        };
        AsyncDataLoader.execute(context, request);
    }

    /**
     * This is the only method here that uses executeWithNoAutoLogin; the other three use
     * AsyncDataLoader.execute. The phone number and card value are captured as final values for
     * the load step.
     */
    public void queryEcard(Context context, final String phoneNum, final String cardValue, final BusinessRequestListener listener){
        AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject>>() {
            @Override
            public void preExecute() {

            }

            @Override
            public ServiceResponse<JSONObject> load() {
                return GeneralRequestDataService.queryEcard(phoneNum, cardValue);
            }

            @Override
            public void postExecute(ServiceResponse<JSONObject> result) {
                if(listener != null) {
                    listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }
            }

            @Override
            public void networkReconnected() {

            }

            @Override
            public void networkCanceled() {

            }
        };
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    /**
     * Follows the same flow as queryEcard, but the item ID is added and the call goes through
     * AsyncDataLoader.execute.
     */
    public void createMobileOrder(Context context, final String phoneNum, final String cardValue, final String itemId, final BusinessRequestListener listener){
        AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject>>() {
            @Override
            public void preExecute() {

            }

            @Override
            public ServiceResponse<JSONObject> load() {
                return GeneralRequestDataService.createMobileOrder(phoneNum, cardValue, itemId);
            }

            @Override
            public void postExecute(ServiceResponse<JSONObject> result) {
                if(listener != null) {
                    listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }
            }

            @Override
            public void networkReconnected() {

            }

            @Override
            public void networkCanceled() {

            }
        };
        AsyncDataLoader.execute(context, request);
    }

    /**
     * This method has no static synchronous form in this class. It takes no request arguments.
     */
    public void getMyEcardOrders(Context context, final BusinessRequestListener listener){
        AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject> > request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<JSONObject> >() {
            @Override
            public void preExecute() {

            }

            @Override
            public ServiceResponse<JSONObject> load() {
                return GeneralRequestDataService.getMyEcardOrders();
            }

            @Override
            public void postExecute(ServiceResponse<JSONObject> result) {
                if(listener != null) {
                    listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }
            }

            @Override
            public void networkReconnected() {

            }

            @Override
            public void networkCanceled() {

            }
        };
        AsyncDataLoader.execute(context, request);
    }

    /**
     * Callers implement this interface. The loaders above only call onRequestDone, with data typed
     * Object (a String for the phone request, a JSONObject for the others). onClickDialogButton is
     * not called in this class.
     */
    public interface BusinessRequestListener{

        public boolean onRequestDone(Object object, int statusCode, String errorMsg);

        public void onClickDialogButton(DialogInterface dialog);
    }
}

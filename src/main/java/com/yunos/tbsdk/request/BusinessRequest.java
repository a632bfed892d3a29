/*
 * Gives pages one method per server call: item detail, description, rates, coupons, group join,
 * favourites, search, theme market, shop, addresses, order confirmation and creation, order list,
 * order detail and logistics. Most methods build an ItemRequest or UserRequest from a method name,
 * key/value data made by data(), and a Resolver that maps the reply's data JSON to the object the
 * listener gets. Every method funnels into request(), which runs the call on AsyncDataLoader and
 * adjusts two kinds of reply in the background. Back on the UI thread, request() lets the listener
 * see the result before the default handling in noramlBusinessError.
 */
package com.yunos.tbsdk.request;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.JoinGroupResult;
import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.tbsdk.bo.orderlist.OrderListData;
import com.yunos.tbsdk.bo.thememarket.ThememarketResult;
import com.yunos.tbsdk.request.address.GetAddressListRequest;
import com.yunos.tbsdk.request.item.GetItemDetailRequest;
import com.yunos.tbsdk.request.item.GetItemRatesRequest;
import com.yunos.tbsdk.request.item.SearchRequest;
import com.yunos.tbsdk.request.item.createorder.CreateOrderRequest;
import com.yunos.tbsdk.request.item.sureorder.SureOrderRequest;
import com.yunos.tbsdk.request.item.sureorder.SureOrderResult;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.request.ServiceResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务接口请求封装类: each call runs its request off the UI thread and hands the result to the
 * listener on the UI thread. When the listener doesn't handle a failure (returns false), the
 * default handling runs: the login screen for a missing or refused session, else an error dialog
 * whose button is reported through onClickDialogButton.
 */
public class BusinessRequest {

    /**
     * Created lazily by getBusinessRequest and cleared by destory; the class keeps no other state,
     * so a fresh instance behaves the same.
     */
    private static BusinessRequest mBusinessRequest = null;

    private BusinessRequest() {
    }

    public static BusinessRequest getBusinessRequest() {
        // After destory, the next call here creates a new instance.
        if (mBusinessRequest == null) {
            mBusinessRequest = new BusinessRequest();
        }
        return mBusinessRequest;
    }

    /** Drops the shared instance; requests already sent still answer their listeners. */
    public void destory() {
        mBusinessRequest = null;
    }

    public interface BusinessRequestListener {
        // 返回true表示已自行处理，不再执行默认的错误处理
        public boolean onRequestDone(Object data, int resultCode, String msg);

        // 点击诸如错误提示框的按钮时返回
        public void onClickDialogButton(DialogInterface dialog);
    }

    public void requestGetItemDetail(SDKBaseActivity context, Long itemId, BusinessRequestListener listener) {
        // Sent with autoLogin off, as are the other item and search calls.
        request(context, new GetItemDetailRequest(itemId), listener, false, false);
    }

    /** 宝贝描述（HTML） */
    public void requestGetFullItemDesc(SDKBaseActivity context, Long itemId, BusinessRequestListener listener) {
        request(context, new ItemRequest("mtop.tvtao.item.desc", data("itemNumId", itemId), new ItemRequest.Resolver() {
            @Override
            public Object resolve(JSONObject data) throws Exception {
                // optString gives "" when the reply has no desc field.
                return data.optString("desc");
            }
        }),
                listener, false, false);
    }

    public void requestGetItemRates(SDKBaseActivity context, String itemId, int pageNo, int pageSize, String rateType,
            BusinessRequestListener listener) {
        request(context, new GetItemRatesRequest(itemId, pageNo, pageSize, rateType), listener, false, false);
    }

    /** 宝贝的优惠券面额 (yuan; "" or "0" when it has none) */
    public void requestGetItemCouponInfo(SDKBaseActivity context, Long itemId, BusinessRequestListener listener) {
        request(context, new ItemRequest("mtop.tvtao.coupon.itemCoupon", data("itemId", itemId), new ItemRequest.Resolver() {
            @Override
            public Object resolve(JSONObject data) throws Exception {
                // A missing coupon field also resolves to "".
                return data.optString("coupon");
            }
        }),
                listener, false, false);
    }

    /** 领取宝贝的优惠券 */
    public void requestDoItemCoupon(SDKBaseActivity context, Long itemId, BusinessRequestListener listener) {
        // autoLogin is on for this call, unlike the coupon lookup above.
        request(context, new UserRequest("mtop.tvtao.coupon.applyItemCoupon", data("itemId", itemId),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        return data.optString("coupon");
                    }
                }), listener, true, false);
    }

    /** 参团（团购宝贝下单前）: the key that the order is made with. */
    public void requestJoinGroup(SDKBaseActivity context, Long itemId, BusinessRequestListener listener) {
        request(context, new UserRequest("mtop.tvtao.jhs.joinGroup", data("itemId", itemId),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        // A reply without a key resolves to null, and the listener gets that null
                        // as its data.
                        return data.has("key") ? new JoinGroupResult(data.optString("key")) : null;
                    }
                }), listener, true, false);
    }

    /** Whether the item is among the user's favourites: "true" or "false". */
    public void checkFav(SDKBaseActivity context, String itemId, BusinessRequestListener listener) {
        // With autoLogin off, a missing session is not resent after sign-in. The failure goes to
        // the listener and, if it is left unhandled, to the login screen through
        // noramlBusinessError.
        request(context, new UserRequest("mtop.tvtao.fav.check", data("itemNumId", itemId),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        // optBoolean gives false when isFav is missing, so the text is then
                        // "false".
                        return String.valueOf(data.optBoolean("isFav"));
                    }
                }), listener, false, false);
    }

    /** func: "addAuction" or "delAuction". */
    public void manageFav(SDKBaseActivity context, String itemId, String func, BusinessRequestListener listener) {
        request(context, new UserRequest("mtop.tvtao.fav.manage", data("itemNumId", itemId, "func", func),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        // Resolves to the reply's isFav after the change, as "true" or "false".
                        return String.valueOf(data.optBoolean("isFav"));
                    }
                }), listener, true, false);
    }

    public void requestSearch(SDKBaseActivity context, Integer pageSize, Integer curPage, String kw, String sort,
            String nid, String catmap, BusinessRequestListener listener) {
        // The same search with no tab; setTab(null) is still called.
        requestSearch(context, pageSize, curPage, kw, sort, nid, catmap, null, listener);
    }

    public void requestSearch(SDKBaseActivity context, Integer pageSize, Integer curPage, String kw, String sort,
            String nid, String catmap, String tab, BusinessRequestListener listener) {
        SearchRequest request = new SearchRequest();
        request.setPageSize(pageSize);
        request.setCurPage(curPage);
        request.setKw(kw);
        request.setSort(sort);
        request.setNid(nid);
        request.setCatmap(catmap);
        request.setTab(tab);
        request(context, request, listener, false, false);
    }

    /** 主题市场 (tbsdk-browse): the market of tid, its menu, colours and activities (a ThememarketResult). */
    public void requestThememarket(SDKBaseActivity context, String tid, BusinessRequestListener listener) {
        request(context, new ItemRequest("mtop.tvtao.thememarket.get", data("tid", tid), new ItemRequest.Resolver() {
            @Override
            public Object resolve(JSONObject data) throws Exception {
                return ThememarketResult.fromMTOP(data);
            }
        }),
                listener, false, false);
    }

    /** 店铺 (tbsdk-browse): {title, type, location, items (all its item ids), cats [{name, items}]}, as the server says. */
    public void requestShop(SDKBaseActivity context, String shopId, BusinessRequestListener listener) {
        request(context, new ItemRequest("mtop.tvtao.shop.get", data("shopId", shopId), new ItemRequest.Resolver() {
            @Override
            public Object resolve(JSONObject data) throws Exception {
                // The raw data JSON is handed on as is, and the listener reads its fields.
                return data;
            }
        }), listener, false, false);
    }

    /** 获取地址列表 (NO_ADDRESS when the user has none) */
    public void requestGetAddressList(SDKBaseActivity context, BusinessRequestListener listener) {
        // A NO_ADDRESS reply gets an empty ArrayList as its data in request().
        request(context, new GetAddressListRequest(), listener, true, false);
    }

    /** 新增（no deliverId）或修改收货地址 */
    public void requestSaveAddress(SDKBaseActivity context, Address address, BusinessRequestListener listener) {
        // data() drops null values, so an address without a deliverId is sent without that field;
        // status goes as its text form.
        request(context, new UserRequest("mtop.deliver.saveAddress", data("deliverId", address.getDeliverId(), "fullName",
                address.getFullName(), "mobile", address.getMobile(), "province", address.getProvince(), "city", address.getCity(),
                "area", address.getArea(), "addressDetail", address.getAddressDetail(), "status", address.getStatus()),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        return Address.fromMTOP(data.optJSONObject("address"));
                    }
                }), listener, true, false);
    }

    /** 确认订单: the order that buying that sku and quantity would make (a SureOrderResult). */
    public void requestSureJoin(SDKBaseActivity context, Long itemId, Long skuId, int quantity, String key,
            String deliveryId, String pid, BusinessRequestListener listener) {
        // The current session id goes into the request. request() attaches this request to the
        // SureOrderResult so the page can resend it with another address.
        request(context, new SureOrderRequest(User.getSessionId(), itemId, skuId, quantity, key, deliveryId, pid),
                listener, true, false);
    }

    /** 确认订单 again with another address (deliverId) for the same purchase. */
    public void requestSureJoin(SDKBaseActivity context, SureOrderRequest request, String deliverId,
            BusinessRequestListener listener) {
        // The session id is read again because the user may have signed in anew since the first
        // send.
        request.setSid(User.getSessionId());
        request.setDeliveryId(deliverId);
        request(context, request, listener, true, false);
    }

    /** 创建订单: the listener gets the whole ServiceResponse (its error code tells the failures apart). */
    public void requestCreateOrder(SDKBaseActivity context, CreateOrderRequest request, BusinessRequestListener listener) {
        // wholeResponse is on, so the listener gets the ServiceResponse itself, not its data.
        request(context, request, listener, true, true);
    }

    /** 用户的订单，一页 (lastStartRow: where the last page ended, as the server said). */
    public void requestGetOrderList(SDKBaseActivity context, int page, int pageSize, String lastStartRow,
            BusinessRequestListener listener) {
        // page and pageSize go as text, e.g. 2 becomes "2"; a null lastStartRow is left out.
        request(context, new UserRequest("mtop.order.queryOrderList", data("page", page, "pageSize", pageSize, "lastStartRow",
                lastStartRow), new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        return OrderListData.resolverFromMtop(data);
                    }
                }), listener, true, false);
    }

    public void requestOrderDetail(SDKBaseActivity context, Long orderId, BusinessRequestListener listener) {
        request(context, new UserRequest("mtop.order.queryOrderDetail", data("orderId", orderId), new ItemRequest.Resolver() {
            @Override
            public Object resolve(JSONObject data) throws Exception {
                return OrderDetailMO.resolveFromMTOP(data);
            }
        }),
                listener, true, false);
    }

    public void requestOrderLogistic(SDKBaseActivity context, Long orderId, BusinessRequestListener listener) {
        request(context, new UserRequest("mtop.logistic.queryOrderLogistic", data("orderId", orderId),
                new ItemRequest.Resolver() {
                    @Override
                    public Object resolve(JSONObject data) throws Exception {
                        return OrderLogisticMo.resolveFromMTOP(data);
                    }
                }), listener, true, false);
    }

    /** A call's data from key, value pairs (numbers sent as text); null values are left out. */
    private static JSONObject data(Object... keysAndValues) {
        JSONObject data = new JSONObject();
        // The test i + 1 < length stops before a key without a value, so an odd count drops the
        // last key; e.g. ("a", 1, "b", null, "c") gives {"a":"1"}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                try {
                    // Keys must be Strings; any other type throws ClassCastException here.
                    data.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
                } catch (JSONException e) {
                    // The checked JSONException is rethrown unchecked so callers can build data
                    // inline.
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return data;
    }

    /**
     * Sends the request (autoLogin: it is sent again once the user signs in when it was refused
     * for want of a session) and answers the listener with its data, or with the whole response
     * when wholeResponse.
     */
    private void request(final SDKBaseActivity context, final MtopRequest request, final BusinessRequestListener listener,
            boolean autoLogin, final boolean wholeResponse) {
        // load runs in the background, and postExecute receives its return on the UI thread.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<Object>> callback = new AsyncDataLoader.DataLoadCallback<ServiceResponse<Object>>() {
            @Override
            public ServiceResponse<Object> load() {
                ServiceResponse<Object> result = HttpExecuteTemplate.execute(request);
                // the confirm-order result keeps its request, to be sent again with another address
                if (result.getData() instanceof SureOrderResult && request instanceof SureOrderRequest) {
                    ((SureOrderResult) result.getData()).setRequest((SureOrderRequest) request);
                }
                // a user without addresses (NO_ADDRESS) has the empty list, which the pages go on with
                if (request instanceof GetAddressListRequest && result.getStatusCode() == ServiceCode.NO_ADDRESS.getCode()) {
                    // Only the data is replaced; the status code stays NO_ADDRESS.
                    result.setData(new ArrayList<Address>());
                }
                return result;
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<Object> result) {
                // The default handler is registered only on failure, so after a success
                // actionErrorListener has nothing of this class's to run.
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean handled = false;
                if (listener != null) {
                    // The status code and message are passed in both modes, so a listener can test
                    // resultCode either way.
                    handled = listener.onRequestDone(wholeResponse ? result : result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // A listener that returns false, or no listener at all, falls through to the
                // default handling.
                if (!handled) {
                    result.actionErrorListener();
                }
            }

            @Override
            public void networkReconnected() {
            }

            @Override
            public void networkCanceled() {
            }
        };
        // execute is the auto-login path; executeWithNoAutoLogin leaves a missing session to the
        // listener and the default handling.
        if (autoLogin) {
            AsyncDataLoader.execute(context, callback);
        } else {
            AsyncDataLoader.executeWithNoAutoLogin(context, callback);
        }
    }

    /**
     * Default error handling: a missing session opens the login screen (a refused one signs in
     * anew); any other error with a message shows it in a dialog. Nothing once the page is gone.
     */
    public void noramlBusinessError(final SDKBaseActivity context, String msg, int statusCode,
            final BusinessRequestListener listener) {
        // A page that is already destroyed gets no login screen and no dialog.
        if (context == null || context.isHasDestroyActivity()) {
            return;
        }
        if (statusCode == ServiceCode.API_NOT_LOGIN.getCode() || statusCode == ServiceCode.API_SID_INVALID.getCode()) {
            // API_SID_INVALID first marks the current login invalid and tells the login screen so;
            // API_NOT_LOGIN only opens it. Both pass the page's full name.
            boolean invalid = statusCode == ServiceCode.API_SID_INVALID.getCode();
            if (invalid) {
                context.setCurrLoginInvalid();
            }
            context.startLoginActivity(context.getFullPageName(), invalid);
            return;
        }
        // Other failures without a message show nothing.
        if (msg == null) {
            return;
        }
        context.showErrorDialog(msg, context.getString(R.string.ytsdk_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClickDialogButton(dialog);
                }
            }
        }, new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Releasing back dismisses the dialog and reports it, just like the button.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClickDialogButton(dialog);
                    }
                    return true;
                }
                // Pressing back is consumed as well, so only the release acts; other keys go on to
                // the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }
}

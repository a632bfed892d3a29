/*
 * Runs each backend call in the background through an AsyncDataLoader callback and returns the
 * result to the caller's BusinessRequestListener, with a fallback error dialog. In each callback,
 * load() makes the blocking GeneralRequestDataService call, and postExecute() works on the
 * ServiceResponse of the same type. Most postExecute bodies follow one pattern: if the call
 * failed, register an error listener; then call onRequestDone; then run actionErrorListener unless
 * the listener returned true. That error listener calls noramlBusinessError, which shows a dialog
 * through the BaseActivity. The address list, default-address and create-order calls use
 * AsyncDataLoader.execute, and the rest use executeWithNoAutoLogin. Callers reach all of this
 * through one lazily created instance, which destory clears.
 */
package com.yunos.seckill.request;

import android.content.DialogInterface;

import com.yunos.seckill.R;
import com.yunos.seckill.activity.BaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.seckill.bo.ItemDetailDyn;
import com.yunos.seckill.bo.SeckillItemStock;
import com.yunos.seckill.bo.SeckillQst;
import com.yunos.seckill.bo.TbItemDetail;
import com.yunos.seckill.bo.seckill.SeckillList;
import com.yunos.tbsdk.request.item.SearchRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.ServiceResponse;

import java.util.List;

/**
 * 业务接口请求封装类
 *
 */
public class BusinessRequest {
    /**
     * The shared instance is created the first time getBusinessRequest runs. destory sets it back
     * to null, so the next getBusinessRequest call builds a new object.
     */
    private static BusinessRequest mBusinessRequest = null;

    /**
     * The constructor is private, so instances come only from getBusinessRequest.
     */
    private BusinessRequest() {
    };

    /**
     * 获取该类对象
     */
    public static BusinessRequest getBusinessRequest() {
        // A new object is built only on first use or after destory. Until destory is called, every
        // call returns the same object.
        if (mBusinessRequest == null) {
            mBusinessRequest = new BusinessRequest();
        }
        return mBusinessRequest;
    }

    /**
     * This only clears the static reference. The class keeps no other state, so a caller still
     * holding the old object can go on using it.
     */
    public void destory() {
        mBusinessRequest = null;
    }

    /**
     * Callers implement this to receive results. Whether onRequestDone returns true or false
     * decides if the default error dialog is shown. onClickDialogButton is called only from the
     * dialog that noramlBusinessError shows when a listener is present.
     */
    public interface BusinessRequestListener {
        // 返回true表示已自行处理，不再执行默认的错误处理
        public boolean onRequestDone(Object reusltObj, int statusCode, String errorMsg);

        // 点击诸如需要重新登录时的弹出框的时候返回
        public void onClickDialogButton(DialogInterface dialog);
    }

    /**
     * 搜索请求
     */
    public void requestSearch(final BaseActivity context, final Integer pageSize, final Integer curPage,
            final String kw, final String sort, final String nid, final BusinessRequestListener listener) {
        // The request is filled in on the calling thread and captured by load(), which uses it
        // when the loader runs the callback.
        final SearchRequest request = new SearchRequest();
        request.setCurPage(curPage);
        request.setKw(kw);
        request.setPageSize(pageSize);
        request.setSort(sort);
        request.setNid(nid);
        // The callback carries the search parameters into load() and the listener and activity
        // into postExecute.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<GoodsSearchMO>> mRequest = new AsyncDataLoader.DataLoadCallback<ServiceResponse<GoodsSearchMO>>() {
            @Override
            public ServiceResponse<GoodsSearchMO> load() {
                // This is the blocking HTTP search. Its ServiceResponse<GoodsSearchMO> is what
                // postExecute handles.
                return GeneralRequestDataService.search(request);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<GoodsSearchMO> result) {
                // The error listener is added only when the call failed. On success,
                // actionErrorListener has no listener from this class to run.
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            // The ServiceResponse passes its own status code and message here, and
                            // they are forwarded to the shared dialog logic.
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                // This starts as false, so with no listener a failed response always reaches the
                // default dialog.
                boolean customActionRet = false;
                // onRequestDone is called for success and failure alike. The listener must inspect
                // statusCode or errorMsg to tell them apart, and it receives only
                // result.getData(), not the whole response.
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // Example: on a failed call, if the listener returns false, actionErrorListener
                // fires onError, which calls noramlBusinessError and shows the dialog. If it
                // returns true, no dialog appears and the listener owns the error handling.
                if (!customActionRet) {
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
        // This call starts the callback. It uses executeWithNoAutoLogin rather than execute.
        AsyncDataLoader.executeWithNoAutoLogin(context, mRequest);

    }

    /**
     * 获取秒杀列表数据
     */
    public void getSeckillList(final BaseActivity context, final String url,
            final BusinessRequestListener listener) {
        // This has the same postExecute pattern as the search, typed for SeckillList.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillList>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillList>>() {
            @Override
            public ServiceResponse<SeckillList> load() {
                // The URL is passed unchanged into a GetSeckillListRequest, so the caller chooses
                // which list endpoint is fetched.
                return GeneralRequestDataService.getSeckillList(url);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<SeckillList> result) {
                // This is registered only on failure, so the default dialog can appear only for an
                // unsuccessful response.
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // The dialog is skipped when the listener reports that it handled the result.
                if (!customActionRet) {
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
        // The seckill list is also loaded with executeWithNoAutoLogin.
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    /**
     * 搜索请求
     */
    public void requestSearch(final BaseActivity context, final Integer pageSize, final Integer curPage,
            final String kw, final String sort, final String nid, final String catmap,
            final BusinessRequestListener listener) {
        // This is identical to the shorter requestSearch overload, except that it also sets catmap
        // on the request.
        final SearchRequest request = new SearchRequest();
        request.setCurPage(curPage);
        request.setKw(kw);
        request.setPageSize(pageSize);
        request.setSort(sort);
        request.setNid(nid);
        request.setCatmap(catmap);
        // This callback body matches the first requestSearch. Only the request it captures
        // differs.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<GoodsSearchMO>> mRequest = new AsyncDataLoader.DataLoadCallback<ServiceResponse<GoodsSearchMO>>() {
            @Override
            public ServiceResponse<GoodsSearchMO> load() {
                return GeneralRequestDataService.search(request);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<GoodsSearchMO> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // Here too, a listener returning true suppresses the error dialog.
                if (!customActionRet) {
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
        AsyncDataLoader.executeWithNoAutoLogin(context, mRequest);

    }

    public static final Long RECOMMEND_CATEGORY_ID = 0l;

    /**
     * 查询淘宝商品信息
     * 
     * @param context
     *            activity
     * @param itemId
     *            商品id
     * @param listener
     *            回调函数
     */
    public void requestGetItemDetail(final BaseActivity context, final Long itemId,
            final BusinessRequestListener listener) {
        // This fetches item detail by id. Only getData() is handed to the listener, so it receives
        // a TbItemDetail object or whatever getData returns on failure.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<TbItemDetail>> mRequest = new AsyncDataLoader.DataLoadCallback<ServiceResponse<TbItemDetail>>() {
            @Override
            public ServiceResponse<TbItemDetail> load() {
                // The Long itemId is wrapped into a GetTbItemDetailRequest by
                // GeneralRequestDataService.
                return GeneralRequestDataService.getTbItemDetail(itemId);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<TbItemDetail> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // This falls back to the default dialog in the same way as the other requests.
                if (!customActionRet) {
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
        AsyncDataLoader.executeWithNoAutoLogin(context, mRequest);
    }

    /**
     * 获取地址列表
     */
    public void requestGetAddressList(final BaseActivity context, final BusinessRequestListener listener) {
        // This loads the user's address list. It is one of the three methods started with
        // AsyncDataLoader.execute instead of executeWithNoAutoLogin.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<List<Address>>> mRequest = new AsyncDataLoader.DataLoadCallback<ServiceResponse<List<Address>>>() {
            @Override
            public ServiceResponse<List<Address>> load() {
                // User.getSessionId() is read inside load(), so the session in effect when the
                // loader runs is used, not the one at the time requestGetAddressList was called.
                return GeneralRequestDataService.getAddressList(User.getSessionId());
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<List<Address>> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // The default dialog runs unless the listener claimed the result.
                if (!customActionRet) {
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
        // This uses execute, unlike the search and item calls above.
        AsyncDataLoader.execute(context, mRequest);
    }

    public void requestSetDefaultAddress(final BaseActivity context, final String deliverId,
            final BusinessRequestListener listener) {
        // The server's result comes back as a ServiceResponse<String>, and its data string goes to
        // the listener.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<String>> mRequest = new AsyncDataLoader.DataLoadCallback<ServiceResponse<String>>() {
            @Override
            public ServiceResponse<String> load() {
                // The deliverId from the caller is passed through unchanged into a
                // SetDefaultAddressRequest.
                return GeneralRequestDataService.setDefaultAddress(deliverId);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<String> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                if (!customActionRet) {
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
        // Like the address list, this is started with execute.
        AsyncDataLoader.execute(context, mRequest);
    }

    /**
     * 获取创建订单
     */
    public void requestCreateOrder(final BaseActivity context, final CreateOrderRequest request,
            final BusinessRequestListener listener) {
        // The caller builds and fills the CreateOrderRequest. This method only schedules it and
        // routes the CreateOrderResult back.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<CreateOrderResult>> creatOrderCallBack = new AsyncDataLoader.DataLoadCallback<ServiceResponse<CreateOrderResult>>() {
            @Override
            public ServiceResponse<CreateOrderResult> load() {
                // The same request object is executed directly, without being copied or altered
                // here.
                return GeneralRequestDataService.createOrder(request);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<CreateOrderResult> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                if (!customActionRet) {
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
        // Order creation is started with execute.
        AsyncDataLoader.execute(context, creatOrderCallBack);
    }

    /**
     * 获取deviceId
     */
    public void requestGetDeviceId(final BaseActivity context, final BusinessRequestListener listener) {
        // This request departs from the shared pattern; see postExecute.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<String>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<String>>() {
            @Override
            public ServiceResponse<String> load() {
                return GeneralRequestDataService.getDeviceId();
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<String> result) {
                // On failure the dialog is shown right away, before the listener is called. The
                // value onRequestDone returns is ignored, so a listener cannot suppress this
                // dialog.
                if (!result.isSucess()) {
                    noramlBusinessError(context, result.getErrorMsg(), result.getStatusCode(), listener);
                }
                // The listener is still told about a failure, after the dialog has been requested,
                // so both happen.
                if (listener != null) {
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
        // The device-id fetch uses executeWithNoAutoLogin.
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    /**
     * This shows the default error dialog for a failed request. With a listener, both dialog
     * actions dismiss the dialog and then call onClickDialogButton. Without one,
     * showErrorDialog(msg, false) is used.
     */
    public void noramlBusinessError(final BaseActivity context, String msg, int statusCode,
            final BusinessRequestListener listener) {
        // A null message shows nothing at all, even when the request failed.
        if (msg != null) {
            if (listener != null) {
                // The confirm button label comes from R.string.ytsk_confirm. The second
                // OnClickListener passed to showErrorDialog does the same dismiss-and-notify as
                // the first.
                context.showErrorDialog(msg, context.getString(R.string.ytsk_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the listener is notified, so
                                // onClickDialogButton receives a dialog that has already been
                                // dismissed.
                                dialog.dismiss();
                                listener.onClickDialogButton(dialog);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                listener.onClickDialogButton(dialog);
                            }
                        });
            } else {
                // With no listener there is no one to notify, so the simpler overload is used.
                context.showErrorDialog(msg, false);
            }
        }
    }

    /**
     * 获取商品的完整描述信息
     */
    public void requestGetFullItemDesc(final BaseActivity context, final Long itemId,
            final BusinessRequestListener listener) {
        // This fetches the full description text for an item as a ServiceResponse<String>.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<String>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<String>>() {
            @Override
            public ServiceResponse<String> load() {
                // The Long itemId goes into a GetFullItemDescRequest.
                return GeneralRequestDataService.getFullItemDesc(itemId);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<String> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                // This follows the same default-dialog fallback as the other requests.
                if (!customActionRet) {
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
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    /**
     * 获取itemDetailDyn
     */
    public void requestGetItemDetailDyn(final BaseActivity context, final Long itemId,
            final BusinessRequestListener listener) {
        // This loads ItemDetailDyn for an item, and the listener receives only getData().
        AsyncDataLoader.DataLoadCallback<ServiceResponse<ItemDetailDyn>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<ItemDetailDyn>>() {
            @Override
            public ServiceResponse<ItemDetailDyn> load() {
                // The item id is wrapped into a GetItemDetailDynRequest.
                return GeneralRequestDataService.getItemDetailDyn(itemId);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(ServiceResponse<ItemDetailDyn> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    customActionRet = listener.onRequestDone(result.getData(), result.getStatusCode(),
                            result.getErrorMsg());
                }
                if (!customActionRet) {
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
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    public void requestGetSeckillItemStock(final BaseActivity context, final String itemId, final String uid,
            final BusinessRequestListener listener) {
        // This loads seckill stock for an item and a uid.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillItemStock>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillItemStock>>() {
            @Override
            public ServiceResponse<SeckillItemStock> load() {
                // The itemId and uid strings go to GeneralRequestDataService, which adds two null
                // arguments to the request.
                return GeneralRequestDataService.getSeckillItemStock(itemId, uid);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<SeckillItemStock> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    // Unlike most methods, this passes the whole ServiceResponse rather than
                    // getData(). The listener must cast reusltObj to
                    // ServiceResponse<SeckillItemStock>.
                    customActionRet = listener.onRequestDone(result, result.getStatusCode(),
                            result.getErrorMsg());
                }
                if (!customActionRet) {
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
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

    public void requestGetSeckillQst(final BaseActivity context, final String itemId, final String uid,
            final BusinessRequestListener listener) {
        // This loads SeckillQst for an item and a uid.
        AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillQst>> request = new AsyncDataLoader.DataLoadCallback<ServiceResponse<SeckillQst>>() {
            @Override
            public ServiceResponse<SeckillQst> load() {
                // The itemId and uid are passed unchanged into a GetSeckillQstRequest.
                return GeneralRequestDataService.getSeckillQst(itemId, uid);
            }

            @Override
            public void preExecute() {
            }

            @Override
            public void postExecute(final ServiceResponse<SeckillQst> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            noramlBusinessError(context, errorMsg, statusCode, listener);
                            return true;
                        }
                    });
                }
                boolean customActionRet = false;
                if (listener != null) {
                    // As with the stock request, the listener gets the whole
                    // ServiceResponse<SeckillQst>, not just its data.
                    customActionRet = listener.onRequestDone(result, result.getStatusCode(),
                            result.getErrorMsg());
                }
                if (!customActionRet) {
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
        // This is started with executeWithNoAutoLogin, like the other seckill calls.
        AsyncDataLoader.executeWithNoAutoLogin(context, request);
    }

}

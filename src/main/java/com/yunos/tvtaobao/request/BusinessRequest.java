/*
 * A single shared instance offers three calls. Each wraps an MtopRequest subclass and hands it to
 * execute. execute runs the request through HttpExecuteTemplate inside AsyncDataLoader, then gives
 * the response's data, code and message to the listener. If the listener does not handle the
 * result, the response's error listeners run; on a failure tied to a screen, that screen's
 * generalRequestErrorDialog is one of them. Each request subclass supplies the API name, the
 * version and the JSON parameter text, and turns the response data into the bo objects.
 */
package com.yunos.tvtaobao.request;

import android.content.Context;
import android.content.DialogInterface;

import com.yunos.tbsdk.bo.Collect;
import com.yunos.tbsdk.bo.CollectList;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.MtopLoginedRequest;
import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tvtaobao.activity.HomeDataShare;
import com.yunos.tvtaobao.base.activity.BaseActivity;
import com.yunos.tvtaobao.bo.HomeData;
import com.yunos.tvtaobao.bo.Recommend;
import com.yunos.tvtaobao.util.FileUtil;
import com.yunos.tvtaobao.util.MD5Util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * The home screens' calls of the API server. Each runs off the UI thread and hands its result to the
 * listener on the UI thread.
 */
public class BusinessRequest {
    private static BusinessRequest mBusinessRequest;

    private BusinessRequest() {
    }

    /**
     * Created on the first call and shared afterwards. The instance itself holds no state.
     */
    public static BusinessRequest getBusinessRequest() {
        if (mBusinessRequest == null) {
            mBusinessRequest = new BusinessRequest();
        }
        return mBusinessRequest;
    }

    /**
     * On failure, data is null. Returning true suppresses the fallback error handling in execute.
     */
    public interface BusinessRequestListener {
        /** The call ended: its data (null on failure), ServiceCode's code and message. True: handled. */
        boolean onRequestDone(Object data, int resultCode, String msg);

        void onClickDialogButton(DialogInterface dialog);
    }

    /**
     * The home data (HomeData). The server's answer is also written to cacheFileName in the files
     * directory, and the file's MD5 kept in HomeDataShare.
     */
    public void getHomeData(String cacheFileName, BusinessRequestListener listener) {
        // Passing no screen means that a failure never shows a dialog here; only the listener sees
        // it.
        execute(null, new GetHomeDataRequest(cacheFileName), listener);
    }

    /** A page of the signed-in user's favourites (tbsdk's CollectList); API_NOT_LOGIN without a user. */
    public void getCollects(int curPage, int pageSize, BusinessRequestListener listener) {
        execute(null, new GetCollectsRequest(curPage, pageSize), listener);
    }

    /** The entries (ArrayList of Recommend) of a recommend category. */
    public void getRecommendCateData(BaseActivity context, String category, BusinessRequestListener listener) {
        // This is the only call given a screen, so an unhandled failure shows that screen's error
        // dialog.
        execute(context, new GetRecommendRequest(category), listener);
    }

    /**
     * A failure that the listener leaves unhandled shows the screen's error dialog.
     */
    private <T> void execute(final BaseActivity activity, final MtopRequest request, final BusinessRequestListener listener) {
        // Without a screen, the loader gets the application context.
        Context context = activity != null ? activity : CoreApplication.getContext();
        AsyncDataLoader.executeWithNoAutoLogin(context, new AsyncDataLoader.DataLoadCallback<ServiceResponse<T>>() {
            @Override
            public void preExecute() {
            }

            @Override
            public ServiceResponse<T> load() {
                return HttpExecuteTemplate.execute(request);
            }

            @Override
            public void postExecute(final ServiceResponse<T> result) {
                // The dialog listener is attached only to failures that have a screen to show it
                // on.
                if (!result.isSucess() && activity != null) {
                    result.addErrorListener(new ServiceResponse.RequestErrorListener() {
                        @Override
                        public boolean onError(int statusCode, String errorMsg) {
                            // Returning true marks the error as dealt with once the dialog is up.
                            // The network-error code opens the network dialog; any other code
                            // opens the message dialog.
                            activity.generalRequestErrorDialog(statusCode, errorMsg);
                            return true;
                        }
                    });
                }
                boolean handled = false;
                if (listener != null) {
                    // The listener's answer decides whether the error listeners run. No listener
                    // counts as unhandled.
                    handled = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }
                // Reached both when the listener returns false and when there is no listener.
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
        });
    }

    /** mtop.taobao.tvtao.home.get: {} -> {"recommend":[..],"category":[..]}. */
    static class GetHomeDataRequest extends MtopRequest {
        private static final long serialVersionUID = 1L;
        private final String mCacheFileName;

        GetHomeDataRequest(String cacheFileName) {
            mCacheFileName = cacheFileName;
        }

        @Override
        protected String getApi() {
            return "mtop.taobao.tvtao.home.get";
        }

        @Override
        protected String getApiVersion() {
            return "1.0";
        }

        @Override
        protected String getAppData() {
            // The home call takes no parameters, so an empty JSON object is sent.
            return "{}";
        }

        @Override
        protected Object resolveResponse(JSONObject data) throws Exception {
            // Parsing comes first. getJSONArray throws when "recommend" or "category" is missing,
            // so bad data is neither cached nor returned.
            HomeData homeData = HomeData.fromMTOP(data);
            Context context = CoreApplication.getContext();
            // The cache is written only when a name is given, and the MD5 is kept only when the
            // write succeeded. The MD5 is computed from the file as it now is on disk, so
            // HomeDataShare's value matches what a later read will find.
            if (mCacheFileName != null && FileUtil.write(context, mCacheFileName, data.toString())) {
                HomeDataShare.setCacheFileMd5(MD5Util.getFileMD5(new File(context.getFilesDir(), mCacheFileName)));
            }
            return homeData;
        }
    }

    /**
     * mtop.taobao.tvtao.collects.get: {"curPage","pageSize"} ->
     * {"totalResults","totalPages","currentPage","itemArray":[..]} (the count as text).
     */
    static class GetCollectsRequest extends MtopLoginedRequest {
        private static final long serialVersionUID = 1L;
        private final int mCurPage;
        private final int mPageSize;

        GetCollectsRequest(int curPage, int pageSize) {
            mCurPage = curPage;
            mPageSize = pageSize;
        }

        @Override
        protected String getApi() {
            return "mtop.taobao.tvtao.collects.get";
        }

        @Override
        protected String getApiVersion() {
            return "1.0";
        }

        @Override
        protected String getAppData() throws Exception {
            // With curPage 1 and pageSize 20 the parameters are {"curPage":1,"pageSize":20}.
            return new JSONObject().put("curPage", mCurPage).put("pageSize", mPageSize).toString();
        }

        @Override
        protected Object resolveResponse(JSONObject data) throws Exception {
            CollectList list = new CollectList();
            // totalResults is required and read as text, so getString throws when it is absent.
            // totalPages and currentPage default to 0 when absent.
            list.setTotalResults(data.getString("totalResults"));
            list.setTotalPages(data.optInt("totalPages"));
            list.setCurrentPage(data.optInt("currentPage"));
            // Collect carries no field of its own: one for each entry of the page.
            JSONArray array = data.optJSONArray("itemArray");
            ArrayList<Collect> items = new ArrayList<Collect>();
            // A missing itemArray gives an empty list. Otherwise the list holds one Collect per
            // element, so only the count of the page's entries carries over.
            for (int i = 0; array != null && i < array.length(); i++) {
                items.add(new Collect());
            }
            list.setItemArray(items);
            return list;
        }
    }

    /** mtop.taobao.tvtao.recommend.get: {"category"} -> {"result":[{"name","imgUrl","uri"}..]}. */
    static class GetRecommendRequest extends MtopRequest {
        private static final long serialVersionUID = 1L;
        private final String mCategory;

        GetRecommendRequest(String category) {
            mCategory = category;
        }

        @Override
        protected String getApi() {
            return "mtop.taobao.tvtao.recommend.get";
        }

        @Override
        protected String getApiVersion() {
            return "1.0";
        }

        @Override
        protected String getAppData() throws Exception {
            // JSONObject.put with a null value removes the key, so a null category sends {}.
            return new JSONObject().put("category", mCategory).toString();
        }

        @Override
        protected Object resolveResponse(JSONObject data) throws Exception {
            // "result" is required, and each of its elements must be an object, otherwise
            // getJSONObject throws. Inside each element, missing fields become null.
            JSONArray array = data.getJSONArray("result");
            ArrayList<Recommend> list = new ArrayList<Recommend>();
            for (int i = 0; i < array.length(); i++) {
                list.add(Recommend.fromMTOP(array.getJSONObject(i)));
            }
            return list;
        }
    }
}

/*
 * Fetches a workshop configuration as JSON over HTTP, turns it into a WsData holding a background
 * colour, four image URLs and the categories found, and hands the result to a
 * WorkshopRequestListener. onResponseWorkshop first checks the network: when offline it reports
 * NET_WORK_ERROR and shows a dialog on the calling thread. Otherwise it lazily builds the static
 * pool, and the GET, resultParser and the listener callback all run on a pool thread. The pool is
 * shared by every instance, so onDestroy on any instance shuts it down for all of them until the
 * next request rebuilds it.
 */
package com.yunos.tbsdk.net.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.SparseArray;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ApacheHttpClient;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceWorkshop {
    private String TAG = "Topic";
    /**
     * Shared by all instances; created by initialize and set back to null by onDestroy.
     */
    private static ThreadPoolExecutor threadPool = null;
    private String mHttpUrl = null;
    private static String URL = "http://act.tvshop.example/go/rgn/yunos/tv/test-2.php";
    private static String encode = "UTF-8";
    /**
     * Allowed values for a category's "sort" field; resultParser keeps a sort value only if its
     * trimmed text equals one of these exactly.
     */
    private String[] mSort = {"_coefp", "_sale", "_ratesum", "bid", "_bid", "_oldbiz30day"};

    /**
     * Static, so every instance sees the same value; resultParser sets it to "ok" once a parse
     * completes.
     */
    private static String mResultMsg = "error";

    public ServiceWorkshop(WorkShopActivity context) {
    }

    /**
     * Synchronized so two first requests racing past the null check in onResponseWorkshop still
     * create only one pool; the HTTP client is started before any task can use it. The pool has a
     * fixed size of processors + 1 and an unbounded queue, so in practice tasks are discarded
     * (DiscardPolicy, no callback) only after shutdown.
     */
    private static synchronized void initialize() {
        if (null == threadPool) {
            ApacheHttpClient.onStartHttpClient();
            threadPool = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors() + 1,
                                                Runtime.getRuntime().availableProcessors() + 1, 0,
                                                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            threadPool.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        }
    }

    /**
     * purge drops cancelled tasks, and shutdown lets queued requests finish but accepts no new
     * ones; clearing the static field makes the next onResponseWorkshop build a fresh pool.
     */
    public void onDestroy() {
        if (null != threadPool) {
            threadPool.purge();
            threadPool.shutdown();
        }
        threadPool = null;
    }

    /**
     * Values for WsData.mType.
     */
    public class WorkShopType {
        // 单类目
        public static final int TYPE_SINGLE = 0;
        // 多类目
        public static final int TYPE_MULT = 1;
    }

    /**
     * result is a WsData on SERVICE_OK and null otherwise; the callback may arrive on a pool
     * thread, not the caller's.
     */
    public interface WorkshopRequestListener {
        public boolean onRequestDone(Object result, int retCode, String errorDesc);
    }

    public void onSetWorkshopRequestListener(WorkshopRequestListener workshopRequestListener) {
    }

    public void onResponseWorkshop(final Activity activity, final String url, @SuppressWarnings("hiding") final WorkshopRequestListener workshopRequestListener) {
        AppDebug.i(TAG, "ServiceWorkshop: onResponseWorkshop  ->url = "  + url);
        // Offline path: the listener gets a null result and null description, then the dialog is
        // shown, so activity must be non-null here.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            if (null != workshopRequestListener) {
                workshopRequestListener.onRequestDone(null, ServiceCode.NET_WORK_ERROR.getCode(), null);
            }
            netWorkError(activity);
            return;
        }

        // Unsynchronized fast check; initialize repeats it under the class lock.
        if (null == threadPool) {
            initialize();
        }
        AppDebug.i(TAG, "ServiceWorkshop: onResponseWorkshop  ->threadPool = "  + threadPool);
        threadPool.execute(new Runnable() {
            public void run() {
                // A null response makes resultParser return null, which is reported below as
                // HTTP_ERROR.
                String response = ApacheHttpClient.executeHttpGet(url, encode);
                try {
                    WsData wsData = resultParser(response);
                    if (null != workshopRequestListener) {
                        if (null != wsData) {
                            workshopRequestListener.onRequestDone(wsData, ServiceCode.SERVICE_OK.getCode(), ServiceCode.SERVICE_OK.getMsg());
                        } else {
                            workshopRequestListener.onRequestDone(null, ServiceCode.HTTP_ERROR.getCode(), ServiceCode.HTTP_ERROR.getMsg());
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a field of the wrong JSON type, ends here and is reported
                    // as HTTP_ERROR.
                    AppDebug.e(TAG, "ServiceWorkshop-->onResponseWorkshop + error --> response = " + response);
                    if (null != workshopRequestListener) {
                        workshopRequestListener.onRequestDone(null, ServiceCode.HTTP_ERROR.getCode(), ServiceCode.HTTP_ERROR.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Parsed configuration with empty-string defaults; mImages lists ten image key names, but
     * resultParser fills only the four logo and banner fields.
     */
    public class WsData {
        public String colors = "";
        public String[] mImages = {"logo_720p","logo_1080p","banner_720p","banner_1080p","cate_normal_720p",
                                    "cate_select_720p","cate_focus_720p","cate_normal_1080p",
                                    "cate_select_1080p","cate_focus_1080p"};
        public int mType = WorkShopType.TYPE_SINGLE;
        public String logo_720p = "";
        public String logo_1080p = "";
        public String banner_720p = "";
        public String banner_1080p = "";
        /**
         * Set to mCates.size() after parsing; stays 0 when fewer than two categories are listed.
         */
        public int mTotalCate = 0;
        /**
         * Keyed by category id, so a later category with the same id replaces an earlier one.
         */
        public SparseArray<CATE> mCates = new SparseArray<CATE>();
    }

    /**
     * One category; orderby defaults to "_coefp", the first allowed sort value.
     */
    public class CATE {
        public int id = 0;
        public String name = "";
        public String name_en = "";
        public String orderby = "_coefp";
        public List<String> mItems = new ArrayList<String>();

        /**
         * Returns the number of item strings, not the items themselves.
         */
        public int getItems() {
            return (null == mItems) ? 0 : mItems.size();
        }
    }

    /**
     * Returns null for a null input or one made only of backslashes. Otherwise it returns a
     * WsData, throwing JSONException if neither the raw text nor its backslash-stripped form
     * parses.
     */
    private WsData resultParser(String jsonSrc) throws JSONException {
        if (null == jsonSrc) {
            return null;
        }
        WsData mWsData = new WsData();
        // The regex "\\\\" matches one backslash, so escaped text such as {\"bg\":1} becomes
        // {"bg":1}.
        String replaceSrc = jsonSrc.replaceAll("\\\\", "");
        if (replaceSrc.length() == 0) {
            return null;
        }
        JSONObject obj;
        try {
            // The raw text is tried first; the stripped copy is parsed only if that fails, and a
            // second failure propagates to the caller.
            obj = new JSONObject(jsonSrc);
        } catch (JSONException e) {
            obj = new JSONObject(replaceSrc);
        }
        // 配色
        if(!obj.isNull("colors") ) {
            // isNull skips a missing or JSON-null key, but a "colors" value that is not an object
            // makes getJSONObject throw.
            JSONObject colorsObject = obj.getJSONObject("colors");
            if (!colorsObject.isNull("bg")) {
                String tag = colorsObject.getString("bg");
                mWsData.colors = tag;
            }
        }
        // 图片
        if(!obj.isNull("images") ) {
            JSONObject imagesObject = obj.getJSONObject("images");
            if (!imagesObject.isNull("logo_720p")) {
                String tag = imagesObject.getString("logo_720p");
                mWsData.logo_720p = tag;
            }
            if (!imagesObject.isNull("logo_1080p")) {
                String tag = imagesObject.getString("logo_1080p");
                mWsData.logo_1080p = tag;
            }
            if (!imagesObject.isNull("banner_720p")) {
                String tag = imagesObject.getString("banner_720p");
                mWsData.banner_720p = tag;
            }
            if (!imagesObject.isNull("banner_1080p")) {
                String tag = imagesObject.getString("banner_1080p");
                mWsData.banner_1080p = tag;
            }
        }
        // 获取类目
        mWsData.mType = WorkShopType.TYPE_SINGLE;
        if (!obj.isNull("cates")) {
            JSONArray array = obj.getJSONArray("cates");
            int arrayLength = array.length();
            // 至少两个类目才解析
            if (arrayLength > 1) {
                // With 0 or 1 entries this block is skipped, leaving mCates empty and the type
                // single.
                mWsData.mCates.clear();
                for (int i = 0; i < arrayLength; i ++) {
                    CATE cate = new CATE();
                    JSONObject mObject = array.getJSONObject(i);
                    if (null != mObject) {
                        if (!mObject.isNull("id")) {
                            // A missing id stays 0, so several categories without ids overwrite
                            // each other under key 0.
                            cate.id = mObject.getInt("id");
                        }
                        if (!mObject.isNull("name")) {
                            cate.name = mObject.getString("name");
                        }
                        if (!mObject.isNull("name_en")) {
                            cate.name_en = mObject.getString("name_en");
                        }
                        if (!mObject.isNull("sort")) {
                            // Example: " _sale " trims to "_sale" and is accepted, while "sale"
                            // matches nothing and orderby stays "_coefp".
                            String ordy = mObject.getString("sort");
                            ordy = ordy.trim();
                            boolean mEquals = false;
                            for (int y = 0; y < mSort.length; y++) {
                                if (ordy.equals(mSort[y])) {
                                    mEquals = true;
                                    break;
                                }
                            }
                            if (mEquals) {
                                cate.orderby = ordy;
                            }
                        }
                        if (!mObject.isNull("items")) {
                            // Each item is trimmed, and blank entries are dropped.
                            cate.mItems.clear();
                            JSONArray items = mObject.getJSONArray("items");
                            for (int j = 0; j < items.length(); j ++) {
                                String itemsStr = items.getString(j);
                                if (null != itemsStr) {
                                    itemsStr = itemsStr.trim();
                                    if (!itemsStr.equals("")) {
                                        cate.mItems.add(itemsStr);
                                    }
                                }
                            }
                        }
                        // A category is kept only with a non-empty name and at least one item.
                        if (null != cate.name && !cate.name.equals("") && cate.mItems.size() > 0) {
                            mWsData.mCates.put(cate.id, cate);
                        }
                    }
                }
                mWsData.mTotalCate = mWsData.mCates.size();
                // Example: three entries, one without items, keep two, giving TYPE_MULT; if only
                // one survives, mCates holds it but the type stays single.
                if (mWsData.mTotalCate > 1) {
                    mWsData.mType = WorkShopType.TYPE_MULT;
                }
            }
        }
        mResultMsg = "ok";
        return mWsData;
    }

    /**
     * Both buttons finish the activity; the positive one first opens the network settings screen,
     * passing an error string used if that screen cannot be opened.
     */
    public static void netWorkError(final Activity activity)  {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.ytsdk_network_error_goto_set));
        builder.setPositiveButton(activity.getString(R.string.ytsdk_setting),
                                  new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                Utils.startNetWorkSettingActivity(activity,
                                                  activity.getString(R.string.ytsdk_open_setting_activity_error));
                activity.finish();
            }
        });
        builder.setNegativeButton(activity.getString(R.string.ytsdk_cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                activity.finish();
            }
        });
        CustomDialog dialog = builder.create();
        dialog.show();
    }
}

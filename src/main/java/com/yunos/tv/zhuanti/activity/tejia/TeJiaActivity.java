/*
 * Shows one promotional page for TV. It reads a module and a "url" from the launching intent,
 * fetches a TeJiaCate for that URL, and draws its background colour, banner and a focusable
 * gallery of category items. onCreate checks the intent and the network, loadData picks one of
 * three BusinessRequest calls by mType, and the matching listener stores the result in mCate and
 * calls createView, which has the ViewHolder fill its views. mCate is the shared state: listeners
 * write it, while initViewData, getDefaultPosition and onDestroy read it. Clicking a gallery item
 * opens FenLeiActivity with that item's URL and records a click event.
 */
package com.yunos.tv.zhuanti.activity.tejia;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.activity.fenlei.FenLeiActivity;
import com.yunos.tv.zhuanti.bo.TeJiaCate;
import com.yunos.tv.zhuanti.bo.TeJiaCateItem;
import com.yunos.tv.zhuanti.bo.TeJiaLayout;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.bo.enumration.ZhuanTiType;
import com.yunos.tv.zhuanti.common.BusinessRequest;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.StringUtil;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Properties;

public class TeJiaActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate; it decides whether this class handles the request at all
     * and which TeJiaType the page uses.
     */
    private ZhuanTiType mModule;

    /**
     * The page's data address from the "url" extra; every load request and the page name are built
     * from it.
     */
    private String tmsUrl;

    /**
     * Derived from tmsUrl on first use by getTmsUrlPhpFileName; an empty value is recomputed on
     * the next call instead of being kept.
     */
    private String tmsUrlFileName;

    /**
     * Chosen from mModule in onCreate; it selects the request in loadData and is passed on as the
     * "type" extra when an item is opened.
     */
    private TeJiaType mType;

    /**
     * Null until a request listener gets a SERVICE_OK result; initViewData, getDefaultPosition and
     * onDestroy each check for null before using it.
     */
    private TeJiaCate mCate;

    private ViewHolder mViewHolder;

    private ImageLoaderManager mImageLoader = ImageLoaderManager.getImageLoaderManager(AppHolder.getContext());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mModule must be read first, since both the redirect check and the type mapping below
        // depend on it.
        mModule = IntentDataUtil.getModule(getIntent());
        // The themed-page link reaches this screen; a module with a screen of its own goes on there.
        if (!getClass().getName().equals(mModule.getScreen())) {
            try {
                // The copied intent keeps every extra, so the target screen sees the same module
                // and url; this activity finishes whether or not the start succeeds.
                startActivity(new Intent(getIntent()).setClassName(this, mModule.getScreen()));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.cytz_not_open, Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
        tmsUrl = IntentDataUtil.getString(getIntent(), "url", null);
        // Without a url nothing can be loaded, so the dialog closes the screen whether the user
        // presses its button or dismisses it another way.
        if (StringUtil.isEmpty(tmsUrl)) {
            AppDebug.i(TAG, TAG + ".onCreate parameter url is null");
            DialogUtil.show(this, getString(R.string.cytz_invalid_parameter), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TeJiaActivity.this.finish();
                }
            }, new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    TeJiaActivity.this.finish();
                }
            });
            return;
        }
        // tiantiantejia and taobaoqingcang get their own types; every other module falls back to
        // ITEMSEARCH.
        switch (mModule) {
        case tiantiantejia:
            mType = TeJiaType.TIANTIAN;
            break;
        case taobaoqingcang:
            mType = TeJiaType.QINGCANG;
            break;
        default:
            mType = TeJiaType.ITEMSEARCH;
            break;
        }
        // The views are built and shown before any data arrives; initViewData fills them later,
        // when a request listener calls createView.
        mViewHolder = new ViewHolder();
        setContentView(mViewHolder.viewContents);
        // Offline, loading waits for the network callback: a reconnect starts loadData and a
        // cancel closes the screen.
        if (!NetWorkCheck.isAvailable()) {
            NetWorkCheck.netWorkError(this, new NetWorkCheck.NetWorkConnectedCallBack() {

                @Override
                public void connected() {
                    loadData();
                }
            }, new NetWorkCheck.NetWorkCancleCallBack() {

                @Override
                public void cancel() {
                    TeJiaActivity.this.finish();
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the item list held by mCate on exit; the list object itself stays in mCate.
        if (mCate != null) {
            List<TeJiaCateItem> mItems = mCate.getItems();
            if (mItems != null) {
                mItems.clear();
            }
        }
        super.onDestroy();
    }

    @Override
    protected String getPageName() {
        // The name is "ZhuHuiChang" alone when the url yields no file name, otherwise that name
        // followed by "_" and the file name.
        String pageName = "ZhuHuiChang";
        String tmsFileName = getTmsUrlPhpFileName();
        if (!TextUtils.isEmpty(tmsFileName)) {
            pageName += "_" + tmsFileName;
        }
        return pageName;
    }

    private String getTmsUrlPhpFileName() {
        if (tmsUrl != null) {
            // Only an empty cached value triggers a new extraction, and nothing is extracted while
            // tmsUrl is null, so the cached value then stays as it was.
            if (TextUtils.isEmpty(tmsUrlFileName)) {
                tmsUrlFileName = StringUtil.getUrlFileName(tmsUrl);
            }
        }
        return tmsUrlFileName;
    }

    private void loadData() {
        // Each branch hands tmsUrl to a request whose listener keeps only a WeakReference to this
        // activity.
        switch (mType) {
        case ITEMSEARCH:
            loadOtherTejiaData();
            break;
        case TIANTIAN:
            loadTianTianTejiaData();
            break;
        case QINGCANG:
            loadTaoBaoQingCangData();
            break;
        // mType is set only in onCreate, and only to one of the three values above; any other
        // value shows the invalid-parameter dialog, which finishes the screen on dismiss.
        default:
            DialogUtil.show(this, getString(R.string.cytz_invalid_parameter), new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    TeJiaActivity.this.finish();
                }
            });
            break;
        }
    }

    /**
     * Listener for ITEMSEARCH pages; a successful result becomes mCate and triggers createView.
     */
    private static class GetOtherTejiaTmsRequestListener implements BusinessRequest.BusinessRequestListener {

        /**
         * A weak reference, so a request still in flight does not hold the activity strongly
         * through this listener; every callback checks for null first.
         */
        private final WeakReference<TeJiaActivity> ref;

        public GetOtherTejiaTmsRequestListener(WeakReference<TeJiaActivity> activityWeakReference) {
            this.ref = activityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            // Starts true and becomes false while the activity is still alive, so onRequestDone
            // returns true only when the activity has already been collected.
            boolean remove = true;
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG + ".GetOtherTejiaTmsRequestListener.onRequestDone resultCode="
                        + resultCode + ", msg=" + msg + ", data=" + data);
                // On any other code nothing is built and the page stays empty; the value returned
                // is still false.
                if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                    activity.mCate = (TeJiaCate) data;
                    activity.createView();
                }
                remove = false;
            }
            return remove;
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onNetWorkReConnected() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.loadOtherTejiaData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    private void createView() {
        if (mViewHolder != null) {
            mViewHolder.initViewData();
            if (mViewHolder.itemsFocusGallery != null) {
                mViewHolder.itemsFocusGallery.requestFocus();
            }
        }
    }

    private void loadOtherTejiaData() {
        // ITEMSEARCH pages use the same requestTmsTianTianTejia call as TIANTIAN pages; only the
        // listener, and so the retry target, differs.
        BusinessRequest.getBusinessRequest().requestTmsTianTianTejia(this, tmsUrl,
                new GetOtherTejiaTmsRequestListener(new WeakReference<TeJiaActivity>(this)));
    }

    /**
     * Listener for TIANTIAN pages; its result handling matches the ITEMSEARCH listener, and a
     * reconnect calls loadTianTianTejiaData.
     */
    private static class GetTianTianTejiaTmsRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<TeJiaActivity> ref;

        public GetTianTianTejiaTmsRequestListener(WeakReference<TeJiaActivity> activityWeakReference) {
            this.ref = activityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean remove = true;
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG + ".GetTianTianTejiaTmsRequestListener.onRequestDone resultCode="
                        + resultCode + ", msg=" + msg + ", data=" + data);
                if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                    activity.mCate = (TeJiaCate) data;
                    activity.createView();
                }
                remove = false;
            }
            return remove;
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onNetWorkReConnected() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.loadTianTianTejiaData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    private void loadTianTianTejiaData() {
        BusinessRequest.getBusinessRequest().requestTmsTianTianTejia(this, tmsUrl,
                new GetTianTianTejiaTmsRequestListener(new WeakReference<TeJiaActivity>(this)));
    }

    /**
     * Listener for QINGCANG pages; unlike the other two, it reports a failed result to the user
     * itself.
     */
    private static class GetTaoBaoQingCangTmsRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<TeJiaActivity> ref;

        public GetTaoBaoQingCangTmsRequestListener(WeakReference<TeJiaActivity> activityWeakReference) {
            this.ref = activityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean remove = true;
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG + ".loadQingCangData resultCode=" + resultCode + ", msg=" + msg
                        + ", data=" + data);
                // A failed result shows the server message, or API_ERROR's text when that is
                // empty, and closes the screen on dismiss; remove stays true in this case.
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    DialogUtil.show(activity, StringUtil.isEmpty(msg) ? ServiceCode.API_ERROR.getMsg() : msg,
                            new DialogInterface.OnDismissListener() {

                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activity.finish();
                                }
                            });
                } else {
                    activity.mCate = (TeJiaCate) data;
                    activity.createView();
                    // Only a successful result with a live activity makes this onRequestDone
                    // return false.
                    remove = false;
                }
            }
            return remove;
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
        }

        @Override
        public void onNetWorkReConnected() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.loadTaoBaoQingCangData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TeJiaActivity activity = this.ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    private void loadTaoBaoQingCangData() {
        BusinessRequest.getBusinessRequest().requestTmsTaoBaoQingCang(this, tmsUrl,
                new GetTaoBaoQingCangTmsRequestListener(new WeakReference<TeJiaActivity>(this)));
    }

    /**
     * Picks the gallery's starting selection from the number of items in mCate.
     */
    private int getDefaultPosition() {
        int size = 0;
        int selectPos = 1;
        if (mCate != null && mCate.getItems() != null) {
            List<TeJiaCateItem> items = mCate.getItems();
            size = items.size();
            // Worked values: 0 to 2 items select 0, 3 or 4 select 1, and exactly 5 selects 2, the
            // middle one.
            selectPos = size == 5 ? 2 : (size <= 2 ? 0 : 1);
            if (size > 5) {
                // Above 5 items the start is Integer.MAX_VALUE / 2, which is 1073741823; the click
                // handler maps such positions back to an item through getRealPosition.
                selectPos = Integer.MAX_VALUE / 2;// 控件的循环问题
            }
        } else {
            // No category or no item list also selects 0.
            selectPos = 0;
        }
        AppDebug.i(TAG, "getDefaultPosition selectPos = " + selectPos);
        return selectPos;
    }

    /**
     * Inner class, so it reads mCate, mType and the image loader of the enclosing activity
     * directly.
     */
    class ViewHolder {

        public ViewGroup viewContents;

        public FocusPositionManager itemsParentFocusPositionManager;

        public TvFocusGallery itemsFocusGallery;

        public ImageView bannerImageView;

        public ViewHolder() {
            // Inflated without a parent; onCreate then installs this root with setContentView.
            viewContents = (ViewGroup) TeJiaActivity.this.getLayoutInflater().inflate(R.layout.cytz_tejia_activity,
                    null);
            itemsParentFocusPositionManager = (FocusPositionManager) viewContents.findViewById(R.id.items_parent);
            itemsFocusGallery = (TvFocusGallery) viewContents.findViewById(R.id.items);
            bannerImageView = (ImageView) viewContents.findViewById(R.id.banner);
            initFocusGallery();
        }

        /**
         * Called once data is in mCate; it does nothing while mCate is null, so the views keep the
         * state set by initFocusGallery.
         */
        public void initViewData() {
            if (mCate != null) {
                // 初始化背景颜色
                TeJiaLayout layout = mCate.getLayout();
                if (layout != null && !StringUtil.isEmpty(layout.getBgColor())) {
                    // A value Color.parseColor cannot parse, such as one without a leading '#',
                    // gets the default background, as an empty one does.
                    try {
                        itemsParentFocusPositionManager.setBackgroundColor(Color.parseColor(layout.getBgColor()));
                    } catch (IllegalArgumentException e) {
                        itemsParentFocusPositionManager.setBackgroundResource(R.color.cytz_tejia_bg_color);
                    }
                } else {
                    itemsParentFocusPositionManager.setBackgroundResource(R.color.cytz_tejia_bg_color);
                }
                // Replaces the white focus selector set in initFocusGallery, so the loaded page
                // uses the regular item selector.
                itemsParentFocusPositionManager.setSelector(new StaticFocusDrawable(TeJiaActivity.this.getResources()
                        .getDrawable(R.drawable.cytz_item_selector)));
                // init banner
                if (layout != null && !StringUtil.isEmpty(layout.getBg())) {
                    mImageLoader.displayImage(layout.getBg(), bannerImageView);
                } else {
                    // With no banner URL the ImageView gets a bundled background instead of a
                    // loaded image.
                    bannerImageView.setBackgroundResource(R.drawable.cytz_tejia_default_bg);
                }
                // init item gallery
                if (mCate.getItems() != null) {
                    List<TeJiaCateItem> mItems = mCate.getItems();
                    // 初始化数据
                    FocusGalleryAdapter mAdapter = new FocusGalleryAdapter(mItems);
                    itemsFocusGallery.setAdapter(mAdapter);
                    // Selection follows setAdapter so the position applies to the new items; see
                    // getDefaultPosition for the values.
                    itemsFocusGallery.setSelection(getDefaultPosition());
                }
            }
        }

        /**
         * Run once from the constructor, before any data arrives, to set up scrolling, spacing and
         * click handling of the gallery.
         */
        public void initFocusGallery() {
            itemsParentFocusPositionManager.setSelector(new StaticFocusDrawable(TeJiaActivity.this.getResources()
                    .getDrawable(R.drawable.cytz_tejia_white_item_focus)));
            itemsFocusGallery.setFlingScrollFrameCount(10);
            itemsFocusGallery.setFlingScrollMaxStep(100.0f);
            // Spacing scales with the device: at a scale of 1.5, 24 * 1.5 gives 36 pixels, and any
            // fraction is cut off by the int cast.
            itemsFocusGallery.setSpacing((int) (24.0f * DeviceUtil.getScreenScaleFromDevice(TeJiaActivity.this)));
            itemsFocusGallery.setScrollNextNum(3);
            itemsFocusGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Offline clicks only show the network dialog; no screen opens and no click is
                    // recorded.
                    if (!NetWorkCheck.isAvailable()) {
                        onShowNetDialog(false);
                    } else {
                        // The page's own file name goes along as "zhuhuichang" when there is one.
                        Intent intent = new Intent(TeJiaActivity.this, FenLeiActivity.class);
                        if (!TextUtils.isEmpty(getTmsUrlPhpFileName())) {
                            intent.putExtra("zhuhuichang", getTmsUrlPhpFileName());
                        }
                        FocusGalleryAdapter adapter = (FocusGalleryAdapter) parent.getAdapter();
                        TeJiaCateItem item = adapter.getItem(position);
                        // This local shadows the activity's tmsUrl field and holds the clicked
                        // item's own URL.
                        String tmsUrl = null;
                        if (item != null) {
                            tmsUrl = item.getTmsUrl();
                        }
                        // An item without a URL opens nothing, but the click below is still
                        // recorded.
                        if (!StringUtil.isEmpty(tmsUrl)) {
                            intent.putExtra("url", tmsUrl);
                            intent.putExtra("type", mType.name());
                            TeJiaActivity.this.startActivity(intent);
                        }

                        // Statistics use the real item index, not the adapter position, which
                        // starts at 1073741823 when there are more than five items.
                        int realPosition = adapter.getRealPosition(position);
                        String controlName = Utils.getControlName(TeJiaActivity.this.getFullPageName(), "P",
                                realPosition);
                        // name_zhc carries this page's file name and name_fhc the clicked item's,
                        // each added only when non-empty.
                        Properties properties = Utils.getProperties();
                        if (!TextUtils.isEmpty(getTmsUrlPhpFileName())) {
                            properties.setProperty("name_zhc", getTmsUrlPhpFileName());
                        }
                        String nameFhc = StringUtil.getUrlFileName(tmsUrl);
                        if (!TextUtils.isEmpty(nameFhc)) {
                            properties.setProperty("name_fhc", nameFhc);
                        }
                        TBS.Adv.ctrlClicked(CT.ListItem, controlName, Utils.getKvs(properties));
                    }
                }
            });
        }
    }

}

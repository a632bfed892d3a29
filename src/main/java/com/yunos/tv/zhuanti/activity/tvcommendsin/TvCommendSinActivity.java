/*
 * Shows a horizontally scrolling, focus-driven list of goods on a TV screen, set up by a rule
 * fetched from the URL in the launching intent. onCreate reads the intent, builds the views and
 * adapter, then asks BusinessRequest for the rule. The rule listener posts setGoodsShoppingParam
 * to the main handler, which applies background colour, banner image and optional background
 * video, chooses one of three search kinds and sends the first page request.
 * TvCommendBusinessRequestListener maps each page reply into GoodsShoppingItem objects for
 * onHandleBusinessRequestResult, which appends them and refreshes the list, and the adapter's
 * getView hook asks for more pages as positions near the end of the loaded goods. Both listeners
 * hold the activity weakly and check isDestroyActivity, so replies after teardown show nothing.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.app.widget.focus.listener.OnScrollListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListImageHandle;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsDataHandle;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;
import com.yunos.tv.zhuanti.bo.TeJiaChildRule;
import com.yunos.tv.zhuanti.bo.TeJiaLayout;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.TejiaResult;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.common.BusinessRequest;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.exception.ParameterErrorException;
import com.yunos.tv.zhuanti.helper.TaobaoSdkHelper;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 *<pre>
 *  类描述：电视淘单品版首页面
 * </pre>
 * */
public class TvCommendSinActivity extends BaseActivity {
    /**
     * Instance field, not static: the nested listener classes read it through the activity as
     * activity.TAG. It is also the base of the page name built in getPageName.
     */
    private final String TAG = "TvRecommend";

    /**
     * Receives the rule's background image as its background drawable when that load completes; it
     * is nulled in onClearDataAndDestroy, and the load callback checks for that before using it.
     */
    private ImageView mBannerView;
    //淘单品硬件组件;
    private FocusPositionManager mFocusPositionManager;
    //Item焦点;
    private GoodListFocuseUnit mGoodListFocuseUnit;//加上商品的焦点统一管理;
    /**
     * Focus frame that mFocusPositionManager draws for the focused goods item, built from
     * cytz_item_selector in InitParameter.
     */
    private StaticFocusDrawable mGoodsFocusDrawable;
    /**
     * Created for the TvCommendSin item size and handed to the adapter; setGoodsShoppingParam
     * later re-reads its string resources for the chosen goods type.
     */
    private GoodListImageHandle mGoodListImageHandle;

    /**
     * Created in onCreate, so it posts to the main thread; the rule reply is posted here and the
     * adapter is given it too. onClearDataAndDestroy removes every pending callback and nulls it.
     */
    private Handler mHandler;
    private TvCommendSinAdapter mTvRecommendSingleAdapter;
    private TvCommendVideoManger mTvCommendVideoManger;
    private ProgressBar mProgressBar;
    /**
     * Rule URL from the intent extra "url"; onCreate finishes the activity when it is empty.
     */
    private String mTmsUrl;
    /**
     * Goods type name from the intent extra "type", defaulted to ITEMSEARCH and upper-cased so
     * that Enum.valueOf in setGoodsShoppingParam can match a TeJiaType constant.
     */
    private String mType; //目前3种type;
    /**
     * Video start position from the intent extra "videoseek", 0 when the extra is absent; copied
     * into the rule's videoSeek just before playVideo.
     */
    private int mVedioSeek;
    private BusinessRequest mBusinessRequest;
    /**
     * True while the rule or a goods page is being fetched; requestSearch sends nothing while it
     * is set, and each listener callback clears it.
     */
    private boolean mInLoadingData;
    /**
     * Last rule returned by the rule request, read by the Runnable that the rule listener posts.
     */
    private TeJiaRule mTeJiaRule;
    /**
     * Query parameters derived from the rule; created once and reused if setGoodsShoppingParam
     * runs again. requestSearch, checkHasVideo and the page listener all read its mType.
     */
    private GoodsShoppingRule mGoodsShoppingRule;
    private GoodsDataHandle mGoodsDataHandle;

    /**
     * Paging and selection state taken from mGoodListFocuseUnit: current page, selected position,
     * total results, NeedMaxResults and End_Request. fillMenuViewInfo resets it;
     * onHandleBusinessRequestResult and the list listeners update it.
     */
    private GoodListFocuseUnit.MenuView_Info mMenuView_Info;

    private TvCommendFocusHListView mTvCommendFocusHListView;
    private boolean mFirstHasFocusOfHListView;
    /**
     * True until the first non-empty page has been shown, so the initial selection at position 0
     * is applied only once.
     */
    private boolean mGalleryFirsShow;
    /**
     * All goods loaded so far, in display order. The same list object is given to the adapter and
     * passed as the target when a new page is merged; its size drives the paging check in
     * onNeedRequestData and the bounds check on click.
     */
    private ArrayList<GoodsShoppingItem> mGoodsShoppingItemArray;
    /**
     * True until the first goods reply arrives; only that reply is held to the two-item minimum.
     */
    private boolean mFirstRequest;
    //当前的请求类;
    private TvCommendBusinessRequestListener mTvCommendBusinessRequestListener;
    /**
     * Cache for getTmsUrlPhpFileName, starting empty; while it stays empty the file name is
     * derived again on each call.
     */
    private String mTmsUrlFileName;
    /**
     * Set first thing in onClearDataAndDestroy; the listeners and onNeedRequestData check it so
     * that nothing is shown or requested once teardown has begun.
     */
    private boolean isDestroyActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cytz_tvcommendsin_activity);

            mTmsUrlFileName = "";
            mTmsUrl = IntentDataUtil.getString(getIntent(), "url", null);
            mType = IntentDataUtil.getString(getIntent(), "type", null);
            mVedioSeek = 0;
            String seek_str = IntentDataUtil.getString(getIntent(), "videoseek", null);
            // The seek extra arrives as a string; without it the video starts from 0.
            if (null != seek_str) {
                Integer seek = Integer.parseInt(seek_str);
                if (null != seek) {
                    mVedioSeek = seek;
                }
            }
            AppDebug.i(TAG, "enter --> TvRecommend:  mTmsUrl = " + mTmsUrl
                + "; mType = " + mType
                + "; mVedioSeek = "+ mVedioSeek);

            // Without a rule URL nothing can be loaded, so the activity finishes before
            // InitParameter runs and no view, listener or request is set up.
            if (TextUtils.isEmpty(mTmsUrl)) {
                AppDebug.e(TAG, "onCreate  : mTmsUrl is empty!");
                onFinsh();
                return;
            }
            // An absent type falls back to plain item search.
            if (TextUtils.isEmpty(mType)) {
                mType = "ITEMSEARCH";
            }
            // A fixed locale keeps the upper-casing independent of the device language and trim
            // drops surrounding spaces, so an extra of " itemsearch " becomes "ITEMSEARCH" and
            // matches the enum constant later.
            mType = mType.toUpperCase(Locale.ENGLISH).trim();

            // Order matters: InitParameter creates the list, adapter and mFocusPositionManager
            // that setListener and onInitAndsetVideoListener use, and the rule request comes last
            // because its reply drives the rest of the setup.
            InitParameter();

            setListener();//设置监听;
            onInitAndsetVideoListener();
            // onRequestInfomationFromTms throws only for an empty URL, already ruled out above, so
            // the exception is just logged.
            try {
                onRequestInfomationFromTms();
            } catch (ParameterErrorException e) {
                AppDebug.i(TAG, "onCreate:   ParameterErrorException  --> " + e.toString());
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video calls are made only when the applied rule has a video URL; before the rule arrives
        // checkHasVideo is false and nothing is resumed.
        if (checkHasVideo() && (null != mTvCommendVideoManger)) {
            mTvCommendVideoManger.onResumeVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On stop the video is paused and a full-screen video is returned to its embedded view, so
        // the page comes back in its normal layout.
        if (checkHasVideo() && (null != mTvCommendVideoManger)) {
            mTvCommendVideoManger.onPauseVideo(false);
            if (mTvCommendVideoManger.IsVideoFullScreen()){
                mTvCommendVideoManger.playVideoExitfullScreen();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, so the destroyed flag is set and the handler
        // callbacks removed while the activity is still intact.
        onClearDataAndDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With a full-screen video, Back only leaves full screen; otherwise the key goes to the
        // superclass.
        if (checkHasVideo() && (null != mTvCommendVideoManger) && mTvCommendVideoManger.IsVideoFullScreen()) {
            mTvCommendVideoManger.playVideoExitfullScreen();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * While the horizontal goods list has focus, DPAD_DOWN is consumed and never dispatched, so
     * focus cannot move down off the list; every other key goes on to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (null != mTvCommendFocusHListView) {
            boolean focus = mTvCommendFocusHListView.isFocused();
            if (focus) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The page name is TAG alone, or TAG plus "_" and the URL's file name; for example a derived
     * file name "abc" gives "TvRecommend_abc".
     */
    @Override
    protected String getPageName() {
        String pageName = TAG;
        String tmsFileName = getTmsUrlPhpFileName();
        if (!TextUtils.isEmpty(tmsFileName)) {
            pageName = pageName + "_"+ tmsFileName;
        }
        return pageName;
    }

    /**
     * Derives the file name from mTmsUrl once and caches it; while mTmsUrl is null it returns the
     * cached value unchanged.
     */
    private String getTmsUrlPhpFileName() {
        if (null != mTmsUrl) {
            if (TextUtils.isEmpty(mTmsUrlFileName)) {
                mTmsUrlFileName = StringUtil.getUrlFileName(mTmsUrl);
            }
        }
        return mTmsUrlFileName;
    }

    private void onClearDataAndDestroy() {
        // The flag is set before anything is released so that listener replies arriving during or
        // after teardown return early instead of touching nulled fields.
        isDestroyActivity = true;

        ImageHandleManager imageHandle = ImageHandleManager.getImageHandleManager(this);
        imageHandle.purge();
        if (null != mTvCommendVideoManger) {
            mTvCommendVideoManger.onDestroy();
            mTvCommendVideoManger = null;
        }

        if (null != mTvCommendFocusHListView) {
            // Views are removed before the list and its adapter are destroyed; every reference is
            // nulled so the null checks elsewhere skip them afterwards.
            mTvCommendFocusHListView.removeAllViewsInLayout();
            mTvCommendFocusHListView.onDestroy();
            mTvCommendFocusHListView = null;
        }

        if (null != mTvRecommendSingleAdapter) {
            mTvRecommendSingleAdapter.onClearAndDestroy();
            mTvRecommendSingleAdapter = null;
        }

        if (null != mGoodListImageHandle) {
            mGoodListImageHandle.onDestroyAndClear();
            mGoodListImageHandle = null;
        }

        if (null != mBannerView) {
            mBannerView.setBackgroundDrawable(null);
            mBannerView = null;
        }
        if (null != mHandler) {
            // Removing every callback drops a pending setGoodsShoppingParam Runnable, so the rule
            // is never applied to an activity that is being torn down.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (null != mGoodsShoppingItemArray) {
            mGoodsShoppingItemArray.clear();
            mGoodsShoppingItemArray = null;
        }
        mProgressBar = null;
        mMenuView_Info = null;
        mGoodListFocuseUnit = null;
        mFocusPositionManager = null;
        mGoodsFocusDrawable = null;
    }



    /**
     * Resets paging to the first page: one row, page 1, up to 60 results, End_Request cleared, and
     * no filters, sort, tab or keywords. Null input does nothing. throughOfIds starts false and
     * setGoodsShoppingParam sets it when the rule lists explicit item ids.
     */
    private void fillMenuViewInfo(GoodListFocuseUnit.MenuView_Info menuView_Info) {
        if (null != menuView_Info) {
            menuView_Info.CurrentRows = 1;
            menuView_Info.CurReqPageCount = 1;

            menuView_Info.orderby = null;
            menuView_Info.mInLayout = true;
            menuView_Info.HasRequestData_ChangeMenu = false;

            menuView_Info.Mask_display = false;
            // CommonState copies Mask_display, so both start false.
            menuView_Info.CommonState = menuView_Info.Mask_display;

            menuView_Info.table = null;
            menuView_Info.sortFlag = -1;
            menuView_Info.catMap = null;
            menuView_Info.tab = null;
            menuView_Info.keyWords = null;
            menuView_Info.Index = 0;
            menuView_Info.lifeUiGridView = null;
            menuView_Info.goodListGirdViewAdapter = null;
            menuView_Info.tbs_p = null;
            menuView_Info.tbs_name = null;
            menuView_Info.ReturnTotalResults = 0;
            // 60 is the default result limit; setGoodsShoppingParam may replace it with the rule's
            // maxNums or with -1.
            menuView_Info.NeedMaxResults = 60;
            menuView_Info.End_Request = false;
            menuView_Info.throughOfIds = false;
        }
    }

    /**
     * Builds the views and helpers once and resets every first-time flag. The adapter receives the
     * image handle, main handler, goods list and list view before setAdapter attaches it to the
     * list.
     */
    private void InitParameter() {
        mInLoadingData = false;
        isDestroyActivity = false;
        mFirstRequest = true;
        mGalleryFirsShow = true;
        mFirstHasFocusOfHListView = true;

        mBannerView = (ImageView) findViewById(R.id.tvcommendsingle_banner);

        // The listener reaches the activity through a WeakReference, so an outstanding request
        // does not keep the activity alive.
        mTvCommendBusinessRequestListener = new TvCommendBusinessRequestListener(new WeakReference<TvCommendSinActivity>(this));
        mBusinessRequest = BusinessRequest.getBusinessRequest();
        mProgressBar = (ProgressBar) findViewById(R.id.tvcommendsingle_loading); //必须控件;
        // GoodsDataHandle issues the goods requests and shows or hides mProgressBar for the
        // listeners and dialogs.
        mGoodsDataHandle = new GoodsDataHandle(this, mBusinessRequest);
        mGoodsDataHandle.setViewProgressBar(mProgressBar);
        mGoodListFocuseUnit = new GoodListFocuseUnit();
        // The paging state comes from the focus unit and is reset straight away.
        mMenuView_Info = mGoodListFocuseUnit.getViewPagerInfo();
        fillMenuViewInfo(mMenuView_Info);
        mGoodsShoppingItemArray = new ArrayList<GoodsShoppingItem>();
        mGoodsShoppingItemArray.clear();

        mHandler = new Handler();

        mGoodListImageHandle = new GoodListImageHandle(this, GoodListImageHandle.ItemSizeType.TvCommendSin);

        mFocusPositionManager = (FocusPositionManager) findViewById(R.id.main_tvcommendsingle_focus_position_manager);
        mGoodsFocusDrawable = new StaticFocusDrawable(getResources().getDrawable(R.drawable.cytz_item_selector));
        mFocusPositionManager.setSelector(mGoodsFocusDrawable);

        mTvCommendFocusHListView = (TvCommendFocusHListView) findViewById(R.id.tvcommendsingle_focusgaller);

        mTvCommendFocusHListView.setAnimateWhenGainFocus(false, true, false, false);
        mTvRecommendSingleAdapter = new TvCommendSinAdapter(this);

        mTvRecommendSingleAdapter.setGoodListImageHandle(mGoodListImageHandle);
        mTvRecommendSingleAdapter.onSetMainHandler(mHandler);
        mTvRecommendSingleAdapter.onSetGoodsArrayList(mGoodsShoppingItemArray);
        mTvRecommendSingleAdapter.onSetTvCommendFocusGallery(mTvCommendFocusHListView);

        mTvCommendFocusHListView.setAdapter(mTvRecommendSingleAdapter);
        mTvCommendFocusHListView.setFlipScrollFrameCount(5);

        mFocusPositionManager.reset();
    }

    /**
     * Wires the list's selection, scroll and click events and the adapter's getView hook. It must
     * run after InitParameter, which creates the list view, adapter and mMenuView_Info used here.
     */
    private void setListener() {
        //焦点View；
        mTvCommendFocusHListView.setOnItemSelectedListener(new ItemSelectedListener(){
            @Override
            public void onItemSelected(View selectview, int position, boolean isSelected, View fatherview) {
                AppDebug.i(TAG, "setListener --> setOnItemSelectedListener --> arg1 = " + position + "; arg2 = " + isSelected);
                // Only a gained selection is stored as CurrentSelectedItem; a lost selection still
                // updates the item view through HandleSelectView.
                if (isSelected) {
                    mMenuView_Info.CurrentSelectedItem = position;
                }
                HandleSelectView(mTvRecommendSingleAdapter, selectview, position, isSelected, mTvCommendFocusHListView);
            }
        });

        //焦点监听;
        mTvCommendFocusHListView.setOnScrollListener(new OnScrollListener(){
            @Override
            public void onScrollStateChanged(ViewGroup view, int state) {
                AppDebug.i(TAG, "fillView  setListener --> onScrollStateChanged --> arg0 = " + view + "; state = " + state);
                // In state 2 all pending image loads are cancelled; in state 0 the adapter re-runs
                // selection on the stored Selectview and CurrentSelectedItem, and images around
                // that position are loaded. Other states do nothing.
                if (2 == state) { //stall;
                    ImageLoaderManager.getImageLoaderManager(getApplicationContext()).cancelLoadAllTaskFor();
                } else if (0 == state) { //finish;
                    if (null != mTvRecommendSingleAdapter) {
                        mTvRecommendSingleAdapter.onItemSelected(mMenuView_Info.Selectview, mMenuView_Info.CurrentSelectedItem, true, mTvCommendFocusHListView);
                        handleVisibleItemAndLoadBitmap();
                    }
                }
            }
            @Override
            public void onScroll(ViewGroup view, int first, int visible, int total) { }
        });

        //焦点点击监听
        mTvCommendFocusHListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks take the same path as any page item, with no order string.
                onClickPageItemCallbackFunc(null, position);
            }
        });

        // Called as the adapter builds the view at a position; when that position is within 10 of
        // the end of the loaded goods, the next page is requested. requestSearch ignores calls
        // while mInLoadingData is set, so nearby positions do not send duplicate requests during a
        // load.
        mTvRecommendSingleAdapter.setOnVerticalItemHandleListener(new GoodListFocuseUnit.onVerticalItemHandleListener(){
            @Override
            public boolean onGetview(ViewGroup container, String ordey, int position) {
                if (onNeedRequestData(mMenuView_Info, position)){
                     requestSearch(mMenuView_Info);
                }
                return true;
            }
        });
    }

    /**
     * Creates the video manager bound to the focus manager and installs an error listener.
     * Playback error 100 shows the network-error dialog, whose confirm or dismiss finishes the
     * activity; other errors get no dialog. The listener always returns false.
     */
    public void onInitAndsetVideoListener() {
        mTvCommendVideoManger = new TvCommendVideoManger(this, mFocusPositionManager);
        mTvCommendVideoManger.setOnPlayErrorListener(new TvCommendVideoManger.OnPlayErrorListener() {
            @Override
            public boolean onPlayErrorListener(int what, int extra) {
                if (what == 100) {
                    String message = getString(R.string.cytz_network_error_goto_set);
                    setShowDialog(message, true);
                }
                return false;
            }
        });
    }

    /**
     * Computes a window around the current selection and asks the adapter to load bitmaps for it.
     * The margin is 3 on each side for an inner selection and 6 at either end, plus one, clamped
     * to 0 and count - 1. With 20 items, selection 5 gives 1 to 9, selection 0 gives 0 to 7,
     * selection 19 gives 12 to 19; an empty adapter gives 0 to -1.
     */
    private void handleVisibleItemAndLoadBitmap(){
        int currentSelected = 0;
        if (null != mMenuView_Info) {
            currentSelected = mMenuView_Info.CurrentSelectedItem;
        }
        if (null != mTvRecommendSingleAdapter) {
            int endPos = mTvRecommendSingleAdapter.getCount() - 1;
            // At the first or last position only one side has neighbours, and the margin rises to
            // 6.
            int keepItems = (currentSelected > 0 && currentSelected < endPos) ? 3 : 6;
            int firstVisibleItem = currentSelected - keepItems - 1;
            firstVisibleItem = Math.max(0, firstVisibleItem);
            int lastVisibleItem = currentSelected + keepItems + 1;
            lastVisibleItem = Math.min(lastVisibleItem, endPos);
            mTvRecommendSingleAdapter.onSaveVisibleItem(firstVisibleItem, lastVisibleItem);
            mTvRecommendSingleAdapter.onSetCheckVisibleItem(true);
            mTvRecommendSingleAdapter.onCheckVisibleItemAndLoadBitmap();
        }
    }

    /**
     * Moves the list and the stored selection to position 0 and loads the bitmaps around it; it is
     * called once, when the first non-empty page is shown.
     */
    private void handleSelectPostion() {
        if (null != mTvRecommendSingleAdapter) {
            int selectPos = 0;

            if (null != mTvCommendFocusHListView) {
                mTvCommendFocusHListView.setSelection(selectPos);
            }
            if (null != mMenuView_Info) {
                mMenuView_Info.CurrentSelectedItem = selectPos;
            }
            handleVisibleItemAndLoadBitmap();
        }
    }

    /**
     * An empty colour, or one that Color.parseColor cannot parse (it takes forms such as
     * "#RRGGBB"), leaves the current background unchanged.
     */
    private void setGoodsShoppingBackgroundColor(String color) {
        if (null != mFocusPositionManager) {
            if (!TextUtils.isEmpty(color)) {
                try {
                    int shopGoodsBackgroundColor = Color.parseColor(color);
                    mFocusPositionManager.setBackgroundColor(shopGoodsBackgroundColor);
                } catch (IllegalArgumentException e) {
                    // the current background stays
                }
            }
        }
    }

    /**
     * The selected view must be a TvCommendItemFrameLayout, as the cast fails for any other type;
     * a null view is skipped.
     */
    private void HandleSelectView(TvCommendSinAdapter adapter, View selectview,
           int position, boolean isSelect, View fatherview) {
        TvCommendItemFrameLayout item = (TvCommendItemFrameLayout)selectview;
        if (null != item) {
            item.onItemSelected(position, isSelect, fatherview);
        }
    }

    /**
     * Opens the detail page for the goods item at the clicked position, recording the click for
     * statistics first. The bounds test compares position + 1 with the list size: with 10 items,
     * position 9 passes and position 10 is ignored. An item with an empty id is ignored too.
     */
    private void onClickPageItemCallbackFunc(String ordey, int position) {
        AppDebug.i(TAG, "onClickPageItemCallbackFunc ordey = " + ordey + ";  position = " + position);
        GoodsShoppingItem mItemGoods = null;
        if ((null != mGoodsShoppingItemArray)) {
            int size = mGoodsShoppingItemArray.size();
            int count = position + 1;
            if (count <= size) {
                mItemGoods = mGoodsShoppingItemArray.get(position);
            }
        }

        if (null != mItemGoods) {
            String itemId = mItemGoods.getItemId();
            AppDebug.i(TAG, "onClickPageItemCallbackFunc  --> itemId = " + itemId);
            if (!TextUtils.isEmpty(itemId)) {
                // The control name combines the full page name, "P" and the position; the
                // properties add the TMS file name and the item id when present.
                String controlName = Utils.getControlName(getFullPageName(), "P",
                        position);
                Properties p = Utils.getProperties();
                if (!TextUtils.isEmpty(getTmsUrlPhpFileName())) {
                    p.setProperty("tmsname", getTmsUrlPhpFileName());
                }
                if (!TextUtils.isEmpty(itemId)) {
                    p.setProperty("item_id", itemId);
                }
                TBS.Adv.ctrlClicked(CT.ListItem, controlName, Utils.getKvs(p));

                // The video is paused only when the detail page was opened, so a failed jump
                // leaves it playing.
                boolean result = TaobaoSdkHelper.toDetail(this, itemId);
                if (result && (checkHasVideo()) && (null != mTvCommendVideoManger)) {
                    mTvCommendVideoManger.onPauseVideo(true);
                }
            }
        }

    }

    public void onFinsh() {
        this.finish();
    }

    /**
     * Hides the progress bar, then shows a one-button dialog. When finsh is true, both the button
     * and the dismiss listener finish the activity, so any way of closing the dialog that fires
     * either one ends the page; with false the dialog only closes.
     */
    private void setShowDialog(String message, final boolean finsh) {
        if (null != mGoodsDataHandle) {
            mGoodsDataHandle.setProgressBarShow(false);
        }
        String confrirm = getString(R.string.cytz_confirm);
        DialogUtil.show(this, message, confrirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (finsh) {
                    onFinsh();
                }
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (finsh) {
                    onFinsh();
                }
            }
        });
    }


    /**
     * Turns the fetched rule into query parameters, applies the page's look and sends the first
     * goods request. An unknown type only logs a warning; a search type with no ids, or parameters
     * that GoodsDataHandle rejects, show the no-data dialog and finish; otherwise the video is
     * started or hidden and requestSearch runs.
     */
    private void setGoodsShoppingParam(TeJiaRule teJiaRule) {
        AppDebug.i(TAG, "setGoodsShoppingParam --->  teJiaRule = " + teJiaRule);
        if (null != teJiaRule) {
            String video = null;
            TeJiaLayout teJiaLayout = teJiaRule.getLayout();
            // Background colour and banner image are applied even when the type later proves
            // unknown.
            if (null != teJiaLayout) {
                //背景视频;
                video = teJiaLayout.getVideo();
                //背景色；
                setGoodsShoppingBackgroundColor(teJiaLayout.getBgColor());
                //背景图片;
                String bgUrl = teJiaLayout.getBg();
                if (!TextUtils.isEmpty(bgUrl)) {
                    // The image loads asynchronously; only a completed load changes the banner,
                    // failures and cancels leave it as is, and mBannerView is checked because
                    // teardown may have nulled it meanwhile.
                    ImageLoaderManager.getImageLoaderManager(this).loadImage(bgUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }
                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                        }
                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            if (null != mBannerView) {
                                BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
                                mBannerView.setBackgroundDrawable(background);
                            }
                        }
                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });
                }
            }
            if (null == mGoodsShoppingRule) {
                mGoodsShoppingRule = new GoodsShoppingRule();
            }
            mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            try{
                // Enum.valueOf needs the exact constant name, which is why onCreate upper-cases
                // mType; a name with no matching TeJiaType throws IllegalArgumentException and the
                // type becomes UNKNOW.
                mGoodsShoppingRule.mType = Enum.valueOf(TeJiaType.class, mType);
            } catch (NullPointerException  | IllegalArgumentException exception) {
                mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            }
            // With an unknown type nothing is requested and no dialog appears; the rule listener
            // has already hidden the progress bar.
            if (mGoodsShoppingRule.mType.equals(TeJiaType.UNKNOW)) {
                AppDebug.w(TAG, "setGoodsShoppingParam  -->  mType is unknow!");
            } else {
                //查询参数规则
                mGoodsShoppingRule.ids = teJiaRule.getIds();

                // Explicit item ids override the intent type: for example a TIANTIAN page whose
                // rule lists ids is queried as ITEMSEARCH. throughOfIds later lifts the result
                // limit.
                if (null != mGoodsShoppingRule.ids && !mGoodsShoppingRule.ids.isEmpty()) {
                    //利用搜索结构, 并不是全部ids都是有效的;
                    mGoodsShoppingRule.mType = TeJiaType.ITEMSEARCH;
                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.SEARCH;
                    mMenuView_Info.throughOfIds = true;
                } else {
                    //如果是搜索型的，且结果如果为空，直接显示。
                    if (mGoodsShoppingRule.mType.equals(TeJiaType.ITEMSEARCH)) {
                        String message = getString(R.string.cytz_no_data);
                        setShowDialog(message, true);
                        return;
                    }
                    mMenuView_Info.throughOfIds = false;
                    // Without ids the child rule supplies maxNums and the rule kind. ACT stores
                    // the ids as activity ids for QINGCANG only; CATE stores the first id as actId
                    // for TIANTIAN or all ids as category ids for QINGCANG; TEN takes no ids; any
                    // other kind clears mTeJiaRuleType, and a null kind leaves it as it was.
                    TeJiaChildRule teJiaChildRule = teJiaRule.getRule();
                    if (null != teJiaChildRule) {
                        mGoodsShoppingRule.maxNums = teJiaChildRule.getMaxNums();
                        TeJiaRuleType type = teJiaChildRule.getType();
                        if (null != type) {
                            switch (type) {
                                case ACT:
                                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.ACT;
                                    if (mGoodsShoppingRule.mType.equals(TeJiaType.QINGCANG)) {
                                        mGoodsShoppingRule.qingActsId = teJiaChildRule.getIds();
                                    }
                                    break;
                                case CATE:
                                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.CATE;
                                    if (mGoodsShoppingRule.mType.equals(TeJiaType.TIANTIAN)) {
                                        List<Long> ids = teJiaChildRule.getIds();
                                        if (null != ids && !ids.isEmpty()) {
                                            if (null != ids.get(0)) {
                                                // Example: CATE ids 7 and 9 on a TIANTIAN page give
                                                // actId 7; a null first element leaves actId
                                                // unchanged.
                                                mGoodsShoppingRule.actId = ids.get(0).intValue();
                                            }
                                        }
                                    } else if (mGoodsShoppingRule.mType.equals(TeJiaType.QINGCANG)) {
                                        mGoodsShoppingRule.qingCatesId = teJiaChildRule.getIds();
                                    }
                                    break;
                                case TEN:
                                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.TEN;
                                    break;
                                default:
                                    mGoodsShoppingRule.mTeJiaRuleType = null;
                                    break;
                            }
                        }
                    }
                }

                // Result limit: 60 by default, the rule's maxNums when positive, and -1 whenever
                // the goods come from explicit ids. Example: maxNums 30 gives 30, while 0 or null
                // keeps 60.
                if (null != mMenuView_Info) {
                    mMenuView_Info.NeedMaxResults = 60;
                    if (null != mGoodsShoppingRule.maxNums) {
                        int maxNums = mGoodsShoppingRule.maxNums;
                        if (maxNums > 0) {
                            mMenuView_Info.NeedMaxResults = maxNums;
                        }
                    }
                }
                if (mMenuView_Info.throughOfIds) {
                    mMenuView_Info.NeedMaxResults = -1;
                }

                AppDebug.i(TAG, "setGoodsShoppingParam  -->  mGoodsShoppingRule.mTeJiaRuleType = " + mGoodsShoppingRule.mTeJiaRuleType
                        + ";  mGoodsShoppingRule.actId = " + mGoodsShoppingRule.actId
                        + ";  mGoodsShoppingRule.ids = " + mGoodsShoppingRule.ids
                        + ";  mGoodsShoppingRule.mType = " + mGoodsShoppingRule.mType
                        + ";  mMenuView_Info.NeedMaxResults = " + mMenuView_Info.NeedMaxResults);

                boolean paramCheckResultError = false;
                if (null != mGoodsDataHandle) {
                    // GoodsDataHandle decides whether the derived rule is usable; when it reports
                    // an error the no-data dialog ends the page instead of searching.
                    paramCheckResultError = mGoodsDataHandle.checkParamHasError(mGoodsShoppingRule);
                }
                if (paramCheckResultError){
                    String message = getString(R.string.cytz_no_data);
                    setShowDialog(message, true);
                }else {
                    // Picture scaling and item texts depend on the final mType, which may have
                    // been switched to ITEMSEARCH above, so they are set only now.
                    setGoodsPicDisplayParam();
                    if (null != mGoodListImageHandle) {
                        if (null != mGoodsShoppingRule) {
                            mGoodListImageHandle.setRereadStringResources(mGoodsShoppingRule.mType);//重新设置值;
                        }
                    }

                    //播放背景视频;
                    if (null != mGoodsShoppingRule) {
                        mGoodsShoppingRule.videoUrl = video;
                        AppDebug.w(TAG, "setGoodsShoppingParam  -->  mGoodsShoppingRule.videoUrl = " + mGoodsShoppingRule.videoUrl);
                        if (null != mTvCommendVideoManger) {
                            // The intent's seek position is applied only when there is a video;
                            // with no video URL the video area is hidden, and checkHasVideo stays
                            // false from then on.
                            if (!TextUtils.isEmpty(mGoodsShoppingRule.videoUrl)) {
                                mGoodsShoppingRule.videoSeek = mVedioSeek;
                                mTvCommendVideoManger.playVideo(mGoodsShoppingRule);
                            } else {
                                mTvCommendVideoManger.goneVideo();
                            }
                        }
                    }
                    // The first page uses the freshly reset paging state; later pages are asked
                    // for through the adapter's getView hook.
                    requestSearch(mMenuView_Info);
                }
            }
        }
    }

    /**
     * True only after a rule with a non-empty video URL has been applied and while the video
     * manager exists; every lifecycle, click and reconnect call into the video manager checks it.
     */
    private boolean checkHasVideo() {
        return (null != mGoodsShoppingRule) && (null != mTvCommendVideoManger) && !TextUtils.isEmpty(mGoodsShoppingRule.videoUrl);
    }

    /**
     * TIANTIAN and QINGCANG pictures are scaled; ITEMSEARCH and any other type are not. Nothing is
     * set while the rule or its type is null.
     */
    private void setGoodsPicDisplayParam() {
        boolean scale = false;
        if ((null != mGoodsShoppingRule) && (null != mGoodsShoppingRule.mType)) {
            switch (mGoodsShoppingRule.mType) {
                case TIANTIAN:
                case QINGCANG:
                    scale = true;
                    break;
                case ITEMSEARCH:
                    scale = false;
                    break;
                default:
                    scale = false;
                    break;
            }
            if (null != mTvRecommendSingleAdapter) {
                mTvRecommendSingleAdapter.setPicScale(scale);
            }
        }
    }

    /**
     * 从TMS请求特价规则;
     * @throws ParameterErrorException
     */
    private void onRequestInfomationFromTms() throws ParameterErrorException {
        AppDebug.i(TAG, "onRequestInfomationFromTms   -->   mTmsUrl = " + mTmsUrl
                +"; mBusinessRequest = " + mBusinessRequest);
        // With no BusinessRequest nothing is sent and no error raised; an empty URL throws
        // ParameterErrorException. Otherwise the loading flag and progress bar are set before the
        // request, and GetTeJiaItemRuleTmsRequestListener clears both in each of its callbacks.
        if (null != mBusinessRequest) {
            if (TextUtils.isEmpty(mTmsUrl)) {
                throw new ParameterErrorException("mTmsUrl is Empty!");
            }
            mInLoadingData = true;
            if (null != mGoodsDataHandle) {
                mGoodsDataHandle.setProgressBarShow(true);
            }
            mBusinessRequest.requestTmsTeJiaItemRule(this, mTmsUrl, new GetTeJiaItemRuleTmsRequestListener(new WeakReference<TvCommendSinActivity>(this)));
        }
    }

    /**
     * Returns true when the activity is alive, End_Request is not set and position + 10 reaches
     * the number of loaded goods. Example: with 60 loaded, position 49 gives 59 and no request,
     * while position 50 gives 60 and asks for one. With nothing loaded any position qualifies.
     */
    private boolean onNeedRequestData(GoodListFocuseUnit.MenuView_Info menuViewInfo, int position) {
        boolean needRequest = false;
        if (!isHasDestroyActivity() && (null != menuViewInfo)){

            AppDebug.i(TAG, "needRequestData,--->  menuViewInfo.End_Request = " + menuViewInfo.End_Request
                +"; position = " + position);
            if (!menuViewInfo.End_Request) {
                if (null != mGoodsShoppingItemArray) {
                    int currSaveSize = 0;
                    int needSize = 0;

                    int arrayListSize = mGoodsShoppingItemArray.size();
                    currSaveSize = arrayListSize;

                    needSize = position + 10;

                    AppDebug.i(TAG, "needRequestData,--->  currSaveSize = " + currSaveSize);
                    AppDebug.i(TAG, "needRequestData,--->  needSize = " + needSize);

                    if (needSize >= currSaveSize){
                        needRequest = true;
                    }
                }
            }
        }
        return needRequest;
    }

    /**
     * Sends one page request for the current type with the shared listener, unless the rule or its
     * type is missing or a load is already running. The page number is CurReqPageCount, which this
     * class only sets to 1, and the page size is 60. mInLoadingData takes the GoodsDataHandle
     * call's result, so a false return leaves the next call free to try again.
     */
    private void requestSearch(GoodListFocuseUnit.MenuView_Info menuViewInfo) {
        if (null != mGoodsShoppingRule) {

            AppDebug.i(TAG, "requestSearch"
                + " ---> mGoodsShoppingRule.mType  = "  + mGoodsShoppingRule.mType
                + "; mInLoadingData = " + mInLoadingData
                + "; mBusinessRequest = " + mBusinessRequest);
            if (null != mGoodsShoppingRule.mType) {
                if (!mInLoadingData) {
                    if (null != mBusinessRequest) {
                        if (null != menuViewInfo) {
                            int mRequestPageSize = 60;
                            if (menuViewInfo.NeedMaxResults >= 0) {
                                mRequestPageSize = 60;
                            }

                            int currReqPageCount = menuViewInfo.CurReqPageCount;

                            AppDebug.i(TAG, "requestSearch  mRequestPageSize  = " + mRequestPageSize
                                + "; currReqPageCount = " + currReqPageCount
                                + "; mGoodsShoppingRule.mTeJiaRuleType = " + mGoodsShoppingRule.mTeJiaRuleType
                                + "; mGoodsShoppingRule.mType = " + mGoodsShoppingRule.mType);

                            // UNKNOW and any other type send nothing.
                            switch (mGoodsShoppingRule.mType) {
                                case TIANTIAN:
                                    if (null != mGoodsDataHandle) {
                                        mInLoadingData = mGoodsDataHandle.requestOfTianTianTeJia(mGoodsShoppingRule,
                                            currReqPageCount, mRequestPageSize, mTvCommendBusinessRequestListener);
                                    }
                                    break;
                                case QINGCANG:
                                    if (null != mGoodsDataHandle) {
                                        mInLoadingData = mGoodsDataHandle.requestOfTaoBaoQingCang(mGoodsShoppingRule,
                                           currReqPageCount, mRequestPageSize, mTvCommendBusinessRequestListener);
                                    }
                                    break;
                                case ITEMSEARCH:
                                    if (null != mGoodsDataHandle) {
                                        mInLoadingData = mGoodsDataHandle.requestOfNormol(mGoodsShoppingRule,
                                           currReqPageCount, mRequestPageSize, mTvCommendBusinessRequestListener);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports whether onClearDataAndDestroy has begun.
     */
    protected boolean isHasDestroyActivity() {
        return isDestroyActivity;
    }


    /**
     * Merges one reply's goods into the page and always returns true. The first reply must hold at
     * least two items, else the no-data dialog ends the page: 0 or 1 items close it, 2 go on.
     * Later an empty reply sets End_Request, which stops further paging; a non-empty one adds its
     * count to ReturnTotalResults and hands the items and stored list to
     * GoodsDataHandle.onHandleRequestResult.
     */
    private boolean onHandleBusinessRequestResult(List<GoodsShoppingItem> goodsShoppingItems) {

        List<GoodsShoppingItem> arrayGoodsshopItem = goodsShoppingItems;
        if (null != arrayGoodsshopItem) {
            int mResultsTotalCounts = arrayGoodsshopItem.size();
            AppDebug.i(TAG, "onHandleBusinessRequestResult  --->  mResultsTotalCounts = " + mResultsTotalCounts
                + "; arrayGoodsshopItem.size = " + arrayGoodsshopItem.size());

            if (mFirstRequest) {
                mFirstRequest = false;
                if (mResultsTotalCounts < 2) {
                    String message = getString(R.string.cytz_no_data);
                    setShowDialog(message, true);
                    return true;
                }
            }

            if (null != mMenuView_Info) {
                if (mResultsTotalCounts <= 0) {
                    mMenuView_Info.End_Request = true;
                } else {
                    //数据刷新;
                    mMenuView_Info.HasRequestData_ChangeMenu = true;
                    mMenuView_Info.ReturnTotalResults += mResultsTotalCounts;

                    boolean requestRusult = false;
                    if (null != mGoodsDataHandle) {
                        requestRusult = mGoodsDataHandle.onHandleRequestResult(mMenuView_Info, arrayGoodsshopItem, mGoodsShoppingItemArray, mResultsTotalCounts);
                    }
                    // Only when GoodsDataHandle reports success is the list made visible, focused
                    // and its bitmaps loaded.
                    if (requestRusult) {
                        if (null != mTvCommendFocusHListView) {
                            mTvCommendFocusHListView.onSetVisibility(View.VISIBLE);
                            mTvCommendFocusHListView.requestFocus();
                        }
                        handleVisibleItemAndLoadBitmap();
                    }
                    // The first non-empty reply also moves the selection to position 0, whatever
                    // the merge result.
                    if (mGalleryFirsShow) {
                        handleSelectPostion();
                        mGalleryFirsShow = false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Handles the rule request. It holds the activity weakly and does nothing once the activity
     * has been collected; each callback clears the loading flag and hides the progress bar.
     */
    private static class GetTeJiaItemRuleTmsRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<TvCommendSinActivity> ref;

        public GetTeJiaItemRuleTmsRequestListener(WeakReference<TvCommendSinActivity> activityWeakReference) {
            ref = activityWeakReference;
        }
        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                activity.mInLoadingData = false;
                // After onDestroy nothing is shown, not even the request's own error message.
                if (activity.isHasDestroyActivity()) {
                    return true;
                }
                // A network failure gives the go-to-settings message and any other failure a
                // generic one; both dialogs finish the page, as does a successful reply without
                // data.
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    String message = null;
                    if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
                        message = activity.getString(R.string.cytz_network_error_goto_set);
                    } else {
                        message = activity.getString(R.string.cytz_network_data_failed);
                    }
                    activity.setShowDialog(message, true);
                } else {
                    if (null == data) {
                        String message = activity.getString(R.string.cytz_network_data_failed);
                        activity.setShowDialog(message, true);
                    } else {
                        // The rule is stored and applied through mHandler instead of inside this
                        // callback, so setGoodsShoppingParam runs on the main thread; with no
                        // handler nothing is posted.
                        activity.mTeJiaRule = (TeJiaRule) data;
                        if (null != activity.mHandler) {
                            activity.mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    activity.setGoodsShoppingParam(activity.mTeJiaRule);
                                }
                            });
                        }
                    }
                }
            }
            return true;
        }
        @Override
        public void onNetWorkReConnected() {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                activity.mInLoadingData = false;
                activity.onRequestInfomationFromTms();
            }
        }
        @Override
        public void onNetWorkCanceled() {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                activity.mInLoadingData = false;
                activity.onFinsh();
            }
        }

        /**
         * The error dialog's confirm button only clears the loading state; the page stays open.
         */
        @Override
        public void onNoramlErrorPositiveButtonClick(
                android.content.DialogInterface dialog, int which) {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                activity.mInLoadingData = false;
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }
    }

    /**
     * Handles every goods page reply. It shows no dialog on failure: a destroyed activity, a
     * failed result code or a missing type returns false and leaves the list unchanged.
     */
    private static class TvCommendBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<TvCommendSinActivity> ref;

        public TvCommendBusinessRequestListener(WeakReference<TvCommendSinActivity> activityWeakReference) {
            ref = activityWeakReference;
        }
        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean result = false;
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                activity.mInLoadingData = false;
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                if (activity.isHasDestroyActivity()) {
                    return result;
                }
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    return result;
                }
                if ((null == activity.mGoodsShoppingRule) || (null == activity.mGoodsShoppingRule.mType)) {
                    return result;
                }
                AppDebug.i(activity.TAG, "GoosShpppingBusinessRequestListener   --->   data = " + data);
                // Replies are converted according to the current type; data of another class
                // leaves the list empty, which onHandleBusinessRequestResult treats as an empty
                // page, with the no-data dialog on the first reply and End_Request later. Pages
                // forced to ITEMSEARCH by explicit ids expect ItemSearch data.
                List<GoodsShoppingItem> arrayGoodsshopItem = new ArrayList<GoodsShoppingItem>();
                arrayGoodsshopItem.clear();
                switch (activity.mGoodsShoppingRule.mType) {
                    case TIANTIAN: {
                        if (data instanceof TejiaResult) {
                            TejiaResult tejiaResult = (TejiaResult) data;
                            if (null != activity.mGoodsDataHandle) {
                                activity.mGoodsDataHandle.tianTianTeJiaDataStructMapToGoods(tejiaResult, arrayGoodsshopItem);
                            }
                        }
                        break;
                    }
                    case QINGCANG: {
                        if (data instanceof PaginationQingCangItem) {
                            PaginationQingCangItem paginationQingCangItem = (PaginationQingCangItem) data;
                            if (null != activity.mGoodsDataHandle) {
                                activity.mGoodsDataHandle.taoBaoQingCangDataStructMapToGoods(paginationQingCangItem, arrayGoodsshopItem);
                            }
                        }
                        break;
                    }
                    case ITEMSEARCH:
                        if (data instanceof ItemSearch) {
                            ItemSearch itemSearch = (ItemSearch) data;
                            if (null != activity.mGoodsDataHandle) {
                                activity.mGoodsDataHandle.normolDataStructMapToGoods(itemSearch, arrayGoodsshopItem);
                            }
                        }
                        break;
                    default:
                        break;
                }
                if (null != arrayGoodsshopItem) {
                    return activity.onHandleBusinessRequestResult(arrayGoodsshopItem);
                }
            }
            return true;
        }

        @Override
        public void onNetWorkReConnected() {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                activity.mInLoadingData = false;
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                if (activity.checkHasVideo()) {
                    if (null != activity.mTvCommendVideoManger) {
                        activity.mTvCommendVideoManger.onStartPlay();
                    }
                }
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                activity.mInLoadingData = false;
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(
                android.content.DialogInterface dialog, int which) {
            TvCommendSinActivity activity = ref.get();
            if (null != activity) {
                activity.mInLoadingData = false;
                if (null != activity.mGoodsDataHandle) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }

        }
    }

}

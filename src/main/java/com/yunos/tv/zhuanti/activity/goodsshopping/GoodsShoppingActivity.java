/*
 * Runs a TV shopping page that reads a TMS rule url and a type from the intent, fetches the rule,
 * and then loads pages of goods from one of three search back ends into a three-column flip grid.
 * The first three goods go into a header view above the grid. Control flows from onCreate through
 * InitParameter and setListener to onRequestInfomationFromTms, whose listener posts
 * setGoodsShoppingParam; that method builds a GoodsShoppingRule and calls requestSearch. Each page
 * arrives in GoosShpppingBusinessRequestListener and is merged by onHandleBusinessRequestResult.
 * Later pages are requested from the adapter's view callback through onNeedRequestData. The paging
 * state lives in mMenuView_Info, overlapping requests are blocked by mInLoadingData, and both
 * listeners hold the activity only weakly and check isDestroyActivity before touching the UI.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.view.GridViewFocusPositionManager;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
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
import com.yunos.tv.zhuanti.view.GoodsShoppingFocusFlipGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Owns the grid, the header and the two goods lists, and keeps one mutable paging state object
 * that the focus, adapter and request callbacks all read and write.
 */
public class GoodsShoppingActivity extends BaseActivity {

    /**
     * Header row of the grid; because it is added as a grid header, every grid position is one
     * higher than its index in mGoodsShoppingItemArray.
     */
    private FlipGridViewHeaderView mFlipGridViewHeaderView = null;

    /**
     * Three-column goods grid; nulled in onClearDataAndDestroy, so callbacks that may run late
     * check it for null first.
     */
    private GoodsShoppingFocusFlipGridView mGoodsShoppingFocusFlipGridView;
    /**
     * Focus container that wraps the grid, draws the item selector and carries the page background
     * colour.
     */
    private GridViewFocusPositionManager mFocusPositionManager;
    private StaticFocusDrawable mGoodsFocusDrawable;

    /**
     * Required rule url from the intent extra "url"; when it is empty the activity finishes in
     * onCreate before any request is made.
     */
    private String mTmsUrl;

    /**
     * Upper-cased and trimmed intent extra "type", defaulting to ITEMSEARCH, and resolved to a
     * TeJiaType in setGoodsShoppingParam; for example " tiantian " becomes "TIANTIAN".
     */
    private String mType;
    private BusinessRequest mBusinessRequest;
    /**
     * Receives every goods page request; it is created once and reused for all pages.
     */
    private GoosShpppingBusinessRequestListener mGoosShpppingBusinessRequestListener;

    /**
     * Rule returned by the TMS request; it is stored before setGoodsShoppingParam is posted, so
     * the posted runnable reads it from here.
     */
    private TeJiaRule mTeJiaRule;
    /**
     * Search parameters derived from mTeJiaRule and mType; it stays null until the rule arrives,
     * and requestSearch does nothing while it is null.
     */
    private GoodsShoppingRule mGoodsShoppingRule;

    /**
     * Main handler that runs setGoodsShoppingParam and is shared with the adapter; clearing its
     * queue on destroy drops any pending rule runnable.
     */
    private Handler mHandler;

    /**
     * Goods shown in the grid, in request order; up to three items are taken from its front into
     * the header list on the first successful load.
     */
    private ArrayList<GoodsShoppingItem> mGoodsShoppingItemArray;
    private GoodListGirdViewAdapter mGoodListGirdViewAdapter;
    private ProgressBar mProgressBar;
    /**
     * True until the header reports its first deselect of index 0; that event is consumed and not
     * forwarded to HandleSelectHeaderView.
     */
    private boolean mFirstSelect;
    /**
     * Ensures the header list is filled from the first successful page only; later pages all go to
     * the grid.
     */
    private boolean mFirstLoadHeadViewData;
    private GoodListFocuseUnit mGoodListFocuseUnit;
    private GoodListImageHandle mGoodListImageHandle;
    private GoodListFocuseUnit.MenuView_Info mMenuView_Info;
    private GoodsDataHandle mGoodsDataHandle;

    /**
     * Goods shown in the header view, at most three, and used for header clicks.
     */
    private ArrayList<GoodsShoppingItem> mGoodsShoppingHeadItemArray;

    /**
     * Visible range passed to the adapter after each merged page; -1 until the first page is
     * handled.
     */
    private int mFirstPosition;
    private int mLastPosition;
    /**
     * Set while a request is in flight so requestSearch will not start another; it comes from the
     * request method's return value and every callback of both listeners clears it.
     */
    private boolean mInLoadingData;
    /**
     * Only the first goods response may end the page with a no-data dialog; an empty later
     * response just marks the end of paging.
     */
    private boolean mFirstRequest;

    /**
     * Set first in onClearDataAndDestroy; request callbacks that arrive afterwards return before
     * touching any view.
     */
    private boolean isDestroyActivity;

    private final String TAG = "GoodsShoppingActivity";

    /**
     * Lazily derived from mTmsUrl by getTmsUrlPhpFileName and used as the "name" page property.
     */
    private String tmsUrlFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cytz_goodsshopping_activity);

        mTmsUrl = IntentDataUtil.getString(getIntent(), "url", null);
        mType = IntentDataUtil.getString(getIntent(), "type", null);
        AppDebug.i(TAG, "enter  5 GoodsShoppingActivity: " + " mTmsUrl = " + mTmsUrl + "; mType = " + mType);
        // An empty url ends the activity right away; returning here also skips view setup, so the
        // later methods never see a missing grid.
        if (TextUtils.isEmpty(mTmsUrl)) {
            AppDebug.e(TAG, "onCreate  : mTmsUrl is empty!");
            onFinsh();
            return;
        }
        // A missing type is treated as a plain item search.
        if (TextUtils.isEmpty(mType)) {
            mType = "ITEMSEARCH";
        }
        mType = mType.toUpperCase(Locale.ENGLISH).trim();

        InitParameter();
        setListener();
        // onRequestInfomationFromTms throws only for an empty url, which the check above has
        // already excluded, so the catch only logs.
        try {
            onRequestInfomationFromTms();
        } catch (ParameterErrorException e) {
            AppDebug.i(TAG, "onCreate:   ParameterErrorException  --> " + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        onClearDataAndDestroy();
        super.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "FenHuiChang";
    }

    @Override
    public Properties getPageProperties() {
        Properties p = super.getPageProperties();
        String s = getTmsUrlPhpFileName();
        if (!TextUtils.isEmpty(s)) {
            p.setProperty("name", s);
        }
        s = IntentDataUtil.getString(getIntent(), "zhuhuichang", null);
        if (!TextUtils.isEmpty(s)) {
            p.setProperty("name_zhc", s);
        }

        return p;
    }

    /**
     * Computes the file name once and caches it; it returns null while mTmsUrl is null, and it
     * tries again on each call while the cached value is still empty.
     */
    private String getTmsUrlPhpFileName() {
        if (mTmsUrl != null) {
            if (TextUtils.isEmpty(tmsUrlFileName)) {
                tmsUrlFileName = StringUtil.getUrlFileName(mTmsUrl);
            }
        }
        return tmsUrlFileName;
    }

    /**
     * Sets the destroyed flag first, then releases the grid, adapter, image handle, handler queue,
     * lists, data handle and header; each field is nulled so that null checks in the callbacks
     * turn later events into no-ops.
     */
    private void onClearDataAndDestroy() {
        isDestroyActivity = true;
        ImageHandleManager.getImageHandleManager(this).purge();
        if (mGoodsShoppingFocusFlipGridView != null) {
            mGoodsShoppingFocusFlipGridView.onDestroy();
            mGoodsShoppingFocusFlipGridView = null;
        }
        if (mGoodListGirdViewAdapter != null) {
            mGoodListGirdViewAdapter.onClearAndDestroy();
            mGoodListGirdViewAdapter = null;
        }
        if (mGoodListImageHandle != null) {
            mGoodListImageHandle.onDestroyAndClear();
            mGoodListImageHandle = null;
        }
        if (mHandler != null) {
            // Removing all callbacks with a null token also cancels a setGoodsShoppingParam
            // runnable that has been posted but not yet run.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mGoodsShoppingItemArray != null) {
            mGoodsShoppingItemArray.clear();
            mGoodsShoppingItemArray = null;
        }
        if (mGoodsShoppingHeadItemArray != null) {
            mGoodsShoppingHeadItemArray.clear();
            mGoodsShoppingHeadItemArray = null;
        }
        if (mGoodsDataHandle != null) {
            mGoodsDataHandle.onClearDataAndDestroy();
            mGoodsDataHandle = null;
        }
        if (mFlipGridViewHeaderView != null) {
            mFlipGridViewHeaderView.onDestory();
            mFlipGridViewHeaderView = null;
        }
        mProgressBar = null;
        mMenuView_Info = null;
        mGoodListFocuseUnit = null;
        mFocusPositionManager = null;
        mGoodsFocusDrawable = null;
        mFirstSelect = false;
        mFirstLoadHeadViewData = false;
    }

    /**
     * Resets the paging state to the first page with no ordering or filters, the default limit of
     * 60 results, End_Request false and the id-based mode off; CommonState copies Mask_display, so
     * both end up false.
     */
    private void fillMenuViewInfo(GoodListFocuseUnit.MenuView_Info menuView_Info) {
        if (menuView_Info != null) {
            menuView_Info.CurrentRows = 1;
            menuView_Info.CurReqPageCount = 1;
            menuView_Info.orderby = null;
            menuView_Info.mInLayout = true;
            menuView_Info.HasRequestData_ChangeMenu = false;
            menuView_Info.Mask_display = false;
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
            menuView_Info.NeedMaxResults = 60;
            menuView_Info.End_Request = false;
            menuView_Info.throughOfIds = false;
        }
    }

    /**
     * Creates the non-view state first, then the image handle, which must exist before the header
     * is inflated because the header receives it; the header is attached before the adapter is
     * set, and focus is requested last.
     */
    private void InitParameter() {
        mInLoadingData = false;
        isDestroyActivity = false;
        mFirstPosition = -1;
        mLastPosition = -1;
        mFirstRequest = true;
        // The listener holds the activity weakly, so a pending request does not keep a finished
        // activity alive.
        mGoosShpppingBusinessRequestListener = new GoosShpppingBusinessRequestListener(
                new WeakReference<GoodsShoppingActivity>(this));

        mBusinessRequest = BusinessRequest.getBusinessRequest();
        mProgressBar = (ProgressBar) findViewById(R.id.goodsshopping_loading);
        // The data handle owns the progress bar shown during requests and does the request and
        // mapping work for all three back ends.
        mGoodsDataHandle = new GoodsDataHandle(this, mBusinessRequest);
        mGoodsDataHandle.setViewProgressBar(mProgressBar);
        mGoodListFocuseUnit = new GoodListFocuseUnit();
        mMenuView_Info = mGoodListFocuseUnit.getViewPagerInfo();
        fillMenuViewInfo(mMenuView_Info);
        // 商品列表
        mGoodsShoppingItemArray = new ArrayList<GoodsShoppingItem>();
        mGoodsShoppingItemArray.clear();

        mGoodsShoppingHeadItemArray = new ArrayList<GoodsShoppingItem>();
        mGoodsShoppingHeadItemArray.clear();

        mHandler = new Handler();

        mGoodListImageHandle = new GoodListImageHandle(this, GoodListImageHandle.ItemSizeType.GoodsList);
        mGoodsFocusDrawable = new StaticFocusDrawable(getResources().getDrawable(R.drawable.cytz_item_selector));
        mFocusPositionManager = (GridViewFocusPositionManager) findViewById(R.id.focus_flip_gridView);
        mFocusPositionManager.setSelector(mGoodsFocusDrawable);
        mGoodsShoppingFocusFlipGridView = (GoodsShoppingFocusFlipGridView) findViewById(R.id.goodsshopping_grid);
        // Three columns; onNeedRequestData and the visible-range estimate in
        // onHandleBusinessRequestResult both assume three items per row.
        mGoodsShoppingFocusFlipGridView.setNumColumns(3);
        mFocusPositionManager.setGridView(mGoodsShoppingFocusFlipGridView);
        AppDebug.i(TAG, "onInitFlipGridViewHeaderView --> ");
        onInitFlipGridViewHeaderView(mGoodsShoppingFocusFlipGridView);
        int verticalSpacing = (int) getResources().getDimension(R.dimen.cytz_dp_20);
        mGoodsShoppingFocusFlipGridView.setVerticalSpacing(verticalSpacing);
        int horizontal = (int) getResources().getDimension(R.dimen.cytz_dp_60);
        mGoodsShoppingFocusFlipGridView.setHorizontalSpacing(horizontal);
        int marginleft = (int) getResources().getDimension(R.dimen.cytz_dp_100);
        mGoodsShoppingFocusFlipGridView.setFirstColumnMarginleft(marginleft);
        mGoodsShoppingFocusFlipGridView.setStretchMode(0);
        mGoodsShoppingFocusFlipGridView.setAnimateWhenGainFocus(false, false, false, false);
        mGoodsShoppingFocusFlipGridView.setNeedAutoSearchFocused(false);
        // The adapter gets the same image handle, handler and goods list that this activity
        // changes in onHandleBusinessRequestResult.
        mGoodListGirdViewAdapter = new GoodListGirdViewAdapter(this);
        mGoodListGirdViewAdapter.setGoodListImageHandle(mGoodListImageHandle);
        mGoodListGirdViewAdapter.onSetMainHandler(mHandler);
        mGoodListGirdViewAdapter.onSetGoodsArrayList(mGoodsShoppingItemArray);
        mGoodsShoppingFocusFlipGridView.setAdapter(mGoodListGirdViewAdapter);
        mFocusPositionManager.requestFocus();

        // Both one-shot flags are set only after the views exist, so header events during setup
        // still see them.
        mFirstSelect = true;
        mFirstLoadHeadViewData = true;
    }

    /**
     * Inflates the header, hands it the shared image handle, wires its click and select events,
     * and adds it as the grid's header.
     */
    private void onInitFlipGridViewHeaderView(GoodsShoppingFocusFlipGridView goodListLifeUiGridView) {
        if (goodListLifeUiGridView != null) {
            mFlipGridViewHeaderView = (FlipGridViewHeaderView) LayoutInflater.from(this).inflate(
                    R.layout.cytz_thememarket_header_gridview, null);

            mFlipGridViewHeaderView.setGoodListImageHandle(mGoodListImageHandle);
            mFlipGridViewHeaderView.setOnItemClickListener(new FocusRelativeLayout.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view) {
                    // Header clicks are mapped to the view's index in the header; indexes outside
                    // 0 to getVerticalCount are ignored.
                    int position = mFlipGridViewHeaderView.getViewIndex(view);
                    AppDebug.i(TAG, TAG + ".onInitFlipGridViewHeaderView, parent = " + parent + ", view =  " + view
                            + ", position = " + position + ", focusView = " + mFlipGridViewHeaderView.getFocusedChild());
                    if (position >= 0 && position < mFlipGridViewHeaderView.getVerticalCount()) {
                        onClickPageItemCallbackFunc(null, position, true);
                    }
                }
            });

            mFlipGridViewHeaderView.setOnItemSelectedListener(new ItemSelectedListener() {
                @Override
                public void onItemSelected(View selectview, int position, boolean isSelect, View parent) {
                    int viewIndex = mFlipGridViewHeaderView.getViewIndex(selectview);
                    AppDebug.i(TAG, TAG
                            + ".onInitFlipGridViewHeaderView, onItemSelected  ... isSelect  = " + isSelect
                            + ";  position =  " + viewIndex + "; selectview = " + selectview);

                    if (viewIndex >= 0) {
                        // When the page first appears the header reports index 0 as deselected
                        // once; that single event only clears mFirstSelect. Later events with a
                        // non-null view go to the header's items.
                        if (mFirstSelect && viewIndex == 0 && !isSelect) {
                            mFirstSelect = false;
                        } else if (selectview != null) {
                            HandleSelectHeaderView(viewIndex, isSelect);
                        }
                    }
                }
            });
            goodListLifeUiGridView.addHeaderView(mFlipGridViewHeaderView);
        }
    }

    /**
     * Wires the flip animation, layout, selection, click and adapter callbacks; they all share
     * mMenuView_Info, which the selection listener updates and the flip finish handler reads.
     */
    private void setListener() {
        mGoodsShoppingFocusFlipGridView.setOnFlipGridViewRunnableListener(new FlipGridView.OnFlipRunnableListener() {
            @Override
            public void onFinished() {
                if (mGoodsShoppingFocusFlipGridView != null) {
                    mGoodsShoppingFocusFlipGridView.onFinished();
                    AppDebug.i(TAG, "setOnFlipGridViewRunnableListener   onFinished ... "
                            + "mMenuView_Info.onLayoutDoneOfIsFirst = " + mMenuView_Info.onLayoutDoneOfIsFirst
                            + ", selecetview = " + mMenuView_Info.Selectview + ", oldSelectView = "
                            + mMenuView_Info.OldSelectView + ", selectItem = "
                            + mMenuView_Info.CurrentSelectedItem + ", oldSelectItem = "
                            + mMenuView_Info.OldSelectedItem);
                    if (mGoodListGirdViewAdapter != null) {
                        mGoodListGirdViewAdapter.onItemSelected(mMenuView_Info.Selectview,
                                mMenuView_Info.CurrentSelectedItem, true, mGoodsShoppingFocusFlipGridView);
                        int firstVisibleItem = mGoodsShoppingFocusFlipGridView.getFirstVisiblePosition() - 1;
                        int lastVisibleItem = mGoodsShoppingFocusFlipGridView.getLastVisiblePosition() - 1;
                        if (firstVisibleItem < 0) {
                            firstVisibleItem = 0;
                        }
                        mGoodListGirdViewAdapter.onSaveVisibleItem(firstVisibleItem, lastVisibleItem);
                        mGoodListGirdViewAdapter.onSetCheckVisibleItem(true);
                        mGoodListGirdViewAdapter.onCheckVisibleItemAndLoadBitmap();
                    }
                    if (mFlipGridViewHeaderView != null) {
                        mFlipGridViewHeaderView.onItemSelected(mMenuView_Info.Selectview,
                                mMenuView_Info.CurrentSelectedItem, true, mGoodsShoppingFocusFlipGridView);
                    }

                    // If focus is on the header, the previously selected grid item is shown as
                    // deselected; otherwise the current grid item is shown as selected.
                    if (mMenuView_Info.Selectview instanceof FlipGridViewHeaderView) {
                        HandleSelectView(mGoodListGirdViewAdapter, mMenuView_Info.OldSelectedItem, false);
                    } else {
                        HandleSelectView(mGoodListGirdViewAdapter, mMenuView_Info.CurrentSelectedItem, true);
                    }
                }
            }

            @Override
            public void onFlipItemRunnable(float arg0, View arg1, int arg2) {
                if (mGoodsShoppingFocusFlipGridView != null) {
                    mGoodsShoppingFocusFlipGridView.onFlipItemRunnable(arg0, arg1, arg2);
                }
            }

            @Override
            public void onStart() {
                // Starting a flip cancels every pending image load; onFinished then reloads images
                // only for the items that end up visible.
                if (mGoodsShoppingFocusFlipGridView != null) {
                    mGoodsShoppingFocusFlipGridView.onStart();
                }
                AppDebug.i(TAG, "setOnFlipGridViewRunnableListener   onStart ... ");

                ImageLoaderManager.getImageLoaderManager(getApplicationContext()).cancelLoadAllTaskFor();
            }
        });

        mGoodsShoppingFocusFlipGridView
                .setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {

                    @Override
                    public void onReachGridViewTop() {
                    }

                    @Override
                    public void onReachGridViewBottom() {
                    }

                    @Override
                    public void onOutAnimationDone() {
                    }

                    @Override
                    public void onLayoutDone(boolean arg0) {
                        // Focus is requested again only when the layout callback passes true.
                        if (arg0 && mFocusPositionManager != null) {
                            mFocusPositionManager.requestFocus();
                        }
                    }
                });

        mGoodsShoppingFocusFlipGridView.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(View selectview, int position, boolean isSelect, View parent) {
                // Converts the grid position to a list index; the header itself becomes -1, which
                // is still recorded in mMenuView_Info but skips HandleSelectView.
                if (mFlipGridViewHeaderView != null) {
                    position = position - 1;
                }
                AppDebug.i(TAG, "onCreatGoodsListGridView   onItemSelected  ... isSelect  = "
                        + isSelect + ";  position =  " + position + "; selectview = "
                        + selectview);

                // Only select events shift the current selection into the "old" fields; deselect
                // events leave mMenuView_Info unchanged.
                if (isSelect && mMenuView_Info != null) {
                    mMenuView_Info.OldSelectedItem = mMenuView_Info.CurrentSelectedItem;
                    mMenuView_Info.CurrentSelectedItem = position;
                    mMenuView_Info.OldSelectView = mMenuView_Info.Selectview;
                    mMenuView_Info.Selectview = selectview;
                }

                if (position >= 0 && selectview != null) {
                    HandleSelectView(mGoodListGirdViewAdapter, position, isSelect);
                }
            }
        });
        mGoodsShoppingFocusFlipGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The same header offset as for selection applies here, so grid position 1 opens
                // list item 0 and a click on the header row is ignored here.
                if (mFlipGridViewHeaderView != null) {
                    position = position - 1;
                }
                if (position >= 0) {
                    onClickPageItemCallbackFunc(null, position, false);
                }
            }
        });

        mGoodListGirdViewAdapter
                .setOnVerticalItemHandleListener(new GoodListFocuseUnit.onVerticalItemHandleListener() {
                    @Override
                    public boolean onGetview(ViewGroup container, String ordey, int position) {
                        if (onNeedRequestData(mMenuView_Info, position)) {
                            requestSearch(mMenuView_Info);
                        }
                        return true;
                    }
                });
    }

    /**
     * An empty colour, or one that Color.parseColor cannot parse, keeps the current background.
     */
    private void setGoodsShoppingBackgroundColor(String color) {
        if (mFocusPositionManager != null && !TextUtils.isEmpty(color)) {
            try {
                mFocusPositionManager.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // the current background stays
            }
        }
    }

    /**
     * Negative positions are ignored, and nothing happens when the adapter has no frame layout for
     * that position.
     */
    private void HandleSelectView(GoodListGirdViewAdapter adapter, int position, boolean isSelect) {
        if (adapter != null && position >= 0) {
            GoodListItemFrameLayout item = adapter.onGetGoodListItemFrameLayoutFromList(position);
            if (item != null) {
                item.onItemSelected(position, isSelect, null);
            }
        }
    }

    /**
     * Looks the item up in the header's own list, so position is a header index, not a grid
     * position.
     */
    private void HandleSelectHeaderView(int position, boolean isSelect) {
        GoodListItemFrameLayout item = mFlipGridViewHeaderView.onGetGoodListItemFrameLayoutFormHeadViewList(position);
        if (item != null) {
            item.onItemSelected(position, isSelect, null);
        }
    }

    /**
     * Picks the item from the header list or the grid list depending on where the click came from,
     * and opens its detail page only when the position is in range and the item id is non-empty;
     * ordey is only logged.
     */
    private void onClickPageItemCallbackFunc(String ordey, int position, boolean fromHeadView) {
        AppDebug.i(TAG, "onClickPageItemCallbackFunc ordey = " + ordey + ";  position = " + position);
        GoodsShoppingItem itemGoods = null;
        if (fromHeadView) {
            if (mGoodsShoppingHeadItemArray != null && position < mGoodsShoppingHeadItemArray.size()) {
                itemGoods = mGoodsShoppingHeadItemArray.get(position);
            }
        } else {
            if (mGoodsShoppingItemArray != null && position < mGoodsShoppingItemArray.size()) {
                itemGoods = mGoodsShoppingItemArray.get(position);
            }
        }
        if (itemGoods != null) {
            String itemId = itemGoods.getItemId();
            AppDebug.i(TAG, "onClickPageItemCallbackFunc  --> itemId = " + itemId);
            if (!TextUtils.isEmpty(itemId)) {
                // 跳转到淘宝详细信息
                TaobaoSdkHelper.toDetail(this, itemId);
            }
        }
    }

    /**
     * Shared exit point used by the dialog buttons, by a cancelled network prompt and by onCreate.
     */
    public void onFinsh() {
        finish();
    }

    /**
     * Handles the single TMS rule request; like the goods listener it holds the activity weakly
     * and does nothing once the activity has been collected.
     */
    private static class GetTeJiaItemRuleTmsRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<GoodsShoppingActivity> ref;

        public GetTeJiaItemRuleTmsRequestListener(WeakReference<GoodsShoppingActivity> activityWeakReference) {
            ref = activityWeakReference;
        }

        @Override
        public void onNetWorkReConnected() {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                activity.mInLoadingData = false;
                activity.onRequestInfomationFromTms();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                activity.mInLoadingData = false;
                activity.onFinsh();
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.mInLoadingData = false;
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                // Cleared before setGoodsShoppingParam is posted, so the requestSearch it ends
                // with is not blocked by this request's flag.
                activity.mInLoadingData = false;
                // After onDestroy nothing is shown, not even the request's own error message.
                if (activity.isHasDestroyActivity()) {
                    return true;
                }
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    String message;
                    if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
                        message = activity.getString(R.string.cytz_network_error_goto_set);
                    } else {
                        message = activity.getString(R.string.cytz_network_data_failed);
                    }
                    activity.setShowDialog(message);
                } else {
                    if (data == null) {
                        String message = activity.getString(R.string.cytz_network_data_failed);
                        activity.setShowDialog(message);
                    } else {
                        activity.mTeJiaRule = (TeJiaRule) data;
                        // With a null handler the rule is stored but never applied, so no goods
                        // request follows.
                        if (activity.mHandler != null) {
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
    }

    /**
     * Hides the progress bar and shows a single-button dialog; both the button and a dismiss
     * finish the activity, so every message sent through here ends the page.
     */
    private void setShowDialog(String mesage) {
        if (mGoodsDataHandle != null) {
            mGoodsDataHandle.setProgressBarShow(false);
        }
        String confrirm = getString(R.string.cytz_confirm);
        DialogUtil.show(this, mesage, confrirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onFinsh();
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onFinsh();
            }
        });
    }

    /**
     * Applies the layout colours, resolves mType, decides between an id-based search and a
     * child-rule search, sets the result limit and, if GoodsDataHandle finds no parameter error,
     * sends the first goods request.
     */
    private void setGoodsShoppingParam(TeJiaRule teJiaRule) {
        AppDebug.i(TAG, "setGoodsShoppingParam --->  teJiaRule = " + teJiaRule);
        if (teJiaRule != null) {
            TeJiaLayout teJiaLayout = teJiaRule.getLayout();
            if (teJiaLayout != null) {
                setGoodsShoppingBackgroundColor(teJiaLayout.getBgColor());
                String bgUrl = teJiaLayout.getBg();
                if (!TextUtils.isEmpty(bgUrl)) {
                    // The background image is loaded asynchronously and goes only into the header
                    // bitmap; a failed or cancelled load leaves the header as it is.
                    ImageLoaderManager.getImageLoaderManager(this).loadImage(bgUrl,
                            new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String arg0, View arg1) {
                                }

                                @Override
                                public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                                }

                                @Override
                                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                                    if (mFlipGridViewHeaderView != null) {
                                        mFlipGridViewHeaderView.setHeaderBitmap(arg2);
                                    }
                                }

                                @Override
                                public void onLoadingCancelled(String arg0, View arg1) {

                                }
                            });
                }
            }

            AppDebug.i(TAG, "setGoodsShoppingParam  -->  mType  = " + mType + "; mGoodsShoppingRule = " + mGoodsShoppingRule);

            if (mGoodsShoppingRule == null) {
                mGoodsShoppingRule = new GoodsShoppingRule();
            }
            // A name that is not a TeJiaType constant makes valueOf throw IllegalArgumentException
            // and falls back to UNKNOW; for example "QINGCANG" resolves, while "ABC" returns
            // without a request or dialog and leaves the page empty.
            mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            try {
                mGoodsShoppingRule.mType = TeJiaType.valueOf(TeJiaType.class, mType);
            } catch (NullPointerException e) {
                mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            } catch (IllegalArgumentException e) {
                mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            }
            if (mGoodsShoppingRule.mType.equals(TeJiaType.UNKNOW)) {
                AppDebug.w(TAG, "setGoodsShoppingParam  -->  mType is unknow!");
                return;
            }
            // A non-empty id list overrides the intent type, so type QINGCANG with ids [1, 2]
            // becomes an ITEMSEARCH of kind SEARCH and switches on id-based paging.
            mGoodsShoppingRule.ids = teJiaRule.getIds();
            if (mGoodsShoppingRule.ids != null && !mGoodsShoppingRule.ids.isEmpty()) {

                mGoodsShoppingRule.mType = TeJiaType.ITEMSEARCH;
                mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.SEARCH;

                mMenuView_Info.throughOfIds = true;
            } else {
                // Without ids a plain item search has nothing to query, so it ends with the
                // no-data dialog.
                if (mGoodsShoppingRule.mType.equals(TeJiaType.ITEMSEARCH)) {
                    String message = getString(R.string.cytz_no_data);
                    setShowDialog(message);
                    return;
                }

                mMenuView_Info.throughOfIds = false;
                // The child rule supplies maxNums and a rule type. ACT stores the ids as activity
                // ids for QINGCANG; CATE stores the first id as actId for TIANTIAN or the whole
                // list as category ids for QINGCANG; TEN sets only the type; any other type clears
                // it.
                TeJiaChildRule teJiaChildRule = teJiaRule.getRule();
                if (teJiaChildRule != null) {
                    mGoodsShoppingRule.maxNums = teJiaChildRule.getMaxNums();
                    TeJiaRuleType type = teJiaChildRule.getType();
                    if (type != null) {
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
                                    // Only the first id is used, and it is narrowed with intValue;
                                    // an empty list or a null first entry leaves actId as it was.
                                    if (ids != null && !ids.isEmpty() && ids.get(0) != null) {
                                        mGoodsShoppingRule.actId = ids.get(0).intValue();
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

            // The limit resets to 60 and is replaced only by a positive maxNums; for example
            // maxNums 24 gives 24, while null or 0 keeps 60.
            if (mMenuView_Info != null) {
                mMenuView_Info.NeedMaxResults = 60;
                if (mGoodsShoppingRule.maxNums != null) {
                    int maxNums = mGoodsShoppingRule.maxNums;
                    if (maxNums > 0) {
                        mMenuView_Info.NeedMaxResults = maxNums;
                    }
                }
            }

            // Requests by explicit ids have no result limit
            if (mMenuView_Info.throughOfIds) {
                // The -1 limit also makes requestSearch use pages of 30 instead of 60.
                mMenuView_Info.NeedMaxResults = -1;
            }
            AppDebug.i(TAG, "setGoodsShoppingParam  -->  mGoodsShoppingRule.mTeJiaRuleType = " + mGoodsShoppingRule.mTeJiaRuleType
                    + ";  mGoodsShoppingRule.actId = " + mGoodsShoppingRule.actId + ";  mGoodsShoppingRule.ids = " + mGoodsShoppingRule.ids
                    + ";  mGoodsShoppingRule.mType = " + mGoodsShoppingRule.mType + ";  mMenuView_Info.NeedMaxResults = " + mMenuView_Info.NeedMaxResults);

            boolean paramCheckResultError = false;
            if (mGoodsDataHandle != null) {
                // Without a data handle the parameters are treated as valid and the request is
                // attempted.
                paramCheckResultError = mGoodsDataHandle.checkParamHasError(mGoodsShoppingRule);
            }
            if (paramCheckResultError) {
                String message = getString(R.string.cytz_no_data);
                setShowDialog(message);
            } else {
                // Image scaling and type-specific strings are set before the first request so that
                // the first page is shown with them.
                setGoodsPicDisplayParam();
                if (mGoodListImageHandle != null && mGoodsShoppingRule != null) {
                    mGoodListImageHandle.setRereadStringResources(mGoodsShoppingRule.mType);
                }

                requestSearch(mMenuView_Info);
            }
        }
    }

    /**
     * Only QINGCANG and TIANTIAN images are scaled; ITEMSEARCH, UNKNOW and any other type turn
     * scaling off.
     */
    private void setGoodsPicDisplayParam() {
        if (mGoodsShoppingRule != null && mGoodsShoppingRule.mType != null) {
            boolean scale = false;
            switch (mGoodsShoppingRule.mType) {
                case QINGCANG:
                case TIANTIAN:
                    scale = true;
                    break;
                case ITEMSEARCH:
                case UNKNOW:
                default:
                    break;
            }
            if (mGoodListGirdViewAdapter != null) {
                mGoodListGirdViewAdapter.setPicScale(scale);
            }
        }
    }

    /**
     * Marks loading, shows the progress bar and sends the rule request with a fresh weak-reference
     * listener; with no BusinessRequest it does nothing and throws nothing.
     */
    private void onRequestInfomationFromTms() throws ParameterErrorException {
        AppDebug.i(TAG, "onRequestInfomationFromTms   -->   mTmsUrl = " + mTmsUrl + "; mBusinessRequest = " + mBusinessRequest);
        if (mBusinessRequest != null) {
            if (TextUtils.isEmpty(mTmsUrl)) {
                throw new ParameterErrorException("mTmsUrl is Empty!");
            }
            mInLoadingData = true;
            if (mGoodsDataHandle != null) {
                mGoodsDataHandle.setProgressBarShow(true);
            }
            mBusinessRequest.requestTmsTeJiaItemRule(this, mTmsUrl,
                    new GetTeJiaItemRuleTmsRequestListener(new WeakReference<GoodsShoppingActivity>(this)));
        }
    }

    /**
     * Requests more data while paging has not ended, when the row of the position plus three rows
     * reaches the rows already stored. With 60 items (20 rows), position 51 needs 17 + 3 = 20 rows
     * and triggers a request, while position 48 needs 19 and does not. Integer division drops a
     * partial last row, so 59 items count as 19 rows.
     */
    private boolean onNeedRequestData(GoodListFocuseUnit.MenuView_Info menuViewInfo, int position) {
        boolean needRequestData = false;
        if (!isHasDestroyActivity()) {
            if (menuViewInfo != null) {
                AppDebug.i(TAG, "needRequestData,--->  menuViewInfo.End_Request = " + menuViewInfo.End_Request + "; position = " + position);
                if (!menuViewInfo.End_Request) {
                    if (mGoodsShoppingItemArray != null) {
                        int currSaveRowSize = mGoodsShoppingItemArray.size() / 3;
                        int needRowSize = (position / 3) + 3;
                        AppDebug.i(TAG, "needRequestData,--->  currSaveRowSize = " + currSaveRowSize);
                        AppDebug.i(TAG, "needRequestData,--->  needRowSize = " + needRowSize);
                        if (needRowSize >= currSaveRowSize) {
                            needRequestData = true;
                        }
                    }
                }
            }
        }
        return needRequestData;
    }

    /**
     * Does nothing until the rule is set, while a request is in flight, or without a
     * BusinessRequest. The page size is 60 for limited searches and 30 for the id-based mode
     * (limit -1). The page number is read from CurReqPageCount, which this method does not change.
     */
    private void requestSearch(GoodListFocuseUnit.MenuView_Info menuViewInfo) {
        if (mGoodsShoppingRule != null) {
            AppDebug.i(TAG, "requestSearch ---> mGoodsShoppingRule.mType  = " + mGoodsShoppingRule.mType
                    + "; mInLoadingData = " + mInLoadingData + "; mBusinessRequest = " + mBusinessRequest);
            if (mGoodsShoppingRule.mType != null && !mInLoadingData && mBusinessRequest != null && menuViewInfo != null) {
                int mRequestPageSize = 0;
                if (menuViewInfo.NeedMaxResults >= 0) {
                    mRequestPageSize = 60;
                } else {
                    mRequestPageSize = 30;
                }

                int currReqPageCount = menuViewInfo.CurReqPageCount;
                AppDebug.i(TAG, "requestSearch  mRequestPageSize  = " + mRequestPageSize + "; " +
                        "currReqPageCount = " + currReqPageCount + "; mGoodsShoppingRule.mTeJiaRuleType = " +
                        mGoodsShoppingRule.mTeJiaRuleType + "; mGoodsShoppingRule.mType = " + mGoodsShoppingRule.mType);
                switch (mGoodsShoppingRule.mType) {
                    case ITEMSEARCH:
                        if (mGoodsDataHandle != null) {
                            // The return value becomes the loading flag, so a request that could
                            // not be sent leaves requestSearch open for the next view callback.
                            mInLoadingData = mGoodsDataHandle.requestOfNormol(mGoodsShoppingRule,
                                    currReqPageCount, mRequestPageSize, mGoosShpppingBusinessRequestListener);
                        }
                        break;
                    case TIANTIAN:
                        if (mGoodsDataHandle != null) {
                            mInLoadingData = mGoodsDataHandle.requestOfTianTianTeJia(mGoodsShoppingRule,
                                    currReqPageCount, mRequestPageSize, mGoosShpppingBusinessRequestListener);
                        }
                        break;
                    case QINGCANG:
                        if (mGoodsDataHandle != null) {
                            mInLoadingData = mGoodsDataHandle.requestOfTaoBaoQingCang(mGoodsShoppingRule,
                                    currReqPageCount, mRequestPageSize, mGoosShpppingBusinessRequestListener);
                        }
                        break;
                    case UNKNOW:
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles every goods page; on reconnect or cancel it only resets the loading state, so the
     * next adapter callback has to ask for the page again.
     */
    private static class GoosShpppingBusinessRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<GoodsShoppingActivity> ref;

        public GoosShpppingBusinessRequestListener(
                WeakReference<GoodsShoppingActivity> activityWeakReference) {
            ref = activityWeakReference;
        }

        @Override
        public void onNetWorkReConnected() {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.mInLoadingData = false;
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }

        @Override
        public void onNetWorkCanceled() {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.mInLoadingData = false;
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.mInLoadingData = false;
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
            }
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            final GoodsShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.mInLoadingData = false;
                if (activity.mGoodsDataHandle != null) {
                    activity.mGoodsDataHandle.setProgressBarShow(false);
                }
                if (activity.isHasDestroyActivity()) {
                    return false;
                }
                if (resultCode != ServiceCode.SERVICE_OK.getCode()
                        || activity.mGoodsShoppingRule == null
                        || activity.mGoodsShoppingRule.mType == null) {
                    return false;
                }
                AppDebug.i(activity.TAG, "GoosShpppingBusinessRequestListener   --->   data = " + data);
                List<GoodsShoppingItem> arrayGoodsshopItem = new ArrayList<GoodsShoppingItem>();
                arrayGoodsshopItem.clear();
                switch (activity.mGoodsShoppingRule.mType) {
                    case ITEMSEARCH:
                        if (data instanceof ItemSearch) {
                            ItemSearch itemSearch = (ItemSearch) data;
                            if (activity.mGoodsDataHandle != null) {
                                activity.mGoodsDataHandle.normolDataStructMapToGoods(itemSearch, arrayGoodsshopItem);
                            }
                        }
                        break;
                    case TIANTIAN:
                        if (data instanceof TejiaResult) {
                            TejiaResult tejiaResult = (TejiaResult) data;
                            if (activity.mGoodsDataHandle != null) {
                                activity.mGoodsDataHandle.tianTianTeJiaDataStructMapToGoods(tejiaResult, arrayGoodsshopItem);
                            }
                        }
                        break;
                    case QINGCANG:
                        if (data instanceof PaginationQingCangItem) {
                            PaginationQingCangItem paginationQingCangItem = (PaginationQingCangItem) data;
                            if (activity.mGoodsDataHandle != null) {
                                activity.mGoodsDataHandle.taoBaoQingCangDataStructMapToGoods(paginationQingCangItem, arrayGoodsshopItem);
                            }
                        }
                        break;
                    case UNKNOW:
                    default:
                        break;
                }
                if (arrayGoodsshopItem != null) {
                    AppDebug.i(activity.TAG, "GoosShpppingBusinessRequestListener  -->  onRequestDone --> arrayGoodsshopItem size = "
                            + arrayGoodsshopItem.size());
                    return activity.onHandleBusinessRequestResult(arrayGoodsshopItem);
                }
            }
            return true;
        }

    }

    /**
     * Read by both request listeners to drop results that arrive after onDestroy.
     */
    protected boolean isHasDestroyActivity() {
        return isDestroyActivity;
    }

    /**
     * An empty first response shows the no-data dialog and ends the page; an empty later response
     * sets End_Request so that onNeedRequestData stops asking. A non-empty response is added to
     * the total and merged into mGoodsShoppingItemArray by GoodsDataHandle, and the views are
     * refreshed only when that merge returns true. The method always returns true.
     */
    private boolean onHandleBusinessRequestResult(List<GoodsShoppingItem> arraygoodsshopitem) {
        List<GoodsShoppingItem> arrayGoodsshopItem = arraygoodsshopitem;
        if (arrayGoodsshopItem != null) {
            int mResultsTotalCounts = arrayGoodsshopItem.size();
            AppDebug.i(TAG, "onHandleBusinessRequestResult  --->  mResultsTotalCounts = " + mResultsTotalCounts
                    + "; arrayGoodsshopItem.size = " + arrayGoodsshopItem.size());
            // mFirstRequest is cleared before the size check, so only the very first response can
            // show this dialog, even if it was empty for another reason such as a type mismatch.
            if (mFirstRequest) {
                mFirstRequest = false;
                if (mResultsTotalCounts <= 0) {
                    String message = getString(R.string.cytz_no_data);
                    setShowDialog(message);
                    return true;
                }
            }

            if (mMenuView_Info != null) {
                if (mResultsTotalCounts <= 0) {
                    mMenuView_Info.End_Request = true;
                } else {
                    mMenuView_Info.HasRequestData_ChangeMenu = true;
                    mMenuView_Info.ReturnTotalResults += mResultsTotalCounts;
                    boolean requestRusult = false;
                    if (mGoodsDataHandle != null) {
                        requestRusult = mGoodsDataHandle.onHandleRequestResult(mMenuView_Info, arrayGoodsshopItem,
                                mGoodsShoppingItemArray, mResultsTotalCounts);
                    }
                    if (requestRusult) {
                        // The first three goods are moved into the header view
                        if (mFirstLoadHeadViewData) {
                            mFirstLoadHeadViewData = false;
                            if (mGoodsShoppingHeadItemArray != null) {
                                // Moves up to three items from the front of the grid list into the
                                // header list. For example, 60 items leave 3 in the header and 57
                                // in the grid, while 2 items leave 2 in the header and none in the
                                // grid.
                                if (mGoodsShoppingItemArray.size() > 3) {
                                    for (int i = 0; i < 3; i++) {
                                        mGoodsShoppingHeadItemArray.add(mGoodsShoppingItemArray.remove(0));
                                    }
                                } else {
                                    int count = mGoodsShoppingItemArray.size();
                                    for (int i = 0; i < count; i++) {
                                        mGoodsShoppingHeadItemArray.add(mGoodsShoppingItemArray.remove(0));
                                    }
                                }
                                if (mFlipGridViewHeaderView != null
                                        && mGoodsShoppingHeadItemArray.size() > 0) {
                                    mFlipGridViewHeaderView.setHeaderViewData(mGoodsShoppingHeadItemArray);
                                }
                            }
                        }
                        // The header is visible only while it holds items; this runs on every
                        // merged page, not only the first.
                        if (mGoodsShoppingHeadItemArray != null && mGoodsShoppingHeadItemArray.size() > 0) {
                            mFlipGridViewHeaderView.setVisibility(View.VISIBLE);
                        } else {
                            mFlipGridViewHeaderView.setVisibility(View.GONE);
                        }
                        // The grid is made visible once it has items and is never hidden again
                        // here.
                        if (mGoodsShoppingFocusFlipGridView != null && mGoodsShoppingItemArray.size() > 0) {
                            mGoodsShoppingFocusFlipGridView.setVisibility(View.VISIBLE);
                        }
                        if (mGoodListGirdViewAdapter != null) {
                            // The visible range is estimated as the first visible list index plus
                            // nine, three rows of three; a first visible grid position of 0 or 1
                            // gives items 0 to 9.
                            mFirstPosition = mGoodsShoppingFocusFlipGridView.getFirstVisiblePosition() - 1;
                            if (mFirstPosition < 0) {
                                mFirstPosition = 0;
                            }
                            mLastPosition = mFirstPosition + 9;
                            mGoodListGirdViewAdapter.onSaveVisibleItem(mFirstPosition, mLastPosition);
                            // The data change is announced before the bitmap check so that the
                            // check runs on the updated list and range.
                            mGoodListGirdViewAdapter.onNotifyDataSetChanged();
                            mGoodListGirdViewAdapter.onCheckVisibleItemAndLoadBitmap();
                        }
                    }
                }
            }
        }
        return true;
    }

}

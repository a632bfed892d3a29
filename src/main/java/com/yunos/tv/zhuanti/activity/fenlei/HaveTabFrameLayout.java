/*
 * Shows a category screen with a tab menu on the left and one goods grid per category, built
 * lazily and stacked in a shared container. Start-up runs in a fixed order: onInitFrameLayout sets
 * defaults, wires the menu, binds at most 11 categories and posts message 1002. That message
 * focuses the menu, and the menu's first focus opens tab 0. Moving through the menu only records
 * the target tab. Key-up schedules message 1003, and when it fires onHandleTabFoucus switches
 * tabs, posting 1001 to load the category's goods when that grid has not requested data. Each
 * grid's MenuView_Info is kept in mGoodsMenuViewInfoMap under the category name, and checkVisible
 * and the empty view use that map to keep only the current grid showing.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit.MenuView_Info;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.bo.FenLeiCate;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.common.NetWorkCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Builds on inherited state from FenLeiBaseFrameLayout: mHandler, mGoodsMenuViewInfoMap,
 * mGoodsArrayList, mFenLeiRule, the focus manager and the current tab index.
 */
public class HaveTabFrameLayout extends FenLeiBaseFrameLayout {
    private final String TAG = "HaveTabFrameLayout";

    /**
     * Makes the menu visible only the first time categories are bound to the adapter.
     */
    private boolean mFirstRequestClassify;
    /**
     * Set to true by onInitValue and cleared on the menu's first focus gain, so the reset to tab 0
     * and the opening of tab 0 happen once.
     */
    private boolean mClassifyFirstGain;
    /**
     * Set to false between a key-up that chose a new tab and the handling of message 1003. While
     * it is false and the menu has focus, DPAD_RIGHT is swallowed, so focus cannot move into a
     * grid that is about to be replaced.
     */
    private boolean mCanMoveRight;
    /**
     * Wait in milliseconds between releasing a key on the menu and switching tabs. Any key-down
     * inside this window cancels the pending switch, so during rapid presses only the last
     * released selection is applied.
     */
    private final long KEY_DELAY = 800;
    /**
     * Tab positions are list indexes and so are never negative; passing this value to checkVisible
     * matches no grid and therefore hides every grid.
     */
    private final int ALL_VALUE = -5;

    private View mEmptyView;
    /**
     * Holds the menu position that is showing (oldPostion) and the position chosen but not yet
     * applied (newPostion); newPostion -1 means no switch is pending.
     */
    private ItemInfo mSelectItemInfo;
    /**
     * Only left and top are used, as the margins of each grid inside the container.
     */
    private Rect mGirdViewMargin;
    /**
     * Refilled on every grid creation and applied as that grid's padding.
     */
    private Rect mGirdViewPadding;

    private int mGirdViewWidth;
    private int mGirdViewHeight;
    /**
     * Mirrors the menu's focus state from its focus listener; both key hooks check it so menu-only
     * behaviour does not fire while a grid has focus.
     */
    private boolean mMenuFocusGain;
    private int mMenuLoseFocusColor = Color.WHITE;

    private FrameLayout mGoodsListDisplayContainer;
    private FenLeiMenuView mFenLeiMenuView;
    private FenLeiMenuAdapter mFenLeiMenuAdapter;

    /**
     * The bound categories, the first min(size, 11) entries of the rule's list, in order.
     */
    private ArrayList<FenLeiCate> mFenLeiCates;

    /**
     * Ensures the delayed 1002 focus request is posted only once.
     */
    private boolean mFirstRequestGoodsData;

    public HaveTabFrameLayout(Context context) {
        super(context);
    }

    public HaveTabFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaveTabFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Order matters: onInitValue creates mSelectItemInfo and the rects that the listeners and grid
     * creation use, and onInitView creates the adapter that HandleThemeMarketMenu fills.
     */
    @Override
    public void onInitFrameLayout() {
        onInitValue();
        onInitView();
        HandleThemeMarketMenu();
    }

    @Override
    public void onClearAndDestroy() {
        if (null != mGoodsListDisplayContainer) {
            mGoodsListDisplayContainer.removeAllViews();
            mGoodsListDisplayContainer = null;
        }

        if (null != mFenLeiMenuAdapter) {
            mFenLeiMenuAdapter.onDestroyAndClear();
            mFenLeiMenuAdapter = null;
        }
    }

    @Override
    public void onBannerDownloadComplete(Bitmap bm) {
        if (null != mGoodsMenuViewInfoMap) {
            Iterator<Entry<String, MenuView_Info>> iter = mGoodsMenuViewInfoMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                MenuView_Info val = (MenuView_Info) entry.getValue();
                if (null != val) {
                    FocusFlipGridView focusFlipGridView = val.lifeUiGridView;
                    if (null != focusFlipGridView) {
                        int countheader = focusFlipGridView.getHeaderViewsCount();
                        for (int index = 0; index < countheader; index++) {
                            FenLeiFlipGridViewHeaderView fenLeiFlipGridViewHeaderView = (FenLeiFlipGridViewHeaderView) focusFlipGridView
                                    .getHeaderView(index);
                            fenLeiFlipGridViewHeaderView.setHeaderBitmap(bm);
                        }
                    }

                }
            }
        }
    }

    /**
     * Each first-time flag starts true, so the first menu binding, the first menu focus and the
     * first goods request each run once.
     */
    private void onInitValue() {
        mFirstRequestClassify = true;
        mClassifyFirstGain = true;
        mCanMoveRight = true;
        mFirstRequestGoodsData = true;
        mSelectItemInfo = new ItemInfo();
        mGirdViewPadding = new Rect();
        mGirdViewPadding.setEmpty();

        mGirdViewMargin = new Rect();
        mGirdViewMargin.setEmpty();
        // Top-left margin of every grid, read from a zero-dp dimension; right and bottom stay 0
        // from setEmpty.
        mGirdViewMargin.left = getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);
        mGirdViewMargin.top = getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);

        // Grids fill the container in both directions.
        mGirdViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        mGirdViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void onInitView() {
        mEmptyView = findViewById(R.id.fenlei_empty_view);
        mGoodsListDisplayContainer = (FrameLayout) findViewById(R.id.fenlei_gridview_container);

        mFenLeiMenuView = (FenLeiMenuView) findViewById(R.id.fenlei_classify_container);
        mFenLeiMenuAdapter = new FenLeiMenuAdapter(mContext);
        mFenLeiMenuView.setAdapter(mFenLeiMenuAdapter);
        mFenLeiMenuView.setAnimateWhenGainFocus(false, false, false, false);
        // On gain, the selector switches to the menu drawable and the shop background on the
        // focused item is hidden; on loss the background is shown again so the current tab stays
        // marked while a grid has focus.
        mFenLeiMenuView.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppDebug.i(TAG, "onInitView --> setOnFocusChangeListener --> onFocusChange --> v = " + v
                        + "; hasFocus = " + hasFocus);
                mMenuFocusGain = hasFocus;
                if (hasFocus) {
                    if (null != mFenLeiFocusPositionManager) {
                        mFenLeiFocusPositionManager.setSelector(mClassifyFocusDrawable);
                    }

                    // First focus only: marks tab 0 as showing, clears any pending choice and
                    // opens tab 0 directly. This creates its grid and posts its data request
                    // without waiting for a key.
                    if (mClassifyFirstGain) {
                        mClassifyFirstGain = false;
                        if (null != mSelectItemInfo) {
                            mSelectItemInfo.oldPostion = 0;
                            mSelectItemInfo.newPostion = -1;
                        }
                        mFenLeiMenuView.changeTextColor(Color.WHITE, mMenuLoseFocusColor);
                        onHandleTabFoucus(0, true);
                    }

                    if (null != mFenLeiMenuView) {
                        mFenLeiMenuView.setFocusItemLayoutForShopBackgroudState(View.INVISIBLE);
                        mFenLeiMenuView.setTextViewEllipsize(TextUtils.TruncateAt.END);
                    }
                } else {
                    if (null != mFenLeiMenuView) {
                        mFenLeiMenuView.setFocusItemLayoutForShopBackgroudState(View.VISIBLE);
                    }
                }

                AppDebug.i(TAG, "onInitView --> setOnFocusChangeListener --> onFocusChange --> v = " + v
                        + "; hasFocus = " + hasFocus + "; Focused =  " + mFenLeiMenuView.getSelectedView());

            }
        });
        // Moving through the menu only records the target in newPostion. The actual switch waits
        // for key-up plus KEY_DELAY (message 1003), so passing over items does not load each
        // category.
        mFenLeiMenuView.setOnItemSelectedListener(new ItemSelectedListener() {

            @Override
            public void onItemSelected(View select, int position, boolean isSelect, View parent) {
                ItemLayoutForFenLei itemLayoutForFenLei = (ItemLayoutForFenLei) select;
                if (null != itemLayoutForFenLei) {
                    // Only the selected item's text view is focusable.
                    itemLayoutForFenLei.setTextViewFocusable(isSelect);
                }
                if (isSelect) {
                    AppDebug.i(TAG, "onInitView --> setOnItemSelectedListener --> onItemSelected --> itemLayoutForFenLei = "
                            + itemLayoutForFenLei + "; position = " + position);
                    if (null != mSelectItemInfo) {
                        mSelectItemInfo.newPostion = position;
                    }

                    mFenLeiMenuView.changeTextColor(Color.WHITE, mMenuLoseFocusColor);

                }
            }
        });
    }

    /**
     * Copies up to 11 categories from mFenLeiRule, for example 15 categories give 11 tabs, and
     * gives each named one a new empty goods list in mGoodsArrayList under its name. A null or
     * unnamed entry still becomes a tab but gets no list.
     */
    private void HandleThemeMarketMenu() {
        AppDebug.i(TAG, "HandleThemeMarketMenu -->  mFenLeiMenuAdapter = " + mFenLeiMenuAdapter);
        ArrayList<FenLeiCate> fenLeiCates = null;
        if (null != mFenLeiRule) {
            fenLeiCates = (ArrayList<FenLeiCate>) mFenLeiRule.getFenLeiCate();
        }
        // If either the rule's categories or mGoodsArrayList is null, mFenLeiCates stays null and
        // the adapter is not bound. The focus request below is still posted.
        if (null != mGoodsArrayList && null != fenLeiCates) {
            int len = Math.min(fenLeiCates.size(), 11);
            mFenLeiCates = new ArrayList<FenLeiCate>();
            mFenLeiCates.clear();
            for (int i = 0; i < len; i++) {
                ArrayList<GoodsShoppingItem> array = new ArrayList<GoodsShoppingItem>();
                array.clear();
                FenLeiCate sub = fenLeiCates.get(i);
                if (null != sub && null != sub.getName()) {
                    mGoodsArrayList.put(sub.getName(), array);
                }
                mFenLeiCates.add(sub);
            }
        }
        if (null != mFenLeiMenuAdapter && null != mFenLeiCates) {
            mFenLeiMenuAdapter.setClassify(mFenLeiCates);
            if (mFirstRequestClassify && mFenLeiMenuView != null) {
                mFirstRequestClassify = false;
                mFenLeiMenuView.setVisibility(View.VISIBLE);
            }
            mFenLeiMenuAdapter.onNotifyDataSetChanged();
        }

        // Runs whether or not categories were bound.
        HandleFirstRequestGoodsData();
    }

    /**
     * Posts 1002 once, 500 ms later; onHandleMessage then calls focusPositionManagerrequestFocus,
     * which focuses the menu and so triggers the first-gain path that opens tab 0.
     */
    private void HandleFirstRequestGoodsData() {
        AppDebug.i(TAG, "ftest  HandleFirstRequestGoodsData --> mFirstRequestGoodsData = " + mFirstRequestGoodsData);
        if (mFirstRequestGoodsData) {
            mFirstRequestGoodsData = false;
            if (null != mHandler) {
                mHandler.sendEmptyMessageDelayed(1002, 500);
            }
        }

    }

    /**
     * Shared by the menu selection listener (writes newPostion), the first focus gain (resets
     * both) and onHandleKeyUpEvent (applies and clears).
     */
    public class ItemInfo {
        public int oldPostion = -1;
        public int newPostion = -1;
    }

    /**
     * Clears the manager's remembered focus before giving focus to the menu, with FOCUS_LEFT as
     * the direction.
     */
    private void focusPositionManagerrequestFocus() {
        AppDebug.i(TAG, "ftest focusPositionManagerrequestFocus --> mFenLeiFocusPositionManager = " + mFenLeiFocusPositionManager);
        if (null != mFenLeiFocusPositionManager) {
            mFenLeiFocusPositionManager.resetFocused();
            mFenLeiFocusPositionManager.requestFocus(mFenLeiMenuView, View.FOCUS_LEFT);
        }
    }

    /**
     * Hides every grid whose Index differs from currentIndex and leaves the matching grid
     * unchanged; it never makes a grid visible. Each grid's onLayoutDone calls this with its own
     * position, so after a layout only that grid can still be showing.
     */
    public void checkVisible(int currentIndex) {
        AppDebug.i(TAG, "checkVisible --> currentIndex = " + currentIndex);
        if (null != mGoodsMenuViewInfoMap) {
            Map.Entry<String, MenuView_Info> entry;
            Iterator<Entry<String, MenuView_Info>> it = mGoodsMenuViewInfoMap.entrySet().iterator();
            while (it.hasNext()) {
                entry = it.next();
                MenuView_Info menuView_Info = entry.getValue();
                if (null != menuView_Info) {
                    AppDebug.i(TAG, "checkVisible --> menuView_Info.Index = " + menuView_Info.Index);
                    if (menuView_Info.Index != currentIndex && null != menuView_Info.lifeUiGridView) {
                        menuView_Info.lifeUiGridView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Only hasFocus true changes state. With false the call only makes sure the grid for postion
     * exists, because onCreatGoodsListGridView does nothing for an existing category.
     */
    private void onHandleTabFoucus(int postion, boolean hasFocus) {
        AppDebug.i(TAG, "HandleClassifyFoucusRunnable --> hasFocus = " + hasFocus + "; mCurrentClassifyPosition = "
                + mCurrentClassifyPosition);
        if (null != mGoodsMenuViewInfoMap) {
            List<FenLeiCate> mFenLeiCates = null;
            if (null != mFenLeiRule) {
                mFenLeiCates = mFenLeiRule.getFenLeiCate();
            }
            if (null != mFenLeiCates) {
                // The index reads the rule's full list. This matches the menu positions because
                // the menu holds that list's first entries in the same order; an index past the
                // list's end would throw.
                FenLeiCate cat = mFenLeiCates.get(postion);
                onCreatGoodsListGridView(cat, postion);
                if (null != cat) {
                    String menuText = cat.getName();
                    MenuView_Info save_viewpager_Info = mGoodsMenuViewInfoMap.get(menuText);
                    if (null != save_viewpager_Info) {
                        AppDebug.i(TAG, "HandleClassifyFoucusRunnable -->   mCurrentClassifyPosition   = "
                                + mCurrentClassifyPosition + ";  menuText  = " + menuText + "; hasFocus = " + hasFocus
                                + "; postion = " + postion);

                        if (hasFocus) {
                            // Focus is on the menu, so this grid is marked as not holding focus.
                            save_viewpager_Info.gridViewGainFocus = false;
                            // The switch work runs only when the tab changes; reselecting the
                            // current tab only refreshes the position fields below.
                            if (mCurrentClassifyPosition != postion) {
                                final int mCurrentClassifyPosition_temp = postion;
                                // Data not yet requested: on a non-low device the previous tab's
                                // grid is hidden at once. Then, if the network is up, message 1001
                                // with arg1 = postion is posted 300 ms later, and otherwise the
                                // network error is shown and nothing is requested. For example,
                                // going from tab 2 to tab 5 hides grid 2 and posts 1001 with arg1
                                // 5.
                                if (!save_viewpager_Info.HasRequestData_ChangeMenu) {
                                    // A negative mCurrentClassifyPosition skips the lookup of a
                                    // previous tab.
                                    if (!DeviceJudge.isLowDevice() && mCurrentClassifyPosition >= 0) {
                                        FenLeiCate oldCat = mFenLeiCates.get(mCurrentClassifyPosition);
                                        String oldmenuText = oldCat.getName();
                                        MenuView_Info save_viewpager_Info_Old = mGoodsMenuViewInfoMap.get(oldmenuText);
                                        if (null != save_viewpager_Info) {
                                            FenLeiGoodsGridView view = (FenLeiGoodsGridView) save_viewpager_Info_Old.lifeUiGridView;
                                            if (null != view) {
                                                view.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    if (NetWorkUtil.isNetWorkAvailable()) {
                                        if (mHandler != null) {
                                            Message message = mHandler.obtainMessage(1001);
                                            message.arg1 = mCurrentClassifyPosition_temp;
                                            mHandler.sendMessageDelayed(message, 300);
                                        }
                                    } else {
                                        NetWorkCheck.netWorkError(mContext);
                                    }
                                } else {

                                    // Data already requested: the existing grid is raised above
                                    // the others, shown, and handed to the focus manager as the
                                    // grid that focus moves into.
                                    FenLeiGoodsGridView goodListLifeUiGridView = (FenLeiGoodsGridView) save_viewpager_Info.lifeUiGridView;

                                    if (null != goodListLifeUiGridView) {
                                        goodListLifeUiGridView.bringToFront();
                                        goodListLifeUiGridView.setVisibility(View.VISIBLE);
                                        if (null != mFenLeiFocusPositionManager) {
                                            mFenLeiFocusPositionManager.setGridView(goodListLifeUiGridView);
                                        }
                                    }

                                    if (!DeviceJudge.isLowDevice() && mCurrentClassifyPosition >= 0) {
                                        FenLeiCate oldCat = mFenLeiCates.get(mCurrentClassifyPosition);
                                        String oldmenuText = oldCat.getName();
                                        MenuView_Info save_viewpager_Info_Old = mGoodsMenuViewInfoMap.get(oldmenuText);
                                        if (null != save_viewpager_Info) {
                                            FenLeiGoodsGridView oldview = (FenLeiGoodsGridView) save_viewpager_Info_Old.lifeUiGridView;
                                        }
                                    }
                                }
                                // Without goods the empty view is shown and every grid is hidden,
                                // the newly chosen one included.
                                if (save_viewpager_Info.haveGoods) {
                                    mEmptyView.setVisibility(View.GONE);
                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    checkVisible(ALL_VALUE);
                                }

                            }

                            // These are updated last, so the lookups of the old tab above still
                            // see the previous position.
                            mCurrentSelectTabNumBer = postion;
                            // Releases the right-key block set on key-up.
                            mCanMoveRight = true;
                            mCurrentClassifyPosition = postion;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from message 1003. For example, with oldPostion 0 and newPostion 3 it makes sure grid 0
     * exists, switches to tab 3, then leaves oldPostion 3 and newPostion -1.
     */
    private void onHandleKeyUpEvent() {
        AppDebug.i(TAG, "onHandleKeyUpEvent -->    mSelectItemInfo  = " + mSelectItemInfo);
        if (null != mSelectItemInfo && mSelectItemInfo.newPostion != -1) {
            onHandleTabFoucus(mSelectItemInfo.oldPostion, false);
            onHandleTabFoucus(mSelectItemInfo.newPostion, true);
            mSelectItemInfo.oldPostion = mSelectItemInfo.newPostion;
            mSelectItemInfo.newPostion = -1;
        }
    }

    /**
     * Builds the grid, adapter, listeners and MenuView_Info for a category once, keyed by its
     * name. Two categories with the same name share one grid, and a null name or missing map makes
     * the call a no-op.
     */
    private void onCreatGoodsListGridView(FenLeiCate menuCat, final int position) {

        AppDebug.i(TAG, "onCreatGoodsListGridView -->    position  = " + position);
        if (null == mGoodsMenuViewInfoMap || null == mGoodsArrayList || null == mGirdViewPadding || null == menuCat) {
            return;
        }

        final String menuText = menuCat.getName();

        if (null == menuText) {
            return;
        }

        if (mGoodsMenuViewInfoMap.containsKey(menuText)) {
            AppDebug.i(TAG, "onCreatGoodsListGridView -->   GoodListLifeUiGridView  is contains ");
        } else {
            final MenuView_Info save_viewpager_Info = mGoodListFocuseUnit.getViewPagerInfo();
            final FenLeiGoodsGridView goodListLifeUiGridView = new FenLeiGoodsGridView(mContext);
            goodListLifeUiGridView.setNumColumns(4);
            goodListLifeUiGridView.setFlipScrollFrameCount(5);
            goodListLifeUiGridView.setNeedAutoSearchFocused(false);
            goodListLifeUiGridView.setAnimateWhenGainFocus(false, true, true, true);
            int VerticalSpacing = getResources().getDimensionPixelSize(R.dimen.cytz_dp_30);
            goodListLifeUiGridView.setVerticalSpacing(VerticalSpacing);
            int HorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.cytz_dp_30);
            goodListLifeUiGridView.setHorizontalSpacing(HorizontalSpacing);
            goodListLifeUiGridView.setStretchMode(GridView.NO_STRETCH);

            int marginleft = (int) getResources().getDimension(R.dimen.cytz_dp_36);
            goodListLifeUiGridView.setFirstColumnMarginleft(marginleft);

            // The shared rect is rewritten for each grid: zero on three sides plus a 90 dp bottom
            // pad.
            mGirdViewPadding.left = getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);
            mGirdViewPadding.right = getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);
            mGirdViewPadding.top = getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);
            mGirdViewPadding.bottom = getResources().getDimensionPixelSize(R.dimen.cytz_dp_90);

            AppDebug.i(TAG, "onCreatGoodsListGridView --> mGirdViewPadding = " + mGirdViewPadding);
            goodListLifeUiGridView.setPadding(mGirdViewPadding.left, mGirdViewPadding.top, mGirdViewPadding.right,
                    mGirdViewPadding.bottom);

            save_viewpager_Info.haveActivityShow = false;
            save_viewpager_Info.haveRecommend = false;

            final FenLeiGoodsAdapter adapter = new FenLeiGoodsAdapter(mContext);
            adapter.setMenuViewInfo(save_viewpager_Info);
            adapter.setGoodListImageHandle(mFenLeiImageHandle);
            adapter.onSetGoodListLifeUiGridView(goodListLifeUiGridView);
            adapter.onSetMainHandler(mHandler);

            // Starting paging state for this category: first page and first row, 50 rows in total,
            // nothing returned yet and requests not finished.
            save_viewpager_Info.CurrentRows = 1;
            save_viewpager_Info.TotalRows = 50;
            save_viewpager_Info.CurReqPageCount = 1;
            save_viewpager_Info.menuText = menuText;
            save_viewpager_Info.mInLayout = true;
            // Starts false, so the first switch to this tab takes the request path in
            // onHandleTabFoucus.
            save_viewpager_Info.HasRequestData_ChangeMenu = false;

            save_viewpager_Info.Mask_display = false;
            save_viewpager_Info.CommonState = save_viewpager_Info.Mask_display;
            // Ties the grid to its tab position for checkVisible.
            save_viewpager_Info.Index = position;
            save_viewpager_Info.lifeUiGridView = goodListLifeUiGridView;
            save_viewpager_Info.goodListGirdViewAdapter = adapter;
            save_viewpager_Info.ReturnTotalResults = 0;
            save_viewpager_Info.End_Request = false;

            // When the grid takes focus, the selector switches to the goods drawable and the menu
            // item's shop background is shown so the current tab stays marked.
            goodListLifeUiGridView.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AppDebug.i(TAG, "HaveTabFrameLayoutqianheaderview.goodListLifeUiGridView.onFocusChange ---> v = "
                            + v + "; hasFocus = " + hasFocus);
                    if (hasFocus) {

                        if (null != mFenLeiFocusPositionManager) {
                            mFenLeiFocusPositionManager.setSelector(mGoodsFocusDrawable);
                        }

                        if (null != mFenLeiMenuView) {
                            mFenLeiMenuView.setFocusItemLayoutForShopBackgroudState(View.VISIBLE);
                            mFenLeiMenuView.setTextViewEllipsize(TextUtils.TruncateAt.END);
                        }

                        save_viewpager_Info.gridViewGainFocus = true;
                    }
                }
            });
            goodListLifeUiGridView.setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {

                @Override
                public void onReachGridViewTop() {

                }

                @Override
                public void onReachGridViewBottom() {

                }

                @Override
                public void onOutAnimationDone() {
                    // The grid is hidden once its exit animation ends.
                    goodListLifeUiGridView.onSetVisibility(View.GONE);

                }

                @Override
                public void onLayoutDone(boolean isFirst) {

                    checkVisible(position);

                    if (isFirst) {
                        mFenLeiFocusPositionManager.resetFocused();
                        goodListLifeUiGridView.invalidate();
                    }
                    save_viewpager_Info.onLayoutDoneOfIsFirst = isFirst;
                    AppDebug.i(TAG, "goodListLifeUiGridView--> onLayoutDone -->  isFirst  = " + isFirst
                            + ";  goodListLifeUiGridView = " + goodListLifeUiGridView);
                    if (DeviceJudge.isLowDevice() && !save_viewpager_Info.checkVisibleItemOfLayoutDone) {
                        save_viewpager_Info.checkVisibleItemOfLayoutDone = true;
                    }
                }

            });
            goodListLifeUiGridView.setOnItemSelectedListener(new ItemSelectedListener() {

                @Override
                public void onItemSelected(View selectview, int position, boolean isSelect, View parent) {
                    AppDebug.i(TAG, "goodListLifeUiGridView--> onItemSelected -->  selectview = " + selectview
                            + "; position = " + position + ";  isSelect = " + isSelect);

                    if (isSelect) {
                        // Keeps the previous and current selection so that onFinished can select
                        // the same item again after a flip.
                        save_viewpager_Info.OldSelectedItem = save_viewpager_Info.CurrentSelectedItem;
                        save_viewpager_Info.CurrentSelectedItem = position;
                        save_viewpager_Info.OldSelectView = save_viewpager_Info.Selectview;
                        save_viewpager_Info.Selectview = selectview;
                    }

                    HandleSelectView(selectview, position, isSelect, save_viewpager_Info);

                }

            });

            // When the adapter asks for more data while binding a position, the request goes to
            // mCurrentClassifyPosition, the tab showing, not to this grid's own position.
            adapter.setOnVerticalItemHandleListener(new GoodListFocuseUnit.onVerticalItemHandleListener() {

                @Override
                public boolean onGetview(ViewGroup anchor, String ordey, int position) {
                    if (onNeedRequestData(menuText, position)) {
                        requestItemList(mCurrentClassifyPosition);
                    }
                    return true;
                }
            });
            goodListLifeUiGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only FenLeiItemView cells that carry goods open the detail screen, using the
                    // goods' item id.
                    if (view instanceof FenLeiItemView) {
                        FenLeiItemView fenLeiItemView = (FenLeiItemView) view;
                        if (null != fenLeiItemView) {
                            GoodsShoppingItem goods = fenLeiItemView.onGetItemGoods();
                            if (null != goods) {
                                String itemID = goods.getItemId();
                                enterDisplayDetail(itemID);
                            }
                        }
                    }
                }
            });
            FlipGridView.OnFlipRunnableListener flipRunnableListener = new FlipGridView.OnFlipRunnableListener() {

                @Override
                public void onFlipItemRunnable(float start, final View view, final int position) {

                }

                @Override
                public void onStart() {
                    AppDebug.i(TAG, "setOnFlipGridViewRunnableListener.onStart ... ");
                    ImageLoaderManager.getImageLoaderManager(mContext.getApplicationContext()).cancelLoadAllTaskFor();
                }

                @Override
                public void onFinished() {
                    AppDebug.i(TAG, "setOnFlipGridViewRunnableListener   onFinished ... ");
                    onSetCheckVisibleItemOfAdapter(goodListLifeUiGridView, adapter);
                    adapter.onItemSelected(save_viewpager_Info.Selectview, save_viewpager_Info.CurrentSelectedItem,
                            true, goodListLifeUiGridView);
                    if (null == save_viewpager_Info.Selectview) {
                        // Falls back to the grid's own selected view when no selection was
                        // recorded.
                        save_viewpager_Info.Selectview = goodListLifeUiGridView.getSelectedView();
                    }
                    if (null != save_viewpager_Info.Selectview) {
                        HandleSelectView(save_viewpager_Info.Selectview, save_viewpager_Info.CurrentSelectedItem, true,
                                save_viewpager_Info);
                    }

                }
            };
            goodListLifeUiGridView.setOnFlipGridViewRunnableListener(flipRunnableListener);

            // The adapter and header get the list that HandleThemeMarketMenu put under this name,
            // which is empty at first. The grid starts hidden and is shown by a tab switch.
            adapter.onSetOrderby(menuText);
            if (null != mGoodsArrayList) {
                adapter.onSetGoodsArrayList(mGoodsArrayList.get(menuText));
                onInitFlipGridViewHeaderView(save_viewpager_Info, mGoodsArrayList.get(menuText), mFenLeiImageHandle,
                        R.layout.cytz_fenlei_avtivity_headergridview_havetab);
            }
            goodListLifeUiGridView.setAdapter(adapter);
            goodListLifeUiGridView.onSetVisibility(View.GONE);

            // The container is null after onClearAndDestroy, and the grid is then kept only in the
            // map.
            if (null != mGoodsListDisplayContainer) {
                FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(mGirdViewWidth, mGirdViewHeight);
                containerLp.setMargins(mGirdViewMargin.left, mGirdViewMargin.top, 0, 0);
                containerLp.gravity = Gravity.CENTER_HORIZONTAL;
                mGoodsListDisplayContainer.addView(goodListLifeUiGridView, containerLp);
            }

            // Stored last; later calls for this name hit the containsKey branch and do nothing.
            mGoodsMenuViewInfoMap.put(menuText, save_viewpager_Info);
        }
    }

    @Override
    public boolean onHandleKeyEventDispatchBefore(KeyEvent event) {
        int keyAction = event.getAction();
        int keyCode = event.getKeyCode();
        AppDebug.i(TAG, "onHandleDispatchBefore  -->    keyAction   = " + keyAction + "; keyCode = " + keyCode
                + " ; mSelectItemInfo = " + mSelectItemInfo);
        // Block moving right from the menu while a tab switch is still pending
        if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode && !mCanMoveRight && mMenuFocusGain) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onHandleKeyEventDispatchAfter(KeyEvent event) {
        int keyAction = event.getAction();
        int keyCode = event.getKeyCode();
        AppDebug.i(TAG, "onHandleKeyEventAfter  -->    keyAction   = " + keyAction + "; keyCode = " + keyCode
                + " ; mSelectItemInfo = " + mSelectItemInfo);

        if (KeyEvent.ACTION_UP == keyAction) {
            if (mMenuFocusGain && null != mSelectItemInfo) {
                if (mSelectItemInfo.newPostion != -1) {
                    if (null != mHandler) {
                        mCanMoveRight = false;
                        mHandler.sendEmptyMessageDelayed(1003, KEY_DELAY);
                    }
                } else {
                    mCanMoveRight = true;
                }
            }
        } else if (KeyEvent.ACTION_DOWN == keyAction) {
            if (null != mHandler) {
                mHandler.removeMessages(1003);
            }
        }

        return true;
    }

    @Override
    public void onHandleEmptyView(MenuView_Info menuView_Info, int visibility) {
        if (null != mEmptyView) {
            mEmptyView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                checkVisible(ALL_VALUE);
            }
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
        case 1001:
            int id = msg.arg1;
            requestItemList(id);
            break;
        case 1002:
            focusPositionManagerrequestFocus();
            break;
        case 1003:
            onHandleKeyUpEvent();
            break;

        default:
            break;
        }
    }

}

/*
 * Shows one goods grid with no category tabs, backed by a single list kept under the key
 * "default". onInitFrameLayout first registers an empty list under that key. It then builds the
 * grid and its adapter through onCreatGoodsListGridView, applies the special-offer rule when
 * mTejiaType is 1, and requests the first page. The grid's listeners, the adapter and
 * setGoodsShoppingParam all read and write one shared MenuView_Info holding the selection, layout
 * and paging state. The order matters: setGoodsShoppingParam only finds that MenuView_Info once
 * the grid has been created.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tbsdk.common.ImageLoaderManager;

import java.util.ArrayList;

public class NoTabFramelayout extends FenLeiBaseFrameLayout {
    private final String TAG = "NoTabFramelayout";
    public NoTabFramelayout(Context context) {
        super( context );
    }

    public NoTabFramelayout(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public NoTabFramelayout(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
    }

    @Override
    public void onInitFrameLayout() {
        // With no tabs there is only one category, so position 0 is the one used for every request
        // started here.
        mCurrentClassifyPosition = 0;
        ArrayList<GoodsShoppingItem> goodsitemlist = new ArrayList<GoodsShoppingItem>();
        goodsitemlist.clear();

        // The list has to be in the map before the grid is built, because onCreatGoodsListGridView
        // hands mGoodsArrayList.get("default") to the adapter and to the header view.
        mGoodsArrayList.put("default", goodsitemlist);
        if (mFenLeiFocusPositionManager != null) {
            mFenLeiFocusPositionManager.setSelector(mGoodsFocusDrawable);
        }
        // If a "default" entry already exists, this call returns without building anything.
        onCreatGoodsListGridView("default", 0);
        // A category rule's requests look its one category up by the category's name: the same list
        // and state are kept under that name too.
        if (mFenLeiRule != null) {
            // Only the rule's first category is used, so the rule must list at least one category
            // or get(0) throws.
            String name = mFenLeiRule.getFenLeiCate().get(0).getName();
            mGoodsArrayList.put(name, goodsitemlist);
            mGoodsMenuViewInfoMap.put(name, mGoodsMenuViewInfoMap.get("default"));
        }

        // This comes after the grid is created because setGoodsShoppingParam writes into the
        // "default" MenuView_Info and silently does nothing when that entry is absent.
        if (mTejiaType == 1) {
            setGoodsShoppingParam();
        }
        requestItemList(mCurrentClassifyPosition);
    }

    @Override
    public void onClearAndDestroy() {

    }

    @Override
    public void onBannerDownloadComplete(Bitmap bm) {
        // Each header of the default grid is cast to FenLeiFlipGridViewHeaderView, as added by
        // onInitFlipGridViewHeaderView. A null map, info or grid at any level skips the update
        // without error.
        if (mGoodsMenuViewInfoMap != null) {
            GoodListFocuseUnit.MenuView_Info menuView_Info = mGoodsMenuViewInfoMap.get("default");
            if (menuView_Info != null) {
                FocusFlipGridView focusFlipGridView = menuView_Info.lifeUiGridView;
                if (focusFlipGridView != null) {
                    int countheader = focusFlipGridView.getHeaderViewsCount();
                    for (int index = 0; index < countheader; index++) {
                        FenLeiFlipGridViewHeaderView flipGridViewHeaderView = (FenLeiFlipGridViewHeaderView) focusFlipGridView.getHeaderView(index);
                        flipGridViewHeaderView.setHeaderBitmap(bm);
                    }
                }
            }
        }
    }

    /**
     * 为默认页面创建一个GridView以供显示使用，并保存在MenuView_Info中
     */
    private void onCreatGoodsListGridView(String text, final int position) {
        AppDebug.i( TAG, "onCreatGoodsListGridView -->    position  = " + position );
        // Both maps are needed, one for storing the view state and one for looking up the goods
        // list, so either being null aborts the build.
        if (mGoodsMenuViewInfoMap == null ||
            mGoodsArrayList == null) {
            return;
        }

        // Only the "default" key is checked, so once the default grid exists any further call
        // returns here whatever text it is given.
        if (mGoodsMenuViewInfoMap.containsKey("default")) {
            AppDebug.i( TAG, "onCreatGoodsListGridView -->   GoodListLifeUiGridView  is contains " );
            return;
        } else {
            // This object becomes the state captured by every listener below and is stored in the
            // map at the end.
            GoodListFocuseUnit.MenuView_Info save_viewpager_Info = mGoodListFocuseUnit
                .getViewPagerInfo();
            // The grid is taken from the inflated layout rather than created, so this layout must
            // contain feneli_focusFlipgridView.
            final FenLeiGoodsGridView goodListLifeUiGridView = (FenLeiGoodsGridView) this
                .findViewById(R.id.feneli_focusFlipgridView);

            goodListLifeUiGridView.setNumColumns(4);
            goodListLifeUiGridView.setFlipScrollFrameCount(5);
            goodListLifeUiGridView.setNeedAutoSearchFocused(false);
            goodListLifeUiGridView.setAnimateWhenGainFocus(false, true, true, true);
            int VerticalSpacing = getResources().getDimensionPixelSize(R.dimen.cytz_dp_20);
            goodListLifeUiGridView.setVerticalSpacing(VerticalSpacing);
            int HorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.cytz_dp_40);
            goodListLifeUiGridView.setHorizontalSpacing(HorizontalSpacing);
            goodListLifeUiGridView.setStretchMode(0);
            // getDimension returns a float that the cast truncates, whereas getDimensionPixelSize
            // rounds; for example 170.7 px becomes 170 here.
            int marginleft = (int) getResources().getDimension(R.dimen.cytz_dp_128);
            goodListLifeUiGridView.setFirstColumnMarginleft(marginleft);

            save_viewpager_Info.haveActivityShow = false;
            save_viewpager_Info.haveRecommend = false;

            final FenLeiGoodsAdapter adapter = new FenLeiGoodsAdapter(mContext);
            adapter.setMenuViewInfo(save_viewpager_Info);
            adapter.setGoodListImageHandle(mFenLeiImageHandle);
            adapter.onSetGoodListLifeUiGridView(goodListLifeUiGridView);
            adapter.onSetMainHandler(mHandler);
            // Paging is reset to the first page, with no results returned and End_Request false,
            // before any listener or request reads it.
            save_viewpager_Info.CurrentRows = 1;
            save_viewpager_Info.TotalRows = 50;
            save_viewpager_Info.CurReqPageCount = 1;
            save_viewpager_Info.menuText = text;
            save_viewpager_Info.mInLayout = true;
            save_viewpager_Info.HasRequestData_ChangeMenu = false;
            save_viewpager_Info.Mask_display = false;
            // CommonState takes the value of Mask_display just set, so both start false.
            save_viewpager_Info.CommonState = save_viewpager_Info.Mask_display;
            save_viewpager_Info.Index = position;
            save_viewpager_Info.lifeUiGridView = goodListLifeUiGridView;
            save_viewpager_Info.goodListGirdViewAdapter = adapter;
            save_viewpager_Info.ReturnTotalResults = 0;
            save_viewpager_Info.End_Request = false;

            goodListLifeUiGridView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AppDebug.i( TAG, "NoTabFramelayoutqianheaderview.goodListLifeUiGridView.onFocusChange ---> v = " + v + "; hasFocus = " + hasFocus + "; v = " + v );
                    // gridViewGainFocus is only ever set to true here; losing focus leaves it
                    // unchanged.
                    if (hasFocus) {
                        save_viewpager_Info.gridViewGainFocus = true;
                    }
                }
            });

            goodListLifeUiGridView
                .setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {
                    @Override
                    public void onOutAnimationDone() {
                        // Once the grid's out-animation ends, the grid is removed from layout.
                        goodListLifeUiGridView.onSetVisibility(View.GONE);
                    }

                    @Override
                    public void onReachGridViewTop() {
                    }

                    @Override
                    public void onReachGridViewBottom() {

                    }

                    @Override
                    public void onLayoutDone(final boolean isFirst) {
                        // Focus is reset and the grid redrawn only on the first layout, so the
                        // focus frame is placed once on the initial item and not on every
                        // relayout.
                        if (isFirst) {
                            mFenLeiFocusPositionManager.resetFocused();
                            goodListLifeUiGridView.invalidate();
                        }
                        save_viewpager_Info.onLayoutDoneOfIsFirst = isFirst;
                        AppDebug.i( TAG, "goodListLifeUiGridView--> onLayoutDone -->  isFirst  = " + isFirst + ";  goodListLifeUiGridView = " + goodListLifeUiGridView );
                    }
                });

            goodListLifeUiGridView
                .setOnItemSelectedListener(new ItemSelectedListener() {
                    @Override
                    public void onItemSelected(View selectview, int position, boolean isSelect, View parent) {
                        AppDebug.i( TAG, "goodListLifeUiGridView--> onItemSelected -->  selectview = " + selectview + "; position = " + position  + ";  isSelect = " + isSelect );
                        // On selection, the previous index and view move into the Old fields. A
                        // deselection leaves all four fields unchanged but is still passed to
                        // HandleSelectView.
                        if (isSelect) {
                            save_viewpager_Info.OldSelectedItem = save_viewpager_Info.CurrentSelectedItem;
                            save_viewpager_Info.CurrentSelectedItem = position;
                            save_viewpager_Info.OldSelectView = save_viewpager_Info.Selectview;
                            save_viewpager_Info.Selectview = selectview;
                        } // end if
                        HandleSelectView(selectview, position, isSelect, save_viewpager_Info);
                    }
                });

            adapter.setOnVerticalItemHandleListener(new GoodListFocuseUnit.onVerticalItemHandleListener() {
                @Override
                public boolean onGetview(final ViewGroup container, final String ordey, final int position) {
                    // The adapter calls this while binding a cell. When onNeedRequestData says
                    // more data is needed, the next request is made for the current category
                    // position. The result is true in every case.
                    boolean isNeedRequest = onNeedRequestData("default", position);
                    if (isNeedRequest) {
                        requestItemList(mCurrentClassifyPosition);
                    }
                    return true;
                }
            });

            goodListLifeUiGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Only FenLeiItemView children open the detail page; any other clicked view,
                    // or a goods item that is null, does nothing.
                    if (arg1 instanceof FenLeiItemView) {
                        FenLeiItemView fenLeiItemView = (FenLeiItemView) arg1;
                        if (fenLeiItemView != null) {
                            GoodsShoppingItem goods = fenLeiItemView.onGetItemGoods();
                            if (goods != null) {
                                String itemID = goods.getItemId();
                                enterDisplayDetail(itemID);
                            }
                        }
                    }
                }
            });
            goodListLifeUiGridView
                .setOnFlipGridViewRunnableListener(new FlipGridView.OnFlipRunnableListener() {
                    @Override
                    public void onStart() {
                        AppDebug.i( TAG, "setOnFlipGridViewRunnableListener.onStart ... " );
                        // Every pending image load is cancelled as a flip starts; onFinished then
                        // goes over the items that are now visible.
                        ImageLoaderManager.getImageLoaderManager( mContext.getApplicationContext() ).cancelLoadAllTaskFor();
                    }

                    @Override
                    public void onFinished() {
                        AppDebug.i( TAG, "setOnFlipGridViewRunnableListener   onFinished ... " );
                        onSetCheckVisibleItemOfAdapter(goodListLifeUiGridView, adapter);

                        // The stored selection is replayed to the adapter. A missing view is then
                        // filled from the grid's selected view, and HandleSelectView runs only
                        // when that view is a FenLeiItemView.
                        adapter.onItemSelected(save_viewpager_Info.Selectview, save_viewpager_Info.CurrentSelectedItem, true, goodListLifeUiGridView);
                        if (save_viewpager_Info.Selectview == null) {
                            save_viewpager_Info.Selectview = goodListLifeUiGridView.getSelectedView();
                        }
                        if (save_viewpager_Info.Selectview instanceof FenLeiItemView) {
                            HandleSelectView(save_viewpager_Info.Selectview,
                                save_viewpager_Info.CurrentSelectedItem, true, save_viewpager_Info);
                        }
                    }

                    @Override
                    public void onFlipItemRunnable(float f,View view,int index) {

                    }
                });
            // The key text also serves as the adapter's order-by value, which here is "default".
            adapter.onSetOrderby(text);

            if (mGoodsArrayList != null) {
                // The adapter and the header both receive the same list object registered under
                // text, not a copy made here.
                adapter.onSetGoodsArrayList(mGoodsArrayList.get(text));
                onInitFlipGridViewHeaderView(save_viewpager_Info, mGoodsArrayList.get(text), mFenLeiImageHandle, R.layout.cytz_fenlei_avtivity_headergridview_notab );
            }
            goodListLifeUiGridView.setAdapter(adapter);
            // The grid starts out hidden.
            goodListLifeUiGridView.onSetVisibility(View.GONE);
            if (mFenLeiFocusPositionManager != null) {
                mFenLeiFocusPositionManager.setGridView(goodListLifeUiGridView);
            }
            // Storing under text is what the containsKey guard above checks, so with "default"
            // this marks the grid as built.
            mGoodsMenuViewInfoMap.put(text, save_viewpager_Info);
        }
    }

    @Override
    public boolean onHandleKeyEventDispatchBefore(KeyEvent event) {
        // Returning false leaves every key event to the normal dispatch, both here and in the
        // after-dispatch hook.
        return false;
    }

    @Override
    public boolean onHandleKeyEventDispatchAfter(KeyEvent event) {
        return false;
    }

    @Override
    public void onHandleEmptyView(GoodListFocuseUnit.MenuView_Info save_viewpager_Info, int mIndex) {

    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * Loads the rule's background picture when its URL is non-empty and sets how many results the
     * default list may request. The limit is 200 unless maxNums is positive, and -1 when
     * throughOfIds is set. For example, maxNums 0 gives 200, maxNums 80 gives 80, and throughOfIds
     * true gives -1 whatever maxNums is.
     */
    private void setGoodsShoppingParam() {
        AppDebug.i( TAG, "setGoodsShoppingParam --->  mGoodsShoppingRule = " + mGoodsShoppingRule );
        if (mGoodsShoppingRule == null) {
            return;
        }
        String bgUrl = mGoodsShoppingRule.backgroudPic;
        AppDebug.i( TAG, "onDownLogoBitmap -->  bgUrl = " + bgUrl );

        if (!TextUtils.isEmpty(bgUrl)) {
            mImageLoaderManager.loadImage(bgUrl, new BasePicImageLoadingListener(2));
        }
        GoodListFocuseUnit.MenuView_Info save_viewpager_Info = null;
        if (mGoodsMenuViewInfoMap != null) {
            save_viewpager_Info = mGoodsMenuViewInfoMap.get("default");
        }
        if (save_viewpager_Info != null) {
            save_viewpager_Info.throughOfIds = mGoodsShoppingRule.throughOfIds;
            save_viewpager_Info.NeedMaxResults = 200;
            if (mGoodsShoppingRule.maxNums != null && mGoodsShoppingRule.maxNums > 0) {
                save_viewpager_Info.NeedMaxResults = mGoodsShoppingRule.maxNums;
            }
            if (save_viewpager_Info.throughOfIds) {
                save_viewpager_Info.NeedMaxResults = -1;
            }
        }
    }
}

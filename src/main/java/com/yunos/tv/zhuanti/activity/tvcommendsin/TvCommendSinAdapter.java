/*
 * Feeds a horizontal list of goods items, binding each recycled item view to a position and
 * filling it with two cached drawables per position: a rounded picture and an info overlay.
 * Binding reads both caches. On a miss it shows a placeholder, and unless visible-range checking
 * is on, it requests the picture from ImageLoaderManager and the info drawable from
 * GoodListImageHandle for positions below six. Results are built on an ImageHandleManager worker,
 * then posted to the main handler, which stores them in the caches and pushes them into whichever
 * bound view currently maps to that position. Selection changes drop cached drawables far from the
 * selection, and two teardown methods free everything.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListImageHandle;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TvCommendSinAdapter extends LifeUiBaseAdapter {
    private final String TAG = "TvCommendSinAdapter";
    /**
     * Visible range saved by onSaveVisibleItem and read by LoadBitmapRunnable. Both ends are
     * inclusive.
     */
    private int mFirstVisibleItem;
    private int mLastVisibleItem;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Picture cache keyed by list position. It is written only through
     * onAddActivateGoodsDrawableToArray and thinned by the recycle methods when the selection
     * moves.
     */
    private SparseArray<RoundedAndReviseSizeDrawable> mActivateGoodsDrawableArray;
    /**
     * Info overlay cache keyed by list position, kept in step with the picture cache: every
     * recycle and clear path removes the same keys from both.
     */
    private SparseArray<GoodListImageHandle.InfoDiaplayDrawable> mActivateInfoDrawableArray;
    /**
     * Every runnable posts its results through this handler, so until it is set no loaded picture
     * or info overlay is stored or shown.
     */
    private Handler mMainHandler;
    private ArrayList<GoodsShoppingItem> mGoodsArrayList;
    private TvCommendFocusHListView mTvCommendFocusHListView;
    private GoodListFocuseUnit.onVerticalItemHandleListener mVerticalItemHandleListener;
    private GoodListImageHandle mGoodListImageHandle;
    /**
     * Maps each bound item view to the position it shows now. Putting the same view instance again
     * replaces its old position, so async results reach only the view currently showing their
     * position.
     */
    private Map<TvCommendItemFrameLayout, Integer> mCurrentLoadImageOfGoodListItem;
    private String mMenuKeyWord;
    /**
     * Last selected position, starting at 0. It is compared with each new selection to decide
     * which side to recycle.
     */
    private int mOldPosition;
    private ImageLoaderManager mImageLoaderManager;
    private boolean mIsScale;
    /**
     * When true, fillView stops requesting loads for positions below six and leaves loading to
     * onCheckVisibleItemAndLoadBitmap with the saved range.
     */
    private boolean mCheckVisibleItem = false;

    /**
     * Corner radius in pixels for the rounded picture drawables, read once from a dimension
     * resource.
     */
    protected int mCornerRadius;

    public int getmOldPosition() {
        return mOldPosition;
    }

    /**
     * Inflater, image loader and corner radius are fetched once here. Loading does nothing until
     * the goods list and main handler are set through their setters.
     */
    public TvCommendSinAdapter(Context context) {
        super(context);

        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mActivateGoodsDrawableArray = new SparseArray<RoundedAndReviseSizeDrawable>();
        mActivateGoodsDrawableArray.clear();
        mActivateInfoDrawableArray = new SparseArray<GoodListImageHandle.InfoDiaplayDrawable>();
        mActivateInfoDrawableArray.clear();

        mCurrentLoadImageOfGoodListItem = new HashMap<TvCommendItemFrameLayout, Integer>();
        mCurrentLoadImageOfGoodListItem.clear();

        mOldPosition = 0;

        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
    }

    @Override
    public int getCount() {
        // Zero until a goods list is set. The menu keyword is logged only for tracing.
        int count = 0;

        if (mGoodsArrayList != null) {
            count = mGoodsArrayList.size();
        }

        AppDebug.i(TAG, "getCount   mMenuKeyWord = " + mMenuKeyWord + ";  count = " + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Unlike onGetGoods there is no range check, so an out-of-range position throws from
        // ArrayList.get.
        return (mGoodsArrayList != null) ? mGoodsArrayList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are. fillView resets and rebinds them, so the
        // newConvertView flag passed there is always false.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(getLayoutID(), null);
        }
        fillView(position, convertView, false, parent);
        return convertView;
    }

    public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
        mGoodListImageHandle = goodListImageHandle;
    }

    public void setOnVerticalItemHandleListener(
            GoodListFocuseUnit.onVerticalItemHandleListener l) {
        mVerticalItemHandleListener = l;
    }

    public void onSetMainHandler(Handler handler) {
        mMainHandler = handler;
    }

    public void onSetMenuKeyWord(String keyword) {
        mMenuKeyWord = keyword;
    }

    public String onGetMenuKeyWord() {
        return mMenuKeyWord;
    }

    /**
     * Passed to each new rounded drawable, so it affects only pictures built after the call.
     */
    public void setPicScale(boolean scale) {
        mIsScale = scale;
    }

    /**
     * @param goodsArrayList
     *            the mGoodsArrayList to set
     */
    public void onSetGoodsArrayList(ArrayList<GoodsShoppingItem> goodsArrayList) {
        // The list is kept by reference. Call onNotifyDataSetChanged after replacing or changing
        // it.
        mGoodsArrayList = goodsArrayList;
    }

    public void onSetTvCommendFocusGallery(TvCommendFocusHListView tvCommendFocusGallery) {
        mTvCommendFocusHListView = tvCommendFocusGallery;
    }

    public void onNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * Called from DisplayBitmapRunnable on the main thread, so writes happen on the same thread
     * as every read of the caches.
     */
    private synchronized void onAddActivateGoodsDrawableToArray(int position,
            RoundedAndReviseSizeDrawable drawable) {

        if (mActivateGoodsDrawableArray != null) {
            mActivateGoodsDrawableArray.put(position, drawable);
        }
    }

    private synchronized void onAddActivateInfoDrawableToArray(int position,
            GoodListImageHandle.InfoDiaplayDrawable drawable) {

        if (mActivateInfoDrawableArray != null) {
            mActivateInfoDrawableArray.put(position, drawable);
        }
    }

    @Override
    public void fillView(int position, View convertView, boolean newConvertView, ViewGroup parent) {
        TvCommendItemFrameLayout goodListItemFrameLayout = (TvCommendItemFrameLayout) convertView;
        if (goodListItemFrameLayout != null) {
            // Reset first so a recycled view drops state from its previous position before the new
            // goods and drawables are set.
            goodListItemFrameLayout.onInitVariableValue();
            goodListItemFrameLayout.setGoodListImageHandle(mGoodListImageHandle);
            goodListItemFrameLayout.onSetMenuKeyWord(mMenuKeyWord);
            goodListItemFrameLayout.onSetPosition(position);

            if (mGoodsArrayList != null) {
                goodListItemFrameLayout.onSetItemGoods(mGoodsArrayList.get(position));
            }

            // Records which position this view now shows, so DisplayBitmapRunnable and
            // DisplayInfoRunnable can find it when a result arrives.
            if (mCurrentLoadImageOfGoodListItem != null) {
                mCurrentLoadImageOfGoodListItem.put(goodListItemFrameLayout, position);
            }
            GoodListImageHandle.InfoDiaplayDrawable infodrawable = null;
            if (mActivateInfoDrawableArray != null) {
                infodrawable = mActivateInfoDrawableArray.get(position, null);
            }
            AppDebug.i(TAG, "fillView   position = " + position + ";  infodrawable = " + infodrawable);
            // A cache hit shows the info overlay at once. A miss hides it and, outside
            // visible-range mode, requests it only for positions 0 to 5. For example, position 8
            // with an empty cache stays hidden until onCheckVisibleItemAndLoadBitmap covers it.
            if (infodrawable != null) {
                goodListItemFrameLayout.onSetInfoListDrawable(infodrawable, position);
            } else {
                goodListItemFrameLayout.onHideInfoImageView();

                if ((!mCheckVisibleItem) && position < 6) {
                    onRequestInfoOfItem(mMenuKeyWord, position);
                }
            }
            RoundedAndReviseSizeDrawable goodsdrawable = null;
            if (mActivateGoodsDrawableArray != null) {
                goodsdrawable = mActivateGoodsDrawableArray.get(position, null);
            }
            // Same rule for the picture: a hit shows it, and a miss shows the placeholder through
            // onSetDefault and requests a load only for positions below six when visible-range
            // mode is off.
            if (goodsdrawable != null) {
                goodListItemFrameLayout.onSetGoodsListDrawable(goodsdrawable, position);
            } else {
                goodListItemFrameLayout.onSetDefault();

                if ((!mCheckVisibleItem) && position < 6) {
                    onRequestImageOfItem(mMenuKeyWord, position);
                }
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.cytz_tvcommendsin_activity_item;
    }

    public void onSetCheckVisibleItem(boolean check) {
        mCheckVisibleItem = check;
    }

    /**
     * Saves the inclusive range that the next LoadBitmapRunnable scans. Call it before
     * onCheckVisibleItemAndLoadBitmap.
     */
    public void onSaveVisibleItem(int firstVisibleItem, int lastVisibleItem) {
        mFirstVisibleItem = firstVisibleItem;
        mLastVisibleItem = lastVisibleItem;
    }

    /**
     * Queues a LoadBitmapRunnable on the shared ImageHandleManager. The runnable reads the saved
     * range when it runs, not when it is queued.
     */
    public void onCheckVisibleItemAndLoadBitmap() {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new LoadBitmapRunnable());
    }

    /**
     * Entry point for a finished download. The drawable is built on the worker queue, then stored
     * and shown through the main handler.
     */
    public void onDisplayHandleBitmap(Bitmap bm, int position, GoodsShoppingItem goods, boolean isDisplay) {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new DisplayBitmapRunnable(bm, position, goods, isDisplay));
    }

    /**
     * Queues building of the info overlay for one goods item. The result reaches the cache and the
     * view through the main handler.
     */
    public void onDisplayHandleInfo(int position, GoodsShoppingItem goods) {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new DisplayInfoRunnable(position, goods));
    }

    /**
     * Only selections are handled, so a deselect event does nothing. Moving right frees cached
     * drawables far to the left, and moving left frees those far to the right, so a window around
     * the selection stays cached.
     */
    public void onItemSelected(View view, int position, boolean isSelected, View fatherView) {
        AppDebug.i(TAG, "onGetview  ---->  position = " + position + ";  isSelected = " + isSelected + ", fatherView = " + fatherView);

        if (isSelected) {
            final int currentposition = position;
            if (currentposition > mOldPosition) {
                onRecycleDrawableArrayOfRight(currentposition);
            } else if (currentposition < mOldPosition) {
                onRecycleDrawableArrayOfLeft(currentposition);
            }

            // The listener hears only real position changes. Reselecting the same position, or
            // selecting 0 first while mOldPosition is still 0, does not notify it.
            if (mOldPosition != currentposition) {
                if (null != mVerticalItemHandleListener) {
                    mVerticalItemHandleListener.onGetview(mTvCommendFocusHListView, mMenuKeyWord, position);
                }
            }

            mOldPosition = currentposition;
        }
    }

    /**
     * Frees cached positions from min(currentposition + 6, count) up to and including count. For
     * example, with 20 goods, selecting 3 frees 9 to 20 and keeps 0 to 8. SparseArray.remove on a
     * missing key does nothing, so gaps in the cache are harmless.
     */
    private void onRecycleDrawableArrayOfLeft(final int currentposition) {
        RoundedAndReviseSizeDrawable roundedDiaplayDrawable = null;
        GoodListImageHandle.InfoDiaplayDrawable infoDrawable = null;

        if (mActivateGoodsDrawableArray != null) {
            int count = 0;
            if (mGoodsArrayList != null) {
                count = mGoodsArrayList.size();
            }
            int startposition = currentposition + 6;
            startposition = Math.min(startposition, count);
            int index = startposition;
            int endposition = count;
            for (index = startposition; index <= endposition; index++) {
                roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index, null);
                // Detaching the callback before removal means the dropped drawable no longer
                // refers to the view it was drawn in.
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
                mActivateGoodsDrawableArray.remove(index);

                // Info drawables are destroyed as well as detached before their key is removed.
                infoDrawable = mActivateInfoDrawableArray.get(index, null);
                if (infoDrawable != null) {
                    infoDrawable.onDestroyInfoDiaplayDrawable();
                    infoDrawable.setCallback(null);
                }
                mActivateInfoDrawableArray.remove(index);
            }
        }
    }

    private void onRecycleDrawableArrayOfRight(final int currentposition) {
        RoundedAndReviseSizeDrawable roundedDiaplayDrawable = null;
        GoodListImageHandle.InfoDiaplayDrawable infoDrawable = null;

        if (mActivateGoodsDrawableArray != null) {
            // Frees positions 0 up to but not including currentposition - 6, clamped at 0. For
            // example, selecting 10 frees 0 to 3 and keeps 4 onward. Selecting 6 or less frees
            // nothing.
            int startposition = currentposition - 6;
            startposition = Math.max(0, startposition);
            int index = 0;
            int endposition = startposition;
            for (index = 0; index < endposition; index++) {
                roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index, null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
                mActivateGoodsDrawableArray.remove(index);

                infoDrawable = mActivateInfoDrawableArray.get(index, null);
                if (infoDrawable != null) {
                    infoDrawable.onDestroyInfoDiaplayDrawable();
                    infoDrawable.setCallback(null);
                }
                mActivateInfoDrawableArray.remove(index);
            }
        }
    }

    /**
     * Returns null for a missing list or a position past the end, rather than throwing like
     * getItem.
     */
    public GoodsShoppingItem onGetGoods(int position) {
        GoodsShoppingItem item = null;
        if (mGoodsArrayList != null) {
            int listSize = mGoodsArrayList.size();
            if (position <= (listSize - 1)) {
                item = mGoodsArrayList.get(position);
            }
        }

        return item;
    }

    /**
     * Detaches every cached picture, destroys and detaches every cached info drawable, then
     * empties both caches. The arrays themselves stay usable.
     */
    public void onClearDrawableArray() {
        if (mActivateGoodsDrawableArray != null) {
            int count = mActivateGoodsDrawableArray.size();
            int index = 0;
            int key;

            RoundedAndReviseSizeDrawable roundedDiaplayDrawable = null;
            for (index = 0; index < count; index++) {
                // keyAt walks the stored keys by index, because cached positions need not be
                // contiguous.
                key = mActivateGoodsDrawableArray.keyAt(index);
                roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(key, null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
            }

            mActivateGoodsDrawableArray.clear();
        }
        if (mActivateInfoDrawableArray != null) {
            int count = mActivateInfoDrawableArray.size();
            int index = 0;
            int key;

            GoodListImageHandle.InfoDiaplayDrawable roundedDiaplayDrawable = null;
            for (index = 0; index < count; index++) {
                key = mActivateInfoDrawableArray.keyAt(index);
                roundedDiaplayDrawable = mActivateInfoDrawableArray.get(key, null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.onDestroyInfoDiaplayDrawable();
                    roundedDiaplayDrawable.setCallback(null);
                }
            }

            mActivateInfoDrawableArray.clear();
        }
    }

    /**
     * Teardown for a content change. It frees the caches, has every bound view destroy its
     * content, and forgets the view map. The list, handler and loaders stay set, so the adapter
     * can be refilled.
     */
    public void onClearAndDestroyOfChange() {
        onClearDrawableArray();

        if (mCurrentLoadImageOfGoodListItem != null) {
            Iterator<Map.Entry<TvCommendItemFrameLayout, Integer>> iter = mCurrentLoadImageOfGoodListItem
                    .entrySet().iterator();
            Map.Entry<TvCommendItemFrameLayout,  Integer> entry;

            while (iter.hasNext()) {
                entry = iter.next();
                if (entry != null) {
                    TvCommendItemFrameLayout VerticalGoodsListItemFrameLayout = entry.getKey();
                    if (VerticalGoodsListItemFrameLayout != null) {
                        VerticalGoodsListItemFrameLayout.onDestroyAndClear();
                    }
                }
            }

            mCurrentLoadImageOfGoodListItem.clear();
        }

        // Only a hint to the VM to collect the freed bitmaps; collection may not happen at once.
        System.gc();
    }

    /**
     * Final teardown: afterwards the caches, view map, context and helpers are null. Later binds
     * meet the null checks and show only placeholders, and onRequestImageOfItem returns early
     * because the loader is gone. Results already posted to the handler are dropped by the same
     * checks.
     */
    public void onClearAndDestroy() {
        onClearDrawableArray();

        if (mActivateGoodsDrawableArray != null) {
            mActivateGoodsDrawableArray.clear();
        }
        mActivateGoodsDrawableArray = null;
        if (mActivateInfoDrawableArray != null) {
            mActivateInfoDrawableArray.clear();
        }
        mActivateInfoDrawableArray = null;

        if (mCurrentLoadImageOfGoodListItem != null) {
            Iterator<Map.Entry<TvCommendItemFrameLayout, Integer>> iter = mCurrentLoadImageOfGoodListItem
                    .entrySet().iterator();
            Map.Entry<TvCommendItemFrameLayout, Integer> entry;

            while (iter.hasNext()) {
                entry = iter.next();
                if (entry != null) {
                    TvCommendItemFrameLayout VerticalGoodsListItemFrameLayout = entry.getKey();
                    if (VerticalGoodsListItemFrameLayout != null) {
                        VerticalGoodsListItemFrameLayout.onDestroyAndClear();
                    }
                }
            }

            mCurrentLoadImageOfGoodListItem.clear();
        }
        mCurrentLoadImageOfGoodListItem = null;

        mContext = null;
        mTvCommendFocusHListView = null;
        mGoodListImageHandle = null;
        mVerticalItemHandleListener = null;
        mMainHandler = null;
        mGoodsArrayList = null;
        mMenuKeyWord = null;
        mImageLoaderManager = null;
        System.gc();
    }

    /**
     * Skipped for a missing list, a position past the end, or a null goods item. Otherwise the
     * info overlay is built asynchronously.
     */
    public void onRequestInfoOfItem(String ordey, int position) {
        if (mGoodsArrayList != null && (position < mGoodsArrayList.size())) {
            GoodsShoppingItem mItemGoods = mGoodsArrayList.get(position);
            if (mItemGoods != null) {
                AppDebug.i(TAG, "onRequestInfoOfItem   position = " + position);
                onDisplayHandleInfo(position, mItemGoods);
            }
        }

    }

    /**
     * Needs the list, the image loader and a non-empty picture URL. When a GoodListImageHandle is
     * set, its size suffix is appended to the URL, so the loader fetches a sized image. A goods
     * item with an empty URL keeps the placeholder, since nothing is requested.
     */
    public void onRequestImageOfItem(String ordey, int position) {
        if (mGoodsArrayList != null && mImageLoaderManager != null && (position < mGoodsArrayList.size())) {
            GoodsShoppingItem mItemGoods = mGoodsArrayList.get(position);
            if (mItemGoods != null) {
                String picUrl = mItemGoods.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {

                    if (mGoodListImageHandle != null) {
                        picUrl = mItemGoods.getPicUrl() + mGoodListImageHandle.onGetGoodsPicSize();
                    }
                    String mPicUrl = picUrl;

                    AppDebug.i(TAG, "onRequestImageOfItem   position =  " + position + ";    mPicUrl = " + mPicUrl);
                    // The listener carries the position, so the result is cached under it even if
                    // the requesting view has since been rebound elsewhere.
                    mImageLoaderManager.loadImage(mPicUrl,
                        new GoodsImageLoadingListener(position, mItemGoods, true));
                }
            }
        }
    }

    /**
     * Scans the saved visible range and requests whatever either cache lacks for each position in
     * it.
     */
    class LoadBitmapRunnable implements Runnable {

        public LoadBitmapRunnable() {
        }

        @Override
        public void run() {
            // The range is read on the worker thread at run time, and endVisibleItem is exclusive.
            // For example, first 2 and last 5 scan positions 2, 3, 4 and 5.
            final int firstVisibleItem = mFirstVisibleItem;
            final int endVisibleItem = mLastVisibleItem + 1;
            AppDebug.i(TAG, "LoadBitmapRunnable ---> " + this + "; firstVisibleItem = " + firstVisibleItem + "; endVisibleItem = " + endVisibleItem);
            // A negative first position skips the scan.
            if (firstVisibleItem >= 0) {
                if (mMainHandler != null) {
                    // The scan is posted to the main handler, so cache reads happen on the same
                    // thread as the writes.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both caches are null after onClearAndDestroy, so a scan arriving
                            // later does nothing. Positions past the list end are ignored by the
                            // request methods.
                            if (mActivateGoodsDrawableArray != null && mActivateInfoDrawableArray != null) {
                                int index = firstVisibleItem;
                                RoundedAndReviseSizeDrawable goodesdrawable;
                                for (index = firstVisibleItem; index < endVisibleItem; index++) {
                                    goodesdrawable = mActivateGoodsDrawableArray.get(index, null);
                                    AppDebug.i(TAG, "LoadBitmapRunnable --->  goodesdrawable = " + goodesdrawable + "; index = " + index);
                                    if (goodesdrawable == null) {
                                        onRequestImageOfItem(mMenuKeyWord, index);
                                    }
                                    GoodListImageHandle.InfoDiaplayDrawable infodisplayDrawable = mActivateInfoDrawableArray.get(index, null);
                                    if (infodisplayDrawable == null) {
                                        onRequestInfoOfItem(mMenuKeyWord, index);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Turns a downloaded bitmap into a rounded drawable and delivers it to the cache and the
     * matching view.
     */
    class DisplayBitmapRunnable implements Runnable {
        private int mPosition = -1;
        private Bitmap mNetBitmap = null;

        public DisplayBitmapRunnable(Bitmap bm, int position, GoodsShoppingItem goods, boolean isDisplay) {
            mPosition = position;
            mNetBitmap = bm;
        }

        @Override
        public void run() {
            // The drawable is built off the main thread. Storing it and the view update are posted
            // to the main handler.
            final RoundedAndReviseSizeDrawable drawable = new RoundedAndReviseSizeDrawable(mNetBitmap,
                mCornerRadius, 0, mIsScale, Config.isDebug());

            if (mMainHandler != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cached before the view search, so if no view shows this position now, a
                        // view bound to it later still gets the drawable from fillView.
                        onAddActivateGoodsDrawableToArray(mPosition, drawable);
                        if (mCurrentLoadImageOfGoodListItem != null) {
                            Iterator<Map.Entry<TvCommendItemFrameLayout, Integer>> iter = mCurrentLoadImageOfGoodListItem
                                    .entrySet().iterator();
                            TvCommendItemFrameLayout goodListItemFrameLayout;
                            Map.Entry<TvCommendItemFrameLayout, Integer> entry;
                            int position;
                            while (iter.hasNext()) {
                                entry = iter.next();
                                if (entry != null) {
                                    goodListItemFrameLayout = entry.getKey();
                                    position = entry.getValue();

                                    // Every view whose recorded position matches gets the
                                    // drawable. Views rebound to other positions are passed over.
                                    if (position == mPosition) {
                                        goodListItemFrameLayout.onSetGoodsListDrawable(drawable, mPosition);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the info overlay for one goods item and delivers it to the cache and view, in the
     * same way as DisplayBitmapRunnable.
     */
    class DisplayInfoRunnable implements Runnable {
        private int mPosition = -1;
        private GoodsShoppingItem mGoods = null;

        public DisplayInfoRunnable(int position, GoodsShoppingItem goods) {
            mPosition = position;
            mGoods = goods;
        }

        @Override
        public void run() {
            // Handle and handler are read once into locals, so a teardown that nulls the fields
            // cannot change them between the check and the use. Without a handle, nothing is
            // built.
            final GoodListImageHandle goodListImageHandle = mGoodListImageHandle;
            if (goodListImageHandle != null) {
                // The info drawable is built from the goods item on the worker thread. Storing it
                // and the view update are posted to the main handler, like the bitmap path.
                final GoodListImageHandle.InfoDiaplayDrawable drawable = goodListImageHandle.onGetInfoDiaplayDrawable(mGoods);

                final Handler mainHandler = mMainHandler;
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The null check inside the add method drops results that arrive after
                            // onClearAndDestroy has discarded the caches.
                            onAddActivateInfoDrawableToArray(mPosition, drawable);
                            if (mCurrentLoadImageOfGoodListItem != null) {
                                Iterator<Map.Entry<TvCommendItemFrameLayout, Integer>> iter = mCurrentLoadImageOfGoodListItem
                                        .entrySet().iterator();
                                TvCommendItemFrameLayout goodListItemFrameLayout;
                                Map.Entry<TvCommendItemFrameLayout,Integer> entry;
                                int position;
                                while (iter.hasNext()) {
                                    entry = iter.next();
                                    if (entry != null) {
                                        goodListItemFrameLayout = entry.getKey();
                                        position = entry.getValue();

                                        // Only views still recorded at this position receive the
                                        // overlay.
                                        if (position == mPosition) {
                                            goodListItemFrameLayout.onSetInfoListDrawable(drawable, mPosition);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Connects the image loader to this adapter. A completed load forwards the bitmap to
     * onDisplayHandleBitmap. Start, cancel and failure only log, leaving the cache empty, so a
     * later bind or visible-range check requests the picture again.
     */
    private class GoodsImageLoadingListener implements ImageLoadingListener {
        private int mPosition = -1;
        private GoodsShoppingItem mGoods = null;
        private boolean mIsDisplay = false;

        public GoodsImageLoadingListener(int position, GoodsShoppingItem goods, boolean isDisplay) {
            mPosition = position;
            mGoods = goods;
            mIsDisplay = isDisplay;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingCancelled -->  mPosition =  " + mPosition + ";    mPicUrl = " + imageUri);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingComplete -->  mPosition =  " + mPosition
                + ";    mPicUrl = " + imageUri);
            onDisplayHandleBitmap(bitmap, mPosition, mGoods, mIsDisplay);
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingStarted -->  mPosition =  " + mPosition
                + ";    mPicUrl = " + imageUri);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            AppDebug.e(TAG, "GoodsImageLoadingListener ---> onLoadingFailed -->  mPosition =  " + mPosition
                + ";    mPicUrl = " + imageUri + "; FailType = " + failReason.getType());
        }
    }

}

/*
 * Backs a goods grid whose positions are grouped in rows of four. fillView binds each item view to
 * its Goods and to the drawables cached for that position; positions with no cached drawable get a
 * placeholder and a load request. Image requests go through ImageLoaderManager, whose listener
 * hands the bitmap to an ImageHandleManager worker task that builds a rounded drawable and posts
 * it to mMainHandler; info drawables follow the same worker-then-handler path. Results are cached
 * in two position-keyed SparseArrays and pushed into the view last filled at that position. Row
 * changes in the selection release cached drawables far from the current row, and the clear and
 * destroy methods release all of them.
 */
package com.yunos.tbsdk.goodlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.config.BaseConfig;
import com.yunos.tbsdk.goodlist.GoodListImageHandle.InfoDiaplayDrawable;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit.onVerticalItemHandleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * @Description: 宝贝列表adapter
 */
public class GoodListGirdViewAdapter extends LifeUiBaseAdapter {

    /** TAG  */
    public static final String TAG = "GoodListGirdViewAdapter";
    /** mContext  */
    private Context mContext = null;
    /** mInflater  */
    private LayoutInflater mInflater = null;
    /** mGoodListLifeUiGridView  */
    private FocusFlipGridView mGoodListLifeUiGridView = null;
    /** mGoodListImageHandle  */
    private GoodListImageHandle mGoodListImageHandle = null;
    /** mVerticalItemHandleListener  */
    private onVerticalItemHandleListener mVerticalItemHandleListener = null;

    /** mMainHandler  */
    private Handler mMainHandler = null;
    /** mGoodsArrayList  */
    private ArrayList<Goods> mGoodsArrayList = null;
    /** mOrderby  */
    private String mOrderby = null;
    /** mImageLoaderManager  */
    private ImageLoaderManager mImageLoaderManager = null;
    /** mActivateGoodsDrawableArray  */
    private SparseArray<RoundedAndReviseSizeDrawable> mActivateGoodsDrawableArray = null;
    /** mActivateInfoDrawableArray  */
    private SparseArray<InfoDiaplayDrawable> mActivateInfoDrawableArray = null;
    /** mCurrentLoadImageOfGoodListItem  */
    private SparseArray<GoodListItemFrameLayout> mCurrentLoadImageOfGoodListItem = null;
    /** mCheckVisibleItem  */
    private boolean mCheckVisibleItem = false;
    /** first and last visible item positions */
    private int mFirstVisibleItem, mLastVisibleItem;
    /** corner radius of the goods image, from R.dimen.dp_13 */
    protected int mCornerRadius;
    /**  mInLayout*/
    private boolean mInLayout = true;

    /** mFirstGirdViewAdapter*/
    private boolean mFirstGirdViewAdapter = false;
    /** mOldRow*/
    private int mOldRow;
    private View firstView = null;

    /**
     * Creates the three position-keyed maps empty and looks up the image loader and the corner
     * radius once. The grid view, list, handler, image handle and listener all arrive later
     * through setters.
     */
    public GoodListGirdViewAdapter(Context context) { 
        super(context);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mActivateGoodsDrawableArray = new SparseArray<RoundedAndReviseSizeDrawable>();
        mActivateGoodsDrawableArray.clear();

        mActivateInfoDrawableArray = new SparseArray<InfoDiaplayDrawable>();
        mActivateInfoDrawableArray.clear();

        mCurrentLoadImageOfGoodListItem = new SparseArray<GoodListItemFrameLayout>();
        mCurrentLoadImageOfGoodListItem.clear();
        // Because mOldRow starts at 0, the first selection in any row below the top one counts as
        // a move down and releases rows above it.
        mOldRow = 0;
        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.dp_13);

    } 
    /**
     * Returns the row of the last selected item, which onItemSelected computes as position divided
     * by four.
     */
    public int getmOldRow() {
		return mOldRow;
	}
    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        int count = 0;
        if (mGoodsArrayList != null) {
            count = mGoodsArrayList.size();
        }
        AppDebug.i(TAG, "getCount   mOrderby = " + mOrderby + ";  count = " + count);
        return count;
    }

    /**
     * Always returns null; the Goods for a position is read with onGetGoods, which checks bounds.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The id is the position itself, so ids shift whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Handed to every view in fillView and used to build both kinds of drawable. While it is null,
     * DisplayBitmapRunnable and DisplayInfoRunnable drop their results, so nothing new is shown.
     */
    public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
        mGoodListImageHandle = goodListImageHandle;
    }
    public void setOnVerticalItemHandleListener(onVerticalItemHandleListener l) {
        mVerticalItemHandleListener = l;
    }

    /**
     * Every finished load reaches the maps and views only through a post to this handler. While it
     * is null, results are dropped and the visible-item check does nothing.
     */
    public void onSetMainHandler(Handler handler) {
        mMainHandler = handler;
        AppDebug.i(TAG, "onSetMainHandler   mMainHandler = " + mMainHandler);
    }

    /**
     * Passed to each view in fillView and to the vertical listener when the selected row changes.
     */
    public void onSetOrderby(String orderby) {
        mOrderby = orderby;
    }
    public String onGetOrderby() {
        return mOrderby;
    }

    /**
     * The list is kept by reference, not copied; changes to it reach the grid only after a
     * data-set change notification.
     */
    public void onSetGoodsArrayList(ArrayList<Goods> goodsArrayList) {
        mGoodsArrayList = goodsArrayList;
    }

    /**
     * Used only as the argument given to the vertical listener in onItemSelected.
     */
    public void onSetGoodListLifeUiGridView(FocusFlipGridView goodListLifeUiGridView) {
        mGoodListLifeUiGridView = goodListLifeUiGridView;
    }
    public void onNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * Called on the main thread from the update posted by the worker task that builds the
     * drawable. The put is synchronized on the adapter.
     */
    private synchronized void onAddActivateGoodsDrawableToArray(int position,
            RoundedAndReviseSizeDrawable drawable) {
        // A later result for the same position replaces the stored drawable without releasing the
        // earlier one.
        if (mActivateGoodsDrawableArray != null) {
            mActivateGoodsDrawableArray.put(position, drawable);
        }
    }
    /**
     * Info counterpart of the goods put, called from the update that DisplayInfoRunnable posts; a
     * duplicate position also replaces the stored drawable.
     */
    private synchronized void onAddActivateInfoDrawableToArray(int position,
            InfoDiaplayDrawable drawable) {
        if (mActivateInfoDrawableArray != null) {
            mActivateInfoDrawableArray.put(position, drawable);
        }
    }

    /**
     * 描述：onSetFirstGirdViewAdapter<p>
     * @param firstAdapter boolean<p>
     */
    public void onSetFirstGirdViewAdapter(boolean firstAdapter) {
        mFirstGirdViewAdapter = firstAdapter;
    }

    @Override
    public void fillView(int position, View convertView, boolean newConvertView, ViewGroup parent) {
        // The view is cast to the item layout type from getLayoutID; a null view is skipped
        // entirely.
        GoodListItemFrameLayout goodListItemFrameLayout = (GoodListItemFrameLayout) convertView;
        if (goodListItemFrameLayout != null) {
            // The view may be recycled from another position, so it is reset and every
            // collaborator and the new position are set again before any drawable is applied.
            goodListItemFrameLayout.onInitVariableValue();
            goodListItemFrameLayout.setOnVerticalItemHandleListener(mVerticalItemHandleListener);
            goodListItemFrameLayout.setGoodListImageHandle(mGoodListImageHandle);
            goodListItemFrameLayout.onSetGirdViewAdapter(this);
            goodListItemFrameLayout.onSetOrderby(mOrderby);
            goodListItemFrameLayout.onSetPosition(position);

            // An out-of-range position gets no goods set instead of throwing.
            if (mGoodsArrayList != null) {
                int size = mGoodsArrayList.size();
                if (position < size && position >= 0) {
                    goodListItemFrameLayout.onSetItemGoods(mGoodsArrayList.get(position));
                }
            }
            // Registering the view under its position is how the async updates find it:
            // SetGoodListDrawable and DisplayInfoRunnable look up this map by position when their
            // result arrives.
            if (mCurrentLoadImageOfGoodListItem != null) {
                mCurrentLoadImageOfGoodListItem.put(position, goodListItemFrameLayout);
            }

            InfoDiaplayDrawable infodrawable = null;
            if (mActivateInfoDrawableArray != null) {
                infodrawable = mActivateInfoDrawableArray.get(position, null);
            }
            AppDebug.i(TAG, "fillView   position = " + position + ";  infodrawable = " + infodrawable);
            // A cached info drawable is reused directly; otherwise the info view is hidden until a
            // result for this position arrives.
            if (infodrawable != null) {
                goodListItemFrameLayout.onSetInfoListDrawable(infodrawable, position);
            } else {
                goodListItemFrameLayout.onHideInfoImageView();
                // Only positions 0 through 7 request here, and only while visible-item checking is
                // off. With checking on, missing entries are requested by
                // onCheckVisibleItemAndLoadBitmap for the saved visible range.
                if (!mCheckVisibleItem && position < 8) {
                    onRequestInfoOfItem(mOrderby, position);
                }
            }

            RoundedAndReviseSizeDrawable goodsdrawable = null;
            if (mActivateGoodsDrawableArray != null) {
                goodsdrawable = mActivateGoodsDrawableArray.get(position, null);
            }
            AppDebug.i(TAG, "fillView   position = " + position + ";  goodsdrawable = " + goodsdrawable);
            // Follows the same pattern for the goods image: the cached drawable if present,
            // otherwise the placeholder from onSetDefault plus a request for positions 0 through
            // 7.
            if (goodsdrawable != null) {
                goodListItemFrameLayout.onSetGoodsListDrawable(goodsdrawable, position);
            } else {
                goodListItemFrameLayout.onSetDefault();
                if (!mCheckVisibleItem && position < 8) {
                    onRequestImageOfItem(mOrderby, position);
                }
            }

            AppDebug.i(TAG, "fillView-save   position = " + position
                    + ";  goodListItemFrameLayout = " + goodListItemFrameLayout);
        }
    }

    @Override
    public int getLayoutID() {
        // Layout resource for each grid cell; fillView casts the view it receives to
        // GoodListItemFrameLayout.
        return R.layout.ytsdk_goodlist_activity_item_framelayout;
    }

    /**
     * When true, fillView shows placeholders without requesting anything, and loading is left to
     * onCheckVisibleItemAndLoadBitmap.
     */
    public void onSetCheckVisibleItem(boolean check) {
        mCheckVisibleItem = check;
    }
    /**
     * Records the inclusive visible range that LoadBitmapRunnable reads. Call this before
     * onCheckVisibleItemAndLoadBitmap, or the task sees the previous range; both values start at
     * 0.
     */
    public void onSaveVisibleItem(int firstVisibleItem, int lastVisibleItem) {
        mFirstVisibleItem = firstVisibleItem;
        mLastVisibleItem = lastVisibleItem;
    }

    /**
     * Queues the check on the ImageHandleManager worker. The task only reads the saved range and
     * posts the actual lookups back to mMainHandler.
     */
    public void onCheckVisibleItemAndLoadBitmap() {

        AppDebug.i("Thread", "onCheckVisibleItemAndLoadBitmap   Thread.currentThread().getId = "
                + Thread.currentThread().getId() + "; Thread.currentThread().getName = "
                + Thread.currentThread().getName());
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new LoadBitmapRunnable(new WeakReference<GoodListGirdViewAdapter>(this)));
    }
    /**
     * Holds the adapter through a weak reference, so a queued task does not keep the adapter
     * reachable. If the adapter has been collected when the task runs, it does nothing.
     */
    public static class LoadBitmapRunnable implements Runnable {

        private final WeakReference<GoodListGirdViewAdapter> adapter;

        public LoadBitmapRunnable(WeakReference<GoodListGirdViewAdapter> goodListGirdViewAdapterWeakReference) {
            adapter = goodListGirdViewAdapterWeakReference;
        }
        @Override
        public void run() {
            if (adapter.get() != null) {
                final GoodListGirdViewAdapter that = adapter.get();
                final int firstVisibleItem = that.mFirstVisibleItem;
                // The saved last position is inclusive, so one is added to get an exclusive loop
                // bound: first 4 and last 11 give indices 4 through 11.
                final int endVisibleItem = that.mLastVisibleItem + 1;
                AppDebug.i("Thread", "LoadBitmapRunnable   Thread.currentThread().getId = "
                        + Thread.currentThread().getId() + "; Thread.currentThread().getName = "
                        + Thread.currentThread().getName());
                AppDebug.i(TAG, "LoadBitmapRunnable ---> " + this + "; firstVisibleItem = " + firstVisibleItem
                        + "; endVisibleItem = " + endVisibleItem);
                // A negative first position or a missing handler skips the whole check.
                if (firstVisibleItem >= 0 && that.mMainHandler != null) {

                    that.mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Lookups and requests run on the handler's thread, where the maps are
                            // written. Both maps must still exist, so nothing is requested after
                            // onClearAndDestroy has set them to null.
                            if (that.mActivateGoodsDrawableArray != null
                                    && that.mActivateInfoDrawableArray != null) {
                                for (int index = firstVisibleItem; index < endVisibleItem; index++) {

                                    RoundedAndReviseSizeDrawable goodesdrawable = that
                                            .mActivateGoodsDrawableArray.get(index, null);
                                    // Only positions with no finished result are requested,
                                    // because entries appear only when a load completes.
                                    // onRequestImageOfItem and onRequestInfoOfItem ignore indices
                                    // past the list end.
                                    if (goodesdrawable == null) {
                                        that.onRequestImageOfItem(that.mOrderby, index);
                                    }

                                    InfoDiaplayDrawable infodisplayDrawable = that.mActivateInfoDrawableArray
                                            .get(index, null);
                                    if (infodisplayDrawable == null) {
                                        that.onRequestInfoOfItem(that.mOrderby, index);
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
     * Called from the image loader listener; the bitmap is wrapped into a drawable on the
     * ImageHandleManager worker rather than on the calling thread.
     */
    public void onDisplayHandleBitmap(Bitmap bm, int position, Goods goods, boolean isDisplay) {
        AppDebug.i("Thread", "onDisplayHandleBitmap   Thread.currentThread().getId = "
                + Thread.currentThread().getId() + "; Thread.currentThread().getName = "
                + Thread.currentThread().getName());
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new DisplayBitmapRunnable(new WeakReference<GoodListGirdViewAdapter>(this), bm, position, goods,
                        isDisplay));
    }
    /**
     * Worker step of the goods image path. It wraps the bitmap into a rounded drawable using
     * mCornerRadius and hands it to SetGoodListDrawable on the main handler. It does nothing if
     * the adapter is gone or has no image handle.
     */
    public static class DisplayBitmapRunnable implements Runnable {
        private int mPosition = -1;
        private Bitmap mNetBitmap = null;
        private final WeakReference<GoodListGirdViewAdapter> ref;

        public DisplayBitmapRunnable(WeakReference<GoodListGirdViewAdapter> goodListGirdViewAdapterWeakReference,
                Bitmap bm, int position, Goods goods, boolean isDisplay) {
            this.ref = goodListGirdViewAdapterWeakReference;
            mPosition = position;
            mNetBitmap = bm;
        }

        @Override
        public void run() {
            if (this.ref.get() != null) {
                GoodListGirdViewAdapter that = this.ref.get();
                if (that.mGoodListImageHandle != null) {
                    AppDebug.i("Thread", "DisplayBitmapRunnable   Thread.currentThread().getId = "
                            + Thread.currentThread().getId() + "; Thread.currentThread().getName = "
                            + Thread.currentThread().getName());
                    final RoundedAndReviseSizeDrawable drawable = new RoundedAndReviseSizeDrawable(mNetBitmap,
                            that.mCornerRadius, 0, BaseConfig.IS_DEBUG);
                    // The drawable is stored on the main thread by the posted update, so the
                    // array is only touched there. A view filled later gets it from the array
                    // instead of the post.
                    if (that.mMainHandler != null) {
                        that.mMainHandler.post(new SetGoodListDrawable(drawable,
                                new WeakReference<GoodListGirdViewAdapter>(that), mPosition));
                    }
                }
            }
        }
    }

    /**
     * Starts the info path for one position; the drawable itself is built by the image handle on
     * the ImageHandleManager worker.
     */
    public void onDisplayHandleInfo(int position, Goods goods) {
        AppDebug.i("Thread", "onDisplayHandleInfo   Thread.currentThread().getId = "
                + Thread.currentThread().getId() + "; Thread.currentThread().getName = "
                + Thread.currentThread().getName());
        ImageHandleManager.getImageHandleManager(mContext).executeTask(
                new DisplayInfoRunnable(new WeakReference<GoodListGirdViewAdapter>(this), position, goods));
    }
    /**
     * Builds the info drawable with GoodListImageHandle.onGetInfoDiaplayDrawable off the handler's
     * thread. It then posts a step that caches the drawable under the position and applies it to
     * the view last filled there, if any.
     */
    public static class DisplayInfoRunnable implements Runnable {
        private int mPosition = -1;
        private Goods mGoods = null;
        private final WeakReference<GoodListGirdViewAdapter> ref;
        public DisplayInfoRunnable(WeakReference<GoodListGirdViewAdapter> goodListGirdViewAdapterWeakReference,
                int position, Goods goods) {
            mPosition = position;
            mGoods = goods;
            this.ref = goodListGirdViewAdapterWeakReference;
        }

        @Override
        public void run() {
            GoodListGirdViewAdapter adapter = this.ref.get();
            final GoodListImageHandle imageHandle = adapter != null ? adapter.mGoodListImageHandle : null;
            if (adapter != null && imageHandle != null) {
                final GoodListGirdViewAdapter that = adapter;
                // The info drawable is built on the worker thread. Storing it and the view update
                // are posted to the main handler.
                final InfoDiaplayDrawable drawable = imageHandle
                        .onGetInfoDiaplayDrawable(mGoods);

                if (that.mMainHandler != null) {
                    that.mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The drawable is cached before the view is touched, so a view filled
                            // after this update still finds it in fillView.
                            that.onAddActivateInfoDrawableToArray(mPosition, drawable);
                            GoodListItemFrameLayout goodListItemFrameLayout = null;
                            if (that.mCurrentLoadImageOfGoodListItem != null) {
                                goodListItemFrameLayout = that.mCurrentLoadImageOfGoodListItem
                                        .get(mPosition, null);
                            }
                            if (goodListItemFrameLayout != null) {
                                goodListItemFrameLayout.onSetInfoListDrawable(drawable, mPosition);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Tracks vertical movement by row, four positions per row, so selecting position 13 gives row
     * 3. A larger row releases drawables above and a smaller row releases those below. Any row
     * change notifies the vertical listener.
     */
    public void onItemSelected(View view, int position, boolean isSelected, View fatherView) {
        AppDebug.i(TAG, "onGetview  ---->  position = " + position + ";  isSelected = " + isSelected
                + ", fatherView = " + fatherView);
        if (isSelected) {
            int currentRow = position/4;
            if (currentRow > mOldRow) {
                onRecycleDrawableArrayOfDown(position, currentRow);
            } else if (currentRow < mOldRow) {
                onRecycleDrawableArrayOfUp(position, currentRow);
            }
            // Selections within the same row change nothing, and only selected items update
            // mOldRow.
            if (mOldRow != currentRow && mVerticalItemHandleListener != null) {
                mVerticalItemHandleListener.onGetview(mGoodListLifeUiGridView, mOrderby, position);
            }
            mOldRow = currentRow;
        }
    }
    // Moving up: release drawables from two rows below the current row to the end of the list
    private void onRecycleDrawableArrayOfUp(int position, int currentRow) {
        if (mActivateGoodsDrawableArray != null) {
            int count = 0;
            if (mGoodsArrayList != null) {
                count = mGoodsArrayList.size();
            }
            final int totalRow = count/4;
            final int startRow = currentRow + 1 + 1;
            final int startposition = Math.min(startRow, totalRow) * 4;
            final int endposition = count;
            for (int index = startposition; index < endposition; index++) {
                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index,
                        null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
                mActivateGoodsDrawableArray.remove(index);

                InfoDiaplayDrawable infoDrawable = mActivateInfoDrawableArray.get(index, null);
                if (infoDrawable != null) {
                    infoDrawable.onDestroyInfoDiaplayDrawable();
                    infoDrawable.setCallback(null);
                }
                mActivateInfoDrawableArray.remove(index);
            }
        }

    }
    // Moving down: release drawables from the start of the list up to two rows above the current row
    private void onRecycleDrawableArrayOfDown(int position, int currentRow) {
        if (mActivateGoodsDrawableArray != null) {
            final int startRow = currentRow - 1 - 1;
            final int startposition = Math.max(0, startRow) * 4;
            final int endposition = Math.max(0, startRow + 1) * 4;
            for (int index = 0; index < endposition; index++) {
                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index,
                        null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
                mActivateGoodsDrawableArray.remove(index);

                InfoDiaplayDrawable infoDrawable = mActivateInfoDrawableArray.get(index, null);
                if (infoDrawable != null) {
                    infoDrawable.onDestroyInfoDiaplayDrawable();
                    infoDrawable.setCallback(null);
                }
                mActivateInfoDrawableArray.remove(index);
            }
        }
    }

    /**
     * Returns null for a null list, a negative position or one past the end, and also when the
     * list holds null at that position.
     */
    public Goods onGetGoods(int position) {
        Goods goods = null;
        if (mGoodsArrayList != null && position >= 0) {
            int listSize = mGoodsArrayList.size();
            if (position <= listSize - 1) {
                goods = mGoodsArrayList.get(position);
            }
        }
        return goods;
    }
    /**
     * Returns the view last filled at this position. It returns null when fewer than position + 1
     * views are registered, or when no view is registered under that key.
     */
    public GoodListItemFrameLayout onGetGoodListItemFrameLayoutFromList(int position) {
        GoodListItemFrameLayout layout = null;
        if (mCurrentLoadImageOfGoodListItem != null && position >= 0) {
            int size = mCurrentLoadImageOfGoodListItem.size();
            AppDebug.i(TAG, "SelectedGoodListItemFrameLayout position = " + position + ";  size = "
                    + size);
            if (size >= position + 1) {
                layout = mCurrentLoadImageOfGoodListItem.get(position);
            }
        }
        return layout;
    }

    /**
     * Passed to the image loader for one position, holding the adapter weakly. Only a completed
     * load goes on, to onDisplayHandleBitmap. Cancelled or failed loads are only logged, so the
     * cell keeps its placeholder until a later fillView or visible check requests it again.
     */
    private static class GoodsImageLoadingListener implements ImageLoadingListener {

        private int mPosition = -1;
        private Goods mGoods = null;
        private boolean mIsDisplay = false;
        private final WeakReference<GoodListGirdViewAdapter> ref;

        public GoodsImageLoadingListener(
                WeakReference<GoodListGirdViewAdapter> goodListGirdViewAdapterWeakReference, int position,
                Goods mItemGoods, boolean isDisplay) {
            mPosition = position;
            mGoods = mItemGoods;
            mIsDisplay = isDisplay;
            this.ref = goodListGirdViewAdapterWeakReference;
        }

        @Override
        public void onLoadingCancelled(String imageUrl, View view) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingCancelled -->  mPosition =  "
                    + mPosition + ";    mPicUrl = " + imageUrl);
        }

        @Override
        public void onLoadingComplete(String imageUrl, View view, Bitmap loadedImage) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingComplete -->  mPosition =  "
                    + mPosition + ";    mPicUrl = " + imageUrl);
            GoodListGirdViewAdapter that = ref.get();
            if (that != null) {
                that.onDisplayHandleBitmap(loadedImage, mPosition, mGoods, mIsDisplay);
            }
        }

        @Override
        public void onLoadingStarted(String imageUrl, View view) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingStarted -->  mPosition =  "
                    + mPosition + ";    mPicUrl = " + imageUrl);
        }

        @Override
        public void onLoadingFailed(String imageUrl, View view, FailReason failReason) {
            AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingFailed -->  mPosition =  "
                    + mPosition + ";    mPicUrl = " + imageUrl);
        }

    }

    /**
     * Final step of the goods image path, run on the handler's thread. It caches the drawable
     * under its position, then applies it to the view last filled there, if one is registered. If
     * the adapter reference has been cleared, it does nothing.
     */
    private static class SetGoodListDrawable implements Runnable {
        private final RoundedAndReviseSizeDrawable drawable;
        private final WeakReference<GoodListGirdViewAdapter> ref;
        private final int position;

        public SetGoodListDrawable(RoundedAndReviseSizeDrawable drawable,
                WeakReference<GoodListGirdViewAdapter> goodListGirdViewAdapterWeakReference, int position) {
            this.drawable = drawable;
            this.ref = goodListGirdViewAdapterWeakReference;
            this.position = position;
        }

        @Override
        public void run() {
            GoodListItemFrameLayout goodListItemFrameLayout = null;
            GoodListGirdViewAdapter adapter = this.ref.get();
            if (adapter != null) {
                // The drawable is cached before the view is touched, so a cell filled later picks
                // it up from the map in fillView.
                adapter.onAddActivateGoodsDrawableToArray(position, drawable);
                if (adapter.mCurrentLoadImageOfGoodListItem != null) {
                    goodListItemFrameLayout = adapter.mCurrentLoadImageOfGoodListItem.get(position, null);
                }
                if (goodListItemFrameLayout != null) {
                    goodListItemFrameLayout.onSetGoodsListDrawable(drawable, position);
                }
            }
        }
    }

    /**
     * Keys are read with keyAt across the current size before clearing, so every stored drawable
     * has its callback detached, and info drawables are also destroyed. Registered views and the
     * other fields are left as they are.
     */
    public void onClearDrawableArray() {
        if (mActivateGoodsDrawableArray != null) {
            int count = mActivateGoodsDrawableArray.size();
            for (int index = 0; index < count; index++) {
                int key = mActivateGoodsDrawableArray.keyAt(index);
                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(key,
                        null);
                AppDebug.i(TAG, "onClearAndDestroy   roundedAndReviseSizeDrawable = "
                        + roundedDiaplayDrawable + ";  key = " + key);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
            }
            mActivateGoodsDrawableArray.clear();
        }

        if (mActivateInfoDrawableArray != null) {
            int count = mActivateInfoDrawableArray.size();
            for (int index = 0; index < count; index++) {
                int key = mActivateInfoDrawableArray.keyAt(index);
                InfoDiaplayDrawable roundedDiaplayDrawable = mActivateInfoDrawableArray.get(key, null);
                AppDebug.i(TAG, "onClearAndDestroy   roundedDiaplayDrawable = "
                        + roundedDiaplayDrawable + ";  key = " + key);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.onDestroyInfoDiaplayDrawable();
                    roundedDiaplayDrawable.setCallback(null);
                }
            }
            mActivateInfoDrawableArray.clear();
        }
    }

    /**
     * Resets for a new data set while keeping the adapter usable. Drawables are released, every
     * registered view is destroyed, and all three maps end empty but non-null. The two extra
     * clears repeat what onClearDrawableArray already did.
     */
    public void onClearAndDestroyOfChange() {
        onClearDrawableArray();

        if (mActivateGoodsDrawableArray != null) {
            mActivateGoodsDrawableArray.clear();
        }

        if (mActivateInfoDrawableArray != null) {
            mActivateInfoDrawableArray.clear();
        }

        if (mCurrentLoadImageOfGoodListItem != null) {
            int count = mCurrentLoadImageOfGoodListItem.size();
            for (int index = 0; index < count; index++) {
                int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
                GoodListItemFrameLayout goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key,
                        null);
                if (goodListItemFrameLayout != null) {
                    goodListItemFrameLayout.onDestroyAndClear();
                }
            }
            mCurrentLoadImageOfGoodListItem.clear();
        }
        // Requests a collection after the batch of released drawables; the VM may ignore the
        // request.
        System.gc();
    }
    /**
     * Final teardown: performs the same release as onClearAndDestroyOfChange, then sets the maps
     * and every collaborator to null. Many later calls fall through null checks: fillView then
     * binds placeholders and requests nothing, and posted results find no handle, handler or maps.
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
            int count = mCurrentLoadImageOfGoodListItem.size();
            for (int index = 0; index < count; index++) {
                int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
                GoodListItemFrameLayout goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key,
                        null);
                if (goodListItemFrameLayout != null) {
                    goodListItemFrameLayout.onDestroyAndClear();
                }
            }
            mCurrentLoadImageOfGoodListItem.clear();
        }
        mCurrentLoadImageOfGoodListItem = null;
        mContext = null;
        mGoodListLifeUiGridView = null;
        mGoodListImageHandle = null;
        mVerticalItemHandleListener = null;
        mMainHandler = null;
        mGoodsArrayList = null;
        mOrderby = null;
        mImageLoaderManager = null;
        firstView = null;
        System.gc();
    }

    /**
     * Info requests need only the list; a position outside it or a null Goods entry is ignored.
     */
    public void onRequestInfoOfItem(String ordey, int position) {
        if (mGoodsArrayList != null) {
            if (position >= 0 && position < mGoodsArrayList.size()) {
                Goods mItemGoods = mGoodsArrayList.get(position);
                if (mItemGoods != null) {
                    AppDebug.i(TAG, "onRequestInfoOfItem   position = " + position);
                    onDisplayHandleInfo(position, mItemGoods);
                }
            }
        }
    }

    /**
     * Builds the image URL by appending a size suffix to the goods picture URL: the image handle's
     * onGetGoodsPicSize when a handle is set, otherwise "_230x230.jpg", so "x.jpg" becomes
     * "x.jpg_230x230.jpg". The listener carries the position and goods so the finished bitmap
     * returns to the right cell.
     */
    public void onRequestImageOfItem(String ordey, int position) {
        if (mGoodsArrayList != null && mImageLoaderManager != null) {
            if (position >= 0 && position < mGoodsArrayList.size()) {
                Goods mItemGoods = mGoodsArrayList.get(position);
                if (mItemGoods != null) {
                    String picUrl = mItemGoods.getPicUrl() + "_230x230.jpg";
                    if (mGoodListImageHandle != null) {
                        picUrl = mItemGoods.getPicUrl() + mGoodListImageHandle.onGetGoodsPicSize();
                    }
                    final String mPicUrl = picUrl;
                    AppDebug.i(TAG, "onRequestImageOfItem   position =  " + position
                            + ";    mPicUrl = " + mPicUrl);
                    mImageLoaderManager.loadImage(mPicUrl, new GoodsImageLoadingListener(
                            new WeakReference<GoodListGirdViewAdapter>(this), position, mItemGoods, true));
                }
            }
        }
    }
}

/*
 * Binds a grid of goods, three per row, to recycled item frames and loads each item's picture and
 * info drawable on demand. fillView fills a frame from caches keyed by list position and, when a
 * drawable is missing, requests it; image requests go through ImageLoaderManager, and both kinds
 * of drawable are built in ImageHandleManager tasks. Each task stores its drawable in the shared
 * sparse arrays and posts to the main handler, which applies it to the frame last registered for
 * that position. onItemSelected follows the selected row and drops cached drawables far from it.
 * The handle, main handler, list and grid setters must be called before binding, or loads are
 * skipped; onClearAndDestroy nulls all shared state.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListImageHandle.InfoDiaplayDrawable;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;

import java.util.ArrayList;

public class GoodListGirdViewAdapter extends LifeUiBaseAdapter {
    private final String TAG = "GoodListGirdViewAdapter";
    private Context mContext;
    private ArrayList<GoodsShoppingItem> mGoodsArrayList;
    private GoodListFocuseUnit.onVerticalItemHandleListener mVerticalItemHandleListener;
    private String mMenuKeyWord;
    /**
     * Picture drawables keyed by list position. Tasks add to it, fillView and LoadBitmapRunnable
     * read it, and the row-change recycling removes from it, all under the adapter's monitor.
     */
    private SparseArray<RoundedAndReviseSizeDrawable> mActivateGoodsDrawableArray;
    private SparseArray<GoodListImageHandle.InfoDiaplayDrawable> mActivateInfoDrawableArray;
    private Handler mMainHandler;
    /**
     * Frame last bound to each position. Posted display runnables look it up to find where a
     * finished drawable goes.
     */
    private SparseArray<GoodListItemFrameLayout> mCurrentLoadImageOfGoodListItem;
    private GoodListImageHandle mGoodListImageHandle;
    /**
     * Row (position / 3) of the last selected item; a change of row triggers recycling and the
     * vertical listener.
     */
    private int mOldRow;
    private ImageLoaderManager mImageLoaderManager;
    protected int mCornerRadius;
    private FocusFlipGridView mGoodListLifeUiGridView;
    private boolean mIsScale = false;
    /**
     * While true, fillView leaves missing drawables unrequested and loading waits for
     * onCheckVisibleItemAndLoadBitmap.
     */
    private boolean mCheckVisibleItem = false;
    /**
     * Visible range stored by onSaveVisibleItem and read when a LoadBitmapRunnable runs, not when
     * it is queued.
     */
    private int mFirstVisibleItem;
    private int mLastVisibleItem;
    public GoodListGirdViewAdapter(Context context) {
        super(context);
        mContext = context;
        mActivateGoodsDrawableArray = new SparseArray<RoundedAndReviseSizeDrawable>();
        mActivateGoodsDrawableArray.clear();
        mActivateInfoDrawableArray = new SparseArray<InfoDiaplayDrawable>();
        mActivateInfoDrawableArray.clear();
        mCurrentLoadImageOfGoodListItem = new SparseArray<GoodListItemFrameLayout>();
        mCurrentLoadImageOfGoodListItem.clear();
        mOldRow = 0;
        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        // Corner radius given to every picture drawable built in DisplayBitmapRunnable.
        mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
    }

    public int getmOldRow() {
        return mOldRow;
    }

    @Override
    public int getCount() {
        // Stays 0 until a list is set, so the grid shows nothing before onSetGoodsArrayList.
        int count = 0;
        if (mGoodsArrayList != null) {
                count = mGoodsArrayList.size();
        }
        AppDebug.i(TAG,"getCount   mMenuKeyWord = " + mMenuKeyWord + ";  count = " + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers that need the goods use onGetGoods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
        mGoodListImageHandle = goodListImageHandle;
    }

    public void setOnVerticalItemHandleListener(GoodListFocuseUnit.onVerticalItemHandleListener l) {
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

    public void setPicScale(boolean scale) {
        mIsScale = scale;
    }
    
    public void onSetGoodsArrayList(ArrayList<GoodsShoppingItem> goodsArrayList) {
        mGoodsArrayList = goodsArrayList;
    }
    
    public void onSetGoodListLifeUiGridView(FocusFlipGridView focusFlipGridView) {
        mGoodListLifeUiGridView = focusFlipGridView;
    }
    
    public void onNotifyDataSetChanged() {
        notifyDataSetChanged();
    }
    
    /**
     * Synchronized on the adapter, the same monitor as fillView and the recycling methods, so a
     * task's put cannot interleave with their reads and removals. The null check covers calls
     * after onClearAndDestroy.
     */
    private synchronized void onAddActivateGoodsDrawableToArray(int position,RoundedAndReviseSizeDrawable drawable) {
        if (mActivateGoodsDrawableArray != null) {
            mActivateGoodsDrawableArray.put(position,drawable);
        }
    }
    
    /**
     * Same locking and post-destroy null check as the picture cache, applied to info drawables.
     */
    private synchronized void onAddActivateInfoDrawableToArray(int position,InfoDiaplayDrawable drawable) {
        if (mActivateInfoDrawableArray != null) {
            mActivateInfoDrawableArray.put(position,drawable);
        }
    }
    
    public void onSetFirstGirdViewAdapter(boolean isFirst) {
    }
    
    @Override
    public synchronized void fillView(int position, View convertView,
            boolean isFirstGetView, ViewGroup parent) {
        // Frames are recycled, so each one is reset and given the current handle, keyword and
        // position before any goods data is applied.
        GoodListItemFrameLayout goodListItemFrameLayout = (GoodListItemFrameLayout) convertView;
        if (goodListItemFrameLayout != null) {
            goodListItemFrameLayout.onInitVariableValue();
            goodListItemFrameLayout.setGoodListImageHandle(mGoodListImageHandle);
            goodListItemFrameLayout.onSetMenuKeyWord(mMenuKeyWord);
            goodListItemFrameLayout.onSetPosition(position);
            int size = 0;
            if (mGoodsArrayList != null) {
                    size = mGoodsArrayList.size();
            }
            // Same as position < size; positions past the list leave the frame only reset.
            if( (position + 1) <= size) {
                if (mGoodsArrayList != null) {
                    goodListItemFrameLayout.onSetItemGoods(mGoodsArrayList.get(position));
                }
                if (mCurrentLoadImageOfGoodListItem != null) {
                    // Registers this frame as the target for drawables that finish loading for
                    // this position later.
                    mCurrentLoadImageOfGoodListItem.put(position, goodListItemFrameLayout);
                }
                InfoDiaplayDrawable infodrawable = null;
                if (mActivateInfoDrawableArray != null) {
                    infodrawable = mActivateInfoDrawableArray.get(position, null);
                }
                AppDebug.i(TAG,"fillView   position = " + position + ";  infodrawable = " + infodrawable);
                if (infodrawable != null) {
                    goodListItemFrameLayout.onSetInfoListDrawable(infodrawable,position);
                } else {
                    goodListItemFrameLayout.onHideInfoImageView();
                    // Only positions 0 to 5, the first two rows, request on their own; for example
                    // position 7 with no cached info just hides the info view and waits for a
                    // visibility check.
                    if (!mCheckVisibleItem && position < 6) {
                        onRequestInfoOfItem(mMenuKeyWord,position);
                    }
                }
                RoundedAndReviseSizeDrawable goodsdrawable = null;
                if (mActivateGoodsDrawableArray != null) {
                    goodsdrawable = mActivateGoodsDrawableArray.get(position, null);
                }
                AppDebug.i(TAG,"fillView   position = " + position + ";  goodsdrawable = " + goodsdrawable);
                if (goodsdrawable != null) {
                    goodListItemFrameLayout.onSetGoodsListDrawable(goodsdrawable,position);
                } else {
                    // Shows the default picture until the posted runnable from
                    // DisplayBitmapRunnable supplies the loaded one.
                    goodListItemFrameLayout.onSetDefault();
                    if (!mCheckVisibleItem && position < 6) {
                        onRequestImageOfItem(mMenuKeyWord,position);
                    }
                }
            }
        }
    }
    
    @Override
    public int getLayoutID() {
        return R.layout.cytz_goodlist_activity_item_framelayout_zhuanti;
    }

    public void onSetCheckVisibleItem(boolean isCheck) {
        mCheckVisibleItem = isCheck;
    }

    /**
     * Stores the range only; onCheckVisibleItemAndLoadBitmap must be called afterwards to act on
     * it.
     */
    public void onSaveVisibleItem(int firstVisibleItem,int lastVisibleItem) {
        mFirstVisibleItem = firstVisibleItem;
        mLastVisibleItem = lastVisibleItem;
    }

    public void onCheckVisibleItemAndLoadBitmap() {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(new LoadBitmapRunnable());
    }

    /**
     * The goods and display flag are handed on, but DisplayBitmapRunnable keeps only the bitmap
     * and the position.
     */
    public void onDisplayHandleBitmap(Bitmap bm,int position, GoodsShoppingItem goods, boolean isDisplay) {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(new DisplayBitmapRunnable(bm,position,goods,isDisplay));
    }

    public void onDisplayHandleInfo(int position, GoodsShoppingItem goods) {
        ImageHandleManager.getImageHandleManager(mContext).executeTask(new DisplayInfoRunnable(position,goods));
    }

    public void onItemSelected(View v, int position,boolean isSelected, View viewGroup) {
        AppDebug.i(TAG,"onGetview  ---->  position = " + position + ";  isSelected = " + isSelected + ", fatherView = " + viewGroup);
        // Deselection events are ignored, so mOldRow changes only on selection. Example: mOldRow 2
        // and position 10 give row 3, so rows above are recycled and the listener fires with
        // position 10.
        if (isSelected) {
           // the grid shows three items per row
           int currentRow = position / 3;
           if (currentRow > mOldRow) {
               onRecycleDrawableArrayOfDown(position,currentRow);
           } else if (currentRow < mOldRow) {
               onRecycleDrawableArrayOfUp(position,currentRow);
           }
           if (mOldRow != currentRow) {
               if (mVerticalItemHandleListener != null) {
                   mVerticalItemHandleListener.onGetview(mGoodListLifeUiGridView,mMenuKeyWord, position);
               }
           }
           mOldRow = currentRow;
        }
    }
    
    /**
     * Drops cached drawables from row currentRow + 2 to the end of the list, keeping the current
     * row and the one below. Example: 20 goods give totalRow 6; currentRow 1 gives startRow 3, so
     * positions 9 to 19 are released. Picture drawables lose their callback, info drawables are
     * destroyed first, and both entries are removed.
     */
    private synchronized void onRecycleDrawableArrayOfUp(int position,int currentRow) {
        if (mActivateGoodsDrawableArray != null) {
            int count = 0;
            if (mGoodsArrayList != null) {
                count = mGoodsArrayList.size();
            }
            int totalRow = count / 3;
            int startRow = currentRow + 1 + 1;
            // Clamps the start to the last full row. Example: 20 goods and currentRow 5 give
            // min(7, 6) * 3 = 18, so only positions 18 and 19 are released.
            int startposition = Math.min(startRow, totalRow) * 3;
            int endposition = count;
            for (int index = startposition; index < endposition;index++) {

                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index,null);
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
     * Drops cached drawables for every row before currentRow - 1, keeping the row just above the
     * selection. Example: currentRow 3 gives startRow 1 and endposition 6, so positions 0 to 5 are
     * released and row 2 stays.
     */
    private synchronized void onRecycleDrawableArrayOfDown(int position,int currentRow) {
        if (mActivateGoodsDrawableArray != null) {
            int startRow = currentRow - 1 - 1;
            int startposition = Math.max(0,startRow) * 3;
            // For currentRow 0 or 1 this is 0, so nothing is removed.
            int endposition = Math.max(0, startRow + 1) * 3;
            for (int index = 0; index < endposition;index++) {
                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index,null);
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
     * Returns null when no list is set or index is at or past the end.
     */
    public GoodsShoppingItem onGetGoods(int index) {
        GoodsShoppingItem item = null;
        if (mGoodsArrayList != null) {
            int position = index;
            int listSize = mGoodsArrayList.size();
            if (position <= (listSize - 1)) {
                item = mGoodsArrayList.get(position);
            }
        }
        return item;
    }
    
    public GoodListItemFrameLayout onGetGoodListItemFrameLayoutFromList(int position) {
        GoodListItemFrameLayout selectedGoodListItemFrameLayout = null;
        if (mCurrentLoadImageOfGoodListItem != null) {
            int size = mCurrentLoadImageOfGoodListItem.size();
            AppDebug.i(TAG,"SelectedGoodListItemFrameLayout position = " + position + ";  size = " + size);
            // Compares the number of stored entries with position, not whether that key is
            // present; an absent key still yields null from get.
            if (size >= (position + 1)) {
                selectedGoodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(position);
           }
        }
        return selectedGoodListItemFrameLayout;
    }
    
    /**
     * Walks existing keys rather than positions so that every cached drawable is released. Info
     * drawables are destroyed and picture drawables only lose their callback, then both maps are
     * emptied.
     */
    public synchronized void onClearDrawableArray() {
        if (mActivateGoodsDrawableArray != null) {
            int count = mActivateGoodsDrawableArray.size();
            for (int index = 0; index < count;index++) {
                int key = mActivateGoodsDrawableArray.keyAt(index);
                RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(key,null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.setCallback(null);
                }
            }
            mActivateGoodsDrawableArray.clear();
        }
        
        if (mActivateInfoDrawableArray != null) {
            int count = mActivateInfoDrawableArray.size();
            for (int index = 0; index < count;index++) {
                int key = mActivateInfoDrawableArray.keyAt(index);
                InfoDiaplayDrawable roundedDiaplayDrawable = mActivateInfoDrawableArray.get(key,null);
                if (roundedDiaplayDrawable != null) {
                    roundedDiaplayDrawable.onDestroyInfoDiaplayDrawable();
                    roundedDiaplayDrawable.setCallback(null);
                }
            }
            mActivateInfoDrawableArray.clear();
        }
    }
    
    /**
     * Releases drawables and clears every registered frame, but keeps the maps, references and
     * frame registrations, so the adapter can be filled again after a list change.
     */
    public void onClearAndDestroyOfChange() {
        onClearDrawableArray();
        if (mCurrentLoadImageOfGoodListItem != null) {
            int count = mCurrentLoadImageOfGoodListItem.size();
            for (int index = 0; index < count;index++) {
                int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
                GoodListItemFrameLayout goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key,null);
                if (goodListItemFrameLayout != null) {
                    goodListItemFrameLayout.onDestroyAndClear();
                }
            }
        }
        System.gc();
    }

    /**
     * Full teardown: all caches and references become null. Afterwards getCount returns 0,
     * fillView binds nothing, and finishing tasks find null maps or handler and do nothing.
     */
    public synchronized void onClearAndDestroy() {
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
            for (int index = 0; index < count;index++) {
                int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
                GoodListItemFrameLayout goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key,null);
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
        mMenuKeyWord = null;
        mImageLoaderManager = null;
        System.gc();
    }

    public void onRequestInfoOfItem(String ordey,int position) {
        // Out-of-range positions and null goods are skipped without a request.
        if (mGoodsArrayList != null && (position < mGoodsArrayList.size())) {
            GoodsShoppingItem mItemGoods = mGoodsArrayList.get(position);
            if (mItemGoods != null) {
                AppDebug.i(TAG,"onRequestInfoOfItem   position = " + position);
                onDisplayHandleInfo(position,mItemGoods);
            }
        }
    }
    
    public void onRequestImageOfItem(String ordey,int position) {
        // Nothing is requested without a list or loader, for an out-of-range position, or when the
        // goods has no picture URL.
        if (mGoodsArrayList != null && mImageLoaderManager != null && (position < mGoodsArrayList.size()) ) {
            GoodsShoppingItem mItemGoods = mGoodsArrayList.get(position);
            if (mItemGoods != null) {
                String picUrl = mItemGoods.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    if (mGoodListImageHandle != null) {
                        // Appends the size suffix from the image handle to the URL; without a
                        // handle the bare URL is loaded.
                        picUrl = mItemGoods.getPicUrl() + mGoodListImageHandle.onGetGoodsPicSize();
                    }
                    String mPicUrl = picUrl;
                    AppDebug.i(TAG,"onRequestImageOfItem   position =  " + position + ";    mPicUrl = " + mPicUrl);
                    mImageLoaderManager.loadImage(mPicUrl, new GoodsImageLoadingListener(position, mItemGoods, true));
                }
            }
        }
    }

    /**
     * Acts only when loading completes. Cancel and failure are just logged, so the slot keeps its
     * default picture until a later fillView or visibility check finds it still missing and asks
     * again.
     */
    private class GoodsImageLoadingListener implements ImageLoadingListener {
        private int mPosition = -1;
        private GoodsShoppingItem mGoods = null;
        private boolean mIsDisplay = false;

        public GoodsImageLoadingListener(int position,GoodsShoppingItem goods,boolean isDisplay) {
            mPosition = position;
            mGoods = goods;
            mIsDisplay = isDisplay;
        }

        @Override
        public void onLoadingCancelled(String mPicUrl, View arg1) {
            AppDebug.i(TAG,"GoodsImageLoadingListener ---> onLoadingCancelled -->  mPosition =  " + mPosition + ";    mPicUrl = " + mPicUrl);
        }

        @Override
        public void onLoadingComplete(String mPicUrl, View arg1,Bitmap loadedImage) {
            AppDebug.i(TAG,"GoodsImageLoadingListener ---> onLoadingComplete -->  mPosition =  " + mPosition + ";    mPicUrl = " + mPicUrl);
            // Turns the bitmap into a drawable in a task rather than in this callback.
            onDisplayHandleBitmap(loadedImage,mPosition,mGoods,mIsDisplay);
        }

        @Override
        public void onLoadingStarted(String mPicUrl, View arg1) {
            AppDebug.i(TAG,"GoodsImageLoadingListener ---> onLoadingStarted -->  mPosition =  " + mPosition + ";    mPicUrl = " + mPicUrl);
        }

        @Override
        public void onLoadingFailed(String mPicUrl, View arg1,FailReason failReason) {
            AppDebug.e(TAG,"GoodsImageLoadingListener ---> onLoadingFailed -->  mPosition =  " + mPosition + ";    mPicUrl = " + mPicUrl + "; FailType = " + failReason.getType());
        }
    }
    
    class DisplayInfoRunnable implements Runnable {
        private int mPosition = -1;
        private GoodsShoppingItem mGoods = null;

        public DisplayInfoRunnable(int position,GoodsShoppingItem goods) {
            mPosition = position;
            mGoods = goods;
        }

        @Override
        public void run() {
            // Reads the handle and the handler into locals once, so a teardown between check and
            // use cannot leave them null mid-run.
            final GoodListImageHandle goodListImageHandle = mGoodListImageHandle;
            if (goodListImageHandle != null) {
                final InfoDiaplayDrawable drawable = goodListImageHandle.onGetInfoDiaplayDrawable(mGoods);
                onAddActivateInfoDrawableToArray(mPosition,drawable);
                final Handler mainHandler = mMainHandler;
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            GoodListItemFrameLayout goodListItemFrameLayout = null;
                            if (mCurrentLoadImageOfGoodListItem != null) {
                                goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(mPosition, null);
                            }
                            if (goodListItemFrameLayout != null)  {
                                goodListItemFrameLayout.onSetInfoListDrawable(drawable, mPosition);
                            }
                        }
                    });
              }
            }
        }
    }

    class DisplayBitmapRunnable implements Runnable {
        private int mPosition = -1;
        private Bitmap mNetBitmap = null;

        public DisplayBitmapRunnable(Bitmap bm,int position,GoodsShoppingItem goods,boolean isDisplay) {
            mPosition = position;
            mNetBitmap = bm;
        }

        @Override
        public void run() {
             // mIsScale and the debug flag are read when the task runs, not when the image was
             // requested.
             final RoundedAndReviseSizeDrawable roundedDiaplayDrawable = new RoundedAndReviseSizeDrawable(mNetBitmap, mCornerRadius, 0, mIsScale,Config.isDebug());
             onAddActivateGoodsDrawableToArray(mPosition,roundedDiaplayDrawable);
             // If the handler is gone the drawable is still cached, and fillView can apply it when
             // the position is bound again.
             if (mMainHandler != null) {
                 mMainHandler.post(new Runnable() {
                     @Override
                     public void run() {
                         GoodListItemFrameLayout goodListItemFrameLayout = null;
                         if (mCurrentLoadImageOfGoodListItem != null) {
                             goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(mPosition, null);
                         }
                         if (goodListItemFrameLayout != null)  {
                             goodListItemFrameLayout.onSetGoodsListDrawable(roundedDiaplayDrawable, mPosition);
                         }
                     }
                 });
             }
        }
    }


    /**
     * Requests every still-missing picture and info drawable in the saved visible range. The cache
     * scan runs on the main thread under the adapter's monitor.
     */
    class LoadBitmapRunnable implements Runnable {
        public LoadBitmapRunnable() {
        }

        @Override
        public void run() {
            int firstVisibleItem = mFirstVisibleItem;
            // Makes the saved last item inclusive: first 6 and last 11 scan positions 6 to 11.
            int endVisibleItem = mLastVisibleItem + 1;
            AppDebug.i(TAG,"LoadBitmapRunnable ---> " + this + "; firstVisibleItem = " + firstVisibleItem + "; endVisibleItem = " + endVisibleItem);
            // A negative first item, as before any range is saved meaningfully, skips the pass.
            if (firstVisibleItem >= 0 && mMainHandler != null) {
               mMainHandler.post(new Runnable() {
                   @Override
                   public void run() {
                      // Same monitor as the add and recycle methods, so a task's cache write can't
                      // interleave with this scan.
                      synchronized (GoodListGirdViewAdapter.this) {
                      if (mActivateGoodsDrawableArray != null && mActivateInfoDrawableArray != null) {
                          for (int index = firstVisibleItem; index < endVisibleItem;index++) {
                              RoundedAndReviseSizeDrawable goodesdrawable = mActivateGoodsDrawableArray.get(index,null);
                              if (goodesdrawable == null) {
                                  onRequestImageOfItem(mMenuKeyWord,index);
                              }
                              InfoDiaplayDrawable infodisplayDrawable = mActivateInfoDrawableArray.get(index,null);
                              if (infodisplayDrawable == null) {
                                  onRequestInfoOfItem(mMenuKeyWord,index);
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

/*
 * Binds a list of Goods to item views of a focus grid laid out four per row, and keeps
 * per-position caches of a rounded product-image drawable and an info drawable. fillView attaches
 * each item view, registers it under its position, and then either shows the cached drawables or
 * hides or defaults the slot and asks for them. Image requests go through ImageLoaderManager; a
 * finished bitmap becomes a drawable in a task run by ImageHandleManager, is stored in the cache,
 * and is then posted through the main Handler to the registered item view. Info drawables follow
 * the same path via GoodListImageHandle. Row changes reported to onItemSelected free cached
 * drawables far from the selected row, and the clear methods release everything.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.SparseArray;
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
import com.yunos.tbsdk.goodlist.GoodListImageHandle;
import com.yunos.tbsdk.goodlist.GoodListImageHandle.InfoDiaplayDrawable;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit.MenuView_Info;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit.onVerticalItemHandleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThememarketGoodsAdapter extends LifeUiBaseAdapter {

	public static final String TAG = "GoodListGirdViewAdapter";
	
	private Context mContext;
	private FocusFlipGridView mGoodListLifeUiGridView = null;
	private GoodListImageHandle mGoodListImageHandle = null;
	private onVerticalItemHandleListener mVerticalItemHandleListener = null;
	private Handler mMainHandler = null;
	private MenuView_Info mMenuView_Info;
	private ArrayList<Goods> mGoodsArrayList = null;
	private String mOrderby = null;
	private ImageLoaderManager mImageLoaderManager = null;
	/**
	 * Visible range saved by onSaveVisibleItem and read by LoadBitmapRunnable; both ends are
	 * treated as inclusive positions.
	 */
	private int mFirstVisibleItem,mLastVisibleItem;
	/**
	 * Product-image drawables keyed by adapter position: filled by image tasks, read by fillView
	 * and LoadBitmapRunnable, and trimmed on row changes; every put and remove happens inside a
	 * synchronized method.
	 */
	private SparseArray<RoundedAndReviseSizeDrawable> mActivateGoodsDrawableArray = null;
	private SparseArray<InfoDiaplayDrawable> mActivateInfoDrawableArray = null;
	/**
	 * Item views keyed by the position they were last filled for, so async results can find their
	 * target view; a view recycled for another position can stay under its old key too until it is
	 * overwritten or cleared.
	 */
	private SparseArray<ThememarketItemView> mCurrentLoadImageOfGoodListItem = null;
	/**
	 * When true, fillView stops requesting images and info for the first positions, and loading is
	 * left to onCheckVisibleItemAndLoadBitmap.
	 */
	private boolean mCheckVisibleItem = false;
	/**
	 * Row (position/4) of the last selected item; onItemSelected compares against it to tell
	 * scrolling up from scrolling down.
	 */
	private int mOldRow;
	protected int mCornerRadius;//圆角显示
	
	public ThememarketGoodsAdapter(Context context)
	{
		super(context);
		mContext = context;
		mActivateGoodsDrawableArray = new SparseArray<RoundedAndReviseSizeDrawable>();
		mActivateGoodsDrawableArray.clear();
		mActivateInfoDrawableArray = new SparseArray<InfoDiaplayDrawable>();
		mActivateInfoDrawableArray.clear();
		mCurrentLoadImageOfGoodListItem = new SparseArray<ThememarketItemView>();
		mCurrentLoadImageOfGoodListItem.clear();
		mOldRow = 0;
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		
		// Pixel size handed as the corner radius to every RoundedAndReviseSizeDrawable built in
		// DisplayBitmapRunnable.
		mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.dp_13);
	}
	
	public int getmOldRow() {
        return mOldRow;
    }
	
	@Override
	public int getCount() {
		int count = 0;
		if(mGoodsArrayList != null)
		{
			count = mGoodsArrayList.size();
		}
		
		AppDebug.i(TAG, "getCount"+ "   mOrderby = " + mOrderby + ";  count = " + count);
		return count;
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; callers use onGetGoods for the Goods at a position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Needed for drawing: without it DisplayBitmapRunnable and DisplayInfoRunnable build nothing,
	 * and image URLs fall back to the fixed 230x230 suffix.
	 */
	public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
		mGoodListImageHandle = goodListImageHandle;
	}
	
	public void setOnVerticalItemHandleListener(onVerticalItemHandleListener l) {
		mVerticalItemHandleListener = l;
	}
	
	public void setMenuViewInfo(MenuView_Info menuView_Info) {
		mMenuView_Info = menuView_Info;
	}
	
	/**
	 * Every finished load reaches its view through this handler; while it is null, drawables are
	 * cached but never pushed to views.
	 */
	public void onSetMainHandler(Handler handler)
	{
		this.mMainHandler = handler;
		AppDebug.i(TAG, "onSetMainHandler"+ "   mMainHandler = " + this.mMainHandler);
	}
	
	public void onSetOrderby(String orderby)
	{
		mOrderby = orderby;
	}
	
	public String onGetOrderby()
	{
		return mOrderby;
	}
	
	/**
	 * Stored as given; getCount, fillView and the loaders read it directly, so a null list shows
	 * no items and requests nothing.
	 */
	public void onSetGoodsArrayList(ArrayList<Goods> goodsArrayList)
	{
		mGoodsArrayList = goodsArrayList;
	}
	
	public void onSetGoodListLifeUiGridView(FocusFlipGridView gridView)
	{
		mGoodListLifeUiGridView = gridView;
	}
	
	public void onNotifyDataSetChanged()
	{
		notifyDataSetChanged();
	}
	
	/**
	 * Called from DisplayBitmapRunnable; synchronized so the put cannot interleave with fillView
	 * reads or the recycle and clear loops.
	 */
	private synchronized void onAddActivateGoodsDrawableToArray(int position, RoundedAndReviseSizeDrawable roundedAndReviseSizeDrawable)
	{
		if(mActivateGoodsDrawableArray != null)
		{
			mActivateGoodsDrawableArray.put(position, roundedAndReviseSizeDrawable);
		}
	}
	
	private synchronized void onAddActivateInfoDrawableToArray(int position, InfoDiaplayDrawable infoDiaplayDrawable)
	{
		if(mActivateInfoDrawableArray != null)
		{
			mActivateInfoDrawableArray.put(position, infoDiaplayDrawable);
		}
	}
	
	public void onSetFirstGirdViewAdapter(boolean isFirst)
	{
	}

	/**
	 * Rebinds a recycled item view. It is reset and wired to the listener, image handle, this
	 * adapter, sort key and position before any drawable is applied. A position outside the list
	 * leaves the goods unset, but the view is still registered.
	 */
	@Override
	public synchronized void fillView(int position, View convertView, boolean cacheView, ViewGroup parent) {
		ThememarketItemView goodListItemFrameLayout = (ThememarketItemView) convertView;
		
		AppDebug.i(TAG, "fill-fillView"+ "   position = " + position + ";  convertView = " + convertView);
		
		if(goodListItemFrameLayout != null)
		{
			goodListItemFrameLayout.onInitVariableValue();
			goodListItemFrameLayout.setOnVerticalItemHandleListener(mVerticalItemHandleListener);
			goodListItemFrameLayout.setGoodListImageHandle(mGoodListImageHandle);
			goodListItemFrameLayout.onSetGirdViewAdapter(this);
			goodListItemFrameLayout.onSetOrderby(mOrderby);
			goodListItemFrameLayout.onSetPosition(position);
			
			if(mGoodsArrayList != null && !mGoodsArrayList.isEmpty())
			{
				int size = mGoodsArrayList.size();
				if((position < size) && (position >= 0))
				{
					Goods curGoods = mGoodsArrayList.get(position);
					
					goodListItemFrameLayout.onSetItemGoods(curGoods);
				}
			}
				
			// Registering the view is what lets MarketItemRunnable and DisplayInfomarketRunnable
			// find it when a load for this position finishes.
			if(mCurrentLoadImageOfGoodListItem != null)
			{
				mCurrentLoadImageOfGoodListItem.put(position, goodListItemFrameLayout);
			}
			
			InfoDiaplayDrawable infodrawable = null;
			if(mActivateInfoDrawableArray != null)
			{
				infodrawable = mActivateInfoDrawableArray.get(position, null);
			}
			
			AppDebug.i(TAG, "fillView"+ "   position = " + position + ";  infodrawable = " + infodrawable);
			
			if(infodrawable != null)
			{
				goodListItemFrameLayout.onSetInfoListDrawable(infodrawable, position);
			}
			else
			{
				// Without a cached info drawable the info view stays hidden until
				// DisplayInfomarketRunnable supplies one.
				goodListItemFrameLayout.onHideInfoImageView();
				
				//只获取前8个以内数据
				if(!mCheckVisibleItem && (position<8))
				{
					onRequestInfoOfItem(mOrderby, position);
				}
			}
			
			RoundedAndReviseSizeDrawable goodsdrawable = null;
			if(mActivateGoodsDrawableArray != null)
			{
				goodsdrawable = mActivateGoodsDrawableArray.get(position, null);
			}
			
			AppDebug.i(TAG, "fillView"+ "   position = " + position + ";  goodsdrawable = " + goodsdrawable);
			
			if(goodsdrawable != null)
			{
				goodListItemFrameLayout.onSetGoodsListDrawable(goodsdrawable, position);
			}
			else
			{
				// The default image stays until MarketItemRunnable sets the loaded one; with four
				// items per row, the position<8 gate covers the first two rows.
				goodListItemFrameLayout.onSetDefault();
				
				if(!mCheckVisibleItem && (position<8))
				{
					onRequestImageOfItem(mOrderby, position);
				}
			}
			
			AppDebug.i(TAG, "fillView-save"+ "   position = " + position + ";  goodListItemFrameLayout = " + goodListItemFrameLayout);
		}
	}

	@Override
	public int getLayoutID() {
		return R.layout.ytsdk_thememarket_activity_goodsitem;
	}
	
	/**
	 * Setting this turns off the automatic requests in fillView; pair it with onSaveVisibleItem
	 * and onCheckVisibleItemAndLoadBitmap so that only the saved range is loaded.
	 */
	public void onSetCheckVisibleItem(boolean isCheckVisibleItem)
	{
		mCheckVisibleItem = isCheckVisibleItem;
	}
	
	public void onSaveVisibleItem(int firstVisibleItem, int lastVisibleItem)
	{
		mFirstVisibleItem = firstVisibleItem;
		mLastVisibleItem = lastVisibleItem;
	}
	
	/**
	 * LoadBitmapRunnable reads the range at run time, so onSaveVisibleItem must be called before
	 * this for the intended rows to load.
	 */
	public void onCheckVisibleItemAndLoadBitmap()
	{
		ImageHandleManager imageHandleManager = ImageHandleManager.getImageHandleManager(mContext);
		
		imageHandleManager.executeTask(new LoadBitmapRunnable(new WeakReference<ThememarketGoodsAdapter>(this)));
	}
	
	/**
	 * Entry point for a finished download: DisplayBitmapRunnable turns the bitmap into a drawable,
	 * caches it and posts it to the item view.
	 */
	public void onDisplayHandleBitmap(Bitmap bitmap, int position, Goods goods, boolean isOnLine)
	{
		ImageHandleManager imageHandleManager = ImageHandleManager.getImageHandleManager(mContext);
		
		imageHandleManager.executeTask(new DisplayBitmapRunnable(new WeakReference<ThememarketGoodsAdapter>(this), bitmap, position, goods, isOnLine));
	}
	
	public void onDisplayHandleInfo(int position, Goods goods)
	{
		ImageHandleManager imageHandleManager = ImageHandleManager.getImageHandleManager(mContext);
		
		imageHandleManager.executeTask(new DisplayInfoRunnable(new WeakReference<ThememarketGoodsAdapter>(this), position, goods));
	}
	
	/**
	 * Only selections change state. When the menu info shows an activity, position 0 returns early
	 * and later positions shift down by one before the row is computed. Example: position 9
	 * becomes 8, which is row 2; coming from row 0, this frees row 0 and calls the listener.
	 */
	public void onItemSelected(View arg0, int position, boolean isSelected, View fatherView)
	{
		AppDebug.i(TAG, "onGetview"+"  ---->  position = " + position + ";  isSelected = " + isSelected + ", fatherView = "+fatherView );
		
		if(isSelected)
		{
			if(mMenuView_Info != null && mMenuView_Info.haveActivityShow)
			{
				if(position<1){
					return;
				}
			    position = position-1;
			}
			
			int currentRow = position/4;
			
			if(currentRow > mOldRow)
			{
				onRecycleDrawableArrayOfDown(position, currentRow);
			}
			else if(currentRow < mOldRow)
			{
				onRecycleDrawableArrayOfUp(position, currentRow);
			}
			
			// The listener fires only on a real row change, after recycling, and it receives the
			// shifted position.
			if((mOldRow != currentRow))
			{
				if(mVerticalItemHandleListener != null)
				{
					mVerticalItemHandleListener.onGetview(mGoodListLifeUiGridView, mOrderby, position);
				}
			}
			
			mOldRow = currentRow;
		}
	}
	
	/**
	 * Moving up frees every cached drawable from two rows below the current one to the end of the
	 * list. With 40 goods and currentRow 3: startRow 5 and startposition 20, so positions 20..39
	 * are released. Near the end the start is capped at count/4 rows: with 22 goods and currentRow
	 * 4 the start is 20, which frees 20 and 21.
	 */
	private synchronized void onRecycleDrawableArrayOfUp(int position, int currentRow)
	{
		if(mActivateGoodsDrawableArray != null)
		{
			int count = 0;
			
			if(mGoodsArrayList != null)
			{
				count = mGoodsArrayList.size();
			}
			
			// Integer division ignores a partial last row, but its positions are still reached
			// because the loop runs to count.
			int totalRow = count/4;
			
			int startRow = (currentRow+1)+1;
				
			int startposition = Math.min(startRow, totalRow)*4;
			
			int endposition = count;
			
			for(int index=startposition;index<endposition;index++)
			{
				RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index, null);
				if(roundedDiaplayDrawable != null)
				{
					// Clears the drawable's callback so it no longer refers back to the view it
					// last drew into once it leaves the cache.
					roundedDiaplayDrawable.setCallback(null);
				}
					
				mActivateGoodsDrawableArray.remove(index);
					
				InfoDiaplayDrawable infoDrawable = mActivateInfoDrawableArray.get(index, null);
					
				if(infoDrawable != null)
				{
					// Info drawables are destroyed as well as detached; goods drawables are only
					// detached.
					infoDrawable.onDestroyInfoDiaplayDrawable();
					infoDrawable.setCallback(null);
				}

				mActivateInfoDrawableArray.remove(index);
			}
			
			AppDebug.i(TAG, "onRecycleDrawableArrayOfUp"+" -->  endposition = " + endposition + "; startposition = " + startposition);
		}
	}
	
	/**
	 * Moving down frees every cached drawable from position 0 through the end of the row two above
	 * the current one. With currentRow 4: startRow 2, startposition 8, endposition 12, so 0..11
	 * are released. For currentRow 2 only row 0 is freed, and for currentRow 1 nothing is.
	 */
	private synchronized void onRecycleDrawableArrayOfDown(int position, int currentRow)
	{
		if(mActivateGoodsDrawableArray != null)
		{
			int startRow = (currentRow-1)-1;
			
			int startposition = Math.max(0, startRow)*4;
			
			int endposition = Math.max(0, startRow+1)*4;
			
			for(int index=0;index<endposition;index++)
			{
				// Same release steps as moving up; SparseArray.remove on an absent key does
				// nothing, so the loop can walk every index.
				RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(index, null);
				if(roundedDiaplayDrawable != null)
				{
					roundedDiaplayDrawable.setCallback(null);
				}
					
				mActivateGoodsDrawableArray.remove(index);
					
				InfoDiaplayDrawable infoDrawable = mActivateInfoDrawableArray.get(index, null);
					
				if(infoDrawable != null)
				{
					infoDrawable.onDestroyInfoDiaplayDrawable();
					infoDrawable.setCallback(null);
				}

				mActivateInfoDrawableArray.remove(index);
			}
			
			AppDebug.i(TAG, "onRecycleDrawableArrayOfDown"+" -->  endposition = " + endposition);
		}
	}
	
	/**
	 * Returns null for a null list or a position outside 0..size-1 instead of throwing.
	 */
	public Goods onGetGoods(int position)
	{
		Goods goods = null;
		
		if(mGoodsArrayList != null)
		{
			if(position >= 0)
			{
				int listSize = mGoodsArrayList.size();
				if(position <= (listSize-1))
				{
					goods = mGoodsArrayList.get(position);
				}
			}
		}
		
		return goods;
	}
	
	/**
	 * Returns the item view last filled for this position, or null. The lookup runs only when the
	 * number of stored entries is at least position+1; that count is of entries, not of the
	 * largest stored position.
	 */
	public ThememarketItemView onGetGoodListItemFrameLayoutFromList(int position)
	{
		ThememarketItemView goodListItemFrameLayout = null;
		
		if(mCurrentLoadImageOfGoodListItem != null)
		{
			if(position >= 0)
			{
				int size = mCurrentLoadImageOfGoodListItem.size();
				
				AppDebug.i(TAG, "SelectedGoodListItemFrameLayout" + " position = " + position + ";  size = " + size);
				
				if(size >= (position+1))
				{
					goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(position);
				}
			}
		}
		
		return goodListItemFrameLayout;
	}
	
	/**
	 * Detaches every cached drawable, also destroying the info ones, then empties both caches
	 * while keeping the registered item views. It walks the entries with keyAt because positions
	 * are sparse.
	 */
	public synchronized void onClearDrawableArray()
	{
		if(mActivateGoodsDrawableArray != null)
		{
			int count = mActivateGoodsDrawableArray.size();
			
			for(int index=0;index<count;index++)
			{
				int key = mActivateGoodsDrawableArray.keyAt(index);
				RoundedAndReviseSizeDrawable roundedDiaplayDrawable = mActivateGoodsDrawableArray.get(key, null);
				
				AppDebug.i(TAG, "onClearAndDestroy" + "   roundedAndReviseSizeDrawable = " + roundedDiaplayDrawable + ";  key = " + key);
				
				if(roundedDiaplayDrawable != null)
				{
					roundedDiaplayDrawable.setCallback(null);
				}
					
			}
			
			mActivateGoodsDrawableArray.clear();
		}
			
		if(mActivateInfoDrawableArray != null)
		{
			int count = mActivateInfoDrawableArray.size();
			for(int index=0;index<count;index++)
			{
				int key = mActivateInfoDrawableArray.keyAt(index);
				InfoDiaplayDrawable roundedDiaplayDrawable = mActivateInfoDrawableArray.get(key, null);
				
				AppDebug.i(TAG, "onClearAndDestroy" + "   roundedDiaplayDrawable = " + roundedDiaplayDrawable + ";  key = " + key);
				
				if(roundedDiaplayDrawable != null)
				{
					roundedDiaplayDrawable.onDestroyInfoDiaplayDrawable();
					roundedDiaplayDrawable.setCallback(null);
				}
			}
			
			mActivateInfoDrawableArray.clear();
		}
	}
	
	/**
	 * Releases the caches and destroys every registered item view, but keeps the maps and
	 * collaborators so the adapter can be filled again afterwards.
	 */
	public synchronized void onClearAndDestroyOfChange()
	{
		onClearDrawableArray();
		
		if(mActivateGoodsDrawableArray != null)
		{
			mActivateGoodsDrawableArray.clear();
		}
			
		if(mActivateInfoDrawableArray != null)
		{
			mActivateInfoDrawableArray.clear();
		}
		
		if(mCurrentLoadImageOfGoodListItem != null)
		{
			int count = mCurrentLoadImageOfGoodListItem.size();
			
			for(int index=0;index<count;index++)
			{
				ThememarketItemView goodListItemFrameLayout = null;
				int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
				goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key, null);
				if(goodListItemFrameLayout != null)
				{
					goodListItemFrameLayout.onDestroyAndClear();
				}
			}
			
			mCurrentLoadImageOfGoodListItem.clear();
		}
		
		System.gc();
	}
	
	/**
	 * Final teardown: the same release as onClearAndDestroyOfChange, after which the caches and
	 * every collaborator are nulled. Afterwards fillView does no cache work and its requests
	 * return at once, and a pending runnable holding the old item-view map finds it empty.
	 */
	public synchronized void onClearAndDestroy()
	{
		onClearDrawableArray();
		
		if(mActivateGoodsDrawableArray != null)
		{
			mActivateGoodsDrawableArray.clear();
		}
			
		mActivateGoodsDrawableArray = null;
			
		if(mActivateInfoDrawableArray != null)
		{
			mActivateInfoDrawableArray.clear();
		}
		
		mActivateInfoDrawableArray = null;
		
		if(mCurrentLoadImageOfGoodListItem != null)
		{
			int count = mCurrentLoadImageOfGoodListItem.size();
			
			for(int index=0;index<count;index++)
			{
				ThememarketItemView goodListItemFrameLayout = null;
				int key = mCurrentLoadImageOfGoodListItem.keyAt(index);
				goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(key, null);
				if(goodListItemFrameLayout != null)
				{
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
		
		System.gc();
	}
	
	/**
	 * Queues a DisplayInfoRunnable for the goods at the position; out-of-range positions and null
	 * goods are ignored.
	 */
	public void onRequestInfoOfItem(String ordey, int position)
	{
		if(mGoodsArrayList != null)
		{
			if(position >= 0 && position < mGoodsArrayList.size())
			{
				Goods mItemGoods = mGoodsArrayList.get(position);
				
				if(mItemGoods != null)
				{
					AppDebug.i(TAG, "onRequestInfoOfItem"+"   position = " + position);
					onDisplayHandleInfo(position, mItemGoods);
				}
			}
		}
	}
	
	/**
	 * Builds the image URL by appending a size suffix to the goods picture URL: the image handle's
	 * suffix when one is set, otherwise the fixed 230x230 jpg suffix. Results arrive in
	 * GoodsImageLoadingListener with display set to true.
	 */
	public void onRequestImageOfItem(String ordey, int position)
	{
		if(mGoodsArrayList != null && mImageLoaderManager != null)
		{
			if(position >= 0 && position < mGoodsArrayList.size())
			{
				Goods mItemGoods = mGoodsArrayList.get(position);
				
				if(mItemGoods != null)
				{
					String mPicUrl = mItemGoods.getPicUrl()+ "_230x230.jpg";
					
					if(mGoodListImageHandle != null)
					{
						mPicUrl = mItemGoods.getPicUrl()+mGoodListImageHandle.onGetGoodsPicSize();
					}
					
					AppDebug.i(TAG, "onRequestImageOfItem" + "   position =  " + position + ";    mPicUrl = " + mPicUrl);
					
					mImageLoaderManager.loadImage(mPicUrl, new GoodsImageLoadingListener(position, mItemGoods, true));
				}
			}
		}
	}
	
	/**
	 * Inner rather than static, so it keeps the adapter reachable until the load ends. Only
	 * completion acts; a failed or cancelled load leaves the slot on its default image until it is
	 * requested again.
	 */
	private class GoodsImageLoadingListener implements ImageLoadingListener
	{
		private int mPosition = -1;
		private Goods mGoods = null;
		private boolean mIsDisplay = false;
		
		public GoodsImageLoadingListener(int position, Goods goods, boolean isDisplay)
		{
			mPosition = position;
			mGoods = goods;
			mIsDisplay = isDisplay;
		}
		
		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
			AppDebug.i(TAG, "GoodsImageLoadingListener"+" ---> onLoadingCancelled"+" -->  mPosition =  " + mPosition + ";    mPicUrl = " + arg0);
		}

		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
			AppDebug.i(TAG, "GoodsImageLoadingListener"+" ---> onLoadingComplete"+" -->  mPosition =  " + mPosition + ";    mPicUrl = " + arg0);
			
			onDisplayHandleBitmap(arg2, mPosition, mGoods, mIsDisplay);
		}

		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			AppDebug.i(TAG, "GoodsImageLoadingListener"+" ---> onLoadingFailed"+" -->  mPosition =  " + mPosition + ";    mPicUrl = " + arg0);
		}

		@Override
		public void onLoadingStarted(String arg0, View arg1) {
			AppDebug.i(TAG, "GoodsImageLoadingListener"+" ---> onLoadingStarted"+" -->  mPosition =  " + mPosition + ";    mPicUrl = " + arg0);
		}
		
	}
	
	/**
	 * Runs through ImageHandleManager and rechecks the saved visible range, posting requests to
	 * the main handler for every position that still lacks a drawable.
	 */
	private static class LoadBitmapRunnable extends WeakAdapterRunnable 
	{
		public LoadBitmapRunnable(WeakReference<ThememarketGoodsAdapter> NewGoodsDisplayAdapter)
		{
			super(NewGoodsDisplayAdapter);
		}
		
		public void runInner(final ThememarketGoodsAdapter adapter)
		{
			// With an activity shown, the first index moves back by one. The change is written
			// into the field, so it persists until onSaveVisibleItem sets the range again;
			// mLastVisibleItem is not shifted.
			if(adapter.mMenuView_Info != null){
			    if(adapter.mMenuView_Info.haveActivityShow){
			        if( adapter.mFirstVisibleItem > 0){
			            adapter.mFirstVisibleItem = adapter.mFirstVisibleItem-1;
			        }
			    }
			}
            final int firstVisibleItem = adapter.mFirstVisibleItem;
            // The end is exclusive, so both saved ends load: a first of 4 and a last of 11 give
            // indices 4..11.
            final int endVisibleItem = adapter.mLastVisibleItem+1;
			
			AppDebug.i("Thread", "LoadBitmapRunnable   Thread.currentThread().getId = " + Thread.currentThread().getId() + "; Thread.currentThread().getName = " + Thread.currentThread().getName());
			AppDebug.i(TAG, "LoadBitmapRunnable"+" ---> "+ this + "; firstVisibleItem = " + firstVisibleItem + "; endVisibleItem = " + endVisibleItem);
			
			if(firstVisibleItem >= 0)
			{
				if(adapter.mMainHandler != null)
				{
					adapter.mMainHandler.post(new Runnable(){

						@Override
						public void run() {
							
							// Locks on the adapter so the cache reads cannot interleave with the
							// synchronized recycle and clear methods; the null check covers a
							// teardown that happens between post and run.
							synchronized(adapter) {
							if(adapter.mActivateGoodsDrawableArray != null && adapter.mActivateInfoDrawableArray != null)
							{
								for(int index=firstVisibleItem;index<endVisibleItem;index++)
								{
									RoundedAndReviseSizeDrawable goodesdrawable = adapter.mActivateGoodsDrawableArray.get(index, null);
									if(goodesdrawable == null)
									{
										adapter.onRequestImageOfItem(adapter.mOrderby, index);
									}
										
									InfoDiaplayDrawable infodisplayDrawable = adapter.mActivateInfoDrawableArray.get(index, null);
									if(infodisplayDrawable == null)
									{
										adapter.onRequestInfoOfItem(adapter.mOrderby, index);
									}
								}
							}
							}
						}});
				}
			}
		}
	}
	
	/**
	 * Turns a downloaded bitmap into a rounded drawable, caches it, then posts MarketItemRunnable
	 * to apply it. Nothing happens when no image handle is set.
	 */
	private static class DisplayBitmapRunnable extends WeakAdapterRunnable 
	{
		private int mPosition = -1;
		private Bitmap mNetBitmap = null;
		
		public DisplayBitmapRunnable(WeakReference<ThememarketGoodsAdapter> NewGoodsDisplayAdapter, Bitmap bitmap, int position, Goods goods, boolean isOnLine)
		{
			super(NewGoodsDisplayAdapter);
			
			mPosition = position;
			mNetBitmap = bitmap;
		}
		
		public void runInner(final ThememarketGoodsAdapter adapter)
		{
			if(adapter.mGoodListImageHandle != null)
			{
				AppDebug.i("Thread", "DisplayBitmapRunnable"+"   Thread.currentThread().getId = " + Thread.currentThread().getId() + "; Thread.currentThread().getName = " + Thread.currentThread().getName());
				RoundedAndReviseSizeDrawable display = new RoundedAndReviseSizeDrawable(mNetBitmap, adapter.mCornerRadius,0,BaseConfig.IS_DEBUG);
				// The drawable is cached before posting, so if the view was rebound meanwhile, the
				// next fillView for this position takes it from the cache.
				adapter.onAddActivateGoodsDrawableToArray(mPosition, display);
				if(adapter.mMainHandler != null)
				{
					// The item-view map is captured by reference now, so the runnable reads this
					// map even if the adapter's field is nulled later.
					adapter.mMainHandler.post(new MarketItemRunnable(new WeakReference<ThememarketGoodsAdapter>(adapter), mPosition, display, adapter.mCurrentLoadImageOfGoodListItem));
				}
			}
		}
	}
	
	/**
	 * Applies an image drawable on the handler's thread to whichever view is registered for the
	 * position when it runs; if none is, the drawable lives only in the cache.
	 */
	private static final class MarketItemRunnable extends WeakAdapterRunnable
	{
		private final RoundedAndReviseSizeDrawable drawable;
		private final int mPosition;
		private final SparseArray<ThememarketItemView> mCurrentLoadImageOfGoodListItem;
		
		public MarketItemRunnable(WeakReference<ThememarketGoodsAdapter> NewGoodsDisplayAdapter, int position, RoundedAndReviseSizeDrawable drawable, SparseArray<ThememarketItemView> currentLoadImageOfGoodListItem) 
		{
			super(NewGoodsDisplayAdapter);
			
			this.drawable = drawable;
			mPosition = position;
			
			mCurrentLoadImageOfGoodListItem = currentLoadImageOfGoodListItem;
		}
		
		@Override
		public void runInner(final ThememarketGoodsAdapter adapter)
		{
			ThememarketItemView goodListItemFrameLayout = null;
			
			if(mCurrentLoadImageOfGoodListItem != null)
			{
				goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(mPosition, null);
			}
			
			if(goodListItemFrameLayout != null)
			{
				goodListItemFrameLayout.onSetGoodsListDrawable(drawable, mPosition);
			}
			
			AppDebug.i("Thread", "DisplayBitmapRunnable"+"   mPosition = " + mPosition + "; drawable = " + drawable);
		}
	}
	
	/**
	 * Asks the image handle for an info drawable for the goods, caches it, then posts
	 * DisplayInfomarketRunnable; it is skipped when no image handle is set.
	 */
	private static class DisplayInfoRunnable extends WeakAdapterRunnable 
	{
		private int mPosition = -1;
		private Goods mGoods = null;
		
		public DisplayInfoRunnable(WeakReference<ThememarketGoodsAdapter> NewGoodsDisplayAdapter, int position, Goods goods)
		{
			super(NewGoodsDisplayAdapter);
			
			mPosition = position;
			mGoods = goods;
		}
		
		public void runInner(final ThememarketGoodsAdapter adapter)
		{
			final GoodListImageHandle imageHandle = adapter.mGoodListImageHandle;
			if(imageHandle != null)
			{
				InfoDiaplayDrawable display = imageHandle.onGetInfoDiaplayDrawable(mGoods);
				adapter.onAddActivateInfoDrawableToArray(mPosition, display);
				if(adapter.mMainHandler != null)
				{
					adapter.mMainHandler.post(new DisplayInfomarketRunnable(new WeakReference<ThememarketGoodsAdapter>(adapter), mPosition, display, adapter.mCurrentLoadImageOfGoodListItem));
				}
			}
		}
	}
	
	/**
	 * Info counterpart of MarketItemRunnable: sets the drawable on the view registered for the
	 * position, if there is one.
	 */
	private static final class DisplayInfomarketRunnable extends WeakAdapterRunnable
	{
		private final InfoDiaplayDrawable drawable;
		private final int mPosition;
		private final SparseArray<ThememarketItemView> mCurrentLoadImageOfGoodListItem;
		
		public DisplayInfomarketRunnable(WeakReference<ThememarketGoodsAdapter> NewGoodsDisplayAdapter, int position, InfoDiaplayDrawable drawable, SparseArray<ThememarketItemView> currentLoadImageOfGoodListItem) 
		{
			super(NewGoodsDisplayAdapter);
			
			this.drawable = drawable;
			mPosition = position;
			
			mCurrentLoadImageOfGoodListItem = currentLoadImageOfGoodListItem;
		}
		
		@Override
		public void runInner(final ThememarketGoodsAdapter adapter)
		{
			ThememarketItemView goodListItemFrameLayout = null;
			
			if(mCurrentLoadImageOfGoodListItem != null)
			{
				goodListItemFrameLayout = mCurrentLoadImageOfGoodListItem.get(mPosition, null);
			}
			
			if(goodListItemFrameLayout != null)
			{
				goodListItemFrameLayout.onSetInfoListDrawable(drawable, mPosition);
			}
		}
	}
}

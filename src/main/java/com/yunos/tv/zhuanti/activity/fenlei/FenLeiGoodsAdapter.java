/*
 * Adapter for the goods grid under the header; the first four goods of the shared list belong to
 * the header, so getCount and getGoodsItemFromArrayList skip them. fillView resets each item view,
 * binds its goods and defaults, and for positions 0–7 requests the info drawable and the network
 * image, unless onSetCheckVisibleItem(true) turned this off. onCheckVisibleItemAndLoadBitmap later
 * makes the same requests for the children currently visible. Drawables are built in tasks queued
 * through ImageHandleManager, which hold the adapter by WeakReference, and results are posted to
 * mMainHandler onto the item views. onItemSelected reports row changes to a listener.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * @Description 商品详情适配器
 */
public class FenLeiGoodsAdapter extends LifeUiBaseAdapter {
	public static final String TAG = "FenLeiGoodsAdapter";
	private Context mContext;
	private FocusFlipGridView mGoodListLifeUiGridView;
	private FenLeiImageHandle mFenLeiImageHandle;

	private GoodListFocuseUnit.onVerticalItemHandleListener mVerticalItemHandleListener;
	private Handler mMainHandler;
	private ArrayList<GoodsShoppingItem> mGoodsArrayList;
	private String mOrderby;
	/**
	 * Set true in the constructor and never changed here, so onItemSelected always subtracts one
	 * for the header cell.
	 */
	private boolean mHaveHeaderView;
	/**
	 * When true, fillView skips immediate loading and leaves it to
	 * onCheckVisibleItemAndLoadBitmap.
	 */
	private  boolean mHaveCheckBitmapLoading;
	/**
	 * Row (position / 4) of the last selected grid item, used to detect when selection moves to
	 * another row.
	 */
	private int mOldRow;
	public int getmOldRow() {
		return mOldRow;
	}

	private ImageLoaderManager mImageLoaderManager;
	private  DisplayImageOptions mImageOptions;
	public FenLeiGoodsAdapter(Context context) {
		super(context);
		mContext = context;
		mHaveHeaderView = true;
		mHaveCheckBitmapLoading = false;
		mOldRow=0;
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_13);
        // Goods images are cached in memory only, not on disc.
        mImageOptions = new DisplayImageOptions.Builder().cacheOnDisc(false).cacheInMemory(true).build();
	}

	@Override
	public int getCount() {
		int count = 0;
		if(mGoodsArrayList != null){
			count = mGoodsArrayList.size();
		}
		
		// With ten goods the count is 10 − 4 = 6, since four go to the header; with three goods
		// the count stays 3.
		if(count >= 4){
			count -= 4;
		}
		
		// A size of exactly four gives a count of 0, so no grid cells are filled.
		count = Math.max(0, count);

		AppDebug.i(TAG, "getCount   mOrderby = "+mOrderby+";  count = "+count);

		
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getGoodsItemFromArrayList(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setGoodListImageHandle(FenLeiImageHandle fenLeiImageHandle) {
		mFenLeiImageHandle = fenLeiImageHandle;
	}
	
	public void setOnVerticalItemHandleListener(GoodListFocuseUnit.onVerticalItemHandleListener l){
		mVerticalItemHandleListener = l;
	}
	
	public void setMenuViewInfo(GoodListFocuseUnit.MenuView_Info menuView_Info){
	}
	
	public void onSetMainHandler(Handler handler) {
		mMainHandler = handler;
		AppDebug.i(TAG, "onSetMainHandler   mMainHandler = "+mMainHandler);
	}

	public void onSetOrderby(String orderby) {
		mOrderby = orderby;
	}

	public String onGetOrderby() {
		return mOrderby;
	}

	public void onSetGoodsArrayList(ArrayList<GoodsShoppingItem> goodsArrayList) {
		mGoodsArrayList = goodsArrayList;
	}

	public void onSetGoodListLifeUiGridView(
			FocusFlipGridView goodListLifeUiGridView) {
		mGoodListLifeUiGridView = goodListLifeUiGridView;
	}
	
	protected int mCornerRadius ;
	public int onGetCornerRadius(){
		return mCornerRadius;
	}

	public void onNotifyDataSetChanged() {
		notifyDataSetChanged();
	}

	@Override
	public void fillView(int position, View convertView, boolean newConvertView,
			ViewGroup parent) {
		// The cast relies on convertView being inflated from getLayoutID's layout, whose root must
		// be a FenLeiItemView.
		FenLeiItemView goodListItemFrameLayout = (FenLeiItemView) convertView;
		AppDebug.i(TAG,  "fill-fillView   position = "+position+";  convertView = "+convertView);
		
		if (goodListItemFrameLayout != null) {
			
			// The reset comes first so a recycled view does not keep the previous item's state
			// before the new goods are bound.
			goodListItemFrameLayout.onInitVariableValue();
			// 进行数据填充
			goodListItemFrameLayout.setGoodListImageHandle(mFenLeiImageHandle);
			goodListItemFrameLayout.onSetOrderby(mOrderby);
			// 获取商品数据源
			goodListItemFrameLayout.onSetPosition(position);
			GoodsShoppingItem item = getGoodsItemFromArrayList(position);

			// 进行目标图片加载
			goodListItemFrameLayout.onSetItemGoods(item);
			
			
			goodListItemFrameLayout.onHideInfoImageView();
			//进行默认图片设置
			goodListItemFrameLayout.onSetDefault();

			// Only positions 0–7 load at once; other cells keep their defaults until
			// onCheckVisibleItemAndLoadBitmap reaches them.
			if (!mHaveCheckBitmapLoading
					&& position < 8) {
				// 设置文字信息
				onRequestInfoOfItem(goodListItemFrameLayout, mOrderby, position);
				// 设置网络图片信息
				onRequestImageOfItem(goodListItemFrameLayout, mOrderby, position);
			}
			
			AppDebug.i(TAG, "fillView-save   position = "+position+";  goodListItemFrameLayout = "+goodListItemFrameLayout);
		}
	}
	
	@Override
	public int getLayoutID() {
		return R.layout.cytz_fenlei_activity_goodsitem;
	}

	public void onSetCheckVisibleItem(boolean check) {
		mHaveCheckBitmapLoading = check;
	}

	/**
	 * Queues a task that posts back to the main handler, where the grid's visible children are
	 * read and loaded.
	 */
	public void onCheckVisibleItemAndLoadBitmap() {
		ImageHandleManager.getImageHandleManager(mContext)
				.executeTask(
						new LoadBitmapRunnable(
								new WeakReference<FenLeiGoodsAdapter>(this)));
	}

	public void onDisplayHandleInfo(FenLeiItemView fenLeiItemView,int position,
			GoodsShoppingItem goods) {
		ImageHandleManager.getImageHandleManager(mContext).executeTask(
				new DisplayInfoRunnable(
						new WeakReference<FenLeiGoodsAdapter>(this),fenLeiItemView, position, goods));
	}

	public void onDisplayHandleGoods(FenLeiItemView fenLeiItemView,int position,
			Bitmap bm) {
		ImageHandleManager.getImageHandleManager(mContext).executeTask(
				new DisplayGoodsBitmapRunnable(
						new WeakReference<FenLeiGoodsAdapter>(this), fenLeiItemView, position,
						bm));
	}

	/**
	 * Example: with the header present, grid position 9 becomes 8, which is row 2; if mOldRow was
	 * 1, the listener gets position 8. Grid position 0 is the header, becomes -1 and is ignored,
	 * so mOldRow stays unchanged.
	 */
	public void onItemSelected(View arg0, int position, boolean isSelected,View fatherView) {
		AppDebug.i(TAG, "onGetview  ---->  position = "+position+";  isSelected = "+isSelected+", fatherView = "+fatherView);
		if (isSelected) {
			if (mHaveHeaderView) {
				position = position - 1;
			}
			if (position >= 0) {
				int currentRow = position / 4;
				if (mOldRow != currentRow) {
					if (mVerticalItemHandleListener != null) {
						mVerticalItemHandleListener.onGetview(
								mGoodListLifeUiGridView, mOrderby, position);
					}
				}
				mOldRow = currentRow;
			}

		}
	}
	
	/**
	 * After this, getCount returns 0 and onRequestImageOfItem loads nothing, because the goods
	 * list and loader are null.
	 */
	public void onClearAndDestroy(){
		mContext = null;
		mGoodListLifeUiGridView = null;
		mFenLeiImageHandle = null;
		mVerticalItemHandleListener = null;
		mMainHandler = null;
		mGoodsArrayList = null;
		mOrderby = null;
		mImageLoaderManager = null;
		System.gc();
	}

	public void onRequestInfoOfItem( FenLeiItemView fenLeiItemView,String ordey, int position) {
		GoodsShoppingItem mItemGoods = getGoodsItemFromArrayList(position);
		if(mItemGoods != null){
			AppDebug.i(TAG, "onRequestInfoOfItem   position = "+position);
			onDisplayHandleInfo(fenLeiItemView, position, mItemGoods);
		}
	}

	public void onRequestImageOfItem(final FenLeiItemView fenLeiItemView,String ordey,
			final int position) {
		GoodsShoppingItem mItemGoods = getGoodsItemFromArrayList(position);
		
		if(mItemGoods != null){
			// The default size suffix is _230x230.jpg; it is replaced by the handle's suffix
			// whenever an image handle is set.
			String picUrl = mItemGoods
					.getPicUrl() + "_230x230.jpg";
			if(mFenLeiImageHandle != null){
				picUrl = mItemGoods
						.getPicUrl() + mFenLeiImageHandle.onGetGoodsPicSize();
			}
			final String mPicUrl = picUrl;

			AppDebug.i(TAG, "onRequestImageOfItem   position =  "+position+";    mPicUrl = "+mPicUrl+"; mImageLoaderManager = "+mImageLoaderManager+"; mItemGoods = "+mItemGoods);
			
			
			if(mImageLoaderManager != null){
				// Each request gets its own listener holding the item view and position, so the
				// result lands on the view that asked for it.
				mImageLoaderManager.loadImage(mPicUrl, mImageOptions, new GoodsImageLoadingListener(fenLeiItemView, position, mItemGoods, true));
			}
		}
	}
	
	private GoodsShoppingItem getGoodsItemFromArrayList(int position){
		GoodsShoppingItem mItemGoods = null;

		if(mGoodsArrayList != null && !mGoodsArrayList.isEmpty()){
			int size = mGoodsArrayList.size();
			// 跳过头部显示的商品
			if (size > 4) {
				position += 4;
			}

			AppDebug.i(TAG, "getGoodsItemFromArrayList   index = "+position+";  size = "+size+"; mGoodsArrayList = "+mGoodsArrayList);
			// Indexes out of range give null, and both request methods then do nothing.
			if (position < size) {
				if(position >= 0){
					mItemGoods = mGoodsArrayList.get(position);
				}
			}
		}
		
		return mItemGoods;
	}
	
	/**
	 * The grid is read inside a post to mMainHandler because its children are views. Children are
	 * indexed relative to the first visible position, and endVisibleItem is raised by one so the
	 * last visible item is included. Each view's stored position from onSetPosition, not the grid
	 * index, picks the goods. If mMainHandler is null, nothing loads.
	 */
	private static class LoadBitmapRunnable extends WeakAdapterRunnable {
		public LoadBitmapRunnable(final WeakReference<FenLeiGoodsAdapter> reference) {
			super(reference);
		}

		@Override
		public void runInner(final FenLeiGoodsAdapter adapter) {
			if (adapter.mMainHandler != null) {
				adapter.mMainHandler.post(new Runnable() {

					@Override
					public void run() {
						FocusFlipGridView focusFlipGridView = adapter.mGoodListLifeUiGridView;
						if(focusFlipGridView != null){
							int firstVisibleItem = focusFlipGridView.getFirstVisiblePosition();
							int endVisibleItem = focusFlipGridView.getLastVisiblePosition();
							endVisibleItem += 1;
							
							AppDebug.i(TAG, "LoadBitmapRunnable ---> "+this+"; firstVisibleItem = "+firstVisibleItem+"; endVisibleItem = "+endVisibleItem);
							
							
							
							if(firstVisibleItem >= 0){
								FenLeiItemView fenLeiItemView ;
								View childView;
								int index = 0;
								int position;
								for (int itempos = firstVisibleItem; itempos < endVisibleItem; itempos++) {
									index = itempos - firstVisibleItem;
									childView = focusFlipGridView.getChildAt(index);
									
									AppDebug.i(TAG, "LoadBitmapRunnable --->  index = "+index+"; childView = "+childView);
									
									if(childView instanceof FenLeiItemView){
										fenLeiItemView = (FenLeiItemView) childView;
										position = fenLeiItemView.onGetPosition();
										
										adapter.onRequestImageOfItem(fenLeiItemView, adapter.mOrderby, position);
										adapter.onRequestInfoOfItem(fenLeiItemView, adapter.mOrderby, position);
										
										AppDebug.i(TAG, "LoadBitmapRunnable --->  fenLeiItemView = "+fenLeiItemView+"; position = "+position);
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
	 * The info drawable is built inside runInner from the goods captured at request time; only the
	 * call that sets it on the item view is posted to the main handler, along with the position.
	 */
	private static class DisplayInfoRunnable extends WeakAdapterRunnable {
		private final int mPosition;
		private final GoodsShoppingItem mGoods;
		private final FenLeiItemView mFenLeiItemView;

		public DisplayInfoRunnable(
				final WeakReference<FenLeiGoodsAdapter> reference,final FenLeiItemView fenLeiItemView,
				final int position, final GoodsShoppingItem goods) {
			super(reference);
			mPosition = position;
			mGoods = goods;
			mFenLeiItemView = fenLeiItemView;
		}

		@Override
		public void runInner(final FenLeiGoodsAdapter adapter) {
			final FenLeiImageHandle fenLeiImageHandle = adapter.mFenLeiImageHandle;
			if (fenLeiImageHandle != null) {
				final FenLeiImageHandle.InfoDiaplayDrawable drawable = fenLeiImageHandle
						.onGetInfoDiaplayDrawable(mGoods);
				final Handler mainHandler = adapter.mMainHandler;
				if (mainHandler != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if(mFenLeiItemView != null){
								mFenLeiItemView.onSetInfoListDrawable(drawable,mPosition);
							}
						}
					});
				}
			}
		}
	}

	private static class DisplayGoodsBitmapRunnable extends WeakAdapterRunnable {
		private final int mPosition;
		private final Bitmap mNetBm;
		private final FenLeiItemView mFenLeiItemView;

		public DisplayGoodsBitmapRunnable(
				final WeakReference<FenLeiGoodsAdapter> reference,final FenLeiItemView fenLeiItemView,
				final int position, final Bitmap bm) {
			super(reference);
			mPosition = position;
			mNetBm = bm;
			mFenLeiItemView = fenLeiItemView;
		}

		@Override
		public void runInner(final FenLeiGoodsAdapter adapter) {
			// The drawable is rounded with mCornerRadius, read from cytz_dp_13 in the constructor,
			// and built before posting, so only the set call runs on the main handler.
			final RoundedAndReviseSizeDrawable drawable = new RoundedAndReviseSizeDrawable(mNetBm, adapter.mCornerRadius, 0, Config.isDebug());
			if (adapter.mMainHandler != null) {
				adapter.mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						if(mFenLeiItemView != null){
							mFenLeiItemView.onSetGoodsListDrawable(drawable,mPosition);
						}
					}
				});
			}
		}
	}
	
	/**
	 * A non-static inner class, so it calls onDisplayHandleGoods on its adapter directly. Only a
	 * completed load sets a drawable; started, cancelled and failed loads are only logged, leaving
	 * the item view without a goods image.
	 */
	private class GoodsImageLoadingListener implements ImageLoadingListener {
		private final FenLeiItemView mFenLeiItemView;
		private final int mPosition;
		
		public GoodsImageLoadingListener(final FenLeiItemView fenLeiItemView, final int position, GoodsShoppingItem goods,boolean isDisplay) {
			mFenLeiItemView = fenLeiItemView;
			mPosition = position;
		}

		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
			AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingCancelled -->  mPosition =  "+mPosition+";    mPicUrl = "+arg0);
		}

		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
			AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingComplete -->  mPosition =  "+mPosition+";    mPicUrl = "+arg0);
			
			onDisplayHandleGoods(mFenLeiItemView, mPosition, arg2);
		}

		@Override
		public void onLoadingStarted(String arg0, View arg1) {
			AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingStarted -->  mPosition =  "+mPosition+";    mPicUrl = "+arg0);
		}

		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			AppDebug.i(TAG, "GoodsImageLoadingListener ---> onLoadingFailed -->  mPosition =  "+mPosition+";    mPicUrl = "+arg0);
		}
	}
}

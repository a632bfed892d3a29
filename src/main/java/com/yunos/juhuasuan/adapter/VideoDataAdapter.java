/*
 * Feeds a GLCoverFlow carousel of goods with cover images. Each ItemMO becomes a RecommendItemData
 * holding its image URL, a composed cover bitmap and a needUpdate flag. The item's 600x600 image
 * is fetched through JuImageLoader and drawn into a cover with a status bar, a reflection and a
 * product info view. At most three loads run at once; further positions are queued, and each
 * finished, failed or cancelled load posts a step on the handler that starts the queued position
 * nearest the current selection. Clicking the top cover chains an item-by-id request and an
 * item-detail request before opening DetailActivity.
 */
package com.yunos.juhuasuan.adapter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.Category.GoodsVideoItemView;
import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.util.CanvasUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.juhuasuan.view.GLCoverFlow;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class VideoDataAdapter implements GLCoverFlow.GLCoverFlowAdapter {

	public static final String TAG = "VideoDataAdapter";
	private Context mContext = null;
	private Fragment mFragment = null;
	private List<RecommendItemData> mItemList = null;
	/**
	 * mDataLock guards mItemList and the fields of its entries; mDataLock2 guards mLoadingCount
	 * and mToLoadPositionQueue. When both are held, mDataLock is taken first (updateImage into
	 * tryLoadImage).
	 */
	private Object mDataLock = new Object();
	private Object mDataLock2 = new Object();
	private Paint mPaint = new Paint();
	/**
	 * Created without a looper argument, so it posts to the looper of the thread that constructs
	 * the adapter.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Static, so one default cover is shared by every adapter instance once built.
	 */
	private static Bitmap mDefaultBitmap = null;
	private WaitProgressDialog mWaitDialog;
	/**
	 * Positions that tryLoadImage turned away because the load limit was reached; tryLoadImage
	 * keeps duplicates out.
	 */
	private LinkedList<Integer> mToLoadPositionQueue = new LinkedList<Integer>();
	/**
	 * Loads started but not yet reported back through mImageLoadingListener; each report lowers it
	 * in updateImageByQueue.
	 */
	private int mLoadingCount = 0;
	private static final int MAX_LOADING_COUNT = 3;
	private JuImageLoader mJuImageLoader;
	private GLCoverFlow mCoverFlow;

	/**
	 * One-shot handoff of covers built elsewhere, keyed by image URL; setItemList reads the bitmap
	 * map only when the position map is non-null, then clears both.
	 */
	private static LinkedHashMap<String, Bitmap> mRecommendListBitmap = null;
	private static LinkedHashMap<String, Integer> mRecommendListPosition = null;


	/**
	 * Shared layout params for the off-screen GoodsVideoItemView drawn by drawProductInfo.
	 */
	private static ViewGroup.LayoutParams mItemViewLayout = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

	// 加载图片的相关监听
	private DisplayImageOptions mImageLoadOption = new DisplayImageOptions.Builder()
			.displayer(new FadeInBitmapDisplayer(0))
			.build();

	/**
	 * Every outcome except start frees a load slot: failure and cancel call updateImageByQueue
	 * directly, and completion does so through setItemBitmap.
	 */
	private ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {

		@Override
		public void onLoadingStarted(String arg0, View arg1) {
		}

		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			updateImageByQueue();
		}

		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
			logD("onLoadingComplete, Stringarg0=" + arg0 + ", Viewarg1=" + arg1 + ", Bitmaparg2=" + arg2);
			setItemBitmap(arg0, arg2, true);
		}


		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
			updateImageByQueue();
		}
	};

	/**
	 * No image is requested here; loading begins with notifyDataSetChanged or when the carousel
	 * asks getCoverBitmap for a position.
	 */
	public VideoDataAdapter(Context context, Fragment fragment, List<ItemMO> itemList, GLCoverFlow coverFlow) {
		mContext = context;
		mFragment = fragment;
		mItemList = new ArrayList<RecommendItemData>();
		mJuImageLoader = JuImageLoader.getJuImageLoader();
		mCoverFlow = coverFlow;

		setItemList(itemList);
	}

	/**
	 * Must be set, together with setRecommendListPosition, before the next setItemList call for
	 * the covers to be reused.
	 */
	public static void setRecommendListBitmap(LinkedHashMap<String, Bitmap> bms) {
		mRecommendListBitmap = bms;
	}

	public static void setRecommendListPosition(LinkedHashMap<String, Integer> positions) {
		mRecommendListPosition = positions;
	}

	public static void setDefaultCoverBitmap(Bitmap bm) {
		mDefaultBitmap = bm;
	}

	private RecommendItemData createItem(ItemMO itemData) {
		return new RecommendItemData(itemData);
	}

	/**
	 * Rebuilds every entry from itemList; a null itemList leaves the current list untouched.
	 * Example: if the position map gives URL X at 2 and X lands at index 2 with a live bitmap,
	 * that bitmap becomes its cover; at index 3 it is marked needUpdate instead.
	 */
	public void setItemList(List<ItemMO> itemList) {
		if (mItemList == null || itemList == null) {
			return;
		}

		int size = itemList.size();
		synchronized (mDataLock) {
			mItemList.clear();
			for (int i = 0; i < size; ++i) {
				RecommendItemData item = createItem(itemList.get(i));
				setupItemDataImageUrl(item);
				if (mRecommendListPosition != null) {
					Integer position = mRecommendListPosition.get(item.imgUrl);
					Bitmap coverBitmap;
					if (position != null && (position.intValue() == i)
							&& (coverBitmap = mRecommendListBitmap.get(item.imgUrl)) != null
							&& !coverBitmap.isRecycled()) {
						item.coverBitmap = coverBitmap;
						logD("setItemList, coverBitmap:" + item.coverBitmap + ", position=" + i);
					} else {
						item.needUpdate = true;
					}
				} else {
					item.needUpdate = true;
				}
				mItemList.add(item);
			}
			// Clearing makes the handoff single-use, so any later setItemList marks every entry
			// needUpdate.
			mRecommendListPosition = null;
			mRecommendListBitmap = null;
		}
	}

	/**
	 * The new entry has no cover and is flagged needUpdate, so the next getCoverBitmap for it
	 * returns null and posts a load. An out-of-range position or null item is ignored.
	 */
	public void updateItemOfList(int position, ItemMO item) {
		synchronized (mDataLock) {
		if (mItemList != null && position >= 0 && position < mItemList.size() && item != null) {
			RecommendItemData itemData = createItem(item);
			if (itemData != null) {
				mItemList.remove(position);
				itemData.needUpdate = true;
				setupItemDataImageUrl(itemData);
				mItemList.add(position, itemData);
			}
		}
		}
	}

	/**
	 * Linear, case-insensitive search; with duplicate URLs the lowest index wins. Returns -1 when
	 * absent. Callers hold mDataLock.
	 */
	private int getItemPositionByUrl(String url) {
		int count = mItemList.size();
		for (int position = 0; position < count; ++position) {
			RecommendItemData itemData = mItemList.get(position);
			if (itemData != null && itemData.imgUrl != null && itemData.imgUrl.equalsIgnoreCase(url)) {
				return position;
			}
		}
		return -1;
	}

	/**
	 * Frees one slot, then searches outward from the selection for a queued position and starts at
	 * most one load. Example: 7 items give side 3; with selection 4 the order is 4, 3, 5, 2, 6, 1,
	 * 7, each mapped through checkValidForRepeat.
	 */
	private void updateImageByQueue() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				synchronized (mDataLock2) {
					mLoadingCount--;
				}
				logD("setItemBitmap, mLoadingCount=" + mLoadingCount);
				int offset = mCoverFlow.getSelection();
				boolean ret = false;
				int count = mItemList.size();
				// Half the item count bounds how far the search reaches on each side, e.g. 7 >> 1
				// = 3.
				int side = count >> 1;
				//先拿选中的Item进行刷新
				int p = 0;
				synchronized (mDataLock2) {
					p = (int)mCoverFlow.checkValidForRepeat(offset);
					ret = mToLoadPositionQueue.contains(p);
				}
				// updateImage returns false for a queued position whose needUpdate is already
				// cleared or when the limit is hit again, so the search continues.
				if (ret && updateImage(p)) {
					return;
				}
				for (int i = 1; i <= side; ++i) {
					synchronized (mDataLock2) {
						p = (int)mCoverFlow.checkValidForRepeat(offset - i);
						ret = mToLoadPositionQueue.contains(p);
					}
					if (ret && updateImage(p)) {
						break;
					}
					synchronized (mDataLock2) {
						p = (int)mCoverFlow.checkValidForRepeat(offset + i);
						ret = mToLoadPositionQueue.contains(p);
					}
					if (ret && updateImage(p)) {
						break;
					}
				}
			}

		});
	}

	/**
	 * Runs on a new thread because composing the cover draws several bitmaps. The slot is released
	 * first, so the next load proceeds even if this bitmap is dropped.
	 */
	private void setItemBitmap(final String imgUrl, final Bitmap bm, final boolean needUpdate) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				updateImageByQueue();

				if (imgUrl == null || bm == null) {
					return;
				}
				int position;
				RecommendItemData itemData = null;
				synchronized (mDataLock) {
					position = getItemPositionByUrl(imgUrl);
					if (position >= 0) {
						itemData = mItemList.get(position);
					}
				}
				logD("setItemBitmap, position:" + position);
				if (position >= 0) {
					// A recycled source bitmap only re-flags the entry; the next getCoverBitmap
					// request for it posts a reload.
					if (bm != null && bm.isRecycled()) {
						logD("setItemBitmap, bitmap is recycled, position:" + position);
						itemData.needUpdate = true;
					} else {
						Bitmap coverBitmap = createCoverBitmap(mContext, itemData.item, bm);
						synchronized (mDataLock) {
							// A null composite also leaves needUpdate set, so the entry keeps
							// returning null and retrying.
							if (coverBitmap == null) {
								itemData.needUpdate = true;
								return;
							}
							itemData.coverBitmap = coverBitmap;
						}
						// Visible positions are redrawn at once; others are marked for update with
						// a 50 argument passed to the carousel.
						if (needUpdate) {
							if (mCoverFlow.checkVisiblePosition(position)) {
								mCoverFlow.requestUpdate(position);
							} else {
								mCoverFlow.notifyNeedUpdate(position, 50);
							}
						}
					}
				}
			}
		}).start();
	}

	/**
	 * picUrl is used when non-empty, otherwise picWideUrl whatever its value; either way the
	 * 600x600 suffix is appended to the merged URL.
	 */
	private void setupItemDataImageUrl(RecommendItemData itemData) {
		ItemMO item = itemData.item;
		String itemImageUrl;
		// 优先用picUrl的图，没有则用picWideUrl
		if (item.getPicUrl() != null && item.getPicUrl().length() > 0) {
			itemImageUrl = SystemUtil.mergeImageUrl(item.getPicUrl()) + "_600x600.jpg";
		} else {
			itemImageUrl = SystemUtil.mergeImageUrl(item.getPicWideUrl()) + "_600x600.jpg";
		}
		itemData.imgUrl = itemImageUrl;
	}

	/**
	 * Returns true only when a load was actually started. Example: with three loads in flight, a
	 * fourth position is queued once and false is returned.
	 */
	private boolean tryLoadImage(RecommendItemData itemData, int position) {
		synchronized (mDataLock2) {
			logD("tryLoadImage, position:" + position + ", mLoadingCount=" + mLoadingCount);
			if (mLoadingCount >= MAX_LOADING_COUNT) {
				if (!mToLoadPositionQueue.contains(position)) {
					mToLoadPositionQueue.add(position);
				}
				logD("tryLoadImage, add to queue, position:" + position);
				return false;
			}
			mLoadingCount++;
			mJuImageLoader.loadImage(itemData.imgUrl, new ImageSize(600, 600),
					mImageLoadOption,
					mImageLoadingListener);
			logD("tryLoadImage, position:" + position + ", url: " + itemData.imgUrl);
			return true;
		}
	}

	/**
	 * position_new must be a valid index, since mItemList.get is called unchecked. needUpdate is
	 * cleared only when the load starts, so queued entries stay flagged for updateImageByQueue.
	 */
	private boolean updateImage(int position_new) {
		boolean ret = false;
		synchronized (mDataLock) {
			logD("updateImage, position:" + position_new);
			RecommendItemData itemData_new = mItemList.get(position_new);
			if (itemData_new.needUpdate) {
				//先更新现在这个项目
				logD("updateImage, needUpdate, 1, position:" + position_new);
				ret = tryLoadImage(mItemList.get(position_new), position_new);
				logD("updateImage, needUpdate, 2, position:" + position_new);
				if (ret) {
					itemData_new.needUpdate = false;
				}
			}

			return ret;
		}
	}

	/**
	 * Walks outward from the selection, the selection itself first when begin is 1. With the
	 * three-load limit the first three flagged positions load and the rest are queued in this
	 * order. Repeat mode maps positions with checkValidForRepeat, otherwise with checkValid.
	 */
	private void updateImages(int begin, int side) {
		int offset = mCoverFlow.getSelection();
		if (mCoverFlow.getIsRepeatPlay()) {
			if (begin == 1) {
				//先更新现在这个项目
				int p = (int)mCoverFlow.checkValidForRepeat(offset);
				updateImage(p);
			}
			for (int i = begin; i <= side; ++i) {
				//再更新前后两边的
				int p = (int)mCoverFlow.checkValidForRepeat(offset - i);
				updateImage(p);
				p = (int)mCoverFlow.checkValidForRepeat(offset + i);
				updateImage(p);
			}

		} else {
			if (begin == 1) {
				//先更新现在这个项目
				int p = (int)mCoverFlow.checkValid(offset);
				updateImage(p);
			}
			for (int i = begin; i <= side; ++i) {
				//再更新前后两边的
				int p = (int)mCoverFlow.checkValid(offset - i);
				updateImage(p);
				p = (int)mCoverFlow.checkValid(offset + i);
				updateImage(p);
			}
		}
	}

	/**
	 * Delayed 200 ms and run on the handler thread; it requests images for up to half the list on
	 * each side of the selection.
	 */
	public void notifyDataSetChanged() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				int count = mItemList.size();
				int side = count >> 1;
				updateImages(1, side);
			}

		}, 200);
	}

	/**
	 * Returns null for an out-of-range position or a null list. The lock is reentrant, so callers
	 * already holding it are fine.
	 */
	private RecommendItemData getItem(int position) {
		RecommendItemData itemData = null;
		synchronized (mDataLock) {
			if (mItemList != null && position >= 0 && position < mItemList.size()) {
				itemData = mItemList.get(position);
			}
			return itemData;
		}
	}

	@Override
	public int getCount(GLCoverFlow coverFlow) {
		synchronized (mDataLock) {
			return (mItemList != null ? mItemList.size() : 0);
		}
	}

	/**
	 * The size and reflection arguments are not used: covers are always built by the
	 * three-argument createCoverBitmap. Whenever a valid entry has no live cover, needUpdate is
	 * forced on and a load is posted, and null is returned; a recycled cover is dropped first.
	 */
	@Override
	public Bitmap getCoverBitmap(GLCoverFlow coverFlow, final int position, int width, int height, boolean reflect, int reflectGap, int reflectHeight) {
		logD("getCoverBitmap, begin, position=" + position);
		synchronized (mDataLock) {
			RecommendItemData itemData = getItem(position);
			if (itemData != null) {
				boolean isRecycled = false;
				if (itemData.coverBitmap != null) {
					logD("getCoverBitmap, use coverBitmap, position=" + position + ", coverBitmap=" + itemData.coverBitmap);
					if (!itemData.coverBitmap.isRecycled()) {
						itemData.coverBitmapBeUsed = true;
						return itemData.coverBitmap;
					} else {
						isRecycled = true;
						itemData.coverBitmap = null;
						itemData.coverBitmapBeUsed = false;
					}
				}
				if (!isRecycled && !itemData.needUpdate) {
					itemData.needUpdate = true;
				}
				logD("getCoverBitmap, isRecycled=" + isRecycled + ", needUpdate=" + itemData.needUpdate);
				if (isRecycled || itemData.needUpdate) {
					final int position2 = position;
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							logD("getCoverBitmap, isRecycled, run, position=" + position2);
							updateImage(position2);
						}
					});
				}
				logD("getCoverBitmap, end, position=" + position);
			}
			return null;
		}
	}

	/**
	 * Built once with the size of the first call and then shared statically, so later calls with
	 * other sizes get the same bitmap. No item is passed, so it has no status bar or product info.
	 */
	@Override
	public Bitmap getDefaultCoverBitmap(GLCoverFlow coverFlow, int width, int height, boolean reflect, int reflectGap, int reflectHeight) {
		if (mDefaultBitmap == null) {
			Drawable defaultImage = mContext.getResources().getDrawable(R.drawable.jhs_item_default_image);
			mDefaultBitmap = createCoverBitmap(mContext, null, null, null, defaultImage, width, height, mPaint,
					null,
					reflectGap, reflectHeight, true);
		}
		return mDefaultBitmap;
	}

	@Override
	public void couldRecycleBitmap(GLCoverFlow coverFlow, int position) {
		synchronized (mDataLock) {
			getItem(position);
		}
	}

	@Override
	public void coverOnTop(GLCoverFlow coverFlow, int position) {
		logD("coverOnTop, position=" + position);
	}

	@Override
	public void topCoverClicked(GLCoverFlow coverFlow, int position) {
		onClickGoodsItem(getItem(position).item, position);
	}

	/**
	 * The wait dialog stays up across both requests; one of the two listeners dismisses it.
	 */
	private void onClickGoodsItem(ItemMO itemData, int position) {
        mWaitDialog = new WaitProgressDialog(mContext);
        mWaitDialog.show();
        BusinessRequest.getBusinessRequest().requestGetItemById(mContext, BusinessRequest.VIDEO_CATEGORY_ID, itemData.getJuId(), new ItemByIdBusinessRequestListener(this, position, itemData));
	}

	/**
	 * Fixed 600x471 cover with a reflection 18% of the height: (int)(0.18f * 471) = 84, leaving an
	 * image area of 471 - 0 - 84 = 387 pixels.
	 */
	public static Bitmap createCoverBitmap(Context context, ItemMO item, Bitmap imgBitmap) {
		Drawable defaultImage = context.getResources().getDrawable(R.drawable.jhs_item_default_image);
		int jhs_item_logo1_width = 600;
		int jhs_item_logo1_height = 471;
		int reflectGap = 0;
		int reflectHeight = (int) (0.18f * jhs_item_logo1_height);
		Paint paint = new Paint();
    	paint.reset();
		Bitmap coverBitmap = createCoverBitmap(context, item, null, imgBitmap, defaultImage, jhs_item_logo1_width, jhs_item_logo1_height,
	    		paint,
				null,
				reflectGap, reflectHeight, true);
		return coverBitmap;
	}

	/**
	 * Source priority is filePath, then imgBitmap, then a BitmapDrawable's bitmap; a nine-patch is
	 * drawn directly. Returns null when no source is given or either size is not positive.
	 */
	public static Bitmap createCoverBitmap(Context context, ItemMO item, String filePath, Bitmap imgBitmap,
			Drawable imageDrawable, int retW, int retH, Paint paint,
	        Drawable focusDrawable, int reflectGap, int reflectHeight,
	        boolean titleAndPriceEnable) {
		Bitmap retBitmap = null;
		if ((filePath != null || imageDrawable != null || imgBitmap != null) && retW > 0 && retH > 0) {
			logD("createCoverBitmap, imgBitmap=" + imgBitmap);
			retBitmap = Bitmap.createBitmap(retW, retH, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(retBitmap);
			Matrix matrix = new Matrix();
		    int left = 0;
	        int top = 0;
	        int width = retW;
	        int height = retH;
	        // From here height is the image area above the gap and reflection band.
	        height = height - reflectGap - reflectHeight;
	        boolean scaleRet = false;
        	Bitmap bitmap = null;
	        if (filePath != null) {
                bitmap = BitmapFactory.decodeFile(filePath);
	        } else if (imgBitmap != null) {
	        	bitmap = imgBitmap;
	        } else if (imageDrawable instanceof BitmapDrawable) {
	        	bitmap = ((BitmapDrawable)imageDrawable).getBitmap();
	        } else if (imageDrawable instanceof NinePatchDrawable) {
	            CanvasUtil.scaleDrawable(canvas, paint, imageDrawable, left, top, width, height);
	        }
	        if (bitmap != null) {
	        	scaleRet = CanvasUtil.scaleBitmap(canvas, paint, bitmap, left, top, width, height);
	        	logD("createCoverBitmap, scaleBitmap, ret=" + scaleRet);
	        }
	        if (item != null) {
				drawProductInfoBg(context, canvas, paint, item, width, height);
			}
	        // preScale(1, -1) maps y to -y and postTranslate(0, 2 * (top + height)) moves it back,
	        // mirroring the image about its bottom edge. With top 0 and height 387, row 386 lands
	        // at 388. The clip limits drawing to the band from top + height + reflectGap to retH.
	        if (reflectHeight > 0) {
	        	if (focusDrawable == null) {
	        		if (titleAndPriceEnable) {
		        		// Copied before drawProductInfo runs, so the reflection shows the image
		        		// and status bar but not the item view; the copy is recycled once drawn.
		        		Bitmap oBm = Bitmap.createBitmap(retBitmap, left, top, width, height);
		        		canvas.save();
		        		matrix.reset();
		        		matrix.preScale(1.0f, -1.0f); // 倒影翻转
		        		matrix.postTranslate(0, 2 * (top + height));
		        		canvas.clipRect(left, top + height + reflectGap, left + width, retH);
			        	canvas.drawBitmap(oBm, matrix, paint);
			        	canvas.restore();
			        	oBm.recycle();
		        	}
	        		// Multiplies the reflection band by a white gradient whose alpha goes from
	        		// 0xB0 to 0, fading it downward.
	        		CanvasUtil.drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY,
	        				0xB0FFFFFF, 0x00FFFFFF, 0, top + height + reflectGap, width, retH);
	        	} else {
	    			// With a focus drawable, that drawable fills the band instead of a mirrored
	    			// image.
	    			CanvasUtil.scaleDrawable(canvas, paint, focusDrawable, 0, height + reflectGap, width, retH);
	            }
	        }
	        if (item != null) {
	        	drawProductInfo(context, canvas, item, retW, height);
	        }
			// A 2-pixel multiply gradient shades the top edge; with a gap, another shades the
			// bottom of the image area.
			int height2 = 2;
	    	CanvasUtil.drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY,
	    			0x00FFFFFF, 0xA0FFFFFF, 0, 0, width, height2);
    		if (reflectGap > 0) {
		    	CanvasUtil.drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY,
		    			0xA0FFFFFF, 0x00FFFFFF, 0, height - height2, width, height);
	        }
		}
		return retBitmap;
	}

	/**
	 * Returns null for a null drawable or non-positive size; a drawable that is neither
	 * BitmapDrawable nor NinePatchDrawable gives a blank bitmap.
	 */
	public Bitmap createFocusBitmap(Drawable focusDrawable, int retW, int retH, Paint paint) {
		Bitmap retBitmap = null;
		if (focusDrawable != null && retW > 0 && retH > 0) {
			retBitmap = Bitmap.createBitmap(retW, retH, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(retBitmap);
			if (focusDrawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable)focusDrawable).getBitmap();
				if (bitmap != null) {
		        	CanvasUtil.scaleBitmap(canvas, paint, bitmap, 0, 0, retW, retH);
				}
			} else if (focusDrawable instanceof NinePatchDrawable) {
				CanvasUtil.scaleDrawable(canvas, paint, focusDrawable, 0, 0, retW, retH);
            }
		}
		return retBitmap;
	}

	private static void drawProductInfoBg(Context context, Canvas canvas, Paint paint,
			ItemMO item, int w, int h) {
		// Buyable items get focus1; items not started that still have stock get focus2; every
		// other case gets focus3.
		int barId = R.drawable.jhs_recommend_focus1;
		if (item.isAbleBuy()) {
			barId = R.drawable.jhs_recommend_focus1;
		} else if (item.isNotStart() && !item.isNoStock() && !item.isAbleBuy()) {
			barId = R.drawable.jhs_recommend_focus2;
		} else {
			barId = R.drawable.jhs_recommend_focus3;
		}
		if (barId >= 0) {
			Drawable barDrawable = context.getResources().getDrawable(barId);
			// The bar height comes from CanvasUtil.complexToDimension with arguments 1 and 74; the
			// bar is scaled across the bottom of the image area.
			int retH = (int)CanvasUtil.complexToDimension(context, 1, 74);
			CanvasUtil.scaleDrawable(canvas, paint, barDrawable, 0, h - retH, w, h);
		}
	}

	private static void drawProductInfo(Context context, Canvas canvas, ItemMO item,
			int w, int h) {
			logD("drawProductInfo");
			// The view is measured exactly to w by h, laid out from y 100 down to h, and drawn
			// onto the cover canvas without being attached to a window.
			GoodsVideoItemView itemView = new GoodsVideoItemView(context, null);
			itemView.setGoodsItemData(item, 0);
			int widthMeasure = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
			int heightMeasure = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
			itemView.setLayoutParams(mItemViewLayout);
			itemView.measure(widthMeasure, heightMeasure);
			itemView.layout(0, 100, w, h);
			itemView.draw(canvas);
	}

	private static void logD(String msg) {
		AppDebug.d(TAG, msg);
	}


	/**
	 * coverBitmapBeUsed is set when getCoverBitmap hands the cover out and cleared when the cover
	 * is found recycled; needUpdate marks an entry still waiting for an image load.
	 */
	public class RecommendItemData {
		public ItemMO item = null;
		public String imgUrl = null;
		public Bitmap coverBitmap = null;
		public boolean coverBitmapBeUsed = false;
		public boolean needUpdate = false;

		public RecommendItemData() {
		}

		public RecommendItemData(ItemMO item) {
			this.item = item;
		}

	}

	/**
	 * Holds the adapter through JuBusinessRequestListener and returns true once getT gives null.
	 * On success with an ItemMO it carries the clicked item's video URL over and chains the detail
	 * request, keeping the dialog open; any other result dismisses it.
	 */
	private final static class ItemByIdBusinessRequestListener extends JuBusinessRequestListener<VideoDataAdapter> {

		private final int position;
		private final ItemMO itemData;

		private ItemByIdBusinessRequestListener(VideoDataAdapter adapter, int position, ItemMO itemData) {
			super(adapter);
			this.position = position;
			this.itemData = itemData;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String erroMessage) {
			VideoDataAdapter adapter = getT();
			if (adapter == null) {
				return true;
			}
			if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
				if (adapter.mWaitDialog != null) {
					adapter.mWaitDialog.dismiss();
				}
				return false;
			}

			if (data instanceof ItemMO) {
				ItemMO juItem = (ItemMO) data;
				juItem.setVideoUrl(itemData.getVideoUrl());
				BusinessRequest.getBusinessRequest().requestGetItemDetail(adapter.mContext, juItem.getItemId(), new ItemDetailBusinessRequestListener(adapter, position, juItem));
			} else {
				if (adapter.mWaitDialog != null) {
		            adapter.mWaitDialog.dismiss();
		        }
			}
			return false;
		}
	}

	/**
	 * Dismisses the dialog on every outcome while the adapter exists. On a TbItemDetail it bundles
	 * the detail, item, position and category "0" and starts DetailActivity for result with
	 * request code 2; nothing starts when the fragment is null.
	 */
	private final static class ItemDetailBusinessRequestListener extends JuBusinessRequestListener<VideoDataAdapter> {

		private final int position;
		private final ItemMO juItem;

		private ItemDetailBusinessRequestListener(VideoDataAdapter adapter, int position, ItemMO juItem) {
			super(adapter);
			this.position = position;
			this.juItem = juItem;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String erroMessage) {
			VideoDataAdapter adapter = getT();
			if (adapter == null) {
				return true;
			}
			if (adapter.mWaitDialog != null) {
				adapter.mWaitDialog.dismiss();
			}
			if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
				return false;
			}
			juItem.setVideoUrl(juItem.getVideoUrl());
			if (data instanceof TbItemDetail) {
				TbItemDetail detailData = (TbItemDetail)data;
				Bundle bundle = new Bundle();
				Intent intent = new Intent(adapter.mContext, DetailActivity.class);
				bundle.putSerializable("TbItemDetail", detailData);
				bundle.putSerializable("ItemMO", juItem);
				bundle.putInt("position", position);
				bundle.putString("categoryId", "0");
				intent.putExtra("goodsItem", bundle);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if (adapter.mFragment != null) {
					adapter.mFragment.startActivityForResult(intent, 2);
				}
			}
			return false;
		}
	}
	
}

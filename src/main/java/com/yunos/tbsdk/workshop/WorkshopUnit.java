/*
 * Coordinates one workshop screen's shared resources: it detects the screen size, loads the logo
 * and banner images, requests goods pictures and search pages, drives the wait dialog, and tears
 * down registered frame layouts. onInitWorkshopUnit must run first, then onAdaptationScreen and
 * onSetWsData, then onSetWorkshopAllOfIcon, which picks the header URLs and starts their
 * downloads. Downloaded header bitmaps are cached in mBitmapArray under their URL. The loader
 * callback stores each one, and onDownLoadingFish then puts it into its view and informs the
 * listener. Frame layouts register here, onNotifyAllObserved tells each one to release its
 * resources and recycles the cache, and onSetNull then drops the remaining references.
 */
package com.yunos.tbsdk.workshop;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.component.dialog.WaitProgressDialog;
import com.yunos.tbsdk.net.core.ServiceWorkshop;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.view.WorkShopButtonGroup;
import com.yunos.tbsdk.view.WorkshopFramelayout;
import com.yunos.tv.core.common.AppDebug;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WorkshopUnit {

	/**
	 * Used only as the log tag for the AppDebug calls in the request methods.
	 */
	private String TAG = "Topic";
	private WorkShopActivity mWorkShopActivity = null;
	private Context mContext = null;
	private WorShopMainFrameLayout mWorShopMainFrameLayout = null;
	private ImageLoaderManager mImageLoaderManager = null;
	private ServiceWorkshop.WsData mWsData = null;
	private WorkShopButtonGroup mWorkShopButtonGroup = null;
	/**
	 * Cache of header bitmaps keyed by the URL given to downLoadingImage. Entries are recycled in
	 * onClearAllMapAndList, so a bitmap taken from here cannot be drawn after teardown.
	 */
	private Map<String, Bitmap> mBitmapArray = null;

	/**
	 * Logo and Banner hold the URLs onInitUrlSize chose for this screen, and they double as the
	 * keys into mBitmapArray.
	 */
	private String Logo = "";
	private String Banner = "";
	private int mWorkshopType = 0;
	/**
	 * The screen type is the screen width in pixels, and only 1920 selects the 1080p assets and
	 * sizes.
	 */
	private int mScreenType = SCREENTYPE.ScreenType_720p;
	/**
	 * Suffix appended to every goods picture URL; getScreenTypeFromDevice and onSetPictureSize
	 * keep it in step with mPictureSizeOfItem.
	 */
	private String mPictureSize = "_310x310.jpg";
	private int mPictureSizeOfItem = 310;
	private WorkshopBackgroudFinshListener mWorkshopBackgroudFinshListener = null;
	private BusinessRequest mBusinessRequest = null;
	private WorkShopImageHandle mWorkShopImageHandle = null;
	private WaitProgressDialog mWaitProgressDialog = null;
	/**
	 * Records whether the dialog is wanted, so onWaitProgressDialogdraw can restore that state
	 * later even if the dialog was shown or dismissed in between.
	 */
	private boolean mWaitProgressDialogShow = false; 
	/**
	 * Frame layouts registered for teardown; onNotifyAllObserved calls each one and then empties
	 * the list.
	 */
	private ArrayList<WorkshopFramelayout> mObservedBuffer = null; 
	private Map<WorkshopFramelayout, ArrayList<WorkshopFramelayout.WorkShopDataContentLayout>> mReLoadPictureBuffer = null;
	
	
	 /**
	  * Scale for layout sizes: 1.0 at 720p and 1.5 at 1080p, since 1920 / 1280 = 1.5.
	  */
	 public float mLayoutScale = 1.0f; 
	 
	 public ImageView mBackgroudImageView = null; 
	 public ImageView mleftLogo = null; 
	 public ImageView mRightBanner = null; 
	
	
	 /**
	  * Must run before the other methods. It fetches the shared loader and request objects,
	  * creates the image handle, dialog and buffers on first use, empties the caches, and sets the
	  * screen type, picture size and scale from the display. Calling it again reuses the existing
	  * objects but clears their contents. The dialog is built with the application context.
	  */
	 public void onInitWorkshopUnit(WorkShopActivity mWorkShopActivity, Handler handle) {
		 this.mWorkShopActivity = mWorkShopActivity;
		 this.mContext = mWorkShopActivity.getApplicationContext();
		 mWaitProgressDialogShow = false;
		 this.mImageLoaderManager = null;
		 if (this.mImageLoaderManager == null) {
			 this.mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		 }
		 if (mBusinessRequest == null) {
			 mBusinessRequest = BusinessRequest.getBusinessRequest();
		 }
		 if (mBitmapArray == null) {
			mBitmapArray = new HashMap<String, Bitmap>();
		 }
		 mBitmapArray.clear();
		 
		 if (mWorkShopImageHandle == null) {
			 mWorkShopImageHandle = new WorkShopImageHandle();
		 }
		 if (mWaitProgressDialog == null) {
			 mWaitProgressDialog = new WaitProgressDialog(this.mContext);
		 }
		 if (mObservedBuffer == null) {
			 mObservedBuffer = new ArrayList<WorkshopFramelayout>();
		 }
		 mObservedBuffer.clear();
		 if (mReLoadPictureBuffer == null) {
			 mReLoadPictureBuffer = new HashMap<WorkshopFramelayout, ArrayList<WorkshopFramelayout.WorkShopDataContentLayout>>();
		 }
		 mReLoadPictureBuffer.clear();

		 onClearAllMapAndList();
		 // Screen detection runs last, so it overrides any scale or picture size that was set
		 // earlier.
		 getScreenTypeFromDevice();
		 
	}
	public WorkShopActivity getWorkShopActivity() {
		return mWorkShopActivity;
	}
	 
	/**
	 * Fetches the shared request object lazily, so this works even after onSetNull has cleared the
	 * field.
	 */
	public BusinessRequest getBusinessRequest() {
		if (mBusinessRequest == null) {
			mBusinessRequest = BusinessRequest.getBusinessRequest();
		}
		 return mBusinessRequest;
	}
	  
	/**
	 * Also passes the data and the current mLayoutScale to the image handle, so onAdaptationScreen
	 * must run first for the scale to count. mWsData must not be null.
	 */
	public void onSetWsData ( ServiceWorkshop.WsData mWsData ) {
		this.mWsData = mWsData ;
		this.mWorkshopType = mWsData.mType ;  
		if (this.mWorkShopImageHandle != null) {
            this.mWorkShopImageHandle.onInitPaint(mWorkShopActivity, mWsData, mLayoutScale);
		}
	}
	
	
	/**
	 * Returns null once onSetNull has dropped the image handle; otherwise the handle's
	 * StructureHitText builds the result from the bitmap, size, bound and goods.
	 */
	public Bitmap getDisplayOfWorkshopFramelayout(Bitmap mbitmap, int width, int height, int bound, Goods mGoods) {
		 if (this.mWorkShopImageHandle == null) {
			 return null;
		 }
		 return this.mWorkShopImageHandle.StructureHitText(mbitmap, width, height, bound, mGoods);
	}
	
	
	/**
	 * Recomputes the scale from the stored screen type, which gives the same value as
	 * getScreenTypeFromDevice as long as the type has not changed since.
	 */
	public void onAdaptationScreen() {
		mLayoutScale = 1.0f;
		if (mScreenType == SCREENTYPE.ScreenType_1080P) {
			mLayoutScale = 1.5f;
		}
	}

	
	
	
	/**
	 * Needs onSetWsData first, because it reads mWsData.mType. URLs are chosen before any download
	 * starts. The background colour is set at once, the banner loads for every type, and the logo
	 * loads only for type 1.
	 */
	public void onSetWorkshopAllOfIcon(WorkShopButtonGroup mWorkShopButtonGroup, WorkshopBackgroudFinshListener mListener) {
		this.mWorkShopButtonGroup = mWorkShopButtonGroup;
		this.mWorkshopBackgroudFinshListener = mListener;

		
		if (this.mWsData.mType == 1) {
			this.mWorkshopType = 1;
		} else {
			this.mWorkshopType = 0;
		}
		this.onInitUrlSize();
		this.onSetBackgroundColor();
		this.onSetRightBanner();
		if (this.mWsData.mType == 1) {
			this.onSetLeftLogo();
		}
	}
	
	/**
	 * Starts the logo and banner loads again. If a bitmap is already cached, downLoadingImage
	 * returns without touching the view.
	 */
	public void onRefreshUi() {
		this.onSetLeftLogo();
		this.onSetRightBanner();
	}

	
	/**
	 * Called from onDownLoadingFish after a header image download has been handled.
	 */
	public interface WorkshopBackgroudFinshListener {
		public boolean onDone(int mBitmapType, int result);
	}
	
	/**
	 * Starts from the 720p URLs and swaps in the 1080p ones only when the screen is 1920 pixels
	 * wide.
	 */
	public void onInitUrlSize() {
		Logo = mWsData.logo_720p;
		Banner = mWsData.banner_720p;
		if (mScreenType == SCREENTYPE.ScreenType_1080P) {
			Logo = mWsData.logo_1080p;
			Banner = mWsData.banner_1080p;
		}
	}
	public void onSetWorkShopButtonGroup (WorkShopButtonGroup mWorkShopButtonGroup) {
		this.mWorkShopButtonGroup = mWorkShopButtonGroup;
	}

	
	public void onSetWorkShopMainFrameLayout(WorShopMainFrameLayout mWorShopMainFrameLayout) {
		this.mWorShopMainFrameLayout = mWorShopMainFrameLayout;
	}
	 
	public WorShopMainFrameLayout onGetWorkShopMainFrameLayout() {
		return this.mWorShopMainFrameLayout;
	}
	 
	/**
	 * Recycles each cached bitmap that is not yet recycled, skipping nulls, then empties the map,
	 * which frees the pixel memory. A recycled bitmap cannot be drawn, so views still showing one
	 * need a new image or none. The observer list is then emptied without notifying anyone.
	 */
	public void onClearAllMapAndList() {
		 if (mBitmapArray != null) {
			Iterator<Map.Entry<String, Bitmap>> iter = mBitmapArray.entrySet().iterator();
			while (iter.hasNext())  {
		         Map.Entry<String, Bitmap> entry = iter.next();
		         String key = entry.getKey();
		         Bitmap val = entry.getValue();
		         if (val != null) {
			         if (!val.isRecycled()) {
			        	val.recycle();
			         }
		         }
		          
			}
			mBitmapArray.clear();
		 }
		 if (mObservedBuffer != null) {
			 int size = mObservedBuffer.size();
			 for (int mI = 0; mI < size; mI++) {
				
			 }
			 mObservedBuffer.clear();
		 }
	 }
	 
	 /**
	  * Color.parseColor throws IllegalArgumentException on a string it cannot parse. Type 1 also
	  * needs the button group that onSetWorkshopAllOfIcon stored just before this call.
	  */
	 private void onSetbackgroud_Alone() {
		if ((mWsData != null)
				&& (mWorkShopActivity != null)) { 
			if (mWsData.colors != null) { 
				mBackgroudImageView = (ImageView)mWorkShopActivity.findViewById(R.id.workshop_BackgroudImageView);
				mBackgroudImageView.setBackgroundColor(Color.parseColor(mWsData.colors));
				if ( mWsData.mType == 1) {
					this.mWorkShopButtonGroup.onDispalyItemAll();
				}
			}
		}
		
	}
	
	/**
	 * Fills the logo view only if onSetLeftLogo found it earlier; when nothing is cached the view
	 * is left as it was.
	 */
	private void onSetLeftLogo_Alone() {
		if ((mWsData != null)
				&& (mWsData.mType == 1)
				&& (mleftLogo != null)) { 
			Bitmap Logobtm = mBitmapArray.get(Logo);
     		if (Logobtm != null) {
     			mleftLogo.setImageBitmap(Logobtm);
     		}
		}
	}
	 
	/**
	 * Banner counterpart of the logo method, for any workshop type; the view comes from
	 * onSetRightBanner.
	 */
	private void onSetRightBanner_Alone() {
		if (mRightBanner != null) {
			 Bitmap Bannerbtm = mBitmapArray.get(Banner);
     	 	 if (Bannerbtm != null) {
     	 		mRightBanner.setImageBitmap(Bannerbtm);
     	 	 } 
		}
	}
	 
	/**
	 * Runs on a finished header download. Only the Logo and Banner types update a view; every
	 * type, success or not, is still reported to the listener when one is set.
	 */
	public void onDownLoadingFish(boolean mResult, int mBitmapType) {
		
		if (mResult) {
			switch (mBitmapType) {
			case BitmapType.BackgroundColor:
				
				break;
			case BitmapType.Logo:
				onSetLeftLogo_Alone();
				break ;
			case BitmapType.Banner:
				onSetRightBanner_Alone();
				break ;
			case BitmapType.Normal:
				
				break;
			case BitmapType.Select:
				
				break;
			default:
				break;
			} 
		} 
		if (mWorkshopBackgroudFinshListener != null) {
			mWorkshopBackgroudFinshListener.onDone(mBitmapType, mBitmapType);
		} 
	}
		
	public void onSetBackgroundColor() {
		onSetbackgroud_Alone();
	}
		
	/**
	 * Looks up the left logo view on every call and starts its download; only the type 1 layout
	 * has this view.
	 */
	public void onSetLeftLogo() {
		if ((mWsData != null)
				&& (mWsData.mType == 1)
				&& (mWorkShopActivity != null)) { 
			 
			mleftLogo = (ImageView)mWorkShopActivity.findViewById(R.id.workshop_duolei_leftImageView);
			this.downLoadingImage(BitmapType.Logo, Logo, mleftLogo) ;
			
		}
	}
 
	/**
	 * Type 1 and other types use different banner views. The one chosen here is the view that
	 * onSetRightBanner_Alone fills when the download ends.
	 */
	public void onSetRightBanner() {
		if ((mWsData != null)
				&& (mWorkShopActivity != null)) { 
			 
			if ( mWsData.mType == 1 ) {
				mRightBanner = (ImageView)mWorkShopActivity.findViewById(R.id.workshop_duolei_workshopIcon);
			} else {
				mRightBanner = (ImageView)mWorkShopActivity.findViewById(R.id.workshop_danlei_workshopIcon);
			}
			this.downLoadingImage(BitmapType.Banner, Banner, mRightBanner) ; 
		}
	}
		 
	@SuppressWarnings("unused")
	private void onSetCateNormal() {
		if ((mWsData != null)
				&& (mImageLoaderManager != null)) { 
			this.downLoadingImage(BitmapType.Normal, null, null) ;
		}
	}
		 
	@SuppressWarnings("unused")
	private void onSetCateSelect() {
		if ((mWsData != null)
				&& (mImageLoaderManager != null)) { 
			this.downLoadingImage(BitmapType.Select, null, null) ;
		}
	}
	
	@SuppressWarnings("unused")
	private void onSetCateFocus() {
		if ((mWsData != null)
				&& (mImageLoaderManager != null)) { 
			this.downLoadingImage(BitmapType.Focus, null, null) ;
		}
	}
		 
	/**
	 * The values are screen widths in pixels, compared directly with DisplayMetrics.widthPixels.
	 */
	public class SCREENTYPE {
		public static final int ScreenType_720p = 1280;
		public static final int ScreenType_1080P = 1920;
	}
	
	/**
	 * Tells onDownLoadingFish and the listener which image finished.
	 */
	public class BitmapType {
		public static final int BackgroundColor = 1;
		public static final int Logo = 2;
		public static final int Banner = 3;
		public static final int Normal = 4;
		public static final int Select = 5;
		public static final int Focus = 6;
	}
		 
	/**
	 * Resets to the 720p defaults first, so any width other than exactly 1920, such as 1280 or
	 * 1080, gives 310x310 pictures and scale 1.0. A width of 1920 gives 460, "_460x460.jpg" and
	 * scale 1.5. The height is read but does not affect the result.
	 */
	private void getScreenTypeFromDevice ( ) {
		DisplayMetrics dm = new DisplayMetrics();
		dm = mContext.getResources().getDisplayMetrics();
		int screenWidth  = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		
		mPictureSize = "_310x310.jpg";
		mScreenType = SCREENTYPE.ScreenType_720p;
		mPictureSizeOfItem = 310;
		mLayoutScale = 1.0f;
		
		if (screenWidth == SCREENTYPE.ScreenType_1080P) {	
			mPictureSizeOfItem = 460;
			mPictureSize = "_460x460.jpg";
			mScreenType = SCREENTYPE.ScreenType_1080P; 
			mLayoutScale = 1.5f;
		} 
	}
	 
	/**
	 * Builds the suffix from the size, so 250 gives "_250x250.jpg"; the size is not checked.
	 */
	public void onSetPictureSize(int size) {
		mPictureSizeOfItem = size;
		mPictureSize = "_" + mPictureSizeOfItem + "x" + mPictureSizeOfItem + ".jpg";
	}
	  
	public int getPictureSize ( ) {
		 return mPictureSizeOfItem;
	}

	
	public int getScreenType ( ) {
		 return mScreenType;
	} 
	
	
	public int getWorkshopType ( ) {
		 return mWorkshopType;
	}
	 
	/**
	 * Starts an asynchronous load only when picUrl is not cached. The ImageView is not passed to
	 * the loader; the callback reaches the view through the fields. Failed and cancelled loads
	 * trigger no callback. Does nothing when the loader or the cache is null.
	 */
	private void downLoadingImage(final int mBitmapType, final String picUrl, ImageView mImageView) {
		if ((this.mImageLoaderManager == null) || (mBitmapArray == null)) {
		} else {
			if (mBitmapArray.get(picUrl) == null) {
				this.mImageLoaderManager.loadImage(picUrl, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						
					}
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						 // The put must come first, because the _Alone methods read the bitmap
						 // back from the cache.
						 mBitmapArray.put(picUrl, loadedImage);
						 onDownLoadingFish(true , mBitmapType);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						
					}
				});
			} 
						 					
		}
	}
	   
	/**
	 * Appends the current size suffix to the base URL; at 720p "x.jpg" becomes
	 * "x.jpg_310x310.jpg". The loader puts the image straight into the layout's goods ImageView
	 * and reports to the caller's listener.
	 */
	public void requestPictureOfImageLoaderManager(final WorkshopFramelayout workshopFramelayout,
			final WorkshopFramelayout.WorkShopDataContentLayout mLayout,  final String picUrl, ImageLoadingListener mImageLoadingListener) {
		 if (mImageLoaderManager != null) {
			 String picUrlt = picUrl + mPictureSize;
			 AppDebug.i(TAG, "requestPicture  picUrlt = " + picUrlt);
			 mImageLoaderManager.loadImage(picUrlt, mLayout.getGoodsImageView(), mImageLoadingListener);
		 }
	}
	
	/**
	 * Requests one search page sized and numbered by the frame layout and sorted by its item's
	 * orderby for nid. rowStart and rowsLen ride along in the listener to onHandleRequestresult.
	 */
	public void requestSearch(final WorkshopFramelayout workshopFramelayout,final int rowStart,
			final int rowsLen, final String nid) {
		 AppDebug.i(TAG, "requestSearch  nid = " + nid);
		 AppDebug.i(TAG, "requestSearch  onGetPageSize = " + workshopFramelayout.onGetPageSize());
		 AppDebug.i(TAG, "requestSearch  getCurrentPage = " + workshopFramelayout.getCurrentPage());
	 
			if (mBusinessRequest != null) {
				mBusinessRequest.requestSearch(this.mWorkShopActivity,
						workshopFramelayout.onGetPageSize(),
						workshopFramelayout.getCurrentPage(), null, workshopFramelayout.onGetDataItem().orderby, nid, null,
						new WorkshopRequestSearchBusinessRequestListener(new WeakReference<WorkshopUnit>(this), workshopFramelayout, rowStart,
								rowsLen));
			}
	 }
	
	 // Holds the unit weakly so a pending request does not keep it alive.
	 private static class WorkshopRequestSearchBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
		    private final WeakReference<WorkshopUnit> weakReference;
		    private final WorkshopFramelayout workshopFramelayout;
		    private final int rowStart;
		    private final int rowsLen;

		    public WorkshopRequestSearchBusinessRequestListener(WeakReference<WorkshopUnit> weakReference,
		    		final WorkshopFramelayout workshopFramelayout, 
		    		final int rowStart, final int rowsLen) {
		        this.weakReference = weakReference;
		        this.workshopFramelayout = workshopFramelayout;
		        this.rowStart = rowStart;
		        this.rowsLen = rowsLen;
		    }

		    /**
		     * If the unit has already been collected, returns true without touching the layout.
		     */
		    @Override
		    public boolean onRequestDone(Object data, int resultCode, String msg) {
		        WorkshopUnit workshopUnit = weakReference.get();
		        return workshopUnit != null ? workshopUnit.onHandleRequestresult(workshopFramelayout, rowStart,
		                rowsLen, data, resultCode, msg) : true;
		    }

		    @Override
		    public void onClickDialogButton(DialogInterface dialog) {

		    }
	 }

	/**
	 * The layout adds the received goods to its rows from rowStart, and its return value goes back
	 * to the request layer.
	 */
	public boolean onHandleRequestresult(WorkshopFramelayout workshopFramelayout, int rowStart, int rowsLen,
			Object data, int resultCode, String msg) {
		 
		return workshopFramelayout.onAddGoodsToGoodsOfALL(workshopFramelayout, rowStart, rowsLen, data, resultCode, msg);
	}
	
	/**
	 * Sets the flag even when the dialog is already showing, so onWaitProgressDialogdraw keeps it
	 * visible.
	 */
	public void onShowWaitProgressDialog() {
		if (mWaitProgressDialog != null) {
			this.mWaitProgressDialogShow = true;
			if (!mWaitProgressDialog.isShowing()) {
				mWaitProgressDialog.show(); 
			}
		}
	}
		
	public void onHideWaitProgressDialog() {
		if (mWaitProgressDialog != null) {
			this.mWaitProgressDialogShow = false;
			if (mWaitProgressDialog.isShowing()) {
				mWaitProgressDialog.dismiss();
			}
		}
	}
		
	/**
	 * Brings the dialog back in line with the last show or hide request.
	 */
	public void onWaitProgressDialogdraw() {
		 if (mWaitProgressDialog != null) {
			 if (mWaitProgressDialogShow) {
				 if (!mWaitProgressDialog.isShowing()) {
					 mWaitProgressDialog.show(); 
				 }
			 } else {
				 if (mWaitProgressDialog.isShowing()) {
					 mWaitProgressDialog.dismiss();
				 }
			 }
		 }
	}	


	/**
	 * Allows duplicates, and the remove method takes out only the first match. Both return false
	 * before onInitWorkshopUnit has created the list.
	 */
	public boolean onRegisterObserved(WorkshopFramelayout mObserved) {
		 return (mObservedBuffer == null) ? false : mObservedBuffer.add(mObserved);
	}
		
	public boolean onUnRegisterObserved(WorkshopFramelayout mObserved) {
		return (mObservedBuffer == null) ? false : mObservedBuffer.remove(mObserved);
	}
	/**
	 * Each registered layout, in registration order, gets DT and releases its resources, and the
	 * list is emptied. Cached bitmaps are then recycled, the image handle is destroyed, and the
	 * dialog is dismissed without changing the flag. Always returns true.
	 */
	public boolean onNotifyAllObserved(float DT) {
		if (mObservedBuffer != null) {
			for (int mI = 0; mI < mObservedBuffer.size(); mI++) {
				WorkshopFramelayout mWorkshopFramelayout = mObservedBuffer.get(mI);
				if (mWorkshopFramelayout != null) {
					 mWorkshopFramelayout.onNotifyDestroyResources(DT);
				}
			}
		
			mObservedBuffer.clear();
		
		}
		this.onClearAllMapAndList();
		 
		if (this.mWorkShopImageHandle != null) {
			this.mWorkShopImageHandle.onDestroy();
		}
		 
		if (this.mImageLoaderManager != null) {
			 
		}
		 
		if (mWaitProgressDialog != null) {
			mWaitProgressDialog.dismiss();
		}
		 
		
		
		// Clearing the drawables stops these views from pointing at the bitmaps that were just
		// recycled.
		if (mleftLogo != null) {
			mleftLogo.setImageDrawable(null);
		}
		if (mRightBanner != null) {
			mRightBanner.setImageDrawable(null);
		}
		
		 
		return true;
	}
	
	/**
	 * Meant for after onNotifyAllObserved. Methods that check for null then do nothing, and
	 * onInitWorkshopUnit recreates the handle and the dialog and resets the picture size.
	 */
	public void onSetNull(){
		this.mWorkShopImageHandle = null;
		this.mImageLoaderManager = null;
		this.mWsData = null;
		this.mWorkShopButtonGroup = null;
		this.Logo = null;
		this.Banner = null;
		this.mPictureSize = null;
		this.mWorkshopBackgroudFinshListener = null;
		this.mBusinessRequest = null;
		this.mWorkShopImageHandle = null;
		this.mWaitProgressDialog = null;
		this.mBackgroudImageView = null;
		this.mleftLogo = null;
		this.mRightBanner = null;
	}

	 
	public interface WorkshopPictureFinshListener {
		 public boolean onDone(WorkshopFramelayout.WorkShopDataContentLayout mLayout, final String picUrl, boolean mResult);
	}


}

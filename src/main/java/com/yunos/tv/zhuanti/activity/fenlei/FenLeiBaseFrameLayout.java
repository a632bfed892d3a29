/*
 * Base layout for a screen that lists goods per menu, leaving layout, message handling, key
 * handling, banner use and empty views to subclasses. onCreatFenLeiBaseFrameLayout must be called
 * first: it stores the collaborators, builds the shared state and focus drawables, lets the
 * subclass lay itself out, then starts the logo and banner downloads. Two maps keyed by menu name,
 * one of goods lists and one of MenuView_Info, are the state shared by onNeedRequestData,
 * requestItemList, getGoodsArrayList and onDestroy. Goods cells get their picture and an info
 * drawable through asynchronous loaders, and grid header views send clicks to the detail page.
 * onDestroy releases all of this and nulls both maps.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.bo.FenLeiCate;
import com.yunos.tv.zhuanti.bo.FenLeiRule;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.helper.TaobaoSdkHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the abstract hooks; this class calls onInitFrameLayout,
 * onBannerDownloadComplete and onClearAndDestroy itself, while the key, message and empty-view
 * hooks are only declared here.
 */
public abstract class FenLeiBaseFrameLayout extends FrameLayout {
	
	private final String TAG = "FenLeiBaseFrameLayout";
	/**
	 * Compared with mTabType in onDownBaseBitmap: the logo is downloaded only when mTabType equals
	 * this value.
	 */
	public static final int TAB_NUM = 1;
	/**
	 * Fixed menu key that requestItemList uses in TYPE_TEJIA_QINGCANG mode instead of a category
	 * name.
	 */
	protected static final String TAB_DEFAULT="default";

	//logo  ===> TYPE_LOGO     banner ===> TYPE_BANNER
	public static final int TYPE_LOGO = 1;
	/**
	 * TYPE_LOGO and TYPE_BANNER tag each BasePicImageLoadingListener so onLoadingComplete knows
	 * where the bitmap goes.
	 */
	public static final int TYPE_BANNER = 2;
	
	 //普通的一次请求200个的
	public static final int TYPE_TEJIA_QINGCANG = 1;
    //特价频道首页的服装 那种
	public static final int TYPE_NORMAL = 2;
	
	//有tab的
	public static final int HAVETAB = 1;
	
	//无tab的
	public static final int NOTAB = 2;

	protected static final int WHAT_FENLEI_CHANGE_CLASSIFY  = 1001;
	protected static final int WHAT_FENLEI_CLASSIFY_LAYOUT_END  = 1002;
	protected static final int WHAT_FENLEI_KEYUPEVENT = 1003;
	
	/**
	 * Weak, so this view does not keep the activity alive; every use checks both the reference and
	 * get() for null.
	 */
	protected WeakReference<FenLeiActivity> mReferenceActivity;
		
	protected Context mContext;
	protected FenLeiFocusPositionManager mFenLeiFocusPositionManager;
	protected FenLeiRule mFenLeiRule;
	protected GoodsShoppingRule mGoodsShoppingRule;
	protected TeJiaRule mTeJiaRule;
	/**
	 * Chooses how requestItemList finds its menu name: TYPE_NORMAL reads it from the category
	 * list, TYPE_TEJIA_QINGCANG uses TAB_DEFAULT.
	 */
	protected int mTejiaType;
	protected int mTabType;
	 //设置顶部banner的图片
	protected Bitmap mBannerBitmap;
    /**
     * Reset to 0 in onInitVariableValue and only read through getCurrentSelectTabNumBer.
     */
    protected int mCurrentSelectTabNumBer;
	/**
	 * Supplied at creation; DisplayHeaderInfoRunnable posts its view update through it and skips
	 * the update if it is null.
	 */
	public Handler mHandler;
	/**
	 * requestItemList ignores every position that differs from this, so at the initial -1 it
	 * requests nothing until a subclass sets it.
	 */
	protected int mCurrentClassifyPosition=-1;
	
	/**
	 * Menu name to loaded goods; created in onInitVariableValue and nulled by onDestroy, after
	 * which getGoodsArrayList returns null.
	 */
	protected Map<String, ArrayList<GoodsShoppingItem>> mGoodsArrayList;
	protected ImageLoaderManager mImageLoaderManager;
	/**
	 * Menu name to the paging and view state of that menu; a missing entry makes onNeedRequestData
	 * answer false and requestItemList do nothing.
	 */
	protected HashMap<String,GoodListFocuseUnit.MenuView_Info> mGoodsMenuViewInfoMap;
	protected GoodListFocuseUnit mGoodListFocuseUnit;
	protected StaticFocusDrawable mClassifyFocusDrawable;
	protected StaticFocusDrawable mGoodsFocusDrawable;
	/**
	 * Nulled by onDestroy; queued DisplayHeaderInfoRunnable tasks then do nothing and
	 * onDispalyContent uses the bare picture URL.
	 */
	public FenLeiImageHandle mFenLeiImageHandle;
	


	public FenLeiBaseFrameLayout(Context context) {
		super(context);
		mContext = context;
	}

	public FenLeiBaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

    public FenLeiBaseFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Order matters: the fields are stored first because the later steps read them;
     * onInitVariableValue creates mImageLoaderManager, which onDownBaseBitmap needs; the selector
     * and maps exist before the subclass lays out; downloads start last, so their callbacks find
     * an initialized subclass.
     */
    public void onCreatFenLeiBaseFrameLayout(WeakReference<FenLeiActivity> refFenLeiActivity, FenLeiFocusPositionManager fenLeiFocusPositionManager, FenLeiRule fenLeiRule, GoodsShoppingRule goodsShoppingRule, int tabType, int teJiaType,Handler handler){
    	AppDebug.i(TAG, "onCreatFenLeiBaseFrameLayout --> refFenLeiActivity = " + refFenLeiActivity + ";  fenLeiFocusPositionManager = " + fenLeiFocusPositionManager + "; fenLeiRule = " + fenLeiRule + "; tabType = " + tabType+ "; handler = " + handler);
    	mReferenceActivity = refFenLeiActivity;
    	mFenLeiFocusPositionManager = fenLeiFocusPositionManager;
    	mFenLeiRule = fenLeiRule;
    	mTabType = tabType;
    	mHandler   = handler;
    	mGoodsShoppingRule=goodsShoppingRule;
    	mTejiaType=teJiaType;
    	onInitVariableValue();
    	onCreatSelectDrawable();
    	onInitFrameLayout();
    	onDownBaseBitmap();    	
    }


     /**
      * Called once from onCreatFenLeiBaseFrameLayout after the maps, image handle and focus
      * drawables exist.
      */
     public abstract void onInitFrameLayout();

     public abstract void onHandleMessage(Message msg);

     /**
      * Called after mBannerBitmap has been stored, so the subclass may read either the field or
      * the argument.
      */
     public abstract void onBannerDownloadComplete(Bitmap bannerBitmap);
    
     /**
      * Subclass cleanup runs first, while the maps are still filled; then the image handle, the
      * rule's categories, every goods list and every menu's adapter and grid children are
      * released, and both maps are set to null.
      */
     public void onDestroy() {  
    	onClearAndDestroy();
        if (mFenLeiImageHandle != null) {
        	mFenLeiImageHandle.onDestroyAndClear();
        	mFenLeiImageHandle = null;
        }
 		if(mFenLeiRule != null){
			mFenLeiRule.getFenLeiCate().clear();
		}
 		if (mGoodsArrayList != null) {
 			Iterator<Map.Entry<String, ArrayList<GoodsShoppingItem>>> iter = mGoodsArrayList.entrySet().iterator();
 			while (iter.hasNext()) {
 				Map.Entry<String, ArrayList<GoodsShoppingItem>> entry = iter.next();
 				ArrayList<GoodsShoppingItem> val = entry.getValue();
 				val.clear();
 			}
 			mGoodsArrayList.clear();
 			mGoodsArrayList = null;
 		}
 		if (mGoodsMenuViewInfoMap != null) {
 			Iterator<Map.Entry<String, GoodListFocuseUnit.MenuView_Info>> iter = mGoodsMenuViewInfoMap.entrySet().iterator();
 			while (iter.hasNext()) {
 				Map.Entry<String, GoodListFocuseUnit.MenuView_Info> entry = iter.next();
 				GoodListFocuseUnit.MenuView_Info val = entry.getValue();
 				if(val != null){
 					// Adapters here are assumed to be FenLeiGoodsAdapter; any other adapter type
 					// would throw ClassCastException at this cast.
 					FenLeiGoodsAdapter goodListGirdViewAdapter = (FenLeiGoodsAdapter)val.goodListGirdViewAdapter;
 					if(goodListGirdViewAdapter != null){
 						goodListGirdViewAdapter.onClearAndDestroy();
 					}
 					if(val.lifeUiGridView != null){
 						 val.lifeUiGridView.removeAllViewsInLayout();
 					}
 				}
 			}
 			mGoodsMenuViewInfoMap.clear();
 			mGoodsMenuViewInfoMap = null;
 		}
    }


    /**
     * Runs at the start of onDestroy, before the shared maps are emptied.
     */
    public abstract void onClearAndDestroy();


    /**
     * Gives each creation a fresh shared state: tab 0, no banner, empty maps and a new image
     * handle sized for goods lists.
     */
    private void onInitVariableValue() {
    	mCurrentSelectTabNumBer = 0;
    	mBannerBitmap = null;
    	mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
    	mGoodListFocuseUnit = new GoodListFocuseUnit();
    	mGoodsArrayList = new HashMap<String, ArrayList<GoodsShoppingItem>>();
    	mGoodsArrayList.clear();
    	mGoodsMenuViewInfoMap = new HashMap<String, GoodListFocuseUnit.MenuView_Info>();
    	mGoodsMenuViewInfoMap.clear();
    	
    	mFenLeiImageHandle = new FenLeiImageHandle(mContext, FenLeiImageHandle.ItemSizeType.GoodsList);
    	mFenLeiImageHandle.onInitPaint();
    }
    
	/**
	 * Places the logo at the origin with the width of the cytz_dp_205 dimension and the bitmap's
	 * height; e.g. a 205 px dimension and an 80 px tall bitmap give the rect (0,0,205,80). Nothing
	 * happens if the manager or bitmap is null.
	 */
	private void onHandleCommonBackgroudLog(Bitmap bm) {
		if (mFenLeiFocusPositionManager != null && bm !=null ) {				
				Rect rt=new Rect();
				rt.setEmpty();			
				rt.right=rt.left+this.getResources().getDimensionPixelSize(R.dimen.cytz_dp_205);
				rt.bottom=rt.top+bm.getHeight();
				mFenLeiFocusPositionManager.setFenLeiLogo(bm, rt);	
			
		}
	}
	
	/**
	 * Each non-empty URL gets its own listener tagged with its type; the banner loads whenever its
	 * URL is set, the logo only when mTabType equals TAB_NUM as well.
	 */
	private void onDownBaseBitmap() {
		if(mFenLeiRule != null){
			String logourl = mFenLeiRule.getLogoPic();
			AppDebug.i(TAG, "onDownLogoBitmap -->  logourl = " + logourl);
			if (!TextUtils.isEmpty(logourl)&&mTabType==TAB_NUM) {
				mImageLoaderManager.loadImage(logourl, new BasePicImageLoadingListener(TYPE_LOGO));
			}
			
			String mainPic = mFenLeiRule.getBannerPic();
			AppDebug.i(TAG, "onDownLogoBitmap -->  bannerString = " + mainPic);
			if (!TextUtils.isEmpty(mainPic)) {
				mImageLoaderManager.loadImage(mainPic, new BasePicImageLoadingListener(TYPE_BANNER));
			}
			
		}
		
	}
	
	/**
	 * Only completion does work; on failure or cancel the logo is never set, mBannerBitmap stays
	 * null and onBannerDownloadComplete is never called.
	 */
	public class BasePicImageLoadingListener implements ImageLoadingListener {
		
		protected int mBitmapType;
		
		public BasePicImageLoadingListener(int type){
			mBitmapType = type;
		}
		
		@Override
		public void onLoadingStarted(String imageUri, View view) {
			
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (mBitmapType == TYPE_LOGO) {//背景图片
			    onHandleCommonBackgroudLog(loadedImage);
			} 
			else if(mBitmapType == TYPE_BANNER){
				// Stored before the callback so header views built later by
				// onInitFlipGridViewHeaderView get the banner; headers built earlier receive null.
				mBannerBitmap = loadedImage;
			    onBannerDownloadComplete(loadedImage);
			}
			AppDebug.i(TAG, "BasePicImageLoadingListener --> onLoadingComplete   -->  mBitmapType  = " + mBitmapType);
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			
		}
		
	}
    
	/**
	 * The classify drawable becomes the focus manager's selector; the goods drawable is only kept
	 * in the field.
	 */
	private void onCreatSelectDrawable() {
		mGoodsFocusDrawable = new StaticFocusDrawable(this.getResources().getDrawable(R.drawable.cytz_item_selector));
		mClassifyFocusDrawable = new StaticFocusDrawable(this.getResources().getDrawable(R.drawable.cytz_fenlei_sidebar_focus));
		
		if (mFenLeiFocusPositionManager != null) {
			mFenLeiFocusPositionManager.setSelector(mClassifyFocusDrawable);
		}
	}

	public abstract boolean onHandleKeyEventDispatchAfter(KeyEvent event); 
	
	public abstract boolean onHandleKeyEventDispatchBefore(KeyEvent event); 

	/**
	 * Passed to ImageHandleManager.executeTask by onDispalyContent; builds the info drawable
	 * there, then posts the ImageView update to mHandler. The weak reference means a pending task
	 * neither keeps the layout alive nor acts once it is gone or destroyed.
	 */
	private static class DisplayHeaderInfoRunnable implements Runnable {
		private WeakReference<FenLeiBaseFrameLayout> mWeakReference;
		private GoodsShoppingItem mGoods = null;
		private FenLeiItemView mFenLeiItemView;
		
		public DisplayHeaderInfoRunnable(WeakReference<FenLeiBaseFrameLayout> weakReference, GoodsShoppingItem goods, FenLeiItemView fenLeiItemView) {
			mWeakReference = weakReference;
			mGoods = goods;
			mFenLeiItemView = fenLeiItemView;
		}
		
		@Override
		public void run() {
			FenLeiBaseFrameLayout fenLeiBaseFrameLayout = mWeakReference.get();
			FenLeiImageHandle imageHandle = fenLeiBaseFrameLayout != null ? fenLeiBaseFrameLayout.mFenLeiImageHandle : null;
			if (imageHandle != null) {
				final FenLeiImageHandle.InfoDiaplayDrawable drawable = imageHandle.onGetInfoDiaplayDrawable(mGoods);				
				final Handler handler = fenLeiBaseFrameLayout.mHandler;
				  if (handler != null) {
				    // The view change is posted to mHandler rather than done here, so it runs on
				    // that handler's thread.
				    handler.post(new Runnable() {
				        public void run() {
				          ImageView infoImageView = mFenLeiItemView.onGetInfoImageView();
				          infoImageView.setBackgroundDrawable(drawable);
				        }
				    });
				  }
			}
		}
	}
	

	/**
	 * Turns on the adapter's visible-item check and immediately checks visible items and loads
	 * their bitmaps.
	 */
	protected void onSetCheckVisibleItemOfAdapter(FenLeiGoodsGridView fenLeiGoodsGridView, FenLeiGoodsAdapter adapter) {
		adapter.onSetCheckVisibleItem(true);
		adapter.onCheckVisibleItemAndLoadBitmap();
	}
	
	//判断是否要加载更多的数据
	protected boolean onNeedRequestData(String menuText, int position) {
		// False when the name is null, the menu has no MenuView_Info or End_Request is set; true
		// when no goods list exists yet; otherwise decided by the row count below.
		boolean needRequestData = false;
		if (menuText != null) {
			GoodListFocuseUnit.MenuView_Info save_viewpager_Info = null;
			if (mGoodsMenuViewInfoMap != null) {
				save_viewpager_Info = mGoodsMenuViewInfoMap.get(menuText);
			}
	
			if (save_viewpager_Info != null) {
				AppDebug.i(TAG, "needRequestData,--->  save_viewpager_Info.End_Request = " + save_viewpager_Info.End_Request + "; position = " + position);
				if (!save_viewpager_Info.End_Request) {
					
					ArrayList<GoodsShoppingItem> arrayList = null;
					if (mGoodsArrayList != null) {
						arrayList = mGoodsArrayList.get(menuText);
					}
					if (arrayList == null) {
						needRequestData = true;
					} 
					else {
						int arrayListSize = arrayList.size();
						// With fewer than 200 goods, rows of four are assumed: 120 goods make 30
						// rows; position 100 needs 25+3=28 rows, so no request, while position 110
						// needs 27+3=30 >= 30, so a request. At 200 goods or more it stays false.
						if (arrayListSize < 200) {
							int currSaveRowSize = arrayListSize / 4;
							int needRowSize = position / 4 + 3;
							AppDebug.i(TAG, "needRequestData,--->  currSaveRowSize = " + currSaveRowSize);
							AppDebug.i(TAG, "needRequestData,--->  needRowSize = " + needRowSize);
							if (needRowSize >= currSaveRowSize) {
								needRequestData = true;
							}
						} 
					}
				}
			} 
			else {
				needRequestData = false;
			}
		} 
		else {
			needRequestData = false;
		}
		return needRequestData;
	}


	/**
	 * A null view returns at once; only FenLeiItemView gets the selection change, any other view
	 * is ignored.
	 */
	protected void HandleSelectView(View selectview, int position, boolean isSelect, final GoodListFocuseUnit.MenuView_Info save_viewpager_Info) {
		AppDebug.i(TAG, "HandleSelectView  -->    position = " + position + "; isSelect  = " + isSelect + "; selectview = " + selectview);
		if (selectview == null) {
			return;
		}
		if(selectview != null && selectview instanceof FenLeiItemView){
		    ((FenLeiItemView)selectview).onItemSelected(isSelect, null);
		}
	}

	/**
	 * Resets a menu to its first row and page with no filters, views or adapter, a 200-item cap
	 * and End_Request false; null is ignored. haveGoods, which requestItemList checks, is not set
	 * here.
	 */
	protected void fillMenuViewInfo(GoodListFocuseUnit.MenuView_Info menuView_Info) {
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
			menuView_Info.NeedMaxResults = 200;
			menuView_Info.End_Request = false;
			menuView_Info.throughOfIds=false;
		}
	}
	
	/**
	 * Only the currently selected position is served. In TYPE_NORMAL the position must index the
	 * category list, since List.get throws when it is out of range; in TYPE_TEJIA_QINGCANG cat
	 * stays null and the rule's tabName is overwritten; any other type leaves menuName null and
	 * nothing happens.
	 */
	protected void requestItemList(int position) {
		AppDebug.i(TAG, "showThemeMarketItemList  ---> position =  " + position + "; mCurrentClassifyPosition  = " + mCurrentClassifyPosition);
		if ((position < 0 || mCurrentClassifyPosition != position)) {
			return;
		}
		String menuName = null;
		List<FenLeiCate> mFenLeiCates = null;
		FenLeiCate cat =null;
		if(mTejiaType==TYPE_NORMAL){
			if (mFenLeiRule != null) {
				mFenLeiCates = mFenLeiRule.getFenLeiCate();
			}
			if (mFenLeiCates == null) {
				return;
			}
			 cat = mFenLeiCates.get(position);
			if (cat == null) {
				return;
			}
			menuName = cat.getName();
		}else if(mTejiaType==TYPE_TEJIA_QINGCANG){
		      menuName=TAB_DEFAULT;
		      mGoodsShoppingRule.tabName=menuName;
		}
		if(!TextUtils.isEmpty(menuName)){
			GoodListFocuseUnit.MenuView_Info menuView_Info = null; //from menu name of hashmap
			if (mGoodsMenuViewInfoMap != null) {
				menuView_Info = mGoodsMenuViewInfoMap.get(menuName);	
			}
			// The activity performs the request only for a menu whose MenuView_Info exists and has
			// haveGoods set.
			if (menuView_Info != null && menuView_Info.haveGoods) {
			    	if(mReferenceActivity != null){
					FenLeiActivity fenLeiActivity = mReferenceActivity.get();
					if(fenLeiActivity != null){
						fenLeiActivity.onPerformRequest(menuView_Info,cat,mGoodsShoppingRule,mTejiaType);
					}
			    	}
		    }
		}
	}
	
	/**
	 * An empty id does nothing; otherwise the click is reported to the activity if it is still
	 * alive, and the detail page opens through TaobaoSdkHelper even when the activity is gone.
	 */
	protected void enterDisplayDetail(String mItemIDStr) {
		AppDebug.i(TAG, "enterDisplayDetail getItemId = " + mItemIDStr);

		if (!TextUtils.isEmpty(mItemIDStr)) {
					if(mReferenceActivity != null){
					    FenLeiActivity fenLeiActivity = mReferenceActivity.get();
					    if(fenLeiActivity != null){
				             fenLeiActivity.handleClickedTbs(mItemIDStr);
					    }
					}

			TaobaoSdkHelper.toDetail(mContext, mItemIDStr);
		}
	}

	public int getCurrentSelectTabNumBer(){
		return mCurrentSelectTabNumBer;
	}
	
	/**
	 * Null after onDestroy or for a menu with no list yet.
	 */
	public ArrayList<GoodsShoppingItem> getGoodsArrayList(String key) {
		if (mGoodsArrayList != null){
			return mGoodsArrayList.get(key);
		}
		return null;
	}
	
	/**
	 * Starts two independent jobs: the info drawable via DisplayHeaderInfoRunnable, and the
	 * picture load, whose URL gets the image handle's size suffix appended while the handle
	 * exists.
	 */
	protected void onDispalyContent(GoodsShoppingItem item, FenLeiItemView fenLeiItemView, int cornerRadius) {

		ImageHandleManager.getImageHandleManager(mContext).executeTask(new DisplayHeaderInfoRunnable(new WeakReference<FenLeiBaseFrameLayout>(this), item, fenLeiItemView));

	    //商品的图片
		String picUrl = item.getPicUrl();
		if(mFenLeiImageHandle != null){
			picUrl = item.getPicUrl() + mFenLeiImageHandle.onGetGoodsPicSize();
		}
		
		AppDebug.i(TAG, "onDispalyContent -->  picUrl = " + picUrl);
		
		if (!TextUtils.isEmpty(picUrl)) {
			mImageLoaderManager.loadImage(picUrl, new HeaderViewImageLoadingListener(fenLeiItemView, cornerRadius));
		}	
	}
	
	/**
	 * Wraps the loaded bitmap in a rounded drawable using the radius given to onDispalyContent and
	 * sets it as the cell image's background; other callbacks do nothing.
	 */
	public class HeaderViewImageLoadingListener implements ImageLoadingListener {

		private FenLeiItemView mFenLeiItemView = null;
		private int mCornerRadius;
		public HeaderViewImageLoadingListener(FenLeiItemView fenLeiItemView, int cornerRadius) {
			mFenLeiItemView = fenLeiItemView;
			mCornerRadius = cornerRadius;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {

			
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap bm) {
			final RoundedAndReviseSizeDrawable drawable = new RoundedAndReviseSizeDrawable(bm, mCornerRadius, 0, Config.isDebug());
			if (mFenLeiItemView != null) {
				ImageView goodsView = mFenLeiItemView.onGetGoodsListImageView();
				goodsView.setBackgroundDrawable(drawable);
			}

		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			
		}
		
	}

	/**
	 * Does nothing unless menuView_Info has a grid view. layoutId must inflate to a
	 * FenLeiFlipGridViewHeaderView root, or the cast throws. The header is wired for click,
	 * selection and focus, given the current banner and goods, stored in focusRelativeLayout and
	 * added as the grid's header.
	 */
	protected void onInitFlipGridViewHeaderView(final GoodListFocuseUnit.MenuView_Info menuView_Info,
			ArrayList<GoodsShoppingItem> goodsArrayList,
			FenLeiImageHandle fenLeiImagehandle, int layoutId) {
		if(menuView_Info==null){
			return;
		}
		final FenLeiGoodsGridView fenLeiGoodsGridView = (FenLeiGoodsGridView) menuView_Info.lifeUiGridView;
		if (fenLeiGoodsGridView != null) {
			final FenLeiFlipGridViewHeaderView fenLeiFlipGridViewHeaderView = (FenLeiFlipGridViewHeaderView) LayoutInflater
					.from(mContext).inflate(layoutId, null);
			fenLeiFlipGridViewHeaderView
					.setOnItemClickListener(new FocusRelativeLayout.OnItemClickListener() {
						@Override
						public void onItemClick(ViewGroup parent, View view) {
							if (view instanceof FenLeiItemView) {
								FenLeiItemView fenLeiItemView = (FenLeiItemView) view;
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

			fenLeiFlipGridViewHeaderView
					.setOnItemSelectedListener(new ItemSelectedListener() {

						@Override
						public void onItemSelected(View selectview,
								int position, boolean isSelect, View parent) {

							AppDebug.i(TAG, "qianheaderview onItemSelected --> selectview = "
											+ selectview + "; position = "
											+ position + "; isSelect = "
											+ isSelect);
							HandleSelectHeaderView(selectview, position,
									isSelect, null, fenLeiFlipGridViewHeaderView);

						}
					});

			fenLeiFlipGridViewHeaderView
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							menuView_Info.headerViewGainFocus = hasFocus;
							View selectview = fenLeiFlipGridViewHeaderView
									.getSelectedView();
							int position = fenLeiFlipGridViewHeaderView
									.getViewIndex(selectview);
							// Losing focus clears the header's selection so no item stays
							// highlighted; gaining it records that the header has had focus at
							// least once.
							if (!hasFocus) {
								fenLeiFlipGridViewHeaderView.clearSelectedView();
							}else{
								menuView_Info.firstheaderGainFocus = true;
							}
							AppDebug.i(TAG,
									"qianheaderview fenLeiFlipGridViewHeaderView setOnFocusChangeListener --> v = "
											+ v + "; hasFocus = " + hasFocus
											+ "; selectview = " + selectview
											+ "; position = " + position);
						}
					});

			// Reads mBannerBitmap at call time, so the header has no banner if the download has
			// not finished.
			fenLeiFlipGridViewHeaderView.setHeaderBitmap(mBannerBitmap);
			fenLeiFlipGridViewHeaderView.setItemGoodsArrayList(goodsArrayList);
			fenLeiFlipGridViewHeaderView.setFenLeiBaseFrameLayout(this);
			fenLeiFlipGridViewHeaderView.setGoodListImageHandle(fenLeiImagehandle);

			menuView_Info.focusRelativeLayout = fenLeiFlipGridViewHeaderView;
			fenLeiGoodsGridView.addHeaderView(fenLeiFlipGridViewHeaderView);
		}
	
	}
	
	/**
	 * Forwards to HandleSelectView, then relayouts and redraws the header so the selection change
	 * shows.
	 */
	private void HandleSelectHeaderView(View selectview,
			final int position, final boolean isSelect,
			final GoodListFocuseUnit.MenuView_Info save_viewpager_Info, final View fatherView) {
		HandleSelectView(selectview, position, isSelect, save_viewpager_Info);
		fatherView.requestLayout();
		fatherView.invalidate();

	}

	public abstract void onHandleEmptyView(final GoodListFocuseUnit.MenuView_Info save_viewpager_Info, int fenLeiBaseDataType);
	
}

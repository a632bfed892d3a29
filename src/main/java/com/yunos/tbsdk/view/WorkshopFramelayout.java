/*
 * Builds a three-per-row grid of goods tiles for one workshop category, fetches the goods through
 * a WorkshopUnit, loads each tile's picture, and moves D-pad focus, scrolling and a sliding focus
 * frame over the grid. onSetParameterOfLayout must run first: it picks single or multi sizes by
 * workshop type, scales them and creates the frame; onStartRequestData then asks the unit to
 * search the category's nid list. onAddGoodsToGoodsOfALL receives the result, appends the goods
 * and creates up to nine tiles through addviewOfEachColumns. The inner WorkShopDataContentLayout
 * tiles read the outer sizes and default bitmap, and tile index i in the SparseArray matches goods
 * index i in mGoodsOfALL. Key presses pass through dispatchKeyEvent, which finds the next tile,
 * scrolls to its row, refreshes pictures near it and recycles bitmaps of rows left behind.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tbsdk.net.core.ServiceWorkshop;
import com.yunos.tbsdk.workshop.WorkshopUnit;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkshopFramelayout extends FrameLayout {

	/**
	 * Log tag used by this class and by its inner tile class.
	 */
	private String TAG = "Topic";

	private Context mContext = null;
	
	/**
	 * Failure limit used by IsReloadRefreshUi. With 3, a tile retries after its first and second
	 * failed load, but not after the third.
	 */
	private final int LoadImageFailed = 3;
	
	/**
	 * Tiles per row: addViewOfEachRow takes row = index / 3 and column = index % 3.
	 */
	private final int EachRowCount = 3;
	
	/**
	 * Divisor that turns the nid count into the row count sent to requestSearch; for example, 10
	 * nids give 3 rows.
	 */
	private final int RowsOfEachQuest = 3;
	
	/**
	 * Largest batch of tiles added at once, and the size of the three-row window whose pictures
	 * are refreshed around the focused row.
	 */
	private final int EnableItems = 9;
	
	/**
	 * Page size returned by onGetPageSize and used to round up mTotalPageS.
	 */
	private final int mAddItems = 9;
	
	/**
	 * Running count of goods received across all search results; onNotifyDestroyResources resets
	 * it.
	 */
	private int mTotalItems = 0;

	/**
	 * Nid count of the category at the last request. requestdataIfNeed acts only while fewer tiles
	 * than this exist.
	 */
	private int mNidLenth = 0;
	
	/**
	 * Index the next tile will get. It equals the number of tiles created and is also the next
	 * SparseArray key.
	 */
	private int mItemIndex = 0;
	
	/**
	 * Starts at 1 and goes up by one for each non-empty search result.
	 */
	private int mCurrentPage = 1;
	
	private int mTotalPageS = 0;
	
	/**
	 * onChanceFouse moves focus down only while this is set, and clears it once a tile takes
	 * focus.
	 */
	private boolean mKEYCODEDPADDOWN = false;
	
	/**
	 * Lets only one search be pending: set just before requestSearch and cleared when any result
	 * arrives, whether it succeeded or failed.
	 */
	private boolean mRequestDoing = false;
	
	/**
	 * Row of the tile last scrolled to, set in onCalculateOffsetAndScroll. The show and hide
	 * methods treat 0 as row 1.
	 */
	private int mCurrentRows = 0;
	
	/**
	 * True after a tile here took focus from the button group; clearHaveFocus resets it.
	 */
	private boolean mHaveFocus = false;

	private View mLastView = null;
	
	/**
	 * Lets addViewOfEachRow record mDefaultView once, from the very first tile created.
	 */
	private boolean mFirstAddView = true;
	
	/**
	 * First tile ever created. It gets focus on first entry for workshop type 0, and
	 * getDefaultView and getOfNeedFocusView return it.
	 */
	private View mDefaultView = null;

	private WorkShopButtonGroup mWorkShopButtonGroup = null;

	private WorkshopUnit mWorkshopUnit = null;
	
	private View mButtonGroupOfItemView = null;
	
	/**
	 * Caller-assigned id; this class only stores it and returns it.
	 */
	private int mFramelayoutIdFlag = 0;
	
	/**
	 * Set by the onItemAnimation listener while an item animation plays; a new one is not started
	 * until the current one ends.
	 */
	private boolean mIsAnimRunning = false;
	
	/**
	 * Comma-separated nid list sent with each search request.
	 */
	private StringBuilder mNidBuffer = null;
	
	/**
	 * Set by a non-empty search result and cleared when a new request starts. addviewOfEachColumns
	 * adds tiles only while it is set.
	 */
	private boolean mRequestDataOfback = false;
	
	/**
	 * Every goods received, in arrival order. The tile with index i shows goods i.
	 */
	private ArrayList<Goods> mGoodsOfALL = null;
	
	/**
	 * Tiles keyed by index. Keys are contiguous from 0, so loops over size() with get(index) reach
	 * every tile.
	 */
	private SparseArray<WorkShopDataContentLayout> mWorkShopDataContentLayoutArray = null;
	
	/**
	 * Lets the first batch focus mDefaultView once for workshop type 0.
	 */
	private boolean mEnter = true;
	
	/**
	 * Key code of the last ACTION_UP, consumed by dispatchDraw for up and down.
	 */
	private int mKeyEventCode = -1;
	
	private FrameLayout mFatherview = null;
	
	/**
	 * Most recently created tile. dispatchKeyEvent swallows RIGHT while it holds focus.
	 */
	private WorkShopDataContentLayout mLastContentLayout = null;

	public void setWorkshopFramelayoutIdFlag(int id){
		mFramelayoutIdFlag = id;
	}
	
	public int getWorkshopFramelayoutIdFlag(){
		return mFramelayoutIdFlag;
	}
	
	public void onSetSelfFatherView(FrameLayout fatherview){
		mFatherview = fatherview;
	}
	
	public WorkshopFramelayout(Context context) {
		super(context);
		OnInitWorkshopFramelayout(context);
	}

	public WorkshopFramelayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		OnInitWorkshopFramelayout(context);
	}

	public WorkshopFramelayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		OnInitWorkshopFramelayout(context);
	}

	/**
	 * Resets collections and counters only. Sizes, the default bitmap and the focus frame come
	 * later from onSetParameterOfLayout, so no tile may be created before that call.
	 */
	private void OnInitWorkshopFramelayout(Context context) {
		mContext = context;
		
		mWorkShopDataContentLayoutArray = new SparseArray<WorkShopDataContentLayout>();
		mWorkShopDataContentLayoutArray.clear();
		
		mGoodsOfALL  = new ArrayList<Goods>();
		mGoodsOfALL.clear();
		
		mNidBuffer = new StringBuilder();
		mNidBuffer.delete(0, mNidBuffer.length());
		
		mRequestDataOfback = false;
		mEnter = true;
		mFirstAddView = true;
		mRequestDoing = false;
		mItemIndex = 0;
		mCurrentPage = 1;
		mTotalPageS = 0;
		mKeyEventCode = -1;
		mOldRow = 0;
		mCurrentRows = 0;
		mAgainGainFouceHandleOfFly = false;
		mTotalItems = 0;
	}
	
	/**
	 * Base pixel sizes for workshop type 0, before scaling. Vertical spacing is 20 less than
	 * horizontal spacing. The picture size is chosen directly for scale 1.5, because
	 * onHandlerScaleAndComment never scales mPictureSize or mItemShadow.
	 */
	private void onSetLayoutParameterOfSingle(){
		mItemBound = 5;
		mItemShadow = 30;
		mItemWidth = 320;
		mItemHeight = 410;
		mMarginButtom = 100;
		mDefaultSpacing = 50;
		mHorizontalSpacing = mDefaultSpacing;
		mVerticalSpacing = mDefaultSpacing - 20;
		mResID = R.drawable.ytsdk_ui2_workshop_default_danlei;
		mItemFocus = R.drawable.ytsdk_ui2_workshop_item_focus_danlei;
		mPictureSize = 310;
		if(mLayoutScale == 1.5f){
			mPictureSize = 460;
		}
	}
	
	/**
	 * Base pixel sizes for the other workshop types, with equal horizontal and vertical spacing.
	 * Scale 1.5 again picks the picture size directly.
	 */
	private void onSetLayoutParameterOfMult(){
		mItemBound = 5;
		mItemShadow = 30;
		mItemWidth = 300;
		mItemHeight = 390;
		mMarginButtom = 100;
		mDefaultSpacing = 10;
		mHorizontalSpacing = mDefaultSpacing;
		mVerticalSpacing = mDefaultSpacing;
		mResID = R.drawable.ytsdk_ui2_workshop_default_duolei;
		mItemFocus = R.drawable.ytsdk_ui2_workshop_item_focus_fenlei;
		mPictureSize = 290;
		if(mLayoutScale == 1.5f){
			mPictureSize = 430;
		}
	}

	/**
	 * Scales the base sizes, derives the totals that include the shadow, hands the picture size to
	 * the unit, decodes the default bitmap and adds a hidden focus-frame ImageView. For type 0 at
	 * scale 1.5: width 320 becomes 480, height 410 becomes 615, and spacing 50 becomes 75 with
	 * vertical 75 - 30 = 45. The shadow stays 30, so the total width is 480 + 60 = 540. Each call
	 * creates and adds a new frame view, and mWorkshopUnit must not be null.
	 */
	public void onHandlerScaleAndComment(){
		if(mLayoutScale != 1.0f){
			mItemBound = (int) (mItemBound * mLayoutScale);
			mItemWidth = (int) (mItemWidth * mLayoutScale);
			mItemHeight = (int) (mItemHeight * mLayoutScale);
			mMarginButtom = (int) (mMarginButtom * mLayoutScale);
			mDefaultSpacing = (int) (mDefaultSpacing * mLayoutScale);
			mHorizontalSpacing = mDefaultSpacing;
			// Type 0 takes the scaled 20 off the vertical spacing, so the gap matches
			// onSetLayoutParameterOfSingle at any scale.
			mVerticalSpacing = (mWorkshopType == 0) ? mDefaultSpacing - (int) (20f * mLayoutScale) : mDefaultSpacing;
		}
		
		// Shadow and bound surround the picture on both sides, which is why each total adds twice
		// the per-side value.
		mItemBound_TOTAL = mItemBound * 2;
		mItemShadow_TOTAL = mItemShadow * 2;
		mItemTotalWidth = mItemWidth + mItemShadow_TOTAL;
		mItemTotalHeight = mItemHeight + mItemShadow_TOTAL;
		mWorkshopUnit.onSetPictureSize(mPictureSize);
		mDefaultBitmap = BitmapFactory.decodeResource(getResources(), mResID);
		
		mScrollView_Info = new SCROLLVIEW_INFO();
		mScrollView_Info.mDuration = 300;
		mScrollView_Info.mOffset = 5;
		
		mScrollView_Info.mPosition_New_X = 0;
		mScrollView_Info.mPosition_New_Y = 0;
		
		mScrollView_Info.mPosition_Old_X = 0;
		mScrollView_Info.mPosition_Old_Y = 0;
		
		mFOUCEIMAGEVIEW_INFO = new FOUCEIMAGEVIEW_INFO();
		
		mFOUCEIMAGEVIEW_INFO.mPosition_New_X = 0;
		mFOUCEIMAGEVIEW_INFO.mPosition_New_Y = 0;
		
		mFOUCEIMAGEVIEW_INFO.mPosition_Old_X = 0;
		mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y = 0;
		
		mFOUCEIMAGEVIEW_INFO.mWidth = mItemTotalWidth;
		mFOUCEIMAGEVIEW_INFO.mHeight = mItemTotalHeight;
		
		mFouceImageView = new ImageView(mContext);
		mFouceImageView.setFocusable(false);
		mFouceImageView.setBackgroundResource(mItemFocus);
		
		// The frame stays hidden until a tile gains focus; onItemAnimationOfFly then makes it
		// visible.
		mFouceImageView.setVisibility(View.GONE);
		
		// The frame is sized to a whole tile, shadow included, and starts at the origin. Its left
		// and top margins record where it sits.
		mLayoutParaFouceImage = new LayoutParams(mFOUCEIMAGEVIEW_INFO.mWidth, mFOUCEIMAGEVIEW_INFO.mHeight);
		mLayoutParaFouceImage.setMargins(mFOUCEIMAGEVIEW_INFO.mPosition_Old_X, mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y, 0, 0);
		addView(mFouceImageView, mLayoutParaFouceImage);
		
		// Re-arms onInitLoadingImage so its first call loads the first window of pictures.
		mFirstFouce = true;
	}
	
	/**
	 * Copies scale, screen type and workshop type from the unit. Type 0 selects the single sizes
	 * and any other type selects the multi sizes. With a null unit nothing is set and no focus
	 * frame is created.
	 */
	public void onSetParameterOfLayout(WorkshopUnit workshopUnit){
		
		mWorkshopUnit = workshopUnit;
		if(mWorkshopUnit != null){
			mLayoutScale = mWorkshopUnit.mLayoutScale;
			mScreenType = mWorkshopUnit.getScreenType();
			mWorkshopType = mWorkshopUnit.getWorkshopType();
			if(mWorkshopType == 0){
				onSetLayoutParameterOfSingle();
			}else{
				onSetLayoutParameterOfMult();
			}
			onHandlerScaleAndComment();
		}
	}

	private ServiceWorkshop.CATE mCATE = null;

	/**
	 * Category whose nid list drives every search request.
	 */
	public void onSetDataItem(ServiceWorkshop.CATE cate) {
		mCATE = cate;
	}

	public ServiceWorkshop.CATE onGetDataItem() {
		return mCATE;
	}
	
	public int onGetPageSize(){
		return mAddItems;		
	}

	public int onGetItemIndex(){
		return mItemIndex;
	}
	
	private int mScreenType = 1280;
	
	private int mWorkshopType = 0;
	
	private WorkShopScrollView mScrollView = null;
	
	public void onSetScrollView(WorkShopScrollView workShopScrollView){
		if(workShopScrollView != null){
			mScrollView = workShopScrollView;
		}
	}
	
	/**
	 * Before hiding, recycles the bitmaps of tiles outside the current row and its two neighbours
	 * to free memory. Tile rows start at 0, and mCurrentRows 0 is treated as 1.
	 */
	public void onHandleGoneDisplayState(){
		int curentRowTemp = mCurrentRows;
		if(curentRowTemp == 0){
			curentRowTemp = 1;
		}
		if(mWorkShopDataContentLayoutArray != null){
			for(int index = 0 ; index < mWorkShopDataContentLayoutArray.size(); index++){
				WorkShopDataContentLayout mWSDLayout = mWorkShopDataContentLayoutArray.get(index);
				int curentRow = mWSDLayout.getRow();
				// For example, with current row 4, only tiles in rows 3, 4 and 5 keep their
				// pictures.
				if((curentRow != curentRowTemp) && (curentRow != curentRowTemp - 1) && (curentRow != curentRowTemp + 1)){
					mWSDLayout.onRecycledBitmap();
				}
			}
		}
		setVisibility(View.GONE);
	}
	
	/**
	 * Requests pictures again for the recycled tiles among up to nine, starting one row above
	 * mCurrentRows, and then shows the layout. With mCurrentRows 4, startIndex is 9 and tiles 9 to
	 * 17, where present, are refreshed; row 0 starts at index 0.
	 */
	public void onHandleShowDisplayState(){
		int curentRow = mCurrentRows;
		if(curentRow == 0){
			curentRow = 1;
		}
		int startIndex = (curentRow - 1)*EachRowCount;
		int saveIndex = mWorkShopDataContentLayoutArray.size() - startIndex;
		int enableItems = (EnableItems > saveIndex) ? saveIndex : EnableItems;
		WorkShopDataContentLayout wsdc = null;
		for(int index = startIndex ; index < (startIndex + enableItems); index++){
			wsdc = mWorkShopDataContentLayoutArray.get(index);
			wsdc.onRefreshUi();
		}
		setVisibility(View.VISIBLE);
	}
	
	/**
	 * Handles only vertical moves. It refreshes a window of up to nine tiles starting one row
	 * above the new focus row, then recycles the row just outside that window on the side being
	 * left. Moving down to row 5: tiles 12 to 20 are refreshed and tiles 9 to 11 (row 3) are
	 * recycled. Moving up to row 5: tiles 12 to 20 are refreshed and tiles 21 to 23 (row 7) are
	 * recycled. It returns false.
	 */
	private boolean onChangeDisplayStateOfItem(WorkShopDataContentLayout nextFouceDataContentLayout,int direction){
		boolean handle = false;
		if(direction == View.FOCUS_UP || direction == View.FOCUS_DOWN){
			if(nextFouceDataContentLayout != null && mWorkShopDataContentLayoutArray != null){
				int curentRow = nextFouceDataContentLayout.getRow();
				if(curentRow == 0){
					curentRow = 1;
				}
				int startIndex = (curentRow - 1)*EachRowCount;
				int saveIndex = mWorkShopDataContentLayoutArray.size() - startIndex;
				int enableItems = (EnableItems > saveIndex) ? saveIndex : EnableItems;
				AppDebug.i(TAG, "onChangeDisplayStateOfItem  ---->  startIndex = " + startIndex + ", enableItems = " + enableItems);
				WorkShopDataContentLayout wsdc = null;
				for(int index = startIndex ; index < (startIndex + enableItems); index++){
					wsdc = mWorkShopDataContentLayoutArray.get(index);
					wsdc.onRefreshUi();
				}
				// A window starting at index 0 (focus row 0 or 1) has no row behind it, so nothing
				// is recycled.
				if(startIndex > 2){
					switch(direction){
					case View.FOCUS_UP:
						startIndex += EnableItems;
						break;
					case View.FOCUS_DOWN:
						startIndex -= EachRowCount;
						break;
					default:
						startIndex += EachRowCount;
						break;	
					}
					// The row to recycle may be past the last tile or only partly filled, so the
					// count is capped by what exists.
					if(startIndex < mWorkShopDataContentLayoutArray.size()){
						int spaceItems = mWorkShopDataContentLayoutArray.size() - startIndex;
						spaceItems = (spaceItems > EachRowCount) ? EachRowCount : spaceItems;
						int endIndex = startIndex + spaceItems;
						for(int index = startIndex ; index < endIndex; index++){
							wsdc = mWorkShopDataContentLayoutArray.get(index);
							wsdc.onRecycledBitmap();
						}
					}
				}
			}
		}
		return handle;
	}
	
	/**
	 * Scrolls so the target tile's top lines up with the current scroll top, lowered by half the
	 * bottom margin for rows after the first. For example, a tile at y 880 with scrollY 400 and
	 * margin 100 gives a scroll of 880 - 400 + 50 = 530. Then it moves focus and returns whether
	 * that worked. With no scroll view it does nothing and returns false.
	 */
	private boolean onCalculateOffsetAndScroll(WorkShopDataContentLayout nextFouceDataContentLayout,int OldDirection,int NewDirection){
		
		boolean handle = false;
		if(mScrollView == null){
			return handle;
		}
		int currentY = mScrollView.getScrollY();
		
		int positionY = nextFouceDataContentLayout.getPositionY();
		
		int row = nextFouceDataContentLayout.getRow();
		
		mCurrentRows = row;
		
		int offset = positionY - currentY;
		
		if(row != 0){
			offset += (mMarginButtom / 2);
		}
		
		mScrollView.smoothScrollBy(0, offset);
		
		// Equal directions mean no wrap, so the found tile takes focus directly. Otherwise
		// getDownOrUpFouceView has already focused a tile in the next row, and the wrap is
		// finished by choosing a column within that row.
		if(OldDirection == NewDirection){
			handle = nextFouceDataContentLayout.requestFocus();
		}else{
			WorkShopDataContentLayout currentFouceDataContentLayout = (WorkShopDataContentLayout) findFocus();
			int rowfouce = currentFouceDataContentLayout.getRow();
			rowfouce = rowfouce * EachRowCount;
			View gainFocusView = null;
			// LEFT lands on the last column (row*3 + 2) of the row above and RIGHT on the first
			// column of the row below. If that index has no tile, get returns null, the exception
			// is caught and logged, and handle stays false.
			try{
				if(OldDirection == View.FOCUS_LEFT){
					gainFocusView = mWorkShopDataContentLayoutArray.get(rowfouce + 2);
					handle = gainFocusView.requestFocus();
				}else if(OldDirection == View.FOCUS_RIGHT){
					gainFocusView = mWorkShopDataContentLayoutArray.get(rowfouce);
					handle = gainFocusView.requestFocus();
				}
			}catch(Exception e){
				AppDebug.e("Exception", "WorkshopFramelayout:"+e);
			}
		}
		
		return handle;
	}
	
	/**
	 * Starts the first search for this category's nids.
	 */
	public void onStartRequestData(){
		
		if(mWorkShopButtonGroup != null){

		}
		
		onRequestOfNid(-1);
	}
	
	/**
	 * Builds the comma-separated nid list and asks the unit to search. It skips the request while
	 * another is pending, when the unit or category is missing, or when the category has no items.
	 * The buffer's character length is compared with the nid count, so an emptied buffer is always
	 * rebuilt. For example, 7 nids produce 7 ids each followed by a comma and a request for 7 / 3
	 * = 2 rows.
	 */
	private void onRequestOfNid(int itemcount){
		AppDebug.i(TAG, "WorkshopFramelayout: onRequestOfNid ---> mRequestDoing  = " + mRequestDoing);
		if(!mRequestDoing && mWorkshopUnit != null && mCATE != null){

			int nidLenth = mCATE.getItems();
			if(nidLenth > 0){
				mNidLenth = nidLenth;
				int nidBufferLen = mNidBuffer.length();
				if(nidBufferLen < nidLenth){
					mNidBuffer.delete(0, mNidBuffer.length());
					for(int m = 0 ; m < nidLenth; m++){
						mNidBuffer.append(mCATE.mItems.get(m));
						mNidBuffer.append(",");
					}
				}
				int TempRequestRows = nidLenth/RowsOfEachQuest;
				mRequestDataOfback = false;
				mRequestDoing = true;
				mWorkshopUnit.requestSearch(this, 0, TempRequestRows, mNidBuffer.toString());	
			}
			
		}
	}
	
	/**
	 * Search callback. mRequestDoing is cleared first so later requests can run even after a
	 * failure. Goods are appended only for an OK code, with the unit and list present, and for
	 * this instance. A non-empty result rounds up the page count, advances mCurrentPage and
	 * creates tiles for the new goods. It returns false.
	 */
	public boolean onAddGoodsToGoodsOfALL(WorkshopFramelayout workshopFramelayout, int rowStart, int rowsLen, Object data, int resultCode, String msg){
		boolean resultControl = false;
		mRequestDoing = false;
		if(resultCode == ServiceCode.SERVICE_OK.getCode() && mGoodsOfALL != null && mWorkshopUnit != null && (workshopFramelayout == this)){
			if(data != null){
				GoodsSearchMO business = (GoodsSearchMO)data;
				Goods[] mGoods = business.getGoodsList();
				AppDebug.i(TAG, "WorkshopFramelayout: onAddGoodsToGoodsOfALL mGoods.length  =" + mGoods.length);
				if(mGoods.length != 0){
					mTotalItems += mGoods.length;
					// For example, 20 items with page size 9 give 2 pages with remainder 2, so the
					// count rounds up to 3.
					mTotalPageS = mTotalItems / onGetPageSize();
					
					int totalP = mTotalItems % onGetPageSize();
					if(totalP != 0){
						mTotalPageS += 1;
					}
					List<Goods> goodsListTemp = Arrays.asList(mGoods); 
					mGoodsOfALL.addAll(goodsListTemp);
					mRequestDataOfback = true;
					mCurrentPage++;
					addviewOfEachColumns();
				}
			}
		}
		return resultControl;
	}
	
	public int getCurrentPage(){
		return mCurrentPage;
	}
	
	/**
	 * Recycles every tile's bitmap, empties the tile map, goods list and nid buffer, and resets
	 * the index counters, so a later request starts again from index 0. It returns false.
	 */
	public boolean onNotifyDestroyResources(float dt){
		
		if(mWorkShopDataContentLayoutArray != null){
			for(int index = 0 ; index < mWorkShopDataContentLayoutArray.size(); index++){
				WorkShopDataContentLayout workShopDataContentLayout = mWorkShopDataContentLayoutArray.get(index);
				if(workShopDataContentLayout != null){
					workShopDataContentLayout.onDestroyResources(dt);
				}
			}
			mWorkShopDataContentLayoutArray.clear();
		}
		mItemIndex = 0;
		mTotalItems = 0;
		
		if(mGoodsOfALL != null){
			for(int index = 0 ; index < mGoodsOfALL.size(); index++){
				Goods goods = mGoodsOfALL.get(index);
				
			}
			mGoodsOfALL.clear();
		}
		
		if(mNidBuffer != null){
			mNidBuffer.delete(0, mNidBuffer.length());
		}
		return false;
	}
	
	/**
	 * Finds the goods whose index equals the tile's index and asks the unit to load its picture
	 * URL. A tile whose index is past the goods list is left alone. On success, the tile gets the
	 * bitmap built by the unit and its title. On failure, the tile reloads itself while its
	 * failure count stays under LoadImageFailed.
	 */
	public void onRequestOfItemImage(final WorkShopDataContentLayout workShopDataContentLayout){
		
		if(mGoodsOfALL == null || mWorkshopUnit == null || workShopDataContentLayout == null){
			return;
		}
		int items = workShopDataContentLayout.getIndex();
		if(items >= mGoodsOfALL.size()){
			return;
		}
		final Goods goodInfo = mGoodsOfALL.get(items);
		if(goodInfo == null){
			return;
		}
		final String urlPic = goodInfo.getPicUrl();
		mWorkshopUnit.requestPictureOfImageLoaderManager(WorkshopFramelayout.this, workShopDataContentLayout, urlPic, new ImageLoadingListener(){

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				AppDebug.i(TAG, "onLoadingStarted   ---> imageUri = " + imageUri);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				
				AppDebug.i(TAG, "imageUri = " + imageUri + ",  loadedImage = " + loadedImage);
				
				if(mWorkshopUnit != null){
					// The unit shapes the loaded image to the tile's picture size and bound for
					// this goods item before the tile shows it.
					Bitmap mDispaly = mWorkshopUnit.getDisplayOfWorkshopFramelayout(loadedImage, mItemWidth, mItemHeight, mItemBound, goodInfo);
					workShopDataContentLayout.setItemPicture(mDispaly);
					workShopDataContentLayout.setItemGoods(goodInfo);
					workShopDataContentLayout.setAgainRequest();
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				AppDebug.i(TAG, "onLoadingCancelled   ---> imageUri = " + imageUri);
				workShopDataContentLayout.setAgainRequest();
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				AppDebug.i(TAG, "onLoadingFailed   ---> imageUri = " + imageUri);
				// Marks the request as answered, then retries the same tile only while
				// IsReloadRefreshUi still allows it.
				workShopDataContentLayout.setAgainRequest();
				if(workShopDataContentLayout.IsReloadRefreshUi()){
					onRequestOfItemImage(workShopDataContentLayout);
				}
			}
			
		});
	}
	
	/**
	 * One grid tile: a picture ImageView set inside the shadow margin, and a hidden title overlay
	 * of at most two lines. IsRecycled true means the tile shows the default picture and its next
	 * onRefreshUi requests the real one. setItemPicture clears the flag, and onRecycledBitmap sets
	 * it again.
	 */
	public class WorkShopDataContentLayout extends FrameLayout {

		private Context mContext = null;

		private ImageView mGoodsBitmap = null;

		private TextView mTitleView = null;

		private SoftReference<Bitmap> mSoftRefBitmap = null;

		private Bitmap mDisplayBitmap = null;

		private Goods mItemGoods = null;

		private boolean mTitleShow = false;

		private int mRow = 0;

		private int mCol = 0;

		private int mIndex = 0;

		private int mPosition_Y = 0;

		private int mPosition_X = 0;

		/**
		 * Semi-transparent white background behind the title text.
		 */
		private int mTitleBackgroudColor = Color.argb(125, 255, 255, 255);

		private int mTitleSize = 20;

		private int mTitlePositionOffset = 60;

		private int mMaxLines = 2;

		private boolean mRequestBack = false;
		
		/**
		 * Failed loads since the last successful one; a successful setItemPicture resets it.
		 */
		private int mRequestFailedCount = 0;
		
		private boolean IsRecycled = false;
		
		public WorkShopDataContentLayout(Context context) {
			super(context);
			onInitWorkShopDataContentLayout(context);
		}

		public WorkShopDataContentLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
			onInitWorkShopDataContentLayout(context);
		}

		public WorkShopDataContentLayout(Context context, AttributeSet attrs,
				int defStyle) {
			super(context, attrs, defStyle);
			onInitWorkShopDataContentLayout(context);
		}

		/**
		 * Reads the outer mLayoutScale, sizes and mDefaultBitmap, so the outer layout parameters
		 * must be set before a tile is made. At scale 1 in type 0, the title is 320 - 10 = 310
		 * wide and its top is 320 + 35 - 60 = 295, so it overlays the lower part of the picture.
		 */
		public void onInitWorkShopDataContentLayout(Context context) {
			mContext = context;
			if(mLayoutScale != 1.0f){
				mTitleSize = (int) (mTitleSize * mLayoutScale);
				mTitlePositionOffset = (int) (mTitlePositionOffset * mLayoutScale);
			}
			
			setPadding(0, 0, 0, 0);

			mGoodsBitmap = new ImageView(mContext);
			mGoodsBitmap.setImageBitmap(mDefaultBitmap);
			mGoodsBitmap.setFocusable(false);
			LayoutParams lp = new LayoutParams(mItemWidth, mItemHeight);
			lp.setMargins(mItemShadow, mItemShadow, 0, 0);
			addView(mGoodsBitmap, lp);

			mTitleView = new TextView(mContext);
			mTitleView.setFocusable(false);
			mTitleView.setMaxLines(mMaxLines);
			mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
			mTitleView.setVisibility(View.GONE);
			mTitleView.setTextColor(Color.BLACK);
			mTitleView.setBackgroundColor(mTitleBackgroudColor);
			mTitleView.setEllipsize(TextUtils.TruncateAt.END);
			int titleViewWidth = mItemWidth - mItemBound_TOTAL;
			FrameLayout.LayoutParams lpTitleView = new FrameLayout.LayoutParams(titleViewWidth, LayoutParams.WRAP_CONTENT);
			int titleViewLeft = mItemShadow + mItemBound;
			int titleViewTop = mItemWidth + titleViewLeft - mTitlePositionOffset;
			lpTitleView.setMargins(titleViewLeft, titleViewTop, 0, 0);
			addView(mTitleView, lpTitleView);
			
			mRequestBack = false;
			
			// A new tile starts as recycled, so its first onRefreshUi requests a picture.
			IsRecycled = true;
			mRequestFailedCount = 0;
		}

		public Bitmap getItemPicture() {
			return (mSoftRefBitmap == null) ? null : mSoftRefBitmap.get();
		}
		
		public void clearAgainRequest(){
			mRequestBack = false;
		}
		
		public void setAgainRequest(){
			mRequestBack = true;
		}
		
		public boolean getAgainRequest(){
			return mRequestBack;
		}

		/**
		 * A null bitmap is ignored. A real one marks the tile loaded and clears its failure count.
		 */
		public void setItemPicture(Bitmap bm) {
			if (mGoodsBitmap != null && bm != null) {
				mDisplayBitmap = bm;
				mGoodsBitmap.setImageBitmap(mDisplayBitmap);
				mRequestBack = true;
				IsRecycled = false;
				mRequestFailedCount = 0;
			}
		}
		
		public ImageView getGoodsImageView(){
			return mGoodsBitmap;
		}
		
		/**
		 * While recycled, each draw puts the default bitmap back, replacing the empty drawable
		 * left by onRecycledBitmap.
		 */
		@Override
		protected void dispatchDraw(Canvas canvas) {
			if(IsRecycled && mGoodsBitmap != null){
				mGoodsBitmap.setImageBitmap(mDefaultBitmap);
			}
			super.dispatchDraw(canvas);
		}

		public void setItemGoods(Goods goods) {
			if (goods != null && mTitleView != null) {
				mItemGoods = goods;
				mTitleView.setText(mItemGoods.getTitle());
				mRequestBack = true;
			}
		}

		public String getItemGoodsID() {
			return (mItemGoods == null) ? null : mItemGoods.getItemId();
		}

		public void onShowTitle() {
			if (!mTitleShow && mTitleView != null) {
				mTitleView.setVisibility(View.VISIBLE);
				mTitleShow = true;
			}
		}

		public void onHideTitle() {
			if (mTitleShow && mTitleView != null) {
				mTitleView.setVisibility(View.GONE);
				mTitleShow = false;
			}
		}

		public void onSetColAndRow(int row, int col) {
			mRow = row;
			mCol = col;
		}

		public int getRow() {
			return mRow;
		}

		public int getCol() {
			return mCol;
		}

		public void onSetIndex(int index) {
			mIndex = index;
		}

		public int getIndex() {
			return mIndex;
		}

		public void onSetPosition(int x, int y) {
			mPosition_X = x;
			mPosition_Y = y;
		}

		public int getPositionX() {
			return mPosition_X;
		}

		public int getPositionY() {
			return mPosition_Y;
		}

		public void onDestroyResources(float dt) {
			onRecycledBitmap();
			mRequestFailedCount = 0;
		}
		
		/**
		 * Forces the next onRefreshUi to request the picture, even if one was loaded.
		 */
		public void onSetValue(){
			IsRecycled = true;
			mRequestBack = true;
		}
		
		/**
		 * Counts one more failure and returns true while the count is still below LoadImageFailed.
		 */
		public boolean IsReloadRefreshUi(){
			mRequestFailedCount++;
			return mRequestFailedCount < LoadImageFailed;
		}
		
		/**
		 * Only recycled tiles request a picture, so refreshing a loaded tile costs nothing.
		 */
		public void onRefreshUi() {
			AppDebug.i(TAG, "onRefreshUi  IsRecycled  = " + IsRecycled + ",  mRequestBack = " + mRequestBack);
			if(IsRecycled){
				onRequestOfItemImage(this);
				mRequestBack = false;
			}
		}
		
		/**
		 * The ImageView lets go of the bitmap before it is recycled, so the view never draws a
		 * recycled bitmap. The tile counts as recycled even when it had no bitmap.
		 */
		public void onRecycledBitmap(){
			if (mGoodsBitmap != null) {
				mGoodsBitmap.setImageDrawable(null);
				if (mDisplayBitmap != null && !mDisplayBitmap.isRecycled()) {
					mDisplayBitmap.recycle();
					mDisplayBitmap = null;
				}
				IsRecycled = true;
			}
		}
	}

	public void setWorkShopButtonGroup(WorkShopButtonGroup workShopButtonGroup) {
		mWorkShopButtonGroup = workShopButtonGroup;
	}

	public void setBindButtonGroupOfItem(View item) {
		mButtonGroupOfItemView = item;
	}

	/**
	 * On the first focus gain after focus was elsewhere, the button group drops its focus look.
	 * Arming mAgainGainFouceHandleOfFly makes the frame jump to the tile instead of sliding.
	 * Nothing changes without a button group.
	 */
	private void onHandleFocusChange(boolean hasFocus) {
		if (hasFocus && !mHaveFocus) {
			if (mWorkShopButtonGroup != null) {
				mWorkShopButtonGroup.clearHaveFocus();
				mWorkShopButtonGroup.onChangeViewBackgroud(false);
				mHaveFocus = true;
				mAgainGainFouceHandleOfFly = true;
			}
		}
	}

	private boolean mFirstFouce = true;
	/**
	 * One-shot: the first call after frame setup forces up to nine tiles from index 0 to request
	 * their pictures.
	 */
	public void onInitLoadingImage(){
		if(mFirstFouce && mWorkShopDataContentLayoutArray != null){
			int saveIndex = mWorkShopDataContentLayoutArray.size();
			int enableItems = (EnableItems > saveIndex) ?  saveIndex : EnableItems;
			WorkShopDataContentLayout wsdc = null;
			for(int index = 0 ; index < enableItems; index++){
				wsdc = mWorkShopDataContentLayoutArray.get(index);
				wsdc.onSetValue();
				wsdc.onRefreshUi();
			}
			mFirstFouce = false;
		}
	}
	
	// At a row edge, moves focus on to the row above or below instead.
	private View getDownOrUpFouceView(int direction){
		View nFouceView = null;
		// Type 0 turns LEFT into UP and RIGHT into DOWN; type 1 wraps only RIGHT into DOWN.
		// mSerchDir records the direction used, so dispatchKeyEvent can tell that a wrap took
		// place.
		if(mWorkshopUnit.getWorkshopType() == 0){
			switch (direction) {
			case View.FOCUS_LEFT:
				nFouceView = findFocus().focusSearch(View.FOCUS_UP);
				mSerchDir = View.FOCUS_UP;
				break;
			case View.FOCUS_RIGHT:
				nFouceView = findFocus().focusSearch(View.FOCUS_DOWN);
				mSerchDir = View.FOCUS_DOWN;
				break;
			default:
				break;
			}
		}else if(mWorkshopUnit.getWorkshopType() == 1){
			switch (direction) {
			case View.FOCUS_RIGHT:
				nFouceView = findFocus().focusSearch(View.FOCUS_DOWN);
				mSerchDir = View.FOCUS_DOWN;
				break;
			default:
				break;
			}
		}
		// Only a tile is accepted and focused; any other view found is discarded and null is
		// returned.
		if(nFouceView != null && (nFouceView instanceof WorkShopDataContentLayout)){
			nFouceView.requestFocus();
		}else{
			nFouceView = null;
		}
		return nFouceView;
	}
	
	/**
	 * Records the key direction as the search direction, then falls back to the row wrap when the
	 * search finds nothing or finds a view that is not a tile. A focused descendant is required.
	 */
	private View getNextFouceViewAndcheck(int direction){
		mSerchDir = direction;
		View nFouceView = findFocus().focusSearch(direction);
		if(nFouceView != null){
			if(!(nFouceView instanceof WorkShopDataContentLayout)){
				nFouceView = getDownOrUpFouceView(direction);
			}
		}else{
			nFouceView = getDownOrUpFouceView(direction);
		}
		return nFouceView;
	}
	
	/**
	 * On a downward move, while fewer tiles than nids exist, it requests more once the focused
	 * index plus the distance to the row after next reaches the tile count. Column 1 at index 4
	 * gives 4 + 3 = 7, which is below 9 tiles, so no request is made. Index 7 gives 10, which is
	 * at least 9, so a request is made. It returns true whenever tiles remain to be fetched, even
	 * when no request was sent.
	 */
	public boolean requestdataIfNeed(WorkShopDataContentLayout fouceDataContentLayout, int direction){
		boolean z = false;
		if(View.FOCUS_DOWN == direction){
			AppDebug.i(TAG, "WorkshopFramelayout: requestdataIfNeed mItemIndex = " + mItemIndex);
			AppDebug.i(TAG, "WorkshopFramelayout: requestdataIfNeed mTotalItems = " + mTotalItems);
			if(mItemIndex < mNidLenth){
				int colIndex = fouceDataContentLayout.getCol();
				int val = EachRowCount - colIndex + 1;
				int fouceIndex = fouceDataContentLayout.getIndex();
				fouceIndex = fouceIndex + val;
				AppDebug.i(TAG, "WorkshopFramelayout: requestdataIfNeed fouceIndex = " + fouceIndex);
				if(fouceIndex >= mItemIndex){
					onRequestOfNid(0);
				}
				z = true;
			}
		}
		return z;
	}
	
	/**
	 * When set, the next frame move jumps straight to the tile instead of sliding; focus arriving
	 * from the button group sets it.
	 */
	private boolean mAgainGainFouceHandleOfFly = false;
	private WorkShopDataContentLayout mOldFourceView = null;
	private int mOldRow = 0;
	private int mCurrentRow = 0;
	/**
	 * Optionally brings the tile to the front, loads the animation resource and keeps its end
	 * state. A new animation is skipped while another is still running.
	 */
	private void onItemAnimation(WorkShopDataContentLayout datacontentLayout, int control, boolean bringtofront, int aniId){
		
		if(bringtofront){
			datacontentLayout.bringToFront();
			invalidate();
		}
		
		Animation animation = AnimationUtils.loadAnimation(mContext, aniId);
		animation.setFillAfter(true);
		animation.setFillEnabled(true);
		
		animation.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
				mIsAnimRunning = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mIsAnimRunning = false;
			}
			
		});
		if(!mIsAnimRunning){
			datacontentLayout.startAnimation(animation);
		}
	}
	
	/**
	 * Scroll position, step and duration, filled in by onHandlerScaleAndComment.
	 */
	public class SCROLLVIEW_INFO
	{
		public int mPosition_Old_X = 0;
		public int mPosition_Old_Y = 0;	
		public int mPosition_New_X = 0;	
		public int mPosition_New_Y = 0;
		public int mOffset = 5;
		public int mDuration = 300;
	}
	
	/**
	 * Old is where the frame's layout margins currently place it, and New is the target tile's
	 * position. Width and height match a whole tile including shadow.
	 */
	public class FOUCEIMAGEVIEW_INFO
	{
		public int mPosition_Old_X = 0;
		public int mPosition_Old_Y = 0;	
		public int mPosition_New_X = 0;	
		public int mPosition_New_Y = 0;
		public int mWidth = 0;
		public int mHeight = 0;
		public int mOffset = 5;
		public boolean mStart = false;
	}
	
	/**
	 * Moves the focus frame onto the tile and makes it visible. The slide is a TranslateAnimation
	 * relative to the frame's current laid-out spot, so the deltas are new minus old. In type 0 at
	 * scale 1, moving from the tile at (0,0) to the next column at (400,0) slides the frame 400 px
	 * right.
	 */
	private void onItemAnimationOfFly(final WorkShopDataContentLayout datacontentLayout, int control, boolean bringtofront, boolean display){
		mFOUCEIMAGEVIEW_INFO.mPosition_New_X = datacontentLayout.getPositionX();
		mFOUCEIMAGEVIEW_INFO.mPosition_New_Y = datacontentLayout.getPositionY();
		mFouceImageView.setVisibility(View.VISIBLE);
		int fromXDelta = 0;
		int fromYDelta = 0;
		int toXDelta = mFOUCEIMAGEVIEW_INFO.mPosition_New_X - mFOUCEIMAGEVIEW_INFO.mPosition_Old_X;
		int toYDelta = mFOUCEIMAGEVIEW_INFO.mPosition_New_Y - mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y;
		
		AppDebug.i(TAG, "onItemAnimationOfFly ----> mAgainGainFouceHandleOfFly = " + mAgainGainFouceHandleOfFly);
		
		// A jump places the frame directly and records it as the old position. Otherwise it slides
		// from the old position over 50 ms, and the old position is updated when the slide ends.
		if(mAgainGainFouceHandleOfFly){
			mAgainGainFouceHandleOfFly = false;
			mFOUCEIMAGEVIEW_INFO.mPosition_Old_X = mFOUCEIMAGEVIEW_INFO.mPosition_New_X;
			mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y = mFOUCEIMAGEVIEW_INFO.mPosition_New_Y;
			LayoutParams lp = new LayoutParams(mFOUCEIMAGEVIEW_INFO.mWidth, mFOUCEIMAGEVIEW_INFO.mHeight);
			lp.setMargins(mFOUCEIMAGEVIEW_INFO.mPosition_New_X, mFOUCEIMAGEVIEW_INFO.mPosition_New_Y, 0, 0);
			mFouceImageView.clearAnimation();
			mFouceImageView.setLayoutParams(lp);
			datacontentLayout.onShowTitle();
		}else{
			TranslateAnimation mTransAni = new TranslateAnimation(fromXDelta,toXDelta, fromYDelta, toYDelta);
			mTransAni.setDuration(50);
			mTransAni.setZAdjustment(Animation.ZORDER_TOP);
			mTransAni.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mFOUCEIMAGEVIEW_INFO.mPosition_Old_X = mFOUCEIMAGEVIEW_INFO.mPosition_New_X;
					mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y = mFOUCEIMAGEVIEW_INFO.mPosition_New_Y;
					LayoutParams lp = new LayoutParams(mFOUCEIMAGEVIEW_INFO.mWidth, mFOUCEIMAGEVIEW_INFO.mHeight);
					lp.setMargins(mFOUCEIMAGEVIEW_INFO.mPosition_Old_X, mFOUCEIMAGEVIEW_INFO.mPosition_Old_Y, 0, 0);
					mFouceImageView.clearAnimation();
					mFouceImageView.setLayoutParams(lp);
					datacontentLayout.onShowTitle();
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
			});
			mFouceImageView.setAnimation(mTransAni);
			mTransAni.startNow();
			// Raises the frame above the tiles so it draws over them while sliding.
			mFouceImageView.bringToFront();
			invalidate();
		}
	}
	
	/**
	 * After a non-empty result, it creates tiles for up to nine goods that are not shown yet and
	 * requests their pictures. With 20 goods and 9 tiles, tiles 9 to 17 are added and the last two
	 * wait for a later call.
	 */
	private void addviewOfEachColumns(){

		if(mRequestDataOfback && (mItemIndex < mTotalItems)){
			int additems = mTotalItems - mItemIndex;
			additems = (additems > EnableItems) ? EnableItems : additems;
			// Saved because addViewOfEachRow advances mItemIndex while it adds tiles.
			int tempItemIndex = mItemIndex;
			addViewOfEachRow(0, additems);
			if(mEnter && mWorkshopType == 0){
				mDefaultView.requestFocus();
				mEnter = false;
			}
			for(int j = 0 ; j < additems; j++){
				WorkShopDataContentLayout wscontL = mWorkShopDataContentLayoutArray.get(tempItemIndex + j);
				onRequestOfItemImage(wscontL);
			}
		}
	}
	
	/**
	 * Adds count tiles at consecutive indexes, placing each by its row and column. The index
	 * argument is only passed on to the focus animation. In type 0 at scale 1, the column step is
	 * 380 - 30 + 50 = 400 and the row step is 470 - 30 + 30 = 470, so index 4 sits at (400, 470).
	 */
	private void addViewOfEachRow(final int index, int count){
		if(count != 0){
			for(int i = 0 ; i < count ; i++){
				final WorkShopDataContentLayout datacontentLayout = new WorkShopDataContentLayout(mContext);
				datacontentLayout.setFocusable(true);
				mLastContentLayout = datacontentLayout;
				datacontentLayout.setOnFocusChangeListener(new View.OnFocusChangeListener(){

					@Override
					public void onFocusChange(View view, boolean hasFocus) {
						// Focus gain moves the frame and shows the title once the frame arrives;
						// focus loss hides the title.
						onHandleFocusChange(hasFocus);
						if(hasFocus){
							onItemAnimationOfFly(datacontentLayout, index, false, true);
						}else{
							datacontentLayout.onHideTitle();
						}
					}
				});
				datacontentLayout.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						enterDisplayDetail(datacontentLayout);
					}
				});
				LayoutParams lp = new LayoutParams(mItemTotalWidth, mItemTotalHeight);
				int row = mItemIndex / EachRowCount;
				int col = mItemIndex % EachRowCount;
				int left = col * (mItemTotalWidth - mItemShadow + mHorizontalSpacing);
				int top = row * (mItemTotalHeight - mItemShadow + mVerticalSpacing);
				lp.setMargins(left, top, 0, mMarginButtom);
				addView(datacontentLayout, lp);
				mLastView = datacontentLayout;
				if(mFirstAddView){
					mDefaultView = datacontentLayout;
					
					mFirstAddView = false;
				}
				datacontentLayout.onSetColAndRow(row, col);
				datacontentLayout.onSetIndex(mItemIndex);
				datacontentLayout.onSetPosition(left, top);
				// Keying by mItemIndex keeps the map indexes equal to the goods indexes used by
				// onRequestOfItemImage.
				mWorkShopDataContentLayoutArray.put(mItemIndex, datacontentLayout);
				mItemIndex++;
			}
		}
	}
	
	private void onChanceFouse(){
		if(mKEYCODEDPADDOWN){
			View fouce = getNextFouceViewAndcheck(View.FOCUS_DOWN);
			if(fouce != null){
				fouce.requestFocus();
				mKEYCODEDPADDOWN = false;
			}
		}
	}
	
	/**
	 * After the children draw, a pending up or down release is consumed, so the branch runs once
	 * per release. It relies on mWorkshopUnit being set.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {

		super.dispatchDraw(canvas);
		if(mKeyEventCode == KeyEvent.KEYCODE_DPAD_DOWN || mKeyEventCode == KeyEvent.KEYCODE_DPAD_UP){
			mWorkshopUnit.getWorkShopActivity();
			mKeyEventCode = -1;
		}
	}
	
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		return super.getChildDrawingOrder(childCount, i);
	}
	
	public boolean getHaveFocus() {
		return mHaveFocus;
	}
	
	public void setHaveFocus(boolean hasfocus){
		mHaveFocus = hasfocus;
	}

	/**
	 * Also hides the focus frame, so no tile here looks focused.
	 */
	public void clearHaveFocus() {
		mHaveFocus = false;
		if(mFouceImageView != null){
			mFouceImageView.setVisibility(View.GONE);
		}
	}

	public View getDefaultView() {
		return mDefaultView;
	}

	public View getLastView() {
		return mLastView;
	}
	
	public View getOfNeedFocusView(){
		return mDefaultView;
	}
	
	/**
	 * On a DOWN press it first runs a plain focus search. When nothing lies below, it hands focus
	 * to the button group for the focused tile and consumes the key. Otherwise, and for the other
	 * D-pad keys, it moves focus with the wrap-aware search. Key releases return false, and a
	 * focused descendant is required.
	 */
	public boolean onKeyHandle(int keyCode, KeyEvent event) {
		int mKeyAction = event.getAction();
		int mKeyCode = keyCode;
		AppDebug.i(TAG, "WorkshopFramelayout: onKeyHandle mKeyAction = " + mKeyAction);
		if (mKeyAction == KeyEvent.ACTION_DOWN) {
			int direction = -1;
			switch (mKeyCode) {
			case KeyEvent.KEYCODE_DPAD_DOWN:
				direction = View.FOCUS_DOWN;
				break;
			}
			if(direction != -1){
				View hasView = findFocus().focusSearch(direction);
				AppDebug.i(TAG, "WorkshopFramelayout: dispatchKeyEvent hasView =" + hasView);
				if(hasView == null){
					if(mWorkShopButtonGroup != null && direction != View.FOCUS_UP){
						mWorkShopButtonGroup.OnSetNextFocusOfItem((WorkShopDataContentLayout) findFocus(), direction);
					}
					return true;
				}
			}
			switch (mKeyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				direction = View.FOCUS_UP;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				direction = View.FOCUS_RIGHT;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				direction = View.FOCUS_LEFT;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				direction = View.FOCUS_DOWN;
				break;
			}
			View fouce = getNextFouceViewAndcheck(direction);
			if (fouce != null) {
				fouce.requestFocus();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	private FOUCEIMAGEVIEW_INFO mFOUCEIMAGEVIEW_INFO = null;
	private ImageView mFouceImageView = null;
	private LayoutParams mLayoutParaFouceImage = null;
	private TranslateAnimation mTranslateAnimation = null;
	private int mItemBound = 5;
	/**
	 * These initializers depend on fields declared just above them, so changing their order
	 * changes the derived defaults until onHandlerScaleAndComment recomputes them.
	 */
	private int mItemBound_TOTAL = mItemBound * 2;
	private int mItemShadow = 30;
	private int mItemShadow_TOTAL = mItemShadow * 2;
	private int mItemWidth = 320;
	private int mItemHeight = 410;
	private int mItemTotalWidth = mItemWidth + mItemShadow_TOTAL;
	private int mItemTotalHeight = mItemHeight + mItemShadow_TOTAL;
	private int mMarginButtom = 100;
	private int mDefaultSpacing = 0;
	private int mHorizontalSpacing = mDefaultSpacing;
	private int mVerticalSpacing = mDefaultSpacing;
	private Bitmap mDefaultBitmap = null;
	private AnimationDrawable mAnimationDrawable = null;
	private SCROLLVIEW_INFO mScrollView_Info = null;
	private Handler mWorkshopFramelayoutHandler = new Handler();
	private int mResID = R.drawable.ytsdk_ui2_workshop_default_danlei;
	private int mItemFocus = R.drawable.ytsdk_ui2_workshop_item_focus_danlei;
	private int mPictureSize = 310;
	/**
	 * 1.0 means no scaling; onSetParameterOfLayout copies the unit's scale here.
	 */
	private float mLayoutScale = 1.0f;
	/**
	 * Direction actually searched. It differs from the key direction only after a row wrap.
	 */
	private int mSerchDir = 0;
	/**
	 * On a D-pad press it refreshes the unit and finds the next tile with row wrap. It then
	 * scrolls to the tile and focuses it, updates which rows hold bitmaps, and may request more
	 * goods. Key releases are recorded for dispatchDraw. A press is consumed here only when
	 * onCalculateOffsetAndScroll moved focus; otherwise it goes to normal FrameLayout dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		AppDebug.i(TAG, "WorkshopFramelayout: dispatchKeyEvent mKeyAction = " + event.getAction());
		int mKeyAction = event.getAction();
		int mKeyCode = event.getKeyCode();
		boolean handle = false;
		if (mKeyAction == KeyEvent.ACTION_DOWN) {
			
			if(mWorkshopUnit != null){
				mWorkshopUnit.onRefreshUi();
			}
			
			int Dir = -1;
			switch (mKeyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				Dir = View.FOCUS_UP;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				Dir = View.FOCUS_RIGHT;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				Dir = View.FOCUS_LEFT;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				Dir = View.FOCUS_DOWN;
				break;
			}
			
			if(Dir != -1 ){
				WorkShopDataContentLayout nextFouceDataContentLayout = null;
				View currentFouceView = findFocus();
				// RIGHT on the last tile is consumed, so focus cannot leave the grid past its end.
				if(currentFouceView != null && currentFouceView == mLastContentLayout){
					switch (Dir) {
					case FOCUS_RIGHT:
						return true;
					}
				}
				mSerchDir = Dir;
				View fouce = getNextFouceViewAndcheck(Dir);
				if (fouce != null) {
					
					nextFouceDataContentLayout = (WorkShopDataContentLayout) fouce;
					
					// Passing both directions lets the scroll step tell a wrap apart from a plain
					// move.
					handle = onCalculateOffsetAndScroll(nextFouceDataContentLayout, Dir, mSerchDir);
					onChangeDisplayStateOfItem(nextFouceDataContentLayout, mSerchDir);
					requestdataIfNeed(nextFouceDataContentLayout, mSerchDir);
				}
			}		
		}
		
		if(mKeyAction == KeyEvent.ACTION_UP){
			mKeyEventCode = mKeyCode;
		}

		handle = handle ? true : super.dispatchKeyEvent(event);
		return handle;
	}
	
	/**
	 * Opens the detail screen for the tile's goods id, passed in the extras as itemId with module
	 * detail. A tile without goods yet does nothing, and an empty id shows a short toast instead.
	 */
	public void enterDisplayDetail(WorkShopDataContentLayout workShopDataContentLayout){
		if(workShopDataContentLayout != null){
			WorkShopActivity workShopActivity = mWorkshopUnit.getWorkShopActivity();
			if(workShopActivity != null){
				String mItemIDStr = workShopDataContentLayout.getItemGoodsID();
				AppDebug.i(TAG, "WorkshopFramelayout: enterDisplayDetail mItemIDStr = " + mItemIDStr);
				if(mItemIDStr == null){
					return;
				}
				if(mItemIDStr.equals("")){
					CharSequence warn = "\u6ca1\u6709\u627e\u5230\u5546\u54c1";
					Toast.makeText(workShopActivity, warn, Toast.LENGTH_SHORT).show();
				}else{
					Intent intent = new Intent(workShopActivity, DetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("itemId", mItemIDStr);
					bundle.putString("module", "detail");
					intent.putExtras(bundle);
					workShopActivity.startActivity(intent);
				}
			}
		}
	}
}

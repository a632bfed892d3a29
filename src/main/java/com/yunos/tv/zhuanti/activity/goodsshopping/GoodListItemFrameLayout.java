/*
 * A grid item for a goods list that tells the focus framework, through ItemListener, where to draw
 * its focus frame, and shows one GoodsShoppingItem's title and sold count. The frame is the view's
 * focused rect pulled inward by its padding and by mItemFocusBound. A GoodListImageHandle set
 * through setGoodListImageHandle supplies the sold labels, the sold-display flag, the title sizes
 * for the selected and unselected states, and the default drawable. The drawable setters act only
 * when their position argument equals the position last given to onSetPosition, so an item now
 * showing another position ignores images meant for the old one. Most child views are looked up by
 * id on each call.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.R;

import java.math.BigDecimal;
import java.nio.charset.Charset;

public class GoodListItemFrameLayout extends FrameLayout implements ItemListener{
	protected Params mParams;
	private Context mContext;
	private ImageView mBackgroudImageView;
	private int mImageViewResId;
	/**
	 * Inward inset for each edge of the focus rect. It is set in init and grows with each
	 * setManualAdjustRect call.
	 */
	private Rect mItemFocusBound;
	private GoodsShoppingItem mGoods;
	private String mGoodsTitleString;
	private TextView mGoodsTitleTextView; //商品标题
	
	/**
	 * Stays 0 until onSetPosition is called, so drawables for position 0 are accepted before then.
	 */
	private int mPosition;	//当前的位置标识
	private int mFocusFrameRate;	//焦点框动画的帧数

	private String mSoldUnit;   //销量单位
	private String mSoldOut;
	private String mSoldText;
	/**
	 * Copied from the handle in onSetItemGoods and read by onItemSelected when the item is
	 * selected.
	 */
	private boolean isSoldShow;
	
	private GoodListImageHandle mGoodListImageHandle;	//所有的与商品列表图片相关的句柄的操炸
	private String mMenuKeyWord;	//列表菜单筛选的关键字
	
	private final String TAG = "GoodListItemFrameLayout";
	/**
	 * Counted in bytes of the platform default charset, not in characters.
	 */
	private final int MAX_TEXT_BYTE = 78; //商品标题最大字节数
	public GoodListItemFrameLayout(Context context) {
		super(context);
		onInitGoodListItemFrameLayout(context);
	}
	
	public GoodListItemFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		onInitGoodListItemFrameLayout(context);
	}

	public GoodListItemFrameLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		onInitGoodListItemFrameLayout(context);
	}

	@Override
	public void drawAfterFocus(Canvas canvas) {
		
	}

	@Override
	public void drawBeforeFocus(Canvas canvas) {
		
	}

	@Override
	public FocusRectParams getFocusParams() {
		// Takes this view's focused rect in local coordinates, then shrinks it in place before
		// wrapping it.
		Rect focuse = getFocusedRect();
		onAjustItemFouceBound(focuse);
		FocusRectParams focusRectParams = new FocusRectParams(focuse, 0.5f, 0.5f);
		return focusRectParams;
	}

	@Override
	public Rect getManualPadding() {
		return null;
	}

	@Override
	public boolean isFinished() {
		return true;
	}

	@Override
	public boolean isScale() {
		return false;
	}

	@Override
	public int getItemWidth() {
		// Reports the background image view's width, not this layout's, looking the view up again
		// on each call.
		mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
		return mBackgroudImageView.getWidth();
	}

	@Override
	public int getItemHeight() {
		mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
		return mBackgroudImageView.getHeight();
	}
	
	/**
	 * 说明：调整Item对焦点的边距
	 * @param rt：调节后的焦点边距
	 */
	private void onAjustItemFouceBound(Rect rt){
		Rect rect = new Rect();
		rect.left = getPaddingLeft();
		rect.right = getPaddingRight();
		rect.top = getPaddingTop();
		rect.bottom = getPaddingBottom();
		
		//根据ItemView的padding  调节焦点边框
		rt.left += rect.left;
		rt.top += rect.top;
		rt.right -= rect.right;
		rt.bottom -= rect.bottom;
		
		//根据产品需求进行调节
		rt.left += mItemFocusBound.left;
		rt.top += mItemFocusBound.top;
		rt.right -= mItemFocusBound.right;
		rt.bottom -= mItemFocusBound.bottom;
	}
	
	/**
	 * 说明：获取分类焦点控件放大后的范围值
	 */
	private Rect getFocusedRect() {
		Rect r = new Rect();
		getFocusedRect(r);
		return r;
	}
	
	private void onInitGoodListItemFrameLayout(Context context){
		mContext = context;
		mSoldText = null;
		isSoldShow = false;
		
		mFocusFrameRate = 1;
		// One animation frame at scale 1.2 or below and five above. The same count is passed to
		// Params twice.
		if(DeviceUtil.getScreenScaleFromDevice(getContext()) > 1.2f){
			mFocusFrameRate = 5;
		}
		
		mParams = new Params(1.05f, 1.05f, mFocusFrameRate, null, true, mFocusFrameRate, new AccelerateDecelerateFrameInterpolator());
		mImageViewResId = R.id.goodlist_grid_backgroud_imageview;
		mItemFocusBound = new Rect();
		mItemFocusBound.setEmpty();
		// Dimensions are cast to int, which drops any fraction of a pixel.
		mItemFocusBound.left = (int)mContext.getResources().getDimension(R.dimen.cytz_dp_3);
		mItemFocusBound.right = (int)mContext.getResources().getDimension(R.dimen.cytz_dp_3);
		mItemFocusBound.top = (int)mContext.getResources().getDimension(R.dimen.cytz_dp_0);
		mItemFocusBound.bottom = (int)mContext.getResources().getDimension(R.dimen.cytz_dp_6);
		
		//小于1.2的，为720p，其他为1080p
		if (DeviceUtil.getScreenScaleFromDevice(getContext()) < 1.2f) {
			//增加焦点的大小
			int focusBoundDp = (int)mContext.getResources().getDimension(R.dimen.cytz_dp_2);
			// Only the left and top insets grow, so those two edges move further inward. At a
			// scale of exactly 1.2 neither this branch nor the five-frame branch applies.
			mItemFocusBound.left += focusBoundDp;
			mItemFocusBound.top += focusBoundDp;
		}
		
		// When the view is inflated from XML, its children are added after the constructor runs,
		// so these lookups can be null. onSetItemGoods and onSetTitleVisibility look the title up
		// again when it is null.
		mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
		mGoodsTitleTextView = (TextView)findViewById(R.id.goodlist_grid_item_text);
	}
	
	
	/**
	 * 说明：设置手动调节的数据
	 * @param rt：焦点的调节范围
	 */
	public void setManualAdjustRect(Rect rt){
		// Adds to the current bound instead of replacing it. Two calls with the same rect double
		// the shift, and positive values move the edges inward.
		mItemFocusBound.left += rt.left;
		mItemFocusBound.top += rt.top;
		mItemFocusBound.right += rt.right;
		mItemFocusBound.bottom += rt.bottom;
	}
	
	public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle){
		mGoodListImageHandle = goodListImageHandle;
	}
	
	public void onSetGoodsListDefaultDrawable(Drawable d, int position){
		if (position == mPosition) {
			ImageView imageView = (ImageView) findViewById(R.id.goodlist_grid_goods_imageview);
			if(imageView != null){
				// The drawable becomes the background of the goods image view, which is a
				// different view from the info image that onSetInfoListDrawable fills.
				imageView.setBackgroundDrawable(d);
			}
		}
	}
	
	/**
	 * 说明：设置商品展示列表ImageView的示情况
	 * @param drawable：位图
	 * @param position 如果此位置和当前对象的位置相等时，则进行加载
	 */
	public void onSetGoodsListDrawable(Drawable drawable, int position){
		AppDebug.i(TAG, "onSetGoodsListDrawable   position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable);
		
		if (position == mPosition) {
			ImageView imageView = (ImageView) findViewById(R.id.goodlist_grid_goods_imageview);
			if(imageView != null){
				imageView.setBackgroundDrawable(drawable);
			}
		}
	}
	
	public ImageView onGetGoodsListImageView() {
		ImageView imageView = (ImageView) findViewById(R.id.goodlist_grid_goods_imageview);
		return imageView;
	}
	
	/**
	 * 说明：设置图文信息列表
	 * @param drawable：位图
	 * @param position 如果此位置和当前对象的位置相等时，则进行加载
	 */
	public void onSetInfoListDrawable(Drawable drawable, int position){
		AppDebug.i(TAG, "onSetInfoListDrawable   position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable);
		
		// A match sets the info image's content, then shows it together with the title.
		if(position == mPosition){
			ImageView imageView = (ImageView)findViewById(R.id.goodlist_grid_item_imageview);
			imageView.setImageDrawable(drawable);
			imageView.setVisibility(View.VISIBLE);
			onSetTitleVisibility(View.VISIBLE);
		}
	}
	
	public void onHideInfoImageView(){
		ImageView imageView = (ImageView)findViewById(R.id.goodlist_grid_item_imageview);
		imageView.setVisibility(View.GONE);
		// The info image and the title are always hidden together.
		onSetTitleVisibility(View.GONE);
	}
	
	/***
	 * 说明：进行item控件的选择、与移除焦点的操作
	 * @param position：当前的链接列表开关位置信息
	 * @param isSelected：列表开关是处于什么状态，选但还是移除状态
	 */
	public void onItemSelected(int position, boolean isSelected, View fatherView){
		AppDebug.i(TAG, "onItemSelected  ---->  position = " + position + ";  isSelected = " + isSelected + ", isSoldShow = " + isSoldShow + ", this  = " + this);
		
		TextView title = (TextView)findViewById(R.id.goodlist_grid_item_text);
		if (title != null) {
			TextView soldtextView = (TextView)findViewById(R.id.goodlist_grid_item_sold);
			
			// Without a handle no sizes are known, so neither the title nor the sold view changes.
			if(mGoodListImageHandle != null){
				if (isSelected) {
					// Selected: the title takes two lines with the selected height and top margin.
					// The sold view appears only if the last onSetItemGoods set isSoldShow.
					title.setLines(2);
					FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(mGoodListImageHandle.getItemTitleWidth(), mGoodListImageHandle.getItemTitleHeight_Selected());
					titleLp.setMargins(mGoodListImageHandle.getItemTitle_Layout_Left(), mGoodListImageHandle.getItemTitle_Layout_Top_Selected(), 0, 0);
					title.setLayoutParams(titleLp);
					
					if(isSoldShow){
						soldtextView.setVisibility(View.VISIBLE);
					}else{
						soldtextView.setVisibility(View.GONE);
					}
				} else {
					
					// Unselected: the title takes one line, and the sold view is hidden whatever
					// isSoldShow is.
					title.setLines(1);
					FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(mGoodListImageHandle.getItemTitleWidth(), mGoodListImageHandle.getItemTitleHeight_No());
					titleLp.setMargins(mGoodListImageHandle.getItemTitle_Layout_Left(), mGoodListImageHandle.getItemTitle_Layout_Top_No(), 0, 0);
					title.setLayoutParams(titleLp);
					
					soldtextView.setVisibility(View.GONE);
				}
				requestLayout();
			}
		}
	}
	
	/**
	 * 说明：进行图文信息列表的菜单筛选工作
	 * @param keyWord：筛选字段
	 */
	public void onSetMenuKeyWord(String keyWord){
		mMenuKeyWord = keyWord;
	}
	
	public String onGetMenuKeyWord(){
		return mMenuKeyWord;
	}
	
	public void onInitVariableValue(){
		// Sold fields and view contents are left as they are.
		mGoods = null;
		mGoodsTitleString = null;
	}
	
	/**
	 * 说明：设置每个Item区域的商品信息
	 * @param goods：商品信息
	 */
	public void onSetItemGoods(GoodsShoppingItem goods){
		mGoods = goods;
		
		if(mGoodsTitleTextView == null){
			mGoodsTitleTextView = (TextView)findViewById(R.id.goodlist_grid_item_text);
		}
		TextView soldtextView = (TextView)findViewById(R.id.goodlist_grid_item_sold);
		
		if (mGoods != null) {
			if (!TextUtils.isEmpty(mGoods.getTitle())) {
				// Long titles are padded by getSpaceTitle before display.
				mGoodsTitleString = getSpaceTitle(mGoods.getTitle());
				
				
				mGoodsTitleTextView.setText(mGoodsTitleString);
				mGoodsTitleTextView.getPaint().setAntiAlias(true);
			}else{
				// Only onSetTitleVisibility, reached through onSetInfoListDrawable, makes a hidden
				// title visible again.
				mGoodsTitleTextView.setVisibility(View.GONE);
			}
			
			if(mGoodListImageHandle != null){
				// Without a handle, the sold settings from an earlier bind remain. isSoldShow
				// starts false.
				mSoldUnit = mGoodListImageHandle.getSoldUnit();
				mSoldOut = mGoodListImageHandle.getSoldOut();
				isSoldShow = mGoodListImageHandle.IsDisplaySold();
			}
			

			if(isSoldShow){
				String soldTemp = mGoods.getSold();
				
				if(!TextUtils.isEmpty(soldTemp)){
					// A sold value that is not a plain decimal integer string, and values below
					// 10000, are shown unchanged.
					try {
						int soldInt = Integer.parseInt(soldTemp);
						// Example: "25000" gives 2.5f, which becomes "2.5" plus the unit. "123456"
						// gives 12.3456f, which rounds half-up at two places to 12.35. Negative
						// values stay as they came.
						if(soldInt >= 10000){
							float soldFloat = (float) soldInt / 10000;
							double soldf1= new BigDecimal(soldFloat).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
							
							soldTemp = String.valueOf(soldf1) + mSoldUnit;
						}
					} catch (NumberFormatException e) {
						// soldTemp stays as it came
					}
				}
				
				if(!TextUtils.isEmpty(soldTemp)){
					// The handle's prefix is placed before the count.
					mSoldText = mSoldOut + soldTemp;
					soldtextView.setText(mSoldText);
					soldtextView.getPaint().setAntiAlias(true);
				}else{
					mSoldText = null;
					soldtextView.setText(null);
				}
			}
			// The sold view is hidden after every bind. Only onItemSelected with isSelected true
			// shows it.
			soldtextView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 标题超过最大字节数时，在末尾补充全角空格
	 */
	protected String getSpaceTitle(String title) {
		byte[] bytes = title.getBytes(Charset.defaultCharset());
		// Titles over 78 bytes get ten ideographic spaces (U+3000) appended. With a UTF-8 default,
		// 26 CJK characters are exactly 78 bytes and stay unpadded, while 27 are padded.
		return bytes.length > MAX_TEXT_BYTE ? (title + "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000") : title;
	}

	private void onSetTitleVisibility(int visibility){
		if(mGoodsTitleTextView == null){
			mGoodsTitleTextView = (TextView)findViewById(R.id.goodlist_grid_item_text);
		}
		mGoodsTitleTextView.setVisibility(visibility);
	}
	
	public ImageView onGetImageView(){
		ImageView imageView = (ImageView)findViewById(R.id.goodlist_grid_item_imageview);
		return imageView;
	}
	
	public void onSetPosition(int position){
		// Logs the previous position before it is replaced.
		AppDebug.i(TAG, "onSetPosition  mPosition = " + mPosition);
		mPosition = position;
	}
	
	public int onGetPosition(){
		return mPosition;
	}
	
	/**
	 * 说明： 释放图片资源，并清空图片的
	 */
	public void onDestroyAndClear(){
		ImageView imageView = (ImageView)findViewById(R.id.goodlist_grid_item_imageview);
		// Clears the info image's content but not the goods image background, which onSetDefault
		// resets.
		imageView.setImageDrawable(null);
		
		onSetDefault();
		
		// The info view is made visible again, though it is now empty.
		imageView.setVisibility(View.VISIBLE);
	}
	
	public void onSetDefault(){
		if(mGoodListImageHandle != null){
			// Passing this item's own position means the position check always passes.
			onSetGoodsListDefaultDrawable(mGoodListImageHandle.getDefultDrawable(), mPosition);
		}
	}

}

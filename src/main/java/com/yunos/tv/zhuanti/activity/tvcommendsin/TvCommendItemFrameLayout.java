/*
 * Builds one item of a TV goods recommendation row: it fills in the title, a discount label worked
 * out from two price strings, and a sold count, and it supplies the focus frame geometry through
 * ItemListener. Image callbacks arrive with a list position and are dropped unless it matches the
 * position last set by onSetPosition, so a recycled view ignores loads meant for an earlier item.
 * A GoodListImageHandle, set through setGoodListImageHandle, provides the title layout sizes, the
 * sold-text strings and the default drawable. Without it, onItemSelected does nothing and the sold
 * settings keep their previous values. The sold view stays hidden after binding and is shown only
 * when the item is selected.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListImageHandle;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;

import java.math.BigDecimal;
import java.nio.charset.Charset;

public class TvCommendItemFrameLayout extends FrameLayout implements ItemListener{

	private final String TAG = "TvCommendItemFrameLayout";
	protected Params mParams;
	private Context mContext;
	/**
	 * Holds insets, not a rectangle: left and top are added to the focused rect, while right and
	 * bottom are subtracted from it.
	 */
	private Rect mItemFocusBound;
	private int mFocusFrameRate;
	private boolean isSoldShow;
	private ImageView mBackgroudImageView;
	private int mImageViewResId;
	private String mMenuKeyWord;
	private int mDiscounTextSize;
	/**
	 * The list position this view is bound to; the drawable setters compare against it to drop
	 * stale callbacks.
	 */
	private int mPosition;
	private GoodsShoppingItem mGoods;
	private TextView mGoodsTitleTextView;
	private String mGoodsTitleString;
	private String mSoldText;
	private String mSoldOut;
	private String mSoldUnit;
	
	private GoodListImageHandle mGoodListImageHandle;
	
	private final int MAX_TEXT_BYTE = 78; //爱淘的标题支持最大的字节
	/**
	 * When the title is longer than MAX_TEXT_BYTE bytes in the platform default charset, ten
	 * ideographic spaces (U+3000) are appended; shorter titles come back unchanged. A null title
	 * throws, so callers pass only non-empty titles.
	 */
	protected String getSpaceTitle(String title){
		
		String result = title;
		byte[] bbuf = title.getBytes(Charset.defaultCharset());
		if(bbuf.length > MAX_TEXT_BYTE){
			
			result = title +"\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		}
		
		return result;
	}
	
	public TvCommendItemFrameLayout(Context context) {
		super(context);
		onInitTvCommendItemFrameLayout(context);
	}

	public TvCommendItemFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		onInitTvCommendItemFrameLayout(context);
	}

	public TvCommendItemFrameLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		onInitTvCommendItemFrameLayout(context);
	}
	
	private void onInitTvCommendItemFrameLayout(Context context){
		
		mContext = context;
		mSoldText = null;
		// The focus animation frame count is 1, or 5 on devices whose screen scale exceeds 1.2.
		mFocusFrameRate = 1;
		isSoldShow = false;
		
		if(DeviceUtil.getScreenScaleFromDevice(getContext()) > 1.2f){	
			mFocusFrameRate = 5;
		}
		
		// The focused item scales to 1.05 on both axes, with the same frame count used for both
		// frame arguments.
		mParams = new Params(1.05f, 1.05f, mFocusFrameRate,
                null, true,mFocusFrameRate, new AccelerateDecelerateFrameInterpolator());
		
		mImageViewResId = R.id.tvcommend_single_backgroud_imageview;

		
		mDiscounTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_6);
	
		mItemFocusBound = new Rect();
		
		mItemFocusBound.setEmpty();
		
		
		mItemFocusBound.left = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_1);
		mItemFocusBound.right = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_3);
		mItemFocusBound.top = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_2);
		mItemFocusBound.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_6);
		// A scale of exactly 1.2 keeps the first set of insets; only scales below 1.2 switch to
		// the second set.
		if(DeviceUtil.getScreenScaleFromDevice(getContext()) < 1.2f){	
			mItemFocusBound.left = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_1);
			mItemFocusBound.right = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_3);
			mItemFocusBound.top = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_1);
			mItemFocusBound.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_7);
		}
		
		// Both sets end up with cytz_dp_12 added to left, and right is replaced outright by
		// cytz_dp_12, so the right values assigned above never take effect.
		mItemFocusBound.left += mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
		mItemFocusBound.right = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
		
		// During XML inflation, children are added after the constructor returns, so these lookups
		// can yield null; the getters and binders look the views up again.
		mBackgroudImageView = (ImageView) findViewById(mImageViewResId);
		
		mGoodsTitleTextView = (TextView)findViewById(R.id.tvcommend_single_item_text);		
	}
	
	@Override
	public void drawBeforeFocus(Canvas arg0) {
	}

	@Override
	public void drawAfterFocus(Canvas arg0) {
	}

	@Override
	public Rect getManualPadding() {
		return null;
	}

	@Override
	public boolean isScale() {
		return true;
	}

	@Override
	public FocusRectParams getFocusParams() {
		
		// Example: a focused rect of (0,0,200,300) with insets of left 10, top 2, right 12 and
		// bottom 6 becomes (10,2,188,294), and the frame is centred with pivots at 0.5.
		Rect focuse = getFocusedRect();
		onAjustItemFouceBound(focuse);			
		FocusRectParams focusRectParams = new FocusRectParams(focuse, 0.5f, 0.5f);
		
		return focusRectParams;
	}

	@Override
	public boolean isFinished() {
		return true;
	}

	@Override
	public int getItemWidth() {
		
		// The view is looked up again on each call, so the size comes from the child that is
		// actually inflated.
		mBackgroudImageView = (ImageView) findViewById(mImageViewResId);
		
		return mBackgroudImageView.getWidth();
	}

	@Override
	public int getItemHeight() {
		mBackgroudImageView = (ImageView) findViewById(mImageViewResId);
		
		return mBackgroudImageView.getHeight();
	}
	
	/**
	 * Replaces all four insets; later getFocusParams calls use them in place of the ones set at
	 * construction.
	 */
	public void setManualAdjustRect(Rect rt){
		
		mItemFocusBound.left = rt.left;
		mItemFocusBound.top = rt.top;
		mItemFocusBound.right = rt.right;
		mItemFocusBound.bottom = rt.bottom;
	}
	
	public void onAjustItemFouceBound(Rect rt){
		
		rt.left += mItemFocusBound.left;
		rt.top += mItemFocusBound.top;
		rt.right -= mItemFocusBound.right;
		rt.bottom -= mItemFocusBound.bottom;
	}
	
	private Rect getFocusedRect() {
        Rect r = new Rect();
        getFocusedRect(r);
        return r;
    }
	
	public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle){
		mGoodListImageHandle = goodListImageHandle;
	}
	
	/**
	 * A position mismatch means this view has been recycled for another item, so the drawable is
	 * ignored.
	 */
	public void onSetGoodsListDefaultDrawable(Drawable d, int position){
		if(position != mPosition){
			
			return;
		}
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_goods_imageview);
		
		if(imageView != null){
			
			imageView.setBackgroundDrawable(d);
		}
	}
	
	/**
	 * Same position guard as the default-drawable setter, applied to the loaded goods image.
	 */
	public void onSetGoodsListDrawable(Drawable drawable, int position){
		
		AppDebug.i(TAG, "onSetGoodsListDrawable   " 
				+ "position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable + "; this = " + this);
		
		if(position != mPosition){
			
			return;
		}
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_goods_imageview);
		
		if(imageView != null ){
			
			imageView.setBackgroundDrawable(drawable);
		}
	}
	
	public  ImageView onGetGoodsListImageView(){
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_goods_imageview);
		
		return imageView;
	}
	
	/**
	 * Showing the info image also shows the title, and onHideInfoImageView hides both; this is the
	 * only path here that makes a title hidden by onSetItemGoods visible again.
	 */
	public void onSetInfoListDrawable(Drawable drawable, int position){
		
		AppDebug.i(TAG, "onSetInfoListDrawable   " 
				+ "position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable);
		
		if(position != mPosition){
			
			return;
		}
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_item_imageview);
		imageView.setImageDrawable(drawable);
		imageView.setVisibility(View.VISIBLE);
		onSetTitleVisibility(View.VISIBLE);
	}
	
	public void onHideInfoImageView(){
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_item_imageview);
		imageView.setVisibility(View.GONE);
		onSetTitleVisibility(View.GONE);
		
	}
	
	/**
	 * Selected items get a two-line title with the handle's selected height and top margin, and
	 * the sold text is shown when onSetItemGoods enabled it. Unselected items get one line, the
	 * other height and margin, and no sold text. Without a handle, nothing changes.
	 */
	public void onItemSelected(int position, boolean isSelected, View fatherView){
		
		AppDebug.i(TAG, "onItemSelected  ---->  position = " + position + ";  isSelected = " + isSelected);
		
		TextView title = (TextView) findViewById(R.id.tvcommend_single_item_text);
		TextView soldtextView = null;
		FrameLayout.LayoutParams titleLp = null;
		
		if(title != null){
			
			soldtextView = (TextView) findViewById(R.id.tvcommend_single_item_sold);
			
			if(mGoodListImageHandle != null){
				
				if(isSelected){
					
					title.setLines(2);
					
					titleLp = 
				    		new FrameLayout.LayoutParams(mGoodListImageHandle.getItemTitleWidth(), mGoodListImageHandle.getItemTitleHeight_Selected());
				    
				    titleLp.setMargins(mGoodListImageHandle.getItemTitle_Layout_Left(), mGoodListImageHandle.getItemTitle_Layout_Top_Selected(), 0, 0); 
				    
				    title.setLayoutParams(titleLp);
				    
					if(isSoldShow){	
						soldtextView.setVisibility(View.VISIBLE);			
					}
					else {
						
						soldtextView.setVisibility(View.GONE);
					}
				}
				else {
					
					title.setLines(1);
					
					titleLp = 
				    		new FrameLayout.LayoutParams(mGoodListImageHandle.getItemTitleWidth(), mGoodListImageHandle.getItemTitleHeight_No());
				    
				    titleLp.setMargins(mGoodListImageHandle.getItemTitle_Layout_Left(), mGoodListImageHandle.getItemTitle_Layout_Top_No(), 0, 0); 
				    
				    title.setLayoutParams(titleLp);

					soldtextView.setVisibility(View.GONE);
					
				}
				
				AppDebug.i(TAG, "onItemSelected  ---->  position = " + position );
				
				requestLayout();
			}
		}
	}
	
	public void onSetMenuKeyWord(String keyword){
		
		mMenuKeyWord = keyword;
	}
	
	public String onGetMenuKeyWord(){
		
		return mMenuKeyWord;
	}
	
	public void onInitVariableValue(){
		
		mGoods = null;
		mGoodsTitleString = null;
	}
	
	/**
	 * A null goods item leaves every view as it was. The title is padded by getSpaceTitle, or
	 * hidden when empty.
	 */
	public void onSetItemGoods(GoodsShoppingItem goods){

		TextView discountView = null;
		
		mGoods = goods;
		
		
		if(mGoodsTitleTextView == null){
			
			mGoodsTitleTextView = (TextView)findViewById(R.id.tvcommend_single_item_text);
		}
		
		TextView soldtextView = (TextView) findViewById(R.id.tvcommend_single_item_sold);
		discountView = (TextView) findViewById(R.id.tvcommend_single_item_testview);
		
		if(mGoods != null){
			if(!TextUtils.isEmpty(mGoods.getTitle())){
				
				mGoodsTitleString = getSpaceTitle(mGoods.getTitle());
				mGoodsTitleTextView.setText(mGoodsTitleString);
				mGoodsTitleTextView.getPaint().setAntiAlias(true);
			}
			else {
				
				mGoodsTitleTextView.setVisibility(View.GONE);
			}
			
			if(discountView != null){

				String priceWithRate = mGoods.getPriceWithRate();
				String price = mGoods.getPrice();
				
				// Only the part before the first "元" is kept; for example "150元" becomes "150".
				if(priceWithRate != null){
					priceWithRate =  priceWithRate.split("元")[0];
				}
				
				if(price != null){
					price =  price.split("元")[0];	
				}
				
				
				// With no discounted price, the plain price is used, so the ratio is 100 and no
				// discount label appears.
				if(TextUtils.isEmpty(priceWithRate)){
					priceWithRate = price;
					
				}
				
				boolean showDiscountView = false;
				// Both strings go through Double.parseDouble, so a remainder that is not numeric
				// throws NumberFormatException from here.
				if(TextUtils.isEmpty(price) == false){
					
					int priceWithRate_Integer = (int)(Double.parseDouble(priceWithRate) * 100);
					int price_Integer = (int)(Double.parseDouble(price) * 100);
					
					// Example: price 200 and discounted price 150 give 15000/20000 = 0.75, so
					// rate_int is 75 and the label reads "7.5折". Truncation turns 199.99/200 into
					// 99, which reads "9.9折".
					int rate_int = (int) (((float)priceWithRate_Integer / (float)price_Integer) * 100f);
					if(rate_int < 100){
						float rate_float = (float) (rate_int / 10.0);
						String display = String.valueOf(rate_float) + "折";
						
						SpannableString displaySp = new SpannableString(display);
						// The span covers the single character after the number (the "折"), drawing
						// it at mDiscounTextSize pixels.
						int start = String.valueOf(rate_float).length();
						displaySp.setSpan(new AbsoluteSizeSpan(mDiscounTextSize, false), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						discountView.setText(displaySp);
						discountView.getPaint().setAntiAlias(true);
						showDiscountView = true;
					}
					
				}
				
				if(showDiscountView == true){
					
					discountView.setVisibility(View.VISIBLE);
				}
				else {
					
					discountView.setVisibility(View.GONE);
				}
			}
			// Without a handle, the sold unit, prefix and show flag keep whatever values an
			// earlier bind left.
			if(mGoodListImageHandle != null){
				
				mSoldUnit = mGoodListImageHandle.getSoldUnit();
				mSoldOut = mGoodListImageHandle.getSoldOut();
				isSoldShow = mGoodListImageHandle.IsDisplaySold();
			}
			
			if(isSoldShow == true){
				
				String soldTemp = mGoods.getSold();

				if(TextUtils.isEmpty(soldTemp) == false){
					
					// A sold value that is not a decimal integer string is shown unchanged.
					try {
						int soldInt = Integer.parseInt(soldTemp); 
						
						// Counts of 10000 or more are shown in units of ten thousand, rounded
						// half-up to two places; for example, 12345 becomes "1.23" followed by
						// mSoldUnit. Smaller counts stay as the raw string.
						if(soldInt >= 10000){
							
							double soldFloat = ((float)soldInt / (float) 10000);
							BigDecimal bg = new BigDecimal(soldFloat);
							double soldf1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); 
							soldTemp = String.valueOf(soldf1) + mSoldUnit ;
						}
					} catch (NumberFormatException e) {
						// soldTemp stays as it came
					}
				}
				
				if(TextUtils.isEmpty(soldTemp) == false ){
					
					// The sold text is the handle's prefix string followed by the count.
					mSoldText = mSoldOut + soldTemp;
					soldtextView.setText(mSoldText);
					soldtextView.getPaint().setAntiAlias(true);
				}
				else {
					mSoldText = null;
					soldtextView.setText(null);
				}
			}
			
			
			// Always hidden after binding; onItemSelected shows it only for a selected item when
			// isSoldShow is true.
			soldtextView.setVisibility(View.GONE);
		}
	}
	
	private void onSetTitleVisibility(int visibility){
		
		if(mGoodsTitleTextView == null){
			
			mGoodsTitleTextView = (TextView)findViewById(R.id.tvcommend_single_item_text);
		}
		
		mGoodsTitleTextView.setVisibility(visibility);
		
	}
	
	public void onSetPosition(int position){
		
		// Logs the previous position, before it is overwritten.
		AppDebug.i(TAG, "onSetPosition  mPosition = " + mPosition);
		mPosition = position;
	}
	
	public int onGetPosition(){
		
		return mPosition;
	}
	
	public ImageView onGetImageView(){
		
		ImageView imageView = (ImageView) findViewById(R.id.tvcommend_single_item_imageview);
		return imageView;
	}
	
	/**
	 * Clears the info image and puts the default goods drawable back, but leaves the info image
	 * view visible.
	 */
	public void onDestroyAndClear(){
		
		ImageView imageView = onGetImageView();
		
		imageView.setImageDrawable(null);
		onSetDefault();
		
		imageView.setVisibility(View.VISIBLE);
	}
	
	public void onSetDefault(){
		
		if(mGoodListImageHandle != null){
			
			// Passing mPosition means the position guard always passes, so the default drawable is
			// applied whenever a handle exists.
			onSetGoodsListDefaultDrawable(mGoodListImageHandle.getDefultDrawable(), mPosition);
		}
		
	}
}

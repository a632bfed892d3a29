/*
 * Shows a vertical column of category buttons, each paired with a goods panel, and keeps which
 * panel is visible in step with which button has focus. Each button is an inner
 * WorkshopLeiMuFrameLayout, stacked by top margin and mapped to a WorkShopItemInfo record that
 * holds its panel, a 1-based id, saved scroll offsets and a NORMAL/SELECT/FOCUS state. A focus
 * listener on each button recolours it, toggles a focus drawable drawn over it, shows or hides its
 * panel and saves or restores the bound scroll view's offset per button. dispatchKeyEvent keeps
 * up/down moves inside the column and can block a right move. Call onSetParameterOfLayout and
 * setBindScrollView before adding buttons, because sizes are read when each button is built.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.workshop.WorkshopUnit;
import com.yunos.tv.core.common.AppDebug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WorkShopButtonGroup extends FrameLayout{
	
	private String TAG = "WorkShopButtonGroup";
	private Context mContext = null;
	
	  /**
	   * Button geometry in pixels at scale 1; onSetParameterOfLayout multiplies these by the
	   * layout scale, e.g. scale 1.5 turns width 183 into (int)274.5 = 274 and height 77 into 115.
	   */
	  private int mItemButtonWidth = 183;
	  private int mItemButtonHeight = 77;
	  private int mItemButtonSpace = 0;
	  private int mZhongWenItemFontSize = 26;
	  private int mItemButtonLeftSpace = 20;
	  /**
	   * Inset of the coloured background inside a button: it is shadow narrower, twice shadow
	   * shorter and pushed down by shadow, so the defaults give 174 by 59 at top offset 9.
	   */
	  private int mItemButtonShadow = 9;
	  
	  /**
	   * Rebuilt by each button's onSetLayout and given to both of that button's children, so it
	   * always reflects the sizes current when the latest button was built.
	   */
	  FrameLayout.LayoutParams  mLayoutParamsOfButtonPadding = null;

	  /**
	   * Makes the first button added the initial mFocusView, so the group has a focus target
	   * before any button was focused.
	   */
	  private boolean mFirst = true;
	  /**
	   * Button-to-record map; the focus listener, key handling and scroll saving all look records
	   * up by the button that is mFocusView.
	   */
	  private Map<WorkshopLeiMuFrameLayout, WorkShopItemInfo> mWorkShopGoods = null;
	  /**
	   * Button that most recently took focus; focus is redirected to it on re-entry, up/down
	   * searches start from it and scroll offsets are saved and restored under its record.
	   */
	  private WorkshopLeiMuFrameLayout mFocusView = null;
	  /**
	   * Number of buttons added; it sets each new button's top margin and, after the increment,
	   * its id.
	   */
	  private int ItemIDCount = 0;
	  private int ItemIDSelect = 0;
	  private WorkShopScrollView mScrollView = null;
	  /**
	   * False until focus enters the column; while false, a button gaining focus sends focus on to
	   * mFocusView instead, and clearHaveFocus resets it for the next entry.
	   */
	  private boolean mWorkShopButtonGroupHaveFocus = false;
	  /**
	   * Set by DPAD_RIGHT; while true the focus listener ignores every change, so a button that
	   * loses focus to the right keeps its focused look and its panel stays shown.
	   */
	  private boolean mKeyRight = false;
	  private Drawable mFocuseDrawable = null;
	  
	  /**
	   * Text colour: black at alpha 0x8c when a button is not focused, white when it is.
	   */
	  private int mFontColorOfLose = Color.argb(0x8c, Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK));
	  private int mFontColorOfGain = Color.WHITE; 
	  
	  /**
	   * Background colours: alpha 0x38 black for focused or selected buttons, the lighter alpha
	   * 0x19 black for normal ones.
	   */
	  private int mBackGroudColor = Color.argb(0x38, Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK));
	  private int mBackGroudColorOfTransparent =  Color.argb(0x19, Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK));

	  public WorkShopButtonGroup(Context context){
		  super(context);   
		  onInitWorkShopButtonGroup(context);
	  }
	  
	  public WorkShopButtonGroup(Context context, AttributeSet attrs){
		  super(context, attrs);
		  onInitWorkShopButtonGroup(context);
	  }
	  
	  public WorkShopButtonGroup(Context context, AttributeSet attrs, int defStyle){
		  super(context, attrs, defStyle);
		  onInitWorkShopButtonGroup(context);
	  }
	  
	  
	/**
	 * The group itself is not focusable so focus lands on its buttons, and it stays GONE until a
	 * caller shows it.
	 */
	private void onInitWorkShopButtonGroup(Context context){
		mContext = context;
		setFocusable(false);
		mWorkShopGoods = new HashMap<WorkshopLeiMuFrameLayout, WorkShopItemInfo>();
	    mWorkShopGoods.clear();
	    ItemIDCount = 0;
	    mFocuseDrawable = mContext.getResources().getDrawable(R.drawable.ytsdk_ui2_topic_button_focus);
	    setVisibility(View.GONE);
	}
	
	
	/**
	 * Scales the current button sizes by workshopUnit.mLayoutScale; the left text padding is reset
	 * to 20 first, and a scale of exactly 1.0 leaves every value as it is.
	 */
	public void onSetParameterOfLayout(WorkshopUnit workshopUnit){
	    float Scale =  workshopUnit.mLayoutScale;
	    mItemButtonLeftSpace = 20;
	    if(Scale != 1.0f){
	    	mItemButtonWidth = (int)(mItemButtonWidth*Scale);
	    	mItemButtonHeight = (int)(mItemButtonHeight*Scale);
	    	mItemButtonLeftSpace = (int)(mItemButtonLeftSpace*Scale);
	    	mItemButtonSpace = (int)(mItemButtonSpace*Scale);
	    	mItemButtonShadow = (int)(mItemButtonShadow*Scale);
	    	mZhongWenItemFontSize = (int)(mZhongWenItemFontSize*Scale);
	    }
	}
	
	public void setTextContentColor(String color) {
		
	}
	public void setNormolColor(String color) {
		
	}
	public void setSelectColor(String color) {
		
	}
	public void setFocusColor(String color) {
		
	}
	public void onRecycledResources(){
	}
	
	/**
	 * Recycles only a bitmap that is non-null and not already recycled.
	 */
	private void checkBitmapRecycle(Bitmap recycleBitmap){
		if((recycleBitmap != null)&&(!recycleBitmap.isRecycled())){
			recycleBitmap.recycle();
		}
	}
	
    /**
     * Empties the button-to-record map; the button views added as children stay in the layout.
     */
    public void onClearAllMap(){
	    if(mWorkShopGoods != null){
		  Iterator<Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo>> iter = mWorkShopGoods.entrySet().iterator();
		  while (iter.hasNext()) {
			Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo> entry = iter.next();
			WorkshopLeiMuFrameLayout key = entry.getKey();
			WorkShopItemInfo value = entry.getValue();
		  }
		  mWorkShopGoods.clear();
		}
	}
	
	
	
	/**
	 * Makes every mapped button visible; buttons are added as GONE, so nothing shows until this or
	 * OnChangeItemBackgroud runs.
	 */
	public void onDispalyItemAll(){
	    if(mWorkShopGoods != null){
		  Iterator<Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo>> iter = mWorkShopGoods.entrySet().iterator();
		  while (iter.hasNext()) {
			Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo> entry = iter.next();
			WorkshopLeiMuFrameLayout key = entry.getKey();
			WorkShopItemInfo value = entry.getValue();
			key.setVisibility(View.VISIBLE);
		  }
		}
	}
	
	/**
	 * Redraws each button from its stored State: NORMAL gets the light background without
	 * drawable, SELECT the dark background without drawable, FOCUS the dark background plus
	 * drawable; text colours are left as they are.
	 */
	public void OnChangeItemBackgroud(){
		if((mWorkShopGoods != null)&&(!mWorkShopGoods.isEmpty())){
  		    Iterator<Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo>> iter = mWorkShopGoods.entrySet().iterator();
		    while (iter.hasNext()) {
			    Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo> entry = iter.next();
			    WorkshopLeiMuFrameLayout key = entry.getKey();
			    WorkShopItemInfo val = entry.getValue();
			    key.setVisibility(View.VISIBLE);
			    switch (val.State) {
				    case STATE.NORMAL:
					    key.onSetBackgroudColor(mBackGroudColorOfTransparent);
					    key.onHideBitmap();
					    break;
				    case STATE.SELECT:
					    key.onSetBackgroudColor(mBackGroudColor);
					    key.onHideBitmap();
					    break;
				    case STATE.FOCUS:
					    key.onSetBackgroudColor(mBackGroudColor);
					    key.onShowBitmap();
					    break;
				    default:
					    break;
			    }
		    }
		    invalidate();
		}
	}
    
	/**
	 * Gives real focus to the remembered button, which is the first one added until a focus change
	 * moves it.
	 */
	public void onDefultRequestFocus(){
		if(mFocusView != null){
			mFocusView.requestFocus();
		}
	}
	
	public void setBindScrollView(WorkShopScrollView scrollView){
		mScrollView = scrollView;
	}
	
	/**
	 * Does nothing unless both arguments are non-null, which also ensures every record holds a
	 * goods panel that OnClearAllWorkshopFramelayoutFocus can call.
	 */
	public void addButtonToButtonGroup(WorkshopLeiMuView ButtonLeimuContent, WorkshopFramelayout goodsView){
		if((ButtonLeimuContent != null)&&(goodsView != null)){
			final WorkshopLeiMuFrameLayout mLeimuViewLayout = new WorkshopLeiMuFrameLayout(mContext, ButtonLeimuContent);
			mLeimuViewLayout.setVisibility(View.GONE);
			if(mFirst){
				mFocusView = mLeimuViewLayout;
				mFirst = false;
			}
			mLeimuViewLayout.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					AppDebug.i(TAG, "WorkShopButtonGroup-->addButtonToButtonGroup  mKeyRight = " + mKeyRight);
					// While a right move is in progress the listener changes no colours, states or
					// scroll offsets.
					if(!mKeyRight){
						AppDebug.i(TAG, "WorkShopButtonGroup-->addButtonToButtonGroup  v = " + v);
						AppDebug.i(TAG, "WorkShopButtonGroup-->addButtonToButtonGroup mFocusView = " + mFocusView);
						AppDebug.i(TAG, "WorkShopButtonGroup-->addButtonToButtonGroup hasFocus = " + hasFocus);
						if(hasFocus){
							   // First focus entering the group is redirected to the remembered button
							   if(!mWorkShopButtonGroupHaveFocus){
								   mWorkShopButtonGroupHaveFocus = true;
								   OnClearAllWorkshopFramelayoutFocus();
								   // Stores the scroll offset under the old mFocusView before
								   // mFocusView is reassigned below.
								   onSaveScrollViewPosition(true);
					    		   // When focus first enters on a button other than the remembered
					    		   // one, focus is moved there and this call stops; the flag is
					    		   // already true, so that second callback takes the normal gain
					    		   // path for the remembered button.
					    		   if((mFocusView != null)&&(v != mFocusView)){
								       mFocusView.requestFocus();
								       return;
							       }
							   }
							   mFocusView = (WorkshopLeiMuFrameLayout)v;
							   mLeimuViewLayout.onSetBackgroudColor(mBackGroudColor);
						       mLeimuViewLayout.onSetFontColor(mFontColorOfGain);
						       mLeimuViewLayout.onShowBitmap();
						       WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(v);
						       if (workShopItemInfo != null) {
							   	   workShopItemInfo.State = STATE.FOCUS;
							   	   if (workShopItemInfo.goodsView != null) {
								       workShopItemInfo.goodsView.onHandleShowDisplayState();
								       workShopItemInfo.goodsView.onInitLoadingImage();
							   	   }
						       }
	                           // Runs after mFocusView is set to this button, so it restores the
	                           // offset saved for this button.
	                           OnSetScrollViewPosition(true);
							   if (workShopItemInfo != null) {
								   ItemIDSelect = workShopItemInfo.WorkShopItemId;
							   }
						}else{
						    mLeimuViewLayout.onSetBackgroudColor(mBackGroudColorOfTransparent);
						    mLeimuViewLayout.onSetFontColor(mFontColorOfLose);
						    mLeimuViewLayout.onHideBitmap();
						    // mFocusView is not reassigned on loss, so the offset is saved under
						    // whichever button last gained focus before the next gain path
						    // restores its own.
						    onSaveScrollViewPosition(true);
						    WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(v);
						    if(workShopItemInfo != null){
							    workShopItemInfo.State = STATE.NORMAL;
							    if(workShopItemInfo.goodsView != null){
							    	workShopItemInfo.goodsView.onHandleGoneDisplayState();
							    }	
						    }
						}
					}
				}	
			});
			 
			mLeimuViewLayout.setFocusable(true);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mItemButtonWidth, mItemButtonHeight);
			// Stacks buttons top to bottom: with default sizes the third button (count 2) sits at
			// 2 * (0 + 77) = 154.
			int mMarginTop = (ItemIDCount * (mItemButtonSpace + mItemButtonHeight));
			layoutParams.setMargins(0, mMarginTop, 0, 0);
			addView(mLeimuViewLayout, layoutParams);
			WorkShopItemInfo workShopItemInfo = new WorkShopItemInfo();
			workShopItemInfo.goodsView = goodsView;
			workShopItemInfo.ScrollToX = 0;
			workShopItemInfo.ScrollToY = 0;
			// Incremented before use, so ids start at 1 and ItemIDSelect can be matched against
			// them.
			ItemIDCount++;
			workShopItemInfo.WorkShopItemId = ItemIDCount; 
			workShopItemInfo.State = STATE.NORMAL;
			mWorkShopGoods.put(mLeimuViewLayout, workShopItemInfo);
			// Gives the panel a reference back to its button.
			goodsView.setBindButtonGroupOfItem(mLeimuViewLayout);
		}
	}
	
	/**
	 * Calls clearHaveFocus on every record's panel when focus enters the column.
	 */
	private void OnClearAllWorkshopFramelayoutFocus(){
		
		Iterator<Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo>> iter = mWorkShopGoods.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<WorkshopLeiMuFrameLayout, WorkShopItemInfo> entry = iter.next();
			WorkshopLeiMuFrameLayout key = entry.getKey();
			WorkShopItemInfo val = entry.getValue();
			val.goodsView.clearHaveFocus();
		}
	}
	
	/**
	 * Resets both flags so the next entry redirects to the remembered button and focus changes are
	 * handled again.
	 */
	public void clearHaveFocus(){
		mWorkShopButtonGroupHaveFocus = false;
		mKeyRight = false;
	}
	
	/**
	 * Counts child views, which are exactly the buttons added here.
	 */
	public int getItemCount(){
		return getChildCount();
	}
	
	/**
	 * Only ACTION_DOWN events are checked; other actions and keys go straight to FrameLayout.
	 * Up/down search from mFocusView, so at least one button must have been added first.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int mKeyAction = event.getAction();
		int mKeyCode = event.getKeyCode();
		int direction = -1;
		AppDebug.i(TAG, "WorkShopButtonGroup-->dispatchKeyEvent mKeyAction = " + mKeyAction);
		if(mKeyAction == KeyEvent.ACTION_DOWN){
			switch(mKeyCode){
			    case KeyEvent.KEYCODE_DPAD_UP:{
			    	direction = View.FOCUS_UP;
			    	break;
			    }
			    case KeyEvent.KEYCODE_DPAD_DOWN:{
			    	direction = View.FOCUS_DOWN;
			    	break;
			    } 
			    case KeyEvent.KEYCODE_DPAD_RIGHT:{
			    	mKeyRight = true;
			    	break;
			    }
			    default:{
			    	break;
			    }	 
			}
		    // Swallow up/down moves that would leave the button column
		    if(direction != -1){
		    	View haveView = mFocusView.focusSearch(direction);
		        AppDebug.i(TAG, "WorkShopButtonGroup-->dispatchKeyEvent haveView = " + haveView);
		    	// For example, DPAD_UP on the top button finds null or a view outside the column,
		    	// so the event is consumed and focus stays put.
		    	if(haveView == null){
		    		return true;
		    	}else{
		    		if(!(haveView instanceof WorkshopLeiMuFrameLayout)){
		    			return true;
		    		}
		    	}
		    }
		    WorkShopItemInfo focusInfo = mWorkShopGoods.get(mFocusView);
		    if(mKeyRight && focusInfo != null){
		    	int itemIndex = focusInfo.goodsView.onGetItemIndex();
		    	// A right move is swallowed and the flag cleared when the current panel reports an
		    	// item index of 0 or less, so focus does not leave the column.
		    	if(itemIndex <= 0){
		    		mKeyRight = false;
		    		return true;
		    	}
		    }
		}
		return super.dispatchKeyEvent(event);
	}
	
	private void onGainFocusOfWorkshopLeiMuFrameLayout(WorkshopLeiMuFrameLayout GainWorkshopLeiMuFrameLayout){
		mWorkShopButtonGroupHaveFocus = true;
		OnClearAllWorkshopFramelayoutFocus();
		onSaveScrollViewPosition(true);
		if(GainWorkshopLeiMuFrameLayout != null){
		    GainWorkshopLeiMuFrameLayout.onSetBackgroudColor(mBackGroudColor);
		    GainWorkshopLeiMuFrameLayout.onSetFontColor(mFontColorOfGain);
		    GainWorkshopLeiMuFrameLayout.onShowBitmap();
		    mWorkShopGoods.get(GainWorkshopLeiMuFrameLayout).State = STATE.FOCUS;
		    mWorkShopGoods.get(GainWorkshopLeiMuFrameLayout).goodsView.onHandleShowDisplayState();
		    mWorkShopGoods.get(GainWorkshopLeiMuFrameLayout).goodsView.onInitLoadingImage();
		    OnSetScrollViewPosition(true);
		    ItemIDSelect = mWorkShopGoods.get(GainWorkshopLeiMuFrameLayout).WorkShopItemId;
		}
		AppDebug.i(TAG, "onGainFocusOfWorkshopLeiMuFrameLayout ----> ItemIDSelect = " + ItemIDSelect + ", gainWorkshopLeiMuFrameLayout = " + GainWorkshopLeiMuFrameLayout);

	}

	private void onLoseFocusOfWorkshopLeiMuFrameLayout(WorkshopLeiMuFrameLayout loseWorkshopLeiMuFrameLayout){
		if(loseWorkshopLeiMuFrameLayout != null){
			loseWorkshopLeiMuFrameLayout.onSetBackgroudColor(mBackGroudColorOfTransparent);
			loseWorkshopLeiMuFrameLayout.onSetFontColor(mFontColorOfLose);
			loseWorkshopLeiMuFrameLayout.onHideBitmap();
			mWorkShopGoods.get(loseWorkshopLeiMuFrameLayout).State = STATE.NORMAL;
			mWorkShopGoods.get(loseWorkshopLeiMuFrameLayout).goodsView.onHandleGoneDisplayState();
	    }
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,	Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * With true the remembered button is marked FOCUS and shows its drawable; with false it keeps
	 * the dark background but drops the drawable and becomes SELECT, marking the chosen category
	 * while focus is elsewhere.
	 */
	public void onChangeViewBackgroud(boolean Focus){
		AppDebug.i(TAG, "WorkShopButtonGroup-->onChangeViewBackgroud  Focus = " + Focus);
		if((mFocusView == null)||(mWorkShopGoods == null)){
			return;
		}
		final WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(mFocusView);
		if(workShopItemInfo != null){
			if(Focus){
				mFocusView.onSetBackgroudColor(mBackGroudColor);
				mFocusView.onShowBitmap();
				workShopItemInfo.State = STATE.FOCUS;
			}else{
				mFocusView.onSetBackgroudColor(mBackGroudColor);
				mFocusView.onHideBitmap();
				workShopItemInfo.State = STATE.SELECT;
			}
		}
	}
	
	/**
	 * Calls the remembered button's onFocusChanged directly; View.onFocusChanged notifies the
	 * focus listener, so the gain path runs without moving real focus.
	 */
	public void OnSetNextFocusOfItem(WorkshopFramelayout.WorkShopDataContentLayout workshopdataContentLayout, int ScrollState){
		if(mFocusView != null){
			mFocusView.onFocusChanged(true, 0, null);
		}
	}
	
	/**
	 * Scrolls to the saved X with Y 0, then stores whatever getScrollX reports afterwards, so a
	 * position the scroll view adjusted replaces the saved value.
	 */
	public void OnRestoreScrollViewPosition(){
		if((mScrollView != null)&&(mFocusView != null)){
			WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(mFocusView);
			if(workShopItemInfo != null){
				mScrollView.scrollTo(mWorkShopGoods.get(mFocusView).ScrollToX, 0);
				workShopItemInfo.ScrollToX = mScrollView.getScrollX();
				workShopItemInfo.ScrollToY = 0;
			}
		}
	}
	
	/**
	 * Both this and onSaveScrollViewPosition do nothing until a scroll view is bound and a button
	 * is remembered.
	 */
	public void OnSetScrollViewPosition(boolean Focus){
		if((mScrollView != null)&&(mFocusView != null)){
			WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(mFocusView);
			if(workShopItemInfo != null){
				mScrollView.scrollTo(workShopItemInfo.ScrollToX, workShopItemInfo.ScrollToY);
			}
		}
	}
	
	public void onSaveScrollViewPosition(boolean Focus){
		if((mScrollView != null)&&(mFocusView != null)){
			WorkShopItemInfo workShopItemInfo = mWorkShopGoods.get(mFocusView);
			if(workShopItemInfo != null){
				workShopItemInfo.ScrollToX = mScrollView.getScrollX();
				workShopItemInfo.ScrollToY = mScrollView.getScrollY();
			}
		}
	}
	
	
	/**
	 * One button: a background ImageView inset by the shadow, an optional single-line label, and
	 * the shared focus drawable drawn over both when mShowFocus is set.
	 */
	private class WorkshopLeiMuFrameLayout extends FrameLayout{
		
		private Context mContext = null;
		private ImageView bgItem = null;
		private TextView chinaView = null;
		private TextView englishView = null;
		private WorkshopLeiMuView mLeimuContent = null;
		private boolean mShowFocus = false;
		
		public WorkshopLeiMuFrameLayout(Context context, AttributeSet attrs){
			super(context, attrs);
			onInitWorkshopLeiMuFrameLayout(context);
		}
		
		public WorkshopLeiMuFrameLayout(Context context, AttributeSet attrs, int defStyle){
			super(context, attrs, defStyle);
			onInitWorkshopLeiMuFrameLayout(context);
		}
		
		public WorkshopLeiMuFrameLayout(Context context, WorkshopLeiMuView leimuContent){
			super(context);
			// Assigned before onInitWorkshopLeiMuFrameLayout runs; the AttributeSet constructors
			// leave it null, so those buttons get no label.
			mLeimuContent = leimuContent;
			onInitWorkshopLeiMuFrameLayout(context);
		}
		

		@Override
		protected void onFocusChanged(boolean gainFocus, int direction,	Rect previouslyFocusedRect) {
			super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		}

		public void onInitWorkshopLeiMuFrameLayout(Context context){
			mContext = context;
			// Builds the shared layout params first, because both children below are added with
			// them.
			onSetLayout();
	        bgItem = new ImageView(mContext);
	        bgItem.setFocusable(false);
	        addView(bgItem, mLayoutParamsOfButtonPadding);
	        bgItem.setBackgroundColor(mBackGroudColorOfTransparent);
	        if(mLeimuContent != null){
	    		chinaView = new TextView(mContext);
	    		chinaView.setFocusable(false);
	    		// Pixel units, so the already scaled font size is applied without density
	    		// conversion.
	    		chinaView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mZhongWenItemFontSize);
	    		chinaView.setTextColor(mFontColorOfLose);
	    		chinaView.setMaxLines(1);
	    		chinaView.setEllipsize(TextUtils.TruncateAt.END);
	    		chinaView.setText(mLeimuContent.getLeimuZhongwen());
	    		chinaView.setPadding(mItemButtonLeftSpace, 0, 0, 0);
	    		chinaView.setGravity(Gravity.CENTER_VERTICAL);
	    		addView(chinaView, mLayoutParamsOfButtonPadding);
	        }
	        mShowFocus = false;
		}
		
		public void onSetLayout(){
			int LayoutWidth = mItemButtonWidth - mItemButtonShadow;
			int LayoutHeight = mItemButtonHeight - mItemButtonShadow*2;
		    mLayoutParamsOfButtonPadding = new  FrameLayout.LayoutParams(LayoutWidth, LayoutHeight);
		    mLayoutParamsOfButtonPadding.setMargins(0, mItemButtonShadow, 0, 0);
		}
		
		/**
		 * invalidate makes dispatchDraw run again so the drawable appears or disappears.
		 */
		public void onShowBitmap(){
			mShowFocus = true;
			invalidate();
		}
		
		public void onHideBitmap(){
			mShowFocus = false;
			invalidate();
		}
		
		public void onSetBackgroudColor(int color){
			if(bgItem != null){
				bgItem.setBackgroundColor(color);
			}
		}
		
		public void onSetFontColor(int color){
			if(chinaView != null){
				chinaView.setTextColor(color);
			}
		}
		
		/**
		 * Draws the drawable after the children so it overlays them, stretched to the button's
		 * full bounds.
		 */
		@Override
		protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			if(mShowFocus){
				int w = getWidth();
				int h = getHeight();
				if(mFocuseDrawable != null){
				    mFocuseDrawable.setBounds(0, 0, w, h);
				    mFocuseDrawable.draw(canvas);
				}
		    }	
		}
	}
	
	/**
	 * Category label pair; a null or empty argument keeps the two-space default, and only the
	 * first string is shown by the button.
	 */
	public static class WorkshopLeiMuView{
		
		private String Leimu_Zhongwen = "  ";
		private String Leimu_English = "  ";
		
		public WorkshopLeiMuView(String leimuChina, String leimuEnglish){
			if((leimuChina != null)&&(!leimuChina.equals(""))){
				Leimu_Zhongwen = leimuChina;
			}
			if((leimuEnglish != null)&&(!leimuEnglish.equals(""))){
				Leimu_English = leimuEnglish;
			}
		}
		
		public String getLeimuZhongwen(){
			return Leimu_Zhongwen;
		}
		
		public String getLeimuEnglish(){
			return Leimu_English;
		}
	}
	
	/**
	 * Per-button record whose State chooses the look applied by OnChangeItemBackgroud.
	 */
	public class WorkShopItemInfo{
		public int WorkShopItemId = 0;
		public WorkshopFramelayout goodsView = null;
		public int ScrollToX = 0;
		public int ScrollToY = 0;
		public int Row = 0;
		public int State = STATE.NORMAL;
	}
	
	/**
	 * State values compared in OnChangeItemBackgroud and set by the focus handlers.
	 */
	public class STATE {
		public static final int NORMAL = 10;
		public static final int SELECT = 11;
		public static final int FOCUS = 12;
	}
}

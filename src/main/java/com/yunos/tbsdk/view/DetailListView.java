/*
 * A ListView for D-pad navigation that moves its selection one row at a time and decides where
 * focus goes at its edges. Key events go first to an optional INextFocus handler, then through the
 * list's own up, down, left and right rules, and then to the default ListView dispatch. On gaining
 * focus it shows its scroll bar. If its content fits without scrolling, it passes focus straight
 * on to the neighbour view set for the direction of travel. Whether the content scrolls is
 * measured once and then cached.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.nextfocus.INextFocus;
import com.yunos.tv.core.common.AppDebug;

public class DetailListView extends ListView {

	private final String TAG = "DetailListView";
	
	private int mSelectionItemTop = 0;
	
	/**
	 * Last position reported by the item-selected listener, or -1 until a selection happens;
	 * onFocusChanged logs it.
	 */
	private int mPosition = -1;
	
	/**
	 * When false, right key presses are swallowed and onFocusChanged does not hand focus on to a
	 * neighbour.
	 */
	private boolean canFocusRight = true;
	
	/**
	 * Targets for handing focus on in onFocusChanged when the list has no scroll content:
	 * preFocusView when focus travels left, nextFocusView when it travels right.
	 */
	private View preFocusView;
	
	private View nextFocusView;
	
	private LinearLayout detailCommentFooter;
	
	private TextView mFooterTextView;
	
	private TextView oldTextView;
	
	private ColorStateList mNormalFontColor;
	
	private ColorStateList mFontColor;
	
	private Drawable mItemFocusBg;
	
	private TextView noMore;
	
	/**
	 * Cached result of checkScrollBarExist, valid once isInitHasScrollBar is true; that flag is
	 * set once and is not cleared in this class.
	 */
	private boolean hasScrollBar = false;
	
	private boolean isInitHasScrollBar = false;
	
	private int shadeColor = Color.WHITE;
	private int shadeTopHeight = 20;
	private int shadeBottomHeight = 20;
	
	private Context mContext;
	
	/**
	 * Optional handler that dispatchKeyEvent consults first; a true result consumes the key.
	 */
	private INextFocus nextFocus;

	public INextFocus getNextFocus() {
		return nextFocus;
	}

	public void setNextFocus(INextFocus nextFocus) {
		this.nextFocus = nextFocus;
	}
	
	public void setmFontColor(ColorStateList mFontColor) {
		this.mFontColor = mFontColor;
	}

	public Drawable getmItemFocusBg() {
		return mItemFocusBg;
	}

	public void setmItemFocusBg(Drawable mItemFocusBg) {
		this.mItemFocusBg = mItemFocusBg;
	}

	public boolean isCanFocusRight() {
		return canFocusRight;
	}

	public void setCanFocusRight(boolean canFocusRight) {
		this.canFocusRight = canFocusRight;
	}

	public DetailListView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public DetailListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(context, attrs);
	}

	public DetailListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs,defStyle);
		mContext = context;
		initView(context, attrs);
	}
	/**
	 * Reads the shade colour and the top and bottom heights at indices 0, 1 and 2 of the
	 * FadeLinearLayout styleable, defaulting to white and 20 px, and recycles the array. It then
	 * registers a selection listener that keeps mPosition current. Only the attribute constructors
	 * run this; the one-argument constructor runs the empty initView().
	 */
	private void initView(Context context, AttributeSet attrs) {
		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.FadeLinearLayout);
		shadeColor = typeArray.getColor(0, Color.WHITE);
		shadeTopHeight = (int) typeArray.getDimension(1, 20);
		shadeBottomHeight = (int) typeArray.getDimension(2,20);
		typeArray.recycle();
		this.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}
	
	public boolean isHasScrollBar() {
		return checkScrollBarExist();
	}	
		
		/**
		 * Both ACTION_DOWN and ACTION_UP events pass through here. The down-key branch acts only
		 * on ACTION_DOWN, so its release goes to the default handler.
		 */
		@Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			boolean isEvent = true;
			int keyCode = event.getKeyCode();
			if(nextFocus!=null){
				boolean focusFlag =nextFocus.executeFocusResult(this, event);
				if(focusFlag){
					return true;
				}
			}
			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Moves one row per press while not on the last row. With 10 rows, a press on row
				// 8 selects row 9; on row 9 the key falls through to the default handling, which
				// may move focus out.
				if (event.getAction() == KeyEvent.ACTION_DOWN && getSelectedItemPosition() < getCount() - 1) {
					this.setSelection(getSelectedItemPosition() + 1);
					return true;
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				// On the first row the key is consumed and the list scrolls back to the top, so
				// focus cannot leave upward.
				if(getSelectedItemPosition() == 0){
					this.smoothScrollToPosition(0);
					return true;
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				// Points left navigation from each comment list at its matching tab, then lets the
				// default dispatch make the move.
				int nID = this.getId();
				if (nID == R.id.comment_good_list) {
					this.setNextFocusLeftId(R.id.good_comment_tab);				
				} else if (nID == R.id.comment_mid_list) {
					this.setNextFocusLeftId(R.id.mid_comment_tab);	
				} else if (nID == R.id.comment_bad_list) {
					this.setNextFocusLeftId(R.id.bad_comment_tab);	
				}
				
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				AppDebug.i(TAG, "canFocusRight :: " + canFocusRight);
				// Swallowing the key keeps focus inside the list.
				if (!canFocusRight) {
					return true;
				}
			}
			
			isEvent = super.dispatchKeyEvent(event);
			
			// After the default handling, if moving up lands on the second-to-last row, the row
			// above the first visible one is selected. For example, with count 10, selected 8 and
			// first visible 3, this calls setSelection(2).
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				if(getSelectedItemPosition()==(getCount()-2)){
					int firstV=getFirstVisiblePosition();
					firstV = firstV-1;
					this.setSelection(firstV);
				}
			}
			
			
			return isEvent;
		}
	
	/**
	 * 判断詳情评论是否主执有滚动条
	 * @return
	 */
	public boolean checkScrollBarExist(){
		if (isInitHasScrollBar) {
			return hasScrollBar;
		}
		
		// Returns true at once when the last row is not visible. Otherwise it compares the last
		// child's bottom with the list height: a bottom of 600 in a 540-high list gives true.
		int last = getLastVisiblePosition();
		int totalHeigth = getCount() - 1;

		if (last < totalHeigth) {
			this.hasScrollBar = true;
		} else {
			View lastItem = getChildAt(last - getFirstVisiblePosition());
			// With no laid-out child yet, returns the current value without setting the cache
			// flag, so a later call measures again.
			if (null == lastItem)
				return hasScrollBar;
			int scrollHeight = lastItem.getBottom();
			AppDebug.i(TAG, "scrollHeight : " + scrollHeight + ",heigth : "
					+ getHeight());
			hasScrollBar = scrollHeight > this.getHeight() ? true : false;
		}
		isInitHasScrollBar = true;

		return hasScrollBar;
	}

	/**
	 * 用于标记dialog当前第一项的位置
	 * @param position	dialog当前第一项的位置
	 */
	public void onSetItemPosition(int position){
		mSelectionItemTop = position;
	}
	
	/**
	 * 求listview内容实际的高度
	 * @return
	 */
	private int getFullHeight(){
		// Measures every adapter row with an unconstrained spec and sums the heights, adding one
		// divider between each pair of rows. Three 100 px rows with 2 px dividers give 304. An
		// adapter must be set.
		int totalHeight = 0;
        ListAdapter adapter = getAdapter();
        int len = adapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = adapter.getView(i, null, this);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        totalHeight += getDividerHeight() * (getCount() - 1);
        return totalHeight;
	}

	private void initView() {

	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {

		AppDebug.i("DetailListView", "onFocusChanged : " + gainFocus
				+ ",mPosition : " + mPosition + ",count : " + this.getCount()
				+ ",direction : " + direction);

		// While focused, the scroll bar stays visible and does not fade; otherwise it is hidden.
		if (gainFocus) {
			this.setVerticalScrollBarEnabled(true);
			this.setScrollbarFadingEnabled(false);
		} else {
			this.setVerticalScrollBarEnabled(false);
			this.setScrollbarFadingEnabled(true);
		}
		
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		
		View view = this.getSelectedView();
		
		// A list whose content fits is skipped. Focus travelling right moves on to nextFocusView,
		// and focus travelling left goes back to preFocusView, when those views are set.
		if (gainFocus && canFocusRight) {
			boolean isShowScrollBar = this.isHasScrollBar();
			if(!isShowScrollBar){
				if (direction == View.FOCUS_RIGHT) {
					if (null != nextFocusView) {
						nextFocusView.requestFocus();						
					}
				}else if(direction == View.FOCUS_LEFT){
					if(null != preFocusView){
						preFocusView.requestFocus();	
					}
				}
			}
		}
	}

	public View getPreFocusView() {
		return preFocusView;
	}

	public void setPreFocusView(View preFocusView) {
		this.preFocusView = preFocusView;
	}

	public View getNextFocusView() {
		return nextFocusView;
	}

	public void setNextFocusView(View nextFocusView) {
		this.nextFocusView = nextFocusView;
	}

	/**
	 * 获取滚动高度
	 * @return
	 */
	public int getScrollHeight() {
		// Total content height, as the ListView computes it for its scroll bar.
		return this.computeVerticalScrollRange();
	}
}

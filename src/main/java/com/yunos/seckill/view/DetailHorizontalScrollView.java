/*
 * Hosts two child blocks side by side and scrolls horizontally between them as D-pad keys move
 * focus from one block to the other. dispatchKeyEvent lets the children handle the key first, then
 * checks which block holds focus. If that block differs from mCurrentScreen, snapToScreen works
 * out the target offset and smoothScrollTo starts the Scroller, while registered listeners hear
 * that one block lost focus and the other gained it. computeScroll advances the Scroller on each
 * frame and applies the position with scrollTo. setDynamicCommentWidth resizes the second block to
 * fit its two-row item grid.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.yunos.seckill.R;
import com.yunos.seckill.detail.logic.DetailLogicConstants;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页的水平滚动视图
 */
public class DetailHorizontalScrollView extends FrameLayout implements
		DetailLogicConstants {

	public DetailHorizontalScrollView(Context context) {
		super(context);
		init(context);
	}

	public DetailHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DetailHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * dispatchKeyEvent reads this flag; while it is false, focus entering block_part_2 neither
	 * scrolls nor notifies listeners.
	 */
	public boolean isRelevantScroll() {
		return isRelevantScroll;
	}

	/**
	 * 添加详情页焦点位置变化
	 */
	public void addDetailFocusChangeListener(
			DetailFocusChangeListener listener) {
		// Removing and then re-adding keeps one entry per listener and moves a re-registered
		// listener to the end of the call order.
		if (focusListeners.contains(listener)) {
			focusListeners.remove(listener);
		}
		focusListeners.add(listener);
	}

	public void setRelevantScroll(boolean isRelevantScroll) {
		this.isRelevantScroll = isRelevantScroll;
	}

	/**
	 * 销毁
	 */
	public void onDestory() {
		// The list is not recreated afterwards, so call this only once the view is finished with.
		focusListeners.clear();
		focusListeners = null;
	}

	/**
	 * 设置相关商品的列表规格
	 */
	public void setDynamicCommentWidth(int num) {
		// Items sit two per column, so the column count is num/2 rounded up: num 5 gives
		// round(2.5) = 3 columns.
		int col = Math.round(num / 2.0f);
		AppDebug.i(TAG, "col : " + col);
		// Columns plus the paddings between them plus a gap on each side; if the dimens resolve to
		// 187, 20 and 30 px, 3 columns give 3*187 + 2*20 + 2*30 = 661.
		int commentWidth = (col) * mCommentWidth + (col - 1)
				* mCommentLeftPadding + 2 * mCommentGap;
		// block_part_2 and id_frl_container both take the same computed width.
		LinearLayout layoutPart3 = (LinearLayout) findViewById(R.id.block_part_2);
		ViewGroup container = (ViewGroup)findViewById(R.id.id_frl_container);
		AppDebug.i(TAG, "commentWidth : " + commentWidth);
		ViewGroup.LayoutParams lp = layoutPart3.getLayoutParams();
		ViewGroup.LayoutParams lp2 = container.getLayoutParams();
		lp.width = commentWidth;
		lp2.width = commentWidth;
		layoutPart3.setLayoutParams(lp);
		container.setLayoutParams(lp2);
	}

	private float DENSITY;
	private int DENSITY_DPI;
	private int SCREEN_WIDTH;
	private int SCREEN_HEIGHT;
	private Context mContext;
	private Scroller mScroller;
	private int[] mDx;
	private int[] mWidth;
	private final String TAG = "DetailHorizontalScrollView";

	public final int INVALID_SCREEN = -1;
	/**
	 * Holds the view id of the block that last took focus, not an index.
	 */
	private int mCurrentScreen = 0;
	/**
	 * Index of the last screen scrolled to; -1 means none yet, so the first snapToScreen call
	 * always scrolls.
	 */
	private int mPreScreen = -1;

	private int mCommentWidth; // 评论的宽度
	private int mCommentLeftPadding; // 评论的左padding
	private int mCommentGap; // 评论距离右边缘的宽度
	/**
	 * Index (0 or 1) of the block most recently reported to listeners as focused.
	 */
	private int focusIndex = -1;

	private int currentX = 0;
	private int currentY = 0;

	private int mDuration = 0;
	private boolean isRelevantScroll = false;
	// 焦点监听列表
	private List<DetailFocusChangeListener> focusListeners = new ArrayList<DetailFocusChangeListener>();

	/**
	 * 添加详情页焦点位置变化监听
	 */
	public interface DetailFocusChangeListener {
		public boolean onFocusChange(View view, boolean hasFocus,
				int focuseItemIndex);
	}

	/**
	 * 初始化界面
	 */
	public void init(Context context) {
		mContext = context;
		// The decelerate interpolator makes each scroll slow down as it nears its target.
		mScroller = new Scroller(mContext, new DecelerateInterpolator());

		this.setVerticalScrollBarEnabled(false);
		this.setHorizontalScrollBarEnabled(false);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		DENSITY = dm.density;
		DENSITY_DPI = dm.densityDpi;
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_HEIGHT = dm.heightPixels;
		AppDebug.i(TAG, "init ========== >");
		// These three sizes feed the width formula in setDynamicCommentWidth.
		mCommentWidth = getResources().getDimensionPixelSize(
				R.dimen.dp_187); // 评论的宽度
		mCommentLeftPadding = getResources().getDimensionPixelSize(
				R.dimen.dp_20); // 评论的左padding
		mCommentGap = getResources().getDimensionPixelSize(R.dimen.dp_30); // 评论距离右边缘的宽度
		// Because block_part_1 starts as current, focus landing there on the first key press
		// changes nothing; only a move into block_part_2 triggers a scroll.
		mCurrentScreen = R.id.block_part_1;
	}

	/**
	 * Records each child's left edge and width, clamps the index to the child range, and scrolls
	 * only when the target differs from the last screen scrolled to.
	 */
	public void snapToScreen(int whichScreen) {
		int count = getChildCount();
		if (count >= 0) {
			mDx = new int[count];
			mWidth = new int[count];
			for (int i = 0; i < count; i++) {
				View view = getChildAt(i);
				mDx[i] = view.getLeft();
				mWidth[i] = view.getWidth();
				AppDebug.i(TAG,  "mDx[i] ========== >"
						+ mDx[i] + "==" + mWidth[i] + "==total : " + getWidth());
			}
		}

		// 确定滚动的屏幕
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));

		// 是否仍停留在上次的屏
		boolean changingScreens = mPreScreen == whichScreen;
		int dx = 0, gap = 0, one;
		if (!changingScreens) {
			// one is the part of the screen left over beside the first block; scrolling by the
			// second block's width minus that brings the second block's right edge to the screen's
			// right edge when it sits right after the first. Example: screen 1920, first block
			// 1600, second 900 gives one = 320 and dx = 580.
			one = gap = SCREEN_WIDTH - mWidth[0];
			dx = mWidth[1] - one;
			switch (whichScreen) {
			case 0:
				smoothScrollTo(0, 0); // 滚动到头
				break;
			case 1:
				smoothScrollTo(dx, 0); // 滚动到尾部
				break;
			default:
				break;
			}
			// Updated only when a scroll was actually started.
			mPreScreen = whichScreen;
		}
	}

	/**
	 * 回调方法
	 */
	public void executeListeners(View view, boolean hasFocus,
			int focuseItemIndex) {
		// Listeners run in registration order, and the first one returning true stops the rest.
		for (DetailFocusChangeListener fclistener : focusListeners) {
			boolean handle = fclistener.onFocusChange(view, hasFocus,
					focuseItemIndex);
			if (handle) {
				return;
			}
		}
	}

	/**
	 * 事件交给孩子处理
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		AppDebug.i(TAG, "dispatchKeyEvent ========== >");
		// Children handle the key first, so focus has already moved by the time the focused child
		// is checked below.
		boolean isDispatch = super.dispatchKeyEvent(event);
		int keyCode = event.getKeyCode();
		int action = event.getAction();
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
				|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT
				|| keyCode == KeyEvent.KEYCODE_DPAD_UP
				|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			View select = getFocusedChild();
			AppDebug.i(TAG, "select ========== >" + select);
			// Acts only when focus has crossed into a block other than the current one.
			if (select != null && select.getId() != mCurrentScreen) {
				if (select.getId() == R.id.block_part_1) {
					snapToScreen(0);
					// Listeners first hear that block 1 lost focus, then that block 0 gained it.
					executeListeners(this, false, 1);
					executeListeners(this, true, 0);
					focusIndex = 0;
					mCurrentScreen = R.id.block_part_1;
				} else if (select.getId() == R.id.block_part_2 &&
						isRelevantScroll) {
					snapToScreen(1);
					executeListeners(this, false, 0);
					executeListeners(this, true, 1);
					focusIndex = 1;
					mCurrentScreen = R.id.block_part_2;
				}
			}
		}
		return isDispatch;
	}

	/**
	 * 滚动视图
	 */
	public void smoothScrollTo(int fx, int fy) {
		// Measured from the Scroller's final X rather than the current scroll, so a request made
		// mid-animation still ends at the absolute position fx.
		int dx = fx - mScroller.getFinalX();
		int dy = fy - mScroller.getFinalY();
		smoothScrollBy(dx, dy);
	}

	/**
	 * 滚动到
	 * 
	 * @param dx
	 *            下宽
	 * @param dy
	 *            下高
	 */
	public void smoothScrollBy(int dx, int dy) {
		// Starts from the previous target using the Scroller's default duration; invalidate leads
		// to computeScroll running.
		mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx,
				dy);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset stays true while the animation runs; each frame applies the position
		// and posts another redraw until it ends.
		if (mScroller.computeScrollOffset()) {

			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}
}

/*
 * Scrolls horizontally between three child blocks as focus moves between them under D-pad keys,
 * using a decelerating Scroller. dispatchKeyEvent lets focus move first, then looks at which block
 * holds focus. It calls snapToScreen to work out the target offset, and it notifies the focus
 * listeners of the block that lost focus and the block that gained it. The animation runs through
 * smoothScrollBy and computeScroll. mCurrentScreen, mPreScreen and focusIndex hold the state that
 * stops repeated work on the same block.
 */
package com.yunos.tbsdk.view;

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

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.detail.logic.DetailLogicConstants;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.List;

public class DetailHorizontalScrollView extends FrameLayout implements DetailLogicConstants {
    private Context mContext;

    private final String TAG = "DetailHorizontalScrollView";

    public final int INVALID_SCREEN = -1;

    private Scroller mScroller;

    private boolean mLockScrollAnim;

    /**
     * Holds a view id rather than an index; init sets it to block_part_1.
     */
    private int mCurrentScreen = 0;

    /**
     * The last index that snapToScreen scrolled to. Its starting value of -1 means the first snap
     * always scrolls.
     */
    private int mPreScreen = -1;

    private int SCREEN_WIDTH;

    private int SCREEN_HEIGHT;

    private int DENSITY_DPI;

    private float DENSITY;

    private int[] mDx;

    private int[] mWidth;

    private int mCommentWidth;

    private int mCommentLeftPadding;

    private int mCommentGap;

    /**
     * Index of the block that last took focus, or -1 before any block has.
     */
    private int focusIndex = -1;

    private List<DetailFocusChangeListener> focusListeners;

    private int currentX = 0;

    private int currentY = 0;

    private int mDuration = 0;

    private boolean isRelevantScroll = false;

    public boolean isRelevantScroll() {
        return isRelevantScroll;
    }

    /**
     * Removing before adding keeps one entry per listener and moves a re-added listener to the end
     * of the order. After onDestory the list is null and this does nothing.
     */
    public void addDetailFocusChangeListener(DetailFocusChangeListener focusChangeListener) {
        if (null != focusListeners) {
            if (focusListeners.contains(focusChangeListener)) {
                focusListeners.remove(focusChangeListener);
            }
            focusListeners.add(focusChangeListener);
        }
    }

    public void setLockScrollAnim(boolean lockScrollAnim) {
        this.mLockScrollAnim = lockScrollAnim;
    }

    public void setRelevantScroll(boolean isRelevantScroll) {
        this.isRelevantScroll = isRelevantScroll;
    }

    /**
     * After this, the scroll methods skip their Scroller work and executeListeners returns at
     * once.
     */
    public void onDestory() {
        if (null != focusListeners) {
            focusListeners.clear();
            focusListeners = null;
        }
        mContext = null;
        mScroller = null;
    }

    public void setDynamicCommentWidth(int commentNum) {
        int col = Math.round(((float)commentNum) / 2);
        AppDebug.i(TAG, "col : " + col);
        // For example, 5 comments give Math.round(2.5) = 3 columns, so the width is
        // 3*mCommentWidth + 2*mCommentLeftPadding + 2*mCommentGap. With 0 comments the width is
        // 2*mCommentGap - mCommentLeftPadding.
        int commentWidth = col * mCommentWidth + (col - 1) * mCommentLeftPadding + 2 * mCommentGap;

        // Both block_part_3 and id_frl_container must exist under this view, or the
        // getLayoutParams calls below throw.
        LinearLayout layout_part3 = (LinearLayout)findViewById(R.id.block_part_3);
        ViewGroup frame = (ViewGroup)findViewById(R.id.id_frl_container);

        AppDebug.i(TAG, "commentWidth : " + commentWidth);

        ViewGroup.LayoutParams paramlayout_part3 = layout_part3.getLayoutParams();
        ViewGroup.LayoutParams paramframe = frame.getLayoutParams();

        paramlayout_part3.width = commentWidth;
        paramframe.width = commentWidth;

        layout_part3.setLayoutParams(paramlayout_part3);
        frame.setLayoutParams(paramframe);

    }

    public DetailHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        focusListeners = new ArrayList<DetailFocusChangeListener>();
        init(context);
    }

    public DetailHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusListeners = new ArrayList<DetailFocusChangeListener>();
        init(context);
    }

    public DetailHorizontalScrollView(Context context) {
        super(context);
        focusListeners = new ArrayList<DetailFocusChangeListener>();
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mScroller = new Scroller(mContext, new DecelerateInterpolator());
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DENSITY = dm.density;
        DENSITY_DPI = dm.densityDpi;
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        AppDebug.i(TAG, "init ========== >");
        mCommentWidth = getResources().getDimensionPixelSize(R.dimen.dp_187);
        mCommentLeftPadding = getResources().getDimensionPixelSize(R.dimen.dp_20);
        mCommentGap = getResources().getDimensionPixelSize(R.dimen.dp_30);
        // The first block counts as current, so focus arriving on block_part_1 at the start does
        // not cause a snap.
        mCurrentScreen = R.id.block_part_1;
    }

    /**
     * 划屏到指定的视图位置
     *
     * @param whichScreen
     */
    public void snapToScreen(int whichScreen) {
        int count = getChildCount();
        if (count >= 0) {
            // The offsets use the children's current widths, so the children must already be laid
            // out. mWidth[1] and mWidth[2] are read below, which needs at least three children.
            mDx = new int[count];
            mWidth = new int[count];
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                mDx[i] = view.getLeft();
                mWidth[i] = view.getWidth();
                AppDebug.i(TAG, "mDx[i] ========== >" + mDx[i] + "==" + mWidth[i] + "==total : " + getWidth());
            }
            // Clamped to 0..childCount-1.
            int index = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
            AppDebug.i(TAG, "whichScreen ========== >" + index);
            // Scrolls only when the index differs from the last one scrolled to.
            boolean changingScreens = (mPreScreen == index) ? true : false;
            if (!changingScreens) {
                int dx = SCREEN_WIDTH - mWidth[0];
                // This is w0 + (w1 - SCREEN_WIDTH)/2 with integer division, which centres the
                // second child when it starts right after the first. With a screen of 1920 and
                // widths 1600, 1000 and 800: dx = 320, firstInterval = 1460 - 320 = 1140.
                int firstInterval = (SCREEN_WIDTH + mWidth[1]) / 2 - dx;
                int interval = (SCREEN_WIDTH - mWidth[1]) / 2;
                int secondInterval = mWidth[2] - interval;
                int locationFirst = firstInterval;
                // This works out to w0 + w1 + w2 - SCREEN_WIDTH, which lines the third child's
                // right edge up with the screen's right edge. With the same numbers: interval =
                // 460, secondInterval = 340, locationSecond = 1480.
                int locationSecond = firstInterval + secondInterval;
                switch (index) {
                    case 0:
                        smoothScrollTo(0, 0);
                        break;
                    case 1:
                        smoothScrollTo(locationFirst, 0);
                        break;
                    case 2:
                        smoothScrollTo(locationSecond, 0);
                        break;
                    default:
                        break;
                }
                mPreScreen = index;
            }
        }
    }

    public void executeListeners(View view, boolean hasFocus, int index) {
        if (null == focusListeners) {
            return;
        }
        // Listeners run in the order they were added, and the first one that returns true stops
        // the rest.
        for (DetailFocusChangeListener listener : focusListeners) {
            boolean flag = listener.onFocusChange(view, hasFocus, index);
            if (flag) {
                break;
            }
        }
    }

    public interface DetailFocusChangeListener {
        public abstract boolean onFocusChange(View view, boolean hasFocus, int index);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppDebug.i(TAG, "dispatchKeyEvent ========== >");
        // Dispatch runs first so that getFocusedChild below already shows where focus moved.
        boolean isConsumed = super.dispatchKeyEvent(event);
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        // The action is not checked, so both the press and the release get here. The
        // mCurrentScreen check makes only the first of them act.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            View select = getFocusedChild();
            AppDebug.i(TAG, "select ========== >" + select);
            if (null != select && select.getId() != mCurrentScreen) {
                int id = select.getId();
                if (id == R.id.block_part_1) {
                    snapToScreen(0);
                    executeListeners(this, false, 1);
                    executeListeners(this, true, 0);
                    focusIndex = 0;
                    mCurrentScreen = R.id.block_part_1;
                } else if (id == R.id.block_part_2) {
                    snapToScreen(1);
                    // A focusIndex of 1 or more means focus came back from the third block, so
                    // that block is the one told it lost focus. Otherwise the first block is.
                    boolean isBack = (1 > focusIndex) ? false : true;// true : 返回
                    if (isBack) {
                        executeListeners(this, false, 2);
                        executeListeners(this, true, 1);
                    } else {
                        executeListeners(this, false, 0);
                        executeListeners(this, true, 1);
                    }
                    focusIndex = 1;
                    mCurrentScreen = R.id.block_part_2;
                } else if (id == R.id.block_part_3) {
                    executeListeners(this, false, 1);
                    executeListeners(this, true, 2);
                    // Coming from the middle or third block, the view scrolls to the third screen
                    // only when isRelevantScroll is set, and otherwise stays put. Coming from the
                    // first block, or before any block had focus, it goes to the third screen when
                    // the flag is set and to the middle one when it is not.
                    if (!(focusIndex == 0 || focusIndex == -1)) {
                        boolean isGo = isRelevantScroll;
                        if (isGo) {
                            snapToScreen(2);
                        }
                    } else {
                        boolean isGo = isRelevantScroll;
                        if (isGo) {
                            snapToScreen(2);
                        } else {
                            snapToScreen(1);
                        }
                    }
                    focusIndex = 2;
                    mCurrentScreen = R.id.block_part_3;
                }
            }
        }
        return isConsumed;
    }

    public void smoothScrollTo(int fx, int fy) {
        // When locked, the view jumps straight to the target. The zero-length startScroll moves
        // the Scroller's final position there too, so later relative scrolls start from the right
        // place.
        if (mLockScrollAnim) {
            scrollTo(fx, fy);
            if (null != mScroller) {
                mScroller.startScroll(fx, fy, 0, 0, 0);
            }
        } else if (null != mScroller) {
            // The distance is measured from the Scroller's final position, not from the current
            // scroll. So a new target set during an animation still ends exactly there; for
            // example, a final position of 1140 and a target of 1480 give dx = 340.
            int dx = fx - mScroller.getFinalX();
            int dy = fy - mScroller.getFinalY();
            smoothScrollBy(dx, dy);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        if (null != mScroller) {
            // Starts from the end of any animation still running and uses the Scroller's default
            // duration. invalidate leads to computeScroll, which moves the view.
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (null != mScroller) {
            // While the animation has frames left, each frame applies the offset and asks for
            // another draw, which keeps computeScroll running until the animation ends.
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
                postInvalidate();
            }
        }
        super.computeScroll();
    }
}

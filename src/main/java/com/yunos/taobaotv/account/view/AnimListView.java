/*
 * A focus list view that plays an entry animation on its children the first time a global layout
 * is reported. Every row fades in. Its optional icon and content sub-views get their own staggered
 * animations, and the content of the first row reports the end through OnAnimEndListener.
 * onGlobalLayout runs only where this view has been added as a ViewTreeObserver global layout
 * listener.
 */
package com.yunos.taobaotv.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.yunos.taobaotv.account.R;
import com.yunos.tv.app.widget.focus.FocusListView;

public class AnimListView extends FocusListView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set after the first pass so later layout passes do not replay the animation.
     */
    private boolean isInited = false;
    private OnAnimEndListener mListener;

    public interface OnAnimEndListener {
        public void onAnimationEnd();
    }

    public void setAnimEndListener(OnAnimEndListener listener) {
        mListener = listener;
    }

    public AnimListView(Context context) {
        this(context, null);
    }

    public AnimListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onGlobalLayout() {

        if (!isInited) {
            // Only the children attached at this moment are animated. Rows that appear later
            // through scrolling show up without animation because isInited is already true.
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                View iconView = child.findViewById(R.id.anim_icon);
                View contentView = child.findViewById(R.id.anim_content);
                if (iconView != null) {
                    iconView.startAnimation(animationPicture(i));
                }
                if (contentView != null) {
                    contentView.startAnimation(animationContent(i));
                }
                // The whole row gets a fade set of its own, built the same way as the icon's.
                child.startAnimation(animationPicture(i));
            }
            isInited = true;
        }
    }

    public AnimationSet animationPicture(int index) {
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(800);
        // Each row starts 50 ms after the previous one, after a 150 ms base: row 0 at 150 ms, row
        // 3 at 300 ms.
        animationSet.setStartOffset((index) * 50 + 150);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setStartOffset(300);

        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    public AnimationSet animationContent(int index) {
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(800);
        animationSet.setStartOffset((index) * 50 + 150);
        // Only the content of row 0 carries the listener. OnAnimEndListener therefore fires when
        // that first animation ends, not when the last row finishes. It never fires if row 0 has
        // no anim_content view.
        if (index == 0) {
            animationSet.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mListener != null) {
                        mListener.onAnimationEnd();
                    }
                }
            });
        }

        // Content slides in from the right, starting 1000 px further out for each row: row 0 from
        // 1000, row 2 from 3000. Every row ends at 0 and slows down as it arrives.
        TranslateAnimation ta = new TranslateAnimation(1000 + (index) * 1000, 0, 0, 0);
        ta.setInterpolator(new DecelerateInterpolator());
        animationSet.addAnimation(ta);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setStartOffset(300);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

}

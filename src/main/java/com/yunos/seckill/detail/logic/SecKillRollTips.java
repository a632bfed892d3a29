/*
 * Cycles four tip images through an ImageSwitcher on the detail page. The constructor looks up the
 * switcher in the activity, loads the slide-out and slide-in animations and installs this object
 * as the view factory. startRoll posts a message whose handler shows the next tip and re-posts
 * itself after five seconds. The loop runs until onDestroy removes the pending messages.
 */
package com.yunos.seckill.detail.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.yunos.seckill.R;

/**
 * 详情页抢购时向用户提示阶段Tips.
 */
public class SecKillRollTips implements ViewSwitcher.ViewFactory {
    
    private ImageSwitcher mImageSwitcher;
    
    private int mIndex = 0;
    
    private int[] mResTipIds = new int[] {
            R.drawable.ytsk_detail_br_tips1, R.drawable.ytsk_detail_br_tips2,
            R.drawable.ytsk_detail_br_tips3, R.drawable.ytsk_detail_br_tips4
    };
    
    private Animation mAnimOut;
    private Animation mAnimIn;
    
    private Activity mContext;
    
    public SecKillRollTips(Activity context) {
        this.mContext = context;
        initViews();
    }
    
    /**
     * 初始化ImageSwitcher.
     * 
     * @param imageSwitcher
     */
    private void onInitImageSwitcher(ImageSwitcher imageSwitcher) {
        imageSwitcher.setFactory(this);
        imageSwitcher.setInAnimation(mAnimIn);
        imageSwitcher.setOutAnimation(mAnimOut);
    }
    
    public void initViews() {
        this.mImageSwitcher = (ImageSwitcher) mContext.findViewById(R.id.detail_swictcher_tips);
        this.mAnimOut = AnimationUtils.loadAnimation(mContext, R.anim.ytsk_anim_up_out);
        this.mAnimIn = AnimationUtils.loadAnimation(mContext, R.anim.ytsk_anim_down_in);
        
        onInitImageSwitcher(mImageSwitcher);
    }
    
    /**
     * The switcher calls this to build its image children, each centred without scaling at
     * wrap-content size.
     */
    @Override
    public View makeView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new ImageSwitcher.LayoutParams(ImageSwitcher.LayoutParams.WRAP_CONTENT,
                ImageSwitcher.LayoutParams.WRAP_CONTENT));
        return imageView;
    }
    
    public void startRoll() {
        // Each call starts another self-repeating chain, so two calls interleave two chains;
        // onDestroy clears them all since they share what = 0.
        mHandler.sendEmptyMessage(0);
    }
    
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Wraps after the last tip: with mIndex at 4 it resets to 0 and shows the first tip.
            mIndex = (mIndex < mResTipIds.length) ? mIndex : 0;
            mImageSwitcher.setImageDrawable(mContext.getResources().getDrawable(mResTipIds[mIndex++]));
            mHandler.sendEmptyMessageDelayed(0, 5000);
        };
    };
    
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }
}

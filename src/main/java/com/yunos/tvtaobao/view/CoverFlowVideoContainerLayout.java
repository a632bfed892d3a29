/*
 * Plays one product video inside a frame that also holds a cover image and a bottom shop-info bar,
 * driven by a small state machine. startVideo moves STOP to STARTING and loads the URL, and the
 * prepared callback moves to START and begins playback. pauseVideo and resumeVideo toggle between
 * START and PAUSE, and stopVideo and destroyVideo tear playback down. Each transition swaps the
 * background, cover image and shop bar, and attaches or detaches the CoverFlowVideoView, telling
 * it whether to ignore its detach callbacks. A Handler runs deferred removals, the delayed switch
 * from loading to playing, and a one-second play-time refresh.
 */
package com.yunos.tvtaobao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tvtaobao.R;
import com.yunos.tv.core.util.NetWorkUtil;

import java.util.Formatter;
import java.util.Locale;

public class CoverFlowVideoContainerLayout extends FrameLayout {
    private final String      TAG                           = "CoverFlowVideoContainerLayout";
    private ImageView         mVideoTopImageView;
    private CoverFlowVideoView   mVideoView;
    /**
     * Shown as the frame background while playing; init also uses it as the default cover image.
     */
    private Drawable          mVideoBackgroundDrawable;
    /**
     * Cover image shown over the video while it loads, pauses or stops; startVideo refuses to run
     * while it is null.
     */
    private Drawable          mVideoImageDrawable;
    /**
     * Milliseconds, read from the player once prepared; 0 means unknown and hides the play-time
     * text.
     */
    private long              mVideoDuration;
    /**
     * Output buffer of mFormatter, reused by every stringForTime call.
     */
    private StringBuilder     mFormatBuilder;
    private Formatter         mFormatter;
    
    private String            mVideoUrl;
    private TextView          mPlayTimeTextView;
    private String            mVideoName;
    private View              mShopInfoView;
    private enum VIDEO_STATE {
        VIDEO_STATE_STOP,
        VIDEO_STATE_STARTING,
        VIDEO_STATE_START,
        VIDEO_STATE_PAUSE,
        VIDEO_STATE_DESTROY
    };
    /**
     * Current playback state. Every playback control method checks it first, and the player
     * callbacks check it to drop events that arrive after a state change.
     */
    private VIDEO_STATE      mVideoState;
    
    private int              mTranslateColor;
    /**
     * Handler message that refreshes the play-time text once per second.
     */
    private final int       MSG_GET_VIDEO_PLAY_TIME       = 1;
    
    public CoverFlowVideoContainerLayout(Context context) {
        super(context);
        init();
    }
    
    public CoverFlowVideoContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public CoverFlowVideoContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setVideoName(String videoName) {
        this.mVideoName = videoName;
    }

    /**
     * The new cover replaces the visible one at once only when the cover is showing; otherwise it
     * is kept for the next setVideoImage.
     */
    public void setVideoImageDrawable(Drawable drawable) {
        if (Config.isDebug()){
            AppDebug.i(TAG, "setVideoImageDrawable Visibility="+mVideoTopImageView.getVisibility() + " drawable="+drawable);
        }
        this.mVideoImageDrawable = drawable;
        if (mVideoTopImageView.getVisibility() == View.VISIBLE) {
            setVideoImage();
        }
    }

    public void setVideoUrl(String url) {
        this.mVideoUrl = url;
    }
    
    public String getVideoUrl() {
        return mVideoUrl;
    }
    
    /**
     * Posts to the handler so the start runs after work already queued, such as the removal posted
     * by pauseVideo or stopVideo. Calling startVideo directly could re-add the player only for
     * that queued removal to take it away again.
     */
    public void requestStartVideo(){
        AppDebug.i(TAG, "requestStartVideo");
        mHandler.post(new Runnable() {
            public void run() {
                startVideo();
            }
        });
    }
    
    public void startVideo(){
        if (mVideoView == null) {
            return;
        }
        
        if (Config.isDebug()){
            AppDebug.i(TAG, "startVideo mVideoState="+mVideoState + " mVideoUrl=" + mVideoUrl + " isPlaying="+mVideoView.isPlaying());
        } else {
            AppDebug.i(TAG, "startVideo mVideoState="+mVideoState + " isPlaying="+mVideoView.isPlaying());
        }
        // Each early return leaves the state unchanged, so a later call can try again.
        if (!NetWorkUtil.isNetWorkAvailable()){
            AppDebug.w(TAG, "startVideo netWork is not Available");
            return;
        }
        
        if (mVideoUrl == null || mVideoImageDrawable == null) {
            return;
        }
        
        // Only STOP begins a fresh load and only PAUSE resumes; STARTING, START and DESTROY fall
        // through with no effect.
        if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_STOP) == 0) {
            mVideoDuration = 0;
            mVideoState = VIDEO_STATE.VIDEO_STATE_STARTING;
            // Shows the shop bar in loading mode; the duration was just reset to 0, so the
            // play-time text stays hidden.
            showShopInfo(true);
            // Adds the player beneath the cover image and shop bar, and setVideoImage keeps the
            // cover on top while the video loads.
            addVideoView();
            setVideoImage();
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    AppDebug.i(TAG, "onPrepared mVideoState="+mVideoState);
                    // Ignores a prepare that completes after a stop or pause has already moved the
                    // state away from STARTING.
                    if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_STARTING) == 0) {
                        mVideoState = VIDEO_STATE.VIDEO_STATE_START;
                        // The cover and loading bar stay up for 800 ms after playback starts
                        // before mPrepareRunnable swaps them for the background.
                        mHandler.postDelayed(mPrepareRunnable, 800);
                        mVideoDuration = mVideoView.getDuration();
                        mVideoView.start();
                    }
                }
            });

            // Any playback error stops the video; returning true tells VideoView the error has
            // been handled.
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AppDebug.i(TAG, "mVideoView onError="+what + " what="+what + " extra="+extra);
                    stopVideo();
                    return true;
                }
            });
            
            // Reload the source when playback ends so the video replays
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The DESTROY state blocks the replay. Otherwise, setting STARTING is what
                    // lets the next onPrepared pass its state check and start playback again.
                    if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_DESTROY) == 0) {
                        return;
                    }
                    mVideoView.setVideoURI(Uri.parse(mVideoUrl));
                    mVideoState = VIDEO_STATE.VIDEO_STATE_STARTING;
                }
            });
            
            mVideoView.setVideoURI(Uri.parse(mVideoUrl));
        } else if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_PAUSE) == 0) {
            resumeVideo();
        }
    }
    
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the view. Only the play-time message is handled here; all other work is posted as Runnables.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_GET_VIDEO_PLAY_TIME) {
                updatePlayTime(false);
            }
        }
    };
    
    /**
     * Finishes a start by switching the shop bar to playing mode, which also starts the play-time
     * refresh, then shows the video background and hides the cover. pauseVideo and stopVideo
     * cancel it if they run first.
     */
    private Runnable mPrepareRunnable = new Runnable() {
        public void run() {
            AppDebug.i(TAG, "mPrepareRunnable");
            showShopInfo(false);
            setVideoBackground();
            clearVideoImage();
        }
    };
    
    /**
     * Works only from PAUSE. It re-attaches the player that pauseVideo removed, shows the
     * background instead of the cover, and restarts playback. The state is set to START before
     * showShopInfo, so the bar shows no icon and the play-time refresh resumes.
     */
    public void resumeVideo(){
        AppDebug.i(TAG, "resumeVideo mVideoState="+mVideoState);
        if (mVideoView == null) {
            return;
        }
        
        if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_PAUSE) != 0) {
            return;
        }
        
        mVideoState = VIDEO_STATE.VIDEO_STATE_START;
        addVideoView();
        setVideoBackground();
        clearVideoImage();
        showShopInfo(false);
        mVideoView.start();
    }

    public void pauseVideo(){
        AppDebug.i(TAG, "pauseVideo mVideoState="+mVideoState);
        if (mVideoView == null) {
            return;
        }
        
        // From START the player is paused and hidden behind the cover. From STARTING there is
        // nothing to pause yet, so the load is stopped instead.
        if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_START) == 0) {
            mHandler.removeCallbacks(mPrepareRunnable);
            mVideoState = VIDEO_STATE.VIDEO_STATE_PAUSE;
            mVideoView.pause();
            clearVideoBackground();
            setVideoImage();
            hideShopInfo();
            // The removal is posted, so it runs after the current message. keepVideo true makes
            // the detached player skip its superclass detach and visibility handling, and
            // resumeVideo can later re-attach it and call start.
            mHandler.post(new Runnable() {
                public void run() {
                    clearVideoImage();
                    removeVideoView(true);
                }
            });
        } else if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_STARTING) == 0) {
            stopVideo();
        }
    }
    
    public void stopVideo(){
        AppDebug.i(TAG, "stopVideo mVideoState="+mVideoState);
        if (mVideoView == null) {
            return;
        }
        
        // A second stop is a no-op.
        if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_STOP) == 0) {
            return;
        }
        
        // A paused player is detached, so it is re-attached first. The posted removeVideoView then
        // finds it as a child, clears its ignore flag and detaches it normally. Without this step
        // it would stay detached with the flag still set.
        if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_PAUSE) == 0) {
            addVideoView();
        }
        
        mVideoState = VIDEO_STATE.VIDEO_STATE_STOP;
        // Cancels a pending start-finishing runnable so it cannot bring back the video background
        // after the stop.
        mHandler.removeCallbacks(mPrepareRunnable);
        mVideoDuration = 0;
        mVideoView.pause();
        mVideoView.setVideoURI(null);
        clearVideoBackground();
        setVideoImage();
        hideShopInfo();
        mHandler.post(new Runnable() {
            public void run() {
                clearVideoImage();
                removeVideoView(false);
            }
        });
    }

    /**
     * Leaves the player attached but cleared and sets DESTROY. In that state startVideo,
     * resumeVideo, pauseVideo and the completion replay do nothing, while stopVideo still runs and
     * returns the state to STOP.
     */
    public void destroyVideo() {
        AppDebug.i(TAG, "destroyVideo mVideoState="+mVideoState);
        if (mVideoView == null) {
            return;
        }
        
        addVideoView();
        
        clearVideoBackground();
        clearVideoImage();
        
        mVideoState = VIDEO_STATE.VIDEO_STATE_DESTROY;
        mVideoDuration = 0;
        mVideoView.pause();
        mVideoView.setVideoURI(null);
        
        hideShopInfo();
        // Drops every pending runnable and message, including posted removals, the prepare
        // runnable and the play-time refresh.
        mHandler.removeCallbacksAndMessages(null);
    }
    
    private void setVideoBackground() {
        setBackgroundDrawable(mVideoBackgroundDrawable);
    }

    private void clearVideoBackground() {
        setBackgroundColor(mTranslateColor);
    }

    private void setVideoImage() {
        mVideoTopImageView.setVisibility(View.VISIBLE);
        mVideoTopImageView.setImageDrawable(mVideoImageDrawable);
    }

    private void clearVideoImage() {
        mVideoTopImageView.setVisibility(View.GONE);
    }
    
    /**
     * Sets the player's ignore flag before removal so its onDetachedFromWindow sees it. true keeps
     * VideoView's own detach handling from running and false lets it run. Nothing happens when the
     * player is not a child.
     */
    private void removeVideoView(boolean keepVideo){
        if (mVideoView != null) {
            int videIndex = indexOfChild(mVideoView);
            AppDebug.i(TAG, "removeVideoView videIndex="+videIndex + " keepVideo="+keepVideo);
            if (videIndex >= 0) {
                if (keepVideo){
                    mVideoView.setIgnoreChangedView(true);
                } else {
                    mVideoView.setIgnoreChangedView(false);
                }
                removeView(mVideoView);
            }
        }
    }

    /**
     * Index 0 puts the player under the cover image and shop bar. The ignore flag is cleared
     * before attaching so the player's window callbacks reach VideoView again.
     */
    private void addVideoView(){
        if (mVideoView != null) {
            int videIndex = indexOfChild(mVideoView);
            AppDebug.i(TAG, "addVideoView videIndex="+videIndex);
            if (videIndex < 0) {
                mVideoView.setIgnoreChangedView(false);
                addView(mVideoView, 0);
            } else {
                mVideoView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Adds the shop bar on top if it is detached, then fills it only when the layout has a
     * play-time view. Loading mode shows the spinner, START and STARTING show neither spinner nor
     * play icon, and any other state shows the play icon.
     */
    private void showShopInfo(boolean isloading){
        AppDebug.i(TAG, "showShopInfo isloading="+isloading);
        int shopIndex = indexOfChild(mShopInfoView);
        if (shopIndex < 0){
            addView(mShopInfoView);
        }
        mPlayTimeTextView = (TextView) mShopInfoView.findViewById(R.id.home_shop_play_time);
        if (mPlayTimeTextView != null){
            TextView showName = (TextView) mShopInfoView.findViewById(R.id.home_shop_name);
            showName.setText(mVideoName);
            
            View loadingView = mShopInfoView.findViewById(R.id.home_shop_play_loading);
            View playIcon    = mShopInfoView.findViewById(R.id.home_shop_play_icon);
            if (isloading){
                loadingView.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.GONE);
            } else {
                if (mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_START) == 0 || mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_STARTING) == 0){
                    loadingView.setVisibility(View.GONE);
                    playIcon.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.GONE);
                    playIcon.setVisibility(View.VISIBLE);
                }
            }
            updatePlayTime(isloading);
        }
    }
    
    /**
     * With a known duration, the START state and no loading, shows current/duration and schedules
     * itself again in 1000 ms; for example, 65000 and 185000 ms give 01:05/03:05. Otherwise it
     * shows only the duration and stops rescheduling, and a duration of 0 hides the text.
     */
    private void updatePlayTime(boolean isloading){
        if (mVideoView == null || mPlayTimeTextView == null) {
            return;
        }

        long currTime = mVideoView.getCurrentPosition();
        if (Config.isDebug()){
            AppDebug.i(TAG, "updatePlayTime currTime="+currTime + " mVideoDuration="+mVideoDuration);
        }
        
        if (mVideoDuration > 0){
            String text = "";
            if (!isloading && mVideoState.compareTo(VIDEO_STATE.VIDEO_STATE_START) == 0 && currTime >= 0){
                text += stringForTime(currTime);
                text += "/";
                // Removing first keeps at most one refresh queued, even when both showShopInfo and
                // the handler call this.
                mHandler.removeMessages(MSG_GET_VIDEO_PLAY_TIME);
                mHandler.sendEmptyMessageDelayed(MSG_GET_VIDEO_PLAY_TIME, 1000);
            } 
            
            text += stringForTime(mVideoDuration);
            
            mPlayTimeTextView.setVisibility(View.VISIBLE);
            mPlayTimeTextView.setText(text);
            
            
        } else {
            mPlayTimeTextView.setVisibility(View.GONE);
        }
    }
    
    private void stopUpdatePlayTime(){
        mHandler.removeMessages(MSG_GET_VIDEO_PLAY_TIME);
    }
    
    /**
     * Truncates to whole seconds and never folds minutes into hours. Under 100 minutes both fields
     * are padded to two digits, while 6000000 ms gives 100:00.
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60);

        // Clears the shared buffer; the Formatter appends to it, so without this each result would
        // include the previous ones.
        mFormatBuilder.setLength(0);
        if (minutes > 99) {
            return mFormatter.format("%d:%02d", minutes, seconds).toString();
        }
        return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
    
    /**
     * Besides removing queued refresh messages, this nulls the text view, so any refresh that
     * still runs returns early.
     */
    private void hideShopInfo(){
        View loadingView = mShopInfoView.findViewById(R.id.home_shop_play_loading);
        loadingView.setVisibility(View.GONE);
        removeView(mShopInfoView);
        stopUpdatePlayTime();
        mPlayTimeTextView = null;
    }

    @Override
    protected void onFinishInflate() {
        // Children are looked up by id from the inflated layout; if no video view is found, every
        // playback control method returns immediately.
        mVideoTopImageView = (ImageView)findViewById(R.id.home_video_top_image);
        mVideoView = (CoverFlowVideoView)findViewById(R.id.home_video_view);
        super.onFinishInflate();
    }
    
    @SuppressLint("InflateParams")
    private void init(){
        mVideoState = VIDEO_STATE.VIDEO_STATE_STOP;
        mVideoBackgroundDrawable = getResources().getDrawable(R.drawable.ytm_home_video_background);
        // Using the background as the default cover lets startVideo's null check pass before any
        // cover is set.
        mVideoImageDrawable = mVideoBackgroundDrawable;
        
        mTranslateColor = getResources().getColor(R.color.ytm_transparent);
        
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        
        // Inflated without a parent, so layout params are set here: full width, wrapped height,
        // and pinned to the bottom when showShopInfo adds it.
        mShopInfoView = LayoutInflater.from(getContext()).inflate(R.layout.ytm_home_video_info, null);
        LayoutParams shopLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shopLp.gravity = Gravity.BOTTOM;
        mShopInfoView.setLayoutParams(shopLp);
    }
}

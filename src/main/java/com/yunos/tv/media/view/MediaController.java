/*
 * Shows a floating playback overlay for a TV video player. The overlay has a top bar with title,
 * definition and audio icons, and a bottom bar with a seek bar and time labels. It is added to the
 * WindowManager as its own panel window, and a separate non-focusable center window holds loading,
 * error and pause information. Keys enter through dispatchKeyEvent, which toggles or sets play
 * state, signals next/previous and shows or hides the overlay; seek keys on the focused seek bar
 * move a target time in 30-second steps and seek after one quiet second. One Handler drives
 * progress refresh, auto-hide, delayed seeks and window removal, while dispatchDraw slides the
 * bars using interpolators built after the first layout. setAnchorView (which inflates the views)
 * must precede show(), and dispose blocks show/hide until reset() or setMediaPlayer runs.
 */
package com.yunos.tv.media.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.adoplayer.aidl.InfoExtend;
import com.yunos.tv.aliTvSdk.R;
import com.yunos.tv.app.widget.Interpolator.Linear;
import com.yunos.tv.app.widget.Interpolator.TimeInterpolatorHelper;
import com.yunos.tv.app.widget.Interpolator.TweenInterpolator;
import com.yunos.tv.app.widget.SeekBar;
import com.yunos.tv.media.IMediaPlayer;
import com.yunos.tv.view.top.HomeshellNetWork;

import java.util.Formatter;
import java.util.Locale;

public class MediaController extends FrameLayout {
    private static String TAG = "MediaController";
    /**
     * Auto-hide delay in milliseconds used by show(); the overlay fades 3000 ms after the last
     * show call that uses it.
     */
    private static final int sDefaultTimeout = 3000;
    /**
     * Handler message codes, all handled in dispatchMediaControllerMessage: FADE_OUT hides with
     * the slide-out animation, FADE_OUT_IMMEDIATELY removes the window at once.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    /**
     * Length in ms of the slide animations; hide() schedules the window removal the same 200 ms
     * after starting the reverse slide.
     */
    private static final int animateDuration = 200;
    /**
     * Seek bar scale: progress and secondary progress run from 0 to 1000, i.e. per-mille of the
     * duration. Being a long, it makes every position-times-scale product use long arithmetic.
     */
    public static final long SEEKBAR_MAX_VALUE = 1000;

    private static final int FADE_OUT_IMMEDIATELY = 6;

    // seek
    private static final int MEDIAPLAYER_DO_SEEK = 4;
    /**
     * Each seek key press moves the target by 30000 ms; the seek itself runs only after 1000 ms
     * pass with no further press, so a held key keeps postponing it.
     */
    private static final int sSeekUnit = 30000;
    private static final int sSeekInvokeDelay = 1000;

    /**
     * Values for the from argument of dispatchKeyEvent(int, KeyEvent), which only logs it; the
     * View override passes KEYEVNET_FROM_MEDIACONTROLLER.
     */
    public static final int KEYEVNET_FROM_MEDIACONTROLLER = 0;
    public static final int KEYEVNET_FROM_VIDEOVIEW = 1;

    /**
     * Codes passed to OnPlayEvent.onEvent; dispatchKeyEvent sends PLAY_NEXT and PLAY_PREV.
     */
    public static final int PLAY_NEXT = 0;
    public static final int PLAY_PREV = 1;
    public static final int PLAY_PAUSE = 2;
    public static final int PLAY_START = 3;

    /**
     * Decides whether setSeekbarDrawable gives the seek bar a secondary (buffered) drawable.
     */
    private boolean mIsSecondProgressbarVisible = true;

    /**
     * Target seek time in ms while mSeekDragging is true; setProgressOnSeeking clamps it to
     * 0..duration.
     */
    private int seekPosition = 0;
    /**
     * Buffered amount in seek bar units (0..1000), kept so setSecondProgress can reapply it while
     * seeking moves the primary bar.
     */
    private int mSecondProgress = 0;

    protected IVideo mPlayer;
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    private View mRoot;
    private WindowManager.LayoutParams wParams;
    private WindowManager.LayoutParams wParamsCenter;
    protected Context mContext;
    private SeekBar mSeekbar;
    private TextView tvTimeCurrent;
    private TextView tvTimeSeek;
    private TextView tvTimeTotal;
    private TextView tvTitle;
    private ImageView imgDefinition;
    private ImageView imgAudioInfo;

    /**
     * True only once the show animation has started; a show() before the interpolators exist
     * leaves it false until the deferred show in onGlobalLayout.
     */
    private boolean mShowing = false;
    /**
     * Set on the first seek key press. While true, setProgress leaves the bar alone so periodic
     * updates don't overwrite the target, and center/enter keys go to the seek bar instead of
     * toggling pause.
     */
    protected boolean mSeekDragging = false;
    protected boolean isDisposed = false;
    private String mTitle = null;

    private AudioManager am;
    protected MediaCenterView mCenterView;
    /**
     * Definition type chosen through setDefinition(int); -1 and any value outside 0..4 hide the
     * icon.
     */
    private int mRateType = -1;
    private int mPlayType = -1;

    /**
     * Requested visibility of the top and bottom bars, recorded even before the bars are found so
     * initAnimations can apply it after the first layout.
     */
    private boolean mTopVisible = true;
    private boolean mSeekbarVisible = true;

    protected OnPlayEvent mOnPlayEvent;
    protected OnMediaSeekBarChangeListener mOnMediaSeekBarChangeListener;

    private View mAnchor;
    protected WindowManager mWindowManager;
    protected ViewGroup mLayTop = null;
    protected ViewGroup mLayControl = null;

    /**
     * Keeps the overlay window in step with the anchor: whenever the anchor is laid out again
     * while the window is added, the window layout is reapplied with wParams.
     */
    OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            if (mAdded) {
                mWindowManager.updateViewLayout(MediaController.this, wParams);
            }
        }
    };

    /**
     * A Handler built without a looper binds to the thread that constructs the controller, so
     * every timed message runs there; all are passed to dispatchMediaControllerMessage.
     */
    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dispatchMediaControllerMessage(msg);
        }
    };

    /**
     * Runs on every layout pass of the inflated root. The first pass is the earliest point the bar
     * heights are known, so the interpolators are built there once, and a show() that arrived
     * earlier is replayed exactly once.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Log.i(TAG, "onGlobalLayout");
            if (mTopInterpolator == null) {
                initAnimations();
            }
            if (mIsShowOnGlobalLayout) {
                show();
                mIsShowOnGlobalLayout = false;
            }
        }

    };
    /**
     * True between addView and removeView; the anchor layout listener only updates the window
     * while it is set.
     */
    private boolean mAdded = false;
    private boolean mIsShowOnGlobalLayout = false;
    private TweenInterpolator mTopInterpolator;
    private TweenInterpolator mBottomInterpolator;
    private TimeInterpolatorHelper mTopTimeInterpolator;
    private TimeInterpolatorHelper mBottomTimeInterpolator;

    /**
     * Lets the center view add and remove its own window: before showing it gets the window unless
     * the controller is disposed, in which case false is returned and nothing is added; after
     * hiding everything the window is removed.
     */
    private MediaCenterView.OnVisibleChangeListener mOnCenterViewVisibleChangeListener = new MediaCenterView.OnVisibleChangeListener() {

        @Override
        public synchronized boolean beforeShowing() {
            boolean result = true;
            if (isDisposed) {
                result = false;
                Log.d(TAG, "add addCenterView on dispose!");
            } else {
                addCenterView();
            }
            return result;
        }

        @Override
        public synchronized boolean afterHideAll() {
            removeCenterView();
            return true;
        }
    };

    /**
     * Seek logic for the focused seek bar. Keys count only while the bottom bar is visible and the
     * player is in playback state with a nonzero duration and can seek at least one way; otherwise
     * false lets the event continue.
     */
    private OnKeyListener mSeekBarKeyListener = new OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean ret = false;
            Log.i(TAG, "seekbar onKey:" + KeyEvent.keyCodeToString(keyCode) + ",action:" + event.getAction()
                    + ",mSeekbarVisible:" + mSeekbarVisible + ",isInPlaybackState:" + mPlayer.isInPlaybackState()
                    + ",mSeekbarVisible:" + mSeekbarVisible);
            if (mSeekbarVisible) {
                boolean isKeyUp = event.getAction() == KeyEvent.ACTION_UP ? true : false;
                boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN ? true : false;
                if (mPlayer.isInPlaybackState() && (mPlayer.getDuration() != 0)
                        && (mPlayer.canSeekBackward() || mPlayer.canSeekForward())) {

                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                            || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                            || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {

                        if (isKeyDown) {
                            // First press of a seek: start from the current play position and keep
                            // the overlay up for an hour (3600000 ms) so it cannot fade mid-seek;
                            // doSeekFinished hides it afterwards.
                            if (!mSeekDragging) {
                                seekPosition = mPlayer.getCurrentPosition();
                                mSeekDragging = true;
                                show(60 * 60 * 1000);
                            }
                            // Called on every key press, auto-repeats included, with the target as
                            // it stands before this press adds its step.
                            if (mOnMediaSeekBarChangeListener != null) {
                                mOnMediaSeekBarChangeListener.onStartTrackingTouch(mSeekbar, seekPosition);
                            }
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                                    || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                                // Dropping the queued seek before reposting restarts the
                                // one-second wait. Example: at 100000 ms, three quick right
                                // presses give 190000 ms, and a single seek to 190000 runs 1000 ms
                                // after the third press.
                                mHandler.removeMessages(MEDIAPLAYER_DO_SEEK);
                                seekPosition += sSeekUnit;
                                // accept the key event and reschedule the seek on the player.
                                mHandler.sendMessageDelayed(mHandler.obtainMessage(MEDIAPLAYER_DO_SEEK),
                                        sSeekInvokeDelay);
                                // show the seekposition on seekbar.
                                setProgressOnSeeking();
                                ret = true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                                    || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                                mHandler.removeMessages(MEDIAPLAYER_DO_SEEK);
                                // A negative target is allowed here because setProgressOnSeeking
                                // clamps it, e.g. 10000 - 30000 = -20000 becomes 0.
                                seekPosition -= sSeekUnit;
                                mHandler.sendMessageDelayed(mHandler.obtainMessage(MEDIAPLAYER_DO_SEEK),
                                        sSeekInvokeDelay);
                                setProgressOnSeeking();
                                ret = true;
                            }
                        } else {
                            // A release of a seek key reports the target to the listener but
                            // leaves the scheduled seek in place.
                            if (mOnMediaSeekBarChangeListener != null) {
                                mOnMediaSeekBarChangeListener.onStopTrackingTouch(mSeekbar, seekPosition);
                            }
                        }
                    }
                    // Center, enter and space matter only mid-seek: releasing one seeks at once
                    // instead of waiting out the delay, and both press and release are consumed.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_SPACE) {
                        if (mSeekDragging) {
                            if (isKeyUp) {
                                Log.i(TAG, "do seek on dpadcenter");
                                mHandler.sendEmptyMessage(MEDIAPLAYER_DO_SEEK);
                            }
                            ret = true;
                        }
                    }
                }
            }

            return ret;
        }

    };
    private IMediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Updates are ignored while the seek bar is not on screen. The percent is clamped to
            // 0..100 and scaled to bar units: 150 becomes 100 and then 1000, and 45 becomes 450.
            if (null != mSeekbar && mSeekbar.isShown()) {
                percent = percent > 100 ? 100 : percent;
                percent = percent < 0 ? 0 : percent;
                mSecondProgress = (int) (SEEKBAR_MAX_VALUE * percent / 100);
                setSecondProgress();
            }
        }
    };
    /**
     * Refreshes the audio format icon whenever the player reports audio info.
     */
    private IVideo.OnAudioInfoListener mOnAudioInfoListener = new IVideo.OnAudioInfoListener() {

        @Override
        public void onAudioInfo(InfoExtend code) {
            setAudioInfo();
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    /**
     * initFloatingWindow must come first because it fetches the window manager used later. The
     * controller views are not inflated here; setAnchorView does that, so it has to run before
     * show(), which uses mSeekbar.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // 初始化弹出框的内容
        initFloatingWindow();
        // 设置弹出框的参数
        initFloatingWindowLayout();
        // 设置弹出父布局的参数
        initFloatingWindowLayoutPausePlay();
        // 中间显示页面
        initCenterInfo();
    }

    /**
     * Clears seek state and the disposed flag, which lets a disposed controller be shown again
     * once a player is set.
     */
    public void reset() {
        Log.i(TAG, "reset");
        seekPosition = 0;
        mSeekDragging = false;
        isDisposed = false;
    }

    /**
     * Resets first so a seek left over from a previous player is dropped, then routes buffering
     * and audio-info callbacks here; setAudioInfo runs now in case the views are already inflated.
     */
    public void setMediaPlayer(VideoView player) {
        reset();
        mPlayer = player;
        mCenterView.setPlayer(player);

        player.setOnBufferingUpdateListener(mBufferingUpdateListener);
        setAudioInfo();
        player.setOnAudioInfoListener(mOnAudioInfoListener);
    }

    /**
     * 设置弹出框布局的参数
     */
    private void initFloatingWindowLayout() {
        // Main overlay window: full screen, translucent, an application panel.
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to windows behind it, and
        // FLAG_ALT_FOCUSABLE_IM keeps this focusable window from interacting with the input
        // method.
        wParams = new WindowManager.LayoutParams();
        wParams.gravity = Gravity.TOP;

        wParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        wParams.format = PixelFormat.TRANSLUCENT;
        wParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        int mFlag = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wParams.flags |= mFlag | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
        wParams.token = null;
        wParams.windowAnimations = 0;
    }

    private void initFloatingWindowLayoutPausePlay() {
        // Center info window: same size, but not focusable and not touchable, so keys keep going
        // to the controller window and touches pass through it.
        wParamsCenter = new WindowManager.LayoutParams();
        wParamsCenter.gravity = Gravity.CENTER;

        wParamsCenter.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wParamsCenter.width = ViewGroup.LayoutParams.MATCH_PARENT;

        wParamsCenter.format = PixelFormat.TRANSLUCENT;
        wParamsCenter.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        int mFlag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wParamsCenter.flags |= mFlag | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        wParamsCenter.token = null;
        wParamsCenter.windowAnimations = 0;
    }

    private void initFloatingWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // Focusable so the panel window can receive keys; FOCUS_AFTER_DESCENDANTS lets the seek
        // bar take focus first, which is where show() puts it.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    protected void audioRaise() {
        am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    protected void audioLower() {
        am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Moves the layout listener from the old anchor to the new one, then re-attaches the
     * controller view. The view is inflated only once, so repeated calls reuse the same children
     * and their state.
     */
    public void setAnchorView(View view) {
        if (mAnchor != null) {
            mAnchor.removeOnLayoutChangeListener(layoutChangeListener);
        }
        mAnchor = view;

        if (mAnchor != null) {
            mAnchor.addOnLayoutChangeListener(layoutChangeListener);
        }

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        removeAllViews();
        View v = makeControllerView();
        v.setBackgroundResource(android.R.color.transparent);
        addView(v, frameParams);
    }

    private View makeControllerView() {
        // The global layout listener goes on the freshly inflated root so initAnimations can run
        // after its first layout.
        if (null == mRoot) {
            LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mRoot = inflate.inflate(R.layout.media_controller, null);
            ViewTreeObserver tor = mRoot.getViewTreeObserver();
            tor.addOnGlobalLayoutListener(mOnGlobalLayoutListener);


            initControllerView(mRoot);
        }
        return mRoot;
    }

    /**
     * Looks up the child views and wires the seek bar; setDefinition and setAudioInfo run here
     * because setDefinition(int) or setMediaPlayer may have been called before inflation.
     */
    private void initControllerView(View v) {

        tvTitle = (TextView) v.findViewById(R.id.video_title);
        imgDefinition = (ImageView) v.findViewById(R.id.video_definition);
        setDefinition();
        imgAudioInfo = (ImageView) v.findViewById(R.id.dolby_image);
        setAudioInfo();

        tvTimeCurrent = (TextView) v.findViewById(R.id.tv_time_current);
        tvTimeTotal = (TextView) v.findViewById(R.id.tv_time_total);
        tvTimeSeek = (TextView) v.findViewById(R.id.tv_time_seek);

        mSeekbar = (SeekBar) v.findViewById(R.id.main_seekbar);
        mSeekbar.setMaxValue((int) SEEKBAR_MAX_VALUE);
        setSeekbarDrawable();
        mSeekbar.setOnKeyListener(mSeekBarKeyListener);

        // One shared builder and formatter; stringForTime empties the builder on each call so the
        // text does not accumulate.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        HomeshellNetWork networkImg = (HomeshellNetWork) v.findViewById(R.id.wifi_image);
        if (networkImg != null) {
            networkImg.setAutotHideIfNetWorkAvailable(true);
        }
    }

    /**
     * 是否显示第二条进度条
     * 
     * @param enable
     */
    public void enableSecondProgressbar(boolean enable) {
        // Takes effect at once if the seek bar exists, otherwise when it is inflated.
        mIsSecondProgressbarVisible = enable;
        setSeekbarDrawable();
    }

    /**
     * 设置SeekBar的背景资源
     */
    private void setSeekbarDrawable() {
        // When the secondary bar is disabled, null is passed as the third drawable.
        if (mSeekbar != null) {
            Drawable mSeekbarBg = mContext.getResources().getDrawable(R.drawable.seekbar_bg);
            Drawable mSeekbarProgress = mContext.getResources().getDrawable(R.drawable.seekbar_progress);
            Drawable sedondaryProgress = null;
            if (mIsSecondProgressbarVisible) {
                sedondaryProgress = mContext.getResources().getDrawable(R.drawable.seekbar_secondprogress);
            }
            mSeekbar.setDrawable(mSeekbarBg, mSeekbarProgress, sedondaryProgress);
        }
    }

    /**
     * Refreshes the bar and time labels from the player and returns the current position in ms.
     * Example: 90000 ms of 3600000 ms gives 1000 * 90000 / 3600000 = 25. A zero or negative
     * duration shows 0. The labels update even while seeking.
     */
    private int setProgress() {
        int position = 0;
        if (mSeekbar != null && mPlayer != null) {
            position = mPlayer.getCurrentPosition();
            int duration = mPlayer.getDuration(); 
            if (duration > 0) {
                // use long to avoid overflow
                long pos = SEEKBAR_MAX_VALUE * position / duration;
                if (!mSeekDragging) {
                    mSeekbar.setProgress((int) pos);
                }
            } else {
                if (!mSeekDragging) {
                    mSeekbar.setProgress(0);
                }
            }
            
            //update the text time

            tvTimeCurrent.setText(stringForTime(position));
            tvTimeTotal.setText(stringForTime(duration));
        }
        return position;
    }

    /**
     * 设置二次进度条
     */
    private void setSecondProgress() {
        // The secondary bar is never drawn shorter than the primary: buffered 250 with progress
        // 300 draws 300.
        int secProgress = mSecondProgress;
        if (mSecondProgress < mSeekbar.getProgress()) {
            secProgress = mSeekbar.getProgress();
        }
        mSeekbar.setSecProgress(secProgress);
    }

    /**
     * Moves the bar and the floating time label to seekPosition during a seek; does nothing when
     * the duration is not positive or no seek is active.
     */
    private void setProgressOnSeeking() {
        int duration = mPlayer.getDuration();
        if (duration > 0) {
            if (mSeekDragging) {
                // Example: duration 120000 and target 100000 + 30000 = 130000 clamp to 120000,
                // giving progress 1000.
                if (seekPosition > duration) {
                    seekPosition = duration;
                }
                if (seekPosition < 0) {
                    seekPosition = 0;
                }
                // use long to avoid overflow
                long pos = SEEKBAR_MAX_VALUE * seekPosition / duration;
                mSeekbar.setProgress((int) pos);
                setSecondProgress();
                // The label is centered over the end of the progress: progress width 400, label
                // width 80 and radius 10 give a margin of 400 - 40 - 10 = 350.
                MarginLayoutParams lp = (MarginLayoutParams) tvTimeSeek.getLayoutParams();
                // progress增长指示器位置精确设置
                lp.leftMargin = mSeekbar.getProgressWidth() - tvTimeSeek.getWidth() / 2 - mSeekbar.getProgressRadius();
                tvTimeSeek.setVisibility(View.VISIBLE);
                tvTimeSeek.setText(stringForTime(seekPosition));
                tvTimeSeek.setLayoutParams(lp);
            }
        }
    }

    /**
     * Finishes a seek: the player jumps to the target, seek state and label are cleared, and the
     * overlay slides out.
     */
    private void doSeekFinished() {
        Log.d(TAG, "seekTo:" + seekPosition);
        mPlayer.seekTo(seekPosition);
        mSeekDragging = false;
        tvTimeSeek.setVisibility(View.INVISIBLE);
        hide();
    }

    public void dispatchMediaControllerMessage(Message msg) {
        int pos;
        switch (msg.what) {
        case FADE_OUT:
            hide();
            break;
        case FADE_OUT_IMMEDIATELY:
            hide(false);
            break;
        case SHOW_PROGRESS:
            pos = setProgress();
            if (mPlayer.isPlaying()) {
                // Reschedules only while playing, aligned to the next whole second: at 12345 ms
                // the next update comes 1000 - 345 = 655 ms later.
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000 - (pos % 1000));
            }
            break;
        // A seek queued before hide() or seekComplete() ended the seek finds mSeekDragging false
        // and is dropped.
        case MEDIAPLAYER_DO_SEEK:
            // when mediaplayer do seek, mSeekDragging should be true.
            if (mSeekDragging) {
                doSeekFinished();
            }
            break;
        }
    }

    /**
     * Formats milliseconds as h:mm:ss with no day rollover: 3725000 ms is 3725 s, giving 1:02:05,
     * and 36000000 ms gives 10:00:00.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * Toggles play state only if the player allows pausing; otherwise the key leaves playback
     * unchanged.
     */
    private void doPauseResume() {
        if (mPlayer.canPause()) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
        }
    }

    /**
     * Needs real heights, so it runs from onGlobalLayout. The top bar slides from its own height
     * above to 0 (an 80 px bar goes -80 to 0), and the bottom bar from one height below its
     * laid-out top back to that top. It then applies the visibility requested before layout.
     */
    private void initAnimations() {
        mLayTop = (ViewGroup) findViewById(R.id.layout_top);
        mLayControl = (ViewGroup) findViewById(R.id.layout_control_wrap);
        int topDetal = mLayTop.getHeight();
        int bottomDetal = mLayControl.getHeight();

        mTopInterpolator = new Linear.EaseNone();
        mTopTimeInterpolator = new TimeInterpolatorHelper(mTopInterpolator);
        mTopInterpolator.setDuration(animateDuration);
        mTopInterpolator.setStartAndTarget(-topDetal, 0);

        mBottomInterpolator = new Linear.EaseNone();
        mBottomTimeInterpolator = new TimeInterpolatorHelper(mBottomInterpolator);
        mBottomInterpolator.setDuration(animateDuration);
        mBottomInterpolator.setStartAndTarget(mLayControl.getTop() + bottomDetal, mLayControl.getTop());
        Log.d(TAG, "initAnimations:bottomStartAndTarget:" + (mLayControl.getTop() + bottomDetal) + ","
                + mLayControl.getTop());
        if (mSeekbarVisible) {
            showSeekbar();
        } else {
            hideSeekbar();
        }
        if (mTopVisible) {
            showTop();
        } else {
            hideTop();
        }
    }

    /**
     * May be called before the bars are found; initAnimations applies the flag later.
     */
    public void hideTop() {
        Log.d(TAG, "hideTop mTopvisible:" + mTopVisible);
        mTopVisible = false;
        if (mLayTop != null) {
            mLayTop.setVisibility(View.GONE);
        }
    }

    public void showTop() {
        mTopVisible = true;
        if (mLayTop != null) {
            mLayTop.setVisibility(View.VISIBLE);
        }
    }

    public void hideSeekbar() {
        Log.d(TAG, "hideSeekbar mSeekbarVisible:" + mSeekbarVisible);
        mSeekbarVisible = false;
        if (mLayControl != null) {
            mLayControl.setVisibility(View.GONE);
        }
    }

    public void showSeekbar() {
        Log.d(TAG, "showSeekbar mSeekbarVisible:" + mSeekbarVisible);
        mSeekbarVisible = true;
        if (mLayControl != null) {
            mLayControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Window manager errors are logged, not rethrown.
     */
    private synchronized void addView() {
        try {
            mWindowManager.addView(this, wParams);
        } catch (Exception e) {
            Log.d(TAG, "addview error!");
        }

        mAdded = true;
    }

    /**
     * Also drops any queued FADE_OUT_IMMEDIATELY so a removal requested by hide or dispatchDraw
     * does not run again after this one.
     */
    private synchronized void removeView() {
        try {
            mWindowManager.removeViewImmediate(this);
        } catch (Exception e) {
            Log.d(TAG, "remove view error!");
        }
        mHandler.removeMessages(FADE_OUT_IMMEDIATELY);
        mAdded = false;
    }

    public void hide() {
        hide(true);
    }

    /**
     * With animation and while showing, the bars reverse their slide and FADE_OUT_IMMEDIATELY
     * removes the window 200 ms later. If the interpolators are not built yet, or the overlay is
     * not showing, the window is removed at once. In every case seek and progress updates stop.
     */
    public void hide(boolean withAnimation) {
        Log.d(TAG, "hide mShowing:" + mShowing + ",isAnimation:" + withAnimation);
        if (isDisposed) {
            Log.w(TAG, "hide is disposed!");
            return;
        }

        if (withAnimation) {
            if (mShowing) {
                if (mTopTimeInterpolator != null && mBottomTimeInterpolator != null) {
                    mTopTimeInterpolator.reverse();
                    mBottomTimeInterpolator.reverse();
                    invalidate();
                    mHandler.sendEmptyMessageDelayed(FADE_OUT_IMMEDIATELY, 200);
                } else {
                    Log.w(TAG, "hide layTop null remove view with out animation");
                    hide(false);
                }
            } else {
                Log.w(TAG, "hide MediaController not showing1");
                removeView();
            }
        } else {
            removeView();
        }
        
      
        
        // Cleared here so a queued MEDIAPLAYER_DO_SEEK is ignored and the next seek starts from
        // the play position.
        mSeekDragging = false;
        mShowing = false;
        mHandler.removeMessages(SHOW_PROGRESS);
        if (tvTimeSeek != null) {
            tvTimeSeek.setVisibility(View.INVISIBLE);
        }
    }

    public void showOnFirstPlay(int timeOut) {
        show(timeOut);
    }

    public void showOnFirstPlay() {
        show();
    }

    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * Focuses the seek bar, adds and animates the window if not already showing, restarts progress
     * updates and reschedules auto-hide. Before the first layout the animation cannot start, so
     * the show is marked pending and onGlobalLayout calls show() again with the default timeout.
     */
    public synchronized void show(int timeout) {
        Log.d(TAG, "show:" + mShowing);
        if (isDisposed) {
            Log.w(TAG, "show on disposed!");
        } else {
            mSeekbar.requestFocus();
            if (!mShowing) {
                // Cancels a removal still queued from a previous hide so it cannot take down the
                // window just added.
                mHandler.removeMessages(FADE_OUT_IMMEDIATELY);
                setProgress();
                addView();
                if (mTopInterpolator == null) {
                    mIsShowOnGlobalLayout = true;
                    Log.d(TAG, "show onGlobalLayout!");
                } else {
                    Log.d(TAG, "start show anim");
                    mTopTimeInterpolator.start();
                    mBottomTimeInterpolator.start();

                    mShowing = true;
                    invalidate();
                }
            }
            setTitle();
            mHandler.removeMessages(SHOW_PROGRESS);
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
            Message msg = mHandler.obtainMessage(FADE_OUT);
            // A timeout of 0 schedules no new fade and leaves any pending one in place.
            if (timeout != 0) {
                mHandler.removeMessages(FADE_OUT);
                mHandler.sendMessageDelayed(msg, timeout);
            }
        }
    }

    /**
     * Drives the slide animations: each draw moves the bars by the gap between the interpolator
     * value (or its target when not tracking) and their current top, so repeated draws land in the
     * same place instead of adding up. Drawing keeps requesting itself while either interpolator
     * runs.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (mTopTimeInterpolator != null) {
            float topTop = mTopTimeInterpolator.getStatusTarget();
            float topBottom = mBottomTimeInterpolator.getStatusTarget();

            if (mTopTimeInterpolator.track()) {
                topTop = mTopTimeInterpolator.getCurrent();
            }
            if (mBottomTimeInterpolator.track()) {
                topBottom = mBottomTimeInterpolator.getCurrent();
            }
            int newTopTop = (int) topTop;
            int newBottomTop = (int) topBottom;
            int oldTopTop = mLayTop.getTop();
            int oldBottomTop = mLayControl.getTop();
            int deltaTopTop = newTopTop - oldTopTop;
            int deltaBottomTop = newBottomTop - oldBottomTop;
            mLayTop.offsetTopAndBottom(deltaTopTop);
            mLayControl.offsetTopAndBottom(deltaBottomTop);
            if (mTopTimeInterpolator.isRunning() || mBottomTimeInterpolator.isRunning()) {
                invalidate();
            }
            Log.d(TAG, "mShowing:" + mShowing + ",mTopTimeInterpolator.getStatus():" + mTopTimeInterpolator.getStatus());
            // When hidden and the top interpolator status is 4, removal is requested right away
            // rather than waiting for the delayed message.
            if (!mShowing && mTopTimeInterpolator.getStatus() == 4) {
                mHandler.sendEmptyMessage(FADE_OUT_IMMEDIATELY);
            }
        }
    }

    public void showError(String msg) {
        mCenterView.showError(msg);
    }

    public void showLoading(int seekFrom) {
        mCenterView.showLoading(seekFrom);
    }

    /**
     * 显示中间的元素 buffering/暂停
     */
    private void initCenterInfo() {
        // Created once per controller; its visibility listener adds and removes the center window
        // on demand.
        mCenterView = new MediaCenterView(mContext);
        mCenterView.setOnVisibilityChange(mOnCenterViewVisibleChangeListener);
        mCenterView.setFocusable(false);
        mCenterView.setWindowMode("fullscreen");
    }

    /**
     * Adds the center window only if the center view is not already showing; failures are logged.
     */
    private void addCenterView() {
        if (!mCenterView.isShowing()) {
            try {
                mWindowManager.addView(mCenterView, wParamsCenter);
            } catch (Exception e) {
                Log.d(TAG, "add centerView error!");
                e.printStackTrace();
            }
        }
    }

    private void removeCenterView() {
        if (mCenterView.isShowing()) {
            try {
                mWindowManager.removeViewImmediate(mCenterView);
                Log.i(TAG, "remove centerInfo");
            } catch (Exception e) {
                Log.w(TAG, "centerInfo has removed!");
            }
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * Order matters: hide(false) returns early once isDisposed is true, so the window is removed
     * before the flag is set, and reset() clears the flag first in case of a repeated dispose.
     */
    public void dispose() {
        Log.i(TAG, "dispose");
        reset();
        hide(false);
        mCenterView.hideAll();
        isDisposed = true;
    }

    /**
     * A null title keeps the previous one; the labels are refreshed either way.
     */
    public void setTitle(String strTitle) {
        if (strTitle != null) {
            mTitle = strTitle;
        }
        setTitle();
    }

    /**
     * Does nothing until both the icon view and the player exist. The three player checks run in a
     * fixed order and the first true one picks the icon; with none the icon is GONE.
     */
    private void setAudioInfo() {
        if (imgAudioInfo != null && mPlayer != null) {
            if (mPlayer.IsDoblyAudio()) {
                imgAudioInfo.setVisibility(View.VISIBLE);
                imgAudioInfo.setImageResource(R.drawable.dolby);
            } else if (mPlayer.isDoblyPlusAudio()) {
                imgAudioInfo.setVisibility(View.VISIBLE);
                imgAudioInfo.setImageResource(R.drawable.dolby_plus);
            } else if (mPlayer.IsDtsAudio()) {
                imgAudioInfo.setVisibility(View.VISIBLE);
                imgAudioInfo.setImageResource(R.drawable.dts);
            } else {
                imgAudioInfo.setVisibility(View.GONE);
            }
        }
    }

    public void setDefinition(int rateType) {
        mRateType = rateType;
        setDefinition();
    }

    /**
     * Rate types 0 to 4 each pick one drawable; any other value leaves resid at -1, so the icon is
     * made INVISIBLE and keeps its space.
     */
    void setDefinition() {
        if (imgDefinition != null) {
            int resid = -1;
            switch (mRateType) {
            case 0:
                resid = R.drawable.d_tip_liuchang;
                break;
            case 1:
                resid = R.drawable.d_tip_qingxi;
                break;
            case 2:
                resid = R.drawable.d_tip_gaoqing;
                break;
            case 3:
                resid = R.drawable.d_tip_chaoqing;
                break;
            case 4:
                resid = R.drawable.d_tip_jiqing;
                break;
            }
            if (resid > 0) {
                imgDefinition.setImageResource(resid);
                imgDefinition.setVisibility(View.VISIBLE);
            } else {
                imgDefinition.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Also refreshes the definition icon, so every show() reapplies both.
     */
    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setText(mTitle);
        }
        setDefinition();
    }

    /**
     * Ends an active seek right away: doSeekFinished seeks to the current target and hides the
     * overlay; with no active seek nothing happens.
     */
    public void seekComplete() {
        Log.i(TAG, "seekComplete");
        if (mSeekDragging) {
            doSeekFinished();
            mSeekDragging = false;
        }
    }

    /**
     * Returns whether the key is consumed; false lets the caller pass it on. Volume keys are never
     * consumed. Play and pause keys act on release, next and previous act on press, and most
     * handled keys also show the overlay.
     */
    public boolean dispatchKeyEvent(int from, KeyEvent event) {
        boolean consume = true;
        Log.i(TAG, "dispatchKeyEvent:" + KeyEvent.keyCodeToString(event.getKeyCode()) + ",action:"
                + event.getAction() + ",from:" + from);
        int keyCode = event.getKeyCode();
        boolean needConsume = !(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_UNKNOWN);
        if (!needConsume) {
            Log.w(TAG, "unSupport keyCode!");
            consume = false;
        } else {
            boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN ? true : false;
            boolean isKeyUp = event.getAction() == KeyEvent.ACTION_UP ? true : false;
            switch (keyCode) {
            case KeyEvent.KEYCODE_UNKNOWN:
                Log.d(TAG, "unknow keyCode!");
                consume = false;
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK: // 挂断，接听按键
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (isKeyUp) {
                    doPauseResume();
                    show();
                }
                break;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // while seeking, these keys are left to the seekbar.
                if (!mSeekDragging) {
                    if (isKeyUp) {
                        doPauseResume();
                        show();
                    } 
                } else {
                    // Not consumed, so the FrameLayout dispatch delivers it to the focused seek
                    // bar, whose listener seeks at once on release.
                    consume = false;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isKeyUp) {
                    if (mPlayer.isPlaying() == false) {
                        mPlayer.start();
                    }
                    show();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (isKeyUp) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }
                    show();
                }
                break;
            // Next fires the listener on press; the release only shows the overlay and is passed
            // on. Without a listener the press is not consumed either.
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                if (isKeyDown) {
                    if (mOnPlayEvent != null) {
                        mOnPlayEvent.onEvent(PLAY_NEXT);
                    } else {
                        consume = false;
                    }
                } else {
                    show();
                    consume = false;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (isKeyDown) {
                    if (mOnPlayEvent != null) {
                        mOnPlayEvent.onEvent(PLAY_PREV);
                    } else {
                        consume = false;
                    }
                } else {
                    show();
                    consume = false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // When hidden, the first press only reveals the overlay and is consumed; once
                // showing, the key is passed on so the focused seek bar's listener performs the
                // seek.
                if (!mShowing && isKeyDown) {
                    show();
                } else {
                    consume = false;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                // Back hides the overlay on release and is consumed only while showing; when
                // hidden it is passed on.
                if (mShowing) {
                    if (isKeyUp) {
                        hide();
                    }
                } else {
                    consume = false;
                }
                break;
            // Any other key shows the overlay and is still passed on.
            default:
                show();
                consume = false;
            }
        }
        return consume;
    }

    /**
     * Keys reach the controller logic only after a player is set; whatever it does not consume
     * goes to the usual FrameLayout dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        if (mPlayer != null) {
            handled = dispatchKeyEvent(KEYEVNET_FROM_MEDIACONTROLLER, event);
        }
        return handled ? true : super.dispatchKeyEvent(event);
    }

    public void setOnPlayEvent(OnPlayEvent event) {
        mOnPlayEvent = event;
    }

    public void setOnMediaSeekBarChangeListener(OnMediaSeekBarChangeListener listener) {
        mOnMediaSeekBarChangeListener = listener;
    }

    public interface OnPlayEvent {
        public void onEvent(int code);
    }

    /**
     * The seek bar key listener calls onStartTrackingTouch on each seek key press and
     * onStopTrackingTouch on its release, passing the target time in milliseconds.
     */
    public interface OnMediaSeekBarChangeListener {
        /**
         * Notification that the progress level has changed.
         * 
         * @param seekBar
         *            The SeekBar whose progress has changed
         * @param seekingPosition
         *            Seeking time position (ms)
         * @param fromUser
         *            True if the progress change was initiated by the user.
         */
        void onProgressChanged(com.yunos.tv.app.widget.SeekBar seekBar, int seekingPosition, boolean fromUser);

        /**
         * Notification that a seek key has been pressed down.
         * 
         * @param seekBar
         *            The SeekBar being moved
         * @param seekingPosition
         *            The target seek position (millis)
         */
        void onStartTrackingTouch(com.yunos.tv.app.widget.SeekBar seekBar, int seekingPosition);

        /**
         * Notification that a seek key has been released.
         * 
         * @param seekBar
         *            The SeekBar being moved
         * @param seekingPosition
         *            The target seek position (millis)
         */
        void onStopTrackingTouch(com.yunos.tv.app.widget.SeekBar seekBar, int seekingPosition);
    }

    /**
     * @return A view instance of {@link MediaCenterView}.
     */
    public MediaCenterView getMediaCenterView() {
        return mCenterView;
    }
}

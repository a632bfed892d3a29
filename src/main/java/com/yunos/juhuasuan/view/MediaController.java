/*
 * Implements an on-screen video playback controller that is shown as a full-screen, translucent
 * panel window through WindowManager, with a separate untouchable window for centred pause and
 * loading icons. setMediaPlayer and setAnchorView must be called before show, because show reads
 * the inflated seek bar and root view, and several paths cast the player to VideoView. Key
 * presses, button clicks and seek-bar drags all go through show, hide and the shared seek fields.
 * A handler drives the one-second progress refresh, the auto-hide timeout, delayed seeks, the
 * loading icon and the release of the animation lock.
 */
package com.yunos.juhuasuan.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.seckill.common.AppHandler;

import java.util.Formatter;
import java.util.Locale;

/**
 * The class is itself the view added to the window. Its single child is the inflated controller
 * layout, which is replaced on each setAnchorView call.
 */
public class MediaController extends FrameLayout {

    /**
     * Length in ms of each slide-in and slide-out. The same value is the delay of the
     * ANIMATION_END message posted with every animation, so the lock is freed on a timer as well
     * as by the end callbacks.
     */
    private static final int animateDuration = 300;
    private static String TAG = "mediacontroller";
    private static String VERSION = "VERSION:" + "20130424.16：31";
    private static final int FADE_OUT = 1; // 显示时间到时，hide这个controller
    private static final int SHOW_PROGRESS = 2; // 每隔一秒更新进度
    private static final int HIDE_MIDDLE_INFO = 3; // 隐藏中间信息
    private static final int MEDIAPLAYER_DO_SEEK = 4; // 延迟执行seek
    private static final int MEDIAPLAYR_SHOWLOADING = 5; // 显示缓冲进度条
    /**
     * Posted animateDuration ms after each animation group starts to release the animation lock.
     * MEDIAPLAYR_SHOWLOADING also falls through into its handling.
     */
    private static final int ANIMATION_END = 6;
    /**
     * Auto-hide delay used by show(). After 3000 ms without another show call, FADE_OUT hides the
     * controller.
     */
    private static final int sDefaultTimeout = 3000;
    /**
     * Delay in ms between the last seek key press and the actual seekTo. Each new press restarts
     * it, so a burst of presses becomes one seek.
     */
    private static final int sSeekInvokeDelay = 2000;
    /**
     * Step in ms per left/right or rewind/fast-forward press. For example, three right presses
     * from 60000 ms target 150000 ms.
     */
    private static final int sSeekUnit = 30000;
    /**
     * showLoading waits this long before showing the loading icon. hideLoading cancels the message
     * if it runs first.
     */
    private static final int loadingDelayMillis = 1000; // 缓冲显示延迟时间
    /**
     * Shared buffer for stringForTime. It is cleared before each format, so each returned string
     * must be taken before the next call.
     */
    StringBuilder mFormatBuilder;
    Formatter mFormatter;
    private View mAnchor;
    private View mRoot;
    private ViewGroup mCenterRoot;
    private ImageButton mBtnPlayPause; // 播放暂停
    private ImageButton mBtnPre; // 上一个
    private ImageButton mBtnNext; // 下一个
    private ImageButton mBtnBack; // 返回
    private Context mContext;
    /**
     * The controlled player. The key handler, center-icon, hide and seek-key paths cast it to
     * VideoView, so any other implementation throws ClassCastException there.
     */
    private android.widget.MediaController.MediaPlayerControl mPlayer;
    private WindowManager mWindowManager;
    /**
     * Params for the main controller window: full screen, translucent, and left focusable so it
     * receives key events.
     */
    WindowManager.LayoutParams wParams;
    /**
     * Params for the center icon window, which takes neither focus nor touches.
     */
    WindowManager.LayoutParams wParamsCenter;
    private TextView tvTitle;
    /**
     * Target position in ms of a pending key or drag seek. setProgressOnSeeking clamps it to
     * 0..duration and doSeekFinished applies it.
     */
    private int seekPosition = 0;
    /**
     * True while this view is attached to the window manager. It is set right after addView in
     * show and cleared only by a successful removeView in hide(false).
     */
    private boolean mShowing = false;
    private boolean mCenterInfoShowing = false;
    /**
     * True from the start of a drag or seek key press until the seek is finished. While it is set,
     * setProgress leaves the bar and labels alone and the progress loop stops rescheduling.
     */
    private boolean mSeekDragging = false;

    private OnClickListener mBackListener;

    private TextView tvTimeCurrent;
    private TextView tvTimeTotal;
    private SeekBar mSeekbar;
    /**
     * Set by dispose and cleared by reset. While it is set, show, hide and showCenterInfo return
     * at once.
     */
    private boolean isDisposed = false;
    private String mTitle = null;
    private AudioManager am;
    private View mPlayMode = null;
    private LinearLayout mPlayModeContainer = null; // 播放模式容器

    // 上下两个做动画的layout
    private LinearLayout layTop = null;
    private LinearLayout layBottom = null;
    
    /**
     * Slide distances in px: the top bar's height, and the gap from the bottom bar's top edge to
     * the screen bottom. Both are -1 until initAnimations measures them.
     */
    private int topDetal = -1;
    private int bottomDetal = -1;

    private TranslateAnimation tTopIn = null;
    private TranslateAnimation tTopOut = null;
    private TranslateAnimation tBottomIn = null;
    private TranslateAnimation tBottomOut = null;
    /**
     * Flag guarded by animationLock; it is true while a show or hide animation group runs.
     */
    private boolean isInAnimation = false;

    private OnClickListener mNextListener;
    private OnClickListener mPrevListener;

    /**
     * Keeps the window in step with the anchor. Whenever the anchor lays out again while the
     * controller is attached, the window is updated with the same params.
     */
    View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        public void onLayoutChange(View v, int left, int top, int right,
                int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (mShowing) {
                mWindowManager.updateViewLayout(MediaController.this, wParams);
            }
        }
    };

    /**
     * Runs all delayed work of this class, keyed by the message constants above.
     */
    private MediaControllerHandle mHandler = new MediaControllerHandle(this);

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Window manager and focus setup run first, then both param sets, then the center icon
        // layout. The controller layout itself is inflated only later, in setAnchorView.
        initFloatingWindow();
        initFloatingWindowLayout();
        initFloatingWindowLayoutPausePlay();

        am = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);

        Log.i(TAG, VERSION);
        initCenterInfo();

    }

    public MediaController(Context context) {
        this(context, null);
    }

    /**
     * Clears seek state, the disposed flag and every cached bar and animation. The next show
     * therefore measures the bars again through the global layout listener. No window is detached
     * here.
     */
    public void reset() {
        Log.i(TAG, "reset");
        seekPosition = 0;
        mSeekDragging = false;
        isDisposed = false;

        layTop = null;
        layBottom = null;
        topDetal = -1;
        bottomDetal = -1;
        tTopIn = null;
        tTopOut = null;
        tBottomIn = null;
        tBottomOut = null;
        isInAnimation = false;
    }

    /**
     * Swapping the player also resets state, so a disposed controller becomes usable again.
     */
    public void setMediaPlayer(android.widget.MediaController.MediaPlayerControl player) {
        this.mPlayer = player;
        reset();
    }

    /**
     * 显示浮窗 WindowManager.LayoutParams
     */
    private void initFloatingWindowLayout() {
        wParams = new WindowManager.LayoutParams();
        wParams.gravity = Gravity.TOP;
        wParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        wParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wParams.format = PixelFormat.TRANSLUCENT;
        wParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;

        // NOT_TOUCH_MODAL lets touches outside this window's views reach windows behind it, while
        // the window still gets keys.
        wParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;

        wParams.token = null;
        wParams.windowAnimations = 0;
    }

    /**
     * 初始化播放暂停按钮浮窗
     */
    private void initFloatingWindowLayoutPausePlay() {
        wParamsCenter = new WindowManager.LayoutParams();
        wParamsCenter.gravity = Gravity.TOP;
        wParamsCenter.height = WindowManager.LayoutParams.MATCH_PARENT;
        wParamsCenter.width = WindowManager.LayoutParams.MATCH_PARENT;
        wParamsCenter.format = PixelFormat.TRANSLUCENT;
        wParamsCenter.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;

        // NOT_FOCUSABLE and NOT_TOUCHABLE make this overlay purely visual, so keys and touches
        // still reach the controller or player beneath it.
        wParamsCenter.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        wParamsCenter.token = null;
        wParamsCenter.windowAnimations = 0;
    }

    /**
     * 初始化浮动窗口
     */
    private void initFloatingWindow() {
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Children such as the buttons and seek bar take focus first; the layout itself only gets
        // focus when no child will.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        Log.i(TAG,"mediacontroller dispatchKeyEvent:"+KeyEvent.keyCodeToString(event.getKeyCode()));
        // Keys are handled only while the player is in a playback state, and only on ACTION_DOWN.
        // Everything else, including the matching ACTION_UP, goes to the default dispatch.
        if (mPlayer != null && ((VideoView) mPlayer).isInPlaybackState()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_HEADSETHOOK)
                        || (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
                    show();
                    doPauseResume();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK
                        || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    hide();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                        || keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_SPACE) {
                    if (!mSeekDragging) { // 拖动情况下，center交给seekbar处理
                        show();
                        doPauseResume();
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    show();
                    if (!mPlayer.isPlaying()) {
                        mPlayer.start();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                        || keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                    show();
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Up and down change music volume and show the system volume UI. They return
                    // before the trailing show(), so the controller does not appear for them.
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) { // 下一个
                    playNext();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) { // 上一个
                    playPrev();
                    return true;
                }else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                        || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    // Arrow and seek keys are not consumed here. Focus moves to the seek bar, so
                    // super.dispatchKeyEvent delivers the key to mSeekBarKeyListener, which does
                    // the stepping.
                    if (!mSeekbar.hasFocus()) {
                        mSeekbar.requestFocus();
                    }
                }

                // Any other down key, including the unconsumed arrow keys and a center key while
                // dragging, shows the controller again and restarts its timeout.
                show();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setAnchorView(View view) {

        // Moves the layout listener from the old anchor to the new one, so only the latest anchor
        // drives window updates. The view must be non-null.
        if (mAnchor != null) {
            mAnchor.removeOnLayoutChangeListener(layoutChangeListener);
        }
        mAnchor = view;
        mAnchor.addOnLayoutChangeListener(layoutChangeListener);

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Each call inflates a fresh controller layout, replacing the previous child and rebinding
        // every view field and listener.
        removeAllViews();
        View v = makeControllerView();
        v.setBackgroundResource(android.R.color.transparent);
        addView(v, frameParams);
    }

    private View makeControllerView() {
        LayoutInflater inflate = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the FrameLayout params are supplied later by addView in
        // setAnchorView.
        mRoot = inflate.inflate(R.layout.jhs_media_controller, null);

        initControllerView(mRoot);
        
        return mRoot;
    }

    private void initControllerView(View v) {

        mBtnPlayPause = (ImageButton) v.findViewById(R.id.imgbtn_pause_play);
        mBtnPre = (ImageButton) v.findViewById(R.id.imgbtn_pre);
        mBtnNext = (ImageButton) v.findViewById(R.id.imgbtn_next);
        mBtnBack = (ImageButton) v.findViewById(R.id.imgbtn_back); //返回
        mPlayModeContainer = (LinearLayout) v.findViewById(R.id.play_mode);

        tvTitle = (TextView) v.findViewById(R.id.tv_title); //视频的title

        tvTimeCurrent = (TextView) v.findViewById(R.id.tv_time_current);
        tvTimeTotal = (TextView) v.findViewById(R.id.tv_time_total);
        mSeekbar = (SeekBar) v.findViewById(R.id.main_seekbar);

        // Initial focus goes to play/pause; show later moves it to the seek bar.
        mBtnPlayPause.requestFocus();

        mBtnPlayPause.setOnClickListener(mPausePlayListener);

        mSeekbar.setOnSeekBarChangeListener(mSeekListener);
        mSeekbar.setOnKeyListener(mSeekBarKeyListener);

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        // Applies any back and prev/next listeners that were set before this layout existed, so
        // the setters may be called before or after setAnchorView.
        installBackListener();
        installPrevNextListeners();
    }

    // 更新播放进度
    private int setProgress() {
        // Returns the current position in ms for the progress loop. It returns 0 when views or
        // player are missing or a seek is active, and a 0 makes the next refresh wait a full 1000
        // ms.
        Log.i(TAG, "setProgress mSeekDragging:" + mSeekDragging);
        if (mSeekbar == null || mPlayer == null) {
            return 0;
        }

        if (!mSeekDragging) {
            int position = mPlayer.getCurrentPosition(); // 当前进度
            int duration = mPlayer.getDuration(); // 总时长
            int buffPercent = mPlayer.getBufferPercentage(); // 缓冲百分比
            Log.i(TAG, "setProgress duration:" + duration + ",position:"
                    + position);

            // A zero or negative duration shows an empty bar instead of dividing. Otherwise
            // progress is in thousandths: 45000 ms of 180000 ms gives 250.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                if (!mSeekDragging) {
                    mSeekbar.setProgress((int) pos); // 把进度(position)/总进度(duration)
                                                    // 换算成相对1000的值
                }

                // The buffer percentage of 0..100 is scaled to the same thousandths scale, so 37%
                // becomes 370.
                mSeekbar.setSecondaryProgress(buffPercent * 10);
            } else {
                if (!mSeekDragging) {
                    mSeekbar.setProgress(0);
                }
                mSeekbar.setSecondaryProgress(0);
            }

            tvTimeCurrent.setText(stringForTime(position));
            tvTimeTotal.setText(stringForTime(duration));

            return position;
        }

        return 0;
    }

    // 手动拖动进度
    private void setProgressOnSeeking() {

        // Clamps the pending target before drawing it, so repeated steps stop at the ends: 20000
        // ms minus one 30000 ms step becomes 0. Nothing is drawn when duration is 0 or no seek is
        // active.
        int duration = mPlayer.getDuration();
        if (duration > 0 && mSeekDragging) {

            if (seekPosition > duration) {
                seekPosition = duration;
            }

            if (seekPosition < 0) {
                seekPosition = 0;
            }

            // use long to avoid overflow
            long pos = 1000L * seekPosition / duration;
            mSeekbar.setProgress((int) pos);

            tvTimeCurrent.setText(stringForTime(seekPosition));
        }
    }

    // 拖动结束，进行seekto
    private void doSeekFinished() {
        // Applies the stored target, then shows the controller again, which restarts the timeout
        // and posts a progress refresh. mSeekDragging stays set here until seekComplete or an
        // animated hide clears it.
        mPlayer.seekTo(seekPosition);
        show();
    }

    private String stringForTime(int timeMs) {
        // Drops the sub-second part and formats as MM:SS, or H:MM:SS from one hour up. For
        // example, 3725000 ms gives 3725 s, which is 1:02:05, and 65000 ms gives 01:05.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Formatter appends to the shared builder, so it is emptied first.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
                    .toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private void doPauseResume() {
        // If the player cannot pause, playback is untouched but the controller and icons are still
        // refreshed.
        if (mPlayer.canPause()) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
        }

        show();
        updatePausePlay();
        updateCenterPausePlay();
    }

    public void updateCenterPausePlay() {
        // Shows the centred pause icon while the VideoView reports paused, and removes the overlay
        // otherwise.
        if (((VideoView) mPlayer).isPause()) {
            showCenterInfo(R.id.img_pause);
        } else {
            hideCenterInfo();
        }
    }
    
    /**
     * Forces the centred pause icon on or off without consulting the player.
     */
    public void updateCenterPausePlay(boolean isShow) {
        if (isShow) {
            showCenterInfo(R.id.img_pause);
        } else {
            hideCenterInfo();
        }
    }

    /**
     * Picks the pause drawable while playing and the play drawable otherwise.
     */
    public void updatePausePlay() {
        if (mPlayer.isPlaying()) {
            mBtnPlayPause
                    .setImageResource(R.drawable.jhs_tui_ic_mediacontroller_pause);
        } else {
            mBtnPlayPause
                    .setImageResource(R.drawable.jhs_tui_ic_mediacontroller_play);
        }
    }

    // 动画互斥锁，同一时间只允许一组动画
    private synchronized boolean animationLock(boolean isLock) {
        
        Log.i(TAG, (new StringBuilder()).append(isLock ? "lock" : "unlock").append(",isInAnimation:").append(isInAnimation).append(", mShowing:").append(mShowing).toString());

        // Taking the lock fails only while another animation group holds it. Releasing it also
        // finishes a pending hide: if the controller is no longer marked showing, it is removed
        // without animation. A second release just sets the flag false again. The method shares
        // its monitor with show and showCenterInfo.
        if (isLock && isInAnimation) {
            return false;
        } else {
            isInAnimation = isLock;
            if (!isInAnimation && !mShowing) {
                hide(false);
            }
            return true;
        }
    }

    // 预初始化动画
    private void initAnimations() {

        // Must run after layout because it reads measured heights and positions; on first show it
        // is called from the global layout listener.
        layTop = (LinearLayout) findViewById(R.id.layout_top_back);
        layBottom = (LinearLayout) findViewById(R.id.layout_control_wrap);

        Point p = new Point();
        mWindowManager.getDefaultDisplay().getSize(p);

        topDetal = layTop.getHeight();
        // For example, a screen height of 720 with the bar's top at 600 gives a 120 px slide.
        bottomDetal = p.y - layBottom.getTop();
        
        // In-animations start off-screen and end at rest; out-animations do the reverse.
        tTopIn = new TranslateAnimation(0, 0, -topDetal, 0);
        tBottomIn = new TranslateAnimation(0, 0, bottomDetal, 0);

        tTopOut = new TranslateAnimation(0, 0, 0, -topDetal);
        tBottomOut = new TranslateAnimation(0, 0, 0, bottomDetal);

        tTopIn.setDuration(animateDuration);
        tBottomIn.setDuration(animateDuration);
        tTopOut.setDuration(animateDuration);
        tBottomOut.setDuration(animateDuration);

        // Only the in-animations keep their end state, because after an out-animation the window
        // is removed by hide(false).
        tTopIn.setFillAfter(true);
        tBottomIn.setFillAfter(true);
        

        tTopIn.setInterpolator(new AccelerateInterpolator());
        tBottomIn.setInterpolator(new AccelerateInterpolator());
        tTopOut.setInterpolator(new DecelerateInterpolator());
        tBottomOut.setInterpolator(new DecelerateInterpolator());

        // Of each pair, whichever animation ends last releases the lock; each listener checks
        // whether its partner has already ended.
        tTopIn.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                Log.i(TAG, (new StringBuilder()).append("topIn end,").append("tBottomIn:").append(tBottomIn).append(",").append("tBottomIn end:").append(tBottomIn != null && tBottomIn.hasEnded()).toString());
                if (tBottomIn != null) {
                    if (tBottomIn.hasEnded()) {
                        animationLock(false);
                    }
                } else {
                    animationLock(false);
                }

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                Log.i(TAG, "topIn start");
            }
        });

        tBottomIn.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                Log.i(TAG, (new StringBuilder()).append("tBottomIn end,").append("tTopIn:").append(tTopIn).append(",").append("tTopIn end:").append(tTopIn != null && tTopIn.hasEnded()).toString());

                if (tTopIn != null) {
                    if (tTopIn.hasEnded()) {
                        animationLock(false);
                    }
                } else {
                    animationLock(false);
                }
                
                // After the slide-in, focus returns to the seek bar so arrow keys seek at once.
                if (mSeekbar != null) {
                    mSeekbar.requestFocus();
                }

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                Log.i(TAG, "bottomIn start");
            }

        });
        // The last of the pair to finish releases the lock and then removes the window without
        // animation.
        tTopOut.setAnimationListener(new Animation.AnimationListener() {
            
            public void onAnimationEnd(Animation animation) {
                Log.i(TAG, (new StringBuilder()).append("tTopOut end,").append("tBottomOut: ").append(tBottomOut).append(",").append("tBottomOut end:").append(tBottomOut != null && tBottomOut.hasEnded()).toString());
                if (tBottomOut != null) {
                    if (tBottomOut.hasEnded()) {
                        animationLock(false);
                        hide(false);
                    }
                } else {
                    animationLock(false);
                    hide(false);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                Log.i(TAG, "topOut start");
            }

        });

        tBottomOut.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                Log.i(TAG, (new StringBuilder()).append("tBottomOut end,").append("tTopOut: ").append(tTopOut).append(",").append("tTopOut end:").append(tTopOut != null && tTopOut.hasEnded()).toString());

                if (tTopOut != null) {
                    if (tTopOut.hasEnded()) {
                        animationLock(false);
                        hide(false);
                    }
                } else {
                    animationLock(false);
                    hide(false);
                }

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                Log.i(TAG, "bottomOut start");
            }
        });
    }

    public void hide() {
        hide(true);
    }

    /**
     * With animation, the bars slide out and the window is removed only when both out-animations
     * end. Without animation, the window is removed at once and focus goes back to the player
     * view.
     */
    public void hide(boolean isAnimation) {
        Log.i(TAG, "hide:isInAnimation:" + isInAnimation + ",mShowing:" + mShowing + ",isAnimation:" + isAnimation);
        if (isDisposed) {
            Log.w(TAG, "hide is disposed!");
            return;
        }

        if (isAnimation) {

            if (mShowing) {
                // If another animation group holds the lock, this hide is skipped entirely.
                if (!animationLock(true)) {
                    Log.w(TAG, "hide lock fail!");
                    return;
                }

                // Animations exist only once a first show has been laid out; before that, or after
                // reset, the window is removed straight away.
                if (layTop != null && layBottom != null && tTopOut != null && tBottomOut != null) {
                    layTop.clearAnimation();
                    layBottom.clearAnimation();
                    Log.i(TAG, "animation out");

                    layTop.startAnimation(tTopOut);
                    layBottom.startAnimation(tBottomOut);
                    // Also schedules ANIMATION_END, so the lock is freed on a timer as well as by
                    // the end callbacks.
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(ANIMATION_END),
                            animateDuration);
                } else {
                    Log.w(TAG, "hide layTop null remove view with out animation");
                    animationLock(false);
                    hide(false);
                }
                
            } else {
                Log.w(TAG, "hide MediaController not showing1");
            }

            // Runs even when the controller is not showing. It refreshes the button icon and drops
            // any active seek without applying it; a queued MEDIAPLAYER_DO_SEEK then finds the
            // flag false and does nothing.
            updatePausePlay();
            mSeekDragging = false;
        } else {
            // removeView throws IllegalArgumentException when the view is not attached; the
            // exception is caught and mShowing is left unchanged.
            try {
                if (mShowing) {
                    mWindowManager.removeView(this);
                    ((VideoView)mPlayer).requestFocus();
                    mShowing = false;
                    Log.i(TAG, "remove controller");
                } else {
                    Log.w(TAG, "hide MediaController not showing2");
                }
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "controller already removed");
            }
        }
    }

    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * 显示操作浮窗
     * 
     * @param timeout
     */
    public synchronized void show(int timeout) {
        Log.i(TAG, "show:isInAnimation:" + isInAnimation + ",mShowing:" + mShowing);
        if (isDisposed) {
            return;
        }

        // Only the first show after hiding attaches the window and animates. Later calls while
        // showing just refresh play mode, title, progress and timeout.
        if (!mShowing) {
            // If an animation holds the lock, for example a slide-out in progress, the whole call
            // returns, including the timeout refresh.
            if (animationLock(true) == false) {
                return;
            }
            mSeekbar.requestFocus();
            setProgress();

            mWindowManager.addView(this, wParams);
            
            // On first show the bars have no size yet, so animation setup waits for the global
            // layout pass; the listener then builds and starts the animations.
            if (tTopIn == null) {
                final ViewTreeObserver tor = mRoot.getViewTreeObserver();

                tor.addOnGlobalLayoutListener(globalLayoutListener);

                Log.i(TAG, "addOnGlobalLayoutListener");

                Log.w(TAG, "show topIn null!");
            } else {
                Log.i(TAG, "start show anim");
                layTop.clearAnimation();
                layBottom.clearAnimation();
                layTop.startAnimation(tTopIn);
                layBottom.startAnimation(tBottomIn);
                mHandler.sendMessageDelayed(
                        mHandler.obtainMessage(ANIMATION_END),
                        animateDuration);
            }

            // The flag is set right after addView, before the slide-in ends, so isShowing is
            // already true during the animation.
            mShowing = true;
        }

        // 显示播放模式
        setPlayMode();

        // 显示title
        setTitle();

        // 立即刷新进度
        mHandler.removeMessages(SHOW_PROGRESS);
        // Removing any pending SHOW_PROGRESS first keeps a single progress loop running.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        Message msg = mHandler.obtainMessage(FADE_OUT);
        // A timeout of 0 posts nothing and also leaves any earlier FADE_OUT queued.
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeout);
        }

        updatePausePlay();
    }

    public void focusPausePlay() {
        if (mBtnPlayPause != null) {
            mBtnPlayPause.requestFocus();
        }
    }

    /**
     * 初始化中间的播放暂停浮层
     */
    private void initCenterInfo() {
        LayoutInflater inflate = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once and reused for every icon display; it is added to and removed from the
        // window manager as needed.
        mCenterRoot = (ViewGroup) inflate.inflate(
                R.layout.jhs_media_pause_play, null);
        mCenterRoot.setFocusable(false);
    }

    /**
     * 显示指定的中间图标
     * 
     * @param id
     *            图标
     */
    private synchronized void showCenterInfo(int id) {
        Log.i(TAG, "showCenterInfo");
        if (isDisposed) {
            return;
        }

        // The overlay window is added only on the first display; later calls just switch icons.
        if (!mCenterInfoShowing) {
            mWindowManager.addView(mCenterRoot, wParamsCenter);
            mCenterInfoShowing = true;
        }

        View vChild;
        // Makes the child with the given id visible and hides the rest, so one icon shows at a
        // time: progress_loading replaces img_pause and the reverse.
        for (int i = 0; i < mCenterRoot.getChildCount(); i++) {
            vChild = mCenterRoot.getChildAt(i);
            if (vChild.getId() == id) {
                vChild.setVisibility(View.VISIBLE);
            } else {
                vChild.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 隐藏中间图标
     */
    private void hideCenterInfo() {
        Log.i(TAG, "hideCenterInfo");
        // mCenterInfoShowing is cleared only after a successful removeView; an
        // IllegalArgumentException leaves it set.
        if (mCenterInfoShowing) {

            try {
                mWindowManager.removeView(mCenterRoot);
                mCenterInfoShowing = false;
                Log.i(TAG, "remove centerInfo");
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "centerInfo has removed!");
            }
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * 隐藏并且不再显示
     */
    public void dispose() {
        // Releases the lock first so hide(false) can remove the window directly. It then removes
        // the icon overlay and blocks later show and hide calls until reset.
        Log.i(TAG, "dispose");
        animationLock(false);
        hide(false);
        hideCenterInfo();
        isDisposed = true;
    }

    public void setPlayMode(View v) {

        // A null view is ignored and the previous play-mode view is kept.
        if (v != null) {
            mPlayMode = v;
        }

    }

    public void setPlayMode() {

        // The view is added only while the container is empty, so repeated show calls never add it
        // twice, and a view set later does not replace one already added.
        if (mPlayMode != null && mPlayModeContainer.getChildCount() <= 0) {
            mPlayModeContainer.addView(mPlayMode);
        }
    }

    public void setTitle(String strTitle) {

        // A null title keeps the last one.
        if (strTitle != null) {
            mTitle = strTitle;
        }

        setTitle();
    }

    public void setTitle() {
        if (tvTitle != null) {
            if (mTitle != null) {
                tvTitle.setText(mTitle);
            }

            // The title row stays hidden until a title has been set.
            tvTitle.setVisibility((mTitle == null) ? View.GONE : View.VISIBLE);

        }
    }

    private void installBackListener() {
        // The back button is hidden when no listener is set.
        if (mBtnBack != null) {
            mBtnBack.setOnClickListener(mBackListener);
            mBtnBack.setVisibility(mBackListener == null ? View.GONE
                    : View.VISIBLE);

        }
    }

    public void setBackListener(OnClickListener back) {
        mBackListener = back;
        // Before the layout exists, the listener is only stored; initControllerView installs it
        // later.
        if (mRoot != null) {
            installBackListener();
        }
    }

    /**
     * Being static, the class holds no implicit reference to the outer controller. It reaches the
     * controller through getT() and drops the message when that returns null.
     */
    private static final class MediaControllerHandle extends
            AppHandler<MediaController> {
        private MediaControllerHandle(MediaController t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg) {

            MediaController controller = getT();

            if (controller == null) {

                return;
            }

            int pos;
            switch (msg.what) {
            case FADE_OUT:
                controller.hide();
                break;
            case SHOW_PROGRESS:
                pos = controller.setProgress();
                // The loop continues only while showing, playing and not seeking. A pause, hide or
                // drag stops it until show posts SHOW_PROGRESS again.
                if (controller.mShowing && controller.mPlayer.isPlaying()
                        && !controller.mSeekDragging) {
                    msg = obtainMessage(SHOW_PROGRESS);
                    // Aligns the next update with the next whole second of playback: at 12340 ms
                    // the delay is 1000 - 340 = 660 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;
            case HIDE_MIDDLE_INFO:
                controller.hideCenterInfo();
            break;
            case MEDIAPLAYER_DO_SEEK:
                // The seek runs only if a drag or key seek is still active; an animated hide in
                // between cancels it.
                if (controller.mSeekDragging) {
                    controller.doSeekFinished();
                }
            break;

            // Posted by showLoading after its delay; hideLoading removes it if loading ends
            // sooner.
            case MEDIAPLAYR_SHOWLOADING:
                controller.showCenterInfo(R.id.progress_loading);
                // 继续执行ANIMATION_END，释放动画锁
            case ANIMATION_END:
                controller.animationLock(false);
            break;
            }
        }
    }

    /**
     * 点中间按钮的暂停/播放
     */
    private OnClickListener mPausePlayListener = new OnClickListener() {
        // The same toggle as doPauseResume, for the on-screen button.
        public void onClick(View v) {
            if (mPlayer.canPause()) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
            }
            show();
            updatePausePlay();
            updateCenterPausePlay();
        }
    };

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Log.i(TAG, "onGlobalLayout");
            // Unregistered on its first call, so setup runs once per registration.
            mRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            // Animations are built only on first show or after reset has cleared them; otherwise
            // the cached ones are reused.
            if (layTop == null) {
                initAnimations();
            }
            
            layTop.startAnimation(tTopIn);
            layBottom.startAnimation(tBottomIn);
            
            mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(ANIMATION_END),
                    animateDuration);

        }

    };

    /**
     * 手动seek结束，进行seek跳转
     */
    public void seekComplete() {
        // Applies a pending seek if one is still active, then clears the flag. The SHOW_PROGRESS
        // that show posts runs after this returns, so the progress loop resumes then.
        Log.i(TAG, "seekComplete");
        if (mSeekDragging) {
            doSeekFinished();
            mSeekDragging = false;
        }
    }

    public void showLoading() {
        showLoading(loadingDelayMillis);
    }

    /**
     * Repeated calls queue several messages, and a single hideLoading removes all of them.
     */
    public void showLoading(int delayMillis) {
        Log.i("showloading", "showloading");

        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(MEDIAPLAYR_SHOWLOADING), delayMillis);

    }

    public void hideLoading() {
        mHandler.removeMessages(MEDIAPLAYR_SHOWLOADING);
        // If the player is paused, the pause icon replaces the loading icon; otherwise the overlay
        // is removed.
        if (((VideoView) mPlayer).isPause()) {
            updateCenterPausePlay();
            updatePausePlay();
        } else {
            hideCenterInfo();
        }
    }

    private OnKeyListener mSeekBarKeyListener = new OnKeyListener() {

        public boolean onKey(View v, int keyCode, KeyEvent event) {

            Log.i(TAG,"seekbar onKeyDown:"+KeyEvent.keyCodeToString(keyCode));

            // Returning false hands the key on to the seek bar's own handling.
            if (!((VideoView) mPlayer).isInPlaybackState()) {
                return false;
            }

            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {

                // Key seeking is refused when the duration is 0 or the player can seek in neither
                // direction.
                if (mPlayer.getDuration() == 0
                        || (!mPlayer.canSeekBackward() && !mPlayer
                                .canSeekForward())) {
                    return false;
                }

                // The first seek key press starts from the current playback position and freezes
                // the progress loop; later presses keep stepping from seekPosition.
                if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
                        && !mSeekDragging) {
                    seekPosition = mPlayer.getCurrentPosition();
                    mHandler.removeMessages(SHOW_PROGRESS);
                    mSeekDragging = true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    // Each press cancels and reposts the delayed seek, so the player seeks 2000 ms
                    // after the last press. For example, at 60000 ms two right presses target
                    // 120000 ms with one seek. Returning true stops the SeekBar from moving
                    // itself.
                    mHandler.removeMessages(MEDIAPLAYER_DO_SEEK);
                    seekPosition += sSeekUnit;
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MEDIAPLAYER_DO_SEEK),
                            sSeekInvokeDelay);
                    setProgressOnSeeking();

                    return true;

                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    mHandler.removeMessages(MEDIAPLAYER_DO_SEEK);
                    seekPosition -= sSeekUnit;
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MEDIAPLAYER_DO_SEEK),
                            sSeekInvokeDelay);
                    setProgressOnSeeking();
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_SPACE)
                        && mSeekDragging) {
                    Log.i(TAG, "do seek on dpadcenter");
                    // Center, Enter or Space during a key seek applies it at once instead of after
                    // the delay. False is returned, so the seek bar still sees the key.
                    mHandler.sendEmptyMessage(MEDIAPLAYER_DO_SEEK);
                }
            }

            return false;
        }
    };

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // A touch drag keeps the controller up for an hour so it does not fade mid-drag; the
            // seek on release calls show(), which restores the 3 s timeout.
            show(3600000);

            mSeekDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);

        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Only user changes count; progress set from code arrives with fromuser false and is
            // ignored.
            if (!fromuser) {
                return;
            } else {
                long duration = mPlayer.getDuration();
                // Maps thousandths back to ms using long math: progress 250 of 180000 ms gives
                // 45000 ms.
                seekPosition = (int) ((duration * progress) / 1000L);
                setProgressOnSeeking();
            }

        }

        public void onStopTrackingTouch(SeekBar bar) {
            // Seeks at once on release.
            mHandler.sendEmptyMessage(MEDIAPLAYER_DO_SEEK);
            setProgressOnSeeking();
        }
    };

    /**
     * Without a listener, the prev and next buttons are disabled and unfocusable, so D-pad focus
     * skips them.
     */
    private void installPrevNextListeners() {
        mBtnNext.setOnClickListener(mNextListener);
        mBtnNext.setEnabled(mNextListener != null);
        mBtnNext.setFocusable(mNextListener != null);

        mBtnPre.setOnClickListener(mPrevListener);
        mBtnPre.setEnabled(mPrevListener != null);
        mBtnPre.setFocusable(mPrevListener != null);
    }

    public void setPrevNextListeners(View.OnClickListener next, View.OnClickListener prev) {
        mNextListener = next;
        mPrevListener = prev;

        // If the layout already exists, the listeners are installed and both buttons are made
        // visible, even when one listener is null.
        if (mRoot != null) {
            installPrevNextListeners();

            mBtnNext.setVisibility(View.VISIBLE);
            mBtnPre.setVisibility(View.VISIBLE);
        }
    }

    public boolean playNext() {
        // Calls the next listener directly as if the button were clicked; returns false when none
        // is set.
        if (mNextListener != null) {
            mNextListener.onClick(mBtnNext);
            return true;
        } else {
            return false;
        }
    }

    public boolean playPrev() {
        // Same as playNext, but for the previous listener and button.
        if (mPrevListener != null) {
            mPrevListener.onClick(mBtnPre);
            return true;
        } else {
            return false;
        }
    }
}

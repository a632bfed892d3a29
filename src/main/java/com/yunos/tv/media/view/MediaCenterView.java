/*
 * Shows one panel at a time over a video player: loading, pause or error. Panels are picked by id
 * among the children of the inflated layout. A VideoView attached with setPlayer reports state
 * changes to onStateChange, and updateState turns each state into a delayed loading panel, the
 * pause panel, an error panel or hiding everything. The latest state is kept and replayed when the
 * view is attached again. Error text comes from the player's error code and extend, and
 * download-progress callbacks fill in the percent and speed text. An optional listener can veto
 * showing and is told after hiding.
 */
package com.yunos.tv.media.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.base.net.NetworkManager;
import com.yunos.adoplayer.aidl.InfoExtend;
import com.yunos.tv.aliTvSdk.R;
import com.yunos.tv.media.IMediaPlayer;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * 播放状态提示的封装
 */
public class MediaCenterView extends LinearLayout implements IMediaPlayer.OnInfoExtendListener,
        IVideo.VideoStateChangeListener {
    private static final String TAG = "MediaCenterView";
    private ViewGroup mRootView;
    /**
     * True from a showView that passed the listener check until the next hideAll, so beforeShowing
     * is asked once per show cycle and afterHideAll only fires when something was shown.
     */
    private boolean isShowing = false;
    /**
     * Delay in milliseconds used by showLoading() with no argument; starts at 500 and is changed
     * through setLoadingDelay.
     */
    private int mLoadingDelay = 500;
    private static final int LOADING_DELAY_MILLIS = 500;
    /**
     * Message code posted with a delay by showLoading; showView and hideAll remove it, so a later
     * panel or a hide cancels a loading panel that has not appeared yet.
     */
    protected static final int SHOW_LOADING = 0;
    private WeakHandler mHandler;
    private TextView mTxtPercent;
    private TextView mTxtSpeed;
    private ImageView mImgErrorSmall;
    private ImageView mImgErrorBig;
    private TextView mTxtError;
    private boolean mShowLoadingInfo = true;
    /**
     * Keeps the view only through a weak reference, so a pending delayed message does not keep a
     * detached view reachable.
     */
    public static class WeakHandler extends Handler {
        private WeakReference<MediaCenterView> viewRef = null;

        public WeakHandler(MediaCenterView view) {
            viewRef = new WeakReference<MediaCenterView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_LOADING) {
                MediaCenterView view = viewRef.get();
                // The view may have been collected before the delay ran out; then the message is
                // dropped.
                if (view != null) {
                    view.showView(R.id.view_loading);
                }
            }
        }
    }

    /**
     * Compared with equals in showPause and showError; any mode other than the fullscreen string
     * is treated as non-fullscreen.
     */
    public static final String WINDOW_MODE_FULLSCREEN = "fullscreen";
    public static final String WINDOW_MODE_NON_FULLSCREEN = "no_fullscreen";
    private String mWindowMode = WINDOW_MODE_NON_FULLSCREEN;

    public MediaCenterView(Context context) {
        super(context);
        init();

    }

    public MediaCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Filled once in init from string resources; getErrorMsg and getCustomErrorMsg only hand back
     * these values.
     */
    private String ERROR_MSG;
    private String ERROR_MSG_CUSTOM_NO_VIDEO;
    private String ERROR_MSG_CUSTOM_BAD_AUTHENTICATION;
    private String ERROR_MSG_UNKNOW;
    private String ERROR_MSG_SERVER_DIED;
    private String ERROR_MSG_SOURCE;
    private String ERROR_MSG_SOURCE_401;
    private String ERROR_MSG_SOURCE_403;
    private String ERROR_MSG_SOURCE_404;
    private String ERROR_MSG_SOURCE_408;
    private String ERROR_MSG_SOURCE_4XX;
    private String ERROR_MSG_SOURCE_5XX;
    private String ERROR_MSG_IO;
    private String ERROR_MSG_MALFORMED;
    private String ERROR_MSG_UNSUPPORTED;

    private String ERROR_MSG_TIMEOUT;

    private String ERROR_MSG_SEVER_ERROR;
    private String ERROR_MSG_SEVER_CALLBACK_ERROR;
    private String ERROR_MSG_NETWORK_OTHER;
    private String ERROR_MSG_NO_AUTHORITY;

    /**
     * Must run before anything else, because every other method dereferences the handler, the
     * cached child views and these strings; the handler is created first so later calls can post
     * to it.
     */
    private void init() {
        mHandler = new WeakHandler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.media_center, this);
        mRootView = (ViewGroup) findViewById(R.id.media_center);
        mTxtPercent = (TextView) findViewById(R.id.txt_percent);
        mTxtSpeed = (TextView) findViewById(R.id.txt_networkspeed);
        mTxtError = (TextView) findViewById(R.id.txt_error_msg);
        mImgErrorSmall = (ImageView) findViewById(R.id.media_error_img_small);
        mImgErrorBig = (ImageView) findViewById(R.id.media_error_img_big);
        ERROR_MSG = getContext().getResources().getString(R.string.media_error);
        ERROR_MSG_CUSTOM_NO_VIDEO = getContext().getResources().getString(R.string.media_custom_error_no_video);
        ERROR_MSG_CUSTOM_BAD_AUTHENTICATION = getContext().getResources().getString(
                R.string.media_custom_error_bad_authentication);
        ERROR_MSG_UNKNOW = getContext().getResources().getString(R.string.media_error_unkonwn);
        ERROR_MSG_SERVER_DIED = getContext().getResources().getString(R.string.media_error_server_died);
        ERROR_MSG_SOURCE = getContext().getResources().getString(R.string.media_error_source);
        ERROR_MSG_SOURCE_4XX = getContext().getResources().getString(R.string.media_error_source_4xx);
        ERROR_MSG_SOURCE_401 = getContext().getResources().getString(R.string.media_error_source_401);
        ERROR_MSG_SOURCE_403 = getContext().getResources().getString(R.string.media_error_source_403);
        ERROR_MSG_SOURCE_404 = getContext().getResources().getString(R.string.media_error_source_404);
        ERROR_MSG_SOURCE_408 = getContext().getResources().getString(R.string.media_error_source_408);
        ERROR_MSG_SOURCE_5XX = getContext().getResources().getString(R.string.media_error_source_5XX);
        ERROR_MSG_IO = getContext().getResources().getString(R.string.media_error_io);
        ERROR_MSG_MALFORMED = getContext().getResources().getString(R.string.media_error_malformed);
        ERROR_MSG_UNSUPPORTED = getContext().getResources().getString(R.string.media_error_unsupported);
        ERROR_MSG_TIMEOUT = getContext().getResources().getString(R.string.media_error_time_out);

        ERROR_MSG_SEVER_ERROR = getContext().getResources().getString(R.string.media_custom_error_SEVER_ERROR);
        ERROR_MSG_SEVER_CALLBACK_ERROR = getContext().getResources().getString(
                R.string.media_custom_error_SEVER_CALLBACK_ERROR);
        ERROR_MSG_NETWORK_OTHER = getContext().getResources().getString(R.string.media_custom_error_NETWORK_OTHER);
        ERROR_MSG_NO_AUTHORITY = getContext().getResources().getString(R.string.media_custom_error_NO_AUTHORITY);
    }

    /**
     * The first show of a cycle asks the listener; if it returns false nothing changes and
     * isShowing stays false, so the next call asks again. Once showing, later calls switch panels
     * without asking.
     */
    private synchronized void showView(int viewId) {
        if (!isShowing) {
            if (mOnVisibilityChange != null) {
                if (!mOnVisibilityChange.beforeShowing()) {
                    return;
                }
            }
            isShowing = true;
        }

        // Cancels a queued loading message so it cannot replace the panel chosen here a moment
        // later.
        mHandler.removeMessages(SHOW_LOADING);
        // Only direct children of the root are toggled: the one whose id matches becomes visible
        // and the rest turn INVISIBLE, keeping their layout space. If no child matches, all are
        // hidden while isShowing stays true.
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            View vChild = mRootView.getChildAt(i);

            if (vChild.getId() == viewId) {
                vChild.setVisibility(View.VISIBLE);
            } else {
                vChild.setVisibility(View.INVISIBLE);
            }
        }
    }

    private VideoView mPlayer;

    /**
     * Registers this view for state and info callbacks, copies the player's state into mStatus so
     * onAttachedToWindow can replay it, and applies it right away. Passing null only hides the
     * panels and leaves mPlayer unchanged.
     */
    public void setPlayer(VideoView player) {
        if (player != null) {
            mPlayer = player;
            player.setOnVideoStateChangeListenerForMediaCenterview(this);
            player.setOnInfoExtendListener(this);
            mStatus = player.getCurrentState();
            updateState(player.getCurrentState());
        } else {
            hideAll();
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setLoadingDelay(int delay) {
        mLoadingDelay = delay;
    }

    public void showLoading() {
        showLoading(mLoadingDelay);
    }

    /**
     * Each call queues another message, and each one shows the loading panel unless showView or
     * hideAll removes it first. Even a delay of 0 goes through the handler, so the panel appears
     * on a later loop pass rather than during this call.
     */
    public void showLoading(int delay) {
        mHandler.sendEmptyMessageDelayed(SHOW_LOADING, delay);
    }

    /**
     * Fullscreen mode uses view_pause; any other mode uses view_pause_small.
     */
    public void showPause() {
        showView(WINDOW_MODE_FULLSCREEN.equals(mWindowMode) ? R.id.view_pause : R.id.view_pause_small);
    }

    /** * 2001 无视频播放源 */
    public static final int ERRORCODE_CUSTOM_NO_VIDEO = 2001;
    /** * 2002 认证失败 */
    public static final int ERRORCODE_CUSTOMER_BAD_AUTHENTICATION = 2002;
    // 2003 网络不可用
    public static final int ERRORCODE_CUSTOMER_NETWORK_UNAVAILABLE = 2003;
    /** * 2004 服务器错误 */
    public static final int ERRORCODE_CUSTOMER_MTOP_SEVER_ERROR = 2004;
    /** * 2005 服务端参数校验错误 */
    public static final int ERRORCODE_CUSTOMER_MTOP_SEVER_CALLBACK_ERROR = 2005;
    /** * 2006 网络错误 */
    public static final int ERRORCODE_CUSTOMER_MTOP_NETWORK_OTHER = 2006;
    /** * 2007 无权限 */
    public static final int ERRORCODE_CUSTOMER_MTOP_NO_AUTHORITY = 2007;

    /**
     * Maps the custom codes 2001 to 2007 to their messages; extend is not used. Code 2003 reuses
     * the I/O message. Any other code gives null, and showError then falls back to the generic
     * message.
     */
    private String getCustomErrorMsg(int what, int extend) {
        String msg = null;
        switch (what) {
        case ERRORCODE_CUSTOM_NO_VIDEO:
            msg = ERROR_MSG_CUSTOM_NO_VIDEO;
            break;
        case ERRORCODE_CUSTOMER_BAD_AUTHENTICATION:
            msg = ERROR_MSG_CUSTOM_BAD_AUTHENTICATION;
            break;
        case ERRORCODE_CUSTOMER_NETWORK_UNAVAILABLE:
            msg = ERROR_MSG_IO;
            break;
        case ERRORCODE_CUSTOMER_MTOP_SEVER_ERROR:
            msg = ERROR_MSG_SEVER_ERROR;
            break;
        case ERRORCODE_CUSTOMER_MTOP_SEVER_CALLBACK_ERROR:
            msg = ERROR_MSG_SEVER_CALLBACK_ERROR;
            break;
        case ERRORCODE_CUSTOMER_MTOP_NETWORK_OTHER:
            msg = ERROR_MSG_NETWORK_OTHER;
            break;
        case ERRORCODE_CUSTOMER_MTOP_NO_AUTHORITY:
            msg = ERROR_MSG_NO_AUTHORITY;
            break;
        default:
            break;
        }
        return msg;
    }

    /**
     * Maps player error codes to messages and returns null for codes not listed, which showError
     * replaces with the generic message.
     */
    private String getErrorMsg(int what, int extend) {
        String msg = null;
        switch (what) {
        // I/O error
        case -1004:
            // The same code gives the network message when a network is available and the I/O
            // message when none is.
            msg = NetworkManager.isNetworkAvailable(getContext()) ? ERROR_MSG_NETWORK_OTHER : ERROR_MSG_IO;
            break;
        // timed out
        case -110:
            msg = ERROR_MSG_TIMEOUT;
            break;
        // malformed
        case -1007:
            msg = ERROR_MSG_MALFORMED;
            break;
        // unknown
        case 1:
            msg = ERROR_MSG_UNKNOW;
            break;
        // unsupported
        case -1010:
            msg = ERROR_MSG_UNSUPPORTED;
            break;
        // server died
        case 100:
            msg = ERROR_MSG_SERVER_DIED;
            break;
        // source could not be started; 411 means the fetch failed
        case 300:
            // With extend 411, the HTTP status from the player's extended error info picks the
            // text. For example, 404 gives the 404 text, 410 the 4xx text and 503 the 5xx text. A
            // status of 302, or missing info (netStatus stays 0), leaves msg null.
            if (411 == extend) {
                int netStatus = 0;
                InfoExtend exInfo = mPlayer.getErrorInfoExtend();
                if (null != exInfo) {
                    netStatus = exInfo.getNetServerStatus();
                    Log.d(TAG, "netStatus:" + netStatus);
                }
                switch (netStatus) {
                case 401:
                    msg = ERROR_MSG_SOURCE_401;
                    break;
                case 403:
                    msg = ERROR_MSG_SOURCE_403;
                    break;
                case 404:
                    msg = ERROR_MSG_SOURCE_404;
                    break;
                case 408:
                    msg = ERROR_MSG_SOURCE_408;
                    break;
                default:
                    break;
                }
                if (msg == null) {
                    if (netStatus >= 400 && netStatus < 500) {
                        msg = ERROR_MSG_SOURCE_4XX;
                    } else if (netStatus >= 500 && netStatus < 600) {
                        msg = ERROR_MSG_SOURCE_5XX;
                    }
                }
            }
            // Any code-300 error not resolved above gets the generic source message, including
            // every extend other than 411.
            if (msg == null) {
                msg = ERROR_MSG_SOURCE;
            }
            break;
        default:
        }
        return msg;
    }

    /**
     * Reads the code and extend from the player, picks the custom or the standard table using the
     * player's custom flag, and falls back to ERROR_MSG on null. Without a player it does nothing.
     */
    public void showError() {
        if (mPlayer != null) {
            int what = mPlayer.getErrorcode();
            int extend = mPlayer.getErrorExtend();
            String errorMsg = mPlayer.isCustomError() ? getCustomErrorMsg(what, extend) : getErrorMsg(what, extend);
            errorMsg = errorMsg != null ? errorMsg : ERROR_MSG;
            showError(errorMsg);
        }
    }

    /**
     * Fullscreen mode shows the big image and removes the small one with GONE; any other mode does
     * the opposite. The error panel can still be vetoed by the listener in showView.
     */
    public void showError(String msg) {
        if (WINDOW_MODE_FULLSCREEN.equals(mWindowMode)) {
            mImgErrorSmall.setVisibility(View.GONE);
        } else {
            mImgErrorSmall.setVisibility(View.VISIBLE);
        }

        if (WINDOW_MODE_FULLSCREEN.equals(mWindowMode)) {
            mImgErrorBig.setVisibility(View.VISIBLE);
        } else {
            mImgErrorBig.setVisibility(View.GONE);
        }
        mTxtError.setText(msg);
        showView(R.id.view_error);
    }

    public void setWindowMode(String mode) {
        mWindowMode = mode;
    }

    public void setIsShowLoadingInfo(boolean isShow) {
        mShowLoadingInfo = isShow;
    }

    /**
     * Always cancels a pending loading message, even when nothing is shown. Only while showing
     * does it hide the children, notify the listener and clear the progress text, so repeated
     * calls notify only once.
     */
    public synchronized void hideAll() {
        mHandler.removeMessages(SHOW_LOADING);
        if (isShowing) {
            for (int i = 0; i < mRootView.getChildCount(); i++) {
                View vChild = mRootView.getChildAt(i);
                vChild.setVisibility(View.INVISIBLE);
            }
            if (mOnVisibilityChange != null) {
                mOnVisibilityChange.afterHideAll();
            }
            isShowing = false;
            mTxtPercent.setText("");
            mTxtSpeed.setText("");
        }
    }

    /**
     * Handles only code 304 carrying an InfoExtend and returns true for it even when loading info
     * is turned off; every other callback returns false.
     */
    @Override
    public boolean onInfoExtend(IMediaPlayer mp, int what, int extra, Object obj) {
        boolean bRet = true;

        // 304: download progress info
        if (304 == what && obj instanceof InfoExtend) {
            if (mShowLoadingInfo) {
                InfoExtend info = (InfoExtend) obj;
                int percent = info.getProgressPrecent();
                // isShown is true only when the view and all its ancestors are visible, so the
                // text only changes while the loading panel is on screen.
                if (mTxtPercent.isShown()) {
                    mTxtPercent.setText(percent + "%");
                }
                if (mTxtSpeed.isShown()) {
                    String unit = "KB/s";
                    // The ratio is divided by 8 and labelled KB/s; above 1024 it is divided again
                    // and labelled MB/s. For example, a ratio of 16384 gives 2048 KB/s, which
                    // becomes 2.00 MB/s.
                    float speed = info.getCurrentDownRatio() / 8;
                    if (speed > 1024) {
                        unit = "MB/s";
                        speed = speed / 1024;
                    }
                    String speedStr;
                    // Values at or below 0.01 print as "0". Otherwise "#.00" gives two decimals
                    // and drops a leading zero, so 0.5 prints as ".50".
                    if (speed > 0.01) {
                        DecimalFormat df = new DecimalFormat("#.00");
                        speedStr = df.format(speed);
                    } else {
                        speedStr = "0";
                    }

                    mTxtSpeed.setText(getResources().getString(R.string.loading_speed) + speedStr + unit);
                }
            }
        } else {
            bRet = false;
        }
        return bRet;
    }

    /**
     * State -1 shows the error panel; 1 and 6 post the loading panel with no delay; 4 shows pause;
     * 0 and 2 leave the panels as they are; any other state hides everything.
     */
    protected void updateState(int currentState) {
        Log.d(TAG, "updateState:" + currentState);
        switch (currentState) {
        case -1:
            showError();
            break;
        case 0:
        case 2:
            break;
        case 1:
            showLoading(0);
            break;
        case 4:
            showPause();
            break;
        case 6:
            showLoading(0);
            break;
        default:
            hideAll();
            break;
        }
    }

    /**
     * Last state seen through setPlayer or onStateChange; it is replayed when the view is attached
     * so the panels match the player after reattaching.
     */
    private int mStatus = 0;

    @Override
    public void onStateChange(int newState) {
        mStatus = newState;
        updateState(newState);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateState(mStatus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Returning false from beforeShowing stops a show cycle from starting; afterHideAll is called
     * after the panels are hidden, and its return value is not read here.
     */
    public interface OnVisibleChangeListener {
        boolean beforeShowing();

        boolean afterHideAll();
    }

    private OnVisibleChangeListener mOnVisibilityChange;

    /**
     * Holds a single listener, replacing any earlier one; null removes the veto and the hide
     * notification.
     */
    public void setOnVisibilityChange(OnVisibleChangeListener listener) {
        mOnVisibilityChange = listener;
    }
}

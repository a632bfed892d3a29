// Stands for the TV's AdoPlayer device service (a system apk of YunOS, not available here): a plain stand-in that
// yunos.media.AdoPlayer binds with the action com.yunos.adoplayer.service.action. Each remote player that it hands
// out plays through Android's MediaPlayer and reports the player's events to the listeners its client registered.
package com.yunos.adoplayer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.yunos.adoplayer.aidl.AdoPlayerFactory;
import com.yunos.adoplayer.aidl.InputParameterParcel;
import com.yunos.adoplayer.aidl.OnBufferingUpdateListener;
import com.yunos.adoplayer.aidl.OnCompletionListener;
import com.yunos.adoplayer.aidl.OnErrorListener;
import com.yunos.adoplayer.aidl.OnInfoExtendListener;
import com.yunos.adoplayer.aidl.OnInfoListener;
import com.yunos.adoplayer.aidl.OnPreparedListener;
import com.yunos.adoplayer.aidl.OnSeekCompleteListener;
import com.yunos.adoplayer.aidl.OnVideoSizeChangedListener;
import com.yunos.adoplayer.aidl.OutputParameterParcel;
import com.yunos.adoplayer.aidl.RemoteAdoPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AdoPlayerService extends Service {
    private static final String TAG = "AdoPlayerService";

    private final AdoPlayerFactory.Stub mFactory = new AdoPlayerFactory.Stub() {
        @Override
        public RemoteAdoPlayer crateAdoPlayer() {
            return new Player(AdoPlayerService.this);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mFactory;
    }

    static class Player extends RemoteAdoPlayer.Stub implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
        private final Context mContext;
        private final MediaPlayer mPlayer = new MediaPlayer();
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final Map<Integer, Bundle> mBundles = new HashMap<Integer, Bundle>();
        private String mPath;
        private String mNextPath;
        private Map<String, String> mNextHeaders;
        private boolean mStartingNext;
        private boolean mSourceFailed;
        private InputParameterParcel mNetworkParameter;
        private OnBufferingUpdateListener mBufferingListener;
        private OnCompletionListener mCompletionListener;
        private OnErrorListener mErrorListener;
        private OnInfoListener mInfoListener;
        private OnPreparedListener mPreparedListener;
        private OnSeekCompleteListener mSeekCompleteListener;
        private OnVideoSizeChangedListener mVideoSizeListener;

        Player(Context context) {
            mContext = context;
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnBufferingUpdateListener(this);
            mPlayer.setOnSeekCompleteListener(this);
            mPlayer.setOnVideoSizeChangedListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnInfoListener(this);
        }

        private static Map<String, String> headers(String[] keys, String[] values) {
            Map<String, String> headers = null;
            if (keys != null && values != null) {
                headers = new HashMap<String, String>();
                for (int i = 0; i < keys.length && i < values.length; i++) {
                    headers.put(keys[i], values[i]);
                }
            }
            return headers;
        }

        /** A source that can't be opened is reported as an I/O error once the client asks to prepare. */
        private void open(String path, Map<String, String> headers) {
            mPath = path;
            try {
                mPlayer.setDataSource(mContext, Uri.parse(path), headers);
                mSourceFailed = false;
            } catch (IOException e) {
                Log.w(TAG, "can't open " + path + ": " + e.getMessage());
                mSourceFailed = true;
            }
        }

        @Override
        public void setDataSource1(String path, String[] keys, String[] values) {
            open(path, headers(keys, values));
        }

        @Override
        public void setDataSource2(ParcelFileDescriptor fd, long offset, long length) {
            mPath = null;
            try {
                mPlayer.setDataSource(fd.getFileDescriptor(), offset, length);
                mSourceFailed = false;
            } catch (IOException e) {
                mSourceFailed = true;
            }
        }

        @Override
        public void setNextDataSource(String path, String[] keys, String[] values) {
            mNextPath = path;
            mNextHeaders = headers(keys, values);
        }

        @Override
        public void setSurface(Surface surface) {
            mPlayer.setSurface(surface);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setAudioStreamType(int streamType) {
            mPlayer.setAudioStreamType(streamType);
        }

        @Override
        public void prepare() {
            try {
                if (!mSourceFailed) {
                    mPlayer.prepare();
                    return;
                }
            } catch (IOException e) {
                Log.w(TAG, "prepare failed: " + e.getMessage());
            }
            postIoError();
        }

        @Override
        public void prepareAsync() {
            if (mSourceFailed) {
                postIoError();
            } else {
                mPlayer.prepareAsync();
            }
        }

        /** Posted, as the player's own events are, so that it reaches the listeners registered after prepare. */
        private void postIoError() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }

        @Override
        public void start() {
            mPlayer.start();
        }

        @Override
        public void pause() {
            mPlayer.pause();
        }

        @Override
        public void stop() {
            mPlayer.stop();
        }

        @Override
        public void reset() {
            mPlayer.reset();
        }

        @Override
        public void release() {
            mHandler.removeCallbacksAndMessages(null);
            mPlayer.release();
        }

        @Override
        public void seekTo(int msec) {
            mPlayer.seekTo(msec);
        }

        @Override
        public boolean isPlaying() {
            return mPlayer.isPlaying();
        }

        @Override
        public int getCurrentPosition() {
            return mPlayer.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return mPlayer.getDuration();
        }

        @Override
        public int getVideoWidth() {
            return mPlayer.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return mPlayer.getVideoHeight();
        }

        @Override
        public void setLooping(boolean looping) {
            mPlayer.setLooping(looping);
        }

        /** Android's MediaPlayer buffers by its own policy. */
        @Override
        public void setNetworkBufferPolicy(int policy) {
        }

        /** The stand-in has no DRM: it keeps the bundles (e.g. a DRM token) for its client to read back. */
        @Override
        public void setBundleParameter(int key, Bundle data) {
            mBundles.put(key, data);
        }

        @Override
        public Bundle getBundleParameter(int key) {
            return mBundles.get(key);
        }

        /** Android's MediaPlayer has no retry or time out setting: the values are kept for the dump. */
        @Override
        public boolean setParameter4Parcel(int key, InputParameterParcel parcel) {
            mNetworkParameter = parcel;
            return true;
        }

        @Override
        public OutputParameterParcel getParcelParameter(int key) {
            OutputParameterParcel out = new OutputParameterParcel();
            out.setVideoUrl(mPath);
            out.setDar(mPlayer.getVideoWidth(), mPlayer.getVideoHeight());
            return out;
        }

        @Override
        public void printDumpInfo() {
            Log.i(TAG, "url:" + mPath + ", next:" + mNextPath + ", playing:" + mPlayer.isPlaying() + ", bundles:"
                    + mBundles.keySet() + (mNetworkParameter == null ? "" : ", retry:"
                    + mNetworkParameter.getRetryTime() + ", time out:" + mNetworkParameter.getTimeOutTime()));
        }

        @Override
        public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
            mBufferingListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            mCompletionListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            mErrorListener = listener;
        }

        /** Android's MediaPlayer reports no extended info. */
        @Override
        public void setOnInfoExtendListener(OnInfoExtendListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            mInfoListener = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            mPreparedListener = listener;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
            mSeekCompleteListener = listener;
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
            mVideoSizeListener = listener;
        }

        /** The next source, once it is prepared, is announced as MEDIA_INFO_STARTED_AS_NEXT; the client starts it. */
        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                if (mStartingNext) {
                    mStartingNext = false;
                    onInfo(mp, MediaPlayer.MEDIA_INFO_STARTED_AS_NEXT, 0);
                } else if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(this);
                }
            } catch (RemoteException e) {
                Log.w(TAG, e);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                if (mNextPath != null) {
                    String next = mNextPath;
                    mNextPath = null;
                    mPlayer.reset();
                    open(next, mNextHeaders);
                    mStartingNext = !mSourceFailed;
                    prepareAsync();
                } else if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(this);
                }
            } catch (RemoteException e) {
                Log.w(TAG, e);
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            try {
                if (mBufferingListener != null) {
                    mBufferingListener.onBufferingUpdate(this, percent);
                }
            } catch (RemoteException e) {
                Log.w(TAG, e);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                if (mSeekCompleteListener != null) {
                    mSeekCompleteListener.onSeekComplete(this);
                }
            } catch (RemoteException e) {
                Log.w(TAG, e);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                if (mVideoSizeListener != null) {
                    mVideoSizeListener.onVideoSizeChanged(this, width, height);
                }
            } catch (RemoteException e) {
                Log.w(TAG, e);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            try {
                return mErrorListener != null && mErrorListener.onError(this, what, extra);
            } catch (RemoteException e) {
                Log.w(TAG, e);
                return false;
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            try {
                return mInfoListener != null && mInfoListener.onInfo(this, what, extra);
            } catch (RemoteException e) {
                Log.w(TAG, e);
                return false;
            }
        }
    }
}

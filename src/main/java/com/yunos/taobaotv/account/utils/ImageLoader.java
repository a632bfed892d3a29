/*
 * Queues bitmap downloads for listeners and runs at most three at a time as AsyncTasks. bind
 * records the URL each listener currently wants and queues a request. flushRequests starts tasks
 * while slots are free, and each finished task frees its slot and starts more. A result reaches
 * its listener only if that listener is still bound to the same URL, so stale or unbound results
 * are dropped without any callback.
 */
package com.yunos.taobaotv.account.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader {
    private static ImageLoader mInstance;

    private static final int mMaxTaskCount = 3;
    private volatile int mActiveTaskCount;

    private final LinkedList<PhotoLoadRequest> mRequests = new LinkedList<PhotoLoadRequest>();
    /**
     * Holds the latest URL for each listener. A later bind for the same listener replaces the
     * entry, which makes results for earlier URLs stale.
     */
    private Map<ImageLoadListener, String> mViewBinding = new ConcurrentHashMap<ImageLoadListener, String>();

    public static ImageLoader get() {
        if (mInstance == null)
            mInstance = new ImageLoader();
        return mInstance;
    }

    private ImageLoader() {
    }

    public void bind(ImageLoadListener view, String url) {
        if (view == null || url == null)
            return;
        mViewBinding.put(view, url);
        PhotoLoadRequest request = new PhotoLoadRequest(view, url);
        // push adds at the head and poll takes from the head, so the most recent bind is started
        // first.
        mRequests.push(request);
        view.onBitmapLoading();
        flushRequests();
    }

    public void unbind(ImageLoadListener view, String url) {
        // Only the binding is removed. A queued or running request still runs, but post() drops
        // its result.
        mViewBinding.remove(view);
    }

    public void clear() {
        mRequests.clear();
        mViewBinding.clear();
    }

    private void flushRequests() {
        while (mActiveTaskCount < mMaxTaskCount && !mRequests.isEmpty()) {
            // onPreExecute runs synchronously inside execute(), so this loop sees the raised count
            // before deciding whether to start another task.
            new LoadTask(mRequests.poll()).execute();
        }
    }

    private class LoadTask extends AsyncTask<Void, Void, Void> {
        private PhotoLoadRequest mRequest;

        public LoadTask(PhotoLoadRequest request) {
            mRequest = request;
        }

        @Override
        protected void onPreExecute() {
            mActiveTaskCount++;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (!isCancelled())
                mRequest.execute();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!isCancelled())
                mRequest.post();
            // The slot is freed even for a cancelled task, then the queue is drained again so
            // waiting requests can start.
            mActiveTaskCount--;
            flushRequests();
        }
    }

    private class PhotoLoadRequest {

        private Bitmap mBitmap;
        private ImageLoadListener mView;
        private String mUrl;

        public PhotoLoadRequest(ImageLoadListener view, String url) {
            mView = view;
            mUrl = url;
        }

        public void execute() {
            mBitmap = AccountUtils.loadBitmap(mUrl);
        }

        public void post() {
            String bind = mViewBinding.get(mView);
            // Checking the URL as well as the listener drops a result meant for an older bind of
            // the same listener.
            if (bind != null && TextUtils.equals(bind, mUrl)) {
                if (mBitmap != null) {
                    mView.onBitmapLoaded(mBitmap);
                } else {
                    mView.onBitmapFailed();
                }
            }
        }
    }

}

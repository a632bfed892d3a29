package com.aliyun.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

/**
 * A task whose work runs off the main thread: onPre() on the main thread, doProgress() in the
 * background, then onPost() on the main thread with whether the work ended without an exception.
 * Start it with execute().
 *
 * @param <T> the result of doProgress()
 */
public abstract class WorkAsyncTask<T> extends AsyncTask<Object, Object, T> {
    private static final String TAG = "WorkAsyncTask";

    protected Context mContext;
    private boolean mShowLoading;
    private View[] mDisableViews;
    private ProgressDialog mLoadingDialog;
    private Exception mException;

    /**
     * @param context     the caller, an Activity for the loading dialog
     * @param showLoading whether a loading dialog shows while the task runs
     */
    public WorkAsyncTask(Context context, boolean showLoading) {
        this(context, showLoading, null);
    }

    /**
     * @param disableViews views that can't be clicked while the task runs
     */
    public WorkAsyncTask(Context context, boolean showLoading, View[] disableViews) {
        mContext = context;
        mShowLoading = showLoading;
        mDisableViews = disableViews;
    }

    /** Runs on the main thread before the work. An exception skips the work. */
    public void onPre() throws Exception {
    }

    /** The work, off the main thread. */
    public abstract T doProgress() throws Exception;

    /**
     * Runs on the main thread after the work.
     *
     * @param isSuccess    false when onPre() or doProgress() threw
     * @param resultObject what doProgress() returned, null when it threw
     */
    public void onPost(boolean isSuccess, T resultObject) throws Exception {
    }

    @Override
    protected final void onPreExecute() {
        setViewsEnabled(false);
        if (mShowLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mLoadingDialog = ProgressDialog.show(mContext, null, null, true, false);
        }
        try {
            onPre();
        } catch (Exception e) {
            Log.e(TAG, "onPre", e);
            mException = e;
        }
    }

    @Override
    protected final T doInBackground(Object... params) {
        if (mException != null) {
            return null;
        }
        try {
            return doProgress();
        } catch (Exception e) {
            Log.e(TAG, "doProgress", e);
            mException = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(T result) {
        endUi();
        try {
            onPost(mException == null, result);
        } catch (Exception e) {
            Log.e(TAG, "onPost", e);
        }
    }

    @Override
    protected void onCancelled() {
        endUi();
    }

    private void endUi() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        setViewsEnabled(true);
    }

    private void setViewsEnabled(boolean enabled) {
        if (mDisableViews != null) {
            for (View view : mDisableViews) {
                if (view != null) {
                    view.setEnabled(enabled);
                }
            }
        }
    }
}

package com.yunos.tv.core.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yunos.tv.core.common.AppDebug;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs a request off the UI thread: preExecute on the caller's thread, load on a worker,
 * postExecute with load's result on the UI thread.
 * <p>
 * execute (the calls that act for the user) also signs the call back in: when its answer is
 * API_NOT_LOGIN or API_SID_INVALID, the call is run again once the account part reports a
 * successful sign-in (until purge). executeWithNoAutoLogin runs it once.
 */
public class AsyncDataLoader {

    private static final String TAG = "AsyncDataLoader";

    public interface DataLoadCallback<T> {
        void preExecute();

        T load();

        void postExecute(T result);

        void networkReconnected();

        void networkCanceled();
    }

    private static ThreadPoolExecutor sExecutor;

    private static final java.util.List<LoginHelper.SyncLoginListener> sWaitingLogin = new java.util.ArrayList<LoginHelper.SyncLoginListener>();

    public static <T> void execute(Context context, DataLoadCallback<T> callback) {
        run(context, callback, true);
    }

    public static <T> void executeWithNoAutoLogin(Context context, DataLoadCallback<T> callback) {
        run(context, callback, false);
    }

    /**
     * Runs work of the caller's own on the loader's threads.
     */
    public static void executeProcess(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /**
     * Drops the calls that haven't started yet, and the calls waiting for a sign-in.
     */
    public static void purge() {
        synchronized (AsyncDataLoader.class) {
            if (sExecutor != null) {
                sExecutor.getQueue().clear();
            }
        }
        synchronized (sWaitingLogin) {
            sWaitingLogin.clear();
        }
    }

    /**
     * Stops the loader's threads after the running calls; the next call starts new ones.
     */
    public static synchronized void shutdown() {
        if (sExecutor != null) {
            sExecutor.shutdown();
            sExecutor = null;
        }
    }

    private static synchronized ThreadPoolExecutor getExecutor() {
        if (sExecutor == null) {
            int threads = Runtime.getRuntime().availableProcessors() + 1;
            sExecutor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            sExecutor.allowCoreThreadTimeOut(true);
        }
        return sExecutor;
    }

    private static <T> void run(final Context context, final DataLoadCallback<T> callback, final boolean autoLogin) {
        callback.preExecute();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    result = callback.load();
                } catch (RuntimeException e) {
                    AppDebug.e(TAG, "load failed: " + e);
                }
                final T loaded = result != null || !returnsServiceResponse(callback) ? result : AsyncDataLoader.<T>errorResult();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (autoLogin && needsLogin(loaded)) {
                            waitForLogin(context, callback);
                        }
                        callback.postExecute(loaded);
                    }
                });
            }
        });
    }

    private static boolean returnsServiceResponse(DataLoadCallback<?> callback) {
        try {
            return callback.getClass().getMethod("load").getReturnType().isAssignableFrom(ServiceResponse.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T errorResult() {
        return (T) new ServiceResponse<Object>(ServiceCode.API_ERROR);
    }

    private static boolean needsLogin(Object result) {
        if (!(result instanceof ServiceResponse)) {
            return false;
        }
        int code = ((ServiceResponse<?>) result).getStatusCode();
        return code == ServiceCode.API_NOT_LOGIN.getCode() || code == ServiceCode.API_SID_INVALID.getCode();
    }

    private static <T> void waitForLogin(final Context context, final DataLoadCallback<T> callback) {
        final LoginHelper helper = LoginHelper.getJuLoginHelper(context);
        LoginHelper.SyncLoginListener listener = new LoginHelper.SyncLoginListener() {
            @Override
            public void onLogin(boolean isSuccess) {
                if (!isSuccess) {
                    return;
                }
                helper.removeReceiveLoginListener(this);
                boolean waiting;
                synchronized (sWaitingLogin) {
                    waiting = sWaitingLogin.remove(this);
                }
                if (waiting) {
                    AppDebug.i(TAG, "signed in: running the call again");
                    run(context, callback, true);
                }
            }
        };
        synchronized (sWaitingLogin) {
            sWaitingLogin.add(listener);
        }
        helper.addReceiveLoginListener(listener);
    }
}

/*
 * Routes account and token requests to a remote binder service. That service is either a system
 * service looked up by name through reflection (mService) or an app-local service bound by intent
 * (mAccountService). reGetService chooses between them from a service type read once when the
 * instance is built. Every request tries mService first and falls back to mAccountService.
 * Asynchronous requests are TYTask futures that complete when the service calls back through an
 * ITYIDManagerResponse stub, after which the optional callback is posted to a handler; synchronous
 * getters call straight through and return a default when no service is held. A RemoteException on
 * any path triggers reGetService.
 */
package com.yunos.taobaotv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.ams.tyid.ITYIDManagerResponse;
import com.aliyun.ams.tyid.TYIDException;
import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.aliyun.ams.tyid.service.ITYIDService;
import com.yunos.taobaotv.accountservice.service.ITvAccountService;
import com.yunos.taobaotv.baseservicesdk.common.Common;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TYIDManager {
    private static final String TAG = "TYIDManager";
    /**
     * Read once per instance, and only get() creates the instance, so the type is fixed for the
     * life of the singleton. reGetService acts on values 0 to 3 and does nothing for any other
     * value.
     */
    private final int SERVICE_TYPE = Common.getServiceType();

    private final Context mContext;
    /**
     * Assigned only in reGetService and never cleared in this class, so once obtained it takes
     * precedence over mAccountService for every later request.
     */
    private ITYIDService mService = null;
    private static TYIDManager mTYIDManager = null;
    /**
     * Filled in asynchronously by onServiceConnected, so right after bindService returns it can
     * still be null. Requests made in that window behave as if no service existed: async ones
     * complete with code -10 and sync ones return their defaults.
     */
    private ITvAccountService mAccountService = null;
    /**
     * Records that a bind was issued, so unbindService never unbinds a connection that was never
     * made.
     */
    private boolean mBound = false;

    Handler mMainHandler;
    /**
     * Makes init run reGetService and create the handler once, until release() or a service
     * disconnect sets it back to false.
     */
    boolean mInited = false;

    /**
     * Android delivers both callbacks on the main thread, so mAccountService changes there while
     * requests may read it from other threads.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "service connected");
            mAccountService = ITvAccountService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "service disconnected");
            mAccountService = null;
            // Resetting this lets the next get() or init() call run reGetService again.
            mInited = false;
        }
    };

    /**
     * Binds only when no proxy is held; with mAccountService already set it returns true without
     * binding. A true result therefore means a bind was issued or a connection exists, not that
     * the proxy is ready, because onServiceConnected arrives later.
     */
    private boolean bindService() {
        Log.d(TAG, "bindService enter");
        boolean bindResult = true;
        if (mAccountService == null) {
            Intent intent = new Intent();
            intent.setAction("com.yunos.taobaotv.accountservice.service.ITvAccountService");
            // A service intent must name its package (Android 5 and later): the account service is this app's.
            intent.setPackage(mContext.getPackageName());
            // BIND_AUTO_CREATE starts the service if it is not running; on a false result mBound
            // keeps its old value.
            bindResult = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            if (bindResult) {
                mBound = true;
            }
            Log.d(TAG, "bindService AccountService end, bindResult=" + bindResult);
        }
        return bindResult;
    }

    /**
     * mAccountService is cleared here because Android does not call onServiceDisconnected for an
     * unbind the client asks for itself.
     */
    private void unbindService() {
        Log.d(TAG, "start to unbind service");
        if (mBound) {
            mContext.unbindService(mConnection);
            mBound = false;
            mAccountService = null;
        }
    }

    private TYIDManager(Context context) {
        // Holding the application context keeps the singleton from pinning an Activity, and it
        // supplies the main looper that init uses for mMainHandler.
        mContext = context.getApplicationContext();
        init();
    }

    /**
     * Process-wide singleton. The application context of the first non-null context is kept for the instance's whole life,
     * and later contexts are ignored. Each later call still re-runs init(), which reconnects after
     * release() or a disconnect.
     */
    public static TYIDManager get(Context context) throws TYIDException {
        Log.d(TAG, "go to TYIDManager get function");
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        } else {
            synchronized (TYIDManager.class) {
                // Created under the class lock, so concurrent first calls produce one instance;
                // later calls reuse it and only re-run init.
                if (mTYIDManager == null) {
                    Log.d(TAG, "mTYIDManager is null, create new instance");
                    mTYIDManager = new TYIDManager(context);
                } else {
                    Log.d(TAG, "mTYIDManager is not null, go to init");
                    mTYIDManager.init();
                }
            }
        }

        return mTYIDManager;
    }

    /**
     * Does nothing while mInited is true. On the first call, and after release() or a disconnect,
     * it re-acquires a service and recreates mMainHandler.
     */
    public void init() {
        Log.d(TAG, "go to init, mInited = " + mInited);
        if (!mInited) {
            Log.d(TAG, "go to reGetService");
            reGetService();

            // This handler runs callbacks when a request passes a null handler. It exists before
            // any task can complete, because the constructor calls init.
            mMainHandler = new Handler(mContext.getMainLooper());
            mInited = true;
        }
    }

    /**
     * Unbinds the app-local service if bound and clears mInited so a later get() reconnects.
     * mService is left as it is, so the system-service proxy outlives release.
     */
    public void release() {
        if (mInited || mBound) {
            unbindService();

            mInited = false;
        }
    }

    /**
     * Picks the source by SERVICE_TYPE: 0 uses only the system service, 1 only binds the app-local
     * one, 2 tries the system service and binds only if that yields nothing, and 3 binds first and
     * looks up the system service only if the bind returns false. For example, with type 2 and a
     * lookup that returns null, mService stays null and bindService runs.
     */
    private void reGetService() {
        Log.d(TAG, "reGetService, SERVICE_TYPE = " + SERVICE_TYPE);

        if (SERVICE_TYPE == 0) {
            if (mService == null) {
                // Takes the same class monitor that get() holds while calling init(); Java
                // monitors are reentrant, so reaching here from get() does not block.
                synchronized (TYIDManager.class) {
                    IBinder b = getSystemTyidService();
                    if (b != null) {
                        ITYIDService service = ITYIDService.Stub.asInterface(b);
                        if (service != null)
                            mService = service;
                    }
                }
            }
        } else if (SERVICE_TYPE == 1) {
            // Only the bind is attempted; mService stays null, so requests depend on
            // onServiceConnected having run.
            bindService();
        } else if (SERVICE_TYPE == 2) {
            if (mService == null) {
                synchronized (TYIDManager.class) {
                    IBinder b = getSystemTyidService();
                    if (b != null) {
                        ITYIDService service = ITYIDService.Stub.asInterface(b);
                        if (service != null)
                            mService = service;
                    }
                }
            }
            // Checked again after the lookup, so the bind happens only when the system service was
            // not found.
            if (mService == null) {
                bindService();
            }
        } else if (SERVICE_TYPE == 3) {
            // bindService also returns true when a proxy is already held, so with type 3 the
            // lookup runs only when no proxy existed and the bind itself failed.
            if (!bindService()) {
                if (mService == null) {
                    synchronized (TYIDManager.class) {
                        IBinder b = getSystemTyidService();
                        if (b != null) {
                            ITYIDService service = ITYIDService.Stub.asInterface(b);
                            if (service != null)
                                mService = service;
                        }
                    }
                }
            }
        }
    }

    /**
     * Future for one asynchronous request that is never run as a Runnable. start() calls doWork on
     * the caller's thread, which hands mResponse to the remote call. The future completes when the
     * service calls mResponse.onResult, and FutureTask then calls done(), which posts the
     * callback.
     */
    private abstract class TYTask extends FutureTask<Bundle> implements TYIDManagerFuture<Bundle> {
        final Handler mHandler;
        final TYIDManagerCallback<Bundle> mCallback;
        final Response mResponse;

        public TYTask(Handler handler,
                final TYIDManagerCallback<Bundle> callback) {
            // FutureTask needs a Callable, but this one is never invoked because the task is never
            // executed; completion comes from set() in Response or from cancel().
            super(new Callable<Bundle>() {
                public Bundle call() throws Exception {
                    throw new IllegalStateException("this should never be called");
                }
            });

            mHandler = handler;
            mCallback = callback;
            // One stub per task, so each remote reply completes only the future that issued the
            // request.
            mResponse = new Response();
        }

        /**
         * Returns this future whether or not the remote call went through. On a RemoteException,
         * including the one doWork throws when neither service is held, the future completes at
         * once with a bundle holding code -10 and reGetService runs. The caller therefore gets a
         * completed or pending future rather than the exception.
         */
        public final TYIDManagerFuture<Bundle> start() {
            try {
                doWork();
            } catch (RemoteException e) {
                Log.d(TAG, "service dead. have catch RemoteException.");
                Bundle result = new Bundle();
                result.putInt("code", -10);
                mResponse.onResult(result);
                reGetService();
            }
            return this;
        }

        public abstract void doWork() throws RemoteException;

        /**
         * The remote service calls back on this stub; onResult completes the outer future. A
         * second onResult for the same task has no effect, because FutureTask.set ignores calls
         * after completion.
         */
        private class Response extends ITYIDManagerResponse.Stub {
            @Override
            public void onResult(Bundle bundle) {
                TYIDManager.TYTask.this.set(bundle);
            }

            @Override
            public void onError(int code, String msg) {
            }
        }

        /**
         * Blocks until the reply arrives: with no time limit when timeout is null, otherwise up to
         * the given time. Interruption and timeout fall through to the TYIDException at the end,
         * cancellation maps to TYIDException, and an execution failure is unwrapped by the type of
         * its cause.
         */
        private Bundle internalGetResult(Long timeout, TimeUnit unit) throws TYIDException,
        IOException {
            try {
                if (timeout == null) {
                    return get();
                } else {
                    return get(timeout, unit);
                }
            } catch (InterruptedException e) {
                // fall through and cancel
            } catch (TimeoutException e) {
                // fall through and cancel
            } catch (CancellationException e) {
                throw new TYIDException();
            } catch (ExecutionException e) {
                // UnsupportedOperationException is a RuntimeException, so it must be tested before
                // the RuntimeException branch to get wrapped in TYIDException. IOException and
                // other unchecked causes are rethrown as they are, and any other checked cause
                // becomes an IllegalStateException.
                final Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                } else if (cause instanceof UnsupportedOperationException) {
                    throw new TYIDException(cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else if (cause instanceof Error) {
                    throw (Error) cause;
                } else {
                    throw new IllegalStateException(cause);
                }
            } finally {
                // Runs on every exit. After a normal result the future is already done and cancel
                // has no effect. After an interrupt or timeout it cancels the pending task, which
                // triggers done() and posts the callback with a cancelled future; a late onResult
                // is then ignored.
                cancel(true);
            }

            // Reached only after an InterruptedException or TimeoutException, since every other
            // path returns or throws.
            throw new TYIDException();
        }

        public Bundle getResult() throws TYIDException, IOException {
            return internalGetResult(null, null);
        }

        public Bundle getResult(long timeout, TimeUnit unit) throws TYIDException, IOException {
            return internalGetResult(timeout, unit);
        }

        /**
         * FutureTask calls this once the task completes, whether by set() or cancel(). The
         * callback is optional and runs on the chosen handler, not on the thread that completed
         * the task.
         */
        @Override
        protected void done() {
            if (mCallback != null) {
                postToHandler(mHandler, mCallback, this);
            }
        }
    }

    private void postToHandler(Handler handler, final TYIDManagerCallback<Bundle> callback,
            final TYIDManagerFuture<Bundle> future) {
        // A null handler falls back to the main-thread handler created in init, so callbacks run
        // on the main thread by default.
        handler = handler == null ? mMainHandler : handler;
        handler.post(new Runnable() {
            public void run() {
                callback.run(future);
            }
        });
    }

    public TYIDManagerFuture<Bundle> yunosGetToken(final String appKey,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        Log.d(TAG, "go to yunosGetToken");
        // The check runs before any task is created, so an empty key throws
        // IllegalArgumentException on the caller's thread instead of completing the future.
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("appKey is empty");
        }

        // The anonymous tasks in this class share this shape: doWork prefers mService, falls back
        // to mAccountService, and throws RemoteException when both are null, so start() completes
        // the future with code -10.
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetToken(mResponse, appKey);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetToken(mResponse, appKey);
                    } else {
                        Log.e(TAG, "yunosGetToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosGetBarCode(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        Log.d(TAG, "go to yunosGetBarCode");
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetBarCode(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetBarCode(mResponse);
                    } else {
                        Log.e(TAG, "yunosGetBarCode: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    /**
     * barCode goes to the service unchecked; unlike yunosGetToken there is no emptiness test, so a
     * null or empty value reaches the remote side as it is.
     */
    public TYIDManagerFuture<Bundle> yunosLoginByBarCode(final String barCode,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        Log.d(TAG, "go to yunosLoginByBarCode");
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosLoginByBarCode(mResponse, barCode);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosLoginByBarCode(mResponse, barCode);
                    } else {
                        Log.e(TAG, "yunosLoginByBarCode: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosGetCheckCode(TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetCheckCode(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetCheckCode(mResponse);
                    } else {
                        Log.e(TAG, "yunosGetCheckCode: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosRefreshToken(TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosRefreshToken(mResponse);
                } else {
                    if (mAccountService != null){
                        mAccountService.yunosRefreshToken(mResponse);
                    } else {
                        Log.e(TAG, "yunosRefreshToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosValidateToken(TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosValidateToken(mResponse);
                } else {
                    if (mAccountService != null){
                        mAccountService.yunosValidateToken(mResponse);
                    } else {
                        Log.e(TAG, "yunosValidateToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    /**
     * passwd is forwarded without validation; any checking happens on the service side.
     */
    public TYIDManagerFuture<Bundle> yunosValidatePassword(final String passwd, TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosValidatePassword(mResponse, passwd);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosValidatePassword(mResponse, passwd);
                    } else {
                        Log.e(TAG, "yunosValidatePassword: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosValidateAccount(final String account,
            final String loginType, final String passwd,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    // The remote method takes the password before the login type, the reverse of
                    // this method's parameter order, so the arguments are reordered here; keep
                    // this mapping if either signature changes.
                    mService.yunosValidateAccount(mResponse, account, passwd, loginType);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosValidateAccount(mResponse, account, passwd, loginType);
                    } else {
                        Log.e(TAG, "yunosValidateAccount: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosFindOldAccount(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosFindOldAccount(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosFindOldAccount(mResponse);
                    } else {
                        Log.e(TAG, "yunosFindOldAccount: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosCheckCanMove(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosCheckCanMove(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosCheckCanMove(mResponse);
                    } else {
                        Log.e(TAG, "yunosCheckCanMove: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosCheckOldAccountLogin(final String account,
            final String pwd, TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosCheckOldAccountLogin(mResponse, account, pwd);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosCheckOldAccountLogin(mResponse, account, pwd);
                    } else {
                        Log.e(TAG, "yunosCheckOldAccountLogin: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosKPMove(final String ticket,
            TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosKPMove(mResponse, ticket);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosKPMove(mResponse, ticket);
                    } else {
                        Log.e(TAG, "yunosKPMove: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosGetSmsGateway(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetSmsGateway(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetSmsGateway(mResponse);
                    } else {
                        Log.e(TAG, "yunosGetSmsGateway: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosGetMobileNumAndCode(final String uuid,
            TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetMobileNumAndCode(mResponse, uuid);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetMobileNumAndCode(mResponse, uuid);
                    } else {
                        Log.e(TAG, "yunosGetMobileNumAndCode: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosGetUserInfo(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetUserInfo(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetUserInfo(mResponse);
                    } else {
                        Log.e(TAG, "yunosGetUserInfo: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosInvalidateToken(TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosInvalidateToken(mResponse);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosInvalidateToken(mResponse);
                    } else {
                        Log.e(TAG, "yunosInvalidateToken: service is null");
                        throw new RemoteException();
                    }

                }
            }
        }.start();
    }

    /**
     * Synchronous, on the caller's thread. Returns 201 when neither service is held or the remote
     * call fails; after a failure, reGetService runs before the return.
     */
    public int yunosGetLoginState() {
        int ret = 201;
        Log.d(TAG, "go to yunosGetLoginState");
        try {
            if (mService != null) {
                ret = mService.yunosGetLoginState();
            } else {
                if (mAccountService != null) {
                    ret = mAccountService.yunosGetLoginState();
                } else {
                    Log.d(TAG, "yunosGetLoginState service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return ret;
    }

    /**
     * Returns null when no service is held or the remote call fails.
     */
    public String yunosGetLoginId() {
        String id = null;
        Log.d(TAG, "go to yunosGetLoginId");
        try {
            if (mService != null) {
                id = mService.yunosGetLoginId();
            } else {
                if (mAccountService != null) {
                    id = mAccountService.yunosGetLoginId();
                } else {
                    Log.d(TAG, "yunosGetLoginId service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return id;
    }

    public String yunosGetKP() {
        String id = null;
        try {
            if (mService != null) {
                id = mService.yunosGetKP();
            } else {
                if (mAccountService != null) {
                    id = mAccountService.yunosGetKP();
                } else {
                    Log.d(TAG, "yunosGetKP service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return id;
    }

    public String yunosGetLoginSite() {
        String site = null;
        try {
            if (mService != null) {
                site = mService.yunosGetLoginSite();
            } else {
                if (mAccountService != null) {
                    site = mAccountService.yunosGetLoginSite();
                } else {
                    Log.d(TAG, "yunosGetLoginSite service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return site;
    }

    /**
     * Logout maps to the remote clear-ID-and-token call. The result defaults to 201 when no
     * service is held or the call fails.
     */
    public int yunosLogout() {
        int ret = 201;
        Log.d(TAG, "go to yunosLogout");
        try {
            if (mService != null) {
                ret = mService.yunosClearIDAndToken();
            } else {
                if (mAccountService != null) {
                    ret = mAccountService.yunosClearIDAndToken();
                } else {
                    Log.d(TAG, "yunosClearIDAndToken service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return ret;
    }

    /**
     * Synchronous counterpart of yunosGetToken, with the same empty-key check. When no service is
     * held or the remote call fails, it returns a new bundle with code 201; otherwise it returns
     * the service's bundle unchanged.
     */
    public Bundle yunosPeekToken(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("appKey is empty");
        }

        Bundle bundle = null;

        try {
            if (mService != null) {
                bundle = mService.yunosPeekToken(appKey);
            } else {
                if (mAccountService != null) {
                    bundle = mAccountService.yunosPeekToken(appKey);
                } else {
                    Log.d(TAG, "yunosPeekToken service is null");
                    bundle = new Bundle();
                    bundle.putInt("code", 201);
                }

            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
            bundle = new Bundle();
            bundle.putInt("code", 201);
        }

        return bundle;
    }

    /**
     * appkey is not checked for emptiness here, unlike in yunosGetToken and yunosPeekToken; all
     * four strings pass to the service as given.
     */
    public TYIDManagerFuture<Bundle> yunosApplyMtopToken(final String ttid, final String appkey,
            final String from, final String deviceId,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosApplyMtopToken(mResponse, ttid, appkey, from, deviceId);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosApplyMtopToken(mResponse, ttid, appkey, from, deviceId);
                    } else {
                        Log.e(TAG, "yunosApplyMtopToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    /**
     * The two flags and loginType go to the remote call unchanged and in the same order as this
     * method's parameters.
     */
    public TYIDManagerFuture<Bundle> yunosApplyNewMtopToken(final String appMtopKey,
            final boolean needLoginCookies,
            final int loginType, final boolean needAutoLoginToken,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosApplyNewMtopToken(mResponse, appMtopKey,
                            needLoginCookies, loginType, needAutoLoginToken);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosApplyNewMtopToken(mResponse, appMtopKey,
                                needLoginCookies, loginType, needAutoLoginToken);
                    } else {
                        Log.e(TAG, "yunosApplyNewMtopToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    /**
     * time and at are forwarded unchanged; no range or emptiness check is made on this side.
     */
    public TYIDManagerFuture<Bundle> yunosGetQrCodeToken(final long time, final String at,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosGetQrCodeToken(mResponse, time, at);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosGetQrCodeToken(mResponse, time, at);
                    } else {
                        Log.e(TAG, "yunosGetQrCodeToken: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    /**
     * Uses the same fallback as yunosPeekToken: a fresh bundle with code 201 when no service is
     * held or the remote call fails.
     */
    public Bundle yunosLoginSsoToken() {
        Bundle bundle = null;
        try {
            if (mService != null) {
                bundle = mService.yunosLoginSsoToken();
            } else {
                if (mAccountService != null) {
                    bundle = mAccountService.yunosLoginSsoToken();
                } else {
                    Log.d(TAG, "yunosLoginSsoToken service is null");
                    bundle = new Bundle();
                    bundle.putInt("code", 201);
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
            bundle = new Bundle();
            bundle.putInt("code", 201);
        }

        return bundle;
    }

    /**
     * Returns null when no service is held or the remote call fails.
     */
    public String yunosGetSsoTaoNick() {
        String nick = null;
        try {
            if (mService != null) {
                nick = mService.yunosGetSsoTaoNick();
            } else {
                if (mAccountService != null) {
                    nick = mAccountService.yunosGetSsoTaoNick();
                } else {
                    Log.d(TAG, "yunosGetSsoTaoNick service is null");
                }
            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return nick;
    }

    /**
     * Unlike yunosPeekToken, appKey is not checked. The result defaults to 201 when no service is
     * held or the call fails.
     */
    public int yunosRemoveToken(final String appKey) {
        int ret = 201;
        try {
            if (mService != null) {
                ret = mService.yunosRemoveToken(appKey);
            } else {
                if (mAccountService != null) {
                    ret = mAccountService.yunosRemoveToken(appKey);
                } else {
                    Log.d(TAG, "yunosRemoveToken service is null");
                }

            }
        } catch (RemoteException e) {
            Log.d(TAG, "service dead. have catch RemoteException.");
            reGetService();
        }

        return ret;
    }

    /**
     * Forwards to the remote yunosCheckIDForLogin22, whose name differs from this method's;
     * sellerMobile is an int passed through unchanged.
     */
    public TYIDManagerFuture<Bundle> yunosCheckAccountForLogin22(final String accountName,
            final String loginType, final int sellerMobile,
            TYIDManagerCallback<Bundle> cb, Handler handler) {
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosCheckIDForLogin22(mResponse, accountName, loginType, sellerMobile);
                } else {
                    if (mAccountService != null) {
                        mAccountService.yunosCheckIDForLogin22(mResponse,
                                accountName, loginType, sellerMobile);
                    } else {
                        Log.e(TAG, "yunosCheckAccountForLogin22: service is null");
                        throw new RemoteException();
                    }
                }
            }
        }.start();
    }

    public TYIDManagerFuture<Bundle> yunosLogin22(final String accountName, final String loginType,
            final String password, final String sessionId,
            final String code, TYIDManagerCallback<Bundle> cb,
            Handler handler) {
        // accountName and password are checked before the task exists, so empty values throw on
        // the caller's thread. sessionId and code may be null or empty and reach the service
        // unchecked.
        if (TextUtils.isEmpty(accountName)) {
            throw new IllegalArgumentException("accountName is empty");
        }
        if (TextUtils.isEmpty(password)) {
            throw new IllegalArgumentException("password is empty");
        }
        return new TYTask(handler, cb) {
            @Override
            public void doWork() throws RemoteException {
                if (mService != null) {
                    mService.yunosLogin22(mResponse, accountName,
                            loginType, password, sessionId, code);
                } else if (mAccountService != null) {
                    mAccountService.yunosLogin22(mResponse, accountName,
                            loginType, password, sessionId, code);
                } else {
                    Log.e(TAG, "yunosLogin22: service is null");
                    throw new RemoteException();
                }
            }
        }.start();
    }

    /**
     * Looks up a system service registered as "TyidService" through
     * android.os.ServiceManager.getService. That class is hidden from the app SDK, so it is
     * reached by reflection.
     */
    private IBinder getSystemTyidService() {
        android.os.IBinder binder = null;
        try {
            Class<?> SystemProperties = Class.forName("android.os.ServiceManager");
            final java.lang.reflect.Method m = SystemProperties.getMethod("getService", String.class);
            binder = (android.os.IBinder)m.invoke(null, "TyidService");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "getSystemTyidService binder:" + binder);
        return binder;
    }
}

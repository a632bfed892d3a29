package com.yunos.taobaotv.pay.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yunos.taobaotv.pay.paytask.PayTask;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the steps of a payment for a pay page: each step's pay-server call runs on a worker thread
 * and its answer, with the error code translated (ErrorCodeTranslator), comes back on the main
 * thread through ITVPayProcessCallback.onProcessEnd under the step's process type.
 * <p>
 * The waits poll the pay server every TVPaymentClientEx.QUERY_WAITING_TIME: the auth wait until
 * the account is authorized (COMPLATE_AUTH) or the server answers an error; the pay wait until the
 * order's status is final or an error comes, or ends with PAYTASK_TIME_OUT once the pay task has
 * timed out.
 */
public class TVPayProcessor {
    private static final String TAG = "TVPayProcessor";

    private static final String QRCODE_OPERATE_TYPE = "QRCODE";

    private final Activity mActivity;
    private final ITVPayProcessCallback mCallback;
    /**
     * true: a wait reports only its end (the pay page). false: it also reports each new status
     * that it sees (the QR code page tells the user when the code was scanned).
     */
    private final boolean mFinalResultOnly;
    private final TVPaymentClientEx mClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Bumped by stopTask: answers of the steps started before are dropped. */
    private int mTaskGeneration = 0;
    /** Bumped by each new auth wait and by stopWaitingForAuthStatus. */
    private int mAuthWaitGeneration = 0;
    private boolean mReleased = false;
    private LoginHelper.SyncLoginListener mLoginListener = null;

    public TVPayProcessor(Activity activity, ITVPayProcessCallback callback, boolean finalResultOnly) {
        mActivity = activity;
        mCallback = callback;
        mFinalResultOnly = finalResultOnly;
        mClient = TVPaymentClientEx.getInstance(activity.getApplicationContext());
    }

    /**
     * Reports the signed-in user (process type 1) after delayMillis: code SUCCESS with token
     * (the session), loginid (the nick) and kp (the user id), or FAILED when nobody is signed in.
     */
    public void checkLogStatus(long delayMillis) {
        final int generation = mTaskGeneration;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_LOG_QUERY, getLogStatus());
            }
        }, delayMillis);
    }

    /**
     * Opens the sign-in screen; when the user signs in, the signed-in user is reported as process
     * type 2.
     */
    public void login() {
        LoginHelper loginHelper = LoginHelper.getJuLoginHelper(mActivity);
        if (mLoginListener == null) {
            mLoginListener = new LoginHelper.SyncLoginListener() {
                @Override
                public void onLogin(boolean isSuccess) {
                    if (isSuccess) {
                        deliver(mTaskGeneration, ITVPayProcessCallback.PROCESS_TYPE_LOG, getLogStatus());
                    }
                }
            };
            loginHelper.addReceiveLoginListener(mLoginListener);
        }
        loginHelper.startYunosAccountActivity(mActivity, false);
    }

    public void queryAuth(final UserProperties userProperties) {
        execute(ITVPayProcessCallback.PROCESS_TYPE_AUTH_QUERY, new Step() {
            @Override
            public Map<String, String> call() {
                return mClient.queryAuth(userProperties, true);
            }
        });
    }

    /**
     * Process type 4; an answer that offers a QR code (qrCodeUrl) is followed by process type 6,
     * which lets the page offer authorization by QR code.
     */
    public void applyAuth(final UserProperties userProperties, final String bizScene, final String operateType,
            final String outApproveId, final String itemName, final String totalFee) {
        final int generation = mTaskGeneration;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = translate(safeCall(new Step() {
                    @Override
                    public Map<String, String> call() {
                        return mClient.applyAuth(userProperties, bizScene, operateType, outApproveId, itemName,
                                totalFee);
                    }
                }));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_AUTH, result);
                        String qrCodeUrl = result.get(TVPaymentClientEx.RESULT_QRCODEURL_KEY);
                        if (isSuccess(result) && qrCodeUrl != null && qrCodeUrl.length() > 0) {
                            deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_AUTH_QRCODE_ENABLE, result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks for a QR code to authorize with (process type 7, the code's address in qrCodeUrl).
     */
    public void requestQRCode(final UserProperties userProperties, final String bizScene, final String outApproveId,
            final String itemName, final String totalFee) {
        execute(ITVPayProcessCallback.PROCESS_TYPE_AUTH_QRCODE_RECEIVED, new Step() {
            @Override
            public Map<String, String> call() {
                return mClient.applyAuth(userProperties, bizScene, QRCODE_OPERATE_TYPE, outApproveId, itemName,
                        totalFee);
            }
        });
    }

    /**
     * Waits for the account's authorization (process type 5). A new wait replaces the one running.
     */
    public void waitingForAuthStatus(final UserProperties userProperties) {
        final int authGeneration = ++mAuthWaitGeneration;
        final int generation = mTaskGeneration;
        mHandler.postDelayed(new Runnable() {
            private String mLastStatus = null;

            @Override
            public void run() {
                final Runnable poll = this;
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Map<String, String> result = translate(safeCall(new Step() {
                            @Override
                            public Map<String, String> call() {
                                return mClient.queryAuth(userProperties, false);
                            }
                        }));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (authGeneration != mAuthWaitGeneration) {
                                    return;
                                }
                                String status = result.get(TVPaymentClientEx.RESULT_STATUS_KEY);
                                boolean end = !isSuccess(result)
                                        || TVPaymentClientEx.QUERYAUTH_STATUS_COMPLATE_AUTH.equalsIgnoreCase(status);
                                if (end || (!mFinalResultOnly && status != null && !status.equals(mLastStatus))) {
                                    deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_AUTH_CONFIRM, result);
                                }
                                mLastStatus = status;
                                if (!end && generation == mTaskGeneration && !mReleased) {
                                    mHandler.postDelayed(poll, TVPaymentClientEx.QUERY_WAITING_TIME);
                                }
                            }
                        });
                    }
                });
            }
        }, TVPaymentClientEx.QUERY_WAITING_TIME);
    }

    public void stopWaitingForAuthStatus() {
        mAuthWaitGeneration++;
    }

    /**
     * Pays the task's signed order (process type 9) as orderType ("pay" or "auth_and_pay").
     */
    public void pay(final PayTask payTask, final UserProperties userProperties, final String orderType) {
        execute(ITVPayProcessCallback.PROCESS_TYPE_PAY, new Step() {
            @Override
            public Map<String, String> call() {
                return mClient.partnerPay(userProperties, payTask.getPackageName(), orderType, payTask.getOrder(),
                        payTask.getSign());
            }
        });
    }

    /**
     * Waits for the order's payment (process type 10): the order's status once it is no longer
     * waiting for the buyer, or PAYTASK_TIME_OUT when the pay task times out first.
     */
    public void waitingForPayStatus(final PayTask payTask, final UserProperties userProperties, final String orderNo,
            final String orderType) {
        final int generation = mTaskGeneration;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Runnable poll = this;
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Map<String, String> result = translate(safeCall(new Step() {
                            @Override
                            public Map<String, String> call() {
                                return mClient.queryPayResult(userProperties, orderNo, orderType);
                            }
                        }));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String status = result.get(TVPaymentClientEx.RESULT_STATUS_KEY);
                                boolean waiting = isSuccess(result)
                                        && (status == null || TVPaymentClientEx.QUERYPAY_STATUS_WAIT_BUYER_PAY.equalsIgnoreCase(status));
                                if (!waiting) {
                                    deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_PAY_QUERY, result);
                                } else if (payTask.isTimeOut()) {
                                    Map<String, String> timeOut = new HashMap<String, String>();
                                    timeOut.put(TVPaymentClientEx.RESULT_CODE_KEY, "PAYTASK_TIME_OUT");
                                    deliver(generation, ITVPayProcessCallback.PROCESS_TYPE_PAY_QUERY, translate(timeOut));
                                } else if (generation == mTaskGeneration && !mReleased) {
                                    mHandler.postDelayed(poll, TVPaymentClientEx.QUERY_WAITING_TIME);
                                }
                            }
                        });
                    }
                });
            }
        }, TVPaymentClientEx.QUERY_WAITING_TIME);
    }

    public void closeOrder(final UserProperties userProperties, final String orderNo) {
        execute(ITVPayProcessCallback.PROCESS_TYPE_CLOSE_ORDER, new Step() {
            @Override
            public Map<String, String> call() {
                return mClient.closeOrder(userProperties, orderNo);
            }
        });
    }

    /**
     * Stops the waits; answers of the steps started before are dropped.
     */
    public void stopTask() {
        mTaskGeneration++;
        mAuthWaitGeneration++;
    }

    public void release() {
        stopTask();
        mReleased = true;
        mHandler.removeCallbacksAndMessages(null);
        mExecutor.shutdownNow();
        if (mLoginListener != null) {
            LoginHelper.getJuLoginHelper(mActivity).removeReceiveLoginListener(mLoginListener);
            mLoginListener = null;
        }
    }

    private interface Step {
        Map<String, String> call();
    }

    private void execute(final int processType, final Step step) {
        final int generation = mTaskGeneration;
        if (mReleased) {
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = translate(safeCall(step));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(generation, processType, result);
                    }
                });
            }
        });
    }

    /**
     * A step that fails before it reaches the server (no answer) ends with code FAILED.
     */
    private Map<String, String> safeCall(Step step) {
        Map<String, String> result = null;
        try {
            result = step.call();
        } catch (RuntimeException e) {
            APPLog.e(TAG, "pay step failed: " + e);
        }
        if (result == null) {
            result = new HashMap<String, String>();
            result.put(TVPaymentClientEx.RESULT_CODE_KEY, TVPaymentClientEx.RESULT_FAILED);
        }
        return result;
    }

    private Map<String, String> translate(Map<String, String> result) {
        return ErrorCodeTranslator.getInstance(mActivity.getApplicationContext()).processResult(result);
    }

    private void deliver(int generation, int processType, Map<String, String> result) {
        if (mReleased || generation != mTaskGeneration || mCallback == null) {
            return;
        }
        mCallback.onProcessEnd(processType, result);
    }

    private static boolean isSuccess(Map<String, String> result) {
        return TVPaymentClientEx.RESULT_SUCCESS.equalsIgnoreCase(result.get(TVPaymentClientEx.RESULT_CODE_KEY));
    }

    private static Map<String, String> getLogStatus() {
        Map<String, String> result = new HashMap<String, String>();
        if (User.isLogined()) {
            result.put(TVPaymentClientEx.RESULT_CODE_KEY, TVPaymentClientEx.RESULT_SUCCESS);
            result.put(TVPaymentClientEx.RESULT_TOKEN_KEY, User.getSessionId());
            result.put(TVPaymentClientEx.RESULT_LOGINID_KEY, User.getNick());
            result.put(TVPaymentClientEx.RESULT_KP_KEY, User.getUserId());
        } else {
            result.put(TVPaymentClientEx.RESULT_CODE_KEY, TVPaymentClientEx.RESULT_FAILED);
        }
        return result;
    }
}

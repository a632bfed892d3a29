/* Stands in for the Alipay payment client (com.alipay.android.app, a billing service that can't be had here): a
 * plain stand-in that pays nothing. Every payment answers unpaid (resultStatus 6001, cancelled by the user). */
package com.alipay.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The payment service the payer binds (action = this interface's name). */
public interface IAliPay extends IInterface {

    /** Pays the trade; the answer is "resultStatus={CODE};memo={...};result={...}". */
    String Pay(String tradeNo, String externToken, String partnerId) throws RemoteException;

    void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

    /** The stand-in service: it keeps the callback and answers every payment as not paid. */
    class Stub extends Binder implements IAliPay {
        private static final String DESCRIPTOR = "com.alipay.android.app.IAliPay";
        private IRemoteServiceCallback mCallback;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service's interface on this side of the binder, or null for a binder of another kind. */
        public static IAliPay asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAliPay ? (IAliPay) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public String Pay(String tradeNo, String externToken, String partnerId) throws RemoteException {
            String memo = "not paid: no payment service here";
            if (mCallback != null) {
                mCallback.payEnd(false, "6001");
            }
            return "resultStatus={6001};memo={" + memo + "};result={}";
        }

        @Override
        public void registerCallback(IRemoteServiceCallback callback) {
            mCallback = callback;
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback callback) {
            if (mCallback == callback) {
                mCallback = null;
            }
        }
    }
}

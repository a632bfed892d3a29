/* Stands in for the Alipay payment client's callback interface (com.alipay.android.app, a billing service that
 * can't be had here): the shape the app's payer implements, as a local Binder. */
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** What the payment service calls back on: it opens its screens through the payer's activity. */
public interface IRemoteServiceCallback extends IInterface {

    void startActivity(String packageName, String className, int iCallingPid, Bundle bundle) throws RemoteException;

    boolean isHideLoadingScreen() throws RemoteException;

    void payEnd(boolean isPayOk, String resultStatus) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        private static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

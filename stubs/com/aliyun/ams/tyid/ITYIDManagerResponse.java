// Stand-in for the TV account system SDK (com.aliyun.ams.tyid): the binder callback through which an
// account service hands back the result Bundle (with its "code") of an asynchronous call.
package com.aliyun.ams.tyid;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITYIDManagerResponse extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    void onError(int code, String msg) throws RemoteException;

    /** The callback's local binder: services in this process call it directly. */
    abstract class Stub extends Binder implements ITYIDManagerResponse {
        private static final String DESCRIPTOR = "com.aliyun.ams.tyid.ITYIDManagerResponse";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

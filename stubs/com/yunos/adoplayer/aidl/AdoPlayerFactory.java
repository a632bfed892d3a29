// Stands for the AdoPlayer device service's AIDL interface that hands out remote players. The stand-in service
// (com.yunos.adoplayer.service.AdoPlayerService) runs in the app's own process, so the binder is always local.
package com.yunos.adoplayer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdoPlayerFactory extends IInterface {
    RemoteAdoPlayer crateAdoPlayer() throws RemoteException;

    abstract class Stub extends Binder implements AdoPlayerFactory {
        private static final String DESCRIPTOR = "com.yunos.adoplayer.aidl.AdoPlayerFactory";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The binder of a service in this process answers with its own factory; any other gives null. */
        public static AdoPlayerFactory asInterface(IBinder binder) {
            return binder == null ? null : (AdoPlayerFactory) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

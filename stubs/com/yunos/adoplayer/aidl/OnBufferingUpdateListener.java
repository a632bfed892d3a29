// Stands for the AdoPlayer device service's AIDL callback interface OnBufferingUpdateListener. The stand-in service
// (com.yunos.adoplayer.service.AdoPlayerService) runs in the app's own process, so the binder is always local.
package com.yunos.adoplayer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnBufferingUpdateListener extends IInterface {
    void onBufferingUpdate(RemoteAdoPlayer player, int percent) throws RemoteException;

    abstract class Stub extends Binder implements OnBufferingUpdateListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

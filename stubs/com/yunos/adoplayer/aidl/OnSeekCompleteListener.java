// Stands for the AdoPlayer device service's AIDL callback interface OnSeekCompleteListener. The stand-in service
// (com.yunos.adoplayer.service.AdoPlayerService) runs in the app's own process, so the binder is always local.
package com.yunos.adoplayer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnSeekCompleteListener extends IInterface {
    void onSeekComplete(RemoteAdoPlayer player) throws RemoteException;

    abstract class Stub extends Binder implements OnSeekCompleteListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

// Stands for the AdoPlayer device service's AIDL callback interface OnVideoSizeChangedListener. The stand-in service
// (com.yunos.adoplayer.service.AdoPlayerService) runs in the app's own process, so the binder is always local.
package com.yunos.adoplayer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnVideoSizeChangedListener extends IInterface {
    void onVideoSizeChanged(RemoteAdoPlayer player, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements OnVideoSizeChangedListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

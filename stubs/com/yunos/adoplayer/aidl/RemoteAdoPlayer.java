// Stands for the AdoPlayer device service's AIDL interface of one remote player. The stand-in service
// (com.yunos.adoplayer.service.AdoPlayerService) runs in the app's own process, so the binder is always local.
package com.yunos.adoplayer.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

public interface RemoteAdoPlayer extends IInterface {
    void setDataSource1(String path, String[] keys, String[] values) throws RemoteException;

    void setDataSource2(ParcelFileDescriptor fd, long offset, long length) throws RemoteException;

    void setNextDataSource(String path, String[] keys, String[] values) throws RemoteException;

    void setSurface(Surface surface) throws RemoteException;

    void setAudioStreamType(int streamType) throws RemoteException;

    void prepare() throws RemoteException;

    void prepareAsync() throws RemoteException;

    void start() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void reset() throws RemoteException;

    void release() throws RemoteException;

    void seekTo(int msec) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    int getCurrentPosition() throws RemoteException;

    int getDuration() throws RemoteException;

    int getVideoWidth() throws RemoteException;

    int getVideoHeight() throws RemoteException;

    void setLooping(boolean looping) throws RemoteException;

    void setNetworkBufferPolicy(int policy) throws RemoteException;

    void setBundleParameter(int key, Bundle data) throws RemoteException;

    Bundle getBundleParameter(int key) throws RemoteException;

    boolean setParameter4Parcel(int key, InputParameterParcel parcel) throws RemoteException;

    OutputParameterParcel getParcelParameter(int key) throws RemoteException;

    void printDumpInfo() throws RemoteException;

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) throws RemoteException;

    void setOnCompletionListener(OnCompletionListener listener) throws RemoteException;

    void setOnErrorListener(OnErrorListener listener) throws RemoteException;

    void setOnInfoExtendListener(OnInfoExtendListener listener) throws RemoteException;

    void setOnInfoListener(OnInfoListener listener) throws RemoteException;

    void setOnPreparedListener(OnPreparedListener listener) throws RemoteException;

    void setOnSeekCompleteListener(OnSeekCompleteListener listener) throws RemoteException;

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no constructor calling attachInterface, no
     * descriptor, no asInterface and no onTransact, so queryLocalInterface on its binder gives
     * null and transactions are not dispatched; callers must use the object directly.
     */
    abstract class Stub extends Binder implements RemoteAdoPlayer {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

// Stand-in for the TV account system service's interface (com.aliyun.ams.tyid.service.ITYIDService), the
// binder that the TV registers as "TyidService". This device has no such system service (Common reports
// the app's own account service instead), so only the interface and its Stub are here: asInterface
// understands a binder of this process and gives null for any other (there is no cross-process proxy).
package com.aliyun.ams.tyid.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.aliyun.ams.tyid.ITYIDManagerResponse;

public interface ITYIDService extends IInterface {
    void yunosGetToken(ITYIDManagerResponse response, String appKey) throws RemoteException;

    void yunosGetBarCode(ITYIDManagerResponse response) throws RemoteException;

    void yunosLoginByBarCode(ITYIDManagerResponse response, String barCode) throws RemoteException;

    void yunosGetCheckCode(ITYIDManagerResponse response) throws RemoteException;

    void yunosRefreshToken(ITYIDManagerResponse response) throws RemoteException;

    void yunosValidateToken(ITYIDManagerResponse response) throws RemoteException;

    void yunosValidatePassword(ITYIDManagerResponse response, String passwd) throws RemoteException;

    void yunosValidateAccount(ITYIDManagerResponse response, String account, String passwd, String loginType)
            throws RemoteException;

    void yunosFindOldAccount(ITYIDManagerResponse response) throws RemoteException;

    void yunosCheckCanMove(ITYIDManagerResponse response) throws RemoteException;

    void yunosCheckOldAccountLogin(ITYIDManagerResponse response, String account, String pwd)
            throws RemoteException;

    void yunosKPMove(ITYIDManagerResponse response, String ticket) throws RemoteException;

    void yunosGetSmsGateway(ITYIDManagerResponse response) throws RemoteException;

    void yunosGetMobileNumAndCode(ITYIDManagerResponse response, String uuid) throws RemoteException;

    void yunosGetUserInfo(ITYIDManagerResponse response) throws RemoteException;

    void yunosInvalidateToken(ITYIDManagerResponse response) throws RemoteException;

    int yunosGetLoginState() throws RemoteException;

    String yunosGetLoginId() throws RemoteException;

    String yunosGetKP() throws RemoteException;

    String yunosGetLoginSite() throws RemoteException;

    int yunosClearIDAndToken() throws RemoteException;

    Bundle yunosPeekToken(String appKey) throws RemoteException;

    void yunosApplyMtopToken(ITYIDManagerResponse response, String ttid, String appkey, String from,
            String deviceId) throws RemoteException;

    void yunosApplyNewMtopToken(ITYIDManagerResponse response, String appMtopKey, boolean needLoginCookies,
            int loginType, boolean needAutoLoginToken) throws RemoteException;

    void yunosGetQrCodeToken(ITYIDManagerResponse response, long time, String at) throws RemoteException;

    Bundle yunosLoginSsoToken() throws RemoteException;

    String yunosGetSsoTaoNick() throws RemoteException;

    int yunosRemoveToken(String appKey) throws RemoteException;

    void yunosCheckIDForLogin22(ITYIDManagerResponse response, String accountName, String loginType,
            int sellerMobile) throws RemoteException;

    void yunosLogin22(ITYIDManagerResponse response, String accountName, String loginType, String password,
            String sessionId, String code) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one does not override onTransact, so a call that arrives
     * as a binder transaction from another process is never unpacked and dispatched to these
     * methods; only callers in this process that hold the object itself reach them.
     */
    abstract class Stub extends Binder implements ITYIDService {
        private static final String DESCRIPTOR = "com.aliyun.ams.tyid.service.ITYIDService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a binder of this process; null for a binder this process can't call. */
        public static ITYIDService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITYIDService ? (ITYIDService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

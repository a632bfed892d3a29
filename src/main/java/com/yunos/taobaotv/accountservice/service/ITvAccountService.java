/*
 * Declares the binder interface of the TV account service. It extends ITYIDService with getters
 * that return the signed-in account's state, ids, nickname, mobile or tokens at once, and with
 * void calls that send their outcome later through the ITYIDManagerResponse passed in. The nested
 * Stub ties an implementation to the interface's descriptor, so asInterface can return that same
 * object to callers in the same process.
 */
package com.yunos.taobaotv.accountservice.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.aliyun.ams.tyid.ITYIDManagerResponse;
import com.aliyun.ams.tyid.service.ITYIDService;

/**
 * The interface that TvAccountService binds under the action of this interface's name: the calls
 * of the TV account system (ITYIDService, which TYIDManager makes) and the account service's own.
 * Asynchronous calls answer through the ITYIDManagerResponse given.
 */
public interface ITvAccountService extends ITYIDService {

    int getLoginState() throws RemoteException;

    String getTYID() throws RemoteException;

    String getAliyunID() throws RemoteException;

    String getNickName() throws RemoteException;

    String peekServiceToken_Deprecated(String serviceId) throws RemoteException;

    String peekMobile() throws RemoteException;

    String yunosGetSuperToken() throws RemoteException;

    /**
     * From here on every call returns nothing directly: its answer arrives only through the
     * response object.
     */
    void getMobileBound(ITYIDManagerResponse response) throws RemoteException;

    void yunosLogin(ITYIDManagerResponse response, String account, String loginType, String passwd,
            String sessionId, String code) throws RemoteException;

    void yunosValidateAndGetUserInfo(ITYIDManagerResponse response, String account, String passwd,
            String loginType) throws RemoteException;

    void yunosRegister(ITYIDManagerResponse response, String account, String passwd, String code)
            throws RemoteException;

    void yunosCheckMobileForReg(ITYIDManagerResponse response, String mobile) throws RemoteException;

    void yunosCheckMobileForLogin(ITYIDManagerResponse response, String mobile) throws RemoteException;

    void yunosCheckIDForLogin(ITYIDManagerResponse response, String code, String codeType, int codeAsMobile)
            throws RemoteException;

    void yunosSendBarCode(ITYIDManagerResponse response, String barCode, String appToken) throws RemoteException;

    void yunosActiveAccount(ITYIDManagerResponse response, int code) throws RemoteException;

    void yunosValidateCheckCode(ITYIDManagerResponse response, String code) throws RemoteException;

    void yunosKPMoveFota(ITYIDManagerResponse response) throws RemoteException;

    void yunosGetUserInfoByKP(ITYIDManagerResponse response, String kp) throws RemoteException;

    void yunosGetAccountsByMobile(ITYIDManagerResponse response, String mobile) throws RemoteException;

    void yunosActiveByAccessToken(ITYIDManagerResponse response) throws RemoteException;

    void yunosCommonApi(ITYIDManagerResponse response, String params, String secret) throws RemoteException;

    void yunosGetMobileCode(ITYIDManagerResponse response, String mobile, String data) throws RemoteException;

    void yunosCheckMobileCode(ITYIDManagerResponse response, String mobile, String code) throws RemoteException;

    void yunosCheckMobileForReg22(ITYIDManagerResponse response, String mobile) throws RemoteException;

    void yunosRegister22(ITYIDManagerResponse response, String account, String passwd, String checkCode)
            throws RemoteException;

    /** The service's side: a Binder of this process that carries the interface. */
    abstract class Stub extends Binder implements ITvAccountService {
        /**
         * attachInterface and queryLocalInterface both match on this exact string, so the
         * constructor and asInterface must use the same value.
         */
        private static final String DESCRIPTOR = "com.yunos.taobaotv.accountservice.service.ITvAccountService";

        public Stub() {
            // Registering the stub under the descriptor lets queryLocalInterface on this binder
            // return the stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a binder of this process; null for no binder or one of another kind. */
        public static ITvAccountService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // Only an in-process object is resolved. A binder that gives no local interface, as
            // one from another process does, or one whose local object is of another type, yields
            // null.
            return local instanceof ITvAccountService ? (ITvAccountService) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so asBinder returns the same object that asInterface
            // resolves.
            return this;
        }
    }
}

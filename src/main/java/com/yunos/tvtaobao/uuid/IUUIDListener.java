package com.yunos.tvtaobao.uuid;

/**
 * Told once when {@link CloudUUID#generateUUIDAsyn} ends: errorCode 0 when the id is there, time in seconds.
 */
public interface IUUIDListener {
    void onCompleted(int errorCode, float time);
}

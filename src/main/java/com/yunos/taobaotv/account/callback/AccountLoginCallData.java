/*
 * Callback that receives a login result message together with a time value t and an at string.
 */
package com.yunos.taobaotv.account.callback;

/**
 * Login call back
 */
public interface AccountLoginCallData {
    void handleHttpReturn(String message_ret,long t,String at);
}

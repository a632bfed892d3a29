/*
 * Callback that receives a login request's result as a boxed integer status.
 */
package com.yunos.taobaotv.account.callback;

/**
 * Login Callback
 */
public interface AccountLoginCall {
    void handleHttpReturn(Integer status);
}

// Stand-in for the Taobao single-sign-on SDK's manager (com.taobao.android.sso.SsoManager): here only its
// error for an app that is not allowed to use the account shared on the device. The stand-in lets this
// app use it, so the error is declared by SsoLogin's calls but never thrown.
package com.taobao.android.sso;

public class SsoManager {
    public static class UnauthorizedAccessException extends Exception {
        public UnauthorizedAccessException(String message) {
            super(message);
        }
    }
}

package com.taobao.mpp.buildconn;

/**
 * The allot server's answer: the token that opens a login connection.
 */
public class AllotVO {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Part of the stand-in API server (see StandInServer): a refused call, answered as
 * ret ["CODE::message"].
 */
package com.yunos.tv.server;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

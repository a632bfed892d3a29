/*
 * Part of the stand-in API server (see StandInServer): a refused call, answered as
 * ret ["CODE::message"].
 */
package com.yunos.tv.server;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String code;
    private final int status;

    public ApiException(String code, String message) {
        this(400, code, message);
    }

    /** A refusal of a page with that HTTP status. */
    public ApiException(int status, String code, String message) {
        super(message);
        this.code = code;
        this.status = status;
    }

    /** The HTTP status of a page's refusal. */
    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}

package com.aliyun.base.exception;

/**
 * A request that could not be built, signed or sent.
 */
public class HttpRequestException extends Exception {

    public HttpRequestException(Throwable cause) {
        super(cause);
    }
}

/*
 * Defines an unchecked exception for bad parameters that carries an optional detail message, so
 * callers need not declare it.
 */
package com.yunos.tv.zhuanti.exception;

public class ParameterErrorException extends RuntimeException {

    private static final long serialVersionUID = -2329101620705921108L;

    public ParameterErrorException() {
        super();
    }

    public ParameterErrorException(String detailMessage) {
        super(detailMessage);
    }

}

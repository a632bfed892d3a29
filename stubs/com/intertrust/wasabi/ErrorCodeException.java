// Stands for the Wasabi DRM engine's error (Intertrust's SDK, not served by any registry): a failed engine call with
// its negative error code.
package com.intertrust.wasabi;

public class ErrorCodeException extends Exception {
    private final int mErrorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}

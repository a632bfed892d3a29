// Stand-in for the TV account system SDK (com.aliyun.ams.tyid): the error that its account calls throw
// when no result can be had (no service, a cancelled or timed-out call).
package com.aliyun.ams.tyid;

public class TYIDException extends Exception {
    public TYIDException() {
        super();
    }

    public TYIDException(Throwable cause) {
        super(cause);
    }
}

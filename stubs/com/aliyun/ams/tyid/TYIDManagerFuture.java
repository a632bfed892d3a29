// Stand-in for the TV account system SDK (com.aliyun.ams.tyid): the pending result of an account call.
package com.aliyun.ams.tyid;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface TYIDManagerFuture<V> {
    /** Waits for the result; a call that ends without one throws TYIDException. */
    V getResult() throws TYIDException, IOException;

    /** The same, waiting at most that long. */
    V getResult(long timeout, TimeUnit unit) throws TYIDException, IOException;
}

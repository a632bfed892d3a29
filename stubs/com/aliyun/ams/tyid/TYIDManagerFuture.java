// Stand-in for the TV account system SDK (com.aliyun.ams.tyid): the pending result of an account call.
package com.aliyun.ams.tyid;

import java.io.IOException;

public interface TYIDManagerFuture<V> {
    /** Waits for the result; a call that ends without one throws TYIDException. */
    V getResult() throws TYIDException, IOException;
}

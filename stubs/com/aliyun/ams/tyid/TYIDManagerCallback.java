// Stand-in for the TV account system SDK (com.aliyun.ams.tyid): the callback that an account call runs
// once its future has a result.
package com.aliyun.ams.tyid;

public interface TYIDManagerCallback<V> {
    void run(TYIDManagerFuture<V> future);
}

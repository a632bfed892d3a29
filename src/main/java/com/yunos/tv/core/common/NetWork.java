package com.yunos.tv.core.common;

import com.yunos.tv.core.util.NetWorkUtil;

/**
 * The network state as the screens ask for it before they load.
 */
public class NetWork {

    public static boolean isAvailable() {
        return NetWorkUtil.isNetWorkAvailable();
    }
}

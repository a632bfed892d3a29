/*
 * Exposes one custom permission name as a constant under Manifest.permission.
 */
package com.yunos.seckill;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String DEVICE_STATE="com.taobao.statistic.permission.DEVICE_STATE";
    }
}

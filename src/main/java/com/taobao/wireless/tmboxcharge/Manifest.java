/*
 * Holds a permission name as a string constant for code to use.
 */
package com.taobao.wireless.tmboxcharge;

public final class Manifest {
    public final static class permission {
        public static final String DEVICE_STATE = "com.ut.permission.DEVICE_STATE";
    }
}

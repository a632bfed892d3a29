package com.yunos.tv.core.config;

import com.yunos.tv.core.common.DeviceJudge;

/**
 * What the core layer knows of the device: the phone identities that the API signatures carry (a
 * TV box has no SIM, so they hold the fixed "no device" value) and the device's memory class.
 */
public class SystemConfig {

    public static String IMEI = "000000000000000";

    public static String IMSI = "000000000000000";

    public static DeviceJudge.MemoryType getDeviceMemoryType() {
        return DeviceJudge.getMemoryType();
    }
}

package com.yunos.juhuasuan.config;

import android.content.Context;

import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.Config;

/**
 * The group-buy part's settings, read once by AppHolder.init.
 */
public class SystemConfig {

    /** A low-end box (little memory): the screens skip their animations. */
    public static boolean DIPEI_BOX = false;

    /** After this long (ms) a list shown again is loaded afresh. */
    public static long RElOADDATA_TIME = 30 * 60 * 1000;

    /** The app's ttid; SECUREPAY_TTID marks calls made with the secure-pay client installed. */
    public static String TTID = "";
    public static String SECUREPAY_TTID = "";

    public static void init(Context context) {
        DIPEI_BOX = DeviceJudge.isLowDevice();
        TTID = Config.getTTid();
        SECUREPAY_TTID = TTID + "@securepay";
    }
}

package com.yunos.tbsdk.util;

import com.yunos.tbsdk.R;

/**
 * 物流公司的标志
 */
public class LogisticsUtil {

    /** Name parts of the carriers, in the order they are tried ("E邮宝" before "EMS"). */
    private static final String[] NAMES = {"百世", "汇通", "德邦", "DHL", "E邮宝", "EMS", "联邦", "FedEx", "顺丰", "申通", "天天", "圆通", "韵达"};

    private static final int[] LOGOS = {R.drawable.ytsdk_ui2_logistics_logo_baishi, R.drawable.ytsdk_ui2_logistics_logo_baishi,
            R.drawable.ytsdk_ui2_logistics_logo_debang, R.drawable.ytsdk_ui2_logistics_logo_dhl,
            R.drawable.ytsdk_ui2_logistics_logo_eyoubao, R.drawable.ytsdk_ui2_logistics_logo_ems,
            R.drawable.ytsdk_ui2_logistics_logo_lianbang, R.drawable.ytsdk_ui2_logistics_logo_lianbang,
            R.drawable.ytsdk_ui2_logistics_logo_sf, R.drawable.ytsdk_ui2_logistics_logo_sto,
            R.drawable.ytsdk_ui2_logistics_logo_tiantian, R.drawable.ytsdk_ui2_logistics_logo_yuantong,
            R.drawable.ytsdk_ui2_logistics_logo_yunda};

    /** The logo of the carrier the name tells (case ignored), 0 for an unknown or empty name. */
    public static int getLogisticsLogo(String logisticsName) {
        if (StringUtil.isEmpty(logisticsName)) {
            return 0;
        }
        String name = logisticsName.toUpperCase();
        for (int i = 0; i < NAMES.length; i++) {
            if (name.contains(NAMES[i].toUpperCase())) {
                return LOGOS[i];
            }
        }
        return 0;
    }
}

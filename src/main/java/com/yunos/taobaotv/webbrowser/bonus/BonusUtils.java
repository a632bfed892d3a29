package com.yunos.taobaotv.webbrowser.bonus;

import com.yunos.tvtaobao.uuid.CloudUUID;

/**
 * Helpers of the bonus requests.
 */
public class BonusUtils {

    /** The device id that the requests carry as deviceId; null before it has been made. */
    public static String getUuid() {
        return CloudUUID.getCloudUUID();
    }
}

/*
 * String constants serve as names for result entries and int constants as status codes. Outcome
 * states use the positive values 200 to 203 and error kinds the negative values -100 to -103, so
 * the two groups never overlap.
 */
package com.yunos.taobaotv.account.tyid;

public interface ResultConstant
{
    public static final String YUNOS_KP = "primaryKey";

    public static final String YUNOS_APP_TOKEN = "yunos_app_token";
    public static final String YUNOS_MOBILE_CHECK_CODE = "yunos_mobile_code";
    public static final String YUNOS_TOKEN_EXPIRE_IN = "yunos_expirein";
    public static final String YUNOS_REFRESH_TOKEN_EXPIRE_IN = "yunos_refresh_expirein";

    public static final String YUNOS_CHECK_CODE_SESSION = "yunos_session";
    public static final String YUNOS_CHECK_CODE = "yunos_data";
    public static final String YUNOS_BELONG_TO = "yunos_belongto";
    public static final String YUNOS_ID_SITE = "yunos_id_site";

    /**
     * The four outcome states take consecutive values from 200 to 203. Keep any new state distinct
     * from these and from the negative range below.
     */
    public static final int YUNOS_SUCCESS = 200;
    public static final int YUNOS_FAIL = 201;
    public static final int YUNOS_LOGOUT = 202;
    public static final int YUNOS_INITIAL = 203;

    /**
     * Error kinds are negative, so a caller can tell them apart from the positive outcome codes
     * with a sign check.
     */
    public static final int YUNOS_PARAM = -100;
    public static final int YUNOS_RSP_NET = -101;
    public static final int YUNOS_RSP_SERVER = -102;
    public static final int YUNOS_PEEK_TOKEN_NONE = -103;

    public static final String YUNOS_LOGIN_ID = "yunos_loginid";
    public static final String YUNOS_BAR_CODE = "yunos_barcode";
    public static final String YUNOS_EXIST_ID = "yunos_exist_id";

    /**
     * KEY_CODE is a key name, not a status value. YUNOS_ID_EXIST is a numeric code outside both
     * ranges above.
     */
    public static final String KEY_CODE = "code";
    public static final int YUNOS_ID_EXIST = 71016;

}

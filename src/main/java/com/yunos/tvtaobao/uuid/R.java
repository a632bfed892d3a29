package com.yunos.tvtaobao.uuid;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f0200c1;
    }
    public static final class layout {
        public static final int main=0x7f030088;
    }
    public static final class string {
        public static final int hello=0x7f070001;
        public static final int ttid=0x7f070000;
        public static final int app_name=0x7f070002;
        public static final int NO_ERROR=0x7f070003;
        public static final int ERROR_UUID_CREATE_FAILED=0x7f070004;
        public static final int ERROR_UUID_VERIFY_SIGN=0x7f070005;
        public static final int ERROR_UUID_VERIFY_MD5=0x7f070006;
        public static final int ERROR_UUID_INVALID=0x7f070007;
        public static final int ERROR_NO_DEVICE=0x7f070008;
        public static final int ERROR_ALREADY_ACTIVATED=0x7f070009;
        public static final int ERROR_REGISTER_FAILED=0x7f07000a;
        public static final int ERROR_DEVICE_PUBLIC_KEY_NOT_EXIST=0x7f07000b;
        public static final int ERROR_ACTIVATE_REPEAT=0x7f07000c;
        public static final int ERROR_ACTIVATE_FAILED=0x7f07000d;
        public static final int ERROR_DEVICE_NOT_EXIST=0x7f07000e;
        public static final int ERROR_UUID_NOT_EXIST=0x7f07000f;
        public static final int ERROR_ROMVENDOR_NULL=0x7f070010;
        public static final int ERROR_DEVICEID_NULL=0x7f070011;
        public static final int ERROR_WIREDMAC_USED=0x7f070012;
        public static final int ERROR_HTTP_TIMEOUT=0x7f070013;
        public static final int ERROR_PARAM_ERROR=0x7f070014;
        public static final int ERROR_HTTP_RETRY=0x7f070015;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}

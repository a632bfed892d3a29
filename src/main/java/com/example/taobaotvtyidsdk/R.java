package com.example.taobaotvtyidsdk;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0056;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f0200c1;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}

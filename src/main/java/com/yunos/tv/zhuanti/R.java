package com.yunos.tv.zhuanti;

/**
 * Resource identifiers for the xml, styleable, style and string resource groups.
 */
public final class R {
	public static final class xml {
        public static final int account_preferences = 0x7f050000;
		public static final int authenticator = 0x7f050001;		
        public static final int tao_account_preferences = 0x7f050002;
		public static final int tao_authenticator = 0x7f050003;	
	}
	public static final class styleable{ 
		public static final int[] FadeLinearLayout = {
            0x7f010040, 0x7f010041, 0x7f010042
        };
            public static final int FadeLinearLayout_shadeColor = 0x00000000;
            public static final int FadeLinearLayout_shadeTopHeight = 0x00000001;
            public static final int FadeLinearLayout_shadeBottomHeight = 0x00000002;
        public static final int[] FocusFloatView = {
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
            0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
            0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
            0x7f010032
        };
            public static final int FocusFloatView_scaleAlign = 0;
			public static final int FocusFloatView_animDuraction = 1;
            public static final int FocusFloatView_topSpace = 2;
            public static final int FocusFloatView_floatWidth = 3;
            public static final int FocusFloatView_floatHeight = 4;
            public static final int FocusFloatView_floatMarginLeft = 5;
            public static final int FocusFloatView_floatMarginTop = 6;
            public static final int FocusFloatView_floatMarginRight = 7;
            public static final int FocusFloatView_floatMarginBottom = 8;
            public static final int FocusFloatView_floatPaddingLeft = 9;
            public static final int FocusFloatView_floatPaddingTop = 10;
            public static final int FocusFloatView_floatPaddingRight = 11;
            public static final int FocusFloatView_floatPaddingBottom = 12;
        public static final int[] HomeshellNetWorkAttr = {
            0x7f010035
        };
            public static final int HomeshellNetWorkAttr_auto_hide = 0;
        public static final int[] NumberIndicator = {
            0x7f010005
        };
            public static final int NumberIndicator_enlarged = 0;
        public static final int[] RoundCornerImageViewAttr = {
            0x0101011d, 0x7f010036,
            0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a
        };
			public static final int RoundCornerImageViewAttr_android_scaleType = 0;
            public static final int RoundCornerImageViewAttr_corner_radius = 1;
            public static final int RoundCornerImageViewAttr_border_width = 2;
            public static final int RoundCornerImageViewAttr_border_color = 3;
            public static final int RoundCornerImageViewAttr_mutate_background = 4;
            public static final int RoundCornerImageViewAttr_oval = 5;
        public static final int[] RoundedImageViewAttr = {
            0x7f010033, 0x7f010034
        };
            public static final int RoundedImageViewAttr_src = 0x00000000;
            public static final int RoundedImageViewAttr_cornerRadius = 0x00000001;
        public static final int[] SettingsEntryView = {
            0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
            public static final int SettingsEntryView_image_src = 0;
            public static final int SettingsEntryView_title_text = 1;
            public static final int SettingsEntryView_sub_title_text = 2;
            public static final int SettingsEntryView_status_text = 3;
        public static final int[] Theme = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
            public static final int Theme_selectorPreferenceStyle = 0;
            public static final int Theme_rightTextStatusPreferenceStyle = 1;
            public static final int Theme_iconPreferenceScreenStyle = 2;
            public static final int Theme_horizontalListViewStyle = 3;
            public static final int Theme_numberIndicatorStyle = 4;
        public static final int[] TvAlertDialog = {
            0x7f010011, 0x7f010012,
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f, 0x7f010020, 0x7f010021
        };
            public static final int TvAlertDialog_fullDark = 0;
            public static final int TvAlertDialog_topDark = 1;
            public static final int TvAlertDialog_centerDark = 2;
            public static final int TvAlertDialog_bottomDark = 3;
            public static final int TvAlertDialog_fullBright = 4;
            public static final int TvAlertDialog_topBright = 5;
            public static final int TvAlertDialog_centerBright = 6;
            public static final int TvAlertDialog_bottomBright = 7;
            public static final int TvAlertDialog_bottomMedium = 8;
            public static final int TvAlertDialog_centerMedium = 9;
            public static final int TvAlertDialog_layout = 10;
            public static final int TvAlertDialog_listLayout = 11;
            public static final int TvAlertDialog_multiChoiceItemLayout = 12;
            public static final int TvAlertDialog_singleChoiceItemLayout = 13;
            public static final int TvAlertDialog_listItemLayout = 14;
            public static final int TvAlertDialog_progressLayout = 15;
            public static final int TvAlertDialog_horizontalProgressLayout = 16;
        public static final int[] WorShopMainFrameLayout = {
            0x7f01003f
        };
            public static final int WorShopMainFrameLayout_waitdialogshow = 0;
        public static final int[] ytsdk = {
            0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e
        };
            public static final int ytsdk_title = 0;
            public static final int ytsdk_detail = 1;
            public static final int ytsdk_image = 2;
            public static final int ytsdk_isFirstHasFocus = 3;

	}
	/**
     * Style resource identifiers.
     */
	public static final class style {
        public static final int AccountAnim = 0x7f080005;
        public static final int AccountTheme = 0x7f080004;
        public static final int AlertDialog = 0x7f08001e;
        public static final int AlertDialogButton = 0x7f08004c;
        public static final int AlertDialog_Ali = 0x7f08001f;
        public static final int AlertDialog_Ali_TV = 0x7f080020;
        public static final int Animation = 0x7f080022;
        public static final int Animation_Ali = 0x7f080023;
        public static final int Animation_Ali_TV = 0x7f080024;
        public static final int Animation_Ali_TV_AlertDialog = 0x7f080025;
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int Dialog = 0x7f080084;
        public static final int GuideTheme = 0x7f080006;
        public static final int List_Normal = 0x7f080073;
        public static final int Preference = 0x7f080007;
        public static final int Preference_IconPreferenceScreen = 0x7f080008;
        public static final int Preference_RightTextStatusOneText = 0x7f080010;
        public static final int Preference_SelectorPreference = 0x7f080011;
        public static final int TextAppearance = 0x7f080009;
        public static final int TextAppearance_Ali = 0x7f08000a;
        public static final int TextAppearance_Ali_TV = 0x7f08000b;
        public static final int TextAppearance_Ali_TV_Inverse = 0x7f080016;
        public static final int TextAppearance_Ali_TV_Large = 0x7f080015;
        public static final int TextAppearance_Ali_TV_Large_Inverse = 0x7f080017;
        public static final int TextAppearance_Ali_TV_Medium = 0x7f080018;
        public static final int TextAppearance_Ali_TV_Medium_Inverse = 0x7f08001c;
        public static final int TextAppearance_Ali_TV_Small = 0x7f080019;
        public static final int TextAppearance_Ali_TV_Small_Inverse = 0x7f08001d;
        public static final int Theme = 0x7f080027;
        public static final int Theme_Ali = 0x7f080029;
        public static final int Theme_Ali_TV = 0x7f08002a;
        public static final int Theme_Ali_TV_Dialog_Alert = 0x7f080026;
        public static final int Theme_Holo_Light = 0x7f080028;
        public static final int Widget = 0x7f08000c;
        public static final int Widget_Ali = 0x7f08000d;
        public static final int Widget_Ali_TV = 0x7f08000e;
        public static final int Widget_Ali_TV_Button = 0x7f080012;
        public static final int Widget_Ali_TV_Button_Trans = 0x7f080021;
        public static final int Widget_Ali_TV_EditText = 0x7f080013;
        public static final int Widget_Ali_TV_ListView = 0x7f080014;
        public static final int Widget_Ali_TV_NumberIndicator = 0x7f08000f;
        public static final int Widget_Ali_TV_NumberIndicator_Mangosteen = 0x7f08001b;
        public static final int Widget_Ali_TV_TextView = 0x7f08001a;
        public static final int bs_bs_PayManagerTextShadow = 0x7f080048;
        public static final int bs_bs_ProgressDialog = 0x7f080046;
        public static final int bs_bs_ProgressDialogNoDim = 0x7f080047;
        public static final int bs_bs_myActivityTheme = 0x7f080044;
        public static final int bs_bs_myDialogTheme = 0x7f080045;
        public static final int bs_bs_myFrostedGlassDialog = 0x7f08004b;
        public static final int bs_bs_payDialogButtonFocusTextShadow = 0x7f080049;
        public static final int bs_bs_payDialogButtonNormalTextShadow = 0x7f08004a;
        public static final int bs_cl_ChildlockTextShadow = 0x7f080083;
        public static final int bs_cl_DialogText = 0x7f08007f;
        public static final int bs_cl_DialogText_Title = 0x7f080082;
        public static final int bs_cl_ValidateErrorDialog = 0x7f080081;
        public static final int bs_cl_childlock = 0x7f08007c;
        public static final int bs_cl_childlock_global = 0x7f08007d;
        public static final int bs_cl_myFrostedGlassDialog = 0x7f08007e;
        public static final int bs_cl_retrieveTheme = 0x7f080080;
        public static final int bs_up_myButton = 0x7f080003;
        public static final int bs_up_myFrostedGlassDialog = 0x7f080002;
        public static final int bs_wb_AppBaseTheme = 0x7f08003f;
        public static final int bs_wb_AppTheme = 0x7f080040;
        public static final int bs_wb_DialogAnimation = 0x7f080042;
        public static final int bs_wb_DialogNoTitleStyle = 0x7f080041;
        public static final int bs_wb_SimpleBrowserTextShadow = 0x7f080043;
        public static final int custom_dialog_theme = 0x7f080050;
        public static final int ytsdk_Animation = 0x7f08007b;
        public static final int ytsdk_CustomDialog = 0x7f08006a;
        public static final int ytsdk_DeliveryMothodSpinnerDialog = 0x7f08006b;
        public static final int ytsdk_DialogAnimation = 0x7f080070;
        public static final int ytsdk_DialogNoTitleStyle = 0x7f08006e;
        public static final int ytsdk_DialogPayStyle = 0x7f08006f;
        public static final int ytsdk_List_Simple = 0x7f080074;
        public static final int ytsdk_Loading_Large = 0x7f08007a;
        public static final int ytsdk_ScrollerTaoBao = 0x7f080075;
        public static final int ytsdk_ScrollerTmall = 0x7f080076;
        public static final int ytsdk_Transparent = 0x7f08006d;
        public static final int ytsdk_alert_dialog_button = 0x7f080072;
        public static final int ytsdk_order_item_normal_text = 0x7f080077;
        public static final int ytsdk_password_input_edit_text = 0x7f080071;
        public static final int ytsdk_style_launch = 0x7f08006c;
        public static final int ytsdk_style_launch_no_animation = 0x7f080079;
        public static final int ytsdk_txtStyle_20_0x5fffffff = 0x7f080078;
        public static final int ytz_Animation = 0x7f08004f;
        public static final int ytzt_style_huabao = 0x7f08004e;
        public static final int ytzt_style_launch_no_animation = 0x7f08004d;
		
	}
	/**
     * String resource identifiers.
     */
	public static final class string {
        public static final int ERROR_ACTIVATE_FAILED = 0x7f07000d;
        public static final int ERROR_ACTIVATE_REPEAT = 0x7f07000c;
        public static final int ERROR_ALREADY_ACTIVATED = 0x7f070009;
        public static final int ERROR_DEVICEID_NULL = 0x7f070011;
        public static final int ERROR_DEVICE_NOT_EXIST = 0x7f07000e;
        public static final int ERROR_DEVICE_PUBLIC_KEY_NOT_EXIST = 0x7f07000b;
        public static final int ERROR_HTTP_RETRY = 0x7f070015;
        public static final int ERROR_HTTP_TIMEOUT = 0x7f070013;
        public static final int ERROR_NO_DEVICE = 0x7f070008;
        public static final int ERROR_PARAM_ERROR = 0x7f070014;
        public static final int ERROR_REGISTER_FAILED = 0x7f07000a;
        public static final int ERROR_ROMVENDOR_NULL = 0x7f070010;
        public static final int ERROR_UUID_CREATE_FAILED = 0x7f070004;
        public static final int ERROR_UUID_INVALID = 0x7f070007;
        public static final int ERROR_UUID_NOT_EXIST = 0x7f07000f;
        public static final int ERROR_UUID_VERIFY_MD5 = 0x7f070006;
        public static final int ERROR_UUID_VERIFY_SIGN = 0x7f070005;
        public static final int ERROR_WIREDMAC_USED = 0x7f070012;
        public static final int NO_ERROR = 0x7f070003;
        public static final int action_settings = 0x7f070286;
        public static final int app_name = 0x7f070002;
        public static final int bs_ac_accoung_login_qr = 0x7f07002b;
        public static final int bs_ac_account_login = 0x7f070029;
        public static final int bs_ac_account_login_tb = 0x7f07002c;
        public static final int bs_ac_account_login_title = 0x7f07002a;
        public static final int bs_ac_account_manage_logout = 0x7f07002e;
        public static final int bs_ac_account_manage_toggle = 0x7f07002d;
        public static final int bs_ac_app_name = 0x7f07001b;
        public static final int bs_ac_app_not_found = 0x7f070042;
        public static final int bs_ac_bdt_active = 0x7f070086;
        public static final int bs_ac_bdt_agree = 0x7f070084;
        public static final int bs_ac_bdt_delete = 0x7f070092;
        public static final int bs_ac_bdt_loginaccount_alipay = 0x7f07005a;
        public static final int bs_ac_bdt_loginaccount_taobao = 0x7f07005b;
        public static final int bs_ac_bdt_logout = 0x7f070091;
        public static final int bs_ac_bdt_refuse = 0x7f070085;
        public static final int bs_ac_bdt_reg_ok = 0x7f07008b;
        public static final int bs_ac_bdt_reg_send_code = 0x7f07008a;
        public static final int bs_ac_bdt_user_canncl = 0x7f07008d;
        public static final int bs_ac_bdt_user_ok = 0x7f07008c;
        public static final int bs_ac_child_lock_close = 0x7f070025;
        public static final int bs_ac_child_lock_open = 0x7f070026;
        public static final int bs_ac_confirm_cancel = 0x7f070047;
        public static final int bs_ac_confirm_exit = 0x7f070045;
        public static final int bs_ac_confirm_exit_title = 0x7f070043;
        public static final int bs_ac_confirm_network_set = 0x7f070046;
        public static final int bs_ac_confirm_network_title = 0x7f070044;
        public static final int bs_ac_def_ali_cf = 0x7f07004f;
        public static final int bs_ac_def_ali_gettvhelp = 0x7f070052;
        public static final int bs_ac_def_ali_lock = 0x7f070050;
        public static final int bs_ac_def_ali_tbhelp = 0x7f070054;
        public static final int bs_ac_def_ali_tvhelp = 0x7f070051;
        public static final int bs_ac_def_alipay_amsg = 0x7f07004c;
        public static final int bs_ac_def_checkcode = 0x7f07004a;
        public static final int bs_ac_def_loginok = 0x7f070053;
        public static final int bs_ac_def_mobile = 0x7f07004b;
        public static final int bs_ac_def_ok = 0x7f07004e;
        public static final int bs_ac_def_pass = 0x7f070049;
        public static final int bs_ac_def_taobao_amsg = 0x7f07004d;
        public static final int bs_ac_def_username = 0x7f070048;
        public static final int bs_ac_guide_default_status = 0x7f07003f;
        public static final int bs_ac_guide_input_title = 0x7f07003e;
        public static final int bs_ac_guide_login_qr_text = 0x7f070041;
        public static final int bs_ac_guide_login_status = 0x7f070040;
        public static final int bs_ac_guide_next = 0x7f070031;
        public static final int bs_ac_guide_next_tvhelper = 0x7f070032;
        public static final int bs_ac_guide_placeholder = 0x7f07003d;
        public static final int bs_ac_guide_previous = 0x7f070030;
        public static final int bs_ac_guide_title = 0x7f07003c;
        public static final int bs_ac_label = 0x7f0700aa;
        public static final int bs_ac_login = 0x7f07002f;
        public static final int bs_ac_msg_account_alipay = 0x7f070069;
        public static final int bs_ac_msg_account_check_error = 0x7f07006c;
        public static final int bs_ac_msg_account_exist = 0x7f070068;
        public static final int bs_ac_msg_account_exist_old = 0x7f07006b;
        public static final int bs_ac_msg_account_login = 0x7f070067;
        public static final int bs_ac_msg_account_taobao = 0x7f07006a;
        public static final int bs_ac_msg_active_failed = 0x7f07009c;
        public static final int bs_ac_msg_bind_failed = 0x7f07009d;
        public static final int bs_ac_msg_is_change = 0x7f070096;
        public static final int bs_ac_msg_is_dele = 0x7f070095;
        public static final int bs_ac_msg_is_freeze = 0x7f070098;
        public static final int bs_ac_msg_is_loginfail = 0x7f0700a3;
        public static final int bs_ac_msg_is_logout = 0x7f070097;
        public static final int bs_ac_msg_login_failed = 0x7f07009e;
        public static final int bs_ac_msg_network_1 = 0x7f0700a6;
        public static final int bs_ac_msg_network_2 = 0x7f0700a7;
        public static final int bs_ac_msg_network_3 = 0x7f0700a8;
        public static final int bs_ac_msg_network_4 = 0x7f0700a9;
        public static final int bs_ac_msg_rannum_1 = 0x7f07009f;
        public static final int bs_ac_msg_rannum_3 = 0x7f0700a0;
        public static final int bs_ac_msg_rannum_fail = 0x7f0700a5;
        public static final int bs_ac_msg_rannum_success = 0x7f0700a4;
        public static final int bs_ac_msg_requesterror = 0x7f07009a;
        public static final int bs_ac_msg_timeout = 0x7f070099;
        public static final int bs_ac_msg_timeout_rannum = 0x7f07009b;
        public static final int bs_ac_msg_title = 0x7f070094;
        public static final int bs_ac_name_or_passwd_empty = 0x7f07006d;
        public static final int bs_ac_nopasswd_payment_close = 0x7f070024;
        public static final int bs_ac_nopasswd_payment_open = 0x7f070023;
        public static final int bs_ac_oauth_timestamp_refused = 0x7f0700ab;
        public static final int bs_ac_open_setting_activity_error = 0x7f0700ad;
        public static final int bs_ac_settings_child_lock = 0x7f070027;
        public static final int bs_ac_settings_child_lock_title = 0x7f070028;
        public static final int bs_ac_settings_my_account = 0x7f07001d;
        public static final int bs_ac_settings_pay_help = 0x7f07001f;
        public static final int bs_ac_settings_pay_help_title = 0x7f070020;
        public static final int bs_ac_settings_pay_manager = 0x7f070021;
        public static final int bs_ac_settings_pay_setting = 0x7f070022;
        public static final int bs_ac_settings_tb_account = 0x7f07001e;
        public static final int bs_ac_settings_title = 0x7f07001c;
        public static final int bs_ac_signup_guide_title_tip_1 = 0x7f070036;
        public static final int bs_ac_signup_guide_title_tip_2 = 0x7f070038;
        public static final int bs_ac_signup_login = 0x7f070034;
        public static final int bs_ac_signup_text_1 = 0x7f070039;
        public static final int bs_ac_signup_text_1_guide = 0x7f07003a;
        public static final int bs_ac_signup_text_2 = 0x7f07003b;
        public static final int bs_ac_signup_title = 0x7f070033;
        public static final int bs_ac_signup_title_tip_1 = 0x7f070035;
        public static final int bs_ac_signup_title_tip_2 = 0x7f070037;
        public static final int bs_ac_text_rannum_4 = 0x7f0700a1;
        public static final int bs_ac_text_rannum_5 = 0x7f0700a2;
        public static final int bs_ac_tv_add_user = 0x7f070090;
        public static final int bs_ac_tv_checkcode_title = 0x7f07005e;
        public static final int bs_ac_tv_curr_user = 0x7f07008e;
        public static final int bs_ac_tv_history_user = 0x7f07008f;
        public static final int bs_ac_tv_login = 0x7f070093;
        public static final int bs_ac_tv_login_msg = 0x7f070062;
        public static final int bs_ac_tv_login_msgran = 0x7f070063;
        public static final int bs_ac_tv_login_title = 0x7f070061;
        public static final int bs_ac_tv_pass = 0x7f070088;
        public static final int bs_ac_tv_password_title = 0x7f07005d;
        public static final int bs_ac_tv_reg_mobile = 0x7f070089;
        public static final int bs_ac_tv_reguser_title = 0x7f070060;
        public static final int bs_ac_tv_user = 0x7f070087;
        public static final int bs_ac_tv_user_in_alipaylabel = 0x7f070066;
        public static final int bs_ac_tv_user_in_label = 0x7f070064;
        public static final int bs_ac_tv_user_in_taobaolabel = 0x7f070065;
        public static final int bs_ac_tv_user_pro_context = 0x7f0700ac;
        public static final int bs_ac_tv_username_title = 0x7f07005c;
        public static final int bs_ac_tv_userpro_title = 0x7f07005f;
        public static final int bs_ac_var_check_code_valid = 0x7f07007e;
        public static final int bs_ac_var_check_mobile_valid = 0x7f07007f;
        public static final int bs_ac_var_check_username_islogin = 0x7f07007d;
        public static final int bs_ac_var_check_username_valid = 0x7f07007c;
        public static final int bs_ac_var_checking = 0x7f070078;
        public static final int bs_ac_var_code_error = 0x7f070075;
        public static final int bs_ac_var_code_null = 0x7f070074;
        public static final int bs_ac_var_login_active_success = 0x7f07007b;
        public static final int bs_ac_var_login_checkcode = 0x7f070057;
        public static final int bs_ac_var_login_success = 0x7f07007a;
        public static final int bs_ac_var_logining = 0x7f070079;
        public static final int bs_ac_var_mobile_error = 0x7f070077;
        public static final int bs_ac_var_mobile_null = 0x7f070076;
        public static final int bs_ac_var_pass_error = 0x7f070083;
        public static final int bs_ac_var_pass_null = 0x7f070071;
        public static final int bs_ac_var_pass_times = 0x7f070072;
        public static final int bs_ac_var_pass_times_1 = 0x7f070073;
        public static final int bs_ac_var_reg_error_mobile = 0x7f070058;
        public static final int bs_ac_var_reg_error_mobile_format = 0x7f070059;
        public static final int bs_ac_var_reg_pass_length = 0x7f070055;
        public static final int bs_ac_var_reg_send_msg = 0x7f070080;
	}
}

package com.yunos.tv.zhuanti;

/**
 * Resource identifiers for the xml, styleable, style and string resource groups.
 */
/**
 * Generated resource-id class R; the id constants name views in the layouts.
 */
/**
 * Resource ids of the dimen, color, bool, attr, array and anim types; the ids
 * without an initializer are assigned in the static blocks.
 */
public final class R {

	public static final class xml {
        public static final int account_preferences = 0x7f050000;
		public static final int authenticator = 0x7f050001;		
        public static final int tao_account_preferences = 0x7f050002;
		public static final int tao_authenticator = 0x7f050003;
	}


	public static final class styleable { 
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
        public static final int bs_ac_var_reg_send_msg_ok = 0x7f070082;
        public static final int bs_ac_var_reg_send_msg_try = 0x7f070081;
        public static final int bs_ac_var_reg_success = 0x7f070056;
        public static final int bs_ac_var_user_lock = 0x7f070070;
        public static final int bs_ac_var_user_noexist = 0x7f07006f;
        public static final int bs_ac_var_user_null = 0x7f07006e;
        public static final int bs_as_account_label = 0x7f070276;
        public static final int bs_as_account_settings_action = 0x7f070273;
        public static final int bs_as_account_settings_exchange_summary = 0x7f070274;
        public static final int bs_as_account_settings_title_fmt = 0x7f070272;
        public static final int bs_as_default_account_name = 0x7f07027d;
        public static final int bs_as_label = 0x7f070271;
        public static final int bs_as_oauth_timestamp_refused = 0x7f070275;
        public static final int bs_as_permission_group_taobao_account = 0x7f07027e;
        public static final int bs_as_permission_group_taobao_account_desc = 0x7f07027f;
        public static final int bs_as_permission_update_taobao_account_credentials = 0x7f070282;
        public static final int bs_as_permission_update_taobao_account_credentials_desc = 0x7f070283;
        public static final int bs_as_permission_use_taobao_account_credentials = 0x7f070280;
        public static final int bs_as_permission_use_taobao_account_credentials_desc = 0x7f070281;
        public static final int bs_as_pref_about = 0x7f070277;
        public static final int bs_as_pref_item1 = 0x7f070278;
        public static final int bs_as_pref_item2 = 0x7f07027a;
        public static final int bs_as_pref_value1 = 0x7f070279;
        public static final int bs_as_pref_value2 = 0x7f07027b;
        public static final int bs_as_pref_version = 0x7f07027c;
        public static final int bs_as_yunos_net_error_toast = 0x7f070285;
        public static final int bs_as_yunos_sso_loading = 0x7f070284;
        public static final int bs_bs_app_name = 0x7f070198;
        public static final int bs_bs_auth_action_title = 0x7f0701ce;
        public static final int bs_bs_auth_info_title = 0x7f0701cb;
        public static final int bs_bs_auth_mention_title = 0x7f0701ca;
        public static final int bs_bs_auth_remind_text = 0x7f0701cf;
        public static final int bs_bs_auth_success_title = 0x7f0701cc;
        public static final int bs_bs_dialog_auth_apply_failed_title = 0x7f0701d6;
        public static final int bs_bs_dialog_auth_authing_message = 0x7f0701f4;
        public static final int bs_bs_dialog_auth_authing_negative = 0x7f0701f5;
        public static final int bs_bs_dialog_auth_log_failed_title = 0x7f0701d5;
        public static final int bs_bs_dialog_auth_push_descript = 0x7f0701a5;
        public static final int bs_bs_dialog_auth_push_title = 0x7f0701a4;
        public static final int bs_bs_dialog_auth_query_failed_title = 0x7f0701d7;
        public static final int bs_bs_dialog_auth_sms_bottom_mention = 0x7f0701aa;
        public static final int bs_bs_dialog_auth_sms_descript = 0x7f0701a9;
        public static final int bs_bs_dialog_auth_sms_title = 0x7f0701a8;
        public static final int bs_bs_dialog_auth_success_title = 0x7f0701d8;
        public static final int bs_bs_dialog_auth_unauth_descript = 0x7f0701d3;
        public static final int bs_bs_dialog_auth_unauth_failed_title = 0x7f0701d4;
        public static final int bs_bs_dialog_auth_unauth_message = 0x7f0701f1;
        public static final int bs_bs_dialog_auth_unauth_negative = 0x7f0701f3;
        public static final int bs_bs_dialog_auth_unauth_positive = 0x7f0701f2;
        public static final int bs_bs_dialog_auth_unauth_title = 0x7f0701d2;
        public static final int bs_bs_dialog_authpay_push_descript = 0x7f0701a7;
        public static final int bs_bs_dialog_authpay_push_title = 0x7f0701a6;
        public static final int bs_bs_dialog_authpay_sms_descript = 0x7f0701ac;
        public static final int bs_bs_dialog_authpay_sms_title = 0x7f0701ab;
        public static final int bs_bs_dialog_button_auth_negative_text = 0x7f0701ae;
        public static final int bs_bs_dialog_button_auth_positive_text = 0x7f0701ad;
        public static final int bs_bs_dialog_button_login_negative_text = 0x7f0701a1;
        public static final int bs_bs_dialog_button_login_positive_text = 0x7f0701a0;
        public static final int bs_bs_dialog_button_negative_text = 0x7f0701b1;
        public static final int bs_bs_dialog_button_other_auth_text = 0x7f0701af;
        public static final int bs_bs_dialog_button_parent_control_negative_text = 0x7f0701bf;
        public static final int bs_bs_dialog_button_parent_control_positive_text = 0x7f0701be;
        public static final int bs_bs_dialog_button_pay_failed_text = 0x7f0701b9;
        public static final int bs_bs_dialog_button_positive_text = 0x7f0701b0;
        public static final int bs_bs_dialog_loading_progress_title = 0x7f070239;
        public static final int bs_bs_dialog_login_message = 0x7f07019f;
        public static final int bs_bs_dialog_login_psw_error_title = 0x7f07020d;
        public static final int bs_bs_dialog_login_title = 0x7f07019e;
        public static final int bs_bs_dialog_network_disable_message = 0x7f0701d1;
        public static final int bs_bs_dialog_network_disable_title = 0x7f0701d0;
        public static final int bs_bs_dialog_open_error_title = 0x7f07020e;
        public static final int bs_bs_dialog_open_paymanager_error_message = 0x7f07020f;
        public static final int bs_bs_dialog_order_form_info1 = 0x7f070199;
        public static final int bs_bs_dialog_order_form_info2 = 0x7f07019a;
        public static final int bs_bs_dialog_order_form_info3 = 0x7f07019b;
        public static final int bs_bs_dialog_parent_control_mention_text = 0x7f0701c0;
        public static final int bs_bs_dialog_parent_control_mention_text_1 = 0x7f0701c1;
        public static final int bs_bs_dialog_parent_control_verify_fail = 0x7f0701da;
        public static final int bs_bs_dialog_parent_skip_info = 0x7f0701c3;
        public static final int bs_bs_dialog_parent_skip_mention_text = 0x7f0701c4;
        public static final int bs_bs_dialog_parent_unsetting_info = 0x7f0701c2;
        public static final int bs_bs_dialog_pay_account = 0x7f070200;
        public static final int bs_bs_dialog_pay_confirm_button_positive_text = 0x7f07019d;
        public static final int bs_bs_dialog_pay_confirm_message = 0x7f07019c;
        public static final int bs_bs_dialog_pay_exit_descript = 0x7f0701dc;
        public static final int bs_bs_dialog_pay_exit_title = 0x7f0701db;
        public static final int bs_bs_dialog_pay_failed_message = 0x7f0701b8;
        public static final int bs_bs_dialog_pay_failed_positive = 0x7f070205;
        public static final int bs_bs_dialog_pay_failed_title = 0x7f0701b7;
        public static final int bs_bs_dialog_pay_negative = 0x7f070202;
        public static final int bs_bs_dialog_pay_positive = 0x7f070201;
        public static final int bs_bs_dialog_pay_progress_title = 0x7f070236;
        public static final int bs_bs_dialog_pay_push_alipay_message = 0x7f0701b4;
        public static final int bs_bs_dialog_pay_push_message = 0x7f0701b3;
        public static final int bs_bs_dialog_pay_push_title = 0x7f0701b2;
        public static final int bs_bs_dialog_pay_sms_message = 0x7f0701b6;
        public static final int bs_bs_dialog_pay_sms_title = 0x7f0701b5;
        public static final int bs_bs_dialog_pay_subject_name = 0x7f0701ff;
        public static final int bs_bs_dialog_pay_succeed_positive = 0x7f070204;
        public static final int bs_bs_dialog_pay_succeed_title = 0x7f070203;
        public static final int bs_bs_dialog_pay_success_auto_hide = 0x7f0701bd;
        public static final int bs_bs_dialog_pay_success_info1 = 0x7f0701ba;
        public static final int bs_bs_dialog_pay_success_info2 = 0x7f0701bb;
        public static final int bs_bs_dialog_pay_success_info3 = 0x7f0701bc;
        public static final int bs_bs_dialog_paymanager_progress_title = 0x7f07023a;
        public static final int bs_bs_dialog_security_error_title = 0x7f0701dd;
        public static final int bs_bs_dialog_sign_failed_confirm = 0x7f0701fa;
        public static final int bs_bs_dialog_sign_failed_network = 0x7f0701fc;
        public static final int bs_bs_dialog_sign_failed_positive = 0x7f0701fe;
        public static final int bs_bs_dialog_sign_failed_title = 0x7f0701f9;
        public static final int bs_bs_dialog_sign_failed_unknown = 0x7f0701fd;
        public static final int bs_bs_dialog_sign_failed_verify = 0x7f0701fb;
        public static final int bs_bs_dialog_sign_progress_title = 0x7f070235;
        public static final int bs_bs_dialog_sign_query_failed_positive = 0x7f070207;
        public static final int bs_bs_dialog_sign_query_failed_title = 0x7f070206;
        public static final int bs_bs_dialog_sign_query_title = 0x7f070237;
        public static final int bs_bs_dialog_sign_succeed_message = 0x7f0701f7;
        public static final int bs_bs_dialog_sign_succeed_positive = 0x7f0701f8;
        public static final int bs_bs_dialog_sign_succeed_title = 0x7f0701f6;
        public static final int bs_bs_dialog_unauth_descript = 0x7f0701a3;
        public static final int bs_bs_dialog_unauth_success_title = 0x7f0701d9;
        public static final int bs_bs_dialog_unauth_title = 0x7f0701a2;
        public static final int bs_bs_dialog_unsign_failed_positive = 0x7f070209;
        public static final int bs_bs_dialog_unsign_failed_title = 0x7f070208;
        public static final int bs_bs_dialog_unsign_failed_unlogin_message = 0x7f07020a;
        public static final int bs_bs_dialog_unsign_progress_title = 0x7f070238;
        public static final int bs_bs_dialog_unsign_success_positive = 0x7f07020c;
        public static final int bs_bs_dialog_unsign_success_title = 0x7f07020b;
        public static final int bs_bs_dialog_verify_progress_title = 0x7f070234;
        public static final int bs_bs_error_account_error = 0x7f07024e;
        public static final int bs_bs_error_account_invalid_error = 0x7f070261;
        public static final int bs_bs_error_account_issigned_already = 0x7f07026c;
        public static final int bs_bs_error_account_sign_not_normal = 0x7f070262;
        public static final int bs_bs_error_account_signed_status_unnormal = 0x7f07025c;
        public static final int bs_bs_error_amount_overrun_today = 0x7f070263;
        public static final int bs_bs_error_device_is_sign = 0x7f07026d;
        public static final int bs_bs_error_device_signed_status_unnormal = 0x7f07025d;
        public static final int bs_bs_error_external_sign_no_not_match = 0x7f07026f;
        public static final int bs_bs_error_fail_to_pay = 0x7f070269;
        public static final int bs_bs_error_get_account_by_token_http_error = 0x7f070264;
        public static final int bs_bs_error_idcard_format_error = 0x7f07024b;
        public static final int bs_bs_error_illegal_argument = 0x7f070249;
        public static final int bs_bs_error_illegal_service = 0x7f07024a;
        public static final int bs_bs_error_illegal_user = 0x7f07024c;
        public static final int bs_bs_error_mobile_bind_exceed_max_card_size = 0x7f070251;
        public static final int bs_bs_error_not_have_enough_balance = 0x7f07026a;
        public static final int bs_bs_error_not_signed = 0x7f070260;
        public static final int bs_bs_error_order_invalid_error = 0x7f070265;
        public static final int bs_bs_error_over_allow_pay_amount = 0x7f07026b;
        public static final int bs_bs_error_partner_sign_error = 0x7f070267;
        public static final int bs_bs_error_pay_param_error = 0x7f070266;
        public static final int bs_bs_error_pay_validatecode_exceed_limited = 0x7f07026e;
        public static final int bs_bs_error_paytask_time_out = 0x7f070270;
        public static final int bs_bs_error_reget_ack_no = 0x7f07025b;
        public static final int bs_bs_error_system_error = 0x7f07024d;
        public static final int bs_bs_error_token_error = 0x7f070268;
        public static final int bs_bs_error_user_certify_not_allow_sign = 0x7f070253;
        public static final int bs_bs_error_user_has_block = 0x7f070254;
        public static final int bs_bs_error_user_mobile_not_allow_sign = 0x7f070252;
        public static final int bs_bs_error_user_not_exist = 0x7f070248;
        public static final int bs_bs_error_user_sign_not_found = 0x7f07025e;
        public static final int bs_bs_error_user_status_error = 0x7f07025f;
        public static final int bs_bs_error_validatecode_answer_error = 0x7f070257;
        public static final int bs_bs_error_validatecode_exceed_limited = 0x7f070259;
        public static final int bs_bs_error_validatecode_expired = 0x7f070258;
        public static final int bs_bs_error_validatecode_is_not_exist = 0x7f07025a;
        public static final int bs_bs_error_verify_fail_of_binded_mobile = 0x7f070250;
        public static final int bs_bs_error_verify_fail_of_cert_no = 0x7f070256;
        public static final int bs_bs_error_verify_fail_of_mobile = 0x7f07024f;
        public static final int bs_bs_error_verify_fail_of_real_name = 0x7f070255;
        public static final int bs_bs_message_header_taobao = 0x7f0701f0;
        public static final int bs_bs_pay_account_passward_error_security = 0x7f0701de;
        public static final int bs_bs_pay_result_error_no_ordertype = 0x7f0701e3;
        public static final int bs_bs_pay_result_error_no_packagename = 0x7f0701e1;
        public static final int bs_bs_pay_result_error_no_permission = 0x7f0701e4;
        public static final int bs_bs_pay_result_error_no_task = 0x7f0701e2;
        public static final int bs_bs_pay_result_error_not_callback = 0x7f0701e0;
        public static final int bs_bs_pay_result_error_security_fail = 0x7f0701df;
        public static final int bs_bs_paymanager_auth_action_text = 0x7f0701ee;
        public static final int bs_bs_paymanager_authed_status_text = 0x7f0701ec;
        public static final int bs_bs_paymanager_unauth_action_text = 0x7f0701ef;
        public static final int bs_bs_paymanager_unauthed_status_text = 0x7f0701ed;
        public static final int bs_bs_progress_toast_auth_apply_text = 0x7f0701e8;
        public static final int bs_bs_progress_toast_auth_query_text = 0x7f0701e7;
        public static final int bs_bs_progress_toast_loading_text = 0x7f0701e6;
        public static final int bs_bs_progress_toast_pay_text = 0x7f0701e9;
        public static final int bs_bs_progress_toast_qrcode_request_text = 0x7f0701ea;
        public static final int bs_bs_progress_toast_title_text = 0x7f0701e5;
        public static final int bs_bs_progress_toast_unauth_text = 0x7f0701eb;
        public static final int bs_bs_qrcode_scanner_success_title = 0x7f0701c9;
        public static final int bs_bs_qrcode_scanner_title_text = 0x7f0701c6;
        public static final int bs_bs_qrcode_title_descript_text = 0x7f0701c8;
        public static final int bs_bs_qrcode_title_mention_text = 0x7f0701c7;
        public static final int bs_bs_sms_verify_hint = 0x7f070247;
        public static final int bs_bs_unauth_action_title = 0x7f0701cd;
        public static final int bs_bs_view_nunber_keyboard_del = 0x7f070245;
        public static final int bs_bs_view_nunber_keyboard_ent = 0x7f070246;
        public static final int bs_bs_view_nunber_keyboard_num0 = 0x7f070244;
        public static final int bs_bs_view_nunber_keyboard_num1 = 0x7f07023b;
        public static final int bs_bs_view_nunber_keyboard_num2 = 0x7f07023c;
        public static final int bs_bs_view_nunber_keyboard_num3 = 0x7f07023d;
        public static final int bs_bs_view_nunber_keyboard_num4 = 0x7f07023e;
        public static final int bs_bs_view_nunber_keyboard_num5 = 0x7f07023f;
        public static final int bs_bs_view_nunber_keyboard_num6 = 0x7f070240;
        public static final int bs_bs_view_nunber_keyboard_num7 = 0x7f070241;
        public static final int bs_bs_view_nunber_keyboard_num8 = 0x7f070242;
        public static final int bs_bs_view_nunber_keyboard_num9 = 0x7f070243;
        public static final int bs_bs_view_pay_confirm_account = 0x7f070221;
        public static final int bs_bs_view_pay_confirm_money = 0x7f07021f;
        public static final int bs_bs_view_pay_confirm_name = 0x7f070220;
        public static final int bs_bs_view_pay_manager_sign_a_message = 0x7f07022b;
        public static final int bs_bs_view_pay_manager_sign_a_positive = 0x7f07022e;
        public static final int bs_bs_view_pay_manager_sign_b_message = 0x7f07022c;
        public static final int bs_bs_view_pay_manager_sign_b_positive = 0x7f07022f;
        public static final int bs_bs_view_pay_manager_sign_u_message = 0x7f07022a;
        public static final int bs_bs_view_pay_manager_sign_u_positive = 0x7f07022d;
        public static final int bs_bs_view_pay_manager_title = 0x7f0701c5;
        public static final int bs_bs_view_pay_pswconfirm_error_message = 0x7f070225;
        public static final int bs_bs_view_pay_pswconfirm_positive = 0x7f070224;
        public static final int bs_bs_view_pay_pswconfirm_static_text = 0x7f070223;
        public static final int bs_bs_view_pay_smsverify_reason = 0x7f070222;
        public static final int bs_bs_view_pay_title = 0x7f07021e;
        public static final int bs_bs_view_paymanager_confirm_positive = 0x7f070229;
        public static final int bs_bs_view_sign_agreement = 0x7f070228;
        public static final int bs_bs_view_sign_agreement_negative = 0x7f070212;
        public static final int bs_bs_view_sign_agreement_positive = 0x7f070211;
        public static final int bs_bs_view_sign_agreement_title = 0x7f070210;
        public static final int bs_bs_view_sign_confirm_content_none = 0x7f070227;
        public static final int bs_bs_view_sign_confirm_content_title = 0x7f070226;
        public static final int bs_bs_view_sign_confirm_error_message = 0x7f070216;
        public static final int bs_bs_view_sign_confirm_error_positive = 0x7f070217;
        public static final int bs_bs_view_sign_confirm_error_title = 0x7f070215;
        public static final int bs_bs_view_sign_confirm_positive = 0x7f070214;
        public static final int bs_bs_view_sign_confirm_title = 0x7f070213;
        public static final int bs_bs_view_sign_smsverify_error_message = 0x7f07021d;
        public static final int bs_bs_view_sign_smsverify_sendsms_timecount = 0x7f070219;
        public static final int bs_bs_view_sign_smsverify_sendsms_timeend = 0x7f07021a;
        public static final int bs_bs_view_sign_smsverify_static_text = 0x7f070218;
        public static final int bs_bs_view_sign_smsverify_title = 0x7f07021b;
        public static final int bs_bs_view_sign_smsverify_title_detail = 0x7f07021c;
        public static final int bs_bs_view_unsign_message_local = 0x7f070230;
        public static final int bs_bs_view_unsign_message_remote = 0x7f070231;
        public static final int bs_bs_view_unsign_negative = 0x7f070233;
        public static final int bs_bs_view_unsign_positive = 0x7f070232;
        public static final int bs_cl_account_prefix = 0x7f070479;
        public static final int bs_cl_change_passwd_success = 0x7f070488;
        public static final int bs_cl_change_passwd_title = 0x7f07047b;
        public static final int bs_cl_childlock_hasnot_set = 0x7f070482;
        public static final int bs_cl_childlock_modify = 0x7f070483;
        public static final int bs_cl_childlock_paswd_input_three_time = 0x7f07048d;
        public static final int bs_cl_childlock_paswd_retrieve_back = 0x7f07048e;
        public static final int bs_cl_childlock_paswd_try_agin = 0x7f07048f;
        public static final int bs_cl_childlock_pswd = 0x7f070480;
        public static final int bs_cl_childlock_pswd_retrieve = 0x7f07047f;
        public static final int bs_cl_childlock_set = 0x7f07047d;
        public static final int bs_cl_childlock_shutdown = 0x7f070481;
        public static final int bs_cl_childlock_tip = 0x7f070486;
        public static final int bs_cl_childlock_toast_close = 0x7f070484;
        public static final int bs_cl_childlock_validate_passwd_error = 0x7f07047e;
        public static final int bs_cl_clear = 0x7f070491;
        public static final int bs_cl_confirm = 0x7f070492;
        public static final int bs_cl_delete = 0x7f070490;
        public static final int bs_cl_error_ioexcption = 0x7f070495;
        public static final int bs_cl_error_network_HttpHostConnectException = 0x7f070499;
        public static final int bs_cl_error_network_InterruptedIOException = 0x7f070498;
        public static final int bs_cl_error_network_SocketException = 0x7f07049a;
        public static final int bs_cl_error_network_UnknownHostException = 0x7f070497;
        public static final int bs_cl_error_network_other = 0x7f07049b;
        public static final int bs_cl_error_res_not_exist = 0x7f0704a2;
        public static final int bs_cl_error_server_error = 0x7f07049c;
        public static final int bs_cl_error_server_fail = 0x7f07049d;
        public static final int bs_cl_error_server_invalid_params = 0x7f07049f;
        public static final int bs_cl_error_server_no_api = 0x7f0704a0;
        public static final int bs_cl_error_server_sys = 0x7f07049e;
        public static final int bs_cl_error_server_unsupportrequestmethod = 0x7f0704a1;
        public static final int bs_cl_error_unknow = 0x7f070493;
        public static final int bs_cl_error_unsupportencoding = 0x7f070496;
        public static final int bs_cl_error_urliliegal = 0x7f070494;
        public static final int bs_cl_eyunos_login_account_freeze = 0x7f0704a6;
        public static final int bs_cl_eyunos_login_account_frozen = 0x7f0704a7;
        public static final int bs_cl_eyunos_login_fail = 0x7f0704a3;
        public static final int bs_cl_eyunos_login_id_not_exist = 0x7f0704a8;
        public static final int bs_cl_eyunos_login_passwd_error = 0x7f0704a4;
        public static final int bs_cl_eyunos_login_success_but_not_open_yunos = 0x7f0704a5;
        public static final int bs_cl_i_knew = 0x7f07048c;
        public static final int bs_cl_input_account_pwsd = 0x7f07047c;
        public static final int bs_cl_please_login_first = 0x7f0704ab;
        public static final int bs_cl_please_login_go = 0x7f0704aa;
        public static final int bs_cl_reuse_same_passwd_fail = 0x7f07048a;
        public static final int bs_cl_set_lock_title = 0x7f07047a;
        public static final int bs_cl_set_passwd_fail = 0x7f07048b;
        public static final int bs_cl_set_passwd_success = 0x7f070489;
        public static final int bs_cl_validate_account_passwd_fail_retry = 0x7f0704a9;

		public static final int bs_cl_validate_title = 2131166343;

		public static final int bs_cl_you_are_not_login = 2131166380;

		public static final int bs_cl_you_sure_shutdown_lock = 2131166341;

		public static final int bs_up_app_name = 2131165206;

		public static final int bs_up_leave = 2131165208;

		public static final int bs_up_line = 2131165210;

		public static final int bs_up_remind = 2131165209;

		public static final int bs_up_update = 2131165207;

		public static final int bs_wb_action_settings = 2131165572;

		public static final int bs_wb_app_name = 2131165571;

		public static final int bs_wb_error_msg = 2131165573;

		public static final int bs_wb_loadmsg = 2131165574;

		public static final int bs_wb_msg_back_confirm = 2131165587;

		public static final int bs_wb_msg_bind_service_failed = 2131165583;

		public static final int bs_wb_msg_bind_service_success = 2131165582;

		public static final int bs_wb_msg_error_tips1 = 2131165589;

		public static final int bs_wb_msg_error_tips2 = 2131165590;

		public static final int bs_wb_msg_error_tips3 = 2131165591;

		public static final int bs_wb_msg_error_title = 2131165588;

		public static final int bs_wb_msg_login_1 = 2131165576;

		public static final int bs_wb_msg_login_2 = 2131165577;

		public static final int bs_wb_msg_login_3 = 2131165578;

		public static final int bs_wb_msg_login_4 = 2131165579;

		public static final int bs_wb_msg_login_5 = 2131165580;

		public static final int bs_wb_msg_package_empty = 2131165585;

		public static final int bs_wb_msg_package_not_exist = 2131165584;

		public static final int bs_wb_msg_permission_open_error = 2131165581;

		public static final int bs_wb_msg_uri_empty = 2131165586;

		public static final int bs_wb_null_string = 2131165575;

		public static final int buildId = 2131166089;

		public static final int cytz_all_goods = 2131165891;

		public static final int cytz_api_error = 2131165866;

		public static final int cytz_app_name = 2131165855;

		public static final int cytz_cancel = 2131165861;

		public static final int cytz_change_account = 2131165878;

		public static final int cytz_confirm;

		public static final int cytz_contentDescription = 2131165863;

		public static final int cytz_go_login = 2131165879;

		public static final int cytz_go_setting = 2131165859;

		public static final int cytz_guide_item_detail_toast;

		public static final int cytz_image_download_failed = 2131165868;

		public static final int cytz_immediately_buy = 2131165856;

		public static final int cytz_invalid_parameter;

		public static final int cytz_loading_and_wait = 2131165872;

		public static final int cytz_login_account_fail_confirm_message = 2131165877;

		public static final int cytz_login_confirm_message = 2131165876;

		public static final int cytz_login_error = 2131165875;

		public static final int cytz_login_time_out = 2131165880;

		public static final int cytz_logining = 2131165874;

		public static final int cytz_network_data_failed;

		public static final int cytz_network_error_goto_set;

		public static final int cytz_nick_comment_division = 2131165882;

		public static final int cytz_no_data;

		public static final int cytz_not_open;

		public static final int cytz_open_setting_activity_error;

		public static final int cytz_play_error;

		public static final int cytz_play_status;

		public static final int cytz_postfee;

		public static final int cytz_postfee_free;

		public static final int cytz_postfee_zero;

		public static final int cytz_price_unit;

		public static final int cytz_price_unit_text;

		public static final int cytz_price_zhe;

		public static final int cytz_rate_unit_text;

		public static final int cytz_setting;

		public static final int cytz_sold_month;

		public static final int cytz_sold_out;

		public static final int cytz_sold_unit;

		public static final int cytz_uninstall_taobaosdk;

		public static final int hello = 2131165185;

		public static final int hello_world = 2131165831;

		public static final int invalid_parameter = 2131166093;

		public static final int loading_speed = 2131165832;

		public static final int media_custom_error_NETWORK_OTHER = 2131165838;

		public static final int media_custom_error_NO_AUTHORITY = 2131165839;

		public static final int media_custom_error_SEVER_CALLBACK_ERROR = 2131165837;

		public static final int media_custom_error_SEVER_ERROR = 2131165836;

		public static final int media_custom_error_bad_authentication = 2131165834;

		public static final int media_custom_error_no_video = 2131165835;

		public static final int media_error = 2131165833;

		public static final int media_error_io = 2131165849;

		public static final int media_error_malformed = 2131165850;

		public static final int media_error_server_died = 2131165841;

		public static final int media_error_source = 2131165842;

		public static final int media_error_source_401 = 2131165844;

		public static final int media_error_source_403 = 2131165845;

		public static final int media_error_source_404 = 2131165846;

		public static final int media_error_source_408 = 2131165847;

		public static final int media_error_source_4xx = 2131165843;

		public static final int media_error_source_5XX = 2131165848;

		public static final int media_error_time_out = 2131165852;

		public static final int media_error_unkonwn = 2131165840;

		public static final int media_error_unsupported = 2131165851;

		public static final int mtopApiVersion = 2131166091;

		public static final int netdialog_setting = 2131165854;

		public static final int netdialog_title = 2131165853;

		public static final int no_network = 2131166092;

		public static final int pay_result_error_not_callback = 2131165359;

		public static final int pay_result_error_security_fail = 2131165358;

		public static final int pay_result_error_system = 2131165360;

		public static final int runMode = 2131166090;

		public static final int sso_version_code_key = 2131165470;

		public static final int ttid = 2131165184;

		public static final int ytsdk_about = 2131166101;

		public static final int ytsdk_account = 2131166242;

		public static final int ytsdk_account_error = 2131166223;

		public static final int ytsdk_across_string = 2131166150;

		public static final int ytsdk_action_settings = 2131166103;

		public static final int ytsdk_add_fav = 2131166212;

		public static final int ytsdk_add_fav_success = 2131166214;

		public static final int ytsdk_add_goods = 2131166152;

		public static final int ytsdk_add_goods_cart = 2131166216;

		public static final int ytsdk_address_edit = 2131166270;

		public static final int ytsdk_address_edit_text_edit = 2131166325;

		public static final int ytsdk_address_edit_text_saomiao = 2131166326;

		public static final int ytsdk_address_edit_title = 2131166327;

		public static final int ytsdk_address_max_twenty = 2131166284;

		public static final int ytsdk_address_no_login = 2131166271;

		public static final int ytsdk_address_not_selected = 2131166176;

		public static final int ytsdk_address_title = 2131166269;

		public static final int ytsdk_all_address = 2131166288;

		public static final int ytsdk_all_baby = 2131166313;

		public static final int ytsdk_all_collect = 2131166287;

		public static final int ytsdk_all_comment = 2131166259;

		public static final int ytsdk_all_coupon = 2131166289;

		public static final int ytsdk_all_order = 2131166286;

		public static final int ytsdk_app_name = 2131166094;

		public static final int ytsdk_app_version = 2131166095;

		public static final int ytsdk_b_shop = 2131166211;

		public static final int ytsdk_bad_comment = 2131166262;

		public static final int ytsdk_buy_num = 2131166226;

		public static final int ytsdk_can_not_buy = 2131166220;

		public static final int ytsdk_can_not_buy_for_chang_address = 2131166221;

		public static final int ytsdk_can_not_buy_for_user_change = 2131166234;

		public static final int ytsdk_can_not_pay = 2131166197;

		public static final int ytsdk_cancel = 2131166159;

		public static final int ytsdk_cancel_network = 2131166109;

		public static final int ytsdk_change_account = 2131166239;

		public static final int ytsdk_check_logistics = 2131166298;

		public static final int ytsdk_collects_collect_num = 2131166293;

		public static final int ytsdk_collects_no_data_tip = 2131166294;

		public static final int ytsdk_collects_org_price = 2131166292;

		public static final int ytsdk_collects_price = 2131166291;

		public static final int ytsdk_collects_title = 2131166290;

		public static final int ytsdk_comment = 2131166213;

		public static final int ytsdk_comment_desc = 2131166208;

		public static final int ytsdk_comment_num_format = 2131166200;

		public static final int ytsdk_confirm = 2131166158;

		public static final int ytsdk_confirm_is_over = 2131166202;

		public static final int ytsdk_confirm_no_stock = 2131166203;

		public static final int ytsdk_confirm_not_start = 2131166201;

		public static final int ytsdk_confirm_submit = 2131166187;

		public static final int ytsdk_content = 2131166097;

		public static final int ytsdk_coupon_gotoshop = 2131166321;

		public static final int ytsdk_coupon_no_data_tip = 2131166322;

		public static final int ytsdk_coupon_title = 2131166320;

		public static final int ytsdk_curr_goods_not_stock = 2131166144;

		public static final int ytsdk_default_price = 2131166228;

		public static final int ytsdk_delivery_checked = 2131166175;

		public static final int ytsdk_delivery_mothod = 2131166173;

		public static final int ytsdk_delivery_speed = 2131166304;

		public static final int ytsdk_desc_score = 2131166265;

		public static final int ytsdk_description_is_consistent = 2131166300;

		public static final int ytsdk_detail_assist_point_out = 2131166113;

		public static final int ytsdk_detail_coupon_desc = 2131166124;

		public static final int ytsdk_detail_coupon_order_submit_desc = 2131166126;

		public static final int ytsdk_detail_coupon_sure_join_desc = 2131166125;

		public static final int ytsdk_detail_economization_money_desc = 2131166115;

		public static final int ytsdk_detail_evaluate_name = 2131166138;

		public static final int ytsdk_detail_evaluate_total = 2131166139;

		public static final int ytsdk_detail_fav_add_success = 2131166155;

		public static final int ytsdk_detail_fav_cancel_success = 2131166154;

		public static final int ytsdk_detail_goods_score = 2131166129;

		public static final int ytsdk_detail_itemdesc_name = 2131166133;

		public static final int ytsdk_detail_itemnum_desc = 2131166130;

		public static final int ytsdk_detail_leftstarttime = 2131166132;

		public static final int ytsdk_detail_lefttime = 2131166131;

		public static final int ytsdk_detail_master_point_out = 2131166111;

		public static final int ytsdk_detail_month_sold_desc = 2131166127;

		public static final int ytsdk_detail_originalprice_desc = 2131166114;

		public static final int ytsdk_detail_press_fee = 2131166122;

		public static final int ytsdk_detail_relevant_name = 2131166137;

		public static final int ytsdk_detail_resolve_err = 2131166156;

		public static final int ytsdk_detail_seller_attitudeGap_desc = 2131166117;

		public static final int ytsdk_detail_seller_deliveryGap_desc = 2131166118;

		public static final int ytsdk_detail_seller_descriptionGap_desc = 2131166116;

		public static final int ytsdk_detail_seller_gap_chiping_desc = 2131166121;

		public static final int ytsdk_detail_seller_gap_diyu_desc = 2131166119;

		public static final int ytsdk_detail_seller_gap_gaoyu_desc = 2131166120;

		public static final int ytsdk_detail_service_promise = 2131166128;

		public static final int ytsdk_detail_sold_desc = 2131166123;

		public static final int ytsdk_detail_status_no_stock = 2131166135;

		public static final int ytsdk_detail_status_not_start = 2131166134;

		public static final int ytsdk_detail_status_over = 2131166136;

		public static final int ytsdk_detail_status_soldout = 2131166140;

		public static final int ytsdk_detail_total_comment = 2131166153;

		public static final int ytsdk_discount = 2131166099;

		public static final int ytsdk_discount_unit = 2131166147;

		public static final int ytsdk_dollar_sign = 2131166148;

		public static final int ytsdk_economization_info = 2131166178;

		public static final int ytsdk_empty_param = 2131166312;

		public static final int ytsdk_empty_txt = 2131166311;

		public static final int ytsdk_error_mobile = 2131166184;

		public static final int ytsdk_exceed_purchase = 2131166219;

		public static final int ytsdk_fill_checkcode = 2131166181;

		public static final int ytsdk_flat = 2131166306;

		public static final int ytsdk_get_item_failed = 2131166142;

		public static final int ytsdk_go_login = 2131166240;

		public static final int ytsdk_goodRatePercent_desc = 2131166204;

		public static final int ytsdk_good_comment = 2131166260;

		public static final int ytsdk_goodlist_item_empty = 2131166279;

		public static final int ytsdk_goodlist_network_error_leave = 2131166280;

		public static final int ytsdk_goodlist_network_not_connect = 2131166281;

		public static final int ytsdk_has_fav = 2131166215;

		public static final int ytsdk_higher_the_same_industry = 2131166301;

		public static final int ytsdk_home_tuijian = 2131166258;

		public static final int ytsdk_is_first_goods = 2131166146;

		public static final int ytsdk_item_economization = 2131166171;

		public static final int ytsdk_item_has_no_more = 2131166141;

		public static final int ytsdk_item_name = 2131166168;

		public static final int ytsdk_item_num = 2131166170;

		public static final int ytsdk_item_price = 2131166169;

		public static final int ytsdk_item_realpay = 2131166172;

		public static final int ytsdk_item_score = 2131166263;

		public static final int ytsdk_join_timeout = 2131166232;

		public static final int ytsdk_label_shangjia = 2131166112;

		public static final int ytsdk_leave = 2131166161;

		public static final int ytsdk_limit_num = 2131166227;

		public static final int ytsdk_login_account_fail_confirm_message = 2131166238;

		public static final int ytsdk_login_confirm_message = 2131166237;

		public static final int ytsdk_login_error = 2131166236;

		public static final int ytsdk_login_time_out = 2131166241;

		public static final int ytsdk_logining = 2131166235;

		public static final int ytsdk_logistics_num = 2131166310;

		public static final int ytsdk_look_network = 2131166107;

		public static final int ytsdk_low_the_same_industry = 2131166305;

		public static final int ytsdk_memo = 2131166185;

		public static final int ytsdk_memo_hint = 2131166186;

		public static final int ytsdk_my_taobao = 2131166282;

		public static final int ytsdk_myorder = 2131166257;

		public static final int ytsdk_myorder_close = 2131166244;

		public static final int ytsdk_myorder_gong = 2131166247;

		public static final int ytsdk_myorder_jian = 2131166248;

		public static final int ytsdk_myorder_logistic = 2131166251;

		public static final int ytsdk_myorder_no_order = 2131166252;

		public static final int ytsdk_myorder_order_30 = 2131166255;

		public static final int ytsdk_myorder_order_day = 2131166254;

		public static final int ytsdk_myorder_order_id = 2131166256;

		public static final int ytsdk_myorder_order_price = 2131166253;

		public static final int ytsdk_myorder_pay = 2131166246;

		public static final int ytsdk_myorder_pay_fail = 2131166250;

		public static final int ytsdk_myorder_pay_success = 2131166249;

		public static final int ytsdk_myorder_success = 2131166245;

		public static final int ytsdk_myorder_warn = 2131166243;

		public static final int ytsdk_need_mobile = 2131166183;

		public static final int ytsdk_network_connect_err = 2131166105;

		public static final int ytsdk_network_error_colose = 2131166167;

		public static final int ytsdk_network_error_goto_set = 2131166165;

		public static final int ytsdk_network_error_time = 2131166166;

		public static final int ytsdk_next_step = 2131166160;

		public static final int ytsdk_no_address = 2131166218;

		public static final int ytsdk_no_check_code = 2131166179;

		public static final int ytsdk_no_comment = 2131166210;

		public static final int ytsdk_no_data = 2131166110;

		public static final int ytsdk_no_more_data = 2131166268;

		public static final int ytsdk_no_more_goods = 2131166145;

		public static final int ytsdk_no_network = 2131166106;

		public static final int ytsdk_no_pay = 2131166222;

		public static final int ytsdk_normal_comment = 2131166261;

		public static final int ytsdk_one_goods = 2131166151;

		public static final int ytsdk_open_setting_activity_error = 2131166328;

		public static final int ytsdk_option_desc = 2131166198;

		public static final int ytsdk_option_desc1 = 2131166199;

		public static final int ytsdk_order = 2131166285;

		public static final int ytsdk_order_has_failed = 2131166317;

		public static final int ytsdk_order_has_success = 2131166316;

		public static final int ytsdk_order_item_data = 2131166275;

		public static final int ytsdk_order_item_empty = 2131166278;

		public static final int ytsdk_order_item_logistic = 2131166277;

		public static final int ytsdk_order_item_no = 2131166276;

		public static final int ytsdk_order_item_num = 2131166274;

		public static final int ytsdk_order_item_price = 2131166273;

		public static final int ytsdk_order_list_title = 2131166272;

		public static final int ytsdk_order_more = 2131166233;

		public static final int ytsdk_order_step_1 = 2131166162;

		public static final int ytsdk_order_step_2 = 2131166163;

		public static final int ytsdk_order_step_3 = 2131166164;

		public static final int ytsdk_original_price = 2131166143;

		public static final int ytsdk_pay_now = 2131166299;

		public static final int ytsdk_pay_time_diff = 2131166177;

		public static final int ytsdk_please_select_sku = 2131166231;

		public static final int ytsdk_post_checked_ok = 2131166149;

		public static final int ytsdk_press_score = 2131166267;

		public static final int ytsdk_promotions = 2131166225;

		public static final int ytsdk_prop_desc = 2131166205;

		public static final int ytsdk_prop_split_char = 2131166209;

		public static final int ytsdk_purchase = 2131166229;

		public static final int ytsdk_receive_mobile = 2131166182;

		public static final int ytsdk_recommend = 2131166102;

		public static final int ytsdk_secure_pay = 2131166191;

		public static final int ytsdk_secure_pay_support_hongbao = 2131166196;

		public static final int ytsdk_secure_pay_text = 2131166193;

		public static final int ytsdk_secure_pay_text_button = 2131166195;

		public static final int ytsdk_seller_has_send = 2131166314;

		public static final int ytsdk_server_error = 2131166224;

		public static final int ytsdk_service_attitude = 2131166303;

		public static final int ytsdk_service_score = 2131166266;

		public static final int ytsdk_set_defalut_faile = 2131166308;

		public static final int ytsdk_set_defalut_success = 2131166309;

		public static final int ytsdk_set_default_address = 2131166283;

		public static final int ytsdk_set_network = 2131166108;

		public static final int ytsdk_setting = 2131166157;

		public static final int ytsdk_shop_all_goods = 2131166319;

		public static final int ytsdk_shop_index = 2131166217;

		public static final int ytsdk_shop_location = 2131166302;

		public static final int ytsdk_shop_name = 2131166206;

		public static final int ytsdk_shop_no_goods = 2131166318;

		public static final int ytsdk_shop_rates = 2131166264;

		public static final int ytsdk_shop_score = 2131166207;

		public static final int ytsdk_sms_pay = 2131166190;

		public static final int ytsdk_sms_pay_text = 2131166192;

		public static final int ytsdk_sms_pay_text_button = 2131166194;

		public static final int ytsdk_sold_count_string = 2131166098;

		public static final int ytsdk_start_sold = 2131166104;

		public static final int ytsdk_submit_post_insurance = 2131166174;

		public static final int ytsdk_symbol = 2131166307;

		public static final int ytsdk_themeMarket_hot_title = 2131166323;

		public static final int ytsdk_themeMarket_not_open = 2131166324;

		public static final int ytsdk_title = 2131166096;

		public static final int ytsdk_tjb_title = 2131166189;

		public static final int ytsdk_tmall_point_title = 2131166188;

		public static final int ytsdk_tmall_transport_service_error = 2131166180;

		public static final int ytsdk_toast_no_network_connection = 2131166100;

		public static final int ytsdk_unit = 2131166230;

		public static final int ytsdk_wait_confirm_goods = 2131166296;

		public static final int ytsdk_wait_pay = 2131166295;

		public static final int ytsdk_wait_seller_send = 2131166315;

		public static final int ytsdk_wait_send_goods = 2131166297;
	

		static {
			cytz_confirm = 2131165860;
			cytz_guide_item_detail_toast = 2131165869;
			cytz_invalid_parameter = 2131165857;
			cytz_network_data_failed = 2131165864;
			cytz_network_error_goto_set = 2131165862;
			cytz_no_data = 2131165867;
			cytz_not_open = 2131165873;
			cytz_open_setting_activity_error = 2131165893;
			cytz_play_error = 2131165890;
			cytz_play_status = 2131165881;
			cytz_postfee = 2131165887;
			cytz_postfee_free = 2131165888;
			cytz_postfee_zero = 2131165889;
			cytz_price_unit = 2131165883;
			cytz_price_unit_text = 2131165870;
			cytz_price_zhe = 2131165892;
			cytz_rate_unit_text = 2131165871;
			cytz_setting = 2131165858;
			cytz_sold_month = 2131165885;
			cytz_sold_out = 2131165886;
			cytz_sold_unit = 2131165884;
			cytz_uninstall_taobaosdk = 2131165865;
		}
	}


	public static final class menu {

		public static final int bs_wb_tvsimple_browser = 2131689472;

		public static final int main = 2131689473;
	}


	public static final class raw {
		public static final int progress_curve_file_fq_l = 2131099649;
		public static final int progress_curve_file_h_l = 2131099650;
		public static final int progress_curve_file_m_l = 2131099651;
		public static final int progress_curve_file_q_l = 2131099652;
	}


	public static final class layout {
        public static final int alert_dialog = 0x7f030000;
        public static final int alert_dialog_button = 0x7f030001;
        public static final int bs_ac_activity_bottom = 0x7f030002;
        public static final int bs_ac_activity_reg_mobile = 0x7f030003;
        public static final int bs_ac_activity_reg_password = 0x7f030004;
        public static final int bs_ac_alert_dialog = 0x7f030005;
        public static final int bs_ac_ali_settings_title_bar = 0x7f030006;
        public static final int bs_ac_entry_item_view = 0x7f030007;
        public static final int bs_ac_preference = 0x7f030008;
        public static final int bs_ac_preference_widget_arrow = 0x7f030009;
        public static final int bs_ac_preference_widget_right_text = 0x7f03000a;
        public static final int bs_ac_preference_widget_selector = 0x7f03000b;
        public static final int bs_ac_select_dialog = 0x7f03000c;
        public static final int bs_ac_select_dialog_item = 0x7f03000d;
        public static final int bs_ac_select_dialog_multichoice = 0x7f03000e;
        public static final int bs_ac_select_dialog_singlechoice = 0x7f03000f;
        public static final int bs_ac_simple_item_view = 0x7f030010;
        public static final int bs_ac_tui_ic_selector_rightarrow = 0x7f030011;
        public static final int bs_ac_v3_account_manage = 0x7f030012;
        public static final int bs_ac_v3_guide_login = 0x7f030013;
        public static final int bs_ac_v3_guide_placeholder = 0x7f030014;
        public static final int bs_ac_v3_guide_root = 0x7f030015;
        public static final int bs_ac_v3_index = 0x7f030016;
        public static final int bs_ac_v3_login_input = 0x7f030017;
        public static final int bs_ac_v3_login_setting = 0x7f030018;
        public static final int bs_ac_v3_settings_entry = 0x7f030019;
        public static final int bs_ac_v3_signup = 0x7f03001a;
        public static final int bs_ac_v3_signup_guide = 0x7f03001b;
        public static final int bs_ac_v3_signup_setting = 0x7f03001c;
        public static final int bs_ac_v3_status = 0x7f03001d;
        public static final int bs_bs_activity_main = 0x7f03001e;
        public static final int bs_bs_frosted_glass_dialog = 0x7f03001f;
        public static final int bs_bs_pay_alert_dialog = 0x7f030020;
        public static final int bs_bs_pay_auth_dialog = 0x7f030021;
        public static final int bs_bs_pay_dialog = 0x7f030022;
        public static final int bs_bs_pay_manager_view = 0x7f030023;
        public static final int bs_bs_pay_progress_dialog = 0x7f030024;
        public static final int bs_bs_pay_qrcode_scanner_view = 0x7f030025;
        public static final int bs_cl_activity_main = 0x7f030026;
        public static final int bs_cl_activity_retrieve = 0x7f030027;
        public static final int bs_cl_activity_validatelock = 0x7f030028;
        public static final int bs_cl_childlock_titlebar = 0x7f030029;
        public static final int bs_cl_ime_grid_item = 0x7f03002a;
        public static final int bs_cl_list_data = 0x7f03002b;
        public static final int bs_cl_passwd_editext = 0x7f03002c;
        public static final int bs_cl_select_dialog = 0x7f03002d;
        public static final int bs_cl_select_dialog_item = 0x7f03002e;
        public static final int bs_cl_select_dialog_multichoice = 0x7f03002f;
        public static final int bs_cl_select_dialog_singlechoice = 0x7f030030;
        public static final int bs_cl_top = 0x7f030031;
        public static final int bs_cl_tv_network_dialog = 0x7f030032;
        public static final int bs_cl_tv_passwd_dialog = 0x7f030033;
        public static final int bs_cl_tv_setlock_dialog = 0x7f030034;
        public static final int bs_cl_tv_toast_layout = 0x7f030035;
        public static final int bs_cl_tv_validate_dialog = 0x7f030036;
        public static final int bs_up_update = 0x7f030037;
        public static final int bs_wb_activity_tvsimple_browser = 0x7f030038;
        public static final int cytz_custom_dialog_layout;
        public static final int cytz_dialog_item_layout;
        public static final int cytz_fenlei_activity;
        public static final int cytz_fenlei_activity_goodsitem;
        public static final int cytz_fenlei_activity_havetab_layout;
        public static final int cytz_fenlei_activity_menu;
        public static final int cytz_fenlei_activity_notab_layout;
        public static final int cytz_fenlei_avtivity_headergridview_havetab;
        public static final int cytz_fenlei_avtivity_headergridview_notab;
        public static final int cytz_fenlei_avtivity_headeritem_havetab = 0x7f030042;
        public static final int cytz_fenlei_avtivity_headeritem_notab = 0x7f030043;
        public static final int cytz_goodlist_activity_item_framelayout = 0x7f030044;
        public static final int cytz_goodlist_activity_item_framelayout_zhuanti;
        public static final int cytz_goodlist_avtivity_item_header_zhuanti = 0x7f030046;
        public static final int cytz_goodsshopping_activity;
        public static final int cytz_image_item_detail_activity;
        public static final int cytz_image_item_layout;
        public static final int cytz_image_topic_activity;
        public static final int cytz_pre_activity = 0x7f03004b;
        public static final int cytz_tejia_activity;
        public static final int cytz_tejia_item_gallery;
        public static final int cytz_thememarket_header_gridview;
        public static final int cytz_tvcommendsin_activity;
        public static final int cytz_tvcommendsin_activity_item;
        public static final int cytz_tvshopping_activity;
        public static final int cytz_tvshopping_focusgallery;
        public static final int cytz_tvshopping_textswitcher_comment;
        public static final int cytz_vidio_topic_activity = 0x7f030054;
        public static final int glass_alert_dialog = 0x7f030055;
        public static final int main = 0x7f030088;
        public static final int media_center = 0x7f030089;
        public static final int media_controller = 0x7f03008a;
        public static final int select_dialog = 0x7f03009e;
        public static final int select_dialog_item = 0x7f03009f;
        public static final int select_dialog_multichoice = 0x7f0300a0;
        public static final int select_dialog_singlechoice = 0x7f0300a1;
        public static final int ytsdk_activity_about = 0x7f0300b2;
        public static final int ytsdk_activity_address = 0x7f0300b3;
        public static final int ytsdk_activity_address_edit = 0x7f0300b4;
        public static final int ytsdk_activity_collects = 0x7f0300b5;
        public static final int ytsdk_activity_coupon = 0x7f0300b6;
        public static final int ytsdk_activity_mytaobao = 0x7f0300b7;
        public static final int ytsdk_activity_order = 0x7f0300b8;
        public static final int ytsdk_activity_second = 0x7f0300b9;
        public static final int ytsdk_activity_test = 0x7f0300ba;
        public static final int ytsdk_activity_topics = 0x7f0300bb;
        public static final int ytsdk_collect_item = 0x7f0300bc;
        public static final int ytsdk_comments_list_footer = 0x7f0300bd;
        public static final int ytsdk_comments_shop_score = 0x7f0300be;
        public static final int ytsdk_custom_dialog = 0x7f0300bf;
        public static final int ytsdk_detail_activity = 0x7f0300c0;
        public static final int ytsdk_detail_activity_comments = 0x7f0300c1;
        public static final int ytsdk_detail_activity_comments_list = 0x7f0300c2;
        public static final int ytsdk_detail_activity_evaluateinfo = 0x7f0300c3;
        public static final int ytsdk_detail_activity_props = 0x7f0300c4;
        public static final int ytsdk_detail_activity_relevant = 0x7f0300c5;
        public static final int ytsdk_detail_activity_tmall_comments = 0x7f0300c6;
        public static final int ytsdk_detail_comments_list_footer_msg = 0x7f0300c7;
        public static final int ytsdk_detail_comments_tab = 0x7f0300c8;
        public static final int ytsdk_detail_scroller_view = 0x7f0300c9;
        public static final int ytsdk_detail_scroller_view_content = 0x7f0300ca;
        public static final int ytsdk_detail_tmall_scroller_view = 0x7f0300cb;
        public static final int ytsdk_dialog_pay = 0x7f0300cc;
        public static final int ytsdk_dialog_wait_progress = 0x7f0300cd;
        public static final int ytsdk_fragment_topics_style_one = 0x7f0300ce;
        public static final int ytsdk_fragment_topics_style_two = 0x7f0300cf;
        public static final int ytsdk_goodlist_activity = 0x7f0300d0;
        public static final int ytsdk_goodlist_activity_item_framelayout = 0x7f0300d1;
        public static final int ytsdk_goodslist_activity_menu = 0x7f0300d2;
        public static final int ytsdk_item_gallery_topics = 0x7f0300d3;
        public static final int ytsdk_item_listview_logistics = 0x7f0300d4;
        public static final int ytsdk_itemlayout_for_address = 0x7f0300d5;
        public static final int ytsdk_itemlayout_for_coupon = 0x7f0300d6;
        public static final int ytsdk_itemlayout_for_mytaobao = 0x7f0300d7;
        public static final int ytsdk_itemlayout_for_order = 0x7f0300d8;
        public static final int ytsdk_logistics_detail = 0x7f0300d9;
        public static final int ytsdk_order_page_view = 0x7f0300da;
        public static final int ytsdk_order_submit_activity = 0x7f0300db;
        public static final int ytsdk_order_submit_activity_address = 0x7f0300dc;
        public static final int ytsdk_order_submit_gridview_item = 0x7f0300dd;
        public static final int ytsdk_page_item_info = 0x7f0300de;
        public static final int ytsdk_shop_activity = 0x7f0300df;
        public static final int ytsdk_shop_activity_classify_item = 0x7f0300e0;
        public static final int ytsdk_shop_activity_goods_item = 0x7f0300e1;
        public static final int ytsdk_sure_join = 0x7f0300e2;
        public static final int ytsdk_thememarket_activity = 0x7f0300e3;
        public static final int ytsdk_thememarket_activity_goodsitem = 0x7f0300e4;
        public static final int ytsdk_thememarket_activity_menu = 0x7f0300e5;
        public static final int ytsdk_thememarket_header_gridview = 0x7f0300e6;
        public static final int ytsdk_view_address = 0x7f0300e7;
        public static final int ytsdk_view_null = 0x7f0300e8;
        public static final int ytsdk_workshop_activity = 0x7f0300e9;
        public static final int ytsdk_workshop_leimu = 0x7f0300ea;
        public static final int ytsdk_workshop_listviewitem = 0x7f0300eb;

        static {
            cytz_custom_dialog_layout = 0x7f030039;
            cytz_dialog_item_layout = 0x7f03003a;
            cytz_fenlei_activity = 0x7f03003b;
            cytz_fenlei_activity_goodsitem = 0x7f03003c;
            cytz_fenlei_activity_havetab_layout = 0x7f03003d;
            cytz_fenlei_activity_menu = 0x7f03003e;
            cytz_fenlei_activity_notab_layout = 0x7f03003f;
            cytz_fenlei_avtivity_headergridview_havetab = 0x7f030040;
            cytz_fenlei_avtivity_headergridview_notab = 0x7f030041;
            cytz_goodlist_activity_item_framelayout_zhuanti = 0x7f030045;
            cytz_goodsshopping_activity = 0x7f030047;
            cytz_image_item_detail_activity = 0x7f030048;
            cytz_image_item_layout = 0x7f030049;
            cytz_image_topic_activity = 0x7f03004a;
            cytz_tejia_activity = 0x7f03004c;
            cytz_tejia_item_gallery = 0x7f03004d;
            cytz_thememarket_header_gridview = 0x7f03004e;
            cytz_tvcommendsin_activity = 0x7f03004f;
            cytz_tvcommendsin_activity_item = 0x7f030050;
            cytz_tvshopping_activity = 0x7f030051;
            cytz_tvshopping_focusgallery = 0x7f030052;
            cytz_tvshopping_textswitcher_comment = 0x7f030053;
        }
    

        static {
        }
	}


	public static final class integer {
        public static final int sso_version_code = 0x7f0b0008;
        public static final int tui_config_activityDefaultDur = 0x7f0b0002;
        public static final int tui_config_alertDialogDefaultDur = 0x7f0b0000;
        public static final int tui_config_animation_duration = 0x7f0b0006;
        public static final int tui_config_animation_short_duration = 0x7f0b0007;
        public static final int tui_config_fragmentDefaultDur = 0x7f0b0001;
        public static final int tui_config_taskDefaultDur = 0x7f0b0005;
        public static final int tui_config_taskDelayDur = 0x7f0b0004;
        public static final int tui_config_taskShortDur = 0x7f0b0003;
	}


	public static final class id {
        public static final int BOTTOM_CENTER = 0x7f0c0002;
        public static final int BOTTOM_LEFT = 0x7f0c0003;
        public static final int BOTTOM_RIGHT = 0x7f0c0004;
        public static final int SureJoin_btn_next = 0x7f0c0201;
        public static final int SureJoin_goods_title = 0x7f0c0366;
        public static final int SureJoin_img_item = 0x7f0c0200;
        public static final int SureJoin_img_skuNumAdd = 0x7f0c01fe;
        public static final int SureJoin_img_skuNumMinase = 0x7f0c01fc;
        public static final int SureJoin_layout = 0x7f0c01f8;
        public static final int SureJoin_layout_body = 0x7f0c01fa;
        public static final int SureJoin_layout_scroll = 0x7f0c01f9;
        public static final int SureJoin_text_itemPrice = 0x7f0c01fb;
        public static final int SureJoin_text_limitNum = 0x7f0c01ff;
        public static final int SureJoin_text_limitTitle = 0x7f0c0368;
        public static final int SureJoin_text_limitUnit = 0x7f0c0369;
        public static final int SureJoin_text_skuNum = 0x7f0c01fd;
        public static final int account = 0x7f0c02aa;
        public static final int account_login_btn = 0x7f0c0059;
        public static final int account_login_btns = 0x7f0c0057;
        public static final int account_login_qrcode_image = 0x7f0c0058;
        public static final int account_login_qrcode_title = 0x7f0c0043;
        public static final int account_manager_root = 0x7f0c003d;
        public static final int account_signup_btn = 0x7f0c005a;
        public static final int account_text = 0x7f0c009f;
        public static final int action_settings = 0x7f0c03bd;
        public static final int activity_address_layout = 0x7f0c02a0;
        public static final int activity_price = 0x7f0c02bf;
        public static final int activity_submit_address_layout = 0x7f0c0340;
        public static final int address = 0x7f0c01cf;
        public static final int address_area = 0x7f0c01df;
        public static final int address_city = 0x7f0c01de;
        public static final int address_detail = 0x7f0c01dc;
        public static final int address_layout = 0x7f0c0327;
        public static final int address_mobile = 0x7f0c01db;
        public static final int address_province = 0x7f0c01dd;
        public static final int address_scroll = 0x7f0c01c8;
        public static final int address_username = 0x7f0c01da;
        public static final int address_view = 0x7f0c01c9;
        public static final int address_view_layout = 0x7f0c01d9;
        public static final int alertTitle = 0x7f0c0013;
        public static final int alert_btn_list;
        public static final int alert_dialog_layout = 0x7f0c000e;
        public static final int alert_msg;
        public static final int alert_title;
        public static final int anim_content = 0x7f0c0001;
        public static final int anim_icon = 0x7f0c0000;
        public static final int app_version = 0x7f0c029f;
        public static final int array_left;
        public static final int array_right;
        public static final int attitude = 0x7f0c0356;
        public static final int attitude_score = 0x7f0c0357;
        public static final int back_btn = 0x7f0c00a7;
        public static final int background = 0x7f0c028e;
        public static final int bad_comment_name = 0x7f0c02f2;
        public static final int bad_comment_tab = 0x7f0c02f1;
        public static final int banner;
        public static final int bdtRegMobile = 0x7f0c0027;
        public static final int bdtRegPassword = 0x7f0c002a;
        public static final int bian_hao = 0x7f0c0317;
        public static final int block_part_1 = 0x7f0c02bb;
        public static final int block_part_2 = 0x7f0c02d5;
        public static final int block_part_3 = 0x7f0c02d6;
        public static final int body = 0x7f0c0198;
        public static final int bs_bs_alert_descript = 0x7f0c006b;
        public static final int bs_bs_alert_dialog_bottom_view = 0x7f0c006c;
        public static final int bs_bs_alert_negative_button = 0x7f0c006e;
        public static final int bs_bs_alert_positive_button = 0x7f0c006d;
        public static final int bs_bs_alert_title = 0x7f0c006a;
        public static final int bs_bs_alert_whole_info = 0x7f0c0069;
        public static final int bs_bs_alipay_logo = 0x7f0c007b;
        public static final int bs_bs_auth_alipay_logo = 0x7f0c0070;
        public static final int bs_bs_auth_bottom_mention_descript = 0x7f0c0078;
        public static final int bs_bs_auth_dialog_bottom_view = 0x7f0c0074;
        public static final int bs_bs_auth_dialog_button_view = 0x7f0c0075;
        public static final int bs_bs_auth_dialog_top_view = 0x7f0c006f;
        public static final int bs_bs_auth_info_descript = 0x7f0c0073;
        public static final int bs_bs_auth_info_title = 0x7f0c0072;
        public static final int bs_bs_auth_negative_button = 0x7f0c0077;
        public static final int bs_bs_auth_positive_button = 0x7f0c0076;
        public static final int bs_bs_auth_whole_title_view = 0x7f0c0071;
        public static final int bs_bs_bottom_mention_descript = 0x7f0c0087;
        public static final int bs_bs_dialog_bottom_view = 0x7f0c0083;
        public static final int bs_bs_dialog_button_view = 0x7f0c0084;
        public static final int bs_bs_dialog_top_view = 0x7f0c007a;
        public static final int bs_bs_frosted_glass_view = 0x7f0c0068;
        public static final int bs_bs_info_descript = 0x7f0c0082;
        public static final int bs_bs_info_title = 0x7f0c0081;
        public static final int bs_bs_negative_button = 0x7f0c0086;
        public static final int bs_bs_pay_success_title_money_message = 0x7f0c007e;
        public static final int bs_bs_pay_success_title_view = 0x7f0c007d;
        public static final int bs_bs_paymanager_auth_info_title = 0x7f0c008c;
        public static final int bs_bs_paymanager_auth_info_title_account = 0x7f0c008d;
        public static final int bs_bs_paymanager_auth_info_view = 0x7f0c008b;
        public static final int bs_bs_paymanager_auth_info_whole_view = 0x7f0c008a;
        public static final int bs_bs_paymanager_auth_mention_text = 0x7f0c008f;
        public static final int bs_bs_paymanager_auth_state_text = 0x7f0c008e;
        public static final int bs_bs_paymanager_information_layout = 0x7f0c0088;
        public static final int bs_bs_paymanager_title = 0x7f0c0089;
        public static final int bs_bs_positive_button = 0x7f0c0085;
        public static final int bs_bs_progress_animation = 0x7f0c0090;
        public static final int bs_bs_progress_title = 0x7f0c0091;
        public static final int bs_bs_qrcode_descript_mention = 0x7f0c0094;
        public static final int bs_bs_qrcode_image = 0x7f0c0097;
        public static final int bs_bs_qrcode_image_guide = 0x7f0c0098;
        public static final int bs_bs_qrcode_image_view = 0x7f0c0096;
        public static final int bs_bs_qrcode_scanner_title = 0x7f0c0092;
        public static final int bs_bs_qrcode_title_mention = 0x7f0c0093;
        public static final int bs_bs_qrcode_whole_image_view = 0x7f0c0095;
        public static final int bs_bs_title_message_view = 0x7f0c007f;
        public static final int bs_bs_title_money_message = 0x7f0c0080;
        public static final int bs_bs_whole_dialog_view = 0x7f0c0079;
        public static final int bs_bs_whole_title_view = 0x7f0c007c;
        public static final int bs_up_install = 0x7f0c00bc;
        public static final int bs_up_leave = 0x7f0c00bd;
        public static final int bs_up_update_info = 0x7f0c00bb;
        public static final int bs_up_update_layout = 0x7f0c00b9;
        public static final int bs_up_update_text = 0x7f0c00ba;
        public static final int bs_wb_action_settings = 0x7f0c03bc;
        public static final int bs_wb_networkerrorlayout = 0x7f0c00c1;
        public static final int bs_wb_progressLayout = 0x7f0c00c0;
        public static final int bs_wb_url = 0x7f0c00bf;
        public static final int bs_wb_webLayout = 0x7f0c00be;
        public static final int button1 = 0x7f0c001d;
        public static final int button2 = 0x7f0c001f;
        public static final int button3 = 0x7f0c001e;
        public static final int buttonContainer = 0x7f0c001b;
        public static final int buttonContainerScroller = 0x7f0c001a;
        public static final int buttonPanel = 0x7f0c0019;
        public static final int buy_button;
        public static final int channel_lay = 0x7f0c00a8;
        public static final int check_logistics = 0x7f0c031c;
        public static final int checkcode_edit = 0x7f0c033a;
        public static final int checkcode_image = 0x7f0c0339;
        public static final int checkcode_title = 0x7f0c0337;
        public static final int checkcode_view = 0x7f0c0338;
        public static final int childlock_input = 0x7f0c00a0;
        public static final int childlock_lay = 0x7f0c009b;
        public static final int childlock_title = 0x7f0c009a;
        public static final int classify_container = 0x7f0c0350;
        public static final int collect = 0x7f0c02a8;
        public static final int collect_item_collector_count = 0x7f0c02b3;
        public static final int collect_item_img = 0x7f0c02b0;
        public static final int collect_item_price = 0x7f0c02b2;
        public static final int collect_item_summary = 0x7f0c02b1;
        public static final int collects_grid = 0x7f0c02a1;
        public static final int collects_title = 0x7f0c02a3;
        public static final int collects_top_shadow_area = 0x7f0c02a2;
        public static final int comment_bad_list = 0x7f0c02de;
        public static final int comment_content = 0x7f0c0152;
        public static final int comment_good_list = 0x7f0c02dc;
        public static final int comment_list = 0x7f0c02ec;
        public static final int comment_mid_list = 0x7f0c02dd;
        public static final int comment_right = 0x7f0c02da;
        public static final int comment_shop_score = 0x7f0c02b6;
        public static final int comment_tab = 0x7f0c02ed;
        public static final int comment_time = 0x7f0c0153;
        public static final int comment_user = 0x7f0c0154;
        public static final int condition = 0x7f0c030a;
        public static final int confirm_btn = 0x7f0c00a2;
        public static final int content = 0x7f0c00b3;
        public static final int contentPanel = 0x7f0c0014;
        public static final int coupon = 0x7f0c02a9;
        public static final int custom = 0x7f0c0018;
        public static final int customPanel = 0x7f0c0017;
        public static final int cytz_tag_animation = 0x7f0c0009;
        public static final int cytz_tag_duration;
        public static final int cytz_tag_id;
        public static final int cytz_tag_loadtimes = 0x7f0c0007;
        public static final int cytz_tag_position;
        public static final int cytz_tag_second = 0x7f0c0006;
        public static final int delivery_speed = 0x7f0c0358;
        public static final int delivery_speed_score = 0x7f0c0359;
        public static final int desc_score = 0x7f0c02b7;
        public static final int detail;
        public static final int detail_an_view = 0x7f0c0164;
        public static final int detail_array_left;
        public static final int detail_array_right;
        public static final int detail_buy = 0x7f0c015b;
        public static final int detail_buy_icon = 0x7f0c02bd;
        public static final int detail_cart = 0x7f0c02cc;
        public static final int detail_cart_icon = 0x7f0c02ce;
        public static final int detail_comment_footer = 0x7f0c02b4;
        public static final int detail_comment_listview_container = 0x7f0c02d9;
        public static final int detail_coupon_laoyut = 0x7f0c02c2;
        public static final int detail_desc = 0x7f0c0166;
        public static final int detail_do_buy = 0x7f0c00ec;
        public static final int detail_do_buy_layout;
        public static final int detail_evaluate_title = 0x7f0c02d7;
        public static final int detail_fav = 0x7f0c02cf;
        public static final int detail_fav_icon = 0x7f0c02d0;
        public static final int detail_fav_name = 0x7f0c02d1;
        public static final int detail_fav_total = 0x7f0c02d2;
        public static final int detail_goods_relevant_title = 0x7f0c02df;
        public static final int detail_image = 0x7f0c015e;
        public static final int detail_image_view = 0x7f0c015d;
        public static final int detail_item_price;
        public static final int detail_layout_left_scroll = 0x7f0c015a;
        public static final int detail_left_content = 0x7f0c015c;
        public static final int detail_month_sold_layout = 0x7f0c02c4;
        public static final int detail_originalprice = 0x7f0c017e;
        public static final int detail_page_num_text;
        public static final int detail_press_fee = 0x7f0c02c6;
        public static final int detail_prop_desc = 0x7f0c02f5;
        public static final int detail_props = 0x7f0c016b;
        public static final int detail_rating = 0x7f0c02c7;
        public static final int detail_score = 0x7f0c02c9;
        public static final int detail_score_star = 0x7f0c02c8;
        public static final int detail_scroller = 0x7f0c02ba;
        public static final int detail_scrollor_view_container = 0x7f0c02bc;
        public static final int detail_separate_line = 0x7f0c00eb;
        public static final int detail_service_promise = 0x7f0c02cb;
        public static final int detail_service_promise_ll = 0x7f0c02ca;
        public static final int detail_shop_icon = 0x7f0c02d4;
        public static final int detail_shop_index = 0x7f0c02d3;

        public static final int detail_tmall_evaluate_title = 0x7f0c02eb;
        public static final int detail_topic_img = 0x7f0c02e3;
        public static final int fl_item_wrap = 0x7f0c02e2;
        public static final int id_bg = 0x7f0c02f6;
        public static final int id_frl_container = 0x7f0c02e0;
        public static final int id_niv_01 = 0x7f0c02e1;
        public static final int id_gallery_container = 0x7f0c02f7;
        public static final int detail_webview_layout = 0x7f0c02f3;
        public static final int relevant_item_price = 0x7f0c02e5;
        public static final int relevant_item_title = 0x7f0c02e4;
        public static final int detial_coupon_desc = 0x7f0c02c3;
        public static final int detial_month_sold_desc = 0x7f0c02c5;

        public static final int discount = 0x7f0c0308;
        public static final int supplier = 0x7f0c0309;
        public static final int tag = 0x7f0c031b;
        public static final int dialog_text_id;
        public static final int dialog_layout = 0x7f0c031d;
        public static final int mobile_num = 0x7f0c0330;
        public static final int mobile_title = 0x7f0c032f;
        public static final int memo_edit = 0x7f0c0336;
        public static final int memo_title = 0x7f0c0335;
        public static final int jin_e = 0x7f0c0313;
        public static final int title_jin_e = 0x7f0c0312;
        public static final int ll_three = 0x7f0c0315;
        public static final int ll_two = 0x7f0c0311;
        public static final int ll_one = 0x7f0c0310;
        public static final int shu_liang = 0x7f0c0314;
        public static final int line = 0x7f0c01f0;
        public static final int item1 = 0x7f0c0140;
        public static final int item2 = 0x7f0c0141;
        public static final int item3 = 0x7f0c0142;
        public static final int super_parent = 0x7f0c0270;
        public static final int open_collects = 0x7f0c02ae;
        public static final int left_temp = 0x7f0c00d7;
        public static final int right_temp = 0x7f0c00dc;
        public static final int name = 0x7f0c0305;
        public static final int phone_num = 0x7f0c0306;
        public static final int view_one = 0x7f0c0304;
        public static final int time = 0x7f0c0303;
        public static final int set_default = 0x7f0c0307;
        public static final int gotoShop = 0x7f0c030c;
        public static final int indate = 0x7f0c030b;
        public static final int tjb_title = 0x7f0c0333;
        public static final int tjb_checkbox = 0x7f0c0334;
        public static final int tmall_point_checkbox = 0x7f0c0332;
        public static final int tmall_point_title = 0x7f0c0331;
        public static final int submit_layout = 0x7f0c0325;

        public static final int ll_four = 0x7f0c0318;
        public static final int left_line = 0x7f0c0322;
        public static final int no_logistics = 0x7f0c0323;
        public static final int view_line = 0x7f0c0321;
        public static final int logistics_logo = 0x7f0c031e;
        public static final int post_radiogroup = 0x7f0c032c;
        public static final int post_insurance_radiogroup = 0x7f0c032e;
        public static final int post_insurance_title = 0x7f0c032d;
        public static final int submit_line = 0x7f0c033f;
        public static final int order_layout = 0x7f0c033b;
        public static final int order_info_gridview = 0x7f0c033d;
        public static final int realpay_price_layout = 0x7f0c033e;

    	public static final int digitalClock = 0x7f0c00b1;
    	public static final int tip = 0x7f0c009e;
    	public static final int main = 0x7f0c0099;
    	public static final int wifi_image = 0x7f0c00b2;
    	public static final int toast_image = 0x7f0c00b7;
    	public static final int toast_layout = 0x7f0c00b6;
    	public static final int toast_text = 0x7f0c00b8;
    	public static final int set_text = 0x7f0c009d;
    	public static final int shutdown_text = 0x7f0c009c;

    	public static final int title_tv = 0x7f0c00a4;

    	public static final int negativeButton = 0x7f0c00b5;
    	public static final int positiveButton = 0x7f0c00b4;

    	public static final int listcontent = 0x7f0c00ab;

    	public static final int ime_icon = 0x7f0c00aa;
    	public static final int et_key = 0x7f0c00a5;
    	public static final int ime_text_num = 0x7f0c00a9;
    	public static final int ime_grid = 0x7f0c00a6;

    	public static final int validate_root = 0x7f0c00a3;

    	public static final int firstET = 0x7f0c00ad;
    	public static final int secondET = 0x7f0c00ae;
    	public static final int thirdET = 0x7f0c00af;
    	public static final int fourthET = 0x7f0c00b0;

    	public static final int titleDivider=2131492907;

        public static final int goods_name=2131493727;
        public static final int goods_title=2131493692;
        public static final int goods_TextView1=2131493705;
        public static final int goods_TextView2=2131493706;
        public static final int item_coupon_sure_join_desc=2131493735;
        public static final int goods_icon=2131493726;
        public static final int layout_control_wrap=2131493289;
        public static final int main_seekbar=2131493292;
        public static final int tv_time_total=2131493293;

        public static final int view_loading=2131493412;
        public static final int tv_time_current=2131493291;

        public static final int shop_logo_imageview=2131493709;
        public static final int shop_gridview_container=2131493708;

        public static final int right_content=2131493733;
        public static final int shop_classify_textview=2131493725;

        public static final int reserve_price=2131493730;

        public static final int sold=2131493731;
        public static final int rate;

        public static final int shop_classify_imageview=2131493724;
        public static final int price;
    	public static final int new_price;
    	public static final int status;
    public static final int leftSpacer=2131492892;
    public static final int title_template=2131492881;
    public static final int tui_status_progress=2131492918;
    public static final int tui_status_text=2131492919;
    public static final int right=2131492922;

    public static final int icon=2131492882;
    public static final int left=2131492920;

    public static final int manager_list=2131492926;
    public static final int home_layout_id=2131493111;

    public static final int status_listview=2131492967;
    public static final int settings_entry_right_text=2131492913;
    public static final int settings_entry_right_icon=2131492912;
    public static final int settings_entry_right=2131492911;
    public static final int settings_entry_title=2131492914;
    public static final int settings_entry_left=2131492955;
    public static final int left_icon=2131492909;
    public static final int guide_status=2131492927;
    public static final int tui_status_layout=2131492917;

    public static final int loading;
    public static final int real_pay=2131493331;

    public static final int mobile=2131492902;

    public static final int imageStep=2131492899;
    public static final int text=2131493704;
    public static final int navigation=2131492898;

    public static final int tv_time_seek=2131493426;

    public static final int loading_process_dialog_progressBar=2131493413;
    public static final int txt_error_msg=2131493419;

    public static final int media_center=2131493411;
    public static final int title_bian_hao=2131493654;
    public static final int rightSpacer=2131492896;
    public static final int nav_bar=2131492908;

    public static final int original=2131493568;
    public static final int video_title=2131493423;
    public static final int page_num_text;

    public static final int relativeLayout1=2131492900;

    public static final int message=2131492886;
    public static final int item_container;

    public static final int index_status_root=2131492942;
    public static final int index_login_root=2131492944;

    public static final int signup_guide = 2131492959;
    public static final int items_parent;

    public static final int items;

    public static final int pic;

    public static final int jie_su = 2131493658;
    public static final int logistics_num = 2131493664;
    public static final int tvcommendsingle_videomark = 0x7f0c0104;
    public static final int match_description_score =   0x7f0c0355 ;
    public static final int match_description   =      0x7f0c0354 ;
    public static final int mid_comment_tab = 0x7f0c02ef;
    public static final int mid_comment_name = 0x7f0c02f0;
    public static final int good_comment_tab = 0x7f0c02cd;
    public static final int good_comment_name = 0x7f0c02ee;
    public static final int total_comment_count = 0x7f0c02d8;
    public static final int press_score = 0x7f0c02b9;
    public static final int service_score = 0x7f0c02b8;
    public static final int tb_commment_list_container = 0x7f0c02db;

    public static final int workshop_mainLinearLayout=2131493752;
    public static final int workshop_BackgroudImageView=2131493753;
    public static final int workshop_danlei_ScrollView=2131493754;
    public static final int workshop_danlei_workshopIcon=2131493756;
    public static final int workshop_danlei_scrollViewFramelayoutMain=2131493757;
    public static final int workshop_danlei_scrollViewLinearLayout=2131493755;
    public static final int workshop_duolei_rightScrollView=2131493760;
    public static final int workshop_duolei_leftImageView=2131493759;
    public static final int workshop_duolei_scrollViewLinearLayout=2131493761;
    public static final int workshop_duolei_workshopIcon=2131493762;
    public static final int workshop_duolei_scrollViewFramelayoutGoods=2131493763;
    public static final int workshop_duolei_frameLayoutMain=2131493758;
    public static final int workshop_duolei_WorkShopButtonGroup=2131493764;
    public static final int workshop_leimu_zhongwen_textView=2131493765;
    public static final int workshop_leimu_english_textView=2131493766;
    public static final int workshop_col_imageView1=2131493768;
    public static final int workshop_col_imageView2=2131493769;
    public static final int workshop_col_imageView3=2131493770;
    public static final int workshop_Item_Layout=2131493767;

    public static final int detail_right=2131493238;
    public static final int detail_show_split_bar=2131493620;
    public static final int detail_status=2131493566;
    public static final int detail_title=2131493239;
    public static final int detail_title_originalprice=2131493569;
    public static final int detail_view=2131493209;
    public static final int detail_view_pager_id;
    public static final int divider_view=2131493036;
    public static final int dolby_image=2131493425;
    public static final int empty_tip=2131493540;
    public static final int empty_view=2131493723;
    public static final int empty_view_text=2131493074;
    public static final int error_text=2131493025;
    public static final int etRegPassword=2131492905;
    public static final int evaluateinfo_gaodi=2131493207;
    public static final int evaluateinfo_gap=2131493208;
    public static final int evaluateinfo_name=2131493205;
    public static final int evaluateinfo_score=2131493206;
    public static final int feneli_focusFlipgridView;
    public static final int feneli_loading;
    public static final int fenlei_classify_container;
    public static final int fenlei_classify_imageview;
    public static final int fenlei_classify_textview;
    public static final int fenlei_empty_view;
    public static final int fenlei_grid_backgroud_imageview=2131493065;
    public static final int fenlei_grid_goods_imageview;
    public static final int fenlei_grid_item_imageview;
    public static final int fenlei_grid_item_text;
    public static final int fenlei_gridview_container;
    public static final int fenlei_havetab_framelayout=2131493070;
    public static final int fenlei_mainLayout;
    public static final int fenlei_notab_framelayout=2131493077;
    public static final int fenlei_postage_item_imageview;
    public static final int fenlei_top_lay1;
    public static final int fenlei_top_lay2;
    public static final int fenlei_top_lay3;
    public static final int fenlei_top_lay4;
    public static final int flipper=2131493715;
    public static final int focus_flip_gridView;
    public static final int foot=2131493198;
    public static final int fragment_container=2131493277;
    public static final int goodlist_GoodListButtonGroup=2131493628;
    public static final int goodlist_Nodata_ImageView=2131493630;
    public static final int goodlist_bottom_maskImageView=2131493627;
    public static final int goodlist_grid_backgroud_imageview;
    public static final int goodlist_grid_goods_imageview;
    public static final int goodlist_grid_item_imageview;
    public static final int goodlist_grid_item_sold;
    public static final int goodlist_grid_item_text;
    public static final int goodlist_gridview_container=2131493625;
    public static final int goodlist_mainLayout=2131493624;
    public static final int goodlist_menu_backgroud_imageview=2131493632;
    public static final int goodlist_menu_logo_imageview=2131493633;
    public static final int goodlist_menu_logo_text=2131493634;
    public static final int goodlist_postage_item_imageview=2131493631;
    public static final int goodlist_title=2131493629;
    public static final int goodlist_top_maskImageView=2131493626;
    public static final int goodsshopping_grid;
    public static final int goodsshopping_loading;
    public static final int gridview=2131493522;
    public static final int guide_login_btn=2131492932;
    public static final int guide_login_btns=2131492929;
    public static final int guide_login_root=2131492939;
    public static final int guide_login_username=2131492934;
    public static final int guide_login_view=2131492928;
    public static final int guide_next_text=2131492935;
    public static final int guide_placeholder_root=2131492937;
    public static final int guide_qrcode_image=2131492930;
    public static final int guide_signup_btn=2131492933;
    public static final int guide_signup_qrcode=2131492961;
    public static final int guide_signup_text_1=2131492962;
    public static final int guide_signup_text_2=2131492963;
    public static final int guide_stub_login=2131492938;
    public static final int guide_stub_placeholder=2131492936;
    public static final int huabao_loading_bg;
    public static final int huabao_loading_image=2131493103;
    public static final int id_niv_02=2131493606;
    public static final int id_niv_03=2131493607;
    public static final int id_niv_04=2131493608;
    public static final int id_niv_05=2131493609;
    public static final int id_niv_06=2131493610;
    public static final int image=2131493154;
    public static final int image_area=2131493551;
    public static final int image_flow=2131493646;
    public static final int image_icon=2131493645;
    public static final int image_item_id;
    public static final int image_item_layout=2131493101;
    public static final int image_item_text_id;
    public static final int index_root=2131492940;
    public static final int index_stub_login=2131492943;
    public static final int index_stub_status=2131492941;
    public static final int item_backgroud=2131493750;
    public static final int item_dingdan=2131493647;
    public static final int item_img;
    public static final int layout_top=2131493422;
    public static final int linearLayout1=2131492901;
    public static final int listview_layout;
    public static final int location=2131493722;
    public static final int login_confrim_btn=2131492949;
    public static final int login_input_account_edit=2131492946;
    public static final int login_input_account_title=2131492945;
    public static final int login_input_passwd_edit=2131492947;
    public static final int login_msg_text=2131492948;
    public static final int login_title=2131492950;
    public static final int logistics_name=2131493663;
    public static final int main_tvcommendsingle_focus_position_manager;
    public static final int media_error_img_big=2131493418;
    public static final int media_error_img_small=2131493417;
    public static final int mytaobao_layout=2131493541;
    public static final int mytaobao_scroller=2131493542;
    public static final int no_more=2131493557;
    public static final int old_price;
    public static final int order=2131493543;
    public static final int order_data_error=2131493549;
    public static final int order_focus_flip_gridView=2131493547;
    public static final int order_grid=2131493548;
    public static final int order_page_view=2131493668;
    public static final int order_submit_content=2131493670;
    public static final int original_price;
    public static final int parentPanel=2131492879;
    public static final int post_layout=2131493674;
    public static final int post_title=2131493675;
    public static final int prop_1=2131493253;
    public static final int prop_2=2131493254;
    public static final int reserve_price_symbol=2131493729;
    public static final int sale_Price=2131493728;
    public static final int scrollView=2131492885;
    public static final int secure_pay=2131493266;
    public static final int select_dialog_listview=2131492923;
    public static final int setting_signup_qrcode=2131492964;
    public static final int setting_signup_text_1=2131492965;
    public static final int setting_signup_text_2=2131492966;
    public static final int settings_entry_icon=2131492956;
    public static final int settings_entry_sub_title=2131492915;
    public static final int shop_bottom_shadow_area=2131493711;
    public static final int shop_image=2131493751;
    public static final int shop_info=2131493714;
    public static final int shop_name=2131493713;
    public static final int shop_top_shadow_area=2131493710;
    public static final int shopstore_mainLayout=2131493707;
    public static final int signup_guide_root=2131492960;
    public static final int signup_setting=2131492957;
    public static final int signup_setting_root=2131492958;
    public static final int sku_content=2131493732;
    public static final int sku_content_bottomfade=2131493673;
    public static final int sku_content_topfade=2131493672;
    public static final int sms_pay=2131493263;
    public static final int sms_pay_text=2131493264;
    public static final int submit=2131493326;
    public static final int submit_address_area=2131493703;
    public static final int submit_address_city=2131493702;
    public static final int submit_address_detail=2131493700;
    public static final int submit_address_mobile=2131493699;
    public static final int submit_address_province=2131493701;
    public static final int submit_address_username=2131493698;
    public static final int submit_address_view_layout=2131493697;
    public static final int text1=2131492924;
    public static final int thememarket_bottom_shadow_area=2131493741;
    public static final int thememarket_classify_container=2131493742;
    public static final int thememarket_classify_imageview=2131493748;
    public static final int thememarket_classify_textview=2131493749;
    public static final int thememarket_grid_backgroud_imageview=2131493743;
    public static final int thememarket_grid_goods_imageview=2131493744;
    public static final int thememarket_grid_item_imageview=2131493746;
    public static final int thememarket_grid_item_text=2131493747;
    public static final int thememarket_gridview_container=2131493739;
    public static final int thememarket_mainLayout=2131493738;
    public static final int thememarket_postage_item_imageview=2131493745;
    public static final int thememarket_top_img1;
    public static final int thememarket_top_lay2;
    public static final int thememarket_top_lay3;
    public static final int thememarket_top_shadow_area=2131493740;
    public static final int title;
    public static final int title_time=2131493657;
    public static final int topPanel=2131492880;
    public static final int top_shadow_area=2131493523;
    public static final int tui_selector_text=2131492921;
    public static final int tui_status_text_arrow=2131492916;
    public static final int tvBottom=2131492897;
    public static final int tvMsg=2131492904;
    public static final int tvcommend_single_backgroud_imageview;
    public static final int tvcommend_single_goods_imageview;
    public static final int tvcommend_single_item_imageview;
    public static final int tvcommend_single_item_sold;
    public static final int tvcommend_single_item_testview;
    public static final int tvcommend_single_item_text;
    public static final int tvcommendsingle_banner;
    public static final int tvcommendsingle_focusgaller;
    public static final int tvcommendsingle_fullscreen_size_parent;
    public static final int tvcommendsingle_loading;
    public static final int tvcommendsingle_normal_size;
    public static final int tvcommendsingle_normal_size_parent;
    public static final int tvcommendsingle_videodefault;
    public static final int txt_networkspeed=2131493415;
    public static final int txt_percent=2131493414;
    public static final int video;
    public static final int video_definition=2131493424;
    public static final int video_loading;
    public static final int view_error=2131493416;
    public static final int view_pager_id;
    public static final int view_pause=2131493420;
    public static final int view_pause_small=2131493421;
    

        static {
            alert_btn_list = 2131493061;
            alert_msg = 2131493059;
            alert_title = 2131493058;
            array_left = 2131493108;
            array_right = 2131493109;
            banner = 2131493113;
            buy_button = 2131493141;
            cytz_tag_duration = 2131492874;
            cytz_tag_id = 2131492872;
            cytz_tag_position = 2131492869;
            detail = 2131493136;
            detail_array_left = 2131493094;
            detail_array_right = 2131493095;
            detail_do_buy_layout = 2131493097;
            detail_item_price = 2131493098;
            detail_page_num_text = 2131493096;
            detail_view_pager_id = 2131493093;
            dialog_text_id = 2131493062;
            feneli_focusFlipgridView = 2131493078;
            feneli_loading = 2131493064;
            fenlei_classify_container = 2131493072;
            fenlei_classify_imageview = 2131493075;
            fenlei_classify_textview = 2131493076;
            fenlei_empty_view = 2131493073;
            fenlei_grid_goods_imageview = 2131493066;
            fenlei_grid_item_imageview = 2131493068;
            fenlei_grid_item_text = 2131493069;
            fenlei_gridview_container = 2131493071;
            fenlei_mainLayout = 2131493063;
            fenlei_postage_item_imageview = 2131493067;
            fenlei_top_lay1 = 2131493080;
            fenlei_top_lay2 = 2131493081;
            fenlei_top_lay3 = 2131493082;
            fenlei_top_lay4 = 2131493083;
            focus_flip_gridView = 2131493090;
            goodlist_grid_backgroud_imageview = 2131493085;
            goodlist_grid_goods_imageview = 2131493086;
            goodlist_grid_item_imageview = 2131493088;
            goodlist_grid_item_sold = 2131493087;
            goodlist_grid_item_text = 2131493089;
            goodsshopping_grid = 2131493091;
            goodsshopping_loading = 2131493092;
            huabao_loading_bg = 2131493102;
            image_item_id = 2131493104;
            image_item_text_id = 2131493105;
            item_container = 2131493144;
            item_img = 2131493115;
            items = 2131493114;
            items_parent = 2131493112;
            listview_layout = 2131493060;
            loading = 2131493106;
            main_tvcommendsingle_focus_position_manager = 2131493119;
            new_price = 2131493143;
            old_price = 2131493142;
            original_price = 2131493139;
            page_num_text = 2131493110;
            pic = 2131493145;
            price = 2131493137;
            rate = 2131493138;
            status = 2131493140;
            thememarket_top_img1 = 2131493116;
            thememarket_top_lay2 = 2131493117;
            thememarket_top_lay3 = 2131493118;
            title = 2131492910;
            tvcommend_single_backgroud_imageview = 2131493128;
            tvcommend_single_goods_imageview = 2131493129;
            tvcommend_single_item_imageview = 2131493131;
            tvcommend_single_item_sold = 2131493130;
            tvcommend_single_item_testview = 2131493132;
            tvcommend_single_item_text = 2131493133;
            tvcommendsingle_banner = 2131493120;
            tvcommendsingle_focusgaller = 2131493125;
            tvcommendsingle_fullscreen_size_parent = 2131493126;
            tvcommendsingle_loading = 2131493127;
            tvcommendsingle_normal_size = 2131493122;
            tvcommendsingle_normal_size_parent = 2131493121;
            tvcommendsingle_videodefault = 2131493123;
            video = 2131493134;
            video_loading = 2131493135;
            view_pager_id = 2131493107;
        }
	}


	public static final class drawable {
        public static final int alert_dialog_back_btn = 2130837504;
        public static final int alert_dialog_btn_bg = 2130837505;
        public static final int alert_dialog_btn_normal = 2130837506;
        public static final int alert_dialog_btn_sel = 2130837507;
        public static final int alert_dialog_single_btn_bg = 2130837508;
        public static final int back_btn_bg = 2130837509;
        public static final int bs_ac_ali_guide_bg = 2130837510;
        public static final int bs_ac_ali_settings_nav_btn = 2130837511;
        public static final int bs_ac_avatar_mask = 2130837512;
        public static final int bs_ac_avatar_placeholder = 2130837513;
        public static final int bs_ac_bg_image = 2130837514;
        public static final int bs_ac_focus_list = 2130837515;
        public static final int bs_ac_guide_btn_l_focus = 2130837516;
        public static final int bs_ac_guide_btn_l_normal = 2130837517;
        public static final int bs_ac_icon_lock = 2130837518;
        public static final int bs_ac_icon_payhelp = 2130837519;
        public static final int bs_ac_icon_user = 2130837520;
        public static final int bs_ac_listview_divider = 2130837521;
        public static final int bs_ac_lock = 2130837522;
        public static final int bs_ac_m3_btn_guide_bg = 2130837523;
        public static final int bs_ac_m3_btn_l_bg = 2130837524;
        public static final int bs_ac_m3_btn_l_focus = 2130837525;
        public static final int bs_ac_m3_btn_l_normal = 2130837526;
        public static final int bs_ac_m3_btn_s = 2130837527;
        public static final int bs_ac_m3_btn_s_bg = 2130837528;
        public static final int bs_ac_m3_guide_btn_s_bg = 2130837529;
        public static final int bs_ac_m3_input_l_bg = 2130837530;
        public static final int bs_ac_m3_input_l_focus = 2130837531;
        public static final int bs_ac_m3_input_l_normal = 2130837532;
        public static final int bs_ac_m3_left = 2130837533;
        public static final int bs_ac_m3_logo_guide = 2130837534;
        public static final int bs_ac_m3_qrcode_bg = 2130837535;
        public static final int bs_ac_m3_right = 2130837536;
        public static final int bs_ac_m3_selector_l = 2130837537;
        public static final int bs_ac_m3_selector_s = 2130837538;
        public static final int bs_ac_m3_tile_bg = 2130837539;
        public static final int bs_ac_progress_3 = 2130837540;
        public static final int bs_ac_progress_bg = 2130837541;
        public static final int bs_ac_tui_bg_focus = 2130837542;
        public static final int bs_ac_tui_btn_bg_focus = 2130837543;
        public static final int bs_ac_tui_btn_bg_normal = 2130837544;
        public static final int bs_ac_tui_btn_normal = 2130837545;
        public static final int bs_ac_tui_btn_normal_trans = 2130837546;
        public static final int bs_ac_tui_btn_trans_bg_focus = 2130837547;
        public static final int bs_ac_tui_btn_trans_bg_normal = 2130837548;
        public static final int bs_ac_tui_dialog_bg = 2130837549;
        public static final int bs_ac_tui_edit_text = 2130837550;
        public static final int bs_ac_tui_edittext_focus = 2130837551;
        public static final int bs_ac_tui_edittext_normal = 2130837552;
        public static final int bs_ac_tui_ic_arrow_foucs = 2130837553;
        public static final int bs_ac_tui_ic_arrow_normal = 2130837554;
        public static final int bs_ac_tui_ic_btn_back_focus = 2130837555;
        public static final int bs_ac_tui_ic_btn_back_normal = 2130837556;
        public static final int bs_ac_tui_ic_rightarrow = 2130837557;
        public static final int bs_ac_tui_ic_selector_leftarrow = 2130837558;
        public static final int bs_ac_tui_ic_selector_rightarrow = 2130837559;
        public static final int bs_ac_tui_list_selector_background = 2130837560;
        public static final int bs_ac_tui_listview_divider = 2130837561;
        public static final int bs_ac_tui_window_master_bg = 2130837562;
        public static final int bs_ac_tv_ic_selector_left_focus = 2130837563;
        public static final int bs_ac_tv_ic_selector_left_normal = 2130837564;
        public static final int bs_ac_tv_ic_selector_right_focus = 2130837565;
        public static final int bs_ac_tv_ic_selector_right_normal = 2130837566;
        public static final int bs_ac_tv_setting_account = 2130837567;
        public static final int bs_bs_alipay = 2130837568;
        public static final int bs_bs_bg = 2130837569;
        public static final int bs_bs_dialog_btn_normal = 2130837570;
        public static final int bs_bs_dialog_btn_pressed = 2130837571;
        public static final int bs_bs_dlg_btn_selector = 2130837572;
        public static final int bs_bs_dlg_btn_text_selector = 2130837573;
        public static final int bs_bs_drawable_dialog_focused_text_color = 2130838496;
        public static final int bs_bs_drawable_dialog_normal_text_color = 2130838497;
        public static final int bs_bs_drawable_dialog_transparent = 2130838495;
        public static final int bs_bs_loading_big_01 = 2130837574;
        public static final int bs_bs_loading_big_02 = 2130837575;
        public static final int bs_bs_loading_big_03 = 2130837576;
        public static final int bs_bs_loading_big_04 = 2130837577;
        public static final int bs_bs_loading_big_05 = 2130837578;
        public static final int bs_bs_loading_big_06 = 2130837579;
        public static final int bs_bs_loading_big_07 = 2130837580;
        public static final int bs_bs_loading_big_08 = 2130837581;
        public static final int bs_bs_lock_bg = 2130837582;
        public static final int bs_bs_poster_card_select_circle = 2130837583;
        public static final int bs_bs_progress_bar = 2130837584;
        public static final int bs_bs_qrcode_background = 2130837585;
        public static final int bs_bs_qrcode_guide_image = 2130837586;
        public static final int bs_bs_yunos_icon = 2130837587;
        public static final int bs_cl_btn_back_focus = 2130837588;
        public static final int bs_cl_btn_back_normal = 2130837589;
        public static final int bs_cl_childlock_bg = 2130837590;
        public static final int bs_cl_childlock_bg2 = 2130837591;
        public static final int bs_cl_childlock_line = 2130837592;
        public static final int bs_cl_dialog_bg = 2130837593;
        public static final int bs_cl_dialog_btn_pressed = 2130837594;
        public static final int bs_cl_dialog_button_bg = 2130837595;
        public static final int bs_cl_dialog_retrieve_passwd_selected = 2130837596;
        public static final int bs_cl_input_box_focus = 2130837597;
        public static final int bs_cl_keyboard_clear = 2130837598;
        public static final int bs_cl_keyboard_delete = 2130837599;
        public static final int bs_cl_lock_dialog_bg = 2130837600;
        public static final int bs_cl_popup_bg = 2130837601;
        public static final int bs_cl_poster_card_select_circle = 2130837602;
        public static final int bs_cl_retrieve_bg_focus = 2130837603;
        public static final int bs_cl_retrieve_bg_normal = 2130837604;
        public static final int bs_cl_retrieve_button_focus = 2130837605;
        public static final int bs_cl_retrieve_button_normal = 2130837606;
        public static final int bs_cl_titlebar_bg = 2130837607;
        public static final int bs_cl_toast_left_img = 2130837608;
        public static final int bs_cl_tui_ic_ethernet_normal = 2130837609;
        public static final int bs_cl_tui_ic_wlan_normal = 2130837610;
        public static final int bs_cl_tui_ic_wlandisable_normal = 2130837611;
        public static final int bs_cl_tui_ic_wlanexception_normal = 2130837612;
        public static final int bs_cl_tui_sys_wifi_signal_1 = 2130837613;
        public static final int bs_cl_tui_sys_wifi_signal_2 = 2130837614;
        public static final int bs_cl_tui_sys_wifi_signal_3 = 2130837615;
        public static final int bs_cl_tui_sys_wifi_signal_4 = 2130837616;
        public static final int bs_cl_validate_bg = 2130837617;
        public static final int bs_cl_validate_error_dialog_bg = 2130837618;
        public static final int bs_cl_validate_num_bg_focus = 2130837619;
        public static final int bs_cl_validate_password_error = 2130837620;
        public static final int bs_cl_validate_password_normal = 2130837621;
        public static final int bs_cl_yunos_icon = 2130837622;
        public static final int bs_up_button = 2130837623;
        public static final int bs_up_button_background = 2130837624;
        public static final int bs_up_button_focus = 2130837625;
        public static final int bs_up_button_text_color = 2130837626;
        public static final int bs_up_line = 2130837627;
        public static final int bs_up_panel = 2130837628;
        public static final int bs_wb_bg = 2130837629;
        public static final int bs_wb_ic_launcher = 2130837630;
        public static final int bs_wb_tv_activity_error = 2130837631;
        public static final int bs_wb_tv_activity_loading = 2130837632;
        public static final int bs_wb_tv_bg = 2130838494;
        public static final int cytz_array_left_down;
        public static final int cytz_array_left_up;
        public static final int cytz_array_right_down;
        public static final int cytz_array_right_up;
        public static final int cytz_buy_btn_bg = 2130837637;
        public static final int cytz_buy_line = 2130837638;
        public static final int cytz_common_nodata = 2130837639;
        public static final int cytz_dialog_select;
        public static final int cytz_dialog_select_circle;
        public static final int cytz_fenlei_classify_select = 2130837642;
        public static final int cytz_fenlei_free_postage = 2130837643;
        public static final int cytz_fenlei_label;
        public static final int cytz_fenlei_sidebar_focus;
        public static final int cytz_fenlei_sidebar_nosekect;
        public static final int cytz_fenlei_sidebar_sekect;
        public static final int cytz_huabao_default_bg = 2130837648;
        public static final int cytz_huabao_loading = 2130837649;
        public static final int cytz_item_selector;
        public static final int cytz_nourmal_focus = 2130837651;
        public static final int cytz_page_num_bg = 2130837652;
        public static final int cytz_tejia_default_bg;
        public static final int cytz_tejia_default_item;
        public static final int cytz_tejia_item_normal = 2130837655;
        public static final int cytz_tejia_orange_item_focus = 2130837656;
        public static final int cytz_tejia_white_item_focus;
        public static final int cytz_tvcommendsingle_banner = 2130837658;
        public static final int cytz_tvcommendsingle_item_label = 2130837659;
        public static final int cytz_tvcommendsingle_item_selector = 2130837660;
        public static final int cytz_tvcommendsingle_video_default = 2130837661;
        public static final int cytz_tvcommendsingle_video_mark = 2130837662;
        public static final int cytz_tvshoping_buy_button = 2130837663;
        public static final int cytz_tvshopping_buy = 2130837664;
        public static final int cytz_tvshopping_detail_bg = 2130837665;
        public static final int cytz_tvshopping_rate_bg = 2130837666;
        public static final int cytz_ui2_goodlist_item_bg = 2130837667;
        public static final int cytz_ui2_goodlist_item_default;
        public static final int cytz_ui2_goodlist_item_selector = 2130837669;
        public static final int cytz_view_focus_icon = 2130837670;
        public static final int cytz_zhuanti_icon = 2130837671;
        public static final int d_tip_3d = 2130837672;
        public static final int d_tip_chaoqing = 2130837673;
        public static final int d_tip_dubi = 2130837674;
        public static final int d_tip_gaoqing = 2130837675;
        public static final int d_tip_jiqing = 2130837676;
        public static final int d_tip_liuchang = 2130837677;
        public static final int d_tip_qingxi = 2130837678;
        public static final int dialog_bg;
        public static final int dialog_btn_bg = 2130837680;
        public static final int dialog_text_color = 2130837681;
        public static final int dialog_validate_btn_bg = 2130837682;
        public static final int dolby = 2130837684;
        public static final int dolby_plus = 2130837685;
        public static final int drawable_transparent = 2130838498;
        public static final int dts = 2130837686;
        public static final int dvb_bg_downshadow = 2130837687;
        public static final int dvb_bg_timenow = 2130837688;
        public static final int dvb_bg_topshadow = 2130837689;
        public static final int dvb_icon_pause = 2130837690;
        public static final int dvb_icon_puqing = 2130837691;
        public static final int dvb_load_bg01 = 2130837692;
        public static final int dvb_load_bg02 = 2130837693;
        public static final int dvb_load_bg03 = 2130837694;
        public static final int edittext_bg = 2130837695;
        public static final int ic_launcher = 2130837697;
        public static final int icon_play = 2130837700;
        public static final int icon_play_small = 2130837701;
        public static final int ime_keyboard_key_bg = 2130837702;
        public static final int loading_point = 2130837948;
        public static final int retrieve_edittext_bg = 2130837985;
        public static final int retrieve_passwd_confirmbtn = 2130837986;
        public static final int seekbar_bg = 2130837987;
        public static final int seekbar_progress = 2130837988;
        public static final int seekbar_secondprogress = 2130837989;
        public static final int statusbar_icon_bluetooth_actived = 2130837990;
        public static final int statusbar_icon_bluetooth_normal = 2130837991;
        public static final int tui_ic_ethernet_normal = 2130837992;
        public static final int tui_ic_ethernetexception = 2130837993;
        public static final int tui_ic_wlanexception_normal = 2130837994;
        public static final int tui_sys_wifi_signal_1 = 2130837995;
        public static final int tui_sys_wifi_signal_2 = 2130837996;
        public static final int tui_sys_wifi_signal_3 = 2130837997;
        public static final int tui_sys_wifi_signal_4 = 2130837998;
        public static final int video_error_big = 2130837999;
        public static final int video_error_small = 2130838000;
        public static final int wifi_display = 2130838001;
        public static final int ytsdk_collect_item_bg = 2130838124;
        public static final int ytsdk_collect_item_focus = 2130838125;
        public static final int ytsdk_comment_tab_selector = 2130838126;
        public static final int ytsdk_detail_activity_horizontal_line = 2130838127;
        public static final int ytsdk_detail_activity_vertical_line = 2130838128;
        public static final int ytsdk_detail_button_focus_shape = 2130838129;
        public static final int ytsdk_detail_button_selector = 2130838130;
        public static final int ytsdk_detail_button_shape = 2130838131;
        public static final int ytsdk_detail_buy_selector = 2130838132;
        public static final int ytsdk_detail_comment_border_focus_shape = 2130838133;
        public static final int ytsdk_detail_comment_border_shape = 2130838134;
        public static final int ytsdk_detail_comment_item_shape = 2130838135;
        public static final int ytsdk_detail_comment_shape = 2130838136;
        public static final int ytsdk_detail_rating_bar = 2130838137;
        public static final int ytsdk_detail_relevant_shape = 2130838138;
        public static final int ytsdk_detail_relevent_item_selector = 2130838139;
        public static final int ytsdk_detail_repeat_x_bg = 2130838140;

        public static final int ytsdk_detail_scroll_bg_shape = 2130838141;

        public static final int ytsdk_detail_tb_listview_selector = 2130838142;

        public static final int ytsdk_detail_tmall_button_focus_shape = 2130838143;

        public static final int ytsdk_detail_tmall_button_selector = 2130838144;

        public static final int ytsdk_icon = 2130838145;

        public static final int ytsdk_item_focus = 2130838146;

        public static final int ytsdk_item_list_selector = 2130838147;

        public static final int ytsdk_logistics_shade = 2130838148;

        public static final int ytsdk_navigation_text_selector = 2130838149;

        public static final int ytsdk_normal = 2130838150;

        public static final int ytsdk_order_list_shape = 2130838151;

        public static final int ytsdk_order_shape = 2130838152;

        public static final int ytsdk_pay_dialog_bg = 2130838153;

        public static final int ytsdk_pay_selector = 2130838154;

        public static final int ytsdk_rating_star_bar_gray = 2130838155;

        public static final int ytsdk_rating_star_bar_orange = 2130838156;

        public static final int ytsdk_scrollbar = 2130838157;

        public static final int ytsdk_secure_pay_focus = 2130838158;

        public static final int ytsdk_secure_pay_normal = 2130838159;

        public static final int ytsdk_secure_pay_selector = 2130838160;

        public static final int ytsdk_seg_line = 2130838161;

        public static final int ytsdk_selector_sku_num = 2130838162;

        public static final int ytsdk_selector_sku_num_left = 2130838163;

        public static final int ytsdk_selector_sku_num_right = 2130838164;

        public static final int ytsdk_selector_sku_text = 2130838165;

        public static final int ytsdk_shop_good_item_bg = 2130838166;

        public static final int ytsdk_sms_pay_normal = 2130838167;

        public static final int ytsdk_style_alert_dialog_button_selector = 2130838168;

        public static final int ytsdk_submit_button_selector = 2130838169;

        public static final int ytsdk_submit_post_bg_selector = 2130838170;

        public static final int ytsdk_tab_selector = 2130838171;

        public static final int ytsdk_text_shape = 2130838172;

        public static final int ytsdk_topics_default = 2130838173;

        public static final int ytsdk_topics_item_focus = 2130838174;

        public static final int ytsdk_topics_item_normal = 2130838175;

        public static final int ytsdk_touming = 2130838176;

        public static final int ytsdk_tv_zthd_qp_offerfocus = 2130838177;

        public static final int ytsdk_tv_zthd_sale = 2130838178;

        public static final int ytsdk_ui2_address_chose = 2130838179;

        public static final int ytsdk_ui2_address_chose_focus = 2130838180;

        public static final int ytsdk_ui2_address_focus = 2130838181;

        public static final int ytsdk_ui2_address_mask = 2130838182;

        public static final int ytsdk_ui2_address_mytaobao = 2130838183;

        public static final int ytsdk_ui2_address_unchose = 2130838184;

        public static final int ytsdk_ui2_address_unchose_focus = 2130838185;

        public static final int ytsdk_ui2_collect_view_focus_icon = 2130838186;

        public static final int ytsdk_ui2_common_background = 2130838187;

        public static final int ytsdk_ui2_common_goods_default = 2130838188;

        public static final int ytsdk_ui2_common_mask_bottom = 2130838189;

        public static final int ytsdk_ui2_common_mask_top = 2130838190;

        public static final int ytsdk_ui2_common_nextbutton_focus = 2130838191;

        public static final int ytsdk_ui2_common_nextbutton_normal = 2130838192;

        public static final int ytsdk_ui2_common_nodata_cat = 2130838193;

        public static final int ytsdk_ui2_coupon_100 = 2130838194;

        public static final int ytsdk_ui2_coupon_50 = 2130838195;

        public static final int ytsdk_ui2_coupon_other = 2130838196;

        public static final int ytsdk_ui2_detail_button_focus = 2130838197;

        public static final int ytsdk_ui2_detail_cart_focus = 2130838198;

        public static final int ytsdk_ui2_detail_collect_focus = 2130838199;

        public static final int ytsdk_ui2_detail_comment_tab_focus = 2130838200;

        public static final int ytsdk_ui2_detail_comment_tab_unfocus = 2130838201;

        public static final int ytsdk_ui2_detail_relevant_bg_black = 2130838202;

        public static final int ytsdk_ui2_detail_relevant_focus = 2130838203;

        public static final int ytsdk_ui2_detail_relevant_mask = 2130838204;

        public static final int ytsdk_ui2_detail_screen_bg = 2130838205;

        public static final int ytsdk_ui2_detail_scrollbar = 2130838206;

        public static final int ytsdk_ui2_detail_shop_focus = 2130838207;

        public static final int ytsdk_ui2_detail_star = 2130838208;

        public static final int ytsdk_ui2_detail_star_focus = 2130838209;

        public static final int ytsdk_ui2_detail_taobao = 2130838210;

        public static final int ytsdk_ui2_detail_taobao_focus = 2130838211;

        public static final int ytsdk_ui2_detail_taobao_gray = 2130838212;

        public static final int ytsdk_ui2_detail_taobao_green = 2130838213;

        public static final int ytsdk_ui2_detail_taobao_icon = 2130838214;

        public static final int ytsdk_ui2_detail_taobao_icon_gray = 2130838215;

        public static final int ytsdk_ui2_detail_taobao_icon_green = 2130838216;

        public static final int ytsdk_ui2_detail_tmall_button = 2130838217;

        public static final int ytsdk_ui2_detail_tmall_button_focus = 2130838218;

        public static final int ytsdk_ui2_detail_tmall_button_gray = 2130838219;

        public static final int ytsdk_ui2_detail_tmall_button_green = 2130838220;

        public static final int ytsdk_ui2_detail_tmall_button_normal = 2130838221;

        public static final int ytsdk_ui2_detail_tmall_cart_focus = 2130838222;

        public static final int ytsdk_ui2_detail_tmall_cart_normal = 2130838223;

        public static final int ytsdk_ui2_detail_tmall_collect_focus = 2130838224;

        public static final int ytsdk_ui2_detail_tmall_collect_normal = 2130838225;

        public static final int ytsdk_ui2_detail_tmall_focus = 2130838226;

        public static final int ytsdk_ui2_detail_tmall_icon = 2130838227;

        public static final int ytsdk_ui2_detail_tmall_icon_gray = 2130838228;

        public static final int ytsdk_ui2_detail_tmall_icon_green = 2130838229;

        public static final int ytsdk_ui2_detail_tmall_relevant_focus = 2130838230;

        public static final int ytsdk_ui2_detail_tmall_scrollbar = 2130838231;

        public static final int ytsdk_ui2_detail_tmall_shop_focus = 2130838232;

        public static final int ytsdk_ui2_detail_tmall_shop_normal = 2130838233;

        public static final int ytsdk_ui2_detail_tmall_word_bg = 2130838234;

        public static final int ytsdk_ui2_detail_word_bg = 2130838235;

        public static final int ytsdk_ui2_dialog_bg = 2130838236;

        public static final int ytsdk_ui2_dialog_button = 2130838237;

        public static final int ytsdk_ui2_dialog_button_h = 2130838238;

        public static final int ytsdk_ui2_edit_address_left = 2130838239;

        public static final int ytsdk_ui2_edit_address_right = 2130838240;

        public static final int ytsdk_ui2_goodlist_default_image = 2130838241;

        public static final int ytsdk_ui2_goodlist_free_postage = 2130838242;

        public static final int ytsdk_ui2_goodlist_item_bg = 2130838243;

        public static final int ytsdk_ui2_goodlist_item_default = 2130838244;

        public static final int ytsdk_ui2_goodlist_left_focus = 2130838245;

        public static final int ytsdk_ui2_goodlist_left_select = 2130838246;

        public static final int ytsdk_ui2_goodlist_menulogo_bidascend = 2130838247;

        public static final int ytsdk_ui2_goodlist_menulogo_bidascend_opaque = 2130838248;

        public static final int ytsdk_ui2_goodlist_menulogo_biddescend = 2130838249;

        public static final int ytsdk_ui2_goodlist_menulogo_biddescend_opaque =
                2130838250;

        public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend = 2130838251;

        public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque =
                2130838252;

        public static final int ytsdk_ui2_goodlist_menulogo_default = 2130838253;

        public static final int ytsdk_ui2_goodlist_menulogo_default_opaque = 2130838254;

        public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend = 2130838255;

        public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque =
                2130838256;

        public static final int ytsdk_ui2_goodlist_menulogo_saledescend = 2130838257;

        public static final int ytsdk_ui2_goodlist_menulogo_saledescend_opaque =
                2130838258;

        public static final int ytsdk_ui2_goods_item_selector = 2130838259;

        public static final int ytsdk_ui2_goodslist_bg = 2130838260;

        public static final int ytsdk_ui2_item_phone_focus = 2130838261;

        public static final int ytsdk_ui2_item_phone_normal = 2130838262;

        public static final int ytsdk_ui2_item_view_bg = 2130838263;

        public static final int ytsdk_ui2_loading = 2130838264;

        public static final int ytsdk_ui2_loading_tb_01 = 2130838265;

        public static final int ytsdk_ui2_loading_tb_02 = 2130838266;

        public static final int ytsdk_ui2_loading_tb_03 = 2130838267;

        public static final int ytsdk_ui2_loading_tb_04 = 2130838268;

        public static final int ytsdk_ui2_loading_tb_05 = 2130838269;

        public static final int ytsdk_ui2_loading_tb_06 = 2130838270;

        public static final int ytsdk_ui2_loading_tb_07 = 2130838271;

        public static final int ytsdk_ui2_loading_tb_08 = 2130838272;

        public static final int ytsdk_ui2_logisticd_dot = 2130838273;

        public static final int ytsdk_ui2_logistics_bg = 2130838274;

        public static final int ytsdk_ui2_logistics_car = 2130838275;

        public static final int ytsdk_ui2_logistics_line_h = 2130838276;

        public static final int ytsdk_ui2_logistics_line_v = 2130838277;

        public static final int ytsdk_ui2_logistics_logo_baishi = 2130838278;

        public static final int ytsdk_ui2_logistics_logo_debang = 2130838279;

        public static final int ytsdk_ui2_logistics_logo_dhl = 2130838280;

        public static final int ytsdk_ui2_logistics_logo_ems = 2130838281;

        public static final int ytsdk_ui2_logistics_logo_eyoubao = 2130838282;

        public static final int ytsdk_ui2_logistics_logo_lianbang = 2130838283;

        public static final int ytsdk_ui2_logistics_logo_sf = 2130838284;

        public static final int ytsdk_ui2_logistics_logo_sto = 2130838285;

        public static final int ytsdk_ui2_logistics_logo_tiantian = 2130838286;

        public static final int ytsdk_ui2_logistics_logo_yuantong = 2130838287;

        public static final int ytsdk_ui2_logistics_logo_yunda = 2130838288;

        public static final int ytsdk_ui2_logistics_logo_zhongtong = 2130838289;

        public static final int ytsdk_ui2_mytaobao_bg = 2130838290;

        public static final int ytsdk_ui2_mytaobao_collection = 2130838291;

        public static final int ytsdk_ui2_mytaobao_coupon = 2130838292;

        public static final int ytsdk_ui2_mytaobao_focus = 2130838293;

        public static final int ytsdk_ui2_mytaobao_item_bg = 2130838294;

        public static final int ytsdk_ui2_mytaobao_item_default = 2130838295;

        public static final int ytsdk_ui2_mytaobao_item_flow = 2130838296;

        public static final int ytsdk_ui2_mytaobao_order = 2130838297;

        public static final int ytsdk_ui2_nothing = 2130838298;

        public static final int ytsdk_ui2_order_close = 2130838299;

        public static final int ytsdk_ui2_order_complete = 2130838300;

        public static final int ytsdk_ui2_order_item_bg_focus = 2130838301;

        public static final int ytsdk_ui2_order_item_bg_normal = 2130838302;

        public static final int ytsdk_ui2_order_line = 2130838303;

        public static final int ytsdk_ui2_order_tag = 2130838304;

        public static final int ytsdk_ui2_shop_classify_foucs_tamll = 2130838305;

        public static final int ytsdk_ui2_shop_classify_foucs_taobao = 2130838306;

        public static final int ytsdk_ui2_shop_logo_taobao = 2130838307;

        public static final int ytsdk_ui2_shop_logo_tmall = 2130838308;

        public static final int ytsdk_ui2_sku_choose_disable = 2130838309;

        public static final int ytsdk_ui2_sku_choose_focus = 2130838310;

        public static final int ytsdk_ui2_sku_choose_normal = 2130838311;

        public static final int ytsdk_ui2_sku_choose_select = 2130838312;

        public static final int ytsdk_ui2_sku_choose_select_focus = 2130838313;

        public static final int ytsdk_ui2_sku_content_bg = 2130838314;

        public static final int ytsdk_ui2_sku_content_bg_right = 2130838315;

        public static final int ytsdk_ui2_sku_fade_bottom = 2130838316;

        public static final int ytsdk_ui2_sku_fade_top = 2130838317;

        public static final int ytsdk_ui2_sku_leftarrow_disable = 2130838318;

        public static final int ytsdk_ui2_sku_leftarrow_focus = 2130838319;

        public static final int ytsdk_ui2_sku_leftarrow_normal = 2130838320;

        public static final int ytsdk_ui2_sku_num_focus = 2130838321;

        public static final int ytsdk_ui2_sku_num_normal = 2130838322;

        public static final int ytsdk_ui2_sku_rightarrow_disable = 2130838323;

        public static final int ytsdk_ui2_sku_rightarrow_focus = 2130838324;

        public static final int ytsdk_ui2_sku_rightarrow_normal = 2130838325;

        public static final int ytsdk_ui2_submit_address_focus = 2130838326;

        public static final int ytsdk_ui2_submit_address_normal = 2130838327;

        public static final int ytsdk_ui2_submit_address_select = 2130838328;

        public static final int ytsdk_ui2_submit_address_select_focus = 2130838329;

        public static final int ytsdk_ui2_submit_button_focus = 2130838330;

        public static final int ytsdk_ui2_submit_button_normal = 2130838331;

        public static final int ytsdk_ui2_submit_content_bg = 2130838332;

        public static final int ytsdk_ui2_submit_fade_bottom = 2130838333;

        public static final int ytsdk_ui2_submit_fade_top = 2130838334;

        public static final int ytsdk_ui2_submit_line = 2130838335;

        public static final int ytsdk_ui2_submit_line_long = 2130838336;

        public static final int ytsdk_ui2_thememarket_classify_foucs_1 = 2130838337;

        public static final int ytsdk_ui2_thememarket_classify_foucs_2 = 2130838338;

        public static final int ytsdk_ui2_thememarket_classify_foucs_3 = 2130838339;

        public static final int ytsdk_ui2_thememarket_classify_foucs_4 = 2130838340;

        public static final int ytsdk_ui2_thememarket_classify_foucs_5 = 2130838341;

        public static final int ytsdk_ui2_thememarket_classify_select = 2130838342;

        public static final int ytsdk_ui2_thememarket_down_1 = 2130838343;

        public static final int ytsdk_ui2_thememarket_down_2 = 2130838344;

        public static final int ytsdk_ui2_thememarket_down_3 = 2130838345;

        public static final int ytsdk_ui2_thememarket_down_4 = 2130838346;

        public static final int ytsdk_ui2_thememarket_down_5 = 2130838347;

        public static final int ytsdk_ui2_thememarket_recommend_1 = 2130838348;

        public static final int ytsdk_ui2_thememarket_recommend_2 = 2130838349;

        public static final int ytsdk_ui2_thememarket_up_1 = 2130838350;

        public static final int ytsdk_ui2_thememarket_up_2 = 2130838351;

        public static final int ytsdk_ui2_thememarket_up_3 = 2130838352;

        public static final int ytsdk_ui2_thememarket_up_4 = 2130838353;

        public static final int ytsdk_ui2_thememarket_up_5 = 2130838354;

        public static final int ytsdk_ui2_topic_button_focus = 2130838355;

        public static final int ytsdk_ui2_wifi_0 = 2130838356;

        public static final int ytsdk_ui2_wifi_1 = 2130838357;

        public static final int ytsdk_ui2_wifi_2 = 2130838358;

        public static final int ytsdk_ui2_wifi_3 = 2130838359;

        public static final int ytsdk_ui2_wifi_4 = 2130838360;

        public static final int ytsdk_ui2_workshop_default_danlei = 2130838361;

        public static final int ytsdk_ui2_workshop_default_duolei = 2130838362;

        public static final int ytsdk_ui2_workshop_item_focus_danlei = 2130838363;

        public static final int ytsdk_ui2_workshop_item_focus_fenlei = 2130838364;

        public static final int ytsdk_wifi_level_selector = 2130838365;

        public static final int ytsdk_workshop_item_select = 2130838366;

        // Assigned in the static block below, so these are not compile-time constants.








        // 分类页面左侧焦点







    

        static {
            cytz_array_left_down = 2130837633;
            cytz_array_left_up = 2130837634;
            cytz_array_right_down = 2130837635;
            cytz_array_right_up = 2130837636;
            cytz_dialog_select = 2130837640;
            cytz_dialog_select_circle = 2130837641;
            cytz_fenlei_label = 2130837644;
            cytz_fenlei_sidebar_focus = 2130837645;
            cytz_fenlei_sidebar_nosekect = 2130837646;
            cytz_fenlei_sidebar_sekect = 2130837647;
            cytz_item_selector = 2130837650;
            cytz_tejia_default_bg = 2130837653;
            cytz_tejia_default_item = 2130837654;
            cytz_tejia_white_item_focus = 2130837657;
            cytz_ui2_goodlist_item_default = 2130837668;
            dialog_bg = 2130837679;
        }
	}


	public static final class dimen {
        public static final int activity_horizontal_margin = 2131361878;

        public static final int activity_vertical_margin = 2131362257;

        // 提示框
        /* TextSize */
        // 提示框-标题
        public static final int alert_dialog_title_text_size = 2131361874;
        public static final int alert_dialog_msg_text_size = 2131361875;
        public static final int alert_dialog_msg_btn_text_size = 2131361876;
        public static final int alert_dialog_msg_back_text_size = 2131361877;

        /* Margin */
        // 彩色提示框-上边距
        public static final int alert_dialog_top_margin_top = 2131362263;
        // 彩色提示框-下边距
        public static final int alert_dialog_top_margin_bottom = 2131362264;
        // 第一个按钮-上边距
        public static final int alert_dialog_btn_margin_top_1 = 2131362265;
        // 第二个按钮-上边距
        public static final int alert_dialog_btn_margin_top_2 = 2131362266;
        public static final int alert_dialog_btn_width = 2131362267;
        public static final int alert_dialog_btn_height = 2131362268;
        public static final int alert_dialog_btn_top_padding = 2131362269;
        // 背景层左边距
        public static final int alert_dialog_back_margin_left = 2131362270;
        // 按钮容器的高度
        public static final int alert_dialog_btn_container_height = 2131362271;
        // 按钮容器的上边距
        public static final int alert_dialog_btn_container_padding_t = 2131362272;
        // 按钮容器的下边距
        public static final int alert_dialog_btn_container_padding_b = 2131362273;

        // 边距
        public static final int alert_dialog_padding_5_ = 2131362274;
        public static final int alert_dialog_padding_1 = 2131362275;
        public static final int alert_dialog_padding_2 = 2131362276;
        public static final int alert_dialog_padding_3 = 2131362277;
        public static final int alert_dialog_padding_4 = 2131362278;
        public static final int alert_dialog_padding_5 = 2131362279;
        public static final int alert_dialog_padding_6 = 2131362280;
        public static final int alert_dialog_padding_8 = 2131362281;
        public static final int alert_dialog_padding_9 = 2131362282;
        public static final int alert_dialog_padding_10 = 2131362283;
        public static final int alert_dialog_padding_12 = 2131362284;
        public static final int alert_dialog_padding_14 = 2131362285;

        /* Layout */
        // 左侧空白容器高度
        public static final int alert_dialog_leftSpacer_height = 2131362289;
        // 内容面板最小高度
        public static final int alert_dialog_content_panel_minHeight = 2131362288;
        // 父面板最小宽度
        public static final int alert_dialog_parent_panel_minWidth = 2131362286;
        // 顶部面板最小宽度
        public static final int alert_dialog_top_panel_minWidth = 2131362287;
        // 按钮面板最小宽度
        public static final int alert_dialog_button_panel_minWidth = 2131362290;
        // 按钮面板最大宽度
        public static final int alert_dialog_button_panel_maxWidth = 2131362291;

        public static final int bs_ac_aui_entry_bottom_layout_maginleft = 2131361859;

        public static final int bs_ac_aui_entry_entry_sub_title_maginleft = 2131361860;
		public static final int cytz_dp_1;
		public static final int cytz_dp_10;
		public static final int cytz_dp_100;
		public static final int cytz_dp_106 = 2131362412;
		public static final int cytz_dp_108 = 2131362413;
		public static final int cytz_dp_11 = 2131362361;
		public static final int cytz_dp_116 = 2131362414;
		public static final int cytz_dp_12;
		public static final int cytz_dp_120 = 2131362415;
		public static final int cytz_dp_128;
		public static final int cytz_dp_13;
		public static final int cytz_dp_14;
		public static final int cytz_dp_142 = 2131362417;
		public static final int cytz_dp_145 = 2131362418;
		public static final int cytz_dp_15;
		public static final int cytz_dp_150 = 2131362419;
		public static final int cytz_dp_154;
		public static final int cytz_dp_156 = 2131362421;
		public static final int cytz_dp_159;
		public static final int cytz_dp_16;
		public static final int cytz_dp_162 = 2131362423;
		public static final int cytz_dp_167;
		public static final int cytz_dp_171;
		public static final int cytz_dp_174;
		public static final int cytz_dp_18 = 2131362367;
		public static final int cytz_dp_180 = 2131362427;
		public static final int cytz_dp_182 = 2131362428;
		public static final int cytz_dp_184 = 2131362429;
		public static final int cytz_dp_188 = 2131362430;
		public static final int cytz_dp_19 = 2131362368;
		public static final int cytz_dp_194 = 2131362431;
		public static final int cytz_dp_196 = 2131362432;
		public static final int cytz_dp_2;
		public static final int cytz_dp_20;
		public static final int cytz_dp_202 = 2131362433;
		public static final int cytz_dp_204 = 2131362434;
		public static final int cytz_dp_205;
		public static final int cytz_dp_206 = 2131362436;
		public static final int cytz_dp_209 = 2131362437;
		public static final int cytz_dp_21;
		public static final int cytz_dp_210 = 2131362438;
		public static final int cytz_dp_214 = 2131362439;
		public static final int cytz_dp_218 = 2131362440;
		public static final int cytz_dp_22;
		public static final int cytz_dp_220 = 2131362441;
		public static final int cytz_dp_222;
		public static final int cytz_dp_224 = 2131362443;
		public static final int cytz_dp_226 = 2131362444;
		public static final int cytz_dp_230;
		public static final int cytz_dp_238 = 2131362446;
		public static final int cytz_dp_24 = 2131362372;
		public static final int cytz_dp_240 = 2131362447;
		public static final int cytz_dp_243 = 2131362448;
		public static final int cytz_dp_25;
		public static final int cytz_dp_256 = 2131362449;
		public static final int cytz_dp_260 = 2131362450;
		public static final int cytz_dp_266 = 2131362451;
		public static final int cytz_dp_27;
		public static final int cytz_dp_270;
		public static final int cytz_dp_28 = 2131362375;
		public static final int cytz_dp_280 = 2131362453;
		public static final int cytz_dp_282 = 2131362454;
		public static final int cytz_dp_285;
		public static final int cytz_dp_288 = 2131362456;
		public static final int cytz_dp_290 = 2131362457;
		public static final int cytz_dp_295 = 2131362458;
		public static final int cytz_dp_3;
		public static final int cytz_dp_30;
		public static final int cytz_dp_300 = 2131362459;
		public static final int cytz_dp_306;
		public static final int cytz_dp_310 = 2131362461;
		public static final int cytz_dp_313 = 2131362462;
		public static final int cytz_dp_314 = 2131362463;
		public static final int cytz_dp_316;
		public static final int cytz_dp_320;
		public static final int cytz_dp_33 = 2131362377;
		public static final int cytz_dp_330 = 2131362466;
		public static final int cytz_dp_336 = 2131362467;
		public static final int cytz_dp_34 = 2131362378;
		public static final int cytz_dp_344 = 2131362468;
		public static final int cytz_dp_35 = 2131362379;
		public static final int cytz_dp_350 = 2131362469;
		public static final int cytz_dp_356 = 2131362470;
		public static final int cytz_dp_36;
		public static final int cytz_dp_38;
		public static final int cytz_dp_380 = 2131362471;
		public static final int cytz_dp_39 = 2131362382;
		public static final int cytz_dp_393 = 2131362472;
		public static final int cytz_dp_398 = 2131362473;
		public static final int cytz_dp_4;
		public static final int cytz_dp_40;
		public static final int cytz_dp_400 = 2131362474;
		public static final int cytz_dp_410;
		public static final int cytz_dp_44 = 2131362384;
		public static final int cytz_dp_45;
		public static final int cytz_dp_452 = 2131362477;
		public static final int cytz_dp_46;
		public static final int cytz_dp_472 = 2131362476;
		public static final int cytz_dp_48 = 2131362387;
		public static final int cytz_dp_480 = 2131362478;
		public static final int cytz_dp_498 = 2131362479;
		public static final int cytz_dp_5;
		public static final int cytz_dp_50 = 2131362388;
		public static final int cytz_dp_500 = 2131362480;
		public static final int cytz_dp_512 = 2131362481;
		public static final int cytz_dp_52 = 2131362389;
		public static final int cytz_dp_53 = 2131362390;
		public static final int cytz_dp_54 = 2131362391;
		public static final int cytz_dp_56 = 2131362392;
		public static final int cytz_dp_560 = 2131362482;
		public static final int cytz_dp_60;
		public static final int cytz_dp_602 = 2131362483;
		public static final int cytz_dp_612 = 2131362484;
		public static final int cytz_dp_615 = 2131362485;
		public static final int cytz_dp_64;
		public static final int cytz_dp_65;
		public static final int cytz_dp_660 = 2131362486;
		public static final int cytz_dp_68 = 2131362396;
		public static final int cytz_dp_69 = 2131362397;
		public static final int cytz_dp_6;
		public static final int cytz_dp_7;
		public static final int cytz_dp_70 = 2131362398;
		public static final int cytz_dp_736 = 2131362487;
		public static final int cytz_dp_74 = 2131362399;
		public static final int cytz_dp_75;
		public static final int cytz_dp_77 = 2131362401;
		public static final int cytz_dp_78 = 2131362402;
		public static final int cytz_dp_8;
		public static final int cytz_dp_80 = 2131362403;
		public static final int cytz_dp_82 = 2131362404;
		public static final int cytz_dp_86 = 2131362405;
		public static final int cytz_dp_9;
		public static final int cytz_dp_90;
		public static final int cytz_dp_900 = 2131362488;
		public static final int cytz_dp_93 = 2131362407;
		public static final int cytz_dp_96 = 2131362408;
		public static final int cytz_dp_97 = 2131362409;
		public static final int cytz_dp_99 = 2131362410;
		public static final int cytz_dp_n_48 = 2131362489;
		public static final int cytz_px_10 = 2131362509;
		public static final int cytz_px_18 = 2131362510;
		public static final int cytz_px_19 = 2131362511;
		public static final int cytz_px_194 = 2131362514;
		public static final int cytz_px_20 = 2131362512;
		public static final int cytz_px_202 = 2131362515;
		public static final int cytz_px_336 = 2131362516;
		public static final int cytz_px_356 = 2131362517;
		public static final int cytz_px_396 = 2131362518;
		public static final int cytz_px_40 = 2131362513;
		public static final int cytz_px_406 = 2131362519;
		public static final int cytz_px_430 = 2131362520;
		public static final int cytz_px_492 = 2131362521;
		public static final int cytz_px_8 = 2131362507;
		public static final int cytz_px_9 = 2131362508;
		public static final int cytz_px_n_48 = 2131362506;
		public static final int cytz_sp_14 = 2131362490;
		public static final int cytz_sp_16 = 2131362491;
		public static final int cytz_sp_18 = 2131362492;
		public static final int cytz_sp_19 = 2131362493;
		public static final int cytz_sp_20 = 2131362494;
		public static final int cytz_sp_24;
		public static final int cytz_sp_26 = 2131362496;
		public static final int cytz_sp_27 = 2131362497;
		public static final int cytz_sp_28 = 2131362498;
		public static final int cytz_sp_29;
		public static final int cytz_sp_36 = 2131362500;
		public static final int cytz_sp_37 = 2131362501;
		public static final int cytz_sp_40 = 2131362502;
		public static final int cytz_sp_43 = 2131362503;
		public static final int cytz_sp_44 = 2131362504;
		public static final int cytz_sp_53 = 2131362505;
		public static final int dp_0 = 2131361879;
		public static final int default_corner = 2131362349;
		public static final int dp_1 = 2131361880;
		public static final int dp_10 = 2131361893;
		public static final int dp_100 = 2131361963;
		public static final int dp_1000 = 2131362069;
		public static final int dp_102 = 2131361964;
		public static final int dp_1030 = 2131362710;
		public static final int dp_105 = 2131361966;
		public static final int dp_106 = 2131361965;
		public static final int dp_1053 = 2131362070;
		public static final int dp_1054 = 2131362071;
		public static final int dp_107 = 2131361967;
		public static final int dp_11 = 2131361894;
		public static final int dp_110 = 2131361968;
		public static final int dp_1100 = 2131362072;
		public static final int dp_1140 = 2131362073;
		public static final int dp_1150 = 2131362074;
		public static final int dp_116 = 2131361969;
		public static final int dp_12 = 2131361895;
		public static final int dp_120 = 2131361971;
		public static final int dp_1200 = 2131362075;
		public static final int dp_122 = 2131361972;
		public static final int dp_1230 = 2131362076;
		public static final int dp_1280 = 2131362168;
		public static final int dp_13 = 2131361897;
		public static final int dp_130 = 2131361974;
		public static final int dp_131 = 2131362133;
		public static final int dp_14 = 2131361898;
		public static final int dp_145 = 2131362137;
		public static final int dp_15 = 2131361899;
		public static final int dp_150 = 2131361976;
		public static final int dp_158 = 2131362694;
		public static final int dp_16 = 2131361901;
		public static final int dp_160 = 2131362138;
		public static final int dp_1600 = 2131362078;
		public static final int dp_162 = 2131361978;
		public static final int dp_1640 = 2131362079;
		public static final int dp_1650 = 2131362080;
		public static final int dp_166 = 2131361979;
		public static final int dp_17 = 2131361903;
		public static final int dp_171 = 2131362140;
		public static final int dp_1712 = 2131362081;
		public static final int dp_174 = 2131361980;
		public static final int dp_177 = 2131361981;
		public static final int dp_18 = 2131361904;
		public static final int dp_180 = 2131361982;
		public static final int dp_187 = 2131361983;
		public static final int dp_190 = 2131361984;
		public static final int dp_194 = 2131361985;
		public static final int dp_2 = 2131361882;
		public static final int dp_20 = 2131361905;
		public static final int dp_200 = 2131361986;
		public static final int dp_203 = 2131361987;
		public static final int dp_205 = 2131361988;
		public static final int dp_208 = 2131361989;
		public static final int dp_21 = 2131361907;
		public static final int dp_210 = 2131361990;
		public static final int dp_214 = 2131361991;
		public static final int dp_216 = 2131361992;
		public static final int dp_22 = 2131361908;
		public static final int dp_220 = 2131361995;
		public static final int dp_221 = 2131362730;
		public static final int dp_222 = 2131362145;
		public static final int dp_224 = 2131362146;
		public static final int dp_226 = 2131361996;
		public static final int dp_227 = 2131361997;
		public static final int dp_228 = 2131361998;
		public static final int dp_229 = 2131361999;
		public static final int dp_23 = 2131361910;
		public static final int dp_230 = 2131362000;
		public static final int dp_231 = 2131362001;
		public static final int dp_237 = 2131362002;
		public static final int dp_239 = 2131362695;
		public static final int dp_24 = 2131361911;
		public static final int dp_240 = 2131362003;
		public static final int dp_242 = 2131362696;
		public static final int dp_244 = 2131362697;
		public static final int dp_249 = 2131362004;
		public static final int dp_25 = 2131361912;
		public static final int dp_256 = 2131362005;
		public static final int dp_26 = 2131361913;
		public static final int dp_260 = 2131362006;
		public static final int dp_27 = 2131361914;
		public static final int dp_277 = 2131362698;
		public static final int dp_278 = 2131362007;
		public static final int dp_28 = 2131361915;
		public static final int dp_280 = 2131362008;
		public static final int dp_285 = 2131362009;
		public static final int dp_286 = 2131362010;
		public static final int dp_290 = 2131362011;
		public static final int dp_293 = 2131362012;
		public static final int dp_2_5 = 2131362729;
		public static final int dp_3 = 2131361884;
		public static final int dp_30 = 2131361916;
		public static final int dp_300 = 2131362013;
		public static final int dp_302 = 2131362014;
		public static final int dp_306 = 2131362015;
		public static final int dp_318 = 2131362016;
		public static final int dp_32 = 2131361917;
		public static final int dp_320 = 2131362017;
		public static final int dp_33 = 2131362119;
		public static final int dp_34 = 2131361918;
		public static final int dp_342 = 2131362020;
		public static final int dp_345 = 2131362699;
		public static final int dp_346 = 2131362021;
		public static final int dp_347 = 2131362022;
		public static final int dp_35 = 2131361919;
		public static final int dp_350 = 2131362023;
		public static final int dp_352 = 2131362024;
		public static final int dp_353 = 2131362025;
		public static final int dp_354 = 2131362026;
		public static final int dp_36 = 2131361920;
		public static final int dp_360 = 2131362658;
		public static final int dp_364 = 2131362027;
		public static final int dp_368 = 2131362028;
		public static final int dp_37 = 2131361921;
		public static final int dp_38 = 2131361923;
		public static final int dp_380 = 2131362030;
		public static final int dp_385 = 2131362031;
		public static final int dp_386 = 2131362032;
		public static final int dp_4 = 2131361886;
		public static final int dp_40 = 2131361924;
		public static final int dp_400 = 2131362033;
		public static final int dp_402 = 2131362034;
		public static final int dp_403 = 2131362035;
		public static final int dp_404 = 2131362700;
		public static final int dp_414 = 2131362036;
		public static final int dp_42 = 2131361925;
		public static final int dp_420 = 2131362037;
		public static final int dp_43 = 2131361926;
		public static final int dp_430 = 2131362038;
		public static final int dp_44 = 2131361927;
		public static final int dp_45 = 2131361928;
		public static final int dp_450 = 2131362039;
		public static final int dp_46 = 2131361929;
		public static final int dp_466 = 2131362701;
		public static final int dp_470 = 2131362040;
		public static final int dp_48 = 2131361930;
		public static final int dp_480 = 2131362041;
		public static final int dp_482 = 2131362042;
		public static final int dp_484 = 2131362702;
		public static final int dp_485 = 2131362703;
		public static final int dp_492 = 2131362704;
		public static final int dp_496 = 2131362662;
		public static final int dp_5 = 2131361887;
		public static final int dp_50 = 2131361931;
		public static final int dp_504 = 2131362044;
		public static final int dp_52 = 2131361933;
		public static final int dp_520 = 2131362161;
		public static final int dp_53 = 2131361934;
		public static final int dp_532 = 2131362046;
		public static final int dp_54 = 2131361936;
		public static final int dp_55 = 2131361937;
		public static final int dp_564 = 2131362047;
		public static final int dp_58 = 2131361938;
		public static final int dp_580 = 2131362048;
		public static final int dp_587 = 2131362049;
		public static final int dp_589 = 2131362163;
		public static final int dp_595 = 2131362050;
		public static final int dp_6 = 2131361889;
		public static final int dp_60 = 2131361939;
		public static final int dp_600 = 2131362051;
		public static final int dp_6000 = 2131362711;
		public static final int dp_604 = 2131362053;
		public static final int dp_610 = 2131362052;
		public static final int dp_62 = 2131361940;
		public static final int dp_625 = 2131362705;
		public static final int dp_64 = 2131361941;
		public static final int dp_640 = 2131362669;
		public static final int dp_644 = 2131362054;
		public static final int dp_65 = 2131361942;
		public static final int dp_650 = 2131362706;
		public static final int dp_667 = 2131362055;
		public static final int dp_670 = 2131362056;
		public static final int dp_675 = 2131362057;
		public static final int dp_678 = 2131362707;
		public static final int dp_68 = 2131361944;
		public static final int dp_690 = 2131362708;
		public static final int dp_7 = 2131361890;
		public static final int dp_70 = 2131361945;
		public static final int dp_72 = 2131361946;
		public static final int dp_720 = 2131362058;
		public static final int dp_74 = 2131361947;
		public static final int dp_75 = 2131362125;
		public static final int dp_750 = 2131362059;
		public static final int dp_76 = 2131361948;
		public static final int dp_760 = 2131362061;
		public static final int dp_78 = 2131361949;
		public static final int dp_79 = 2131361950;
		public static final int dp_790 = 2131362062;
		public static final int dp_8 = 2131361891;
		public static final int dp_80 = 2131361951;
		public static final int dp_800 = 2131362063;
		public static final int dp_81 = 2131361953;
		public static final int dp_815 = 2131362064;
		public static final int dp_82 = 2131361954;
		public static final int dp_85 = 2131361955;
		public static final int dp_87 = 2131361956;
		public static final int dp_876 = 2131362066;
		public static final int dp_88 = 2131361957;
		public static final int dp_882 = 2131362065;
		public static final int dp_893 = 2131362067;
		public static final int dp_9 = 2131361892;
		public static final int dp_90 = 2131361958;
		public static final int dp_92 = 2131361959;
		public static final int dp_920 = 2131362709;
		public static final int dp_93 = 2131361960;
		public static final int dp_95 = 2131362127;
		public static final int dp_96 = 2131361962;
		public static final int dp_994 = 2131362068;
		public static final int dp_f1 = 2131361881;
		public static final int dp_f117 = 2131361970;
		public static final int dp_f12 = 2131361896;
		public static final int dp_f130 = 2131361975;
		public static final int dp_f15 = 2131361900;
		public static final int dp_f152 = 2131361977;
		public static final int dp_f17 = 2131361902;
		public static final int dp_f2 = 2131361883;
		public static final int dp_f20 = 2131361906;
		public static final int dp_f22 = 2131361909;
		public static final int dp_f3 = 2131361885;
		public static final int dp_f37 = 2131361922;
		public static final int dp_f5 = 2131361888;
		public static final int dp_f50 = 2131361932;
		public static final int dp_f53 = 2131361935;
		public static final int dp_f65 = 2131361943;
		public static final int dp_f80 = 2131361952;
		public static final int dp_f92 = 2131361961;
		public static final int home_video_error_big_height = 2131362347;
		public static final int home_video_error_big_marginBottom = 2131362348;
		public static final int home_video_error_big_width = 2131362346;
		public static final int home_video_error_small_height = 2131362344;
		public static final int home_video_error_small_marginBottom = 2131362345;
		public static final int home_video_error_small_width = 2131362343;
		public static final int media_clock_height = 2131362302;
		public static final int media_clock_marginRight = 2131362306;
		public static final int media_clock_marginTop = 2131362305;
		public static final int media_clock_paddingLeft = 2131362303;
		public static final int media_clock_paddingTop = 2131362304;
		public static final int media_clock_textSize = 2131362307;
		public static final int media_clock_width = 2131362301;
		public static final int media_control_height = 2131362316;
		public static final int media_definition_marginLeft = 2131362299;
		public static final int media_definition_marginTop = 2131362300;
		public static final int media_dolby_height = 2131362313;
		public static final int media_dolby_marginRight = 2131362314;
		public static final int media_dolby_marginTop = 2131362315;
		public static final int media_dolby_width = 2131362312;
		public static final int media_error_width = 2131362342;
		public static final int media_loading_percent_marginBottom = 2131362336;
		public static final int media_loading_percent_marginRight = 2131362337;
		public static final int media_loading_percent_width = 2131362331;
		public static final int media_loading_progress_height = 2131362330;
		public static final int media_loading_progress_marginBottom = 2131362335;
		public static final int media_loading_progress_width = 2131362329;
		public static final int media_loading_speed_textSize = 2131362334;
		public static final int media_loading_textHeight = 2131362333;
		public static final int media_loading_textSize = 2131362332;
		public static final int media_loading_width = 2131362328;
		public static final int media_pause_height = 2131362339;
		public static final int media_pause_small_height = 2131362341;
		public static final int media_pause_small_width = 2131362340;
		public static final int media_pause_width = 2131362338;
		public static final int media_seekbar_height = 2131362324;
		public static final int media_seekbar_marginBottom = 2131362327;
		public static final int media_seekbar_marginLeft = 2131362325;
		public static final int media_seekbar_marginRight = 2131362326;
		public static final int media_time_current_marginLeft = 2131362318;
		public static final int media_time_seek_height = 2131362321;
		public static final int media_time_seek_marginBottom = 2131362323;
		public static final int media_time_seek_paddingBottom = 2131362322;
		public static final int media_time_seek_width = 2131362320;
		public static final int media_time_textSize = 2131362317;
		public static final int media_time_total_marginRight = 2131362319;
		public static final int media_title_marginLeft = 2131362296;
		public static final int media_title_marginTop = 2131362297;
		public static final int media_title_textSize = 2131362298;
		public static final int media_title_width = 2131362295;
        public static final int media_top_height=0x7f0a01f4;
        public static final int media_toppause_marginLeft=0x7f0a01f5;
        public static final int media_toppause_marginTop=0x7f0a01f6;
        public static final int media_wifi_height=0x7f0a0204;
        public static final int media_wifi_marginRight=0x7f0a0207;
        public static final int media_wifi_marginTop=0x7f0a0206;
        public static final int media_wifi_width=0x7f0a0205;

        public static final int sp_16=0x7f0a0378;
        public static final int sp_17=0x7f0a0398;
        public static final int sp_18=0x7f0a0379;
        public static final int sp_20=0x7f0a037a;
        public static final int sp_24=0x7f0a037b;
        public static final int sp_25=0x7f0a0399;
        public static final int sp_26=0x7f0a039a;
        public static final int sp_27=0x7f0a039b;
        public static final int sp_30=0x7f0a037d;
        public static final int sp_32=0x7f0a037e;
        public static final int sp_34=0x7f0a037f;
        public static final int sp_40=0x7f0a0381;
        public static final int sp_43=0x7f0a039c;
        public static final int sp_44=0x7f0a039d;
        public static final int sp_46=0x7f0a0382;
        public static final int sp_60=0x7f0a039e;
        /** 字体大小*/
        public static final int tui_text_size_1=0x7f0a01d2;
        public static final int tui_text_size_2=0x7f0a01d3;
        public static final int tui_text_size_3=0x7f0a01d4;
        public static final int tui_text_size_4=0x7f0a01d5;
        public static final int tui_text_size_5=0x7f0a01d6;
        public static final int ytsdk_address_left_padding=0x7f0a03a6;
        public static final int ytsdk_address_right_padding=0x7f0a03a7;
        public static final int ytsdk_address_set_default_margin_bottom=0x7f0a03a5;
        public static final int ytsdk_address_set_default_margin_left=0x7f0a03a3;
        public static final int ytsdk_address_set_default_margin_right=0x7f0a03a4;
        public static final int ytsdk_collect_item_wh=0x7f0a039f;
        public static final int ytsdk_detail_relevant_item_top=0x7f0a03a8;
        public static final int ytsdk_goodlist_item_focus_weitiao=0x7f0a03a0;
        public static final int ytsdk_order_check_logistics_margin_left=0x7f0a03a1;
        public static final int ytsdk_order_check_logistics_margin_right=0x7f0a03a2;

        public static final int cytz_dp_0;








    

        static {
            cytz_dp_0=0x7f0a022e;
            cytz_dp_1=0x7f0a022f;
            cytz_dp_10=0x7f0a0238;
            cytz_dp_100=0x7f0a026b;
            cytz_dp_12=0x7f0a023a;
            cytz_dp_128=0x7f0a0270;
            cytz_dp_13=0x7f0a023b;
            cytz_dp_14=0x7f0a023c;
            cytz_dp_15=0x7f0a023d;
            cytz_dp_154=0x7f0a0274;
            cytz_dp_159=0x7f0a0276;
            cytz_dp_16=0x7f0a023e;
            cytz_dp_167=0x7f0a0278;
            cytz_dp_171=0x7f0a0279;
            cytz_dp_174=0x7f0a027a;
            cytz_dp_2=0x7f0a0230;
            cytz_dp_20=0x7f0a0241;
            cytz_dp_205=0x7f0a0283;
            cytz_dp_21=0x7f0a0242;
            cytz_dp_22=0x7f0a0243;
            cytz_dp_222=0x7f0a028a;
            cytz_dp_230=0x7f0a028d;
            cytz_dp_25=0x7f0a0245;
            cytz_dp_27=0x7f0a0246;
            cytz_dp_270=0x7f0a0294;
            cytz_dp_285=0x7f0a0297;
            cytz_dp_3=0x7f0a0231;
            cytz_dp_30=0x7f0a0248;
            cytz_dp_306=0x7f0a029c;
            cytz_dp_316=0x7f0a02a0;
            cytz_dp_320=0x7f0a02a1;
            cytz_dp_36=0x7f0a024c;
            cytz_dp_38=0x7f0a024d;
            cytz_dp_4=0x7f0a0232;
            cytz_dp_40=0x7f0a024f;
            cytz_dp_410=0x7f0a02ab;
            cytz_dp_45=0x7f0a0251;
            cytz_dp_46=0x7f0a0252;
            cytz_dp_5=0x7f0a0233;
            cytz_dp_6=0x7f0a0234;
            cytz_dp_60=0x7f0a0259;
            cytz_dp_64=0x7f0a025a;
            cytz_dp_65=0x7f0a025b;
            cytz_dp_7=0x7f0a0235;
            cytz_dp_75=0x7f0a0260;
            cytz_dp_8=0x7f0a0236;
            cytz_dp_9=0x7f0a0237;
            cytz_dp_90=0x7f0a0266;
            cytz_sp_24=0x7f0a02bf;
            cytz_sp_29=0x7f0a02c3;
        }
	}


	public static final class color {
        public static final int bs_ac_tui_text_color_black=0x7f09000b;
        public static final int bs_ac_tui_text_color_grey=0x7f090009;
        public static final int bs_ac_tui_text_color_light=0x7f09000d;
        public static final int bs_ac_tui_text_color_normal=0x7f09000e;
        public static final int bs_ac_tui_text_color_orange=0x7f09000a;
        public static final int bs_ac_tui_text_color_white=0x7f09000c;

        public static final int bs_bs_color_auth_info_title_text=0x7f0900b9;

        public static final int bs_bs_color_auth_mention_title_text=0x7f0900b6;
        public static final int bs_bs_color_auth_success_text=0x7f0900ba;

        public static final int bs_bs_color_dialog_bottm_info_descript_text=0x7f0900b0;

        public static final int bs_bs_color_dialog_bottm_mention_descript_text_1=0x7f0900ae;
        public static final int bs_bs_color_dialog_bottm_mention_descript_text_2=0x7f0900af;
        public static final int bs_bs_color_dialog_bottom_metion=0x7f0900ad;

        public static final int bs_bs_color_dialog_info_descript=0x7f0900ac;

        public static final int bs_bs_color_dialog_title_message=0x7f0900aa;

        public static final int bs_bs_color_dialog_title_money_message=0x7f0900ab;


        public static final int bs_bs_color_paymanager_auth_account_text=0x7f0900b7;
        public static final int bs_bs_color_paymanager_auth_mention_text=0x7f0900b8;
        public static final int bs_bs_color_progress_title_text=0x7f0900b5;

        public static final int bs_bs_color_qrcode_title_descript_text=0x7f0900b2;

        public static final int bs_bs_color_qrcode_title_mention_text=0x7f0900b1;

        public static final int bs_bs_color_toast_descript_text=0x7f0900b4;

        public static final int bs_bs_color_toast_title_text=0x7f0900b3;

        public static final int bs_bs_color_transparent=0x7f0900a9;

        public static final int bs_bs_color_white=0x7f0900a8;

        public static final int bs_cl_color_thirty_trans=0x7f090172;



        /** 背景 */
        public static final int bs_up_background=0x7f090003;
        /** 按钮的focus样式下的阴影颜色 */
        public static final int bs_up_button_focus_shadow_color=0x7f090005;
        /** 按钮的focus样式下的fontColor */
        public static final int bs_up_button_text_focus=0x7f090004;
        /** 按钮的unfocus样式下的fontColor */
        public static final int bs_up_button_text_unfocus=0x7f090006;
        /** 按钮的unfocus样式下的阴影颜色 */
        public static final int bs_up_button_unfocus_shadow_color=0x7f090007;
        /** 更新信息内容的颜色 */
        public static final int bs_up_update_info_color=0x7f090001;
        /** 更新信息内容中间分割线的颜色 */
        public static final int bs_up_update_info_divider=0x7f090002;
        /** 更新内容信息的颜色 */
        public static final int bs_up_update_text_color=0x7f090000;


        public static final int bs_wb_background=0x7f09009e;
        public static final int bs_wb_black=0x7f0900a2;
        public static final int bs_wb_blue=0x7f0900a3;
        public static final int bs_wb_detail_text_color=0x7f0900a6;
        public static final int bs_wb_text_color_tips=0x7f0900a4;
        public static final int bs_wb_title_text_color=0x7f0900a5;
        public static final int bs_wb_transpart=0x7f09009f;
        public static final int bs_wb_tv_bg_color=0x7f0900a7;
        public static final int bs_wb_white=0x7f0900a0;
        public static final int bs_wb_white_shadow=0x7f0900a1;
        public static final int cytz_black=0x7f0900ca;

        public static final int cytz_color_7fffffff=0x7f0900d1;


        public static final int cytz_default_bg_color=0x7f0900d2;
        public static final int cytz_new_price=0x7f0900cf;

        public static final int cytz_original_price=0x7f0900ce;
        public static final int cytz_play_status;

        public static final int cytz_price=0x7f0900cc;

        public static final int cytz_rate=0x7f0900cd;

        public static final int cytz_tejia_bg_color;
        public static final int cytz_white_text_color=0x7f0900c9;




        public static final int line_bg_color=0x7f090008;




        public static final int meida_loading_shadow_color=0x7f0900c5;
        public static final int primary_text_dark=0x7f090180;

        public static final int text_color_white=0x7f0900bb;
        public static final int text_view_color=0x7f090181;
        public static final int transparent=0x7f090085;
        /** 提示框背景 */
        public static final int tui_color_dialog_mask=0x7f0900c8;
        public static final int tui_color_divider_listview=0x7f0900c6;
        public static final int tui_color_progressbar=0x7f0900c7;
        public static final int tui_color_search_gray=0x7f0900c0;
        public static final int tui_color_search_selected=0x7f0900c1;
        public static final int tui_color_search_shadow=0x7f0900c2;
        public static final int tui_text_color_black=0x7f0900c3;
        public static final int tui_text_color_grey=0x7f0900bc;
        public static final int tui_text_color_grey_2=0x7f0900be;
        public static final int tui_text_color_orange=0x7f0900bf;
        public static final int tui_text_color_white=0x7f0900bd;
        public static final int tui_text_shadow_color_blue=0x7f0900c4;
        public static final int ytsdk_Body=0x7f090148;
        public static final int ytsdk_K_black_light_6=0x7f09015f;
        public static final int ytsdk_MainButton=0x7f090149;
        public static final int ytsdk_Title=0x7f09014a;
        public static final int ytsdk_active_price_soldover=0x7f090126;
        public static final int ytsdk_active_price_start=0x7f090127;
        public static final int ytsdk_address_area=0x7f090150;
        public static final int ytsdk_address_detail=0x7f09014f;
        public static final int ytsdk_address_username=0x7f09014e;
        public static final int ytsdk_address_username_current=0x7f09014d;
        public static final int ytsdk_background=0x7f09011e;
        public static final int ytsdk_black=0x7f090114;
        public static final int ytsdk_black44=0x7f090147;
        public static final int ytsdk_blue=0x7f090116;
        public static final int ytsdk_button_color_selector=0x7f090183;
        public static final int ytsdk_buy_bg=0x7f09011c;
        public static final int ytsdk_collects_item_org_price_txt=0x7f090165;
        public static final int ytsdk_collects_item_price_txt=0x7f090164;
        public static final int ytsdk_collects_item_title_bg=0x7f090163;
        public static final int ytsdk_comment_content_textsize=0x7f090144;
        public static final int ytsdk_comment_other_textsize=0x7f090145;

        public static final int ytsdk_detail_activity_price=0x7f090139;
        public static final int ytsdk_detail_activity_title=0x7f090140;
        public static final int ytsdk_detail_bg=0x7f09011b;

        public static final int ytsdk_detail_buy_shadow=0x7f090129;

        public static final int ytsdk_detail_buy_shadow_gray=0x7f09012a;
        public static final int ytsdk_detail_center_background=0x7f09012d;
        public static final int ytsdk_detail_center_shadow=0x7f09012e;

        public static final int ytsdk_detail_cut_off_rule=0x7f09012b;
        public static final int ytsdk_detail_evaluate_total=0x7f090141;

        public static final int ytsdk_detail_font_shadow=0x7f090128;
        public static final int ytsdk_detail_itemnum=0x7f090132;
        public static final int ytsdk_detail_lefttime=0x7f090133;
        public static final int ytsdk_detail_module_name=0x7f090146;
        public static final int ytsdk_detail_old_price=0x7f090130;
        public static final int ytsdk_detail_original_price_text=0x7f09013a;
        public static final int ytsdk_detail_original_price_title_text=0x7f09013b;
        public static final int ytsdk_detail_price=0x7f09012f;
        public static final int ytsdk_detail_qrcode_desc=0x7f090134;
        public static final int ytsdk_detail_qrcode_desc2=0x7f090135;
        public static final int ytsdk_detail_seller_gap=0x7f09013c;
        public static final int ytsdk_detail_seller_gap_diyu=0x7f09013d;
        public static final int ytsdk_detail_seller_gap_diyugaoyu_font=0x7f09013f;
        public static final int ytsdk_detail_seller_gap_gaoyu=0x7f09013e;
        public static final int ytsdk_detail_seller_gapdesc=0x7f090137;
        public static final int ytsdk_detail_seller_name=0x7f090136;
        public static final int ytsdk_detail_sold=0x7f090131;
        public static final int ytsdk_detail_status_text=0x7f090138;
        public static final int ytsdk_detail_tab_unselect=0x7f090142;

        public static final int ytsdk_detail_title_left=0x7f09012c;
        public static final int ytsdk_dialog_button_fontcolor_selector=0x7f090184;
        public static final int ytsdk_dialog_second_bg=0x7f09016e;
        public static final int ytsdk_global_background=0x7f09015e;
        public static final int ytsdk_goodslist_title_shadow=0x7f090171;
        public static final int ytsdk_gray=0x7f090117;
        public static final int ytsdk_item_content_font_color=0x7f090152;
        public static final int ytsdk_item_coupon_sure_join_desc_color=0x7f09015d;
        public static final int ytsdk_item_delivery_checked_font_color=0x7f090153;
        public static final int ytsdk_item_replay=0x7f090154;
        public static final int ytsdk_item_score=0x7f090143;
        public static final int ytsdk_item_title_font_color=0x7f090151;
        public static final int ytsdk_logistic_item_list_detail=0x7f09016b;
        public static final int ytsdk_logustuc_list_shade=0x7f09016c;
        public static final int ytsdk_my_address_name=0x7f090170;
        public static final int ytsdk_myorder_username=0x7f09015c;
        public static final int ytsdk_myorder_username_selected=0x7f09015b;
        public static final int ytsdk_navigation_item_text_color=0x7f09015a;
        public static final int ytsdk_orange=0x7f090119;
        public static final int ytsdk_order_step_current=0x7f09014b;
        public static final int ytsdk_order_step_not_current=0x7f09014c;
        public static final int ytsdk_red=0x7f090118;
        public static final int ytsdk_shop_txt_shade=0x7f09016d;
        public static final int ytsdk_submit_post_color_selector=0x7f090185;
        public static final int ytsdk_sure_join_disable_sku=0x7f090159;
        public static final int ytsdk_sure_join_next=0x7f090158;
        public static final int ytsdk_sure_join_price=0x7f090156;
        public static final int ytsdk_sure_join_sku=0x7f090157;
        public static final int ytsdk_sure_join_title=0x7f090155;
        public static final int ytsdk_taobao_shop_left_side_bg=0x7f090166;
        public static final int ytsdk_taobao_shop_right_side_bg=0x7f090169;
        public static final int ytsdk_text_red=0x7f09011d;
        public static final int ytsdk_text_un_foucs_color=0x7f09016f;
        public static final int ytsdk_tmall_red=0x7f09011a;
        public static final int ytsdk_tmall_shop_left_side_bg=0x7f090167;
        public static final int ytsdk_tmall_shop_right_side_bg=0x7f09016a;
        public static final int ytsdk_transparent=0x7f090160;
        public static final int ytsdk_tui_color_dialog_mask=0x7f090125;
        public static final int ytsdk_tui_color_divider_listview=0x7f090123;
        public static final int ytsdk_tui_color_progressbar=0x7f090124;
        public static final int ytsdk_tui_text_color_grey=0x7f09011f;
        public static final int ytsdk_tui_text_color_grey_2=0x7f090121;
        public static final int ytsdk_tui_text_color_orange=0x7f090122;
        public static final int ytsdk_tui_text_color_white=0x7f090120;
        public static final int ytsdk_txt_b8a6a8=0x7f090168;
        public static final int ytsdk_ui2_detail_bg=0x7f090162;
        public static final int ytsdk_white=0x7f090115;
        public static final int ytsdk_workshopbackgroud=0x7f090161;

        static {
            cytz_play_status=0x7f0900cb;
            cytz_tejia_bg_color=0x7f0900d0;
        }
    

        static {
        }
	}


	public static final class bool {
        /** 调试总开关 */
        public static final int isDebug=0x7f0e0000;
	}


	public static final class attr {
        public static final int alertDialogButtonGroupStyle=0x7f010023;
        public static final int alertDialogCenterButtons=0x7f010024;

        public static final int alertDialogStyle=0x7f010022;
        public static final int alertDialogTheme=0x7f010025;
        /** 动画持续时间 */
        public static final int animDuraction=0x7f010027;
        public static final int auto_hide=0x7f010035;
        public static final int border_color=0x7f010038;
        public static final int border_width=0x7f010037;
        public static final int bottomBright=0x7f010018;
        public static final int bottomDark=0x7f010014;
        public static final int bottomMedium=0x7f010019;
        public static final int centerBright=0x7f010017;
        public static final int centerDark=0x7f010013;
        public static final int centerMedium=0x7f01001a;
        public static final int cornerRadius=0x7f010034;
        public static final int corner_radius=0x7f010036;
        public static final int detail=0x7f01003c;
        public static final int enlarged=0x7f010005;
        /** 浮层的高度 */
        public static final int floatHeight=0x7f01002a;
        /** 空白框下边距 */
        public static final int floatMarginBottom=0x7f01002e;
        /** 空白框左边距 */
        public static final int floatMarginLeft=0x7f01002b;
        /** 空白框右边距 */
        public static final int floatMarginRight=0x7f01002d;
        /** 空白框上边距 */
        public static final int floatMarginTop=0x7f01002c;
        /** 空白框下内边距 */
        public static final int floatPaddingBottom=0x7f010032;
        /** 空白框左内边距 */
        public static final int floatPaddingLeft=0x7f01002f;
        /** 空白框右内边距 */
        public static final int floatPaddingRight=0x7f010031;
        /** 空白框上内边距 */
        public static final int floatPaddingTop=0x7f010030;
        /** 浮层的宽度 */
        public static final int floatWidth=0x7f010029;
        public static final int fullBright=0x7f010015;
        public static final int fullDark=0x7f010011;
        public static final int horizontalListViewStyle=0x7f010003;
        public static final int horizontalProgressLayout=0x7f010021;
        public static final int iconPreferenceScreenStyle=0x7f010002;
        public static final int image=0x7f01003d;
        public static final int image_src=0x7f010006;
        public static final int isFirstHasFocus=0x7f01003e;
        public static final int layout=0x7f01001b;
        public static final int listItemLayout=0x7f01001f;
        public static final int listLayout=0x7f01001c;
        public static final int multiChoiceItemLayout=0x7f01001d;
        public static final int mutate_background=0x7f010039;
        public static final int numberIndicatorStyle=0x7f010004;
        public static final int oval=0x7f01003a;
        public static final int progressLayout=0x7f010020;
        public static final int rightTextStatusPreferenceStyle=0x7f010001;
        public static final int singleChoiceItemLayout=0x7f01001e;


        public static final int scaleAlign=0x7f010026;

        public static final int selectorPreferenceStyle=0x7f010000;
        public static final int shadeBottomHeight=0x7f010042;
        public static final int shadeColor=0x7f010040;
        public static final int shadeTopHeight=0x7f010041;
        public static final int src=0x7f010033;
        public static final int status_text=0x7f010009;
        public static final int sub_title_text=0x7f010008;
        public static final int title=0x7f01003b;
        public static final int title_text=0x7f010007;
        public static final int topBright=0x7f010016;
        public static final int topDark=0x7f010012;
        public static final int topSpace=0x7f010028;
        public static final int waitdialogshow=0x7f01003f;
	}


	public static final class array {
        /** 问答配置数组 */
        public static final int bs_as_question_array=0x7f0d0002;
	}


	public static final class anim {
        public static final int app_anim_left_from=0x7f040000;
        public static final int app_anim_left_to=0x7f040001;
        public static final int app_anim_right_from=0x7f040002;
        public static final int app_anim_right_to=0x7f040003;
        /** web browser 动画 */
        public static final int bs_wb_popup_enter=0x7f040004;
        public static final int bs_wb_popup_exit=0x7f040005;

        public static final int cytz_alpha_in;

        public static final int cytz_alpha_out;



        /** 对话框动画 */
        public static final int tui_alert_dialog_enter=0x7f040013;
        public static final int tui_alert_dialog_exit=0x7f040014;
        public static final int ytsdk_app_anim_right=0x7f040018;
        public static final int ytsdk_collects_top_shadow_appear_anim=0x7f040019;
        public static final int ytsdk_collects_top_shadow_disappear_anim=0x7f04001a;
        public static final int ytsdk_load_animation=0x7f04001b;
        public static final int ytsdk_page_first_goods_anim=0x7f04001c;
        public static final int ytsdk_page_last_goods_anim=0x7f04001d;
        public static final int ytsdk_popup_enter=0x7f04001e;
        public static final int ytsdk_popup_exit=0x7f04001f;
        public static final int ytsdk_push_up_in=0x7f040020;
        public static final int ytsdk_push_up_out=0x7f040021;
        public static final int ytsdk_scalebig=0x7f040022;

        static {
            cytz_alpha_in=0x7f040006;
            cytz_alpha_out=0x7f040007;
        }
    

        static {
        }
	}
}

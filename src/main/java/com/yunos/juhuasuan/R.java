package com.yunos.juhuasuan;

/**
 * Resource identifier constants for the xml, styleable, style and string
 * resource groups.
 */
/**
 * This file holds the colour, boolean, attribute, array and animation identifiers of the
 * resource-identifier class. The rest of the class lives in other files.
 */
public final class R {

	/** Resource identifier constants for the xml resource group. */
	public static final class xml {

		public static final int account_preferences = 0x7f050000;

		public static final int authenticator = 0x7f050001;

		public static final int tao_account_preferences = 0x7f050002;

		public static final int tao_authenticator = 0x7f050003;
	}


	/** Resource identifier constants for the styleable resource group. */
	public static final class styleable {

		public static final int[] FadeLinearLayout = { 0x7f010040, 0x7f010041,
				0x7f010042 };

		public static final int FadeLinearLayout_shadeColor = 0;

		public static final int FadeLinearLayout_shadeTopHeight = 1;

		public static final int FadeLinearLayout_shadeBottomHeight = 2;

		public static final int[] FocusFloatView = { 0x7f010026, 0x7f010027,
				0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
				0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
				0x7f010032 };

		public static final int FocusFloatView_animDuraction = 1;

		public static final int FocusFloatView_floatHeight = 4;

		public static final int FocusFloatView_floatMarginBottom = 8;

		public static final int FocusFloatView_floatMarginLeft = 5;

		public static final int FocusFloatView_floatMarginRight = 7;

		public static final int FocusFloatView_floatMarginTop = 6;

		public static final int FocusFloatView_floatPaddingBottom = 12;

		public static final int FocusFloatView_floatPaddingLeft = 9;

		public static final int FocusFloatView_floatPaddingRight = 11;

		public static final int FocusFloatView_floatPaddingTop = 10;

		public static final int FocusFloatView_floatWidth = 3;

		public static final int FocusFloatView_scaleAlign = 0;

		public static final int FocusFloatView_topSpace = 2;

		public static final int[] HomeshellNetWorkAttr = { 0x7f010035 };

		public static final int HomeshellNetWorkAttr_auto_hide = 0;

		public static final int[] NumberIndicator = { 0x7f010005 };

		public static final int NumberIndicator_enlarged = 0;

		public static final int[] RoundCornerImageViewAttr = { 0x0101011d,
				0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a };

		public static final int RoundCornerImageViewAttr_android_scaleType = 0;

		public static final int RoundCornerImageViewAttr_border_color = 3;

		public static final int RoundCornerImageViewAttr_border_width = 2;

		public static final int RoundCornerImageViewAttr_corner_radius = 1;

		public static final int RoundCornerImageViewAttr_mutate_background = 4;

		public static final int RoundCornerImageViewAttr_oval = 5;

		public static final int[] RoundedImageViewAttr = { 0x7f010033,
				0x7f010034 };

		public static final int RoundedImageViewAttr_cornerRadius = 1;

		public static final int RoundedImageViewAttr_src = 0;

		public static final int[] SettingsEntryView = { 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009 };

		public static final int SettingsEntryView_image_src = 0;

		public static final int SettingsEntryView_status_text = 3;

		public static final int SettingsEntryView_sub_title_text = 2;

		public static final int SettingsEntryView_title_text = 1;

		public static final int[] Theme = { 0x7f010000, 0x7f010001, 0x7f010002,
				0x7f010003, 0x7f010004 };

		public static final int Theme_horizontalListViewStyle = 3;

		public static final int Theme_iconPreferenceScreenStyle = 2;

		public static final int Theme_numberIndicatorStyle = 4;

		public static final int Theme_rightTextStatusPreferenceStyle = 1;

		public static final int Theme_selectorPreferenceStyle = 0;

		public static final int[] TvAlertDialog = { 0x7f010011, 0x7f010012,
				0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
				0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
				0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021 };

		public static final int TvAlertDialog_bottomBright = 7;

		public static final int TvAlertDialog_bottomDark = 3;

		public static final int TvAlertDialog_bottomMedium = 8;

		public static final int TvAlertDialog_centerBright = 6;

		public static final int TvAlertDialog_centerDark = 2;

		public static final int TvAlertDialog_centerMedium = 9;

		public static final int TvAlertDialog_fullBright = 4;

		public static final int TvAlertDialog_fullDark = 0;

		public static final int TvAlertDialog_horizontalProgressLayout = 16;

		public static final int TvAlertDialog_layout = 10;

		public static final int TvAlertDialog_listItemLayout = 14;

		public static final int TvAlertDialog_listLayout = 11;

		public static final int TvAlertDialog_multiChoiceItemLayout = 12;

		public static final int TvAlertDialog_progressLayout = 15;

		public static final int TvAlertDialog_singleChoiceItemLayout = 13;

		public static final int TvAlertDialog_topBright = 5;

		public static final int TvAlertDialog_topDark = 1;

		public static final int[] WorShopMainFrameLayout = { 0x7f01003f };

		public static final int WorShopMainFrameLayout_waitdialogshow = 0;

		public static final int[] ytsdk = { 0x7f01003b, 0x7f01003c, 0x7f01003d,
				0x7f01003e };

		public static final int ytsdk_detail = 1;

		public static final int ytsdk_image = 2;

		public static final int ytsdk_isFirstHasFocus = 3;

		public static final int ytsdk_title = 0;
	}


	/** Resource identifier constants for the style resource group. */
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

		public static final int CustomDialog;

		public static final int DeliveryMothodSpinnerDialog = 0x7f080052;

		public static final int Dialog = 0x7f080084;

		public static final int DialogAnimation = 0x7f080060;

		public static final int DialogNoTitleStyle;

		public static final int DialogNoTitleStyleFullscreen;

		public static final int GuideTheme = 0x7f080006;

		public static final int List_Normal = 0x7f080073;

		public static final int MyOrder_Logistic = 0x7f08005b;

		public static final int MyOrder_Success = 0x7f08005d;

		public static final int MyOrder_Warn = 0x7f08005c;

		public static final int Order_Info = 0x7f080058;

		public static final int Order_Price = 0x7f080059;

		public static final int Order_Title = 0x7f080056;

		public static final int Order_my = 0x7f080055;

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

		public static final int alert_dialog_button = 0x7f080062;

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

		public static final int category_home_cates = 0x7f080066;

		public static final int category_item = 0x7f080064;

		public static final int category_item_page = 0x7f080065;

		public static final int fading_animation = 0x7f080069;

		public static final int itemScoreRatingBar = 0x7f08005a;

		public static final int password_input_edit_text = 0x7f080061;

		public static final int preloadActivity_launch = 0x7f080054;

		public static final int style_launch = 0x7f080053;

		public static final int style_launch_animation = 0x7f080068;

		public static final int style_launch_translucent = 0x7f080067;

		public static final int translucent = 0x7f080063;

		public static final int tv_gou_item_title;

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

		static {
			CustomDialog = 0x7f080051;
			DialogNoTitleStyle = 0x7f08005e;
			DialogNoTitleStyleFullscreen = 0x7f08005f;
			tv_gou_item_title = 0x7f080057;
		}
	}


	/** Resource identifier constants for the string resource group. */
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
        
        public static final int bs_as_account_settings_exchange_summary = 2131165812;
        public static final int bs_as_account_settings_title_fmt = 2131165810;
        public static final int bs_as_default_account_name = 2131165821;
        public static final int bs_as_label = 2131165809;
        public static final int bs_as_oauth_timestamp_refused = 2131165813;
        public static final int bs_as_permission_group_taobao_account = 2131165822;
        public static final int bs_as_permission_group_taobao_account_desc = 2131165823;
        public static final int bs_as_permission_update_taobao_account_credentials = 2131165826;
        public static final int bs_as_permission_update_taobao_account_credentials_desc = 2131165827;
        public static final int bs_as_permission_use_taobao_account_credentials = 2131165824;
        public static final int bs_as_permission_use_taobao_account_credentials_desc = 2131165825;
        public static final int bs_as_pref_about = 2131165815;
        public static final int bs_as_pref_item1 = 2131165816;
        public static final int bs_as_pref_item2 = 2131165818;
        public static final int bs_as_pref_value1 = 2131165817;
        public static final int bs_as_pref_value2 = 2131165819;
        public static final int bs_as_pref_version = 2131165820;
        public static final int bs_as_yunos_net_error_toast = 2131165829;
        public static final int bs_as_yunos_sso_loading = 2131165828;
        public static final int bs_bs_app_name = 2131165592;
        public static final int bs_bs_auth_action_title = 2131165646;
        public static final int bs_bs_auth_info_title = 2131165643;
        public static final int bs_bs_auth_mention_title = 2131165642;
        public static final int bs_bs_auth_remind_text = 2131165647;
        public static final int bs_bs_auth_success_title = 2131165644;
        public static final int bs_bs_dialog_auth_apply_failed_title = 2131165654;
        public static final int bs_bs_dialog_auth_authing_message = 2131165684;
        public static final int bs_bs_dialog_auth_authing_negative = 2131165685;
        public static final int bs_bs_dialog_auth_log_failed_title = 2131165653;
        public static final int bs_bs_dialog_auth_push_descript = 2131165605;
        public static final int bs_bs_dialog_auth_push_title = 2131165604;
        public static final int bs_bs_dialog_auth_query_failed_title = 2131165655;
        public static final int bs_bs_dialog_auth_sms_bottom_mention = 2131165610;
        public static final int bs_bs_dialog_auth_sms_descript = 2131165609;
        public static final int bs_bs_dialog_auth_sms_title = 2131165608;
        public static final int bs_bs_dialog_auth_success_title = 2131165656;
        public static final int bs_bs_dialog_auth_unauth_descript = 2131165651;
        public static final int bs_bs_dialog_auth_unauth_failed_title = 2131165652;
        public static final int bs_bs_dialog_auth_unauth_message = 2131165681;
        public static final int bs_bs_dialog_auth_unauth_negative = 2131165683;
        public static final int bs_bs_dialog_auth_unauth_positive = 2131165682;
        public static final int bs_bs_dialog_auth_unauth_title = 2131165650;
        public static final int bs_bs_dialog_authpay_push_descript = 2131165607;
        public static final int bs_bs_dialog_authpay_push_title = 2131165606;
        public static final int bs_bs_dialog_authpay_sms_descript = 2131165612;
        public static final int bs_bs_dialog_authpay_sms_title = 2131165611;
        public static final int bs_bs_dialog_button_auth_negative_text = 2131165614;
        public static final int bs_bs_dialog_button_auth_positive_text = 2131165613;
        public static final int bs_bs_dialog_button_login_negative_text = 2131165601;
        public static final int bs_bs_dialog_button_login_positive_text = 2131165600;
        public static final int bs_bs_dialog_button_negative_text = 2131165617;
        public static final int bs_bs_dialog_button_other_auth_text = 2131165615;
        public static final int bs_bs_dialog_button_parent_control_negative_text = 2131165631;
        public static final int bs_bs_dialog_button_parent_control_positive_text = 2131165630;
        public static final int bs_bs_dialog_button_pay_failed_text = 2131165625;
        public static final int bs_bs_dialog_button_positive_text = 2131165616;
        public static final int bs_bs_dialog_loading_progress_title = 2131165753;
        public static final int bs_bs_dialog_login_message = 2131165599;
        public static final int bs_bs_dialog_login_psw_error_title = 2131165709;
        public static final int bs_bs_dialog_login_title = 2131165598;
        public static final int bs_bs_dialog_network_disable_message = 2131165649;
        public static final int bs_bs_dialog_network_disable_title = 2131165648;
        public static final int bs_bs_dialog_open_error_title = 2131165710;
        public static final int bs_bs_dialog_open_paymanager_error_message = 2131165711;
        public static final int bs_bs_dialog_order_form_info1 = 2131165593;
        public static final int bs_bs_dialog_order_form_info2 = 2131165594;
        public static final int bs_bs_dialog_order_form_info3 = 2131165595;
        public static final int bs_bs_dialog_parent_control_mention_text = 2131165632;
        public static final int bs_bs_dialog_parent_control_mention_text_1 = 2131165633;
        public static final int bs_bs_dialog_parent_control_verify_fail = 2131165658;
        public static final int bs_bs_dialog_parent_skip_info = 2131165635;
        public static final int bs_bs_dialog_parent_skip_mention_text = 2131165636;
        public static final int bs_bs_dialog_parent_unsetting_info = 2131165634;
        public static final int bs_bs_dialog_pay_account = 2131165696;
        public static final int bs_bs_dialog_pay_confirm_button_positive_text = 2131165597;
        public static final int bs_bs_dialog_pay_confirm_message = 2131165596;
        public static final int bs_bs_dialog_pay_exit_descript = 2131165660;
        public static final int bs_bs_dialog_pay_exit_title = 2131165659;
        public static final int bs_bs_dialog_pay_failed_message = 2131165624;
        public static final int bs_bs_dialog_pay_failed_positive = 2131165701;
        public static final int bs_bs_dialog_pay_failed_title = 2131165623;
        public static final int bs_bs_dialog_pay_negative = 2131165698;
        public static final int bs_bs_dialog_pay_positive = 2131165697;
        public static final int bs_bs_dialog_pay_progress_title = 2131165750;
        public static final int bs_bs_dialog_pay_push_alipay_message = 2131165620;
        public static final int bs_bs_dialog_pay_push_message = 2131165619;
        public static final int bs_bs_dialog_pay_push_title = 2131165618;
        public static final int bs_bs_dialog_pay_sms_message = 2131165622;
        public static final int bs_bs_dialog_pay_sms_title = 2131165621;
        public static final int bs_bs_dialog_pay_subject_name = 2131165695;
        public static final int bs_bs_dialog_pay_succeed_positive = 2131165700;
        public static final int bs_bs_dialog_pay_succeed_title = 2131165699;
        public static final int bs_bs_dialog_pay_success_auto_hide = 2131165629;
        public static final int bs_bs_dialog_pay_success_info1 = 2131165626;
        public static final int bs_bs_dialog_pay_success_info2 = 2131165627;
        public static final int bs_bs_dialog_pay_success_info3 = 2131165628;
        public static final int bs_bs_dialog_paymanager_progress_title = 2131165754;
        public static final int bs_bs_dialog_security_error_title = 2131165661;
        public static final int bs_bs_dialog_sign_failed_confirm = 2131165690;
        public static final int bs_bs_dialog_sign_failed_network = 2131165692;
        public static final int bs_bs_dialog_sign_failed_positive = 2131165694;
        public static final int bs_bs_dialog_sign_failed_title = 2131165689;
        public static final int bs_bs_dialog_sign_failed_unknown = 2131165693;
        public static final int bs_bs_dialog_sign_failed_verify = 2131165691;
        public static final int bs_bs_dialog_sign_progress_title = 2131165749;
        public static final int bs_bs_dialog_sign_query_failed_positive = 2131165703;
        public static final int bs_bs_dialog_sign_query_failed_title = 2131165702;
        public static final int bs_bs_dialog_sign_query_title = 2131165751;
        public static final int bs_bs_dialog_sign_succeed_message = 2131165687;
        public static final int bs_bs_dialog_sign_succeed_positive = 2131165688;
        public static final int bs_bs_dialog_sign_succeed_title = 2131165686;
        public static final int bs_bs_dialog_unauth_descript = 2131165603;
        public static final int bs_bs_dialog_unauth_success_title = 2131165657;
        public static final int bs_bs_dialog_unauth_title = 2131165602;
        public static final int bs_bs_dialog_unsign_failed_positive = 2131165705;
        public static final int bs_bs_dialog_unsign_failed_title = 2131165704;
        public static final int bs_bs_dialog_unsign_failed_unlogin_message = 2131165706;
        public static final int bs_bs_dialog_unsign_progress_title = 2131165752;
        public static final int bs_bs_dialog_unsign_success_positive = 2131165708;
        public static final int bs_bs_dialog_unsign_success_title = 2131165707;
        public static final int bs_bs_dialog_verify_progress_title = 2131165748;
        public static final int bs_bs_error_account_error = 2131165774;
        public static final int bs_bs_error_account_invalid_error = 2131165793;
        public static final int bs_bs_error_account_issigned_already = 2131165804;
        public static final int bs_bs_error_account_sign_not_normal = 2131165794;
        public static final int bs_bs_error_account_signed_status_unnormal = 2131165788;
        public static final int bs_bs_error_amount_overrun_today = 2131165795;
        public static final int bs_bs_error_device_is_sign = 2131165805;
        public static final int bs_bs_error_device_signed_status_unnormal = 2131165789;
        public static final int bs_bs_error_external_sign_no_not_match = 2131165807;
        public static final int bs_bs_error_fail_to_pay = 2131165801;
        public static final int bs_bs_error_get_account_by_token_http_error = 2131165796;
        public static final int bs_bs_error_idcard_format_error = 2131165771;
        public static final int bs_bs_error_illegal_argument = 2131165769;
        public static final int bs_bs_error_illegal_service = 2131165770;
        public static final int bs_bs_error_illegal_user = 2131165772;
        public static final int bs_bs_error_mobile_bind_exceed_max_card_size = 2131165777;
        public static final int bs_bs_error_not_have_enough_balance = 2131165802;
        public static final int bs_bs_error_not_signed = 2131165792;
        public static final int bs_bs_error_order_invalid_error = 2131165797;
        public static final int bs_bs_error_over_allow_pay_amount = 2131165803;
        public static final int bs_bs_error_partner_sign_error = 2131165799;
        public static final int bs_bs_error_pay_param_error = 2131165798;
        public static final int bs_bs_error_pay_validatecode_exceed_limited = 2131165806;
        public static final int bs_bs_error_paytask_time_out = 2131165808;
        public static final int bs_bs_error_reget_ack_no = 2131165787;
        public static final int bs_bs_error_system_error = 2131165773;
        public static final int bs_bs_error_token_error = 2131165800;
        public static final int bs_bs_error_user_certify_not_allow_sign = 2131165779;
        public static final int bs_bs_error_user_has_block = 2131165780;
        public static final int bs_bs_error_user_mobile_not_allow_sign = 2131165778;
        public static final int bs_bs_error_user_not_exist = 2131165768;
        public static final int bs_bs_error_user_sign_not_found = 2131165790;
        public static final int bs_bs_error_user_status_error = 2131165791;
        public static final int bs_bs_error_validatecode_answer_error = 2131165783;
        public static final int bs_bs_error_validatecode_exceed_limited = 2131165785;
        public static final int bs_bs_error_validatecode_expired = 2131165784;
        public static final int bs_bs_error_validatecode_is_not_exist = 2131165786;
        public static final int bs_bs_error_verify_fail_of_binded_mobile = 2131165776;
        public static final int bs_bs_error_verify_fail_of_cert_no = 2131165782;
        public static final int bs_bs_error_verify_fail_of_mobile = 2131165775;
        public static final int bs_bs_error_verify_fail_of_real_name = 2131165781;
        public static final int bs_bs_message_header_taobao = 2131165680;
        public static final int bs_bs_pay_account_passward_error_security = 2131165662;
        public static final int bs_bs_pay_result_error_no_ordertype = 2131165667;
        public static final int bs_bs_pay_result_error_no_packagename = 2131165665;
        public static final int bs_bs_pay_result_error_no_permission = 2131165668;
        public static final int bs_bs_pay_result_error_no_task = 2131165666;
        public static final int bs_bs_pay_result_error_not_callback = 2131165664;
        public static final int bs_bs_pay_result_error_security_fail = 2131165663;
        public static final int bs_bs_paymanager_auth_action_text = 2131165678;
        public static final int bs_bs_paymanager_authed_status_text = 2131165676;
        public static final int bs_bs_paymanager_unauth_action_text = 2131165679;
        public static final int bs_bs_paymanager_unauthed_status_text = 2131165677;
        public static final int bs_bs_progress_toast_auth_apply_text = 2131165672;
        public static final int bs_bs_progress_toast_auth_query_text = 2131165671;
        public static final int bs_bs_progress_toast_loading_text = 2131165670;
        public static final int bs_bs_progress_toast_pay_text = 2131165673;
        public static final int bs_bs_progress_toast_qrcode_request_text = 2131165674;
        public static final int bs_bs_progress_toast_title_text = 2131165669;
        public static final int bs_bs_progress_toast_unauth_text = 2131165675;
        public static final int bs_bs_qrcode_scanner_success_title = 2131165641;
        public static final int bs_bs_qrcode_scanner_title_text = 2131165638;
        public static final int bs_bs_qrcode_title_descript_text = 2131165640;
        public static final int bs_bs_qrcode_title_mention_text = 2131165639;
        public static final int bs_bs_sms_verify_hint = 2131165767;
        public static final int bs_bs_unauth_action_title = 2131165645;
        public static final int bs_bs_view_nunber_keyboard_del = 2131165765;
        public static final int bs_bs_view_nunber_keyboard_ent = 2131165766;
        public static final int bs_bs_view_nunber_keyboard_num0 = 2131165764;
        public static final int bs_bs_view_nunber_keyboard_num1 = 2131165755;
        public static final int bs_bs_view_nunber_keyboard_num2 = 2131165756;
        public static final int bs_bs_view_nunber_keyboard_num3 = 2131165757;
        public static final int bs_bs_view_nunber_keyboard_num4 = 2131165758;
        public static final int bs_bs_view_nunber_keyboard_num5 = 2131165759;
        public static final int bs_bs_view_nunber_keyboard_num6 = 2131165760;
        public static final int bs_bs_view_nunber_keyboard_num7 = 2131165761;
        public static final int bs_bs_view_nunber_keyboard_num8 = 2131165762;
        public static final int bs_bs_view_nunber_keyboard_num9 = 2131165763;
        public static final int bs_bs_view_pay_confirm_account = 2131165729;
        public static final int bs_bs_view_pay_confirm_money = 2131165727;
        public static final int bs_bs_view_pay_confirm_name = 2131165728;
        public static final int bs_bs_view_pay_manager_sign_a_message = 2131165739;
        public static final int bs_bs_view_pay_manager_sign_a_positive = 2131165742;
        public static final int bs_bs_view_pay_manager_sign_b_message = 2131165740;
        public static final int bs_bs_view_pay_manager_sign_b_positive = 2131165743;
        public static final int bs_bs_view_pay_manager_sign_u_message = 2131165738;
        public static final int bs_bs_view_pay_manager_sign_u_positive = 2131165741;
        public static final int bs_bs_view_pay_manager_title = 2131165637;
        public static final int bs_bs_view_pay_pswconfirm_error_message = 2131165733;
        public static final int bs_bs_view_pay_pswconfirm_positive = 2131165732;
        public static final int bs_bs_view_pay_pswconfirm_static_text = 2131165731;
        public static final int bs_bs_view_pay_smsverify_reason = 2131165730;
        public static final int bs_bs_view_pay_title = 2131165726;
        public static final int bs_bs_view_paymanager_confirm_positive = 2131165737;
        public static final int bs_bs_view_sign_agreement = 2131165736;
        public static final int bs_bs_view_sign_agreement_negative = 2131165714;
        public static final int bs_bs_view_sign_agreement_positive = 2131165713;
        public static final int bs_bs_view_sign_agreement_title = 2131165712;
        public static final int bs_bs_view_sign_confirm_content_none = 2131165735;
        public static final int bs_bs_view_sign_confirm_content_title = 2131165734;
        public static final int bs_bs_view_sign_confirm_error_message = 2131165718;
        public static final int bs_bs_view_sign_confirm_error_positive = 2131165719;
        public static final int bs_bs_view_sign_confirm_error_title = 2131165717;
        public static final int bs_bs_view_sign_confirm_positive = 2131165716;
        public static final int bs_bs_view_sign_confirm_title = 2131165715;
        public static final int bs_bs_view_sign_smsverify_error_message = 2131165725;
        public static final int bs_bs_view_sign_smsverify_sendsms_timecount = 2131165721;
        public static final int bs_bs_view_sign_smsverify_sendsms_timeend = 2131165722;
        public static final int bs_bs_view_sign_smsverify_static_text = 2131165720;
        public static final int bs_bs_view_sign_smsverify_title = 2131165723;
        public static final int bs_bs_view_sign_smsverify_title_detail = 2131165724;
        public static final int bs_bs_view_unsign_message_local = 2131165744;
        public static final int bs_bs_view_unsign_message_remote = 2131165745;
        public static final int bs_bs_view_unsign_negative = 2131165747;
        public static final int bs_bs_view_unsign_positive = 2131165746;
        public static final int bs_cl_account_prefix = 2131166329;
        public static final int bs_cl_change_passwd_success = 2131166344;
        public static final int bs_cl_change_passwd_title = 2131166331;
        public static final int bs_cl_childlock_hasnot_set = 2131166338;
        public static final int bs_cl_childlock_modify = 2131166339;
        public static final int bs_cl_childlock_paswd_input_three_time = 2131166349;
        public static final int bs_cl_childlock_paswd_retrieve_back = 2131166350;
        public static final int bs_cl_childlock_paswd_try_agin = 2131166351;
        public static final int bs_cl_childlock_pswd = 2131166336;
        public static final int bs_cl_childlock_pswd_retrieve = 2131166335;
        public static final int bs_cl_childlock_set = 2131166333;
        public static final int bs_cl_childlock_shutdown = 2131166337;
        public static final int bs_cl_childlock_tip = 2131166342;
        public static final int bs_cl_childlock_toast_close = 2131166340;
        public static final int bs_cl_childlock_validate_passwd_error = 2131166334;
        public static final int bs_cl_clear = 2131166353;
        public static final int bs_cl_confirm = 2131166354;
        public static final int bs_cl_delete = 2131166352;
        public static final int bs_cl_error_ioexcption = 2131166357;
        public static final int bs_cl_error_network_HttpHostConnectException = 2131166361;
        public static final int bs_cl_error_network_InterruptedIOException = 2131166360;
        public static final int bs_cl_error_network_SocketException = 2131166362;
        public static final int bs_cl_error_network_UnknownHostException = 2131166359;
        public static final int bs_cl_error_network_other = 2131166363;
        public static final int bs_cl_error_res_not_exist = 2131166370;
        public static final int bs_cl_error_server_error = 2131166364;
        public static final int bs_cl_error_server_fail = 2131166365;
        public static final int bs_cl_error_server_invalid_params = 2131166367;
        public static final int bs_cl_error_server_no_api = 2131166368;
        public static final int bs_cl_error_server_sys = 2131166366;
        public static final int bs_cl_error_server_unsupportrequestmethod = 2131166369;
        public static final int bs_cl_error_unknow = 2131166355;
        public static final int bs_cl_error_unsupportencoding = 2131166358;
        public static final int bs_cl_error_urliliegal = 2131166356;
        public static final int bs_cl_eyunos_login_account_freeze = 2131166374;
        public static final int bs_cl_eyunos_login_account_frozen = 2131166375;
        public static final int bs_cl_eyunos_login_fail = 2131166371;
        public static final int bs_cl_eyunos_login_id_not_exist = 2131166376;
        public static final int bs_cl_eyunos_login_passwd_error = 2131166372;
        public static final int bs_cl_eyunos_login_success_but_not_open_yunos = 2131166373;
        public static final int bs_cl_i_knew = 2131166348;
        public static final int bs_cl_input_account_pwsd = 2131166332;
        public static final int bs_cl_please_login_first = 2131166379;
        public static final int bs_cl_please_login_go = 2131166378;
        public static final int bs_cl_reuse_same_passwd_fail = 2131166346;
        public static final int bs_cl_set_lock_title = 2131166330;
        public static final int bs_cl_set_passwd_fail = 2131166347;
        public static final int bs_cl_set_passwd_success = 2131166345;
        public static final int bs_cl_validate_account_passwd_fail_retry = 2131166377;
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
        public static final int hello = 2131165185;
        public static final int hello_world = 2131165831;
        public static final int invalid_parameter = 2131166093;
        public static final int jhs_about = 2131165900;
        public static final int jhs_across_string = 2131165942;
        public static final int jhs_about_tel = 2131165936;
		public static final int ytsdk_themeMarket_hot_title = 0x7f070473;
		public static final int ytsdk_themeMarket_not_open = 0x7f070474;
		public static final int ytsdk_shop_no_goods = 0x7f07046e;
		public static final int ytsdk_shop_all_goods = 0x7f07046f;
		public static final int ytsdk_set_default_address = 0x7f07044b;
		public static final int ytsdk_shop_location = 0x7f07045e;
		public static final int ytsdk_service_attitude = 0x7f07045f;
		public static final int ytsdk_symbol = 0x7f070463;
		public static final int ytsdk_set_defalut_success = 0x7f070465;
		public static final int ytsdk_set_defalut_faile = 0x7f070464;
		public static final int ytsdk_seller_has_send = 0x7f07046a;
		public static final int ytsdk_wait_pay = 0x7f070457;
		public static final int ytsdk_wait_confirm_goods = 0x7f070458;
		public static final int ytsdk_wait_send_goods = 0x7f070459;
		public static final int ytsdk_wait_seller_send = 0x7f07046b;
		public static final int ytsdk_submit_post_insurance = 0x7f0703de;
		public static final int ytsdk_tmall_transport_service_error = 0x7f0703e4;
		public static final int ytsdk_server_error = 0x7f070410;
		public static final int ytsdk_promotions = 0x7f070411;
		public static final int ytsdk_shop_index = 0x7f070409;
		public static final int ytsdk_toast_no_network_connection = 0x7f070394;
		public static final int ytsdk_unit = 0x7f070416;
		public static final int ytsdk_please_select_sku = 0x7f070417;
		public static final int ytsdk_recommend = 0x7f070396;
		public static final int ytsdk_set_network = 0x7f07039c;
		public static final int ytsdk_purchase = 0x7f070415;
		public static final int ytsdk_setting = 0x7f0703cd;
		public static final int ytsdk_title = 0x7f070390;
		public static final int ytsdk_start_sold = 0x7f070398;
		public static final int ytsdk_press_score = 0x7f07043b;
		public static final int ytsdk_prop_desc = 0x7f0703fd;
		public static final int ytsdk_prop_split_char = 0x7f070401;
		public static final int ytsdk_service_score = 0x7f07043a;
		public static final int ytsdk_shop_score = 0x7f0703ff;
		public static final int ytsdk_sold_count_string = 0x7f070392;
		public static final int ytsdk_tjb_title = 0x7f0703ed;
		public static final int ytsdk_shop_name = 0x7f0703fe;
		public static final int ytsdk_shop_rates = 0x7f070438;
		public static final int ytsdk_secure_pay_text_button = 0x7f0703f3;
		public static final int ytsdk_secure_pay_text = 0x7f0703f1;
		public static final int ytsdk_secure_pay_support_hongbao = 0x7f0703f4;
		public static final int ytsdk_post_checked_ok = 0x7f0703c5;
		public static final int ytsdk_secure_pay = 0x7f0703ef;
		public static final int ytsdk_sms_pay = 0x7f0703ee;
		public static final int ytsdk_receive_mobile = 0x7f0703e6;
		public static final int ytsdk_tmall_point_title = 0x7f0703ec;
		public static final int jhs_cancel = 0x7f0702fe;
		public static final int jhs_account_error = 0x7f070338;
		public static final int jhs_jump_error = 0x7f07036d;
		public static final int jhs_login_account_fail_confirm_message = 0x7f070348;
		public static final int jhs_login_confirm_message = 0x7f070347;
		public static final int jhs_login_time_out = 0x7f07034b;
		public static final int jhs_leave = 0x7f070300;
		public static final int jhs_invalid_parameter = 0x7f0702d8;
		public static final int jhs_join_timeout = 0x7f070341;
		public static final int jhs_change_account = 0x7f070349;
		public static final int jhs_switched_user = 0x7f070343;
		public static final int jhs_no_more_goods = 0x7f0702f1;
		public static final int jhs_sms_pay_text = 0x7f070320;
		public static final int jhs_shengxian = 0x7f070382;
		public static final int jhs_start_sold = 0x7f0702d1;
		public static final int jhs_buy_desc = 0x7f070333;
		public static final int jhs_confirm = 0x7f0702fd;
		public static final int jhs_data_error = 0x7f07036c;
		public static final int jhs_detail_sold_desc = 0x7f0702e4;
		public static final int jhs_dollar_sign = 0x7f0702f4;
		public static final int jhs_dis_conuter = 0x7f07036a;
		public static final int jhs_detail_status_over = 0x7f0702eb;
		public static final int jhs_detail_seller_gap_diyu_desc = 0x7f0702e1;
		public static final int jhs_detail_seller_gap_gaoyu_desc = 0x7f0702e2;
		public static final int jhs_detail_seller_gap_chiping_desc = 0x7f0702e3;
		public static final int jhs_detail_status_no_stock = 0x7f0702ea;
		public static final int jhs_detail_itemnum_desc = 0x7f0702e5;
		public static final int jhs_detail_status_not_start = 0x7f0702e9;
		public static final int jhs_discount_unit = 0x7f0702f3;
		public static final int jhs_discount = 0x7f0702ca;
		public static final int jhs_curr_goods_not_stock = 0x7f0702ef;
		public static final int jhs_economization_info = 0x7f070318;
		public static final int jhs_is_first_goods = 0x7f0702f2;
		public static final int jhs_loginout_desc = 0x7f07035d;
		public static final int jhs_myorder_gong = 0x7f070350;
		public static final int jhs_myorder_jian = 0x7f070351;
		public static final int jhs_myorder_pay = 0x7f07034f;
		public static final int jhs_myorder_pay_fail = 0x7f070353;
		public static final int jhs_no_check_code = 0x7f070319;
		public static final int jhs_myorder_pay_success = 0x7f070352;
		public static final int jhs_myorder_close = 0x7f07034d;
		public static final int jhs_myorder_success = 0x7f07034e;
		public static final int jhs_myorder_warn = 0x7f07034c;
		public static final int jhs_network_error_goto_set = 0x7f070306;
		public static final int jhs_open_setting_activity_error = 0x7f070388;
		public static final int jhs_no_address = 0x7f070334;
		public static final int jhs_prop_split_char = 0x7f07032f;
		public static final int jhs_recommend = 0x7f0702cd;
		public static final int jhs_server_error = 0x7f070339;
		public static final int jhs_no_pay = 0x7f070337;
		public static final int jhs_no_category = 0x7f0702fb;
		public static final int jhs_no_comment = 0x7f070330;
		public static final int jhs_sorry_can_not_buy = 0x7f070342;
		public static final int jhs_video_error = 0x7f070377;
		public static final int jhs_no_item_data = 0x7f070332;
		public static final int jhs_tmall_transport_service_error = 0x7f07031a;
		public static final int jhs_ju_video = 0x7f070376;
		public static final int jhs_pay_time_diff = 0x7f070317;
		public static final int jhs_quanbu = 0x7f0702ce;
		public static final int jhs_switched_user_on_order = 0x7f07035b;
		public static final int jhs_user_login_out = 0x7f070344;
		public static final int jhs_address_not_selected = 0x7f070316;
		public static final int jhs_alipay_init_fail = 0x7f07031c;
		public static final int jhs_b_shop = 0x7f070331;
		public static final int jhs_can_not_buy = 0x7f070336;
		public static final int jhs_cityset_tip = 0x7f07037d;
		public static final int jhs_confirm_is_over = 0x7f070328;
		public static final int jhs_confirm_no_stock = 0x7f070329;
		public static final int jhs_confirm_not_start = 0x7f070327;
		public static final int jhs_exceed_purchase = 0x7f070335;
		public static final int jhs_go_login = 0x7f07034a;
		public static final int jhs_pinpai_num = 0x7f070372;
		public static final int jhs_setting = 0x7f0702fc;
		public static final int jhs_tv_gou_curplay = 0x7f070324;
		public static final int jhs_tvgou_not_data = 0x7f07037e;
		public static final int ytsdk_sms_pay_text = 0x7f0703f0;
		public static final int ytsdk_sms_pay_text_button = 0x7f0703f2;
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
		public static final int glass_alert_dialog = 0x7f030055;
		public static final int jhs_about = 0x7f030056;
		public static final int jhs_brand_item_detail = 0x7f030057;
		public static final int jhs_category_activity = 0x7f030058;
		public static final int jhs_category_fragment = 0x7f030059;
		public static final int jhs_category_goods_normal_item = 0x7f03005a;
		public static final int jhs_category_goods_normal_item_info = 0x7f03005b;
		public static final int jhs_category_goods_recommend_item = 0x7f03005c;
		public static final int jhs_category_goods_video_item = 0x7f03005d;
		public static final int jhs_category_home_index = 0x7f03005e;
		public static final int jhs_category_home_item_page = 0x7f03005f;
		public static final int jhs_category_home_page = 0x7f030060;
		public static final int jhs_category_normal_item_new = 0x7f030061;
		public static final int jhs_category_page_item = 0x7f030062;
		public static final int jhs_cityset_activity = 0x7f030063;
		public static final int jhs_cityset_item = 0x7f030064;
		public static final int jhs_classification_activity = 0x7f030065;
		public static final int jhs_custom_dialog = 0x7f030066;
		public static final int jhs_detail_activity_comments = 0x7f030067;
		public static final int jhs_detail_activity_evaluateinfo = 0x7f030068;
		public static final int jhs_detail_activity_juhuasuan = 0x7f030069;
		public static final int jhs_detail_activity_props = 0x7f03006a;
		public static final int jhs_dialog_join_sure = 0x7f03006b;
		public static final int jhs_dialog_pay = 0x7f03006c;
		public static final int jhs_dialog_select_category = 0x7f03006d;
		public static final int jhs_dialog_select_city = 0x7f03006e;
		public static final int jhs_dialog_wait_progress = 0x7f03006f;
		public static final int jhs_frame_homepage_frongimg = 0x7f030070;
		public static final int jhs_home_activity = 0x7f030071;
		public static final int jhs_home_category_item_image = 0x7f030072;
		public static final int jhs_localgood_activity = 0x7f030073;
		public static final int jhs_media_controller = 0x7f030074;
		public static final int jhs_media_pause_play = 0x7f030075;
		public static final int jhs_navigation_item = 0x7f030076;
		public static final int jhs_order_activity = 0x7f030077;
		public static final int jhs_order_activity_listview = 0x7f030078;
		public static final int jhs_order_submit_activity = 0x7f030079;
		public static final int jhs_order_submit_activity_address = 0x7f03007a;
		public static final int jhs_order_submit_activity_post = 0x7f03007b;
		public static final int jhs_pingpai_page = 0x7f03007c;
		public static final int jhs_pinpaituan_activity = 0x7f03007d;
		public static final int jhs_recommend_fragment = 0x7f03007e;
		public static final int jhs_style_alert_dialog = 0x7f03007f;
		public static final int jhs_sure_join = 0x7f030080;
		public static final int jhs_tvgou_fragment = 0x7f030081;
		public static final int jhs_tvgou_fragment_listview = 0x7f030082;
		public static final int jhs_tvgouhome_activity = 0x7f030083;
		public static final int jhs_tvgouhome_detail_bar = 0x7f030084;
		public static final int jhs_tvgouhome_gallery_item = 0x7f030085;
		public static final int jhs_tvgouhome_remaingtime = 0x7f030086;
		public static final int jhs_video_fragment = 0x7f030087;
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
	}


	public static final class menu {
		public static final int main = 0x7f0f0001;
		public static final int bs_wb_tvsimple_browser = 0x7f0f0000;
	}


	public static final class integer {
		public static final int tui_config_alertDialogDefaultDur=0x7f0b0000;
		public static final int tui_config_fragmentDefaultDur=0x7f0b0001;
		public static final int tui_config_activityDefaultDur=0x7f0b0002;
		public static final int tui_config_taskShortDur=0x7f0b0003;
		public static final int tui_config_taskDelayDur=0x7f0b0004;
		public static final int tui_config_taskDefaultDur = 0x7f0b0005;
		public static final int tui_config_animation_short_duration = 0x7f0b0007;
		public static final int tui_config_animation_duration = 0x7f0b0006;
		public static final int sso_version_code = 0x7f0b0008;
	}


	public static final class raw {
		public static final int progress_curve_file_fq_l = 0x7f060001;
		public static final int progress_curve_file_h_l = 0x7f060002;
		public static final int progress_curve_file_m_l = 0x7f060003;
		public static final int progress_curve_file_q_l = 0x7f060004;
	}


	public static final class drawable {

        public static final int alert_dialog_back_btn = 0x7f020000;

        public static final int alert_dialog_btn_bg = 0x7f020001;

        public static final int alert_dialog_btn_normal = 0x7f020002;

        public static final int alert_dialog_btn_sel = 0x7f020003;

        public static final int alert_dialog_single_btn_bg = 0x7f020004;
		public static final int ju_home_third_01 = 0x7f0201b8;
		public static final int ju_home_third_02 = 0x7f0201b9;

		public static final int juhuasuan = 0x7f0201ba;
		public static final int jhs_tvgou_video_info_background = 0x7f0201ac;
		// 加载图标
		public static final int loading_point = 0x7f0201bc;

		public static final int retrieve_edittext_bg = 0x7f0201e1;

		public static final int retrieve_passwd_confirmbtn = 0x7f0201e2;

		public static final int seekbar_bg = 0x7f0201e3;
		public static final int seekbar_progress = 0x7f0201e4;
		public static final int seekbar_secondprogress = 0x7f0201e5;

		public static final int statusbar_icon_bluetooth_actived = 0x7f0201e6;

		public static final int statusbar_icon_bluetooth_normal = 0x7f0201e7;

		public static final int tui_ic_ethernet_normal = 0x7f0201e8;
		public static final int tui_ic_ethernetexception = 0x7f0201e9;
		public static final int tui_ic_wlanexception_normal = 0x7f0201ea;
		public static final int tui_sys_wifi_signal_1 = 0x7f0201eb;
		public static final int tui_sys_wifi_signal_2 = 0x7f0201ec;
		public static final int tui_sys_wifi_signal_3 = 0x7f0201ed;
		public static final int tui_sys_wifi_signal_4 = 0x7f0201ee;
		public static final int wifi_display = 0x7f0201f1;

		public static final int video_error_big = 0x7f0201ef;

		public static final int video_error_small = 0x7f0201f0;

		public static final int ytsdk_collect_item_bg = 0x7f02026c;
		public static final int ytsdk_collect_item_focus = 0x7f02026d;
		public static final int ytsdk_comment_tab_selector = 0x7f02026e;
		public static final int ytsdk_detail_activity_horizontal_line = 0x7f02026f;
		public static final int ytsdk_detail_activity_vertical_line = 0x7f020270;
		public static final int ytsdk_detail_button_focus_shape = 0x7f020271;
		public static final int ytsdk_detail_button_selector = 0x7f020272;
		public static final int ytsdk_detail_button_shape = 0x7f020273;
		public static final int ytsdk_detail_buy_selector = 0x7f020274;
		public static final int ytsdk_detail_comment_border_focus_shape = 0x7f020275;
		public static final int ytsdk_detail_comment_border_shape = 0x7f020276;
		public static final int ytsdk_detail_comment_item_shape = 0x7f020277;
		public static final int ytsdk_detail_comment_shape = 0x7f020278;
		public static final int ytsdk_detail_rating_bar = 0x7f020279;
		public static final int ytsdk_detail_relevant_shape = 0x7f02027a;
		public static final int ytsdk_detail_relevent_item_selector = 0x7f02027b;
		public static final int ytsdk_detail_repeat_x_bg = 0x7f02027c;
		public static final int ytsdk_detail_scroll_bg_shape = 0x7f02027d;
		public static final int ytsdk_detail_tb_listview_selector = 0x7f02027e;
		public static final int ytsdk_detail_tmall_button_focus_shape = 0x7f02027f;
		public static final int ytsdk_detail_tmall_button_selector = 0x7f020280;
		public static final int ytsdk_icon = 0x7f020281;
		public static final int ytsdk_item_focus = 0x7f020282;
		public static final int ytsdk_item_list_selector = 0x7f020283;
		public static final int ytsdk_logistics_shade = 0x7f020284;
		public static final int ytsdk_navigation_text_selector = 0x7f020285;
		public static final int ytsdk_normal = 0x7f020286;
		public static final int ytsdk_order_list_shape = 0x7f020287;
		public static final int ytsdk_order_shape = 0x7f020288;
		public static final int ytsdk_pay_dialog_bg = 0x7f020289;
		public static final int ytsdk_pay_selector = 0x7f02028a;
		public static final int ytsdk_rating_star_bar_gray = 0x7f02028b;
		public static final int ytsdk_rating_star_bar_orange = 0x7f02028c;
		public static final int ytsdk_scrollbar = 0x7f02028d;
		public static final int ytsdk_secure_pay_focus = 0x7f02028e;
		public static final int ytsdk_secure_pay_normal = 0x7f02028f;
		public static final int ytsdk_secure_pay_selector = 0x7f020290;
		public static final int ytsdk_seg_line = 0x7f020291;
		public static final int ytsdk_selector_sku_num = 0x7f020292;
		public static final int ytsdk_selector_sku_num_left = 0x7f020293;
		public static final int ytsdk_selector_sku_num_right = 0x7f020294;
		public static final int ytsdk_selector_sku_text = 0x7f020295;
		public static final int ytsdk_shop_good_item_bg = 0x7f020296;
		public static final int ytsdk_sms_pay_normal = 0x7f020297;
		public static final int ytsdk_style_alert_dialog_button_selector = 0x7f020298;
		public static final int ytsdk_submit_button_selector = 0x7f020299;
		public static final int ytsdk_submit_post_bg_selector = 0x7f02029a;
		public static final int ytsdk_tab_selector = 0x7f02029b;
		public static final int ytsdk_text_shape = 0x7f02029c;
		public static final int ytsdk_topics_default = 0x7f02029d;
		public static final int ytsdk_topics_item_focus = 0x7f02029e;
		public static final int ytsdk_topics_item_normal = 0x7f02029f;
		public static final int ytsdk_touming = 0x7f0202a0;
		public static final int ytsdk_tv_zthd_qp_offerfocus = 0x7f0202a1;
		public static final int ytsdk_tv_zthd_sale = 0x7f0202a2;
		public static final int ytsdk_ui2_address_chose = 0x7f0202a3;
		public static final int ytsdk_ui2_address_chose_focus = 0x7f0202a4;
		public static final int ytsdk_ui2_address_focus = 0x7f0202a5;
		public static final int ytsdk_ui2_address_mask = 0x7f0202a6;
		public static final int ytsdk_ui2_address_mytaobao = 0x7f0202a7;
		public static final int ytsdk_ui2_address_unchose = 0x7f0202a8;
		public static final int ytsdk_ui2_address_unchose_focus = 0x7f0202a9;
		public static final int ytsdk_ui2_collect_view_focus_icon = 0x7f0202aa;
		public static final int ytsdk_ui2_common_background = 0x7f0202ab;
		public static final int ytsdk_ui2_common_goods_default = 0x7f0202ac;
		public static final int ytsdk_ui2_common_mask_bottom = 0x7f0202ad;
		public static final int ytsdk_ui2_common_mask_top = 0x7f0202ae;
		public static final int ytsdk_ui2_common_nextbutton_focus = 0x7f0202af;
		public static final int ytsdk_ui2_common_nextbutton_normal = 0x7f0202b0;
		public static final int ytsdk_ui2_common_nodata_cat = 0x7f0202b1;
		public static final int ytsdk_ui2_coupon_100 = 0x7f0202b2;
		public static final int ytsdk_ui2_coupon_50 = 0x7f0202b3;
		public static final int ytsdk_ui2_coupon_other = 0x7f0202b4;
		public static final int ytsdk_ui2_detail_button_focus = 0x7f0202b5;
		public static final int ytsdk_ui2_detail_cart_focus = 0x7f0202b6;
		public static final int ytsdk_ui2_detail_collect_focus = 0x7f0202b7;
		public static final int ytsdk_ui2_detail_comment_tab_focus = 0x7f0202b8;
		public static final int ytsdk_ui2_detail_comment_tab_unfocus = 0x7f0202b9;
		public static final int ytsdk_ui2_detail_relevant_bg_black = 0x7f0202ba;
		public static final int ytsdk_ui2_detail_relevant_focus = 0x7f0202bb;
		public static final int ytsdk_ui2_detail_relevant_mask = 0x7f0202bc;
		public static final int ytsdk_ui2_detail_screen_bg = 0x7f0202bd;
		public static final int ytsdk_ui2_detail_scrollbar = 0x7f0202be;
		public static final int ytsdk_ui2_detail_shop_focus = 0x7f0202bf;
		public static final int ytsdk_ui2_detail_star = 0x7f0202c0;
		public static final int ytsdk_ui2_detail_star_focus = 0x7f0202c1;
		public static final int ytsdk_ui2_detail_taobao = 0x7f0202c2;
		public static final int ytsdk_ui2_detail_taobao_focus = 0x7f0202c3;
		public static final int ytsdk_ui2_detail_taobao_gray = 0x7f0202c4;
		public static final int ytsdk_ui2_detail_taobao_green = 0x7f0202c5;
		public static final int ytsdk_ui2_detail_taobao_icon = 0x7f0202c6;
		public static final int ytsdk_ui2_detail_taobao_icon_gray = 0x7f0202c7;
		public static final int ytsdk_ui2_detail_taobao_icon_green = 0x7f0202c8;
		public static final int ytsdk_ui2_detail_tmall_button = 0x7f0202c9;
		public static final int ytsdk_ui2_detail_tmall_button_focus = 0x7f0202ca;
		public static final int ytsdk_ui2_detail_tmall_button_gray = 0x7f0202cb;
		public static final int ytsdk_ui2_detail_tmall_button_green = 0x7f0202cc;
		public static final int ytsdk_ui2_detail_tmall_button_normal = 0x7f0202cd;
		public static final int ytsdk_ui2_detail_tmall_cart_focus = 0x7f0202ce;
		public static final int ytsdk_ui2_detail_tmall_cart_normal = 0x7f0202cf;
		public static final int ytsdk_ui2_detail_tmall_collect_focus = 0x7f0202d0;
		public static final int ytsdk_ui2_detail_tmall_collect_normal = 0x7f0202d1;
		public static final int ytsdk_ui2_detail_tmall_focus = 0x7f0202d2;
		public static final int ytsdk_ui2_detail_tmall_icon = 0x7f0202d3;
		public static final int ytsdk_ui2_detail_tmall_icon_gray = 0x7f0202d4;
		public static final int ytsdk_ui2_detail_tmall_icon_green = 0x7f0202d5;
		public static final int ytsdk_ui2_detail_tmall_relevant_focus = 0x7f0202d6;
		public static final int ytsdk_ui2_detail_tmall_scrollbar = 0x7f0202d7;
		public static final int ytsdk_ui2_detail_tmall_shop_focus = 0x7f0202d8;
		public static final int ytsdk_ui2_detail_tmall_shop_normal = 0x7f0202d9;
		public static final int ytsdk_ui2_detail_tmall_word_bg = 0x7f0202da;
		public static final int ytsdk_ui2_detail_word_bg = 0x7f0202db;
		public static final int ytsdk_ui2_dialog_bg = 0x7f0202dc;
		public static final int ytsdk_ui2_dialog_button = 0x7f0202dd;
		public static final int ytsdk_ui2_dialog_button_h = 0x7f0202de;
		public static final int ytsdk_ui2_edit_address_left = 0x7f0202df;
		public static final int ytsdk_ui2_edit_address_right = 0x7f0202e0;
		public static final int ytsdk_ui2_goodlist_default_image = 0x7f0202e1;
		public static final int ytsdk_ui2_goodlist_free_postage = 0x7f0202e2;
		public static final int ytsdk_ui2_goodlist_item_bg = 0x7f0202e3;
		public static final int ytsdk_ui2_goodlist_item_default = 0x7f0202e4;
		public static final int ytsdk_ui2_goodlist_left_focus = 0x7f0202e5;
		public static final int ytsdk_ui2_goodlist_left_select = 0x7f0202e6;
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend = 0x7f0202e7;
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend_opaque = 0x7f0202e8;
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend = 0x7f0202e9;
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend_opaque = 0x7f0202ea;
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend = 0x7f0202eb;
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque = 0x7f0202ec;
		public static final int ytsdk_ui2_goodlist_menulogo_default = 0x7f0202ed;
		public static final int ytsdk_ui2_goodlist_menulogo_default_opaque = 0x7f0202ee;
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend = 0x7f0202ef;
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque = 0x7f0202f0;
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend = 0x7f0202f1;
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend_opaque = 0x7f0202f2;
		public static final int ytsdk_ui2_goods_item_selector = 0x7f0202f3;
		public static final int ytsdk_ui2_goodslist_bg = 0x7f0202f4;
		public static final int ytsdk_ui2_item_phone_focus = 0x7f0202f5;
		public static final int ytsdk_ui2_item_phone_normal = 0x7f0202f6;
		public static final int ytsdk_ui2_item_view_bg = 0x7f0202f7;
		public static final int ytsdk_ui2_loading = 0x7f0202f8;
		public static final int ytsdk_ui2_loading_tb_01 = 0x7f0202f9;
		public static final int ytsdk_ui2_loading_tb_02 = 0x7f0202fa;
		public static final int ytsdk_ui2_loading_tb_03 = 0x7f0202fb;
		public static final int ytsdk_ui2_loading_tb_04 = 0x7f0202fc;
		public static final int ytsdk_ui2_loading_tb_05 = 0x7f0202fd;
		public static final int ytsdk_ui2_loading_tb_06 = 0x7f0202fe;
		public static final int ytsdk_ui2_loading_tb_07 = 0x7f0202ff;
		public static final int ytsdk_ui2_loading_tb_08 = 0x7f020300;
		public static final int ytsdk_ui2_logisticd_dot = 0x7f020301;
		public static final int ytsdk_ui2_logistics_bg = 0x7f020302;
		public static final int ytsdk_ui2_logistics_car = 0x7f020303;
		public static final int ytsdk_ui2_logistics_line_h = 0x7f020304;
		public static final int ytsdk_ui2_logistics_line_v = 0x7f020305;
		public static final int ytsdk_ui2_logistics_logo_baishi = 0x7f020306;
		public static final int ytsdk_ui2_logistics_logo_debang = 0x7f020307;
		public static final int ytsdk_ui2_logistics_logo_dhl = 0x7f020308;
		public static final int ytsdk_ui2_logistics_logo_ems = 0x7f020309;
		public static final int ytsdk_ui2_logistics_logo_eyoubao = 0x7f02030a;
		public static final int ytsdk_ui2_logistics_logo_lianbang = 0x7f02030b;
		public static final int ytsdk_ui2_logistics_logo_sf = 0x7f02030c;
		public static final int ytsdk_ui2_logistics_logo_sto = 0x7f02030d;
		public static final int ytsdk_ui2_logistics_logo_tiantian = 0x7f02030e;
		public static final int ytsdk_ui2_logistics_logo_yuantong = 0x7f02030f;
		public static final int ytsdk_ui2_logistics_logo_yunda = 0x7f020310;
		public static final int ytsdk_ui2_logistics_logo_zhongtong = 0x7f020311;
		public static final int ytsdk_ui2_mytaobao_bg = 0x7f020312;
		public static final int ytsdk_ui2_mytaobao_collection = 0x7f020313;
		public static final int ytsdk_ui2_mytaobao_coupon = 0x7f020314;
		public static final int ytsdk_ui2_mytaobao_focus = 0x7f020315;
		public static final int ytsdk_ui2_mytaobao_item_bg = 0x7f020316;
		public static final int ytsdk_ui2_mytaobao_item_default = 0x7f020317;
		public static final int ytsdk_ui2_mytaobao_item_flow = 0x7f020318;
		public static final int ytsdk_ui2_mytaobao_order = 0x7f020319;
		public static final int ytsdk_ui2_nothing = 0x7f02031a;
		public static final int ytsdk_ui2_order_close = 0x7f02031b;
		public static final int ytsdk_ui2_order_complete = 0x7f02031c;
		public static final int ytsdk_ui2_order_item_bg_focus = 0x7f02031d;
		public static final int ytsdk_ui2_order_item_bg_normal = 0x7f02031e;
		public static final int ytsdk_ui2_order_line = 0x7f02031f;
		public static final int ytsdk_ui2_order_tag = 0x7f020320;
		public static final int ytsdk_ui2_shop_classify_foucs_tamll = 0x7f020321;
		public static final int ytsdk_ui2_shop_classify_foucs_taobao = 0x7f020322;
		public static final int ytsdk_ui2_shop_logo_taobao = 0x7f020323;
		public static final int ytsdk_ui2_shop_logo_tmall = 0x7f020324;
		public static final int ytsdk_ui2_sku_choose_disable = 0x7f020325;
		public static final int ytsdk_ui2_sku_choose_focus = 0x7f020326;
		public static final int ytsdk_ui2_sku_choose_normal = 0x7f020327;
		public static final int ytsdk_ui2_sku_choose_select = 0x7f020328;
		public static final int ytsdk_ui2_sku_choose_select_focus = 0x7f020329;
		public static final int ytsdk_ui2_sku_content_bg = 0x7f02032a;
		public static final int ytsdk_ui2_sku_content_bg_right = 0x7f02032b;
		public static final int ytsdk_ui2_sku_fade_bottom = 0x7f02032c;
		public static final int ytsdk_ui2_sku_fade_top = 0x7f02032d;
		public static final int ytsdk_ui2_sku_leftarrow_disable = 0x7f02032e;
		public static final int ytsdk_ui2_sku_leftarrow_focus = 0x7f02032f;
		public static final int ytsdk_ui2_sku_leftarrow_normal = 0x7f020330;
		public static final int ytsdk_ui2_sku_num_focus = 0x7f020331;
		public static final int ytsdk_ui2_sku_num_normal = 0x7f020332;
		public static final int ytsdk_ui2_sku_rightarrow_disable = 0x7f020333;
		public static final int ytsdk_ui2_sku_rightarrow_focus = 0x7f020334;
		public static final int ytsdk_ui2_sku_rightarrow_normal = 0x7f020335;
		public static final int ytsdk_ui2_submit_address_focus = 0x7f020336;
		public static final int ytsdk_ui2_submit_address_normal = 0x7f020337;
		public static final int ytsdk_ui2_submit_address_select = 0x7f020338;
		public static final int ytsdk_ui2_submit_address_select_focus = 0x7f020339;
		public static final int ytsdk_ui2_submit_button_focus = 0x7f02033a;
		public static final int ytsdk_ui2_submit_button_normal = 0x7f02033b;
		public static final int ytsdk_ui2_submit_content_bg = 0x7f02033c;
		public static final int ytsdk_ui2_submit_fade_bottom = 0x7f02033d;
		public static final int ytsdk_ui2_submit_fade_top = 0x7f02033e;
		public static final int ytsdk_ui2_submit_line = 0x7f02033f;
		public static final int ytsdk_ui2_submit_line_long = 0x7f020340;
		public static final int ytsdk_ui2_thememarket_classify_foucs_1 = 0x7f020341;
		public static final int ytsdk_ui2_thememarket_classify_foucs_2 = 0x7f020342;
		public static final int ytsdk_ui2_thememarket_classify_foucs_3 = 0x7f020343;
		public static final int ytsdk_ui2_thememarket_classify_foucs_4 = 0x7f020344;
		public static final int ytsdk_ui2_thememarket_classify_foucs_5 = 0x7f020345;
		public static final int ytsdk_ui2_thememarket_classify_select = 0x7f020346;
		public static final int ytsdk_ui2_thememarket_down_1 = 0x7f020347;
		public static final int ytsdk_ui2_thememarket_down_2 = 0x7f020348;
		public static final int ytsdk_ui2_thememarket_down_3 = 0x7f020349;
		public static final int ytsdk_ui2_thememarket_down_4 = 0x7f02034a;
		public static final int ytsdk_ui2_thememarket_down_5 = 0x7f02034b;
		public static final int ytsdk_ui2_thememarket_recommend_1 = 0x7f02034c;
		public static final int ytsdk_ui2_thememarket_recommend_2 = 0x7f02034d;
		public static final int ytsdk_ui2_thememarket_up_1 = 0x7f02034e;
		public static final int ytsdk_ui2_thememarket_up_2 = 0x7f02034f;
		public static final int ytsdk_ui2_thememarket_up_3 = 0x7f020350;
		public static final int ytsdk_ui2_thememarket_up_4 = 0x7f020351;
		public static final int ytsdk_ui2_thememarket_up_5 = 0x7f020352;
		public static final int ytsdk_ui2_topic_button_focus = 0x7f020353;
		public static final int ytsdk_ui2_wifi_0 = 0x7f020354;
		public static final int ytsdk_ui2_wifi_1 = 0x7f020355;
		public static final int ytsdk_ui2_wifi_2 = 0x7f020356;
		public static final int ytsdk_ui2_wifi_3 = 0x7f020357;
		public static final int ytsdk_ui2_wifi_4 = 0x7f020358;
		public static final int ytsdk_ui2_workshop_default_danlei = 0x7f020359;
		public static final int ytsdk_ui2_workshop_default_duolei = 0x7f02035a;
		public static final int ytsdk_ui2_workshop_item_focus_danlei = 0x7f02035b;
		public static final int ytsdk_ui2_workshop_item_focus_fenlei = 0x7f02035c;
		public static final int ytsdk_wifi_level_selector = 0x7f02035d;
		public static final int ytsdk_workshop_item_select = 0x7f02035e;	
		public static final int jhs_user=0x7f0201ad;
		
		public static final int jhs_user_h=0x7f0201ae;
		
		public static final int jhs_whole_focus_720=0x7f0201b5;
		
		public static final int jhs_whole_normal_720=0x7f0201b6;
		
		public static final int jhs_wait_progress_bg=0x7f0201b4;
		
		public static final int jhs_video_tui_progressbar_normal=0x7f0201b3;
		
		public static final int jhs_video_tui_progressbar_loaded=0x7f0201b2;
		
		
		public static final int jhs_video_tui_progressbar_focus=0x7f0201b1;
		
		public static final int jhs_video_tui_progressbar_bg=0x7f0201b0;
		
		public static final int jhs_video_loding=0x7f0201af;
        public static final int jhs_4th_detail_bottom_remainingtime = 0x7f0200cb;

        public static final int jhs_4th_move_list_focus = 0x7f0200d1;

        public static final int jhs_box = 0x7f0200e0;

        public static final int jhs_box_right = 0x7f0200e1;

        public static final int jhs_brand_detail_botton_bg = 0x7f0200e5;

        public static final int jhs_brand_detail_botton_bg_pre = 0x7f0200e6;

        public static final int jhs_brand_detail_focus = 0x7f0200e7;

        public static final int jhs_brand_item_default_image = 0x7f0200ea;

        public static final int jhs_button_state_buy = 0x7f0200f6;

        public static final int jhs_button_state_detail = 0x7f0200f7;

        public static final int jhs_button_state_start = 0x7f0200f9;

        public static final int jhs_buy_h = 0x7f0200fb;

        public static final int jhs_category_page_left_hint = 0x7f0200ff;

        public static final int jhs_category_page_left_hint_disable = 0x7f020100;

        public static final int jhs_category_page_right_hint = 0x7f020101;

        public static final int jhs_category_page_right_hint_disable = 0x7f020102;

        public static final int jhs_classification_discount_small = 0x7f02010a;

        public static final int jhs_detail_discount1 = 0x7f020112;

        public static final int jhs_detail_discount2 = 0x7f020113;

        public static final int jhs_detail_discount3 = 0x7f020114;

        public static final int jhs_dialog_btn_bg_buy = 0x7f020117;

        public static final int jhs_dialog_btn_bg_buy_focus = 0x7f020118;

        public static final int jhs_dialog_btn_bg_detail = 0x7f020119;

        public static final int jhs_dialog_btn_bg_detail_focus = 0x7f02011a;

        public static final int jhs_focus = 0x7f02011f;

        public static final int jhs_goodlist_item_selector = 0x7f020125;

        public static final int jhs_goods_item_frame = 0x7f020126;

        public static final int jhs_img_discount_disable = 0x7f020128;

        public static final int jhs_img_discount_normal = 0x7f020129;

        public static final int jhs_img_discount_start = 0x7f02012a;

        public static final int jhs_item_bg = 0x7f02012d;

        public static final int jhs_item_default_image = 0x7f02012e;

        public static final int jhs_item_info_bg = 0x7f020130;

        public static final int jhs_jinxingzhong = 0x7f020133;

        public static final int jhs_left = 0x7f020134;

        public static final int jhs_left_d = 0x7f020135;

        public static final int jhs_logo = 0x7f020137;

        public static final int jhs_navigation_ani_0 = 0x7f02013b;

        public static final int jhs_navigation_animaition_down = 0x7f020142;

        public static final int jhs_navigation_animaition_up = 0x7f020143;

        public static final int jhs_navigation_focus = 0x7f020144;

        public static final int jhs_navigation_item_bg_selector = 0x7f020145;

        public static final int jhs_next_step_button_down = 0x7f02014a;

        public static final int jhs_next_step_button_up = 0x7f02014b;

        public static final int jhs_no_stock = 0x7f02014d;

        public static final int jhs_not_start = 0x7f02014f;

        public static final int jhs_over = 0x7f020157;

        public static final int jhs_payment = 0x7f02015a;

        public static final int jhs_pingpaituan_discount = 0x7f02015b;

        public static final int jhs_post_spinner_item_selector = 0x7f02015e;

        public static final int jhs_recommend_focus1 = 0x7f020161;

        public static final int jhs_recommend_focus2 = 0x7f020162;

        public static final int jhs_recommend_focus3 = 0x7f020163;

        public static final int jhs_recommend_img_discount_disable = 0x7f020164;

        public static final int jhs_recommend_img_discount_normal = 0x7f020165;

        public static final int jhs_recommend_img_discount_start = 0x7f020166;

        public static final int jhs_right = 0x7f020169;

        public static final int jhs_right_d = 0x7f02016a;

        public static final int jhs_selector_sku_text = 0x7f020173;

        public static final int jhs_shade_left = 0x7f020174;

        public static final int jhs_shade_right = 0x7f020175;

        public static final int jhs_ship = 0x7f020177;

        public static final int jhs_sku_choose_focus = 0x7f02017a;

        public static final int jhs_sku_choose_focus_h = 0x7f02017b;

        public static final int jhs_sku_choose_h = 0x7f02017c;

        public static final int jhs_sku_choose_n = 0x7f02017d;

        public static final int jhs_sold_over = 0x7f02017f;

        public static final int jhs_start_time = 0x7f020181;

        public static final int jhs_tui_bg_focus = 0x7f020188;

        public static final int jhs_tui_grid_focus = 0x7f020189;

        public static final int jhs_tui_ic_mediacontroller_pause = 0x7f020196;

        public static final int jhs_tui_ic_mediacontroller_play = 0x7f020199;

        public static final int jhs_tui_recommend_focus = 0x7f0201a3;

        public static final int jhs_tv_gou_list_bar_bg = 0x7f0201a5;

        public static final int jhs_tv_gou_small_nostart = 0x7f0201a6;

        public static final int jhs_tv_gou_small_over = 0x7f0201a7;

        public static final int jhs_tv_gou_small_sell_out = 0x7f0201a8;

        public static final int jhs_tv_gou_small_selling = 0x7f0201a9;

        public static final int ju_home_focus = 0x7f0201b7;
	}


	public static final class id {

        public static final int CoverFlowView;

        public static final int HomeContainer;

        public static final int SureJoin_btn_next;

        public static final int SureJoin_img_item;

        public static final int SureJoin_img_skuNumAdd;

        public static final int SureJoin_img_skuNumMinase;

        public static final int SureJoin_layout_body;

        public static final int SureJoin_text_itemPrice;

        public static final int SureJoin_text_limitNum;

        public static final int SureJoin_text_skuNum;

        public static final int activityPrice_tv;

        public static final int address_area;

        public static final int address_city;

        public static final int address_detail;

        public static final int address_mobile;

        public static final int address_next;

        public static final int address_pre;

        public static final int address_province;

        public static final int address_scroll;

        public static final int address_username;

        public static final int address_view;

        public static final int alert_message;

        public static final int alert_title;

        public static final int all_num;

        public static final int brandDiscounter;

        public static final int brandName;

        public static final int brandTitle;

        public static final int categoryIcon;

        public static final int category_List_bar;

        public static final int category_all;

        public static final int category_layout;

        public static final int categroy_guanyu;

        public static final int check_code;

        public static final int check_code_image;

        public static final int check_code_view;

        public static final int city_modify;

        public static final int city_name;

        public static final int city_ok;

        public static final int cityset_city_name;

        public static final int cityset_layout;

        public static final int cityset_loading;

        public static final int comment_content;

        public static final int comment_time;

        public static final int comment_user;

        public static final int container;

        public static final int content_container;

        public static final int current_num;

        public static final int delivery_mothod;

        public static final int detail_acitvityprice_1;

        public static final int detail_acitvityprice_2;

        public static final int detail_activityprice_background;

        public static final int detail_an_view;

        public static final int detail_before_comments_line;

        public static final int detail_before_props_line;

        public static final int detail_bottom_bar;

        public static final int detail_btn_join;

        public static final int detail_buy;

        public static final int detail_comment_loading;

        public static final int detail_comments;

        public static final int detail_des_parent;

        public static final int detail_desc;

        public static final int detail_economization_money;

        public static final int detail_evaluateInfos;

        public static final int detail_extend_info;

        public static final int detail_goodRatePerceenter_desc;

        public static final int detail_goodRatePercent;

        public static final int detail_goodRatePercent_view;

        public static final int detail_guige_view;

        public static final int detail_image;

        public static final int detail_image_loading_bar_view;

        public static final int detail_image_view;

        public static final int detail_layout;

        public static final int detail_layout_left_scroll;

        public static final int detail_lefttime;

        public static final int detail_originalprice;

        public static final int detail_props;

        public static final int detail_right;

        public static final int detail_shop_name;

        public static final int detail_shop_view;

        public static final int detail_show_before;

        public static final int detail_sold;

        public static final int detail_title;

        public static final int detail_video;

        public static final int detail_video_layout;

        public static final int detail_video_loadgin_bar;

        public static final int detail_video_parent;

        public static final int detail_view;

        public static final int detial_discount;

        public static final int discount_layout;

        public static final int discount_tv;

        public static final int discount_tv1;

        public static final int discount_tv2;

        public static final int discounter;

        public static final int empty_layout;

        public static final int evaluate_title;

        public static final int evaluateinfo_gaodi;

        public static final int evaluateinfo_gap;

        public static final int evaluateinfo_name;

        public static final int evaluateinfo_score;

        public static final int first_front;

        public static final int fragment_container;

        public static final int gallery_id;

        public static final int good_image;

        public static final int goods_page;

        public static final int homeContainer;
        public static final int ib_detail_view;
        public static final int ib_join;

        public static final int img_pause;

        public static final int imgbtn_back;

        public static final int imgbtn_next;

        public static final int imgbtn_pause_play;

        public static final int imgbtn_pre;

        public static final int item1;

        public static final int item2;

        public static final int item3;

        public static final int item4;

        public static final int item5;

        public static final int itemCount_tv;

        public static final int item_buynum;

        public static final int item_date;

        public static final int item_descrption;

        public static final int item_discount;

        public static final int item_economization_money;

        public static final int item_image;

        public static final int item_image_selection;

        public static final int item_img;

        public static final int item_leftTime;

        public static final int item_list;

        public static final int item_logistic_info;

        public static final int item_name;

        public static final int item_nickname;

        public static final int item_num;

        public static final int item_old_price;

        public static final int item_order_id;

        public static final int item_price;

        public static final int item_safeguard;

        public static final int item_score;

        public static final int item_sku;

        public static final int item_soldnum;

        public static final int item_status;

        public static final int item_status_des;

        public static final int item_status_img;

        public static final int item_title;

        public static final int item_tv;

        public static final int item_video;

        public static final int item_warn;

        public static final int iv_item_image;
        public static final int iv_item_remainingtime;
        public static final int iv_jhs_detail_days;
        public static final int iv_jhs_detail_hour1;
        public static final int iv_jhs_detail_hour2;
        public static final int iv_jhs_detail_minute1;
        public static final int iv_jhs_detail_minute2;
        public static final int iv_jhs_detail_second1;
        public static final int iv_jhs_detail_second2;
        public static final int layout_control_wrap;
        public static final int layout_top_back;
        public static final int lin_categorys;
        public static final int ll_buying;
        public static final int ll_nostart;
        public static final int load_progress;
        public static final int loadingProgress;
        public static final int loading_detail_process;
        public static final int logistic_Layout;
        public static final int main_seekbar;
        public static final int message;
        public static final int money;
        public static final int money_head;
        public static final int money_sub;
        public static final int negative_button;
        public static final int no_goods;
        public static final int num;
        public static final int num_sold;
        public static final int old_price;
        public static final int order_detail_view;
        public static final int order_list;
        public static final int order_submit_address_view;
        public static final int order_submit_no_address_view;
        public static final int originalPrice_tv;
        public static final int page_layout;
        public static final int pingpai_default_display;

        public static final int pingpai_mainFramelayout;

        public static final int pingpai_relative;

        public static final int pingpaifoused_mainFramelayout = 0x7f0c01e3;

        public static final int pinpai_bj = 0x7f0c01ea;

        public static final int pinpai_default_image = 0x7f0c01ec;

        public static final int pinpai_default_message = 0x7f0c01ed;

        public static final int play_mode;

        public static final int positiveButton = 0x7f0c00b4;

        public static final int positive_button;

        public static final int post_checked;

        public static final int post_click;

        public static final int post_info;

        public static final int post_insurance_radiogroup = 0x7f0c032e;

        public static final int post_insurance_title = 0x7f0c032d;

        public static final int post_layout = 0x7f0c032a;

        public static final int post_radiogroup = 0x7f0c032c;

        public static final int post_title = 0x7f0c032b;

        public static final int pre_loading;

        public static final int press_score = 0x7f0c02b9;

        public static final int progress_loading;

        public static final int prop_1;

        public static final int prop_2;

        public static final int real_pay;

        public static final int realpay_price_layout = 0x7f0c033e;

        public static final int relativeLayout1 = 0x7f0c0024;

        public static final int relevant_item_price = 0x7f0c02e5;

        public static final int relevant_item_title = 0x7f0c02e4;

        public static final int reserve_price = 0x7f0c0362;

        public static final int reserve_price_symbol = 0x7f0c0361;

        public static final int right = 0x7f0c003a;

        public static final int rightCon = 0x7f0c0151;

        public static final int rightSpacer = 0x7f0c0020;

        public static final int right_content = 0x7f0c0365;

        public static final int sale_Price = 0x7f0c0360;

        public static final int scrollView = 0x7f0c0015;

        public static final int scroller;

        public static final int secondET = 0x7f0c00ae;

        public static final int second_front;

        public static final int secure_pay;

        public static final int secure_pay_layout;

        public static final int select_dialog_listview = 0x7f0c003b;

        public static final int service_score = 0x7f0c02b8;

        public static final int set_default = 0x7f0c0307;

        public static final int set_text = 0x7f0c009d;

        public static final int setting_signup_qrcode = 0x7f0c0064;

        public static final int setting_signup_text_1 = 0x7f0c0065;

        public static final int setting_signup_text_2 = 0x7f0c0066;

        public static final int settings_entry_icon = 0x7f0c005c;

        public static final int settings_entry_left = 0x7f0c005b;

        public static final int settings_entry_right = 0x7f0c002f;

        public static final int settings_entry_right_icon = 0x7f0c0030;

        public static final int settings_entry_right_text = 0x7f0c0031;

        public static final int settings_entry_sub_title = 0x7f0c0033;

        public static final int settings_entry_title = 0x7f0c0032;

        public static final int shadeLayout = 0x7f0c013c;

        public static final int shop_bottom_shadow_area = 0x7f0c034f;

        public static final int shop_classify_imageview = 0x7f0c035c;

        public static final int shop_classify_textview = 0x7f0c035d;

        public static final int shop_gridview_container = 0x7f0c034c;

        public static final int shop_image = 0x7f0c0377;

        public static final int shop_info = 0x7f0c0352;

        public static final int shop_logo_imageview = 0x7f0c034d;

        public static final int shop_name = 0x7f0c0351;

        public static final int shop_top_shadow_area = 0x7f0c034e;

        public static final int shopstore_mainLayout = 0x7f0c034b;

        public static final int shu_liang = 0x7f0c0314;

        public static final int shutdown_text = 0x7f0c009c;

        public static final int sign_seller_out;

        public static final int signup_guide = 0x7f0c005f;

        public static final int signup_guide_root = 0x7f0c0060;

        public static final int signup_setting = 0x7f0c005d;

        public static final int signup_setting_root = 0x7f0c005e;

        public static final int sku_content = 0x7f0c0364;

        public static final int sku_content_bottomfade = 0x7f0c0329;

        public static final int sku_content_topfade = 0x7f0c0328;

        public static final int sms_pay;

        public static final int sms_pay_layout;

        public static final int sms_pay_text;

        public static final int sold = 0x7f0c0363;
        public static final int sold_image;

        public static final int status_listview = 0x7f0c0067;

        public static final int submit;

        public static final int submit_address_area = 0x7f0c0347;

        public static final int submit_address_city = 0x7f0c0346;

        public static final int submit_address_detail = 0x7f0c0344;

        public static final int submit_address_mobile = 0x7f0c0343;

        public static final int submit_address_province = 0x7f0c0345;

        public static final int submit_address_username = 0x7f0c0342;

        public static final int submit_address_view_layout = 0x7f0c0341;

        public static final int submit_layout = 0x7f0c0325;

        public static final int submit_line = 0x7f0c033f;

        public static final int submit_view;

        public static final int super_parent = 0x7f0c0270;

        public static final int supplier = 0x7f0c0309;

        public static final int tag = 0x7f0c031b;

        public static final int tag_loadtimes;

        public static final int tag_position;

        public static final int tag_second = 0x7f0c000c;

        public static final int tb_commment_list_container = 0x7f0c02db;

        public static final int text = 0x7f0c0348;

        public static final int text1 = 0x7f0c003c;

        public static final int textInfo;

        public static final int thememarket_bottom_shadow_area = 0x7f0c036d;

        public static final int thememarket_classify_container = 0x7f0c036e;

        public static final int thememarket_classify_imageview = 0x7f0c0374;

        public static final int thememarket_classify_textview = 0x7f0c0375;

        public static final int thememarket_grid_backgroud_imageview = 0x7f0c036f;

        public static final int thememarket_grid_goods_imageview = 0x7f0c0370;

        public static final int thememarket_grid_item_imageview = 0x7f0c0372;

        public static final int thememarket_grid_item_text = 0x7f0c0373;

        public static final int thememarket_gridview_container = 0x7f0c036b;

        public static final int thememarket_mainLayout = 0x7f0c036a;

        public static final int thememarket_postage_item_imageview = 0x7f0c0371;

        public static final int thememarket_top_img1 = 0x7f0c00fc;

        public static final int thememarket_top_lay2 = 0x7f0c00fd;

        public static final int thememarket_top_lay3 = 0x7f0c00fe;

        public static final int thememarket_top_shadow_area = 0x7f0c036c;

        public static final int thirdET = 0x7f0c00af;

        public static final int third_front;

        public static final int time = 0x7f0c0303;

        public static final int tip = 0x7f0c009e;

        public static final int title = 0x7f0c002e;

        public static final int titleDivider = 0x7f0c002b;

        public static final int title_bian_hao = 0x7f0c0316;

        public static final int title_icon;

        public static final int title_jin_e = 0x7f0c0312;

        public static final int title_right;

        public static final int title_template = 0x7f0c0011;

        public static final int title_time = 0x7f0c0319;

        public static final int title_tv = 0x7f0c00a4;

        public static final int tjb_checkbox = 0x7f0c0334;

        public static final int tjb_title = 0x7f0c0333;

        public static final int tmall_point_checkbox = 0x7f0c0332;

        public static final int tmall_point_title = 0x7f0c0331;

        public static final int toast_image = 0x7f0c00b7;

        public static final int toast_layout = 0x7f0c00b6;

        public static final int toast_text = 0x7f0c00b8;

        public static final int topPanel = 0x7f0c0010;

        public static final int top_shadow_area = 0x7f0c0293;

        public static final int total_comment_count = 0x7f0c02d8;

        public static final int tui_selector_text = 0x7f0c0039;

        public static final int tui_status_layout = 0x7f0c0035;

        public static final int tui_status_progress = 0x7f0c0036;

        public static final int tui_status_text = 0x7f0c0037;

        public static final int tui_status_text_arrow = 0x7f0c0034;

        public static final int tvBottom = 0x7f0c0021;

        public static final int tvMsg = 0x7f0c0028;

        public static final int tv_item_name;

        public static final int tv_item_old_price;

        public static final int tv_item_price;
        public static final int tv_start_time;

        public static final int tv_time_current;

        public static final int tv_time_seek = 0x7f0c0232;

        public static final int tv_time_total;

        public static final int tv_title;

        public static final int tvgou_category_layout;

        public static final int tvgou_content;

        public static final int tvgou_list_item_layout = 0x7f0c020c;

        public static final int tvgou_loading;

        public static final int txt_error_msg = 0x7f0c022b;

        public static final int txt_networkspeed = 0x7f0c0227;

        public static final int txt_percent = 0x7f0c0226;

        public static final int type;

        public static final int use_useMallPoints;

        public static final int user_order_list;

        public static final int username;

        public static final int validate_root = 0x7f0c00a3;

        public static final int version_name;

        public static final int video_definition = 0x7f0c0230;

        public static final int video_focus;

        public static final int video_frame;

        public static final int video_loading_bar;

        public static final int video_parent = 0x7f0c0204;

        public static final int video_title = 0x7f0c022f;

        public static final int view_error = 0x7f0c0228;

        public static final int view_line = 0x7f0c0321;

        public static final int view_loading = 0x7f0c0224;

        public static final int view_one = 0x7f0c0304;

        public static final int view_pause = 0x7f0c022c;

        public static final int view_pause_small = 0x7f0c022d;

        public static final int viewpager;

        public static final int wifi_image = 0x7f0c00b2;

        public static final int workshop_BackgroudImageView = 0x7f0c0379;

        public static final int workshop_Item_Layout = 0x7f0c0387;

        public static final int workshop_col_imageView1 = 0x7f0c0388;

        public static final int workshop_col_imageView2 = 0x7f0c0389;

        public static final int workshop_col_imageView3 = 0x7f0c038a;

        public static final int workshop_danlei_ScrollView = 0x7f0c037a;

        public static final int workshop_danlei_scrollViewFramelayoutMain = 0x7f0c037d;

        public static final int workshop_danlei_scrollViewLinearLayout = 0x7f0c037b;

        public static final int workshop_danlei_workshopIcon = 0x7f0c037c;

        public static final int workshop_duolei_WorkShopButtonGroup = 0x7f0c0384;

        public static final int workshop_duolei_frameLayoutMain = 0x7f0c037e;

        public static final int workshop_duolei_leftImageView = 0x7f0c037f;

        public static final int workshop_duolei_rightScrollView = 0x7f0c0380;

        public static final int workshop_duolei_scrollViewFramelayoutGoods = 0x7f0c0383;

        public static final int workshop_duolei_scrollViewLinearLayout = 0x7f0c0381;

        public static final int workshop_duolei_workshopIcon = 0x7f0c0382;

        public static final int workshop_leimu_english_textView = 0x7f0c0386;

        public static final int workshop_leimu_zhongwen_textView = 0x7f0c0385;

        public static final int workshop_mainLinearLayout = 0x7f0c0378;
        public static final int wv_citys;
        public static final int wv_regions;

        static {
            CoverFlowView = 0x7f0c01f2;
            HomeContainer = 0x7f0c011c;
            SureJoin_btn_next = 0x7f0c0201;
            SureJoin_img_item = 0x7f0c0200;
            SureJoin_img_skuNumAdd = 0x7f0c01fe;
            SureJoin_img_skuNumMinase = 0x7f0c01fc;
            SureJoin_layout_body = 0x7f0c01fa;
            SureJoin_text_itemPrice = 0x7f0c01fb;
            SureJoin_text_limitNum = 0x7f0c01ff;
            SureJoin_text_skuNum = 0x7f0c01fd;
            activityPrice_tv = 0x7f0c012b;
            address_area = 0x7f0c01df;
            address_city = 0x7f0c01de;
            address_detail = 0x7f0c01dc;
            address_mobile = 0x7f0c01db;
            address_next = 0x7f0c01ca;
            address_pre = 0x7f0c01c7;
            address_province = 0x7f0c01dd;
            address_scroll = 0x7f0c01c8;
            address_username = 0x7f0c01da;
            address_view = 0x7f0c01c9;
            alert_message = 0x7f0c01f5;
            alert_title = 0x7f0c00c2;
            all_num = 0x7f0c01f1;
            brandDiscounter = 0x7f0c011f;
            brandName = 0x7f0c011d;
            brandTitle = 0x7f0c011e;
            categoryIcon = 0x7f0c013d;
            category_List_bar = 0x7f0c013f;
            category_all = 0x7f0c01e9;
            category_layout = 0x7f0c0124;
            categroy_guanyu = 0x7f0c019c;
            check_code = 0x7f0c01d8;
            check_code_image = 0x7f0c01d7;
            check_code_view = 0x7f0c01d6;
            city_modify = 0x7f0c0195;
            city_name = 0x7f0c0197;
            city_ok = 0x7f0c0196;
            cityset_city_name = 0x7f0c0149;
            cityset_layout = 0x7f0c0145;
            cityset_loading = 0x7f0c0148;
            comment_content = 0x7f0c0152;
            comment_time = 0x7f0c0153;
            comment_user = 0x7f0c0154;
            container = 0x7f0c0135;
            content_container = 0x7f0c019a;
            current_num = 0x7f0c01ef;
            delivery_mothod = 0x7f0c01cd;
            detail_acitvityprice_1 = 0x7f0c017a;
            detail_acitvityprice_2 = 0x7f0c017b;
            detail_activityprice_background = 0x7f0c0178;
            detail_an_view = 0x7f0c0164;
            detail_before_comments_line = 0x7f0c0172;
            detail_before_props_line = 0x7f0c0169;
            detail_bottom_bar = 0x7f0c0211;
            detail_btn_join = 0x7f0c0216;
            detail_buy = 0x7f0c015b;
            detail_comment_loading = 0x7f0c0174;
            detail_comments = 0x7f0c0173;
            detail_des_parent = 0x7f0c0165;
            detail_desc = 0x7f0c0166;
            detail_economization_money = 0x7f0c0180;
            detail_evaluateInfos = 0x7f0c0171;
            detail_extend_info = 0x7f0c0167;
            detail_goodRatePerceenter_desc = 0x7f0c016f;
            detail_goodRatePercent = 0x7f0c0170;
            detail_goodRatePercent_view = 0x7f0c016e;
            detail_guige_view = 0x7f0c016a;
            detail_image = 0x7f0c015e;
            detail_image_loading_bar_view = 0x7f0c0163;
            detail_image_view = 0x7f0c015d;
            detail_layout = 0x7f0c019f;
            detail_layout_left_scroll = 0x7f0c015a;
            detail_lefttime = 0x7f0c0182;
            detail_originalprice = 0x7f0c017e;
            detail_props = 0x7f0c016b;
            detail_right = 0x7f0c0176;
            detail_shop_name = 0x7f0c016d;
            detail_shop_view = 0x7f0c016c;
            detail_show_before = 0x7f0c0168;
            detail_sold = 0x7f0c0181;
            detail_title = 0x7f0c0177;
            detail_video = 0x7f0c0161;
            detail_video_layout = 0x7f0c015f;
            detail_video_loadgin_bar = 0x7f0c0162;
            detail_video_parent = 0x7f0c0160;
            detail_view = 0x7f0c0159;
            detial_discount = 0x7f0c017c;
            discount_layout = 0x7f0c0130;
            discount_tv = 0x7f0c0129;
            discount_tv1 = 0x7f0c0131;
            discount_tv2 = 0x7f0c0132;
            discounter = 0x7f0c01a4;
            empty_layout = 0x7f0c0121;
            evaluate_title = 0x7f0c0212;
            evaluateinfo_gaodi = 0x7f0c0157;
            evaluateinfo_gap = 0x7f0c0158;
            evaluateinfo_name = 0x7f0c0155;
            evaluateinfo_score = 0x7f0c0156;
            first_front = 0x7f0c0137;
            fragment_container = 0x7f0c019d;
            gallery_id = 0x7f0c0120;
            good_image = 0x7f0c0128;
            goods_page = 0x7f0c0125;
            homeContainer = 0x7f0c0136;
            ib_detail_view = 0x7f0c018c;
            ib_join = 0x7f0c018d;
            img_pause = 0x7f0c01b5;
            imgbtn_back = 0x7f0c01a8;
            imgbtn_next = 0x7f0c01b2;
            imgbtn_pause_play = 0x7f0c01b0;
            imgbtn_pre = 0x7f0c01b1;
            item1 = 0x7f0c0140;
            item2 = 0x7f0c0141;
            item3 = 0x7f0c0142;
            item4 = 0x7f0c0143;
            item5 = 0x7f0c0144;
            itemCount_tv = 0x7f0c012d;
            item_buynum = 0x7f0c01bc;
            item_date = 0x7f0c01bd;
            item_descrption = 0x7f0c0215;
            item_discount = 0x7f0c020f;
            item_economization_money = 0x7f0c01cb;
            item_image = 0x7f0c01a0;
            item_image_selection = 0x7f0c020d;
            item_img = 0x7f0c00fb;
            item_leftTime = 0x7f0c0208;
            item_list = 0x7f0c020a;
            item_logistic_info = 0x7f0c01c1;
            item_name = 0x7f0c01d0;
            item_nickname = 0x7f0c0214;
            item_num = 0x7f0c01cc;
            item_old_price = 0x7f0c020e;
            item_order_id = 0x7f0c01bf;
            item_price = 0x7f0c01bb;
            item_safeguard = 0x7f0c01d1;
            item_score = 0x7f0c0213;
            item_sku = 0x7f0c01d2;
            item_soldnum = 0x7f0c0207;
            item_status = 0x7f0c0209;
            item_status_des = 0x7f0c01c3;
            item_status_img = 0x7f0c01c2;
            item_title = 0x7f0c01ba;
            item_tv = 0x7f0c01b7;
            item_video = 0x7f0c0205;
            item_warn = 0x7f0c01be;
            iv_item_image = 0x7f0c0187;
            iv_item_remainingtime = 0x7f0c0218;
            iv_jhs_detail_days = 0x7f0c021c;
            iv_jhs_detail_hour1 = 0x7f0c021d;
            iv_jhs_detail_hour2 = 0x7f0c021e;
            iv_jhs_detail_minute1 = 0x7f0c021f;
            iv_jhs_detail_minute2 = 0x7f0c0220;
            iv_jhs_detail_second1 = 0x7f0c0221;
            iv_jhs_detail_second2 = 0x7f0c0222;
            layout_control_wrap = 0x7f0c01a9;
            layout_top_back = 0x7f0c01a7;
            lin_categorys = 0x7f0c0193;
            ll_buying = 0x7f0c021b;
            ll_nostart = 0x7f0c0219;
            load_progress = 0x7f0c0126;
            loadingProgress = 0x7f0c01f3;
            loading_detail_process = 0x7f0c0183;
            logistic_Layout = 0x7f0c01c0;
            main_seekbar = 0x7f0c01ac;
            message = 0x7f0c0016;
            money = 0x7f0c01a2;
            money_head = 0x7f0c01a1;
            money_sub = 0x7f0c01a3;
            negative_button = 0x7f0c01f7;
            no_goods = 0x7f0c0127;
            num = 0x7f0c01e8;
            num_sold = 0x7f0c01a6;
            old_price = 0x7f0c0116;
            order_detail_view = 0x7f0c01c4;
            order_list = 0x7f0c01b9;
            order_submit_address_view = 0x7f0c01c6;
            order_submit_no_address_view = 0x7f0c01c5;
            originalPrice_tv = 0x7f0c012c;
            page_layout = 0x7f0c013e;
            pingpai_default_display = 0x7f0c01eb;
            pingpai_mainFramelayout = 0x7f0c01e4;
            pingpai_relative = 0x7f0c01ee;
            play_mode = 0x7f0c01b3;
            positive_button = 0x7f0c01f6;
            post_checked = 0x7f0c01e1;
            post_click = 0x7f0c01e2;
            post_info = 0x7f0c01e0;
            pre_loading = 0x7f0c019e;
            progress_loading = 0x7f0c01b6;
            prop_1 = 0x7f0c0185;
            prop_2 = 0x7f0c0186;
            real_pay = 0x7f0c01d3;
            scroller = 0x7f0c0134;
            second_front = 0x7f0c0138;
            secure_pay = 0x7f0c0192;
            secure_pay_layout = 0x7f0c0191;
            sign_seller_out = 0x7f0c0210;
            sms_pay = 0x7f0c018f;
            sms_pay_layout = 0x7f0c018e;
            sms_pay_text = 0x7f0c0190;
            sold_image = 0x7f0c012e;
            submit = 0x7f0c01ce;
            submit_view = 0x7f0c01d5;
            tag_loadtimes = 0x7f0c000d;
            tag_position = 0x7f0c000b;
            textInfo = 0x7f0c01f4;
            third_front = 0x7f0c0139;
            title_icon = 0x7f0c013a;
            title_right = 0x7f0c01e5;
            tv_item_name = 0x7f0c0188;
            tv_item_old_price = 0x7f0c018a;
            tv_item_price = 0x7f0c018b;
            tv_start_time = 0x7f0c021a;
            tv_time_current = 0x7f0c01ab;
            tv_time_total = 0x7f0c01ad;
            tv_title = 0x7f0c01af;
            tvgou_category_layout = 0x7f0c0202;
            tvgou_content = 0x7f0c0203;
            tvgou_loading = 0x7f0c020b;
            type = 0x7f0c01e6;
            use_useMallPoints = 0x7f0c01d4;
            user_order_list = 0x7f0c019b;
            username = 0x7f0c01b8;
            version_name = 0x7f0c011b;
            video_focus = 0x7f0c0175;
            video_frame = 0x7f0c0184;
            video_loading_bar = 0x7f0c0206;
            viewpager = 0x7f0c013b;
            wv_citys = 0x7f0c0147;
            wv_regions = 0x7f0c0146;
        }
	}


	public static final class dimen {
        public static final int jhs_next_step_marginleft = 2131362545;
        public static final int jhs_order_content_margin_horizontal = 2131362541;
        public static final int sp_20 = 2131362682;
        public static final int sp_28 = 2131362684;
        public static final int sp_30 = 2131362685;
        public static final int sp_32 = 2131362686;
        public static final int activity_horizontal_margin = 0x7f0a0056;

        public static final int activity_vertical_margin = 0x7f0a01d1;

        public static final int alert_dialog_back_margin_left = 0x7f0a01de;

        public static final int alert_dialog_btn_container_height = 0x7f0a01df;

        public static final int alert_dialog_btn_container_padding_b = 0x7f0a01e1;

        public static final int alert_dialog_btn_container_padding_t = 0x7f0a01e0;

        public static final int alert_dialog_btn_height = 0x7f0a01dc;

        public static final int alert_dialog_btn_margin_top_1 = 0x7f0a01d9;

        public static final int alert_dialog_btn_margin_top_2 = 0x7f0a01da;

        public static final int alert_dialog_btn_top_padding = 0x7f0a01dd;

        public static final int alert_dialog_btn_width = 0x7f0a01db;

        public static final int alert_dialog_button_panel_maxWidth = 0x7f0a01f3;

        public static final int alert_dialog_button_panel_minWidth = 0x7f0a01f2;

        public static final int alert_dialog_content_panel_minHeight = 0x7f0a01f0;

        public static final int alert_dialog_leftSpacer_height = 0x7f0a01f1;

        public static final int alert_dialog_msg_back_text_size = 0x7f0a0055;

        public static final int alert_dialog_msg_btn_text_size = 0x7f0a0054;

        public static final int alert_dialog_msg_text_size = 0x7f0a0053;

        public static final int alert_dialog_padding_1 = 0x7f0a01e3;

        public static final int alert_dialog_padding_10 = 0x7f0a01eb;

        public static final int alert_dialog_padding_12 = 0x7f0a01ec;

        public static final int alert_dialog_padding_14 = 0x7f0a01ed;

        public static final int alert_dialog_padding_2 = 0x7f0a01e4;

        public static final int alert_dialog_padding_3 = 0x7f0a01e5;

        public static final int alert_dialog_padding_4 = 0x7f0a01e6;

        public static final int alert_dialog_padding_5 = 0x7f0a01e7;

        public static final int alert_dialog_padding_5_ = 0x7f0a01e2;

        public static final int alert_dialog_padding_6 = 0x7f0a01e8;

        public static final int alert_dialog_padding_8 = 0x7f0a01e9;

        public static final int alert_dialog_padding_9 = 0x7f0a01ea;

        public static final int alert_dialog_parent_panel_minWidth = 0x7f0a01ee;

        public static final int alert_dialog_title_text_size = 0x7f0a0052;

        public static final int alert_dialog_top_margin_bottom = 0x7f0a01d8;

        public static final int alert_dialog_top_margin_top = 0x7f0a01d7;

        public static final int alert_dialog_top_panel_minWidth = 0x7f0a01ef;

        public static final int bs_ac_aui_entry_bottom_layout_maginleft = 0x7f0a0043;

        public static final int bs_ac_aui_entry_entry_sub_title_maginleft = 0x7f0a0044;

        public static final int bs_ac_aui_entry_item_icon_height = 0x7f0a0041;

        public static final int bs_ac_aui_entry_item_icon_width = 0x7f0a0040;

        public static final int bs_ac_aui_entry_right_text_maginleft = 0x7f0a0042;

        public static final int bs_ac_aui_listview_status_max_width = 0x7f0a003f;

        public static final int bs_ac_aui_margin_2 = 0x7f0a003e;

        public static final int bs_ac_button_big_wordsize = 0x7f0a0048;

        public static final int bs_ac_button_word_size = 0x7f0a0045;

        public static final int bs_ac_entry_height = 0x7f0a0014;

        public static final int bs_ac_entry_margin_left = 0x7f0a0015;

        public static final int bs_ac_entry_margin_right = 0x7f0a0016;

        public static final int bs_ac_entry_right_icon_size = 0x7f0a0017;

        public static final int bs_ac_entry_width = 0x7f0a0013;

        public static final int bs_ac_guide_margin = 0x7f0a0038;

        public static final int bs_ac_guide_qrcode = 0x7f0a003a;

        public static final int bs_ac_guide_qrcode_margin = 0x7f0a003b;

        public static final int bs_ac_guide_signup_text_padding_1 = 0x7f0a003c;

        public static final int bs_ac_guide_signup_text_padding_2 = 0x7f0a003d;

        public static final int bs_ac_guide_text_top = 0x7f0a0039;

        public static final int bs_ac_input_btn_top = 0x7f0a001e;

        public static final int bs_ac_input_edit_1_top = 0x7f0a001a;

        public static final int bs_ac_input_edit_2_top = 0x7f0a001b;

        public static final int bs_ac_input_entry_height = 0x7f0a0019;

        public static final int bs_ac_input_entry_width = 0x7f0a0018;

        public static final int bs_ac_input_error_top = 0x7f0a001c;

        public static final int bs_ac_input_error_width = 0x7f0a001d;

        public static final int bs_ac_item_word_size = 0x7f0a0047;

        public static final int bs_ac_login_guide_arrow_h = 0x7f0a002d;

        public static final int bs_ac_login_guide_arrow_margin = 0x7f0a002b;

        public static final int bs_ac_login_guide_arrow_padding = 0x7f0a002e;

        public static final int bs_ac_login_guide_arrow_w = 0x7f0a002c;

        public static final int bs_ac_login_guide_progress_h = 0x7f0a0031;

        public static final int bs_ac_login_guide_progress_margin = 0x7f0a002f;

        public static final int bs_ac_login_guide_progress_w = 0x7f0a0030;

        public static final int bs_ac_login_guide_status = 0x7f0a002a;

        public static final int bs_ac_login_guide_title = 0x7f0a0029;

        public static final int bs_ac_login_logo_height = 0x7f0a0023;

        public static final int bs_ac_login_logo_width = 0x7f0a0022;

        public static final int bs_ac_login_qrcode = 0x7f0a0021;

        public static final int bs_ac_login_signup_btn_focus_h = 0x7f0a0026;

        public static final int bs_ac_login_signup_btn_focus_top = 0x7f0a0027;

        public static final int bs_ac_login_signup_btn_height = 0x7f0a0025;

        public static final int bs_ac_login_signup_margin_center = 0x7f0a0028;

        public static final int bs_ac_login_title_height = 0x7f0a001f;

        public static final int bs_ac_login_title_padding = 0x7f0a0020;

        public static final int bs_ac_m2_login_signup_btn_width = 0x7f0a0024;

        public static final int bs_ac_setting_signup_height = 0x7f0a0036;

        public static final int bs_ac_setting_signup_qrcode = 0x7f0a0033;

        public static final int bs_ac_setting_signup_qrcode_padding = 0x7f0a0034;

        public static final int bs_ac_setting_signup_textsize = 0x7f0a0037;

        public static final int bs_ac_setting_signup_width = 0x7f0a0035;

        public static final int bs_ac_sign_up_mention_1 = 0x7f0a0049;

        public static final int bs_ac_sign_up_mention_2 = 0x7f0a004a;

        public static final int bs_ac_tile_title_bar_height = 0x7f0a0032;

        public static final int bs_ac_title_bar_height = 0x7f0a0011;

        public static final int bs_ac_title_bar_padding_top = 0x7f0a0012;

        public static final int bs_ac_title_height = 0x7f0a0050;

        public static final int bs_ac_title_size = 0x7f0a0051;

        public static final int bs_ac_title_word_size = 0x7f0a0046;

        public static final int bs_ac_tui_margin_2 = 0x7f0a004e;

        public static final int bs_ac_tui_margin_5 = 0x7f0a004f;

        public static final int bs_ac_tui_text_size_1 = 0x7f0a004b;

        public static final int bs_ac_tui_text_size_2 = 0x7f0a004c;

        public static final int bs_ac_tui_text_size_3 = 0x7f0a004d;

        public static final int bs_bs_alipay_logo_right_margin = 0x7f0a0183;

        public static final int bs_bs_alipay_logo_top_margin = 0x7f0a0184;

        public static final int bs_bs_auth_action_button_height = 0x7f0a01a7;

        public static final int bs_bs_auth_action_button_margin = 0x7f0a01a5;

        public static final int bs_bs_auth_action_button_size = 0x7f0a01cb;

        public static final int bs_bs_auth_action_button_width = 0x7f0a01a6;

        public static final int bs_bs_auth_info_descript_margin_top = 0x7f0a01a0;

        public static final int bs_bs_auth_info_descript_text_size = 0x7f0a01c9;

        public static final int bs_bs_auth_info_title_text_size = 0x7f0a01c8;

        public static final int bs_bs_auth_info_view_margin_top = 0x7f0a01a2;

        public static final int bs_bs_auth_mention_title_text_size = 0x7f0a01c7;

        public static final int bs_bs_auth_remind_icon_margin_top = 0x7f0a01a3;

        public static final int bs_bs_auth_remind_text_margin = 0x7f0a01a8;

        public static final int bs_bs_auth_remind_text_size = 0x7f0a01cc;

        public static final int bs_bs_auth_success_text_margin = 0x7f0a01a4;

        public static final int bs_bs_auth_success_text_size = 0x7f0a01ca;

        public static final int bs_bs_bottm_descript_text_size = 0x7f0a01bf;

        public static final int bs_bs_button_text_size = 0x7f0a01be;

        public static final int bs_bs_dialog_bottom_descript_v_padding = 0x7f0a0190;

        public static final int bs_bs_dialog_bottom_info_descript_h_padding = 0x7f0a018f;

        public static final int bs_bs_dialog_bottom_view_bottom_padding = 0x7f0a0187;

        public static final int bs_bs_dialog_bottom_view_top_padding = 0x7f0a0188;

        public static final int bs_bs_dialog_button_view_margin_bottom = 0x7f0a018c;

        public static final int bs_bs_dialog_button_view_margin_top = 0x7f0a018b;

        public static final int bs_bs_dialog_button_width_pay = 0x7f0a018d;

        public static final int bs_bs_dialog_info_descript_h_padding = 0x7f0a0189;

        public static final int bs_bs_dialog_info_descript_v_padding = 0x7f0a018a;

        public static final int bs_bs_dialog_title_money_margin = 0x7f0a018e;

        public static final int bs_bs_dialog_top_view_margin_bottom = 0x7f0a0186;

        public static final int bs_bs_dialog_whole_padding = 0x7f0a0182;

        public static final int bs_bs_dialog_width_pay = 0x7f0a0181;

        public static final int bs_bs_home_top_clock_paddingTop = 0x7f0a01ac;

        public static final int bs_bs_home_top_clock_width = 0x7f0a01ab;

        public static final int bs_bs_home_top_content_margin_right = 0x7f0a01aa;

        public static final int bs_bs_home_top_height = 0x7f0a01a9;

        public static final int bs_bs_home_top_textsize = 0x7f0a01c1;

        public static final int bs_bs_home_wifi_marginRight = 0x7f0a01ad;

        public static final int bs_bs_info_descript_text_size = 0x7f0a01bd;

        public static final int bs_bs_info_title_text_size = 0x7f0a01bc;

        public static final int bs_bs_manager_back_button_left_padding = 0x7f0a0192;

        public static final int bs_bs_manager_title_view_height = 0x7f0a0191;

        public static final int bs_bs_paymanager_auth_account_text_size = 0x7f0a01cf;

        public static final int bs_bs_paymanager_auth_info_padding_h = 0x7f0a01b2;

        public static final int bs_bs_paymanager_auth_info_title_view_width = 0x7f0a01b3;

        public static final int bs_bs_paymanager_auth_info_view_height = 0x7f0a01b1;

        public static final int bs_bs_paymanager_auth_info_view_width = 0x7f0a01b0;

        public static final int bs_bs_paymanager_auth_mention_text_size = 0x7f0a01d0;

        public static final int bs_bs_paymanager_auth_mention_text_width = 0x7f0a01b5;

        public static final int bs_bs_paymanager_auth_mention_view_margin_left = 0x7f0a01b7;

        public static final int bs_bs_paymanager_auth_mention_view_margin_top = 0x7f0a01b6;

        public static final int bs_bs_paymanager_auth_state_text_size = 0x7f0a01ce;

        public static final int bs_bs_paymanager_auth_state_view_width = 0x7f0a01b4;

        public static final int bs_bs_paymanager_auth_title_text_size = 0x7f0a01cd;

        public static final int bs_bs_paymanager_auth_whole_view_margin_top = 0x7f0a01af;

        public static final int bs_bs_paymanager_title_margin_top = 0x7f0a01ae;

        public static final int bs_bs_paymanager_title_text_size = 0x7f0a01c0;

        public static final int bs_bs_progress_title_margin_top = 0x7f0a01a1;

        public static final int bs_bs_progress_title_text_size = 0x7f0a01c6;

        public static final int bs_bs_qrcode_guide_image_left_margin = 0x7f0a0196;

        public static final int bs_bs_qrcode_image_bg_height = 0x7f0a0199;

        public static final int bs_bs_qrcode_image_bg_margin_top = 0x7f0a0197;

        public static final int bs_bs_qrcode_image_bg_width = 0x7f0a0198;

        public static final int bs_bs_qrcode_image_guide_height = 0x7f0a019b;

        public static final int bs_bs_qrcode_image_guide_width = 0x7f0a019a;

        public static final int bs_bs_qrcode_mention_descript_margin_top = 0x7f0a01b9;

        public static final int bs_bs_qrcode_mention_descript_text_size = 0x7f0a01c3;

        public static final int bs_bs_qrcode_mention_descript_view_margin_top = 0x7f0a0194;

        public static final int bs_bs_qrcode_mention_title_margin_top = 0x7f0a01b8;

        public static final int bs_bs_qrcode_mention_title_text_size = 0x7f0a01c2;

        public static final int bs_bs_qrcode_mention_title_view_margin_top = 0x7f0a0193;

        public static final int bs_bs_qrcode_whole_image_view_margin_top = 0x7f0a0195;

        public static final int bs_bs_title_money_text_size = 0x7f0a01ba;

        public static final int bs_bs_title_text_size = 0x7f0a01bb;

        public static final int bs_bs_toast_descript_text_margin_top = 0x7f0a019f;

        public static final int bs_bs_toast_descript_text_size = 0x7f0a01c5;

        public static final int bs_bs_toast_padding_h = 0x7f0a019d;

        public static final int bs_bs_toast_padding_v = 0x7f0a019c;

        public static final int bs_bs_toast_title_text_margin_left = 0x7f0a019e;

        public static final int bs_bs_toast_title_text_size = 0x7f0a01c4;

        public static final int bs_bs_whole_title_info_padding_top = 0x7f0a0185;

        public static final int bs_cl_dialog_button_height = 0x7f0a03d0;

        public static final int bs_cl_dialog_button_textsize = 0x7f0a03d1;

        public static final int bs_cl_dialog_height = 0x7f0a03cc;

        public static final int bs_cl_dialog_network_button_height = 0x7f0a03bf;

        public static final int bs_cl_dialog_network_button_margin_left = 0x7f0a03c0;

        public static final int bs_cl_dialog_network_button_margin_right = 0x7f0a03c1;

        public static final int bs_cl_dialog_network_button_textsize = 0x7f0a03c2;

        public static final int bs_cl_dialog_network_button_width = 0x7f0a03be;

        public static final int bs_cl_dialog_network_content_padding_bottom = 0x7f0a03b6;

        public static final int bs_cl_dialog_network_content_padding_left = 0x7f0a03b4;

        public static final int bs_cl_dialog_network_content_padding_right = 0x7f0a03b5;

        public static final int bs_cl_dialog_network_content_padding_top = 0x7f0a03b3;

        public static final int bs_cl_dialog_network_divider_line_height = 0x7f0a03bb;

        public static final int bs_cl_dialog_network_divider_line_padding_left = 0x7f0a03bc;

        public static final int bs_cl_dialog_network_divider_line_padding_right = 0x7f0a03bd;

        public static final int bs_cl_dialog_network_height = 0x7f0a03b2;

        public static final int bs_cl_dialog_network_imageview_margin = 0x7f0a03b7;

        public static final int bs_cl_dialog_network_textview_padding = 0x7f0a03b9;

        public static final int bs_cl_dialog_network_textview_textsize = 0x7f0a03ba;

        public static final int bs_cl_dialog_network_textview_width = 0x7f0a03b8;

        public static final int bs_cl_dialog_network_width = 0x7f0a03b1;

        public static final int bs_cl_dialog_title_margintop = 0x7f0a03cf;

        public static final int bs_cl_dialog_title_textsize = 0x7f0a03ce;

        public static final int bs_cl_dialog_title_width = 0x7f0a03cd;

        public static final int bs_cl_dialog_validate_button_height = 0x7f0a03c9;

        public static final int bs_cl_dialog_validate_button_textsize = 0x7f0a03ca;

        public static final int bs_cl_dialog_validate_height = 0x7f0a03c4;

        public static final int bs_cl_dialog_validate_title_marginbottom = 0x7f0a03c8;

        public static final int bs_cl_dialog_validate_title_margintop = 0x7f0a03c7;

        public static final int bs_cl_dialog_validate_title_textsize = 0x7f0a03c6;

        public static final int bs_cl_dialog_validate_title_width = 0x7f0a03c5;

        public static final int bs_cl_dialog_validate_width = 0x7f0a03c3;

        public static final int bs_cl_dialog_width = 0x7f0a03cb;

        public static final int bs_cl_grid_item_height = 0x7f0a0415;

        public static final int bs_cl_grid_item_icon_height = 0x7f0a0418;

        public static final int bs_cl_grid_item_icon_marginbottom = 0x7f0a0420;

        public static final int bs_cl_grid_item_icon_marginleft = 0x7f0a0421;
        public static final int default_corner = 2131362349;
        public static final int dp_0 = 2131361879;
        public static final int dp_1 = 0x7f0a0058;
        public static final int dp_10 = 0x7f0a0065;
        public static final int dp_100 = 0x7f0a00ab;
        public static final int dp_1000 = 2131362069;
        public static final int dp_102 = 2131361964;
        public static final int dp_1030 = 2131362710;
        public static final int dp_104 = 2131362636;
        public static final int dp_105 = 0x7f0a00ae;
        public static final int dp_1052 = 2131362676;
        public static final int dp_1053 = 2131362070;
        public static final int dp_1054 = 2131362071;
        public static final int dp_106 = 0x7f0a00ad;
        public static final int dp_107 = 0x7f0a00af;
        public static final int dp_1070 = 2131362677;
        public static final int dp_1093 = 2131362678;
        public static final int dp_11 = 2131361894;
        public static final int dp_110 = 0x7f0a00b0;
        public static final int dp_1100 = 2131362072;
        public static final int dp_1140 = 2131362073;
        public static final int dp_1150 = 2131362074;
        public static final int dp_1152 = 2131362679;
        public static final int dp_116 = 2131361969;
        public static final int dp_12 = 0x7f0a0067;
        public static final int dp_120 = 0x7f0a00b3;
        public static final int dp_1200 = 2131362075;
        public static final int dp_122 = 2131361972;
        public static final int dp_1230 = 2131362076;
        public static final int dp_126 = 0x7f0a0153;
        public static final int dp_1280 = 0x7f0a0178;
        public static final int dp_13 = 2131361897;
        public static final int dp_130 = 2131361974;
        public static final int dp_131 = 2131362133;
        public static final int dp_134 = 2131362637;
        public static final int dp_14 = 0x7f0a006a;
        public static final int dp_140 = 0x7f0a0157;
        public static final int dp_145 = 2131362137;
        public static final int dp_148 = 2131362638;
        public static final int dp_15 = 0x7f0a006b;
        public static final int dp_150 = 0x7f0a00b8;
        public static final int dp_158 = 2131362694;
        public static final int dp_16 = 0x7f0a006d;
        public static final int dp_160 = 2131362138;
        public static final int dp_1600 = 2131362078;
        public static final int dp_162 = 2131361978;
        public static final int dp_164 = 0x7f0a0900;
        public static final int dp_1640 = 2131362079;
        public static final int dp_1650 = 2131362080;
        public static final int dp_166 = 2131361979;
        public static final int dp_17 = 2131361903;
        public static final int dp_171 = 2131362140;
        public static final int dp_1712 = 2131362081;
        public static final int dp_174 = 2131361980;
        public static final int dp_177 = 2131361981;
        public static final int dp_18 = 0x7f0a0070;
        public static final int dp_180 = 0x7f0a00be;
        public static final int dp_187 = 2131361983;
        public static final int dp_188 = 0x7f0a0901;
        public static final int dp_190 = 2131361984;
        public static final int dp_194 = 2131361985;
        public static final int dp_2 = 0x7f0a005a;
        public static final int dp_20 = 0x7f0a0071;
        public static final int dp_200 = 2131361986;
        public static final int dp_203 = 2131361987;
        public static final int dp_204 = 2131362641;
        public static final int dp_205 = 2131361988;
        public static final int dp_208 = 2131361989;
        public static final int dp_21 = 0x7f0a0073;
        public static final int dp_210 = 2131361990;
        public static final int dp_214 = 2131361991;
        public static final int dp_216 = 0x7f0a00c8;
        public static final int dp_22 = 0x7f0a0074;
        public static final int dp_220 = 0x7f0a00cb;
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
        public static final int dp_232 = 0x7f0a0902;
        public static final int dp_234 = 2131362643;
        public static final int dp_236 = 0x7f0a0903;
        public static final int dp_237 = 2131362002;
        public static final int dp_239 = 2131362695;
        public static final int dp_24 = 0x7f0a0077;
        public static final int dp_240 = 2131362003;
        public static final int dp_242 = 2131362696;
        public static final int dp_244 = 2131362697;
        public static final int dp_246 = 0x7f0a0904;
        public static final int dp_248 = 2131362646;
        public static final int dp_249 = 2131362004;
        public static final int dp_25 = 0x7f0a0078;
        public static final int dp_250 = 0x7f0a0905;
        public static final int dp_251 = 2131362648;
        public static final int dp_256 = 2131362005;
        public static final int dp_26 = 0x7f0a0079;
        public static final int dp_260 = 2131362006;
        public static final int dp_268 = 2131362649;
        public static final int dp_27 = 2131361914;
        public static final int dp_270 = 2131362650;
        public static final int dp_277 = 2131362698;
        public static final int dp_278 = 2131362007;
        public static final int dp_28 = 0x7f0a007b;
        public static final int dp_280 = 2131362008;
        public static final int dp_285 = 0x7f0a00d9;
        public static final int dp_286 = 2131362010;
        public static final int dp_290 = 2131362011;
        public static final int dp_293 = 2131362012;
        public static final int dp_295 = 2131362651;
        public static final int dp_298 = 2131362652;
        public static final int dp_2_5 = 2131362729;
        public static final int dp_3 = 2131361884;
        public static final int dp_30 = 0x7f0a007c;
        public static final int dp_300 = 2131362013;
        public static final int dp_302 = 2131362014;
        public static final int dp_305 = 2131362653;
        public static final int dp_306 = 2131362015;
        public static final int dp_310 = 2131362654;
        public static final int dp_318 = 2131362016;
        public static final int dp_32 = 0x7f0a007d;
        public static final int dp_320 = 2131362017;
        public static final int dp_327 = 2131362655;
        public static final int dp_33 = 2131362119;
        public static final int dp_334 = 2131362656;
        public static final int dp_338 = 2131362657;
        public static final int dp_34 = 0x7f0a007e;
        public static final int dp_342 = 2131362020;
        public static final int dp_345 = 2131362699;
        public static final int dp_346 = 2131362021;
        public static final int dp_347 = 2131362022;
        public static final int dp_35 = 0x7f0a007f;
        public static final int dp_350 = 2131362023;
        public static final int dp_352 = 2131362024;
        public static final int dp_353 = 2131362025;
        public static final int dp_354 = 2131362026;
        public static final int dp_36 = 2131361920;
        public static final int dp_360 = 0x7f0a0362;
        public static final int dp_364 = 2131362027;
        public static final int dp_368 = 2131362028;
        public static final int dp_37 = 2131361921;
        public static final int dp_376 = 0x7f0a0906;
        public static final int dp_38 = 2131361923;
        public static final int dp_380 = 0x7f0a00ee;
        public static final int dp_385 = 2131362031;
        public static final int dp_386 = 2131362032;
        public static final int dp_396 = 2131362660;
        public static final int dp_4 = 0x7f0a005e;
        public static final int dp_40 = 0x7f0a0084;
        public static final int dp_400 = 2131362033;
        public static final int dp_402 = 2131362034;
        public static final int dp_403 = 2131362035;
        public static final int dp_404 = 2131362700;
        public static final int dp_414 = 2131362036;
        public static final int dp_42 = 0x7f0a0085;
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
        public static final int dp_490 = 2131362661;
        public static final int dp_492 = 2131362704;
        public static final int dp_496 = 0x7f0a0366;
        public static final int dp_5 = 2131361887;
        public static final int dp_50 = 2131361931;
        public static final int dp_500 = 2131362043;
        public static final int dp_504 = 2131362044;
        public static final int dp_507 = 0x7f0a0907;
        public static final int dp_52 = 2131361933;
        public static final int dp_520 = 0x7f0a0171;
        public static final int dp_53 = 2131361934;
        public static final int dp_530 = 2131362664;
        public static final int dp_532 = 2131362046;
        public static final int dp_534 = 2131362665;
        public static final int dp_54 = 0x7f0a0090;
        public static final int dp_547 = 2131362666;
        public static final int dp_55 = 2131361937;
        public static final int dp_56 = 2131362121;
        public static final int dp_564 = 2131362047;
        public static final int dp_576 = 0x7f0a0908;
        public static final int dp_58 = 2131361938;
        public static final int dp_580 = 2131362048;
        public static final int dp_587 = 2131362049;
        public static final int dp_589 = 2131362163;
        public static final int dp_59 = 2131362634;
        public static final int dp_595 = 2131362050;
        public static final int dp_6 = 0x7f0a0061;
        public static final int dp_60 = 0x7f0a0093;
        public static final int dp_600 = 2131362051;
        public static final int dp_6000 = 2131362711;
        public static final int dp_604 = 2131362053;
        public static final int dp_610 = 2131362052;
        public static final int dp_62 = 2131361940;
        public static final int dp_625 = 2131362705;
        public static final int dp_63 = 0x7f0a014a;
        public static final int dp_630 = 0x7f0a0909;
        public static final int dp_64 = 2131361941;
        public static final int dp_640 = 2131362669;
        public static final int dp_644 = 2131362054;
        public static final int dp_65 = 2131361942;
        public static final int dp_650 = 2131362706;
        public static final int dp_660 = 2131362670;
        public static final int dp_667 = 2131362055;
        public static final int dp_670 = 2131362056;
        public static final int dp_675 = 2131362057;
        public static final int dp_678 = 2131362707;
        public static final int dp_68 = 2131361944;
        public static final int dp_690 = 2131362708;
        public static final int dp_7 = 2131361890;
        public static final int dp_70 = 2131361945;
        public static final int dp_706 = 2131362167;
        public static final int dp_72 = 2131361946;
        public static final int dp_720 = 2131362058;
        public static final int dp_73 = 0x7f0a014c;
        public static final int dp_74 = 2131361947;
        public static final int dp_75 = 0x7f0a014d;
        public static final int dp_750 = 2131362059;
        public static final int dp_752 = 2131362671;
        public static final int dp_76 = 2131361948;
        public static final int dp_760 = 2131362061;
        public static final int dp_78 = 2131361949;
        public static final int dp_79 = 2131361950;
        public static final int dp_790 = 2131362062;
        public static final int dp_8 = 0x7f0a0063;
        public static final int dp_80 = 0x7f0a009f;
        public static final int dp_800 = 2131362063;
        public static final int dp_806 = 2131362672;
        public static final int dp_81 = 2131361953;
        public static final int dp_815 = 2131362064;
        public static final int dp_82 = 2131361954;
        public static final int dp_830 = 2131362673;
        public static final int dp_85 = 2131361955;
        public static final int dp_850 = 2131362674;
        public static final int dp_86 = 2131362635;
        public static final int dp_87 = 2131361956;
        public static final int dp_876 = 2131362066;
        public static final int dp_88 = 2131361957;
        public static final int dp_882 = 2131362065;
        public static final int dp_893 = 2131362067;
        public static final int dp_9 = 2131361892;
        public static final int dp_90 = 0x7f0a00a6;
        public static final int dp_92 = 2131361959;
        public static final int dp_920 = 2131362709;
        public static final int dp_93 = 2131361960;
        public static final int dp_95 = 2131362127;
        public static final int dp_96 = 2131361962;
        public static final int dp_960 = 0x7f0a090a;
        public static final int dp_99 = 2131362129;
        public static final int dp_994 = 2131362068;
        public static final int dp_f1 = 2131361881;
        public static final int dp_f10 = 2131362633;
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
        public static final int dp_f30 = 2131362632;
        public static final int dp_f37 = 2131361922;
        public static final int dp_f42 = 2131362631;
        public static final int dp_f5 = 2131361888;
        public static final int dp_f50 = 2131361932;
        public static final int dp_f53 = 2131361935;
        public static final int dp_f550 = 0x7f0a090b;
        public static final int dp_f65 = 2131361943;
        public static final int dp_f70 = 2131362630;
        public static final int dp_f80 = 2131361952;
        public static final int dp_f92 = 2131361961;
        public static final int home_video_error_big_height = 2131362347;
        public static final int home_video_error_big_marginBottom = 2131362348;
        public static final int home_video_error_big_width = 2131362346;
        public static final int home_video_error_small_height = 2131362344;
        public static final int home_video_error_small_marginBottom = 2131362345;
        public static final int home_video_error_small_width = 2131362343;
        public static final int jhs_about_tel_marginTop = 2131362612;
        public static final int jhs_address_font_size = 2131362549;
        public static final int jhs_address_height = 2131362548;
        public static final int jhs_big_text_size = 2131362587;
        public static final int jhs_brand_detail_image_height = 2131362594;
        public static final int jhs_brand_detail_image_width = 2131362595;
        public static final int jhs_brand_detail_list_image_height = 2131362591;
        public static final int jhs_brand_detail_list_layout_botton_height = 2131362592;
        public static final int jhs_brand_detail_list_layout_height = 2131362589;
        public static final int jhs_brand_detail_list_layout_width = 2131362590;
        public static final int jhs_category_goods_normal_item_info_LinearLayout_paddingBottom = 2131362617;
        public static final int jhs_category_goods_normal_item_info_LinearLayout_paddingH = 2131362616;
        public static final int jhs_category_goods_normal_item_info_discount_info_marginBottom = 2131362618;
        public static final int jhs_category_goods_normal_item_info_discount_tv_marginTop = 2131362613;
        public static final int jhs_category_goods_normal_item_info_discount_tv_paddingBottom = 2131362614;
        public static final int jhs_category_goods_normal_item_info_discount_tv_paddingTop = 2131362615;
        public static final int jhs_category_goods_normal_item_info_discount_tv_parent_marginBottom = 2131362619;
        public static final int jhs_category_goods_normal_item_info_discount_tv_parent_marginLeft = 2131362620;
        public static final int jhs_category_item_below_height = 2131362535;
        public static final int jhs_comment_content_textsize = 2131362573;
        public static final int jhs_comment_other_textsize = 2131362574;
        public static final int jhs_content_margin_horizontal = 2131362547;
        public static final int jhs_demo_layout_image_height = 2131362606;
        public static final int jhs_demo_layout_image_width = 2131362605;
        public static final int jhs_demo_pgae_image1_height = 2131362608;
        public static final int jhs_demo_pgae_image_height = 2131362609;
        public static final int jhs_demo_pgae_image_large_w = 2131362610;
        public static final int jhs_demo_pgae_image_width = 2131362607;
        public static final int jhs_demo_pgae_reflectimage_height = 2131362611;
        public static final int jhs_detail_activity_detail_status_paddingTop = 2131362628;
        public static final int jhs_detail_activity_price_parent_paddingBottom = 2131362627;
        public static final int jhs_detail_activity_price_parent_paddingTop = 2131362626;
        public static final int jhs_detail_image_height = 2131362575;
        public static final int bs_cl_grid_item_icon_marginright = 2131362850;
        public static final int bs_cl_grid_item_icon_margintop = 2131362847;
        public static final int bs_cl_grid_item_icon_width = 2131362841;
        public static final int bs_cl_grid_item_text_delete_textsize = 2131362846;
        public static final int bs_cl_grid_item_text_height = 2131362838;
        public static final int bs_cl_grid_item_text_margin = 2131362842;
        public static final int bs_cl_grid_item_text_marginbottom = 2131362844;
        public static final int bs_cl_grid_item_text_margintop = 2131362843;
        public static final int bs_cl_grid_item_text_textsize = 2131362845;
        public static final int bs_cl_grid_item_text_width = 2131362839;
        public static final int bs_cl_grid_item_width = 2131362836;
        public static final int bs_cl_main_activity_top = 2131362731;
        public static final int bs_cl_main_bottom_line_height = 2131362861;
        public static final int bs_cl_main_bottom_line_width = 2131362860;
        public static final int bs_cl_main_childlock_lay_height = 2131362789;
        public static final int bs_cl_main_childlock_lay_padding_bottom = 2131362792;
        public static final int bs_cl_main_childlock_lay_padding_left = 2131362791;
        public static final int bs_cl_main_childlock_lay_padding_right = 2131362793;
        public static final int bs_cl_main_childlock_lay_padding_top = 2131362790;
        public static final int bs_cl_main_childlock_lay_width = 2131362788;
        public static final int bs_cl_main_divider_view_height = 2131362798;
        public static final int bs_cl_main_item_padding_left = 2131362795;
        public static final int bs_cl_main_item_padding_right = 2131362796;
        public static final int bs_cl_main_item_text_height = 2131362794;
        public static final int bs_cl_main_item_textsize = 2131362797;
        public static final int bs_cl_main_text_tip_margin_bottom = 2131362785;
        public static final int bs_cl_main_text_tip_margin_left = 2131362787;
        public static final int bs_cl_main_text_tip_margin_top = 2131362784;
        public static final int bs_cl_main_text_tip_textsize = 2131362786;
        public static final int bs_cl_main_text_tip_width = 2131362783;
        public static final int bs_cl_passwd_btn_margin_botton = 2131362855;
        public static final int bs_cl_passwd_btn_margin_top = 2131362854;
        public static final int bs_cl_passwd_btn_width = 2131362853;
        public static final int bs_cl_passwd_linear_btn_margin_top = 2131362852;
        public static final int bs_cl_passwd_linear_btn_width = 2131362851;
        public static final int bs_cl_retrieve_account_text_margin_left = 2131362799;
        public static final int bs_cl_retrieve_account_text_margin_top = 2131362800;
        public static final int bs_cl_retrieve_account_text_textsize = 2131362801;
        public static final int bs_cl_retrieve_btn_margin_top = 2131362805;
        public static final int bs_cl_retrieve_childlock_input_textsize = 2131362807;
        public static final int bs_cl_retrieve_childlock_input_width = 2131362806;
        public static final int bs_cl_retrieve_childlock_lay_margin_left = 2131362802;
        public static final int bs_cl_retrieve_childlock_lay_margin_right = 2131362803;
        public static final int bs_cl_retrieve_childlock_lay_margin_top = 2131362804;
        public static final int bs_cl_retrieve_confirm_btn_padding = 2131362810;
        public static final int bs_cl_retrieve_confirm_btn_paddingtop = 2131362809;
        public static final int bs_cl_retrieve_confirm_btn_textsize = 2131362811;
        public static final int bs_cl_retrieve_confirm_btn_width = 2131362808;
        public static final int bs_cl_retrieve_error_text_height = 2131362812;
        public static final int bs_cl_retrieve_error_text_margin_left = 2131362814;
        public static final int bs_cl_retrieve_error_text_margin_top = 2131362815;
        public static final int bs_cl_retrieve_error_text_padding_left = 2131362816;
        public static final int bs_cl_retrieve_error_text_textsize = 2131362817;
        public static final int bs_cl_retrieve_error_text_width = 2131362813;
        public static final int bs_cl_set_dialog_linear_margin_top = 2131362857;
        public static final int bs_cl_set_dialog_linear_width = 2131362856;
        public static final int bs_cl_set_dialog_positve_btn_margin_top = 2131362859;
        public static final int bs_cl_set_dialog_positve_btn_width = 2131362858;
        public static final int bs_cl_text_size_2 = 2131362732;
        public static final int bs_cl_title_bar_back_btn_padding_left = 2131362778;
        public static final int bs_cl_title_bar_childlock_title_margin_top = 2131362780;
        public static final int bs_cl_title_bar_childlock_title_padding_left = 2131362781;
        public static final int bs_cl_title_bar_childlock_title_textsize = 2131362782;
        public static final int bs_cl_title_bar_childlock_title_width = 2131362779;
        public static final int bs_cl_title_bar_height = 2131362777;
        public static final int bs_cl_toast_height = 2131362770;
        public static final int bs_cl_toast_padding_buttom = 2131362774;
        public static final int bs_cl_toast_padding_left = 2131362771;
        public static final int bs_cl_toast_padding_right = 2131362773;
        public static final int bs_cl_toast_padding_top = 2131362772;
        public static final int bs_cl_toast_text_margin = 2131362775;
        public static final int bs_cl_toast_text_textsize = 2131362776;
        public static final int bs_cl_top_clock_mright = 2131362733;
        public static final int bs_cl_top_wifi_mright = 2131362734;
        public static final int bs_cl_top_wifi_w = 2131362735;
        public static final int bs_cl_toplay_mtop = 2131362736;
        public static final int bs_cl_validate_et_key_height = 2131362823;
        public static final int bs_cl_validate_ime_grid_heigt = 2131362824;
        public static final int bs_cl_validate_ime_grid_horizontal_space = 2131362835;
        public static final int bs_cl_validate_ime_grid_margin = 2131362826;
        public static final int bs_cl_validate_ime_grid_marginbottom = 2131362828;
        public static final int bs_cl_validate_ime_grid_margintop = 2131362827;
        public static final int bs_cl_validate_ime_grid_padding = 2131362825;
        public static final int bs_cl_validate_keyboard_height = 2131362822;
        public static final int bs_cl_validate_keyboard_marginbottom = 2131362820;
        public static final int bs_cl_validate_keyboard_margintop = 2131362819;
        public static final int bs_cl_validate_keyboard_padding_top = 2131362821;
        public static final int bs_cl_validate_passwd_edit_margin_left = 2131362833;
        public static final int bs_cl_validate_passwd_edit_margin_right = 2131362834;
        public static final int bs_cl_validate_passwd_edittext_height = 2131362830;
        public static final int bs_cl_validate_passwd_edittext_margin_right = 2131362831;
        public static final int bs_cl_validate_passwd_edittext_textsize = 2131362832;
        public static final int bs_cl_validate_passwd_edittext_width = 2131362829;
        public static final int bs_cl_validate_width = 2131362818;
        public static final int bs_up_button_divider = 2131361808;
        public static final int bs_up_button_height = 2131361805;
        public static final int bs_up_button_margin_bottom = 2131361807;
        public static final int bs_up_button_text_font = 2131361806;
        public static final int bs_up_button_width = 2131361804;
        public static final int bs_up_line_margin_bottom = 2131361803;
        public static final int bs_up_line_margin_top = 2131361802;
        public static final int bs_up_update_info_divider = 2131361801;
        public static final int bs_up_update_info_font = 2131361797;
        public static final int bs_up_update_info_margin_left = 2131361799;
        public static final int bs_up_update_info_margin_right = 2131361800;
        public static final int bs_up_update_info_margin_top = 2131361798;
        public static final int bs_up_update_layout_width = 2131361792;
        public static final int bs_up_update_text_font = 2131361793;
        public static final int bs_up_update_text_margin_left = 2131361795;
        public static final int bs_up_update_text_margin_right = 2131361796;
        public static final int bs_up_update_text_margin_top = 2131361794;
        public static final int bs_wb_activity_horizontal_margin = 2131362169;
        public static final int bs_wb_activity_vertical_margin = 2131362170;
        public static final int bs_wb_big_text_size = 2131362176;
        public static final int bs_wb_error_text_margin_left = 2131362172;
        public static final int bs_wb_error_text_margin_top = 2131362173;
        public static final int bs_wb_normal_text_size = 2131362174;
        public static final int bs_wb_progress_text_margin_top = 2131362171;
        public static final int bs_wb_small_text_size = 2131362175;
	}


	public static final class bool {
        public static final int isDebug = 2131623936;
	}


	public static final class attr {
        public static final int alertDialogButtonGroupStyle = 2130772003;
        public static final int alertDialogCenterButtons = 2130772004;
        public static final int alertDialogStyle = 2130772002;
        public static final int alertDialogTheme = 2130772005;
        public static final int animDuraction = 2130772007;
        public static final int auto_hide = 2130772021;
        public static final int border_color = 2130772024;
        public static final int border_width = 2130772023;
        public static final int bottomBright = 2130771992;
        public static final int bottomDark = 2130771988;
        public static final int bottomMedium = 2130771993;
        public static final int centerBright = 2130771991;
        public static final int centerDark = 2130771987;
        public static final int centerMedium = 2130771994;
        public static final int cornerRadius = 2130772020;
        public static final int corner_radius = 2130772022;
        public static final int detail = 2130772028;
        public static final int enlarged = 2130771973;
        public static final int floatHeight = 2130772010;
        public static final int floatMarginBottom = 2130772014;
        public static final int floatMarginLeft = 2130772011;
        public static final int floatMarginRight = 2130772013;
        public static final int floatMarginTop = 2130772012;
        public static final int floatPaddingBottom = 2130772018;
        public static final int floatPaddingLeft = 2130772015;
        public static final int floatPaddingRight = 2130772017;
        public static final int floatPaddingTop = 2130772016;
        public static final int floatWidth = 2130772009;
        public static final int fullBright = 2130771989;
        public static final int fullDark = 2130771985;
        public static final int horizontalListViewStyle = 2130771971;
        public static final int horizontalProgressLayout = 2130772001;
        public static final int iconPreferenceScreenStyle = 2130771970;
        public static final int image = 2130772029;
        public static final int image_src = 2130771974;
        public static final int isFirstHasFocus = 2130772030;
        public static final int layout = 2130771995;
        public static final int listItemLayout = 2130771999;
        public static final int listLayout = 2130771996;
        public static final int multiChoiceItemLayout = 2130771997;
        public static final int mutate_background = 2130772025;
        public static final int numberIndicatorStyle = 2130771972;
        public static final int oval = 2130772026;
        public static final int progressLayout = 2130772000;
        public static final int rightTextStatusPreferenceStyle = 2130771969;
        public static final int scaleAlign = 2130772006;
        public static final int selectorPreferenceStyle = 2130771968;
        public static final int shadeBottomHeight = 2130772034;
        public static final int shadeColor = 2130772032;
        public static final int shadeTopHeight = 2130772033;
        public static final int singleChoiceItemLayout = 2130771998;
        public static final int src = 2130772019;
        public static final int status_text = 2130771977;
        public static final int sub_title_text = 2130771976;
        public static final int title = 2130772027;
        public static final int title_text = 2130771975;
        public static final int topBright = 2130771990;
        public static final int topDark = 2130771986;
        public static final int topSpace = 2130772008;
        public static final int waitdialogshow = 2130772031;
	}


	public static final class color {
        public static final int bs_ac_tui_text_color_black = 2131296267;
        public static final int bs_ac_tui_text_color_grey = 2131296265;
        public static final int bs_ac_tui_text_color_light = 2131296269;
        public static final int bs_ac_tui_text_color_normal = 2131296270;
        public static final int bs_ac_tui_text_color_orange = 2131296266;
        public static final int bs_ac_tui_text_color_white = 2131296268;
        public static final int bs_bs_color_auth_info_title_text = 2131296441;
        public static final int bs_bs_color_auth_mention_title_text = 2131296438;
        public static final int bs_bs_color_auth_success_text = 2131296442;
        public static final int bs_bs_color_dialog_bottm_info_descript_text = 2131296432;
        public static final int bs_bs_color_dialog_bottm_mention_descript_text_1 = 2131296430;
        public static final int bs_bs_color_dialog_bottm_mention_descript_text_2 = 2131296431;
        public static final int bs_bs_color_dialog_bottom_metion = 2131296429;
        public static final int bs_bs_color_dialog_info_descript = 2131296428;
        public static final int bs_bs_color_dialog_title_message = 2131296426;
        public static final int bs_bs_color_dialog_title_money_message = 2131296427;
        public static final int bs_bs_color_paymanager_auth_account_text = 2131296439;
        public static final int bs_bs_color_paymanager_auth_mention_text = 2131296440;
        public static final int bs_bs_color_progress_title_text = 2131296437;
        public static final int bs_bs_color_qrcode_title_descript_text = 2131296434;
        public static final int bs_bs_color_qrcode_title_mention_text = 2131296433;
        public static final int bs_bs_color_toast_descript_text = 2131296436;
        public static final int bs_bs_color_toast_title_text = 2131296435;
        public static final int bs_bs_color_transparent = 2131296425;
        public static final int bs_bs_color_white = 2131296424;
        public static final int bs_cl_color_thirty_trans = 2131296626;
        public static final int bs_up_background = 2131296259;
        public static final int bs_up_button_focus_shadow_color = 2131296261;
        public static final int bs_up_button_text_focus = 2131296260;
        public static final int bs_up_button_text_unfocus = 2131296262;
        public static final int bs_up_button_unfocus_shadow_color = 2131296263;
        public static final int bs_up_update_info_color = 2131296257;
        public static final int bs_up_update_info_divider = 2131296258;
        public static final int bs_up_update_text_color = 2131296256;
        public static final int bs_wb_background = 2131296414;
        public static final int bs_wb_black = 2131296418;
        public static final int bs_wb_blue = 2131296419;
        public static final int bs_wb_detail_text_color = 2131296422;
        public static final int bs_wb_text_color_tips = 2131296420;
        public static final int bs_wb_title_text_color = 2131296421;
        public static final int bs_wb_transpart = 2131296415;
        public static final int bs_wb_tv_bg_color = 2131296423;
        public static final int bs_wb_white = 2131296416;
        public static final int bs_wb_white_shadow = 2131296417;
        public static final int color_616161 = 2131296527;
        public static final int color_8c1024 = 2131296525;
        public static final int color_c51e3b = 2131296526;
        public static final int color_c80e2d = 2131296523;
        public static final int color_d51938 = 2131296528;
        public static final int color_f14462 = 2131296530;
        public static final int color_ff000000 = 2131296529;
        public static final int color_ffeb8c = 2131296524;
        public static final int jhs_about_tel_and_version = 2131296472;
        public static final int jhs_active_price_soldover = 2131296478;
        public static final int jhs_active_price_start = 2131296479;
        public static final int jhs_address_area = 2131296508;
        public static final int jhs_address_detail = 2131296507;
        public static final int jhs_address_username = 2131296506;
        public static final int jhs_address_username_current = 2131296505;
        public static final int jhs_background = 2131296474;
        public static final int jhs_black = 2131296467;
        public static final int jhs_black44 = 2131296501;
        public static final int jhs_blue = 2131296469;
        public static final int jhs_brand_detail_background_color = 2131296481;
        public static final int jhs_brand_detail_black_font_color = 2131296485;
        public static final int jhs_brand_detail_font_green_color = 2131296482;
        public static final int jhs_brand_detail_red_font_color = 2131296484;
        public static final int jhs_brand_detail_sold_background = 2131296483;
        public static final int jhs_brand_num_color = 2131296480;
        public static final int jhs_comment_content_textsize = 2131296499;
        public static final int jhs_comment_other_textsize = 2131296500;
        public static final int jhs_detail_font_shadow = 2131296486;
        public static final int jhs_detail_itemnum = 2131296490;
        public static final int jhs_detail_lefttime = 2131296491;
        public static final int jhs_detail_old_price = 2131296488;
        public static final int jhs_detail_price = 2131296487;
        public static final int jhs_detail_seller_gap = 2131296494;
        public static final int jhs_detail_seller_gap_diyu = 2131296495;
        public static final int jhs_detail_seller_gap_diyugaoyu_font = 2131296497;
        public static final int jhs_detail_seller_gap_gaoyu = 2131296496;
        public static final int jhs_detail_seller_gapdesc = 2131296493;
        public static final int jhs_detail_seller_name = 2131296492;
        public static final int jhs_detail_sold = 2131296489;
        public static final int jhs_dialog_button_fontcolor_selector = 2131296638;
        public static final int jhs_gray = 2131296470;
        public static final int jhs_item_content_font_color = 2131296510;
        public static final int jhs_item_delivery_checked_font_color = 2131296511;
        public static final int jhs_item_replay = 2131296512;
        public static final int jhs_item_score = 2131296498;
        public static final int jhs_item_title_font_color = 2131296509;
        public static final int jhs_myorder_username = 2131296519;
        public static final int jhs_myorder_username_selected = 2131296518;
        public static final int jhs_navigation_item_text_color = 2131296517;
        public static final int jhs_order_activity_user_selector = 2131296639;
        public static final int jhs_order_step_current = 2131296503;
        public static final int jhs_order_step_not_current = 2131296504;
        public static final int jhs_pay_clock = 2131296520;
        public static final int jhs_red = 2131296471;
        public static final int jhs_status_close = 2131296521;
        public static final int jhs_status_payed = 2131296522;
        public static final int jhs_sure_join_disable_sku = 2131296516;
        public static final int jhs_sure_join_price = 2131296514;
        public static final int jhs_sure_join_sku = 2131296515;
        public static final int jhs_sure_join_title = 2131296513;
        public static final int jhs_text_red = 2131296473;
        public static final int jhs_touming = 2131296502;
        public static final int jhs_transparent = 2131296477;
        public static final int jhs_tui_text_color_grey = 2131296475;
        public static final int jhs_tui_text_color_white = 2131296476;
        public static final int jhs_white = 2131296468;
        public static final int line_bg_color = 2131296264;
        public static final int meida_loading_shadow_color = 2131296453;
        public static final int no_goods_text = 2131296531;
        public static final int primary_text_dark = 2131296640;
        public static final int text_color_white = 2131296443;
        public static final int text_view_color = 2131296641;
        public static final int transparent = 2131296389;
        public static final int tui_color_dialog_mask = 2131296456;
        public static final int tui_color_divider_listview = 2131296454;
        public static final int tui_color_progressbar = 2131296455;
        public static final int tui_color_search_gray = 2131296448;
        public static final int tui_color_search_selected = 2131296449;
        public static final int tui_color_search_shadow = 2131296450;
        public static final int tui_text_color_black = 2131296451;
        public static final int tui_text_color_grey = 2131296444;
        public static final int tui_text_color_grey_2 = 2131296446;
        public static final int tui_text_color_orange = 2131296447;
        public static final int tui_text_color_white = 2131296445;
        public static final int tui_text_shadow_color_blue = 2131296452;
        public static final int ytsdk_Body = 2131296584;
        public static final int ytsdk_K_black_light_6 = 2131296607;
        public static final int ytsdk_MainButton = 2131296585;
        public static final int ytsdk_Title = 2131296586;
        public static final int ytsdk_active_price_soldover = 2131296550;
        public static final int ytsdk_active_price_start = 2131296551;
        public static final int ytsdk_address_area = 2131296592;
        public static final int ytsdk_address_detail = 2131296591;
        public static final int ytsdk_address_username = 2131296590;
        public static final int ytsdk_address_username_current = 2131296589;
        public static final int ytsdk_background = 2131296542;
        public static final int ytsdk_black = 2131296532;
        public static final int ytsdk_black44 = 2131296583;
        public static final int ytsdk_blue = 2131296534;
        public static final int ytsdk_button_color_selector = 2131296643;
        public static final int ytsdk_buy_bg = 2131296540;
        public static final int ytsdk_collects_item_org_price_txt = 2131296613;
        public static final int ytsdk_collects_item_price_txt = 2131296612;
        public static final int ytsdk_collects_item_title_bg = 2131296611;
        public static final int ytsdk_comment_content_textsize = 2131296580;
        public static final int ytsdk_comment_other_textsize = 2131296581;
        public static final int ytsdk_detail_activity_price = 2131296569;
        public static final int ytsdk_detail_activity_title = 2131296576;
        public static final int ytsdk_detail_bg = 2131296539;
        public static final int ytsdk_detail_buy_shadow = 2131296553;
        public static final int ytsdk_detail_buy_shadow_gray = 2131296554;
        public static final int ytsdk_detail_center_background = 2131296557;
        public static final int ytsdk_detail_center_shadow = 2131296558;
        public static final int ytsdk_detail_cut_off_rule = 2131296555;
        public static final int ytsdk_detail_evaluate_total = 2131296577;
        public static final int ytsdk_detail_font_shadow = 2131296552;
        public static final int ytsdk_detail_itemnum = 2131296562;
        public static final int ytsdk_detail_lefttime = 2131296563;
        public static final int ytsdk_detail_module_name = 2131296582;
        public static final int ytsdk_detail_old_price = 2131296560;
        public static final int ytsdk_detail_original_price_text = 2131296570;
        public static final int ytsdk_detail_original_price_title_text = 2131296571;
        public static final int ytsdk_detail_price = 2131296559;
        public static final int ytsdk_detail_qrcode_desc = 2131296564;
        public static final int ytsdk_detail_qrcode_desc2 = 2131296565;
        public static final int ytsdk_detail_seller_gap = 2131296572;
        public static final int ytsdk_detail_seller_gap_diyu = 2131296573;
        public static final int ytsdk_detail_seller_gap_diyugaoyu_font = 2131296575;
        public static final int ytsdk_detail_seller_gap_gaoyu = 2131296574;
        public static final int ytsdk_detail_seller_gapdesc = 2131296567;
        public static final int ytsdk_detail_seller_name = 2131296566;
        public static final int ytsdk_detail_sold = 2131296561;
        public static final int ytsdk_detail_status_text = 2131296568;
        public static final int ytsdk_detail_tab_unselect = 2131296578;
        public static final int ytsdk_detail_title_left = 2131296556;
        public static final int ytsdk_dialog_button_fontcolor_selector = 2131296644;
        public static final int ytsdk_dialog_second_bg = 2131296622;
        public static final int ytsdk_global_background = 2131296606;
        public static final int ytsdk_goodslist_title_shadow = 2131296625;
        public static final int ytsdk_gray = 2131296535;
        public static final int ytsdk_item_content_font_color = 2131296594;
        public static final int ytsdk_item_coupon_sure_join_desc_color = 2131296605;
        public static final int ytsdk_item_delivery_checked_font_color = 2131296595;
        public static final int ytsdk_item_replay = 2131296596;
        public static final int ytsdk_item_score = 2131296579;
        public static final int ytsdk_item_title_font_color = 2131296593;
        public static final int ytsdk_logistic_item_list_detail = 2131296619;
        public static final int ytsdk_logustuc_list_shade = 2131296620;
        public static final int ytsdk_my_address_name = 2131296624;
        public static final int ytsdk_myorder_username = 2131296604;
        public static final int ytsdk_myorder_username_selected = 2131296603;
        public static final int ytsdk_navigation_item_text_color = 2131296602;
        public static final int ytsdk_orange = 2131296537;
        public static final int ytsdk_order_step_current = 2131296587;
        public static final int ytsdk_order_step_not_current = 2131296588;
        public static final int ytsdk_red = 2131296536;
        public static final int ytsdk_shop_txt_shade = 2131296621;
        public static final int ytsdk_submit_post_color_selector = 2131296645;
        public static final int ytsdk_sure_join_disable_sku = 2131296601;
        public static final int ytsdk_sure_join_next = 2131296600;
        public static final int ytsdk_sure_join_price = 2131296598;
        public static final int ytsdk_sure_join_sku = 2131296599;
        public static final int ytsdk_sure_join_title = 2131296597;
        public static final int ytsdk_taobao_shop_left_side_bg = 2131296614;
        public static final int ytsdk_taobao_shop_right_side_bg = 2131296617;
        public static final int ytsdk_text_red = 2131296541;
        public static final int ytsdk_text_un_foucs_color = 2131296623;
        public static final int ytsdk_tmall_red = 2131296538;
        public static final int ytsdk_tmall_shop_left_side_bg = 2131296615;
        public static final int ytsdk_tmall_shop_right_side_bg = 2131296618;
        public static final int ytsdk_transparent = 2131296608;
        public static final int ytsdk_tui_color_dialog_mask = 2131296549;
        public static final int ytsdk_tui_color_divider_listview = 2131296547;
        public static final int ytsdk_tui_color_progressbar = 2131296548;
        public static final int ytsdk_tui_text_color_grey = 2131296543;
        public static final int ytsdk_tui_text_color_grey_2 = 2131296545;
        public static final int ytsdk_tui_text_color_orange = 2131296546;
        public static final int ytsdk_tui_text_color_white = 2131296544;
        public static final int ytsdk_txt_b8a6a8 = 2131296616;
        public static final int ytsdk_ui2_detail_bg = 2131296610;
        public static final int ytsdk_white = 2131296533;
        public static final int ytsdk_workshopbackgroud = 2131296609;
	}


	public static final class array {
        public static final int bs_as_question_array = 2131558402;
	}


	public static final class anim {
        public static final int app_anim_left_from = 2130968576;
        public static final int app_anim_left_to = 2130968577;
        public static final int app_anim_right_from = 2130968578;
        public static final int app_anim_right_to = 2130968579;
        public static final int bs_wb_popup_enter = 2130968580;
        public static final int bs_wb_popup_exit = 2130968581;
        public static final int jhs_anim_down_show = 2130968584;
        public static final int jhs_anim_up_dismiss = 2130968585;
        public static final int jhs_app_anim_right = 2130968586;
        public static final int jhs_fading_in = 2130968587;
        public static final int jhs_fading_out = 2130968588;
        public static final int jhs_page_first_goods_anim = 2130968589;
        public static final int jhs_page_last_goods_anim = 2130968590;
        public static final int jhs_popup_enter = 2130968591;
        public static final int jhs_popup_exit = 2130968592;
        public static final int tui_alert_dialog_enter = 2130968595;
        public static final int tui_alert_dialog_exit = 2130968596;
        public static final int ytsdk_app_anim_right = 2130968600;
        public static final int ytsdk_collects_top_shadow_appear_anim = 2130968601;
        public static final int ytsdk_collects_top_shadow_disappear_anim = 2130968602;
        public static final int ytsdk_load_animation = 2130968603;
        public static final int ytsdk_page_first_goods_anim = 2130968604;
        public static final int ytsdk_page_last_goods_anim = 2130968605;
        public static final int ytsdk_popup_enter = 2130968606;
        public static final int ytsdk_popup_exit = 2130968607;
        public static final int ytsdk_push_up_in = 2130968608;
        public static final int ytsdk_push_up_out = 2130968609;
        public static final int ytsdk_scalebig = 2130968610;
	}
}

package com.yunos.tvtaobao;
// Nested resource-ID classes color, bool, attr, array and anim, which hold the constant IDs for those resource types.
public final class R {

	public static final class styleable {
		public static final int[] FadeLinearLayout = { 2130772032, 2130772033, 2130772034 };
		public static final int FadeLinearLayout_shadeColor = 0;
		public static final int FadeLinearLayout_shadeTopHeight = 1;
		public static final int FadeLinearLayout_shadeBottomHeight = 2;

		public static final int[] FocusFloatView = {2130772006, 2130772007, 2130772008,
			2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
			2130772014, 2130772015, 2130772016, 2130772017,
			2130772018};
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

		public static final int[] HomeshellNetWorkAttr = { 2130772021 };
		public static final int HomeshellNetWorkAttr_auto_hide = 0;

		public static final int[] KeyboardGridView = { 2130771982, 2130771983, 2130771984 };
		public static final int KeyboardGridView_focus_icon = 0;
		public static final int KeyboardGridView_focus_frame_height = 1;
		public static final int KeyboardGridView_focus_frame_width = 2;

		public static final int[] MyEditText = { 2130771978 };
		public static final int MyEditText_maxLen = 0;

		public static final int[] NumberIndicator = { 2130771973 };
		public static final int NumberIndicator_enlarged = 0;

		public static final int[] RoundCornerImageViewAttr = { 16843037, 2130772022, 2130772023,
			2130772024, 2130772025, 2130772026 };
		public static final int RoundCornerImageViewAttr_android_scaleType = 0;
		public static final int RoundCornerImageViewAttr_corner_radius = 1;
		public static final int RoundCornerImageViewAttr_border_width = 2;
		public static final int RoundCornerImageViewAttr_border_color = 3;
		public static final int RoundCornerImageViewAttr_mutate_background = 4;
		public static final int RoundCornerImageViewAttr_oval = 5;

		public static final int[] RoundedImageViewAttr = { 2130772019, 2130772020 };
		public static final int RoundedImageViewAttr_src = 0;
		public static final int RoundedImageViewAttr_cornerRadius = 1;

		public static final int[] SettingsEntryView = { 2130771974, 2130771975, 2130771976, 2130771977 };
		public static final int SettingsEntryView_image_src = 0;
		public static final int SettingsEntryView_title_text = 1;
		public static final int SettingsEntryView_sub_title_text = 2;
		public static final int SettingsEntryView_status_text = 3;

		public static final int[] TabBarView = { 2130771979, 2130771980, 2130771981 };
		public static final int TabBarView_splite_line_display = 0;
		public static final int TabBarView_splite_line_color = 1;
		public static final int TabBarView_splite_line_width = 2;

		public static final int[] Theme = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
		public static final int Theme_selectorPreferenceStyle = 0;
		public static final int Theme_rightTextStatusPreferenceStyle = 1;
		public static final int Theme_iconPreferenceScreenStyle = 2;
		public static final int Theme_horizontalListViewStyle = 3;
		public static final int Theme_numberIndicatorStyle = 4;

		public static final int[] TvAlertDialog = { 2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
			2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
			2130771996, 2130771997, 2130771998, 2130771999,
			2130772000, 2130772001 };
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

		public static final int[] WorShopMainFrameLayout = { 2130772031 };
		public static final int WorShopMainFrameLayout_waitdialogshow = 0;

		public static final int[] ytsdk = { 2130772027, 2130772028, 2130772029, 2130772030 };
		public static final int ytsdk_title = 0;
		public static final int ytsdk_detail = 1;
		public static final int ytsdk_image = 2;
		public static final int ytsdk_isFirstHasFocus = 3;
	}


	public static final class xml {
		public static final int account_preferences = 2131034112;
		public static final int authenticator = 2131034113;
		public static final int tao_account_preferences = 2131034114;
		public static final int tao_authenticator = 2131034115;
	}


	public static final class style {
		public static final int Order_my = 2131230805;
		public static final int Order_Title = 2131230806;
		public static final int tv_gou_item_title = 2131230807;
		public static final int Order_Info = 2131230808;
		public static final int Order_Price = 2131230809;
		public static final int itemScoreRatingBar = 2131230810;
		public static final int MyOrder_Logistic = 2131230811;
		public static final int MyOrder_Warn = 2131230812;
		public static final int MyOrder_Success = 2131230813;
		public static final int List_Normal = 2131230835;
		public static final int ytm_CustomDialog = 2131230853;
		public static final int ytm_style_launch = 2131230854;
		public static final int ytm_Transparent = 2131230855;
		public static final int ytm_DialogNoTitleStyle = 2131230856;
		public static final int ytm_DialogPayStyle = 2131230857;
		public static final int ytm_DialogAnimation = 2131230858;
		public static final int ytm_password_input_edit_text = 2131230859;
		public static final int ytm_alert_dialog_button = 2131230860;
		public static final int ytm_Animation = 2131230863;
		public static final int ytm_style_launch_no_animation = 2131230861;
		public static final int ytm_Loading_Large = 2131230862;

		public static final int ytsdk_CustomDialog = 2131230826;
		public static final int ytsdk_DeliveryMothodSpinnerDialog = 2131230827;
		public static final int ytsdk_style_launch = 2131230828;
		public static final int ytsdk_Transparent = 2131230829;
		public static final int ytsdk_DialogNoTitleStyle = 2131230830;
		public static final int ytsdk_DialogPayStyle = 2131230831;
		public static final int ytsdk_DialogAnimation = 2131230832;
		public static final int ytsdk_password_input_edit_text = 2131230833;
		public static final int ytsdk_alert_dialog_button = 2131230834;
		public static final int ytsdk_txtStyle_20_0x5fffffff = 2131230840;
		public static final int ytsdk_style_launch_no_animation = 2131230841;
		public static final int ytsdk_Animation = 2131230843;
		public static final int ytsdk_Loading_Large = 2131230842;
		public static final int ytsdk_List_Simple = 2131230836;
		public static final int ytsdk_ScrollerTaoBao = 2131230837;
		public static final int ytsdk_ScrollerTmall = 2131230838;
		public static final int ytsdk_order_item_normal_text = 2131230839;

		public static final int ytz_Animation = 2131230799;
		public static final int ytzt_style_huabao = 2131230798;
		public static final int ytzt_style_launch_no_animation = 2131230797;

		public static final int bs_up_myFrostedGlassDialog = 2131230722;

		public static final int bs_up_myButton = 2131230723;

		public static final int AccountAnim = 2131230725;
		public static final int AccountTheme = 2131230724;

		public static final int ytsk_style_launch = 2131230764;
		public static final int ytsk_CustomDialog = 2131230763;
		public static final int ytsk_Transparent = 2131230765;
		public static final int ytsk_DialogNoTitleStyle = 2131230766;

		public static final int ytsk_alert_dialog_button = 2131230768;

		public static final int ytsk_DialogAnimation = 2131230767;

		public static final int ytsk_style_launch_no_animation = 2131230769;

		public static final int ytsk_Animation = 2131230771;

		public static final int ytsk_Loading_Large = 2131230770;

		public static final int AlertDialog = 2131230750;
		public static final int AlertDialogButton = 2131230796;
		public static final int AlertDialog_Ali = 2131230751;
		public static final int AlertDialog_Ali_TV = 2131230752;
		public static final int Animation = 2131230754;
		public static final int Animation_Ali = 2131230755;
		public static final int Animation_Ali_TV = 2131230756;
		public static final int Animation_Ali_TV_AlertDialog = 2131230757;
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
		public static final int CustomDialog = 2131230801;
		public static final int DeliveryMothodSpinnerDialog = 2131230802;
		public static final int Dialog = 2131230852;
		public static final int DialogAnimation = 2131230816;
		public static final int DialogNoTitleStyle = 2131230814;
		public static final int DialogNoTitleStyleFullscreen = 2131230815;
		public static final int GuideTheme = 2131230726;
		public static final int Login_edit_text = 2131230773;
		public static final int Preference = 2131230727;
		public static final int Preference_IconPreferenceScreen = 2131230728;
		public static final int Preference_RightTextStatusOneText = 2131230736;
		public static final int Preference_SelectorPreference = 2131230737;
		public static final int TextAppearance = 2131230729;
		public static final int TextAppearance_Ali = 2131230730;
		public static final int TextAppearance_Ali_TV = 2131230731;
		public static final int TextAppearance_Ali_TV_Inverse = 2131230742;
		public static final int TextAppearance_Ali_TV_Large = 2131230741;
		public static final int TextAppearance_Ali_TV_Large_Inverse = 2131230743;
		public static final int TextAppearance_Ali_TV_Medium = 2131230744;
		public static final int TextAppearance_Ali_TV_Medium_Inverse = 2131230748;
		public static final int TextAppearance_Ali_TV_Small = 2131230745;
		public static final int TextAppearance_Ali_TV_Small_Inverse = 2131230749;
		public static final int Theme = 2131230759;
		public static final int Theme_Ali = 2131230761;
		public static final int Theme_Ali_TV = 2131230762;
		public static final int Theme_Ali_TV_Dialog_Alert = 2131230758;
		public static final int Theme_Holo_Light = 2131230760;
		public static final int Widget = 2131230732;
		public static final int Widget_Ali = 2131230733;
		public static final int Widget_Ali_TV = 2131230734;
		public static final int Widget_Ali_TV_Button = 2131230738;
		public static final int Widget_Ali_TV_Button_Trans = 2131230753;
		public static final int Widget_Ali_TV_EditText = 2131230739;
		public static final int Widget_Ali_TV_ListView = 2131230740;
		public static final int Widget_Ali_TV_NumberIndicator = 2131230735;
		public static final int Widget_Ali_TV_NumberIndicator_Mangosteen = 2131230747;
		public static final int Widget_Ali_TV_TextView = 2131230746;
		public static final int alert_dialog_button = 2131230818;
		public static final int bs_bs_PayManagerTextShadow = 2131230792;
		public static final int bs_bs_ProgressDialog = 2131230790;
		public static final int bs_bs_ProgressDialogNoDim = 2131230791;
		public static final int bs_bs_myActivityTheme = 2131230788;
		public static final int bs_bs_myDialogTheme = 2131230789;
		public static final int bs_bs_myFrostedGlassDialog = 2131230795;
		public static final int bs_bs_payDialogButtonFocusTextShadow = 2131230793;
		public static final int bs_bs_payDialogButtonNormalTextShadow = 2131230794;
		public static final int bs_cl_ChildlockTextShadow = 2131230851;
		public static final int bs_cl_DialogText = 2131230847;
		public static final int bs_cl_DialogText_Title = 2131230850;
		public static final int bs_cl_ValidateErrorDialog = 2131230849;
		public static final int bs_cl_childlock = 2131230844;
		public static final int bs_cl_childlock_global = 2131230845;
		public static final int bs_cl_myFrostedGlassDialog = 2131230846;
		public static final int bs_cl_retrieveTheme = 2131230848;
		public static final int bs_wb_AppBaseTheme = 2131230783;
		public static final int bs_wb_AppTheme = 2131230784;
		public static final int bs_wb_DialogAnimation = 2131230786;
		public static final int bs_wb_DialogNoTitleStyle = 2131230785;
		public static final int bs_wb_SimpleBrowserTextShadow = 2131230787;
		public static final int category_home_cates = 2131230822;
		public static final int category_item = 2131230820;
		public static final int category_item_page = 2131230821;
		public static final int comment_title = 2131230782;
		public static final int custom_dialog_theme = 2131230800;
		public static final int fading_animation = 2131230825;
		public static final int history_dialog = 2131230778;
		public static final int input_edit_icon = 2131230775;
		public static final int input_edit_text = 2131230774;
		public static final int keyboard_divider = 2131230781;
		public static final int keyboard_item = 2131230780;
		public static final int option_dialog = 2131230777;
		public static final int option_dialog_button = 2131230776;
		public static final int order_item = 2131230779;
		public static final int order_list_item_style = 2131230772;
		public static final int password_input_edit_text = 2131230817;
		public static final int preloadActivity_launch = 2131230804;
		public static final int style_launch = 2131230803;
		public static final int style_launch_animation = 2131230824;
		public static final int style_launch_translucent = 2131230823;
		public static final int translucent = 2131230819;
	}


	public static final class string {
		public static final int app_name = 2131165186;

		public static final int NO_ERROR = 2131165187;
		public static final int ERROR_UUID_CREATE_FAILED = 2131165188;
		public static final int ERROR_UUID_VERIFY_SIGN = 2131165189;
		public static final int ERROR_UUID_VERIFY_MD5 = 2131165190;
		public static final int ERROR_NO_DEVICE = 2131165192;
		public static final int ERROR_UUID_INVALID = 2131165191;
		public static final int ERROR_ALREADY_ACTIVATED = 2131165193;
		public static final int ERROR_DEVICE_PUBLIC_KEY_NOT_EXIST = 2131165195;
		public static final int ERROR_REGISTER_FAILED = 2131165194;
		public static final int ERROR_ACTIVATE_REPEAT = 2131165196;
		public static final int ERROR_ACTIVATE_FAILED = 2131165197;
		public static final int ERROR_DEVICE_NOT_EXIST = 2131165198;
		public static final int ERROR_UUID_NOT_EXIST = 2131165199;
		public static final int ERROR_ROMVENDOR_NULL = 2131165200;
		public static final int ERROR_DEVICEID_NULL = 2131165201;
		public static final int ERROR_WIREDMAC_USED = 2131165202;
		public static final int ERROR_HTTP_TIMEOUT = 2131165203;
		public static final int ERROR_PARAM_ERROR = 2131165204;
		public static final int ERROR_HTTP_RETRY = 2131165205;

		public static final int bs_ac_label = 2131165354;

		public static final int bs_ac_app_name = 2131165211;

		public static final int bs_ac_settings_title = 2131165212;
		public static final int bs_ac_settings_my_account = 2131165213;
		public static final int bs_ac_settings_tb_account = 2131165214;
		public static final int bs_ac_settings_pay_help = 2131165215;
		public static final int bs_ac_settings_pay_help_title = 2131165216;
		public static final int bs_ac_settings_pay_manager = 2131165217;
		public static final int bs_ac_settings_pay_setting = 2131165218;
		public static final int bs_ac_nopasswd_payment_open = 2131165219;
		public static final int bs_ac_nopasswd_payment_close = 2131165220;
		public static final int bs_ac_settings_child_lock = 2131165223;
		public static final int bs_ac_settings_child_lock_title = 2131165224;
		public static final int bs_ac_child_lock_open = 2131165222;
		public static final int bs_ac_child_lock_close = 2131165221;

		public static final int bs_ac_login = 2131165231;
		public static final int bs_ac_guide_previous = 2131165232;
		public static final int bs_ac_guide_next = 2131165233;
		public static final int bs_ac_guide_next_tvhelper = 2131165234;

		public static final int bs_ac_signup_title = 2131165235;
		public static final int bs_ac_signup_title_tip_1 = 2131165237;
		public static final int bs_ac_signup_title_tip_2 = 2131165239;
		public static final int bs_ac_signup_guide_title_tip_1 = 2131165238;
		public static final int bs_ac_signup_guide_title_tip_2 = 2131165240;
		public static final int bs_ac_signup_login = 2131165236;
		public static final int bs_ac_signup_text_1 = 2131165241;
		public static final int bs_ac_signup_text_1_guide = 2131165242;
		public static final int bs_ac_signup_text_2 = 2131165243;

		public static final int bs_ac_guide_title = 2131165244;
		public static final int bs_ac_guide_placeholder = 2131165245;
		public static final int bs_ac_guide_input_title = 2131165246;
		public static final int bs_ac_guide_login_status = 2131165248;
		public static final int bs_ac_guide_default_status = 2131165247;
		public static final int bs_ac_guide_login_qr_text = 2131165249;

		public static final int bs_ac_account_login = 2131165225;
		public static final int bs_ac_account_login_title = 2131165226;
		public static final int bs_ac_accoung_login_qr = 2131165227;
		public static final int bs_ac_account_login_tb = 2131165228;
		public static final int autologin_timeout = 2131165551;
		public static final int autologin_token_err = 2131165552;
		public static final int autologin = 2131165554;
		public static final int account_label = 2131165555;
		public static final int bs_ac_account_manage_toggle = 2131165229;
		public static final int bs_ac_account_manage_logout = 2131165230;
		public static final int bs_ac_app_not_found = 2131165250;
		public static final int bs_ac_confirm_exit_title = 2131165251;
		public static final int bs_ac_confirm_exit = 2131165253;
		public static final int bs_ac_confirm_network_title = 2131165252;
		public static final int bs_ac_confirm_network_set = 2131165254;
		public static final int bs_ac_confirm_cancel = 2131165255;
		public static final int bs_ac_def_username = 2131165256;
		public static final int bs_ac_def_pass = 2131165257;
		public static final int bs_ac_def_checkcode = 2131165258;
		public static final int bs_ac_def_mobile = 2131165259;
		public static final int bs_ac_def_alipay_amsg = 2131165260;
		public static final int bs_ac_def_taobao_amsg = 2131165261;
		public static final int bs_ac_def_ok = 2131165262;
		public static final int bs_ac_def_ali_cf = 2131165263;
		public static final int bs_ac_def_ali_lock = 2131165264;
		public static final int bs_ac_def_ali_tvhelp = 2131165265;
		public static final int bs_ac_def_ali_gettvhelp = 2131165266;
		public static final int bs_ac_def_loginok = 2131165267;
		public static final int bs_ac_def_ali_tbhelp = 2131165268;

		public static final int bs_ac_tv_checkcode_title = 2131165278;

		public static final int bs_ac_bdt_loginaccount_alipay = 2131165274;

		public static final int bs_ac_bdt_loginaccount_taobao = 2131165275;

		public static final int bs_ac_msg_account_exist = 2131165288;
		public static final int bs_ac_msg_account_login = 2131165287;
		public static final int bs_ac_msg_account_alipay = 2131165289;
		public static final int bs_ac_msg_account_taobao = 2131165290;
		public static final int bs_ac_msg_account_exist_old = 2131165291;
		public static final int bs_ac_msg_account_check_error = 2131165292;
		public static final int bs_ac_name_or_passwd_empty = 2131165293;

		public static final int bs_ac_bdt_agree = 2131165316;
		public static final int bs_ac_bdt_refuse = 2131165317;
		public static final int bs_ac_bdt_active = 2131165318;

		public static final int bs_ac_bdt_reg_send_code = 2131165322;
		public static final int bs_ac_bdt_reg_ok = 2131165323;

		public static final int bs_ac_bdt_user_ok = 2131165324;
		public static final int bs_ac_bdt_user_canncl = 2131165325;

		public static final int bs_ac_tv_curr_user = 2131165326;
		public static final int bs_ac_tv_history_user = 2131165327;
		public static final int bs_ac_tv_add_user = 2131165328;

		public static final int bs_ac_bdt_logout = 2131165329;
		public static final int bs_ac_bdt_delete = 2131165330;

		public static final int bs_ac_tv_login = 2131165331;

		public static final int bs_ac_msg_title = 2131165332;
		public static final int bs_ac_msg_is_dele = 2131165333;
		public static final int bs_ac_msg_is_change = 2131165334;
		public static final int bs_ac_msg_is_logout = 2131165335;
		public static final int bs_ac_msg_is_freeze = 2131165336;
		public static final int bs_ac_msg_timeout = 2131165337;
		public static final int bs_ac_msg_requesterror = 2131165338;
		public static final int bs_ac_msg_timeout_rannum = 2131165339;

		public static final int bs_ac_msg_active_failed = 2131165340;
		public static final int bs_ac_msg_bind_failed = 2131165341;

		public static final int bs_ac_msg_login_failed = 2131165342;

		public static final int bs_ac_msg_rannum_1 = 2131165343;
		public static final int bs_ac_msg_rannum_3 = 2131165344;
		public static final int bs_ac_text_rannum_4 = 2131165345;
		public static final int bs_ac_text_rannum_5 = 2131165346;

		public static final int bs_ac_msg_is_loginfail = 2131165347;

		public static final int bs_ac_msg_rannum_success = 2131165348;
		public static final int bs_ac_msg_rannum_fail = 2131165349;

		public static final int bs_ac_msg_network_1 = 2131165350;
		public static final int bs_ac_msg_network_2 = 2131165351;
		public static final int bs_ac_msg_network_3 = 2131165352;
		public static final int bs_ac_msg_network_4 = 2131165353;

		public static final int bs_ac_oauth_timestamp_refused = 2131165355;

		public static final int bs_ac_open_setting_activity_error = 2131165357;

		public static final int action_settings = 2131165830;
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
		public static final int ytsdk_action_settings = 2131166103;
		
		public static final int yes = 2131165475;
		public static final int verificationcode = 2131165531;
		public static final int username_sler = 2131165537; 
		public static final int verificationcode_hint = 2131165534;
		
		public static final int ytm_main_app_name = 2131166381;
		public static final int ytm_immediately_buy = 2131166382;
		public static final int ytm_invalid_parameter = 2131166383;
		public static final int ytm_setting = 2131166384;
		public static final int ytm_go_setting = 2131166385;
		public static final int ytm_confirm = 2131166386;
		public static final int ytm_cancel = 2131166387;
		public static final int ytm_network_error_goto_set = 2131166388;
		public static final int ytm_contentDescription = 2131166389;
		public static final int ytm_content = 2131166390;
		public static final int ytm_network_data_failed = 2131166391;
		public static final int ytm_uninstall_taobaosdk = 2131166392;
		public static final int ytm_api_error = 2131166393;
		public static final int ytm_no_data = 2131166394;
		public static final int ytm_image_download_failed = 2131166395;
		public static final int ytm_guide_item_detail_toast = 2131166396;
		public static final int ytm_price_unit_text = 2131166397;
		public static final int ytm_rate_unit_text = 2131166398;
		public static final int ytm_logining = 2131166399;
		public static final int ytm_login_error = 2131166400;
		public static final int ytm_login_confirm_message = 2131166401;
		public static final int ytm_login_account_fail_confirm_message = 2131166402;
		public static final int ytm_change_account = 2131166403;
		public static final int ytm_go_login = 2131166404;
		public static final int ytm_login_time_out = 2131166405;
		public static final int ytm_nodata_text = 2131166406;
		public static final int ytm_search_input_tip_first = 2131166407;
		public static final int ytm_search_input_tip_second = 2131166408;
		public static final int ytm_search_remoteinput_hint = 2131166409;
		public static final int ytm_search_input_tip_text_pinyin = 2131166410;
		
		
		
		
		/**
		 * 基本类型
		 */
		public static final int ytsdk_app_name = 2131166094;
		public static final int ytsdk_app_version = 2131166095;
		public static final int ytsdk_title = 2131166096;
		public static final int ytsdk_no_data = 2131166110;
		public static final int ytsdk_look_network = 2131166107;
		public static final int ytsdk_no_network = 2131166106;
		public static final int ytsdk_network_connect_err = 2131166105;
		public static final int ytsdk_start_sold = 2131166104;
		public static final int ytsdk_set_network = 2131166108;
		
		public static final int ytsdk_cancel_network = 2131166109;
		
		public static final int ytsdk_content = 2131166097;
		public static final int ytsdk_sold_count_string = 2131166098;
		public static final int ytsdk_discount = 2131166099;
		public static final int ytsdk_toast_no_network_connection = 2131166100;
		
		/**
		 * detail -start
		 */
		public static final int ytsdk_detail_master_point_out = 2131166111;
		public static final int ytsdk_label_shangjia = 2131166112;
		public static final int ytsdk_detail_assist_point_out = 2131166113;
		public static final int ytsdk_detail_originalprice_desc = 2131166114;
		public static final int ytsdk_detail_economization_money_desc = 2131166115;
		
		public static final int ytsdk_detail_seller_descriptionGap_desc = 2131166116;
		public static final int ytsdk_detail_seller_attitudeGap_desc = 2131166117;
		public static final int ytsdk_detail_seller_deliveryGap_desc = 2131166118;
		public static final int ytsdk_detail_seller_gap_diyu_desc = 2131166119;
		public static final int ytsdk_detail_seller_gap_gaoyu_desc = 2131166120;
		public static final int ytsdk_detail_seller_gap_chiping_desc = 2131166121;
		
		public static final int ytsdk_detail_press_fee = 2131166122;
		public static final int ytsdk_detail_sold_desc = 2131166123;
		public static final int ytsdk_detail_coupon_desc = 2131166124;
		public static final int ytsdk_detail_coupon_sure_join_desc = 2131166125;
		public static final int ytsdk_detail_coupon_order_submit_desc = 2131166126;
		public static final int ytsdk_detail_month_sold_desc = 2131166127;
		public static final int ytsdk_detail_service_promise = 2131166128;
		public static final int ytsdk_detail_goods_score = 2131166129;
		public static final int ytsdk_detail_itemnum_desc = 2131166130;
		public static final int ytsdk_detail_lefttime = 2131166131;
		public static final int ytsdk_detail_leftstarttime = 2131166132;
		public static final int ytsdk_detail_itemdesc_name = 2131166133;
		public static final int ytsdk_detail_status_not_start = 2131166134;
		public static final int ytsdk_detail_status_no_stock = 2131166135;
		public static final int ytsdk_detail_status_over = 2131166136;
		public static final int ytsdk_detail_relevant_name = 2131166137;
		public static final int ytsdk_detail_evaluate_name = 2131166138;
		public static final int ytsdk_detail_evaluate_total = 2131166139;
		public static final int ytsdk_detail_status_soldout = 2131166140;
		public static final int ytsdk_item_has_no_more = 2131166141;
		public static final int ytsdk_get_item_failed = 2131166142;
		
		/**
		 * 交易相关 --start
		 */
		public static final int ytsdk_original_price = 2131166143;
		public static final int ytsdk_curr_goods_not_stock = 2131166144;
		public static final int ytsdk_no_more_goods = 2131166145;
		public static final int ytsdk_is_first_goods = 2131166146;
		public static final int ytsdk_discount_unit = 2131166147;
		public static final int ytsdk_dollar_sign = 2131166148;
		public static final int ytsdk_post_checked_ok = 2131166149;
		public static final int ytsdk_across_string = 2131166150;
		public static final int ytsdk_one_goods = 2131166151;
		public static final int ytsdk_add_goods = 2131166152;

		/**
		 * 交易相关 --end
		 */
		public static final int ytsdk_detail_fav_add_success = 2131166155;
		public static final int ytsdk_detail_fav_cancel_success = 2131166154;
		public static final int ytsdk_detail_total_comment = 2131166153;
		public static final int ytsdk_setting = 2131166157;
		public static final int ytsdk_leave = 2131166161;
		public static final int ytsdk_detail_resolve_err = 2131166156;
		
		/**
		 * 交易相关 --start
		 */
		public static final int ytsdk_confirm = 2131166158;
		public static final int ytsdk_cancel = 2131166159;
		public static final int ytsdk_next_step = 2131166160;
		public static final int ytsdk_order_step_1 = 2131166162;
		public static final int ytsdk_order_step_2 = 2131166163;
		public static final int ytsdk_order_step_3 = 2131166164;
		public static final int ytsdk_network_error_goto_set = 2131166165;
		public static final int ytsdk_network_error_time = 2131166166;
		public static final int ytsdk_network_error_colose = 2131166167;
		
		public static final int ytsdk_item_name = 2131166168;
		public static final int ytsdk_item_price = 2131166169;
		public static final int ytsdk_item_num = 2131166170;
		public static final int ytsdk_item_economization = 2131166171;
		public static final int ytsdk_item_realpay = 2131166172;
		public static final int ytsdk_delivery_mothod = 2131166173;
		public static final int ytsdk_submit_post_insurance = 2131166174;
		public static final int ytsdk_delivery_checked = 2131166175;
		public static final int ytsdk_address_not_selected = 2131166176;
		public static final int ytsdk_economization_info = 2131166178;
		public static final int ytsdk_pay_time_diff = 2131166177;

		public static final int ytsdk_no_check_code = 2131166179;
		public static final int ytsdk_fill_checkcode = 2131166181;
		public static final int ytsdk_option_desc1 = 2131166199;
		public static final int ytsdk_confirm_submit = 2131166187;
		public static final int ytsdk_tjb_title = 2131166189;
		public static final int ytsdk_myorder_success=2131166245;
		public static final int ytsdk_myorder_close=2131166244;
		public static final int ytsdk_myorder_warn=2131166243;
		public static final int ytsdk_change_account=2131166239;
		public static final int ytsdk_go_login=2131166240;
		public static final int ytsdk_login_error=2131166236;
		public static final int ytsdk_login_confirm_message=2131166237;
		public static final int ytsdk_login_account_fail_confirm_message=2131166238;
		public static final int ytsdk_logining=2131166235;
		public static final int ytsdk_login_time_out=2131166241;
		public static final int ytsdk_account=2131166242;
		
		public static final int ytsdk_myorder_pay=2131166246;
		public static final int ytsdk_myorder_jian=2131166248;
		public static final int ytsdk_myorder_gong=2131166247;
		public static final int ytsdk_myorder_pay_success=2131166249;
		public static final int ytsdk_myorder_pay_fail=2131166250;
		public static final int ytsdk_myorder_logistic=2131166251;
		public static final int ytsdk_myorder_no_order=2131166252;
		public static final int ytsdk_myorder_order_price=2131166253;
		public static final int ytsdk_myorder_order_day=2131166254;
		public static final int ytsdk_myorder_order_30=2131166255;
		public static final int ytsdk_myorder_order_id=2131166256;
		
		public static final int ytsdk_myorder=2131166257;
		public static final int ytsdk_comment_desc=2131166208;
		public static final int ytsdk_home_tuijian=2131166258;
		
		public static final int ytm_recommend_title=2131166411;
		public static final int ytm_recommend_app_title=2131166412;
		public static final int ytsdk_about=2131166101;
		
		public static final int ytm_home_user_favor_count=2131166413;
		public static final int ytm_home_search_text=2131166414;		
		public static final int ytm_home_search_hint=2131166415;		
		public static final int ytm_home_user_nick_default_name=2131166416;
		
		public static final int ytm_home_start_activity_error=2131166417;
		public static final int ytm_loading_uuid_wait=2131166418;
		public static final int ytm_loading_uuid_fail=2131166419;
		public static final int ytm_open_setting_activity_error=2131166420 ;
		
		public static final int ytsdk_recommend=2131166102;

		/**
		 * 评价
		 */
		public static final int ytsdk_bad_comment       =   2131166262;
		public static final int ytsdk_good_comment      =   2131166260;
		public static final int ytsdk_normal_comment    =   2131166261;
		public static final int ytsdk_comment_num_format =  2131166200;
		
		public static final int ytsdk_all_comment       =   2131166259;
		public static final int ytsdk_service_score       =   2131166266;
		public static final int ytsdk_desc_score       =   2131166265;
		public static final int ytsdk_press_score       =   2131166267;
		
		public static final int ytsdk_item_score       =   2131166263;
		
		public static final int ytsdk_no_more_data       =   2131166268;
		public static final int ytsdk_shop_rates       =   2131166264;
		
		
		
		
		/**
		 * 地址
		 */
		public static final int ytsdk_address_title        =   2131166269;
		public static final int ytsdk_address_edit         =   2131166270;
		public static final int ytsdk_address_no_login      =   2131166271;
	    /**
		 * 订单列表
		 */
		public static final int ytsdk_order_list_title      =   2131166272;
		public static final int ytsdk_order_item_price      =   2131166273;
		public static final int ytsdk_order_item_num        =   2131166274;
		public static final int ytsdk_order_item_data       =   2131166275;
		public static final int ytsdk_order_item_no         =   2131166276;
		public static final int ytsdk_order_item_logistic   =   2131166277;
		public static final int ytsdk_order_item_empty       =   2131166278;
		/**
		 * 默认地址
		 */
		public static final int ytsdk_set_default_address       =   2131166283;
		/**
		 * 我的淘宝
		 */
		public static final int ytsdk_my_taobao                 =   2131166282;
		public static final int ytsdk_goodlist_item_empty       =   2131166279;
		public static final int ytsdk_goodlist_network_error_leave  =   2131166280;
		public static final int ytsdk_goodlist_network_not_connect  =   2131166281;
	    
		
		public static final int ytsdk_all_order        =   2131166286;
		public static final int ytsdk_order            =   2131166285;
		public static final int ytsdk_all_address      =   2131166288;
		public static final int ytsdk_all_coupon       =   2131166289;
		public static final int ytsdk_all_collect      =   2131166287;
		public static final int ytsdk_collects_org_price    =   2131166292;
		public static final int ytsdk_collects_price    =   2131166291;
		
		public static final int ytsdk_collects_title         =   2131166290;
	    
		public static final int ytsdk_collects_collect_num  =   2131166293;
		public static final int ytsdk_collects_no_data_tip  =   2131166294;
		
		public static final int ytsdk_wait_pay              =   2131166295;
		public static final int ytsdk_wait_confirm_goods    =   2131166296;
		public static final int ytsdk_wait_send_goods       =   2131166297;
		public static final int ytsdk_check_logistics       =   2131166298;
		
		public static final int ytsdk_pay_now               =   2131166299;
		public static final int ytsdk_description_is_consistent       =   2131166300;
		public static final int ytsdk_higher_the_same_industry        =   2131166301;
		public static final int ytsdk_shop_location         =   2131166302;
		
		public static final int ytsdk_service_attitude      =   2131166303;
		public static final int ytsdk_delivery_speed        =   2131166304;
		public static final int ytsdk_low_the_same_industry =   2131166305;
		public static final int ytsdk_flat                  =   2131166306;
		public static final int ytsdk_symbol                =   2131166307;
		public static final int ytsdk_set_defalut_faile     =   2131166308;
		public static final int ytsdk_set_defalut_success   =   2131166309;
		public static final int ytsdk_logistics_num       =   2131166310;
		public static final int ytsdk_empty_txt       =   2131166311;
		public static final int ytsdk_empty_param       =   2131166312;
		public static final int ytsdk_all_baby       =   2131166313;
		public static final int ytsdk_seller_has_send       =   2131166314;
		public static final int ytsdk_wait_seller_send       =   2131166315;
		public static final int ytsdk_order_has_success       =   2131166316;		
		public static final int ytsdk_order_has_failed       =   2131166317;
		public static final int ytsdk_shop_no_goods       =   2131166318;
		public static final int ytsdk_shop_all_goods       =   2131166319;
		public static final int ytsdk_coupon_title       =   2131166320;
		public static final int ytsdk_coupon_gotoshop       =   2131166321;
		public static final int ytsdk_coupon_no_data_tip       =   2131166322;
		public static final int ytsdk_themeMarket_hot_title       =   2131166323;
		public static final int ytsdk_themeMarket_not_open       =   2131166324;
		
		/**
		 * 地址编辑
		 */
		public static final int ytsdk_address_edit_text_edit     =   2131166325;
		public static final int ytsdk_address_edit_text_saomiao     =   2131166326;
		public static final int ytsdk_address_edit_title     =   2131166327;
		
		public static final int ytsdk_open_setting_activity_error     =   2131166328;
		
		
		/**
		 * 地址限制
		 */
		public static final int ytsdk_address_max_twenty    =   2131166284;
		public static final int ytsdk_receive_mobile        =   2131166182;
		public static final int ytsdk_need_mobile           =   2131166183;
		public static final int ytsdk_error_mobile          =   2131166184;
		public static final int ytsdk_tmall_transport_service_error          =   2131166180;
		public static final int ytsdk_memo                  =   2131166185;
		public static final int ytsdk_memo_hint             =   2131166186;
		public static final int ytsdk_secure_pay            =   2131166191;
		public static final int ytsdk_sms_pay               =   2131166190;
		public static final int ytsdk_tmall_point_title               =   2131166188;
		public static final int ytsdk_secure_pay_support_hongbao               =   2131166196;
		public static final int ytsdk_secure_pay_text               =   2131166193;
		public static final int ytsdk_sms_pay_text               =   2131166192;
		
		public static final int ytsdk_secure_pay_text_button                =   2131166195;
		public static final int ytsdk_sms_pay_text_button                   =   2131166194;
		public static final int ytsdk_can_not_pay               =   2131166197;
		public static final int ytsdk_option_desc              =   2131166198;
		
		public static final int ytsdk_confirm_not_start              =   2131166201;
		public static final int ytsdk_confirm_is_over              =   2131166202;
		public static final int ytsdk_confirm_no_stock              =   2131166203;
		
		public static final int ytsdk_goodRatePercent_desc              =   2131166204;
		public static final int ytsdk_prop_desc              =   2131166205;
		public static final int ytsdk_shop_name              =   2131166206;
		public static final int ytsdk_shop_score              =   2131166207;
		public static final int ytsdk_prop_split_char              =   2131166209;
		public static final int ytsdk_no_comment              =   2131166210;
		public static final int ytsdk_b_shop              =   2131166211;
		public static final int ytsdk_add_fav              =   2131166212;
		public static final int ytsdk_comment              =   2131166213;
		public static final int ytsdk_add_fav_success              =   2131166214;
		public static final int ytsdk_has_fav              =   2131166215;
		public static final int ytsdk_add_goods_cart              =   2131166216;
		public static final int ytsdk_shop_index              =   2131166217;
		
		public static final int ytsdk_no_address              =   2131166218;
		public static final int ytsdk_exceed_purchase              =   2131166219;
		public static final int ytsdk_can_not_buy              =   2131166220;
		public static final int ytsdk_can_not_buy_for_chang_address              =   2131166221;
		public static final int ytsdk_no_pay              =   2131166222;
		public static final int ytsdk_account_error              =   2131166223;
		public static final int ytsdk_server_error              =   2131166224;
		public static final int ytsdk_promotions              =   2131166225;
		public static final int ytsdk_buy_num              =   2131166226;
		public static final int ytsdk_limit_num              =   2131166227;
		public static final int ytsdk_default_price              =   2131166228;
		public static final int ytsdk_purchase              =   2131166229;
		public static final int ytsdk_unit              =   2131166230;
		public static final int ytsdk_please_select_sku              =   2131166231;
		public static final int ytsdk_join_timeout              =   2131166232;
		public static final int ytsdk_order_more              =   2131166233;
		public static final int ytsdk_can_not_buy_for_user_change              =   2131166234;
		
		public static final int ytsk_about=2131165368;
		public static final int ytsk_action_settings = 2131165370;
		
		public static final int ytsk_buy_now = 2131165460;
		public static final int ytsk_curr_goods_not_stock = 2131165415;
		public static final int ytsk_no_more_goods = 2131165416;
		public static final int ytsk_is_first_goods = 2131165417;
		public static final int ytsk_dollar_sign = 2131165419;
		public static final int ytsk_discount_unit = 2131165418;
		public static final int ytsk_across_string = 2131165421;
		public static final int ytsk_one_goods = 2131165422;
		public static final int ytsk_add_goods = 2131165423;
		public static final int ytsk_detail_total_comment = 2131165424;
		public static final int ytsk_detail_evaluate_name = 2131165409;
		public static final int ytsk_detail_evaluate_total = 2131165410;
		
		public static final int ytsk_no_data = 2131165377;
		public static final int ytsk_cancel_network = 2131165376;
		
		public static final int ytsk_look_network = 2131165374;
		public static final int ytsk_no_network = 2131165373;
		public static final int ytsk_network_connect_err = 2131165372;
		
		public static final int ytsk_discount = 2131165366;
		public static final int ytsk_content = 2131165364;
		public static final int ytsk_app_version = 2131165362;
		public static final int ytsk_app_name = 2131165361;
		
		public static final int ytsk_error_time_before = 2131165453;
		public static final int ytsk_error_time_end = 2131165454;
		public static final int ytsk_error_server_busy = 2131165452;
		
		public static final int ytsk_open_order = 2131165459;
		public static final int ytsk_address_edit_text_edit     =   2131165466;
		public static final int ytsk_address_edit_text_saomiao     =   2131165467;
		public static final int ytsk_address_edit_title     =   2131165468;
		
		public static final int ytsk_open_setting_activity_error     =   2131165469;
		
		public static final int ytsk_detail_leftstarttime = 2131165403;

		/**
		 * 详情页 - start
		 */
		public static final int ytsk_detail_goods_score = 2131165400;
		public static final int ytsk_detail_itemnum_desc = 2131165401;
		public static final int ytsk_detail_lefttime = 2131165402;
		public static final int ytsk_detail_itemdesc_name = 2131165404;
		public static final int ytsk_detail_status_not_start = 2131165405;
		public static final int ytsk_detail_status_no_stock = 2131165406;
		public static final int ytsk_detail_status_over = 2131165407;
		public static final int ytsk_detail_address = 2131165392;
		public static final int ytsk_detail_press_fee = 2131165389;
		public static final int ytsk_detail_sold_desc = 2131165390;
		public static final int ytsk_detail_month_sold_desc = 2131165391;
		public static final int ytsk_detail_seller_attitudeGap_desc = 2131165384;
		public static final int ytsk_detail_seller_deliveryGap_desc = 2131165385;
		public static final int ytsk_detail_seller_descriptionGap_desc = 2131165383;
		public static final int ytsk_detail_seller_gap_diyu_desc = 2131165386;
		public static final int ytsk_detail_seller_gap_gaoyu_desc = 2131165387;
		public static final int ytsk_detail_seller_gap_chiping_desc = 2131165388;
		public static final int ytsk_detail_economization_money_desc = 2131165382;
		public static final int ytsk_detail_originalprice_desc = 2131165381;
		public static final int ytsk_detail_master_point_out = 2131165378;
		public static final int ytsk_detail_assist_point_out = 2131165380;
		public static final int ytsk_label_shangjia = 2131165379;
		public static final int ytsk_detail_service_promise = 2131165399;

		public static final int ytsk_detail_status_soldout = 2131165411;
		public static final int ytsk_item_has_no_more = 2131165412;
		public static final int ytsk_get_item_failed = 2131165413;
		public static final int ytsk_original_price = 2131165414;
		public static final int ytsk_detail_relevant_name = 2131165408;
		public static final int ytsk_detail_fav_add_success = 2131165426;
		public static final int ytsk_detail_fav_cancel_success = 2131165425;
		public static final int ytsk_detail_resolve_err = 2131165427;	
		public static final int ytsk_detail_mkey_tip1=2131165395;
		public static final int ytsk_detail_mkey_tip2=2131165396;
		public static final int ytsk_detail_nologin_mkey_tip2=2131165397;
		public static final int ytsk_detail_not_seckill_goods=2131165398;
		public static final int ytsk_detail_sellout_tip=2131165393;
		public static final int ytsk_detail_sellout_quik_tip=2131165394;
		public static final int ytsk_detail_sellout_msg=2131165428;
		public static final int ytsk_detail_isbuyered_msg=2131165429;
		public static final int ytsk_create_success=2131165442;
		
		public static final int ytsk_cancel = 2131165432;
		public static final int ytsk_next_step = 2131165433;
		public static final int ytsk_confirm = 2131165431;
		public static final int ytsk_leave = 2131165434;
		public static final int ytsk_network_error_goto_set = 2131165435;
		public static final int ytsk_network_error_time = 2131165436;
		public static final int ytsk_network_error_colose = 2131165437;
		public static final int ytsk_no_check_code = 2131165438;
		
		public static final int ytsk_fill_checkcode = 2131165439;
		public static final int ytsk_option_desc1 = 2131165440;
		public static final int ytsk_change_account=2131165448;
		public static final int ytsk_go_login=2131165449;
		public static final int ytsk_login_error=2131165445;
		public static final int ytsk_login_confirm_message=2131165446;
		public static final int ytsk_login_account_fail_confirm_message=2131165447;
		public static final int ytsk_logining=2131165444;
		
		public static final int ytsk_no_address=2131165451;
		public static final int ytsk_login_time_out=2131165450;
		public static final int ytsk_auction_now=2131165465;
		public static final int ytsk_look_detail=2131165461;
		public static final int ytsk_no_goods=2131165462;
		public static final int ytsk_pay_success=2131165455;
		public static final int ytsk_pay_fail=2131165456;
		public static final int ytsk_pay_go=2131165457;
		public static final int ytsk_pay_cancel=2131165458;
		public static final int ytsk_post_checked_ok=2131165420;
		public static final int ytsk_prop_desc=2131165441;
		public static final int ytsk_prop_split_char=2131165443;
		public static final int ytsk_setting=2131165430;
		public static final int ytsk_title=2131165363;
		public static final int ytsk_sold_count_string=2131165365;
		public static final int ytsk_toast_no_network_connection=2131165367;
		public static final int ytsk_recommend=2131165369;
		public static final int ytsk_set_network=2131165375;
		public static final int ytsk_start_sold=2131165371;
		public static final int ytsk_tomorroe_notice=2131165463;
		public static final int ytsk_wonderful_no_stop=2131165464;
	}


	public static final class raw {
		public static final int home_data=2131099648;
		public static final int progress_curve_file_fq_l=2131099649;
		public static final int progress_curve_file_h_l=2131099650;
		public static final int progress_curve_file_m_l=2131099651;
		public static final int progress_curve_file_q_l=2131099652;
	}


	public static final class menu {
		public static final int bs_wb_tvsimple_browser=2131689472;
		public static final int main=2131689473;
	}


	public static final class layout {
		public static final int alert_dialog=2130903040;
		public static final int alert_dialog_button=2130903041;
		public static final int bs_ac_activity_bottom=2130903042;
		public static final int bs_ac_activity_reg_mobile=2130903043;
		public static final int bs_ac_activity_reg_password=2130903044;
		public static final int bs_ac_alert_dialog=2130903045;
		public static final int bs_ac_ali_settings_title_bar=2130903046;
		public static final int bs_ac_entry_item_view=2130903047;
		public static final int bs_ac_preference=2130903048;
		public static final int bs_ac_preference_widget_arrow=2130903049;
		public static final int bs_ac_preference_widget_right_text=2130903050;
		public static final int bs_ac_preference_widget_selector=2130903051;
		public static final int bs_ac_select_dialog=2130903052;
		public static final int bs_ac_select_dialog_item=2130903053;
		public static final int bs_ac_select_dialog_multichoice=2130903054;
		public static final int bs_ac_select_dialog_singlechoice=2130903055;
		public static final int bs_ac_simple_item_view=2130903056;
		public static final int bs_ac_tui_ic_selector_rightarrow=2130903057;
		public static final int bs_ac_v3_account_manage=2130903058;
		public static final int bs_ac_v3_guide_login=2130903059;
		public static final int bs_ac_v3_guide_placeholder=2130903060;
		public static final int bs_ac_v3_guide_root=2130903061;
		public static final int bs_ac_v3_index=2130903062;
		public static final int bs_ac_v3_login_input=2130903063;
		public static final int bs_ac_v3_login_setting=2130903064;
		public static final int bs_ac_v3_settings_entry=2130903065;
		public static final int bs_ac_v3_signup=2130903066;
		public static final int bs_ac_v3_signup_guide=2130903067;
		public static final int bs_ac_v3_signup_setting=2130903068;
		public static final int bs_ac_v3_status=2130903069;
		public static final int bs_bs_activity_main=2130903070;
		public static final int bs_bs_frosted_glass_dialog=2130903071;
		public static final int bs_bs_pay_alert_dialog=2130903072;
		public static final int bs_bs_pay_auth_dialog=2130903073;
		public static final int bs_bs_pay_dialog=2130903074;
		public static final int bs_bs_pay_manager_view=2130903075;
		public static final int bs_bs_pay_progress_dialog=2130903076;
		public static final int bs_bs_pay_qrcode_scanner_view=2130903077;
		public static final int bs_cl_activity_main=2130903078;
		public static final int bs_cl_activity_retrieve=2130903079;
		public static final int bs_cl_activity_validatelock=2130903080;
		public static final int bs_cl_childlock_titlebar=2130903081;
		public static final int bs_cl_ime_grid_item=2130903082;
		public static final int bs_cl_list_data=2130903083;
		public static final int bs_cl_passwd_editext=2130903084;
		public static final int bs_cl_select_dialog=2130903085;
		public static final int bs_cl_select_dialog_item=2130903086;
		public static final int bs_cl_select_dialog_multichoice=2130903087;
		public static final int bs_cl_select_dialog_singlechoice=2130903088;
		public static final int bs_cl_top=2130903089;
		public static final int bs_cl_tv_network_dialog=2130903090;
		public static final int bs_cl_tv_passwd_dialog=2130903091;
		public static final int bs_cl_tv_setlock_dialog=2130903092;
		public static final int bs_cl_tv_toast_layout=2130903093;
		public static final int bs_cl_tv_validate_dialog=2130903094;
		public static final int bs_up_update=2130903095;
		public static final int bs_wb_activity_tvsimple_browser=2130903096;
		public static final int cytz_custom_dialog_layout=2130903097;
		public static final int cytz_dialog_item_layout=2130903098;
		public static final int cytz_fenlei_activity=2130903099;
		public static final int cytz_fenlei_activity_goodsitem=2130903100;
		public static final int cytz_fenlei_activity_havetab_layout=2130903101;
		public static final int cytz_fenlei_activity_menu=2130903102;
		public static final int cytz_fenlei_activity_notab_layout=2130903103;
		public static final int cytz_fenlei_avtivity_headergridview_havetab=2130903104;
		public static final int cytz_fenlei_avtivity_headergridview_notab=2130903105;
		public static final int cytz_fenlei_avtivity_headeritem_havetab=2130903106;
		public static final int cytz_fenlei_avtivity_headeritem_notab=2130903107;
		public static final int cytz_goodlist_activity_item_framelayout=2130903108;
		public static final int cytz_goodlist_activity_item_framelayout_zhuanti=2130903109;
		public static final int cytz_goodlist_avtivity_item_header_zhuanti=2130903110;
		public static final int cytz_goodsshopping_activity=2130903111;
		public static final int cytz_image_item_detail_activity=2130903112;
		public static final int cytz_image_item_layout=2130903113;
		public static final int cytz_image_topic_activity=2130903114;
		public static final int cytz_pre_activity=2130903115;
		public static final int cytz_tejia_activity=2130903116;
		public static final int cytz_tejia_item_gallery=2130903117;
		public static final int cytz_thememarket_header_gridview=2130903118;
		public static final int cytz_tvcommendsin_activity=2130903119;
		public static final int cytz_tvcommendsin_activity_item=2130903120;
		public static final int cytz_tvshopping_activity=2130903121;
		public static final int cytz_tvshopping_focusgallery=2130903122;
		public static final int cytz_tvshopping_textswitcher_comment=2130903123;
		public static final int cytz_vidio_topic_activity=2130903124;
		public static final int glass_alert_dialog=2130903125;
		public static final int jhs_about=2130903126;
		public static final int jhs_brand_item_detail=2130903127;
		public static final int jhs_category_activity=2130903128;
		public static final int jhs_category_fragment=2130903129;
		public static final int jhs_category_goods_normal_item=2130903130;
		public static final int jhs_category_goods_normal_item_info=2130903131;
		public static final int jhs_category_goods_recommend_item=2130903132;
		public static final int jhs_category_goods_video_item=2130903133;
		public static final int jhs_category_home_index=2130903134;
		public static final int jhs_category_home_item_page=2130903135;
		public static final int jhs_category_home_page=2130903136;
		public static final int jhs_category_normal_item_new=2130903137;
		public static final int jhs_category_page_item=2130903138;
		public static final int jhs_cityset_activity=2130903139;
		public static final int jhs_cityset_item=2130903140;
		public static final int jhs_classification_activity=2130903141;
		public static final int jhs_custom_dialog=2130903142;
		public static final int jhs_detail_activity_comments=2130903143;
		public static final int jhs_detail_activity_evaluateinfo=2130903144;
		public static final int jhs_detail_activity_juhuasuan=2130903145;
		public static final int jhs_detail_activity_props=2130903146;
		public static final int jhs_dialog_join_sure=2130903147;
		public static final int jhs_dialog_pay=2130903148;
		public static final int jhs_dialog_select_category=2130903149;
		public static final int jhs_dialog_select_city=2130903150;
		public static final int jhs_dialog_wait_progress=2130903151;
		public static final int jhs_frame_homepage_frongimg=2130903152;
		public static final int jhs_home_activity=2130903153;
		public static final int jhs_home_category_item_image=2130903154;
		public static final int jhs_localgood_activity=2130903155;
		public static final int jhs_media_controller=2130903156;
		public static final int jhs_media_pause_play=2130903157;
		public static final int jhs_navigation_item=2130903158;
		public static final int jhs_order_activity=2130903159;
		public static final int jhs_order_activity_listview=2130903160;
		public static final int jhs_order_submit_activity=2130903161;
		public static final int jhs_order_submit_activity_address=2130903162;
		public static final int jhs_order_submit_activity_post=2130903163;
		public static final int jhs_pingpai_page=2130903164;
		public static final int jhs_pinpaituan_activity=2130903165;
		public static final int jhs_recommend_fragment=2130903166;
		public static final int jhs_style_alert_dialog=2130903167;
		public static final int jhs_sure_join=2130903168;
		public static final int jhs_tvgou_fragment=2130903169;
		public static final int jhs_tvgou_fragment_listview=2130903170;
		public static final int jhs_tvgouhome_activity=2130903171;
		public static final int jhs_tvgouhome_detail_bar=2130903172;
		public static final int jhs_tvgouhome_gallery_item=2130903173;
		public static final int jhs_tvgouhome_remaingtime=2130903174;
		public static final int jhs_video_fragment=2130903175;
		public static final int main=2130903176;
		public static final int media_center=2130903177;
		public static final int media_controller=2130903178;
		public static final int memory_monitor=2130903179;
		public static final int rc_activity_main=2130903180;
		public static final int rc_blank_page=2130903181;
		public static final int rc_common_view=2130903182;
		public static final int rc_error_msg_page_view=2130903183;
		public static final int rc_history_list_item_view=2130903184;
		public static final int rc_history_list_view=2130903185;
		public static final int rc_index_list_item=2130903186;
		public static final int rc_indexr_list_title_item=2130903187;
		public static final int rc_keyboard_item_view=2130903188;
		public static final int rc_mobile_fp_item_view=2130903189;
		public static final int rc_order_list_item_view=2130903190;
		public static final int rc_order_list_table_view=2130903191;
		public static final int rc_order_list_view=2130903192;
		public static final int rc_pay_succeed_charge_item=2130903193;
		public static final int rc_retry_dialog_view=2130903194;
		public static final int rc_tab_item_view=2130903195;
		public static final int rc_tab_mobile_charge_view=2130903196;
		public static final int rc_tags_fragment_view=2130903197;
		public static final int select_dialog=2130903198;
		public static final int select_dialog_item=2130903199;
		public static final int select_dialog_multichoice=2130903200;
		public static final int select_dialog_singlechoice=2130903201;
		public static final int ytm_activity_home=2130903202;
		public static final int ytm_activity_loading=2130903203;
		public static final int ytm_custom_dialog=2130903204;
		public static final int ytm_dialog_wait_progress=2130903205;
		public static final int ytm_home_cover_flow_item=2130903206;
		public static final int ytm_home_list_header_view=2130903207;
		public static final int ytm_home_list_item=2130903208;
		public static final int ytm_home_video_info=2130903209;
		public static final int ytm_ime_board_layout=2130903210;
		public static final int ytm_ime_expand_view=2130903211;
		public static final int ytm_itemlayout_for_recommend=2130903212;
		public static final int ytm_nodata_lay=2130903213;
		public static final int ytm_recommend_activity=2130903214;
		public static final int ytm_search_activity=2130903215;
		public static final int ytm_search_hot_item=2130903216;
		public static final int ytm_search_result_item=2130903217;
		public static final int ytsdk_activity_about=2130903218;
		public static final int ytsdk_activity_address=2130903219;
		public static final int ytsdk_activity_address_edit=2130903220;
		public static final int ytsdk_activity_collects=2130903221;
		public static final int ytsdk_activity_coupon=2130903222;
		public static final int ytsdk_activity_mytaobao=2130903223;
		public static final int ytsdk_activity_order=2130903224;
		public static final int ytsdk_activity_second=2130903225;
		public static final int ytsdk_activity_test=2130903226;
		public static final int ytsdk_activity_topics=2130903227;
		public static final int ytsdk_collect_item=2130903228;
		public static final int ytsdk_comments_list_footer=2130903229;
		public static final int ytsdk_comments_shop_score=2130903230;
		public static final int ytsdk_custom_dialog=2130903231;
		public static final int ytsdk_detail_activity=2130903232;
		public static final int ytsdk_detail_activity_comments=2130903233;
		public static final int ytsdk_detail_activity_comments_list=2130903234;
		public static final int ytsdk_detail_activity_evaluateinfo=2130903235;
		public static final int ytsdk_detail_activity_props=2130903236;
		public static final int ytsdk_detail_activity_relevant=2130903237;
		public static final int ytsdk_detail_activity_tmall_comments=2130903238;
		public static final int ytsdk_detail_comments_list_footer_msg=2130903239;
		public static final int ytsdk_detail_comments_tab=2130903240;
		public static final int ytsdk_detail_scroller_view=2130903241;
		public static final int ytsdk_detail_scroller_view_content=2130903242;
		public static final int ytsdk_detail_tmall_scroller_view=2130903243;
		public static final int ytsdk_dialog_pay=2130903244;
		public static final int ytsdk_dialog_wait_progress=2130903245;
		public static final int ytsdk_fragment_topics_style_one=2130903246;
		public static final int ytsdk_fragment_topics_style_two=2130903247;
		public static final int ytsdk_goodlist_activity=2130903248;
		public static final int ytsdk_goodlist_activity_item_framelayout=2130903249;
		public static final int ytsdk_goodslist_activity_menu=2130903250;
		public static final int ytsdk_item_gallery_topics=2130903251;
		public static final int ytsdk_item_listview_logistics=2130903252;
		public static final int ytsdk_itemlayout_for_address=2130903253;
		public static final int ytsdk_itemlayout_for_coupon=2130903254;
		public static final int ytsdk_itemlayout_for_mytaobao=2130903255;
		public static final int ytsdk_itemlayout_for_order=2130903256;
		public static final int ytsdk_logistics_detail=2130903257;
		public static final int ytsdk_order_page_view=2130903258;
		public static final int ytsdk_order_submit_activity=2130903259;
		public static final int ytsdk_order_submit_activity_address=2130903260;
		public static final int ytsdk_order_submit_gridview_item=2130903261;
		public static final int ytsdk_page_item_info=2130903262;
		public static final int ytsdk_shop_activity=2130903263;
		public static final int ytsdk_shop_activity_classify_item=2130903264;
		public static final int ytsdk_shop_activity_goods_item=2130903265;
		public static final int ytsdk_sure_join=2130903266;
		public static final int ytsdk_thememarket_activity=2130903267;
		public static final int ytsdk_thememarket_activity_goodsitem=2130903268;
		public static final int ytsdk_thememarket_activity_menu=2130903269;
		public static final int ytsdk_thememarket_header_gridview=2130903270;
		public static final int ytsdk_view_address=2130903271;
		public static final int ytsdk_view_null=2130903272;
		public static final int ytsdk_workshop_activity=2130903273;
		public static final int ytsdk_workshop_leimu=2130903274;
		public static final int ytsdk_workshop_listviewitem=2130903275;
		public static final int ytsk_activity_address_edit=2130903276;
		public static final int ytsk_activity_detail=2130903277;
		public static final int ytsk_activity_detail_buy=2130903278;
		public static final int ytsk_activity_detail_buy_cutdown=2130903279;
		public static final int ytsk_activity_detail_buy_long_nostart=2130903280;
		public static final int ytsk_activity_detail_buy_nostart=2130903281;
		public static final int ytsk_activity_detail_buy_sellout=2130903282;
		public static final int ytsk_activity_detail_buy_short_nostart=2130903283;
		public static final int ytsk_activity_list=2130903284;
		public static final int ytsk_custom_dialog=2130903285;
		public static final int ytsk_detail_activity_props=2130903286;
		public static final int ytsk_detail_activity_relevant=2130903287;
		public static final int ytsk_detail_scroller_view_content=2130903288;
		public static final int ytsk_dialog_wait_progress=2130903289;
		public static final int ytsk_item_list=2130903290;
		public static final int ytsk_item_list_vierpager=2130903291;
		public static final int ytsk_itemlayout_for_list=2130903292;
		public static final int ytsk_view_tomorrow_notice=2130903293;
	}


	public static final class integer {
		public static final int sso_version_code=2131427336;
		public static final int tui_config_activityDefaultDur=2131427330;
		public static final int tui_config_alertDialogDefaultDur=2131427328;
		public static final int tui_config_animation_duration=2131427334;
		public static final int tui_config_animation_short_duration=2131427335;
		public static final int tui_config_fragmentDefaultDur=2131427329;
		public static final int tui_config_taskDefaultDur=2131427333;
		public static final int tui_config_taskDelayDur=2131427332;
		public static final int tui_config_taskShortDur=2131427331;
	}


	public static final class id {
		public static final int BOTTOM_CENTER=2131492866;
		public static final int BOTTOM_LEFT=2131492867;
		public static final int BOTTOM_RIGHT=2131492868;
		public static final int CoverFlowView=2131493362;
		public static final int HomeContainer=2131493148;
		public static final int LeftCon=2131493200;
		public static final int SureJoin_btn_next=2131493377;
		public static final int SureJoin_goods_title=2131493734;
		public static final int SureJoin_img_item=2131493376;
		public static final int SureJoin_img_skuNumAdd=2131493374;
		public static final int SureJoin_img_skuNumMinase=2131493372;
		public static final int SureJoin_layout=2131493368;
		public static final int SureJoin_layout_body=2131493370;
		public static final int SureJoin_layout_scroll=2131493369;
		public static final int SureJoin_text_itemPrice=2131493371;
		public static final int SureJoin_text_limitNum=2131493375;
		public static final int SureJoin_text_limitTitle=2131493736;
		public static final int SureJoin_text_limitUnit=2131493737;
		public static final int SureJoin_text_skuNum=2131493373;
		public static final int about_imag_view=2131493146;
		public static final int account=2131493546;
		public static final int account_login_btn=2131492953;
		public static final int account_login_btns=2131492951;
		public static final int account_login_qrcode_image=2131492952;
		public static final int account_login_qrcode_title=2131492931;
		public static final int account_manager_root=2131492925;
		public static final int account_signup_btn=2131492954;
		public static final int account_text=2131493023;
		public static final int action_settings=2131493821;
		public static final int activityPrice_tv=2131493163;
		public static final int activity_address_layout=2131493536;
		public static final int activity_price=2131493567;
		public static final int activity_submit_address_layout=2131493696;
		public static final int address=2131493327;
		public static final int address_area=2131493343;
		public static final int address_city=2131493342;
		public static final int address_detail=2131493340;
		public static final int address_layout=2131493671;
		public static final int address_mobile=2131493339;
		public static final int address_next=2131493322;
		public static final int address_pre=2131493319;
		public static final int address_province=2131493341;
		public static final int address_scroll=2131493320;
		public static final int address_username=2131493338;
		public static final int address_view=2131493321;
		public static final int address_view_layout=2131493337;
		public static final int alertTitle=2131492883;
		public static final int alert_btn_list=2131493061;
		public static final int alert_dialog_layout=2131492878;
		public static final int alert_message=2131493365;
		public static final int alert_msg=2131493059;
		public static final int alert_title=2131493058;
		public static final int all_num=2131493361;
		public static final int anim_content=2131492865;
		public static final int anim_icon=2131492864;
		public static final int app_version=2131493535;
		public static final int array_left=2131493108;
		public static final int array_right=2131493109;
		public static final int attitude=2131493718;
		public static final int attitude_score=2131493719;
		public static final int back_btn=2131493031;
		public static final int background=2131493518;
		public static final int bad_comment_name=2131493618;
		public static final int bad_comment_tab=2131493617;
		public static final int banner=2131493113;
		public static final int bdtRegMobile=2131492903;
		public static final int bdtRegPassword=2131492906;
		public static final int bian_hao=2131493655;
		public static final int block_part_1=2131493563;
		public static final int block_part_2=2131493589;
		public static final int block_part_3=2131493590;
		public static final int body=2131493272;
		public static final int brandDiscounter=2131493151;
		public static final int brandName=2131493149;
		public static final int brandTitle=2131493150;
		public static final int bs_bs_alert_descript=2131492971;
		public static final int bs_bs_alert_dialog_bottom_view=2131492972;
		public static final int bs_bs_alert_negative_button=2131492974;
		public static final int bs_bs_alert_positive_button=2131492973;
		public static final int bs_bs_alert_title=2131492970;
		public static final int bs_bs_alert_whole_info=2131492969;
		public static final int bs_bs_alipay_logo=2131492987;
		public static final int bs_bs_auth_alipay_logo=2131492976;
		public static final int bs_bs_auth_bottom_mention_descript=2131492984;
		public static final int bs_bs_auth_dialog_bottom_view=2131492980;
		public static final int bs_bs_auth_dialog_button_view=2131492981;
		public static final int bs_bs_auth_dialog_top_view=2131492975;
		public static final int bs_bs_auth_info_descript=2131492979;
		public static final int bs_bs_auth_info_title=2131492978;
		public static final int bs_bs_auth_negative_button=2131492983;
		public static final int bs_bs_auth_positive_button=2131492982;
		public static final int bs_bs_auth_whole_title_view=2131492977;

        public static final int item4 = 0x7f0c0143;
        public static final int item5 = 0x7f0c0144;
        public static final int item6 = 0x7f0c0281;
        public static final int item7 = 0x7f0c0282;
        public static final int item8 = 0x7f0c0283;
        public static final int item9 = 0x7f0c0284;
        public static final int itemCount_tv = 0x7f0c012d;
        public static final int item_backgroud = 0x7f0c0376;
        public static final int item_buynum = 0x7f0c01bc;
        public static final int item_container = 0x7f0c0118;
        public static final int item_coupon_sure_join_desc = 0x7f0c0367;
        public static final int item_date = 0x7f0c01bd;
        public static final int item_descrption = 0x7f0c0215;
        public static final int item_dingdan = 0x7f0c030f;
        public static final int item_discount = 0x7f0c020f;
        public static final int item_economization_money = 0x7f0c01cb;
        public static final int item_face_price = 0x7f0c0251;
        public static final int item_image = 0x7f0c01a0;
        public static final int item_image_selection = 0x7f0c020d;
        public static final int item_img = 0x7f0c00fb;
        public static final int item_leftTime = 0x7f0c0208;
        public static final int item_list = 0x7f0c020a;
        public static final int item_logistic_info = 0x7f0c01c1;
        public static final int item_name = 0x7f0c01d0;
        public static final int item_nickname = 0x7f0c0214;
        public static final int item_num = 0x7f0c01cc;
        public static final int item_number = 0x7f0c0242;
        public static final int item_old_price = 0x7f0c020e;
        public static final int item_order_id = 0x7f0c01bf;
        public static final int item_phone_number = 0x7f0c0252;
        public static final int item_price = 0x7f0c01bb;
        public static final int item_safeguard = 0x7f0c01d1;
        public static final int item_score = 0x7f0c0213;
        public static final int item_sku = 0x7f0c01d2;
        public static final int item_soldnum = 0x7f0c0207;
        public static final int item_status = 0x7f0c0209;
        public static final int item_status_des = 0x7f0c01c3;
        public static final int item_status_img = 0x7f0c01c2;
        public static final int item_tb_price = 0x7f0c0250;
        public static final int item_title = 0x7f0c01ba;
        public static final int item_title_text = 0x7f0c0243;
        public static final int item_tv = 0x7f0c01b7;
        public static final int item_video = 0x7f0c0205;
        public static final int item_warn = 0x7f0c01be;
        public static final int items = 0x7f0c00fa;
        public static final int items_parent = 0x7f0c00f8;
        public static final int iv_item_image = 0x7f0c0187;
        public static final int iv_item_remainingtime = 0x7f0c0218;
        public static final int iv_jhs_detail_days = 0x7f0c021c;
        public static final int iv_jhs_detail_hour1 = 0x7f0c021d;
        public static final int iv_jhs_detail_hour2 = 0x7f0c021e;
        public static final int iv_jhs_detail_minute1 = 0x7f0c021f;
        public static final int iv_jhs_detail_minute2 = 0x7f0c0220;
        public static final int iv_jhs_detail_second1 = 0x7f0c0221;
        public static final int iv_jhs_detail_second2 = 0x7f0c0222;
        public static final int jie_su = 0x7f0c031a;
        public static final int jin_e = 0x7f0c0313;
        public static final int layout_control_main = 0x7f0c01ae;
        public static final int layout_control_wrap = 0x7f0c01a9;
        public static final int layout_hotwords = 0x7f0c029b;
        public static final int layout_hotwords_wrap = 0x7f0c029a;
        public static final int layout_media_center = 0x7f0c01b4;
        public static final int layout_pinyin_expand = 0x7f0c0288;
        public static final int layout_top = 0x7f0c022e;
        public static final int layout_top_back = 0x7f0c01a7;
        public static final int left = 0x7f0c0038;
        public static final int leftSpacer = 0x7f0c001c;
        public static final int left_icon = 0x7f0c002d;
        public static final int left_line = 0x7f0c0322;
        public static final int left_temp = 0x7f0c00d7;
        public static final int lin_categorys = 0x7f0c0193;
        public static final int line = 0x7f0c01f0;
        public static final int linearLayout1 = 0x7f0c0025;
        public static final int linear_bar = 0x7f0c01aa;
        public static final int list_item_layout = 0x7f0c012f;
        public static final int listcontent = 0x7f0c00ab;
        public static final int listview_layout = 0x7f0c00c4;
        public static final int ll_buying = 0x7f0c021b;
        public static final int ll_four = 0x7f0c0318;
        public static final int ll_jhs4th_join_sure_group_xj = 0x7f0c0189;
        public static final int ll_jsh_detail_zk = 0x7f0c0217;
        public static final int ll_nostart = 0x7f0c0219;
        public static final int ll_one = 0x7f0c0310;
        public static final int ll_select_vg = 0x7f0c0194;
        public static final int ll_three = 0x7f0c0315;
        public static final int ll_two = 0x7f0c0311;
        public static final int load_progress = 0x7f0c0126;
        public static final int loading = 0x7f0c00f2;
        public static final int loadingProgress = 0x7f0c01f3;
        public static final int loading_app_version = 0x7f0c026f;
        public static final int loading_detail_process = 0x7f0c0183;
        public static final int loading_fail_button = 0x7f0c026e;
        public static final int loading_fail_text = 0x7f0c026d;
        public static final int loading_layout = 0x7f0c026a;
        public static final int loading_process_dialog_progressBar = 0x7f0c0225;
        public static final int loading_progressbar = 0x7f0c026b;
        public static final int loading_wait_text = 0x7f0c026c;
        public static final int location = 0x7f0c035a;
        public static final int login_confrim_btn = 0x7f0c0055;
        public static final int login_input_account_edit = 0x7f0c0052;
        public static final int login_input_account_title = 0x7f0c0051;
        public static final int login_input_passwd_edit = 0x7f0c0053;
        public static final int login_msg_text = 0x7f0c0054;
        public static final int login_title = 0x7f0c0056;
        public static final int logistic_Layout = 0x7f0c01c0;
        public static final int logistics_logo = 0x7f0c031e;
        public static final int logistics_name = 0x7f0c031f;
        public static final int logistics_num = 0x7f0c0320;
        public static final int main = 0x7f0c0099;
        public static final int main_seekbar = 0x7f0c01ac;
        public static final int main_tvcommendsingle_focus_position_manager = 0x7f0c00ff;
        public static final int manager_list = 0x7f0c003e;
        public static final int match_description = 0x7f0c0354;
        public static final int match_description_score = 0x7f0c0355;
        public static final int media_center = 0x7f0c0223;
        public static final int media_error_img_big = 0x7f0c022a;
        public static final int media_error_img_small = 0x7f0c0229;
        public static final int memo_edit = 0x7f0c0336;
        public static final int memo_title = 0x7f0c0335;
        public static final int message = 0x7f0c0016;
        public static final int mid_comment_name = 0x7f0c02f0;
        public static final int mid_comment_tab = 0x7f0c02ef;
        public static final int mobile = 0x7f0c0026;
        public static final int mobile_num = 0x7f0c0330;
        public static final int mobile_title = 0x7f0c032f;
        public static final int money = 0x7f0c01a2;
        public static final int money_head = 0x7f0c01a1;
        public static final int money_sub = 0x7f0c01a3;
        public static final int mytaobao_layout = 0x7f0c02a5;
        public static final int mytaobao_scroller = 0x7f0c02a6;
        public static final int name = 0x7f0c0305;
        public static final int nav_bar = 0x7f0c002c;
        public static final int navigation = 0x7f0c0022;
        public static final int negativeButton = 0x7f0c00b5;
        public static final int negative_button = 0x7f0c01f7;
        public static final int new_price = 0x7f0c0117;
        public static final int no_goods = 0x7f0c0127;
        public static final int no_logistics = 0x7f0c0323;
        public static final int no_more = 0x7f0c02b5;
        public static final int nodata_lay = 0x7f0c0290;
        public static final int nodata_text1 = 0x7f0c0291;
        public static final int num = 0x7f0c01e8;
        public static final int num_sold = 0x7f0c01a6;
        public static final int old_price = 0x7f0c0116;
        public static final int one = 0x7f0c03b2;
        public static final int open_collects = 0x7f0c02ae;
        public static final int order = 0x7f0c02a7;
        public static final int order_data_error = 0x7f0c02ad;
        public static final int order_detail_view = 0x7f0c01c4;
        public static final int order_focus_flip_gridView = 0x7f0c02ab;
        public static final int order_grid = 0x7f0c02ac;
        public static final int order_info_gridview = 0x7f0c033d;
        public static final int order_layout = 0x7f0c033b;
        public static final int order_list = 0x7f0c01b9;
        public static final int order_page_view = 0x7f0c0324;
        public static final int order_submit_address_view = 0x7f0c01c6;
        public static final int order_submit_content = 0x7f0c0326;
        public static final int order_submit_no_address_view = 0x7f0c01c5;
        public static final int original = 0x7f0c02c0;
        public static final int originalPrice_tv = 0x7f0c012c;
        public static final int original_price = 0x7f0c0113;
        public static final int page_layout = 0x7f0c013e;
        public static final int page_num_text = 0x7f0c00f6;
        public static final int parentPanel = 0x7f0c000f;
        public static final int phone_num = 0x7f0c0306;
        public static final int pic = 0x7f0c0119;
        public static final int pingpai_default_display = 0x7f0c01eb;
        public static final int pingpai_mainFramelayout = 0x7f0c01e4;
        public static final int pingpai_relative = 0x7f0c01ee;
        public static final int pingpaifoused_mainFramelayout = 0x7f0c01e3;
        public static final int pinpai_bj = 0x7f0c01ea;
        public static final int pinpai_default_image = 0x7f0c01ec;
        public static final int pinpai_default_message = 0x7f0c01ed;
        public static final int play_mode = 0x7f0c01b3;
        public static final int positiveButton = 0x7f0c00b4;
        public static final int positive_button = 0x7f0c01f6;
        public static final int post_checked = 0x7f0c01e1;
        public static final int post_click = 0x7f0c01e2;
        public static final int post_info = 0x7f0c01e0;
        public static final int post_insurance_radiogroup = 0x7f0c032e;
        public static final int post_insurance_title = 0x7f0c032d;
        public static final int post_layout = 0x7f0c032a;
        public static final int post_radiogroup = 0x7f0c032c;
        public static final int post_title = 0x7f0c032b;
        public static final int pre_loading = 0x7f0c019e;
        public static final int press_score = 0x7f0c02b9;
        public static final int price = 0x7f0c0111;
        public static final int progress_loading = 0x7f0c01b6;
        public static final int prop_1 = 0x7f0c0185;
        public static final int prop_2 = 0x7f0c0186;
        public static final int rate = 0x7f0c0112;
        public static final int rc_id_button_main_next = 0x7f0c025d;
        public static final int rc_id_edittext_mobile_number_edit = 0x7f0c0256;
        public static final int rc_id_gridview_charge_price_options = 0x7f0c0258;
        public static final int rc_id_gridview_keyboard = 0x7f0c0261;
        public static final int rc_id_imageview_isp_icon = 0x7f0c025a;
        public static final int rc_id_layout_price = 0x7f0c0259;
        public static final int rc_id_textview_curr_price = 0x7f0c025c;
        public static final int rc_id_textview_isp_name = 0x7f0c025b;
        public static final int rc_id_viewgroup_keyboard_layout = 0x7f0c0260;
        public static final int rc_id_viewgroup_rightside_view_layout = 0x7f0c025f;
        public static final int rc_tab_bar = 0x7f0c0235;
        public static final int rc_tab_bar_layout = 0x7f0c0234;
        public static final int rc_tab_fragment = 0x7f0c0236;
        public static final int real_pay = 0x7f0c01d3;
        public static final int realpay_price_layout = 0x7f0c033e;
        public static final int recommend_image = 0x7f0c028f;
        public static final int recommend_title = 0x7f0c0294;
        public static final int relativeLayout1 = 0x7f0c0024;
        public static final int relevant_item_price = 0x7f0c02e5;
        public static final int relevant_item_title = 0x7f0c02e4;
        public static final int reserve_price = 0x7f0c0362;
        public static final int reserve_price_symbol = 0x7f0c0361;
        public static final int result_listview = 0x7f0c0280;
        public static final int right = 0x7f0c003a;
        public static final int rightCon = 0x7f0c0151;
        public static final int rightSpacer = 0x7f0c0020;
        public static final int right_content = 0x7f0c0365;
        public static final int right_temp = 0x7f0c00dc;
        public static final int round_progressbar = 0x7f0c0391;
        public static final int sale_Price = 0x7f0c0360;
        public static final int scrollView = 0x7f0c0015;
        public static final int scroller = 0x7f0c0134;
        public static final int search_example_layout = 0x7f0c0299;
        public static final int search_input_key = 0x7f0c0297;
        public static final int search_left_layout = 0x7f0c0296;
        public static final int search_right_layout = 0x7f0c0298;
        public static final int search_root = 0x7f0c0295;
        public static final int secondET = 0x7f0c00ae;
        public static final int second_front = 0x7f0c0138;
        public static final int secure_pay = 0x7f0c0192;
        public static final int secure_pay_layout = 0x7f0c0191;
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
        public static final int sign_seller_out = 0x7f0c0210;
        public static final int signup_guide = 0x7f0c005f;
        public static final int signup_guide_root = 0x7f0c0060;
        public static final int signup_setting = 0x7f0c005d;
        public static final int signup_setting_root = 0x7f0c005e;
        public static final int sku_content = 0x7f0c0364;
        public static final int sku_content_bottomfade = 0x7f0c0329;
        public static final int sku_content_topfade = 0x7f0c0328;
        public static final int sms_pay = 0x7f0c018f;
        public static final int sms_pay_layout = 0x7f0c018e;
        public static final int sms_pay_text = 0x7f0c0190;
        public static final int sold = 0x7f0c0363;
        public static final int sold_image = 0x7f0c012e;
        public static final int sold_out = 0x7f0c03b8;
        public static final int status = 0x7f0c0114;
        public static final int status_listview = 0x7f0c0067;
        public static final int submit = 0x7f0c01ce;
        public static final int submit_address_area = 0x7f0c0347;
        public static final int submit_address_city = 0x7f0c0346;
        public static final int submit_address_detail = 0x7f0c0344;
        public static final int submit_address_mobile = 0x7f0c0343;
        public static final int submit_address_province = 0x7f0c0345;
        public static final int submit_address_username = 0x7f0c0342;
        public static final int submit_address_view_layout = 0x7f0c0341;
        public static final int submit_layout = 0x7f0c0325;
        public static final int submit_line = 0x7f0c033f;
        public static final int submit_view = 0x7f0c01d5;
        public static final int super_parent = 0x7f0c0270;
        public static final int supplier = 0x7f0c0309;
        public static final int surface_view = 0x7f0c0233;
        public static final int tab_mobile_number_input_layout = 0x7f0c0255;
        public static final int tag = 0x7f0c031b;
        public static final int tag_loadtimes = 0x7f0c000d;
        public static final int tag_position = 0x7f0c000b;
        public static final int tag_second = 0x7f0c000c;
        public static final int tb_commment_list_container = 0x7f0c02db;
        public static final int temp_image = 0x7f0c03b1;
        public static final int text = 0x7f0c0348;
        public static final int text1 = 0x7f0c003c;
        public static final int textInfo = 0x7f0c01f4;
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
        public static final int third_front = 0x7f0c0139;
        public static final int three = 0x7f0c03b4;
        public static final int time = 0x7f0c0303;
        public static final int tip = 0x7f0c009e;
        public static final int title = 0x7f0c002e;
        public static final int titleDivider = 0x7f0c002b;
        public static final int title_bian_hao = 0x7f0c0316;
        public static final int title_icon = 0x7f0c013a;
        public static final int title_jin_e = 0x7f0c0312;
        public static final int title_right = 0x7f0c01e5;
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
        public static final int tv_item_name = 0x7f0c0188;
        public static final int tv_item_old_price = 0x7f0c018a;
        public static final int tv_item_price = 0x7f0c018b;
        public static final int tv_start_time = 0x7f0c021a;
        public static final int tv_time_current = 0x7f0c01ab;
        public static final int tv_time_seek = 0x7f0c0232;
        public static final int tv_time_total = 0x7f0c01ad;
        public static final int tv_title = 0x7f0c01af;
        public static final int tvcommend_single_backgroud_imageview = 0x7f0c0108;
        public static final int tvcommend_single_goods_imageview = 0x7f0c0109;
        public static final int tvcommend_single_item_imageview = 0x7f0c010b;
        public static final int tvcommend_single_item_sold = 0x7f0c010a;
        public static final int tvcommend_single_item_testview = 0x7f0c010c;
        public static final int tvcommend_single_item_text = 0x7f0c010d;
        public static final int tvcommendsingle_banner = 0x7f0c0100;
        public static final int tvcommendsingle_focusgaller = 0x7f0c0105;
        public static final int tvcommendsingle_fullscreen_size_parent = 0x7f0c0106;
        public static final int tvcommendsingle_loading = 0x7f0c0107;
        public static final int tvcommendsingle_normal_size = 0x7f0c0102;
        public static final int tvcommendsingle_normal_size_parent = 0x7f0c0101;
        public static final int tvcommendsingle_videodefault = 0x7f0c0103;
        public static final int tvcommendsingle_videomark = 0x7f0c0104;
        public static final int tvgou_category_layout = 0x7f0c0202;
        public static final int tvgou_content = 0x7f0c0203;
        public static final int tvgou_list_item_layout = 0x7f0c020c;
        public static final int tvgou_loading = 0x7f0c020b;
        public static final int two = 0x7f0c03b3;
        public static final int txt_error_msg = 0x7f0c022b;
        public static final int txt_networkspeed = 0x7f0c0227;
        public static final int txt_percent = 0x7f0c0226;
        public static final int type = 0x7f0c01e6;
        public static final int use_useMallPoints = 0x7f0c01d4;
        public static final int user_order_list = 0x7f0c019b;
        public static final int username = 0x7f0c01b8;
        public static final int validate_root = 0x7f0c00a3;
        public static final int version_name = 0x7f0c011b;
        public static final int video = 0x7f0c010e;
        public static final int video_definition = 0x7f0c0230;
        public static final int video_focus = 0x7f0c0175;
        public static final int video_frame = 0x7f0c0184;
        public static final int video_loading = 0x7f0c010f;
        public static final int video_loading_bar = 0x7f0c0206;
        public static final int video_parent = 0x7f0c0204;
        public static final int video_title = 0x7f0c022f;
        public static final int view_bg = 0x7f0c03ad;
        public static final int view_error = 0x7f0c0228;
        public static final int view_line = 0x7f0c0321;
        public static final int view_loading = 0x7f0c0224;
        public static final int view_one = 0x7f0c0304;
        public static final int view_pager = 0x7f0c03b0;
        public static final int view_pager_id = 0x7f0c00f3;
        public static final int view_pause = 0x7f0c022c;
        public static final int view_pause_small = 0x7f0c022d;
        public static final int viewpager = 0x7f0c013b;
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
        public static final int wv_citys = 0x7f0c0147;
        public static final int wv_regions = 0x7f0c0146;
        // used by the code, with the ids the other R classes give them
        public static final int focus_flip_gridView = 2131493090;
        public static final int gridview = 2131493522;
        // used by the home screens; no R of the first commit gives them an id
        public static final int home_category_list = 0x7f0c7002;
        public static final int home_content_layout = 0x7f0c7003;
        public static final int home_cover_flow = 0x7f0c7004;
        public static final int home_cover_flow_item_layout = 0x7f0c7005;
        public static final int home_layout = 0x7f0c7006;
        public static final int home_list_item_image = 0x7f0c7007;
        public static final int home_search = 0x7f0c7008;
        public static final int home_shop_name = 0x7f0c7009;
        public static final int home_shop_play_icon = 0x7f0c700a;
        public static final int home_shop_play_loading = 0x7f0c700b;
        public static final int home_shop_play_time = 0x7f0c700c;
        public static final int home_user = 0x7f0c700d;
        public static final int home_user_favor = 0x7f0c700e;
        public static final int home_user_icon = 0x7f0c700f;
        public static final int home_user_name = 0x7f0c7010;
        public static final int home_video_layout = 0x7f0c7011;
        public static final int home_video_top_image = 0x7f0c7012;
        public static final int home_video_view = 0x7f0c7013;
        public static final int image_item = 0x7f0c7014;
    }


	public static final class drawable {

        public static final int alert_dialog_back_btn = 0x7f020000;
        public static final int alert_dialog_btn_bg = 0x7f020001;
        public static final int alert_dialog_btn_normal = 0x7f020002;
        public static final int alert_dialog_btn_sel = 0x7f020003;
        public static final int alert_dialog_single_btn_bg = 0x7f020004;
        public static final int back_btn_bg = 0x7f020005;
        public static final int blue = 0x7f0203d8;
        public static final int bs_ac_ali_guide_bg = 0x7f020006;
        public static final int bs_ac_ali_settings_nav_btn = 0x7f020007;
        public static final int bs_ac_avatar_mask = 0x7f020008;
        public static final int bs_ac_avatar_placeholder = 0x7f020009;
        public static final int bs_ac_bg_image = 0x7f02000a;
        public static final int bs_ac_focus_list = 0x7f02000b;
        public static final int bs_ac_guide_btn_l_focus = 0x7f02000c;
        public static final int bs_ac_guide_btn_l_normal = 0x7f02000d;
        public static final int bs_ac_icon_lock = 0x7f02000e;
        public static final int bs_ac_icon_payhelp = 0x7f02000f;
        public static final int bs_ac_icon_user = 0x7f020010;
        public static final int bs_ac_listview_divider = 0x7f020011;
        public static final int bs_ac_lock = 0x7f020012;
        public static final int bs_ac_m3_btn_guide_bg = 0x7f020013;
        public static final int bs_ac_m3_btn_l_bg = 0x7f020014;
        public static final int bs_ac_m3_btn_l_focus = 0x7f020015;
        public static final int bs_ac_m3_btn_l_normal = 0x7f020016;
        public static final int bs_ac_m3_btn_s = 0x7f020017;
        public static final int bs_ac_m3_btn_s_bg = 0x7f020018;
        public static final int bs_ac_m3_guide_btn_s_bg = 0x7f020019;
        public static final int bs_ac_m3_input_l_bg = 0x7f02001a;
        public static final int bs_ac_m3_input_l_focus = 0x7f02001b;
        public static final int bs_ac_m3_input_l_normal = 0x7f02001c;
        public static final int bs_ac_m3_left = 0x7f02001d;
        public static final int bs_ac_m3_logo_guide = 0x7f02001e;
        public static final int bs_ac_m3_qrcode_bg = 0x7f02001f;
        public static final int bs_ac_m3_right = 0x7f020020;
        public static final int bs_ac_m3_selector_l = 0x7f020021;
        public static final int bs_ac_m3_selector_s = 0x7f020022;
        public final static int bs_ac_tui_ic_selector_leftarrow=0x7f020036;
        public final static int bs_ac_tui_ic_btn_back_focus=0x7f020033;
        public final static int bs_cl_retrieve_bg_normal=0x7f020064;
        public final static int bs_cl_titlebar_bg=0x7f020067;
        public final static int bs_ac_m3_tile_bg=0x7f020023;
        public final static int bs_up_button_background=0x7f020078;
        public final static int bs_bs_qrcode_guide_image=0x7f020052;
        public final static int bs_wb_bg=0x7f02007d;
        public final static int bs_wb_tv_bg=0x7f0203de;
        public final static int bs_bs_dialog_btn_normal=0x7f020042;
        public final static int bs_cl_dialog_retrieve_passwd_selected=0x7f02005c;
        public final static int cytz_tejia_default_bg=0x7f020095;
        public final static int jhs_category_page_right_hint=0x7f020101;
        public final static int dialog_validate_btn_bg=0x7f0200b2;
        public final static int bs_cl_popup_bg=0x7f020061;
        public final static int jhs_classification_top_bj=0x7f02010b;
        public final static int cytz_tejia_default_item=0x7f020096;
        public final static int green=0x7f0203d9;
        public final static int bs_cl_input_box_focus=0x7f02005d;
        public final static int bs_cl_retrieve_bg_focus=0x7f020063;
        public final static int cytz_tejia_item_normal=0x7f020097;
        public final static int jhs_4th_detail_bottom_bg_dot=0x7f0200c8;
        public final static int bs_ac_tui_btn_normal=0x7f020029;
        public final static int jhs_4th_detail_bottom_bg=0x7f0200c7;
        public final static int bs_ac_tui_ic_arrow_normal=0x7f020032;
        public final static int jhs_not_start=0x7f02014f;
        public final static int ime_keyboard_key_bg=0x7f0200c6;
        public final static int cytz_dialog_select=0x7f020088;
        public final static int bs_cl_dialog_btn_pressed=0x7f02005a;
        public final static int dialog_text_color=0x7f0200b1;
        public final static int error_page_button_backgroud=0x7f0200c0;
        public final static int bs_up_button_text_color=0x7f02007a;
        public final static int edittext_bg=0x7f0200bf;
        public final static int jhs_tui_ic_btn_back=0x7f02018a;
        public final static int bs_ac_tui_dialog_bg=0x7f02002d;
        public final static int bs_ac_tui_ic_arrow_foucs=0x7f020031;
        public final static int jhs_order_shape=0x7f020154;
        public final static int bs_cl_retrieve_button_normal=0x7f020066;
        public final static int bs_bs_dialog_btn_pressed=0x7f020043;
        public final static int bs_ac_tui_window_master_bg=0x7f02003a;
        public final static int bs_ac_tui_edit_text=0x7f02002e;
        public final static int bs_bs_bg=0x7f020041;
        public final static int drawable_transparent=0x7f0203e2;
        public final static int cytz_buy_btn_bg=0x7f020085;
        public final static int cytz_ui2_goodlist_item_default=0x7f0200a4;
        public final static int bs_cl_validate_num_bg_focus=0x7f020073;
        public final static int cytz_zhuanti_icon=0x7f0200a7;
        public final static int jhs_brand_detail_top_bj=0x7f0200e8;
        public final static int bs_cl_validate_bg=0x7f020071;
        public final static int bs_bs_progress_bar=0x7f020050;
        public final static int bs_ac_tui_listview_divider=0x7f020039;
        public final static int bs_bs_drawable_dialog_focused_text_color=0x7f0203e0;
        public final static int jhs_repeat_bg=0x7f020167;
        public final static int bs_ac_tui_ic_rightarrow=0x7f020035;
        public final static int dialog_bg=0x7f0200af;
        public final static int bs_cl_dialog_bg=0x7f020059;
        public final static int bs_wb_ic_launcher=0x7f02007e;
        public final static int bs_ac_progress_bg=0x7f020025;
        public final static int bs_cl_validate_password_normal=0x7f020075;
        public final static int bs_ac_tui_list_selector_background=0x7f020038;
        public final static int bs_ac_progress_3=0x7f020024;
        public final static int ic_launcher=0x7f0200c1;
        public final static int jhs_detail_bg_focus=0x7f02010f;
        public final static int bs_cl_validate_error_dialog_bg=0x7f020072;
        public final static int cytz_tejia_orange_item_focus=0x7f020098;
        public final static int bs_cl_btn_back_focus=0x7f020054;
        public final static int jhs_brand_categoty_bg=0x7f0200e4;
        public final static int jhs_goodlist_item_selector=0x7f020125;
        public final static int bs_cl_retrieve_button_focus=0x7f020065;
        public final static int jhs_title_bar=0x7f020186;
        public final static int bs_ac_tui_edittext_normal=0x7f020030;
        public final static int bs_up_button=0x7f020077;
        public final static int dialog_btn_bg=0x7f0200b0;
        public final static int bs_bs_loading_big_02=0x7f020047;
        public final static int jhs_pay_dialog_bg=0x7f020158;
        public final static int bs_ac_tui_btn_normal_trans=0x7f02002a;
        public final static int bs_cl_dialog_button_bg=0x7f02005b;
        public final static int bs_cl_yunos_icon=0x7f020076;
        public final static int jhs_dialog_button=0x7f02011c;
        public final static int cytz_array_right_up=0x7f020084;
        public final static int cytz_huabao_default_bg=0x7f020090;
        public final static int cytz_tvshopping_buy=0x7f0200a0;
        public final static int bs_bs_dlg_btn_selector=0x7f020044;
        public final static int jhs_post_spinner_item_selector=0x7f02015e;
        public final static int icon_play=0x7f0200c4;
        public final static int jhs_category_page_left_hint_disable=0x7f020100;
        public final static int cytz_array_right_down=0x7f020083;
        public final static int jhs_btn_category_all_selector=0x7f0200ee;
        public final static int bs_bs_loading_big_06=0x7f02004b;
        public final static int bs_ac_tui_ic_btn_back_normal=0x7f020034;
        public final static int cytz_tvshopping_rate_bg=0x7f0200a2;
        public final static int cytz_tvshoping_buy_button=0x7f02009f;
        public final static int cytz_tvcommendsingle_banner=0x7f02009a;
        public final static int bs_ac_tui_btn_trans_bg_focus=0x7f02002b;
        public final static int bs_ac_tui_ic_selector_rightarrow=0x7f020037;
        public final static int jhs_btn_category_all_focus=0x7f0200ed;
        public final static int bs_ac_tui_bg_focus=0x7f020026;
        public final static int cytz_huabao_loading=0x7f020091;
        public final static int cytz_nourmal_focus=0x7f020093;
        public final static int bs_cl_tui_sys_wifi_signal_2=0x7f02006e;
        public final static int bs_cl_tui_sys_wifi_signal_4=0x7f020070;
        public final static int jhs_category_page_left_hint=0x7f0200ff;
        public final static int bs_ac_tui_btn_bg_normal=0x7f020028;
        public final static int icon_play_small=0x7f0200c5;
        public final static int cytz_array_left_down=0x7f020081;
        public final static int bs_cl_lock_dialog_bg=0x7f020060;
        public final static int dolby_plus=0x7f0200b5;
        public final static int cytz_item_selector=0x7f020092;
        public final static int jhs_category_page_right_hint_disable=0x7f020102;
        public final static int bs_bs_yunos_icon=0x7f020053;
        public final static int bs_wb_tv_activity_loading=0x7f020080;
        public final static int dvb_load_bg02=0x7f0200bd;
        public final static int bs_ac_tui_edittext_focus=0x7f02002f;
        public final static int jhs_4th_detail_bottom_number_bg=0x7f0200ca;
        public final static int cytz_ui2_goodlist_item_bg=0x7f0200a3;
        public final static int dvb_load_bg01=0x7f0200bc;
        public final static int bs_cl_toast_left_img=0x7f020068;
        public final static int jhs_index_border_focus=0x7f02012b;
        public final static int bs_cl_poster_card_select_circle=0x7f020062;
        public final static int bs_cl_btn_back_normal=0x7f020055;
        public final static int bs_cl_keyboard_delete=0x7f02005f;
        public final static int bs_cl_validate_password_error=0x7f020074;
        public final static int jhs_post_spinner_focus=0x7f02015d;
        public final static int bs_bs_loading_big_07=0x7f02004c;
        public final static int jhs_repeat_localgood=0x7f020168;
        public final static int bs_up_panel=0x7f02007c;
        public final static int bs_bs_loading_big_05=0x7f02004a;
        public final static int dolby=0x7f0200b4;
        public final static int cytz_tvcommendsingle_item_label=0x7f02009b;
        public final static int bs_ac_tv_ic_selector_right_normal=0x7f02003e;
        public final static int cytz_tvcommendsingle_item_selector=0x7f02009c;
        public final static int dvb_bg_timenow=0x7f0200b8;
        public final static int icon=0x7f0200c3;
        public final static int dvb_icon_pause=0x7f0200ba;
        public final static int bs_bs_loading_big_08=0x7f02004d;
        public final static int cytz_array_left_up=0x7f020082;
        public final static int bs_bs_loading_big_04=0x7f020049;
        public final static int jhs_4th_detail_bottom_remainingtime=0x7f0200cb;
        public final static int jhs_dialog_bg=0x7f020115;
        public final static int dvb_bg_downshadow=0x7f0200b7;
        public final static int jhs_goods_item_frame=0x7f020126;
        public final static int dvb_bg_topshadow=0x7f0200b9;
        public final static int dvb_icon_puqing=0x7f0200bb;
        public final static int bs_bs_loading_big_03=0x7f020048;
        public final static int bs_cl_keyboard_clear=0x7f02005e;
        public final static int bs_wb_tv_activity_error=0x7f02007f;
        public final static int bs_bs_lock_bg=0x7f02004e;
        public final static int jhs_detail_activity_horizontal_line=0x7f02010c;
        public final static int cytz_view_focus_icon=0x7f0200a6;
        public final static int dvb_load_bg03=0x7f0200be;
        public final static int cytz_fenlei_free_postage=0x7f02008b;
        public final static int cytz_tvshopping_detail_bg=0x7f0200a1;
        public final static int cytz_ui2_goodlist_item_selector=0x7f0200a5;
        public final static int bs_cl_tui_ic_ethernet_normal=0x7f020069;
        public final static int bs_bs_qrcode_background=0x7f020051;
        public final static int cytz_common_nodata=0x7f020087;
        public final static int cytz_fenlei_sidebar_nosekect=0x7f02008e;
        public final static int jhs_dialog_btn_bg_focus=0x7f02011b;
        public final static int bs_bs_dlg_btn_text_selector=0x7f020045;
        public final static int cytz_tvcommendsingle_video_default=0x7f02009d;
        public final static int cytz_page_num_bg=0x7f020094;
        public final static int dts=0x7f0200b6;
        public final static int cytz_tejia_white_item_focus=0x7f020099;
        public final static int bs_bs_drawable_dialog_normal_text_color=0x7f0203e1;
        public final static int bs_bs_loading_big_01=0x7f020046;
        public final static int bs_bs_poster_card_select_circle=0x7f02004f;
        public final static int jhs_4th_detail_bottom_chantuan=0x7f0200c9;
        public final static int bs_bs_alipay=0x7f020040;
        public final static int bs_cl_childlock_bg=0x7f020056;
        public final static int jhs_4th_detail_bottom_tag=0x7f0200cc;
        public final static int cytz_fenlei_classify_select=0x7f02008a;
        public final static int cytz_fenlei_sidebar_sekect=0x7f02008f;
        public final static int cytz_tvcommendsingle_video_mark=0x7f02009e;
        public final static int cytz_fenlei_label=0x7f02008c;
        public final static int bs_up_line=0x7f02007b;
        public final static int cytz_buy_line=0x7f020086;
        public final static int dianxin=0x7f0200b3;
        public final static int jhs_goodlist_default_image=0x7f020124;
        public final static int bs_cl_tui_ic_wlan_normal=0x7f02006a;
        public final static int cytz_dialog_select_circle=0x7f020089;
        public final static int bs_ac_tui_btn_bg_focus=0x7f020027;
        public final static int bs_ac_tui_btn_trans_bg_normal=0x7f02002c;
        public final static int bs_ac_tv_ic_selector_left_focus=0x7f02003b;
        public final static int bs_ac_tv_ic_selector_left_normal=0x7f02003c;
        public final static int bs_ac_tv_ic_selector_right_focus=0x7f02003d;
        public final static int bs_ac_tv_setting_account=0x7f02003f;
        public final static int bs_bs_drawable_dialog_transparent=0x7f0203df;
        public final static int bs_cl_childlock_bg2=0x7f020057;
        public final static int bs_cl_childlock_line=0x7f020058;
        public final static int bs_cl_tui_ic_wlandisable_normal=0x7f02006b;
        public final static int bs_cl_tui_ic_wlanexception_normal=0x7f02006c;
        public final static int bs_cl_tui_sys_wifi_signal_1=0x7f02006d;
        public final static int bs_cl_tui_sys_wifi_signal_3=0x7f02006f;
        public final static int bs_up_button_focus=0x7f020079;
        public final static int cytz_fenlei_sidebar_focus=0x7f02008d;
        public final static int d_tip_3d=0x7f0200a8;
        public final static int d_tip_chaoqing=0x7f0200a9;
        public final static int d_tip_dubi=0x7f0200aa;
        public final static int d_tip_gaoqing=0x7f0200ab;
        public final static int d_tip_jiqing=0x7f0200ac;
        public final static int d_tip_liuchang=0x7f0200ad;
        public final static int d_tip_qingxi=0x7f0200ae;
        public final static int ic_sso_taobao_account=0x7f0200c2;
        public final static int jhs_4th_detail_item_selector=0x7f0200cd;
        public final static int jhs_4th_join_sure_bg=0x7f0200ce;
        public final static int jhs_4th_join_sure_btn_0=0x7f0200cf;
        public final static int jhs_4th_join_sure_btn_1=0x7f0200d0;
        public final static int jhs_4th_move_list_focus=0x7f0200d1;
        public final static int jhs_4th_shadow=0x7f0200d2;
        public final static int jhs_about=0x7f0200d3;
        public final static int jhs_about_focus=0x7f0200d4;
        public final static int jhs_about_normal=0x7f0200d5;
        public final static int jhs_about_selector=0x7f0200d6;
        public final static int jhs_address_list_item_bg_focus=0x7f0200d7;
        public final static int jhs_bg=0x7f0200d8;
        public final static int jhs_bg_focus=0x7f0200d9;
        public final static int jhs_bg_home_category_top=0x7f0200da;
        public final static int jhs_bg_home_categoty_item=0x7f0200db;
        public final static int jhs_bj=0x7f0200dc;
        public final static int jhs_bj_top=0x7f0200dd;
        public final static int jhs_blank_address=0x7f0200de;
        public final static int jhs_blank_order=0x7f0200df;
        public final static int jhs_box=0x7f0200e0;
        public final static int jhs_box_right=0x7f0200e1;
        public final static int jhs_brand_category_bj=0x7f0200e2;
        public final static int jhs_brand_category_bj_xml=0x7f0200e3;
        public final static int jhs_brand_detail_botton_bg=0x7f0200e5;
        public final static int jhs_brand_detail_botton_bg_pre=0x7f0200e6;
        public final static int jhs_brand_detail_focus=0x7f0200e7;
        public final static int jhs_brand_discount=0x7f0200e9;
        public final static int jhs_brand_item_default_image=0x7f0200ea;
        public final static int jhs_brand_shop=0x7f0200eb;
        public final static int jhs_btn_category_all=0x7f0200ec;
        public final static int jhs_button1=0x7f0200ef;
        public final static int jhs_button1_h=0x7f0200f0;
        public final static int jhs_button1_h1=0x7f0200f1;
        public final static int jhs_button1_h2=0x7f0200f2;
        public final static int jhs_button1_h3=0x7f0200f3;
        public final static int jhs_button1_h4=0x7f0200f4;
        public final static int jhs_button1_h5=0x7f0200f5;
        public final static int jhs_button_state_buy=0x7f0200f6;
        public final static int jhs_button_state_detail=0x7f0200f7;
        public final static int jhs_button_state_seller_out=0x7f0200f8;
        public final static int jhs_button_state_start=0x7f0200f9;
        public final static int jhs_buy=0x7f0200fa;
        public final static int jhs_buy_h=0x7f0200fb;
        public final static int jhs_cagetory_focus=0x7f0200fc;
        public final static int jhs_category_item_city=0x7f0200fd;
        public final static int jhs_category_item_order=0x7f0200fe;
        public final static int jhs_choose_bg=0x7f020103;
        public final static int jhs_choose_n2=0x7f020104;
        public final static int jhs_cityset_bj_2=0x7f020105;
        public final static int jhs_cityset_bj_top_2=0x7f020106;
        public final static int jhs_classfication_focuse=0x7f020107;
        public final static int jhs_classification_backgroud=0x7f020108;
        public final static int jhs_classification_discount_big=0x7f020109;
        public final static int jhs_classification_discount_small=0x7f02010a;
        public final static int jhs_detail_activity_vertical_line=0x7f02010d;
        public final static int jhs_detail_bg=0x7f02010e;
        public final static int jhs_detail_buy=0x7f020110;
        public final static int jhs_detail_clock=0x7f020111;
        public final static int jhs_detail_discount1=0x7f020112;
        public final static int jhs_detail_discount2=0x7f020113;
        public final static int jhs_detail_discount3=0x7f020114;
        public final static int jhs_dialog_btn_bg=0x7f020116;
        public final static int jhs_dialog_btn_bg_buy=0x7f020117;
        public final static int jhs_dialog_btn_bg_buy_focus=0x7f020118;
        public final static int jhs_dialog_btn_bg_detail=0x7f020119;
        public final static int jhs_dialog_btn_bg_detail_focus=0x7f02011a;
        public final static int jhs_dialog_button_h=0x7f02011d;
        public final static int jhs_dropdown=0x7f02011e;
        public final static int jhs_focus=0x7f02011f;
        public final static int jhs_focus_h1=0x7f020120;
        public final static int jhs_full=0x7f020121;
        public final static int jhs_full_h=0x7f020122;
        public final static int jhs_gallery_item_focus=0x7f020123;
        public final static int jhs_home_category_bg=0x7f020127;
        public final static int jhs_img_discount_disable=0x7f020128;
        public final static int jhs_img_discount_normal=0x7f020129;
        public final static int jhs_img_discount_start=0x7f02012a;
        public final static int jhs_info_focus=0x7f02012c;
        public final static int jhs_item_bg=0x7f02012d;
        public final static int jhs_item_default_image=0x7f02012e;
        public final static int jhs_item_focus=0x7f02012f;
        public final static int jhs_item_info_bg=0x7f020130;
        public final static int jhs_item_list_selector=0x7f020131;
        public final static int jhs_item_score_rating_bar=0x7f020132;
        public final static int jhs_jinxingzhong=0x7f020133;
        public final static int jhs_left=0x7f020134;
        public final static int jhs_left_d=0x7f020135;
        public final static int jhs_list_play=0x7f020136;
        public final static int jhs_logo=0x7f020137;
        public final static int jhs_men=0x7f020138;
        public final static int jhs_my_order_line=0x7f020139;
        public final static int jhs_na_data_icon=0x7f02013a;
        public final static int jhs_navigation_ani_0=0x7f02013b;
        public final static int jhs_navigation_ani_1=0x7f02013c;
        public final static int jhs_navigation_ani_2=0x7f02013d;
        public final static int jhs_navigation_ani_3=0x7f02013e;
        public final static int jhs_navigation_ani_4=0x7f02013f;
        public final static int jhs_navigation_ani_5=0x7f020140;
        public final static int jhs_navigation_ani_6=0x7f020141;
        public final static int jhs_navigation_animaition_down=0x7f020142;
        public final static int jhs_navigation_animaition_up=0x7f020143;
        public final static int jhs_navigation_focus=0x7f020144;
        public final static int jhs_navigation_item_bg_selector=0x7f020145;
        public final static int jhs_navigation_text_selector=0x7f020146;
        public final static int jhs_next1=0x7f020147;
        public final static int jhs_next2=0x7f020148;
        public final static int jhs_next_step_button_bg=0x7f020149;
        public final static int jhs_next_step_button_down=0x7f02014a;
        public final static int jhs_next_step_button_up=0x7f02014b;
        public final static int jhs_no_goods=0x7f02014c;
        public final static int jhs_no_stock=0x7f02014d;
        public final static int jhs_normal_bg=0x7f02014e;
        public final static int jhs_order=0x7f020150;
        public final static int jhs_order_activity_user_left_drawble_selector=0x7f020151;
        public final static int jhs_order_h=0x7f020152;
        public final static int jhs_order_selector=0x7f020153;
        public final static int jhs_order_submit_activity_checkcode=0x7f020155;
        public final static int jhs_order_submit_usemallpoints_bg=0x7f020156;
        public final static int jhs_over=0x7f020157;
        public final static int jhs_pay_selector=0x7f020159;
        public final static int jhs_payment=0x7f02015a;
        public final static int jhs_pingpaituan_discount=0x7f02015b;
        public final static int jhs_player_loading_rotate=0x7f02015c;
        public final static int jhs_press720=0x7f02015f;
        public final static int jhs_press_cityset=0x7f020160;
        public final static int jhs_recommend_focus1=0x7f020161;
        public final static int jhs_recommend_focus2=0x7f020162;
        public final static int jhs_recommend_focus3=0x7f020163;
        public final static int jhs_recommend_img_discount_disable=0x7f020164;
        public final static int jhs_recommend_img_discount_normal=0x7f020165;
        public final static int jhs_recommend_img_discount_start=0x7f020166;
        public final static int jhs_right=0x7f020169;
        public final static int jhs_right_d=0x7f02016a;
        public final static int jhs_score=0x7f02016b;
        public final static int jhs_score_2=0x7f02016c;
        public final static int jhs_scrollbar=0x7f02016d;
        public final static int jhs_scrollbar_bg=0x7f02016e;
        public final static int jhs_scrollbars=0x7f02016f;
        public final static int jhs_secure_pay_focus=0x7f020170;
        public final static int jhs_secure_pay_normal=0x7f020171;
        public final static int jhs_selector_sku_num=0x7f020172;
        public final static int jhs_selector_sku_text=0x7f020173;
        public final static int jhs_shade_left=0x7f020174;
        public final static int jhs_shade_right=0x7f020175;
        public final static int jhs_shadow=0x7f020176;
        public final static int jhs_ship=0x7f020177;
        public final static int jhs_shop_720=0x7f020178;
        public final static int jhs_sku_choose_bg=0x7f020179;
        public final static int jhs_sku_choose_focus=0x7f02017a;
        public final static int jhs_sku_choose_focus_h=0x7f02017b;
        public final static int jhs_sku_choose_h=0x7f02017c;
        public final static int jhs_sku_choose_n=0x7f02017d;
        public final static int jhs_sms_pay_normal=0x7f02017e;
        public final static int jhs_sold_over=0x7f02017f;
        public final static int jhs_splash_ico=0x7f020180;
        public final static int jhs_start_time=0x7f020181;
        public final static int jhs_style_alert_dialog_button_selector=0x7f020182;
        public final static int jhs_subject_left_shadow=0x7f020183;
        public final static int jhs_subject_right_shadow=0x7f020184;
        public final static int jhs_time=0x7f020185;
        public final static int jhs_top=0x7f020187;
        public final static int jhs_tui_bg_focus=0x7f020188;
        public final static int jhs_tui_grid_focus=0x7f020189;
        public final static int jhs_tui_ic_btn_back_focus=0x7f02018b;
        public final static int jhs_tui_ic_btn_back_normal=0x7f02018c;
        public final static int jhs_tui_ic_mediacontroller_filmpause=0x7f02018d;
        public final static int jhs_tui_ic_mediacontroller_filmplay=0x7f02018e;
        // used by the home screens; no R of the first commit gives them an id
        public static final int ytm_common_focus = 0x7f027000;
        public static final int ytm_default_shop_image = 0x7f027001;
        public static final int ytm_home_category_item_default_image = 0x7f027002;
        public static final int ytm_home_category_item_icon0 = 0x7f027003;
        public static final int ytm_home_category_item_icon1 = 0x7f027004;
        public static final int ytm_home_category_item_icon2 = 0x7f027005;
        public static final int ytm_home_category_item_icon3 = 0x7f027006;
        public static final int ytm_home_category_item_icon4 = 0x7f027007;
        public static final int ytm_home_category_item_icon5 = 0x7f027008;
        public static final int ytm_home_category_item_icon6 = 0x7f027009;
        public static final int ytm_home_cover_flow_item0 = 0x7f02700a;
        public static final int ytm_home_cover_flow_item1 = 0x7f02700b;
        public static final int ytm_home_cover_flow_item2 = 0x7f02700c;
        public static final int ytm_home_cover_flow_item3 = 0x7f02700d;
        public static final int ytm_home_cover_flow_item4 = 0x7f02700e;
        public static final int ytm_home_cover_flow_item_default_image = 0x7f02700f;
        public static final int ytm_home_cover_flow_item_shadow = 0x7f027010;
        public static final int ytm_home_user_defalut_icon = 0x7f027011;
        public static final int ytm_home_video_background = 0x7f027012;
    }


	public static final class dimen {
		public static final int rc_activity_horizontal_margin = 2131362111;

		public static final int rc_activity_vertical_margin = 2131362112;

		public static final int rc_common_margin = 2131362110;

		public static final int rc_default_text_size = 2131362113;

		public static final int rc_tab_bar_height = 2131362114;

		public static final int rc_text_activity_size = 2131362109;

		public static final int rc_text_common_size = 2131362105;

		public static final int rc_text_option_list_size = 2131362106;

		public static final int rc_text_price_size = 2131362107;

		public static final int rc_text_small_hint_size = 2131362108;

		public static final int jhs_normal_text_size = 2131362585;

		public static final int jhs_small_text_size = 2131362586;

		public static final int jhs_subject_item_padding = 2131362555;

		public static final int jhs_item_info_margin = 2131362546;

		public static final int jhs_item_info_height = 2131362552;

		public static final int jhs_item_font_size = 2131362551;

		public static final int jhs_item_info_name_margin_content = 2131362550;

		public static final int jhs_item_focus_hor_padding_size = 2131362553;

		public static final int jhs_item_focus_ver_padding_size = 2131362554;

		public static final int jhs_subject_item_selected_drawable_padding = 2131362588;

		public static final int jhs_video_focus_padding = 2131362578;

		public static final int jhs_ju_home_grid_item_height = 2131362579;

		public static final int jhs_ju_home_grid_item_width = 2131362580;

		public static final int jhs_ju_home_grid_item_height_3 = 2131362582;

		public static final int jhs_ju_home_grid_item_width_3 = 2131362581;

		public static final int jhs_ju_home_grid_item_height_1_5 = 2131362584;

		public static final int jhs_ju_home_grid_item_width_1_5 = 2131362583;

		public static final int jhs_detail_left_width = 2131362568;

		public static final int jhs_detail_left_real_width = 2131362569;

		public static final int jhs_detail_left_shadow_width = 2131362570;

		public static final int jhs_detail_right_width = 2131362571;

		public static final int jhs_detail_right_real_width = 2131362572;

		public static final int jhs_detail_image_height = 2131362575;

		public static final int jhs_detail_video_height = 2131362576;

		public static final int jhs_detail_video_focus_height = 2131362577;

		public static final int jhs_list_width = 2131362602;

		public static final int jhs_list_height = 2131362603;

		public static final int jhs_list_real_height = 2131362604;

		public static final int jhs_demo_layout_image_width = 2131362605;

		public static final int jhs_demo_layout_image_height = 2131362606;

		public static final int jhs_demo_pgae_image_width = 2131362607;

		public static final int jhs_demo_pgae_image_height = 2131362609;

		public static final int jhs_demo_pgae_image1_height = 2131362608;

		public static final int jhs_demo_pgae_image_large_w = 2131362610;

		public static final int jhs_demo_pgae_reflectimage_height = 2131362611;

		public static final int jhs_comment_content_textsize = 2131362573;

		public static final int jhs_comment_other_textsize = 2131362574;

		public static final int jhs_next_step_marginleft = 2131362545;

		public static final int jhs_content_margin_horizontal = 2131362547;

		public static final int jhs_order_step_fontsize = 2131362536;

		public static final int jhs_order_step_drawablepadding = 2131362537;

		public static final int jhs_order_step_margintop = 2131362538;

		public static final int jhs_order_step_font_marginto_line = 2131362539;

		public static final int jhs_order_step_current_line_height = 2131362540;

		public static final int jhs_order_content_margin_horizontal = 2131362541;

		public static final int jhs_order_content_margin_horizontal_shadow = 2131362542;

		public static final int jhs_order_content_shadow_width = 2131362543;

		public static final int jhs_order_content_shadow_margin_order_step = 2131362544;

		public static final int jhs_video_width = 2131362600;

		public static final int jhs_video_height = 2131362601;

		public static final int jhs_myorder_title = 2131362598;

		public static final int jhs_myorder_user = 2131362599;

		public static final int jhs_galleryTop = 2131362593;

		public static final int jhs_version_name_text_big_size = 2131362596;

		public static final int jhs_version_name_text_normal_size = 2131362597;

		public static final int jhs_page_goods_width = 2131362522;

		public static final int jhs_page_goods_height = 2131362523;

		public static final int jhs_page_goods_item_hor_padding = 2131362524;

		public static final int jhs_page_goods_item_ver_padding = 2131362525;

		public static final int jhs_page_goods_text_normal_size = 2131362526;

		public static final int jhs_page_goods_text_big_size = 2131362527;

		public static final int jhs_page_goods_text_middle_size = 2131362528;

		public static final int jhs_page_hint_padding = 2131362529;

		public static final int jhs_page_goods_text_infor_big_size = 2131362530;

		public static final int jhs_page_goods_text_infor_normal_size = 2131362531;

		public static final int jhs_page_item_bg_padding = 2131362532;

		public static final int jhs_page_item_width = 2131362533;

		public static final int jhs_page_item_height = 2131362534;

		public static final int jhs_sure_join_title_margin_left = 2131362556;

		public static final int jhs_sure_join_title_fontsize = 2131362557;

		public static final int jhs_sure_join_price_fontsize = 2131362558;

		public static final int jhs_sure_join_margin_top = 2131362559;

		public static final int jhs_sure_join_sku_fontsize = 2131362560;

		public static final int jhs_sure_join_item_margin_left = 2131362561;

		public static final int jhs_sure_join_num_margin_left = 2131362562;

		public static final int jhs_sure_join_popup_hight = 2131362563;

		public static final int jhs_sure_join_scroll_width = 2131362564;

		public static final int jhs_sure_join_itemimage_width = 2131362565;

		public static final int jhs_sure_join_itemimage_margin = 2131362566;

		public static final int jhs_sure_join_num_fontsize = 2131362567;

		public static final int jhs_detail_activity_price_parent_paddingTop = 2131362626;

		public static final int jhs_detail_activity_price_parent_paddingBottom = 2131362627;

		public static final int jhs_myorder_activity_Order_lv_itemList_paddingTop = 2131362625;

		public static final int jhs_myorder_activity_Order_lv_itemList_paddingBottom = 2131362624;

		public static final int jhs_detail_activity_detail_status_paddingTop = 2131362628;

		public static final int jhs_sure_join_SureJoin_img_skuNum_margin_f20 = 2131362622;

		public static final int jhs_sure_join_SureJoin_img_skuNum_margin_f22 = 2131362623;

		public static final int jhs_item_list_selector_shape_strok_width = 2131362621;

		public static final int tmbox_title_size = 2131362092;

		public static final int phone_number_size = 2131362093;

		public static final int phone_name_size = 2131362094;

		public static final int price_option_size = 2131362096;

		public static final int pay_button_size = 2131362100;

		public static final int price_title_size = 2131362098;

		public static final int price_size = 2131362099;

		public static final int my_order_text_size = 2131362101;

		public static final int my_order_no_order_text_size = 2131362102;

		public static final int tmbox_keyboard_focus_size = 2131362103;

		public static final int tmbox_keyboard_normal_size = 2131362104;

		public static final int ytm_home_category_item_top_margin = 2131362868;

		public static final int ytm_home_cover_flow_item_spacing = 2131362867;

		public static final int ytm_home_category_header_item_right_margin = 2131362869;

		public static final int ytm_home_category_item_right_margin = 2131362870;

		public static final int ytm_home_category_item_image_padding_left = 2131362871;

		public static final int ytm_home_category_item_image_padding_right = 2131362873;

		public static final int ytm_home_category_item_image_padding_top = 2131362872;

		public static final int ytm_home_category_item_image_padding_bottom = 2131362874;

		public static final int ytm_home_list_header_item_image_padding_left = 2131362875;

		public static final int ytm_home_list_header_item_image_padding_right = 2131362877;

		public static final int ytm_home_list_header_item_image_padding_top = 2131362876;

		public static final int ytm_home_list_header_item_image_padding_bottom = 2131362878;

		public static final int ytm_home_tv_logo_margin_left = 2131362879;

		public static final int ytm_home_tv_logo_margin_top = 2131362880;

		public static final int ytm_home_layout_margin_top = 2131362881;

		public static final int ytm_home_list_view_margin_top = 2131362882;

		public static final int ytm_home_list_padding_right = 2131362883;

		public static final int ytm_home_video_margin_top = 2131362884;

		public static final int ytm_home_video_info_layout_padding = 2131362885;

		public static final int ytm_home_video_info_name_size = 2131362886;

		public static final int ytm_home_video_info_name_margin_bottom = 2131362887;

		public static final int ytm_home_video_info_hint_size = 2131362888;

		public static final int ytm_home_video_info_hint_margin_bottom = 2131362889;

		public static final int ytm_home_video_info_hint_margin_right = 2131362890;

		public static final int ytm_home_video_view_margin_top = 2131362891;

		public static final int ytm_home_recommend_item_width = 2131362892;

		public static final int ytm_home_recommend_item_height = 2131362893;

		public static final int ytm_home_list_header_item_width = 2131362894;

		public static final int ytm_home_list_header_item_height = 2131362895;

		public static final int ytm_home_list_header_item_icon_margin_left = 2131362896;

		public static final int ytm_home_list_header_item_text_margin_left = 2131362897;

		public static final int ytm_home_user_icon_size = 2131362898;

		public static final int ytm_home_user_name_max_width = 2131362899;

		public static final int ytm_home_list_header_item_text_size = 2131362900;

		public static final int ytm_home_list_header_item_next_text_szie = 2131362901;

		public static final int ytm_home_list_item_width = 2131362902;

		public static final int ytm_home_list_item_height = 2131362903;

		public static final int ytm_home_search_margin_left = 2131362904;

		public static final int ytm_home_user_name_margin_top = 2131362905;

		public static final int ytm_home_cover_flow_item_hor_padding = 2131362907;

		public static final int ytm_home_cover_flow_item_ver_padding = 2131362906;

		public static final int ytm_home_video_width = 2131362908;

		public static final int ytm_home_video_height = 2131362909;

		public static final int ytsdk_collect_item_wh = 2131362719;

		public static final int ytsdk_goodlist_item_focus_weitiao = 2131362720;

		public static final int ytsdk_order_check_logistics_margin_left = 2131362721;

		public static final int ytsdk_order_check_logistics_margin_right = 2131362722;

		public static final int ytsdk_address_set_default_margin_left = 2131362723;

		public static final int ytsdk_address_set_default_margin_right = 2131362724;

		public static final int ytsdk_address_set_default_margin_bottom = 2131362725;

		public static final int ytsdk_address_left_padding = 2131362726;

		public static final int ytsdk_address_right_padding = 2131362727;

		public static final int ytsdk_detail_relevant_item_top = 2131362728;

		public static final int ytsk_collect_item_wh = 2131362082;

		public static final int ytsk_goodlist_item_focus_weitiao = 2131362083;

		public static final int ytsk_order_check_logistics_margin_left = 2131362084;

		public static final int ytsk_order_check_logistics_margin_right = 2131362085;

		public static final int ytsk_address_set_default_margin_left = 2131362086;

		public static final int ytsk_address_set_default_margin_right = 2131362087;

		public static final int ytsk_address_set_default_margin_bottom = 2131362088;

		public static final int ytsk_address_left_padding = 2131362089;

		public static final int ytsk_address_right_padding = 2131362090;

		public static final int ytsk_detail_relevant_item_top = 2131362091;

		public static final int sp_16 = 2131362680;

		public static final int sp_18 = 2131362681;

		public static final int sp_20 = 2131362682;

		public static final int sp_24 = 2131362683;

		public static final int sp_28 = 2131362684;

		public static final int sp_30 = 2131362685;

		public static final int sp_32 = 2131362686;

		public static final int sp_34 = 2131362687;

		public static final int sp_36 = 2131362688;

		public static final int sp_40 = 2131362689;

		public static final int sp_46 = 2131362690;

		public static final int sp_48 = 2131362691;

		public static final int sp_56 = 2131362692;

		public static final int sp_17 = 2131362712;

		public static final int sp_25 = 2131362713;

		public static final int sp_26 = 2131362714;

		public static final int sp_27 = 2131362715;

		public static final int sp_43 = 2131362716;

		public static final int sp_44 = 2131362717;

		public static final int sp_60 = 2131362718;

		public static final int sp_22 = 2131362866;

		public static final int px_f15 = 2131362693;

		public static final int tui_text_size_1 = 2131362258;

		public static final int tui_text_size_2 = 2131362259;

		public static final int tui_text_size_3 = 2131362260;

		public static final int tui_text_size_4 = 2131362261;

		public static final int tui_text_size_5 = 2131362262;

		public static final int media_title_width = 2131362295;

		public static final int media_title_marginTop = 2131362297;

		public static final int media_title_textSize = 2131362298;

		public static final int media_title_marginLeft = 2131362296;

		public static final int media_definition_marginLeft = 2131362299;

		public static final int media_definition_marginTop = 2131362300;

		public static final int media_clock_width = 2131362301;

		public static final int media_clock_height = 2131362302;

		public static final int media_clock_paddingLeft = 2131362303;

		public static final int media_clock_paddingTop = 2131362304;

		public static final int media_clock_marginTop = 2131362305;

		public static final int media_clock_marginRight = 2131362306;

		public static final int media_clock_textSize = 2131362307;

		public static final int media_dolby_width = 2131362312;

		public static final int media_dolby_height = 2131362313;

		public static final int media_dolby_marginTop = 2131362315;

		public static final int media_dolby_marginRight = 2131362314;

		public static final int media_control_height = 2131362316;

		public static final int media_time_current_marginLeft = 2131362318;

		public static final int media_time_seek_height = 2131362321;

		public static final int media_time_seek_width = 2131362320;

		public static final int media_time_total_marginRight = 2131362319;

		public static final int media_time_textSize = 2131362317;

		public static final int media_seekbar_height = 2131362324;

		public static final int media_seekbar_marginLeft = 2131362325;

		public static final int media_seekbar_marginRight = 2131362326;

		public static final int media_seekbar_marginBottom = 2131362327;

		public static final int media_loading_width = 2131362328;

		public static final int media_loading_percent_width = 2131362331;

		public static final int media_loading_textHeight = 2131362333;

		public static final int media_loading_textSize = 2131362332;

		public static final int media_loading_percent_marginRight = 2131362337;

		public static final int media_loading_speed_textSize = 2131362334;

		public static final int media_pause_width = 2131362338;

		public static final int media_pause_height = 2131362339;

		public static final int media_pause_small_width = 2131362340;

		public static final int media_pause_small_height = 2131362341;

		public static final int media_time_seek_paddingBottom = 2131362322;

		public static final int media_time_seek_marginBottom = 2131362323;

		public static final int media_toppause_marginTop = 2131362294;

		public static final int media_toppause_marginLeft = 2131362293;

		public static final int media_top_height = 2131362292;

		public static final int media_loading_progress_marginBottom = 2131362335;

		public static final int media_loading_progress_height = 2131362330;

		public static final int media_loading_progress_width = 2131362329;

		public static final int media_error_width = 2131362342;

		public static final int media_wifi_width = 2131362309;

		public static final int media_wifi_height = 2131362308;

		public static final int media_wifi_marginTop = 2131362310;

		public static final int media_loading_percent_marginBottom = 2131362336;

		public static final int media_wifi_marginRight = 2131362311;
        // used by the code, with the ids the other R classes give them
        public static final int dp_13 = 2131361897;
        public static final int dp_6_66 = 2131362116;
    }


	public static final class color {
		public static final int bg_light_light_gray = 2131296406;

		public static final int color_black = 2131296388;

		public static final int color_light_gray = 2131296397;

		public static final int color_title_text = 2131296405;

		public static final int color_gray = 2131296402;

		public static final int divider_color = 2131296404;

		public static final int hint_text_color = 2131296409;

		public static final int color_red_light = 2131296401;

		public static final int color_white = 2131296387;

		public static final int color_dark_red_1 = 2131296410;

		public static final int color_dark_red_2 = 2131296411;

		public static final int charge_bg_color = 2131296386;

		public static final int charge_activity_bg_color = 2131296385;

		public static final int comment_title_text_color = 2131296381;

		public static final int isp_name_color = 2131296375;

		public static final int history_list_backgroud_color = 2131296372;

		public static final int jhs_item_content_font_color = 2131296510;

		public static final int jhs_item_title_font_color = 2131296509;

		public static final int jhs_detail_font_shadow = 2131296486;

		public static final int jhs_background = 2131296474;

		public static final int jhs_order_activity_user_selector = 2131296639;

		public static final int jhs_blue = 2131296469;

		public static final int jhs_gray = 2131296470;

		public static final int jhs_brand_detail_background_color = 2131296481;

		public static final int jhs_myorder_username_selected = 2131296518;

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
		public static final int cart_item_bckcolor = 2131296413;
		public static final int cart_item_textcolor = 2131296412;
		public static final int color_616161 = 2131296527;
		public static final int color_8c1024 = 2131296525;
		public static final int color_c51e3b = 2131296526;
		public static final int color_c80e2d = 2131296523;
		public static final int color_d51938 = 2131296528;
		public static final int color_f14462 = 2131296530;
		public static final int color_ff000000 = 2131296529;
		public static final int color_ffeb8c = 2131296524;
		public static final int color_sub_title = 2131296403;
		public static final int cytz_black = 2131296458;
		public static final int cytz_color_7fffffff = 2131296465;
		public static final int cytz_default_bg_color = 2131296466;
		public static final int cytz_new_price = 2131296463;
		public static final int cytz_original_price = 2131296462;
		public static final int cytz_play_status = 2131296459;
		public static final int cytz_price = 2131296460;
		public static final int cytz_rate = 2131296461;
		public static final int cytz_tejia_bg_color = 2131296464;
		public static final int cytz_white_text_color = 2131296457;
		public static final int history_title_color = 2131296371;
		public static final int jhs_about_tel_and_version = 2131296472;
		public static final int jhs_active_price_soldover = 2131296478;
		public static final int jhs_active_price_start = 2131296479;
		public static final int jhs_address_area = 2131296508;
		public static final int jhs_address_detail = 2131296507;
		public static final int jhs_address_username = 2131296506;
		public static final int jhs_address_username_current = 2131296505;
		public static final int jhs_black = 2131296467;
		public static final int jhs_black44 = 2131296501;
		public static final int jhs_brand_detail_black_font_color = 2131296485;
		public static final int jhs_brand_detail_font_green_color = 2131296482;
		public static final int jhs_brand_detail_red_font_color = 2131296484;
		public static final int jhs_brand_detail_sold_background = 2131296483;
		public static final int jhs_brand_num_color = 2131296480;
		public static final int jhs_comment_content_textsize = 2131296499;
		public static final int jhs_comment_other_textsize = 2131296500;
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
		public static final int jhs_item_delivery_checked_font_color = 2131296511;
		public static final int jhs_item_replay = 2131296512;
		public static final int jhs_item_score = 2131296498;
		public static final int jhs_myorder_username = 2131296519;
		public static final int jhs_navigation_item_text_color = 2131296517;
        public static final int jhs_order_step_current=0x7f0900f7;
        public static final int jhs_order_step_not_current=0x7f0900f8;
        public static final int jhs_pay_clock=0x7f090108;
        public static final int jhs_red=0x7f0900d7;
        public static final int jhs_status_close=0x7f090109;
        public static final int jhs_status_payed=0x7f09010a;
        public static final int jhs_sure_join_disable_sku=0x7f090104;
        public static final int jhs_sure_join_price=0x7f090102;
        public static final int jhs_sure_join_sku=0x7f090103;
        public static final int jhs_sure_join_title=0x7f090101;
        public static final int jhs_text_red=0x7f0900d9;
        public static final int jhs_touming=0x7f0900f6;
        public static final int jhs_transparent=0x7f0900dd;
        public static final int jhs_tui_text_color_grey=0x7f0900db;
        public static final int jhs_tui_text_color_white=0x7f0900dc;
        public static final int jhs_white=0x7f0900d4;
        public static final int line_bg_color=0x7f090008;
        public static final int list_divider_color=0x7f09007a;
        public static final int list_fl_tag_color=0x7f09008a;
        public static final int list_index_text_color=0x7f09008b;
        public static final int login_edit_hint=0x7f09008e;
        public static final int meida_loading_shadow_color=0x7f0900c5;
        public static final int no_goods_text=0x7f090113;
        public static final int order_finished_text_color=0x7f09007e;
        public static final int order_price_highlight_text_color=0x7f090080;
        public static final int order_title_text_color=0x7f09007f;
        public static final int phone_name_color=0x7f090071;
        public static final int phone_name_list_item_color=0x7f090072;
        public static final int phone_number_color=0x7f09006f;
        public static final int phone_number_hint_color=0x7f090070;
        public static final int price_color=0x7f090079;
        public static final int price_options_color=0x7f090075;
        public static final int price_options_selected_color=0x7f090076;
        public static final int price_title_color=0x7f090078;
        public static final int primary_text_dark=0x7f090180;
        public static final int tab_splite_line_color=0x7f09008c;
        public static final int tab_text_selected=0x7f090098;
        public static final int tab_text_unselected=0x7f090097;
        public static final int text_color=0x7f090086;
        public static final int text_color_sub=0x7f090090;
        public static final int text_color_white=0x7f0900bb;
        public static final int text_hint_color=0x7f090088;
        public static final int text_nofocus_color=0x7f090087;
        public static final int text_price_color=0x7f090089;
        public static final int text_view_color=0x7f090181;
        public static final int title_backgroud_color=0x7f09007b;
        public static final int title_text_color=0x7f09007c;
        public static final int transparent=0x7f090085;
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
        public static final int white=0x7f09008f;
        public static final int ytm_black=0x7f090173;
        public static final int ytm_blue=0x7f090175;
        public static final int ytm_dialog_button_fontcolor_selector=0x7f090182;
        public static final int ytm_dialog_second_bg=0x7f09017a;
        public static final int ytm_gray=0x7f090176;
        public static final int ytm_orange=0x7f090178;
        public static final int ytm_red=0x7f090177;
        public static final int ytm_text_shadow_opt40=0x7f09017d;
        public static final int ytm_tmall_red=0x7f090179;
        public static final int ytm_transparent=0x7f09017b;
        public static final int ytm_tui_text_color_grey=0x7f09017c;
        public static final int ytm_white=0x7f090174;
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
        public static final int ytsdk_sure_join_disable_sku=0x7f090159;
        public static final int ytsdk_sure_join_next=0x7f090158;
        public static final int ytsdk_sure_join_price=0x7f090156;
        public static final int ytsdk_sure_join_sku=0x7f090157;
        public static final int ytsdk_sure_join_title=0x7f090155;
        public static final int ytsdk_submit_post_color_selector=0x7f090185;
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
        public static final int ytsk_Body=0x7f090042;
        public static final int ytsk_K_black_light_6=0x7f090058;
        public static final int ytsk_MainButton=0x7f090043;
        public static final int ytsk_Title=0x7f090044;
        public static final int ytsk_active_price_soldover=0x7f090020;
        public static final int ytsk_active_price_start=0x7f090021;
        public static final int ytsk_address_area=0x7f09004a;
        public static final int ytsk_address_detail=0x7f090049;
        public static final int ytsk_address_username=0x7f090048;
        public static final int ytsk_address_username_current=0x7f090047;
        public static final int ytsk_background=0x7f090018;
        public static final int ytsk_black=0x7f09000f;
        public static final int ytsk_black44=0x7f090041;
        public static final int ytsk_blue=0x7f090011;
        public static final int ytsk_button_color_selector=0x7f090186;
        public static final int ytsk_button_one_item_list=0x7f09006b;
        public static final int ytsk_button_three_item_list=0x7f09006d;
        public static final int ytsk_button_two_item_list=0x7f09006c;
        public static final int ytsk_buy_bg=0x7f090016;
        public static final int ytsk_collects_item_org_price_txt=0x7f09005e;
        public static final int ytsk_collects_item_price_txt=0x7f09005d;
        public static final int ytsk_collects_item_title_bg=0x7f09005c;
        public static final int ytsk_comment_content_textsize=0x7f09003e;
        public static final int ytsk_comment_other_textsize=0x7f09003f;
        public static final int ytsk_detail_activity_price=0x7f090033;
        public static final int ytsk_detail_activity_title=0x7f09003a;
        public static final int ytsk_detail_buy_shadow=0x7f090023;
        public static final int ytsk_detail_buy_shadow_gray=0x7f090024;
        public static final int ytsk_detail_center_background=0x7f090027;
        public static final int ytsk_detail_center_shadow=0x7f090028;
        public static final int ytsk_detail_cut_off_rule=0x7f090025;
        public static final int ytsk_detail_evaluate_total=0x7f09003b;
        public static final int ytsk_detail_font_shadow=0x7f090022;
        public static final int ytsk_detail_itemnum=0x7f09002c;
        public static final int ytsk_detail_module_name=0x7f090040;
        public static final int ytsk_detail_old_price=0x7f09002a;
        public static final int ytsk_detail_original_price_text=0x7f090034;
        public static final int ytsk_detail_original_price_title_text=0x7f090035;
        public static final int ytsk_detail_price=0x7f090029;
        public static final int ytsk_detail_qrcode_desc=0x7f09002e;
        public static final int ytsk_detail_qrcode_desc2=0x7f09002f;
        public static final int ytsk_detail_seller_gap=0x7f090036;
        public static final int ytsk_detail_seller_gap_diyu=0x7f090037;
        public static final int ytsk_detail_seller_gap_diyugaoyu_font=0x7f090039;
        public static final int ytsk_detail_seller_gap_gaoyu=0x7f090038;
        public static final int ytsk_detail_seller_gapdesc=0x7f090031;
        public static final int ytsk_detail_seller_name=0x7f090030;
        public static final int ytsk_detail_sold=0x7f09002b;
        public static final int ytsk_detail_status_text=0x7f090032;
        public static final int ytsk_detail_tab_unselect=0x7f09003c;
        public static final int ytsk_detail_title_left=0x7f090026;
        public static final int ytsk_dialog_button_fontcolor_selector=0x7f090187;
        public static final int ytsk_dialog_second_bg=0x7f090067;
        public static final int ytsk_global_background=0x7f090057;
        public static final int ytsk_goodslist_title_shadow=0x7f09006a;
        public static final int ytsk_gray=0x7f090012;
        public static final int ytsk_item_content_font_color=0x7f09004c;
        public static final int ytsk_item_delivery_checked_font_color=0x7f09004d;
        public static final int ytsk_item_replay=0x7f09004e;
        public static final int ytsk_item_score=0x7f09003d;
        public static final int ytsk_item_title_font_color=0x7f09004b;
        public static final int ytsk_logistic_item_list_detail=0x7f090064;
        public static final int ytsk_logustuc_list_shade=0x7f090065;
        public static final int ytsk_my_address_name=0x7f090069;
        public static final int ytsk_myorder_username=0x7f090056;
        public static final int ytsk_myorder_username_selected=0x7f090055;
        public static final int ytsk_navigation_item_text_color=0x7f090054;
        public static final int ytsk_orange=0x7f090014;
        public static final int ytsk_order_step_current=0x7f090045;
        public static final int ytsk_order_step_not_current=0x7f090046;
        public static final int ytsk_red=0x7f090013;
        public static final int ytsk_shop_txt_shade=0x7f090066;
        public static final int ytsk_sure_join_disable_sku=0x7f090053;
        public static final int ytsk_sure_join_next=0x7f090052;
        public static final int ytsk_sure_join_price=0x7f090050;
        public static final int ytsk_sure_join_sku=0x7f090051;
        public static final int ytsk_sure_join_title=0x7f09004f;
        public static final int ytsk_taobao_shop_left_side_bg=0x7f09005f;
        public static final int ytsk_taobao_shop_right_side_bg=0x7f090062;
        public static final int ytsk_text_red=0x7f090017;
        public static final int ytsk_text_un_foucs_color=0x7f090068;
        public static final int ytsk_tmall_red=0x7f090015;
        public static final int ytsk_tmall_shop_left_side_bg=0x7f090060;
        public static final int ytsk_tmall_shop_right_side_bg=0x7f090063;
        public static final int ytsk_tomorrow_notice=0x7f09006e;
        public static final int ytsk_transparent=0x7f090059;
        public static final int ytsk_tui_color_dialog_mask=0x7f09001f;
        public static final int ytsk_tui_color_divider_listview=0x7f09001d;
        public static final int ytsk_tui_color_progressbar=0x7f09001e;
        public static final int ytsk_tui_text_color_grey=0x7f090019;
        public static final int ytsk_tui_text_color_grey_2=0x7f09001b;
        public static final int ytsk_tui_text_color_orange=0x7f09001c;
        public static final int ytsk_tui_text_color_white=0x7f09001a;
        public static final int ytsk_txt_b8a6a8=0x7f090061;
        public static final int ytsk_ui2_detail_bg=0x7f09005b;
        public static final int ytsk_white=0x7f090010;
        public static final int ytsk_workshopbackgroud=0x7f09005a;
        public static final int ytsk_ytsk_detail_lefttime=0x7f09002d;
	}


	public static final class bool {
        public static final int isDebug=0x7f0e0000;
	}


	public static final class attr {
		public static final int alertDialogButtonGroupStyle=0x7f010023;
        public static final int alertDialogCenterButtons=0x7f010024;
        public static final int alertDialogStyle=0x7f010022;
        public static final int alertDialogTheme=0x7f010025;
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
        public static final int floatHeight=0x7f01002a;
        public static final int floatMarginBottom=0x7f01002e;
        public static final int floatMarginLeft=0x7f01002b;
        public static final int floatMarginRight=0x7f01002d;
        public static final int floatMarginTop=0x7f01002c;
        public static final int floatPaddingBottom=0x7f010032;
        public static final int floatPaddingLeft=0x7f01002f;
        public static final int floatPaddingRight=0x7f010031;
        public static final int floatPaddingTop=0x7f010030;
        public static final int floatWidth=0x7f010029;
        public static final int focus_frame_height=0x7f01000f;
        public static final int focus_frame_width=0x7f010010;
        public static final int focus_icon=0x7f01000e;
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
        public static final int maxLen=0x7f01000a;
        public static final int multiChoiceItemLayout=0x7f01001d;
        public static final int mutate_background=0x7f010039;
        public static final int numberIndicatorStyle=0x7f010004;
        public static final int oval=0x7f01003a;
        public static final int progressLayout=0x7f010020;
        public static final int rightTextStatusPreferenceStyle=0x7f010001;
        public static final int scaleAlign=0x7f010026;
        public static final int selectorPreferenceStyle=0x7f010000;
        public static final int shadeBottomHeight=0x7f010042;
        public static final int shadeColor=0x7f010040;
        public static final int shadeTopHeight=0x7f010041;
        public static final int singleChoiceItemLayout=0x7f01001e;
        public static final int splite_line_color=0x7f01000c;
        public static final int splite_line_display=0x7f01000b;
        public static final int splite_line_width=0x7f01000d;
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
        public static final int bs_as_question_array=0x7f0d0002;
        public static final int hotgames=0x7f0d0000;
        public static final int keyboard_items_text=0x7f0d0001;
	}


	public static final class anim {
        public static final int app_anim_left_from = 0x7f040000;
        public static final int app_anim_left_to = 0x7f040001;
        public static final int app_anim_right_from = 0x7f040002;
        public static final int app_anim_right_to = 0x7f040003;
        public static final int bs_wb_popup_enter = 0x7f040004;
        public static final int bs_wb_popup_exit = 0x7f040005;
        public static final int cytz_alpha_in = 0x7f040006;
        public static final int cytz_alpha_out = 0x7f040007;
        public static final int jhs_anim_down_show = 0x7f040008;
        public static final int jhs_anim_up_dismiss = 0x7f040009;
        public static final int jhs_app_anim_right = 0x7f04000a;
        public static final int jhs_fading_in = 0x7f04000b;
        public static final int jhs_fading_out = 0x7f04000c;
        public static final int jhs_page_first_goods_anim = 0x7f04000d;
        public static final int jhs_page_last_goods_anim = 0x7f04000e;
        public static final int jhs_popup_enter = 0x7f04000f;
        public static final int jhs_popup_exit = 0x7f040010;
        public static final int keyboar_in = 0x7f040011;
        public static final int keyboar_out = 0x7f040012;
        public static final int tui_alert_dialog_enter = 0x7f040013;
        public static final int tui_alert_dialog_exit = 0x7f040014;
        public static final int ytm_load_animation = 0x7f040015;
        public static final int ytm_popup_enter = 0x7f040016;
        public static final int ytm_popup_exit = 0x7f040017;
        public static final int ytsdk_app_anim_right = 0x7f040018;
        public static final int ytsdk_collects_top_shadow_appear_anim = 0x7f040019;
        public static final int ytsdk_collects_top_shadow_disappear_anim = 0x7f04001a;
        public static final int ytsdk_load_animation = 0x7f04001b;
        public static final int ytsdk_page_first_goods_anim = 0x7f04001c;
        public static final int ytsdk_page_last_goods_anim = 0x7f04001d;
        public static final int ytsdk_popup_enter = 0x7f04001e;
        public static final int ytsdk_popup_exit = 0x7f04001f;
        public static final int ytsdk_push_up_in = 0x7f040020;
        public static final int ytsdk_push_up_out = 0x7f040021;
        public static final int ytsdk_scalebig = 0x7f040022;
        public static final int ytsk_anim_down_in = 0x7f040023;
        public static final int ytsk_anim_up_out = 0x7f040024;
        public static final int ytsk_bt_buy_in = 0x7f040025;
        public static final int ytsk_bt_buy_out = 0x7f040026;
        public static final int ytsk_list_img_to_left = 0x7f040027;
        public static final int ytsk_list_img_to_right = 0x7f040028;
        public static final int ytsk_load_animation = 0x7f040029;
        public static final int ytsk_mkey_click_cc_animation = 0x7f04002a;
        public static final int ytsk_mkey_click_dj_animation = 0x7f04002b;
        public static final int ytsk_popup_enter = 0x7f04002c;
        public static final int ytsk_popup_exit = 0x7f04002d;
        public static final int ytsk_time_big_anim = 0x7f04002e;
        public static final int ytsk_time_sbig_anim = 0x7f04002f;
        public static final int ytsk_time_small_anim = 0x7f040030;
        public static final int ytsk_time_small_anim_quck = 0x7f040031;
	}
}

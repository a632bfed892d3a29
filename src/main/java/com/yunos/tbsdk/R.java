package com.yunos.tbsdk;
/**
 * Generated resource identifiers of <pre>com.yunos.tbsdk</pre>.
 */
/*
 * Resource IDs for dimen, color, bool, attr, array and anim.
 */
public final class R {

	public static final class styleable {
        public static final int[] Theme = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972
        };
        public static final int Theme_selectorPreferenceStyle = 0;
        public static final int Theme_rightTextStatusPreferenceStyle = 1;
        public static final int Theme_iconPreferenceScreenStyle = 2;
        public static final int Theme_horizontalListViewStyle = 3;
        public static final int Theme_numberIndicatorStyle = 4;
        public static final int[] NumberIndicator = {
            2130771973
        };
        public static final int NumberIndicator_enlarged = 0;
        public static final int[] RoundCornerImageViewAttr = {
            16843037, 2130772022, 2130772023, 2130772024,
            2130772025, 2130772026
        };
        public static final int RoundCornerImageViewAttr_android_scaleType = 0;
        public static final int RoundCornerImageViewAttr_corner_radius = 1;
        public static final int RoundCornerImageViewAttr_border_width = 2;
        public static final int RoundCornerImageViewAttr_border_color = 3;
        public static final int RoundCornerImageViewAttr_mutate_background = 4;
        public static final int RoundCornerImageViewAttr_oval = 5;
        public static final int[] SettingsEntryView = {
            2130771974, 2130771975, 2130771976, 2130771977
        };
        public static final int SettingsEntryView_image_src = 0;
        public static final int SettingsEntryView_title_text = 1;
        public static final int SettingsEntryView_sub_title_text = 2;
        public static final int SettingsEntryView_status_text = 3;
        public static final int[] TvAlertDialog = {
            2130771985, 2130771986, 2130771987, 2130771988,
            2130771989, 2130771990, 2130771991, 2130771992,
            2130771993, 2130771994, 2130771995, 2130771996,
            2130771997, 2130771998, 2130771999, 2130772000,
            2130772001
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
        public static final int[] FadeLinearLayout = {
            2130772032, 2130772033, 2130772034
        };
        public static final int FadeLinearLayout_shadeColor = 0;
        public static final int FadeLinearLayout_shadeTopHeight = 1;
        public static final int FadeLinearLayout_shadeBottomHeight = 2;
        public static final int[] FocusFloatView = {
            2130772006, 2130772007, 2130772008, 2130772009,
            2130772010, 2130772011, 2130772012, 2130772013,
            2130772014, 2130772015, 2130772016, 2130772017,
            2130772018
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
            2130772021
        };
        public static final int HomeshellNetWorkAttr_auto_hide = 0;
        public static final int[] RoundedImageViewAttr = {
            2130772019, 2130772020
        };
        public static final int RoundedImageViewAttr_src = 0;
        public static final int RoundedImageViewAttr_cornerRadius = 1;
        public static final int[] WorShopMainFrameLayout = {
            2130772031
        };
        public static final int WorShopMainFrameLayout_waitdialogshow = 0;
        public static final int[] ytsdk = {
            2130772027, 2130772028, 2130772029, 2130772030
        };
        public static final int ytsdk_title = 0;
        public static final int ytsdk_detail = 1;
        public static final int ytsdk_image = 2;
        public static final int ytsdk_isFirstHasFocus = 3;
	}


	public static final class string {
        public static final int NO_ERROR = 2131165187;
        public static final int ERROR_UUID_CREATE_FAILED = 2131165188;
        public static final int ERROR_UUID_VERIFY_SIGN = 2131165189;
        public static final int ERROR_UUID_VERIFY_MD5 = 2131165190;
        public static final int ERROR_NO_DEVICE = 2131165192;
        public static final int ERROR_UUID_INVALID = 2131165191;
        public static final int ERROR_ALREADY_ACTIVATED = 2131165193;
        public static final int ERROR_REGISTER_FAILED = 2131165194;
        public static final int ERROR_DEVICE_PUBLIC_KEY_NOT_EXIST = 2131165195;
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

        public static final int action_settings = 2131165830;
        public static final int app_name = 2131165186;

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
        public static final int bs_ac_child_lock_open = 2131165222;
        public static final int bs_ac_child_lock_close = 2131165221;
        public static final int bs_ac_settings_child_lock = 2131165223;
        public static final int bs_ac_settings_child_lock_title = 2131165224;
        public static final int bs_ac_account_login = 2131165225;
        public static final int bs_ac_account_login_title = 2131165226;
        public static final int bs_ac_accoung_login_qr = 2131165227;
        public static final int bs_ac_account_login_tb = 2131165228;
        public static final int bs_ac_account_manage_toggle = 2131165229;
        public static final int bs_ac_account_manage_logout = 2131165230;

        public static final int bs_ac_login = 2131165231;
        public static final int bs_ac_guide_previous = 2131165232;
        public static final int bs_ac_guide_next = 2131165233;
        public static final int bs_ac_guide_next_tvhelper = 2131165234;
        public static final int bs_ac_signup_title = 2131165235;
        public static final int bs_ac_signup_login = 2131165236;
        public static final int bs_ac_signup_title_tip_1 = 2131165237;
        public static final int bs_ac_signup_guide_title_tip_1 = 2131165238;
        public static final int bs_ac_signup_title_tip_2 = 2131165239;
        public static final int bs_ac_signup_guide_title_tip_2 = 2131165240;
        public static final int bs_ac_signup_text_1 = 2131165241;
        public static final int bs_ac_signup_text_1_guide = 2131165242;
        public static final int bs_ac_signup_text_2 = 2131165243;
        public static final int bs_ac_guide_placeholder = 2131165245;
        public static final int bs_ac_guide_title = 2131165244;
        public static final int bs_ac_guide_input_title = 2131165246;
        public static final int bs_ac_guide_default_status = 2131165247;
        public static final int bs_ac_guide_login_status = 2131165248;
        public static final int bs_ac_guide_login_qr_text = 2131165249;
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
        public static final int bs_ac_msg_account_exist = 2131165288;
        public static final int bs_ac_msg_account_login = 2131165287;
        public static final int bs_ac_msg_account_alipay = 2131165289;
        public static final int bs_ac_msg_account_taobao = 2131165290;
        public static final int bs_ac_msg_account_exist_old = 2131165291;
        public static final int bs_ac_msg_account_check_error = 2131165292;
        public static final int bs_ac_name_or_passwd_empty = 2131165293;
        public static final int bs_ac_tv_login_title = 2131165281;
        public static final int bs_ac_tv_login_msg = 2131165282;
        public static final int bs_ac_tv_login_msgran = 2131165283;
        public static final int bs_ac_tv_password_title = 2131165277;
        public static final int bs_ac_tv_checkcode_title = 2131165278;
        public static final int bs_ac_bdt_loginaccount_alipay = 2131165274;
        public static final int bs_ac_bdt_loginaccount_taobao = 2131165275;
        public static final int bs_ac_msg_title = 2131165332;
        public static final int bs_ac_msg_is_dele = 2131165333;
        public static final int bs_ac_msg_is_change = 2131165334;
        public static final int bs_ac_msg_is_logout = 2131165335;
        public static final int bs_ac_msg_is_freeze = 2131165336;
        public static final int bs_ac_msg_timeout = 2131165337;
        public static final int bs_ac_msg_requesterror = 2131165338;
        public static final int bs_ac_msg_active_failed = 2131165340;
        public static final int bs_ac_msg_timeout_rannum = 2131165339;
        public static final int bs_ac_msg_login_failed = 2131165342;
        public static final int bs_ac_msg_rannum_1 = 2131165343;
        public static final int bs_ac_msg_rannum_3 = 2131165344;
        public static final int bs_ac_msg_bind_failed = 2131165341;
        public static final int bs_ac_text_rannum_4 = 2131165345;
        public static final int bs_ac_text_rannum_5 = 2131165346;
        public static final int bs_ac_msg_is_loginfail = 2131165347;
        public static final int bs_ac_msg_rannum_success = 2131165348;
        public static final int bs_ac_msg_rannum_fail = 2131165349;
        public static final int bs_ac_msg_network_1 = 2131165350;
        public static final int bs_ac_msg_network_2 = 2131165351;
        public static final int bs_ac_msg_network_3 = 2131165352;
        public static final int bs_ac_msg_network_4 = 2131165353;
        public static final int bs_ac_label = 2131165354;
        public static final int bs_ac_oauth_timestamp_refused = 2131165355;
        public static final int bs_ac_open_setting_activity_error = 2131165357;
        public static final int bs_ac_bdt_user_ok = 2131165324;
        public static final int bs_ac_bdt_user_canncl = 2131165325;
        public static final int bs_ac_bdt_reg_ok = 2131165323;
        public static final int bs_ac_bdt_reg_send_code = 2131165322;
        public static final int bs_ac_tv_reg_mobile = 2131165321;
        public static final int bs_ac_tv_pass = 2131165320;
        public static final int bs_ac_bdt_agree = 2131165316;
        public static final int bs_ac_bdt_refuse = 2131165317;
        public static final int bs_ac_bdt_active = 2131165318;
        public static final int bs_ac_tv_curr_user = 2131165326;
        public static final int bs_ac_tv_history_user = 2131165327;
        public static final int bs_ac_tv_add_user = 2131165328;
        public static final int bs_ac_bdt_logout = 2131165329;
        public static final int bs_ac_bdt_delete = 2131165330;
        public static final int bs_ac_tv_login = 2131165331;

      public static final int ttid = 2131165184;
      public static final int hello = 2131165185;
      public static final int sso_version_code_key = 2131165470;
      public static final int pay_result_error_not_callback = 2131165359;
      public static final int pay_result_error_security_fail = 2131165358;
      public static final int pay_result_error_system = 2131165360;

      public static final int bs_bs_view_sign_smsverify_static_text = 2131165720;
      public static final int bs_bs_view_sign_smsverify_sendsms_timecount = 2131165721;
      public static final int bs_bs_view_sign_smsverify_sendsms_timeend = 2131165722;
      public static final int bs_bs_view_sign_smsverify_title = 2131165723;
      public static final int bs_bs_view_sign_smsverify_title_detail = 2131165724;
      public static final int bs_bs_view_unsign_message_local = 2131165744;
      public static final int bs_bs_view_unsign_message_remote = 2131165745;
      public static final int bs_bs_view_unsign_positive = 2131165746;
      public static final int bs_bs_view_unsign_negative = 2131165747;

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
      public static final int bs_wb_app_name = 2131165571;
      public static final int bs_wb_action_settings = 2131165572;
      public static final int bs_wb_error_msg = 2131165573;
      public static final int bs_wb_loadmsg = 2131165574;
      public static final int bs_wb_null_string = 2131165575;
      public static final int bs_wb_msg_login_1 = 2131165576;
      public static final int bs_wb_msg_login_2 = 2131165577;
      public static final int bs_wb_msg_login_3 = 2131165578;
      public static final int bs_wb_msg_login_4 = 2131165579;
      public static final int bs_wb_msg_login_5 = 2131165580;
      public static final int bs_wb_msg_permission_open_error = 2131165581;
      public static final int bs_wb_msg_bind_service_success = 2131165582;
      public static final int bs_wb_msg_bind_service_failed = 2131165583;
      public static final int bs_wb_msg_package_not_exist = 2131165584;
      public static final int bs_wb_msg_package_empty = 2131165585;
      public static final int bs_wb_msg_uri_empty = 2131165586;
      public static final int bs_wb_msg_back_confirm = 2131165587;
      public static final int bs_wb_msg_error_title = 2131165588;
      public static final int bs_wb_msg_error_tips1 = 2131165589;
      public static final int bs_wb_msg_error_tips2 = 2131165590;
      public static final int bs_wb_msg_error_tips3 = 2131165591;

      public static final int hello_world = 2131165831;
      public static final int loading_speed = 2131165832;
      public static final int media_error = 2131165833;
      public static final int media_custom_error_bad_authentication = 2131165834;
      public static final int media_custom_error_no_video = 2131165835;
      public static final int media_custom_error_SEVER_ERROR = 2131165836;
      public static final int media_custom_error_SEVER_CALLBACK_ERROR = 2131165837;
      public static final int media_error_unkonwn = 2131165840;
      public static final int media_error_server_died = 2131165841;
      public static final int media_error_source = 2131165842;
      public static final int media_error_source_4xx = 2131165843;
      public static final int media_error_source_401 = 2131165844;
      public static final int media_error_source_403 = 2131165845;
      public static final int media_error_source_404 = 2131165846;
      public static final int media_error_source_408 = 2131165847;
      public static final int media_error_source_5XX = 2131165848;
      public static final int media_error_malformed = 2131165850;
      public static final int media_error_unsupported = 2131165851;
      public static final int media_error_time_out = 2131165852;
      public static final int media_error_io = 2131165849;
      public static final int media_custom_error_NETWORK_OTHER = 2131165838;
      public static final int media_custom_error_NO_AUTHORITY = 2131165839;
      public static final int netdialog_title = 2131165853;
      public static final int netdialog_setting = 2131165854;

      public static final int buildId = 2131166089;
      public static final int runMode = 2131166090;
      public static final int mtopApiVersion = 2131166091;

      public static final int invalid_parameter = 2131166093;

      public static final int no_network = 2131166092;

      public static final int ytsdk_app_version = 2131166095;
      public static final int ytsdk_discount = 2131166099;
      public static final int ytsdk_content = 2131166097;
      public static final int ytsdk_app_name = 2131166094;
      public static final int ytsdk_network_error_colose = 2131166167;
      public static final int ytsdk_all_order = 2131166286;
      public static final int ytsdk_action_settings = 2131166103;
      public static final int ytsdk_go_login = 2131166240;
      public static final int ytsdk_cancel = 2131166159;
      public static final int ytsdk_confirm = 2131166158;
      public static final int ytsdk_dollar_sign = 2131166148;
      public static final int ytsdk_flat = 2131166306;
      public static final int ytsdk_all_address = 2131166288;
      public static final int ytsdk_all_coupon = 2131166289;
      public static final int ytsdk_delivery_speed = 2131166304;
      public static final int ytsdk_fill_checkcode = 2131166181;
      public static final int ytsdk_order_has_failed = 2131166317;
      public static final int ytsdk_goodRatePercent_desc = 2131166204;
      public static final int ytsdk_all_comment = 2131166259;
      public static final int ytsdk_comment_desc = 2131166208;
      public static final int ytsdk_prop_desc = 2131166205;
      public static final int ytsdk_network_error_time = 2131166166;
      public static final int ytsdk_check_logistics = 2131166298;
      public static final int ytsdk_prop_split_char = 0x7f070401;
      public static final int ytsdk_original_price = 2131166143;
      public static final int ytsdk_no_address = 2131166218;
      public static final int ytsdk_comment_num_format = 2131166200;
      public static final int ytsdk_add_goods = 2131166152;
      public static final int ytsdk_buy_num = 2131166226;
      public static final int ytsdk_delivery_checked = 2131166175;
      public static final int ytsdk_delivery_mothod = 2131166173;
      public static final int ytsdk_error_mobile = 2131166184;
      public static final int ytsdk_comment = 2131166213;
      public static final int ytsdk_need_mobile = 2131166183;
      public static final int ytsdk_detail_fav_cancel_success = 2131166154;
      public static final int ytsdk_no_check_code = 2131166179;
      public static final int ytsdk_add_fav = 2131166212;
      public static final int ytsdk_recommend = 2131166102;
      public static final int ytsdk_about = 2131166101;
      public static final int ytsdk_network_error_goto_set = 2131166165;
      public static final int ytsdk_open_setting_activity_error = 2131166328;
      public static final int ytsdk_cancel_network = 2131166109;
      public static final int ytsdk_no_data = 2131166110;
      public static final int ytsdk_look_network = 2131166107;
      public static final int ytsdk_no_network = 2131166106;
      public static final int ytsdk_account = 2131166242;

      public static final int ytsdk_account_error = 2131166223;
      public static final int ytsdk_across_string = 2131166150;
      public static final int ytsdk_add_fav_success = 2131166214;
      public static final int ytsdk_add_goods_cart = 2131166216;
      public static final int ytsdk_address_edit = 2131166270;
      public static final int ytsdk_address_edit_text_edit = 2131166325;
      public static final int ytsdk_address_edit_text_saomiao = 2131166326;
      public static final int ytsdk_address_edit_title = 2131166327;
      public static final int ytsdk_address_max_twenty = 2131166284;
      public static final int ytsdk_address_no_login = 2131166271;
      public static final int ytsdk_address_not_selected = 2131166176;
      public static final int ytsdk_address_title = 2131166269;
      public static final int ytsdk_all_baby = 2131166313;
      public static final int ytsdk_all_collect = 2131166287;
      public static final int ytsdk_b_shop = 2131166211;
      public static final int ytsdk_bad_comment = 2131166262;
      public static final int ytsdk_can_not_buy = 2131166220;
      public static final int ytsdk_can_not_buy_for_chang_address = 2131166221;
      public static final int ytsdk_can_not_buy_for_user_change = 2131166234;
      public static final int ytsdk_can_not_pay = 2131166197;
      public static final int ytsdk_change_account = 2131166239;
      public static final int ytsdk_collects_collect_num = 2131166293;
      public static final int ytsdk_collects_no_data_tip = 2131166294;
      public static final int ytsdk_collects_org_price = 2131166292;
      public static final int ytsdk_collects_price = 2131166291;
      public static final int ytsdk_collects_title = 2131166290;
      public static final int ytsdk_confirm_is_over = 2131166202;
      public static final int ytsdk_confirm_no_stock = 2131166203;
      public static final int ytsdk_confirm_not_start = 2131166201;
      public static final int ytsdk_confirm_submit = 2131166187;
      public static final int ytsdk_coupon_gotoshop = 2131166321;
      public static final int ytsdk_coupon_no_data_tip = 2131166322;
      public static final int ytsdk_coupon_title = 2131166320;
      public static final int ytsdk_curr_goods_not_stock = 2131166144;
      public static final int ytsdk_default_price = 2131166228;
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
      public static final int ytsdk_discount_unit = 2131166147;
      public static final int ytsdk_economization_info = 2131166178;
      public static final int ytsdk_empty_param = 2131166312;
      public static final int ytsdk_empty_txt = 2131166311;
      public static final int ytsdk_exceed_purchase = 2131166219;
      public static final int ytsdk_get_item_failed = 2131166142;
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
      public static final int ytsdk_network_connect_err = 2131166105;
      public static final int ytsdk_next_step = 2131166160;
      public static final int ytsdk_no_comment = 2131166210;
      public static final int ytsdk_no_more_data = 2131166268;
      public static final int ytsdk_no_more_goods = 2131166145;
      public static final int ytsdk_no_pay = 2131166222;
      public static final int ytsdk_normal_comment = 2131166261;
      public static final int ytsdk_one_goods = 2131166151;
      public static final int ytsdk_option_desc = 2131166198;
      public static final int ytsdk_option_desc1 = 2131166199;
      public static final int ytsdk_order = 2131166285;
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
      public static final int ytsdk_pay_now = 2131166299;
      public static final int ytsdk_pay_time_diff = 2131166177;
      public static final int ytsdk_please_select_sku = 2131166231;
      public static final int ytsdk_post_checked_ok = 2131166149;
      public static final int ytsdk_press_score = 2131166267;
      public static final int ytsdk_promotions = 2131166225;
      public static final int ytsdk_purchase = 2131166229;
      public static final int ytsdk_receive_mobile = 2131166182;
      public static final int ytsdk_secure_pay = 2131166191;
      public static final int ytsdk_secure_pay_support_hongbao = 2131166196;
        // used by the code, with the ids the other R classes give them
        public static final int ytsdk_seller_has_send = 0x7f07046a;
        public static final int ytsdk_server_error = 0x7f070410;
        public static final int ytsdk_setting = 0x7f0703cd;
        public static final int ytsdk_themeMarket_not_open = 0x7f070474;
        public static final int ytsdk_tmall_transport_service_error = 0x7f0703e4;
        public static final int ytsdk_wait_confirm_goods = 0x7f070458;
        public static final int ytsdk_wait_pay = 0x7f070457;
        public static final int ytsdk_wait_seller_send = 0x7f07046b;
        public static final int ytsdk_wait_send_goods = 0x7f070459;
        // used by the code, with the ids the other R classes give them
        public static final int ytsdk_shop_all_goods = 0x7f07046f;
        public static final int ytsdk_shop_location = 0x7f07045e;
        public static final int ytsdk_sold_count_string = 0x7f070392;
    }


	public static final class style {
        public static final int AccountAnim = 2131230725;
        public static final int AccountTheme = 2131230724;
        public static final int Preference = 2131230727;
        public static final int Preference_IconPreferenceScreen = 2131230728;
        public static final int Preference_RightTextStatusOneText = 2131230736;
        public static final int Preference_SelectorPreference = 2131230737;
        public static final int TextAppearance = 2131230729;
        public static final int TextAppearance_Ali = 2131230730;
        public static final int TextAppearance_Ali_TV = 2131230731;
        public static final int Widget = 2131230732;
        public static final int Widget_Ali = 2131230733;
        public static final int Widget_Ali_TV = 2131230734;
        public static final int Widget_Ali_TV_NumberIndicator = 2131230735;
        public static final int Widget_Ali_TV_Button = 2131230738;
        public static final int Widget_Ali_TV_EditText = 2131230739;
        public static final int Widget_Ali_TV_ListView = 2131230740;
        public static final int TextAppearance_Ali_TV_Large = 2131230741;
        public static final int TextAppearance_Ali_TV_Large_Inverse = 2131230743;
        public static final int TextAppearance_Ali_TV_Inverse = 2131230742;
        public static final int TextAppearance_Ali_TV_Medium = 2131230744;
        public static final int TextAppearance_Ali_TV_Small = 2131230745;
        public static final int TextAppearance_Ali_TV_Small_Inverse = 2131230749;
        public static final int TextAppearance_Ali_TV_Medium_Inverse = 2131230748;
        public static final int Widget_Ali_TV_TextView = 2131230746;
        public static final int Widget_Ali_TV_NumberIndicator_Mangosteen = 2131230747;
        public static final int AlertDialog = 2131230750;
        public static final int AlertDialog_Ali = 2131230751;
        public static final int AlertDialog_Ali_TV = 2131230752;
        public static final int Animation = 2131230754;
        public static final int Animation_Ali = 2131230755;
        public static final int Animation_Ali_TV = 2131230756;
        public static final int Animation_Ali_TV_AlertDialog = 2131230757;
        public static final int Theme_Ali_TV_Dialog_Alert = 2131230758;
        public static final int Theme = 2131230759;
        public static final int Theme_Holo_Light = 2131230760;
        public static final int Theme_Ali = 2131230761;
        public static final int Theme_Ali_TV = 2131230762;
        public static final int Widget_Ali_TV_Button_Trans = 2131230753;

        public static final int ytsdk_DeliveryMothodSpinnerDialog = 2131230827;
        public static final int ytsdk_style_launch = 2131230828;
        public static final int ytsdk_Transparent = 2131230829;
        public static final int ytsdk_CustomDialog = 2131230826;
        public static final int ytsdk_DialogPayStyle = 2131230831;
        public static final int ytsdk_DialogAnimation = 2131230832;
        public static final int ytsdk_DialogNoTitleStyle = 2131230830;
        public static final int ytsdk_password_input_edit_text = 2131230833;
        public static final int ytsdk_alert_dialog_button = 2131230834;
        public static final int List_Normal = 2131230835;
        public static final int ytsdk_List_Simple = 2131230836;
        public static final int ytsdk_ScrollerTaoBao = 2131230837;
        public static final int ytsdk_ScrollerTmall = 2131230838;
        public static final int ytsdk_order_item_normal_text = 2131230839;
        public static final int ytsdk_txtStyle_20_0x5fffffff = 2131230840;
        public static final int ytsdk_style_launch_no_animation = 2131230841;
        public static final int ytsdk_Loading_Large = 2131230842;
        public static final int ytsdk_Animation = 2131230843;
        public static final int bs_cl_childlock = 2131230844;
        public static final int bs_cl_childlock_global = 2131230845;
        public static final int bs_cl_myFrostedGlassDialog = 2131230846;
        public static final int bs_cl_DialogText = 2131230847;
        public static final int bs_cl_retrieveTheme = 2131230848;
        public static final int bs_cl_ValidateErrorDialog = 2131230849;
        public static final int bs_cl_DialogText_Title = 2131230850;
        public static final int bs_cl_ChildlockTextShadow = 2131230851;
        public static final int Dialog = 2131230852;
        public static final int bs_up_myFrostedGlassDialog = 2131230722;
        public static final int bs_up_myButton = 2131230723;
        public static final int bs_bs_myFrostedGlassDialog = 2131230795;
        public static final int bs_wb_AppBaseTheme = 2131230783;
        public static final int bs_wb_AppTheme = 2131230784;
        public static final int bs_wb_DialogNoTitleStyle = 2131230785;
        public static final int bs_wb_SimpleBrowserTextShadow = 2131230787;
        public static final int bs_wb_DialogAnimation = 2131230786;
        public static final int bs_bs_myActivityTheme = 2131230788;
        public static final int bs_bs_myDialogTheme = 2131230789;
        public static final int bs_bs_ProgressDialog = 2131230790;
        public static final int bs_bs_ProgressDialogNoDim = 2131230791;
        public static final int bs_bs_PayManagerTextShadow = 2131230792;
        public static final int bs_bs_payDialogButtonFocusTextShadow = 2131230793;
        public static final int bs_bs_payDialogButtonNormalTextShadow = 2131230794;
        public static final int AlertDialogButton = 2131230796;
        public static final int GuideTheme = 2131230726;
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
	}


	public static final class xml {
        public static final int account_preferences = 2131034112;
        public static final int authenticator = 2131034113;
        public static final int tao_account_preferences = 2131034114;
        public static final int tao_authenticator = 2131034115;
	}


	public static final class id {

        public static final int address_username=0x7f0c01da;


        public static final int address_view_layout=0x7f0c01d9;

        public static final int alertTitle=0x7f0c0013;

        public static final int alert_dialog_layout=0x7f0c000e;

        public static final int anim_content=0x7f0c0001;

        public static final int anim_icon=0x7f0c0000;




        public static final int back_btn=0x7f0c00a7;




        public static final int bdtRegMobile=0x7f0c0027;

        public static final int bdtRegPassword=0x7f0c002a;





        public static final int body=0x7f0c0198;

        public static final int bs_bs_alert_descript=0x7f0c006b;

        public static final int bs_bs_alert_dialog_bottom_view=0x7f0c006c;

        public static final int bs_bs_alert_negative_button=0x7f0c006e;

        public static final int bs_bs_alert_positive_button=0x7f0c006d;

        public static final int bs_bs_alert_title=0x7f0c006a;

        public static final int bs_bs_alert_whole_info=0x7f0c0069;

        public static final int bs_bs_alipay_logo=0x7f0c007b;

        public static final int bs_bs_auth_alipay_logo=0x7f0c0070;

        public static final int bs_bs_auth_bottom_mention_descript=0x7f0c0078;

        public static final int bs_bs_auth_dialog_bottom_view=0x7f0c0074;

        public static final int bs_bs_auth_dialog_button_view=0x7f0c0075;

        public static final int bs_bs_auth_dialog_top_view=0x7f0c006f;

        public static final int bs_bs_auth_info_descript=0x7f0c0073;

        public static final int bs_bs_auth_info_title=0x7f0c0072;

        public static final int bs_bs_auth_negative_button=0x7f0c0077;

        public static final int bs_bs_auth_positive_button=0x7f0c0076;

        public static final int bs_bs_auth_whole_title_view=0x7f0c0071;

        public static final int bs_bs_bottom_mention_descript=0x7f0c0087;

        public static final int bs_bs_dialog_bottom_view=0x7f0c0083;

        public static final int bs_bs_dialog_button_view=0x7f0c0084;

        public static final int bs_bs_dialog_top_view=0x7f0c007a;

        public static final int bs_bs_frosted_glass_view=0x7f0c0068;

        public static final int bs_bs_info_descript=0x7f0c0082;

        public static final int bs_bs_info_title=0x7f0c0081;

        public static final int bs_bs_negative_button=0x7f0c0086;

        public static final int bs_bs_pay_success_title_money_message=0x7f0c007e;

        public static final int bs_bs_pay_success_title_view=0x7f0c007d;

        public static final int bs_bs_paymanager_auth_info_title=0x7f0c008c;

        public static final int bs_bs_paymanager_auth_info_title_account=0x7f0c008d;

        public static final int bs_bs_paymanager_auth_info_view=0x7f0c008b;

        public static final int bs_bs_paymanager_auth_info_whole_view=0x7f0c008a;

        public static final int bs_bs_paymanager_auth_mention_text=0x7f0c008f;

        public static final int bs_bs_paymanager_auth_state_text=0x7f0c008e;

        public static final int bs_bs_paymanager_information_layout=0x7f0c0088;

        public static final int bs_bs_paymanager_title=0x7f0c0089;

        public static final int bs_bs_positive_button=0x7f0c0085;

        public static final int bs_bs_progress_animation=0x7f0c0090;

        public static final int bs_bs_progress_title=0x7f0c0091;

        public static final int bs_bs_qrcode_descript_mention=0x7f0c0094;

        public static final int bs_bs_qrcode_image=0x7f0c0097;

        public static final int bs_bs_qrcode_image_guide=0x7f0c0098;

        public static final int bs_bs_qrcode_image_view=0x7f0c0096;

        public static final int bs_bs_qrcode_scanner_title=0x7f0c0092;

        public static final int bs_bs_qrcode_title_mention=0x7f0c0093;

        public static final int bs_bs_qrcode_whole_image_view=0x7f0c0095;

        public static final int bs_bs_title_message_view=0x7f0c007f;

        public static final int bs_bs_title_money_message=0x7f0c0080;

        public static final int bs_bs_whole_dialog_view=0x7f0c0079;

        public static final int bs_bs_whole_title_view=0x7f0c007c;

        public static final int bs_up_install=0x7f0c00bc;

        public static final int bs_up_leave=0x7f0c00bd;

        public static final int bs_up_update_info=0x7f0c00bb;

        public static final int bs_up_update_layout=0x7f0c00b9;

        public static final int bs_up_update_text=0x7f0c00ba;

        public static final int bs_wb_action_settings=0x7f0c03bc;

        public static final int bs_wb_networkerrorlayout=0x7f0c00c1;

        public static final int bs_wb_progressLayout=0x7f0c00c0;

        public static final int bs_wb_url=0x7f0c00bf;

        public static final int bs_wb_webLayout=0x7f0c00be;

        public static final int button1=0x7f0c001d;

        public static final int button2=0x7f0c001f;

        public static final int button3=0x7f0c001e;

        public static final int buttonContainer=0x7f0c001b;

        public static final int buttonContainerScroller=0x7f0c001a;

        public static final int buttonPanel=0x7f0c0019;

        public static final int channel_lay=0x7f0c00a8;






        public static final int childlock_input=0x7f0c00a0;

        public static final int childlock_lay=0x7f0c009b;

        public static final int childlock_title=0x7f0c009a;








        public static final int collects_title=0x7f0c02a3;








        public static final int comment_shop_score=0x7f0c02b6;

        public static final int comment_tab=0x7f0c02ed;




        public static final int confirm_btn=0x7f0c00a2;

        public static final int content=0x7f0c00b3;

        public static final int contentPanel=0x7f0c0014;


        public static final int custom=0x7f0c0018;

        public static final int customPanel=0x7f0c0017;



        public static final int desc_score=0x7f0c02b7;







        public static final int detail_comment_footer=0x7f0c02b4;













        public static final int detail_left_content=0x7f0c015c;



























        public static final int digitalClock=0x7f0c00b1;


        public static final int divider_view=0x7f0c00ac;

        public static final int dolby_image=0x7f0c0231;



        public static final int empty_view_text=0x7f0c00d2;

        public static final int error_text=0x7f0c00a1;

        public static final int etRegPassword=0x7f0c0029;

        public static final int et_key=0x7f0c00a5;

        public static final int evaluateinfo_gaodi=0x7f0c0157;

        public static final int evaluateinfo_gap=0x7f0c0158;

        public static final int evaluateinfo_name=0x7f0c0155;

        public static final int evaluateinfo_score=0x7f0c0156;

        public static final int firstET=0x7f0c00ad;





        public static final int fourthET=0x7f0c00b0;






        public static final int goodlist_bottom_maskImageView=0x7f0c02fb;













        public static final int goods_TextView1=0x7f0c0349;

        public static final int goods_TextView2=0x7f0c034a;






        public static final int guide_login_btn=0x7f0c0044;

        public static final int guide_login_btns=0x7f0c0041;

        public static final int guide_login_root=0x7f0c004b;

        public static final int guide_login_username=0x7f0c0046;

        public static final int guide_login_view=0x7f0c0040;

        public static final int guide_next_text=0x7f0c0047;

        public static final int guide_placeholder_root=0x7f0c0049;

        public static final int guide_qrcode_image=0x7f0c0042;

        public static final int guide_signup_btn=0x7f0c0045;

        public static final int guide_signup_qrcode=0x7f0c0061;

        public static final int guide_signup_text_1=0x7f0c0062;

        public static final int guide_signup_text_2=0x7f0c0063;

        public static final int guide_status=0x7f0c003f;

        public static final int guide_stub_login=0x7f0c004a;

        public static final int guide_stub_placeholder=0x7f0c0048;

        public static final int icon=0x7f0c0012;











        public static final int imageStep=0x7f0c0023;

        public static final int image_area=0x7f0c02af;



        public static final int ime_grid=0x7f0c00a6;

        public static final int ime_icon=0x7f0c00aa;

        public static final int ime_text_num=0x7f0c00a9;


        public static final int index_login_root=0x7f0c0050;

        public static final int index_root=0x7f0c004c;

        public static final int index_status_root=0x7f0c004e;

        public static final int index_stub_login=0x7f0c004f;

        public static final int index_stub_status=0x7f0c004d;

        public static final int item1=0x7f0c0140;

        public static final int item2=0x7f0c0141;

        public static final int item3=0x7f0c0142;

        public static final int item_backgroud=0x7f0c0376;




        public static final int jin_e;

        public static final int layout_control_wrap=0x7f0c01a9;

        public static final int layout_top=0x7f0c022e;

        public static final int left=0x7f0c0038;

        public static final int leftSpacer=0x7f0c001c;

        public static final int left_icon=0x7f0c002d;

        public static final int left_line=0x7f0c0322;

        public static final int line=0x7f0c01f0;

        public static final int linearLayout1=0x7f0c0025;

        public static final int listcontent=0x7f0c00ab;

        public static final int ll_four=0x7f0c0318;

        public static final int ll_one=0x7f0c0310;

        public static final int ll_three=0x7f0c0315;

        public static final int ll_two=0x7f0c0311;

        public static final int loading_process_dialog_progressBar=0x7f0c0225;

        public static final int location;

        public static final int login_confrim_btn=0x7f0c0055;

        public static final int login_input_account_edit=0x7f0c0052;

        public static final int login_input_account_title=0x7f0c0051;

        public static final int login_input_passwd_edit=0x7f0c0053;

        public static final int login_msg_text=0x7f0c0054;

        public static final int login_title=0x7f0c0056;

        public static final int logistics_logo;

        public static final int logistics_name;

        public static final int logistics_num;

        public static final int main=0x7f0c0099;

        public static final int main_seekbar=0x7f0c01ac;

        public static final int manager_list=0x7f0c003e;

        public static final int match_description;

        public static final int match_description_score;

        public static final int media_center=0x7f0c0223;

        public static final int media_error_img_big=0x7f0c022a;

        public static final int media_error_img_small=0x7f0c0229;

        public static final int memo_edit;

        public static final int memo_title;

        public static final int message;

        public static final int mid_comment_name;

        public static final int mid_comment_tab;

        public static final int mobile=0x7f0c0026;

        public static final int mobile_num;

        public static final int mobile_title;

        public static final int mytaobao_layout;

        public static final int mytaobao_scroller;

        public static final int name;

        public static final int nav_bar=0x7f0c002c;

        public static final int navigation=0x7f0c0022;

        public static final int negativeButton;

        public static final int no_logistics;

        public static final int no_more;

        public static final int open_collects;

        public static final int order;

        public static final int order_data_error;

        public static final int order_focus_flip_gridView;

        public static final int order_grid;

        public static final int order_info_gridview;

        public static final int order_layout=0x7f0c033b;

        public static final int order_page_view=0x7f0c0324;

        public static final int order_submit_content=0x7f0c0326;

        public static final int original;

        public static final int parentPanel=0x7f0c000f;

        public static final int phone_num;

        public static final int positiveButton;

        public static final int post_insurance_radiogroup;

        public static final int post_insurance_title;

        public static final int post_layout=0x7f0c032a;

        public static final int post_radiogroup;

        public static final int post_title;

        public static final int press_score=0x7f0c02b9;

        public static final int prop_1;

        public static final int prop_2;

        public static final int real_pay;

        public static final int realpay_price_layout;

        public static final int relativeLayout1=0x7f0c0024;

        public static final int relevant_item_price;

        public static final int relevant_item_title;

        public static final int reserve_price;

        public static final int reserve_price_symbol;

        public static final int right=0x7f0c003a;

        public static final int rightSpacer=0x7f0c0020;

        public static final int right_content;

        public static final int sale_Price;

        public static final int scrollView=0x7f0c0015;

        public static final int secondET=0x7f0c00ae;

        public static final int secure_pay=0x7f0c0192;

        public static final int select_dialog_listview=0x7f0c003b;

        public static final int service_score=0x7f0c02b8;

        public static final int set_default;

        public static final int set_text=0x7f0c009d;

        public static final int setting_signup_qrcode=0x7f0c0064;

        public static final int setting_signup_text_1=0x7f0c0065;

        public static final int setting_signup_text_2=0x7f0c0066;

        public static final int settings_entry_icon=0x7f0c005c;

        public static final int settings_entry_left=0x7f0c005b;

        public static final int settings_entry_right=0x7f0c002f;

        public static final int settings_entry_right_icon=0x7f0c0030;

        public static final int settings_entry_right_text=0x7f0c0031;

        public static final int settings_entry_sub_title=0x7f0c0033;

        public static final int settings_entry_title=0x7f0c0032;

        public static final int shop_bottom_shadow_area=0x7f0c034f;

        public static final int shop_classify_imageview;

        public static final int shop_classify_textview;

        public static final int shop_gridview_container;

        public static final int shop_image;

        public static final int shop_info;

        public static final int shop_logo_imageview;

        public static final int shop_name;

        public static final int shop_top_shadow_area;

        public static final int shopstore_mainLayout;

        public static final int shu_liang;

        public static final int shutdown_text=0x7f0c009c;

        public static final int signup_guide=0x7f0c005f;

        public static final int signup_guide_root=0x7f0c0060;

        public static final int signup_setting=0x7f0c005d;

        public static final int signup_setting_root=0x7f0c005e;

        public static final int sku_content=0x7f0c0364;

        public static final int sku_content_bottomfade=0x7f0c0329;

        public static final int sku_content_topfade=0x7f0c0328;

        public static final int sms_pay=0x7f0c018f;

        public static final int sms_pay_text=0x7f0c0190;

        public static final int sold;

        public static final int status_listview=0x7f0c0067;

        public static final int submit;

        public static final int submit_address_area;

        public static final int submit_address_city;

        public static final int submit_address_detail;

        public static final int submit_address_mobile;

        public static final int submit_address_province;

        public static final int submit_address_username;

        public static final int submit_address_view_layout;

        public static final int submit_layout=0x7f0c0325;

        public static final int submit_line;

        public static final int super_parent;

        public static final int supplier;

        public static final int tag;

        public static final int tb_commment_list_container=0x7f0c02db;

        public static final int text=0x7f0c0348;

        public static final int text1=0x7f0c003c;

        public static final int thememarket_bottom_shadow_area;

        public static final int thememarket_classify_container;

        public static final int thememarket_classify_imageview;

        public static final int thememarket_classify_textview;

        public static final int thememarket_grid_backgroud_imageview=0x7f0c036f;

        public static final int thememarket_grid_goods_imageview;

        public static final int thememarket_grid_item_imageview;

        public static final int thememarket_grid_item_text;

        public static final int thememarket_gridview_container;

        public static final int thememarket_mainLayout;

        public static final int thememarket_postage_item_imageview;

        public static final int thememarket_top_img1;

        public static final int thememarket_top_lay2;

        public static final int thememarket_top_lay3;

        public static final int thememarket_top_shadow_area;

        public static final int thirdET=0x7f0c00af;

        public static final int time;

        public static final int tip=0x7f0c009e;

        public static final int title;

        public static final int title_bian_hao;

        public static final int title_jin_e;

        public static final int title_template=0x7f0c0011;

        public static final int title_time;

        public static final int title_tv=0x7f0c00a4;

        public static final int titleDivider=0x7f0c002b;

        public static final int tjb_checkbox;

        public static final int tjb_title;

        public static final int tmall_point_checkbox;

        public static final int tmall_point_title;

        public static final int toast_image=0x7f0c00b7;

        public static final int toast_layout=0x7f0c00b6;

        public static final int toast_text=0x7f0c00b8;

        public static final int topPanel=0x7f0c0010;

        public static final int top_shadow_area;

        public static final int total_comment_count;

        public static final int tui_selector_text=0x7f0c0039;

        public static final int tui_status_layout=0x7f0c0035;

        public static final int tui_status_progress=0x7f0c0036;

        public static final int tui_status_text=0x7f0c0037;

        public static final int tui_status_text_arrow=0x7f0c0034;

        public static final int tvBottom=0x7f0c0021;

        public static final int tvMsg=0x7f0c0028;

        public static final int tv_time_current=0x7f0c01ab;

        public static final int tv_time_seek=0x7f0c0232;

        public static final int tv_time_total=0x7f0c01ad;

        public static final int txt_error_msg=0x7f0c022b;

        public static final int txt_networkspeed=0x7f0c0227;

        public static final int txt_percent=0x7f0c0226;

        public static final int validate_root=0x7f0c00a3;

        public static final int video_definition=0x7f0c0230;

        public static final int video_title=0x7f0c022f;

        public static final int view_error=0x7f0c0228;

        public static final int view_line;

        public static final int view_loading=0x7f0c0224;

        public static final int view_one;

        public static final int view_pause=0x7f0c022c;

        public static final int view_pause_small=0x7f0c022d;
        public static final int detail = 2131493136;
        public static final int workshop_mainLinearLayout = 2131493752;
        public static final int workshop_BackgroudImageView = 2131493753;
        public static final int workshop_danlei_ScrollView = 2131493754;
        public static final int workshop_danlei_scrollViewLinearLayout = 2131493755;
        public static final int workshop_danlei_scrollViewFramelayoutMain = 2131493757;
        public static final int workshop_danlei_workshopIcon = 2131493756;
        public static final int workshop_duolei_frameLayoutMain = 2131493758;
        public static final int workshop_duolei_leftImageView = 2131493759;
        public static final int workshop_duolei_rightScrollView = 2131493760;
        public static final int workshop_duolei_scrollViewLinearLayout = 2131493761;
        public static final int workshop_duolei_workshopIcon = 2131493762;
        public static final int workshop_duolei_scrollViewFramelayoutGoods = 2131493763;
        public static final int workshop_duolei_WorkShopButtonGroup = 2131493764;
        public static final int detail_view = 2131493209;
        public static final int detail_layout_left_scroll = 2131493210;
        public static final int item_dingdan = 2131493647;
        public static final int bian_hao = 2131493655;
        public static final int jie_su = 2131493658;
        public static final int check_logistics = 2131493660;
        public static final int image = 2131493154;
        public static final int image_icon = 2131493645;
        public static final int image_flow = 2131493646;
        public static final int detail_buy = 2131493211;
        public static final int detail_image_view = 2131493213;
        public static final int detail_image = 2131493214;
        public static final int detail_an_view = 2131493220;
        public static final int detail_desc = 2131493222;
        public static final int detail_props = 2131493227;
        public static final int detail_originalprice = 2131493246;
        public static final int detail_title = 2131493239;
        public static final int detail_right = 2131493238;
        public static final int detail_prop_desc = 2131493621;
        public static final int detail_show_split_bar = 2131493620;
        public static final int detail_webview_layout = 2131493619;
        public static final int bad_comment_name = 2131493618;
        public static final int bad_comment_tab = 2131493617;
        public static final int good_comment_name = 2131493614;
        public static final int good_comment_tab = 2131493581;
        public static final int detail_tmall_evaluate_title = 2131493611;
        public static final int comment_list = 2131493612;
        public static final int comment_content = 2131493202;
        public static final int comment_time = 2131493203;
        public static final int comment_user = 2131493204;
        public static final int detail_goods_relevant_title = 2131493599;
        public static final int id_niv_01 = 2131493601;
        public static final int id_frl_container = 2131493600;
        public static final int fl_item_wrap = 2131493602;
        public static final int id_niv_02 = 2131493606;
        public static final int id_niv_03 = 2131493607;
        public static final int id_niv_04 = 2131493608;
        public static final int id_niv_05 = 2131493609;
        public static final int id_niv_06 = 2131493610;
        public static final int detail_topic_img = 2131493603;
        public static final int detail_evaluate_title = 2131493591;
        public static final int comment_right = 2131493594;
        public static final int comment_good_list = 2131493596;
        public static final int comment_mid_list = 2131493597;
        public static final int comment_bad_list = 2131493598;
        public static final int detail_buy_icon = 2131493565;
        public static final int block_part_1 = 2131493563;
        public static final int detail_status = 2131493566;
        public static final int activity_price = 2131493567;
        public static final int detail_title_originalprice = 2131493569;
        public static final int detail_coupon_laoyut = 2131493570;
        public static final int detial_coupon_desc = 2131493571;
        public static final int detail_month_sold_layout = 2131493572;
        public static final int detial_month_sold_desc = 2131493573;
        public static final int detail_press_fee = 2131493574;
        public static final int detail_rating = 2131493575;
        public static final int detail_score_star = 2131493576;
        public static final int detail_score = 2131493577;
        public static final int detail_service_promise_ll = 2131493578;
        public static final int detail_service_promise = 2131493579;
        public static final int detail_cart = 2131493580;
        public static final int detail_cart_icon = 2131493582;
        public static final int detail_fav = 2131493583;
        public static final int detail_fav_icon = 2131493584;
        public static final int detail_fav_name = 2131493585;
        public static final int detail_fav_total = 2131493586;
        public static final int detail_shop_index = 2131493587;
        public static final int detail_shop_icon = 2131493588;
        public static final int block_part_2 = 2131493589;
        public static final int block_part_3 = 2131493590;
        public static final int detail_scrollor_view_container = 2131493564;
        public static final int detail_scroller = 2131493562;
        public static final int detail_comment_listview_container = 2131493593;
        public static final int empty_tip = 2131493540;
        public static final int goodlist_mainLayout = 2131493624;
        public static final int goodlist_gridview_container = 2131493625;
        public static final int goodlist_top_maskImageView = 2131493626;
        public static final int id_bg = 2131493622;
        public static final int id_gallery_container = 2131493623;
        public static final int goodlist_title = 2131493629;
        public static final int goodlist_GoodListButtonGroup = 2131493628;
        public static final int goodlist_Nodata_ImageView = 2131493630;
        public static final int goodlist_postage_item_imageview = 2131493631;
        public static final int goodlist_menu_backgroud_imageview = 2131493632;
        public static final int goodlist_menu_logo_imageview = 2131493633;
        public static final int goodlist_menu_logo_text = 2131493634;
        public static final int goodlist_grid_goods_imageview = 2131493086;
        public static final int goodlist_grid_item_imageview = 2131493088;
        public static final int goodlist_grid_item_text = 2131493089;
        public static final int goodlist_grid_backgroud_imageview = 2131493085;
        public static final int focus_flip_gridView = 2131493090;
        public static final int collects_top_shadow_area = 2131493538;
        public static final int flipper = 2131493715;
        public static final int collects_grid = 2131493537;
        public static final int empty_view = 2131493723;
        public static final int gridview = 2131493522;
        public static final int background = 2131493518;
        public static final int collect_item_img = 2131493552;
        public static final int collect_item_summary = 2131493553;
        public static final int collect_item_price = 2131493554;
        public static final int collect_item_collector_count = 2131493555;
        public static final int collect = 2131493544;
        public static final int coupon = 2131493545;
        public static final int account = 2131493546;
        public static final int app_version = 2131493535;
        public static final int classify_container = 2131493712;
        public static final int foot = 2131493198;
        public static final int activity_submit_address_layout = 2131493696;
        public static final int address = 2131493327;
        public static final int address_scroll = 2131493320;
        public static final int address_view = 2131493321;
        public static final int address_detail = 2131493340;
        public static final int address_city = 2131493342;
        public static final int address_layout = 2131493671;
        public static final int condition = 2131493642;
        public static final int indate = 2131493643;
        public static final int gotoShop = 2131493644;
        public static final int discount = 2131493640;
        public static final int wifi_image = 2131493042;
        public static final int dialog_layout = 2131493661;
        public static final int fragment_container = 2131493277;
        public static final int goods_title = 2131493692;
        public static final int checkcode_view = 2131493688;
        public static final int checkcode_title = 2131493687;
        public static final int checkcode_image = 2131493689;
        public static final int checkcode_edit = 2131493690;
        public static final int attitude_score = 2131493719;
        public static final int attitude = 2131493718;
        public static final int delivery_speed_score = 2131493721;
        public static final int delivery_speed = 2131493720;
        public static final int goods_icon = 2131493726;
        public static final int goods_name = 2131493727;
        public static final int item_coupon_sure_join_desc = 2131493735;
        public static final int SureJoin_goods_title = 2131493734;
        public static final int SureJoin_text_limitTitle = 2131493736;
        public static final int SureJoin_layout_body = 2131493370;
        public static final int SureJoin_text_itemPrice = 2131493371;
        public static final int SureJoin_img_skuNumMinase = 2131493372;
        public static final int SureJoin_text_skuNum = 2131493373;
        public static final int SureJoin_img_skuNumAdd = 2131493374;
        public static final int SureJoin_text_limitNum = 2131493375;
        public static final int SureJoin_img_item = 2131493376;
        public static final int SureJoin_btn_next = 2131493377;
        public static final int workshop_col_imageView1 = 2131493768;
        public static final int workshop_col_imageView2 = 2131493769;
        public static final int workshop_col_imageView3 = 2131493770;
        public static final int workshop_leimu_zhongwen_textView = 2131493765;
        public static final int workshop_leimu_english_textView = 2131493766;
        public static final int workshop_Item_Layout = 2131493767;
    

        // Values for the id fields that are declared without an initializer
        static {
            jin_e = 2131493651;
            location = 2131493722;
            logistics_logo = 2131493662;
            logistics_name = 2131493663;
            logistics_num = 2131493664;
            match_description = 2131493716;
            match_description_score = 2131493717;
            memo_edit = 2131493686;
            memo_title = 2131493685;
            message = 2131492886;
            mid_comment_name = 2131493616;
            mid_comment_tab = 2131493615;
            mobile_num = 2131493680;
            mobile_title = 2131493679;
            mytaobao_layout = 2131493541;
            mytaobao_scroller = 2131493542;
            name = 2131493637;
            negativeButton = 2131493045;
            no_logistics = 2131493667;
            no_more = 2131493557;
            open_collects = 2131493550;
            order = 2131493543;
            order_data_error = 2131493549;
            order_focus_flip_gridView = 2131493547;
            order_grid = 2131493548;
            order_info_gridview = 2131493693;
            original = 2131493568;
            phone_num = 2131493638;
            positiveButton = 2131493044;
            post_insurance_radiogroup = 2131493678;
            post_insurance_title = 2131493677;
            post_radiogroup = 2131493676;
            post_title = 2131493675;
            prop_1 = 2131493253;
            prop_2 = 2131493254;
            real_pay = 2131493331;
            realpay_price_layout = 2131493694;
            relevant_item_price = 2131493605;
            relevant_item_title = 2131493604;
            reserve_price = 2131493730;
            reserve_price_symbol = 2131493729;
            right_content = 2131493733;
            sale_Price = 2131493728;
            set_default = 2131493639;
            shop_classify_imageview = 2131493724;
            shop_classify_textview = 2131493725;
            shop_gridview_container = 2131493708;
            shop_image = 2131493751;
            shop_info = 2131493714;
            shop_logo_imageview = 2131493709;
            shop_name = 2131493713;
            shop_top_shadow_area = 2131493710;
            shopstore_mainLayout = 2131493707;
            shu_liang = 2131493652;
            sold = 2131493731;
            submit = 2131493326;
            submit_address_area = 2131493703;
            submit_address_city = 2131493702;
            submit_address_detail = 2131493700;
            submit_address_mobile = 2131493699;
            submit_address_province = 2131493701;
            submit_address_username = 2131493698;
            submit_address_view_layout = 2131493697;
            submit_line = 2131493695;
            super_parent = 2131493488;
            supplier = 2131493641;
            tag = 2131493659;
            thememarket_bottom_shadow_area = 2131493741;
            thememarket_classify_container = 2131493742;
            thememarket_classify_imageview = 2131493748;
            thememarket_classify_textview = 2131493749;
            thememarket_grid_goods_imageview = 2131493744;
            thememarket_grid_item_imageview = 2131493746;
            thememarket_grid_item_text = 2131493747;
            thememarket_gridview_container = 2131493739;
            thememarket_mainLayout = 2131493738;
            thememarket_postage_item_imageview = 2131493745;
            thememarket_top_img1 = 2131493116;
            thememarket_top_lay2 = 2131493117;
            thememarket_top_lay3 = 2131493118;
            thememarket_top_shadow_area = 2131493740;
            time = 2131493635;
            title = 2131492910;
            title_bian_hao = 2131493654;
            title_jin_e = 2131493650;
            title_time = 2131493657;
            tjb_checkbox = 2131493684;
            tjb_title = 2131493683;
            tmall_point_checkbox = 2131493682;
            tmall_point_title = 2131493681;
            top_shadow_area = 2131493523;
            total_comment_count = 2131493592;
            view_line = 2131493665;
            view_one = 2131493636;
        }
        // used by the code, with the ids the other R classes give them
        public static final int address_area = 0x7f0c01df;
        public static final int address_next = 0x7f0c01ca;
        public static final int address_province = 0x7f0c01dd;
    }

	/** Container class for the drawables. */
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
		/** drawable/bs_ac_tui_ic_arrow_normal. */
		public static final int bs_ac_tui_ic_arrow_normal=0x7f020032;
		/** drawable/bs_ac_tui_ic_btn_back_focus. */
		public static final int bs_ac_tui_ic_btn_back_focus=0x7f020033;
		/** drawable/bs_ac_tui_ic_btn_back_normal. */
		public static final int bs_ac_tui_ic_btn_back_normal=0x7f020034;
		/** drawable/bs_ac_tui_ic_rightarrow. */
		public static final int bs_ac_tui_ic_rightarrow=0x7f020035;
		/** drawable/bs_ac_tui_ic_selector_leftarrow. */
		public static final int bs_ac_tui_ic_selector_leftarrow=0x7f020036;
		/** drawable/bs_ac_tui_ic_selector_rightarrow. */
		public static final int bs_ac_tui_ic_selector_rightarrow=0x7f020037;
		/** drawable/bs_ac_tui_list_selector_background. */
		public static final int bs_ac_tui_list_selector_background=0x7f020038;
		/** drawable/bs_ac_tui_listview_divider. */
		public static final int bs_ac_tui_listview_divider=0x7f020039;
		/** drawable/bs_ac_tui_window_master_bg. */
		public static final int bs_ac_tui_window_master_bg=0x7f02003a;
		/** drawable/bs_ac_tv_ic_selector_left_focus. */
		public static final int bs_ac_tv_ic_selector_left_focus=0x7f02003b;
		/** drawable/bs_ac_tv_ic_selector_left_normal. */
		public static final int bs_ac_tv_ic_selector_left_normal=0x7f02003c;
		/** drawable/bs_ac_tv_ic_selector_right_focus. */
		public static final int bs_ac_tv_ic_selector_right_focus=0x7f02003d;
		/** drawable/bs_ac_tv_ic_selector_right_normal. */
		public static final int bs_ac_tv_ic_selector_right_normal=0x7f02003e;
		/** drawable/bs_ac_tv_setting_account. */
		public static final int bs_ac_tv_setting_account=0x7f02003f;
		/** drawable/bs_bs_alipay. */
		public static final int bs_bs_alipay=0x7f020040;
		/** drawable/bs_bs_bg. */
		public static final int bs_bs_bg=0x7f020041;
		/** drawable/bs_bs_dialog_btn_normal. */
		public static final int bs_bs_dialog_btn_normal=0x7f020042;
		/** drawable/bs_bs_dialog_btn_pressed. */
		public static final int bs_bs_dialog_btn_pressed=0x7f020043;
		/** drawable/bs_bs_dlg_btn_selector. */
		public static final int bs_bs_dlg_btn_selector=0x7f020044;
		/** drawable/bs_bs_dlg_btn_text_selector. */
		public static final int bs_bs_dlg_btn_text_selector=0x7f020045;
		/** drawable/bs_bs_drawable_dialog_focused_text_color. */
		public static final int bs_bs_drawable_dialog_focused_text_color=0x7f0203e0;
		/** drawable/bs_bs_drawable_dialog_normal_text_color. */
		public static final int bs_bs_drawable_dialog_normal_text_color=0x7f0203e1;
		/** drawable/bs_bs_drawable_dialog_transparent. */
		public static final int bs_bs_drawable_dialog_transparent=0x7f0203df;
		/** drawable/bs_bs_loading_big_01. */
		public static final int bs_bs_loading_big_01=0x7f020046;
		/** drawable/bs_bs_loading_big_02. */
		public static final int bs_bs_loading_big_02=0x7f020047;
		/** drawable/bs_bs_loading_big_03. */
		public static final int bs_bs_loading_big_03=0x7f020048;
		/** drawable/bs_bs_loading_big_04. */
		public static final int bs_bs_loading_big_04=0x7f020049;
		/** drawable/bs_bs_loading_big_05. */
		public static final int bs_bs_loading_big_05=0x7f02004a;
		/** drawable/bs_bs_loading_big_06. */
		public static final int bs_bs_loading_big_06=0x7f02004b;
		/** drawable/bs_bs_loading_big_07. */
		public static final int bs_bs_loading_big_07=0x7f02004c;
		/** drawable/bs_bs_loading_big_08. */
		public static final int bs_bs_loading_big_08=0x7f02004d;
		/** drawable/bs_bs_lock_bg. */
		public static final int bs_bs_lock_bg=0x7f02004e;
		/** drawable/bs_bs_poster_card_select_circle. */
		public static final int bs_bs_poster_card_select_circle=0x7f02004f;
		/** drawable/bs_bs_progress_bar. */
		public static final int bs_bs_progress_bar=0x7f020050;
		/** drawable/bs_bs_qrcode_background. */
		public static final int bs_bs_qrcode_background=0x7f020051;
		/** drawable/bs_bs_qrcode_guide_image. */
		public static final int bs_bs_qrcode_guide_image=0x7f020052;
		/** drawable/bs_bs_yunos_icon. */
		public static final int bs_bs_yunos_icon=0x7f020053;
		/** drawable/bs_cl_btn_back_focus. */
		public static final int bs_cl_btn_back_focus=0x7f020054;
		/** drawable/bs_cl_btn_back_normal. */
		public static final int bs_cl_btn_back_normal=0x7f020055;
		/** drawable/bs_cl_childlock_bg. */
		public static final int bs_cl_childlock_bg=0x7f020056;
		/** drawable/bs_cl_childlock_bg2. */
		public static final int bs_cl_childlock_bg2=0x7f020057;
		/** drawable/bs_cl_childlock_line. */
		public static final int bs_cl_childlock_line=0x7f020058;
		/** drawable/bs_cl_dialog_bg. */
		public static final int bs_cl_dialog_bg=0x7f020059;
		/** drawable/bs_cl_dialog_btn_pressed. */
		public static final int bs_cl_dialog_btn_pressed=0x7f02005a;
		/** drawable/bs_cl_dialog_button_bg. */
		public static final int bs_cl_dialog_button_bg=0x7f02005b;
		/** drawable/bs_cl_dialog_retrieve_passwd_selected. */
		public static final int bs_cl_dialog_retrieve_passwd_selected=0x7f02005c;
		/** drawable/bs_cl_input_box_focus. */
		public static final int bs_cl_input_box_focus=0x7f02005d;
		/** drawable/bs_cl_keyboard_clear. */
		public static final int bs_cl_keyboard_clear=0x7f02005e;
		/** drawable/bs_cl_keyboard_delete. */
		public static final int bs_cl_keyboard_delete=0x7f02005f;
		/** drawable/bs_cl_lock_dialog_bg. */
		public static final int bs_cl_lock_dialog_bg=0x7f020060;
		/** drawable/bs_cl_popup_bg. */
		public static final int bs_cl_popup_bg=0x7f020061;
		/** drawable/bs_cl_poster_card_select_circle. */
		public static final int bs_cl_poster_card_select_circle=0x7f020062;
		/** drawable/bs_cl_retrieve_bg_focus. */
		public static final int bs_cl_retrieve_bg_focus=0x7f020063;
		/** drawable/bs_cl_retrieve_bg_normal. */
		public static final int bs_cl_retrieve_bg_normal=0x7f020064;
		/** drawable/bs_cl_retrieve_button_focus. */
		public static final int bs_cl_retrieve_button_focus=0x7f020065;
		/** drawable/bs_cl_retrieve_button_normal. */
		public static final int bs_cl_retrieve_button_normal=0x7f020066;
		/** drawable/bs_cl_titlebar_bg. */
		public static final int bs_cl_titlebar_bg=0x7f020067;
		/** drawable/bs_cl_toast_left_img. */
		public static final int bs_cl_toast_left_img=0x7f020068;
		/** drawable/bs_cl_tui_ic_ethernet_normal. */
		public static final int bs_cl_tui_ic_ethernet_normal=0x7f020069;
		/** drawable/bs_cl_tui_ic_wlan_normal. */
		public static final int bs_cl_tui_ic_wlan_normal=0x7f02006a;
		/** drawable/bs_cl_tui_ic_wlandisable_normal. */
		public static final int bs_cl_tui_ic_wlandisable_normal=0x7f02006b;
		/** drawable/bs_cl_tui_ic_wlanexception_normal. */
		public static final int bs_cl_tui_ic_wlanexception_normal=0x7f02006c;
		/** drawable/bs_cl_tui_sys_wifi_signal_1. */
		public static final int bs_cl_tui_sys_wifi_signal_1=0x7f02006d;
		/** drawable/bs_cl_tui_sys_wifi_signal_2. */
		public static final int bs_cl_tui_sys_wifi_signal_2=0x7f02006e;
		/** drawable/bs_cl_tui_sys_wifi_signal_3. */
		public static final int bs_cl_tui_sys_wifi_signal_3=0x7f02006f;
		/** drawable/bs_cl_tui_sys_wifi_signal_4. */
		public static final int bs_cl_tui_sys_wifi_signal_4=0x7f020070;
		/** drawable/bs_cl_validate_bg. */
		public static final int bs_cl_validate_bg=0x7f020071;
		/** drawable/bs_cl_validate_error_dialog_bg. */
		public static final int bs_cl_validate_error_dialog_bg=0x7f020072;
		/** drawable/bs_cl_validate_num_bg_focus. */
		public static final int bs_cl_validate_num_bg_focus=0x7f020073;
		/** drawable/bs_cl_validate_password_error. */
		public static final int bs_cl_validate_password_error=0x7f020074;
		/** drawable/bs_cl_validate_password_normal. */
		public static final int bs_cl_validate_password_normal=0x7f020075;
		/** drawable/bs_cl_yunos_icon. */
		public static final int bs_cl_yunos_icon=0x7f020076;
		/** drawable/bs_up_button. */
		public static final int bs_up_button=0x7f020077;
		/** drawable/bs_up_button_background. */
		public static final int bs_up_button_background=0x7f020078;
		/** drawable/bs_up_button_focus. */
		public static final int bs_up_button_focus=0x7f020079;
		/** drawable/bs_up_button_text_color. */
		public static final int bs_up_button_text_color=0x7f02007a;
		/** drawable/bs_up_line. */
		public static final int bs_up_line=0x7f02007b;
		/** drawable/bs_up_panel. */
		public static final int bs_up_panel=0x7f02007c;
		/** drawable/bs_wb_bg. */
		public static final int bs_wb_bg=0x7f02007d;
		/** drawable/bs_wb_ic_launcher. */
		public static final int bs_wb_ic_launcher=0x7f02007e;
		/** drawable/bs_wb_tv_activity_error. */
		public static final int bs_wb_tv_activity_error=0x7f02007f;
		/** drawable/bs_wb_tv_activity_loading. */
		public static final int bs_wb_tv_activity_loading=0x7f020080;
		/** drawable/bs_wb_tv_bg. */
		public static final int bs_wb_tv_bg=0x7f0203de;
		/** drawable/d_tip_3d. */
		public static final int d_tip_3d=0x7f0200a8;
		/** drawable/d_tip_chaoqing. */
		public static final int d_tip_chaoqing=0x7f0200a9;
		/** drawable/d_tip_dubi. */
		public static final int d_tip_dubi=0x7f0200aa;
		/** drawable/d_tip_gaoqing. */
		public static final int d_tip_gaoqing=0x7f0200ab;
		/** drawable/d_tip_jiqing. */
		public static final int d_tip_jiqing=0x7f0200ac;
		/** drawable/d_tip_liuchang. */
		public static final int d_tip_liuchang=0x7f0200ad;
		/** drawable/d_tip_qingxi. */
		public static final int d_tip_qingxi=0x7f0200ae;
		/** drawable/dialog_bg. */
		public static final int dialog_bg=0x7f0200af;
		/** drawable/dialog_btn_bg. */
		public static final int dialog_btn_bg=0x7f0200b0;
		/** drawable/dialog_text_color. */
		public static final int dialog_text_color=0x7f0200b1;
		/** drawable/dialog_validate_btn_bg. */
		public static final int dialog_validate_btn_bg=0x7f0200b2;
		/** drawable/dolby. */
		public static final int dolby=0x7f0200b4;
		/** drawable/dolby_plus. */
		public static final int dolby_plus=0x7f0200b5;
		/** drawable/drawable_transparent. */
		public static final int drawable_transparent=0x7f0203e2;
		/** drawable/dts. */
		public static final int dts=0x7f0200b6;
		/** drawable/dvb_bg_downshadow. */
		public static final int dvb_bg_downshadow=0x7f0200b7;
		/** drawable/dvb_bg_timenow. */
		public static final int dvb_bg_timenow=0x7f0200b8;
		/** drawable/dvb_bg_topshadow. */
		public static final int dvb_bg_topshadow=0x7f0200b9;
		/** drawable/dvb_icon_pause. */
		public static final int dvb_icon_pause=0x7f0200ba;
		/** drawable/dvb_icon_puqing. */
		public static final int dvb_icon_puqing=0x7f0200bb;
		/** drawable/dvb_load_bg01. */
		public static final int dvb_load_bg01=0x7f0200bc;
		/** drawable/dvb_load_bg02. */
		public static final int dvb_load_bg02=0x7f0200bd;
		/** drawable/dvb_load_bg03. */
		public static final int dvb_load_bg03=0x7f0200be;
		/** drawable/edittext_bg. */
		public static final int edittext_bg=0x7f0200bf;
		/** drawable/ic_launcher. */
		public static final int ic_launcher=0x7f0200c1;
		/** drawable/icon_play. */
		public static final int icon_play=0x7f0200c4;
		/** drawable/icon_play_small. */
		public static final int icon_play_small=0x7f0200c5;
		/** drawable/ime_keyboard_key_bg. */
		public static final int ime_keyboard_key_bg=0x7f0200c6;
		/** drawable/loading_point. */
		public static final int loading_point=0x7f0201bc;
		/** drawable/retrieve_edittext_bg. */
		public static final int retrieve_edittext_bg=0x7f0201e1;
		/** drawable/retrieve_passwd_confirmbtn. */
		public static final int retrieve_passwd_confirmbtn=0x7f0201e2;
		/** drawable/seekbar_bg. */
		public static final int seekbar_bg=0x7f0201e3;
		/** drawable/seekbar_progress. */
		public static final int seekbar_progress=0x7f0201e4;
		/** drawable/seekbar_secondprogress. */
		public static final int seekbar_secondprogress=0x7f0201e5;
		/** drawable/statusbar_icon_bluetooth_actived. */
		public static final int statusbar_icon_bluetooth_actived=0x7f0201e6;
		/** drawable/statusbar_icon_bluetooth_normal. */
		public static final int statusbar_icon_bluetooth_normal=0x7f0201e7;
		/** drawable/tui_ic_ethernet_normal. */
		public static final int tui_ic_ethernet_normal=0x7f0201e8;
		/** drawable/tui_ic_ethernetexception. */
		public static final int tui_ic_ethernetexception=0x7f0201e9;
		/** drawable/tui_ic_wlanexception_normal. */
		public static final int tui_ic_wlanexception_normal=0x7f0201ea;
		/** drawable/tui_sys_wifi_signal_1. */
		public static final int tui_sys_wifi_signal_1=0x7f0201eb;
		/** drawable/tui_sys_wifi_signal_2. */
		public static final int tui_sys_wifi_signal_2=0x7f0201ec;
		/** drawable/tui_sys_wifi_signal_3. */
		public static final int tui_sys_wifi_signal_3=0x7f0201ed;
		/** drawable/tui_sys_wifi_signal_4. */
		public static final int tui_sys_wifi_signal_4=0x7f0201ee;
		/** drawable/video_error_big. */
		public static final int video_error_big=0x7f0201ef;
		/** drawable/video_error_small. */
		public static final int video_error_small=0x7f0201f0;
		/** drawable/wifi_display. */
		public static final int wifi_display=0x7f0201f1;
		/** drawable/ytsdk_collect_item_bg. */
		public static final int ytsdk_collect_item_bg=0x7f02026c;
		/** drawable/ytsdk_collect_item_focus. */
		public static final int ytsdk_collect_item_focus=0x7f02026d;
		/** drawable/ytsdk_comment_tab_selector. */
		public static final int ytsdk_comment_tab_selector = 0x7f02026e;
		/** drawable/ytsdk_detail_activity_horizontal_line. */
		public static final int ytsdk_detail_activity_horizontal_line=0x7f02026f;
		/** drawable/ytsdk_detail_activity_vertical_line. */
		public static final int ytsdk_detail_activity_vertical_line=0x7f020270;
		/** drawable/ytsdk_detail_button_focus_shape. */
		public static final int ytsdk_detail_button_focus_shape=0x7f020271;
		/** drawable/ytsdk_detail_button_selector. */
		public static final int ytsdk_detail_button_selector=0x7f020272;
		/** drawable/ytsdk_detail_button_shape. */
		public static final int ytsdk_detail_button_shape = 0x7f020273;
		/** drawable/ytsdk_detail_buy_selector. */
		public static final int ytsdk_detail_buy_selector=0x7f020274;
		/** drawable/ytsdk_detail_comment_border_focus_shape. */
		public static final int ytsdk_detail_comment_border_focus_shape = 0x7f020275;
		/** drawable/ytsdk_detail_comment_border_shape. */
		public static final int ytsdk_detail_comment_border_shape=0x7f020276;
		/** drawable/ytsdk_detail_comment_item_shape. */
		public static final int ytsdk_detail_comment_item_shape=0x7f020277;
		/** drawable/ytsdk_detail_comment_shape. */
		public static final int ytsdk_detail_comment_shape=0x7f020278;
		/** drawable/ytsdk_detail_rating_bar. */
		public static final int ytsdk_detail_rating_bar=0x7f020279;
		/** drawable/ytsdk_detail_relevant_shape. */
		public static final int ytsdk_detail_relevant_shape=0x7f02027a;
		/** drawable/ytsdk_detail_relevent_item_selector. */
		public static final int ytsdk_detail_relevent_item_selector=0x7f02027b;
		/** drawable/ytsdk_detail_repeat_x_bg. */
		public static final int ytsdk_detail_repeat_x_bg=0x7f02027c;
		/** drawable/ytsdk_detail_scroll_bg_shape. */
		public static final int ytsdk_detail_scroll_bg_shape = 0x7f02027d;
		/** drawable/ytsdk_detail_tb_listview_selector. */
		public static final int ytsdk_detail_tb_listview_selector=0x7f02027e;
		/** drawable/ytsdk_detail_tmall_button_focus_shape. */
		public static final int ytsdk_detail_tmall_button_focus_shape = 0x7f02027f;
		/** drawable/ytsdk_detail_tmall_button_selector. */
		public static final int ytsdk_detail_tmall_button_selector=0x7f020280;
		/** drawable/ytsdk_icon. */
		public static final int ytsdk_icon=0x7f020281;
		/** drawable/ytsdk_item_focus. */
		public static final int ytsdk_item_focus=0x7f020282;
		/** drawable/ytsdk_item_list_selector. */
		public static final int ytsdk_item_list_selector=0x7f020283;
		/** drawable/ytsdk_logistics_shade. */
		public static final int ytsdk_logistics_shade=0x7f020284;
		/** drawable/ytsdk_navigation_text_selector. */
		public static final int ytsdk_navigation_text_selector=0x7f020285;
		/** drawable/ytsdk_normal. */
		public static final int ytsdk_normal=0x7f020286;
		/** drawable/ytsdk_order_list_shape. */
		public static final int ytsdk_order_list_shape=0x7f020287;
		/** drawable/ytsdk_order_shape. */
		public static final int ytsdk_order_shape=0x7f020288;
		/** drawable/ytsdk_pay_dialog_bg. */
		public static final int ytsdk_pay_dialog_bg=0x7f020289;
		/** drawable/ytsdk_pay_selector. */
		public static final int ytsdk_pay_selector=0x7f02028a;
		/** drawable/ytsdk_rating_star_bar_gray. */
		public static final int ytsdk_rating_star_bar_gray=0x7f02028b;
		/** drawable/ytsdk_rating_star_bar_orange. */
		public static final int ytsdk_rating_star_bar_orange = 0x7f02028c;
		/** drawable/ytsdk_scrollbar. */
		public static final int ytsdk_scrollbar=0x7f02028d;
		/** drawable/ytsdk_secure_pay_focus. */
		public static final int ytsdk_secure_pay_focus=0x7f02028e;
		/** drawable/ytsdk_secure_pay_normal. */
		public static final int ytsdk_secure_pay_normal=0x7f02028f;
		/** drawable/ytsdk_secure_pay_selector. */
		public static final int ytsdk_secure_pay_selector=0x7f020290;
		/** drawable/ytsdk_seg_line. */
		public static final int ytsdk_seg_line=0x7f020291;
		/** drawable/ytsdk_selector_sku_num. */
		public static final int ytsdk_selector_sku_num=0x7f020292;
		/** drawable/ytsdk_selector_sku_num_left. */
		public static final int ytsdk_selector_sku_num_left=0x7f020293;
		/** drawable/ytsdk_selector_sku_num_right. */
		public static final int ytsdk_selector_sku_num_right=0x7f020294;
		/** drawable/ytsdk_selector_sku_text. */
		public static final int ytsdk_selector_sku_text = 0x7f020295;
		/** drawable/ytsdk_shop_good_item_bg. */
		public static final int ytsdk_shop_good_item_bg=0x7f020296;
		/** drawable/ytsdk_sms_pay_normal. */
		public static final int ytsdk_sms_pay_normal=0x7f020297;
		/** drawable/ytsdk_style_alert_dialog_button_selector. */
		public static final int ytsdk_style_alert_dialog_button_selector=0x7f020298;
		/** drawable/ytsdk_submit_button_selector. */
		public static final int ytsdk_submit_button_selector=0x7f020299;
		/** drawable/ytsdk_submit_post_bg_selector. */
		public static final int ytsdk_submit_post_bg_selector = 0x7f02029a;
		/** drawable/ytsdk_tab_selector. */
		public static final int ytsdk_tab_selector=0x7f02029b;
		/** drawable/ytsdk_text_shape. */
		public static final int ytsdk_text_shape=0x7f02029c;
		/** drawable/ytsdk_topics_default. */
		public static final int ytsdk_topics_default = 0x7f02029d;
		/** drawable/ytsdk_topics_item_focus. */
		public static final int ytsdk_topics_item_focus = 0x7f02029e;
		/** drawable/ytsdk_topics_item_normal. */
		public static final int ytsdk_topics_item_normal = 0x7f02029f;
		/** drawable/ytsdk_touming. */
		public static final int ytsdk_touming = 0x7f0202a0;
		/** drawable/ytsdk_tv_zthd_qp_offerfocus. */
		public static final int ytsdk_tv_zthd_qp_offerfocus=0x7f0202a1;
		/** drawable/ytsdk_tv_zthd_sale. */
		public static final int ytsdk_tv_zthd_sale = 0x7f0202a2;
		/** drawable/ytsdk_ui2_address_chose. */
		public static final int ytsdk_ui2_address_chose = 0x7f0202a3;
		/** drawable/ytsdk_ui2_address_chose_focus. */
		public static final int ytsdk_ui2_address_chose_focus = 0x7f0202a4;
		/** drawable/ytsdk_ui2_address_focus. */
		public static final int ytsdk_ui2_address_focus = 0x7f0202a5;
		/** drawable/ytsdk_ui2_address_mask. */
		public static final int ytsdk_ui2_address_mask=0x7f0202a6;
		/** drawable/ytsdk_ui2_address_mytaobao. */
		public static final int ytsdk_ui2_address_mytaobao=0x7f0202a7;
		/** drawable/ytsdk_ui2_address_unchose. */
		public static final int ytsdk_ui2_address_unchose = 0x7f0202a8;
		/** drawable/ytsdk_ui2_address_unchose_focus. */
		public static final int ytsdk_ui2_address_unchose_focus = 0x7f0202a9;
		/** drawable/ytsdk_ui2_collect_view_focus_icon. */
		public static final int ytsdk_ui2_collect_view_focus_icon = 0x7f0202aa;
		/** drawable/ytsdk_ui2_common_background. */
		public static final int ytsdk_ui2_common_background = 0x7f0202ab;
		/** drawable/ytsdk_ui2_common_goods_default. */
		public static final int ytsdk_ui2_common_goods_default = 0x7f0202ac;
		/** drawable/ytsdk_ui2_common_mask_bottom. */
		public static final int ytsdk_ui2_common_mask_bottom=0x7f0202ad;
		/** drawable/ytsdk_ui2_common_mask_top. */
		public static final int ytsdk_ui2_common_mask_top=0x7f0202ae;
		/** drawable/ytsdk_ui2_common_nextbutton_focus. */
		public static final int ytsdk_ui2_common_nextbutton_focus=0x7f0202af;
		/** drawable/ytsdk_ui2_common_nextbutton_normal. */
		public static final int ytsdk_ui2_common_nextbutton_normal=0x7f0202b0;
		/** drawable/ytsdk_ui2_common_nodata_cat. */
		public static final int ytsdk_ui2_common_nodata_cat=0x7f0202b1;
		/** drawable/ytsdk_ui2_coupon_100. */
		public static final int ytsdk_ui2_coupon_100 = 0x7f0202b2;
		/** drawable/ytsdk_ui2_coupon_50. */
		public static final int ytsdk_ui2_coupon_50 = 0x7f0202b3;
		/** drawable/ytsdk_ui2_coupon_other. */
		public static final int ytsdk_ui2_coupon_other = 0x7f0202b4;
		/** drawable/ytsdk_ui2_detail_button_focus. */
		public static final int ytsdk_ui2_detail_button_focus = 0x7f0202b5;
		/** drawable/ytsdk_ui2_detail_cart_focus. */
		public static final int ytsdk_ui2_detail_cart_focus = 0x7f0202b6;
		/** drawable/ytsdk_ui2_detail_collect_focus. */
		public static final int ytsdk_ui2_detail_collect_focus = 0x7f0202b7;
		/** drawable/ytsdk_ui2_detail_comment_tab_focus. */
		public static final int ytsdk_ui2_detail_comment_tab_focus=0x7f0202b8;
		/** drawable/ytsdk_ui2_detail_comment_tab_unfocus. */
		public static final int ytsdk_ui2_detail_comment_tab_unfocus = 0x7f0202b9;
		/** drawable/ytsdk_ui2_detail_relevant_bg_black. */
		public static final int ytsdk_ui2_detail_relevant_bg_black=0x7f0202ba;
		/** drawable/ytsdk_ui2_detail_relevant_focus. */
		public static final int ytsdk_ui2_detail_relevant_focus = 0x7f0202bb;
		/** drawable/ytsdk_ui2_detail_relevant_mask. */
		public static final int ytsdk_ui2_detail_relevant_mask=0x7f0202bc;
		/** drawable/ytsdk_ui2_detail_screen_bg. */
		public static final int ytsdk_ui2_detail_screen_bg=0x7f0202bd;
		/** drawable/ytsdk_ui2_detail_scrollbar. */
		public static final int ytsdk_ui2_detail_scrollbar = 0x7f0202be;
		/** drawable/ytsdk_ui2_detail_shop_focus. */
		public static final int ytsdk_ui2_detail_shop_focus = 0x7f0202bf;
		/** drawable/ytsdk_ui2_detail_star. */
		public static final int ytsdk_ui2_detail_star=0x7f0202c0;
		/** drawable/ytsdk_ui2_detail_star_focus. */
		public static final int ytsdk_ui2_detail_star_focus=0x7f0202c1;
		/** drawable/ytsdk_ui2_detail_taobao. */
		public static final int ytsdk_ui2_detail_taobao = 0x7f0202c2;
		/** drawable/ytsdk_ui2_detail_taobao_focus. */
		public static final int ytsdk_ui2_detail_taobao_focus = 0x7f0202c3;
		/** drawable/ytsdk_ui2_detail_taobao_gray. */
		public static final int ytsdk_ui2_detail_taobao_gray = 0x7f0202c4;
		/** drawable/ytsdk_ui2_detail_taobao_green. */
		public static final int ytsdk_ui2_detail_taobao_green = 0x7f0202c5;
		/** drawable/ytsdk_ui2_detail_taobao_icon. */
		public static final int ytsdk_ui2_detail_taobao_icon = 0x7f0202c6;
		/** drawable/ytsdk_ui2_detail_taobao_icon_gray. */
		public static final int ytsdk_ui2_detail_taobao_icon_gray = 0x7f0202c7;
		/** drawable/ytsdk_ui2_detail_taobao_icon_green. */
		public static final int ytsdk_ui2_detail_taobao_icon_green = 0x7f0202c8;
		/** drawable/ytsdk_ui2_detail_tmall_button. */
		public static final int ytsdk_ui2_detail_tmall_button = 0x7f0202c9;
		/** drawable/ytsdk_ui2_detail_tmall_button_focus. */
		public static final int ytsdk_ui2_detail_tmall_button_focus = 0x7f0202ca;
		/** drawable/ytsdk_ui2_detail_tmall_button_gray. */
		public static final int ytsdk_ui2_detail_tmall_button_gray = 0x7f0202cb;
		/** drawable/ytsdk_ui2_detail_tmall_button_green. */
		public static final int ytsdk_ui2_detail_tmall_button_green = 0x7f0202cc;
		/** drawable/ytsdk_ui2_detail_tmall_button_normal. */
		public static final int ytsdk_ui2_detail_tmall_button_normal = 0x7f0202cd;
		/** drawable/ytsdk_ui2_detail_tmall_cart_focus. */
		public static final int ytsdk_ui2_detail_tmall_cart_focus = 0x7f0202ce;
		/** drawable/ytsdk_ui2_detail_tmall_cart_normal. */
		public static final int ytsdk_ui2_detail_tmall_cart_normal = 0x7f0202cf;
		/** drawable/ytsdk_ui2_detail_tmall_collect_focus. */
		public static final int ytsdk_ui2_detail_tmall_collect_focus = 0x7f0202d0;
		/** drawable/ytsdk_ui2_detail_tmall_collect_normal. */
		public static final int ytsdk_ui2_detail_tmall_collect_normal = 0x7f0202d1;
		/** drawable/ytsdk_ui2_detail_tmall_focus. */
		public static final int ytsdk_ui2_detail_tmall_focus = 0x7f0202d2;
		/** drawable/ytsdk_ui2_detail_tmall_icon. */
		public static final int ytsdk_ui2_detail_tmall_icon = 0x7f0202d3;
		/** drawable/ytsdk_ui2_detail_tmall_icon_gray. */
		public static final int ytsdk_ui2_detail_tmall_icon_gray = 0x7f0202d4;
		/** drawable/ytsdk_ui2_detail_tmall_icon_green. */
		public static final int ytsdk_ui2_detail_tmall_icon_green = 0x7f0202d5;
		/** drawable/ytsdk_ui2_detail_tmall_relevant_focus. */
		public static final int ytsdk_ui2_detail_tmall_relevant_focus = 0x7f0202d6;
		/** drawable/ytsdk_ui2_detail_tmall_scrollbar. */
		public static final int ytsdk_ui2_detail_tmall_scrollbar = 0x7f0202d7;
		/** drawable/ytsdk_ui2_detail_tmall_shop_focus. */
		public static final int ytsdk_ui2_detail_tmall_shop_focus = 0x7f0202d8;
		/** drawable/ytsdk_ui2_detail_tmall_shop_normal. */
		public static final int ytsdk_ui2_detail_tmall_shop_normal = 0x7f0202d9;
		/** drawable/ytsdk_ui2_detail_tmall_word_bg. */
		public static final int ytsdk_ui2_detail_tmall_word_bg = 0x7f0202da;
		/** drawable/ytsdk_ui2_detail_word_bg. */
		public static final int ytsdk_ui2_detail_word_bg = 0x7f0202db;
		/** drawable/ytsdk_ui2_dialog_bg. */
		public static final int ytsdk_ui2_dialog_bg=0x7f0202dc;
		/** drawable/ytsdk_ui2_dialog_button. */
		public static final int ytsdk_ui2_dialog_button=0x7f0202dd;
		/** drawable/ytsdk_ui2_dialog_button_h. */
		public static final int ytsdk_ui2_dialog_button_h=0x7f0202de;
		/** drawable/ytsdk_ui2_edit_address_left. */
		public static final int ytsdk_ui2_edit_address_left=0x7f0202df;
		/** drawable/ytsdk_ui2_edit_address_right. */
		public static final int ytsdk_ui2_edit_address_right=0x7f0202e0;
		/** drawable/ytsdk_ui2_goodlist_default_image. */
		public static final int ytsdk_ui2_goodlist_default_image = 0x7f0202e1;
		/** drawable/ytsdk_ui2_goodlist_free_postage. */
		public static final int ytsdk_ui2_goodlist_free_postage=0x7f0202e2;
		/** drawable/ytsdk_ui2_goodlist_item_bg. */
		public static final int ytsdk_ui2_goodlist_item_bg=0x7f0202e3;
		/** drawable/ytsdk_ui2_goodlist_item_default. */
		public static final int ytsdk_ui2_goodlist_item_default = 0x7f0202e4;
		/** drawable/ytsdk_ui2_goodlist_left_focus. */
		public static final int ytsdk_ui2_goodlist_left_focus = 0x7f0202e5;
		/** drawable/ytsdk_ui2_goodlist_left_select. */
		public static final int ytsdk_ui2_goodlist_left_select = 0x7f0202e6;
		/** drawable/ytsdk_ui2_goodlist_menulogo_bidascend. */
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend = 0x7f0202e7;
		/** drawable/ytsdk_ui2_goodlist_menulogo_bidascend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend_opaque = 0x7f0202e8;
		/** drawable/ytsdk_ui2_goodlist_menulogo_biddescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend = 0x7f0202e9;
		/** drawable/ytsdk_ui2_goodlist_menulogo_biddescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend_opaque = 0x7f0202ea;
		/** drawable/ytsdk_ui2_goodlist_menulogo_coefpdescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend = 0x7f0202eb;
		/** drawable/ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque = 0x7f0202ec;
		/** drawable/ytsdk_ui2_goodlist_menulogo_default. */
		public static final int ytsdk_ui2_goodlist_menulogo_default = 0x7f0202ed;
		/** drawable/ytsdk_ui2_goodlist_menulogo_default_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_default_opaque = 0x7f0202ee;
		/** drawable/ytsdk_ui2_goodlist_menulogo_ratesumdescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend = 0x7f0202ef;
		/** drawable/ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque = 0x7f0202f0;
		/** drawable/ytsdk_ui2_goodlist_menulogo_saledescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend = 0x7f0202f1;
		/** drawable/ytsdk_ui2_goodlist_menulogo_saledescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend_opaque = 0x7f0202f2;
		/** drawable/ytsdk_ui2_goods_item_selector. */
		public static final int ytsdk_ui2_goods_item_selector = 0x7f0202f3;
		/** drawable/ytsdk_ui2_goodslist_bg. */
		public static final int ytsdk_ui2_goodslist_bg = 0x7f0202f4;
		/** drawable/ytsdk_ui2_item_phone_focus. */
		public static final int ytsdk_ui2_item_phone_focus = 0x7f0202f5;
		/** drawable/ytsdk_ui2_item_phone_normal. */
		public static final int ytsdk_ui2_item_phone_normal = 0x7f0202f6;
		/** drawable/ytsdk_ui2_item_view_bg. */
		public static final int ytsdk_ui2_item_view_bg=0x7f0202f7;
		/** drawable/ytsdk_ui2_loading. */
		public static final int ytsdk_ui2_loading=0x7f0202f8;
		/** drawable/ytsdk_ui2_loading_tb_01. */
		public static final int ytsdk_ui2_loading_tb_01=0x7f0202f9;
		/** drawable/ytsdk_ui2_loading_tb_02. */
		public static final int ytsdk_ui2_loading_tb_02=0x7f0202fa;
		/** drawable/ytsdk_ui2_loading_tb_03. */
		public static final int ytsdk_ui2_loading_tb_03=0x7f0202fb;
		/** drawable/ytsdk_ui2_loading_tb_04. */
		public static final int ytsdk_ui2_loading_tb_04=0x7f0202fc;
		/** drawable/ytsdk_ui2_loading_tb_05. */
		public static final int ytsdk_ui2_loading_tb_05=0x7f0202fd;
		/** drawable/ytsdk_ui2_loading_tb_06. */
		public static final int ytsdk_ui2_loading_tb_06=0x7f0202fe;
		/** drawable/ytsdk_ui2_loading_tb_07. */
		public static final int ytsdk_ui2_loading_tb_07=0x7f0202ff;
		/** drawable/ytsdk_ui2_loading_tb_08. */
		public static final int ytsdk_ui2_loading_tb_08=0x7f020300;
		/** drawable/ytsdk_ui2_logisticd_dot. */
		public static final int ytsdk_ui2_logisticd_dot=0x7f020301;
		/** drawable/ytsdk_ui2_logistics_bg. */
		public static final int ytsdk_ui2_logistics_bg=0x7f020302;
		/** drawable/ytsdk_ui2_logistics_car. */
		public static final int ytsdk_ui2_logistics_car = 0x7f020303;
		/** drawable/ytsdk_ui2_logistics_line_h. */
		public static final int ytsdk_ui2_logistics_line_h=0x7f020304;
		/** drawable/ytsdk_ui2_logistics_line_v. */
		public static final int ytsdk_ui2_logistics_line_v=0x7f020305;
		/** drawable/ytsdk_ui2_logistics_logo_baishi. */
		public static final int ytsdk_ui2_logistics_logo_baishi = 0x7f020306;
		/** drawable/ytsdk_ui2_logistics_logo_debang. */
		public static final int ytsdk_ui2_logistics_logo_debang = 0x7f020307;
		/** drawable/ytsdk_ui2_logistics_logo_dhl. */
		public static final int ytsdk_ui2_logistics_logo_dhl = 0x7f020308;
		/** drawable/ytsdk_ui2_logistics_logo_ems. */
		public static final int ytsdk_ui2_logistics_logo_ems = 0x7f020309;
		/** drawable/ytsdk_ui2_logistics_logo_eyoubao. */
		public static final int ytsdk_ui2_logistics_logo_eyoubao = 0x7f02030a;
		/** drawable/ytsdk_ui2_logistics_logo_lianbang. */
		public static final int ytsdk_ui2_logistics_logo_lianbang = 0x7f02030b;
		/** drawable/ytsdk_ui2_logistics_logo_sf. */
		public static final int ytsdk_ui2_logistics_logo_sf = 0x7f02030c;
		/** drawable/ytsdk_ui2_logistics_logo_sto. */
		public static final int ytsdk_ui2_logistics_logo_sto = 0x7f02030d;
		/** drawable/ytsdk_ui2_logistics_logo_tiantian. */
		public static final int ytsdk_ui2_logistics_logo_tiantian = 0x7f02030e;
		/** drawable/ytsdk_ui2_logistics_logo_yuantong. */
		public static final int ytsdk_ui2_logistics_logo_yuantong = 0x7f02030f;
		/** drawable/ytsdk_ui2_logistics_logo_yunda. */
		public static final int ytsdk_ui2_logistics_logo_yunda = 0x7f020310;
        // used by the code, with the ids the other R classes give them
        public static final int ytsdk_ui2_order_close = 0x7f02031b;
        public static final int ytsdk_ui2_order_complete = 0x7f02031c;
        public static final int ytsdk_ui2_sku_choose_focus = 0x7f020326;
        public static final int ytsdk_ui2_sku_choose_normal = 0x7f020327;
        public static final int ytsdk_ui2_sku_choose_select = 0x7f020328;
        public static final int ytsdk_ui2_sku_choose_select_focus = 0x7f020329;
        public static final int ytsdk_ui2_submit_address_focus = 0x7f020336;
        public static final int ytsdk_ui2_submit_address_normal = 0x7f020337;
        public static final int ytsdk_ui2_submit_address_select = 0x7f020338;
        public static final int ytsdk_ui2_submit_address_select_focus = 0x7f020339;
        public static final int ytsdk_ui2_submit_line_long = 0x7f020340;
        public static final int ytsdk_ui2_thememarket_classify_foucs_1 = 0x7f020341;
        public static final int ytsdk_ui2_thememarket_classify_foucs_2 = 0x7f020342;
        public static final int ytsdk_ui2_thememarket_classify_foucs_3 = 0x7f020343;
        public static final int ytsdk_ui2_thememarket_classify_foucs_4 = 0x7f020344;
        public static final int ytsdk_ui2_thememarket_classify_foucs_5 = 0x7f020345;
        public static final int ytsdk_ui2_thememarket_down_1 = 0x7f020347;
        public static final int ytsdk_ui2_thememarket_down_2 = 0x7f020348;
        public static final int ytsdk_ui2_thememarket_down_3 = 0x7f020349;
        public static final int ytsdk_ui2_thememarket_down_4 = 0x7f02034a;
        public static final int ytsdk_ui2_thememarket_down_5 = 0x7f02034b;
        public static final int ytsdk_ui2_thememarket_up_1 = 0x7f02034e;
        public static final int ytsdk_ui2_thememarket_up_2 = 0x7f02034f;
        public static final int ytsdk_ui2_thememarket_up_3 = 0x7f020350;
        public static final int ytsdk_ui2_thememarket_up_4 = 0x7f020351;
        public static final int ytsdk_ui2_thememarket_up_5 = 0x7f020352;
        public static final int ytsdk_ui2_topic_button_focus = 0x7f020353;
        public static final int ytsdk_ui2_workshop_default_danlei = 0x7f020359;
        public static final int ytsdk_ui2_workshop_default_duolei = 0x7f02035a;
        public static final int ytsdk_ui2_workshop_item_focus_danlei = 0x7f02035b;
        public static final int ytsdk_ui2_workshop_item_focus_fenlei = 0x7f02035c;
        // used by the code, with the ids the other R classes give them
        public static final int ytsdk_ui2_shop_classify_foucs_tamll = 0x7f020321;
        public static final int ytsdk_ui2_shop_classify_foucs_taobao = 0x7f020322;
        public static final int ytsdk_ui2_shop_logo_taobao = 0x7f020323;
        public static final int ytsdk_ui2_shop_logo_tmall = 0x7f020324;
    }


	public static final class dimen {
		public static final int 	bs_bs_alipay_logo_right_margin =2131362179;
		public static final int 	bs_bs_alipay_logo_top_margin =2131362180;
		public static final int 	bs_bs_auth_action_button_height =2131362215;
		public static final int 	bs_bs_auth_action_button_margin =2131362213;
		public static final int 	bs_bs_auth_action_button_size =2131362251;
		public static final int 	bs_bs_auth_action_button_width =2131362214;
		public static final int 	bs_bs_auth_info_descript_margin_top =2131362208;
		public static final int 	bs_bs_auth_info_descript_text_size =2131362249;
		public static final int 	bs_bs_auth_info_title_text_size =2131362248;
		public static final int 	bs_bs_auth_info_view_margin_top =2131362210;
		public static final int 	bs_bs_auth_mention_title_text_size =2131362247;
		public static final int 	bs_bs_auth_remind_icon_margin_top =2131362211;
		public static final int 	bs_bs_auth_remind_text_margin =2131362216;
		public static final int 	bs_bs_auth_remind_text_size =2131362252;
		public static final int 	bs_bs_auth_success_text_margin =2131362212;
		public static final int 	bs_bs_auth_success_text_size =2131362250;
		public static final int 	bs_bs_bottm_descript_text_size =2131362239;
		public static final int 	bs_bs_button_text_size =2131362238;
		public static final int 	bs_bs_dialog_bottom_descript_v_padding =2131362192;
		public static final int 	bs_bs_dialog_bottom_info_descript_h_padding =2131362191;
		public static final int 	bs_bs_dialog_button_view_margin_bottom =2131362188;
		public static final int 	bs_bs_dialog_button_view_margin_top =2131362187;
		public static final int 	bs_bs_dialog_button_width_pay =2131362189;
		public static final int 	bs_bs_dialog_bottom_view_bottom_padding =2131362183;
		public static final int 	bs_bs_dialog_bottom_view_top_padding =2131362184;
		public static final int 	bs_bs_dialog_info_descript_h_padding =2131362185;
		public static final int 	bs_bs_dialog_info_descript_v_padding =2131362186;
		public static final int 	bs_bs_dialog_title_money_margin =2131362190;
		public static final int 	bs_bs_dialog_top_view_margin_bottom =2131362182;
		public static final int 	bs_bs_dialog_whole_padding =2131362178;
		public static final int 	bs_bs_dialog_width_pay =2131362177;
		public static final int 	bs_bs_home_top_clock_paddingTop =2131362220;
		public static final int 	bs_bs_home_top_clock_width =2131362219;
		public static final int 	bs_bs_home_top_content_margin_right =2131362218;
		public static final int 	bs_bs_home_top_height =2131362217;
		public static final int 	bs_bs_home_top_textsize =2131362241;
		public static final int 	bs_bs_home_wifi_marginRight =2131362221;
		public static final int 	bs_bs_info_descript_text_size =2131362237;
		public static final int 	bs_bs_info_title_text_size =2131362236;
		public static final int 	bs_bs_manager_back_button_left_padding =2131362194;
		public static final int 	bs_bs_manager_title_view_height =2131362193;
		public static final int 	bs_bs_paymanager_auth_account_text_size =2131362255;
		public static final int 	bs_bs_paymanager_auth_info_padding_h =2131362226;
		public static final int 	bs_bs_paymanager_auth_info_title_view_width =2131362227;
        public static final int     bs_bs_paymanager_auth_info_view_height = 2131362225;
        public static final int     bs_bs_paymanager_auth_info_view_width = 2131362224;
		public static final int 	bs_bs_paymanager_auth_mention_text_size =2131362256;
		public static final int 	bs_bs_paymanager_auth_mention_text_width =2131362229;
		public static final int 	bs_bs_paymanager_auth_mention_view_margin_left =2131362231;
		public static final int 	bs_bs_paymanager_auth_mention_view_margin_top =2131362230;
		public static final int 	bs_bs_paymanager_auth_state_text_size =2131362254;
		public static final int 	bs_bs_paymanager_auth_state_view_width =2131362228;
		public static final int 	bs_bs_paymanager_auth_title_text_size =2131362253;
		public static final int 	bs_bs_paymanager_auth_whole_view_margin_top =2131362223;
		public static final int 	bs_bs_paymanager_title_margin_top =2131362222;
		public static final int 	bs_bs_paymanager_title_text_size =2131362240;
		public static final int 	bs_bs_progress_title_margin_top =2131362209;
		public static final int 	bs_bs_progress_title_text_size =2131362246;
		public static final int 	bs_bs_qrcode_guide_image_left_margin =2131362198;
		public static final int 	bs_bs_qrcode_image_bg_height =2131362201;
		public static final int 	bs_bs_qrcode_image_bg_margin_top =2131362199;
		public static final int 	bs_bs_qrcode_image_bg_width =2131362200;
		public static final int 	bs_bs_qrcode_image_guide_height =2131362203;
        public static final int     bs_bs_qrcode_image_guide_width=2131362202;
        public static final int 	bs_bs_qrcode_mention_descript_margin_top=2131362233;
        public static final int 	bs_bs_qrcode_mention_descript_text_size=2131362243;
        public static final int     bs_bs_qrcode_mention_descript_view_margin_top=2131362196;
		public static final int 	bs_bs_qrcode_mention_title_margin_top=2131362232;
		public static final int 	bs_bs_qrcode_mention_title_text_size =2131362242;
		public static final int 	bs_bs_qrcode_mention_title_view_margin_top =2131362195;
		public static final int 	bs_bs_qrcode_whole_image_view_margin_top =2131362197;
		public static final int 	bs_bs_title_money_text_size =2131362234;
		public static final int 	bs_bs_title_text_size =2131362235;
		public static final int 	bs_bs_toast_descript_text_margin_top =2131362207;
		public static final int 	bs_bs_toast_descript_text_size =2131362245;
		public static final int 	bs_bs_toast_padding_h =2131362205;
		public static final int 	bs_bs_toast_padding_v =2131362204;
		public static final int 	bs_bs_toast_title_text_margin_left =2131362206;
		public static final int 	bs_bs_toast_title_text_size =2131362244;
		public static final int 	bs_bs_whole_title_info_padding_top =2131362181;		
		public static final int 	activity_horizontal_margin =2131361878;
		public static final int 	activity_vertical_margin =2131362257;
        public static final int     bs_ac_aui_listview_status_max_width = 2131361855;
        public static final int     bs_ac_aui_margin_2 = 2131361854;
        public static final int     bs_ac_aui_entry_item_icon_width = 2131361856;
        public static final int     bs_ac_aui_entry_item_icon_height = 2131361857;
        public static final int     bs_ac_aui_entry_right_text_maginleft = 2131361858;
        public static final int     bs_ac_aui_entry_bottom_layout_maginleft = 2131361859;
        public static final int     bs_ac_aui_entry_entry_sub_title_maginleft = 2131361860;
        public static final int     bs_ac_entry_height = 2131361812;
        public static final int     bs_ac_title_bar_padding_top = 2131361810;
        public static final int     bs_ac_title_bar_height = 2131361809;
        public static final int     bs_ac_entry_width = 2131361811;
        public static final int     bs_ac_entry_margin_left = 2131361813;
        public static final int     bs_ac_entry_margin_right = 2131361814;
        public static final int     bs_ac_entry_right_icon_size = 2131361815;
        public static final int     bs_ac_input_entry_width = 2131361816;
        public static final int     bs_ac_input_entry_height = 2131361817;
        public static final int     bs_ac_input_edit_1_top = 2131361818;
        public static final int     bs_ac_input_edit_2_top = 2131361819;
        public static final int     bs_ac_input_error_top = 2131361820;
        public static final int     bs_ac_input_error_width = 2131361821;
        public static final int     bs_ac_input_btn_top = 2131361822;
        public static final int     bs_ac_login_title_height = 2131361823;
        public static final int     bs_ac_login_title_padding = 2131361824;
        public static final int     bs_ac_login_qrcode = 2131361825;
        public static final int     bs_ac_login_logo_width = 2131361826;
        public static final int     bs_ac_login_logo_height = 2131361827;
        public static final int     bs_ac_m2_login_signup_btn_width = 2131361828;
        public static final int     bs_ac_login_signup_btn_height = 2131361829;
        public static final int     bs_ac_login_signup_btn_focus_h = 2131361830;
        public static final int     bs_ac_login_signup_btn_focus_top = 2131361831;
        public static final int     bs_ac_login_signup_margin_center = 2131361832;
        public static final int     bs_ac_login_guide_title = 2131361833;
        public static final int     bs_ac_login_guide_status = 2131361834;
        public static final int     bs_ac_login_guide_arrow_margin = 2131361835;
        public static final int     bs_ac_login_guide_arrow_w = 2131361836;
        public static final int     bs_ac_login_guide_arrow_h = 2131361837;
        public static final int     bs_ac_login_guide_arrow_padding = 2131361838;
        public static final int     bs_ac_login_guide_progress_margin = 2131361839;
        public static final int     bs_ac_login_guide_progress_w = 2131361840;
        public static final int     bs_ac_login_guide_progress_h = 2131361841;
        public static final int     bs_ac_tile_title_bar_height = 2131361842;
        public static final int     bs_ac_setting_signup_qrcode = 2131361843;
        public static final int     bs_ac_setting_signup_qrcode_padding = 2131361844;
        public static final int     bs_ac_setting_signup_width = 2131361845;
        public static final int     bs_ac_setting_signup_height = 2131361846;
        public static final int     bs_ac_setting_signup_textsize = 2131361847;
        public static final int     bs_ac_guide_margin = 2131361848;
        public static final int     bs_ac_guide_text_top = 2131361849;
        public static final int     bs_ac_guide_qrcode = 2131361850;
        public static final int     bs_ac_guide_qrcode_margin = 2131361851;
        public static final int     bs_ac_guide_signup_text_padding_1 = 2131361852;
        public static final int     bs_ac_guide_signup_text_padding_2 = 2131361853;
        public static final int     bs_ac_button_word_size = 2131361861;
        public static final int     bs_ac_title_word_size = 2131361862;
        public static final int     bs_ac_item_word_size = 2131361863;
        public static final int     bs_ac_button_big_wordsize = 2131361864;
        public static final int     bs_ac_sign_up_mention_1 = 2131361865;
        public static final int     bs_ac_sign_up_mention_2 = 2131361866;
        public static final int     bs_ac_tui_text_size_1 = 2131361867;
        public static final int     bs_ac_tui_text_size_2 = 2131361868;
        public static final int     bs_ac_tui_text_size_3 = 2131361869;
        public static final int     bs_ac_tui_margin_2 = 2131361870;
        public static final int     bs_ac_tui_margin_5 = 2131361871;
        public static final int     bs_ac_title_height = 2131361872;
        public static final int     bs_ac_title_size = 2131361873;
        public static final int     alert_dialog_title_text_size = 2131361874;
        public static final int     alert_dialog_msg_text_size = 2131361875;
        public static final int     alert_dialog_msg_btn_text_size = 2131361876;
        public static final int     alert_dialog_msg_back_text_size = 2131361877;
        public static final int     alert_dialog_top_margin_top = 2131362263;
        public static final int     alert_dialog_top_margin_bottom = 2131362264;
        public static final int     alert_dialog_btn_margin_top_1 =2131362265;
        public static final int     alert_dialog_btn_margin_top_2 =2131362266;
        public static final int     alert_dialog_btn_width =2131362267;
        public static final int     alert_dialog_btn_height =2131362268;
        public static final int     alert_dialog_btn_top_padding =2131362269;
        public static final int     alert_dialog_back_margin_left =2131362270;
        public static final int     alert_dialog_btn_container_height =2131362271;
        public static final int     alert_dialog_btn_container_padding_t =2131362272;
        public static final int     alert_dialog_btn_container_padding_b =2131362273;
        public static final int     alert_dialog_padding_5_ =2131362274;
        public static final int     alert_dialog_padding_1 =2131362275;
        public static final int     alert_dialog_padding_2 =2131362276;
        public static final int     alert_dialog_padding_3 =2131362277;
        public static final int     alert_dialog_padding_4 =2131362278;
        public static final int     alert_dialog_padding_5 =2131362279;
        public static final int     alert_dialog_padding_6 =2131362280;
        public static final int     alert_dialog_padding_8 =2131362281;
        public static final int     alert_dialog_padding_9 =2131362282;
        public static final int     alert_dialog_padding_10 =2131362283;
        public static final int     alert_dialog_padding_12 =2131362284;
        public static final int     alert_dialog_padding_14 =2131362285;
        public static final int     alert_dialog_parent_panel_minWidth =2131362286;
        public static final int     alert_dialog_top_panel_minWidth =2131362287;
        public static final int     alert_dialog_content_panel_minHeight =2131362288;
        public static final int     alert_dialog_leftSpacer_height =2131362289;
        public static final int     alert_dialog_button_panel_minWidth =2131362290;
        public static final int     alert_dialog_button_panel_maxWidth =2131362291;
        public static final int bs_cl_dialog_network_width     =2131362737;
		public static final int bs_cl_dialog_network_height    =2131362738;
		public static final int bs_cl_dialog_network_content_padding_top =2131362739;
		public static final int bs_cl_dialog_network_content_padding_left =2131362740;
		public static final int bs_cl_dialog_network_content_padding_right =2131362741;
		public static final int bs_cl_dialog_network_content_padding_bottom =2131362742;
		public static final int bs_cl_dialog_network_imageview_margin =2131362743;
		public static final int bs_cl_dialog_network_textview_width =2131362744;
		public static final int bs_cl_dialog_network_textview_padding =2131362745;
		public static final int bs_cl_dialog_network_textview_textsize =2131362746;
		public static final int bs_cl_dialog_network_divider_line_height =2131362747;
		public static final int bs_cl_dialog_network_divider_line_padding_left =2131362748;
		public static final int bs_cl_dialog_network_divider_line_padding_right =2131362749;
		public static final int bs_cl_dialog_network_button_width =2131362750;
		public static final int bs_cl_dialog_network_button_height =2131362751;
		public static final int bs_cl_dialog_network_button_margin_left =2131362752;
		public static final int bs_cl_dialog_network_button_margin_right =2131362753;
		public static final int bs_cl_dialog_network_button_textsize =2131362754;
		public static final int bs_cl_dialog_validate_width =2131362755;
		public static final int bs_cl_dialog_validate_height = 2131362756;
		public static final int bs_cl_dialog_validate_title_width = 2131362757;
		public static final int bs_cl_dialog_validate_title_textsize = 2131362758;
		public static final int bs_cl_dialog_validate_title_margintop = 2131362759;
		public static final int bs_cl_dialog_validate_title_marginbottom = 2131362760;
		public static final int bs_cl_dialog_validate_button_height = 2131362761;
		public static final int bs_cl_dialog_validate_button_textsize = 2131362762;
        public static final int bs_cl_dialog_width = 2131362763;
        public static final int bs_cl_dialog_height = 2131362764;
        public static final int bs_cl_dialog_title_width = 2131362765;
        public static final int bs_cl_dialog_title_textsize = 2131362766;
        public static final int bs_cl_dialog_title_margintop = 2131362767;
        public static final int bs_cl_dialog_button_height = 2131362768;
        public static final int bs_cl_dialog_button_textsize = 2131362769;
        public static final int bs_cl_main_activity_top = 2131362731;
        public static final int bs_cl_main_text_tip_width = 2131362783;
        public static final int bs_cl_main_text_tip_margin_top = 2131362784;
        public static final int bs_cl_main_text_tip_margin_bottom = 2131362785;
        public static final int bs_cl_main_text_tip_textsize = 2131362786;
        public static final int bs_cl_main_text_tip_margin_left = 2131362787;
        public static final int bs_cl_main_childlock_lay_width = 2131362788;
        public static final int bs_cl_main_childlock_lay_height = 2131362789;
        public static final int bs_cl_main_childlock_lay_padding_top = 2131362790;
        public static final int bs_cl_main_childlock_lay_padding_left = 2131362791;
        public static final int bs_cl_main_childlock_lay_padding_bottom = 2131362792;
        public static final int bs_cl_main_childlock_lay_padding_right = 2131362793;
        public static final int bs_cl_main_item_text_height = 2131362794;
        public static final int bs_cl_main_item_padding_left = 2131362795;
        public static final int bs_cl_main_item_padding_right = 2131362796;
        public static final int bs_cl_main_item_textsize = 2131362797;
        public static final int bs_cl_main_divider_view_height = 2131362798;
        public static final int bs_cl_retrieve_account_text_margin_left = 2131362799;
        public static final int bs_cl_retrieve_account_text_margin_top = 2131362800;
        public static final int bs_cl_retrieve_account_text_textsize = 2131362801;
        public static final int bs_cl_retrieve_childlock_lay_margin_left = 2131362802;
        public static final int bs_cl_retrieve_childlock_lay_margin_right = 2131362803;
        public static final int bs_cl_retrieve_childlock_lay_margin_top = 2131362804;
        public static final int bs_cl_retrieve_btn_margin_top = 2131362805;
        public static final int bs_cl_retrieve_childlock_input_width = 2131362806;
        public static final int bs_cl_retrieve_childlock_input_textsize = 2131362807;
        public static final int bs_cl_retrieve_confirm_btn_width = 2131362808;
        public static final int bs_cl_retrieve_confirm_btn_paddingtop = 2131362809;
        public static final int bs_cl_retrieve_confirm_btn_padding = 2131362810;
        public static final int bs_cl_retrieve_confirm_btn_textsize = 2131362811;
        public static final int bs_cl_retrieve_error_text_height = 2131362812;
        public static final int bs_cl_retrieve_error_text_margin_left = 2131362814;
        public static final int bs_cl_retrieve_error_text_margin_top = 2131362815;
        public static final int bs_cl_retrieve_error_text_padding_left = 2131362816;
        public static final int bs_cl_retrieve_error_text_textsize = 2131362817;
        public static final int bs_cl_passwd_linear_btn_width = 2131362851;
        public static final int bs_cl_passwd_linear_btn_margin_top = 2131362852;
        public static final int bs_cl_passwd_btn_width = 2131362853;
        public static final int bs_cl_passwd_btn_margin_top = 2131362854;
        public static final int bs_cl_passwd_btn_margin_botton = 2131362855;
        public static final int bs_cl_grid_item_width = 2131362836;
        public static final int bs_cl_grid_item_height = 2131362837;
        public static final int bs_cl_grid_item_text_height = 2131362838;
        public static final int bs_cl_grid_item_text_width = 2131362839;
        public static final int bs_cl_grid_item_icon_height = 2131362840;
        public static final int bs_cl_grid_item_icon_width = 2131362841;
        public static final int bs_cl_grid_item_text_margin = 2131362842;
        public static final int bs_cl_grid_item_text_margintop = 2131362843;
        public static final int bs_cl_grid_item_text_marginbottom = 2131362844;
        public static final int bs_cl_grid_item_text_textsize = 2131362845;
        public static final int bs_cl_grid_item_text_delete_textsize = 2131362846;
        public static final int bs_cl_grid_item_icon_margintop = 2131362847;
        public static final int bs_cl_grid_item_icon_marginbottom = 2131362848;
        public static final int bs_cl_grid_item_icon_marginleft = 2131362849;
        public static final int bs_cl_grid_item_icon_marginright = 2131362850;
        public static final int bs_cl_main_bottom_line_width = 2131362860;
        public static final int bs_cl_main_bottom_line_height = 2131362861;
        public static final int dp_0;
        public static final int dp_1;
        public static final int dp_10;
        public static final int dp_102;
        public static final int dp_1053;
        public static final int dp_11;
        public static final int dp_110;
        public static final int dp_12;
        public static final int dp_13;
        public static final int dp_130;
        public static final int dp_14;
        public static final int dp_15;
        public static final int dp_16;
        public static final int dp_171;
        public static final int dp_174;
        public static final int dp_18;
        public static final int dp_187;
        public static final int dp_2;
        public static final int dp_20;
        public static final int dp_21;
        public static final int dp_214;
        public static final int dp_22;
        public static final int dp_222;
        public static final int dp_224;
        public static final int dp_23;
        public static final int dp_24;
        public static final int dp_25;
        public static final int dp_256;
        public static final int dp_27;
        public static final int dp_28;
        public static final int dp_3;
        public static final int dp_30;
        public static final int dp_306;
        public static final int dp_32;
        public static final int dp_34;
        public static final int dp_36;
        public static final int dp_4;
        public static final int dp_40;
        public static final int dp_400;
        public static final int dp_43;
        public static final int dp_45;
        public static final int dp_46;
        public static final int dp_48;
        public static final int dp_5;
        public static final int dp_50;
        public static final int dp_52;
        public static final int dp_54;
        public static final int dp_6;
        public static final int dp_60;
        public static final int dp_64;
        public static final int dp_65;
        public static final int dp_7;
        public static final int dp_720;
        public static final int dp_78;
        public static final int dp_8;
        public static final int dp_90;
        public static final int dp_f1;
        public static final int dp_f12;
        public static final int dp_f130;
	

        static {
            dp_0 = 2131361879;
            dp_1 = 2131361880;
            dp_10 = 2131361893;
            dp_102 = 2131361964;
            dp_1053 = 2131362070;
            dp_11 = 2131361894;
            dp_110 = 2131361968;
            dp_12 = 2131361895;
            dp_13 = 2131361897;
            dp_130 = 2131361974;
            dp_14 = 2131361898;
            dp_15 = 2131361899;
            dp_16 = 2131361901;
            dp_171 = 2131362140;
            dp_174 = 2131361980;
            dp_18 = 2131361904;
            dp_187 = 2131361983;
            dp_2 = 2131361882;
            dp_20 = 2131361905;
            dp_21 = 2131361907;
            dp_214 = 2131361991;
            dp_22 = 2131361908;
            dp_222 = 2131362145;
            dp_224 = 2131362146;
            dp_23 = 2131361910;
            dp_24 = 2131361911;
            dp_25 = 2131361912;
            dp_256 = 2131362005;
            dp_27 = 2131361914;
            dp_28 = 2131361915;
            dp_3 = 2131361884;
            dp_30 = 2131361916;
            dp_306 = 2131362015;
            dp_32 = 2131361917;
            dp_34 = 2131361918;
            dp_36 = 2131361920;
            dp_4 = 2131361886;
            dp_40 = 2131361924;
            dp_400 = 2131362033;
            dp_43 = 2131361926;
            dp_45 = 2131361928;
            dp_46 = 2131361929;
            dp_48 = 2131361930;
            dp_5 = 2131361887;
            dp_50 = 2131361931;
            dp_52 = 2131361933;
            dp_54 = 2131361936;
            dp_6 = 2131361889;
            dp_60 = 2131361939;
            dp_64 = 2131361941;
            dp_65 = 2131361942;
            dp_7 = 2131361890;
            dp_720 = 2131362058;
            dp_78 = 2131361949;
            dp_8 = 2131361891;
            dp_90 = 2131361958;
            dp_f1 = 2131361881;
            dp_f12 = 2131361896;
            dp_f130 = 2131361975;
        }
	}


	public static final class anim {
        public static final int app_anim_left_from = 2130968576;
        public static final int app_anim_left_to = 2130968577;
        public static final int app_anim_right_from = 2130968578;
        public static final int app_anim_right_to = 2130968579;
        public static final int bs_wb_popup_enter = 2130968580;
        public static final int bs_wb_popup_exit = 2130968581;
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
        public static final int ytsdk_push_up_in;
        public static final int ytsdk_push_up_out;
        public static final int ytsdk_scalebig = 2130968610;

        static {
            ytsdk_push_up_in = 2130968608;
            ytsdk_push_up_out = 2130968609;
        }
    

        static {
        }
	}


	public static final class array {

        public static final int bs_as_question_array = 2131558402;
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


	public static final class bool {
        public static final int isDebug = 2131623936;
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
        public static final int line_bg_color = 2131296264;
        public static final int meida_loading_shadow_color = 2131296453;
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
        /**
         * 蓝色
         *         <p>
         *         
         */
        public static final int ytsdk_blue = 2131296534;
        public static final int ytsdk_button_color_selector = 2131296643;
        public static final int ytsdk_buy_bg = 2131296540;
        public static final int ytsdk_collects_item_org_price_txt = 2131296613;
        public static final int ytsdk_collects_item_price_txt = 2131296612;
        public static final int ytsdk_collects_item_title_bg = 2131296611;
        public static final int ytsdk_comment_content_textsize = 2131296580;
        public static final int ytsdk_comment_other_textsize = 2131296581;
        public static final int ytsdk_detail_activity_title = 2131296576;
        public static final int ytsdk_detail_bg = 2131296539;
        public static final int ytsdk_detail_center_background = 2131296557;
        public static final int ytsdk_detail_center_shadow = 2131296558;
        public static final int ytsdk_detail_cut_off_rule = 2131296555;
        public static final int ytsdk_detail_evaluate_total = 2131296577;
        public static final int ytsdk_detail_font_shadow = 2131296552;
        public static final int ytsdk_detail_itemnum = 2131296562;
        public static final int ytsdk_detail_lefttime = 2131296563;
        public static final int ytsdk_detail_old_price = 2131296560;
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
        public static final int ytsdk_detail_title_left = 2131296556;
        public static final int ytsdk_dialog_button_fontcolor_selector = 2131296644;
        public static final int ytsdk_dialog_second_bg = 2131296622;
        public static final int ytsdk_global_background = 2131296606;
        public static final int ytsdk_goodslist_title_shadow = 2131296625;
        public static final int ytsdk_item_content_font_color = 2131296594;
        public static final int ytsdk_item_coupon_sure_join_desc_color = 2131296605;
        public static final int ytsdk_item_delivery_checked_font_color = 2131296595;
        public static final int ytsdk_item_replay = 2131296596;
        public static final int ytsdk_item_score = 2131296579;
        public static final int ytsdk_item_title_font_color = 2131296593;
        public static final int ytsdk_logistic_item_list_detail = 2131296619;
        public static final int ytsdk_logustuc_list_shade = 2131296620;
        public static final int ytsdk_myorder_username = 2131296604;
        public static final int ytsdk_myorder_username_selected = 2131296603;
        public static final int ytsdk_navigation_item_text_color = 2131296602;
        public static final int ytsdk_order_step_current = 2131296587;
        public static final int ytsdk_order_step_not_current = 2131296588;
        public static final int ytsdk_red;
        public static final int ytsdk_shop_txt_shade = 2131296621;
        public static final int ytsdk_sure_join_disable_sku = 2131296601;
        public static final int ytsdk_sure_join_next = 2131296600;
        public static final int ytsdk_sure_join_price = 2131296598;
        public static final int ytsdk_sure_join_sku = 2131296599;
        public static final int ytsdk_sure_join_title;
        public static final int ytsdk_taobao_shop_left_side_bg = 2131296614;
        public static final int ytsdk_taobao_shop_right_side_bg = 2131296617;
        public static final int ytsdk_text_red = 2131296541;
        public static final int ytsdk_text_un_foucs_color = 2131296623;
        public static final int ytsdk_tmall_shop_left_side_bg = 2131296615;
        public static final int ytsdk_tmall_shop_right_side_bg = 2131296618;
        /**
         * 天猫红
         *         <p>
         *         
         */
        public static final int ytsdk_tmall_red;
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
        /**
         * 白色
         *         <p>
         *         
         */
        public static final int ytsdk_white;
        public static final int ytsdk_workshopbackgroud = 2131296609;
        /**
         * 黑色
         *         <p>
         *         
         */
        public static final int ytsdk_black;
        public static final int ytsdk_black44;
        public static final int ytsdk_detail_activity_price;
        public static final int ytsdk_detail_buy_shadow;
        public static final int ytsdk_detail_buy_shadow_gray;
        public static final int ytsdk_detail_module_name;
        public static final int ytsdk_detail_original_price_text;
        public static final int ytsdk_detail_original_price_title_text;
        public static final int ytsdk_detail_status_text;
        public static final int ytsdk_detail_tab_unselect;
        public static final int ytsdk_gray;
        public static final int ytsdk_my_address_name;
        /**
         * 橙色
         *         <p>
         *         
         */
        public static final int ytsdk_orange;
        public static final int ytsdk_submit_post_color_selector;

        static {
            ytsdk_black = 2131296532;
            ytsdk_black44 = 2131296583;
            ytsdk_detail_activity_price = 2131296569;
            ytsdk_detail_buy_shadow = 2131296553;
            ytsdk_detail_buy_shadow_gray = 2131296554;
            ytsdk_detail_module_name = 2131296582;
            ytsdk_detail_original_price_text = 2131296570;
            ytsdk_detail_original_price_title_text = 2131296571;
            ytsdk_detail_status_text = 2131296568;
            ytsdk_detail_tab_unselect = 2131296578;
            ytsdk_gray = 2131296535;
            ytsdk_my_address_name = 2131296624;
            ytsdk_orange = 2131296537;
            ytsdk_red = 2131296536;
            ytsdk_submit_post_color_selector = 2131296645;
            ytsdk_sure_join_title = 2131296597;
            ytsdk_tmall_red = 2131296538;
            ytsdk_white = 2131296533;
        }
    

        static {
        }
	}

    public static final class layout {
        public static final int ytsdk_activity_address_edit = 0x7f0300b4;
        public static final int ytsdk_activity_order = 0x7f0300b8;
        public static final int ytsdk_activity_second = 0x7f0300b9;
        public static final int ytsdk_activity_topics = 0x7f0300bb;
        public static final int ytsdk_comments_list_footer = 0x7f0300bd;
        public static final int ytsdk_detail_activity = 0x7f0300c0;
        public static final int ytsdk_detail_activity_comments = 0x7f0300c1;
        public static final int ytsdk_detail_activity_comments_list = 0x7f0300c2;
        public static final int ytsdk_detail_activity_props = 0x7f0300c4;
        public static final int ytsdk_detail_activity_tmall_comments = 0x7f0300c6;
        public static final int ytsdk_detail_scroller_view = 0x7f0300c9;
        public static final int ytsdk_detail_tmall_scroller_view = 0x7f0300cb;
        public static final int ytsdk_dialog_wait_progress = 0x7f0300cd;
        public static final int ytsdk_goodlist_activity_item_framelayout = 0x7f0300d1;
        public static final int ytsdk_item_gallery_topics = 0x7f0300d3;
        public static final int ytsdk_item_listview_logistics = 0x7f0300d4;
        public static final int ytsdk_itemlayout_for_coupon = 0x7f0300d6;
        public static final int ytsdk_itemlayout_for_order = 0x7f0300d8;
        public static final int ytsdk_logistics_detail = 0x7f0300d9;
        public static final int ytsdk_order_submit_activity = 0x7f0300db;
        public static final int ytsdk_order_submit_activity_address = 0x7f0300dc;
        public static final int ytsdk_order_submit_gridview_item = 0x7f0300dd;
        public static final int ytsdk_sure_join = 0x7f0300e2;
        public static final int ytsdk_thememarket_activity = 0x7f0300e3;
        public static final int ytsdk_thememarket_activity_goodsitem = 0x7f0300e4;
        public static final int ytsdk_thememarket_header_gridview = 0x7f0300e6;
        public static final int ytsdk_workshop_activity = 0x7f0300e9;
        // used by the code, with the ids the other R classes give them
        public static final int ytsdk_fragment_topics_style_one = 0x7f0300ce;
        public static final int ytsdk_fragment_topics_style_two = 0x7f0300cf;
        public static final int ytsdk_shop_activity = 0x7f0300df;
        public static final int ytsdk_shop_activity_classify_item = 0x7f0300e0;
        public static final int ytsdk_shop_activity_goods_item = 0x7f0300e1;
        public static final int ytsdk_thememarket_activity_menu = 0x7f0300e5;
    }
}

package com.yunos.tbsdk;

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
}

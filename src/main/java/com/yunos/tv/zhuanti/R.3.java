package com.yunos.tv.zhuanti;

public final class R {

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

	public static final class string {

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

}

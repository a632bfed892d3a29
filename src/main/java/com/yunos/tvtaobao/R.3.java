package com.yunos.tvtaobao;

public final class R {

	public static final class string {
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
		
		
		
		
		
		
		
	}
}

package com.yunos.tvtaobao;

public final class R {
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

	}
}

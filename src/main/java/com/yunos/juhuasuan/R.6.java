package com.yunos.juhuasuan;

public final class R {

    public static final class drawable {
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

    public static final class dimen {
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

    }

}

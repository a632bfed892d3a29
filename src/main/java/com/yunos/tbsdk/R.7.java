package com.yunos.tbsdk;

/*
 * Resource IDs for dimen, color, bool, attr, array and anim.
 */
public final class R {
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
    }
    public static final class dimen {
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
}

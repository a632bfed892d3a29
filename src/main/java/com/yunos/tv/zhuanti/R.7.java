package com.yunos.tv.zhuanti;

public final class R {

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
    }

    public static final class drawable {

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
        public static final int cytz_array_left_down;

        public static final int cytz_array_left_up;

        public static final int cytz_array_right_down;

        public static final int cytz_array_right_up;

        public static final int dialog_bg;

        public static final int cytz_dialog_select;

        public static final int cytz_dialog_select_circle;

        public static final int cytz_fenlei_label;

        // 分类页面左侧焦点
        public static final int cytz_fenlei_sidebar_focus;

        public static final int cytz_fenlei_sidebar_nosekect;

        public static final int cytz_fenlei_sidebar_sekect;

        public static final int cytz_item_selector;

        public static final int cytz_tejia_default_bg;

        public static final int cytz_tejia_default_item;

        public static final int cytz_tejia_white_item_focus;

        public static final int cytz_ui2_goodlist_item_default;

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

}

package com.yunos.juhuasuan;

public final class R {

    public static final class drawable {

        public static final int alert_dialog_back_btn = 0x7f020000;

        public static final int alert_dialog_btn_bg = 0x7f020001;

        public static final int alert_dialog_btn_normal = 0x7f020002;

        public static final int alert_dialog_btn_sel = 0x7f020003;

        public static final int alert_dialog_single_btn_bg = 0x7f020004;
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
}

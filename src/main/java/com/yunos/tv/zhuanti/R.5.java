package com.yunos.tv.zhuanti;

/**
 * Generated resource-id class R; the id constants name views in the layouts.
 */
public final class R {

	public static final class id {
        public static final int detail_goods_relevant_title = 0x7f0c02df;
        public static final int detail_image = 0x7f0c015e;
        public static final int detail_image_view = 0x7f0c015d;
        public static final int detail_item_price;
        public static final int detail_layout_left_scroll = 0x7f0c015a;
        public static final int detail_left_content = 0x7f0c015c;
        public static final int detail_month_sold_layout = 0x7f0c02c4;
        public static final int detail_originalprice = 0x7f0c017e;
        public static final int detail_page_num_text;
        public static final int detail_press_fee = 0x7f0c02c6;
        public static final int detail_prop_desc = 0x7f0c02f5;
        public static final int detail_props = 0x7f0c016b;
        public static final int detail_rating = 0x7f0c02c7;
        public static final int detail_score = 0x7f0c02c9;
        public static final int detail_score_star = 0x7f0c02c8;
        public static final int detail_scroller = 0x7f0c02ba;
        public static final int detail_scrollor_view_container = 0x7f0c02bc;
        public static final int detail_separate_line = 0x7f0c00eb;
        public static final int detail_service_promise = 0x7f0c02cb;
        public static final int detail_service_promise_ll = 0x7f0c02ca;
        public static final int detail_shop_icon = 0x7f0c02d4;
        public static final int detail_shop_index = 0x7f0c02d3;

        public static final int detail_tmall_evaluate_title = 0x7f0c02eb;
        public static final int detail_topic_img = 0x7f0c02e3;
        public static final int fl_item_wrap = 0x7f0c02e2;
        public static final int id_bg = 0x7f0c02f6;
        public static final int id_frl_container = 0x7f0c02e0;
        public static final int id_niv_01 = 0x7f0c02e1;
        public static final int id_gallery_container = 0x7f0c02f7;
        public static final int detail_webview_layout = 0x7f0c02f3;
        public static final int relevant_item_price = 0x7f0c02e5;
        public static final int relevant_item_title = 0x7f0c02e4;
        public static final int detial_coupon_desc = 0x7f0c02c3;
        public static final int detial_month_sold_desc = 0x7f0c02c5;

        public static final int discount = 0x7f0c0308;
        public static final int supplier = 0x7f0c0309;
        public static final int tag = 0x7f0c031b;
        public static final int dialog_text_id;
        public static final int dialog_layout = 0x7f0c031d;
        public static final int mobile_num = 0x7f0c0330;
        public static final int mobile_title = 0x7f0c032f;
        public static final int memo_edit = 0x7f0c0336;
        public static final int memo_title = 0x7f0c0335;
        public static final int jin_e = 0x7f0c0313;
        public static final int title_jin_e = 0x7f0c0312;
        public static final int ll_three = 0x7f0c0315;
        public static final int ll_two = 0x7f0c0311;
        public static final int ll_one = 0x7f0c0310;
        public static final int shu_liang = 0x7f0c0314;
        public static final int line = 0x7f0c01f0;
        public static final int item1 = 0x7f0c0140;
        public static final int item2 = 0x7f0c0141;
        public static final int item3 = 0x7f0c0142;
        public static final int super_parent = 0x7f0c0270;
        public static final int open_collects = 0x7f0c02ae;
        public static final int left_temp = 0x7f0c00d7;
        public static final int right_temp = 0x7f0c00dc;
        public static final int name = 0x7f0c0305;
        public static final int phone_num = 0x7f0c0306;
        public static final int view_one = 0x7f0c0304;
        public static final int time = 0x7f0c0303;
        public static final int set_default = 0x7f0c0307;
        public static final int gotoShop = 0x7f0c030c;
        public static final int indate = 0x7f0c030b;
        public static final int tjb_title = 0x7f0c0333;
        public static final int tjb_checkbox = 0x7f0c0334;
        public static final int tmall_point_checkbox = 0x7f0c0332;
        public static final int tmall_point_title = 0x7f0c0331;
        public static final int submit_layout = 0x7f0c0325;

        public static final int ll_four = 0x7f0c0318;
        public static final int left_line = 0x7f0c0322;
        public static final int no_logistics = 0x7f0c0323;
        public static final int view_line = 0x7f0c0321;
        public static final int logistics_logo = 0x7f0c031e;
        public static final int post_radiogroup = 0x7f0c032c;
        public static final int post_insurance_radiogroup = 0x7f0c032e;
        public static final int post_insurance_title = 0x7f0c032d;
        public static final int submit_line = 0x7f0c033f;
        public static final int order_layout = 0x7f0c033b;
        public static final int order_info_gridview = 0x7f0c033d;
        public static final int realpay_price_layout = 0x7f0c033e;

    	public static final int digitalClock = 0x7f0c00b1;
    	public static final int tip = 0x7f0c009e;
    	public static final int main = 0x7f0c0099;
    	public static final int wifi_image = 0x7f0c00b2;
    	public static final int toast_image = 0x7f0c00b7;
    	public static final int toast_layout = 0x7f0c00b6;
    	public static final int toast_text = 0x7f0c00b8;
    	public static final int set_text = 0x7f0c009d;
    	public static final int shutdown_text = 0x7f0c009c;

    	public static final int title_tv = 0x7f0c00a4;

    	public static final int negativeButton = 0x7f0c00b5;
    	public static final int positiveButton = 0x7f0c00b4;

    	public static final int listcontent = 0x7f0c00ab;

    	public static final int ime_icon = 0x7f0c00aa;
    	public static final int et_key = 0x7f0c00a5;
    	public static final int ime_text_num = 0x7f0c00a9;
    	public static final int ime_grid = 0x7f0c00a6;

    	public static final int validate_root = 0x7f0c00a3;

    	public static final int firstET = 0x7f0c00ad;
    	public static final int secondET = 0x7f0c00ae;
    	public static final int thirdET = 0x7f0c00af;
    	public static final int fourthET = 0x7f0c00b0;

    	public static final int titleDivider=2131492907;

        public static final int goods_name=2131493727;
        public static final int goods_title=2131493692;
        public static final int goods_TextView1=2131493705;
        public static final int goods_TextView2=2131493706;
        public static final int item_coupon_sure_join_desc=2131493735;
        public static final int goods_icon=2131493726;
        public static final int layout_control_wrap=2131493289;
        public static final int main_seekbar=2131493292;
        public static final int tv_time_total=2131493293;

        public static final int view_loading=2131493412;
        public static final int tv_time_current=2131493291;

        public static final int shop_logo_imageview=2131493709;
        public static final int shop_gridview_container=2131493708;

        public static final int right_content=2131493733;
        public static final int shop_classify_textview=2131493725;

        public static final int reserve_price=2131493730;

        public static final int sold=2131493731;
        public static final int rate;

        public static final int shop_classify_imageview=2131493724;
        public static final int price;
    	public static final int new_price;
    	public static final int status;
    public static final int leftSpacer=2131492892;
    public static final int title_template=2131492881;
    public static final int tui_status_progress=2131492918;
    public static final int tui_status_text=2131492919;
    public static final int right=2131492922;

    public static final int icon=2131492882;
    public static final int left=2131492920;

    public static final int manager_list=2131492926;
    public static final int home_layout_id=2131493111;

    public static final int status_listview=2131492967;
    public static final int settings_entry_right_text=2131492913;
    public static final int settings_entry_right_icon=2131492912;
    public static final int settings_entry_right=2131492911;
    public static final int settings_entry_title=2131492914;
    public static final int settings_entry_left=2131492955;
    public static final int left_icon=2131492909;
    public static final int guide_status=2131492927;
    public static final int tui_status_layout=2131492917;

    public static final int loading;
    public static final int real_pay=2131493331;

    public static final int mobile=2131492902;

    public static final int imageStep=2131492899;
    public static final int text=2131493704;
    public static final int navigation=2131492898;

    public static final int tv_time_seek=2131493426;

    public static final int loading_process_dialog_progressBar=2131493413;
    public static final int txt_error_msg=2131493419;

    public static final int media_center=2131493411;
    public static final int title_bian_hao=2131493654;
    public static final int rightSpacer=2131492896;
    public static final int nav_bar=2131492908;

    public static final int original=2131493568;
    public static final int video_title=2131493423;
    public static final int page_num_text;

    public static final int relativeLayout1=2131492900;

    public static final int message=2131492886;
    public static final int item_container;

    public static final int index_status_root=2131492942;
    public static final int index_login_root=2131492944;

    public static final int signup_guide = 2131492959;
    public static final int items_parent;

    public static final int items;

    public static final int pic;

    public static final int jie_su = 2131493658;
    public static final int logistics_num = 2131493664;
    public static final int tvcommendsingle_videomark = 0x7f0c0104;
    public static final int match_description_score =   0x7f0c0355 ;
    public static final int match_description   =      0x7f0c0354 ;
    public static final int mid_comment_tab = 0x7f0c02ef;
    public static final int mid_comment_name = 0x7f0c02f0;
    public static final int good_comment_tab = 0x7f0c02cd;
    public static final int good_comment_name = 0x7f0c02ee;
    public static final int total_comment_count = 0x7f0c02d8;
    public static final int press_score = 0x7f0c02b9;
    public static final int service_score = 0x7f0c02b8;
    public static final int tb_commment_list_container = 0x7f0c02db;

    public static final int workshop_mainLinearLayout=2131493752;
    public static final int workshop_BackgroudImageView=2131493753;
    public static final int workshop_danlei_ScrollView=2131493754;
    public static final int workshop_danlei_workshopIcon=2131493756;
    public static final int workshop_danlei_scrollViewFramelayoutMain=2131493757;
    public static final int workshop_danlei_scrollViewLinearLayout=2131493755;
    public static final int workshop_duolei_rightScrollView=2131493760;
    public static final int workshop_duolei_leftImageView=2131493759;
    public static final int workshop_duolei_scrollViewLinearLayout=2131493761;
    public static final int workshop_duolei_workshopIcon=2131493762;
    public static final int workshop_duolei_scrollViewFramelayoutGoods=2131493763;
    public static final int workshop_duolei_frameLayoutMain=2131493758;
    public static final int workshop_duolei_WorkShopButtonGroup=2131493764;
    public static final int workshop_leimu_zhongwen_textView=2131493765;
    public static final int workshop_leimu_english_textView=2131493766;
    public static final int workshop_col_imageView1=2131493768;
    public static final int workshop_col_imageView2=2131493769;
    public static final int workshop_col_imageView3=2131493770;
    public static final int workshop_Item_Layout=2131493767;

    public static final int detail_right=2131493238;
    public static final int detail_show_split_bar=2131493620;
    public static final int detail_status=2131493566;
    public static final int detail_title=2131493239;
    public static final int detail_title_originalprice=2131493569;
    public static final int detail_view=2131493209;
    public static final int detail_view_pager_id;
    public static final int divider_view=2131493036;
    public static final int dolby_image=2131493425;
    public static final int empty_tip=2131493540;
    public static final int empty_view=2131493723;
    public static final int empty_view_text=2131493074;
    public static final int error_text=2131493025;
    public static final int etRegPassword=2131492905;
    public static final int evaluateinfo_gaodi=2131493207;
    public static final int evaluateinfo_gap=2131493208;
    public static final int evaluateinfo_name=2131493205;
    public static final int evaluateinfo_score=2131493206;
    public static final int feneli_focusFlipgridView;
    public static final int feneli_loading;
    public static final int fenlei_classify_container;
    public static final int fenlei_classify_imageview;
    public static final int fenlei_classify_textview;
    public static final int fenlei_empty_view;
    public static final int fenlei_grid_backgroud_imageview=2131493065;
    public static final int fenlei_grid_goods_imageview;
    public static final int fenlei_grid_item_imageview;
    public static final int fenlei_grid_item_text;
    public static final int fenlei_gridview_container;
    public static final int fenlei_havetab_framelayout=2131493070;
    public static final int fenlei_mainLayout;
    public static final int fenlei_notab_framelayout=2131493077;
    public static final int fenlei_postage_item_imageview;
    public static final int fenlei_top_lay1;
    public static final int fenlei_top_lay2;
    public static final int fenlei_top_lay3;
    public static final int fenlei_top_lay4;
    public static final int flipper=2131493715;
    public static final int focus_flip_gridView;
    public static final int foot=2131493198;
    public static final int fragment_container=2131493277;
    public static final int goodlist_GoodListButtonGroup=2131493628;
    public static final int goodlist_Nodata_ImageView=2131493630;
    public static final int goodlist_bottom_maskImageView=2131493627;
    public static final int goodlist_grid_backgroud_imageview;
    public static final int goodlist_grid_goods_imageview;
    public static final int goodlist_grid_item_imageview;
    public static final int goodlist_grid_item_sold;
    public static final int goodlist_grid_item_text;
    public static final int goodlist_gridview_container=2131493625;
    public static final int goodlist_mainLayout=2131493624;
    public static final int goodlist_menu_backgroud_imageview=2131493632;
    public static final int goodlist_menu_logo_imageview=2131493633;
    public static final int goodlist_menu_logo_text=2131493634;
    public static final int goodlist_postage_item_imageview=2131493631;
    public static final int goodlist_title=2131493629;
    public static final int goodlist_top_maskImageView=2131493626;
    public static final int goodsshopping_grid;
    public static final int goodsshopping_loading;
    public static final int gridview=2131493522;
    public static final int guide_login_btn=2131492932;
    public static final int guide_login_btns=2131492929;
    public static final int guide_login_root=2131492939;
    public static final int guide_login_username=2131492934;
    public static final int guide_login_view=2131492928;
    public static final int guide_next_text=2131492935;
    public static final int guide_placeholder_root=2131492937;
    public static final int guide_qrcode_image=2131492930;
    public static final int guide_signup_btn=2131492933;
    public static final int guide_signup_qrcode=2131492961;
    public static final int guide_signup_text_1=2131492962;
    public static final int guide_signup_text_2=2131492963;
    public static final int guide_stub_login=2131492938;
    public static final int guide_stub_placeholder=2131492936;
    public static final int huabao_loading_bg;
    public static final int huabao_loading_image=2131493103;
    public static final int id_niv_02=2131493606;
    public static final int id_niv_03=2131493607;
    public static final int id_niv_04=2131493608;
    public static final int id_niv_05=2131493609;
    public static final int id_niv_06=2131493610;
    public static final int image=2131493154;
    public static final int image_area=2131493551;
    public static final int image_flow=2131493646;
    public static final int image_icon=2131493645;
    public static final int image_item_id;
    public static final int image_item_layout=2131493101;
    public static final int image_item_text_id;
    public static final int index_root=2131492940;
    public static final int index_stub_login=2131492943;
    public static final int index_stub_status=2131492941;
    public static final int item_backgroud=2131493750;
    public static final int item_dingdan=2131493647;
    public static final int item_img;
    public static final int layout_top=2131493422;
    public static final int linearLayout1=2131492901;
    public static final int listview_layout;
    public static final int location=2131493722;
    public static final int login_confrim_btn=2131492949;
    public static final int login_input_account_edit=2131492946;
    public static final int login_input_account_title=2131492945;
    public static final int login_input_passwd_edit=2131492947;
    public static final int login_msg_text=2131492948;
    public static final int login_title=2131492950;
    public static final int logistics_name=2131493663;
    public static final int main_tvcommendsingle_focus_position_manager;
    public static final int media_error_img_big=2131493418;
    public static final int media_error_img_small=2131493417;
    public static final int mytaobao_layout=2131493541;
    public static final int mytaobao_scroller=2131493542;
    public static final int no_more=2131493557;
    public static final int old_price;
    public static final int order=2131493543;
    public static final int order_data_error=2131493549;
    public static final int order_focus_flip_gridView=2131493547;
    public static final int order_grid=2131493548;
    public static final int order_page_view=2131493668;
    public static final int order_submit_content=2131493670;
    public static final int original_price;
    public static final int parentPanel=2131492879;
    public static final int post_layout=2131493674;
    public static final int post_title=2131493675;
    public static final int prop_1=2131493253;
    public static final int prop_2=2131493254;
    public static final int reserve_price_symbol=2131493729;
    public static final int sale_Price=2131493728;
    public static final int scrollView=2131492885;
    public static final int secure_pay=2131493266;
    public static final int select_dialog_listview=2131492923;
    public static final int setting_signup_qrcode=2131492964;
    public static final int setting_signup_text_1=2131492965;
    public static final int setting_signup_text_2=2131492966;
    public static final int settings_entry_icon=2131492956;
    public static final int settings_entry_sub_title=2131492915;
    public static final int shop_bottom_shadow_area=2131493711;
    public static final int shop_image=2131493751;
    public static final int shop_info=2131493714;
    public static final int shop_name=2131493713;
    public static final int shop_top_shadow_area=2131493710;
    public static final int shopstore_mainLayout=2131493707;
    public static final int signup_guide_root=2131492960;
    public static final int signup_setting=2131492957;
    public static final int signup_setting_root=2131492958;
    public static final int sku_content=2131493732;
    public static final int sku_content_bottomfade=2131493673;
    public static final int sku_content_topfade=2131493672;
    public static final int sms_pay=2131493263;
    public static final int sms_pay_text=2131493264;
    public static final int submit=2131493326;
    public static final int submit_address_area=2131493703;
    public static final int submit_address_city=2131493702;
    public static final int submit_address_detail=2131493700;
    public static final int submit_address_mobile=2131493699;
    public static final int submit_address_province=2131493701;
    public static final int submit_address_username=2131493698;
    public static final int submit_address_view_layout=2131493697;
    public static final int text1=2131492924;
    public static final int thememarket_bottom_shadow_area=2131493741;
    public static final int thememarket_classify_container=2131493742;
    public static final int thememarket_classify_imageview=2131493748;
    public static final int thememarket_classify_textview=2131493749;
    public static final int thememarket_grid_backgroud_imageview=2131493743;
    public static final int thememarket_grid_goods_imageview=2131493744;
    public static final int thememarket_grid_item_imageview=2131493746;
    public static final int thememarket_grid_item_text=2131493747;
    public static final int thememarket_gridview_container=2131493739;
    public static final int thememarket_mainLayout=2131493738;
    public static final int thememarket_postage_item_imageview=2131493745;
    public static final int thememarket_top_img1;
    public static final int thememarket_top_lay2;
    public static final int thememarket_top_lay3;
    public static final int thememarket_top_shadow_area=2131493740;
    public static final int title;
    public static final int title_time=2131493657;
    public static final int topPanel=2131492880;
    public static final int top_shadow_area=2131493523;
    public static final int tui_selector_text=2131492921;
    public static final int tui_status_text_arrow=2131492916;
    public static final int tvBottom=2131492897;
    public static final int tvMsg=2131492904;
    public static final int tvcommend_single_backgroud_imageview;
    public static final int tvcommend_single_goods_imageview;
    public static final int tvcommend_single_item_imageview;
    public static final int tvcommend_single_item_sold;
    public static final int tvcommend_single_item_testview;
    public static final int tvcommend_single_item_text;
    public static final int tvcommendsingle_banner;
    public static final int tvcommendsingle_focusgaller;
    public static final int tvcommendsingle_fullscreen_size_parent;
    public static final int tvcommendsingle_loading;
    public static final int tvcommendsingle_normal_size;
    public static final int tvcommendsingle_normal_size_parent;
    public static final int tvcommendsingle_videodefault;
    public static final int txt_networkspeed=2131493415;
    public static final int txt_percent=2131493414;
    public static final int video;
    public static final int video_definition=2131493424;
    public static final int video_loading;
    public static final int view_error=2131493416;
    public static final int view_pager_id;
    public static final int view_pause=2131493420;
    public static final int view_pause_small=2131493421;
}

}

package com.yunos.tbsdk;

public final class R {

    public static final class id {

        public static final int address_username=0x7f0c01da;

        public static final int address_view;

        public static final int address_view_layout=0x7f0c01d9;

        public static final int alertTitle=0x7f0c0013;

        public static final int alert_dialog_layout=0x7f0c000e;

        public static final int anim_content=0x7f0c0001;

        public static final int anim_icon=0x7f0c0000;

        public static final int app_version;

        public static final int attitude;

        public static final int attitude_score;

        public static final int back_btn=0x7f0c00a7;

        public static final int background;

        public static final int bad_comment_name;

        public static final int bad_comment_tab;

        public static final int bdtRegMobile=0x7f0c0027;

        public static final int bdtRegPassword=0x7f0c002a;

        public static final int bian_hao;

        public static final int block_part_1;

        public static final int block_part_2;

        public static final int block_part_3;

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

        public static final int check_logistics;

        public static final int checkcode_edit;

        public static final int checkcode_image;

        public static final int checkcode_title;

        public static final int checkcode_view;

        public static final int childlock_input=0x7f0c00a0;

        public static final int childlock_lay=0x7f0c009b;

        public static final int childlock_title=0x7f0c009a;

        public static final int classify_container;

        public static final int collect;

        public static final int collect_item_collector_count;

        public static final int collect_item_img;

        public static final int collect_item_price;

        public static final int collect_item_summary;

        public static final int collects_grid;

        public static final int collects_title=0x7f0c02a3;

        public static final int collects_top_shadow_area;

        public static final int comment_bad_list;

        public static final int comment_content;

        public static final int comment_good_list;

        public static final int comment_list;

        public static final int comment_mid_list;

        public static final int comment_right;

        public static final int comment_shop_score=0x7f0c02b6;

        public static final int comment_tab=0x7f0c02ed;

        public static final int comment_time;

        public static final int comment_user;

        public static final int condition;

        public static final int confirm_btn=0x7f0c00a2;

        public static final int content=0x7f0c00b3;

        public static final int contentPanel=0x7f0c0014;

        public static final int coupon;

        public static final int custom=0x7f0c0018;

        public static final int customPanel=0x7f0c0017;

        public static final int delivery_speed;

        public static final int delivery_speed_score;

        public static final int desc_score=0x7f0c02b7;

        public static final int detail;

        public static final int detail_an_view;

        public static final int detail_buy;

        public static final int detail_buy_icon;

        public static final int detail_cart;

        public static final int detail_cart_icon;

        public static final int detail_comment_footer=0x7f0c02b4;

        public static final int detail_comment_listview_container;

        public static final int detail_coupon_laoyut;

        public static final int detail_desc;

        public static final int detail_evaluate_title;

        public static final int detail_fav;

        public static final int detail_fav_icon;

        public static final int detail_fav_name;

        public static final int detail_fav_total;

        public static final int detail_goods_relevant_title;

        public static final int detail_image;

        public static final int detail_image_view;

        public static final int detail_layout_left_scroll;

        public static final int detail_left_content=0x7f0c015c;

        public static final int detail_month_sold_layout;

        public static final int detail_originalprice;

        public static final int detail_press_fee;

        public static final int detail_prop_desc;

        public static final int detail_props;

        public static final int detail_rating;

        public static final int detail_right;

        public static final int detail_score;

        public static final int detail_score_star;

        public static final int detail_scroller;

        public static final int detail_scrollor_view_container;

        public static final int detail_service_promise;

        public static final int detail_service_promise_ll;

        public static final int detail_shop_icon;

        public static final int detail_shop_index;

        public static final int detail_show_split_bar;

        public static final int detail_status;

        public static final int detail_title;

        public static final int detail_title_originalprice;

        public static final int detail_tmall_evaluate_title;

        public static final int detail_topic_img;

        public static final int detail_view;

        public static final int detail_webview_layout;

        public static final int detial_coupon_desc;

        public static final int detial_month_sold_desc;

        public static final int dialog_layout;

        public static final int digitalClock=0x7f0c00b1;

        public static final int discount;

        public static final int divider_view=0x7f0c00ac;

        public static final int dolby_image=0x7f0c0231;

        public static final int empty_tip;

        public static final int empty_view;

        public static final int empty_view_text=0x7f0c00d2;

        public static final int error_text=0x7f0c00a1;

        public static final int etRegPassword=0x7f0c0029;

        public static final int et_key=0x7f0c00a5;

        public static final int evaluateinfo_gaodi=0x7f0c0157;

        public static final int evaluateinfo_gap=0x7f0c0158;

        public static final int evaluateinfo_name=0x7f0c0155;

        public static final int evaluateinfo_score=0x7f0c0156;

        public static final int firstET=0x7f0c00ad;

        public static final int fl_item_wrap;

        public static final int flipper;

        public static final int focus_flip_gridView;

        public static final int foot;

        public static final int fourthET=0x7f0c00b0;

        public static final int fragment_container;

        public static final int good_comment_name;

        public static final int good_comment_tab;

        public static final int goodlist_GoodListButtonGroup;

        public static final int goodlist_Nodata_ImageView;

        public static final int goodlist_bottom_maskImageView=0x7f0c02fb;

        public static final int goodlist_grid_backgroud_imageview;

        public static final int goodlist_grid_goods_imageview;

        public static final int goodlist_grid_item_imageview;

        public static final int goodlist_grid_item_text;

        public static final int goodlist_gridview_container;

        public static final int goodlist_mainLayout;

        public static final int goodlist_menu_backgroud_imageview;

        public static final int goodlist_menu_logo_imageview;

        public static final int goodlist_menu_logo_text;

        public static final int goodlist_postage_item_imageview;

        public static final int goodlist_title;

        public static final int goodlist_top_maskImageView;

        public static final int goods_TextView1=0x7f0c0349;

        public static final int goods_TextView2=0x7f0c034a;

        public static final int goods_icon;

        public static final int goods_name;

        public static final int goods_title;

        public static final int gotoShop;

        public static final int gridview;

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

        public static final int id_bg;

        public static final int id_frl_container;

        public static final int id_gallery_container;

        public static final int id_niv_01;

        public static final int id_niv_02;

        public static final int id_niv_03;

        public static final int id_niv_04;

        public static final int id_niv_05;

        public static final int id_niv_06;

        public static final int image;

        public static final int imageStep=0x7f0c0023;

        public static final int image_area=0x7f0c02af;

        public static final int image_flow;

        public static final int image_icon;

        public static final int ime_grid=0x7f0c00a6;

        public static final int ime_icon=0x7f0c00aa;

        public static final int ime_text_num=0x7f0c00a9;

        public static final int indate;

        public static final int index_login_root=0x7f0c0050;

        public static final int index_root=0x7f0c004c;

        public static final int index_status_root=0x7f0c004e;

        public static final int index_stub_login=0x7f0c004f;

        public static final int index_stub_status=0x7f0c004d;

        public static final int item1=0x7f0c0140;

        public static final int item2=0x7f0c0141;

        public static final int item3=0x7f0c0142;

        public static final int item_backgroud=0x7f0c0376;

        public static final int item_coupon_sure_join_desc;

        public static final int item_dingdan;

        public static final int jie_su;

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
    }
}

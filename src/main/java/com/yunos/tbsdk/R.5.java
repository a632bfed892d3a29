package com.yunos.tbsdk;

/**
 * Generated resource identifiers of <pre>com.yunos.tbsdk</pre>.
 */
public final class R {
	/** Container class for the drawables. */
	public static final class drawable {
		/** drawable/bs_ac_tui_ic_arrow_normal. */
		public static final int bs_ac_tui_ic_arrow_normal=0x7f020032;
		/** drawable/bs_ac_tui_ic_btn_back_focus. */
		public static final int bs_ac_tui_ic_btn_back_focus=0x7f020033;
		/** drawable/bs_ac_tui_ic_btn_back_normal. */
		public static final int bs_ac_tui_ic_btn_back_normal=0x7f020034;
		/** drawable/bs_ac_tui_ic_rightarrow. */
		public static final int bs_ac_tui_ic_rightarrow=0x7f020035;
		/** drawable/bs_ac_tui_ic_selector_leftarrow. */
		public static final int bs_ac_tui_ic_selector_leftarrow=0x7f020036;
		/** drawable/bs_ac_tui_ic_selector_rightarrow. */
		public static final int bs_ac_tui_ic_selector_rightarrow=0x7f020037;
		/** drawable/bs_ac_tui_list_selector_background. */
		public static final int bs_ac_tui_list_selector_background=0x7f020038;
		/** drawable/bs_ac_tui_listview_divider. */
		public static final int bs_ac_tui_listview_divider=0x7f020039;
		/** drawable/bs_ac_tui_window_master_bg. */
		public static final int bs_ac_tui_window_master_bg=0x7f02003a;
		/** drawable/bs_ac_tv_ic_selector_left_focus. */
		public static final int bs_ac_tv_ic_selector_left_focus=0x7f02003b;
		/** drawable/bs_ac_tv_ic_selector_left_normal. */
		public static final int bs_ac_tv_ic_selector_left_normal=0x7f02003c;
		/** drawable/bs_ac_tv_ic_selector_right_focus. */
		public static final int bs_ac_tv_ic_selector_right_focus=0x7f02003d;
		/** drawable/bs_ac_tv_ic_selector_right_normal. */
		public static final int bs_ac_tv_ic_selector_right_normal=0x7f02003e;
		/** drawable/bs_ac_tv_setting_account. */
		public static final int bs_ac_tv_setting_account=0x7f02003f;
		/** drawable/bs_bs_alipay. */
		public static final int bs_bs_alipay=0x7f020040;
		/** drawable/bs_bs_bg. */
		public static final int bs_bs_bg=0x7f020041;
		/** drawable/bs_bs_dialog_btn_normal. */
		public static final int bs_bs_dialog_btn_normal=0x7f020042;
		/** drawable/bs_bs_dialog_btn_pressed. */
		public static final int bs_bs_dialog_btn_pressed=0x7f020043;
		/** drawable/bs_bs_dlg_btn_selector. */
		public static final int bs_bs_dlg_btn_selector=0x7f020044;
		/** drawable/bs_bs_dlg_btn_text_selector. */
		public static final int bs_bs_dlg_btn_text_selector=0x7f020045;
		/** drawable/bs_bs_drawable_dialog_focused_text_color. */
		public static final int bs_bs_drawable_dialog_focused_text_color=0x7f0203e0;
		/** drawable/bs_bs_drawable_dialog_normal_text_color. */
		public static final int bs_bs_drawable_dialog_normal_text_color=0x7f0203e1;
		/** drawable/bs_bs_drawable_dialog_transparent. */
		public static final int bs_bs_drawable_dialog_transparent=0x7f0203df;
		/** drawable/bs_bs_loading_big_01. */
		public static final int bs_bs_loading_big_01=0x7f020046;
		/** drawable/bs_bs_loading_big_02. */
		public static final int bs_bs_loading_big_02=0x7f020047;
		/** drawable/bs_bs_loading_big_03. */
		public static final int bs_bs_loading_big_03=0x7f020048;
		/** drawable/bs_bs_loading_big_04. */
		public static final int bs_bs_loading_big_04=0x7f020049;
		/** drawable/bs_bs_loading_big_05. */
		public static final int bs_bs_loading_big_05=0x7f02004a;
		/** drawable/bs_bs_loading_big_06. */
		public static final int bs_bs_loading_big_06=0x7f02004b;
		/** drawable/bs_bs_loading_big_07. */
		public static final int bs_bs_loading_big_07=0x7f02004c;
		/** drawable/bs_bs_loading_big_08. */
		public static final int bs_bs_loading_big_08=0x7f02004d;
		/** drawable/bs_bs_lock_bg. */
		public static final int bs_bs_lock_bg=0x7f02004e;
		/** drawable/bs_bs_poster_card_select_circle. */
		public static final int bs_bs_poster_card_select_circle=0x7f02004f;
		/** drawable/bs_bs_progress_bar. */
		public static final int bs_bs_progress_bar=0x7f020050;
		/** drawable/bs_bs_qrcode_background. */
		public static final int bs_bs_qrcode_background=0x7f020051;
		/** drawable/bs_bs_qrcode_guide_image. */
		public static final int bs_bs_qrcode_guide_image=0x7f020052;
		/** drawable/bs_bs_yunos_icon. */
		public static final int bs_bs_yunos_icon=0x7f020053;
		/** drawable/bs_cl_btn_back_focus. */
		public static final int bs_cl_btn_back_focus=0x7f020054;
		/** drawable/bs_cl_btn_back_normal. */
		public static final int bs_cl_btn_back_normal=0x7f020055;
		/** drawable/bs_cl_childlock_bg. */
		public static final int bs_cl_childlock_bg=0x7f020056;
		/** drawable/bs_cl_childlock_bg2. */
		public static final int bs_cl_childlock_bg2=0x7f020057;
		/** drawable/bs_cl_childlock_line. */
		public static final int bs_cl_childlock_line=0x7f020058;
		/** drawable/bs_cl_dialog_bg. */
		public static final int bs_cl_dialog_bg=0x7f020059;
		/** drawable/bs_cl_dialog_btn_pressed. */
		public static final int bs_cl_dialog_btn_pressed=0x7f02005a;
		/** drawable/bs_cl_dialog_button_bg. */
		public static final int bs_cl_dialog_button_bg=0x7f02005b;
		/** drawable/bs_cl_dialog_retrieve_passwd_selected. */
		public static final int bs_cl_dialog_retrieve_passwd_selected=0x7f02005c;
		/** drawable/bs_cl_input_box_focus. */
		public static final int bs_cl_input_box_focus=0x7f02005d;
		/** drawable/bs_cl_keyboard_clear. */
		public static final int bs_cl_keyboard_clear=0x7f02005e;
		/** drawable/bs_cl_keyboard_delete. */
		public static final int bs_cl_keyboard_delete=0x7f02005f;
		/** drawable/bs_cl_lock_dialog_bg. */
		public static final int bs_cl_lock_dialog_bg=0x7f020060;
		/** drawable/bs_cl_popup_bg. */
		public static final int bs_cl_popup_bg=0x7f020061;
		/** drawable/bs_cl_poster_card_select_circle. */
		public static final int bs_cl_poster_card_select_circle=0x7f020062;
		/** drawable/bs_cl_retrieve_bg_focus. */
		public static final int bs_cl_retrieve_bg_focus=0x7f020063;
		/** drawable/bs_cl_retrieve_bg_normal. */
		public static final int bs_cl_retrieve_bg_normal=0x7f020064;
		/** drawable/bs_cl_retrieve_button_focus. */
		public static final int bs_cl_retrieve_button_focus=0x7f020065;
		/** drawable/bs_cl_retrieve_button_normal. */
		public static final int bs_cl_retrieve_button_normal=0x7f020066;
		/** drawable/bs_cl_titlebar_bg. */
		public static final int bs_cl_titlebar_bg=0x7f020067;
		/** drawable/bs_cl_toast_left_img. */
		public static final int bs_cl_toast_left_img=0x7f020068;
		/** drawable/bs_cl_tui_ic_ethernet_normal. */
		public static final int bs_cl_tui_ic_ethernet_normal=0x7f020069;
		/** drawable/bs_cl_tui_ic_wlan_normal. */
		public static final int bs_cl_tui_ic_wlan_normal=0x7f02006a;
		/** drawable/bs_cl_tui_ic_wlandisable_normal. */
		public static final int bs_cl_tui_ic_wlandisable_normal=0x7f02006b;
		/** drawable/bs_cl_tui_ic_wlanexception_normal. */
		public static final int bs_cl_tui_ic_wlanexception_normal=0x7f02006c;
		/** drawable/bs_cl_tui_sys_wifi_signal_1. */
		public static final int bs_cl_tui_sys_wifi_signal_1=0x7f02006d;
		/** drawable/bs_cl_tui_sys_wifi_signal_2. */
		public static final int bs_cl_tui_sys_wifi_signal_2=0x7f02006e;
		/** drawable/bs_cl_tui_sys_wifi_signal_3. */
		public static final int bs_cl_tui_sys_wifi_signal_3=0x7f02006f;
		/** drawable/bs_cl_tui_sys_wifi_signal_4. */
		public static final int bs_cl_tui_sys_wifi_signal_4=0x7f020070;
		/** drawable/bs_cl_validate_bg. */
		public static final int bs_cl_validate_bg=0x7f020071;
		/** drawable/bs_cl_validate_error_dialog_bg. */
		public static final int bs_cl_validate_error_dialog_bg=0x7f020072;
		/** drawable/bs_cl_validate_num_bg_focus. */
		public static final int bs_cl_validate_num_bg_focus=0x7f020073;
		/** drawable/bs_cl_validate_password_error. */
		public static final int bs_cl_validate_password_error=0x7f020074;
		/** drawable/bs_cl_validate_password_normal. */
		public static final int bs_cl_validate_password_normal=0x7f020075;
		/** drawable/bs_cl_yunos_icon. */
		public static final int bs_cl_yunos_icon=0x7f020076;
		/** drawable/bs_up_button. */
		public static final int bs_up_button=0x7f020077;
		/** drawable/bs_up_button_background. */
		public static final int bs_up_button_background=0x7f020078;
		/** drawable/bs_up_button_focus. */
		public static final int bs_up_button_focus=0x7f020079;
		/** drawable/bs_up_button_text_color. */
		public static final int bs_up_button_text_color=0x7f02007a;
		/** drawable/bs_up_line. */
		public static final int bs_up_line=0x7f02007b;
		/** drawable/bs_up_panel. */
		public static final int bs_up_panel=0x7f02007c;
		/** drawable/bs_wb_bg. */
		public static final int bs_wb_bg=0x7f02007d;
		/** drawable/bs_wb_ic_launcher. */
		public static final int bs_wb_ic_launcher=0x7f02007e;
		/** drawable/bs_wb_tv_activity_error. */
		public static final int bs_wb_tv_activity_error=0x7f02007f;
		/** drawable/bs_wb_tv_activity_loading. */
		public static final int bs_wb_tv_activity_loading=0x7f020080;
		/** drawable/bs_wb_tv_bg. */
		public static final int bs_wb_tv_bg=0x7f0203de;
		/** drawable/d_tip_3d. */
		public static final int d_tip_3d=0x7f0200a8;
		/** drawable/d_tip_chaoqing. */
		public static final int d_tip_chaoqing=0x7f0200a9;
		/** drawable/d_tip_dubi. */
		public static final int d_tip_dubi=0x7f0200aa;
		/** drawable/d_tip_gaoqing. */
		public static final int d_tip_gaoqing=0x7f0200ab;
		/** drawable/d_tip_jiqing. */
		public static final int d_tip_jiqing=0x7f0200ac;
		/** drawable/d_tip_liuchang. */
		public static final int d_tip_liuchang=0x7f0200ad;
		/** drawable/d_tip_qingxi. */
		public static final int d_tip_qingxi=0x7f0200ae;
		/** drawable/dialog_bg. */
		public static final int dialog_bg=0x7f0200af;
		/** drawable/dialog_btn_bg. */
		public static final int dialog_btn_bg=0x7f0200b0;
		/** drawable/dialog_text_color. */
		public static final int dialog_text_color=0x7f0200b1;
		/** drawable/dialog_validate_btn_bg. */
		public static final int dialog_validate_btn_bg=0x7f0200b2;
		/** drawable/dolby. */
		public static final int dolby=0x7f0200b4;
		/** drawable/dolby_plus. */
		public static final int dolby_plus=0x7f0200b5;
		/** drawable/drawable_transparent. */
		public static final int drawable_transparent=0x7f0203e2;
		/** drawable/dts. */
		public static final int dts=0x7f0200b6;
		/** drawable/dvb_bg_downshadow. */
		public static final int dvb_bg_downshadow=0x7f0200b7;
		/** drawable/dvb_bg_timenow. */
		public static final int dvb_bg_timenow=0x7f0200b8;
		/** drawable/dvb_bg_topshadow. */
		public static final int dvb_bg_topshadow=0x7f0200b9;
		/** drawable/dvb_icon_pause. */
		public static final int dvb_icon_pause=0x7f0200ba;
		/** drawable/dvb_icon_puqing. */
		public static final int dvb_icon_puqing=0x7f0200bb;
		/** drawable/dvb_load_bg01. */
		public static final int dvb_load_bg01=0x7f0200bc;
		/** drawable/dvb_load_bg02. */
		public static final int dvb_load_bg02=0x7f0200bd;
		/** drawable/dvb_load_bg03. */
		public static final int dvb_load_bg03=0x7f0200be;
		/** drawable/edittext_bg. */
		public static final int edittext_bg=0x7f0200bf;
		/** drawable/ic_launcher. */
		public static final int ic_launcher=0x7f0200c1;
		/** drawable/icon_play. */
		public static final int icon_play=0x7f0200c4;
		/** drawable/icon_play_small. */
		public static final int icon_play_small=0x7f0200c5;
		/** drawable/ime_keyboard_key_bg. */
		public static final int ime_keyboard_key_bg=0x7f0200c6;
		/** drawable/loading_point. */
		public static final int loading_point=0x7f0201bc;
		/** drawable/retrieve_edittext_bg. */
		public static final int retrieve_edittext_bg=0x7f0201e1;
		/** drawable/retrieve_passwd_confirmbtn. */
		public static final int retrieve_passwd_confirmbtn=0x7f0201e2;
		/** drawable/seekbar_bg. */
		public static final int seekbar_bg=0x7f0201e3;
		/** drawable/seekbar_progress. */
		public static final int seekbar_progress=0x7f0201e4;
		/** drawable/seekbar_secondprogress. */
		public static final int seekbar_secondprogress=0x7f0201e5;
		/** drawable/statusbar_icon_bluetooth_actived. */
		public static final int statusbar_icon_bluetooth_actived=0x7f0201e6;
		/** drawable/statusbar_icon_bluetooth_normal. */
		public static final int statusbar_icon_bluetooth_normal=0x7f0201e7;
		/** drawable/tui_ic_ethernet_normal. */
		public static final int tui_ic_ethernet_normal=0x7f0201e8;
		/** drawable/tui_ic_ethernetexception. */
		public static final int tui_ic_ethernetexception=0x7f0201e9;
		/** drawable/tui_ic_wlanexception_normal. */
		public static final int tui_ic_wlanexception_normal=0x7f0201ea;
		/** drawable/tui_sys_wifi_signal_1. */
		public static final int tui_sys_wifi_signal_1=0x7f0201eb;
		/** drawable/tui_sys_wifi_signal_2. */
		public static final int tui_sys_wifi_signal_2=0x7f0201ec;
		/** drawable/tui_sys_wifi_signal_3. */
		public static final int tui_sys_wifi_signal_3=0x7f0201ed;
		/** drawable/tui_sys_wifi_signal_4. */
		public static final int tui_sys_wifi_signal_4=0x7f0201ee;
		/** drawable/video_error_big. */
		public static final int video_error_big=0x7f0201ef;
		/** drawable/video_error_small. */
		public static final int video_error_small=0x7f0201f0;
		/** drawable/wifi_display. */
		public static final int wifi_display=0x7f0201f1;
		/** drawable/ytsdk_collect_item_bg. */
		public static final int ytsdk_collect_item_bg=0x7f02026c;
		/** drawable/ytsdk_collect_item_focus. */
		public static final int ytsdk_collect_item_focus=0x7f02026d;
		/** drawable/ytsdk_comment_tab_selector. */
		public static final int ytsdk_comment_tab_selector;
		/** drawable/ytsdk_detail_activity_horizontal_line. */
		public static final int ytsdk_detail_activity_horizontal_line=0x7f02026f;
		/** drawable/ytsdk_detail_activity_vertical_line. */
		public static final int ytsdk_detail_activity_vertical_line=0x7f020270;
		/** drawable/ytsdk_detail_button_focus_shape. */
		public static final int ytsdk_detail_button_focus_shape=0x7f020271;
		/** drawable/ytsdk_detail_button_selector. */
		public static final int ytsdk_detail_button_selector=0x7f020272;
		/** drawable/ytsdk_detail_button_shape. */
		public static final int ytsdk_detail_button_shape;
		/** drawable/ytsdk_detail_buy_selector. */
		public static final int ytsdk_detail_buy_selector=0x7f020274;
		/** drawable/ytsdk_detail_comment_border_focus_shape. */
		public static final int ytsdk_detail_comment_border_focus_shape;
		/** drawable/ytsdk_detail_comment_border_shape. */
		public static final int ytsdk_detail_comment_border_shape=0x7f020276;
		/** drawable/ytsdk_detail_comment_item_shape. */
		public static final int ytsdk_detail_comment_item_shape=0x7f020277;
		/** drawable/ytsdk_detail_comment_shape. */
		public static final int ytsdk_detail_comment_shape=0x7f020278;
		/** drawable/ytsdk_detail_rating_bar. */
		public static final int ytsdk_detail_rating_bar=0x7f020279;
		/** drawable/ytsdk_detail_relevant_shape. */
		public static final int ytsdk_detail_relevant_shape=0x7f02027a;
		/** drawable/ytsdk_detail_relevent_item_selector. */
		public static final int ytsdk_detail_relevent_item_selector=0x7f02027b;
		/** drawable/ytsdk_detail_repeat_x_bg. */
		public static final int ytsdk_detail_repeat_x_bg=0x7f02027c;
		/** drawable/ytsdk_detail_scroll_bg_shape. */
		public static final int ytsdk_detail_scroll_bg_shape;
		/** drawable/ytsdk_detail_tb_listview_selector. */
		public static final int ytsdk_detail_tb_listview_selector=0x7f02027e;
		/** drawable/ytsdk_detail_tmall_button_focus_shape. */
		public static final int ytsdk_detail_tmall_button_focus_shape;
		/** drawable/ytsdk_detail_tmall_button_selector. */
		public static final int ytsdk_detail_tmall_button_selector=0x7f020280;
		/** drawable/ytsdk_icon. */
		public static final int ytsdk_icon=0x7f020281;
		/** drawable/ytsdk_item_focus. */
		public static final int ytsdk_item_focus=0x7f020282;
		/** drawable/ytsdk_item_list_selector. */
		public static final int ytsdk_item_list_selector=0x7f020283;
		/** drawable/ytsdk_logistics_shade. */
		public static final int ytsdk_logistics_shade=0x7f020284;
		/** drawable/ytsdk_navigation_text_selector. */
		public static final int ytsdk_navigation_text_selector=0x7f020285;
		/** drawable/ytsdk_normal. */
		public static final int ytsdk_normal=0x7f020286;
		/** drawable/ytsdk_order_list_shape. */
		public static final int ytsdk_order_list_shape=0x7f020287;
		/** drawable/ytsdk_order_shape. */
		public static final int ytsdk_order_shape=0x7f020288;
		/** drawable/ytsdk_pay_dialog_bg. */
		public static final int ytsdk_pay_dialog_bg=0x7f020289;
		/** drawable/ytsdk_pay_selector. */
		public static final int ytsdk_pay_selector=0x7f02028a;
		/** drawable/ytsdk_rating_star_bar_gray. */
		public static final int ytsdk_rating_star_bar_gray=0x7f02028b;
		/** drawable/ytsdk_rating_star_bar_orange. */
		public static final int ytsdk_rating_star_bar_orange;
		/** drawable/ytsdk_scrollbar. */
		public static final int ytsdk_scrollbar=0x7f02028d;
		/** drawable/ytsdk_secure_pay_focus. */
		public static final int ytsdk_secure_pay_focus=0x7f02028e;
		/** drawable/ytsdk_secure_pay_normal. */
		public static final int ytsdk_secure_pay_normal=0x7f02028f;
		/** drawable/ytsdk_secure_pay_selector. */
		public static final int ytsdk_secure_pay_selector=0x7f020290;
		/** drawable/ytsdk_seg_line. */
		public static final int ytsdk_seg_line=0x7f020291;
		/** drawable/ytsdk_selector_sku_num. */
		public static final int ytsdk_selector_sku_num=0x7f020292;
		/** drawable/ytsdk_selector_sku_num_left. */
		public static final int ytsdk_selector_sku_num_left=0x7f020293;
		/** drawable/ytsdk_selector_sku_num_right. */
		public static final int ytsdk_selector_sku_num_right=0x7f020294;
		/** drawable/ytsdk_selector_sku_text. */
		public static final int ytsdk_selector_sku_text;
		/** drawable/ytsdk_shop_good_item_bg. */
		public static final int ytsdk_shop_good_item_bg=0x7f020296;
		/** drawable/ytsdk_sms_pay_normal. */
		public static final int ytsdk_sms_pay_normal=0x7f020297;
		/** drawable/ytsdk_style_alert_dialog_button_selector. */
		public static final int ytsdk_style_alert_dialog_button_selector=0x7f020298;
		/** drawable/ytsdk_submit_button_selector. */
		public static final int ytsdk_submit_button_selector=0x7f020299;
		/** drawable/ytsdk_submit_post_bg_selector. */
		public static final int ytsdk_submit_post_bg_selector;
		/** drawable/ytsdk_tab_selector. */
		public static final int ytsdk_tab_selector=0x7f02029b;
		/** drawable/ytsdk_text_shape. */
		public static final int ytsdk_text_shape=0x7f02029c;
		/** drawable/ytsdk_topics_default. */
		public static final int ytsdk_topics_default;
		/** drawable/ytsdk_topics_item_focus. */
		public static final int ytsdk_topics_item_focus;
		/** drawable/ytsdk_topics_item_normal. */
		public static final int ytsdk_topics_item_normal;
		/** drawable/ytsdk_touming. */
		public static final int ytsdk_touming;
		/** drawable/ytsdk_tv_zthd_qp_offerfocus. */
		public static final int ytsdk_tv_zthd_qp_offerfocus=0x7f0202a1;
		/** drawable/ytsdk_tv_zthd_sale. */
		public static final int ytsdk_tv_zthd_sale;
		/** drawable/ytsdk_ui2_address_chose. */
		public static final int ytsdk_ui2_address_chose;
		/** drawable/ytsdk_ui2_address_chose_focus. */
		public static final int ytsdk_ui2_address_chose_focus;
		/** drawable/ytsdk_ui2_address_focus. */
		public static final int ytsdk_ui2_address_focus;
		/** drawable/ytsdk_ui2_address_mask. */
		public static final int ytsdk_ui2_address_mask=0x7f0202a6;
		/** drawable/ytsdk_ui2_address_mytaobao. */
		public static final int ytsdk_ui2_address_mytaobao=0x7f0202a7;
		/** drawable/ytsdk_ui2_address_unchose. */
		public static final int ytsdk_ui2_address_unchose;
		/** drawable/ytsdk_ui2_address_unchose_focus. */
		public static final int ytsdk_ui2_address_unchose_focus;
		/** drawable/ytsdk_ui2_collect_view_focus_icon. */
		public static final int ytsdk_ui2_collect_view_focus_icon;
		/** drawable/ytsdk_ui2_common_background. */
		public static final int ytsdk_ui2_common_background;
		/** drawable/ytsdk_ui2_common_goods_default. */
		public static final int ytsdk_ui2_common_goods_default;
		/** drawable/ytsdk_ui2_common_mask_bottom. */
		public static final int ytsdk_ui2_common_mask_bottom=0x7f0202ad;
		/** drawable/ytsdk_ui2_common_mask_top. */
		public static final int ytsdk_ui2_common_mask_top=0x7f0202ae;
		/** drawable/ytsdk_ui2_common_nextbutton_focus. */
		public static final int ytsdk_ui2_common_nextbutton_focus=0x7f0202af;
		/** drawable/ytsdk_ui2_common_nextbutton_normal. */
		public static final int ytsdk_ui2_common_nextbutton_normal=0x7f0202b0;
		/** drawable/ytsdk_ui2_common_nodata_cat. */
		public static final int ytsdk_ui2_common_nodata_cat=0x7f0202b1;
		/** drawable/ytsdk_ui2_coupon_100. */
		public static final int ytsdk_ui2_coupon_100;
		/** drawable/ytsdk_ui2_coupon_50. */
		public static final int ytsdk_ui2_coupon_50;
		/** drawable/ytsdk_ui2_coupon_other. */
		public static final int ytsdk_ui2_coupon_other;
		/** drawable/ytsdk_ui2_detail_button_focus. */
		public static final int ytsdk_ui2_detail_button_focus;
		/** drawable/ytsdk_ui2_detail_cart_focus. */
		public static final int ytsdk_ui2_detail_cart_focus;
		/** drawable/ytsdk_ui2_detail_collect_focus. */
		public static final int ytsdk_ui2_detail_collect_focus;
		/** drawable/ytsdk_ui2_detail_comment_tab_focus. */
		public static final int ytsdk_ui2_detail_comment_tab_focus=0x7f0202b8;
		/** drawable/ytsdk_ui2_detail_comment_tab_unfocus. */
		public static final int ytsdk_ui2_detail_comment_tab_unfocus;
		/** drawable/ytsdk_ui2_detail_relevant_bg_black. */
		public static final int ytsdk_ui2_detail_relevant_bg_black=0x7f0202ba;
		/** drawable/ytsdk_ui2_detail_relevant_focus. */
		public static final int ytsdk_ui2_detail_relevant_focus;
		/** drawable/ytsdk_ui2_detail_relevant_mask. */
		public static final int ytsdk_ui2_detail_relevant_mask=0x7f0202bc;
		/** drawable/ytsdk_ui2_detail_screen_bg. */
		public static final int ytsdk_ui2_detail_screen_bg=0x7f0202bd;
		/** drawable/ytsdk_ui2_detail_scrollbar. */
		public static final int ytsdk_ui2_detail_scrollbar;
		/** drawable/ytsdk_ui2_detail_shop_focus. */
		public static final int ytsdk_ui2_detail_shop_focus;
		/** drawable/ytsdk_ui2_detail_star. */
		public static final int ytsdk_ui2_detail_star=0x7f0202c0;
		/** drawable/ytsdk_ui2_detail_star_focus. */
		public static final int ytsdk_ui2_detail_star_focus=0x7f0202c1;
		/** drawable/ytsdk_ui2_detail_taobao. */
		public static final int ytsdk_ui2_detail_taobao;
		/** drawable/ytsdk_ui2_detail_taobao_focus. */
		public static final int ytsdk_ui2_detail_taobao_focus;
		/** drawable/ytsdk_ui2_detail_taobao_gray. */
		public static final int ytsdk_ui2_detail_taobao_gray;
		/** drawable/ytsdk_ui2_detail_taobao_green. */
		public static final int ytsdk_ui2_detail_taobao_green;
		/** drawable/ytsdk_ui2_detail_taobao_icon. */
		public static final int ytsdk_ui2_detail_taobao_icon;
		/** drawable/ytsdk_ui2_detail_taobao_icon_gray. */
		public static final int ytsdk_ui2_detail_taobao_icon_gray;
		/** drawable/ytsdk_ui2_detail_taobao_icon_green. */
		public static final int ytsdk_ui2_detail_taobao_icon_green;
		/** drawable/ytsdk_ui2_detail_tmall_button. */
		public static final int ytsdk_ui2_detail_tmall_button;
		/** drawable/ytsdk_ui2_detail_tmall_button_focus. */
		public static final int ytsdk_ui2_detail_tmall_button_focus;
		/** drawable/ytsdk_ui2_detail_tmall_button_gray. */
		public static final int ytsdk_ui2_detail_tmall_button_gray;
		/** drawable/ytsdk_ui2_detail_tmall_button_green. */
		public static final int ytsdk_ui2_detail_tmall_button_green;
		/** drawable/ytsdk_ui2_detail_tmall_button_normal. */
		public static final int ytsdk_ui2_detail_tmall_button_normal;
		/** drawable/ytsdk_ui2_detail_tmall_cart_focus. */
		public static final int ytsdk_ui2_detail_tmall_cart_focus;
		/** drawable/ytsdk_ui2_detail_tmall_cart_normal. */
		public static final int ytsdk_ui2_detail_tmall_cart_normal;
		/** drawable/ytsdk_ui2_detail_tmall_collect_focus. */
		public static final int ytsdk_ui2_detail_tmall_collect_focus;
		/** drawable/ytsdk_ui2_detail_tmall_collect_normal. */
		public static final int ytsdk_ui2_detail_tmall_collect_normal;
		/** drawable/ytsdk_ui2_detail_tmall_focus. */
		public static final int ytsdk_ui2_detail_tmall_focus;
		/** drawable/ytsdk_ui2_detail_tmall_icon. */
		public static final int ytsdk_ui2_detail_tmall_icon;
		/** drawable/ytsdk_ui2_detail_tmall_icon_gray. */
		public static final int ytsdk_ui2_detail_tmall_icon_gray;
		/** drawable/ytsdk_ui2_detail_tmall_icon_green. */
		public static final int ytsdk_ui2_detail_tmall_icon_green;
		/** drawable/ytsdk_ui2_detail_tmall_relevant_focus. */
		public static final int ytsdk_ui2_detail_tmall_relevant_focus;
		/** drawable/ytsdk_ui2_detail_tmall_scrollbar. */
		public static final int ytsdk_ui2_detail_tmall_scrollbar;
		/** drawable/ytsdk_ui2_detail_tmall_shop_focus. */
		public static final int ytsdk_ui2_detail_tmall_shop_focus;
		/** drawable/ytsdk_ui2_detail_tmall_shop_normal. */
		public static final int ytsdk_ui2_detail_tmall_shop_normal;
		/** drawable/ytsdk_ui2_detail_tmall_word_bg. */
		public static final int ytsdk_ui2_detail_tmall_word_bg;
		/** drawable/ytsdk_ui2_detail_word_bg. */
		public static final int ytsdk_ui2_detail_word_bg;
		/** drawable/ytsdk_ui2_dialog_bg. */
		public static final int ytsdk_ui2_dialog_bg=0x7f0202dc;
		/** drawable/ytsdk_ui2_dialog_button. */
		public static final int ytsdk_ui2_dialog_button=0x7f0202dd;
		/** drawable/ytsdk_ui2_dialog_button_h. */
		public static final int ytsdk_ui2_dialog_button_h=0x7f0202de;
		/** drawable/ytsdk_ui2_edit_address_left. */
		public static final int ytsdk_ui2_edit_address_left=0x7f0202df;
		/** drawable/ytsdk_ui2_edit_address_right. */
		public static final int ytsdk_ui2_edit_address_right=0x7f0202e0;
		/** drawable/ytsdk_ui2_goodlist_default_image. */
		public static final int ytsdk_ui2_goodlist_default_image;
		/** drawable/ytsdk_ui2_goodlist_free_postage. */
		public static final int ytsdk_ui2_goodlist_free_postage=0x7f0202e2;
		/** drawable/ytsdk_ui2_goodlist_item_bg. */
		public static final int ytsdk_ui2_goodlist_item_bg=0x7f0202e3;
		/** drawable/ytsdk_ui2_goodlist_item_default. */
		public static final int ytsdk_ui2_goodlist_item_default;
		/** drawable/ytsdk_ui2_goodlist_left_focus. */
		public static final int ytsdk_ui2_goodlist_left_focus;
		/** drawable/ytsdk_ui2_goodlist_left_select. */
		public static final int ytsdk_ui2_goodlist_left_select;
		/** drawable/ytsdk_ui2_goodlist_menulogo_bidascend. */
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend;
		/** drawable/ytsdk_ui2_goodlist_menulogo_bidascend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_bidascend_opaque;
		/** drawable/ytsdk_ui2_goodlist_menulogo_biddescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend;
		/** drawable/ytsdk_ui2_goodlist_menulogo_biddescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_biddescend_opaque;
		/** drawable/ytsdk_ui2_goodlist_menulogo_coefpdescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend;
		/** drawable/ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_coefpdescend_opaque;
		/** drawable/ytsdk_ui2_goodlist_menulogo_default. */
		public static final int ytsdk_ui2_goodlist_menulogo_default;
		/** drawable/ytsdk_ui2_goodlist_menulogo_default_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_default_opaque;
		/** drawable/ytsdk_ui2_goodlist_menulogo_ratesumdescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend;
		/** drawable/ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_ratesumdescend_opaque;
		/** drawable/ytsdk_ui2_goodlist_menulogo_saledescend. */
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend;
		/** drawable/ytsdk_ui2_goodlist_menulogo_saledescend_opaque. */
		public static final int ytsdk_ui2_goodlist_menulogo_saledescend_opaque;
		/** drawable/ytsdk_ui2_goods_item_selector. */
		public static final int ytsdk_ui2_goods_item_selector;
		/** drawable/ytsdk_ui2_goodslist_bg. */
		public static final int ytsdk_ui2_goodslist_bg;
		/** drawable/ytsdk_ui2_item_phone_focus. */
		public static final int ytsdk_ui2_item_phone_focus;
		/** drawable/ytsdk_ui2_item_phone_normal. */
		public static final int ytsdk_ui2_item_phone_normal;
		/** drawable/ytsdk_ui2_item_view_bg. */
		public static final int ytsdk_ui2_item_view_bg=0x7f0202f7;
		/** drawable/ytsdk_ui2_loading. */
		public static final int ytsdk_ui2_loading=0x7f0202f8;
		/** drawable/ytsdk_ui2_loading_tb_01. */
		public static final int ytsdk_ui2_loading_tb_01=0x7f0202f9;
		/** drawable/ytsdk_ui2_loading_tb_02. */
		public static final int ytsdk_ui2_loading_tb_02=0x7f0202fa;
		/** drawable/ytsdk_ui2_loading_tb_03. */
		public static final int ytsdk_ui2_loading_tb_03=0x7f0202fb;
		/** drawable/ytsdk_ui2_loading_tb_04. */
		public static final int ytsdk_ui2_loading_tb_04=0x7f0202fc;
		/** drawable/ytsdk_ui2_loading_tb_05. */
		public static final int ytsdk_ui2_loading_tb_05=0x7f0202fd;
		/** drawable/ytsdk_ui2_loading_tb_06. */
		public static final int ytsdk_ui2_loading_tb_06=0x7f0202fe;
		/** drawable/ytsdk_ui2_loading_tb_07. */
		public static final int ytsdk_ui2_loading_tb_07=0x7f0202ff;
		/** drawable/ytsdk_ui2_loading_tb_08. */
		public static final int ytsdk_ui2_loading_tb_08=0x7f020300;
		/** drawable/ytsdk_ui2_logisticd_dot. */
		public static final int ytsdk_ui2_logisticd_dot=0x7f020301;
		/** drawable/ytsdk_ui2_logistics_bg. */
		public static final int ytsdk_ui2_logistics_bg=0x7f020302;
		/** drawable/ytsdk_ui2_logistics_car. */
		public static final int ytsdk_ui2_logistics_car;
		/** drawable/ytsdk_ui2_logistics_line_h. */
		public static final int ytsdk_ui2_logistics_line_h=0x7f020304;
		/** drawable/ytsdk_ui2_logistics_line_v. */
		public static final int ytsdk_ui2_logistics_line_v=0x7f020305;
		/** drawable/ytsdk_ui2_logistics_logo_baishi. */
		public static final int ytsdk_ui2_logistics_logo_baishi;
		/** drawable/ytsdk_ui2_logistics_logo_debang. */
		public static final int ytsdk_ui2_logistics_logo_debang;
		/** drawable/ytsdk_ui2_logistics_logo_dhl. */
		public static final int ytsdk_ui2_logistics_logo_dhl;
		/** drawable/ytsdk_ui2_logistics_logo_ems. */
		public static final int ytsdk_ui2_logistics_logo_ems;
		/** drawable/ytsdk_ui2_logistics_logo_eyoubao. */
		public static final int ytsdk_ui2_logistics_logo_eyoubao;
		/** drawable/ytsdk_ui2_logistics_logo_lianbang. */
		public static final int ytsdk_ui2_logistics_logo_lianbang;
		/** drawable/ytsdk_ui2_logistics_logo_sf. */
		public static final int ytsdk_ui2_logistics_logo_sf;
		/** drawable/ytsdk_ui2_logistics_logo_sto. */
		public static final int ytsdk_ui2_logistics_logo_sto;
		/** drawable/ytsdk_ui2_logistics_logo_tiantian. */
		public static final int ytsdk_ui2_logistics_logo_tiantian;
		/** drawable/ytsdk_ui2_logistics_logo_yuantong. */
		public static final int ytsdk_ui2_logistics_logo_yuantong;
		/** drawable/ytsdk_ui2_logistics_logo_yunda. */
		public static final int ytsdk_ui2_logistics_logo_yunda;
	}
}

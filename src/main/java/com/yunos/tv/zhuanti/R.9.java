package com.yunos.tv.zhuanti;

/**
 * Resource ids of the dimen, color, bool, attr, array and anim types; the ids
 * without an initializer are assigned in the static blocks.
 */
public final class R {

    public static final class dimen {
        public static final int media_top_height=0x7f0a01f4;
        public static final int media_toppause_marginLeft=0x7f0a01f5;
        public static final int media_toppause_marginTop=0x7f0a01f6;
        public static final int media_wifi_height=0x7f0a0204;
        public static final int media_wifi_marginRight=0x7f0a0207;
        public static final int media_wifi_marginTop=0x7f0a0206;
        public static final int media_wifi_width=0x7f0a0205;

        public static final int sp_16=0x7f0a0378;
        public static final int sp_17=0x7f0a0398;
        public static final int sp_18=0x7f0a0379;
        public static final int sp_20=0x7f0a037a;
        public static final int sp_24=0x7f0a037b;
        public static final int sp_25=0x7f0a0399;
        public static final int sp_26=0x7f0a039a;
        public static final int sp_27=0x7f0a039b;
        public static final int sp_30=0x7f0a037d;
        public static final int sp_32=0x7f0a037e;
        public static final int sp_34=0x7f0a037f;
        public static final int sp_40=0x7f0a0381;
        public static final int sp_43=0x7f0a039c;
        public static final int sp_44=0x7f0a039d;
        public static final int sp_46=0x7f0a0382;
        public static final int sp_60=0x7f0a039e;
        /** 字体大小*/
        public static final int tui_text_size_1=0x7f0a01d2;
        public static final int tui_text_size_2=0x7f0a01d3;
        public static final int tui_text_size_3=0x7f0a01d4;
        public static final int tui_text_size_4=0x7f0a01d5;
        public static final int tui_text_size_5=0x7f0a01d6;
        public static final int ytsdk_address_left_padding=0x7f0a03a6;
        public static final int ytsdk_address_right_padding=0x7f0a03a7;
        public static final int ytsdk_address_set_default_margin_bottom=0x7f0a03a5;
        public static final int ytsdk_address_set_default_margin_left=0x7f0a03a3;
        public static final int ytsdk_address_set_default_margin_right=0x7f0a03a4;
        public static final int ytsdk_collect_item_wh=0x7f0a039f;
        public static final int ytsdk_detail_relevant_item_top=0x7f0a03a8;
        public static final int ytsdk_goodlist_item_focus_weitiao=0x7f0a03a0;
        public static final int ytsdk_order_check_logistics_margin_left=0x7f0a03a1;
        public static final int ytsdk_order_check_logistics_margin_right=0x7f0a03a2;

        public static final int cytz_dp_0;

        public static final int cytz_dp_1;
        public static final int cytz_dp_10;
        public static final int cytz_dp_100;
        public static final int cytz_dp_12;
        public static final int cytz_dp_128;
        public static final int cytz_dp_13;
        public static final int cytz_dp_14;
        public static final int cytz_dp_15;
        public static final int cytz_dp_154;
        public static final int cytz_dp_159;
        public static final int cytz_dp_16;
        public static final int cytz_dp_167;
        public static final int cytz_dp_171;
        public static final int cytz_dp_174;
        public static final int cytz_dp_2;

        public static final int cytz_dp_20;
        public static final int cytz_dp_205;
        public static final int cytz_dp_21;
        public static final int cytz_dp_22;
        public static final int cytz_dp_222;
        public static final int cytz_dp_230;
        public static final int cytz_dp_25;
        public static final int cytz_dp_27;
        public static final int cytz_dp_270;
        public static final int cytz_dp_285;
        public static final int cytz_dp_3;

        public static final int cytz_dp_30;
        public static final int cytz_dp_306;
        public static final int cytz_dp_316;
        public static final int cytz_dp_320;
        public static final int cytz_dp_36;
        public static final int cytz_dp_38;
        public static final int cytz_dp_4;

        public static final int cytz_dp_40;
        public static final int cytz_dp_410;
        public static final int cytz_dp_45;
        public static final int cytz_dp_46;
        public static final int cytz_dp_5;
        public static final int cytz_dp_6;

        public static final int cytz_dp_60;
        public static final int cytz_dp_64;
        public static final int cytz_dp_65;
        public static final int cytz_dp_7;

        public static final int cytz_dp_75;
        public static final int cytz_dp_8;
        public static final int cytz_dp_9;
        public static final int cytz_dp_90;


        public static final int cytz_sp_24;
        public static final int cytz_sp_29;

        static {
            cytz_dp_0=0x7f0a022e;
            cytz_dp_1=0x7f0a022f;
            cytz_dp_10=0x7f0a0238;
            cytz_dp_100=0x7f0a026b;
            cytz_dp_12=0x7f0a023a;
            cytz_dp_128=0x7f0a0270;
            cytz_dp_13=0x7f0a023b;
            cytz_dp_14=0x7f0a023c;
            cytz_dp_15=0x7f0a023d;
            cytz_dp_154=0x7f0a0274;
            cytz_dp_159=0x7f0a0276;
            cytz_dp_16=0x7f0a023e;
            cytz_dp_167=0x7f0a0278;
            cytz_dp_171=0x7f0a0279;
            cytz_dp_174=0x7f0a027a;
            cytz_dp_2=0x7f0a0230;
            cytz_dp_20=0x7f0a0241;
            cytz_dp_205=0x7f0a0283;
            cytz_dp_21=0x7f0a0242;
            cytz_dp_22=0x7f0a0243;
            cytz_dp_222=0x7f0a028a;
            cytz_dp_230=0x7f0a028d;
            cytz_dp_25=0x7f0a0245;
            cytz_dp_27=0x7f0a0246;
            cytz_dp_270=0x7f0a0294;
            cytz_dp_285=0x7f0a0297;
            cytz_dp_3=0x7f0a0231;
            cytz_dp_30=0x7f0a0248;
            cytz_dp_306=0x7f0a029c;
            cytz_dp_316=0x7f0a02a0;
            cytz_dp_320=0x7f0a02a1;
            cytz_dp_36=0x7f0a024c;
            cytz_dp_38=0x7f0a024d;
            cytz_dp_4=0x7f0a0232;
            cytz_dp_40=0x7f0a024f;
            cytz_dp_410=0x7f0a02ab;
            cytz_dp_45=0x7f0a0251;
            cytz_dp_46=0x7f0a0252;
            cytz_dp_5=0x7f0a0233;
            cytz_dp_6=0x7f0a0234;
            cytz_dp_60=0x7f0a0259;
            cytz_dp_64=0x7f0a025a;
            cytz_dp_65=0x7f0a025b;
            cytz_dp_7=0x7f0a0235;
            cytz_dp_75=0x7f0a0260;
            cytz_dp_8=0x7f0a0236;
            cytz_dp_9=0x7f0a0237;
            cytz_dp_90=0x7f0a0266;
            cytz_sp_24=0x7f0a02bf;
            cytz_sp_29=0x7f0a02c3;
        }
    }

    public static final class color {
        public static final int bs_ac_tui_text_color_black=0x7f09000b;
        public static final int bs_ac_tui_text_color_grey=0x7f090009;
        public static final int bs_ac_tui_text_color_light=0x7f09000d;
        public static final int bs_ac_tui_text_color_normal=0x7f09000e;
        public static final int bs_ac_tui_text_color_orange=0x7f09000a;
        public static final int bs_ac_tui_text_color_white=0x7f09000c;

        public static final int bs_bs_color_auth_info_title_text=0x7f0900b9;

        public static final int bs_bs_color_auth_mention_title_text=0x7f0900b6;
        public static final int bs_bs_color_auth_success_text=0x7f0900ba;

        public static final int bs_bs_color_dialog_bottm_info_descript_text=0x7f0900b0;

        public static final int bs_bs_color_dialog_bottm_mention_descript_text_1=0x7f0900ae;
        public static final int bs_bs_color_dialog_bottm_mention_descript_text_2=0x7f0900af;
        public static final int bs_bs_color_dialog_bottom_metion=0x7f0900ad;

        public static final int bs_bs_color_dialog_info_descript=0x7f0900ac;

        public static final int bs_bs_color_dialog_title_message=0x7f0900aa;

        public static final int bs_bs_color_dialog_title_money_message=0x7f0900ab;


        public static final int bs_bs_color_paymanager_auth_account_text=0x7f0900b7;
        public static final int bs_bs_color_paymanager_auth_mention_text=0x7f0900b8;
        public static final int bs_bs_color_progress_title_text=0x7f0900b5;

        public static final int bs_bs_color_qrcode_title_descript_text=0x7f0900b2;

        public static final int bs_bs_color_qrcode_title_mention_text=0x7f0900b1;

        public static final int bs_bs_color_toast_descript_text=0x7f0900b4;

        public static final int bs_bs_color_toast_title_text=0x7f0900b3;

        public static final int bs_bs_color_transparent=0x7f0900a9;

        public static final int bs_bs_color_white=0x7f0900a8;

        public static final int bs_cl_color_thirty_trans=0x7f090172;



        /** 背景 */
        public static final int bs_up_background=0x7f090003;
        /** 按钮的focus样式下的阴影颜色 */
        public static final int bs_up_button_focus_shadow_color=0x7f090005;
        /** 按钮的focus样式下的fontColor */
        public static final int bs_up_button_text_focus=0x7f090004;
        /** 按钮的unfocus样式下的fontColor */
        public static final int bs_up_button_text_unfocus=0x7f090006;
        /** 按钮的unfocus样式下的阴影颜色 */
        public static final int bs_up_button_unfocus_shadow_color=0x7f090007;
        /** 更新信息内容的颜色 */
        public static final int bs_up_update_info_color=0x7f090001;
        /** 更新信息内容中间分割线的颜色 */
        public static final int bs_up_update_info_divider=0x7f090002;
        /** 更新内容信息的颜色 */
        public static final int bs_up_update_text_color=0x7f090000;


        public static final int bs_wb_background=0x7f09009e;
        public static final int bs_wb_black=0x7f0900a2;
        public static final int bs_wb_blue=0x7f0900a3;
        public static final int bs_wb_detail_text_color=0x7f0900a6;
        public static final int bs_wb_text_color_tips=0x7f0900a4;
        public static final int bs_wb_title_text_color=0x7f0900a5;
        public static final int bs_wb_transpart=0x7f09009f;
        public static final int bs_wb_tv_bg_color=0x7f0900a7;
        public static final int bs_wb_white=0x7f0900a0;
        public static final int bs_wb_white_shadow=0x7f0900a1;
        public static final int cytz_black=0x7f0900ca;

        public static final int cytz_color_7fffffff=0x7f0900d1;


        public static final int cytz_default_bg_color=0x7f0900d2;
        public static final int cytz_new_price=0x7f0900cf;

        public static final int cytz_original_price=0x7f0900ce;
        public static final int cytz_play_status;

        public static final int cytz_price=0x7f0900cc;

        public static final int cytz_rate=0x7f0900cd;

        public static final int cytz_tejia_bg_color;
        public static final int cytz_white_text_color=0x7f0900c9;




        public static final int line_bg_color=0x7f090008;




        public static final int meida_loading_shadow_color=0x7f0900c5;
        public static final int primary_text_dark=0x7f090180;

        public static final int text_color_white=0x7f0900bb;
        public static final int text_view_color=0x7f090181;
        public static final int transparent=0x7f090085;
        /** 提示框背景 */
        public static final int tui_color_dialog_mask=0x7f0900c8;
        public static final int tui_color_divider_listview=0x7f0900c6;
        public static final int tui_color_progressbar=0x7f0900c7;
        public static final int tui_color_search_gray=0x7f0900c0;
        public static final int tui_color_search_selected=0x7f0900c1;
        public static final int tui_color_search_shadow=0x7f0900c2;
        public static final int tui_text_color_black=0x7f0900c3;
        public static final int tui_text_color_grey=0x7f0900bc;
        public static final int tui_text_color_grey_2=0x7f0900be;
        public static final int tui_text_color_orange=0x7f0900bf;
        public static final int tui_text_color_white=0x7f0900bd;
        public static final int tui_text_shadow_color_blue=0x7f0900c4;
        public static final int ytsdk_Body=0x7f090148;
        public static final int ytsdk_K_black_light_6=0x7f09015f;
        public static final int ytsdk_MainButton=0x7f090149;
        public static final int ytsdk_Title=0x7f09014a;
        public static final int ytsdk_active_price_soldover=0x7f090126;
        public static final int ytsdk_active_price_start=0x7f090127;
        public static final int ytsdk_address_area=0x7f090150;
        public static final int ytsdk_address_detail=0x7f09014f;
        public static final int ytsdk_address_username=0x7f09014e;
        public static final int ytsdk_address_username_current=0x7f09014d;
        public static final int ytsdk_background=0x7f09011e;
        public static final int ytsdk_black=0x7f090114;
        public static final int ytsdk_black44=0x7f090147;
        public static final int ytsdk_blue=0x7f090116;
        public static final int ytsdk_button_color_selector=0x7f090183;
        public static final int ytsdk_buy_bg=0x7f09011c;
        public static final int ytsdk_collects_item_org_price_txt=0x7f090165;
        public static final int ytsdk_collects_item_price_txt=0x7f090164;
        public static final int ytsdk_collects_item_title_bg=0x7f090163;
        public static final int ytsdk_comment_content_textsize=0x7f090144;
        public static final int ytsdk_comment_other_textsize=0x7f090145;

        public static final int ytsdk_detail_activity_price=0x7f090139;
        public static final int ytsdk_detail_activity_title=0x7f090140;
        public static final int ytsdk_detail_bg=0x7f09011b;

        public static final int ytsdk_detail_buy_shadow=0x7f090129;

        public static final int ytsdk_detail_buy_shadow_gray=0x7f09012a;
        public static final int ytsdk_detail_center_background=0x7f09012d;
        public static final int ytsdk_detail_center_shadow=0x7f09012e;

        public static final int ytsdk_detail_cut_off_rule=0x7f09012b;
        public static final int ytsdk_detail_evaluate_total=0x7f090141;

        public static final int ytsdk_detail_font_shadow=0x7f090128;
        public static final int ytsdk_detail_itemnum=0x7f090132;
        public static final int ytsdk_detail_lefttime=0x7f090133;
        public static final int ytsdk_detail_module_name=0x7f090146;
        public static final int ytsdk_detail_old_price=0x7f090130;
        public static final int ytsdk_detail_original_price_text=0x7f09013a;
        public static final int ytsdk_detail_original_price_title_text=0x7f09013b;
        public static final int ytsdk_detail_price=0x7f09012f;
        public static final int ytsdk_detail_qrcode_desc=0x7f090134;
        public static final int ytsdk_detail_qrcode_desc2=0x7f090135;
        public static final int ytsdk_detail_seller_gap=0x7f09013c;
        public static final int ytsdk_detail_seller_gap_diyu=0x7f09013d;
        public static final int ytsdk_detail_seller_gap_diyugaoyu_font=0x7f09013f;
        public static final int ytsdk_detail_seller_gap_gaoyu=0x7f09013e;
        public static final int ytsdk_detail_seller_gapdesc=0x7f090137;
        public static final int ytsdk_detail_seller_name=0x7f090136;
        public static final int ytsdk_detail_sold=0x7f090131;
        public static final int ytsdk_detail_status_text=0x7f090138;
        public static final int ytsdk_detail_tab_unselect=0x7f090142;

        public static final int ytsdk_detail_title_left=0x7f09012c;
        public static final int ytsdk_dialog_button_fontcolor_selector=0x7f090184;
        public static final int ytsdk_dialog_second_bg=0x7f09016e;
        public static final int ytsdk_global_background=0x7f09015e;
        public static final int ytsdk_goodslist_title_shadow=0x7f090171;
        public static final int ytsdk_gray=0x7f090117;
        public static final int ytsdk_item_content_font_color=0x7f090152;
        public static final int ytsdk_item_coupon_sure_join_desc_color=0x7f09015d;
        public static final int ytsdk_item_delivery_checked_font_color=0x7f090153;
        public static final int ytsdk_item_replay=0x7f090154;
        public static final int ytsdk_item_score=0x7f090143;
        public static final int ytsdk_item_title_font_color=0x7f090151;
        public static final int ytsdk_logistic_item_list_detail=0x7f09016b;
        public static final int ytsdk_logustuc_list_shade=0x7f09016c;
        public static final int ytsdk_my_address_name=0x7f090170;
        public static final int ytsdk_myorder_username=0x7f09015c;
        public static final int ytsdk_myorder_username_selected=0x7f09015b;
        public static final int ytsdk_navigation_item_text_color=0x7f09015a;
        public static final int ytsdk_orange=0x7f090119;
        public static final int ytsdk_order_step_current=0x7f09014b;
        public static final int ytsdk_order_step_not_current=0x7f09014c;
        public static final int ytsdk_red=0x7f090118;
        public static final int ytsdk_shop_txt_shade=0x7f09016d;
        public static final int ytsdk_submit_post_color_selector=0x7f090185;
        public static final int ytsdk_sure_join_disable_sku=0x7f090159;
        public static final int ytsdk_sure_join_next=0x7f090158;
        public static final int ytsdk_sure_join_price=0x7f090156;
        public static final int ytsdk_sure_join_sku=0x7f090157;
        public static final int ytsdk_sure_join_title=0x7f090155;
        public static final int ytsdk_taobao_shop_left_side_bg=0x7f090166;
        public static final int ytsdk_taobao_shop_right_side_bg=0x7f090169;
        public static final int ytsdk_text_red=0x7f09011d;
        public static final int ytsdk_text_un_foucs_color=0x7f09016f;
        public static final int ytsdk_tmall_red=0x7f09011a;
        public static final int ytsdk_tmall_shop_left_side_bg=0x7f090167;
        public static final int ytsdk_tmall_shop_right_side_bg=0x7f09016a;
        public static final int ytsdk_transparent=0x7f090160;
        public static final int ytsdk_tui_color_dialog_mask=0x7f090125;
        public static final int ytsdk_tui_color_divider_listview=0x7f090123;
        public static final int ytsdk_tui_color_progressbar=0x7f090124;
        public static final int ytsdk_tui_text_color_grey=0x7f09011f;
        public static final int ytsdk_tui_text_color_grey_2=0x7f090121;
        public static final int ytsdk_tui_text_color_orange=0x7f090122;
        public static final int ytsdk_tui_text_color_white=0x7f090120;
        public static final int ytsdk_txt_b8a6a8=0x7f090168;
        public static final int ytsdk_ui2_detail_bg=0x7f090162;
        public static final int ytsdk_white=0x7f090115;
        public static final int ytsdk_workshopbackgroud=0x7f090161;

        static {
            cytz_play_status=0x7f0900cb;
            cytz_tejia_bg_color=0x7f0900d0;
        }
    }
    public static final class bool{
        /** 调试总开关 */
        public static final int isDebug=0x7f0e0000;
    }
    public static final class attr{
        public static final int alertDialogButtonGroupStyle=0x7f010023;
        public static final int alertDialogCenterButtons=0x7f010024;

        public static final int alertDialogStyle=0x7f010022;
        public static final int alertDialogTheme=0x7f010025;
        /** 动画持续时间 */
        public static final int animDuraction=0x7f010027;
        public static final int auto_hide=0x7f010035;
        public static final int border_color=0x7f010038;
        public static final int border_width=0x7f010037;
        public static final int bottomBright=0x7f010018;
        public static final int bottomDark=0x7f010014;
        public static final int bottomMedium=0x7f010019;
        public static final int centerBright=0x7f010017;
        public static final int centerDark=0x7f010013;
        public static final int centerMedium=0x7f01001a;
        public static final int cornerRadius=0x7f010034;
        public static final int corner_radius=0x7f010036;
        public static final int detail=0x7f01003c;
        public static final int enlarged=0x7f010005;
        /** 浮层的高度 */
        public static final int floatHeight=0x7f01002a;
        /** 空白框下边距 */
        public static final int floatMarginBottom=0x7f01002e;
        /** 空白框左边距 */
        public static final int floatMarginLeft=0x7f01002b;
        /** 空白框右边距 */
        public static final int floatMarginRight=0x7f01002d;
        /** 空白框上边距 */
        public static final int floatMarginTop=0x7f01002c;
        /** 空白框下内边距 */
        public static final int floatPaddingBottom=0x7f010032;
        /** 空白框左内边距 */
        public static final int floatPaddingLeft=0x7f01002f;
        /** 空白框右内边距 */
        public static final int floatPaddingRight=0x7f010031;
        /** 空白框上内边距 */
        public static final int floatPaddingTop=0x7f010030;
        /** 浮层的宽度 */
        public static final int floatWidth=0x7f010029;
        public static final int fullBright=0x7f010015;
        public static final int fullDark=0x7f010011;
        public static final int horizontalListViewStyle=0x7f010003;
        public static final int horizontalProgressLayout=0x7f010021;
        public static final int iconPreferenceScreenStyle=0x7f010002;
        public static final int image=0x7f01003d;
        public static final int image_src=0x7f010006;
        public static final int isFirstHasFocus=0x7f01003e;
        public static final int layout=0x7f01001b;
        public static final int listItemLayout=0x7f01001f;
        public static final int listLayout=0x7f01001c;
        public static final int multiChoiceItemLayout=0x7f01001d;
        public static final int mutate_background=0x7f010039;
        public static final int numberIndicatorStyle=0x7f010004;
        public static final int oval=0x7f01003a;
        public static final int progressLayout=0x7f010020;
        public static final int rightTextStatusPreferenceStyle=0x7f010001;
        public static final int singleChoiceItemLayout=0x7f01001e;


        public static final int scaleAlign=0x7f010026;

        public static final int selectorPreferenceStyle=0x7f010000;
        public static final int shadeBottomHeight=0x7f010042;
        public static final int shadeColor=0x7f010040;
        public static final int shadeTopHeight=0x7f010041;
        public static final int src=0x7f010033;
        public static final int status_text=0x7f010009;
        public static final int sub_title_text=0x7f010008;
        public static final int title=0x7f01003b;
        public static final int title_text=0x7f010007;
        public static final int topBright=0x7f010016;
        public static final int topDark=0x7f010012;
        public static final int topSpace=0x7f010028;
        public static final int waitdialogshow=0x7f01003f;
    }

    public static final class array {
        /** 问答配置数组 */
        public static final int bs_as_question_array=0x7f0d0002;
    }
    public static final class anim{
        public static final int app_anim_left_from=0x7f040000;
        public static final int app_anim_left_to=0x7f040001;
        public static final int app_anim_right_from=0x7f040002;
        public static final int app_anim_right_to=0x7f040003;
        /** web browser 动画 */
        public static final int bs_wb_popup_enter=0x7f040004;
        public static final int bs_wb_popup_exit=0x7f040005;

        public static final int cytz_alpha_in;

        public static final int cytz_alpha_out;



        /** 对话框动画 */
        public static final int tui_alert_dialog_enter=0x7f040013;
        public static final int tui_alert_dialog_exit=0x7f040014;
        public static final int ytsdk_app_anim_right=0x7f040018;
        public static final int ytsdk_collects_top_shadow_appear_anim=0x7f040019;
        public static final int ytsdk_collects_top_shadow_disappear_anim=0x7f04001a;
        public static final int ytsdk_load_animation=0x7f04001b;
        public static final int ytsdk_page_first_goods_anim=0x7f04001c;
        public static final int ytsdk_page_last_goods_anim=0x7f04001d;
        public static final int ytsdk_popup_enter=0x7f04001e;
        public static final int ytsdk_popup_exit=0x7f04001f;
        public static final int ytsdk_push_up_in=0x7f040020;
        public static final int ytsdk_push_up_out=0x7f040021;
        public static final int ytsdk_scalebig=0x7f040022;

        static {
            cytz_alpha_in=0x7f040006;
            cytz_alpha_out=0x7f040007;
        }
    }
}

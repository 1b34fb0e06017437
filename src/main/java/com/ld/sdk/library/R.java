package com.ld.sdk.library;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int ld_user_center_dialog_bottom_in = 0x7f01000c;

        public static final int ld_user_center_dialog_bottom_out = 0x7f01000d;

        public static final int ld_user_center_dialog_left_in = 0x7f01000e;

        public static final int ld_user_center_dialog_left_out = 0x7f01000f;
    }

    public static final class attr {
        private attr() {}

        public static final int behindOffset = 0x7f020039;

        public static final int behindScrollScale = 0x7f02003a;

        public static final int behindWidth = 0x7f02003b;

        public static final int fadeDegree = 0x7f02007a;

        public static final int fadeEnabled = 0x7f02007b;

        public static final int metro_divider = 0x7f0200b3;

        public static final int mode = 0x7f0200b4;

        public static final int selectorDrawable = 0x7f0200d7;

        public static final int selectorEnabled = 0x7f0200d8;

        public static final int shadowDrawable = 0x7f0200d9;

        public static final int shadowWidth = 0x7f0200da;

        public static final int text_size = 0x7f0200fe;

        public static final int touchModeAbove = 0x7f020119;

        public static final int touchModeBehind = 0x7f02011a;

        public static final int viewAbove = 0x7f020120;

        public static final int viewBehind = 0x7f020121;
    }

    public static final class color {
        private color() {}

        public static final int C_666666 = 0x7f040000;

        public static final int account_bk = 0x7f04001b;

        public static final int account_text = 0x7f04001c;

        public static final int account_title = 0x7f04001d;

        public static final int blue_color = 0x7f040024;

        public static final int default_bg_color_gray = 0x7f04002d;

        public static final int default_yellow_color = 0x7f04002e;

        public static final int frame_color = 0x7f040037;

        public static final int framlaylout_color = 0x7f040038;

        public static final int kkk_area_pickerview_bg_topbar = 0x7f040048;

        public static final int kkk_area_pickerview_timebtn_nor = 0x7f040049;

        public static final int kkk_area_pickerview_timebtn_pre = 0x7f04004a;

        public static final int kkk_area_pickerview_topbar_title = 0x7f04004b;

        public static final int kkk_area_pickerview_wheelview_textcolor_center = 0x7f04004c;

        public static final int kkk_area_pickerview_wheelview_textcolor_divider = 0x7f04004d;

        public static final int kkk_area_pickerview_wheelview_textcolor_out = 0x7f04004e;

        public static final int kkk_bg_color = 0x7f04004f;

        public static final int kkk_gift_state_off = 0x7f040050;

        public static final int kkk_gonelue_nav = 0x7f040051;

        public static final int kkk_gonelue_nav_pressed = 0x7f040052;

        public static final int kkk_line = 0x7f040053;

        public static final int kkk_transparent = 0x7f040054;

        public static final int kkk_white = 0x7f040055;

        public static final int layout_bg_color = 0x7f040056;

        public static final int layout_stroke_color = 0x7f040057;

        public static final int ld_button_color = 0x7f040058;

        public static final int ld_change_account_number_selector = 0x7f040059;

        public static final int ld_default_yellow_pressed_white = 0x7f04005a;

        public static final int ld_line = 0x7f04005b;

        public static final int ld_title_text_color = 0x7f04005c;

        public static final int ld_translucent_color = 0x7f04005d;

        public static final int ld_yellow = 0x7f04005e;

        public static final int level_two_title_color = 0x7f04005f;

        public static final int new_text_color = 0x7f040074;

        public static final int new_yellow = 0x7f040075;

        public static final int port_level_two_title_color = 0x7f040078;

        public static final int port_special_text_color = 0x7f040079;

        public static final int pressed_yellow_color = 0x7f04007a;

        public static final int special_text_color = 0x7f040089;

        public static final int two_title = 0x7f040092;

        public static final int white = 0x7f040093;
    }

    public static final class dimen {
        private dimen() {}

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050060;

        public static final int ld_base_layout_height = 0x7f050069;

        public static final int ld_base_layout_width = 0x7f05006a;

        public static final int ld_dp_1 = 0x7f05006b;

        public static final int ld_dp_10 = 0x7f05006c;

        public static final int ld_dp_100 = 0x7f05006d;

        public static final int ld_dp_105 = 0x7f05006e;

        public static final int ld_dp_11 = 0x7f05006f;

        public static final int ld_dp_110 = 0x7f050070;

        public static final int ld_dp_115 = 0x7f050071;

        public static final int ld_dp_12 = 0x7f050072;

        public static final int ld_dp_13 = 0x7f050073;

        public static final int ld_dp_130 = 0x7f050074;

        public static final int ld_dp_14 = 0x7f050075;

        public static final int ld_dp_140 = 0x7f050076;

        public static final int ld_dp_15 = 0x7f050077;

        public static final int ld_dp_16 = 0x7f050078;

        public static final int ld_dp_160 = 0x7f050079;

        public static final int ld_dp_17 = 0x7f05007a;

        public static final int ld_dp_18 = 0x7f05007b;

        public static final int ld_dp_180 = 0x7f05007c;

        public static final int ld_dp_19 = 0x7f05007d;

        public static final int ld_dp_2 = 0x7f05007e;

        public static final int ld_dp_20 = 0x7f05007f;

        public static final int ld_dp_21 = 0x7f050080;

        public static final int ld_dp_22 = 0x7f050081;

        public static final int ld_dp_23 = 0x7f050082;

        public static final int ld_dp_230 = 0x7f050083;

        public static final int ld_dp_24 = 0x7f050084;

        public static final int ld_dp_240 = 0x7f050085;

        public static final int ld_dp_25 = 0x7f050086;

        public static final int ld_dp_250 = 0x7f050087;

        public static final int ld_dp_26 = 0x7f050088;

        public static final int ld_dp_27 = 0x7f050089;

        public static final int ld_dp_270 = 0x7f05008a;

        public static final int ld_dp_28 = 0x7f05008b;

        public static final int ld_dp_280 = 0x7f05008c;

        public static final int ld_dp_29 = 0x7f05008d;

        public static final int ld_dp_290 = 0x7f05008e;

        public static final int ld_dp_3 = 0x7f05008f;

        public static final int ld_dp_30 = 0x7f050090;

        public static final int ld_dp_300 = 0x7f050091;

        public static final int ld_dp_31 = 0x7f050092;

        public static final int ld_dp_32 = 0x7f050093;

        public static final int ld_dp_33 = 0x7f050094;

        public static final int ld_dp_34 = 0x7f050095;

        public static final int ld_dp_35 = 0x7f050096;

        public static final int ld_dp_36 = 0x7f050097;

        public static final int ld_dp_360 = 0x7f050098;

        public static final int ld_dp_37 = 0x7f050099;

        public static final int ld_dp_38 = 0x7f05009a;

        public static final int ld_dp_39 = 0x7f05009b;

        public static final int ld_dp_4 = 0x7f05009c;

        public static final int ld_dp_40 = 0x7f05009d;

        public static final int ld_dp_400 = 0x7f05009e;

        public static final int ld_dp_41 = 0x7f05009f;

        public static final int ld_dp_42 = 0x7f0500a0;

        public static final int ld_dp_43 = 0x7f0500a1;

        public static final int ld_dp_44 = 0x7f0500a2;

        public static final int ld_dp_45 = 0x7f0500a3;

        public static final int ld_dp_46 = 0x7f0500a4;

        public static final int ld_dp_47 = 0x7f0500a5;

        public static final int ld_dp_48 = 0x7f0500a6;

        public static final int ld_dp_49 = 0x7f0500a7;

        public static final int ld_dp_5 = 0x7f0500a8;

        public static final int ld_dp_50 = 0x7f0500a9;

        public static final int ld_dp_500 = 0x7f0500aa;

        public static final int ld_dp_51 = 0x7f0500ab;

        public static final int ld_dp_52 = 0x7f0500ac;

        public static final int ld_dp_53 = 0x7f0500ad;

        public static final int ld_dp_54 = 0x7f0500ae;

        public static final int ld_dp_55 = 0x7f0500af;

        public static final int ld_dp_56 = 0x7f0500b0;

        public static final int ld_dp_57 = 0x7f0500b1;

        public static final int ld_dp_58 = 0x7f0500b2;

        public static final int ld_dp_59 = 0x7f0500b3;

        public static final int ld_dp_6 = 0x7f0500b4;

        public static final int ld_dp_60 = 0x7f0500b5;

        public static final int ld_dp_61 = 0x7f0500b6;

        public static final int ld_dp_62 = 0x7f0500b7;

        public static final int ld_dp_63 = 0x7f0500b8;

        public static final int ld_dp_64 = 0x7f0500b9;

        public static final int ld_dp_65 = 0x7f0500ba;

        public static final int ld_dp_66 = 0x7f0500bb;

        public static final int ld_dp_67 = 0x7f0500bc;

        public static final int ld_dp_68 = 0x7f0500bd;

        public static final int ld_dp_69 = 0x7f0500be;

        public static final int ld_dp_7 = 0x7f0500bf;

        public static final int ld_dp_70 = 0x7f0500c0;

        public static final int ld_dp_71 = 0x7f0500c1;

        public static final int ld_dp_72 = 0x7f0500c2;

        public static final int ld_dp_73 = 0x7f0500c3;

        public static final int ld_dp_74 = 0x7f0500c4;

        public static final int ld_dp_75 = 0x7f0500c5;

        public static final int ld_dp_76 = 0x7f0500c6;

        public static final int ld_dp_77 = 0x7f0500c7;

        public static final int ld_dp_78 = 0x7f0500c8;

        public static final int ld_dp_79 = 0x7f0500c9;

        public static final int ld_dp_8 = 0x7f0500ca;

        public static final int ld_dp_80 = 0x7f0500cb;

        public static final int ld_dp_81 = 0x7f0500cc;

        public static final int ld_dp_82 = 0x7f0500cd;

        public static final int ld_dp_83 = 0x7f0500ce;

        public static final int ld_dp_84 = 0x7f0500cf;

        public static final int ld_dp_85 = 0x7f0500d0;

        public static final int ld_dp_9 = 0x7f0500d1;

        public static final int ld_sp_10 = 0x7f0500d2;

        public static final int ld_sp_11 = 0x7f0500d3;

        public static final int ld_sp_12 = 0x7f0500d4;

        public static final int ld_sp_13 = 0x7f0500d5;

        public static final int ld_sp_14 = 0x7f0500d6;

        public static final int ld_sp_15 = 0x7f0500d7;

        public static final int ld_sp_16 = 0x7f0500d8;

        public static final int ld_sp_17 = 0x7f0500d9;

        public static final int ld_sp_18 = 0x7f0500da;

        public static final int ld_sp_19 = 0x7f0500db;

        public static final int ld_sp_20 = 0x7f0500dc;

        public static final int ld_sp_7 = 0x7f0500dd;

        public static final int ld_sp_8 = 0x7f0500de;

        public static final int ld_sp_9 = 0x7f0500df;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ld_333333_button_bg = 0x7f06005d;

        public static final int ld_333333_button_fillet_bg = 0x7f06005e;

        public static final int ld_999999_button_bg = 0x7f06005f;

        public static final int ld_accept_checkbox = 0x7f060060;

        public static final int ld_account_list_item_right_bg = 0x7f060061;

        public static final int ld_account_login_et_clear = 0x7f060062;

        public static final int ld_account_msg_bg = 0x7f060063;

        public static final int ld_agreement_shape = 0x7f060064;

        public static final int ld_already_complete_button_bg = 0x7f060065;

        public static final int ld_base_dialog_close_img = 0x7f060066;

        public static final int ld_base_layout_bg = 0x7f060067;

        public static final int ld_blue_shape = 0x7f060068;

        public static final int ld_bubble_left_bg = 0x7f060069;

        public static final int ld_bubble_right_bg = 0x7f06006a;

        public static final int ld_bubble_tips_left_bg = 0x7f06006b;

        public static final int ld_bubble_tips_right_bg = 0x7f06006c;

        public static final int ld_button_bg = 0x7f06006d;

        public static final int ld_button_bg_while = 0x7f06006e;

        public static final int ld_button_bg_yellow = 0x7f06006f;

        public static final int ld_button_bg_yellow_active = 0x7f060070;

        public static final int ld_button_gray_stroke_bg = 0x7f060071;

        public static final int ld_button_gray_stroke_white_sold_bg = 0x7f060072;

        public static final int ld_button_yellow_bg = 0x7f060073;

        public static final int ld_button_yellow_corners_bg = 0x7f060074;

        public static final int ld_button_yellow_no_solid_bg = 0x7f060075;

        public static final int ld_button_yellow_stroke_bg = 0x7f060076;

        public static final int ld_cancel_button_corners_bg = 0x7f060077;

        public static final int ld_charge_close_img = 0x7f060078;

        public static final int ld_charge_item_layout_bg = 0x7f060079;

        public static final int ld_charge_layout_bg = 0x7f06007a;

        public static final int ld_charge_select_default = 0x7f06007b;

        public static final int ld_charge_selected = 0x7f06007c;

        public static final int ld_charge_way_select_bg = 0x7f06007d;

        public static final int ld_contact_service = 0x7f06007e;

        public static final int ld_contact_service_bg = 0x7f06007f;

        public static final int ld_content_bk = 0x7f060080;

        public static final int ld_content_bk_mid = 0x7f060081;

        public static final int ld_coupon_bg = 0x7f060082;

        public static final int ld_coupon_item_check_bg = 0x7f060083;

        public static final int ld_coupon_item_checked_bg = 0x7f060084;

        public static final int ld_coupon_left_top_grey_bg = 0x7f060085;

        public static final int ld_coupon_left_top_orange_bg = 0x7f060086;

        public static final int ld_coupon_left_top_purple_bg = 0x7f060087;

        public static final int ld_coupon_left_top_red_bg = 0x7f060088;

        public static final int ld_default_avatar = 0x7f060089;

        public static final int ld_dialog_base_back_img = 0x7f06008a;

        public static final int ld_dialog_base_bg = 0x7f06008b;

        public static final int ld_dialog_base_bg1 = 0x7f06008c;

        public static final int ld_dialog_base_bg2 = 0x7f06008d;

        public static final int ld_dialog_base_bottom_bg = 0x7f06008e;

        public static final int ld_dialog_base_close_img = 0x7f06008f;

        public static final int ld_dialog_base_edittext_bg = 0x7f060090;

        public static final int ld_dialog_base_edittext_error_bg = 0x7f060091;

        public static final int ld_dialog_bg = 0x7f060092;

        public static final int ld_dialog_big_close_click_img = 0x7f060093;

        public static final int ld_dialog_big_close_img = 0x7f060094;

        public static final int ld_dialog_big_close_img_selector = 0x7f060095;

        public static final int ld_dialog_blue_fillet_bg = 0x7f060096;

        public static final int ld_dialog_btn_bg = 0x7f060097;

        public static final int ld_dialog_clear_btn_bg = 0x7f060098;

        public static final int ld_dialog_close = 0x7f060099;

        public static final int ld_dialog_edittext_bg = 0x7f06009a;

        public static final int ld_dialog_msg_item_time_bg = 0x7f06009b;

        public static final int ld_dialog_msg_top_bg = 0x7f06009c;

        public static final int ld_dialog_tips_ldq_bg = 0x7f06009d;

        public static final int ld_dialog_top_yellow_fillet_bg = 0x7f06009e;

        public static final int ld_dialog_white_bg = 0x7f06009f;

        public static final int ld_dialog_white_bottom_bg = 0x7f0600a0;

        public static final int ld_dialog_white_fillet_bg = 0x7f0600a1;

        public static final int ld_dot_red = 0x7f0600a2;

        public static final int ld_dot_red_trans = 0x7f0600a3;

        public static final int ld_download_progressbar_mini = 0x7f0600a4;

        public static final int ld_download_progressbar_yellow = 0x7f0600a5;

        public static final int ld_downloading_progressbar_mini = 0x7f0600a6;

        public static final int ld_drag_bg = 0x7f0600a7;

        public static final int ld_edittext_cursor = 0x7f0600a8;

        public static final int ld_edittext_cursor_color = 0x7f0600a9;

        public static final int ld_fillet_white_solid_bg = 0x7f0600aa;

        public static final int ld_float_view_icon_default = 0x7f0600ab;

        public static final int ld_float_view_icon_default_half = 0x7f0600ac;

        public static final int ld_float_view_icon_hide_left = 0x7f0600ad;

        public static final int ld_float_view_icon_hide_right = 0x7f0600ae;

        public static final int ld_float_view_icon_hide_top = 0x7f0600af;

        public static final int ld_float_view_icon_touch = 0x7f0600b0;

        public static final int ld_gray_fillet_shape = 0x7f0600b1;

        public static final int ld_gray_shape = 0x7f0600b2;

        public static final int ld_green_shape = 0x7f0600b3;

        public static final int ld_grey_fillet_bg = 0x7f0600b4;

        public static final int ld_hide_ball_img = 0x7f0600b5;

        public static final int ld_hide_ball_img1 = 0x7f0600b6;

        public static final int ld_hide_ball_layout_bg = 0x7f0600b7;

        public static final int ld_hot_bg = 0x7f0600b8;

        public static final int ld_install_apk_info_bg = 0x7f0600b9;

        public static final int ld_ldbit_charge_et_cursor = 0x7f0600ba;

        public static final int ld_ldbit_item_check_bg = 0x7f0600bb;

        public static final int ld_ldbit_item_checked_bg = 0x7f0600bc;

        public static final int ld_load_complete_img = 0x7f0600bd;

        public static final int ld_loading_black = 0x7f0600be;

        public static final int ld_loading_img = 0x7f0600bf;

        public static final int ld_login_register_accept_agreement_click = 0x7f0600c0;

        public static final int ld_login_register_accept_agreement_false = 0x7f0600c1;

        public static final int ld_login_register_accept_agreement_true = 0x7f0600c2;

        public static final int ld_login_register_arrow_down = 0x7f0600c3;

        public static final int ld_login_register_arrow_up = 0x7f0600c4;

        public static final int ld_login_select_line = 0x7f0600c5;

        public static final int ld_login_top_radio_button_line = 0x7f0600c6;

        public static final int ld_logo = 0x7f0600c7;

        public static final int ld_logo_white = 0x7f0600c8;

        public static final int ld_money_button_shape = 0x7f0600c9;

        public static final int ld_msg_close_img = 0x7f0600ca;

        public static final int ld_msg_content_bg = 0x7f0600cb;

        public static final int ld_msg_content_bg_port = 0x7f0600cc;

        public static final int ld_msg_content_text_bg = 0x7f0600cd;

        public static final int ld_msg_title_flag = 0x7f0600ce;

        public static final int ld_new_msg_dot = 0x7f0600cf;

        public static final int ld_operate_success_img = 0x7f0600d0;

        public static final int ld_org_btn_selector = 0x7f0600d1;

        public static final int ld_org_enabled_shape = 0x7f0600d2;

        public static final int ld_org_gray_shape = 0x7f0600d3;

        public static final int ld_org_red_btn_selector = 0x7f0600d4;

        public static final int ld_org_red_shape = 0x7f0600d5;

        public static final int ld_org_red_shape_chick = 0x7f0600d6;

        public static final int ld_org_see_pwd_selector = 0x7f0600d7;

        public static final int ld_org_shape = 0x7f0600d8;

        public static final int ld_org_shape_chick = 0x7f0600d9;

        public static final int ld_oval_shape = 0x7f0600da;

        public static final int ld_phonestore_icon = 0x7f0600db;

        public static final int ld_play_item_bg = 0x7f0600dc;

        public static final int ld_qq_login_icon = 0x7f0600dd;

        public static final int ld_qrcode_login_icon = 0x7f0600de;

        public static final int ld_recharge_item_layout_bg = 0x7f0600df;

        public static final int ld_register_success = 0x7f0600e0;

        public static final int ld_scan_charge_icon = 0x7f0600e1;

        public static final int ld_scan_code_icon = 0x7f0600e2;

        public static final int ld_scan_success_icon = 0x7f0600e3;

        public static final int ld_sdk_tips_dialog_ldq_download_img = 0x7f0600e4;

        public static final int ld_sdk_tips_dialog_ldq_title_img = 0x7f0600e5;

        public static final int ld_see_pwd_click_icon = 0x7f0600e6;

        public static final int ld_see_pwd_icon = 0x7f0600e7;

        public static final int ld_shape_blue_progressbar = 0x7f0600e8;

        public static final int ld_show_pwd_icon = 0x7f0600e9;

        public static final int ld_sign_in_item_layout_blue_bg = 0x7f0600ea;

        public static final int ld_sign_in_item_layout_gray_bg = 0x7f0600eb;

        public static final int ld_sign_in_item_layout_yellow_bg = 0x7f0600ec;

        public static final int ld_sign_in_item_textview_blue_bg = 0x7f0600ed;

        public static final int ld_sign_in_item_textview_gray_bg = 0x7f0600ee;

        public static final int ld_sign_in_item_textview_yellow_bg = 0x7f0600ef;

        public static final int ld_switch_btn_bg = 0x7f0600f0;

        public static final int ld_text_color_3_selector = 0x7f0600f1;

        public static final int ld_text_color_4_selector = 0x7f0600f2;

        public static final int ld_text_color_5_selector = 0x7f0600f3;

        public static final int ld_text_color_6_selector = 0x7f0600f4;

        public static final int ld_textview_bg_recomment = 0x7f0600f5;

        public static final int ld_toast_layout_bg = 0x7f0600f6;

        public static final int ld_update_bg = 0x7f0600f7;

        public static final int ld_user_center_bg = 0x7f0600f8;

        public static final int ld_user_center_button_bg = 0x7f0600f9;

        public static final int ld_user_center_top_bg = 0x7f0600fa;

        public static final int ld_user_data_loading_1 = 0x7f0600fb;

        public static final int ld_user_data_loading_2 = 0x7f0600fc;

        public static final int ld_user_data_loading_3 = 0x7f0600fd;

        public static final int ld_user_data_loading_4 = 0x7f0600fe;

        public static final int ld_user_data_loading_5 = 0x7f0600ff;

        public static final int ld_user_data_loading_6 = 0x7f060100;

        public static final int ld_user_data_loading_7 = 0x7f060101;

        public static final int ld_user_data_loading_8 = 0x7f060102;

        public static final int ld_verify_dialog_close = 0x7f060103;

        public static final int ld_verify_edittext_bg = 0x7f060104;

        public static final int ld_verify_refresh = 0x7f060105;

        public static final int ld_verify_refresh_code = 0x7f060106;

        public static final int ld_viewpager_indicator_select = 0x7f060107;

        public static final int ld_viewpager_indicator_selected = 0x7f060108;

        public static final int ld_vip_img_bg = 0x7f060109;

        public static final int ld_vip_text_bg = 0x7f06010a;

        public static final int ld_vip_upgrade_button_1_bg = 0x7f06010b;

        public static final int ld_vip_upgrade_button_bg = 0x7f06010c;

        public static final int ld_white_btn_selector = 0x7f06010d;

        public static final int ld_white_shape = 0x7f06010e;

        public static final int ld_white_shape_chick = 0x7f06010f;

        public static final int ld_widget_bule_stoke_bg = 0x7f060110;

        public static final int ld_widget_gray_stoke_bg = 0x7f060111;

        public static final int ld_wx_login_icon = 0x7f060112;

        public static final int ld_wzry_select_region_item_bg = 0x7f060113;

        public static final int ld_yellow_corners_button_bg = 0x7f060114;

        public static final int ld_yellow_stroke_corners_shape = 0x7f060115;

        public static final int ld_yunphone_icon_ldy = 0x7f060116;

        public static final int ld_yunphone_icon_xdy = 0x7f060117;

        public static final int scrollbar_vertical_thumb = 0x7f06012a;

        public static final int tips_default_img = 0x7f06012c;

        public static final int user_default_avatar = 0x7f06012f;
    }

    public static final class id {
        private id() {}

        public static final int account_back = 0x7f070027;

        public static final int account_bind_phone = 0x7f070028;

        public static final int account_content_agreement = 0x7f070029;

        public static final int account_coupons_layout = 0x7f07002a;

        public static final int account_list_layout = 0x7f07002b;

        public static final int account_list_view = 0x7f07002c;

        public static final int account_login_layout = 0x7f07002d;

        public static final int account_no_toast = 0x7f07002e;

        public static final int account_no_toast_chick = 0x7f07002f;

        public static final int account_start_game = 0x7f070030;

        public static final int account_username_success_tip = 0x7f070031;

        public static final int account_verify_phone = 0x7f070032;

        public static final int agreement_layout = 0x7f070048;

        public static final int announcement_title_tv = 0x7f07004c;

        public static final int app_desc = 0x7f07004d;

        public static final int app_login_btn = 0x7f07004e;

        public static final int app_name = 0x7f07004f;

        public static final int auto_jump_hint = 0x7f070052;

        public static final int back_login = 0x7f070053;

        public static final int backgroundView = 0x7f070054;

        public static final int base_layout = 0x7f070055;

        public static final int bg_img = 0x7f070057;

        public static final int big_img_verify_layout = 0x7f070058;

        public static final int bind_phone_code = 0x7f070059;

        public static final int bind_phone_desc = 0x7f07005a;

        public static final int bind_phone_get_code = 0x7f07005b;

        public static final int bind_phone_number = 0x7f07005c;

        public static final int bind_phone_number_et = 0x7f07005d;

        public static final int bind_phone_text = 0x7f07005e;

        public static final int bottom_button = 0x7f070061;

        public static final int bottom_layout = 0x7f070062;

        public static final int bottom_line = 0x7f070063;

        public static final int bulletinContent = 0x7f070069;

        public static final int button_layout = 0x7f07006b;

        public static final int button_layout_view = 0x7f07006c;

        public static final int button_view = 0x7f07006e;

        public static final int cancel_btn = 0x7f070070;

        public static final int clear_btn = 0x7f070077;

        public static final int close_dialog = 0x7f07007a;

        public static final int close_dialog_img = 0x7f07007b;

        public static final int code_edittext = 0x7f07007c;

        public static final int conditionView = 0x7f07007f;

        public static final int confirm_agreement_agree_tv = 0x7f070080;

        public static final int confirm_btn = 0x7f070081;

        public static final int confirm_content_view = 0x7f070082;

        public static final int confirm_layout = 0x7f070083;

        public static final int contact_service_view = 0x7f070084;

        public static final int content_layout = 0x7f070087;

        public static final int content_view = 0x7f070088;

        public static final int coupon_details_id = 0x7f070089;

        public static final int coupons_item_layout = 0x7f07008a;

        public static final int deadlineView = 0x7f07008d;

        public static final int delete_account_img = 0x7f070090;

        public static final int delete_btn = 0x7f070091;

        public static final int descView = 0x7f070092;

        public static final int desc_layout = 0x7f070093;

        public static final int desc_text = 0x7f070094;

        public static final int desc_tv = 0x7f070095;

        public static final int dialog_cancel_button = 0x7f070097;

        public static final int dialog_close = 0x7f070098;

        public static final int dialog_close_img = 0x7f070099;

        public static final int dialog_confirm_button = 0x7f07009a;

        public static final int dialog_content_layout = 0x7f07009b;

        public static final int dialog_desc_tv = 0x7f07009c;

        public static final int dialog_title_tv = 0x7f07009d;

        public static final int download_apk_progress_layout = 0x7f07009f;

        public static final int download_btn = 0x7f0700a0;

        public static final int empower_desc_layout = 0x7f0700a6;

        public static final int expire_layout = 0x7f0700aa;

        public static final int expire_text = 0x7f0700ab;

        public static final int fast_login_layout = 0x7f0700ac;

        public static final int fast_login_line = 0x7f0700ad;

        public static final int fast_login_tv = 0x7f0700ae;

        public static final int find_account_password_get_code = 0x7f0700b2;

        public static final int flag_tv = 0x7f0700b3;

        public static final int forget_phone_password = 0x7f0700b5;

        public static final int fullscreen = 0x7f0700b7;

        public static final int game_icon_img = 0x7f0700b8;

        public static final int game_name = 0x7f0700b9;

        public static final int game_name_tv = 0x7f0700ba;

        public static final int game_task_recycler = 0x7f0700bb;

        public static final int get_code_tv = 0x7f0700bc;

        public static final int hide_ball_desc = 0x7f0700c0;

        public static final int hide_ball_img = 0x7f0700c1;

        public static final int hint_view = 0x7f0700c2;

        public static final int hot_view = 0x7f0700c5;

        public static final int icon_img = 0x7f0700c8;

        public static final int id_accept_phone_agreement = 0x7f0700c9;

        public static final int id_accept_user_agreement = 0x7f0700ca;

        public static final int id_show_password = 0x7f0700cb;

        public static final int id_tag_autolayout_margin = 0x7f0700cc;

        public static final int id_tag_autolayout_padding = 0x7f0700cd;

        public static final int id_tag_autolayout_size = 0x7f0700ce;

        public static final int image_ad = 0x7f0700d1;

        public static final int img_layout = 0x7f0700d2;

        public static final int install_apk_btn = 0x7f0700d4;

        public static final int install_apk_desc = 0x7f0700d5;

        public static final int install_app_clear_btn = 0x7f0700d6;

        public static final int install_app_confirm_btn = 0x7f0700d7;

        public static final int install_app_desc = 0x7f0700d8;

        public static final int install_app_title = 0x7f0700d9;

        public static final int item_touch_helper_previous_elevation = 0x7f0700db;

        public static final int iv_close = 0x7f0700dc;

        public static final int jump_ldq_app_img = 0x7f0700dd;

        public static final int jump_ldq_app_layout = 0x7f0700de;

        public static final int jump_ldq_app_tv = 0x7f0700df;

        public static final int jump_login_btn = 0x7f0700e0;

        public static final int kkk_dialog_close = 0x7f0700e4;

        public static final int kkk_loading_img = 0x7f0700e5;

        public static final int kkk_loading_message = 0x7f0700e6;

        public static final int ldAidlScan = 0x7f0700e9;

        public static final int ld_dialog_back = 0x7f0700ea;

        public static final int ld_login_account_verify_id_card = 0x7f0700eb;

        public static final int ld_login_account_verify_name = 0x7f0700ec;

        public static final int ld_login_account_verify_submit = 0x7f0700ed;

        public static final int ld_login_account_verify_version_tv = 0x7f0700ee;

        public static final int ld_password = 0x7f0700ef;

        public static final int ld_submit_btn = 0x7f0700f0;

        public static final int ld_user_name = 0x7f0700f1;

        public static final int ld_verify_dialog_loading_img = 0x7f0700f2;

        public static final int ldq_yun_phone_layout = 0x7f0700f3;

        public static final int left = 0x7f0700f4;

        public static final int line = 0x7f0700f5;

        public static final int ll_action = 0x7f0700fa;

        public static final int ll_bottom = 0x7f0700fb;

        public static final int loading_img = 0x7f0700fd;

        public static final int loading_layout = 0x7f0700fe;

        public static final int login_account_login = 0x7f0700ff;

        public static final int login_account_password = 0x7f070100;

        public static final int login_account_password_name = 0x7f070101;

        public static final int login_account_select = 0x7f070102;

        public static final int login_account_select_chick = 0x7f070103;

        public static final int login_account_username = 0x7f070104;

        public static final int login_account_username_layout = 0x7f070105;

        public static final int login_agreement = 0x7f070106;

        public static final int login_change_account = 0x7f070107;

        public static final int login_edit_layout = 0x7f070108;

        public static final int login_get_code = 0x7f070109;

        public static final int login_layout = 0x7f07010a;

        public static final int login_qrcode = 0x7f07010b;

        public static final int login_select_account_username = 0x7f07010c;

        public static final int login_select_list_view = 0x7f07010d;

        public static final int login_status_tv = 0x7f07010e;

        public static final int margin = 0x7f070110;

        public static final int mnq_continue_game = 0x7f070114;

        public static final int mnq_exit = 0x7f070115;

        public static final int mnq_layout = 0x7f070116;

        public static final int more_cancel_btn = 0x7f070117;

        public static final int more_confirm_btn = 0x7f070118;

        public static final int msg_center_layout = 0x7f070119;

        public static final int msg_close_img = 0x7f07011a;

        public static final int msg_content_base_layout = 0x7f07011b;

        public static final int msg_content_layout = 0x7f07011c;

        public static final int msg_image_indicator = 0x7f07011d;

        public static final int msg_image_view = 0x7f07011e;

        public static final int msg_image_viewpager = 0x7f07011f;

        public static final int msg_img = 0x7f070120;

        public static final int msg_time_tv = 0x7f070121;

        public static final int msg_title_flag = 0x7f070122;

        public static final int msg_title_layout = 0x7f070123;

        public static final int msg_title_text = 0x7f070124;

        public static final int msg_tv = 0x7f070125;

        public static final int nameView = 0x7f070127;

        public static final int new_password_et = 0x7f070129;

        public static final int none = 0x7f07012a;

        public static final int notice_desc = 0x7f07012c;

        public static final int notice_img = 0x7f07012d;

        public static final int notice_title = 0x7f07012e;

        public static final int old_amount = 0x7f070133;

        public static final int old_pwd_modify_pwd = 0x7f070134;

        public static final int permission_desc_view = 0x7f070137;

        public static final int permissions_confirm_btn = 0x7f07013c;

        public static final int permissions_layout = 0x7f07013d;

        public static final int phone_continue_game = 0x7f07013e;

        public static final int phone_desc_tv = 0x7f07013f;

        public static final int phone_exit = 0x7f070140;

        public static final int phone_layout = 0x7f070141;

        public static final int phone_login_layout = 0x7f070142;

        public static final int phone_login_line = 0x7f070143;

        public static final int phone_login_tv = 0x7f070144;

        public static final int phone_modify_content_layout = 0x7f070145;

        public static final int phone_modify_pwd_get_code = 0x7f070146;

        public static final int phone_verify_code_et = 0x7f070147;

        public static final int phone_verify_layout = 0x7f070148;

        public static final int portrait_icon = 0x7f07014b;

        public static final int privacy_policy = 0x7f07014f;

        public static final int privilege_img = 0x7f070154;

        public static final int privilege_name = 0x7f070155;

        public static final int progress_layout = 0x7f070158;

        public static final int progress_text = 0x7f070159;

        public static final int progressbar = 0x7f07015a;

        public static final int pwd_login_layout = 0x7f07015b;

        public static final int pwd_login_line = 0x7f07015c;

        public static final int pwd_login_tv = 0x7f07015d;

        public static final int qq_login = 0x7f07015e;

        public static final int qrcode_layout = 0x7f07015f;

        public static final int qrcode_login = 0x7f070160;

        public static final int quick_app_login = 0x7f070161;

        public static final int quick_login_layout = 0x7f070162;

        public static final int quick_login_line = 0x7f070163;

        public static final int quick_login_tv = 0x7f070164;

        public static final int refresh_layout = 0x7f070167;

        public static final int register_accept_agreement = 0x7f070168;

        public static final int register_accept_agreement_text = 0x7f070169;

        public static final int register_account_agreement = 0x7f07016a;

        public static final int register_account_password = 0x7f07016b;

        public static final int register_account_register = 0x7f07016c;

        public static final int register_account_username = 0x7f07016d;

        public static final int register_confirm_account_password = 0x7f07016e;

        public static final int register_phone_code = 0x7f07016f;

        public static final int register_phone_get_code = 0x7f070170;

        public static final int register_phone_number = 0x7f070171;

        public static final int register_phone_register = 0x7f070172;

        public static final int register_phone_show_agreement = 0x7f070173;

        public static final int register_view = 0x7f070174;

        public static final int right = 0x7f070175;

        public static final int root_layout = 0x7f070178;

        public static final int scan_icon = 0x7f070179;

        public static final int scan_success_layout = 0x7f07017a;

        public static final int scan_to_phone_tv = 0x7f07017b;

        public static final int sdk_update_title = 0x7f070181;

        public static final int see_pwd_img = 0x7f07018c;

        public static final int see_pwd_img1 = 0x7f07018d;

        public static final int selectView = 0x7f07018e;

        public static final int selected_view = 0x7f070190;

        public static final int sensors_analytics_tag_view_activity = 0x7f070191;

        public static final int sensors_analytics_tag_view_fragment_name = 0x7f070192;

        public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f070193;

        public static final int sensors_analytics_tag_view_id = 0x7f070194;

        public static final int sensors_analytics_tag_view_ignored = 0x7f070195;

        public static final int sensors_analytics_tag_view_rn_key = 0x7f070196;

        public static final int sensors_analytics_tag_view_webview = 0x7f070197;

        public static final int show_agreement = 0x7f07019c;

        public static final int show_reg_layout = 0x7f07019d;

        public static final int small_img_code_edittext = 0x7f07019e;

        public static final int small_img_refresh_layout = 0x7f07019f;

        public static final int small_img_verify_img = 0x7f0701a0;

        public static final int small_img_verify_layout = 0x7f0701a1;

        public static final int submit_btn = 0x7f0701ab;

        public static final int submit_verify_btn = 0x7f0701ac;

        public static final int switch_login = 0x7f0701ad;

        public static final int switch_login_layout = 0x7f0701ae;

        public static final int sync_login_layout = 0x7f0701af;

        public static final int sync_login_line = 0x7f0701b0;

        public static final int sync_login_tv = 0x7f0701b1;

        public static final int third_party_login_layout = 0x7f0701c6;

        public static final int tips_cancel_btn = 0x7f0701c9;

        public static final int tips_confirm_btn = 0x7f0701ca;

        public static final int tips_desc = 0x7f0701cb;

        public static final int tips_title = 0x7f0701cc;

        public static final int tips_tv = 0x7f0701cd;

        public static final int title_name_tv = 0x7f0701d0;

        public static final int title_tv = 0x7f0701d2;

        public static final int title_view = 0x7f0701d3;

        public static final int toast_layout = 0x7f0701d4;

        public static final int toast_tv = 0x7f0701d5;

        public static final int tv_action = 0x7f0701d9;

        public static final int tv_content = 0x7f0701da;

        public static final int tv_copyright = 0x7f0701db;

        public static final int tv_left = 0x7f0701dc;

        public static final int tv_right = 0x7f0701dd;

        public static final int tv_title = 0x7f0701de;

        public static final int typeView = 0x7f0701df;

        public static final int underline = 0x7f0701e0;

        public static final int update_btn = 0x7f0701e3;

        public static final int update_desc_text = 0x7f0701e4;

        public static final int update_desc_tv = 0x7f0701e5;

        public static final int update_layout = 0x7f0701e6;

        public static final int update_layout_bg = 0x7f0701e7;

        public static final int update_layout_mask = 0x7f0701e8;

        public static final int update_title_tv = 0x7f0701e9;

        public static final int user_portrait_img = 0x7f0701eb;

        public static final int verify_code_et = 0x7f0701ec;

        public static final int verify_code_tv = 0x7f0701ed;

        public static final int verify_img = 0x7f0701ee;

        public static final int verify_phone_code = 0x7f0701ef;

        public static final int verify_phone_get_code = 0x7f0701f0;

        public static final int verify_phone_number = 0x7f0701f1;

        public static final int view_layout = 0x7f0701f4;

        public static final int view_pager = 0x7f0701f5;

        public static final int webview_layout = 0x7f0701f6;

        public static final int wx_login = 0x7f0701fa;

        public static final int yun_phone_hint_tv = 0x7f0701fb;

        public static final int yun_phone_sync_login_btn = 0x7f0701fc;

        public static final int yun_phone_sync_login_device_name = 0x7f0701fd;

        public static final int yun_phone_sync_login_icon = 0x7f0701fe;

        public static final int yun_phone_sync_login_layout = 0x7f0701ff;
    }

    public static final class layout {
        private layout() {}

        public static final int ld_account_agreement = 0x7f090026;

        public static final int ld_account_complete = 0x7f090027;

        public static final int ld_activity_charge = 0x7f090028;

        public static final int ld_agreement_agree_layout = 0x7f090029;

        public static final int ld_agreement_empower_confirm_layout = 0x7f09002a;

        public static final int ld_agreement_empower_layout = 0x7f09002b;

        public static final int ld_app_update_layout = 0x7f09002c;

        public static final int ld_base_dialog = 0x7f09002d;

        public static final int ld_base_dialog_layout = 0x7f09002e;

        public static final int ld_base_login_layout = 0x7f09002f;

        public static final int ld_base_login_report_layout = 0x7f090030;

        public static final int ld_bind_phone = 0x7f090031;

        public static final int ld_charge_bottom = 0x7f090032;

        public static final int ld_charge_loading = 0x7f090033;

        public static final int ld_contact_service_layout = 0x7f090034;

        public static final int ld_coupon_tips_dialog_layout = 0x7f090035;

        public static final int ld_dialog_birthday_card_layout = 0x7f090036;

        public static final int ld_dialog_coupons_item = 0x7f090037;

        public static final int ld_dialog_install_apk_layout = 0x7f090038;

        public static final int ld_dialog_install_app_layout = 0x7f090039;

        public static final int ld_dialog_ldbit_descrip_layout = 0x7f09003a;

        public static final int ld_dialog_msg_item_layout = 0x7f09003b;

        public static final int ld_dialog_tips = 0x7f09003c;

        public static final int ld_dialog_top_icon_layout = 0x7f09003d;

        public static final int ld_fast_register_account = 0x7f09003e;

        public static final int ld_forget_password = 0x7f09003f;

        public static final int ld_game_task_layout = 0x7f090040;

        public static final int ld_gift_verify_phone_dialog_layout = 0x7f090041;

        public static final int ld_h5_user_center_layout = 0x7f090042;

        public static final int ld_hide_ball_popwindow_layout = 0x7f090043;

        public static final int ld_image_page_layout = 0x7f090044;

        public static final int ld_loading = 0x7f090045;

        public static final int ld_login_account = 0x7f090046;

        public static final int ld_login_complete = 0x7f090047;

        public static final int ld_login_phone = 0x7f090048;

        public static final int ld_login_select = 0x7f090049;

        public static final int ld_login_select_item = 0x7f09004a;

        public static final int ld_login_verify_id_card = 0x7f09004b;

        public static final int ld_logoff_dialog_layout = 0x7f09004c;

        public static final int ld_man_machine_verify_layout = 0x7f09004d;

        public static final int ld_msg_img_item_layout = 0x7f09004e;

        public static final int ld_msg_img_layout = 0x7f09004f;

        public static final int ld_msg_text_layout = 0x7f090050;

        public static final int ld_msg_text_left_layout = 0x7f090051;

        public static final int ld_msg_webview_layout = 0x7f090052;

        public static final int ld_my_radio_button_layout = 0x7f090053;

        public static final int ld_notice_dialog_layout = 0x7f090054;

        public static final int ld_notice_layout = 0x7f090055;

        public static final int ld_operate_success_layout = 0x7f090056;

        public static final int ld_phone_modify_password_layout = 0x7f090057;

        public static final int ld_privilege_item_layout = 0x7f090058;

        public static final int ld_qrcode_login = 0x7f090059;

        public static final int ld_quick_phone_login = 0x7f09005a;

        public static final int ld_register_account = 0x7f09005b;

        public static final int ld_register_complete = 0x7f09005c;

        public static final int ld_register_phone = 0x7f09005d;

        public static final int ld_scan_code_login = 0x7f09005e;

        public static final int ld_screenshot_tips_layout = 0x7f09005f;

        public static final int ld_sdk_update_layout = 0x7f090060;

        public static final int ld_tips_confirm_dialog_layout = 0x7f090061;

        public static final int ld_update_store_dialog_layout = 0x7f090062;

        public static final int ld_user_center_loading = 0x7f090063;

        public static final int ld_user_service_agreement_layout = 0x7f090064;

        public static final int ld_user_service_agreement_report_layout = 0x7f090065;

        public static final int ld_verify_phone = 0x7f090066;

        public static final int ld_webview_layout = 0x7f090067;

        public static final int ld_yun_phone_sync_login = 0x7f090068;
    }

    public static final class string {
        private string() {}

        public static final int add_weChat = 0x7f0b002d;

        public static final int alipay = 0x7f0b002f;

        public static final int app_start = 0x7f0b0034;

        public static final int confirm = 0x7f0b0035;

        public static final int confirm_new_password_hint = 0x7f0b0037;

        public static final int download_error = 0x7f0b003a;

        public static final int download_game = 0x7f0b003b;

        public static final int download_pause = 0x7f0b003c;

        public static final int download_start = 0x7f0b003d;

        public static final int get_ldbit = 0x7f0b003f;

        public static final int growth_system = 0x7f0b0041;

        public static final int growth_system_introduce = 0x7f0b0042;

        public static final int id_card = 0x7f0b0043;

        public static final int id_card_hint = 0x7f0b0044;

        public static final int install = 0x7f0b0048;

        public static final int installing = 0x7f0b0049;

        public static final int kkk_fee = 0x7f0b005e;

        public static final int kkk_money = 0x7f0b005f;

        public static final int kkk_money_01 = 0x7f0b0060;

        public static final int kkk_money_02 = 0x7f0b0061;

        public static final int kkk_money_03 = 0x7f0b0062;

        public static final int kkk_money_04 = 0x7f0b0063;

        public static final int kkk_money_05 = 0x7f0b0064;

        public static final int kkk_money_06 = 0x7f0b0065;

        public static final int kkk_money_07 = 0x7f0b0066;

        public static final int kkk_money_08 = 0x7f0b0067;

        public static final int kkk_money_09 = 0x7f0b0068;

        public static final int kkk_money_10 = 0x7f0b0069;

        public static final int kkk_select_fee = 0x7f0b006a;

        public static final int ld_agreement = 0x7f0b006c;

        public static final int ld_agreement_empower = 0x7f0b006d;

        public static final int ldbit = 0x7f0b006e;

        public static final int list_footer_end = 0x7f0b006f;

        public static final int list_footer_loading = 0x7f0b0070;

        public static final int list_footer_network_error = 0x7f0b0071;

        public static final int loading = 0x7f0b0072;

        public static final int loading_item = 0x7f0b0073;

        public static final int loading_item1 = 0x7f0b0074;

        public static final int loading_item2 = 0x7f0b0075;

        public static final int loading_item3 = 0x7f0b0076;

        public static final int modify = 0x7f0b0096;

        public static final int name = 0x7f0b0097;

        public static final int name_hint = 0x7f0b0098;

        public static final int new_password_hint = 0x7f0b0099;

        public static final int old_password_hint = 0x7f0b009e;

        public static final int receive = 0x7f0b00a1;

        public static final int refresh_retry = 0x7f0b00a2;

        public static final int refresh_success = 0x7f0b00a3;

        public static final int sensors_analytics_carrier = 0x7f0b00a8;

        public static final int sensors_analytics_carrier1 = 0x7f0b00a9;

        public static final int sensors_analytics_carrier2 = 0x7f0b00aa;

        public static final int sensors_analytics_carrier_mobile = 0x7f0b00ab;

        public static final int sensors_analytics_carrier_satellite = 0x7f0b00ac;

        public static final int sensors_analytics_carrier_telecom = 0x7f0b00ad;

        public static final int sensors_analytics_carrier_tietong = 0x7f0b00ae;

        public static final int sensors_analytics_carrier_unicom = 0x7f0b00af;

        public static final int sensors_analytics_carrier_unknown = 0x7f0b00b0;

        public static final int sensors_analytics_common_cancel = 0x7f0b00b1;

        public static final int sensors_analytics_common_continue = 0x7f0b00b2;

        public static final int sensors_analytics_common_no = 0x7f0b00b3;

        public static final int sensors_analytics_common_ok = 0x7f0b00b4;

        public static final int sensors_analytics_common_title = 0x7f0b00b5;

        public static final int sensors_analytics_debug_and_track = 0x7f0b00b6;

        public static final int sensors_analytics_debug_name_default = 0x7f0b00b7;

        public static final int sensors_analytics_debug_name_only = 0x7f0b00b8;

        public static final int sensors_analytics_debug_name_track = 0x7f0b00b9;

        public static final int sensors_analytics_debug_only = 0x7f0b00ba;

        public static final int sensors_analytics_debug_tip_off = 0x7f0b00bb;

        public static final int sensors_analytics_debug_tip_only = 0x7f0b00bc;

        public static final int sensors_analytics_debug_tip_track = 0x7f0b00bd;

        public static final int sensors_analytics_debug_view_title = 0x7f0b00be;

        public static final int sensors_analytics_heatmap_dialog_error = 0x7f0b00bf;

        public static final int sensors_analytics_popwindow_fail = 0x7f0b00c0;

        public static final int sensors_analytics_remote_config = 0x7f0b00c1;

        public static final int sensors_analytics_remote_fail = 0x7f0b00c2;

        public static final int sensors_analytics_remote_other_error = 0x7f0b00c3;

        public static final int sensors_analytics_remote_succeed = 0x7f0b00c4;

        public static final int sensors_analytics_remote_tip_error_appid = 0x7f0b00c5;

        public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f0b00c6;

        public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f0b00c7;

        public static final int sensors_analytics_remote_tip_error_network = 0x7f0b00c8;

        public static final int sensors_analytics_remote_tip_error_os = 0x7f0b00c9;

        public static final int sensors_analytics_remote_tip_error_project = 0x7f0b00ca;

        public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f0b00cb;

        public static final int sensors_analytics_remote_version_error = 0x7f0b00cc;

        public static final int sensors_analytics_remote_version_tip = 0x7f0b00cd;

        public static final int sensors_analytics_visual_code_loading = 0x7f0b00ce;

        public static final int sensors_analytics_visual_dialog_error = 0x7f0b00cf;

        public static final int submit_verify = 0x7f0b00d2;

        public static final int verify_id_card_desc = 0x7f0b00da;

        public static final int wechat = 0x7f0b00dc;
    }

    public static final class style {
        private style() {}

        public static final int AnimBottom = 0x7f0c0002;

        public static final int AnimLeft = 0x7f0c0003;

        public static final int AppTheme = 0x7f0c0008;

        public static final int KKKDialog = 0x7f0c00a6;

        public static final int KKKDialogNoBg = 0x7f0c00a7;

        public static final int LoginStyle = 0x7f0c00a9;

        public static final int Login_Top_Tab_Layout = 0x7f0c00aa;

        public static final int Title_TextView = 0x7f0c011b;

        public static final int Transparent = 0x7f0c011c;

        public static final int base_line = 0x7f0c0168;

        public static final int charge_info_layout = 0x7f0c0169;

        public static final int charge_info_port_layout = 0x7f0c016a;

        public static final int charge_info_title = 0x7f0c016b;

        public static final int default_TextView = 0x7f0c016c;

        public static final int dialog_button = 0x7f0c016d;

        public static final int kkk_gift_dialog = 0x7f0c016e;

        public static final int kkk_no_money_text = 0x7f0c016f;

        public static final int ld_account_get_verify_code = 0x7f0c0170;

        public static final int ld_account_menu_layout = 0x7f0c0171;

        public static final int ld_base_edittext = 0x7f0c0172;

        public static final int ld_btn_cancel_base_style = 0x7f0c0173;

        public static final int ld_btn_confirm_base_style = 0x7f0c0174;

        public static final int ld_coupon_tips_dialog = 0x7f0c0175;

        public static final int ld_dialog_base_edittext = 0x7f0c0176;

        public static final int ld_dialog_base_title_tv = 0x7f0c0177;

        public static final int ld_dialog_edittext = 0x7f0c0178;

        public static final int ld_transparent_dialog = 0x7f0c0179;

        public static final int ld_user_center_ui_button = 0x7f0c017a;

        public static final int ld_user_center_ui_edittext = 0x7f0c017b;

        public static final int package_code_dialog_shadow = 0x7f0c017c;

        public static final int user_center_dialog = 0x7f0c017d;

        public static final int yellow_line = 0x7f0c017e;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] DNDownloadPro = { 0x7f0200fe };

        public static final int DNDownloadPro_text_size = 0;

        public static final int[] MetroLayout = { 0x7f0200b3 };

        public static final int MetroLayout_metro_divider = 0;

        public static final int[] SlidingMenu = { 0x7f020039, 0x7f02003a, 0x7f02003b, 0x7f02007a, 0x7f02007b,
                0x7f0200b4, 0x7f0200d7, 0x7f0200d8, 0x7f0200d9, 0x7f0200da, 0x7f020119, 0x7f02011a, 0x7f020120,
                0x7f020121 };

        public static final int SlidingMenu_behindOffset = 0;

        public static final int SlidingMenu_behindScrollScale = 1;

        public static final int SlidingMenu_behindWidth = 2;

        public static final int SlidingMenu_fadeDegree = 3;

        public static final int SlidingMenu_fadeEnabled = 4;

        public static final int SlidingMenu_mode = 5;

        public static final int SlidingMenu_selectorDrawable = 6;

        public static final int SlidingMenu_selectorEnabled = 7;

        public static final int SlidingMenu_shadowDrawable = 8;

        public static final int SlidingMenu_shadowWidth = 9;

        public static final int SlidingMenu_touchModeAbove = 10;

        public static final int SlidingMenu_touchModeBehind = 11;

        public static final int SlidingMenu_viewAbove = 12;

        public static final int SlidingMenu_viewBehind = 13;
    }

    public static final class xml {
        private xml() {}

        public static final int ld_sdk_apk_file = 0x7f0e0000;
    }
}

package com.vallator.hotkidclub.ceo;

public final class R {
    public static final class color {
        private color() {}
        public static final int action_color_gray = 0x7f06001b;
        public static final int add_to_shop_car_bg = 0x7f06001c;
        public static final int agency_secend_recommend_friend = 0x7f06001d;
        public static final int agency_second_recommend_myself = 0x7f06001e;
        public static final int base_bg_color = 0x7f060027;
        public static final int base_black_1 = 0x7f060028;
        public static final int base_black_2 = 0x7f060029;
        public static final int base_black_3 = 0x7f06002a;
        public static final int base_black_4 = 0x7f06002b;
        public static final int base_black_5 = 0x7f06002c;
        public static final int base_black_6 = 0x7f06002d;
        public static final int base_black_7 = 0x7f06002e;
        public static final int base_blue_3 = 0x7f06002f;
        public static final int base_colorAccent = 0x7f060030;
        public static final int base_colorPrimary = 0x7f060031;
        public static final int base_colorPrimaryDark = 0x7f060032;
        public static final int base_color_blue = 0x7f060033;
        public static final int base_color_gray = 0x7f060034;
        public static final int base_color_gray1 = 0x7f060035;
        public static final int base_color_gray10 = 0x7f060036;
        public static final int base_color_gray2 = 0x7f060037;
        public static final int base_color_gray3 = 0x7f060038;
        public static final int base_color_gray4 = 0x7f060039;
        public static final int base_color_gray5 = 0x7f06003a;
        public static final int base_color_gray6 = 0x7f06003b;
        public static final int base_color_gray7 = 0x7f06003c;
        public static final int base_color_gray8 = 0x7f06003d;
        public static final int base_color_gray9 = 0x7f06003e;
        public static final int base_color_red = 0x7f06003f;
        public static final int base_color_status_bg = 0x7f060040;
        public static final int base_color_view_bg = 0x7f060041;
        public static final int base_color_view_lable_bg = 0x7f060042;
        public static final int base_color_view_lable_bg1 = 0x7f060043;
        public static final int base_green_1 = 0x7f060044;
        public static final int base_red_2 = 0x7f060045;
        public static final int base_red_3 = 0x7f060046;
        public static final int base_red_4 = 0x7f060047;
        public static final int black = 0x7f060048;
        public static final int buy_now_bg = 0x7f060055;
        public static final int cancel_order_gray = 0x7f060058;
        public static final int cash_txt_red_1 = 0x7f06005d;
        public static final int ceo_second_recommend_myself = 0x7f06005e;
        public static final int classify_fm_bg = 0x7f06005f;
        public static final int classify_title_bg = 0x7f060060;
        public static final int colorAccent = 0x7f060062;
        public static final int colorPrimary = 0x7f060063;
        public static final int colorPrimaryDark = 0x7f060064;
        public static final int color_000000 = 0x7f060065;
        public static final int color_000000_per5 = 0x7f060066;
        public static final int color_0D2492 = 0x7f060067;
        public static final int color_137df9 = 0x7f060068;
        public static final int color_13B713 = 0x7f060069;
        public static final int color_147df9 = 0x7f06006a;
        public static final int color_16191E = 0x7f06006b;
        public static final int color_171717 = 0x7f06006c;
        public static final int color_1A416FFC = 0x7f06006d;
        public static final int color_1DBBF5 = 0x7f06006e;
        public static final int color_1F2838 = 0x7f06006f;
        public static final int color_1afd5069 = 0x7f060070;
        public static final int color_212121 = 0x7f060071;
        public static final int color_22272B = 0x7f060072;
        public static final int color_262626 = 0x7f060073;
        public static final int color_296EFA = 0x7f060074;
        public static final int color_2B2414 = 0x7f060075;
        public static final int color_2ED06F = 0x7f060076;
        public static final int color_30D172 = 0x7f060077;
        public static final int color_323234 = 0x7f060078;
        public static final int color_33f12525 = 0x7f060079;
        public static final int color_343434 = 0x7f06007a;
        public static final int color_343434_80 = 0x7f06007b;
        public static final int color_384357 = 0x7f06007c;
        public static final int color_3FC92E = 0x7f06007d;
        public static final int color_3d2 = 0x7f06007e;
        public static final int color_3e2e0f = 0x7f06007f;
        public static final int color_4090FD = 0x7f060080;
        public static final int color_416FFC = 0x7f060081;
        public static final int color_458FF3 = 0x7f060082;
        public static final int color_474747 = 0x7f060083;
        public static final int color_474C54 = 0x7f060084;
        public static final int color_47C11C = 0x7f060085;
        public static final int color_484848 = 0x7f060086;
        public static final int color_4D0000 = 0x7f060087;
        public static final int color_55555 = 0x7f060088;
        public static final int color_555550 = 0x7f060089;
        public static final int color_585858 = 0x7f06008a;
        public static final int color_61A4FF = 0x7f06008b;
        public static final int color_646A75 = 0x7f06008c;
        public static final int color_656565 = 0x7f06008d;
        public static final int color_656567 = 0x7f06008e;
        public static final int color_6A6A6A = 0x7f06008f;
        public static final int color_727E8F = 0x7f060090;
        public static final int color_737373 = 0x7f060091;
        public static final int color_7ACB6C = 0x7f060092;
        public static final int color_7F5C00 = 0x7f060093;
        public static final int color_80848B = 0x7f060094;
        public static final int color_80FFFFFF = 0x7f060095;
        public static final int color_848484 = 0x7f060096;
        public static final int color_85868A = 0x7f060097;
        public static final int color_888888 = 0x7f060098;
        public static final int color_8A8F96 = 0x7f060099;
        public static final int color_8C95A3 = 0x7f06009a;
        public static final int color_8a8f96 = 0x7f06009b;
        public static final int color_989898 = 0x7f06009c;
        public static final int color_98989A = 0x7f06009d;
        public static final int color_999999 = 0x7f06009e;
        public static final int color_999DA4 = 0x7f06009f;
        public static final int color_A0B7FD = 0x7f0600a0;
        public static final int color_A15840 = 0x7f0600a1;
        public static final int color_A1A1A1 = 0x7f0600a2;
        public static final int color_A1B4C3 = 0x7f0600a3;
        public static final int color_A3A3A3 = 0x7f0600a4;
        public static final int color_A8612F = 0x7f0600a5;
        public static final int color_B36731 = 0x7f0600a6;
        public static final int color_B5721A = 0x7f0600a7;
        public static final int color_B85700 = 0x7f0600a8;
        public static final int color_B8B8B8 = 0x7f0600a9;
        public static final int color_BBBBBB = 0x7f0600aa;
        public static final int color_BBBBBC = 0x7f0600ab;
        public static final int color_BDCBD4 = 0x7f0600ac;
        public static final int color_BFC2C7 = 0x7f0600ad;
        public static final int color_C7D5FF = 0x7f0600ae;
        public static final int color_CCCCCD = 0x7f0600af;
        public static final int color_D1DAF7 = 0x7f0600b0;
        public static final int color_E3EAFF = 0x7f0600b1;
        public static final int color_E4E8ED = 0x7f0600b2;
        public static final int color_E5E5E5 = 0x7f0600b3;
        public static final int color_E6A99E = 0x7f0600b4;
        public static final int color_E75A00 = 0x7f0600b5;
        public static final int color_E8ACA1 = 0x7f0600b6;
        public static final int color_EAFAF0 = 0x7f0600b7;
        public static final int color_EBEFF7 = 0x7f0600b8;
        public static final int color_EBEFFD = 0x7f0600b9;
        public static final int color_EC545E = 0x7f0600ba;
        public static final int color_ECF0FE = 0x7f0600bb;
        public static final int color_ECF1FE = 0x7f0600bc;
        public static final int color_ECF1FF = 0x7f0600bd;
        public static final int color_EDEDED = 0x7f0600be;
        public static final int color_EDEDEE = 0x7f0600bf;
        public static final int color_EEEEEE = 0x7f0600c0;
        public static final int color_EF4033 = 0x7f0600c1;
        public static final int color_EFF4FF = 0x7f0600c2;
        public static final int color_F12525 = 0x7f0600c3;
        public static final int color_F13030 = 0x7f0600c4;
        public static final int color_F1F1F2 = 0x7f0600c5;
        public static final int color_F2F2F3 = 0x7f0600c6;
        public static final int color_F35454 = 0x7f0600c7;
        public static final int color_F3F5F8 = 0x7f0600c8;
        public static final int color_F42E50 = 0x7f0600c9;
        public static final int color_F5F5F5 = 0x7f0600ca;
        public static final int color_F5F6F7 = 0x7f0600cb;
        public static final int color_F5F7FB = 0x7f0600cc;
        public static final int color_F5F8FF = 0x7f0600cd;
        public static final int color_F6F6F6 = 0x7f0600ce;
        public static final int color_F6FFFA = 0x7f0600cf;
        public static final int color_F73651 = 0x7f0600d0;
        public static final int color_F74A5B = 0x7f0600d1;
        public static final int color_F7F7F7 = 0x7f0600d2;
        public static final int color_F7F7F9 = 0x7f0600d3;
        public static final int color_F8495E = 0x7f0600d4;
        public static final int color_F8F8F8 = 0x7f0600d5;
        public static final int color_F8F8F9 = 0x7f0600d6;
        public static final int color_FA2C19 = 0x7f0600d7;
        public static final int color_FAC830 = 0x7f0600d8;
        public static final int color_FAFAFA = 0x7f0600d9;
        public static final int color_FC546C = 0x7f0600da;
        public static final int color_FC556C = 0x7f0600db;
        public static final int color_FC6850 = 0x7f0600dc;
        public static final int color_FC7E39 = 0x7f0600dd;
        public static final int color_FDE8E7 = 0x7f0600de;
        public static final int color_FDEAEA = 0x7f0600df;
        public static final int color_FDFDFF = 0x7f0600e0;
        public static final int color_FE4347 = 0x7f0600e1;
        public static final int color_FE526A = 0x7f0600e2;
        public static final int color_FE5D73 = 0x7f0600e3;
        public static final int color_FE7A25 = 0x7f0600e4;
        public static final int color_FE7B26 = 0x7f0600e5;
        public static final int color_FEC549 = 0x7f0600e6;
        public static final int color_FEE9E8 = 0x7f0600e7;
        public static final int color_FEF2E7 = 0x7f0600e8;
        public static final int color_FF0000 = 0x7f0600e9;
        public static final int color_FF3D41 = 0x7f0600ea;
        public static final int color_FF6187 = 0x7f0600eb;
        public static final int color_FF6300 = 0x7f0600ec;
        public static final int color_FF6A2F = 0x7f0600ed;
        public static final int color_FF6B7A = 0x7f0600ee;
        public static final int color_FF6D4A = 0x7f0600ef;
        public static final int color_FF731B = 0x7f0600f0;
        public static final int color_FF741A = 0x7f0600f1;
        public static final int color_FF8000 = 0x7f0600f2;
        public static final int color_FF8181 = 0x7f0600f3;
        public static final int color_FF8297 = 0x7f0600f4;
        public static final int color_FF9233 = 0x7f0600f5;
        public static final int color_FFA829 = 0x7f0600f6;
        public static final int color_FFAF24 = 0x7f0600f7;
        public static final int color_FFB351 = 0x7f0600f8;
        public static final int color_FFB600 = 0x7f0600f9;
        public static final int color_FFE0E3 = 0x7f0600fa;
        public static final int color_FFEDD1 = 0x7f0600fb;
        public static final int color_FFEFEF = 0x7f0600fc;
        public static final int color_FFF0EC = 0x7f0600fd;
        public static final int color_FFF1E8 = 0x7f0600fe;
        public static final int color_FFF2E5 = 0x7f0600ff;
        public static final int color_FFF7E5 = 0x7f060100;
        public static final int color_FFF7E9 = 0x7f060101;
        public static final int color_FFF7F7F7 = 0x7f060102;
        public static final int color_FFF8F8 = 0x7f060103;
        public static final int color_FFFA2C19 = 0x7f060104;
        public static final int color_FFFBD8 = 0x7f060105;
        public static final int color_FFFEFE = 0x7f060106;
        public static final int color_FFFFFF = 0x7f060107;
        public static final int color_blue = 0x7f060108;
        public static final int color_blue_phone = 0x7f060109;
        public static final int color_d32f2f = 0x7f06010a;
        public static final int color_dcdee0 = 0x7f06010b;
        public static final int color_e4e3e3 = 0x7f06010c;
        public static final int color_e6cc9b = 0x7f06010d;
        public static final int color_f12525 = 0x7f06010e;
        public static final int color_f2f2f2 = 0x7f06010f;
        public static final int color_fb1616 = 0x7f060110;
        public static final int color_fb556b = 0x7f060111;
        public static final int color_fc4554 = 0x7f060112;
        public static final int color_fc4f68 = 0x7f060113;
        public static final int color_fc7e39 = 0x7f060114;
        public static final int color_ff000000 = 0x7f060115;
        public static final int color_ff02b1 = 0x7f060116;
        public static final int color_ff5a58 = 0x7f060117;
        public static final int color_ff6187 = 0x7f060118;
        public static final int color_ff8b0e = 0x7f060119;
        public static final int color_ffa1a1a1 = 0x7f06011a;
        public static final int color_fffc4554 = 0x7f06011b;
        public static final int color_line_bg = 0x7f06011c;
        public static final int cutoff_line_grey = 0x7f060120;
        public static final int cutoff_line_light_grey = 0x7f060121;
        public static final int discount_color = 0x7f06014c;
        public static final int discount_zone_product_bg = 0x7f06014d;
        public static final int discount_zone_product_price = 0x7f06014e;
        public static final int divider_gray = 0x7f06014f;
        public static final int errorColor = 0x7f060150;
        public static final int game_color_black_1 = 0x7f06015d;
        public static final int game_color_black_2 = 0x7f06015e;
        public static final int gray = 0x7f06015f;
        public static final int item_tablayout_text_color = 0x7f06016a;
        public static final int lightGrey = 0x7f06016b;
        public static final int member_bg = 0x7f0603c3;
        public static final int member_center_interest_detail_selected = 0x7f0603c4;
        public static final int member_center_interest_detail_unselected = 0x7f0603c5;
        public static final int member_txt_red = 0x7f0603c6;
        public static final int open_shop_edt = 0x7f060407;
        public static final int open_shop_txt = 0x7f060408;
        public static final int order_detail_tip_gray = 0x7f060409;
        public static final int product_detail_compon_text = 0x7f06043a;
        public static final int product_mail_bg_color = 0x7f06043b;
        public static final int product_spec_text_color = 0x7f06043c;
        public static final int red = 0x7f06043d;
        public static final int search_color = 0x7f060440;
        public static final int secend_my_store = 0x7f060441;
        public static final int selected_1e2738_to_80848b = 0x7f060446;
        public static final int selected_343434_to_fc556c = 0x7f060447;
        public static final int selected_80848b_to_fc4f68 = 0x7f060448;
        public static final int selected_address_empty_color = 0x7f060449;
        public static final int selected_atttibute_color_sku = 0x7f06044a;
        public static final int selected_atttibute_enable_color_sku = 0x7f06044b;
        public static final int selected_fc556c_to_ffffff = 0x7f06044c;
        public static final int selected_ffffff_to_1afd5069 = 0x7f06044d;
        public static final int selected_price_sort_statues = 0x7f06044e;
        public static final int selected_sort_button_text_statues = 0x7f06044f;
        public static final int seller_color_base_text = 0x7f060450;
        public static final int seller_color_bg_gray = 0x7f060451;
        public static final int seller_color_bg_gray1 = 0x7f060452;
        public static final int seller_color_bg_white = 0x7f060453;
        public static final int seller_color_cutoff_gray = 0x7f060454;
        public static final int seller_color_gray = 0x7f060455;
        public static final int seller_color_item_bg = 0x7f060456;
        public static final int seller_color_market_gray = 0x7f060457;
        public static final int seller_color_product_orange = 0x7f060458;
        public static final int seller_color_status_red = 0x7f060459;
        public static final int seller_color_text_black = 0x7f06045a;
        public static final int seller_color_text_black_1 = 0x7f06045b;
        public static final int seller_color_text_gray_1 = 0x7f06045c;
        public static final int seller_color_text_red = 0x7f06045d;
        public static final int seller_color_trace_bg = 0x7f06045e;
        public static final int seller_color_trace_text1 = 0x7f06045f;
        public static final int seller_color_trace_text2 = 0x7f060460;
        public static final int seller_color_view_bg = 0x7f060461;
        public static final int seller_color_yellow2 = 0x7f060462;
        public static final int share_title_color = 0x7f060463;
        public static final int shop_black_color = 0x7f060464;
        public static final int shop_car = 0x7f060465;
        public static final int shop_car_gray = 0x7f060466;
        public static final int shop_gray2_color = 0x7f060467;
        public static final int shop_gray3_color = 0x7f060468;
        public static final int store_goods_name_color = 0x7f060469;
        public static final int store_goods_num_color = 0x7f06046a;
        public static final int tmo = 0x7f060471;
        public static final int transparent = 0x7f060474;
        public static final int type_gray = 0x7f060475;
        public static final int verification_code_disable = 0x7f060491;
        public static final int verification_code_enable = 0x7f060492;
        public static final int wechat_green = 0x7f060493;
        public static final int white = 0x7f060494;
        public static final int withdraw_color = 0x7f060495;
        public static final int ysf_black_333333 = 0x7f060496;
        public static final int ysf_grey_333333 = 0x7f060497;
        public static final int ysf_grey_555555 = 0x7f060498;
        public static final int ysf_grey_666666 = 0x7f060499;
        public static final int ysf_grey_999999 = 0x7f06049a;
        public static final int ysf_grey_fafafa = 0x7f06049b;
    }

    public static final class drawable {
        private drawable() {}
        public static final int bg_verification_code_right_btn = 0x7f0800d6;
        public static final int bg_version_update_bottom = 0x7f0800d7;
        public static final int bg_version_update_btn = 0x7f0800d8;
        public static final int bg_white_open = 0x7f0800d9;
        public static final int bottom_btn_color_bg = 0x7f0800db;
        public static final int btn_add_invoice_bg = 0x7f0800de;
        public static final int btn_open_shop = 0x7f0800e3;
        public static final int btn_shopping_bg = 0x7f0800ea;
        public static final int btn_transparent_round = 0x7f0800eb;
        public static final int bugbg = 0x7f0800ec;
        public static final int button8 = 0x7f0800ed;
        public static final int button_back_shape = 0x7f0800ee;
        public static final int buy_again_dialog_end = 0x7f0800ef;
        public static final int ceo_center_icon_layer_list = 0x7f0800f0;
        public static final int ceo_interest_bg = 0x7f0800f1;
        public static final int ceo_interest_get_btn_bg_gray = 0x7f0800f2;
        public static final int ceo_interest_get_btn_bg_red = 0x7f0800f3;
        public static final int ceo_level_center_go_level_up = 0x7f0800f4;
        public static final int ceo_lmember_level_bg = 0x7f0800f5;
        public static final int ceo_login_guide_btn_red_bg = 0x7f0800f6;
        public static final int ceo_member_can_use_score_bg = 0x7f0800f7;
        public static final int ceo_progress_bar_indeterminate_drabwable = 0x7f0800f8;
        public static final int check_agreement = 0x7f0800f9;
        public static final int check_collection = 0x7f0800fa;
        public static final int circle_check = 0x7f0800fb;
        public static final int circle_side_rect = 0x7f0800fc;
        public static final int clock_in = 0x7f0800fd;
        public static final int company_webchat = 0x7f080100;
        public static final int contract = 0x7f080103;
        public static final int coupon_empty_view = 0x7f080104;
        public static final int course_progressbar = 0x7f080105;
        public static final int cover_bg = 0x7f080106;
        public static final int dash_line_img2 = 0x7f080108;
        public static final int default_loading = 0x7f080109;
        public static final int default_loading_with_padding = 0x7f08010a;
        public static final int default_loading_with_w78dp_h78dp = 0x7f08010b;
        public static final int delete_icon = 0x7f08010c;
        public static final int dialog_bg_white_8dp = 0x7f080112;
        public static final int dialog_custom_bg = 0x7f080113;
        public static final int dlzq_top_bg = 0x7f080115;
        public static final int dot = 0x7f080116;
        public static final int editor_icon = 0x7f080117;
        public static final int edt_corner_shape = 0x7f080118;
        public static final int empty_invoice = 0x7f080119;
        public static final int empty_record_history = 0x7f08011a;
        public static final int empty_shopcar = 0x7f08011b;
        public static final int fade_blue = 0x7f08016b;
        public static final int fade_red = 0x7f08016c;
        public static final int flutter_launch_background = 0x7f08016d;
        public static final int forget_logo = 0x7f08016e;
        public static final int full_reduction_zone_top_bg = 0x7f08016f;
        public static final int game_tab_selector = 0x7f080170;
        public static final int grid_item_bg = 0x7f080172;
        public static final int group = 0x7f080173;
        public static final int gy_back = 0x7f080174;
        public static final int gy_left_black = 0x7f080175;
        public static final int home_arrow = 0x7f08017d;
        public static final int home_msg_toolbar_icon = 0x7f08017f;
        public static final int home_remain_background = 0x7f080180;
        public static final int home_remain_background_buy_send = 0x7f080181;
        public static final int ic_add_dark_grey = 0x7f080182;
        public static final int ic_add_grey = 0x7f080183;
        public static final int ic_add_white_1 = 0x7f080184;
        public static final int ic_after_sale_close = 0x7f080185;
        public static final int ic_after_sale_ing = 0x7f080186;
        public static final int ic_after_sale_success_all = 0x7f080187;
        public static final int ic_after_sale_success_part = 0x7f080188;
        public static final int ic_arrow_back_white = 0x7f08018a;
        public static final int ic_bc_classify_right_item_top_shadow = 0x7f08018c;
        public static final int ic_buy_and_send_activities_c_foot_view = 0x7f08018d;
        public static final int ic_buy_and_send_activities_foot_view = 0x7f08018e;
        public static final int ic_buy_and_send_activities_gift = 0x7f08018f;
        public static final int ic_buy_and_send_activities_product = 0x7f080190;
        public static final int ic_buy_send_tag = 0x7f080191;
        public static final int ic_classify_right_bottom_tip = 0x7f080198;
        public static final int ic_delete_log = 0x7f08019b;
        public static final int ic_detail_shopcar = 0x7f08019c;
        public static final int ic_download = 0x7f08019d;
        public static final int ic_edit = 0x7f08019e;
        public static final int ic_email = 0x7f08019f;
        public static final int ic_enter_store_agency = 0x7f0801a0;
        public static final int ic_guess_u_like = 0x7f0801a1;
        public static final int ic_info_arrow_alaph_right_white = 0x7f0801a2;
        public static final int ic_key = 0x7f0801a3;
        public static final int ic_loc = 0x7f0801a5;
        public static final int ic_no = 0x7f0801ad;
        public static final int ic_order_gift = 0x7f0801ae;
        public static final int ic_order_indelivery = 0x7f0801af;
        public static final int ic_order_indelivery_ed = 0x7f0801b0;
        public static final int ic_order_num_agency = 0x7f0801b1;
        public static final int ic_order_receive = 0x7f0801b2;
        public static final int ic_order_send = 0x7f0801b3;
        public static final int ic_order_send_ed = 0x7f0801b4;
        public static final int ic_order_transport = 0x7f0801b5;
        public static final int ic_order_transport_ed = 0x7f0801b6;
        public static final int ic_product_detail_customer_service = 0x7f0801b7;
        public static final int ic_rating_star_border = 0x7f0801b8;
        public static final int ic_rating_star_solid = 0x7f0801b9;
        public static final int ic_reduce = 0x7f0801ba;
        public static final int ic_reduce_dark_grey = 0x7f0801bb;
        public static final int ic_reduce_grey = 0x7f0801bc;
        public static final int ic_return_top = 0x7f0801bd;
        public static final int ic_shop_car_select = 0x7f0801bf;
        public static final int ic_shop_car_unselect = 0x7f0801c0;
        public static final int ic_shopcar_white = 0x7f0801c1;
        public static final int ic_turnover_agency = 0x7f0801c2;
        public static final int ic_want_want = 0x7f0801c3;
        public static final int ic_want_want_select = 0x7f0801c4;
        public static final int ic_yes = 0x7f0801c5;
        public static final int icon_account = 0x7f0801c6;
        public static final int icon_add = 0x7f0801c7;
        public static final int icon_add_grey = 0x7f0801c8;
        public static final int icon_add_stroke = 0x7f0801c9;
        public static final int icon_apply_customer = 0x7f0801ca;
        public static final int icon_arrow_bottom_white = 0x7f0801cb;
        public static final int icon_arrow_right = 0x7f0801cc;
        public static final int icon_arrow_right_red = 0x7f0801cd;
        public static final int icon_arrow_right_white = 0x7f0801ce;
        public static final int icon_average = 0x7f0801cf;
        public static final int icon_avergae = 0x7f0801d0;
        public static final int icon_back_with_bg = 0x7f0801d1;
        public static final int icon_buy_again_btn = 0x7f0801d3;
        public static final int icon_calender = 0x7f0801d4;
        public static final int icon_camera = 0x7f0801d5;
        public static final int icon_check_grey_down = 0x7f0801d6;
        public static final int icon_check_grey_up = 0x7f0801d7;
        public static final int icon_choose = 0x7f0801d8;
        public static final int icon_circle_selector = 0x7f0801d9;
        public static final int icon_close = 0x7f0801da;
        public static final int icon_complete = 0x7f0801db;
        public static final int icon_custom_server = 0x7f0801dc;
        public static final int icon_customer = 0x7f0801dd;
        public static final int icon_default_address_gray = 0x7f0801de;
        public static final int icon_delete_pic = 0x7f0801df;
        public static final int icon_detail_white = 0x7f0801e0;
        public static final int icon_drawable_arrow_right = 0x7f0801e1;
        public static final int icon_edit = 0x7f0801e2;
        public static final int icon_edit_blue = 0x7f0801e3;
        public static final int icon_exit = 0x7f0801e4;
        public static final int icon_grant = 0x7f0801e5;
        public static final int icon_grey_address = 0x7f0801e6;
        public static final int icon_income_detail = 0x7f0801e7;
        public static final int icon_list = 0x7f0801e8;
        public static final int icon_loc = 0x7f0801e9;
        public static final int icon_man = 0x7f0801ea;
        public static final int icon_menu_grey = 0x7f0801eb;
        public static final int icon_mobile = 0x7f0801ec;
        public static final int icon_more = 0x7f0801ed;
        public static final int icon_more_double = 0x7f0801ee;
        public static final int icon_msg_delivery = 0x7f0801ef;
        public static final int icon_msg_room = 0x7f0801f0;
        public static final int icon_msg_store = 0x7f0801f1;
        public static final int icon_msg_system = 0x7f0801f2;
        public static final int icon_my_collection = 0x7f0801f3;
        public static final int icon_my_submit = 0x7f0801f4;
        public static final int icon_next_black = 0x7f0801f5;
        public static final int icon_next_gray = 0x7f0801f6;
        public static final int icon_no_red = 0x7f0801f7;
        public static final int icon_not_choose = 0x7f0801f8;
        public static final int icon_not_complete = 0x7f0801f9;
        public static final int icon_not_grant = 0x7f0801fa;
        public static final int icon_number = 0x7f0801fb;
        public static final int icon_ok_green = 0x7f0801fc;
        public static final int icon_open = 0x7f0801fd;
        public static final int icon_order_average = 0x7f0801fe;
        public static final int icon_pay_order_defeat = 0x7f0801ff;
        public static final int icon_pay_order_success = 0x7f080200;
        public static final int icon_pay_select = 0x7f080201;
        public static final int icon_payorder_line = 0x7f080202;
        public static final int icon_payorder_loc = 0x7f080203;
        public static final int icon_payorder_store = 0x7f080204;
        public static final int icon_profile = 0x7f080205;
        public static final int icon_profit = 0x7f080206;
        public static final int icon_purchase = 0x7f080207;
        public static final int icon_question = 0x7f080208;
        public static final int icon_question_black = 0x7f080209;
        public static final int icon_question_white = 0x7f08020a;
        public static final int icon_recuit = 0x7f08020b;
        public static final int icon_red_address = 0x7f08020c;
        public static final int icon_red_ok = 0x7f08020d;
        public static final int icon_red_round_bg = 0x7f08020e;
        public static final int icon_reset = 0x7f08020f;
        public static final int icon_reset_white = 0x7f080210;
        public static final int icon_right_grey = 0x7f080211;
        public static final int icon_rignt_red = 0x7f080212;
        public static final int icon_search_blue = 0x7f080213;
        public static final int icon_search_gray = 0x7f080214;
        public static final int icon_search_green = 0x7f080215;
        public static final int icon_seckill_zone_end_bg = 0x7f080216;
        public static final int icon_seckill_zone_end_bg_bb = 0x7f080217;
        public static final int icon_seckill_zone_item_btn_start = 0x7f080218;
        public static final int icon_seckill_zone_item_btn_wait = 0x7f080219;
        public static final int icon_selected = 0x7f08021a;
        public static final int icon_setting_white = 0x7f08021d;
        public static final int icon_share_with_bg = 0x7f08021e;
        public static final int icon_shopcar_share = 0x7f08021f;
        public static final int icon_show_grey = 0x7f080220;
        public static final int icon_small_circle_selector = 0x7f080221;
        public static final int icon_small_select = 0x7f080222;
        public static final int icon_small_selected = 0x7f080223;
        public static final int icon_small_unselected_red = 0x7f080224;
        public static final int icon_sort = 0x7f080225;
        public static final int icon_sort_white = 0x7f080226;
        public static final int icon_spot = 0x7f080227;
        public static final int icon_success_green = 0x7f080228;
        public static final int icon_time = 0x7f080229;
        public static final int icon_to_blue = 0x7f08022a;
        public static final int icon_total_order = 0x7f08022b;
        public static final int icon_up_red = 0x7f08022c;
        public static final int icon_update_image = 0x7f08022d;
        public static final int icon_visit = 0x7f08022e;
        public static final int icon_wait_orange = 0x7f08022f;
        public static final int icon_wangwang = 0x7f080230;
        public static final int icon_white_round_bg = 0x7f080231;
        public static final int icon_woman = 0x7f080232;
        public static final int icon_work_rank_right_share_bg = 0x7f080233;
        public static final int image_loading = 0x7f080235;
        public static final int image_order_buy = 0x7f080236;
        public static final int imgae_pay_numbe_alipay = 0x7f080237;
        public static final int imgae_pay_numbe_wechart = 0x7f080238;
        public static final int indicator_round_background_tran = 0x7f08023b;
        public static final int indicator_shape = 0x7f08023d;
        public static final int indicator_video_shape = 0x7f08023e;
        public static final int info_ic = 0x7f08023f;
        public static final int info_img_bg = 0x7f080240;
        public static final int inventory_info = 0x7f080241;
        public static final int item_my_coupon = 0x7f080242;
        public static final int item_my_coupon_invalied = 0x7f080243;
        public static final int item_my_coupon_stamp_invalid = 0x7f080244;
        public static final int item_search_label = 0x7f080245;
        public static final int item_search_label_bg_red = 0x7f080246;
        public static final int item_select_416ffc = 0x7f080247;
        public static final int item_select_normal = 0x7f080248;
        public static final int key_board_bg_selector = 0x7f080249;
        public static final int landingclaa_progressbar = 0x7f08024a;
        public static final int launch_screen_bg = 0x7f08024b;
        public static final int layout_divider_vertical = 0x7f08024c;
        public static final int license1 = 0x7f08024d;
        public static final int list_round = 0x7f08024e;
        public static final int login_btn_bg = 0x7f080252;
        public static final int login_btn_bg_gray = 0x7f080253;
        public static final int login_btn_normal = 0x7f080254;
        public static final int login_btn_other = 0x7f080255;
        public static final int login_checked = 0x7f080256;
        public static final int login_send_message_checked_shape = 0x7f080257;
        public static final int login_send_message_unchecked_shape = 0x7f080258;
        public static final int login_unchecked = 0x7f080259;
        public static final int logo = 0x7f08025a;
        public static final int main_home_select = 0x7f080266;
        public static final int main_home_unselect = 0x7f080267;
        public static final int main_mine_select = 0x7f080268;
        public static final int main_mine_unselect = 0x7f080269;
        public static final int main_product_select = 0x7f08026a;
        public static final int main_product_unselect = 0x7f08026b;
        public static final int main_tab_selector = 0x7f08026c;
        public static final int main_tab_selector_select = 0x7f08026d;
        public static final int main_workbench_select = 0x7f08026e;
        public static final int main_workbench_unselect = 0x7f08026f;
        public static final int map_radio = 0x7f080270;
        public static final int marker2 = 0x7f080271;
        public static final int marker3 = 0x7f080272;
        public static final int msg_login = 0x7f080281;
        public static final int msg_setting = 0x7f080282;
        public static final int my_collection_checkbox_bg = 0x7f0802c1;
        public static final int no_customer = 0x7f0802c4;
        public static final int no_group_member_show_image = 0x7f0802c5;
        public static final int no_invoice = 0x7f0802c6;
        public static final int no_store_goods = 0x7f0802c7;
        public static final int order_detail_car = 0x7f0802d5;
        public static final int order_detail_location = 0x7f0802d6;
        public static final int order_thismonth = 0x7f0802d7;
        public static final int oval_radio_red_2_white = 0x7f0802d8;
        public static final int pay_pop_bg = 0x7f0802d9;
        public static final int people = 0x7f0802da;
        public static final int placeholder_img = 0x7f08032c;
        public static final int platform_copy_download_material = 0x7f08032d;
        public static final int platform_copy_link_icon = 0x7f08032e;
        public static final int platform_qq_friend = 0x7f08032f;
        public static final int platform_qq_zone = 0x7f080330;
        public static final int platform_sina_weibo = 0x7f080331;
        public static final int platform_wechat_line_new = 0x7f080332;
        public static final int platform_wechat_session_new = 0x7f080333;
        public static final int plus = 0x7f080334;
        public static final int progress_bg = 0x7f080336;
        public static final int progress_style_product_detail_sec_kill = 0x7f080337;
        public static final int progress_vertical_bg = 0x7f080338;
        public static final int progress_vertical_clip = 0x7f080339;
        public static final int progress_vertical_nomal_bg = 0x7f08033a;
        public static final int progressbar_indeterminate1 = 0x7f08033b;
        public static final int progressbar_indeterminate2 = 0x7f08033c;
        public static final int progressbar_indeterminate3 = 0x7f08033d;
        public static final int purple_coupon_bg = 0x7f08033e;
        public static final int push = 0x7f08033f;
        public static final int push_small = 0x7f080340;
        public static final int pw_login = 0x7f080341;
        public static final int question_bg = 0x7f080342;
        public static final int question_bg01 = 0x7f080343;
        public static final int question_bg02 = 0x7f080344;
        public static final int question_bg03 = 0x7f080345;
        public static final int re_login_dialog_bg = 0x7f080346;
        public static final int re_login_dialog_btn = 0x7f080347;
        public static final int re_smallb_login_dialog_btn = 0x7f080348;
        public static final int reboot_ic = 0x7f080349;
        public static final int rect_4radius = 0x7f08034a;
        public static final int rect_side_circle = 0x7f08034b;
        public static final int red_back = 0x7f08034c;
        public static final int red_plus = 0x7f08034d;
        public static final int red_point_must_write = 0x7f08034e;
        public static final int regester_back_white = 0x7f08034f;
        public static final int relation_bg = 0x7f080350;
        public static final int repeat_icon_payorder_line = 0x7f080351;
        public static final int report_bg = 0x7f080352;
        public static final int score_empty = 0x7f080356;
        public static final int search_test = 0x7f080357;
        public static final int seckill_zone_item_button_finished_bg = 0x7f080358;
        public static final int seckill_zone_top_bg = 0x7f080359;
        public static final int selected_343434_to_fc556c = 0x7f08035a;
        public static final int selected_999999_to_fc556c = 0x7f08035b;
        public static final int selected_atttibute_enable_sku = 0x7f08035c;
        public static final int selected_atttibute_sku = 0x7f08035d;
        public static final int selected_solid3_1afc556c_to_fc556c = 0x7f08035e;
        public static final int selected_sort_button_bg_statues = 0x7f08035f;
        public static final int selector_address_manager = 0x7f080360;
        public static final int selector_address_manager_gray = 0x7f080361;
        public static final int selector_arrows_height_low = 0x7f080362;
        public static final int selector_buy_and_send_scope_selected_checkbox_bg = 0x7f080363;
        public static final int selector_circle_3589e6 = 0x7f080364;
        public static final int selector_circle_fc556c = 0x7f080365;
        public static final int selector_dialog_check = 0x7f080366;
        public static final int selector_ffffff_to_1afd5069 = 0x7f080367;
        public static final int selector_ios_track_switch = 0x7f080368;
        public static final int selector_login_button = 0x7f080369;
        public static final int selector_man_to_woman = 0x7f08036a;
        public static final int selector_shop_car_change_activity = 0x7f08036b;
        public static final int selector_shop_car_gift_item = 0x7f08036c;
        public static final int selector_stroke_red_2_black = 0x7f08036d;
        public static final int selector_tag_tab_bg = 0x7f08036e;
        public static final int seller_cash_about_appname = 0x7f08036f;
        public static final int seller_cash_change_gender_rb_selector = 0x7f080370;
        public static final int seller_cash_gender_selected = 0x7f080371;
        public static final int seller_cash_gender_unselected = 0x7f080372;
        public static final int seller_cash_head_bg = 0x7f080373;
        public static final int seller_cash_head_red_bg = 0x7f080374;
        public static final int seller_cash_head_select = 0x7f080375;
        public static final int seller_cash_personal_arrow = 0x7f080376;
        public static final int seller_cash_personal_wx_icon = 0x7f080377;
        public static final int seller_cash_setting_notify2 = 0x7f080378;
        public static final int seller_cash_user_contact = 0x7f080379;
        public static final int seller_order_btn_shape = 0x7f08037a;
        public static final int seller_traces_detail_unselect = 0x7f08037b;
        public static final int setting_bg = 0x7f08037d;
        public static final int shadow = 0x7f080387;
        public static final int shap_item = 0x7f080388;
        public static final int shap_user_image = 0x7f080389;
        public static final int shape_announcement = 0x7f08038a;
        public static final int shape_book_ecf0fe_layer_list = 0x7f08038b;
        public static final int shape_carding_circle = 0x7f08038c;
        public static final int shape_cash_item = 0x7f08038d;
        public static final int shape_circle_416ffc_layer_list = 0x7f08038e;
        public static final int shape_circle_416ffc_list = 0x7f08038f;
        public static final int shape_circle_98989a_layer_list = 0x7f080390;
        public static final int shape_circle_f13030_layer_list = 0x7f080391;
        public static final int shape_circle_fa2c19_layer_list = 0x7f080392;
        public static final int shape_circle_product = 0x7f080393;
        public static final int shape_component_banner_indicator_selected = 0x7f080394;
        public static final int shape_component_banner_indicator_unselected = 0x7f080395;
        public static final int shape_component_banner_place_holder_rect_r10 = 0x7f080396;
        public static final int shape_component_cube_place_holder_rect = 0x7f080397;
        public static final int shape_corner10_solid_1a2fbe2a = 0x7f080398;
        public static final int shape_corner10_solid_1afc556c = 0x7f080399;
        public static final int shape_corner10_solid_1aff965c = 0x7f08039a;
        public static final int shape_corner10_solid_333589e6 = 0x7f08039b;
        public static final int shape_corner10_solid_3589e6 = 0x7f08039c;
        public static final int shape_corner10_solid_416ffc = 0x7f08039d;
        public static final int shape_corner10_solid_4dfc556c = 0x7f08039e;
        public static final int shape_corner10_solid_70_000000 = 0x7f08039f;
        public static final int shape_corner10_solid_eeeeee = 0x7f0803a0;
        public static final int shape_corner10_solid_fc556c = 0x7f0803a1;
        public static final int shape_corner10_solid_gray = 0x7f0803a2;
        public static final int shape_corner10_solid_grey = 0x7f0803a3;
        public static final int shape_corner10_solid_white = 0x7f0803a4;
        public static final int shape_corner10_strok_blue = 0x7f0803a5;
        public static final int shape_corner10_strok_gray = 0x7f0803a6;
        public static final int shape_corner10_strok_red = 0x7f0803a7;
        public static final int shape_corner10_top_solid_f7f7f7 = 0x7f0803a8;
        public static final int shape_corner10_top_solid_white = 0x7f0803a9;
        public static final int shape_corner12_solid_296efa = 0x7f0803aa;
        public static final int shape_corner12_solid_e8f0fe = 0x7f0803ab;
        public static final int shape_corner12_solid_white = 0x7f0803ac;
        public static final int shape_corner12_strock_white_dp1 = 0x7f0803ad;
        public static final int shape_corner13_solid_fafafa = 0x7f0803ae;
        public static final int shape_corner14_solid_416ffc = 0x7f0803af;
        public static final int shape_corner14_solid_999999 = 0x7f0803b1;
        public static final int shape_corner14_solid_e3e5e9 = 0x7f0803b2;
        public static final int shape_corner14_strock_cecece = 0x7f0803b3;
        public static final int shape_corner15_solid_416ffc = 0x7f0803b4;
        public static final int shape_corner15_solid_7dfc556c = 0x7f0803b5;
        public static final int shape_corner15_solid_f0f0f0 = 0x7f0803b6;
        public static final int shape_corner15_solid_fc556c = 0x7f0803b7;
        public static final int shape_corner15_solid_fe7b26 = 0x7f0803b8;
        public static final int shape_corner15_solid_feeef0 = 0x7f0803b9;
        public static final int shape_corner15_solid_fff5ee = 0x7f0803ba;
        public static final int shape_corner15_stock_fc556c = 0x7f0803bb;
        public static final int shape_corner16_solid_416ffc = 0x7f0803bc;
        public static final int shape_corner16_solid_dcdee0 = 0x7f0803bd;
        public static final int shape_corner16_solid_fc556c = 0x7f0803be;
        public static final int shape_corner16_solid_ffa1a1a1 = 0x7f0803bf;
        public static final int shape_corner16_solid_gray = 0x7f0803c0;
        public static final int shape_corner16_strok_416ffc = 0x7f0803c1;
        public static final int shape_corner16_strok_red = 0x7f0803c2;
        public static final int shape_corner18_solid_80fc556c = 0x7f0803c3;
        public static final int shape_corner18_solid_ededed = 0x7f0803c4;
        public static final int shape_corner18_solid_eeeeee = 0x7f0803c5;
        public static final int shape_corner18_solid_fc556c = 0x7f0803c6;
        public static final int shape_corner19_solid_000000 = 0x7f0803c7;
        public static final int shape_corner19_solid_red = 0x7f0803c8;
        public static final int shape_corner1_f42f41 = 0x7f0803c9;
        public static final int shape_corner1_f73043 = 0x7f0803ca;
        public static final int shape_corner2 = 0x7f0803cb;
        public static final int shape_corner20_solid_416ffc = 0x7f0803cc;
        public static final int shape_corner20_solid_d8d8d8 = 0x7f0803cd;
        public static final int shape_corner20_solid_red = 0x7f0803ce;
        public static final int shape_corner22_solid_gray = 0x7f0803cf;
        public static final int shape_corner24_solid_gray = 0x7f0803d1;
        public static final int shape_corner24_solid_red = 0x7f0803d2;
        public static final int shape_corner24_strock_416ffc = 0x7f0803d3;
        public static final int shape_corner2_left_top_bottom = 0x7f0803d4;
        public static final int shape_corner2_radius_ff3e414e = 0x7f0803d5;
        public static final int shape_corner2_right_top_bottom = 0x7f0803d6;
        public static final int shape_corner2_strok_red = 0x7f0803d7;
        public static final int shape_corner3_solid_1afc556c = 0x7f0803d8;
        public static final int shape_corner3_solid_1aff6300 = 0x7f0803d9;
        public static final int shape_corner3_solid_eeeeee = 0x7f0803da;
        public static final int shape_corner3_solid_fc556c = 0x7f0803db;
        public static final int shape_corner3_strok_999999 = 0x7f0803dc;
        public static final int shape_corner3_strok_fc556c = 0x7f0803dd;
        public static final int shape_corner4_solid_80000000 = 0x7f0803de;
        public static final int shape_corner4_solid_e6e6e6 = 0x7f0803df;
        public static final int shape_corner4_solid_gray = 0x7f0803e0;
        public static final int shape_corner4_solied_fafafa = 0x7f0803e1;
        public static final int shape_corner4_strok_e5e5e5 = 0x7f0803e2;
        public static final int shape_corner4_strok_gray = 0x7f0803e3;
        public static final int shape_corner5_solid_f8f8f9 = 0x7f0803e4;
        public static final int shape_corner5_solid_white = 0x7f0803e5;
        public static final int shape_corner7_solid_white = 0x7f0803e6;
        public static final int shape_corner7_solied_f2f2f2 = 0x7f0803e7;
        public static final int shape_corner7_solied_fafafa = 0x7f0803e8;
        public static final int shape_corner8_stroke_gray = 0x7f0803e9;
        public static final int shape_corner_16_strok_light_gray = 0x7f0803ea;
        public static final int shape_corner_416ffc = 0x7f0803eb;
        public static final int shape_corner_fc556c = 0x7f0803ec;
        public static final int shape_dash_line = 0x7f0803ed;
        public static final int shape_dotted_line = 0x7f0803ee;
        public static final int shape_ebf0fe_bg = 0x7f0803ef;
        public static final int shape_empty = 0x7f0803f0;
        public static final int shape_fdeaea_bg = 0x7f0803f1;
        public static final int shape_fff1e8_bg = 0x7f0803f2;
        public static final int shape_fff4e6_bg = 0x7f0803f3;
        public static final int shape_goods_bg1 = 0x7f0803f4;
        public static final int shape_goods_bg2 = 0x7f0803f5;
        public static final int shape_hong_selector = 0x7f0803f6;
        public static final int shape_invalid_shop_car_clear_btn_bg = 0x7f0803f7;
        public static final int shape_join_cp = 0x7f0803f8;
        public static final int shape_login_remind_ok = 0x7f0803f9;
        public static final int shape_long_img_share_corner_bg = 0x7f0803fa;
        public static final int shape_mail_icon = 0x7f0803fb;
        public static final int shape_order_status_bg_blue = 0x7f0803fc;
        public static final int shape_order_status_bg_red = 0x7f0803fd;
        public static final int shape_oval_solid_f12525 = 0x7f0803fe;
        public static final int shape_pre_products_limit_bg = 0x7f0803ff;
        public static final int shape_products_agent_discount_bg = 0x7f080400;
        public static final int shape_products_agent_discount_bg_dp1 = 0x7f080401;
        public static final int shape_products_agent_discount_solid = 0x7f080402;
        public static final int shape_products_b67749_bg = 0x7f080403;
        public static final int shape_products_classic_limit_bg = 0x7f080404;
        public static final int shape_products_coupon_bg = 0x7f080405;
        public static final int shape_products_discount_bg = 0x7f080406;
        public static final int shape_products_discount_s_bg = 0x7f080407;
        public static final int shape_products_limit_bg = 0x7f080408;
        public static final int shape_products_price_ceo_bg = 0x7f080409;
        public static final int shape_products_solid_ff741a_bg = 0x7f08040a;
        public static final int shape_reload_bg = 0x7f08040b;
        public static final int shape_rotate_triangles_layer_ = 0x7f08040c;
        public static final int shape_rotate_triangles_whilte_layer_ = 0x7f08040d;
        public static final int shape_round_background_tran_selector = 0x7f08040e;
        public static final int shape_round_mine_bg = 0x7f08040f;
        public static final int shape_round_shop_car_level2_menu = 0x7f080410;
        public static final int shape_search_10_bar = 0x7f080411;
        public static final int shape_search_bar = 0x7f080412;
        public static final int shape_semi_blue = 0x7f080413;
        public static final int shape_semicircle13_gradient_blue = 0x7f080414;
        public static final int shape_semicircle13_gradient_green = 0x7f080415;
        public static final int shape_semicircle13_gradient_orange = 0x7f080416;
        public static final int shape_semicircle13_gradient_red = 0x7f080417;
        public static final int shape_semicircle14_gradient_orange1 = 0x7f080418;
        public static final int shape_semicircle14_gradient_orange2 = 0x7f080419;
        public static final int shape_share_btn_bg = 0x7f08041a;
        public static final int shape_share_item_normal = 0x7f08041b;
        public static final int shape_share_item_sel = 0x7f08041c;
        public static final int shape_shop_car_strock_416ffc_corner_4 = 0x7f08041d;
        public static final int shape_single_add_shop_car_button = 0x7f08041e;
        public static final int shape_stroke_acacad_bg = 0x7f08041f;
        public static final int shape_tag_fe5f4b = 0x7f080420;
        public static final int shape_tag_tab_checked = 0x7f080421;
        public static final int shape_tag_tab_normal = 0x7f080422;
        public static final int shape_top_corner10_solid_416ffc = 0x7f080423;
        public static final int shape_top_corner10_solid_b3ffffff = 0x7f080424;
        public static final int shape_top_corner10_solid_fcede1 = 0x7f080425;
        public static final int shape_unline = 0x7f080426;
        public static final int shape_white_rect_radius_6_6_0_0 = 0x7f080427;
        public static final int sharbg = 0x7f080428;
        public static final int share_create_matirl = 0x7f080429;
        public static final int share_ic = 0x7f08042a;
        public static final int share_link_shape = 0x7f08042b;
        public static final int share_loading = 0x7f08042c;
        public static final int sharedialog_bg_gray = 0x7f08042d;
        public static final int shop_agent_option_selector = 0x7f08042e;
        public static final int shop_car_checkbox_bg = 0x7f08042f;
        public static final int shop_car_item_round_sec_kill = 0x7f080430;
        public static final int shop_home_option_selector = 0x7f080431;
        public static final int shop_home_option_selector_select = 0x7f080432;
        public static final int shop_hot_item_icon_2x = 0x7f080433;
        public static final int social_platform_qq = 0x7f080434;
        public static final int sort_down = 0x7f080435;
        public static final int splash_background_gray_shape = 0x7f080436;
        public static final int split_line = 0x7f080437;
        public static final int start_splash_bg = 0x7f080438;
        public static final int switch_common_track_selected = 0x7f08043b;
        public static final int switch_common_track_unselected = 0x7f08043c;
        public static final int switch_ios_thumb = 0x7f08043d;
        public static final int switch_thumb = 0x7f08043e;
        public static final int switch_track_style = 0x7f08043f;
        public static final int tab_background = 0x7f080440;
        public static final int tab_item_select_background = 0x7f080441;
        public static final int tab_item_unselect_background = 0x7f080442;
        public static final int tab_radius18_416_select_background = 0x7f080443;
        public static final int tab_radius18_transparent_unselect_background = 0x7f080444;
        public static final int tab_shape_radius8_f8f8fa_background = 0x7f080445;
        public static final int tab_task_background = 0x7f080446;
        public static final int tab_task_history_background = 0x7f080447;
        public static final int tab_task_history_select_background = 0x7f080448;
        public static final int tab_task_history_unselect_background = 0x7f080449;
        public static final int tab_task_item_select_background = 0x7f08044a;
        public static final int tab_task_item_unselect_background = 0x7f08044b;
        public static final int tab_visit_background = 0x7f08044c;
        public static final int tag_director = 0x7f08044d;
        public static final int tag_manager = 0x7f08044e;
        public static final int tag_member = 0x7f08044f;
        public static final int tag_need_check = 0x7f080450;
        public static final int tag_new = 0x7f080451;
        public static final int tag_reject = 0x7f080452;
        public static final int tag_under_review = 0x7f080453;
        public static final int tag_unnormal = 0x7f080454;
        public static final int task_h_progressbar = 0x7f080455;
        public static final int task_h_progressbar2 = 0x7f080456;
        public static final int text_red_2_white = 0x7f080458;
        public static final int ticket_bg_icon = 0x7f080459;
        public static final int time = 0x7f08045a;
        public static final int track_off = 0x7f08045d;
        public static final int track_on = 0x7f08045e;
        public static final int triangle_white = 0x7f08045f;
        public static final int tv_radius_b_service_red = 0x7f080460;
        public static final int tv_radius_bound_addreee_type_gray = 0x7f080461;
        public static final int tv_radius_bound_gray = 0x7f080462;
        public static final int tv_radius_bound_red = 0x7f080463;
        public static final int umeng_socialize_back_icon = 0x7f08048c;
        public static final int umeng_socialize_btn_bg = 0x7f08048d;
        public static final int umeng_socialize_copy = 0x7f08048e;
        public static final int umeng_socialize_copyurl = 0x7f08048f;
        public static final int umeng_socialize_delete = 0x7f080490;
        public static final int umeng_socialize_edit_bg = 0x7f080491;
        public static final int umeng_socialize_menu_default = 0x7f080492;
        public static final int umeng_socialize_more = 0x7f080493;
        public static final int umeng_socialize_share_music = 0x7f080494;
        public static final int umeng_socialize_share_video = 0x7f080495;
        public static final int umeng_socialize_share_web = 0x7f080496;
        public static final int unbind_cancel_red_stroke_shape = 0x7f080497;
        public static final int unbind_conform_red_stroke_shape = 0x7f080498;
        public static final int user_bind_failure = 0x7f080499;
        public static final int user_bind_success = 0x7f08049a;
        public static final int user_top_bg = 0x7f08049b;
        public static final int verification_code_edit = 0x7f08049c;
        public static final int verification_code_edit_login_checkour = 0x7f08049d;
        public static final int verification_code_input_bg = 0x7f08049e;
        public static final int visit_customer_first = 0x7f08049f;
        public static final int visit_customer_second = 0x7f0804a0;
        public static final int visit_customer_third = 0x7f0804a1;
        public static final int want_want_bg = 0x7f0804a2;
        public static final int wantwant_head_icon = 0x7f0804a3;
        public static final int wechat = 0x7f0804a4;
        public static final int wenhao = 0x7f0804a7;
        public static final int wheel_bg = 0x7f0804a8;
        public static final int wheel_val = 0x7f0804a9;
        public static final int xuser_top_bg = 0x7f0804ab;
    }

    public static final class id {
        private id() {}
        public static final int id = 0x7f0a06c5;
        public static final int C_ADD = 0x7f0a000c;
        public static final int PRODUCT_DETAIL_CONTRACT_DATA_TAG_KEY = 0x7f0a001d;
        public static final int PRODUCT_DETAIL_CONTRACT_EVENT = 0x7f0a001e;
        public static final int PRODUCT_DETAIL_CONTRACT_HAS_INIT = 0x7f0a001f;
        public static final int SEC_KILL_ADD = 0x7f0a0023;
        public static final int SEC_KILL_FINISH = 0x7f0a0024;
        public static final int SEC_KILL_HAS_REMIND = 0x7f0a0025;
        public static final int SEC_KILL_REMIND = 0x7f0a0026;
        public static final int STOP_SALE = 0x7f0a002f;
        public static final int _all_orders = 0x7f0a0040;
        public static final int _cl = 0x7f0a0041;
        public static final int _count = 0x7f0a0042;
        public static final int _coupon = 0x7f0a0043;
        public static final int _day = 0x7f0a0044;
        public static final int _delivery = 0x7f0a0045;
        public static final int _discount = 0x7f0a0046;
        public static final int _dot = 0x7f0a0047;
        public static final int _h_invoice_b = 0x7f0a0048;
        public static final int _h_pay = 0x7f0a0049;
        public static final int _h_pay_ammount = 0x7f0a004a;
        public static final int _h_remark = 0x7f0a004b;
        public static final int _headDivideView = 0x7f0a004c;
        public static final int _head_type = 0x7f0a004d;
        public static final int _horizontal = 0x7f0a004e;
        public static final int _horizontalEmail = 0x7f0a004f;
        public static final int _horizontalHeadName = 0x7f0a0050;
        public static final int _horizontalbank = 0x7f0a0051;
        public static final int _horizontalbankAccount = 0x7f0a0052;
        public static final int _horizontalcompanyStreet = 0x7f0a0053;
        public static final int _horizontaleceiverArea = 0x7f0a0054;
        public static final int _horizontalinvoiceNumber = 0x7f0a0055;
        public static final int _horizontalname = 0x7f0a0056;
        public static final int _horizontalphoneNumber = 0x7f0a0057;
        public static final int _horizontaltelNumber = 0x7f0a0058;
        public static final int _hour = 0x7f0a0059;
        public static final int _integral = 0x7f0a005a;
        public static final int _invoice = 0x7f0a005b;
        public static final int _member = 0x7f0a005c;
        public static final int _minute = 0x7f0a005d;
        public static final int _name = 0x7f0a005e;
        public static final int _pay = 0x7f0a005f;
        public static final int _pay_time = 0x7f0a0060;
        public static final int _remark = 0x7f0a0061;
        public static final int _scrollView = 0x7f0a0062;
        public static final int _space = 0x7f0a0063;
        public static final int _tagDistrict = 0x7f0a0064;
        public static final int _tagEmail = 0x7f0a0065;
        public static final int _tagHeadName = 0x7f0a0066;
        public static final int _tagbank = 0x7f0a0067;
        public static final int _tagbankAccount = 0x7f0a0068;
        public static final int _taginvoiceNumber = 0x7f0a0069;
        public static final int _tagname = 0x7f0a006a;
        public static final int _tagphoneNumber = 0x7f0a006b;
        public static final int _tagtelNumber = 0x7f0a006c;
        public static final int _total_price = 0x7f0a006d;
        public static final int _type = 0x7f0a006e;
        public static final int _view_1 = 0x7f0a006f;
        public static final int about_img = 0x7f0a0070;
        public static final int account = 0x7f0a0094;
        public static final int accountAuditPersonProgressFragment = 0x7f0a0095;
        public static final int accountAuditProgressFragment = 0x7f0a0096;
        public static final int accountEditorProgressFragment = 0x7f0a0097;
        public static final int accountSuccessProgressFragment = 0x7f0a0098;
        public static final int action_global_navSearchReport = 0x7f0a00a7;
        public static final int action_intention_cargo_to_feedback = 0x7f0a00a9;
        public static final int action_intention_customer_to_take_stock = 0x7f0a00aa;
        public static final int action_inventoryTaskFragment_to_fragment_customer_manager = 0x7f0a00ab;
        public static final int action_inventoryTaskFragment_to_fragment_customer_visit_inventory = 0x7f0a00ac;
        public static final int action_navHomeFragment_to_trialShopCarFragment = 0x7f0a00b2;
        public static final int action_potential_to_cooperation_intention = 0x7f0a00b3;
        public static final int action_smallBarcodeApprovalFragment_to_smallBarcodeCheckFragment = 0x7f0a00b4;
        public static final int action_smallBarcodeCheckFragment_to_smallBarcodeSuccessFragment = 0x7f0a00b5;
        public static final int action_smallBarcodeCostFragment_to_smallBarcodeApprovalFragment = 0x7f0a00b6;
        public static final int action_smallBarcodeInfoFragment_to_smallBarcodeCostFragment = 0x7f0a00b7;
        public static final int action_smallPRApplyFragment_to_smallPRApplyEditFragment = 0x7f0a00b8;
        public static final int action_smallPRWithdrawalEditFragment_to_smallPRWithdrawalResultFragment = 0x7f0a00b9;
        public static final int action_smallPRWithdrawalFragment_to_smallPRWithdrawalEditFragment = 0x7f0a00ba;
        public static final int action_to_apply = 0x7f0a00bc;
        public static final int action_to_booking_manager_list = 0x7f0a00bd;
        public static final int action_to_detail = 0x7f0a00be;
        public static final int action_to_navArrangeActivityDetailFragment = 0x7f0a00bf;
        public static final int action_to_navClassifyReportFragment = 0x7f0a00c0;
        public static final int action_to_navManualFragment = 0x7f0a00c1;
        public static final int action_to_navMyArrangeFragment = 0x7f0a00c2;
        public static final int action_to_nav_apply_authorization_first_fragment = 0x7f0a00c3;
        public static final int action_to_nav_apply_authorization_second_fragment = 0x7f0a00c4;
        public static final int action_to_nav_apply_authorization_third_fragment = 0x7f0a00c5;
        public static final int action_to_nav_detail_fragment = 0x7f0a00c6;
        public static final int action_to_nav_show_authorization_fragment = 0x7f0a00c7;
        public static final int action_to_presaleFragment = 0x7f0a00c8;
        public static final int action_to_sales_estimate_list = 0x7f0a00c9;
        public static final int action_to_shop_car_fragment = 0x7f0a00ca;
        public static final int active_image_flag = 0x7f0a00d2;
        public static final int active_name = 0x7f0a00d3;
        public static final int actual_attendance_days = 0x7f0a00d5;
        public static final int add = 0x7f0a00d6;
        public static final int addInvoiceBtn = 0x7f0a00d7;
        public static final int addProxyInvoiceBtn = 0x7f0a00d8;
        public static final int add_2_shop_car_anim = 0x7f0a00d9;
        public static final int adderTag = 0x7f0a00da;
        public static final int address = 0x7f0a00db;
        public static final int address_detail = 0x7f0a00dc;
        public static final int address_details_iv = 0x7f0a00dd;
        public static final int address_details_tv = 0x7f0a00de;
        public static final int address_state = 0x7f0a00df;
        public static final int adjust_item = 0x7f0a00e1;
        public static final int adjust_item_detail = 0x7f0a00e2;
        public static final int after_recycle_1 = 0x7f0a00e3;
        public static final int after_recycle_2 = 0x7f0a00e4;
        public static final int after_sale = 0x7f0a00e5;
        public static final int after_sale_code = 0x7f0a00e6;
        public static final int after_sale_desc = 0x7f0a00e7;
        public static final int after_sale_num = 0x7f0a00e8;
        public static final int after_sale_status = 0x7f0a00e9;
        public static final int after_sale_status_detail = 0x7f0a00ea;
        public static final int after_sale_status_line = 0x7f0a00eb;
        public static final int agent_area = 0x7f0a00ec;
        public static final int all_check_box = 0x7f0a00f3;
        public static final int all_orders = 0x7f0a00f4;
        public static final int anKeBankCardAuthenticationProgressFragment = 0x7f0a0115;
        public static final int anKeCertificationProgressFragment = 0x7f0a0116;
        public static final int anKeSignProgressFragment = 0x7f0a0117;
        public static final int analytic_chart_line = 0x7f0a0118;
        public static final int analytic_month = 0x7f0a0119;
        public static final int analytic_season = 0x7f0a011a;
        public static final int analytic_time_radiogroup = 0x7f0a011b;
        public static final int analytic_week = 0x7f0a011c;
        public static final int ankeWebViewProgressFragment = 0x7f0a0120;
        public static final int app_bar = 0x7f0a0123;
        public static final int app_icon = 0x7f0a0124;
        public static final int app_icon_bg = 0x7f0a0125;
        public static final int app_name = 0x7f0a0126;
        public static final int appeal_img = 0x7f0a0127;
        public static final int appeal_reason = 0x7f0a0128;
        public static final int appeal_reason_need = 0x7f0a0129;
        public static final int appeal_success = 0x7f0a012a;
        public static final int apply_id = 0x7f0a012b;
        public static final int apply_month = 0x7f0a012c;
        public static final int apply_number = 0x7f0a012d;
        public static final int apply_price = 0x7f0a012e;
        public static final int apply_quote = 0x7f0a012f;
        public static final int apply_status = 0x7f0a0130;
        public static final int apply_time = 0x7f0a0131;
        public static final int apply_type = 0x7f0a0132;
        public static final int approval_number = 0x7f0a0133;
        public static final int area = 0x7f0a0135;
        public static final int area_1 = 0x7f0a0136;
        public static final int area_hhr = 0x7f0a0137;
        public static final int arrow_right = 0x7f0a0138;
        public static final int audit_number = 0x7f0a013b;
        public static final int average = 0x7f0a0140;
        public static final int back = 0x7f0a0142;
        public static final int background_cover = 0x7f0a0143;
        public static final int bank = 0x7f0a0144;
        public static final int bankAccount = 0x7f0a0145;
        public static final int bankCertificationProgress = 0x7f0a0146;
        public static final int bank_goto_anke_web_view = 0x7f0a0147;
        public static final int banner = 0x7f0a0148;
        public static final int bannerComponent = 0x7f0a0149;
        public static final int banner_image = 0x7f0a014f;
        public static final int banner_view = 0x7f0a0152;
        public static final int bar = 0x7f0a0153;
        public static final int barrier_line = 0x7f0a0155;
        public static final int base_swipe_layout = 0x7f0a0156;
        public static final int batch_component = 0x7f0a0158;
        public static final int bcStatus = 0x7f0a0159;
        public static final int before_month = 0x7f0a015a;
        public static final int before_recycle_1 = 0x7f0a015b;
        public static final int before_recycle_2 = 0x7f0a015c;
        public static final int below_warning_view = 0x7f0a0160;
        public static final int bgBottom = 0x7f0a0162;
        public static final int bg_ceo_level_name = 0x7f0a0163;
        public static final int bg_coupons_moon = 0x7f0a0164;
        public static final int bg_member_center_balala = 0x7f0a0165;
        public static final int bg_user_top = 0x7f0a0166;
        public static final int bg_view = 0x7f0a0167;
        public static final int bigShadeImage = 0x7f0a0168;
        public static final int body = 0x7f0a016b;
        public static final int borrowGood = 0x7f0a016d;
        public static final int bottom = 0x7f0a016f;
        public static final int bottomBg = 0x7f0a0170;
        public static final int bottomGroup = 0x7f0a0171;
        public static final int bottomIv = 0x7f0a0172;
        public static final int bottomLine = 0x7f0a0173;
        public static final int bottomTips = 0x7f0a0174;
        public static final int bottom_1 = 0x7f0a0176;
        public static final int bottom_hhr = 0x7f0a0177;
        public static final int bottom_to_top = 0x7f0a0179;
        public static final int bottom_view = 0x7f0a017a;
        public static final int box_gauge = 0x7f0a017f;
        public static final int bt_buy_send = 0x7f0a0185;
        public static final int bt_full_reduction = 0x7f0a0186;
        public static final int bt_send_message = 0x7f0a0187;
        public static final int bt_submit = 0x7f0a0188;
        public static final int btn = 0x7f0a0189;
        public static final int btnAddAddress = 0x7f0a018a;
        public static final int btnCheckInvoice = 0x7f0a018c;
        public static final int btnIKnow = 0x7f0a018d;
        public static final int btnOk = 0x7f0a018e;
        public static final int btnSure = 0x7f0a018f;
        public static final int btn_account_copy = 0x7f0a0190;
        public static final int btn_account_manager = 0x7f0a0191;
        public static final int btn_act = 0x7f0a0192;
        public static final int btn_activation = 0x7f0a0193;
        public static final int btn_adapter = 0x7f0a0194;
        public static final int btn_add = 0x7f0a0195;
        public static final int btn_add_order = 0x7f0a0196;
        public static final int btn_adder = 0x7f0a0197;
        public static final int btn_address = 0x7f0a0198;
        public static final int btn_after_sale_detail = 0x7f0a0199;
        public static final int btn_agree = 0x7f0a019a;
        public static final int btn_always = 0x7f0a019b;
        public static final int btn_apply_after_sale = 0x7f0a019c;
        public static final int btn_attachment_down = 0x7f0a019d;
        public static final int btn_attachment_down2 = 0x7f0a019e;
        public static final int btn_attendance = 0x7f0a019f;
        public static final int btn_audit = 0x7f0a01a0;
        public static final int btn_avtive = 0x7f0a01a1;
        public static final int btn_barcode = 0x7f0a01a2;
        public static final int btn_barcode_state = 0x7f0a01a3;
        public static final int btn_bind_phone_num = 0x7f0a01a4;
        public static final int btn_black = 0x7f0a01a5;
        public static final int btn_buy = 0x7f0a01a6;
        public static final int btn_cancel = 0x7f0a01a7;
        public static final int btn_cancel_apply = 0x7f0a01a8;
        public static final int btn_cancel_payment = 0x7f0a01a9;
        public static final int btn_check = 0x7f0a01aa;
        public static final int btn_check_evaluate = 0x7f0a01ab;
        public static final int btn_click = 0x7f0a01ac;
        public static final int btn_clock = 0x7f0a01ad;
        public static final int btn_close = 0x7f0a01ae;
        public static final int btn_collectable = 0x7f0a01af;
        public static final int btn_commit = 0x7f0a01b0;
        public static final int btn_confirm = 0x7f0a01b1;
        public static final int btn_conform = 0x7f0a01b2;
        public static final int btn_contact_service = 0x7f0a01b3;
        public static final int btn_content = 0x7f0a01b4;
        public static final int btn_continue = 0x7f0a01b5;
        public static final int btn_control_task = 0x7f0a01b6;
        public static final int btn_copy = 0x7f0a01b7;
        public static final int btn_course_commit = 0x7f0a01b8;
        public static final int btn_create = 0x7f0a01b9;
        public static final int btn_csr = 0x7f0a01ba;
        public static final int btn_customer = 0x7f0a01bb;
        public static final int btn_day = 0x7f0a01bc;
        public static final int btn_del = 0x7f0a01bd;
        public static final int btn_delete = 0x7f0a01be;
        public static final int btn_delete_order = 0x7f0a01bf;
        public static final int btn_detail = 0x7f0a01c0;
        public static final int btn_dialog_recollect = 0x7f0a01c1;
        public static final int btn_dialog_return = 0x7f0a01c2;
        public static final int btn_display = 0x7f0a01c3;
        public static final int btn_download = 0x7f0a01c4;

        public static final int con_root = 0x7f0a03d9;

        public static final int con_root_view = 0x7f0a03da;

        public static final int con_share_meet = 0x7f0a03db;

        public static final int con_shop_meet = 0x7f0a03dc;

        public static final int con_store_name = 0x7f0a03dd;

        public static final int con_task = 0x7f0a03de;

        public static final int con_task_info = 0x7f0a03df;

        public static final int con_tips = 0x7f0a03e0;

        public static final int con_title = 0x7f0a03e1;

        public static final int con_type = 0x7f0a03e2;

        public static final int con_vest = 0x7f0a03e3;

        public static final int con_view = 0x7f0a03e4;

        public static final int con_view_1 = 0x7f0a03e5;

        public static final int con_view_2 = 0x7f0a03e6;

        public static final int con_wjb_dk = 0x7f0a03e7;

        public static final int con_wjb_joyou = 0x7f0a03e8;

        public static final int con_wjb_product = 0x7f0a03e9;

        public static final int con_wjb_yf = 0x7f0a03ea;

        public static final int con_work_bench_1 = 0x7f0a03eb;

        public static final int con_work_bench_2 = 0x7f0a03ec;

        public static final int con_work_bench_history = 0x7f0a03ed;

        public static final int con_work_bench_item = 0x7f0a03ee;

        public static final int con_work_bench_remark = 0x7f0a03ef;

        public static final int confirm = 0x7f0a03f0;

        public static final int conlayout_message = 0x7f0a03f2;

        public static final int conlayout_password = 0x7f0a03f3;

        public static final int constrain_add_content = 0x7f0a03f4;

        public static final int constrain_add_tips = 0x7f0a03f5;

        public static final int constraintBottom = 0x7f0a03f7;

        public static final int constraintItem = 0x7f0a03f8;

        public static final int constraintRoot = 0x7f0a03f9;

        public static final int constraint_title_bar = 0x7f0a03fa;

        public static final int contactServerTv = 0x7f0a03fb;

        public static final int container = 0x7f0a03fc;

        public static final int content = 0x7f0a03fd;

        public static final int content1 = 0x7f0a03fe;

        public static final int content2 = 0x7f0a03ff;

        public static final int content_container = 0x7f0a0401;

        public static final int context = 0x7f0a0402;

        public static final int contractSignProgress = 0x7f0a0405;

        public static final int contract_img = 0x7f0a0406;

        public static final int control = 0x7f0a0407;

        public static final int count = 0x7f0a040c;

        public static final int countDown = 0x7f0a040d;

        public static final int countDownTimeGroup = 0x7f0a040e;

        public static final int count_down_view = 0x7f0a040f;

        public static final int coupon1Iv = 0x7f0a0411;

        public static final int coupon2Iv = 0x7f0a0412;

        public static final int coupon3Iv = 0x7f0a0413;

        public static final int coupon4Iv = 0x7f0a0414;

        public static final int couponCodeEt = 0x7f0a0415;

        public static final int couponEditGroup = 0x7f0a0416;

        public static final int coupon_background = 0x7f0a0417;

        public static final int couponsComponent = 0x7f0a0418;

        public static final int couponsLabel = 0x7f0a0419;

        public static final int cover = 0x7f0a041a;

        public static final int cp_coin = 0x7f0a041b;

        public static final int cp_mutable_coin = 0x7f0a041c;

        public static final int createGroup = 0x7f0a041e;

        public static final int currencyComponent = 0x7f0a041f;

        public static final int currentChooseComponent = 0x7f0a0420;

        public static final int currentSendList = 0x7f0a0421;

        public static final int curve = 0x7f0a0423;

        public static final int customer = 0x7f0a0426;

        public static final int customer1 = 0x7f0a0427;

        public static final int customer2 = 0x7f0a0428;

        public static final int customer3 = 0x7f0a0429;

        public static final int customer4 = 0x7f0a042a;

        public static final int customer5 = 0x7f0a042b;

        public static final int customer_info = 0x7f0a042c;

        public static final int customer_inventory = 0x7f0a042d;

        public static final int customer_recycle_view = 0x7f0a042e;

        public static final int customer_status = 0x7f0a042f;

        public static final int customer_view = 0x7f0a0430;

        public static final int customer_visit = 0x7f0a0431;

        public static final int cv1 = 0x7f0a0433;

        public static final int cv2 = 0x7f0a0434;

        public static final int cv_apply_success_status_1 = 0x7f0a0435;

        public static final int cv_apply_success_status_2 = 0x7f0a0436;

        public static final int cv_apply_success_status_3 = 0x7f0a0437;

        public static final int cv_checked = 0x7f0a0438;

        public static final int cv_cover = 0x7f0a0439;

        public static final int cv_exclusive_vouchers = 0x7f0a043a;

        public static final int cv_icon_layout = 0x7f0a043b;

        public static final int cv_inner_cover = 0x7f0a043c;

        public static final int cv_member_center_point_store = 0x7f0a043d;

        public static final int cv_member_interest = 0x7f0a043e;

        public static final int cv_member_reward = 0x7f0a043f;

        public static final int cv_refund_progress = 0x7f0a0440;

        public static final int cv_refund_success = 0x7f0a0441;

        public static final int dashed = 0x7f0a0442;

        public static final int data = 0x7f0a0443;

        public static final int dataRecycler = 0x7f0a0445;

        public static final int data_view = 0x7f0a0446;

        public static final int date = 0x7f0a0447;

        public static final int date_picker = 0x7f0a0448;

        public static final int day = 0x7f0a044a;

        public static final int dayGroup = 0x7f0a044b;

        public static final int deduction = 0x7f0a044f;

        public static final int deduction_tag = 0x7f0a0450;

        public static final int deduction_tag_info = 0x7f0a0451;

        public static final int default_text = 0x7f0a0454;

        public static final int default_view = 0x7f0a0455;

        public static final int delete_cover = 0x7f0a0456;

        public static final int delete_cover_1 = 0x7f0a0457;

        public static final int delete_cover_2 = 0x7f0a0458;

        public static final int delete_inner_cover = 0x7f0a0459;

        public static final int deliveryTimeComponent = 0x7f0a045a;

        public static final int describeComponent = 0x7f0a045d;

        public static final int descriptionProgressFragment = 0x7f0a045e;

        public static final int detail = 0x7f0a0464;

        public static final int detailTv = 0x7f0a0465;

        public static final int detail_1 = 0x7f0a0466;

        public static final int detail_hhr = 0x7f0a0467;

        public static final int detail_img = 0x7f0a0468;

        public static final int details_component = 0x7f0a0469;

        public static final int dialog = 0x7f0a0473;

        public static final int dialog_Nbutton = 0x7f0a0474;

        public static final int dialog_Pbutton = 0x7f0a0475;

        public static final int dialog_hhr = 0x7f0a0477;

        public static final int dialog_increaseNum = 0x7f0a0478;

        public static final int dialog_num = 0x7f0a0479;

        public static final int dialog_reduceNum = 0x7f0a047a;

        public static final int discountComponent = 0x7f0a0482;

        public static final int discount_detail = 0x7f0a0483;

        public static final int display_name = 0x7f0a0485;

        public static final int distribution_name = 0x7f0a0486;

        public static final int distribution_name_title = 0x7f0a0487;

        public static final int distribution_scope = 0x7f0a0488;

        public static final int distribution_scope_title = 0x7f0a0489;

        public static final int divideLine = 0x7f0a048a;

        public static final int divideLineShare = 0x7f0a048b;

        public static final int dl_crash_drawer = 0x7f0a048c;

        public static final int dot = 0x7f0a048d;

        public static final int dotBottom = 0x7f0a048e;

        public static final int download = 0x7f0a048f;

        public static final int downloadComponent = 0x7f0a0490;

        public static final int download_view = 0x7f0a0491;

        public static final int easy_marquee_view = 0x7f0a049f;

        public static final int easy_menu = 0x7f0a04a0;

        public static final int ed_account = 0x7f0a04a1;

        public static final int ed_account_bank = 0x7f0a04a2;

        public static final int ed_account_post = 0x7f0a04a3;

        public static final int ed_adder = 0x7f0a04a4;

        public static final int ed_address = 0x7f0a04a5;

        public static final int ed_address_detail = 0x7f0a04a6;

        public static final int ed_agreement_end_time = 0x7f0a04a7;

        public static final int ed_agreement_start_time = 0x7f0a04a8;

        public static final int ed_amount = 0x7f0a04a9;

        public static final int ed_archives_customer = 0x7f0a04aa;

        public static final int ed_arrange_cost = 0x7f0a04ab;

        public static final int ed_arrange_customer = 0x7f0a04ac;

        public static final int ed_arrange_inventory = 0x7f0a04ad;

        public static final int ed_arrange_location = 0x7f0a04ae;

        public static final int ed_arrange_product = 0x7f0a04af;

        public static final int ed_arrange_standard = 0x7f0a04b0;

        public static final int ed_arrange_type = 0x7f0a04b1;

        public static final int ed_auditor = 0x7f0a04b2;

        public static final int ed_bank = 0x7f0a04b3;

        public static final int ed_bank_id = 0x7f0a04b4;

        public static final int ed_bank_num = 0x7f0a04b5;

        public static final int ed_belong_store_type = 0x7f0a04b6;

        public static final int ed_belonging_office = 0x7f0a04b7;

        public static final int ed_bottle_number = 0x7f0a04b8;

        public static final int ed_box_num = 0x7f0a04b9;

        public static final int ed_box_number = 0x7f0a04ba;

        public static final int ed_brand_name = 0x7f0a04bb;

        public static final int ed_branding = 0x7f0a04bc;

        public static final int ed_business_card = 0x7f0a04bd;

        public static final int ed_business_code = 0x7f0a04be;

        public static final int ed_business_experience = 0x7f0a04bf;

        public static final int ed_business_license = 0x7f0a04c0;

        public static final int ed_business_name = 0x7f0a04c1;

        public static final int ed_business_number = 0x7f0a04c2;

        public static final int ed_business_phone = 0x7f0a04c3;

        public static final int ed_car_number = 0x7f0a04c4;

        public static final int ed_card = 0x7f0a04c5;

        public static final int ed_code = 0x7f0a04c6;

        public static final int ed_company_address = 0x7f0a04c7;

        public static final int ed_company_phone = 0x7f0a04c8;

        public static final int ed_complaint_sku_num = 0x7f0a04c9;

        public static final int ed_complaint_sku_price = 0x7f0a04ca;

        public static final int ed_contact = 0x7f0a04cb;

        public static final int ed_contact_address = 0x7f0a04cc;

        public static final int ed_contact_phone = 0x7f0a04cd;

        public static final int ed_cost_name = 0x7f0a04ce;

        public static final int ed_customer_business_number = 0x7f0a04cf;

        public static final int ed_customer_business_number_tip = 0x7f0a04d0;

        public static final int ed_customer_code = 0x7f0a04d1;

        public static final int ed_customer_contacts = 0x7f0a04d2;

        public static final int ed_customer_contacts_address = 0x7f0a04d3;

        public static final int ed_customer_contacts_address_tip = 0x7f0a04d4;

        public static final int ed_customer_contacts_detail_address = 0x7f0a04d5;

        public static final int ed_customer_contacts_detail_address_tip = 0x7f0a04d6;

        public static final int ed_customer_contacts_phone = 0x7f0a04d7;

        public static final int ed_customer_contacts_phone_tip = 0x7f0a04d8;

        public static final int ed_customer_contacts_tip = 0x7f0a04d9;

        public static final int ed_customer_name = 0x7f0a04da;

        public static final int ed_customer_name_tip = 0x7f0a04db;

        public static final int ed_customer_open_type = 0x7f0a04dc;

        public static final int ed_customer_street_number = 0x7f0a04dd;

        public static final int ed_customer_street_tip = 0x7f0a04de;

        public static final int ed_customer_thing_address = 0x7f0a04df;

        public static final int ed_customer_thing_address_tip = 0x7f0a04e0;

        public static final int ed_customer_thing_detail_address = 0x7f0a04e1;

        public static final int ed_customer_thing_detail_address_tip = 0x7f0a04e2;

        public static final int ed_customer_type = 0x7f0a04e3;

        public static final int ed_customers = 0x7f0a04e4;

        public static final int ed_distribution_category = 0x7f0a04e5;

        public static final int ed_distribution_scope = 0x7f0a04e6;

        public static final int ed_distribution_scope_tip = 0x7f0a04e7;

        public static final int ed_dk_wjb = 0x7f0a04e8;

        public static final int ed_duty_paragraph = 0x7f0a04e9;

        public static final int ed_email = 0x7f0a04ea;

        public static final int ed_funds = 0x7f0a04eb;

        public static final int ed_item_count = 0x7f0a04ec;

        public static final int ed_item_price = 0x7f0a04ed;

        public static final int ed_jobTypeDesc = 0x7f0a04ee;

        public static final int ed_legal_card = 0x7f0a04ef;

        public static final int ed_legal_name = 0x7f0a04f0;

        public static final int ed_license_name = 0x7f0a04f1;

        public static final int ed_license_number = 0x7f0a04f2;

        public static final int ed_link_name = 0x7f0a04f3;

        public static final int ed_memberCompanyName = 0x7f0a04f4;

        public static final int ed_month_amount = 0x7f0a04f5;

        public static final int ed_name = 0x7f0a04f6;

        public static final int ed_no_account = 0x7f0a04f7;

        public static final int ed_num = 0x7f0a04f8;

        public static final int ed_pay_bank = 0x7f0a04f9;

        public static final int ed_pay_price = 0x7f0a04fa;

        public static final int ed_phone = 0x7f0a04fb;

        public static final int ed_phone_id = 0x7f0a04fc;

        public static final int ed_pr_price = 0x7f0a04fd;

        public static final int ed_product = 0x7f0a04fe;

        public static final int ed_production_line = 0x7f0a04ff;

        public static final int ed_reason = 0x7f0a0500;

        public static final int ed_reg_adder = 0x7f0a0501;

        public static final int ed_rejected_reason = 0x7f0a0502;

        public static final int ed_rev_adder = 0x7f0a0503;

        public static final int ed_rev_area = 0x7f0a0504;

        public static final int ed_rev_name = 0x7f0a0505;

        public static final int ed_rev_phone = 0x7f0a0506;

        public static final int ed_sale_system = 0x7f0a0507;

        public static final int ed_shop_contact = 0x7f0a0508;

        public static final int ed_shop_contact_address = 0x7f0a0509;

        public static final int ed_shop_contact_detail_address = 0x7f0a050a;

        public static final int ed_shop_contact_phone = 0x7f0a050b;

        public static final int ed_shop_location = 0x7f0a050c;

        public static final int ed_shop_name = 0x7f0a050d;

        public static final int ed_statement_card_num = 0x7f0a050e;

        public static final int ed_statement_name = 0x7f0a050f;

        public static final int ed_store_address = 0x7f0a0510;

        public static final int ed_store_detail_address = 0x7f0a0511;

        public static final int ed_store_location = 0x7f0a0512;

        public static final int ed_store_name = 0x7f0a0513;

        public static final int ed_store_type = 0x7f0a0514;

        public static final int ed_store_type_tip = 0x7f0a0515;

        public static final int ed_taxpayer = 0x7f0a0516;

        public static final int ed_taxpayer_identifier = 0x7f0a0517;

        public static final int ed_taxpayer_select = 0x7f0a0518;

        public static final int ed_team_number = 0x7f0a0519;

        public static final int ed_terminal_number = 0x7f0a051a;

        public static final int ed_title = 0x7f0a051b;

        public static final int ed_unit_amount = 0x7f0a051c;

        public static final int ed_unit_num = 0x7f0a051d;

        public static final int ed_vehicles = 0x7f0a051e;

        public static final int ed_verification_code = 0x7f0a051f;

        public static final int ed_visit_time = 0x7f0a0520;

        public static final int ed_warehouse_address = 0x7f0a0521;

        public static final int ed_warehouse_area = 0x7f0a0522;

        public static final int ed_warehouse_info = 0x7f0a0523;

        public static final int ed_warehouse_name = 0x7f0a0524;

        public static final int ed_warehouse_range = 0x7f0a0525;

        public static final int editDetailAddress = 0x7f0a0527;

        public static final int editDetailAddress_add = 0x7f0a0528;

        public static final int editReceiverName = 0x7f0a0529;

        public static final int editReceiverPhone = 0x7f0a052a;

        public static final int edit_address = 0x7f0a052b;

        public static final int edit_bd_remark = 0x7f0a052c;

        public static final int edit_customer_detail = 0x7f0a052d;

        public static final int edit_flow = 0x7f0a052e;

        public static final int edit_frame = 0x7f0a052f;

        public static final int edit_hollow = 0x7f0a0530;

        public static final int edit_intention_because = 0x7f0a0531;

        public static final int edit_name = 0x7f0a0532;

        public static final int edit_phone = 0x7f0a0533;

        public static final int edit_phone_record = 0x7f0a0534;

        public static final int edit_product_back = 0x7f0a0535;

        public static final int edit_record = 0x7f0a0537;

        public static final int edit_remark = 0x7f0a0538;

        public static final int edit_search = 0x7f0a0539;

        public static final int edit_structure_address = 0x7f0a053a;

        public static final int edit_visit_record = 0x7f0a053c;

        public static final int edit_with_count = 0x7f0a053d;

        public static final int edt_shop_name = 0x7f0a053e;

        public static final int email = 0x7f0a0540;

        public static final int emailGroup = 0x7f0a0541;

        public static final int emp = 0x7f0a0543;

        public static final int empty_view = 0x7f0a0544;

        public static final int empty_view_history = 0x7f0a0545;

        public static final int end_line = 0x7f0a0548;

        public static final int entryDate = 0x7f0a054c;

        public static final int entry_date = 0x7f0a054d;

        public static final int entry_time = 0x7f0a054e;

        public static final int error = 0x7f0a054f;

        public static final int estimate_id = 0x7f0a0551;

        public static final int et_account_name = 0x7f0a0552;

        public static final int et_account_name_1 = 0x7f0a0553;

        public static final int et_account_number = 0x7f0a0554;

        public static final int et_account_phone = 0x7f0a0555;

        public static final int et_after_sale_desc = 0x7f0a0556;

        public static final int et_appeal_reason = 0x7f0a0557;

        public static final int et_bank_name = 0x7f0a0558;

        public static final int et_bank_name_1 = 0x7f0a0559;

        public static final int et_bank_number = 0x7f0a055a;

        public static final int et_bank_number_1 = 0x7f0a055b;

        public static final int et_card = 0x7f0a055c;

        public static final int et_code = 0x7f0a055d;

        public static final int et_distribution_name = 0x7f0a055e;

        public static final int et_edit = 0x7f0a055f;

        public static final int et_end = 0x7f0a0560;

        public static final int et_input = 0x7f0a0561;

        public static final int et_item_name = 0x7f0a0562;

        public static final int et_item_shop_price = 0x7f0a0563;

        public static final int et_login_num = 0x7f0a0564;

        public static final int et_mark = 0x7f0a0565;

        public static final int et_message_num = 0x7f0a0566;

        public static final int et_metrics_value = 0x7f0a0567;

        public static final int et_password = 0x7f0a0568;

        public static final int et_price_count = 0x7f0a0569;

        public static final int et_product_line = 0x7f0a056a;

        public static final int et_quote = 0x7f0a056b;

        public static final int et_reason = 0x7f0a056c;

        public static final int et_reason_desc = 0x7f0a056d;

        public static final int et_remark = 0x7f0a056e;

        public static final int et_report_price = 0x7f0a056f;

        public static final int et_report_source = 0x7f0a0570;

        public static final int et_search = 0x7f0a0571;

        public static final int et_search_content = 0x7f0a0572;

        public static final int et_show_num = 0x7f0a0573;

        public static final int et_start = 0x7f0a0574;

        public static final int et_street = 0x7f0a0575;

        public static final int et_verifycode = 0x7f0a0576;

        public static final int ev_input_answer = 0x7f0a0577;

        public static final int ev_password = 0x7f0a0578;

        public static final int ev_text = 0x7f0a0579;

        public static final int exchangeCouponBtn = 0x7f0a057a;

        public static final int exchange_item = 0x7f0a057b;

        public static final int expand_view = 0x7f0a05b0;

        public static final int expected_attendance_days = 0x7f0a05b2;

        public static final int experience = 0x7f0a05b3;

        public static final int expiration_date = 0x7f0a05b4;

        public static final int explain = 0x7f0a05b5;

        public static final int explain_context = 0x7f0a05b6;

        public static final int fab_tag_id = 0x7f0a05b7;

        public static final int failContent = 0x7f0a05b9;

        public static final int failReasonTv = 0x7f0a05ba;

        public static final int fame_tab = 0x7f0a05bb;

        public static final int fd_recycle_view = 0x7f0a05bc;

        public static final int ff_pre_time = 0x7f0a05bd;

        public static final int fg_error_internet = 0x7f0a05be;

        public static final int fg_loading_data = 0x7f0a05bf;

        public static final int fg_member_center_balala = 0x7f0a05c0;

        public static final int fg_user_head_1 = 0x7f0a05c1;

        public static final int fg_user_head_2 = 0x7f0a05c2;

        public static final int fg_user_head_3 = 0x7f0a05c3;

        public static final int file_time = 0x7f0a05c4;

        public static final int filling_time = 0x7f0a05cd;

        public static final int finish = 0x7f0a05ce;

        public static final int first = 0x7f0a05cf;

        public static final int firstline = 0x7f0a05d2;

        public static final int fixed_time = 0x7f0a05df;

        public static final int fixed_time_tv = 0x7f0a05e0;

        public static final int fixed_time_widget = 0x7f0a05e1;

        public static final int flContent = 0x7f0a05e3;

        public static final int fl_act = 0x7f0a05e4;

        public static final int fl_add = 0x7f0a05e5;

        public static final int fl_arrow = 0x7f0a05e6;

        public static final int fl_body = 0x7f0a05e7;

        public static final int fl_bottom = 0x7f0a05e8;

        public static final int fl_check = 0x7f0a05e9;

        public static final int fl_container = 0x7f0a05ea;

        public static final int fl_customer = 0x7f0a05eb;

        public static final int fl_img = 0x7f0a05ec;

        public static final int fl_left_container = 0x7f0a05ed;

        public static final int fl_part_act = 0x7f0a05ee;

        public static final int fl_partner = 0x7f0a05ef;

        public static final int fl_product = 0x7f0a05f0;

        public static final int fl_reduce = 0x7f0a05f1;

        public static final int fl_root = 0x7f0a05f2;

        public static final int fl_search = 0x7f0a05f3;

        public static final int flowlayout_flavors = 0x7f0a05f6;

        public static final int flowlayout_item = 0x7f0a05f7;

        public static final int flowlayout_specification = 0x7f0a05f8;

        public static final int focusIndicator = 0x7f0a05f9;

        public static final int fold_view = 0x7f0a05fa;

        public static final int fold_view_image = 0x7f0a05fb;

        public static final int fold_view_text = 0x7f0a05fc;

        public static final int foot = 0x7f0a05fe;

        public static final int fra_condition = 0x7f0a0600;

        public static final int fra_toolbar_msg = 0x7f0a0601;

        public static final int frag_video = 0x7f0a0602;

        public static final int frag_view = 0x7f0a0603;

        public static final int fragment = 0x7f0a0604;

        public static final int fragment_apply_authorization_first = 0x7f0a0605;

        public static final int fragment_apply_authorization_second = 0x7f0a0606;

        public static final int fragment_apply_authorization_third = 0x7f0a0607;

        public static final int fragment_booking_manager = 0x7f0a0608;

        public static final int fragment_business_manager = 0x7f0a0609;

        public static final int fragment_customer_manager = 0x7f0a060b;

        public static final int fragment_customer_manager_detail = 0x7f0a060c;

        public static final int fragment_customer_visit_inventory = 0x7f0a060d;

        public static final int fragment_free_order_apply = 0x7f0a060e;

        public static final int fragment_free_order_detail = 0x7f0a060f;

        public static final int fragment_free_order_list = 0x7f0a0610;

        public static final int fragment_intention_customer = 0x7f0a0611;

        public static final int fragment_intention_feedback = 0x7f0a0612;

        public static final int fragment_intention_take_stock = 0x7f0a0613;

        public static final int fragment_potential_cooperation_intention = 0x7f0a0614;

        public static final int fragment_potential_customer = 0x7f0a0615;

        public static final int fragment_presale_shop_car = 0x7f0a0616;

        public static final int fragment_sales_estimate = 0x7f0a0617;

        public static final int fragment_sales_estimate_detail = 0x7f0a0618;

        public static final int fragment_sales_manager = 0x7f0a0619;

        public static final int fragment_show_authorization = 0x7f0a061a;

        public static final int fragment_want_college_product = 0x7f0a061b;

        public static final int frame = 0x7f0a061c;

        public static final int frameExitMyAccount = 0x7f0a061e;

        public static final int frameNoAction = 0x7f0a061f;

        public static final int frame_bar = 0x7f0a0620;

        public static final int frame_bg = 0x7f0a0621;

        public static final int frame_bg1 = 0x7f0a0622;

        public static final int frame_btn = 0x7f0a0623;

        public static final int frame_camera = 0x7f0a0624;

        public static final int frame_case_res = 0x7f0a0625;

        public static final int frame_commit = 0x7f0a0626;

        public static final int frame_customer_status = 0x7f0a0627;

        public static final int frame_customer_type = 0x7f0a0628;

        public static final int frame_edit = 0x7f0a0629;

        public static final int frame_exchange_view = 0x7f0a062a;

        public static final int frame_freeze = 0x7f0a062b;

        public static final int frame_give_away = 0x7f0a062c;

        public static final int frame_image = 0x7f0a062d;

        public static final int frame_img = 0x7f0a062e;

        public static final int frame_lock = 0x7f0a062f;

        public static final int frame_m = 0x7f0a0630;

        public static final int frame_option = 0x7f0a0631;

        public static final int frame_preview = 0x7f0a0632;

        public static final int frame_progress = 0x7f0a0633;

        public static final int frame_screen = 0x7f0a0634;

        public static final int frame_sort = 0x7f0a0635;

        public static final int frame_transfer = 0x7f0a0636;

        public static final int frame_vest = 0x7f0a0637;

        public static final int frame_video = 0x7f0a0638;

        public static final int frame_view = 0x7f0a0639;

        public static final int frame_web = 0x7f0a063a;

        public static final int frame_web_view = 0x7f0a063b;

        public static final int freightTip = 0x7f0a063c;

        public static final int fullReduceTag = 0x7f0a063e;

        public static final int full_discountComponent = 0x7f0a063f;

        public static final int full_reduction_top_view = 0x7f0a0640;

        public static final int full_view = 0x7f0a0641;

        public static final int g_left_line = 0x7f0a0647;

        public static final int g_left_line_1 = 0x7f0a0648;

        public static final int g_left_line_2 = 0x7f0a0649;

        public static final int g_left_line_3 = 0x7f0a064a;

        public static final int g_right_line = 0x7f0a064b;

        public static final int getCoupon = 0x7f0a064c;

        public static final int gif_header_loading = 0x7f0a064f;

        public static final int giftRoot = 0x7f0a0650;

        public static final int go = 0x7f0a0652;

        public static final int goodsComponent = 0x7f0a0654;

        public static final int gotoCollectionBill = 0x7f0a0655;

        public static final int gotoLook = 0x7f0a0656;

        public static final int gotoShopCar = 0x7f0a0657;

        public static final int goto_account_editor_view = 0x7f0a0658;

        public static final int goto_account_success_view = 0x7f0a0659;

        public static final int goto_anke_bank_certification_view = 0x7f0a065a;

        public static final int goto_anke_contract_sign_view = 0x7f0a065b;


        public static final int recycle_before_image = 0x7f0a0d2b;

        public static final int recycle_brand = 0x7f0a0d2c;

        public static final int recycle_can_store = 0x7f0a0d2d;

        public static final int recycle_can_store_sku = 0x7f0a0d2e;

        public static final int recycle_chapter = 0x7f0a0d2f;

        public static final int recycle_chapter_2 = 0x7f0a0d30;

        public static final int recycle_chart = 0x7f0a0d31;

        public static final int recycle_close_photos = 0x7f0a0d32;

        public static final int recycle_competitor_image = 0x7f0a0d33;

        public static final int recycle_cooperation = 0x7f0a0d34;

        public static final int recycle_days = 0x7f0a0d35;

        public static final int recycle_earnings = 0x7f0a0d36;

        public static final int recycle_enterprise = 0x7f0a0d37;

        public static final int recycle_enterprise_view = 0x7f0a0d38;

        public static final int recycle_fee_photos = 0x7f0a0d39;

        public static final int recycle_file_view = 0x7f0a0d3a;

        public static final int recycle_file_view_2 = 0x7f0a0d3b;

        public static final int recycle_gold = 0x7f0a0d3c;

        public static final int recycle_gold_freight = 0x7f0a0d3d;

        public static final int recycle_gold_product = 0x7f0a0d3e;

        public static final int recycle_group_gold = 0x7f0a0d3f;

        public static final int recycle_image = 0x7f0a0d40;

        public static final int recycle_img = 0x7f0a0d41;

        public static final int recycle_img_view = 0x7f0a0d42;

        public static final int recycle_inventory_view = 0x7f0a0d43;

        public static final int recycle_keyword = 0x7f0a0d44;

        public static final int recycle_metrics = 0x7f0a0d45;

        public static final int recycle_month = 0x7f0a0d46;

        public static final int recycle_near = 0x7f0a0d47;

        public static final int recycle_node_view = 0x7f0a0d48;

        public static final int recycle_order = 0x7f0a0d49;

        public static final int recycle_parent_sale_view = 0x7f0a0d4a;

        public static final int recycle_partner = 0x7f0a0d4b;

        public static final int recycle_personal = 0x7f0a0d4c;

        public static final int recycle_personal_view = 0x7f0a0d4d;

        public static final int recycle_perspective_photos = 0x7f0a0d4e;

        public static final int recycle_photo = 0x7f0a0d4f;

        public static final int recycle_platform_photo = 0x7f0a0d50;

        public static final int recycle_pop = 0x7f0a0d51;

        public static final int recycle_pop_commonType = 0x7f0a0d52;

        public static final int recycle_pop_spuAmountList = 0x7f0a0d53;

        public static final int recycle_pop_yearAmountList = 0x7f0a0d54;

        public static final int recycle_practice = 0x7f0a0d55;

        public static final int recycle_product = 0x7f0a0d56;

        public static final int recycle_product_gold = 0x7f0a0d57;

        public static final int recycle_product_image = 0x7f0a0d58;

        public static final int recycle_reach = 0x7f0a0d59;

        public static final int recycle_reach_2 = 0x7f0a0d5a;

        public static final int recycle_recognize_reconPhoto = 0x7f0a0d5b;

        public static final int recycle_reconPhoto = 0x7f0a0d5c;

        public static final int recycle_record = 0x7f0a0d5d;

        public static final int recycle_retail = 0x7f0a0d5e;

        public static final int recycle_rmb = 0x7f0a0d5f;

        public static final int recycle_sales_view = 0x7f0a0d60;

        public static final int recycle_scene_img_view = 0x7f0a0d61;

        public static final int recycle_spu = 0x7f0a0d62;

        public static final int recycle_spu_gold = 0x7f0a0d63;

        public static final int recycle_stmtSeal = 0x7f0a0d64;

        public static final int recycle_stmtState = 0x7f0a0d65;

        public static final int recycle_store = 0x7f0a0d66;

        public static final int recycle_store_2 = 0x7f0a0d67;

        public static final int recycle_store_in_image = 0x7f0a0d68;

        public static final int recycle_tag = 0x7f0a0d69;

        public static final int recycle_validation = 0x7f0a0d6a;

        public static final int recycle_video_view = 0x7f0a0d6b;

        public static final int recycle_view = 0x7f0a0d6c;

        public static final int recycle_view_1 = 0x7f0a0d6d;

        public static final int recycle_view_2 = 0x7f0a0d6e;

        public static final int recycle_view_3 = 0x7f0a0d6f;

        public static final int recycle_view_4 = 0x7f0a0d70;

        public static final int recycle_view_5 = 0x7f0a0d71;

        public static final int recycle_view_apply = 0x7f0a0d72;

        public static final int recycle_view_business_task = 0x7f0a0d73;

        public static final int recycle_view_competitors = 0x7f0a0d74;

        public static final int recycle_view_display = 0x7f0a0d75;

        public static final int recycle_view_explain = 0x7f0a0d76;

        public static final int recycle_view_medal = 0x7f0a0d77;

        public static final int recycle_view_product = 0x7f0a0d78;

        public static final int recycle_view_rule = 0x7f0a0d79;

        public static final int recycle_view_salary = 0x7f0a0d7a;

        public static final int recycle_view_spu = 0x7f0a0d7b;

        public static final int recycle_view_task = 0x7f0a0d7c;

        public static final int recycle_warehouse = 0x7f0a0d7d;

        public static final int recycle_warehouse_2 = 0x7f0a0d7e;

        public static final int recycle_wc_img_view = 0x7f0a0d7f;

        public static final int recycle_wcapter = 0x7f0a0d80;

        public static final int recycle_whole = 0x7f0a0d81;

        public static final int recycle_word = 0x7f0a0d82;

        public static final int recycler = 0x7f0a0d83;

        public static final int recycler1 = 0x7f0a0d84;

        public static final int recycler2 = 0x7f0a0d85;

        public static final int recycler3 = 0x7f0a0d86;

        public static final int recyclerView = 0x7f0a0d87;

        public static final int recyclerViewAddress = 0x7f0a0d88;

        public static final int recyclerViewChainSystem = 0x7f0a0d89;

        public static final int recyclerViewLable = 0x7f0a0d8a;

        public static final int recyclerView_full = 0x7f0a0d8b;

        public static final int recyclerView_part = 0x7f0a0d8c;

        public static final int recycler_1 = 0x7f0a0d8d;

        public static final int recycler_2 = 0x7f0a0d8e;

        public static final int recycler_3 = 0x7f0a0d8f;

        public static final int recycler_4 = 0x7f0a0d90;

        public static final int recycler_5 = 0x7f0a0d91;

        public static final int recycler_amount = 0x7f0a0d92;

        public static final int recycler_attachment = 0x7f0a0d93;

        public static final int recycler_category = 0x7f0a0d94;

        public static final int recycler_inventory = 0x7f0a0d95;

        public static final int recycler_left = 0x7f0a0d96;

        public static final int recycler_liquor = 0x7f0a0d97;

        public static final int recycler_makings = 0x7f0a0d98;

        public static final int recycler_month = 0x7f0a0d99;

        public static final int recycler_month2 = 0x7f0a0d9a;

        public static final int recycler_product = 0x7f0a0d9b;

        public static final int recycler_product_tip = 0x7f0a0d9c;

        public static final int recycler_right = 0x7f0a0d9d;

        public static final int recycler_screen = 0x7f0a0d9e;

        public static final int recycler_seasonal = 0x7f0a0d9f;

        public static final int recycler_seasonal2 = 0x7f0a0da0;

        public static final int recycler_store_area = 0x7f0a0da1;

        public static final int recycler_store_area_tip = 0x7f0a0da2;

        public static final int recycler_store_location_tip = 0x7f0a0da3;

        public static final int recycler_tag = 0x7f0a0da4;

        public static final int recycler_target = 0x7f0a0da5;

        public static final int recycler_view = 0x7f0a0da6;

        public static final int recycler_view2 = 0x7f0a0da7;

        public static final int recycler_view_product = 0x7f0a0da8;

        public static final int recycler_voucher = 0x7f0a0da9;

        public static final int recycler_week = 0x7f0a0daa;

        public static final int recyclerview = 0x7f0a0dab;

        public static final int red_point = 0x7f0a0dac;

        public static final int referesh = 0x7f0a0dad;

        public static final int refresh = 0x7f0a0dae;

        public static final int refreshLayout = 0x7f0a0daf;

        public static final int refresh_iv = 0x7f0a0db0;

        public static final int refresh_layout = 0x7f0a0db1;

        public static final int region = 0x7f0a0db2;

        public static final int region_component = 0x7f0a0db3;

        public static final int regulator_end_retail = 0x7f0a0db4;

        public static final int regulator_end_wholesale = 0x7f0a0db5;

        public static final int regulator_replenish_Wholesale = 0x7f0a0db6;

        public static final int regulator_replenish_retail = 0x7f0a0db7;

        public static final int regulator_retail = 0x7f0a0db8;

        public static final int regulator_sale_retail = 0x7f0a0db9;

        public static final int regulator_sale_wholesale = 0x7f0a0dba;

        public static final int regulator_wholesale = 0x7f0a0dbb;

        public static final int reissue = 0x7f0a0dbc;

        public static final int reject_reason = 0x7f0a0dbd;

        public static final int relation_img = 0x7f0a0dbe;

        public static final int relativeFixBirthday = 0x7f0a0dbf;

        public static final int relativeFixName = 0x7f0a0dc0;

        public static final int relativeFixPassword = 0x7f0a0dc1;

        public static final int relativeFixSex = 0x7f0a0dc2;

        public static final int relativeLayout = 0x7f0a0dc3;

        public static final int relativeLayout4 = 0x7f0a0dc4;

        public static final int relativeMobile = 0x7f0a0dc5;

        public static final int relocation = 0x7f0a0dc8;

        public static final int remainDayTv = 0x7f0a0dc9;

        public static final int remainHourTv = 0x7f0a0dca;

        public static final int remainMinuteTv = 0x7f0a0dcb;

        public static final int remainSecondTv = 0x7f0a0dcc;

        public static final int remark = 0x7f0a0dcd;

        public static final int remind = 0x7f0a0dce;

        public static final int reply = 0x7f0a0dd0;

        public static final int report_images = 0x7f0a0dd2;

        public static final int report_img = 0x7f0a0dd3;

        public static final int report_mobile = 0x7f0a0dd4;

        public static final int report_price = 0x7f0a0dd5;

        public static final int report_remain = 0x7f0a0dd6;

        public static final int report_source = 0x7f0a0dd7;

        public static final int requestCodeTv = 0x7f0a0dd8;

        public static final int reserveActComponent = 0x7f0a0dd9;

        public static final int resources = 0x7f0a0dda;

        public static final int retail = 0x7f0a0ddb;

        public static final int retail_component = 0x7f0a0ddc;

        public static final int retail_price = 0x7f0a0ddd;

        public static final int reward = 0x7f0a0ddf;

        public static final int reward_toolbar = 0x7f0a0de0;

        public static final int rg_address_tags = 0x7f0a0de1;

        public static final int rg_channel_type = 0x7f0a0de2;

        public static final int rg_customer_type = 0x7f0a0de3;

        public static final int rg_intention = 0x7f0a0de4;

        public static final int rg_invoice_type = 0x7f0a0de5;

        public static final int rg_level = 0x7f0a0de6;

        public static final int rg_open_type = 0x7f0a0de7;

        public static final int rg_orderAmount_status = 0x7f0a0de8;

        public static final int rg_orderCount_status = 0x7f0a0de9;

        public static final int rg_orderTime_status = 0x7f0a0dea;

        public static final int rg_partner_type = 0x7f0a0deb;

        public static final int rg_rebate_type = 0x7f0a0dec;

        public static final int rg_rule_1 = 0x7f0a0ded;

        public static final int rg_rule_2 = 0x7f0a0dee;

        public static final int rg_sale_system = 0x7f0a0def;

        public static final int rg_sexual = 0x7f0a0df0;

        public static final int rg_statement = 0x7f0a0df1;

        public static final int rg_status = 0x7f0a0df2;

        public static final int rg_time_detail = 0x7f0a0df3;

        public static final int rg_track = 0x7f0a0df4;

        public static final int rg_type = 0x7f0a0df5;

        public static final int ridge = 0x7f0a0df6;

        public static final int right = 0x7f0a0df7;

        public static final int rightStatusView = 0x7f0a0df8;

        public static final int right_to_left = 0x7f0a0dfc;

        public static final int rl_absence_deduction = 0x7f0a0e01;

        public static final int rl_accumulation_fund_deduction = 0x7f0a0e02;

        public static final int rl_achievement_bonus = 0x7f0a0e03;

        public static final int rl_actualAttendanceDays = 0x7f0a0e04;

        public static final int rl_actualSigninIncome = 0x7f0a0e05;

        public static final int rl_actual_profit = 0x7f0a0e06;

        public static final int rl_add = 0x7f0a0e07;

        public static final int rl_address_content = 0x7f0a0e08;

        public static final int rl_address_enter = 0x7f0a0e09;

        public static final int rl_adjust_item = 0x7f0a0e0a;

        public static final int rl_agent_group_info = 0x7f0a0e0b;

        public static final int rl_agent_group_info_dividing = 0x7f0a0e0c;

        public static final int rl_alipay = 0x7f0a0e0d;

        public static final int rl_all_order = 0x7f0a0e0e;

        public static final int rl_apply_number = 0x7f0a0e0f;

        public static final int rl_apply_time = 0x7f0a0e10;

        public static final int rl_apply_type = 0x7f0a0e11;

        public static final int rl_approval = 0x7f0a0e12;

        public static final int rl_attendanceDays = 0x7f0a0e13;

        public static final int rl_avatar = 0x7f0a0e14;

        public static final int rl_basePay = 0x7f0a0e15;

        public static final int rl_basePostAllowance = 0x7f0a0e16;

        public static final int rl_basicSalary = 0x7f0a0e17;

        public static final int rl_basic_salary = 0x7f0a0e18;

        public static final int rl_batch = 0x7f0a0e19;

        public static final int rl_cancel = 0x7f0a0e1a;

        public static final int rl_ceo_center = 0x7f0a0e1b;

        public static final int rl_check_file = 0x7f0a0e1c;

        public static final int rl_click_invite_friend = 0x7f0a0e1d;

        public static final int rl_click_promotion_store = 0x7f0a0e1e;

        public static final int rl_content = 0x7f0a0e1f;

        public static final int rl_coupon_layout = 0x7f0a0e20;

        public static final int rl_customer_name = 0x7f0a0e21;

        public static final int rl_date = 0x7f0a0e22;

        public static final int rl_deduction_tag = 0x7f0a0e23;

        public static final int rl_default_address = 0x7f0a0e24;

        public static final int rl_del = 0x7f0a0e25;

        public static final int rl_detail = 0x7f0a0e26;

        public static final int rl_detail_actionbar = 0x7f0a0e27;

        public static final int rl_detail_actionbar_base = 0x7f0a0e28;

        public static final int rl_dialog = 0x7f0a0e29;

        public static final int rl_earnings_total_deduction = 0x7f0a0e2a;

        public static final int rl_earnings_total_payable = 0x7f0a0e2b;

        public static final int rl_edit = 0x7f0a0e2c;

        public static final int rl_entrepreneurship_bonus = 0x7f0a0e2d;

        public static final int rl_experience = 0x7f0a0e2e;

        public static final int rl_fees_use = 0x7f0a0e2f;

        public static final int rl_file_time = 0x7f0a0e30;

        public static final int rl_gender_man = 0x7f0a0e31;

        public static final int rl_gender_woman = 0x7f0a0e32;

        public static final int rl_group = 0x7f0a0e33;

        public static final int rl_high_low = 0x7f0a0e34;

        public static final int rl_history_container = 0x7f0a0e35;

        public static final int rl_id = 0x7f0a0e36;

        public static final int rl_income = 0x7f0a0e37;

        public static final int rl_income_tax_deduction = 0x7f0a0e38;

        public static final int rl_info = 0x7f0a0e39;

        public static final int rl_issuedProductProfit = 0x7f0a0e3a;

        public static final int rl_issuedTaskRebateRmb = 0x7f0a0e3b;

        public static final int rl_itemProfit = 0x7f0a0e3c;

        public static final int rl_item_profit = 0x7f0a0e3d;

        public static final int rl_main_view = 0x7f0a0e3e;

        public static final int rl_mobile = 0x7f0a0e3f;

        public static final int rl_month = 0x7f0a0e40;

        public static final int rl_msg_notifycation = 0x7f0a0e41;

        public static final int rl_msg_store = 0x7f0a0e42;

        public static final int rl_my_setting = 0x7f0a0e43;

        public static final int rl_name = 0x7f0a0e44;

        public static final int rl_near_far = 0x7f0a0e45;

        public static final int rl_offline_area = 0x7f0a0e46;

        public static final int rl_on_click_analytic = 0x7f0a0e47;

        public static final int rl_on_click_business = 0x7f0a0e48;

        public static final int rl_on_click_glance = 0x7f0a0e49;

        public static final int rl_online_area = 0x7f0a0e4a;

        public static final int rl_order_code = 0x7f0a0e4b;

        public static final int rl_order_logistics = 0x7f0a0e4c;

        public static final int rl_outcome = 0x7f0a0e4d;

        public static final int rl_pass_quote = 0x7f0a0e4e;

        public static final int rl_product = 0x7f0a0e4f;

        public static final int rl_quote = 0x7f0a0e50;

        public static final int rl_recommended_bonus = 0x7f0a0e51;

        public static final int rl_region = 0x7f0a0e52;

        public static final int rl_reject = 0x7f0a0e53;

        public static final int rl_rejected_reason = 0x7f0a0e54;

        public static final int rl_reply = 0x7f0a0e55;

        public static final int rl_report_price = 0x7f0a0e56;

        public static final int rl_report_sorce = 0x7f0a0e57;

        public static final int rl_reset = 0x7f0a0e58;

        public static final int rl_resources = 0x7f0a0e59;

        public static final int rl_result_view = 0x7f0a0e5a;

        public static final int rl_reward = 0x7f0a0e5b;

        public static final int rl_rmb = 0x7f0a0e5c;

        public static final int rl_root = 0x7f0a0e5d;

        public static final int rl_sail_container = 0x7f0a0e5e;

        public static final int rl_search = 0x7f0a0e5f;

        public static final int rl_show = 0x7f0a0e60;

        public static final int rl_social_security_deduction = 0x7f0a0e61;

        public static final int rl_sort = 0x7f0a0e62;

        public static final int rl_sort_month = 0x7f0a0e63;

        public static final int rl_startupSubsidy = 0x7f0a0e64;

        public static final int rl_status = 0x7f0a0e65;

        public static final int rl_success = 0x7f0a0e66;

        public static final int rl_targetSum = 0x7f0a0e67;

        public static final int rl_time = 0x7f0a0e68;

        public static final int rl_toolbar = 0x7f0a0e69;

        public static final int rl_tools = 0x7f0a0e6a;

        public static final int rl_total_payable = 0x7f0a0e6b;

        public static final int rl_total_price = 0x7f0a0e6c;

        public static final int rl_trade = 0x7f0a0e6d;

        public static final int rl_type = 0x7f0a0e6e;

        public static final int rl_undo = 0x7f0a0e6f;

        public static final int rl_unissuedProductProfit = 0x7f0a0e70;

        public static final int rl_unissuedTaskRebateRmb = 0x7f0a0e71;

        public static final int rl_voucher = 0x7f0a0e72;

        public static final int rl_want_commerce_company = 0x7f0a0e73;

        public static final int rl_want_net_company = 0x7f0a0e74;

        public static final int rl_warehouse_info = 0x7f0a0e75;

        public static final int rl_web = 0x7f0a0e76;

        public static final int rl_wechat = 0x7f0a0e77;

        public static final int rl_withdraw = 0x7f0a0e78;

        public static final int root = 0x7f0a0e7b;

        public static final int root_banner = 0x7f0a0e7e;

        public static final int root_bar = 0x7f0a0e7f;

        public static final int root_flag_1 = 0x7f0a0e80;

        public static final int root_flag_2 = 0x7f0a0e81;

        public static final int root_flag_3 = 0x7f0a0e82;

        public static final int root_num = 0x7f0a0e83;

        public static final int root_view = 0x7f0a0e84;

        public static final int round = 0x7f0a0e86;

        public static final int rv_addressList = 0x7f0a0e8b;

        public static final int rv_adjust_item = 0x7f0a0e8c;

        public static final int rv_after_sale_group_product = 0x7f0a0e8d;

        public static final int rv_after_sale_img = 0x7f0a0e8e;

        public static final int rv_after_sale_product = 0x7f0a0e8f;

        public static final int rv_after_sale_progress = 0x7f0a0e90;

        public static final int rv_agreement_photo = 0x7f0a0e91;

        public static final int rv_app_store = 0x7f0a0e92;

        public static final int rv_appeal_img = 0x7f0a0e93;

        public static final int rv_apply_image_tip = 0x7f0a0e94;

        public static final int rv_area = 0x7f0a0e95;

        public static final int rv_area_1 = 0x7f0a0e96;

        public static final int rv_area_hhr = 0x7f0a0e97;

        public static final int rv_batch = 0x7f0a0e98;

        public static final int rv_borrow = 0x7f0a0e99;

        public static final int rv_bound = 0x7f0a0e9a;

        public static final int rv_business = 0x7f0a0e9b;

        public static final int rv_business_line = 0x7f0a0e9c;

        public static final int rv_check_file = 0x7f0a0e9d;

        public static final int rv_check_img = 0x7f0a0e9e;

        public static final int rv_class = 0x7f0a0e9f;

        public static final int rv_code = 0x7f0a0ea0;

        public static final int rv_coin_list_month = 0x7f0a0ea1;

        public static final int rv_college_list = 0x7f0a0ea2;

        public static final int rv_coupon = 0x7f0a0ea3;

        public static final int rv_door_image = 0x7f0a0ea4;

        public static final int rv_eat = 0x7f0a0ea5;

        public static final int rv_exchange_view = 0x7f0a0ea6;

        public static final int rv_fee_photo = 0x7f0a0ea7;

        public static final int rv_flavor = 0x7f0a0ea8;

        public static final int rv_give_away = 0x7f0a0eaa;

        public static final int rv_gold_shop_list = 0x7f0a0eab;

        public static final int rv_hor = 0x7f0a0eac;

        public static final int rv_hor_buy = 0x7f0a0ead;

        public static final int rv_image = 0x7f0a0eae;

        public static final int rv_in_store = 0x7f0a0eaf;

        public static final int rv_income = 0x7f0a0eb0;

        public static final int rv_income_list = 0x7f0a0eb1;

        public static final int rv_interest_detail = 0x7f0a0eb2;

        public static final int rv_left = 0x7f0a0eb3;

        public static final int rv_logistics = 0x7f0a0eb4;

        public static final int rv_manual = 0x7f0a0eb5;

        public static final int rv_market_scope = 0x7f0a0eb6;

        public static final int rv_member_center_quick_get_coupon_list = 0x7f0a0eb7;

        public static final int rv_member_interest = 0x7f0a0eb8;

        public static final int rv_member_interest_banner = 0x7f0a0eb9;

        public static final int rv_member_kevels_rights = 0x7f0a0eba;

        public static final int rv_member_quick_get_coupon_list = 0x7f0a0ebb;

        public static final int rv_monthly_coupons_list = 0x7f0a0ebc;

        public static final int rv_order_list = 0x7f0a0ebd;

        public static final int rv_outcome = 0x7f0a0ebe;

        public static final int rv_p_view = 0x7f0a0ebf;

        public static final int rv_partner_bound = 0x7f0a0ec0;

        public static final int rv_photo = 0x7f0a0ec1;

        public static final int rv_product = 0x7f0a0ec2;

        public static final int rv_product_date = 0x7f0a0ec3;

        public static final int rv_product_image = 0x7f0a0ec4;

        public static final int rv_products = 0x7f0a0ec5;

        public static final int rv_products_give_away = 0x7f0a0ec6;

        public static final int rv_products_images = 0x7f0a0ec7;

        public static final int rv_progress = 0x7f0a0ec8;

        public static final int rv_reasons = 0x7f0a0ec9;

        public static final int rv_reconsideration_image = 0x7f0a0eca;

        public static final int rv_report_image = 0x7f0a0ecb;

        public static final int rv_report_source = 0x7f0a0ecc;

        public static final int rv_response_image = 0x7f0a0ecd;

        public static final int rv_response_image2 = 0x7f0a0ece;

        public static final int rv_right = 0x7f0a0ecf;

        public static final int rv_sales = 0x7f0a0ed0;

        public static final int rv_search = 0x7f0a0ed1;

        public static final int rv_selected_pic = 0x7f0a0ed2;

        public static final int rv_shelf_life = 0x7f0a0ed3;

        public static final int rv_shop_agreement = 0x7f0a0ed4;

        public static final int rv_sign_in_log = 0x7f0a0ed5;

        public static final int rv_spec = 0x7f0a0ed6;

        public static final int rv_time = 0x7f0a0ed7;

        public static final int rv_unitPrice = 0x7f0a0ed8;

        public static final int rv_video = 0x7f0a0ed9;

        public static final int rv_view = 0x7f0a0eda;

        public static final int rv_warehouse_info = 0x7f0a0edb;

        public static final int rv_work_bench = 0x7f0a0edc;

        public static final int rv_work_bench_history = 0x7f0a0edd;

        public static final int ry_vertical = 0x7f0a0ede;

        public static final int ry_view = 0x7f0a0edf;

        public static final int salable = 0x7f0a0ee0;

        public static final int saleRebateComponent = 0x7f0a0ee1;

        public static final int saleSort = 0x7f0a0ee2;

        public static final int sale_recycle_view = 0x7f0a0ee3;

        public static final int save = 0x7f0a0ee5;

        public static final int saveToDir = 0x7f0a0ee6;

        public static final int save_hhr = 0x7f0a0ee7;

        public static final int save_pic = 0x7f0a0eea;

        public static final int scopeSelectedList = 0x7f0a0eee;

        public static final int scroll = 0x7f0a0ef0;

        public static final int scroll_view = 0x7f0a0ef4;

        public static final int scrollerId = 0x7f0a0ef6;

        public static final int scroller_view = 0x7f0a0ef7;

        public static final int searchText = 0x7f0a0ef8;

        public static final int searchView = 0x7f0a0ef9;

        public static final int search_back = 0x7f0a0efa;

        public static final int search_edtv = 0x7f0a0f00;

        public static final int search_icon = 0x7f0a0f02;

        public static final int search_view = 0x7f0a0f06;

        public static final int secKillComponent = 0x7f0a0f08;

        public static final int secKillLabel = 0x7f0a0f09;

        public static final int secKillLimitComponent = 0x7f0a0f0a;

        public static final int secKillStatus = 0x7f0a0f0b;

        public static final int secKillStatus1 = 0x7f0a0f0c;

        public static final int secKillStatus2 = 0x7f0a0f0d;

        public static final int secKillTag = 0x7f0a0f0e;

        public static final int secKillTime = 0x7f0a0f0f;

        public static final int seckillRecyclerView = 0x7f0a0f10;

        public static final int seckillRefreshLayout = 0x7f0a0f11;

        public static final int seckill_button = 0x7f0a0f12;

        public static final int seckill_empty = 0x7f0a0f13;

        public static final int seckill_top_view = 0x7f0a0f14;

        public static final int second = 0x7f0a0f15;

        public static final int secondline = 0x7f0a0f16;

        public static final int segment = 0x7f0a0f19;

        public static final int seller_cash_bindwx_icon = 0x7f0a0f1f;

        public static final int seller_cash_birthday_date = 0x7f0a0f20;

        public static final int seller_cash_head_select_iv = 0x7f0a0f21;

        public static final int seller_cash_iv_head1 = 0x7f0a0f22;

        public static final int seller_cash_lv_head = 0x7f0a0f23;

        public static final int seller_main_close = 0x7f0a0f24;

        public static final int seller_order_recycler_empty = 0x7f0a0f25;

        public static final int seller_user_smscode_ll = 0x7f0a0f26;

        public static final int seller_user_timer_ll = 0x7f0a0f27;

        public static final int sendOver = 0x7f0a0f28;

        public static final int sendToEmail = 0x7f0a0f29;

        public static final int send_code = 0x7f0a0f2a;

        public static final int serviceComponent = 0x7f0a0f2b;

        public static final int serviceIv = 0x7f0a0f2c;

        public static final int serviceTv = 0x7f0a0f2d;

        public static final int set_zero = 0x7f0a0f2e;

        public static final int setting_img = 0x7f0a0f2f;

        public static final int setting_recycle_view = 0x7f0a0f30;

        public static final int shareClose = 0x7f0a0f31;

        public static final int sheep = 0x7f0a0f34;

        public static final int shop1 = 0x7f0a0f35;
        public static final int tv_apply_id = 0x7f0a117e;
        public static final int tv_apply_member_info = 0x7f0a117f;
        public static final int tv_apply_month = 0x7f0a1180;
        public static final int tv_apply_name = 0x7f0a1181;
        public static final int tv_apply_number = 0x7f0a1182;
        public static final int tv_apply_price = 0x7f0a1183;
        public static final int tv_apply_reason = 0x7f0a1184;
        public static final int tv_apply_replace = 0x7f0a1185;
        public static final int tv_apply_salable = 0x7f0a1186;
        public static final int tv_apply_state = 0x7f0a1187;
        public static final int tv_apply_substitute = 0x7f0a1188;
        public static final int tv_apply_substitute_name = 0x7f0a1189;
        public static final int tv_apply_success_date_1 = 0x7f0a118a;
        public static final int tv_apply_success_date_2 = 0x7f0a118b;
        public static final int tv_apply_success_date_3 = 0x7f0a118c;
        public static final int tv_apply_time = 0x7f0a118d;
        public static final int tv_apply_voucher = 0x7f0a118e;
        public static final int tv_applying_date_1 = 0x7f0a118f;
        public static final int tv_applying_date_2 = 0x7f0a1190;
        public static final int tv_approval = 0x7f0a1191;
        public static final int tv_approval_name = 0x7f0a1192;
        public static final int tv_approval_price = 0x7f0a1193;
        public static final int tv_approval_price_1 = 0x7f0a1194;
        public static final int tv_approval_price_2 = 0x7f0a1195;
        public static final int tv_approval_price_3 = 0x7f0a1196;
        public static final int tv_approval_time = 0x7f0a1197;
        public static final int tv_area = 0x7f0a1198;
        public static final int tv_area_tip = 0x7f0a1199;
        public static final int tv_arrange = 0x7f0a119a;
        public static final int tv_arrange_agreement = 0x7f0a119b;
        public static final int tv_arrange_agreement_txt = 0x7f0a119c;
        public static final int tv_arrange_change = 0x7f0a119d;
        public static final int tv_arrange_fee = 0x7f0a119e;
        public static final int tv_arrange_fee_txt = 0x7f0a119f;
        public static final int tv_arrange_photo_tip = 0x7f0a11a0;
        public static final int tv_arrange_rule = 0x7f0a11a1;
        public static final int tv_arrange_tip = 0x7f0a11a2;
        public static final int tv_arrow = 0x7f0a11a3;
        public static final int tv_assessment_state = 0x7f0a11a4;
        public static final int tv_attachment = 0x7f0a11a5;
        public static final int tv_attendanceDays = 0x7f0a11a6;
        public static final int tv_attendance_record = 0x7f0a11a7;
        public static final int tv_audit = 0x7f0a11a8;
        public static final int tv_auditPass = 0x7f0a11a9;
        public static final int tv_audit_amount = 0x7f0a11aa;
        public static final int tv_audit_number = 0x7f0a11ab;
        public static final int tv_audit_opinion = 0x7f0a11ac;
        public static final int tv_audit_quantity = 0x7f0a11ad;
        public static final int tv_audit_time = 0x7f0a11ae;
        public static final int tv_auditing_state = 0x7f0a11af;
        public static final int tv_auditor_id = 0x7f0a11b0;
        public static final int tv_auditor_tip = 0x7f0a11b1;
        public static final int tv_audits_state = 0x7f0a11b2;
        public static final int tv_authentication = 0x7f0a11b3;
        public static final int tv_authorization = 0x7f0a11b4;
        public static final int tv_autonomy = 0x7f0a11b5;
        public static final int tv_available = 0x7f0a11b6;
        public static final int tv_available_count = 0x7f0a11b7;
        public static final int tv_available_integral = 0x7f0a11b8;
        public static final int tv_average = 0x7f0a11b9;
        public static final int tv_b_limit_text = 0x7f0a11ba;
        public static final int tv_back = 0x7f0a11bb;
        public static final int tv_balala_energy = 0x7f0a11bc;
        public static final int tv_balance = 0x7f0a11bd;
        public static final int tv_bank = 0x7f0a11be;
        public static final int tv_bank_num = 0x7f0a11bf;
        public static final int tv_bank_tip = 0x7f0a11c0;
        public static final int tv_banner_page_current = 0x7f0a11c1;
        public static final int tv_barcode = 0x7f0a11c2;
        public static final int tv_barcode_num = 0x7f0a11c3;
        public static final int tv_barcode_people = 0x7f0a11c4;
        public static final int tv_barcode_price = 0x7f0a11c5;
        public static final int tv_barcode_proxy_people = 0x7f0a11c6;
        public static final int tv_barcode_type = 0x7f0a11c7;
        public static final int tv_basePay = 0x7f0a11c8;
        public static final int tv_basePostAllowance = 0x7f0a11c9;
        public static final int tv_basicSalary = 0x7f0a11ca;
        public static final int tv_basic_salary = 0x7f0a11cb;
        public static final int tv_basics_index = 0x7f0a11cc;
        public static final int tv_batch = 0x7f0a11cd;
        public static final int tv_beforeMonthAmount = 0x7f0a11ce;
        public static final int tv_before_code = 0x7f0a11cf;
        public static final int tv_before_name = 0x7f0a11d0;
        public static final int tv_before_partner_img = 0x7f0a11d1;
        public static final int tv_before_reconciler_card = 0x7f0a11d2;
        public static final int tv_before_reconciler_name = 0x7f0a11d3;
        public static final int tv_before_reconciler_phone = 0x7f0a11d4;
        public static final int tv_before_reconciler_type = 0x7f0a11d5;
        public static final int tv_before_title = 0x7f0a11d6;
        public static final int tv_before_value = 0x7f0a11d7;
        public static final int tv_belong = 0x7f0a11d8;
        public static final int tv_belong_store_type_tip = 0x7f0a11d9;
        public static final int tv_belonging_id = 0x7f0a11da;
        public static final int tv_big = 0x7f0a11db;
        public static final int tv_bind_act = 0x7f0a11dc;
        public static final int tv_bind_status = 0x7f0a11dd;
        public static final int tv_bonus_detail = 0x7f0a11de;
        public static final int tv_bonus_salary = 0x7f0a11df;
        public static final int tv_book_circular = 0x7f0a11e0;
        public static final int tv_booking_full = 0x7f0a11e1;
        public static final int tv_borrow_in = 0x7f0a11e2;
        public static final int tv_borrow_num = 0x7f0a11e3;
        public static final int tv_borrow_out = 0x7f0a11e4;
        public static final int tv_bottom = 0x7f0a11e5;
        public static final int tv_bottom_desc = 0x7f0a11e6;
        public static final int tv_bottom_indicator = 0x7f0a11e7;
        public static final int tv_box_gauge = 0x7f0a11e8;
        public static final int tv_branch = 0x7f0a11e9;
        public static final int tv_branchName = 0x7f0a11ea;
        public static final int tv_branch_belong = 0x7f0a11eb;
        public static final int tv_branch_belong_tip = 0x7f0a11ec;
        public static final int tv_branch_name = 0x7f0a11ed;
        public static final int tv_branch_store = 0x7f0a11ee;
        public static final int tv_branch_tip = 0x7f0a11ef;
        public static final int tv_business = 0x7f0a11f0;
        public static final int tv_businessLicenseId = 0x7f0a11f1;
        public static final int tv_businessLicenseId_tip = 0x7f0a11f2;
        public static final int tv_businessLicensePhoto = 0x7f0a11f3;
        public static final int tv_businessLicensePhoto_tip = 0x7f0a11f4;
        public static final int tv_businessNumber = 0x7f0a11f5;
        public static final int tv_businessNumber_tip = 0x7f0a11f6;
        public static final int tv_business_district_position = 0x7f0a11f7;
        public static final int tv_business_history = 0x7f0a11f8;
        public static final int tv_business_id = 0x7f0a11f9;
        public static final int tv_business_license = 0x7f0a11fa;
        public static final int tv_business_license_id = 0x7f0a11fb;
        public static final int tv_business_nature = 0x7f0a11fc;
        public static final int tv_business_number = 0x7f0a11fd;
        public static final int tv_business_number_tip = 0x7f0a11fe;
        public static final int tv_business_photo_id = 0x7f0a11ff;
        public static final int tv_business_task = 0x7f0a1200;
        public static final int tv_buy_ceo = 0x7f0a1201;
        public static final int tv_buy_send = 0x7f0a1202;
        public static final int tv_buy_tip = 0x7f0a1203;
        public static final int tv_buynum = 0x7f0a1204;
        public static final int tv_c_limit_text = 0x7f0a1205;
        public static final int tv_calendar = 0x7f0a1206;
        public static final int tv_can_store = 0x7f0a1207;
        public static final int tv_can_store_sku = 0x7f0a1208;
        public static final int tv_cancel = 0x7f0a1209;
        public static final int tv_car_number = 0x7f0a120a;
        public static final int tv_car_number_tip = 0x7f0a120b;
        public static final int tv_car_type = 0x7f0a120c;
        public static final int tv_card_num = 0x7f0a120d;
        public static final int tv_card_num_tip = 0x7f0a120e;
        public static final int tv_card_photo_tip = 0x7f0a120f;
        public static final int tv_card_store = 0x7f0a1210;
        public static final int tv_card_tip = 0x7f0a1211;
        public static final int tv_cart_amount = 0x7f0a1212;
        public static final int tv_case_text = 0x7f0a1213;
        public static final int tv_cat = 0x7f0a1214;
        public static final int tv_cat_order = 0x7f0a1215;
        public static final int tv_center = 0x7f0a1216;
        public static final int tv_ceo = 0x7f0a1217;
        public static final int tv_ceoXSkuSubTotal = 0x7f0a1218;
        public static final int tv_ceo_adder = 0x7f0a1219;
        public static final int tv_ceo_interest_item_1 = 0x7f0a121a;
        public static final int tv_ceo_interest_item_2 = 0x7f0a121b;
        public static final int tv_ceo_interest_item_3 = 0x7f0a121c;
        public static final int tv_ceo_interest_item_4 = 0x7f0a121d;
        public static final int tv_ceo_name = 0x7f0a121e;
        public static final int tv_ceo_phone = 0x7f0a121f;
        public static final int tv_chain_book = 0x7f0a1220;
        public static final int tv_chain_car = 0x7f0a1221;
        public static final int tv_chain_distributor_select = 0x7f0a1222;
        public static final int tv_chain_info = 0x7f0a1223;
        public static final int tv_chain_partner = 0x7f0a1224;
        public static final int tv_chain_partner_tip = 0x7f0a1225;
        public static final int tv_chain_radio_tip = 0x7f0a1226;
        public static final int tv_chain_rate = 0x7f0a1227;
        public static final int tv_chain_store = 0x7f0a1228;
        public static final int tv_chain_system = 0x7f0a1229;
        public static final int tv_chain_system_name = 0x7f0a122a;
        public static final int tv_chain_system_select = 0x7f0a122b;
        public static final int tv_chain_system_tip = 0x7f0a122c;
        public static final int tv_change = 0x7f0a122d;
        public static final int tv_change_work = 0x7f0a122e;
        public static final int tv_channel = 0x7f0a122f;
        public static final int tv_channel_must = 0x7f0a1230;
        public static final int tv_channel_name = 0x7f0a1231;
        public static final int tv_check = 0x7f0a1232;
        public static final int tv_check_business = 0x7f0a1233;
        public static final int tv_check_end_time = 0x7f0a1234;
        public static final int tv_check_result = 0x7f0a1235;
        public static final int tv_check_start_time = 0x7f0a1236;
        public static final int tv_check_time = 0x7f0a1237;
        public static final int tv_check_type = 0x7f0a1238;
        public static final int tv_checked = 0x7f0a1239;
        public static final int tv_child = 0x7f0a123a;
        public static final int tv_childDairyAmount = 0x7f0a123b;
        public static final int tv_choose = 0x7f0a123c;
        public static final int tv_chuntdown = 0x7f0a123d;
        public static final int tv_circular = 0x7f0a123e;
        public static final int tv_circumstances = 0x7f0a123f;
        public static final int tv_class_info = 0x7f0a1240;
        public static final int tv_classify_of_data = 0x7f0a1241;
        public static final int tv_clear_invalid_products = 0x7f0a1242;
        public static final int tv_click = 0x7f0a1243;
        public static final int tv_clock = 0x7f0a1244;
        public static final int tv_clock_rule = 0x7f0a1245;
        public static final int tv_close = 0x7f0a1246;
        public static final int tv_code = 0x7f0a1247;
        public static final int tv_code_tip = 0x7f0a1248;
        public static final int tv_coin = 0x7f0a1249;
        public static final int tv_coin_amount = 0x7f0a124a;
        public static final int tv_coin_balance = 0x7f0a124b;
        public static final int tv_coin_name = 0x7f0a124c;
        public static final int tv_coin_title = 0x7f0a124d;
        public static final int tv_coin_type = 0x7f0a124e;
        public static final int tv_coin_value = 0x7f0a124f;
        public static final int tv_collectable = 0x7f0a1250;
        public static final int tv_combination_money = 0x7f0a1251;
        public static final int tv_commit = 0x7f0a1252;
        public static final int tv_commit_time = 0x7f0a1253;
        public static final int tv_commodity_display = 0x7f0a1254;
        public static final int tv_commodity_name = 0x7f0a1255;
        public static final int tv_commodity_retail_price = 0x7f0a1256;
        public static final int tv_commodity_retail_price_unit = 0x7f0a1257;
        public static final int tv_commodity_spec = 0x7f0a1258;
        public static final int tv_commodity_standard = 0x7f0a1259;
        public static final int tv_commodity_unit = 0x7f0a125a;
        public static final int tv_commonTypeTotalAmount = 0x7f0a125b;
        public static final int tv_commonTypeTotalAmountExpireInOneMonth = 0x7f0a125c;
        public static final int tv_common_problem = 0x7f0a125d;
        public static final int tv_company = 0x7f0a125e;
        public static final int tv_company_amount = 0x7f0a125f;
        public static final int tv_company_car = 0x7f0a1260;
        public static final int tv_company_code = 0x7f0a1261;
        public static final int tv_company_detail = 0x7f0a1262;
        public static final int tv_company_name = 0x7f0a1263;
        public static final int tv_company_people = 0x7f0a1264;
        public static final int tv_company_system = 0x7f0a1265;
        public static final int tv_company_terminal = 0x7f0a1266;
        public static final int tv_competitors = 0x7f0a1267;
        public static final int tv_competitors_name = 0x7f0a1268;
        public static final int tv_competitors_num = 0x7f0a1269;
        public static final int tv_complaint_date_must = 0x7f0a126a;
        public static final int tv_complaint_name = 0x7f0a126b;
        public static final int tv_complaint_name_must = 0x7f0a126c;
        public static final int tv_complaint_num = 0x7f0a126d;
        public static final int tv_complaint_num_must = 0x7f0a126e;
        public static final int tv_complaint_photo_must = 0x7f0a126f;
        public static final int tv_complaint_price = 0x7f0a1270;
        public static final int tv_complaint_price_must = 0x7f0a1271;
        public static final int tv_complaint_sku_date = 0x7f0a1272;
        public static final int tv_complaint_sku_name = 0x7f0a1273;
        public static final int tv_complaint_tips = 0x7f0a1274;
        public static final int tv_complete = 0x7f0a1275;
        public static final int tv_condition = 0x7f0a1276;
        public static final int tv_confirm = 0x7f0a1277;
        public static final int tv_confirm_profit = 0x7f0a1278;
        public static final int tv_contact = 0x7f0a1279;
        public static final int tv_contactAddress = 0x7f0a127a;
        public static final int tv_contact_name = 0x7f0a127b;
        public static final int tv_contact_service = 0x7f0a127c;
        public static final int tv_contacts_address_tip = 0x7f0a127d;
        public static final int tv_content = 0x7f0a127e;
        public static final int tv_content1 = 0x7f0a127f;
        public static final int tv_content2 = 0x7f0a1280;
        public static final int tv_content_left = 0x7f0a1281;
        public static final int tv_content_null = 0x7f0a1282;
        public static final int tv_content_right = 0x7f0a1283;
        public static final int tv_context = 0x7f0a1284;
        public static final int tv_contract = 0x7f0a1285;
        public static final int tv_contract_no = 0x7f0a1286;
        public static final int tv_control = 0x7f0a1287;
        public static final int tv_control_task_name = 0x7f0a1288;
        public static final int tv_control_task_rule = 0x7f0a1289;
        public static final int tv_convenience_store = 0x7f0a128a;
        public static final int tv_cooperation_customer_name = 0x7f0a128b;
        public static final int tv_cooperation_makings_name = 0x7f0a128c;
        public static final int tv_cooperation_makings_tip = 0x7f0a128d;
        public static final int tv_cooperation_name = 0x7f0a128e;
        public static final int tv_cooperation_name_tip = 0x7f0a128f;
        public static final int tv_cooperation_tip = 0x7f0a1290;
        public static final int tv_copy = 0x7f0a1291;
        public static final int tv_copy_num = 0x7f0a1292;
        public static final int tv_copy_order_code = 0x7f0a1293;
        public static final int tv_copy_related_num = 0x7f0a1294;
        public static final int tv_cost_name = 0x7f0a1295;
        public static final int tv_cost_product = 0x7f0a1296;
        public static final int tv_count = 0x7f0a1297;
        public static final int tv_count_amount = 0x7f0a1298;
        public static final int tv_count_desc = 0x7f0a1299;
        public static final int tv_count_down_status = 0x7f0a129a;
        public static final int tv_count_down_time = 0x7f0a129b;
        public static final int tv_count_down_timer = 0x7f0a129c;
        public static final int tv_count_gold = 0x7f0a129d;
        public static final int tv_count_price = 0x7f0a129e;
        public static final int tv_count_should_pay = 0x7f0a129f;
        public static final int tv_count_task = 0x7f0a12a0;
        public static final int tv_count_topic = 0x7f0a12a1;
        public static final int tv_counter = 0x7f0a12a2;
        public static final int tv_country_rank = 0x7f0a12a3;
        public static final int tv_couponDiscountAmount = 0x7f0a12a4;
        public static final int tv_coupon_1 = 0x7f0a12a5;
        public static final int tv_coupon_2 = 0x7f0a12a6;
        public static final int tv_coupon_amount = 0x7f0a12a7;
        public static final int tv_coupon_center = 0x7f0a12a8;
        public static final int tv_coupon_describe = 0x7f0a12a9;
        public static final int tv_coupon_discount = 0x7f0a12aa;
        public static final int tv_coupon_level = 0x7f0a12ab;
        public static final int tv_coupon_name = 0x7f0a12ac;
        public static final int tv_coupon_over = 0x7f0a12ad;
        public static final int tv_coupon_title = 0x7f0a12ae;
        public static final int tv_coupon_type = 0x7f0a12af;
        public static final int tv_coupon_validity = 0x7f0a12b0;
        public static final int tv_coupon_value = 0x7f0a12b1;
        public static final int tv_course_play_count = 0x7f0a12b2;
        public static final int tv_course_progress = 0x7f0a12b3;
        public static final int tv_course_score = 0x7f0a12b4;
        public static final int tv_course_time = 0x7f0a12b5;
        public static final int tv_course_title = 0x7f0a12b6;
        public static final int tv_courseware_count = 0x7f0a12b7;
        public static final int tv_cover = 0x7f0a12b8;
        public static final int tv_cp_coin = 0x7f0a12b9;
        public static final int tv_cp_mutable_coin = 0x7f0a12ba;
        public static final int tv_crash_info = 0x7f0a12bb;
        public static final int tv_crash_message = 0x7f0a12bc;
        public static final int tv_crash_title = 0x7f0a12bd;
        public static final int tv_create_time = 0x7f0a12be;
        public static final int tv_credential = 0x7f0a12bf;
        public static final int tv_current = 0x7f0a12c0;
        public static final int tv_currentMonthXSkuPerformance = 0x7f0a12c1;
        public static final int tv_current_integral = 0x7f0a12c2;
        public static final int tv_current_level_indice = 0x7f0a12c3;
        public static final int tv_current_level_oudated = 0x7f0a12c4;
        public static final int tv_current_level_outdated_pre = 0x7f0a12c5;
        public static final int tv_current_month = 0x7f0a12c6;
        public static final int tv_current_new_partner = 0x7f0a12c7;
        public static final int tv_current_new_partner_text = 0x7f0a12c8;
        public static final int tv_current_reach = 0x7f0a12c9;
        public static final int tv_current_rmb = 0x7f0a12ca;
        public static final int tv_current_topic = 0x7f0a12cb;
        public static final int tv_custom_name = 0x7f0a12cc;
        public static final int tv_customer = 0x7f0a12cd;
        public static final int tv_customerName = 0x7f0a12ce;
        public static final int tv_customerVisitAchieve = 0x7f0a12cf;
        public static final int tv_customer_add_number = 0x7f0a12d0;
        public static final int tv_customer_adder = 0x7f0a12d1;
        public static final int tv_customer_address = 0x7f0a12d2;
        public static final int tv_customer_already_check = 0x7f0a12d3;
        public static final int tv_customer_code = 0x7f0a12d4;
        public static final int tv_customer_company = 0x7f0a12d5;
        public static final int tv_customer_contacts_detail_tip = 0x7f0a12d6;
        public static final int tv_customer_contacts_phone_tip = 0x7f0a12d7;
        public static final int tv_customer_contacts_tip = 0x7f0a12d8;
        public static final int tv_customer_count = 0x7f0a12d9;
        public static final int tv_customer_detail = 0x7f0a12da;
        public static final int tv_customer_id = 0x7f0a12db;
        public static final int tv_customer_name = 0x7f0a12dc;
        public static final int tv_customer_name_tip = 0x7f0a12dd;
        public static final int tv_customer_need_check = 0x7f0a12de;
        public static final int tv_customer_note = 0x7f0a12df;
        public static final int tv_customer_number = 0x7f0a12e0;
        public static final int tv_customer_open_type_tip = 0x7f0a12e1;
        public static final int tv_customer_question = 0x7f0a12e2;
        public static final int tv_customer_region = 0x7f0a12e3;
        public static final int tv_customer_source = 0x7f0a12e4;
        public static final int tv_customer_status = 0x7f0a12e5;
        public static final int tv_customer_store = 0x7f0a12e6;
        public static final int tv_customer_tag = 0x7f0a12e7;
        public static final int tv_customer_thing_detail_tip = 0x7f0a12e8;
        public static final int tv_customer_time = 0x7f0a12e9;
        public static final int tv_customer_total = 0x7f0a12ea;
        public static final int tv_customer_type = 0x7f0a12eb;
        public static final int tv_customer_type_tip = 0x7f0a12ec;
        public static final int tv_customers_tip = 0x7f0a12ed;
        public static final int tv_cycle = 0x7f0a12ee;
        public static final int tv_cycle_name = 0x7f0a12ef;
        public static final int tv_cycle_time = 0x7f0a12f0;
        public static final int tv_dairy_info = 0x7f0a12f1;
        public static final int tv_data_time = 0x7f0a12f2;
        public static final int tv_data_type = 0x7f0a12f3;
        public static final int tv_date = 0x7f0a12f4;
        public static final int tv_dateConsumeInventoryBoxNum = 0x7f0a12f5;
        public static final int tv_date_center = 0x7f0a12f6;
        public static final int tv_day = 0x7f0a12f7;
        public static final int tv_day_achieve = 0x7f0a12f8;
        public static final int tv_day_income_estimate = 0x7f0a12f9;
        public static final int tv_day_number = 0x7f0a12fa;
        public static final int tv_day_target = 0x7f0a12fb;
        public static final int tv_days = 0x7f0a12fc;
        public static final int tv_dealer = 0x7f0a12fd;
        public static final int tv_deduction = 0x7f0a12fe;
        public static final int tv_deductionTotal = 0x7f0a12ff;
        public static final int tv_deduction_gold = 0x7f0a1300;
        public static final int tv_deduction_salary = 0x7f0a1301;
        public static final int tv_default_address = 0x7f0a1302;
        public static final int tv_default_tag = 0x7f0a1303;
        public static final int tv_del = 0x7f0a1304;
        public static final int tv_del_item = 0x7f0a1305;
        public static final int tv_delete = 0x7f0a1306;
        public static final int tv_delete_all = 0x7f0a1307;
        public static final int tv_delgoods = 0x7f0a1308;
        public static final int tv_deliver = 0x7f0a1309;
        public static final int tv_deliver_tip = 0x7f0a130a;
        public static final int tv_delivery_address = 0x7f0a130b;
        public static final int tv_delivery_code = 0x7f0a130c;
        public static final int tv_delivery_fee = 0x7f0a130d;
        public static final int tv_delivery_time = 0x7f0a130e;
        public static final int tv_desc = 0x7f0a130f;
        public static final int tv_desc_1 = 0x7f0a1311;
        public static final int tv_desc_2 = 0x7f0a1312;
        public static final int tv_desc_3 = 0x7f0a1313;
        public static final int tv_desc_4 = 0x7f0a1314;
        public static final int tv_desc_5 = 0x7f0a1315;
        public static final int tv_describe = 0x7f0a1316;
        public static final int tv_description = 0x7f0a1317;
        public static final int tv_destory = 0x7f0a1318;
        public static final int tv_detail = 0x7f0a1319;
        public static final int tv_detail_address = 0x7f0a131a;
        public static final int tv_detail_money = 0x7f0a131b;
        public static final int tv_detail_name = 0x7f0a131c;
        public static final int tv_detail_shopcar = 0x7f0a131d;
        public static final int tv_detail_shopcar_b = 0x7f0a131e;
        public static final int tv_detail_value = 0x7f0a131f;
        public static final int tv_detailed = 0x7f0a1320;
        public static final int tv_details = 0x7f0a1321;
        public static final int tv_device_id = 0x7f0a1322;
        public static final int tv_dialog = 0x7f0a1323;
        public static final int tv_dialog_cancel = 0x7f0a1324;
        public static final int tv_dialog_confirm = 0x7f0a1325;
        public static final int tv_dialog_content = 0x7f0a1326;
        public static final int tv_dialog_title = 0x7f0a1327;
        public static final int tv_diff = 0x7f0a1328;
        public static final int tv_discount = 0x7f0a1329;
        public static final int tv_discountAmount = 0x7f0a132a;
        public static final int tv_discountAmount_share = 0x7f0a132b;
        public static final int tv_discount_amount = 0x7f0a132c;
        public static final int tv_discount_des = 0x7f0a132d;
        public static final int tv_discount_detail = 0x7f0a132e;
        public static final int tv_discount_forecast = 0x7f0a132f;
        public static final int tv_discount_tag = 0x7f0a1330;
        public static final int tv_discout = 0x7f0a1331;
        public static final int tv_display = 0x7f0a1332;
        public static final int tv_displayCommodityList = 0x7f0a1333;
        public static final int tv_displayType = 0x7f0a1334;
        public static final int tv_display_customer_name = 0x7f0a1335;
        public static final int tv_display_expenses = 0x7f0a1336;
        public static final int tv_display_name = 0x7f0a1337;
        public static final int tv_display_position = 0x7f0a1338;
        public static final int tv_display_product = 0x7f0a1339;
        public static final int tv_display_require = 0x7f0a133a;
        public static final int tv_display_rows = 0x7f0a133b;
        public static final int tv_display_sku = 0x7f0a133c;
        public static final int tv_display_standard = 0x7f0a133d;
        public static final int tv_refund_tip=0x7f0a16cc;
        public static final int tv_refund_txt=0x7f0a16cd;
        public static final int tv_refund_type=0x7f0a16ce;
        public static final int tv_refuse=0x7f0a16cf;
        public static final int tv_reg_adder=0x7f0a16d0;
        public static final int tv_region=0x7f0a16d1;
        public static final int tv_reissue=0x7f0a16d2;
        public static final int tv_reissueTotal=0x7f0a16d3;
        public static final int tv_reissue_deduction=0x7f0a16d4;
        public static final int tv_reject=0x7f0a16d5;
        public static final int tv_reject_info=0x7f0a16d6;
        public static final int tv_reject_reason=0x7f0a16d7;
        public static final int tv_reject_title=0x7f0a16d8;
        public static final int tv_rejection=0x7f0a16d9;
        public static final int tv_related_num=0x7f0a16da;
        public static final int tv_remark=0x7f0a16db;
        public static final int tv_remark_describe=0x7f0a16dc;
        public static final int tv_remark_state=0x7f0a16dd;
        public static final int tv_remark_time=0x7f0a16de;
        public static final int tv_remark_type=0x7f0a16df;
        public static final int tv_repeal=0x7f0a16e0;
        public static final int tv_replenish_unit=0x7f0a16e1;
        public static final int tv_reply=0x7f0a16e2;
        public static final int tv_report=0x7f0a16e3;
        public static final int tv_report_mobile=0x7f0a16e4;
        public static final int tv_report_price=0x7f0a16e5;
        public static final int tv_report_source=0x7f0a16e6;
        public static final int tv_repository=0x7f0a16e7;
        public static final int tv_repository_tip=0x7f0a16e8;
        public static final int tv_request=0x7f0a16e9;
        public static final int tv_request_at=0x7f0a16ea;
        public static final int tv_require_num=0x7f0a16eb;
        public static final int tv_require_tip=0x7f0a16ec;
        public static final int tv_required_flag=0x7f0a16ed;
        public static final int tv_reserve_flag=0x7f0a16ee;
        public static final int tv_resources=0x7f0a16ef;
        public static final int tv_response=0x7f0a16f0;
        public static final int tv_response2=0x7f0a16f1;
        public static final int tv_retail_price=0x7f0a16f2;
        public static final int tv_retail_price_share=0x7f0a16f3;
        public static final int tv_return=0x7f0a16f4;
        public static final int tv_return_main=0x7f0a16f5;
        public static final int tv_return_my_profit=0x7f0a16f6;
        public static final int tv_return_pre_rebate=0x7f0a16f7;
        public static final int tv_return_pre_want_coin=0x7f0a16f8;
        public static final int tv_return_want_coin=0x7f0a16f9;
        public static final int tv_rev_adder=0x7f0a16fa;
        public static final int tv_rev_area=0x7f0a16fb;
        public static final int tv_rev_name=0x7f0a16fc;
        public static final int tv_rev_phone=0x7f0a16fd;
        public static final int tv_review_after_sale=0x7f0a16fe;
        public static final int tv_review_auditor=0x7f0a16ff;
        public static final int tv_review_title=0x7f0a1700;
        public static final int tv_revoke=0x7f0a1701;
        public static final int tv_reward=0x7f0a1702;
        public static final int tv_reward_gold=0x7f0a1703;
        public static final int tv_rewards=0x7f0a1704;
        public static final int tv_ridge_info=0x7f0a1705;
        public static final int tv_ridge_tips=0x7f0a1706;
        public static final int tv_right=0x7f0a1707;
        public static final int tv_right_1=0x7f0a1708;
        public static final int tv_right_bottom=0x7f0a1709;
        public static final int tv_right_btn=0x7f0a170a;
        public static final int tv_right_title=0x7f0a170b;
        public static final int tv_right_top=0x7f0a170c;
        public static final int tv_risk=0x7f0a170d;
        public static final int tv_rmb=0x7f0a170e;
        public static final int tv_rmb_detail=0x7f0a170f;
        public static final int tv_rmb_tip=0x7f0a1710;
        public static final int tv_role=0x7f0a1711;
        public static final int tv_roles=0x7f0a1712;
        public static final int tv_rude=0x7f0a1713;
        public static final int tv_rule=0x7f0a1714;
        public static final int tv_rule_desc=0x7f0a1715;
        public static final int tv_rule_info=0x7f0a1716;
        public static final int tv_rule_name=0x7f0a1717;
        public static final int tv_salable_reason=0x7f0a1718;
        public static final int tv_salary=0x7f0a1719;
        public static final int tv_salary_1=0x7f0a171a;
        public static final int tv_salary_2=0x7f0a171b;
        public static final int tv_salary_3=0x7f0a171c;
        public static final int tv_salary_4=0x7f0a171d;
        public static final int tv_salary_detail=0x7f0a171e;
        public static final int tv_salary_gjj=0x7f0a171f;
        public static final int tv_salary_gs=0x7f0a1720;
        public static final int tv_salary_jcdx=0x7f0a1721;
        public static final int tv_salary_kkhj=0x7f0a1722;
        public static final int tv_salary_plan=0x7f0a1723;
        public static final int tv_salary_qqkk=0x7f0a1724;
        public static final int tv_salary_sb=0x7f0a1725;
        public static final int tv_salary_sfdxhj=0x7f0a1726;
        public static final int tv_salary_sjcq=0x7f0a1727;
        public static final int tv_salary_ycq=0x7f0a1728;
        public static final int tv_sale=0x7f0a1729;
        public static final int tv_sale_num=0x7f0a172a;
        public static final int tv_sale_sample=0x7f0a172b;
        public static final int tv_sale_status=0x7f0a172c;
        public static final int tv_sale_time=0x7f0a172d;
        public static final int tv_sale_unit=0x7f0a172e;
        public static final int tv_sales=0x7f0a172f;
        public static final int tv_sales_add_item=0x7f0a1730;
        public static final int tv_sales_count=0x7f0a1731;
        public static final int tv_sales_details=0x7f0a1732;
        public static final int tv_sales_flag=0x7f0a1733;
        public static final int tv_sales_info=0x7f0a1734;
        public static final int tv_saturday=0x7f0a1735;
        public static final int tv_saturday_date=0x7f0a1736;
        public static final int tv_save=0x7f0a1737;
        public static final int tv_scene_1=0x7f0a1738;
        public static final int tv_scene_2=0x7f0a1739;
        public static final int tv_scene_3=0x7f0a173a;
        public static final int tv_scene_flag=0x7f0a173b;
        public static final int tv_scene_order_img=0x7f0a173c;
        public static final int tv_scene_pos_voucher=0x7f0a173d;
        public static final int tv_scheduledDays=0x7f0a173e;
        public static final int tv_school_supermarket=0x7f0a173f;
        public static final int tv_scope=0x7f0a1740;
        public static final int tv_score=0x7f0a1741;
        public static final int tv_score_now=0x7f0a1742;
        public static final int tv_screen=0x7f0a1743;
        public static final int tv_scy_1=0x7f0a1744;
        public static final int tv_scy_2=0x7f0a1745;
        public static final int tv_search=0x7f0a1746;
        public static final int tv_search_tag=0x7f0a1747;
        public static final int tv_seasonal1=0x7f0a1748;
        public static final int tv_seasonal2=0x7f0a1749;
        public static final int tv_seasonal3=0x7f0a174a;
        public static final int tv_seasonal_target=0x7f0a174b;
        public static final int tv_seckill_finished=0x7f0a174c;
        public static final int tv_select=0x7f0a174d;
        public static final int tv_select_number=0x7f0a174e;
        public static final int tv_select_time=0x7f0a174f;
        public static final int tv_sell_price=0x7f0a1751;
        public static final int tv_sendAt=0x7f0a1752;
        public static final int tv_send_adder=0x7f0a1753;
        public static final int tv_send_area=0x7f0a1754;
        public static final int tv_send_code=0x7f0a1755;
        public static final int tv_send_doc=0x7f0a1756;
        public static final int tv_send_time=0x7f0a1757;
        public static final int tv_serial_number=0x7f0a1758;
        public static final int tv_service_status=0x7f0a1759;
        public static final int tv_setAddress=0x7f0a175a;
        public static final int tv_sex_tip=0x7f0a175b;
        public static final int tv_share=0x7f0a175c;
        public static final int tv_share_customer=0x7f0a175d;
        public static final int tv_share_down=0x7f0a175e;
        public static final int tv_share_long_image_material=0x7f0a175f;
        public static final int tv_share_poster_material=0x7f0a1760;
        public static final int tv_share_product_images=0x7f0a1761;
        public static final int tv_share_rebate=0x7f0a1762;
        public static final int tv_share_time_line=0x7f0a1763;
        public static final int tv_share_tips=0x7f0a1764;
        public static final int tv_share_wechat=0x7f0a1765;
        public static final int tv_shelf_life=0x7f0a1766;
        public static final int tv_shelves=0x7f0a1767;
        public static final int tv_shold_pay_price=0x7f0a1768;
        public static final int tv_shold_pay_price_label=0x7f0a1769;
        public static final int tv_shold_pay_price_label2=0x7f0a176a;
        public static final int tv_shop_all=0x7f0a176b;
        public static final int tv_shop_count=0x7f0a176c;
        public static final int tv_shop_count_price=0x7f0a176d;
        public static final int tv_shop_date=0x7f0a176e;
        public static final int tv_shop_flag_1=0x7f0a176f;
        public static final int tv_shop_flag_10=0x7f0a1770;
        public static final int tv_shop_flag_11=0x7f0a1771;
        public static final int tv_shop_flag_12=0x7f0a1772;
        public static final int tv_shop_flag_13=0x7f0a1773;
        public static final int tv_shop_flag_14=0x7f0a1774;
        public static final int tv_shop_flag_15=0x7f0a1775;
        public static final int tv_shop_flag_16=0x7f0a1776;
        public static final int tv_shop_flag_17=0x7f0a1777;
        public static final int tv_shop_flag_18=0x7f0a1778;
        public static final int tv_shop_flag_2=0x7f0a1779;
        public static final int tv_shop_flag_20=0x7f0a177a;
        public static final int tv_shop_flag_22=0x7f0a177b;
        public static final int tv_shop_flag_23=0x7f0a177c;
        public static final int tv_shop_flag_24=0x7f0a177d;
        public static final int tv_shop_flag_25=0x7f0a177e;
        public static final int tv_shop_flag_26=0x7f0a177f;
        public static final int tv_shop_flag_27=0x7f0a1780;
        public static final int tv_shop_flag_28=0x7f0a1781;
        public static final int tv_shop_flag_3=0x7f0a1782;
        public static final int tv_shop_flag_4=0x7f0a1783;
        public static final int tv_shop_flag_5=0x7f0a1784;
        public static final int tv_shop_flag_6=0x7f0a1785;
        public static final int tv_shop_flag_7=0x7f0a1786;
        public static final int tv_shop_flag_8=0x7f0a1787;
        public static final int tv_shop_flag_8_1=0x7f0a1788;
        public static final int tv_shop_flag_9=0x7f0a1789;
        public static final int tv_shop_freight=0x7f0a178a;
        public static final int tv_shop_gold=0x7f0a178b;
        public static final int tv_shop_interest_rate=0x7f0a178c;
        public static final int tv_shop_item_present_price=0x7f0a178d;
        public static final int tv_shop_item_profit=0x7f0a178e;
        public static final int tv_shop_item_profit_normal=0x7f0a178f;
        public static final int tv_shop_item_purchase_price=0x7f0a1790;
        public static final int tv_shop_item_retail_price=0x7f0a1791;
        public static final int tv_shop_joyou=0x7f0a1792;
        public static final int tv_shop_meet=0x7f0a1793;
        public static final int tv_shop_name=0x7f0a1794;
        public static final int tv_shop_price=0x7f0a1795;
        public static final int tv_shop_profit=0x7f0a1796;
        public static final int tv_shop_profit_share=0x7f0a1797;
        public static final int tv_shop_profit_type=0x7f0a1798;
        public static final int tv_shop_purchase_price=0x7f0a1799;
        public static final int tv_shop_retail_price=0x7f0a179a;
        public static final int tv_shop_specs=0x7f0a179b;
        public static final int tv_shop_surplus=0x7f0a179c;
        public static final int tv_shop_want_coin=0x7f0a179d;
        public static final int tv_should_pay=0x7f0a179e;
        public static final int tv_show_detail=0x7f0a179f;
        public static final int tv_show_dialog=0x7f0a17a0;
        public static final int tv_sig_actual=0x7f0a17a1;
        public static final int tv_sig_fail=0x7f0a17a2;
        public static final int tv_sig_fail_salary=0x7f0a17a3;
        public static final int tv_sig_payable=0x7f0a17a4;
        public static final int tv_sig_salary=0x7f0a17a5;
        public static final int tv_sig_should=0x7f0a17a6;
        public static final int tv_sigin_in_date=0x7f0a17a7;
        public static final int tv_sign=0x7f0a17a8;
        public static final int tv_sign_in_days=0x7f0a17a9;
        public static final int tv_sign_in_days_num=0x7f0a17aa;
        public static final int tv_sign_in_integral=0x7f0a17ab;
        public static final int tv_sign_in_status=0x7f0a17ac;
        public static final int tv_sign_record=0x7f0a17ad;
        public static final int tv_sign_up_time=0x7f0a17ae;
        public static final int tv_simple_desc=0x7f0a17af;
        public static final int tv_sku_date=0x7f0a17b0;
        public static final int tv_sku_desc=0x7f0a17b1;
        public static final int tv_sku_name=0x7f0a17b2;
        public static final int tv_sku_price=0x7f0a17b3;
        public static final int tv_sku_supplier=0x7f0a17b4;
        public static final int tv_sku_unit=0x7f0a17b5;
        public static final int tv_slash=0x7f0a17b6;
        public static final int tv_small=0x7f0a17b7;
        public static final int tv_smallMarketName=0x7f0a17b8;
        public static final int tv_smallMarketName_tip=0x7f0a17b9;
        public static final int tv_small_free=0x7f0a17ba;
        public static final int tv_social_security_deduction=0x7f0a17bb;
        public static final int tv_soon_get=0x7f0a17bc;
        public static final int tv_sort=0x7f0a17bd;
        public static final int tv_source=0x7f0a17be;
        public static final int tv_spannable_desc=0x7f0a17bf;
        public static final int tv_spec=0x7f0a17c0;
        public static final int tv_special=0x7f0a17c1;
        public static final int tv_specialDisplayTerminal=0x7f0a17c2;
        public static final int tv_specification=0x7f0a17c3;
        public static final int tv_specification_desc=0x7f0a17c4;
        public static final int tv_specs=0x7f0a17c5;
        public static final int tv_speed_send_content=0x7f0a17c6;
        public static final int tv_speed_send_title=0x7f0a17c7;
        public static final int tv_spuAmountTotalAmount=0x7f0a17c8;
        public static final int tv_spu_input=0x7f0a17c9;
        public static final int tv_spu_time=0x7f0a17ca;
        public static final int tv_stand_down_1=0x7f0a17cb;
        public static final int tv_stand_down_2=0x7f0a17cc;
        public static final int tv_start=0x7f0a17cd;
        public static final int tv_start_order=0x7f0a17ce;
        public static final int tv_start_time=0x7f0a17cf;
        public static final int tv_start_tip=0x7f0a17d0;
        public static final int tv_startupSubsidy=0x7f0a17d1;
        public static final int tv_state=0x7f0a17d2;
        public static final int tv_state_tip=0x7f0a17d3;
        public static final int tv_state_view=0x7f0a17d4;
        public static final int tv_statement=0x7f0a17d5;
        public static final int tv_statement_phone=0x7f0a17d6;
        public static final int tv_station=0x7f0a17d7;
        public static final int tv_status=0x7f0a17d8;
        public static final int tv_status_bottom=0x7f0a17d9;
        public static final int tv_status_desc=0x7f0a17da;
        public static final int tv_status_tip=0x7f0a17db;
        public static final int tv_stmt_desc=0x7f0a17dc;
        public static final int tv_store=0x7f0a17dd;
        public static final int tv_store_area=0x7f0a17de;
        public static final int tv_store_area_tip=0x7f0a17df;
        public static final int tv_store_location=0x7f0a17e0;
        public static final int tv_store_must=0x7f0a17e1;
        public static final int tv_store_name=0x7f0a17e2;
        public static final int tv_store_require=0x7f0a17e3;
        public static final int tv_store_spot=0x7f0a17e4;
        public static final int tv_store_tip=0x7f0a17e5;
        public static final int tv_store_type=0x7f0a17e6;
        public static final int tv_store_type_tip=0x7f0a17e7;
        public static final int tv_storename=0x7f0a17e8;
        public static final int tv_street_tip=0x7f0a17e9;
        public static final int tv_study=0x7f0a17ea;
        public static final int tv_study_complete=0x7f0a17eb;
        public static final int tv_study_count=0x7f0a17ec;
        public static final int tv_subTypeName=0x7f0a17ed;
        public static final int tv_sub_title=0x7f0a17ee;
        public static final int tv_subject=0x7f0a17ef;
        public static final int tv_submit=0x7f0a17f0;
        public static final int tv_submit_time=0x7f0a17f1;
        public static final int tv_subsidy=0x7f0a17f2;
        public static final int tv_substituteTypeName=0x7f0a17f3;
        public static final int tv_substitute_upload=0x7f0a17f4;
        public static final int tv_subtitle=0x7f0a17f5;
        public static final int tv_subtotal=0x7f0a17f6;
        public static final int tv_subtract=0x7f0a17f7;
        public static final int tv_success=0x7f0a17f8;
        public static final int tv_summary=0x7f0a17f9;
        public static final int tv_sunday=0x7f0a17fa;
        public static final int tv_sunday_date=0x7f0a17fb;
        public static final int tv_supply_price=0x7f0a17fc;
        public static final int tv_supply_price_share=0x7f0a17fd;
        public static final int tv_supreme=0x7f0a17fe;
        public static final int tv_supremeLoveAmount=0x7f0a17ff;
        public static final int tv_sure=0x7f0a1800;
        public static final int tv_surplus_amount=0x7f0a1801;
        public static final int tv_surplus_amount_qa=0x7f0a1802;
        public static final int tv_surplus_exam=0x7f0a1803;
        public static final int tv_switch_competitors=0x7f0a1804;
        public static final int tv_sys_spot=0x7f0a1805;
        public static final int tv_system_name=0x7f0a1806;
        public static final int tv_system_type=0x7f0a1807;
        public static final int tv_tag=0x7f0a1809;
        public static final int tv_tag1=0x7f0a180a;
        public static final int tv_tag2=0x7f0a180b;
        public static final int tv_tag_1=0x7f0a180c;
        public static final int tv_tag_2=0x7f0a180d;
        public static final int tv_tag_active=0x7f0a180e;
        public static final int tv_tag_bank=0x7f0a180f;
        public static final int tv_tag_bank_num=0x7f0a1810;
        public static final int tv_tag_ceo=0x7f0a1811;
        public static final int tv_tag_duty_paragraph=0x7f0a1812;
        public static final int tv_tag_email=0x7f0a1813;
        public static final int tv_tag_info=0x7f0a1814;
        public static final int tv_tag_name=0x7f0a1815;
        public static final int tv_tag_num=0x7f0a1816;
        public static final int tv_tag_phone=0x7f0a1817;
        public static final int tv_tag_reg_adder=0x7f0a1818;
        public static final int tv_tag_rev_adder=0x7f0a1819;
        public static final int tv_tag_rev_area=0x7f0a181a;
        public static final int tv_tag_rev_name=0x7f0a181b;
        public static final int tv_tag_rev_phone=0x7f0a181c;
        public static final int tv_tag_rmb=0x7f0a181d;
        public static final int tv_tag_title=0x7f0a181e;
        public static final int tv_tag_want=0x7f0a181f;
        public static final int tv_take_money=0x7f0a1820;
        public static final int tv_target=0x7f0a1822;
        public static final int tv_targetSum=0x7f0a1823;
        public static final int tv_targetSum_tip=0x7f0a1824;
        public static final int tv_target_tip=0x7f0a1825;
        public static final int tv_task=0x7f0a1826;
        public static final int tv_task_acc_rule=0x7f0a1827;
        public static final int tv_task_acquired_coin=0x7f0a1828;
        public static final int tv_task_acquired_rmb=0x7f0a1829;
        public static final int tv_task_customer=0x7f0a182a;
        public static final int tv_task_cycle=0x7f0a182b;
        public static final int tv_task_desc=0x7f0a182c;
        public static final int tv_task_desc_1=0x7f0a182d;
        public static final int tv_task_desc_2=0x7f0a182e;
        public static final int tv_task_end_time=0x7f0a182f;
        public static final int tv_task_for_order=0x7f0a1830;
        public static final int tv_task_for_people=0x7f0a1831;
        public static final int tv_task_grand=0x7f0a1832;
        public static final int tv_task_info=0x7f0a1833;
        public static final int tv_task_label=0x7f0a1834;
        public static final int tv_task_max_coin=0x7f0a1835;
        public static final int tv_task_max_desc=0x7f0a1836;
        public static final int tv_task_max_price=0x7f0a1837;
        public static final int tv_task_max_rmb=0x7f0a1838;
        public static final int tv_task_name=0x7f0a1839;
        public static final int tv_task_no_part_info=0x7f0a183a;
        public static final int tv_task_num=0x7f0a183b;
        public static final int tv_task_off_time=0x7f0a183c;
        public static final int tv_task_part_name=0x7f0a183d;
        public static final int tv_task_performance=0x7f0a183e;
        public static final int tv_task_price_1=0x7f0a183f;
        public static final int tv_task_price_2=0x7f0a1840;
        public static final int tv_task_profit=0x7f0a1841;
        public static final int tv_task_rebate=0x7f0a1842;
        public static final int tv_task_rebate_top=0x7f0a1843;
        public static final int tv_task_rebate_type=0x7f0a1844;
        public static final int tv_task_receipt=0x7f0a1845;
        public static final int tv_task_received=0x7f0a1846;
        public static final int tv_task_review=0x7f0a1847;
        public static final int tv_task_reward=0x7f0a1848;
        public static final int tv_task_rule_name=0x7f0a1849;
        public static final int tv_task_start_time=0x7f0a184a;
        public static final int tv_task_state=0x7f0a184b;
        public static final int tv_task_tag=0x7f0a184c;
        public static final int tv_task_threshold=0x7f0a184d;
        public static final int tv_task_time=0x7f0a184e;
        public static final int tv_task_tip=0x7f0a184f;
        public static final int tv_task_tip2=0x7f0a1850;
        public static final int tv_task_tips=0x7f0a1851;
        public static final int tv_task_total=0x7f0a1852;
        public static final int tv_task_type=0x7f0a1853;
        public static final int tv_task_type_1=0x7f0a1854;
        public static final int tv_task_type_2=0x7f0a1855;
        public static final int tv_task_type_3=0x7f0a1856;
        public static final int tv_task_unclaimed=0x7f0a1857;
        public static final int tv_task_view_1=0x7f0a1858;
        public static final int tv_task_view_2=0x7f0a1859;
        public static final int tv_task_view_3=0x7f0a185a;
        public static final int tv_taste=0x7f0a185b;
        public static final int tv_team=0x7f0a185c;
        public static final int tv_team_people_num=0x7f0a185d;
        public static final int tv_tel=0x7f0a185e;
        public static final int tv_temporary=0x7f0a185f;
        public static final int tv_term_of_validity=0x7f0a1860;
        public static final int tv_terminal=0x7f0a1861;
        public static final int tv_terminalNumber=0x7f0a1862;
        public static final int tv_terminalNumber_tip=0x7f0a1863;
        public static final int tv_terminalVisitAchieve=0x7f0a1864;
        public static final int tv_terminalVisitGoals=0x7f0a1865;
        public static final int tv_terminal_adder=0x7f0a1866;
        public static final int tv_terminal_name=0x7f0a1867;
        public static final int tv_terminal_nodes=0x7f0a1868;
        public static final int tv_terminal_number_tip=0x7f0a1869;
        public static final int tv_territory=0x7f0a186a;
        public static final int tv_text=0x7f0a186b;
        public static final int tv_text_1=0x7f0a186c;
        public static final int tv_text_10=0x7f0a186d;
        public static final int tv_text_11=0x7f0a186e;
        public static final int tv_text_12=0x7f0a186f;
        public static final int tv_text_2=0x7f0a1870;
        public static final int tv_text_3=0x7f0a1871;
        public static final int tv_text_4=0x7f0a1872;
        public static final int tv_text_5=0x7f0a1873;
        public static final int tv_text_6=0x7f0a1874;
        public static final int tv_text_7=0x7f0a1875;
        public static final int tv_text_8=0x7f0a1876;
        public static final int tv_text_9=0x7f0a1877;
        public static final int tv_text_count=0x7f0a1878;
        public static final int tv_text_info=0x7f0a1879;
        public static final int tv_text_received=0x7f0a187a;
        public static final int tv_text_review=0x7f0a187b;
        public static final int tv_text_unclaimed=0x7f0a187c;
        public static final int tv_textview=0x7f0a187d;
        public static final int tv_this_combina_txt_view=0x7f0a187e;
        public static final int tv_this_reserve=0x7f0a187f;
        public static final int tv_this_sing_txt_view=0x7f0a1880;
        public static final int tv_this_title=0x7f0a1881;
        public static final int tv_thursday=0x7f0a1882;
        public static final int tv_thursday_date=0x7f0a1883;
        public static final int tv_time=0x7f0a1884;
        public static final int tv_time_available=0x7f0a1885;
        public static final int tv_time_end=0x7f0a1886;
        public static final int tv_time_start=0x7f0a1887;
        public static final int tv_time_view=0x7f0a1888;
        public static final int tv_tip=0x7f0a188a;
        public static final int tv_tip_content=0x7f0a188b;
        public static final int tv_tip_more=0x7f0a188c;
        public static final int tv_tip_payment=0x7f0a188d;
        public static final int tv_tip_start_time=0x7f0a188e;
        public static final int tv_tips=0x7f0a188f;
    }

    public static final class layout {
        private layout() {}
        public static final int item_small_setting_manager=0x7f0d054d;
        public static final int item_small_shop_car_combination=0x7f0d054e;
        public static final int item_small_shop_car_exchange=0x7f0d054f;
        public static final int item_small_shop_car_invalide=0x7f0d0550;
        public static final int item_small_shop_car_normal=0x7f0d0551;
        public static final int item_small_task_setting=0x7f0d0552;
        public static final int item_small_task_view=0x7f0d0553;
        public static final int item_small_vehicle_delivery_view=0x7f0d0554;
        public static final int item_small_visit_partner_view=0x7f0d0555;
        public static final int item_small_work_task_model_view=0x7f0d0556;
        public static final int item_small_work_tools_model_view=0x7f0d0557;
        public static final int item_small_work_tools_view=0x7f0d0558;
        public static final int item_smallb_after_sale_detail_progress=0x7f0d0559;
        public static final int item_smallb_after_sale_product=0x7f0d055a;
        public static final int item_smallb_market_range=0x7f0d055b;
        public static final int item_smallb_range_left=0x7f0d055c;
        public static final int item_smallb_range_right=0x7f0d055d;
        public static final int item_smallb_select_advent_after_sale=0x7f0d055e;
        public static final int item_smallb_select_order=0x7f0d055f;
        public static final int item_specifition_image=0x7f0d0560;
        public static final int item_spu_gold=0x7f0d0561;
        public static final int item_statement_partners=0x7f0d0562;
        public static final int item_stmt_audit_progress=0x7f0d0563;
        public static final int item_stroke_txt=0x7f0d0564;
        public static final int item_study_medal_view=0x7f0d0565;
        public static final int item_study_reach_praise=0x7f0d0566;
        public static final int item_superior_level_view=0x7f0d0567;
        public static final int item_superior_rating_view=0x7f0d0568;
        public static final int item_tablayout_text=0x7f0d0569;
        public static final int item_target_detail=0x7f0d056a;
        public static final int item_target_sum_fees_view=0x7f0d056b;
        public static final int item_task_customer_view=0x7f0d056c;
        public static final int item_task_manager_1=0x7f0d056d;
        public static final int item_task_manager_2=0x7f0d056e;
        public static final int item_task_manager_3=0x7f0d056f;
        public static final int item_task_manager_4=0x7f0d0570;
        public static final int item_task_manager_5=0x7f0d0571;
        public static final int item_task_manager_6=0x7f0d0572;
        public static final int item_task_manager_7=0x7f0d0573;
        public static final int item_task_order_view=0x7f0d0574;
        public static final int item_task_reach_view=0x7f0d0575;
        public static final int item_task_rule_view=0x7f0d0576;
        public static final int item_task_text_view=0x7f0d0577;
        public static final int item_taste_quote=0x7f0d0578;
        public static final int item_terminal_close_view=0x7f0d0579;
        public static final int item_terminal_detail=0x7f0d057a;
        public static final int item_terminal_order_detail=0x7f0d057b;
        public static final int item_terminal_order_input=0x7f0d057c;
        public static final int item_terminal_order_input_spu=0x7f0d057d;
        public static final int item_terminal_order_view=0x7f0d057e;
        public static final int item_terminal_terminal_view=0x7f0d057f;
        public static final int item_track_record=0x7f0d0580;
        public static final int item_transaction=0x7f0d0581;
        public static final int item_transfer_history_spu_view=0x7f0d0582;
        public static final int item_transfer_select_text_view=0x7f0d0583;
        public static final int item_trial_sku_product=0x7f0d0584;
        public static final int item_trial_subsidy_view=0x7f0d0585;
        public static final int item_txt=0x7f0d0586;
        public static final int item_upload_video_view=0x7f0d0587;
        public static final int item_user_info_view=0x7f0d0588;
        public static final int item_vehicle_delivery_1_view=0x7f0d0589;
        public static final int item_vehicle_delivery_2_view=0x7f0d058a;
        public static final int item_vehicle_delivery_view_1=0x7f0d058b;
        public static final int item_vehicle_delivery_view_2=0x7f0d058c;
        public static final int item_vehicle_delivery_view_3=0x7f0d058d;
        public static final int item_vertical=0x7f0d058e;
        public static final int item_vh_product_detail_describe_info=0x7f0d058f;
        public static final int item_video=0x7f0d0590;
        public static final int item_video_evaluate_layout=0x7f0d0591;
        public static final int item_visit_customer_manager_pass=0x7f0d0592;
        public static final int item_visit_day_view=0x7f0d0593;
        public static final int item_visit_detail_view=0x7f0d0594;
        public static final int item_visit_display_item_view=0x7f0d0595;
        public static final int item_visit_display_view=0x7f0d0596;
        public static final int item_visit_info=0x7f0d0597;
        public static final int item_visit_span_view=0x7f0d0598;
        public static final int item_visit_span_view2=0x7f0d0599;
        public static final int item_visit_span_view3=0x7f0d059a;
        public static final int item_visit_span_view4=0x7f0d059b;
        public static final int item_voucher_choose=0x7f0d059c;
        public static final int item_want_coin_categary_sort=0x7f0d059d;
        public static final int item_want_coin_income=0x7f0d059e;
        public static final int item_want_coin_month=0x7f0d059f;
        public static final int item_want_coin_outcome=0x7f0d05a0;
        public static final int item_want_coin_sort=0x7f0d05a1;
        public static final int item_want_coin_transfer_history_view=0x7f0d05a2;
        public static final int item_want_coin_transfer_select_view=0x7f0d05a3;
        public static final int item_want_college=0x7f0d05a4;
        public static final int item_want_college_manual=0x7f0d05a5;
        public static final int item_want_exp=0x7f0d05a6;
        public static final int item_want_take=0x7f0d05a7;
        public static final int item_warehouse_info=0x7f0d05a8;
        public static final int item_whole_view=0x7f0d05a9;
        public static final int item_width_checked=0x7f0d05aa;
        public static final int item_withdraw_detail=0x7f0d05ab;
        public static final int item_withdraw_detail_child=0x7f0d05ac;
        public static final int item_work_add_customer_view=0x7f0d05ad;
        public static final int item_work_bench_item_view=0x7f0d05ae;
        public static final int item_work_bench_item_view2=0x7f0d05af;
        public static final int item_work_bench_item_view3=0x7f0d05b0;
        public static final int item_work_bench_task_big_view=0x7f0d05b1;
        public static final int item_work_bench_task_view=0x7f0d05b2;
        public static final int item_work_bench_tools_big_view=0x7f0d05b3;
        public static final int item_work_bench_tools_small_view=0x7f0d05b4;
        public static final int item_work_bench_tools_view=0x7f0d05b5;
        public static final int item_work_bench_view=0x7f0d05b6;
        public static final int item_work_calendar=0x7f0d05b7;
        public static final int item_work_customer_info_item_view=0x7f0d05b8;
        public static final int item_work_customer_info_view=0x7f0d05b9;
        public static final int item_work_manager_branch_task_view=0x7f0d05ba;
        public static final int item_work_manager_evaluate_view=0x7f0d05bb;
        public static final int item_work_manager_task_product=0x7f0d05bc;
        public static final int item_work_manager_task_view=0x7f0d05bd;
        public static final int item_work_manager_view=0x7f0d05be;
        public static final int item_work_month_item_view=0x7f0d05bf;
        public static final int item_work_subsidy_view=0x7f0d05c0;
        public static final int item_work_task_new_member_view=0x7f0d05c1;
        public static final int item_work_task_novice_item_view=0x7f0d05c2;
        public static final int item_work_task_novice_view=0x7f0d05c3;
        public static final int item_work_task_setting_view=0x7f0d05c4;
        public static final int item_work_task_tag_view=0x7f0d05c5;
        public static final int item_work_task_view=0x7f0d05c6;
        public static final int item_work_tools_business_task_view=0x7f0d05c7;
        public static final int item_work_tools_task_view=0x7f0d05c8;
        public static final int item_work_try_emp_manager_item_view=0x7f0d05c9;
        public static final int item_work_try_emp_manager_view=0x7f0d05ca;
        public static final int layout_after_sale_detail_log_style_1=0x7f0d05cc;
        public static final int layout_after_sale_detail_log_style_2=0x7f0d05cd;
        public static final int layout_after_sale_detail_log_style_3=0x7f0d05ce;
        public static final int layout_after_sale_order_list_empty=0x7f0d05cf;
        public static final int layout_agent_order_detail_addr_tips=0x7f0d05d0;
        public static final int layout_agent_order_detail_tips=0x7f0d05d1;
        public static final int layout_agent_product_info=0x7f0d05d2;
        public static final int layout_all_in_one_tags=0x7f0d05d3;
        public static final int layout_arrange_select_product_classify=0x7f0d05d4;
        public static final int layout_b_detail_gift=0x7f0d05d5;
        public static final int layout_base_image=0x7f0d05d6;
        public static final int layout_basepickerview=0x7f0d05d7;
        public static final int layout_booking_classify=0x7f0d05d8;
        public static final int layout_btn_text_empty=0x7f0d05d9;
        public static final int layout_buy_and_send_gift_samlll=0x7f0d05da;
        public static final int layout_buy_and_send_item=0x7f0d05db;
        public static final int layout_buy_and_send_item_detail=0x7f0d05dc;
        public static final int layout_buy_and_send_item_see_gift=0x7f0d05dd;
        public static final int layout_buy_and_send_item_shop_car=0x7f0d05de;
        public static final int layout_buy_and_send_scope_selected=0x7f0d05df;
        public static final int layout_buy_and_send_state_finished=0x7f0d05e0;
        public static final int layout_buy_and_send_state_unstart=0x7f0d05e1;
        public static final int layout_c_user_dialog=0x7f0d05e2;
        public static final int layout_ceo_center_banner=0x7f0d05e3;
        public static final int layout_check_classify=0x7f0d05e4;
        public static final int layout_classify_temp=0x7f0d05e5;
        public static final int layout_common_end_view=0x7f0d05e6;
        public static final int layout_common_question_item=0x7f0d05e7;
        public static final int layout_common_refresh=0x7f0d05e8;
        public static final int layout_component_10_cube_3=0x7f0d05e9;
        public static final int layout_component_1_search=0x7f0d05ea;
        public static final int layout_component_1_search_small=0x7f0d05eb;
        public static final int layout_component_7_announcement=0x7f0d05ec;
        public static final int layout_component_7_announcement_guess_you_like_footer=0x7f0d05ed;
        public static final int layout_component_7_announcement_guess_you_like_header=0x7f0d05ee;
        public static final int layout_component_7_announcement_small=0x7f0d05ef;
        public static final int layout_component_8_cube_2=0x7f0d05f0;
        public static final int layout_component_9_cube_4=0x7f0d05f1;
        public static final int layout_component_feedback=0x7f0d05f2;
        public static final int layout_coudan_zone_item=0x7f0d05f3;
        public static final int layout_cp_cannot_support_edit_tips=0x7f0d05f4;
        public static final int layout_del_goods_dialog=0x7f0d05f5;
        public static final int layout_dialog_material_download=0x7f0d05f6;
        public static final int layout_fragment_new_share_link=0x7f0d05f7;
        public static final int layout_full_reduction_zone_top_view=0x7f0d05f8;
        public static final int layout_history_order_list_empty=0x7f0d05f9;
        public static final int layout_home_coupon_item=0x7f0d05fa;
        public static final int layout_home_coupon_item_news_coupon=0x7f0d05fb;
        public static final int layout_home_get_coupon_dialog=0x7f0d05fc;
        public static final int layout_home_get_coupon_list_dialog=0x7f0d05fd;
        public static final int layout_index_component_banner=0x7f0d05fe;
        public static final int layout_index_product_loading_place_holder=0x7f0d05ff;
        public static final int layout_integral_detail_bottom=0x7f0d0600;
        public static final int layout_integral_detail_chart=0x7f0d0601;
        public static final int layout_integral_detail_float_view=0x7f0d0602;
        public static final int layout_integral_detail_top=0x7f0d0603;
        public static final int layout_integral_pay_result=0x7f0d0604;
        public static final int layout_internet_error_view=0x7f0d0605;
        public static final int layout_keyboard=0x7f0d0606;
        public static final int layout_load_goods_failed_view=0x7f0d0607;
        public static final int layout_marquee_search=0x7f0d0609;
        public static final int layout_message_center_end_view=0x7f0d060a;
        public static final int layout_my_order_list_empty=0x7f0d060b;
        public static final int layout_new_share_common_layout=0x7f0d060c;
        public static final int layout_new_share_dialog=0x7f0d060d;
        public static final int layout_new_share_error_internet=0x7f0d060e;
        public static final int layout_new_share_loading_data=0x7f0d060f;
        public static final int layout_new_share_view_long_image=0x7f0d0610;
        public static final int layout_new_share_view_poster=0x7f0d0611;
        public static final int layout_no_account_dialog=0x7f0d0612;
        public static final int layout_notify_view=0x7f0d0613;
        public static final int layout_opinion_empty=0x7f0d0614;
        public static final int layout_order_list_empty=0x7f0d0615;
        public static final int layout_order_list_float_label=0x7f0d0616;
        public static final int layout_pay_result_bottom=0x7f0d0617;
        public static final int layout_pre_sale_classify=0x7f0d0618;
        public static final int layout_product_detail_banner_item=0x7f0d0619;
        public static final int layout_product_detail_seckill=0x7f0d061a;
        public static final int layout_product_tag=0x7f0d061b;
        public static final int layout_sale_process_list_empty=0x7f0d061c;
        public static final int layout_search=0x7f0d061d;
        public static final int layout_seckill_buy_again_dialog_end_view=0x7f0d061e;
        public static final int layout_seckill_zone_end_view=0x7f0d061f;
        public static final int layout_seckill_zone_top_view=0x7f0d0620;
        public static final int layout_shop_car_buy_and_send_first_leading_init=0x7f0d0621;
        public static final int layout_single_classify=0x7f0d0622;
        public static final int layout_sku_classify=0x7f0d0623;
        public static final int layout_sku_img_classify=0x7f0d0624;
        public static final int layout_smallb_after_sale_order_list_empty=0x7f0d0625;
        public static final int layout_smallb_business_classify_temp=0x7f0d0626;
        public static final int layout_smallb_classify_temp=0x7f0d0627;
        public static final int layout_smallb_product_tag=0x7f0d0628;
        public static final int layout_smallb_trial_classify_temp=0x7f0d0629;
        public static final int layout_vehicle_delivery_1=0x7f0d0630;
        public static final int layout_vehicle_delivery_2=0x7f0d0631;
        public static final int layout_vehicle_delivery_3=0x7f0d0632;
        public static final int layout_work_novice_view=0x7f0d0633;
        public static final int material_download_single_img_dialog=0x7f0d0640;
        public static final int menu_download_invoice=0x7f0d0648;
        public static final int menu_partner_view=0x7f0d0649;
        public static final int mvvm_activity_base=0x7f0d066b;
        public static final int mvvm_activity_item=0x7f0d066c;
        public static final int nav_customer_manager_sort=0x7f0d0670;
        public static final int new_fragment_home=0x7f0d0671;
        public static final int new_home_activity_component=0x7f0d0672;
        public static final int new_home_buy_send_window=0x7f0d0673;
        public static final int new_home_channel_component_item=0x7f0d0674;
        public static final int new_home_coupon1=0x7f0d0675;
        public static final int new_home_coupon2=0x7f0d0676;
        public static final int new_home_coupon3=0x7f0d0677;
        public static final int new_home_fresh_main_window=0x7f0d0678;
        public static final int new_home_sec_kill_window=0x7f0d0679;
        public static final int new_trial_pay_agent_order_item=0x7f0d067a;
        public static final int notification_keep_server_view=0x7f0d067d;
        public static final int opinion_popup_view=0x7f0d068b;
        public static final int order_question_pop_view=0x7f0d068c;
        public static final int order_voucher_list=0x7f0d068d;
        public static final int page_status_loading=0x7f0d068e;
        public static final int pay_pop=0x7f0d068f;
        public static final int payorder_recycle_item_ceo=0x7f0d0690;
        public static final int payorder_recycle_item_normal=0x7f0d0691;
        public static final int permission_description_popup=0x7f0d0692;
        public static final int pop_order_switch=0x7f0d06ac;
        public static final int pop_window_rank_local=0x7f0d06ad;
        public static final int pop_window_trial_shop=0x7f0d06ae;
        public static final int popup_classity_view=0x7f0d06af;
        public static final int popup_more_view=0x7f0d06b0;
        public static final int popup_pre_classity_view=0x7f0d06b1;
        public static final int popwindow_inputs=0x7f0d06b2;
        public static final int presale_order_item=0x7f0d06c3;
        public static final int product_commodity_pop_view=0x7f0d06c4;
        public static final int product_detail_coupon_item=0x7f0d06c5;
        public static final int product_detail_dialog_coupn=0x7f0d06c6;
        public static final int product_detail_dialog_more=0x7f0d06c7;
        public static final int product_detail_dialog_more_b=0x7f0d06c8;
        public static final int product_detail_item_type_currency=0x7f0d06c9;
        public static final int product_standards_params=0x7f0d06ca;
        public static final int route_inputs=0x7f0d06cb;
        public static final int seckill_zone_empty_view=0x7f0d06cc;
        public static final int select_address_pop_view=0x7f0d06cd;
        public static final int select_pop_view=0x7f0d06d1;
        public static final int select_report_source_pop_view=0x7f0d06d2;
        public static final int self_dialog_layout=0x7f0d06d3;
        public static final int seller_cash_about_grade=0x7f0d06d4;
        public static final int seller_cash_about_kf=0x7f0d06d5;
        public static final int seller_cash_detail_item_copy=0x7f0d06d6;
        public static final int seller_cash_head_gv_adapter=0x7f0d06d7;
        public static final int seller_order_fragment=0x7f0d06d8;
        public static final int seller_traces_head=0x7f0d06d9;
        public static final int seller_traces_head_none=0x7f0d06da;
        public static final int seller_traces_item=0x7f0d06db;
        public static final int seller_traces_item_first=0x7f0d06dc;
        public static final int seller_traces_item_last=0x7f0d06dd;
        public static final int seller_traces_item_none=0x7f0d06de;
        public static final int shop_car_coupon_message=0x7f0d06e0;
        public static final int shop_car_emptyview_layout=0x7f0d06e1;
        public static final int shop_car_ridge_info_view=0x7f0d06e2;
        public static final int shop_car_ulike_common_second_page_header_layout=0x7f0d06e3;
        public static final int shop_car_ulike_header_layout=0x7f0d06e4;
        public static final int shop_order_details_item=0x7f0d06e5;
        public static final int shop_popup_view=0x7f0d06e6;
        public static final int show_popup_view=0x7f0d06e7;
        public static final int show_visit_popup=0x7f0d06e8;
        public static final int simple_list_item_1=0x7f0d06e9;
        public static final int small_b_fragment_me=0x7f0d06ea;
        public static final int small_fragment_car=0x7f0d06eb;
        public static final int small_fragment_home=0x7f0d06ec;
        public static final int small_fragment_shopcar=0x7f0d06ed;
        public static final int small_history_income_item=0x7f0d06ee;
        public static final int small_home_scroll_channel_item_view=0x7f0d06ef;
        public static final int small_issues_component_view=0x7f0d06f0;
        public static final int small_item_shop_car=0x7f0d06f1;
        public static final int small_pay_agent_order_item=0x7f0d06f3;
        public static final int small_pay_agent_order_exchange_item=0x7f0d06f2;
        public static final int small_self_dialog_layout=0x7f0d06f4;
        public static final int small_shop_car_empty_view=0x7f0d06f5;
        public static final int smallb_dialog_tips_left=0x7f0d06f6;
        public static final int social_dialog=0x7f0d06f7;
        public static final int sort_filter_pop_window=0x7f0d06f9;
        public static final int tab_text_layout=0x7f0d06fe;
        public static final int tablayout_share_title=0x7f0d06ff;
        public static final int tag_dialog_layout=0x7f0d0700;
        public static final int terminal_spu_left=0x7f0d0701;
        public static final int toolbar=0x7f0d0702;
        public static final int trial_pay_agent_order_item=0x7f0d0703;
        public static final int trial_pay_shop_car_item=0x7f0d0704;
        public static final int umeng_socialize_oauth_dialog=0x7f0d070c;
        public static final int umeng_socialize_share=0x7f0d070d;
        public static final int user_fix_name_activity=0x7f0d070e;
        public static final int vc_voucher_center_header_img=0x7f0d070f;
        public static final int verification_code_dialog=0x7f0d0710;
        public static final int vertical_item_view=0x7f0d0711;
        public static final int vertical_list_view=0x7f0d0712;
        public static final int vh_b_classify_left=0x7f0d0713;
        public static final int vh_b_classify_right=0x7f0d0714;
        public static final int vh_b_label_top_image=0x7f0d0715;
        public static final int vh_buy_and_send_top_image=0x7f0d0716;
        public static final int vh_c_classify_left=0x7f0d0717;
        public static final int vh_c_classify_right=0x7f0d0718;
        public static final int vh_c_label_top_image=0x7f0d0719;
        public static final int vh_common_buy_and_send_item=0x7f0d071a;
        public static final int vh_common_full_reduction_zone_item=0x7f0d071b;
        public static final int vh_common_seckill_zone_item=0x7f0d071c;
        public static final int vh_detail_gift_view=0x7f0d071d;
        public static final int vh_just_a_recyclerview=0x7f0d071e;
        public static final int vh_just_smallb_recyclerview=0x7f0d071f;
        public static final int vh_label_item=0x7f0d0720;
        public static final int vh_product_batch_control=0x7f0d0721;
        public static final int vh_product_detail_item_type_banner=0x7f0d0722;
        public static final int vh_product_detail_item_type_banner_bottom_tags_image=0x7f0d0723;
        public static final int vh_product_detail_item_type_buy_ceo=0x7f0d0724;
        public static final int vh_product_detail_item_type_choose=0x7f0d0725;
        public static final int vh_product_detail_item_type_coupon_message=0x7f0d0726;
        public static final int vh_product_detail_item_type_delivery_time=0x7f0d0727;
        public static final int vh_product_detail_item_type_describe=0x7f0d0728;
        public static final int vh_product_detail_item_type_describe_b=0x7f0d0729;
        public static final int vh_product_detail_item_type_describe_business_smallb=0x7f0d072a;
        public static final int vh_product_detail_item_type_describe_info=0x7f0d072b;
        public static final int vh_product_detail_item_type_describe_smallb=0x7f0d072c;
        public static final int vh_product_detail_item_type_detail_download=0x7f0d072d;
        public static final int vh_product_detail_item_type_detail_image_head=0x7f0d072e;
        public static final int vh_product_detail_item_type_detail_image_head_small=0x7f0d072f;
        public static final int vh_product_detail_item_type_detail_stands_head=0x7f0d0730;
        public static final int vh_product_detail_item_type_postage_message=0x7f0d0731;
        public static final int vh_product_detail_item_type_price=0x7f0d0732;
        public static final int vh_product_detail_item_type_price_b=0x7f0d0733;
        public static final int vh_product_detail_item_type_price_small=0x7f0d0734;
        public static final int vh_product_detail_item_type_service=0x7f0d0735;
        public static final int vh_product_detail_item_type_service_b=0x7f0d0736;
        public static final int vh_product_detail_item_type_service_smallb=0x7f0d0737;
        public static final int vh_product_detail_item_type_standard=0x7f0d0738;
        public static final int vh_product_detail_type_detail_images=0x7f0d0739;
        public static final int vh_product_detail_type_product_agent_v2=0x7f0d073a;
        public static final int vh_product_detail_type_product_business_small=0x7f0d073b;
        public static final int vh_product_detail_type_product_eat_smallb=0x7f0d073c;
        public static final int vh_product_detail_type_product_gift_v2=0x7f0d073d;
        public static final int vh_product_detail_type_product_gift_v2_smallb=0x7f0d073e;
        public static final int vh_product_detail_type_product_small=0x7f0d073f;
        public static final int vh_product_detail_type_product_v2=0x7f0d0740;
        public static final int vh_product_region_type_choose=0x7f0d0741;
        public static final int vh_product_trial_specification_smallb=0x7f0d0742;
        public static final int view_add2shop_bottom_dialog_add_increase_style=0x7f0d0743;
        public static final int view_already_unlock=0x7f0d0744;
        public static final int view_change_birthday=0x7f0d0745;
        public static final int view_classify_bottom_tip=0x7f0d0746;
        public static final int view_classify_footer_tip=0x7f0d0747;
        public static final int view_classify_header_tip=0x7f0d0748;
        public static final int view_common_recycleview=0x7f0d0749;
        public static final int view_common_result=0x7f0d074a;
        public static final int view_count_down=0x7f0d074b;
        public static final int view_count_down2=0x7f0d074c;
        public static final int view_edit_empty_input=0x7f0d074d;
        public static final int view_edit_invoice_item=0x7f0d074e;
        public static final int view_edit_with_limit=0x7f0d074f;
        public static final int view_loading_footer=0x7f0d0751;
        public static final int view_loading_head=0x7f0d0752;
        public static final int view_loading_header=0x7f0d0753;
        public static final int view_member_manager_bottom_tip=0x7f0d0754;
        public static final int view_not_unlock=0x7f0d0755;
        public static final int view_num_regulatore=0x7f0d0756;
        public static final int view_policy_support_small=0x7f0d0757;
        public static final int view_product_combination_activity_small=0x7f0d0758;
        public static final int view_product_detail_agent_discount=0x7f0d0759;
        public static final int view_product_detail_bottom_menu=0x7f0d075a;
        public static final int view_product_detail_bottom_menu_smallb=0x7f0d075b;
        public static final int view_product_detail_discount_small=0x7f0d075c;
        public static final int view_product_detail_retaiil_discount=0x7f0d075d;
    }

    public static final class string {
        private string() {}
        public static final int google_app_id=0x7f14013e;
        public static final int google_crash_reporting_api_key=0x7f14013f;

        public static final int shop_tab_cart=0x7f1402f6;
        public static final int message_receive_on=0x7f1401d4;
        public static final int product_detial_standard = 0x7f1402a7;
        public static final int seller_tab_classify=0x7f1402dd;
        public static final int commonQaContent2_1 = 0x7f140067;
        public static final int action_product_details = 0x7f14001b;
        public static final int add_to_cart = 0x7f14001c;
        public static final int agent_member_shop_order = 0x7f14001d;
        public static final int agent_order_deduct_product = 0x7f14001e;
        public static final int agent_product_detail_bar_code = 0x7f14001f;
        public static final int agent_product_detail_date_in_produced = 0x7f140020;
        public static final int agent_product_detail_expiration_date = 0x7f140021;
        public static final int agent_product_detail_retail_price = 0x7f140022;
        public static final int agent_product_detial_standard = 0x7f140023;
        public static final int agreement_text = 0x7f140024;
        public static final int agreement_text1 = 0x7f140025;
        public static final int agreement_text2 = 0x7f140026;
        public static final int analytic_month = 0x7f14002c;
        public static final int analytic_season = 0x7f14002d;
        public static final int analytic_week = 0x7f14002e;
        public static final int app_name=0x7f140030;
        public static final int apply_authorization_explain = 0x7f140032;
        public static final int apply_authorization_explain_one = 0x7f140033;
        public static final int apply_error = 0x7f140034;
        public static final int apply_success = 0x7f140035;
        public static final int base_detail_from = 0x7f140037;
        public static final int build_config_package = 0x7f140043;
        public static final int buy = 0x7f140044;
        public static final int cancel = 0x7f14004d;
        public static final int cash_withdrawal_amount = 0x7f14004e;
        public static final int ceo_member_club_performance_detail = 0x7f14004f;
        public static final int ceo_member_club_performance_this_month = 0x7f140050;
        public static final int ceo_member_coming_soon = 0x7f140051;
        public static final int ceo_recommend_friend = 0x7f140052;
        public static final int ceo_recommend_shop = 0x7f140053;
        public static final int classify_footer_tip_txt = 0x7f140057;
        public static final int classify_header_tip_txt = 0x7f140058;
        public static final int color_aaafb7 = 0x7f14005b;
        public static final int commonQa2Content1_1 = 0x7f14005c;
        public static final int commonQa2Content2_1 = 0x7f14005d;
        public static final int commonQa2Content3_1 = 0x7f14005e;
        public static final int commonQa2Content4_1 = 0x7f14005f;
        public static final int commonQa2Content5_1 = 0x7f140060;
        public static final int commonQa2Title1 = 0x7f140061;
        public static final int commonQa2Title2 = 0x7f140062;
        public static final int commonQa2Title3 = 0x7f140063;
        public static final int commonQa2Title4 = 0x7f140064;
        public static final int commonQa2Title5 = 0x7f140065;
        public static final int commonQaContent1_1 = 0x7f140066;
        public static final int commonQaTitle1 = 0x7f140068;
        public static final int commonQaTitle2 = 0x7f140069;
        public static final int common_permission_access_media_location_information_description = 0x7f14006b;
        public static final int common_permission_access_media_location_information = 0x7f14006a;
        public static final int common_permission_accessibility_service_description = 0x7f14006d;
        public static final int common_permission_accessibility_service = 0x7f14006c;
        public static final int common_permission_activity_recognition_api29 = 0x7f14006e;
        public static final int common_permission_activity_recognition_api30 = 0x7f14006f;
        public static final int common_permission_activity_recognition_description = 0x7f140070;
        public static final int common_permission_alarms_reminders_description = 0x7f140072;
        public static final int common_permission_alarms_reminders = 0x7f140071;
        public static final int common_permission_alert = 0x7f140073;
        public static final int common_permission_all_file_access_description = 0x7f140075;
        public static final int common_permission_all_file_access = 0x7f140074;
        public static final int common_permission_allow_all_option = 0x7f140076;
        public static final int common_permission_allow_all_the_time_option = 0x7f140077;
        public static final int common_permission_allow_notifications_access_description = 0x7f14007a;
        public static final int common_permission_allow_notifications_access = 0x7f140079;
        public static final int common_permission_allow_notifications_description = 0x7f14007b;
        public static final int common_permission_allow_notifications = 0x7f140078;
        public static final int common_permission_and = 0x7f14007c;
        public static final int common_permission_apps_with_usage_access_description = 0x7f14007e;
        public static final int common_permission_apps_with_usage_access = 0x7f14007d;
        public static final int common_permission_body_sensors_background_description = 0x7f140081;
        public static final int common_permission_body_sensors_background = 0x7f140080;
        public static final int common_permission_body_sensors_description = 0x7f140082;
        public static final int common_permission_body_sensors = 0x7f14007f;
        public static final int common_permission_calendar_description = 0x7f140084;
        public static final int common_permission_calendar = 0x7f140083;
        public static final int common_permission_call_logs_description = 0x7f140086;
        public static final int common_permission_call_logs = 0x7f140085;
        public static final int common_permission_camera_description = 0x7f140088;
        public static final int common_permission_camera = 0x7f140087;
        public static final int common_permission_colon = 0x7f140089;
        public static final int common_permission_comma = 0x7f14008a;
        public static final int common_permission_confirm = 0x7f14008b;
        public static final int common_permission_contacts_description = 0x7f14008d;
        public static final int common_permission_contacts = 0x7f14008c;
        public static final int common_permission_denied = 0x7f14008e;
        public static final int common_permission_description_title = 0x7f14008f;
        public static final int common_permission_device_admin_description = 0x7f140091;
        public static final int common_permission_device_admin = 0x7f140090;
        public static final int common_permission_display_over_other_apps_description = 0x7f140093;
        public static final int common_permission_display_over_other_apps = 0x7f140092;
        public static final int common_permission_do_not_disturb_access_description = 0x7f140095;
        public static final int common_permission_do_not_disturb_access = 0x7f140094;
        public static final int common_permission_fail_assign_hint_1 = 0x7f140096;
        public static final int common_permission_fail_assign_hint_2 = 0x7f140097;
        public static final int common_permission_fail_hint_1 = 0x7f140098;
        public static final int common_permission_fail_hint_2 = 0x7f140099;
        public static final int common_permission_fail_hint_3 = 0x7f14009a;
        public static final int common_permission_full_screen_notifications_description = 0x7f14009c;
        public static final int common_permission_full_screen_notifications = 0x7f14009b;
        public static final int common_permission_get_installed_apps_description = 0x7f14009e;
        public static final int common_permission_get_installed_apps = 0x7f14009d;
        public static final int common_permission_go_to_authorization = 0x7f14009f;
        public static final int common_permission_health_data_background_description = 0x7f1400a2;
        public static final int common_permission_health_data_background_option = 0x7f1400a3;
        public static final int common_permission_health_data_background = 0x7f1400a1;
        public static final int common_permission_health_data_description = 0x7f1400a4;
        public static final int common_permission_health_data_past_description = 0x7f1400a6;
        public static final int common_permission_health_data_past_option = 0x7f1400a7;
        public static final int common_permission_health_data_past = 0x7f1400a5;
        public static final int common_permission_health_data = 0x7f1400a0;
        public static final int common_permission_ignore_battery_optimize_description = 0x7f1400a9;
        public static final int common_permission_ignore_battery_optimize = 0x7f1400a8;
        public static final int common_permission_image_and_video_description = 0x7f1400ab;
        public static final int common_permission_image_and_video = 0x7f1400aa;
        public static final int common_permission_install_unknown_apps_description = 0x7f1400ad;
        public static final int common_permission_install_unknown_apps = 0x7f1400ac;
        public static final int common_permission_location_background_description = 0x7f1400b0;
        public static final int common_permission_location_background = 0x7f1400af;
        public static final int common_permission_location_description = 0x7f1400b1;
        public static final int common_permission_location_fine_option = 0x7f1400b3;
        public static final int common_permission_location_fine = 0x7f1400b2;
        public static final int common_permission_location = 0x7f1400ae;
        public static final int common_permission_microphone_description = 0x7f1400b5;
        public static final int common_permission_microphone = 0x7f1400b4;
        public static final int common_permission_modify_system_settings_description = 0x7f1400b7;
        public static final int common_permission_modify_system_settings = 0x7f1400b6;
        public static final int common_permission_music_and_audio_description = 0x7f1400b9;
        public static final int common_permission_music_and_audio = 0x7f1400b8;
        public static final int common_permission_nearby_devices_description = 0x7f1400bb;
        public static final int common_permission_nearby_devices = 0x7f1400ba;
        public static final int common_permission_phone_description = 0x7f1400bd;
        public static final int common_permission_phone = 0x7f1400bc;
        public static final int common_permission_picture_in_picture_description = 0x7f1400bf;
        public static final int common_permission_picture_in_picture = 0x7f1400be;
        public static final int common_permission_post_notifications_description = 0x7f1400c1;
        public static final int common_permission_post_notifications = 0x7f1400c0;
        public static final int common_permission_sms_description = 0x7f1400c3;
        public static final int common_permission_sms = 0x7f1400c2;
        public static final int common_permission_storage_description = 0x7f1400c5;
        public static final int common_permission_storage = 0x7f1400c4;
        public static final int common_permission_unknown_description = 0x7f1400c7;
        public static final int common_permission_unknown = 0x7f1400c6;
        public static final int common_permission_vpn_description = 0x7f1400c9;
        public static final int common_permission_vpn = 0x7f1400c8;
        public static final int common_question = 0x7f1400ca;
        public static final int company = 0x7f1400cb;
        public static final int contact_service = 0x7f1400cc;
        public static final int copy = 0x7f1400cd;
        public static final int coupon_empty = 0x7f1400cf;
        public static final int coupon_get_soon = 0x7f1400d0;
        public static final int coupon_item_discount = 0x7f1400d1;
        public static final int coupon_item_name = 0x7f1400d2;
        public static final int coupon_item_simple_double_desc = 0x7f1400d3;
        public static final int detail_address = 0x7f1400d9;
        public static final int details_actual_paid = 0x7f1400da;
        public static final int end_view_text = 0x7f1400f8;
        public static final int family = 0x7f140138;
        public static final int fragment_navHomeFragment = 0x7f14013a;
        public static final int gcm_defaultSenderId = 0x7f14013c;
        public static final int google_api_key = 0x7f14013d;
        public static final int granted_faild = 0x7f140140;
        public static final int grow_type_behavior_agent_order = 0x7f140144;
        public static final int grow_type_behavior_browse_product = 0x7f140145;
        public static final int grow_type_behavior_sign = 0x7f140146;
        public static final int grow_type_connections_invite_new_member = 0x7f140147;
        public static final int grow_type_connections_invited_members = 0x7f140148;
        public static final int grow_type_connections_new_member_first_order = 0x7f140149;
        public static final int grow_type_identity_set_birthday = 0x7f14014a;
        public static final int grow_type_identity_set_gender = 0x7f14014b;
        public static final int grow_type_identity_set_image = 0x7f14014c;
        public static final int grow_type_identity_set_member_name = 0x7f14014d;
        public static final int grow_type_identity_set_mobile_number = 0x7f14014e;
        public static final int grow_type_identity_set_nick_name = 0x7f14014f;
        public static final int grow_type_record_buy_member_time_amount = 0x7f140150;
        public static final int grow_type_record_history_order_amount = 0x7f140151;
        public static final int grow_type_record_history_orders = 0x7f140152;
        public static final int hello_blank_fragment = 0x7f140153;
        public static final int home_exit_msg = 0x7f14015e;
        public static final int i_know = 0x7f140167;
        public static final int if_decide_to_delete_order = 0x7f140169;
        public static final int income_of_group = 0x7f14016b;
        public static final int integral_acount = 0x7f14016d;
        public static final int integral_deduct_desc = 0x7f14016e;
        public static final int integral_role = 0x7f14016f;
        public static final int label_accountAudit = 0x7f140175;
        public static final int label_accountEditor = 0x7f140176;
        public static final int label_accountPersonAudit = 0x7f140177;
        public static final int label_bank_certification = 0x7f140178;
        public static final int label_certification = 0x7f140179;
        public static final int label_company_view = 0x7f14017a;
        public static final int label_description = 0x7f14017b;
        public static final int label_fragment_arrange = 0x7f14017c;
        public static final int label_fragment_cargo_setup = 0x7f14017d;
        public static final int label_fragment_customer_act_third = 0x7f14017e;
        public static final int label_fragment_customer_cooperation_intention = 0x7f14017f;
        public static final int label_fragment_customer_last = 0x7f140180;
        public static final int label_fragment_customer_second = 0x7f140181;
        public static final int label_fragment_sales_estimate = 0x7f140182;
        public static final int label_fragment_visitCustomer_first = 0x7f140183;
        public static final int label_personal_view = 0x7f140184;
        public static final int label_sign_certification = 0x7f140185;
        public static final int label_success_view = 0x7f140186;
        public static final int lack_integral_in_integral = 0x7f140187;
        public static final int lack_money_in_integral = 0x7f140188;
        public static final int loading = 0x7f14019e;
        public static final int login_tips = 0x7f14019f;
        public static final int logistics = 0x7f1401a0;
        public static final int member_center_interest_center_tile = 0x7f1401c7;
        public static final int member_center_interest_detail_center_title = 0x7f1401c8;
        public static final int member_center_title = 0x7f1401c9;
        public static final int member_center_title_point_store = 0x7f1401ca;
        public static final int member_invite_friend = 0x7f1401cb;
        public static final int member_month_achievement_of_store = 0x7f1401cc;
        public static final int member_shopOrder = 0x7f1401cd;
        public static final int member_shop_all_order = 0x7f1401ce;
        public static final int member_withdraw_cash = 0x7f1401cf;
        public static final int message_order_details = 0x7f1401d1;
        public static final int message_receive_care = 0x7f1401d2;
        public static final int message_receive_notifacation = 0x7f1401d3;
        public static final int mister = 0x7f1401d5;
        public static final int ms = 0x7f1401d8;
        public static final int my_coupon = 0x7f140220;
        public static final int my_discount_coupon = 0x7f140221;
        public static final int new_product = 0x7f140224;
        public static final int notifycation = 0x7f140226;
        public static final int open_shop_btn = 0x7f140227;
        public static final int open_shop_edt_hint = 0x7f140228;
        public static final int open_shop_mark = 0x7f140229;
        public static final int open_shop_s_title = 0x7f14022a;
        public static final int order_details_discount_txt = 0x7f14022b;
        public static final int order_details_freight_txt = 0x7f14022c;
        public static final int order_details_invoice_title = 0x7f14022d;
        public static final int order_details_pay_time = 0x7f14022e;
        public static final int order_details_pay_type = 0x7f14022f;
        public static final int order_details_remark = 0x7f140230;
        public static final int order_details_total_amount_txt = 0x7f140231;
        public static final int order_num_of_group = 0x7f140232;
        public static final int order_status_after_sale = 0x7f140233;
        public static final int order_status_cancel = 0x7f140234;
        public static final int order_status_closed = 0x7f140235;
        public static final int order_status_delivering = 0x7f140236;
        public static final int order_status_done = 0x7f140237;
        public static final int order_status_invalid = 0x7f140238;
        public static final int order_status_received = 0x7f140239;
        public static final int order_status_unpaid = 0x7f14023a;
        public static final int order_status_wait_send = 0x7f14023b;
        public static final int other = 0x7f14023c;
        public static final int page_bottom_indicator = 0x7f14023d;
        public static final int partner_path = 0x7f14023e;
        public static final int pay_integral_deduct_desc = 0x7f140244;
        public static final int pay_success_integral = 0x7f140245;
        public static final int performance_of_group = 0x7f140246;
        public static final int person_num_of_group = 0x7f140247;
        public static final int pickerview_cancel = 0x7f140248;
        public static final int pickerview_day = 0x7f140249;
        public static final int pickerview_hours = 0x7f14024a;
        public static final int pickerview_minutes = 0x7f14024b;
        public static final int pickerview_month = 0x7f14024c;
        public static final int pickerview_seconds = 0x7f14024d;
        public static final int pickerview_submit = 0x7f14024e;
        public static final int pickerview_year = 0x7f14024f;
        public static final int platform_copy_link = 0x7f140290;
        public static final int platform_download_material = 0x7f140291;
        public static final int platform_qq_friend = 0x7f140292;
        public static final int platform_qq_zone = 0x7f140293;
        public static final int platform_sina_weibo = 0x7f140294;
        public static final int platform_wechat_line = 0x7f140295;
        public static final int platform_wechat_session = 0x7f140296;
        public static final int please_bind_phone = 0x7f140297;
        public static final int price_1_point_num = 0x7f140299;
        public static final int product_detail = 0x7f14029a;
        public static final int product_detail_exchange = 0x7f14029b;
        public static final int product_detail_expire = 0x7f14029c;
        public static final int product_detail_introduct = 0x7f14029d;
        public static final int product_detail_on_approval = 0x7f14029e;
        public static final int product_detail_price_isline = 0x7f14029f;
        public static final int product_detail_price_isnotline = 0x7f1402a0;
        public static final int product_detail_quality_assurance = 0x7f1402a1;
        public static final int product_detail_sail = 0x7f1402a2;
        public static final int product_detail_standard_title = 0x7f1402a3;
        public static final int product_detial = 0x7f1402a4;
        public static final int product_detial_goods = 0x7f1402a5;
        public static final int product_detial_recommend = 0x7f1402a6;
        public static final int product_more_company = 0x7f1402a8;
        public static final int product_more_company_text = 0x7f1402a9;
        public static final int product_more_expire_context_text = 0x7f1402aa;
        public static final int product_more_expire_text = 0x7f1402ab;
        public static final int product_more_guarantee = 0x7f1402ac;
        public static final int product_more_guarantee_text = 0x7f1402ad;
        public static final int product_more_quick_exchange_text = 0x7f1402ae;
        public static final int product_more_quick_exchange_text_normal = 0x7f1402af;
        public static final int product_more_quick_exchange_whole_text = 0x7f1402b0;
        public static final int product_more_quick_send = 0x7f1402b1;
        public static final int product_more_quick_send_text = 0x7f1402b2;
        public static final int product_more_quick_send_text_bb = 0x7f1402b3;
        public static final int product_more_quick_send_text_cc = 0x7f1402b4;
        public static final int product_more_servce = 0x7f1402b5;
        public static final int school = 0x7f1402b9;
        public static final int search_cancel = 0x7f1402ba;
        public static final int search_history = 0x7f1402bb;
        public static final int search_hot = 0x7f1402bc;
        public static final int seller_cash_about = 0x7f1402c1;
        public static final int seller_cash_about_license = 0x7f1402c2;
        public static final int seller_cash_about_license_detail = 0x7f1402c3;
        public static final int seller_cash_manage_detail = 0x7f1402c4;
        public static final int seller_cash_recommend = 0x7f1402c5;
        public static final int seller_cash_system_setting = 0x7f1402c6;
        public static final int seller_cash_userinfo = 0x7f1402c7;
        public static final int seller_cash_withdraw_grant_err_text = 0x7f1402c8;
        public static final int seller_cash_withdraw_success_text = 0x7f1402c9;
        public static final int seller_data_help_text = 0x7f1402ca;
        public static final int seller_home_extend_shop = 0x7f1402cb;
        public static final int seller_order_code = 0x7f1402cc;
        public static final int seller_order_tab_all = 0x7f1402cd;
        public static final int seller_order_tab_complete = 0x7f1402ce;
        public static final int seller_order_tab_complete_all = 0x7f1402cf;
        public static final int seller_order_tab_complete_product = 0x7f1402d0;
        public static final int seller_order_tab_unpay = 0x7f1402d1;
        public static final int seller_order_tab_unreceive_product = 0x7f1402d2;
        public static final int seller_order_tab_unrecevie = 0x7f1402d3;
        public static final int seller_order_trace = 0x7f1402d4;
        public static final int seller_order_trace_code1 = 0x7f1402d5;
        public static final int seller_order_trace_com = 0x7f1402d6;
        public static final int seller_product_detail_price_mrsp = 0x7f1402d7;
        public static final int seller_product_detail_price_mrsp_without_Y = 0x7f1402d8;
        public static final int seller_share_error_msg = 0x7f1402d9;
        public static final int seller_shop_order_status = 0x7f1402da;
        public static final int seller_shop_order_title = 0x7f1402db;
        public static final int seller_shop_order_totle_summary = 0x7f1402dc;
        public static final int seller_user_about = 0x7f1402de;
        public static final int service = 0x7f1402df;
        public static final int service_product = 0x7f1402e0;
        public static final int share_product = 0x7f1402ed;
        public static final int share_product_title = 0x7f1402ee;
        public static final int shop_name_not_null = 0x7f1402f2;
        public static final int shop_order_details_price = 0x7f1402f3;
        public static final int shop_product_buynow = 0x7f1402f4;
        public static final int shop_question_title = 0x7f1402f5;
        public static final int shop_traces_deliverycompany = 0x7f1402f7;
        public static final int shop_traces_none_data = 0x7f1402f8;
        public static final int social_contract = 0x7f1402fb;
        public static final int social_expend = 0x7f1402fc;
        public static final int social_text_target = 0x7f1402fd;
        public static final int store = 0x7f140310;
        public static final int str_add_shop_car = 0x7f140311;
        public static final int str_buy_shop = 0x7f140312;
        public static final int str_sku_no_product = 0x7f140314;
        public static final int str_sku_no_product_seckill = 0x7f140315;
        public static final int str_sku_ss = 0x7f140316;
        public static final int string_without_decimal = 0x7f140317;
        public static final int sure = 0x7f14031a;
        public static final int tab_already_used = 0x7f14031b;
        public static final int tab_not_use = 0x7f14031c;
        public static final int tab_out_of_date = 0x7f14031d;
        public static final int task_invoice_tips = 0x7f14031e;
        public static final int text_assessment = 0x7f14031f;
        public static final int text_cancel_order_last = 0x7f140320;
        public static final int text_choose_type_tips = 0x7f140321;
        public static final int text_limit_newcomers = 0x7f140322;
        public static final int text_place_order = 0x7f140323;
        public static final int text_surplus_exam = 0x7f140324;
        public static final int there_is_no_commodity = 0x7f140325;
        public static final int tip_address_detail_location = 0x7f140327;
        public static final int title_after_sale_question = 0x7f140328;
        public static final int title_ceo_question = 0x7f140329;
        public static final int title_coupon_question = 0x7f14032a;
        public static final int title_freight_and_logistics = 0x7f14032b;
        public static final int title_invoice_question = 0x7f14032c;
        public static final int title_order_question = 0x7f14032d;
        public static final int title_payment_question = 0x7f14032e;
        public static final int title_wang_wang_service = 0x7f14032f;
        public static final int traces_details_delivercompany_none = 0x7f140330;
        public static final int tx_after_sale_tips = 0x7f140333;
        public static final int tx_empty_history_order = 0x7f140334;
        public static final int tx_empty_order = 0x7f140335;
        public static final int tx_order_after_saleing = 0x7f140336;
        public static final int tx_order_status_change = 0x7f140337;
        public static final int user_bind_phone_error_msg = 0x7f140374;
        public static final int user_bind_sms_error_msg = 0x7f140375;
        public static final int user_bind_title = 0x7f140376;
        public static final int user_login_account_hit = 0x7f140377;
        public static final int user_login_msgcode_hit = 0x7f140378;
        public static final int user_login_wechat_cancel_msg = 0x7f140379;
        public static final int version_dialog_cancel_text = 0x7f14037c;
        public static final int version_dialog_download_text = 0x7f14037d;
        public static final int voucher_center = 0x7f14037e;
        public static final int vserion_download_error_msg = 0x7f14037f;
        public static final int want_commerce_company_name = 0x7f140380;
        public static final int want_net_company_name = 0x7f140381;
        public static final int withdrawal = 0x7f140386;
    }

    public static final class navigation {
        private navigation() {}
        public static final int nav_account_apply_progress = 0x7f110000;
        public static final int nav_anke_sign_progress = 0x7f110001;
        public static final int nav_arrange_activity = 0x7f110002;
        public static final int nav_auth_progress = 0x7f110003;
        public static final int nav_bar_code = 0x7f110004;
        public static final int nav_booking_manager_product = 0x7f110005;
        public static final int nav_business_manager = 0x7f110006;
        public static final int nav_college = 0x7f110007;
        public static final int nav_contractor_agreement_progress = 0x7f110008;
        public static final int nav_customer_manager = 0x7f110009;
        public static final int nav_gold_product = 0x7f11000a;
        public static final int nav_hero_ranking = 0x7f11000b;
        public static final int nav_inventory_task = 0x7f11000c;
        public static final int nav_me_arrange_activity = 0x7f11000d;
        public static final int nav_pre_recharge = 0x7f11000e;
        public static final int nav_product = 0x7f11000f;
        public static final int nav_progress = 0x7f110010;
        public static final int nav_quota = 0x7f110011;
        public static final int nav_ranking = 0x7f110012;
        public static final int nav_sales_estimate = 0x7f110013;
        public static final int nav_visit_open_type_progress = 0x7f110014;
        public static final int nav_work = 0x7f110015;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int want_license=0x7f1003c0;
        public static final int watch_coupons = 0x7f1003c1;
        public static final int wechat = 0x7f1003c2;
        public static final int weibo = 0x7f1003c3;
        public static final int welfare_todo = 0x7f1003c4;
        public static final int write_address_error_img = 0x7f1003c5;
    }

    public static final class style {
        private style() {}
        public static final int ActionSheetDialogAnimation = 2132082688;
        public static final int App = 2132082700;
        public static final int App_Agent_Analytic_Option = 2132082701;
        public static final int App_Analytic_Option = 2132082702;
        public static final int App_CheckBox = 2132082703;
        public static final int App_EditView_RightHint = 2132082704;
        public static final int App_RadioButton = 2132082705;
        public static final int App_Shop_Agent_Option = 2132082706;
        public static final int App_Shop_Home_Option = 2132082707;
        public static final int App_Text = 2132082708;
        public static final int App_Text_Assist = 2132082709;
        public static final int App_Text_AssistBlack = 2132082710;
        public static final int App_Text_AssistRed = 2132082711;
        public static final int App_Text_AssistSmall = 2132082712;
        public static final int App_Text_AssistSmallRed = 2132082713;
        public static final int App_Text_Ceo_User = 2132082714;
        public static final int App_Text_Ceo_User_Reset = 2132082715;
        public static final int App_Text_Info_View_Title = 2132082716;
        public static final int App_Text_Info_View_Title1 = 2132082717;
        public static final int App_Text_Invoice = 2132082718;
        public static final int App_Text_LAssist = 2132082719;
        public static final int App_Text_LMicron = 2132082720;
        public static final int App_Text_Large = 2132082721;
        public static final int App_Text_LargeBlack = 2132082722;
        public static final int App_Text_LargeRed = 2132082723;
        public static final int App_Text_LargeWhite = 2132082724;
        public static final int App_Text_MainBody = 2132082725;
        public static final int App_Text_MiddleRed = 2132082726;
        public static final int App_Text_RedBoundRedText = 2132082727;
        public static final int App_Text_SMainBody = 2132082728;
        public static final int App_Text_SmallRed = 2132082729;
        public static final int App_Text_SmallWhite = 2132082730;
        public static final int App_Text_White = 2132082731;
        public static final int App_Text_XLargeRed = 2132082732;
        public static final int App_Text_XLargeWhite = 2132082733;
        public static final int App_Text_XMainBody = 2132082734;
        public static final int App_Text_XMinGray = 2132082735;
        public static final int App_Text_XMinWhite = 2132082736;
        public static final int App_Text_XXLLargeWhite = 2132082737;
        public static final int App_Text_XXLargeRed = 2132082738;
        public static final int App_Text_XXLargeRed18 = 2132082739;
        public static final int App_Text_XXLargeWhite = 2132082740;
        public static final int App_Text_XXXLLargeWhite = 2132082741;
        public static final int App_Text_XXXLargeRed = 2132082742;
        public static final int App_Text_XXXLargeWhite = 2132082743;
        public static final int App_Text_middleWhite = 2132082744;
        public static final int App_Text_minWhite = 2132082745;
        public static final int AppStartup = 2132082746;
        public static final int AppTheme = 2132082747;
        public static final int AppTheme_Base = 2132082748;
        public static final int AppTheme_WithNavDrawer = 2132082749;
        public static final int BaseDialogTheme = 2132083034;
        public static final int BaseLeftStyle = 2132083035;
        public static final int BaseNumberStyle = 2132083036;
        public static final int BaseRightStyle = 2132083038;
        public static final int BaseTextStyle = 2132083039;
        public static final int BaseTheme = 2132083040;
        public static final int BottomAnimStyle = 2132083041;
        public static final int BottomSheetDialog = 2132083042;
        public static final int CeoAppTheme = 2132083046;
        public static final int CeoAppTheme_AppBarOverlay = 2132083047;
        public static final int CeoAppTheme_NoActionBar = 2132083048;
        public static final int CeoAppTheme_PopupOverlay = 2132083049;
        public static final int CouponStyle = 2132083050;
        public static final int DefaultDialog = 2132083051;
        public static final int DialogActivityStyle = 2132083053;
        public static final int DialogNoWhiteEdge = 2132083054;
        public static final int Dialog_SetInvoiceReceiverEmail = 2132083052;
        public static final int Game_Tab_RadioButton = 2132083087;
        public static final int GuessYouLikeBuySendTagStyle = 2132083088;
        public static final int GuessYouLikeProductDiscountStyle = 2132083089;
        public static final int GuessYouLikeProductDiscountStyle2 = 2132083090;
        public static final int GuessYouLikeProductDiscountStyle3 = 2132083091;
        public static final int GuessYouLikeSecKillTagStyle = 2132083092;
        public static final int HomeFragmentRemain = 2132083093;
        public static final int HomeFragmentRemainNumber_Buy_Send = 2132083094;
        public static final int HomeFragmentRemainNumber_SecKill = 2132083095;
        public static final int IOSAnimStyle = 2132083096;
        public static final int InvoiceItem = 2132083097;
        public static final int MeFragmentAboutItem = 2132083118;
        public static final int MeFragmentOrderItem = 2132083119;
        public static final int MemberCenterCouponCardStyle = 2132083120;
        public static final int MemberCenterCurrentPointCardStyle = 2132083121;
        public static final int MemberCenterProgressBarStyle = 2132083122;
        public static final int Message_Item_Text = 2132083123;
        public static final int Message_Item_Text_Title = 2132083124;
        public static final int NoTitleTranslucentTheme = 2132083125;
        public static final int Order_Item_Base_Text = 2132083126;
        public static final int Order_Layout = 2132083127;
        public static final int Order_LinearLayout_Base = 2132083128;
        public static final int Order_LinearLayout_Padding_Diff = 2132083129;
        public static final int Order_LinearLayout_Padding_L_R = 2132083130;
        public static final int Order_LinearLayout_Padding_T_B = 2132083131;
        public static final int Order_RelativeLayout_MarginTop_13 = 2132083132;
        public static final int Order_RelativeLayout_MarginTop_17 = 2132083133;
        public static final int Order_Text_Min_Size_Blue_Bound = 2132083134;
        public static final int Order_Text_Min_Size_Red_Bound = 2132083135;
        public static final int Order_Text_Price_Content = 2132083136;
        public static final int Order_Text_Price_Label = 2132083137;
        public static final int ProductDiscountStyle = 2132083190;
        public static final int Product_Detail_Radio = 2132083191;
        public static final int Product_Detail_Text = 2132083192;
        public static final int Product_Detail_Text_Content = 2132083193;
        public static final int Product_Detail_Text_Title = 2132083194;
        public static final int Product_Item_All = 2132083195;
        public static final int Product_Item_Text = 2132083196;
        public static final int QuantityPickerViewStyle_Left = 2132083197;
        public static final int QuantityPickerViewStyle_Number = 2132083198;
        public static final int QuantityPickerViewStyle_Right = 2132083199;
        public static final int SDK = 2132083217;
        public static final int SDKActionBarTheme = 2132083219;
        public static final int SDKActivityAnimation = 2132083220;
        public static final int SDKPopupTheme = 2132083221;
        public static final int SDKTheme = 2132083222;
        public static final int SDKTheme_NoActionBar = 2132083223;
        public static final int SDK_Textview = 2132083218;
        public static final int ScaleAnimStyle = 2132083224;
        public static final int ScoreRadioButton = 2132083225;
        public static final int SecondBuySendTagStyle = 2132083226;
        public static final int SecondProductDiscountStyle = 2132083227;
        public static final int SecondSecKillTagStyle = 2132083228;
        public static final int SelfDialog = 2132083229;
        public static final int Seller_Order_RadioButton = 2132083230;
        public static final int Seller_Product_RadioButton = 2132083231;
        public static final int TabLayoutExamSelectStyle = 2132083294;
        public static final int TabLayoutExamUnSelectStyle = 2132083295;
        public static final int TabLayoutSelectStyle = 2132083296;
        public static final int TabLayoutTaskHistorySelectStyle = 2132083297;
        public static final int TabLayoutTaskHistoryUnSelectStyle = 2132083298;
        public static final int TabLayoutTaskSelectStyle = 2132083299;
        public static final int TabLayoutTaskUnSelectStyle = 2132083300;
        public static final int TabLayoutUnSelectStyle = 2132083301;
        public static final int TabLayoutUnSelectStyle14 = 2132083302;
        public static final int TabLayoutVideoSelectStyle = 2132083303;
        public static final int TabLayoutVideoUnSelectStyle = 2132083304;
        public static final int TextExPlain = 2132083430;
        public static final int TopAnimStyle = 2132083654;
        public static final int VerificationCode = 2132083655;
        public static final int WindowTranslucent = 2132084040;
        public static final int alert_dialog = 2132084041;
        public static final int bottomSheetStyleWrapper = 2132084044;
        public static final int commonQaContent = 2132084045;
        public static final int commonQaTitles = 2132084046;
        public static final int loading_dialog = 2132084048;
        public static final int nameAuthenticationInput = 2132084049;
        public static final int nameAuthenticationLabel = 2132084050;
        public static final int popup_theme = 2132084053;
        public static final int toolbar = 2132084054;
        public static final int toolbar_theme = 2132084055;
        public static final int toolbar_white = 2132084056;
        public static final int traceItemHeadStyle = 2132084057;
        public static final int umeng_socialize_popup_dialog = 2132084064;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] AndRatingBar = { 2130772136, 2130772137, 2130772854, 2130773336, 2130773361, 2130773609, 2130773610, 2130773611, 2130773637 };
        public static final int AndRatingBar_bgColor = 0;
        public static final int AndRatingBar_bgDrawable = 1;
        public static final int AndRatingBar_keepOriginColor = 2;
        public static final int AndRatingBar_right2Left = 3;
        public static final int AndRatingBar_scaleFactor = 4;
        public static final int AndRatingBar_starColor = 5;
        public static final int AndRatingBar_starDrawable = 6;
        public static final int AndRatingBar_starSpacing = 7;
        public static final int AndRatingBar_subStarColor = 8;

        public static final int[] AppProtocolCheckBox = { 2130774125, 2130774126 };
        public static final int AppProtocolCheckBox_view_protocol_links = 0;
        public static final int AppProtocolCheckBox_view_protocol_names = 1;

        public static final int[] CNumRegulatorView = { 2130772229, 2130772282, 2130772299, 2130772300 };
        public static final int CNumRegulatorView_cdelayTime = 0;
        public static final int CNumRegulatorView_clayout_id = 1;
        public static final int CNumRegulatorView_cmaxValue = 2;
        public static final int CNumRegulatorView_cminValue = 3;

        public static final int[] CircleProgressView = { 2130772428, 2130772429, 2130772430, 2130772431, 2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439, 2130772440, 2130772441, 2130772442, 2130772443, 2130772444, 2130772445, 2130772446, 2130772447, 2130772448, 2130772449, 2130772450, 2130772451 };
        public static final int CircleProgressView_cpvBlockAngle = 0;
        public static final int CircleProgressView_cpvCapRound = 1;
        public static final int CircleProgressView_cpvCirclePadding = 2;
        public static final int CircleProgressView_cpvDuration = 3;
        public static final int CircleProgressView_cpvLabelPaddingBottom = 4;
        public static final int CircleProgressView_cpvLabelPaddingLeft = 5;
        public static final int CircleProgressView_cpvLabelPaddingRight = 6;
        public static final int CircleProgressView_cpvLabelPaddingTop = 7;
        public static final int CircleProgressView_cpvLabelText = 8;
        public static final int CircleProgressView_cpvLabelTextColor = 9;
        public static final int CircleProgressView_cpvLabelTextSize = 10;
        public static final int CircleProgressView_cpvLabelTextStyle = 11;
        public static final int CircleProgressView_cpvMax = 12;
        public static final int CircleProgressView_cpvNormalColor = 13;
        public static final int CircleProgressView_cpvProgress = 14;
        public static final int CircleProgressView_cpvProgressColor = 15;
        public static final int CircleProgressView_cpvShowLabel = 16;
        public static final int CircleProgressView_cpvShowTick = 17;
        public static final int CircleProgressView_cpvStartAngle = 18;
        public static final int CircleProgressView_cpvStrokeWidth = 19;
        public static final int CircleProgressView_cpvSweepAngle = 20;
        public static final int CircleProgressView_cpvTickOffsetAngle = 21;
        public static final int CircleProgressView_cpvTickSplitAngle = 22;
        public static final int CircleProgressView_cpvTurn = 23;

        public static final int[] CommonNoticeView = { 2130772301, 2130772302, 2130772303 };
        public static final int CommonNoticeView_cnv_imageSrc = 0;
        public static final int CommonNoticeView_cnv_textBgColor = 1;
        public static final int CommonNoticeView_cnv_textColor = 2;

        public static final int[] CommonNumRegulatorView = { 2130774117, 2130774118, 2130774119, 2130774120, 2130774121, 2130774122, 2130774123, 2130774124, 2130774127 };
        public static final int CommonNumRegulatorView_view_button_add_disable = 0;
        public static final int CommonNumRegulatorView_view_button_add_enable = 1;
        public static final int CommonNumRegulatorView_view_button_reduce_disable = 2;
        public static final int CommonNumRegulatorView_view_button_reduce_enable = 3;
        public static final int CommonNumRegulatorView_view_delayTime = 4;
        public static final int CommonNumRegulatorView_view_layout_id = 5;
        public static final int CommonNumRegulatorView_view_maxValue = 6;
        public static final int CommonNumRegulatorView_view_minValue = 7;
        public static final int CommonNumRegulatorView_view_use_buttonChange = 8;

        public static final int[] DotView = { 2130774103, 2130774104, 2130774105, 2130774110 };
        public static final int DotView_viewAngle = 0;
        public static final int DotView_viewDiameter = 1;
        public static final int DotView_viewDivide = 2;
        public static final int DotView_viewPointColor = 3;

        public static final int[] DoubleImageView = { 2130772138, 2130772139, 2130772634 };
        public static final int DoubleImageView_bgMarginTop = 0;
        public static final int DoubleImageView_bgUrl = 1;
        public static final int DoubleImageView_fgSrc = 2;

        public static final int[] EasyMarqueeView = { 2130772992, 2130772993, 2130772994, 2130772995 };
        public static final int EasyMarqueeView_marquee_auto_flip = 0;
        public static final int EasyMarqueeView_marquee_duration = 1;
        public static final int EasyMarqueeView_marquee_flip_interval = 2;
        public static final int EasyMarqueeView_marquee_orientation = 3;

        public static final int[] EasySwipeMenuLayout = { 2130772207, 2130772209, 2130772403, 2130772699, 2130772955, 2130773338 };
        public static final int EasySwipeMenuLayout_canLeftSwipe = 0;
        public static final int EasySwipeMenuLayout_canRightSwipe = 1;
        public static final int EasySwipeMenuLayout_contentView = 2;
        public static final int EasySwipeMenuLayout_fraction = 3;
        public static final int EasySwipeMenuLayout_leftMenuView = 4;
        public static final int EasySwipeMenuLayout_rightMenuView = 5;

        public static final int[] ExpandableTextView = { 2130772565, 2130772566, 2130772567, 2130772568, 2130772569, 2130772570, 2130772571, 2130772572, 2130772573, 2130772574, 2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581, 2130772582, 2130772583, 2130772584 };
        public static final int ExpandableTextView_ep_contract_color = 0;
        public static final int ExpandableTextView_ep_contract_icon = 1;
        public static final int ExpandableTextView_ep_contract_text = 2;
        public static final int ExpandableTextView_ep_end_color = 3;
        public static final int ExpandableTextView_ep_expand_color = 4;
        public static final int ExpandableTextView_ep_expand_icon = 5;
        public static final int ExpandableTextView_ep_expand_text = 6;
        public static final int ExpandableTextView_ep_link_color = 7;
        public static final int ExpandableTextView_ep_link_res = 8;
        public static final int ExpandableTextView_ep_max_line = 9;
        public static final int ExpandableTextView_ep_mention_color = 10;
        public static final int ExpandableTextView_ep_need_always_showright = 11;
        public static final int ExpandableTextView_ep_need_animation = 12;
        public static final int ExpandableTextView_ep_need_contract = 13;
        public static final int ExpandableTextView_ep_need_convert_url = 14;
        public static final int ExpandableTextView_ep_need_expand = 15;
        public static final int ExpandableTextView_ep_need_link = 16;
        public static final int ExpandableTextView_ep_need_mention = 17;
        public static final int ExpandableTextView_ep_need_self = 18;
        public static final int ExpandableTextView_ep_self_color = 19;

        public static final int[] FixedTimeWidget = { 2130773949 };
        public static final int FixedTimeWidget_time_layout_id = 0;

        public static final int[] FloatingActionMenu = { 2130772270, 2130772702, 2130773156, 2130773316 };
        public static final int FloatingActionMenu_circle = 0;
        public static final int FloatingActionMenu_gap = 1;
        public static final int FloatingActionMenu_multi = 2;
        public static final int FloatingActionMenu_radius = 3;

        public static final int[] FolderTextView = { 2130772675, 2130772676, 2130772677, 2130772678, 2130772679, 2130772680, 2130772681 };
        public static final int FolderTextView_fold_contract_color = 0;
        public static final int FolderTextView_fold_contract_icon = 1;
        public static final int FolderTextView_fold_contract_text = 2;
        public static final int FolderTextView_fold_expand_color = 3;
        public static final int FolderTextView_fold_expand_icon = 4;
        public static final int FolderTextView_fold_expand_text = 5;
        public static final int FolderTextView_foldline = 6;

        public static final int[] HollowTextView = { 2130772752, 2130772753 };
        public static final int HollowTextView_htv_bgColor = 0;
        public static final int HollowTextView_htv_radius = 1;

        public static final int[] ImageViewCheckBox = { 2130771968, 2130771969, 2130771970, 2130771971 };
        public static final int ImageViewCheckBox_ImageViewCheckBox_checked_bkg = 0;
        public static final int ImageViewCheckBox_ImageViewCheckBox_checked_disabled = 1;
        public static final int ImageViewCheckBox_ImageViewCheckBox_default_state = 2;
        public static final int ImageViewCheckBox_ImageViewCheckBox_unchecked_bkg = 3;

        public static final int[] InvoiceItemInputView = { 2130772766, 2130772767, 2130772768, 2130772769 };
        public static final int InvoiceItemInputView_iiiv_item_hint = 0;
        public static final int InvoiceItemInputView_iiiv_item_title = 1;
        public static final int InvoiceItemInputView_iiiv_need_horizontal_line = 2;
        public static final int InvoiceItemInputView_iiiv_need_space = 3;

        public static final int[] LevelProgressBar = { 2130772162, 2130772163, 2130772164, 2130772165, 2130772635, 2130772640, 2130772698, 2130772783, 2130772784, 2130772790, 2130772793, 2130772958, 2130773265, 2130773266, 2130773267, 2130773301, 2130773302, 2130773304, 2130773306, 2130773383, 2130773881, 2130773900, 2130773901, 2130773912 };
        public static final int LevelProgressBar_bottomIndicatorDrawable = 0;
        public static final int LevelProgressBar_bottomIndicatorHeight = 1;
        public static final int LevelProgressBar_bottomIndicatorPosition = 2;
        public static final int LevelProgressBar_bottomIndicatorWidth = 3;
        public static final int LevelProgressBar_fifthLevelIcon = 4;
        public static final int LevelProgressBar_firstLevelIcon = 5;
        public static final int LevelProgressBar_fourthLevelIcon = 6;
        public static final int LevelProgressBar_indicatorDrawable = 7;
        public static final int LevelProgressBar_indicatorHeight = 8;
        public static final int LevelProgressBar_indicatorPosition = 9;
        public static final int LevelProgressBar_indicatorWidth = 10;
        public static final int LevelProgressBar_levelIconWidth = 11;
        public static final int LevelProgressBar_pointTextColor = 12;
        public static final int LevelProgressBar_pointTextPosition = 13;
        public static final int LevelProgressBar_pointTextSize = 14;
        public static final int LevelProgressBar_progressBarBackground = 15;
        public static final int LevelProgressBar_progressBarHeight = 16;
        public static final int LevelProgressBar_progressBarProgressDrawable = 17;
        public static final int LevelProgressBar_progressBarWidth = 18;
        public static final int LevelProgressBar_secondLevelIcon = 19;
        public static final int LevelProgressBar_textColor = 20;
        public static final int LevelProgressBar_textPosition = 21;
        public static final int LevelProgressBar_textSize = 22;
        public static final int LevelProgressBar_thirdLevelIcon = 23;

        public static final int[] LooperView = { 2130774107, 2130774108, 2130774109 };
        public static final int LooperView_viewItemDivide = 0;
        public static final int LooperView_viewMoveDivideTime = 1;
        public static final int LooperView_viewMoveTime = 2;

        public static final int[] MyMemberView = { 2130772596, 2130772597, 2130772598, 2130772599 };
        public static final int MyMemberView_exampleColor = 0;
        public static final int MyMemberView_exampleDimension = 1;
        public static final int MyMemberView_exampleDrawable = 2;
        public static final int MyMemberView_exampleString = 3;

        public static final int[] ProductDetailBottomMenuView = { 2130774111 };
        public static final int ProductDetailBottomMenuView_viewStatus = 0;

        public static final int[] RoundImageView = { 2130772954, 2130772956, 2130773315, 2130773337, 2130773339, 2130774061 };
        public static final int RoundImageView_leftBottomRadius = 0;
        public static final int RoundImageView_leftTopRadius = 1;
        public static final int RoundImageView_radiu = 2;
        public static final int RoundImageView_rightBottomRadius = 3;
        public static final int RoundImageView_rightTopRadius = 4;
        public static final int RoundImageView_type = 5;

        public static final int[] ScrollTextView = { 2130772286, 2130772803, 2130772806, 2130772813, 2130773837, 2130773903, 2130773904, 2130773905, 2130773950 };
        public static final int ScrollTextView_clickEnable = 0;
        public static final int ScrollTextView_isBold = 1;
        public static final int ScrollTextView_isHorizontal = 2;
        public static final int ScrollTextView_isScrollForever = 3;
        public static final int ScrollTextView_text = 4;
        public static final int ScrollTextView_text_color = 5;
        public static final int ScrollTextView_text_size = 6;
        public static final int ScrollTextView_text_speed = 7;
        public static final int ScrollTextView_times = 8;

        public static final int[] SeparatedEditText = { 2130772141, 2130772142, 2130772154, 2130772157, 2130772409, 2130772458, 2130772459, 2130772461, 2130772587, 2130772739, 2130772740, 2130772741, 2130772742, 2130773050, 2130773212, 2130773399, 2130773480, 2130773483, 2130773884 };
        public static final int SeparatedEditText_blockColor = 0;
        public static final int SeparatedEditText_blockSpacing = 1;
        public static final int SeparatedEditText_borderColor = 2;
        public static final int SeparatedEditText_borderWidth = 3;
        public static final int SeparatedEditText_corner = 4;
        public static final int SeparatedEditText_cursorColor = 5;
        public static final int SeparatedEditText_cursorDuration = 6;
        public static final int SeparatedEditText_cursorWidth = 7;
        public static final int SeparatedEditText_errorColor = 8;
        public static final int SeparatedEditText_highLightBefore = 9;
        public static final int SeparatedEditText_highLightEnable = 10;
        public static final int SeparatedEditText_highlightColor = 11;
        public static final int SeparatedEditText_highlightStyle = 12;
        public static final int SeparatedEditText_maxLength = 13;
        public static final int SeparatedEditText_password = 14;
        public static final int SeparatedEditText_separateType = 15;
        public static final int SeparatedEditText_showCursor = 16;
        public static final int SeparatedEditText_showKeyboard = 17;
        public static final int SeparatedEditText_textColors = 18;

        public static final int[] SoleOrInventoryOutView = { 2130774112 };
        public static final int SoleOrInventoryOutView_viewText = 0;

        public static final int[] SortSelectorView = { 2130772230, 2130772240, 2130773280, 2130774055, 2130774056, 2130774078 };
        public static final int SortSelectorView_centerDividerDistance = 0;
        public static final int SortSelectorView_checkedColor = 1;
        public static final int SortSelectorView_precisionValue = 2;
        public static final int SortSelectorView_triangleHeight = 3;
        public static final int SortSelectorView_triangleWidth = 4;
        public static final int SortSelectorView_uncheckedColor = 5;

        public static final int[] TimeTextView = { };

        public static final int[] TransformersLayout = { 2130773998, 2130773999, 2130774000, 2130774001, 2130774002, 2130774003, 2130774004, 2130774005, 2130774006, 2130774007, 2130774008, 2130774009 };
        public static final int TransformersLayout_tl_lines = 0;
        public static final int TransformersLayout_tl_pagingMode = 1;
        public static final int TransformersLayout_tl_scrollBarMarginBottom = 2;
        public static final int TransformersLayout_tl_scrollbarHeight = 3;
        public static final int TransformersLayout_tl_scrollbarMarginTop = 4;
        public static final int TransformersLayout_tl_scrollbarRadius = 5;
        public static final int TransformersLayout_tl_scrollbarThumbColor = 6;
        public static final int TransformersLayout_tl_scrollbarThumbFixedMode = 7;
        public static final int TransformersLayout_tl_scrollbarThumbFixedWidth = 8;
        public static final int TransformersLayout_tl_scrollbarTrackColor = 9;
        public static final int TransformersLayout_tl_scrollbarWidth = 10;
        public static final int TransformersLayout_tl_spanCount = 11;

        public static final int[] pickerview = { 2130774147, 2130774148, 2130774149, 2130774150, 2130774151, 2130774152, 2130774153 };
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;

        public static final int[] progress = { 2130772315, 2130772480 };
        public static final int progress_color = 0;
        public static final int progress_defaultColor = 1;

        public static final int[] suitlines = { 2130772323, 2130772326, 2130772421, 2130772965, 2130772966, 2130773053, 2130773171, 2130773172, 2130774169, 2130774170 };
        public static final int suitlines_colorEdgeEffect = 0;
        public static final int suitlines_colorHint = 1;
        public static final int suitlines_countOfY = 2;
        public static final int suitlines_lineStyle = 3;
        public static final int suitlines_lineType = 4;
        public static final int suitlines_maxOfVisible = 5;
        public static final int suitlines_needClickHint = 6;
        public static final int suitlines_needEdgeEffect = 7;
        public static final int suitlines_xyColor = 8;
        public static final int suitlines_xySize = 9;

        public static final int[] vericationCodeView = { 2130774090, 2130774091, 2130774092, 2130774093, 2130774094, 2130774095, 2130774096, 2130774097, 2130774098, 2130774099, 2130774100 };
        public static final int vericationCodeView_vcv_et_bg = 0;
        public static final int vericationCodeView_vcv_et_cursor = 1;
        public static final int vericationCodeView_vcv_et_cursor_visible = 2;
        public static final int vericationCodeView_vcv_et_height = 3;
        public static final int vericationCodeView_vcv_et_hint_bg = 4;
        public static final int vericationCodeView_vcv_et_inputType = 5;
        public static final int vericationCodeView_vcv_et_number = 6;
        public static final int vericationCodeView_vcv_et_spacing = 7;
        public static final int vericationCodeView_vcv_et_text_color = 8;
        public static final int vericationCodeView_vcv_et_text_size = 9;
        public static final int vericationCodeView_vcv_et_width = 10;

        public static final int[] with_count_edittext = { 2130772540, 2130772541, 2130772542, 2130773294, 2130773295 };
        public static final int with_count_edittext_edit_bg_height = 0;
        public static final int with_count_edittext_edit_hint = 1;
        public static final int with_count_edittext_edit_text_color = 2;
        public static final int with_count_edittext_presaleBg = 3;
        public static final int with_count_edittext_presaleMaxEms = 4;
    }

    public static final class xml {
        private xml() {}
        public static final int file_paths = 2132213760;
        public static final int myinput_method_keyboard = 2132213763;
        public static final int network_security_config = 2132213764;
        public static final int network_security_config_debug = 2132213765;
        public static final int provider_paths = 2132213766;
    }
}

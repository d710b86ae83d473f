package com.vallator.hotkidclub.ocr;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int amap_map3d_progressColor = 2130772022;
        public static final int amap_map3d_progressText = 2130772023;
        public static final int amap_map3d_progressTextColor = 2130772024;
        public static final int amap_map3d_progressTextSize = 2130772025;
        public static final int border_color = 2130772119;
        public static final int border_width = 2130772120;
    }

    public static final class color {
        private color() {}

        public static final int agreement_content_color = 2131099679;
        public static final int background = 2131099682;
        public static final int collect_bottom_color = 2131099740;
        public static final int colorAccent = 2131099741;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;
        public static final int home_text_color_black = 2131099979;
        public static final int home_text_color_skyblue = 2131099980;
        public static final int home_text_color_white = 2131099981;
        public static final int homr_text_color_grey = 2131099982;
        public static final int item_main_color = 2131099983;
        public static final int item_main_color_selected = 2131099984;
        public static final int item_main_text_color = 2131099985;
        public static final int item_main_text_color_selected = 2131099986;
    }

    public static final class dimen {
        private dimen() {}

        public static final int agreement_content_font = 2131165266;
        public static final int agreement_title_font = 2131165267;
        public static final int amap_map3d_city_name_size = 2131165268;
        public static final int amap_map3d_city_progress_size = 2131165269;
        public static final int amap_map3d_city_size_size = 2131165270;
        public static final int amap_map3d_font_160 = 2131165271;
        public static final int amap_map3d_font_170 = 2131165272;
        public static final int amap_map3d_font_22 = 2131165273;
        public static final int amap_map3d_font_24 = 2131165274;
        public static final int amap_map3d_font_26 = 2131165275;
        public static final int amap_map3d_font_28 = 2131165276;
        public static final int amap_map3d_font_30 = 2131165277;
        public static final int amap_map3d_font_32 = 2131165278;
        public static final int amap_map3d_font_34 = 2131165279;
        public static final int amap_map3d_font_58 = 2131165280;
        public static final int amap_map3d_margin_left = 2131165281;
        public static final int amap_map3d_margin_padding = 2131165282;
        public static final int amap_map3d_margin_right = 2131165283;
        public static final int amap_map3d_normal_margin = 2131165284;
        public static final int amap_map3d_offline_down_title_hight = 2131165285;
        public static final int amap_map3d_offset_title = 2131165286;
        public static final int amap_map3d_offset_title_left = 2131165287;
        public static final int amap_map3d_poi_field_size = 2131165288;
        public static final int amap_map3d_poi_title_size = 2131165289;
        public static final int amap_map3d_title_text_size = 2131165290;
        public static final int amap_map3d_trace_spinner_padding = 2131165291;
        public static final int amap_map3d_width_title_leftImg = 2131165292;
        public static final int amap_map3d_zero = 2131165293;
        public static final int collect_bottom_font = 2131165300;
    }

    public static final class drawable {
        private drawable() {}

        public static final int amap_map3d_collapse = 2131230816;
        public static final int amap_map3d_divider_vertical_bright_opaque = 2131230817;
        public static final int amap_map3d_down = 2131230818;
        public static final int amap_map3d_downarrow = 2131230819;
        public static final int amap_map3d_expand = 2131230820;
        public static final int amap_map3d_group_collapse = 2131230821;
        public static final int amap_map3d_group_expand = 2131230822;
        public static final int amap_map3d_offline_common_bar_bg = 2131230823;
        public static final int amap_map3d_offlinearrow_start = 2131230824;
        public static final int amap_map3d_offlinearrow_stop = 2131230825;
        public static final int amap_map3d_rightarrow = 2131230826;
        public static final int amap_map3d_route_history_close = 2131230827;
        public static final int amap_map3d_shape = 2131230828;
        public static final int amap_map3d_sousuo = 2131230829;
        public static final int amap_map3d_title_back = 2131230830;
        public static final int anim_down = 2131230832;
        public static final int anim_eye = 2131230833;
        public static final int anim_left = 2131230834;
        public static final int anim_mouth = 2131230835;
        public static final int anim_right = 2131230836;
        public static final int anim_shake = 2131230837;
        public static final int anim_up = 2131230838;
        public static final int bg_tips = 2131230891;
        public static final int bg_tips_no = 2131230892;
        public static final int collect_image_close_selector = 2131230940;
        public static final int collect_image_voice_selector = 2131230941;
        public static final int home_checkbox_button_selector = 2131230986;
        public static final int icon_setting_layout_ischeck_no = 2131231129;
        public static final int icon_setting_layout_ischeck_select_yes = 2131231130;
        public static final int setting_actionlive_checkbox_button_selector = 2131231441;
        public static final int setting_image_close_selector = 2131231443;
        public static final int setting_layout_bottom_round = 2131231444;
        public static final int setting_layout_radius = 2131231445;
        public static final int setting_layout_top_round = 2131231446;
        public static final int setting_switch_thumb = 2131231447;
        public static final int setting_switch_track_off = 2131231448;
        public static final int setting_switch_track_on = 2131231449;
        public static final int setting_switch_track_selector = 2131231450;
        public static final int setting_toast_layout_radius = 2131231451;
        public static final int success_button_recollect_selector = 2131231625;
        public static final int success_button_return_selector = 2131231626;
    }

    public static final class id {
        private id() {}

        public static final int actionlive_blink_checkbox = 2131296470;
        public static final int actionlive_left_turn_checkbox = 2131296471;
        public static final int actionlive_look_up_checkbox = 2131296472;
        public static final int actionlive_nod_checkbox = 2131296473;
        public static final int actionlive_open_mouth_checkbox = 2131296474;
        public static final int actionlive_right_turn_checkbox = 2131296475;
        public static final int agreement_layout = 2131296500;
        public static final int agreement_return = 2131296501;
        public static final int amap_map3d_city_header = 2131296509;
        public static final int amap_map3d_city_header_image = 2131296510;
        public static final int amap_map3d_city_listview = 2131296511;
        public static final int amap_map3d_dialog_cancle = 2131296512;
        public static final int amap_map3d_dialog_delete = 2131296513;
        public static final int amap_map3d_dialog_status = 2131296514;
        public static final int amap_map3d_dialog_title = 2131296515;
        public static final int amap_map3d_divider1 = 2131296516;
        public static final int amap_map3d_download_header = 2131296517;
        public static final int amap_map3d_download_header_image = 2131296518;
        public static final int amap_map3d_download_header_text = 2131296519;
        public static final int amap_map3d_download_listview = 2131296520;
        public static final int amap_map3d_download_progress_status = 2131296521;
        public static final int amap_map3d_download_status_image = 2131296522;
        public static final int amap_map3d_download_status_layout = 2131296523;
        public static final int amap_map3d_download_title_back = 2131296524;
        public static final int amap_map3d_download_title_layout = 2131296525;
        public static final int amap_map3d_download_title_text = 2131296526;
        public static final int amap_map3d_footer = 2131296527;
        public static final int amap_map3d_group_image = 2131296528;
        public static final int amap_map3d_group_text = 2131296529;
        public static final int amap_map3d_header = 2131296530;
        public static final int amap_map3d_name = 2131296531;
        public static final int amap_map3d_name_size = 2131296532;
        public static final int amap_map3d_progress = 2131296533;
        public static final int amap_map3d_search_input = 2131296534;
        public static final int amap_map3d_search_input_clean = 2131296535;
        public static final int amap_map3d_search_input_searchimg = 2131296536;
        public static final int amap_map3d_search_listview = 2131296537;
        public static final int blink_layout = 2131296615;
        public static final int btn_recollect = 2131296738;
        public static final int btn_return_home = 2131296747;
        public static final int circle_head = 2131296906;
        public static final int detect_close = 2131297301;
        public static final int detect_face_round = 2131297302;
        public static final int detect_result_image_layout = 2131297303;
        public static final int detect_result_image_layout2 = 2131297304;
        public static final int detect_root_layout = 2131297305;
        public static final int detect_sound = 2131297306;
        public static final int detect_success_image = 2131297307;
        public static final int detect_surface_layout = 2131297308;
        public static final int detect_top_tips = 2131297309;
        public static final int functional_image = 2131297676;
        public static final int functional_layout = 2131297677;
        public static final int functional_old_txt = 2131297678;
        public static final int functional_txt = 2131297679;
        public static final int horizon1 = 2131297784;
        public static final int horizon2 = 2131297785;
        public static final int icon_collect_bottom = 2131297796;
        public static final int image_back = 2131297823;
        public static final int image_circle = 2131297827;
        public static final int image_star = 2131297835;
        public static final int layout_active_type = 2131298262;
        public static final int left_turn_layout = 2131298275;
        public static final int liveness_close = 2131298349;
        public static final int liveness_face_round = 2131298350;
        public static final int liveness_result_image_layout = 2131298351;
        public static final int liveness_result_image_layout2 = 2131298352;
        public static final int liveness_root_layout = 2131298353;
        public static final int liveness_sound = 2131298354;
        public static final int liveness_success_image = 2131298355;
        public static final int liveness_surface_layout = 2131298356;
        public static final int liveness_top_tips = 2131298357;
        public static final int look_up_layout = 2131298688;
        public static final int nod_layout = 2131298869;
        public static final int open_mouth_layout = 2131298900;
        public static final int permission_image = 2131298942;
        public static final int permission_layout = 2131298943;
        public static final int permission_txt = 2131298944;
        public static final int relative_add_image_view = 2131299304;
        public static final int relative_suc_head = 2131299305;
        public static final int right_turn_layout = 2131299358;
        public static final int rmation_security_image = 2131299488;
        public static final int rmation_security_layout = 2131299489;
        public static final int text_1 = 2131299895;
        public static final int text_bottom = 2131299896;
        public static final int toast_layout = 2131299951;
        public static final int toast_txt = 2131299952;
        public static final int view = 2131302053;
        public static final int view_bg = 2131302078;
        public static final int view_live_bg = 2131302101;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_collect_success = 2131492957;
        public static final int activity_face_detect_v3100 = 2131492980;
        public static final int activity_face_home_agreement = 2131492981;
        public static final int activity_face_liveness_v3100 = 2131492982;
        public static final int amap_map3d_expand_header = 2131493227;
        public static final int amap_map3d_mapdialog_layout = 2131493228;
        public static final int amap_map3d_offlinemap_child = 2131493229;
        public static final int amap_map3d_offlinemap_group = 2131493230;
        public static final int amap_map3d_service_offlinemap_layout = 2131493231;
        public static final int layout_active_type = 2131494096;
        public static final int setting_toast_layout = 2131494342;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int down_01 = 2131624024;
        public static final int down_02 = 2131624025;
        public static final int down_03 = 2131624026;
        public static final int down_04 = 2131624027;
        public static final int down_05 = 2131624028;
        public static final int down_06 = 2131624029;
        public static final int down_07 = 2131624030;
        public static final int down_08 = 2131624031;
        public static final int down_09 = 2131624032;
        public static final int down_10 = 2131624033;
        public static final int down_11 = 2131624034;
        public static final int down_12 = 2131624035;
        public static final int down_13 = 2131624036;
        public static final int down_14 = 2131624037;
        public static final int down_15 = 2131624038;
        public static final int down_16 = 2131624039;
        public static final int down_17 = 2131624040;
        public static final int down_18 = 2131624041;
        public static final int eye_01 = 2131624058;
        public static final int eye_02 = 2131624059;
        public static final int eye_03 = 2131624060;
        public static final int eye_04 = 2131624061;
        public static final int eye_05 = 2131624062;
        public static final int eye_06 = 2131624063;
        public static final int eye_07 = 2131624064;
        public static final int eye_08 = 2131624065;
        public static final int eye_09 = 2131624066;
        public static final int eye_10 = 2131624067;
        public static final int eye_11 = 2131624068;
        public static final int eye_12 = 2131624069;
        public static final int eye_13 = 2131624070;
        public static final int eye_14 = 2131624071;
        public static final int eye_15 = 2131624072;
        public static final int eye_16 = 2131624073;
        public static final int ic_launcher = 2131624113;
        public static final int ic_success = 2131624150;
        public static final int ic_warning = 2131624151;
        public static final int icon_btn_less_normal = 2131624186;
        public static final int icon_btn_less_p = 2131624187;
        public static final int icon_btn_main_normal = 2131624188;
        public static final int icon_btn_main_p = 2131624189;
        public static final int icon_collect_bottom = 2131624220;
        public static final int icon_home__titlebar_setting = 2131624288;
        public static final int icon_home_guide_handset = 2131624290;
        public static final int icon_home_guide_ischeck_no = 2131624291;
        public static final int icon_home_guide_ischeck_yes = 2131624292;
        public static final int icon_home_guide_light = 2131624293;
        public static final int icon_home_guide_mask = 2131624294;
        public static final int icon_home_image_agreement = 2131624295;
        public static final int icon_home_image_guide = 2131624296;
        public static final int icon_home_titlebar_back_agreement_return = 2131624298;
        public static final int icon_mask_success = 2131624347;
        public static final int icon_success_star = 2131624491;
        public static final int icon_titlebar_back_p = 2131624507;
        public static final int icon_titlebar_close = 2131624508;
        public static final int icon_titlebar_close_p = 2131624509;
        public static final int icon_titlebar_voice1 = 2131624510;
        public static final int icon_titlebar_voice2 = 2131624511;
        public static final int icon_titlebar_voice_close = 2131624512;
        public static final int icon_titlebar_voice_close_p = 2131624513;
        public static final int left_01 = 2131624618;
        public static final int left_02 = 2131624619;
        public static final int left_03 = 2131624620;
        public static final int left_04 = 2131624621;
        public static final int left_05 = 2131624622;
        public static final int left_06 = 2131624623;
        public static final int left_07 = 2131624624;
        public static final int left_08 = 2131624625;
        public static final int left_09 = 2131624626;
        public static final int left_10 = 2131624627;
        public static final int left_11 = 2131624628;
        public static final int left_12 = 2131624629;
        public static final int left_13 = 2131624630;
        public static final int left_14 = 2131624631;
        public static final int left_15 = 2131624632;
        public static final int left_16 = 2131624633;
        public static final int left_17 = 2131624634;
        public static final int left_18 = 2131624635;
        public static final int mouth_01 = 2131624653;
        public static final int mouth_02 = 2131624654;
        public static final int mouth_03 = 2131624655;
        public static final int mouth_04 = 2131624656;
        public static final int mouth_05 = 2131624657;
        public static final int mouth_06 = 2131624658;
        public static final int mouth_07 = 2131624659;
        public static final int mouth_08 = 2131624660;
        public static final int mouth_09 = 2131624661;
        public static final int mouth_10 = 2131624662;
        public static final int mouth_11 = 2131624663;
        public static final int mouth_12 = 2131624664;
        public static final int right_01 = 2131624694;
        public static final int right_02 = 2131624695;
        public static final int right_03 = 2131624696;
        public static final int right_04 = 2131624697;
        public static final int right_05 = 2131624698;
        public static final int right_06 = 2131624699;
        public static final int right_07 = 2131624700;
        public static final int right_08 = 2131624701;
        public static final int right_09 = 2131624702;
        public static final int right_10 = 2131624703;
        public static final int right_11 = 2131624704;
        public static final int right_12 = 2131624705;
        public static final int right_13 = 2131624706;
        public static final int right_14 = 2131624707;
        public static final int right_15 = 2131624708;
        public static final int right_16 = 2131624709;
        public static final int right_17 = 2131624710;
        public static final int right_18 = 2131624711;
        public static final int shake_01 = 2131624720;
        public static final int shake_02 = 2131624721;
        public static final int shake_03 = 2131624722;
        public static final int shake_04 = 2131624723;
        public static final int shake_05 = 2131624724;
        public static final int shake_06 = 2131624725;
        public static final int shake_07 = 2131624726;
        public static final int shake_08 = 2131624727;
        public static final int shake_09 = 2131624728;
        public static final int shake_10 = 2131624729;
        public static final int shake_11 = 2131624730;
        public static final int shake_12 = 2131624731;
        public static final int shake_13 = 2131624732;
        public static final int shake_14 = 2131624733;
        public static final int shake_15 = 2131624734;
        public static final int shake_16 = 2131624735;
        public static final int shake_17 = 2131624736;
        public static final int shake_18 = 2131624737;
        public static final int up_01 = 2131624769;
        public static final int up_02 = 2131624770;
        public static final int up_03 = 2131624771;
        public static final int up_04 = 2131624772;
        public static final int up_05 = 2131624773;
        public static final int up_06 = 2131624774;
        public static final int up_07 = 2131624775;
        public static final int up_08 = 2131624776;
        public static final int up_09 = 2131624777;
        public static final int up_10 = 2131624778;
        public static final int up_11 = 2131624779;
        public static final int up_12 = 2131624780;
        public static final int up_13 = 2131624781;
        public static final int up_14 = 2131624782;
        public static final int up_15 = 2131624783;
        public static final int up_16 = 2131624784;
        public static final int up_17 = 2131624785;
        public static final int up_18 = 2131624786;
    }

    public static final class raw {
        private raw() {}

        public static final int detect_face_in = 2131820544;
        public static final int face_good = 2131820545;
        public static final int liveness_eye = 2131821033;
        public static final int liveness_head_down = 2131821034;
        public static final int liveness_head_left = 2131821035;
        public static final int liveness_head_left_right = 2131821036;
        public static final int liveness_head_right = 2131821037;
        public static final int liveness_head_up = 2131821038;
        public static final int liveness_mouth = 2131821039;
    }

    public static final class string {
        private string() {}

        public static final int amap_map3d_app_name = 2131886120;
        public static final int app_name = 2131886125;
        public static final int camera_permission_required = 2131886142;
        public static final int collect_bottom_txt = 2131886157;
        public static final int detect_face_in = 2131886238;
        public static final int detect_head_down = 2131886239;
        public static final int detect_head_left = 2131886240;
        public static final int detect_head_right = 2131886241;
        public static final int detect_head_up = 2131886242;
        public static final int detect_keep = 2131886243;
        public static final int detect_left_eye_close = 2131886244;
        public static final int detect_low_light = 2131886245;
        public static final int detect_no_face = 2131886246;
        public static final int detect_occ_chin = 2131886247;
        public static final int detect_occ_face = 2131886248;
        public static final int detect_occ_left_check = 2131886249;
        public static final int detect_occ_left_eye = 2131886250;
        public static final int detect_occ_mouth = 2131886251;
        public static final int detect_occ_nose = 2131886252;
        public static final int detect_occ_right_check = 2131886253;
        public static final int detect_occ_right_eye = 2131886254;
        public static final int detect_right_eye_close = 2131886255;
        public static final int detect_standard = 2131886256;
        public static final int detect_timeout = 2131886257;
        public static final int detect_zoom_in = 2131886258;
        public static final int detect_zoom_out = 2131886259;
        public static final int home_agreement_functional_explain_old_txt = 2131886302;
        public static final int home_agreement_functional_explain_txt = 2131886303;
        public static final int home_agreement_functional_txt = 2131886304;
        public static final int home_agreement_permission_explain_txt = 2131886305;
        public static final int home_agreement_permission_txt = 2131886306;
        public static final int home_agreement_rmation_security_explaoin_txt = 2131886307;
        public static final int home_agreement_rmation_security_txt = 2131886308;
        public static final int home_agreement_titlebar_txt = 2131886309;
        public static final int home_but_txt = 2131886310;
        public static final int home_greet_sdk_txt = 2131886312;
        public static final int home_greet_txt = 2131886313;
        public static final int home_handset_explain_txt = 2131886314;
        public static final int home_handset_txt = 2131886315;
        public static final int home_light_explain_txt = 2131886316;
        public static final int home_light_txt = 2131886317;
        public static final int home_mask_explain_txt = 2131886318;
        public static final int home_mask_txt = 2131886319;
        public static final int liveness_eye = 2131886359;
        public static final int liveness_eye_left = 2131886360;
        public static final int liveness_eye_right = 2131886361;
        public static final int liveness_good = 2131886362;
        public static final int liveness_head_down = 2131886363;
        public static final int liveness_head_left = 2131886364;
        public static final int liveness_head_left_right = 2131886365;
        public static final int liveness_head_right = 2131886366;
        public static final int liveness_head_up = 2131886367;
        public static final int liveness_mouth = 2131886368;
        public static final int setting_actionlive_blink_txt = 2131886644;
        public static final int setting_actionlive_look_up_txt = 2131886645;
        public static final int setting_actionlive_nod_txt = 2131886646;
        public static final int setting_actionlive_open_mouth_txt = 2131886647;
        public static final int setting_actionlive_shake_head_txt = 2131886648;
        public static final int setting_actionlive_turn_left_txt = 2131886649;
        public static final int setting_actionlive_turn_right_txt = 2131886650;
        public static final int setting_actionlive_txt = 2131886651;
        public static final int setting_announcements_txt = 2131886652;
        public static final int setting_live_detect_txt = 2131886653;
        public static final int setting_prompt_txt = 2131886654;
        public static final int setting_titlebar_txt = 2131886655;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131951672;
        public static final int amap_map3d_AppBaseTheme = 2131952491;
        public static final int amap_map3d_AppTheme = 2131952492;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CircleImageView;
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_civ_border_color = 2;
        public static final int CircleImageView_civ_border_overlay = 3;
        public static final int CircleImageView_civ_border_width = 4;
        public static final int CircleImageView_civ_circle_background_color = 5;
        public static final int[] amap_map3d_DownloadProgressView;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;

        static {
            final int[] civ = {
                    2130772119, 2130772120, 2130772223, 2130772224,
                    2130772225, 2130772226
            };
            CircleImageView = civ;

            final int[] progress = {
                    2130772022, 2130772023, 2130772024, 2130772025
            };
            amap_map3d_DownloadProgressView = progress;
        }
    }
}

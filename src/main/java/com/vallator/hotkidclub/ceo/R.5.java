package com.vallator.hotkidclub.ceo;

public final class R {

  public static final class id {

    public static final int id = 0x7f0a06c5;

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
  }
}

package com.vallator.hotkidclub.ceo;

public final class R {
  public static final class id {
    public static final int id = 0x7f0a06c5;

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
  }
}

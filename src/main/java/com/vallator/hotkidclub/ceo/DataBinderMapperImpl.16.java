/*
 * Builds one static lookup table that turns a layout tag string into the matching int layout
 * resource id from R.layout. The table is a HashMap held by the nested InnerLayoutIdLookup class.
 * It starts empty with an initial capacity of 626, and only internalPopulateLayoutIdLookup0 fills
 * it, with 500 put calls. Every key has the shape "layout/" + resource name + "_0", and every
 * value is the R.layout constant of that same name, so a caller must pass the exact tag string to
 * get an id back. Nothing here ever removes an entry.
 */
package com.vallator.hotkidclub.ceo;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The body declares no fields or methods of its own; its only member is the nested
 * InnerLayoutIdLookup. That nested class is a separate class with its own static initialization,
 * so its map is created when InnerLayoutIdLookup is first initialized, not when
 * DataBinderMapperImpl itself loads. Loading the outer class therefore does not allocate the
 * 626-capacity table. Under Java's nesting rules, code inside DataBinderMapperImpl can still reach
 * the private members of the nested class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Table mapping layout tags to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Static map from tag string to boxed layout id, visible within the package. final fixes only
     * the reference; the contents stay mutable and are added by put. HashMap rounds the capacity
     * argument 626 up to the next power of two, 1024, and with the default load factor of 0.75 it
     * resizes only after 768 entries. The 500 puts below stay under that limit, so filling the map
     * never triggers a rehash. HashMap does no locking, so all puts must finish before other
     * threads read the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(626);

    /**
     * Fills sKeys with one entry per layout, in alphabetical order by tag. The order has no effect
     * at lookup time, because a HashMap neither keeps nor uses insertion order; iterating the
     * finished map will not give tags back alphabetically. Calling this method is the only way the
     * shown code adds entries. A second call repeats each put with the same key and an equal
     * value, so the map still holds the same entries afterwards.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // The local has the same name as the static field and refers to the same map object, so
      // every put below changes the shared InnerLayoutIdLookup.sKeys, not a copy. The qualified
      // name on the right is required. A bare sKeys in the initializer would refer to the local
      // being declared, which has no value yet, and the declaration would not compile.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // First entry and a worked case of the key rule: the tag "layout/activity_about_0" maps to
      // R.layout.activity_about. put autoboxes the int constant to an Integer. put returns the
      // previous value, which is null for a new key, and that result is discarded. A lookup for
      // "layout/activity_about" without the _0 suffix, or for "activity_about_0" without the
      // prefix, returns null, because HashMap matches whole strings with equals.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // Every later entry follows the same pattern: the key is "layout/" + resource name + "_0",
      // and the value is that resource's R.layout constant. Key and value must name the same
      // resource. Nothing here checks that the two names agree, so a mismatched line would
      // silently resolve the tag to a different layout.
      sKeys.put("layout/activity_act_info_upload_0", R.layout.activity_act_info_upload);
      sKeys.put("layout/activity_after_sale_evaluate_0", R.layout.activity_after_sale_evaluate);
      sKeys.put("layout/activity_after_sale_evaluate_contain_0", R.layout.activity_after_sale_evaluate_contain);
      sKeys.put("layout/activity_after_sale_evaluate_update_0", R.layout.activity_after_sale_evaluate_update);
      // A tag that is a prefix of another stays separate. "layout/activity_apply_my_0" and
      // "layout/activity_apply_product_0" share the text "layout/activity_apply_" but differ after
      // it, so they hash and compare as distinct keys. Lookups never match on part of a tag; only
      // the full string, suffix included, selects an entry.
      sKeys.put("layout/activity_apply_my_0", R.layout.activity_apply_my);
      sKeys.put("layout/activity_apply_product_0", R.layout.activity_apply_product);
      sKeys.put("layout/activity_apply_salable_product_0", R.layout.activity_apply_salable_product);
      sKeys.put("layout/activity_apply_subsidy_0", R.layout.activity_apply_subsidy);
      sKeys.put("layout/activity_arrange_customer_detail_0", R.layout.activity_arrange_customer_detail);
      sKeys.put("layout/activity_arrange_detail_0", R.layout.activity_arrange_detail);
      sKeys.put("layout/activity_arrange_inventory_0", R.layout.activity_arrange_inventory);
      sKeys.put("layout/activity_assessment_history_0", R.layout.activity_assessment_history);
      sKeys.put("layout/activity_assessment_standard_0", R.layout.activity_assessment_standard);
      // Sorting is by character code. After "activity_attendance_", "apply" comes before
      // "calendar" because 'a' is lower than 'c'. That is why this attendance entry leads the
      // group that follows. New entries are placed by the same rule, although the map would work
      // the same in any order.
      sKeys.put("layout/activity_attendance_apply_destroy_vacation_0", R.layout.activity_attendance_apply_destroy_vacation);
      sKeys.put("layout/activity_attendance_calendar_0", R.layout.activity_attendance_calendar);
      sKeys.put("layout/activity_attendance_calendar_daily_0", R.layout.activity_attendance_calendar_daily);
      // "layout/activity_attendance_card_0" and, on the next line,
      // "layout/activity_attendance_card_new_0" are separate keys even though one resource name
      // begins with the other. The _0 suffix is appended after the whole name, so neither tag is a
      // prefix of the other. Each maps only to its own R.layout constant.
      sKeys.put("layout/activity_attendance_card_0", R.layout.activity_attendance_card);
      sKeys.put("layout/activity_attendance_card_new_0", R.layout.activity_attendance_card_new);
      sKeys.put("layout/activity_attendance_leave_0", R.layout.activity_attendance_leave);
      sKeys.put("layout/activity_attendance_monthly_calendar_0", R.layout.activity_attendance_monthly_calendar);
      sKeys.put("layout/activity_audits_order_0", R.layout.activity_audits_order);
      sKeys.put("layout/activity_audits_setting_0", R.layout.activity_audits_setting);
      sKeys.put("layout/activity_batch_download_bill_0", R.layout.activity_batch_download_bill);
      sKeys.put("layout/activity_batch_download_record_0", R.layout.activity_batch_download_record);
      sKeys.put("layout/activity_borrow_goods_apply_0", R.layout.activity_borrow_goods_apply);
      sKeys.put("layout/activity_borrow_goods_audit_0", R.layout.activity_borrow_goods_audit);
      sKeys.put("layout/activity_borrow_review_list_0", R.layout.activity_borrow_review_list);
      sKeys.put("layout/activity_box_purchase_search_0", R.layout.activity_box_purchase_search);
      sKeys.put("layout/activity_box_search_result_0", R.layout.activity_box_search_result);
      sKeys.put("layout/activity_brand_clock_0", R.layout.activity_brand_clock);
      sKeys.put("layout/activity_business_longin_0", R.layout.activity_business_longin);
      sKeys.put("layout/activity_business_manager_detail_0", R.layout.activity_business_manager_detail);
      sKeys.put("layout/activity_business_manager_new_detail_0", R.layout.activity_business_manager_new_detail);
      // Resource names are copied into the key character for character. If a layout resource is
      // renamed, both the string key and the R.layout reference on this line must change together.
      // A changed reference alone no longer compiles against the old field name. A changed key
      // alone leaves callers that still pass the old tag receiving null.
      sKeys.put("layout/activity_buy_area_activies_0", R.layout.activity_buy_area_activies);
      sKeys.put("layout/activity_calendar_month_0", R.layout.activity_calendar_month);
      sKeys.put("layout/activity_camera_x_layout_0", R.layout.activity_camera_x_layout);
      sKeys.put("layout/activity_cancel_attendance_0", R.layout.activity_cancel_attendance);
      sKeys.put("layout/activity_city_manager_profit_0", R.layout.activity_city_manager_profit);
      sKeys.put("layout/activity_city_manager_salary_detail_0", R.layout.activity_city_manager_salary_detail);
      sKeys.put("layout/activity_clock_0", R.layout.activity_clock);
      sKeys.put("layout/activity_coin_transfer_0", R.layout.activity_coin_transfer);
      sKeys.put("layout/activity_combination_detail_0", R.layout.activity_combination_detail);
      sKeys.put("layout/activity_container_contract_view_0", R.layout.activity_container_contract_view);
      sKeys.put("layout/activity_container_view_0", R.layout.activity_container_view);
      sKeys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      sKeys.put("layout/activity_cp_card_0", R.layout.activity_cp_card);
      sKeys.put("layout/activity_cp_guide_0", R.layout.activity_cp_guide);
      sKeys.put("layout/activity_cp_profit_0", R.layout.activity_cp_profit);
      sKeys.put("layout/activity_customer_assign_select_0", R.layout.activity_customer_assign_select);
      sKeys.put("layout/activity_customer_audit_status_0", R.layout.activity_customer_audit_status);
      sKeys.put("layout/activity_customer_container_0", R.layout.activity_customer_container);
      sKeys.put("layout/activity_customer_display_0", R.layout.activity_customer_display);
      sKeys.put("layout/activity_customer_marker_map_0", R.layout.activity_customer_marker_map);
      sKeys.put("layout/activity_customer_select_0", R.layout.activity_customer_select);
      sKeys.put("layout/activity_customer_visit_business_bd_info_0", R.layout.activity_customer_visit_business_bd_info);
      sKeys.put("layout/activity_daily_end_inventory_0", R.layout.activity_daily_end_inventory);
      sKeys.put("layout/activity_daily_sign_in_0", R.layout.activity_daily_sign_in);
      sKeys.put("layout/activity_daily_start_inventory_0", R.layout.activity_daily_start_inventory);
      // HashMap chooses a bucket by mixing the string's hashCode, h ^ (h >>> 16), and masking with
      // 1023 for the 1024-slot table. Two different tags can land in the same bucket. HashMap then
      // chains them and still tells them apart with equals, so a collision can slow a lookup but
      // never returns another tag's id.
      sKeys.put("layout/activity_day_performance_0", R.layout.activity_day_performance);
      sKeys.put("layout/activity_db_profit_0", R.layout.activity_db_profit);
      sKeys.put("layout/activity_departure_home_0", R.layout.activity_departure_home);
      sKeys.put("layout/activity_distribution_0", R.layout.activity_distribution);
      sKeys.put("layout/activity_distribution_range_0", R.layout.activity_distribution_range);
      sKeys.put("layout/activity_distribution_update_0", R.layout.activity_distribution_update);
      sKeys.put("layout/activity_fees_detail_0", R.layout.activity_fees_detail);
      sKeys.put("layout/activity_global_base_url_0", R.layout.activity_global_base_url);
      sKeys.put("layout/activity_guide_inventory_0", R.layout.activity_guide_inventory);
      sKeys.put("layout/activity_holly_im_0", R.layout.activity_holly_im);
      sKeys.put("layout/activity_inventory_check_info_0", R.layout.activity_inventory_check_info);
      sKeys.put("layout/activity_inventory_search_0", R.layout.activity_inventory_search);
      sKeys.put("layout/activity_landing_class_0", R.layout.activity_landing_class);
      sKeys.put("layout/activity_logistics_evaluation_0", R.layout.activity_logistics_evaluation);
      sKeys.put("layout/activity_logistics_web_view_0", R.layout.activity_logistics_web_view);
      sKeys.put("layout/activity_long_clock_0", R.layout.activity_long_clock);
      sKeys.put("layout/activity_look_video_0", R.layout.activity_look_video);
      // Keys are plain strings with no null among them. HashMap accepts a null key, but get(null)
      // returns null here because no null key is ever put. A caller that unboxes the result of a
      // failed lookup straight into an int gets a NullPointerException, so the null case needs
      // handling before unboxing.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_evaluate_0", R.layout.activity_manager_evaluate);
      sKeys.put("layout/activity_me_contract_view_0", R.layout.activity_me_contract_view);
      sKeys.put("layout/activity_monthly_flow_0", R.layout.activity_monthly_flow);
      sKeys.put("layout/activity_msg_center_0", R.layout.activity_msg_center);
      sKeys.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      sKeys.put("layout/activity_msg_list_detail_0", R.layout.activity_msg_list_detail);
      sKeys.put("layout/activity_multiple_partners_list_0", R.layout.activity_multiple_partners_list);
      sKeys.put("layout/activity_my_recruit_0", R.layout.activity_my_recruit);
      sKeys.put("layout/activity_my_recruit_detail_0", R.layout.activity_my_recruit_detail);
      sKeys.put("layout/activity_my_recruit_list_0", R.layout.activity_my_recruit_list);
      sKeys.put("layout/activity_my_report_0", R.layout.activity_my_report);
      sKeys.put("layout/activity_new_cp_profit_0", R.layout.activity_new_cp_profit);
      sKeys.put("layout/activity_new_customer_visit_root_0", R.layout.activity_new_customer_visit_root);
      sKeys.put("layout/activity_new_msg_center_0", R.layout.activity_new_msg_center);
      sKeys.put("layout/activity_new_visit_manager_0", R.layout.activity_new_visit_manager);
      sKeys.put("layout/activity_offline_act_search_0", R.layout.activity_offline_act_search);
      sKeys.put("layout/activity_one_login_0", R.layout.activity_one_login);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_opinion_list_0", R.layout.activity_opinion_list);
      sKeys.put("layout/activity_opinion_type_list_0", R.layout.activity_opinion_type_list);
      sKeys.put("layout/activity_order_info_completion_0", R.layout.activity_order_info_completion);
      sKeys.put("layout/activity_order_search_0", R.layout.activity_order_search);
      sKeys.put("layout/activity_order_search_result_0", R.layout.activity_order_search_result);
      sKeys.put("layout/activity_order_selection_0", R.layout.activity_order_selection);
      sKeys.put("layout/activity_partner_account_apply_0", R.layout.activity_partner_account_apply);
      sKeys.put("layout/activity_partner_add_address_0", R.layout.activity_partner_add_address);
      sKeys.put("layout/activity_partner_base_update_0", R.layout.activity_partner_base_update);
      // Each value is an Integer, not an int. Integer.valueOf caches only -128 through 127, so two
      // lookups of ids outside that range may return different Integer objects for the same
      // number. Compare results with equals or after unboxing, not with ==.
      sKeys.put("layout/activity_partner_level_sale_market_0", R.layout.activity_partner_level_sale_market);
      sKeys.put("layout/activity_partner_mark_update_0", R.layout.activity_partner_mark_update);
      sKeys.put("layout/activity_partner_product_update_0", R.layout.activity_partner_product_update);
      sKeys.put("layout/activity_partner_sale_market_range_0", R.layout.activity_partner_sale_market_range);
      sKeys.put("layout/activity_partner_terminal_order_details_0", R.layout.activity_partner_terminal_order_details);
      sKeys.put("layout/activity_partner_terminal_order_manager_0", R.layout.activity_partner_terminal_order_manager);
      sKeys.put("layout/activity_partner_upgrade_0", R.layout.activity_partner_upgrade);
      sKeys.put("layout/activity_partner_visit_inventory_0", R.layout.activity_partner_visit_inventory);
      sKeys.put("layout/activity_partner_visit_manager_0", R.layout.activity_partner_visit_manager);
      sKeys.put("layout/activity_partners_list_0", R.layout.activity_partners_list);
      sKeys.put("layout/activity_partners_statement_0", R.layout.activity_partners_statement);
      sKeys.put("layout/activity_payment_setting_0", R.layout.activity_payment_setting);
      sKeys.put("layout/activity_payment_setting_web_view_0", R.layout.activity_payment_setting_web_view);
      sKeys.put("layout/activity_pdf_full_screen_0", R.layout.activity_pdf_full_screen);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_profit_appeal_0", R.layout.activity_profit_appeal);
      sKeys.put("layout/activity_profit_appeal_detail_0", R.layout.activity_profit_appeal_detail);
      sKeys.put("layout/activity_profit_appeal_result_detail_0", R.layout.activity_profit_appeal_result_detail);
      sKeys.put("layout/activity_profit_appeal_success_0", R.layout.activity_profit_appeal_success);
      sKeys.put("layout/activity_public_borrow_0", R.layout.activity_public_borrow);
      sKeys.put("layout/activity_quality_performance_0", R.layout.activity_quality_performance);
      sKeys.put("layout/activity_range_0", R.layout.activity_range);
      sKeys.put("layout/activity_receipt_chapter_0", R.layout.activity_receipt_chapter);
      sKeys.put("layout/activity_reconciler_manager_0", R.layout.activity_reconciler_manager);
      sKeys.put("layout/activity_reconciler_order_0", R.layout.activity_reconciler_order);
      sKeys.put("layout/activity_reconciler_upload_0", R.layout.activity_reconciler_upload);
      sKeys.put("layout/activity_remote_inventory_0", R.layout.activity_remote_inventory);
      sKeys.put("layout/activity_remote_inventory_detail_0", R.layout.activity_remote_inventory_detail);
      sKeys.put("layout/activity_remote_inventory_list_0", R.layout.activity_remote_inventory_list);
      sKeys.put("layout/activity_report_price_0", R.layout.activity_report_price);
      // Each put adds a node to the table created on the first insertion. The HashMap in this
      // construction keeps its capacity stored as the threshold field until that first put, and
      // only then allocates the 1024-slot array. Nothing is allocated for the array until
      // population starts.
      sKeys.put("layout/activity_report_price_detail_0", R.layout.activity_report_price_detail);
      sKeys.put("layout/activity_reward_0", R.layout.activity_reward);
      sKeys.put("layout/activity_salable_product_reason_0", R.layout.activity_salable_product_reason);
      sKeys.put("layout/activity_sale_office_detail_0", R.layout.activity_sale_office_detail);
      sKeys.put("layout/activity_sale_order_details_0", R.layout.activity_sale_order_details);
      sKeys.put("layout/activity_search_chain_system_0", R.layout.activity_search_chain_system);
      sKeys.put("layout/activity_search_result_map_0", R.layout.activity_search_result_map);
      sKeys.put("layout/activity_security_verify_0", R.layout.activity_security_verify);
      sKeys.put("layout/activity_select_chain_system_0", R.layout.activity_select_chain_system);
      sKeys.put("layout/activity_sku_select_product_0", R.layout.activity_sku_select_product);
      sKeys.put("layout/activity_small_apply_bar_code_0", R.layout.activity_small_apply_bar_code);
      sKeys.put("layout/activity_small_arrange_customer_0", R.layout.activity_small_arrange_customer);
      sKeys.put("layout/activity_small_arrange_select_product_0", R.layout.activity_small_arrange_select_product);
      sKeys.put("layout/activity_small_arrange_type_0", R.layout.activity_small_arrange_type);
      sKeys.put("layout/activity_small_arrange_upload_0", R.layout.activity_small_arrange_upload);
      // This entry starts the activity_small_ group. Every activity_small_ tag sorts before every
      // activity_smallb_ tag further down, because at the character after "activity_small" the
      // underscore (code 0x5F) is lower than 'b' (0x62). The same character-code rule decides
      // every other boundary between groups.
      sKeys.put("layout/activity_small_b_personal_information_0", R.layout.activity_small_b_personal_information);
      sKeys.put("layout/activity_small_bar_code_0", R.layout.activity_small_bar_code);
      sKeys.put("layout/activity_small_business_0", R.layout.activity_small_business);
      sKeys.put("layout/activity_small_business_user_info_0", R.layout.activity_small_business_user_info);
      sKeys.put("layout/activity_small_complaint_detail_0", R.layout.activity_small_complaint_detail);
      sKeys.put("layout/activity_small_complaint_list_0", R.layout.activity_small_complaint_list);
      sKeys.put("layout/activity_small_confirm_order_0", R.layout.activity_small_confirm_order);
      sKeys.put("layout/activity_small_course_class_0", R.layout.activity_small_course_class);
      sKeys.put("layout/activity_small_create_complaint_0", R.layout.activity_small_create_complaint);
      sKeys.put("layout/activity_small_customer_0", R.layout.activity_small_customer);
      sKeys.put("layout/activity_small_customer_manager_0", R.layout.activity_small_customer_manager);
      sKeys.put("layout/activity_small_customer_visit_0", R.layout.activity_small_customer_visit);
      sKeys.put("layout/activity_small_customer_visit_info_0", R.layout.activity_small_customer_visit_info);
      sKeys.put("layout/activity_small_exam_content_0", R.layout.activity_small_exam_content);
      sKeys.put("layout/activity_small_exam_introduce_0", R.layout.activity_small_exam_introduce);
      sKeys.put("layout/activity_small_exam_ranking_0", R.layout.activity_small_exam_ranking);
      sKeys.put("layout/activity_small_exam_result_0", R.layout.activity_small_exam_result);
      sKeys.put("layout/activity_small_exhibition_list_0", R.layout.activity_small_exhibition_list);
      sKeys.put("layout/activity_small_flee_open_0", R.layout.activity_small_flee_open);
      sKeys.put("layout/activity_small_guide_competitors_input_0", R.layout.activity_small_guide_competitors_input);
      sKeys.put("layout/activity_small_guide_input_0", R.layout.activity_small_guide_input);
      sKeys.put("layout/activity_small_guide_long_salary_0", R.layout.activity_small_guide_long_salary);
      sKeys.put("layout/activity_small_guide_main_0", R.layout.activity_small_guide_main);
      sKeys.put("layout/activity_small_guide_month_input_0", R.layout.activity_small_guide_month_input);
      sKeys.put("layout/activity_small_guide_pos_0", R.layout.activity_small_guide_pos);
      sKeys.put("layout/activity_small_guide_salary_0", R.layout.activity_small_guide_salary);
      sKeys.put("layout/activity_small_hot_issues_0", R.layout.activity_small_hot_issues);
      sKeys.put("layout/activity_small_invoice_details_0", R.layout.activity_small_invoice_details);
      sKeys.put("layout/activity_small_invoice_details_company_0", R.layout.activity_small_invoice_details_company);
      sKeys.put("layout/activity_small_invoice_details_paper_0", R.layout.activity_small_invoice_details_paper);
      sKeys.put("layout/activity_small_invoice_details_personal_0", R.layout.activity_small_invoice_details_personal);
      sKeys.put("layout/activity_small_invoice_history_0", R.layout.activity_small_invoice_history);
      sKeys.put("layout/activity_small_invoice_input_0", R.layout.activity_small_invoice_input);
      sKeys.put("layout/activity_small_invoice_manager_0", R.layout.activity_small_invoice_manager);
      sKeys.put("layout/activity_small_invoice_order_0", R.layout.activity_small_invoice_order);
      // Entries inside a shared prefix keep the character-code order too.
      // "layout/activity_small_long_guide_day_pos_0" precedes
      // "layout/activity_small_long_guide_month_pos_0" because 'd' is lower than 'm'. Lookup never
      // depends on this ordering; it only sets where a new line belongs.
      sKeys.put("layout/activity_small_long_guide_day_pos_0", R.layout.activity_small_long_guide_day_pos);
      sKeys.put("layout/activity_small_long_guide_month_pos_0", R.layout.activity_small_long_guide_month_pos);
      sKeys.put("layout/activity_small_me_study_medal_0", R.layout.activity_small_me_study_medal);
      sKeys.put("layout/activity_small_month_required_0", R.layout.activity_small_month_required);
      sKeys.put("layout/activity_small_new_customers_0", R.layout.activity_small_new_customers);
      sKeys.put("layout/activity_small_offline_main_0", R.layout.activity_small_offline_main);
      sKeys.put("layout/activity_small_old_customers_0", R.layout.activity_small_old_customers);
      sKeys.put("layout/activity_small_opinion_detail_0", R.layout.activity_small_opinion_detail);
      sKeys.put("layout/activity_small_opinion_detail_evaluate_0", R.layout.activity_small_opinion_detail_evaluate);
      sKeys.put("layout/activity_small_opinion_detail_reconsideration_0", R.layout.activity_small_opinion_detail_reconsideration);
      sKeys.put("layout/activity_small_partner_examine_0", R.layout.activity_small_partner_examine);
      sKeys.put("layout/activity_small_partner_examine_detail_0", R.layout.activity_small_partner_examine_detail);
      sKeys.put("layout/activity_small_partner_info_0", R.layout.activity_small_partner_info);
      sKeys.put("layout/activity_small_partner_manager_0", R.layout.activity_small_partner_manager);
      sKeys.put("layout/activity_small_partner_profit_0", R.layout.activity_small_partner_profit);
      sKeys.put("layout/activity_small_partner_reason_0", R.layout.activity_small_partner_reason);
      sKeys.put("layout/activity_small_pr_account_edit_0", R.layout.activity_small_pr_account_edit);
      sKeys.put("layout/activity_small_pr_account_manager_0", R.layout.activity_small_pr_account_manager);
      sKeys.put("layout/activity_small_pr_account_select_0", R.layout.activity_small_pr_account_select);
      sKeys.put("layout/activity_small_pr_active_0", R.layout.activity_small_pr_active);
      sKeys.put("layout/activity_small_pr_active_info_0", R.layout.activity_small_pr_active_info);
      sKeys.put("layout/activity_small_pr_auth_0", R.layout.activity_small_pr_auth);
      sKeys.put("layout/activity_small_pr_detail_0", R.layout.activity_small_pr_detail);
      sKeys.put("layout/activity_small_pr_manager_0", R.layout.activity_small_pr_manager);
      sKeys.put("layout/activity_small_pr_recharge_history_0", R.layout.activity_small_pr_recharge_history);
      sKeys.put("layout/activity_small_pre_confirm_order_0", R.layout.activity_small_pre_confirm_order);
      sKeys.put("layout/activity_small_pre_recharge_0", R.layout.activity_small_pre_recharge);
      sKeys.put("layout/activity_small_profit_datail_0", R.layout.activity_small_profit_datail);
      sKeys.put("layout/activity_small_real_name_layout_0", R.layout.activity_small_real_name_layout);
      sKeys.put("layout/activity_small_rebate_details_0", R.layout.activity_small_rebate_details);
      sKeys.put("layout/activity_small_salary_0", R.layout.activity_small_salary);
      sKeys.put("layout/activity_small_salary_plan_0", R.layout.activity_small_salary_plan);
      sKeys.put("layout/activity_small_sale_task_0", R.layout.activity_small_sale_task);
      sKeys.put("layout/activity_small_select_manager_address_0", R.layout.activity_small_select_manager_address);
      sKeys.put("layout/activity_small_select_partner_address_0", R.layout.activity_small_select_partner_address);
      sKeys.put("layout/activity_small_send_evaluate_0", R.layout.activity_small_send_evaluate);
      sKeys.put("layout/activity_small_sigin_datail_0", R.layout.activity_small_sigin_datail);
      sKeys.put("layout/activity_small_study_record_0", R.layout.activity_small_study_record);
      sKeys.put("layout/activity_small_task_contre_0", R.layout.activity_small_task_contre);
      sKeys.put("layout/activity_small_task_history_0", R.layout.activity_small_task_history);
      sKeys.put("layout/activity_small_task_invoice_voucher_0", R.layout.activity_small_task_invoice_voucher);
      sKeys.put("layout/activity_small_task_manager_0", R.layout.activity_small_task_manager);
      sKeys.put("layout/activity_small_task_manager_branch_0", R.layout.activity_small_task_manager_branch);
      sKeys.put("layout/activity_small_task_manager_history_0", R.layout.activity_small_task_manager_history);
      sKeys.put("layout/activity_small_task_novice_0", R.layout.activity_small_task_novice);
      sKeys.put("layout/activity_small_task_setting_0", R.layout.activity_small_task_setting);
      sKeys.put("layout/activity_small_trial_shop_car_0", R.layout.activity_small_trial_shop_car);
      sKeys.put("layout/activity_small_update_bank_layout_0", R.layout.activity_small_update_bank_layout);
      sKeys.put("layout/activity_small_user_info_0", R.layout.activity_small_user_info);
      sKeys.put("layout/activity_small_userinfo_editor_0", R.layout.activity_small_userinfo_editor);
      sKeys.put("layout/activity_small_vehicle_delivery_0", R.layout.activity_small_vehicle_delivery);
      sKeys.put("layout/activity_small_vehicle_delivery_order_0", R.layout.activity_small_vehicle_delivery_order);
      sKeys.put("layout/activity_small_video_course_0", R.layout.activity_small_video_course);
      sKeys.put("layout/activity_small_work_bench_sub_0", R.layout.activity_small_work_bench_sub);
      // First of the activity_smallb_ tags, which directly follow the activity_small_ group for
      // the underscore-before-letter reason noted above. These keys differ from the
      // activity_small_ keys by the missing underscore alone. A tag built with the wrong one of
      // the two forms finds no entry, or the wrong entry.
      sKeys.put("layout/activity_smallb_give_away_0", R.layout.activity_smallb_give_away);
      sKeys.put("layout/activity_smallb_market_range_0", R.layout.activity_smallb_market_range);
      sKeys.put("layout/activity_smallb_month_target_detail_0", R.layout.activity_smallb_month_target_detail);
      sKeys.put("layout/activity_smallb_process_detail_after_sale_0", R.layout.activity_smallb_process_detail_after_sale);
      sKeys.put("layout/activity_smallb_range_0", R.layout.activity_smallb_range);
      sKeys.put("layout/activity_smallb_sale_detail_0", R.layout.activity_smallb_sale_detail);
      sKeys.put("layout/activity_smallb_select_apply_advent_after_sale_0", R.layout.activity_smallb_select_apply_advent_after_sale);
      sKeys.put("layout/activity_smallb_select_apply_after_sale_0", R.layout.activity_smallb_select_apply_after_sale);
      sKeys.put("layout/activity_smallb_target_detail_0", R.layout.activity_smallb_target_detail);
      sKeys.put("layout/activity_smallb_warehouse_0", R.layout.activity_smallb_warehouse);
      sKeys.put("layout/activity_statement_audits_0", R.layout.activity_statement_audits);
      sKeys.put("layout/activity_superior_level_0", R.layout.activity_superior_level);
      sKeys.put("layout/activity_superior_rating_0", R.layout.activity_superior_rating);
      sKeys.put("layout/activity_system_account_0", R.layout.activity_system_account);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      sKeys.put("layout/activity_terminal_close_audit_0", R.layout.activity_terminal_close_audit);
      sKeys.put("layout/activity_terminal_close_list_0", R.layout.activity_terminal_close_list);
      sKeys.put("layout/activity_terminal_order_details_0", R.layout.activity_terminal_order_details);
      sKeys.put("layout/activity_terminal_order_input_0", R.layout.activity_terminal_order_input);
      sKeys.put("layout/activity_terminal_order_list_0", R.layout.activity_terminal_order_list);
      sKeys.put("layout/activity_terminal_order_manager_0", R.layout.activity_terminal_order_manager);
      sKeys.put("layout/activity_track_record_list_0", R.layout.activity_track_record_list);
      sKeys.put("layout/activity_track_result_0", R.layout.activity_track_result);
      sKeys.put("layout/activity_track_result_success_0", R.layout.activity_track_result_success);
      sKeys.put("layout/activity_transfer_confirmed_0", R.layout.activity_transfer_confirmed);
      sKeys.put("layout/activity_transparent_web_view_0", R.layout.activity_transparent_web_view);
      sKeys.put("layout/activity_update_chain_system_0", R.layout.activity_update_chain_system);
      sKeys.put("layout/activity_visit_manager_0", R.layout.activity_visit_manager);
      sKeys.put("layout/activity_want_coin_amount_0", R.layout.activity_want_coin_amount);
      sKeys.put("layout/activity_want_coin_list_0", R.layout.activity_want_coin_list);
      sKeys.put("layout/activity_want_coin_transfer_history_0", R.layout.activity_want_coin_transfer_history);
      sKeys.put("layout/activity_want_coin_transfer_select_0", R.layout.activity_want_coin_transfer_select);
      sKeys.put("layout/activity_withdraw_details_0", R.layout.activity_withdraw_details);
      sKeys.put("layout/activity_withdraw_input_0", R.layout.activity_withdraw_input);
      sKeys.put("layout/activity_work_customer_item_0", R.layout.activity_work_customer_item);
      // Last activity_ entry. The activity_ block holds 275 of the 500 puts, counted from
      // activity_about through activity_work_subsidy. All later tags have other prefixes. They
      // still share the "layout/" head, so the key format carries no sign of whether a layout
      // serves an activity, dialog or fragment; that shows only in the resource name itself.
      sKeys.put("layout/activity_work_subsidy_0", R.layout.activity_work_subsidy);
      // adapter_ and card_ each contribute a single entry, placed between activity_ and common_
      // purely by alphabetical order. A single-entry prefix gets no special handling; these tags
      // are hashed and matched exactly like the rest.
      sKeys.put("layout/adapter_customer_visit_store_cover_0", R.layout.adapter_customer_visit_store_cover);
      sKeys.put("layout/card_example_dialog_layout_0", R.layout.card_example_dialog_layout);
      // Five common_ entries. "layout/common_head_view_0" and "layout/common_head_view_white_0"
      // are separate keys for the same reason as the attendance card pair: the suffix follows the
      // full name. Each resolves to its own R.layout constant, and neither lookup falls back to
      // the other.
      sKeys.put("layout/common_head_view_0", R.layout.common_head_view);
      sKeys.put("layout/common_head_view_white_0", R.layout.common_head_view_white);
      sKeys.put("layout/common_toolbar_head_view_0", R.layout.common_toolbar_head_view);
      sKeys.put("layout/common_top_order_detail_0", R.layout.common_top_order_detail);
      sKeys.put("layout/common_update_txt_photo_0", R.layout.common_update_txt_photo);
      // The component_ block runs through component_visit_info and holds 34 entries. By this point
      // 282 puts have run, counted as 275 activity, 1 adapter, 1 card and 5 common. That stays far
      // under the 768-entry resize threshold.
      sKeys.put("layout/component_arrange_cargo_take_photo_0", R.layout.component_arrange_cargo_take_photo);
      sKeys.put("layout/component_business_detail_0", R.layout.component_business_detail);
      sKeys.put("layout/component_chain_partner_0", R.layout.component_chain_partner);
      sKeys.put("layout/component_classify_screen_0", R.layout.component_classify_screen);
      sKeys.put("layout/component_company_detail_0", R.layout.component_company_detail);
      sKeys.put("layout/component_competitors_0", R.layout.component_competitors);
      sKeys.put("layout/component_cooperation_intention_0", R.layout.component_cooperation_intention);
      sKeys.put("layout/component_cooperation_order_0", R.layout.component_cooperation_order);
      sKeys.put("layout/component_day_attend_0", R.layout.component_day_attend);
      sKeys.put("layout/component_distributors_item_0", R.layout.component_distributors_item);
      sKeys.put("layout/component_enterprise_account_0", R.layout.component_enterprise_account);
      sKeys.put("layout/component_image_adapter_0", R.layout.component_image_adapter);
      sKeys.put("layout/component_in_store_item_0", R.layout.component_in_store_item);
      sKeys.put("layout/component_manager_evaluate_0", R.layout.component_manager_evaluate);
      sKeys.put("layout/component_me_customer_0", R.layout.component_me_customer);
      sKeys.put("layout/component_me_earnings_0", R.layout.component_me_earnings);
      sKeys.put("layout/component_me_new_earnings_0", R.layout.component_me_new_earnings);
      sKeys.put("layout/component_me_sale_0", R.layout.component_me_sale);
      // Here "not_cooperation" follows "me_sale" and "me_new_earnings" because 'n' is higher than
      // 'm'. The cooperation entries without "not_" sit earlier in the block, since "cooperation"
      // starts with 'c'. Related layouts can therefore end up far apart in the list.
      sKeys.put("layout/component_not_cooperation_intention_0", R.layout.component_not_cooperation_intention);
      sKeys.put("layout/component_not_cooperation_order_0", R.layout.component_not_cooperation_order);
      sKeys.put("layout/component_partner_job_evaluate_0", R.layout.component_partner_job_evaluate);
      sKeys.put("layout/component_performance_assess_0", R.layout.component_performance_assess);
      sKeys.put("layout/component_person_account_0", R.layout.component_person_account);
      sKeys.put("layout/component_product_head_0", R.layout.component_product_head);
      sKeys.put("layout/component_retail_stocking_0", R.layout.component_retail_stocking);
      sKeys.put("layout/component_salable_0", R.layout.component_salable);
      sKeys.put("layout/component_select_0", R.layout.component_select);
      sKeys.put("layout/component_session_0", R.layout.component_session);
      sKeys.put("layout/component_small_market_0", R.layout.component_small_market);
      sKeys.put("layout/component_statement_0", R.layout.component_statement);
      sKeys.put("layout/component_system_cooperate_0", R.layout.component_system_cooperate);
      sKeys.put("layout/component_track_onsite_visit_0", R.layout.component_track_onsite_visit);
      sKeys.put("layout/component_track_phone_0", R.layout.component_track_phone);
      sKeys.put("layout/component_visit_info_0", R.layout.component_visit_info);
      // condition_ and crash_ add one entry each, and customer_ adds three on the following lines.
      // After the last customer_ entry the map holds 321 entries, and the next block begins.
      sKeys.put("layout/condition_filter_pop_window_0", R.layout.condition_filter_pop_window);
      sKeys.put("layout/crash_activity_0", R.layout.crash_activity);
      sKeys.put("layout/customer_audit_reject_layout_0", R.layout.customer_audit_reject_layout);
      sKeys.put("layout/customer_audit_review_layout_0", R.layout.customer_audit_review_layout);
      sKeys.put("layout/customer_sort_pop_window_0", R.layout.customer_sort_pop_window);
      // The dialog_ block runs from dialog_after_sale_type through dialog_work_try_emp_task, 77
      // entries in all. Its keys follow the same "layout/" + name + "_0" rule. A lookup cannot
      // reach a dialog layout by any shorter or differently cased string, because String.equals is
      // case-sensitive.
      sKeys.put("layout/dialog_after_sale_type_0", R.layout.dialog_after_sale_type);
      sKeys.put("layout/dialog_arrange_del_0", R.layout.dialog_arrange_del);
      sKeys.put("layout/dialog_arrange_inventory_0", R.layout.dialog_arrange_inventory);
      sKeys.put("layout/dialog_authentication_0", R.layout.dialog_authentication);
      sKeys.put("layout/dialog_barcode_diff_0", R.layout.dialog_barcode_diff);
      sKeys.put("layout/dialog_barcode_expense_type_0", R.layout.dialog_barcode_expense_type);
      sKeys.put("layout/dialog_barcode_progressive_sku_0", R.layout.dialog_barcode_progressive_sku);
      sKeys.put("layout/dialog_batch_select_0", R.layout.dialog_batch_select);
      sKeys.put("layout/dialog_booking_act_0", R.layout.dialog_booking_act);
      sKeys.put("layout/dialog_business_card_0", R.layout.dialog_business_card);
      // Three business_card tags share a long prefix and differ only in their endings. Each is a
      // full, separate key, so HashMap returns the id for whichever exact string is passed. A tag
      // with a trailing space or any other extra character returns null.
      sKeys.put("layout/dialog_business_card_hhr_0", R.layout.dialog_business_card_hhr);
      sKeys.put("layout/dialog_business_card_save_0", R.layout.dialog_business_card_save);
      sKeys.put("layout/dialog_business_card_zj_0", R.layout.dialog_business_card_zj);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_chain_info_0", R.layout.dialog_chain_info);
      sKeys.put("layout/dialog_coin_pay_info_tip_0", R.layout.dialog_coin_pay_info_tip);
      sKeys.put("layout/dialog_coin_pay_ment_0", R.layout.dialog_coin_pay_ment);
      sKeys.put("layout/dialog_company_target_0", R.layout.dialog_company_target);
      sKeys.put("layout/dialog_confirm_order_wjb_detail_0", R.layout.dialog_confirm_order_wjb_detail);
      sKeys.put("layout/dialog_customer_update_0", R.layout.dialog_customer_update);
      sKeys.put("layout/dialog_day_performance_sales_0", R.layout.dialog_day_performance_sales);
      sKeys.put("layout/dialog_full_discount_bottom_0", R.layout.dialog_full_discount_bottom);
      sKeys.put("layout/dialog_gallery_select_view_0", R.layout.dialog_gallery_select_view);
      sKeys.put("layout/dialog_home_page_0", R.layout.dialog_home_page);
      sKeys.put("layout/dialog_info_completion_apply_view_0", R.layout.dialog_info_completion_apply_view);
      sKeys.put("layout/dialog_info_completion_view_0", R.layout.dialog_info_completion_view);
      sKeys.put("layout/dialog_inventory_0", R.layout.dialog_inventory);
      sKeys.put("layout/dialog_live_image_0", R.layout.dialog_live_image);
      sKeys.put("layout/dialog_logout_tip_0", R.layout.dialog_logout_tip);
      sKeys.put("layout/dialog_marker_address_0", R.layout.dialog_marker_address);
      sKeys.put("layout/dialog_marketable_quantity_0", R.layout.dialog_marketable_quantity);
      sKeys.put("layout/dialog_msg_notify_0", R.layout.dialog_msg_notify);
      sKeys.put("layout/dialog_multiple_inventory_0", R.layout.dialog_multiple_inventory);
      sKeys.put("layout/dialog_offline_end_inventory_0", R.layout.dialog_offline_end_inventory);
      sKeys.put("layout/dialog_offline_item_inventory_0", R.layout.dialog_offline_item_inventory);
      sKeys.put("layout/dialog_offline_start_inventory_0", R.layout.dialog_offline_start_inventory);
      sKeys.put("layout/dialog_open_secure_pay_0", R.layout.dialog_open_secure_pay);
      sKeys.put("layout/dialog_opinion_detail_node_0", R.layout.dialog_opinion_detail_node);
      sKeys.put("layout/dialog_partner_update_0", R.layout.dialog_partner_update);
      sKeys.put("layout/dialog_pay_ment_0", R.layout.dialog_pay_ment);
      sKeys.put("layout/dialog_payment_password_0", R.layout.dialog_payment_password);
      sKeys.put("layout/dialog_pre_full_reduce_detail_0", R.layout.dialog_pre_full_reduce_detail);
      sKeys.put("layout/dialog_pre_shop_car_layout_0", R.layout.dialog_pre_shop_car_layout);
      // "layout/dialog_presale_0" follows "layout/dialog_pre_shop_car_layout_0" because, after
      // "dialog_pre", the underscore (0x5F) is lower than 's' (0x73). Every dialog_pre_ tag
      // therefore precedes dialog_presale. Keeping this rule when adding a line makes a later tag
      // easy to find by reading alone.
      sKeys.put("layout/dialog_presale_0", R.layout.dialog_presale);
      sKeys.put("layout/dialog_product_date_0", R.layout.dialog_product_date);
      sKeys.put("layout/dialog_progress_loading_0", R.layout.dialog_progress_loading);
      sKeys.put("layout/dialog_question_0", R.layout.dialog_question);
      sKeys.put("layout/dialog_questionnaire_layout_0", R.layout.dialog_questionnaire_layout);
      sKeys.put("layout/dialog_re_send_invoice_0", R.layout.dialog_re_send_invoice);
      sKeys.put("layout/dialog_reject_0", R.layout.dialog_reject);
      sKeys.put("layout/dialog_resignation_notice_0", R.layout.dialog_resignation_notice);
      sKeys.put("layout/dialog_share_app_0", R.layout.dialog_share_app);
      sKeys.put("layout/dialog_shipping_inventory_0", R.layout.dialog_shipping_inventory);
      sKeys.put("layout/dialog_small_fiscal_0", R.layout.dialog_small_fiscal);
      sKeys.put("layout/dialog_small_partner_reason_0", R.layout.dialog_small_partner_reason);
      sKeys.put("layout/dialog_small_pay_0", R.layout.dialog_small_pay);
      sKeys.put("layout/dialog_small_pr_account_0", R.layout.dialog_small_pr_account);
      sKeys.put("layout/dialog_small_select_all_bottom_0", R.layout.dialog_small_select_all_bottom);
      sKeys.put("layout/dialog_small_select_common_bottom_0", R.layout.dialog_small_select_common_bottom);
      sKeys.put("layout/dialog_small_select_common_center_0", R.layout.dialog_small_select_common_center);
      sKeys.put("layout/dialog_small_study_medal_0", R.layout.dialog_small_study_medal);
      sKeys.put("layout/dialog_small_try_0", R.layout.dialog_small_try);
      sKeys.put("layout/dialog_store_location_bottom_0", R.layout.dialog_store_location_bottom);
      sKeys.put("layout/dialog_superior_rating_0", R.layout.dialog_superior_rating);
      sKeys.put("layout/dialog_task_centre_0", R.layout.dialog_task_centre);
      sKeys.put("layout/dialog_task_vd_rule_0", R.layout.dialog_task_vd_rule);
      sKeys.put("layout/dialog_terminal_input_view_0", R.layout.dialog_terminal_input_view);
      sKeys.put("layout/dialog_trial_shop_car_wjb_0", R.layout.dialog_trial_shop_car_wjb);
      sKeys.put("layout/dialog_tryemp_order_tip_0", R.layout.dialog_tryemp_order_tip);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/dialog_upload_photo_0", R.layout.dialog_upload_photo);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_want_coin_transfer_0", R.layout.dialog_want_coin_transfer);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      sKeys.put("layout/dialog_work_evaluate_0", R.layout.dialog_work_evaluate);
      sKeys.put("layout/dialog_work_performance_0", R.layout.dialog_work_performance);
      // Last dialog_ entry. The map now holds 398 entries, counted as 321 before the dialog block
      // plus its 77.
      sKeys.put("layout/dialog_work_try_emp_task_0", R.layout.dialog_work_try_emp_task);
      // Two floating_ entries, both ending in _window_view; "ai" sorts before "visit". After these
      // the count reaches 400, leaving 100 puts, all in the fragment_ block.
      sKeys.put("layout/floating_ai_window_view_0", R.layout.floating_ai_window_view);
      sKeys.put("layout/floating_visit_window_view_0", R.layout.floating_visit_window_view);
      // The fragment_ block starts here and closes the method, with 100 entries from
      // fragment_account_audit_progress to fragment_trial_shop_car. Many of its names end in
      // _progress, which is just part of the resource name. The key rule does not change: the full
      // name, the "layout/" prefix and the "_0" suffix.
      sKeys.put("layout/fragment_account_audit_progress_0", R.layout.fragment_account_audit_progress);
      sKeys.put("layout/fragment_account_desc_progress_0", R.layout.fragment_account_desc_progress);
      sKeys.put("layout/fragment_account_editor_progress_0", R.layout.fragment_account_editor_progress);
      sKeys.put("layout/fragment_account_person_audit_progress_0", R.layout.fragment_account_person_audit_progress);
      sKeys.put("layout/fragment_account_success_progress_0", R.layout.fragment_account_success_progress);
      sKeys.put("layout/fragment_apply_authorization_first_0", R.layout.fragment_apply_authorization_first);
      sKeys.put("layout/fragment_apply_authorization_second_0", R.layout.fragment_apply_authorization_second);
      sKeys.put("layout/fragment_apply_authorization_third_0", R.layout.fragment_apply_authorization_third);
      sKeys.put("layout/fragment_arrange_activity_0", R.layout.fragment_arrange_activity);
      sKeys.put("layout/fragment_arrange_activity_detail_0", R.layout.fragment_arrange_activity_detail);
      sKeys.put("layout/fragment_arrange_screen_0", R.layout.fragment_arrange_screen);
      sKeys.put("layout/fragment_audits_0", R.layout.fragment_audits);
      sKeys.put("layout/fragment_bank_card_authentication_anke_progress_0", R.layout.fragment_bank_card_authentication_anke_progress);
      sKeys.put("layout/fragment_bank_card_authentication_progress_0", R.layout.fragment_bank_card_authentication_progress);
      sKeys.put("layout/fragment_booking_manager_h5_0", R.layout.fragment_booking_manager_h5);
      sKeys.put("layout/fragment_business_manager_0", R.layout.fragment_business_manager);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_certification_anke_progress_0", R.layout.fragment_certification_anke_progress);
      sKeys.put("layout/fragment_certification_instruction_progress_0", R.layout.fragment_certification_instruction_progress);
      sKeys.put("layout/fragment_company_info_progress_0", R.layout.fragment_company_info_progress);
      sKeys.put("layout/fragment_contract_sign_progress_0", R.layout.fragment_contract_sign_progress);
      sKeys.put("layout/fragment_customer_base_info_progress_0", R.layout.fragment_customer_base_info_progress);
      sKeys.put("layout/fragment_customer_detail_info_progress_0", R.layout.fragment_customer_detail_info_progress);
      sKeys.put("layout/fragment_customer_distribution_info_progress_0", R.layout.fragment_customer_distribution_info_progress);
      sKeys.put("layout/fragment_customer_manager_0", R.layout.fragment_customer_manager);
      sKeys.put("layout/fragment_customer_manager_detail_0", R.layout.fragment_customer_manager_detail);
      sKeys.put("layout/fragment_customer_manager_list_0", R.layout.fragment_customer_manager_list);
      sKeys.put("layout/fragment_customer_manager_screen_0", R.layout.fragment_customer_manager_screen);
      sKeys.put("layout/fragment_customer_manager_sort_0", R.layout.fragment_customer_manager_sort);
      sKeys.put("layout/fragment_customer_manager_view_0", R.layout.fragment_customer_manager_view);
      sKeys.put("layout/fragment_customer_operates_state_progress_0", R.layout.fragment_customer_operates_state_progress);
      sKeys.put("layout/fragment_customer_visit_inventory_0", R.layout.fragment_customer_visit_inventory);
      sKeys.put("layout/fragment_distribution_info_progress_0", R.layout.fragment_distribution_info_progress);
      sKeys.put("layout/fragment_drinkvisit_target_0", R.layout.fragment_drinkvisit_target);
      // Entries go in one after another with no check on the value: put stores whatever int the
      // R.layout constant holds. Nothing here tests whether an id is nonzero or refers to a
      // layout. The map's correctness rests entirely on each line pairing the right tag with the
      // right constant.
      sKeys.put("layout/fragment_eval_pending_0", R.layout.fragment_eval_pending);
      sKeys.put("layout/fragment_exam_history_0", R.layout.fragment_exam_history);
      sKeys.put("layout/fragment_exams_area_0", R.layout.fragment_exams_area);
      sKeys.put("layout/fragment_guide_container_0", R.layout.fragment_guide_container);
      sKeys.put("layout/fragment_harves_address_info_progress_0", R.layout.fragment_harves_address_info_progress);
      sKeys.put("layout/fragment_hero_chief_0", R.layout.fragment_hero_chief);
      sKeys.put("layout/fragment_hero_hall_0", R.layout.fragment_hero_hall);
      sKeys.put("layout/fragment_hero_ranking_0", R.layout.fragment_hero_ranking);
      sKeys.put("layout/fragment_home_college_0", R.layout.fragment_home_college);
      sKeys.put("layout/fragment_info_audit_progress_0", R.layout.fragment_info_audit_progress);
      sKeys.put("layout/fragment_info_edit_progress_0", R.layout.fragment_info_edit_progress);
      sKeys.put("layout/fragment_info_success_progress_0", R.layout.fragment_info_success_progress);
      sKeys.put("layout/fragment_inventory_task_0", R.layout.fragment_inventory_task);
      sKeys.put("layout/fragment_lear_space_0", R.layout.fragment_lear_space);
      sKeys.put("layout/fragment_me_study_record_0", R.layout.fragment_me_study_record);
      sKeys.put("layout/fragment_my_arrange_0", R.layout.fragment_my_arrange);
      sKeys.put("layout/fragment_new_business_manager_0", R.layout.fragment_new_business_manager);
      sKeys.put("layout/fragment_new_hero_ranking_0", R.layout.fragment_new_hero_ranking);
      sKeys.put("layout/fragment_order_data_0", R.layout.fragment_order_data);
      sKeys.put("layout/fragment_partner_info_progress_0", R.layout.fragment_partner_info_progress);
      sKeys.put("layout/fragment_partner_visit_info_0", R.layout.fragment_partner_visit_info);
      sKeys.put("layout/fragment_partner_visit_inventory_0", R.layout.fragment_partner_visit_inventory);
      sKeys.put("layout/fragment_presale_shop_car_0", R.layout.fragment_presale_shop_car);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_content_0", R.layout.fragment_ranking_content);
      sKeys.put("layout/fragment_sale_task_0", R.layout.fragment_sale_task);
      sKeys.put("layout/fragment_sales_estimate_0", R.layout.fragment_sales_estimate);
      sKeys.put("layout/fragment_sales_estimate_detail_0", R.layout.fragment_sales_estimate_detail);
      sKeys.put("layout/fragment_sales_estimate_list_0", R.layout.fragment_sales_estimate_list);
      sKeys.put("layout/fragment_sales_estimate_root_0", R.layout.fragment_sales_estimate_root);
      sKeys.put("layout/fragment_show_authorization_0", R.layout.fragment_show_authorization);
      sKeys.put("layout/fragment_sign_anke_progress_0", R.layout.fragment_sign_anke_progress);
      // Six fragment_small_bar_code tags follow: the bare name, then approval, check, cost, info
      // and success. The bare fragment_small_bar_code key comes first because its next character
      // is the "_0" suffix's underscore, which sorts before the underscore-and-letter endings of
      // the others. All six are separate keys.
      sKeys.put("layout/fragment_small_bar_code_0", R.layout.fragment_small_bar_code);
      sKeys.put("layout/fragment_small_bar_code_approval_0", R.layout.fragment_small_bar_code_approval);
      sKeys.put("layout/fragment_small_bar_code_check_0", R.layout.fragment_small_bar_code_check);
      sKeys.put("layout/fragment_small_bar_code_cost_0", R.layout.fragment_small_bar_code_cost);
      sKeys.put("layout/fragment_small_bar_code_info_0", R.layout.fragment_small_bar_code_info);
      sKeys.put("layout/fragment_small_bar_code_success_0", R.layout.fragment_small_bar_code_success);
      sKeys.put("layout/fragment_small_business_work_0", R.layout.fragment_small_business_work);
      sKeys.put("layout/fragment_small_exam_content_0", R.layout.fragment_small_exam_content);
      sKeys.put("layout/fragment_small_guide_active_0", R.layout.fragment_small_guide_active);
      sKeys.put("layout/fragment_small_invoice_completed_0", R.layout.fragment_small_invoice_completed);
      sKeys.put("layout/fragment_small_invoice_history_0", R.layout.fragment_small_invoice_history);
      sKeys.put("layout/fragment_small_invoice_manager_0", R.layout.fragment_small_invoice_manager);
      sKeys.put("layout/fragment_small_invoice_pending_0", R.layout.fragment_small_invoice_pending);
      sKeys.put("layout/fragment_small_new_task_0", R.layout.fragment_small_new_task);
      sKeys.put("layout/fragment_small_offline_active_0", R.layout.fragment_small_offline_active);
      sKeys.put("layout/fragment_small_partner_data_0", R.layout.fragment_small_partner_data);
      sKeys.put("layout/fragment_small_partner_info_0", R.layout.fragment_small_partner_info);
      sKeys.put("layout/fragment_small_partner_screen_0", R.layout.fragment_small_partner_screen);
      sKeys.put("layout/fragment_small_pr_apply_0", R.layout.fragment_small_pr_apply);
      sKeys.put("layout/fragment_small_pr_apply_edit_0", R.layout.fragment_small_pr_apply_edit);
      sKeys.put("layout/fragment_small_pr_withdrawal_0", R.layout.fragment_small_pr_withdrawal);
      sKeys.put("layout/fragment_small_pr_withdrawal_edit_0", R.layout.fragment_small_pr_withdrawal_edit);
      sKeys.put("layout/fragment_small_pr_withdrawal_result_0", R.layout.fragment_small_pr_withdrawal_result);
      // Entries that share a long prefix such as fragment_small_task_ still fall into separate
      // buckets unless their mixed hash codes happen to agree under the 1023 mask. Even when they
      // agree, equals tells them apart, so a similar name never returns a neighbour's id.
      sKeys.put("layout/fragment_small_task_customer_history_0", R.layout.fragment_small_task_customer_history);
      sKeys.put("layout/fragment_small_task_new_history_0", R.layout.fragment_small_task_new_history);
      sKeys.put("layout/fragment_small_task_normal_history_0", R.layout.fragment_small_task_normal_history);
      sKeys.put("layout/fragment_small_work_achievement_task_0", R.layout.fragment_small_work_achievement_task);
      sKeys.put("layout/fragment_small_work_task_0", R.layout.fragment_small_work_task);
      sKeys.put("layout/fragment_study_history_0", R.layout.fragment_study_history);
      sKeys.put("layout/fragment_subordinates_bbd_info_0", R.layout.fragment_subordinates_bbd_info);
      sKeys.put("layout/fragment_subordinates_visit_target_0", R.layout.fragment_subordinates_visit_target);
      sKeys.put("layout/fragment_tab_classify_0", R.layout.fragment_tab_classify);
      sKeys.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      // Last put. Every tag sorts strictly after the one before it, so no key repeats, and the map
      // ends with 500 entries. That is 268 below the 768-entry resize threshold set by the 626
      // capacity argument. Once this method returns, the map is complete, and no shown code
      // changes it again.
      sKeys.put("layout/fragment_trial_shop_car_0", R.layout.fragment_trial_shop_car);
    }
  }
}

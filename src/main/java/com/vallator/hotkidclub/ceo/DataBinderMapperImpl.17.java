/*
 * Holds two data binding lookup tables inside a DataBinderMapper subclass. One table turns a
 * layout tag string into a layout resource id. The other turns a binding variable index into its
 * name. Each table sits in its own private static nested class, so the JVM builds it only when
 * that holder class is first touched, not when the mapper itself loads. The layout table is a
 * HashMap filled by an explicit populate method, while the variable table is a SparseArray filled
 * in a static block.
 */
package com.vallator.hotkidclub.ceo;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the androidx DataBinderMapper base. Both holder classes below are private, so only code
 * inside this class can reach their tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Maps layout tag names to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 626 is rounded up by HashMap to a table of 1024 buckets. With the
     * default 0.75 load factor that gives a resize threshold of 768, so up to 768 entries fit
     * without a rehash. The map starts empty and holds only what the populate method has put in
     * it; a get for a tag that was never put returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(626);

    /**
     * Adds one block of tag-to-id pairs to the shared static map. HashMap.put replaces the value
     * for an existing key, so running this again leaves the size unchanged instead of adding
     * duplicates. The last put for a given key wins.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // This local points at the same object as the static field rather than at a new map, so
      // every put below lands in the one shared table. It only shortens the references.
      HashMap<String, Integer>  sKeys = InnerLayoutIdLookup.sKeys;
      // Each key is the resource name with layout/ in front and _0 after it. For example,
      // fragment_un_audits is found only under layout/fragment_un_audits_0; asking for
      // layout/fragment_un_audits returns null.
      sKeys.put("layout/fragment_un_audits_0", R.layout.fragment_un_audits);
      sKeys.put("layout/fragment_vehicle_delivery_0", R.layout.fragment_vehicle_delivery);
      sKeys.put("layout/fragment_video_evaluate_0", R.layout.fragment_video_evaluate);
      sKeys.put("layout/fragment_video_introduce_0", R.layout.fragment_video_introduce);
      sKeys.put("layout/fragment_video_ppt_0", R.layout.fragment_video_ppt);
      sKeys.put("layout/fragment_visit_customer_0", R.layout.fragment_visit_customer);
      sKeys.put("layout/fragment_visit_customer_cooperation_intention_0", R.layout.fragment_visit_customer_cooperation_intention);
      sKeys.put("layout/fragment_visit_customer_feedback_0", R.layout.fragment_visit_customer_feedback);
      sKeys.put("layout/fragment_visit_customer_first_0", R.layout.fragment_visit_customer_first);
      sKeys.put("layout/fragment_visit_customer_info_0", R.layout.fragment_visit_customer_info);
      sKeys.put("layout/fragment_visit_customer_second_0", R.layout.fragment_visit_customer_second);
      sKeys.put("layout/fragment_visit_info_0", R.layout.fragment_visit_info);
      sKeys.put("layout/fragment_visit_rule_0", R.layout.fragment_visit_rule);
      sKeys.put("layout/fragment_visit_target_0", R.layout.fragment_visit_target);
      sKeys.put("layout/fragment_visit_target_summary_0", R.layout.fragment_visit_target_summary);
      sKeys.put("layout/fragment_want_coin_sort_0", R.layout.fragment_want_coin_sort);
      sKeys.put("layout/fragment_web_view_anke_progress_0", R.layout.fragment_web_view_anke_progress);
      sKeys.put("layout/fragment_web_view_progress_0", R.layout.fragment_web_view_progress);
      sKeys.put("layout/item_amount_item_0", R.layout.item_amount_item);
      sKeys.put("layout/item_apply_authorization_contract_0", R.layout.item_apply_authorization_contract);
      sKeys.put("layout/item_apply_authorization_default_0", R.layout.item_apply_authorization_default);
      sKeys.put("layout/item_arrange_inventory_0", R.layout.item_arrange_inventory);
      sKeys.put("layout/item_booking_amount_item_0", R.layout.item_booking_amount_item);
      sKeys.put("layout/item_booking_share_amount_item_0", R.layout.item_booking_share_amount_item);
      sKeys.put("layout/item_business_manager_0", R.layout.item_business_manager);
      sKeys.put("layout/item_college_banner_view_0", R.layout.item_college_banner_view);
      sKeys.put("layout/item_customer_manager_0", R.layout.item_customer_manager);
      sKeys.put("layout/item_customer_visit_inventory_0", R.layout.item_customer_visit_inventory);
      sKeys.put("layout/item_customer_visit_inventory_search_0", R.layout.item_customer_visit_inventory_search);
      sKeys.put("layout/item_customer_visit_new_inventory_0", R.layout.item_customer_visit_new_inventory);
      sKeys.put("layout/item_day_performance_metrics_0", R.layout.item_day_performance_metrics);
      // Names that already end in a digit still get the _0 suffix appended, so
      // item_dialog_info_completion_view_1 becomes layout/item_dialog_info_completion_view_1_0.
      // The trailing _0 is a separate suffix, not part of the name.
      sKeys.put("layout/item_dialog_info_completion_view_1_0", R.layout.item_dialog_info_completion_view_1);
      sKeys.put("layout/item_dialog_small_try_0", R.layout.item_dialog_small_try);
      sKeys.put("layout/item_exhibition_child_view_0", R.layout.item_exhibition_child_view);
      sKeys.put("layout/item_exhibition_view_0", R.layout.item_exhibition_view);
      sKeys.put("layout/item_group_pre_shop_car_layout_0", R.layout.item_group_pre_shop_car_layout);
      sKeys.put("layout/item_home_article_layout_0", R.layout.item_home_article_layout);
      sKeys.put("layout/item_home_new_people_task_0", R.layout.item_home_new_people_task);
      sKeys.put("layout/item_home_product_layout_0", R.layout.item_home_product_layout);
      sKeys.put("layout/item_live_banner_item_view_0", R.layout.item_live_banner_item_view);
      sKeys.put("layout/item_live_banner_view_0", R.layout.item_live_banner_view);
      sKeys.put("layout/item_member_change_view_0", R.layout.item_member_change_view);
      sKeys.put("layout/item_new_business_manager_0", R.layout.item_new_business_manager);
      sKeys.put("layout/item_normal_pre_shop_car_layout_0", R.layout.item_normal_pre_shop_car_layout);
      // The view1 and view2 keys differ only by that digit and map to distinct resource ids. A
      // slip in that digit picks the other layout without any error, or gets null if the digit
      // matches no entry.
      sKeys.put("layout/item_normal_pre_shop_car_view1_0", R.layout.item_normal_pre_shop_car_view1);
      sKeys.put("layout/item_normal_pre_shop_car_view2_0", R.layout.item_normal_pre_shop_car_view2);
      sKeys.put("layout/item_opinion_apply_authorization_contract_0", R.layout.item_opinion_apply_authorization_contract);
      sKeys.put("layout/item_partner_material_view_0", R.layout.item_partner_material_view);
      sKeys.put("layout/item_pre_full_reduce_detail_0", R.layout.item_pre_full_reduce_detail);
      sKeys.put("layout/item_pre_full_reduce_detail_1_0", R.layout.item_pre_full_reduce_detail_1);
      sKeys.put("layout/item_pre_full_reduce_detail_2_0", R.layout.item_pre_full_reduce_detail_2);
      sKeys.put("layout/item_rv_lear_space_0", R.layout.item_rv_lear_space);
      sKeys.put("layout/item_sales_estimate_0", R.layout.item_sales_estimate);
      sKeys.put("layout/item_share_amount_item_0", R.layout.item_share_amount_item);
      sKeys.put("layout/item_small_exam_ranking_0", R.layout.item_small_exam_ranking);
      sKeys.put("layout/item_small_exhibition_title_view_0", R.layout.item_small_exhibition_title_view);
      sKeys.put("layout/item_small_order_coin_0", R.layout.item_small_order_coin);
      sKeys.put("layout/item_small_order_gift_0", R.layout.item_small_order_gift);
      sKeys.put("layout/item_small_order_group_0", R.layout.item_small_order_group);
      sKeys.put("layout/item_small_order_group_active_0", R.layout.item_small_order_group_active);
      sKeys.put("layout/item_small_order_group_batch_0", R.layout.item_small_order_group_batch);
      sKeys.put("layout/item_small_order_info_group_0", R.layout.item_small_order_info_group);
      sKeys.put("layout/item_small_order_info_group_active_0", R.layout.item_small_order_info_group_active);
      sKeys.put("layout/item_small_order_info_group_batch_0", R.layout.item_small_order_info_group_batch);
      sKeys.put("layout/item_small_order_normal_0", R.layout.item_small_order_normal);
      sKeys.put("layout/item_small_salary_plan_child_view_0", R.layout.item_small_salary_plan_child_view);
      sKeys.put("layout/item_small_salary_plan_view_0", R.layout.item_small_salary_plan_view);
      sKeys.put("layout/item_small_shop_car_combination_0", R.layout.item_small_shop_car_combination);
      sKeys.put("layout/item_small_shop_car_exchange_0", R.layout.item_small_shop_car_exchange);
      sKeys.put("layout/item_small_shop_car_invalide_0", R.layout.item_small_shop_car_invalide);
      sKeys.put("layout/item_small_shop_car_normal_0", R.layout.item_small_shop_car_normal);
      sKeys.put("layout/item_small_work_task_model_view_0", R.layout.item_small_work_task_model_view);
      sKeys.put("layout/item_small_work_tools_model_view_0", R.layout.item_small_work_tools_model_view);
      sKeys.put("layout/item_small_work_tools_view_0", R.layout.item_small_work_tools_view);
      sKeys.put("layout/item_task_manager_1_0", R.layout.item_task_manager_1);
      sKeys.put("layout/item_task_manager_2_0", R.layout.item_task_manager_2);
      sKeys.put("layout/item_task_manager_3_0", R.layout.item_task_manager_3);
      sKeys.put("layout/item_task_manager_4_0", R.layout.item_task_manager_4);
      sKeys.put("layout/item_task_manager_5_0", R.layout.item_task_manager_5);
      sKeys.put("layout/item_task_manager_6_0", R.layout.item_task_manager_6);
      sKeys.put("layout/item_task_manager_7_0", R.layout.item_task_manager_7);
      sKeys.put("layout/item_trial_subsidy_view_0", R.layout.item_trial_subsidy_view);
      sKeys.put("layout/item_user_info_view_0", R.layout.item_user_info_view);
      sKeys.put("layout/item_visit_customer_manager_pass_0", R.layout.item_visit_customer_manager_pass);
      sKeys.put("layout/item_want_coin_income_0", R.layout.item_want_coin_income);
      sKeys.put("layout/item_want_coin_outcome_0", R.layout.item_want_coin_outcome);
      sKeys.put("layout/item_work_add_customer_view_0", R.layout.item_work_add_customer_view);
      sKeys.put("layout/item_work_bench_view_0", R.layout.item_work_bench_view);
      sKeys.put("layout/item_work_customer_info_view_0", R.layout.item_work_customer_info_view);
      sKeys.put("layout/item_work_manager_view_0", R.layout.item_work_manager_view);
      sKeys.put("layout/item_work_month_item_view_0", R.layout.item_work_month_item_view);
      sKeys.put("layout/item_work_try_emp_manager_item_view_0", R.layout.item_work_try_emp_manager_item_view);
      sKeys.put("layout/item_work_try_emp_manager_view_0", R.layout.item_work_try_emp_manager_view);
      // From here the names move on from the item_ entries to the layout_, mvvm_, view_ and
      // widget_ prefixes. Entries run in alphabetical order of resource name, which eases adding
      // one in the right place, though the HashMap itself does not depend on order.
      sKeys.put("layout/layout_agent_order_detail_tips_0", R.layout.layout_agent_order_detail_tips);
      sKeys.put("layout/layout_common_refresh_0", R.layout.layout_common_refresh);
      sKeys.put("layout/layout_cp_cannot_support_edit_tips_0", R.layout.layout_cp_cannot_support_edit_tips);
      sKeys.put("layout/layout_notify_view_0", R.layout.layout_notify_view);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_vehicle_delivery_1_0", R.layout.layout_vehicle_delivery_1);
      sKeys.put("layout/layout_vehicle_delivery_2_0", R.layout.layout_vehicle_delivery_2);
      sKeys.put("layout/layout_vehicle_delivery_3_0", R.layout.layout_vehicle_delivery_3);
      sKeys.put("layout/layout_work_novice_view_0", R.layout.layout_work_novice_view);
      sKeys.put("layout/mvvm_activity_base_0", R.layout.mvvm_activity_base);
      sKeys.put("layout/mvvm_activity_item_0", R.layout.mvvm_activity_item);
      sKeys.put("layout/shop_car_ridge_info_view_0", R.layout.shop_car_ridge_info_view);
      sKeys.put("layout/small_issues_component_view_0", R.layout.small_issues_component_view);
      sKeys.put("layout/small_shop_car_empty_view_0", R.layout.small_shop_car_empty_view);
      sKeys.put("layout/sort_filter_pop_window_0", R.layout.sort_filter_pop_window);
      // Short names get no special handling: the toolbar layout is keyed as layout/toolbar_0 like
      // every other entry.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_already_unlock_0", R.layout.view_already_unlock);
      sKeys.put("layout/view_common_recycleview_0", R.layout.view_common_recycleview);
      sKeys.put("layout/view_common_result_0", R.layout.view_common_result);
      sKeys.put("layout/view_edit_empty_input_0", R.layout.view_edit_empty_input);
      sKeys.put("layout/view_not_unlock_0", R.layout.view_not_unlock);
      sKeys.put("layout/view_time_picker_widget_0", R.layout.view_time_picker_widget);
      sKeys.put("layout/want_coin_sort_pop_window_0", R.layout.want_coin_sort_pop_window);
      sKeys.put("layout/widget_edittext_with_count_0", R.layout.widget_edittext_with_count);
      sKeys.put("layout/widget_fixed_time_0", R.layout.widget_fixed_time);
      sKeys.put("layout/widget_fixed_time_without_bg_0", R.layout.widget_fixed_time_without_bg);
      sKeys.put("layout/work_bench_task_view_0", R.layout.work_bench_task_view);
      sKeys.put("layout/work_manager_branch_task_view_0", R.layout.work_manager_branch_task_view);
      sKeys.put("layout/work_manager_month_task_view_0", R.layout.work_manager_month_task_view);
      // The numbered month task variants 1 to 3 sit beside the unnumbered
      // work_manager_month_task_view, each under its own key. A lookup must use the exact variant
      // name to get the matching id.
      sKeys.put("layout/work_manager_month_task_view_1_0", R.layout.work_manager_month_task_view_1);
      sKeys.put("layout/work_manager_month_task_view_2_0", R.layout.work_manager_month_task_view_2);
      sKeys.put("layout/work_manager_month_task_view_3_0", R.layout.work_manager_month_task_view_3);
      // This is the last put of the block. Counting from the first, the block adds 126 entries,
      // well under the 768 entries the map holds before it resizes.
      sKeys.put("layout/work_manager_task_view_0", R.layout.work_manager_task_view);
    }
  }

  /** Maps binding variable indices to their names. */
  private static class InnerBrLookup {
    /**
     * Keyed by the integer variable index. SparseArray keeps its keys sorted and finds them by
     * binary search, so no Integer boxing is needed. The capacity of 4 matches the four entries
     * below, and get for an index outside 0 to 3 returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Filled once, when the JVM first initializes InnerBrLookup, so the array is complete before
      // any read through the class can happen. Index 0 holds _all, the name the data binding
      // library uses for the id that stands for every property at once.
      sKeys.put(0, "_all");
      // The remaining indices 1 to 3 hold item, layout and rv in alphabetical order. A given
      // variable's index is therefore its position in that sorted list, counted after _all.
      sKeys.put(1, "item");
      sKeys.put(2, "layout");
      // rv is the highest index. A variable added after it would need index 4 and would push the
      // array past its initial capacity, which SparseArray handles by growing.
      sKeys.put(3, "rv");
    }
  }
}

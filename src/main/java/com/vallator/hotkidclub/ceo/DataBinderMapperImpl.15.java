/*
 * Builds a lookup from Android layout resource IDs to small sequential integers for a
 * DataBinderMapper subclass. The table is a static SparseIntArray filled by a chain of populate
 * methods. The one shown assigns the numbers 501 through 626, one per layout, in alphabetical
 * order of layout name. The fill happens inside the static initializer of the nested
 * InnerLayoutIdLookup class, so the table stays empty until that class is first initialized. The
 * populate calls there run in a fixed order, the earlier one before the one shown.
 */
package com.vallator.hotkidclub.ceo;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the layout-to-index table as class-level state shared by every instance, so all mappers of
 * this type see the same numbering.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource IDs and values are indices. The capacity of 626 equals the largest
   * index assigned, so if every index from 1 to 626 gets one entry, the backing arrays never have
   * to grow. SparseIntArray keeps its keys sorted and finds them by binary search. get on a
   * missing key returns 0, so a caller can treat 0 as no match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(626);

  /**
   * Adds one block of entries, indices 501 to 626, which is 126 layouts in all (626 minus 501 plus
   * 1). put replaces the value when a key is already present, so running this twice leaves the
   * same table, and if two layouts shared an ID, the later line would win. Each put into a
   * SparseIntArray inserts into sorted arrays, costing a binary search plus an array shift.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // The local alias only shortens the lines. It is the same object as the static field, so every
    // write lands in the shared table.
    SparseIntArray sKeys = INTERNAL_LAYOUT_ID_LOOKUP;
    // Numbering continues from the earlier populate call. Changing a number here changes which
    // index this layout resolves to for any code that compares against these values, so numbers
    // must stay unique across both populate methods.
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_un_audits, 501);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_vehicle_delivery, 502);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_video_evaluate, 503);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_video_introduce, 504);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_video_ppt, 505);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer, 506);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer_cooperation_intention, 507);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer_feedback, 508);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer_first, 509);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer_info, 510);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_customer_second, 511);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_info, 512);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_rule, 513);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_target, 514);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_visit_target_summary, 515);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_want_coin_sort, 516);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_web_view_anke_progress, 517);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.fragment_web_view_progress, 518);
    // Entries switch from fragment layouts to item layouts here, but the numbers stay consecutive.
    // Inserting a layout in the middle while keeping that order means renumbering every entry
    // after it.
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_amount_item, 519);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_apply_authorization_contract, 520);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_apply_authorization_default, 521);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_arrange_inventory, 522);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_booking_amount_item, 523);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_booking_share_amount_item, 524);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_business_manager, 525);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_college_banner_view, 526);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_customer_manager, 527);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_customer_visit_inventory, 528);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_customer_visit_inventory_search, 529);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_customer_visit_new_inventory, 530);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_day_performance_metrics, 531);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_dialog_info_completion_view_1, 532);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_dialog_small_try, 533);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_exhibition_child_view, 534);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_exhibition_view, 535);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_group_pre_shop_car_layout, 536);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_home_article_layout, 537);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_home_new_people_task, 538);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_home_product_layout, 539);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_live_banner_item_view, 540);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_live_banner_view, 541);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_member_change_view, 542);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_new_business_manager, 543);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_normal_pre_shop_car_layout, 544);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_normal_pre_shop_car_view1, 545);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_normal_pre_shop_car_view2, 546);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_opinion_apply_authorization_contract, 547);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_partner_material_view, 548);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_pre_full_reduce_detail, 549);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_pre_full_reduce_detail_1, 550);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_pre_full_reduce_detail_2, 551);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_rv_lear_space, 552);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_sales_estimate, 553);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_share_amount_item, 554);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_exam_ranking, 555);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_exhibition_title_view, 556);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_coin, 557);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_gift, 558);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_group, 559);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_group_active, 560);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_group_batch, 561);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_info_group, 562);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_info_group_active, 563);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_info_group_batch, 564);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_order_normal, 565);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_salary_plan_child_view, 566);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_salary_plan_view, 567);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_shop_car_combination, 568);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_shop_car_exchange, 569);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_shop_car_invalide, 570);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_shop_car_normal, 571);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_work_task_model_view, 572);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_work_tools_model_view, 573);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_small_work_tools_view, 574);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_1, 575);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_2, 576);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_3, 577);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_4, 578);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_5, 579);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_6, 580);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_task_manager_7, 581);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_trial_subsidy_view, 582);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_user_info_view, 583);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_visit_customer_manager_pass, 584);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_want_coin_income, 585);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_want_coin_outcome, 586);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_add_customer_view, 587);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_bench_view, 588);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_customer_info_view, 589);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_manager_view, 590);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_month_item_view, 591);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_try_emp_manager_item_view, 592);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.item_work_try_emp_manager_view, 593);
    // From here to the end, the entries cover shared layouts, views and widgets rather than
    // fragments or list items. A lookup treats them all the same way: a layout ID goes in and an
    // index comes out.
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_agent_order_detail_tips, 594);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_common_refresh, 595);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_cp_cannot_support_edit_tips, 596);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_notify_view, 597);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_search, 598);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_vehicle_delivery_1, 599);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_vehicle_delivery_2, 600);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_vehicle_delivery_3, 601);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.layout_work_novice_view, 602);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.mvvm_activity_base, 603);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.mvvm_activity_item, 604);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.shop_car_ridge_info_view, 605);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.small_issues_component_view, 606);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.small_shop_car_empty_view, 607);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.sort_filter_pop_window, 608);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.toolbar, 609);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_already_unlock, 610);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_common_recycleview, 611);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_common_result, 612);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_edit_empty_input, 613);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_not_unlock, 614);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.view_time_picker_widget, 615);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.want_coin_sort_pop_window, 616);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.widget_edittext_with_count, 617);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.widget_fixed_time, 618);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.widget_fixed_time_without_bg, 619);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_bench_task_view, 620);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_branch_task_view, 621);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_month_task_view, 622);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_month_task_view_1, 623);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_month_task_view_2, 624);
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_month_task_view_3, 625);
    // 626 is the last index and matches the capacity given to both the SparseIntArray and the
    // HashMap. Adding a layout after it pushes the count past that capacity, which still works but
    // forces the arrays to grow.
    sKeys.put(com.vallator.hotkidclub.ceo.R.layout.work_manager_task_view, 626);
  }

  /**
   * Holder class whose static initializer performs the fill. Java runs that initializer once, on
   * first active use of the class, under the class-initialization lock, so the fill is lazy.
   * Threads that trigger it through this class see a fully built table afterward.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 626 sizes its table to 1024 buckets, the next power of two. At
     * the default load factor of 0.75 it resizes only after 768 entries, so 626 string keys fit
     * without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(626);

    static {
      // The earlier populate call runs first. Because puts overwrite, if both methods ever put the
      // same layout ID, the number from the later call on the next line is the one that stays.
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }
}

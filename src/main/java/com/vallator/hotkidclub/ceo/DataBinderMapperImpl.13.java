/*
 * Turns an internal layout id plus an inflated view into the generated data-binding object for
 * that layout, for the fifty ids 551 through 600. The caller supplies the binding component, the
 * root view, the internal id and the view's tag. A switch on the id picks one layout. The tag is
 * then compared with the one string that layout must carry, and only an exact match builds a new
 * binding over the view. Any mismatch throws IllegalArgumentException, and an id outside the
 * handled range returns null so the caller can try something else.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ItemPreFullReduceDetail2BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemRvLearSpaceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSalesEstimateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemShareAmountItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallExamRankingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallExhibitionTitleViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderCoinBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGiftBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGroupActiveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGroupBatchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGroupBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderInfoGroupActiveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderInfoGroupBatchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderInfoGroupBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderNormalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallSalaryPlanChildViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallSalaryPlanViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarCombinationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarExchangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarInvalideBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarNormalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallWorkTaskModelViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallWorkToolsModelViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemSmallWorkToolsViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager3BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager4BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager5BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager6BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTaskManager7BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemTrialSubsidyViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemUserInfoViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemVisitCustomerManagerPassBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWantCoinIncomeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWantCoinOutcomeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkAddCustomerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkBenchViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkCustomerInfoViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkManagerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkMonthItemViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkTryEmpManagerItemViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemWorkTryEmpManagerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutAgentOrderDetailTipsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutCpCannotSupportEditTipsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutNotifyViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutSearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery2BindingImpl;

/**
 * Extends the androidx DataBinderMapper base class and holds no fields, so the lookup keeps no
 * state between calls and can run for any number of views in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Fixed table lookup with no fallbacks: each handled id pairs with exactly one tag string and
   * one binding class. Every call that succeeds constructs a fresh binding around the given view,
   * so two calls for the same view give two separate objects. Nothing is cached or reused. The
   * component argument goes straight to the binding constructor without being checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The handled ids run in unbroken order from 551 to 600, and they rise in the same order that
    // the layout names sort alphabetically, from item_pre_full_reduce_detail_2 to
    // layout_vehicle_delivery_2. Keep every id, tag string and binding class in step when editing
    // a case, because nothing else here checks that they agree.
    switch(internalId) {
      // Worked example: id 551 with tag "layout/item_pre_full_reduce_detail_2_0" returns a new
      // ItemPreFullReduceDetail2BindingImpl. The same id with tag "layout/item_rv_lear_space_0"
      // throws, even though that tag is valid for id 552, because each case accepts only its own
      // string.
      case  551: {
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. A tag that is not a String
        // also fails the comparison. Matching is exact and case-sensitive: a tag with another
        // folder prefix or another final index is rejected.
        if ("layout/item_pre_full_reduce_detail_2_0".equals(tag)) {
          return new ItemPreFullReduceDetail2BindingImpl(component, view);
        }
        // The message repeats the layout name and the tag actually received, so a null tag shows
        // up as "Received: null". This throw ends the case, so control never falls into the next
        // case.
        throw new IllegalArgumentException("The tag for item_pre_full_reduce_detail_2 is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_rv_lear_space_0".equals(tag)) {
          return new ItemRvLearSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_lear_space is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_sales_estimate_0".equals(tag)) {
          return new ItemSalesEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_estimate is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/item_share_amount_item_0".equals(tag)) {
          return new ItemShareAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_amount_item is invalid. Received: " + tag);
      }
      // Case 555 follows the same check-then-construct pattern as every other case. The only thing
      // that changes between cases is the id, the expected tag and the binding class built.
      case  555: {
        if ("layout/item_small_exam_ranking_0".equals(tag)) {
          return new ItemSmallExamRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_exam_ranking is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/item_small_exhibition_title_view_0".equals(tag)) {
          return new ItemSmallExhibitionTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_exhibition_title_view is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/item_small_order_coin_0".equals(tag)) {
          return new ItemSmallOrderCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_coin is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_small_order_gift_0".equals(tag)) {
          return new ItemSmallOrderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_gift is invalid. Received: " + tag);
      }
      // Cases 559, 560 and 561 share the item_small_order_group stem, but matching is exact, not
      // by prefix. A view tagged "layout/item_small_order_group_active_0" therefore fails under id
      // 559 and succeeds only under id 560.
      case  559: {
        if ("layout/item_small_order_group_0".equals(tag)) {
          return new ItemSmallOrderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_group is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_small_order_group_active_0".equals(tag)) {
          return new ItemSmallOrderGroupActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_group_active is invalid. Received: " + tag);
      }
      // The info-group cases 562 to 564 mirror the group cases 559 to 561 with an extra "info"
      // segment. A tag for the plain group variant sent with one of these ids throws rather than
      // being swapped for the similar binding.
      case  561: {
        if ("layout/item_small_order_group_batch_0".equals(tag)) {
          return new ItemSmallOrderGroupBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_group_batch is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_small_order_info_group_0".equals(tag)) {
          return new ItemSmallOrderInfoGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_info_group is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/item_small_order_info_group_active_0".equals(tag)) {
          return new ItemSmallOrderInfoGroupActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_info_group_active is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_small_order_info_group_batch_0".equals(tag)) {
          return new ItemSmallOrderInfoGroupBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_info_group_batch is invalid. Received: " + tag);
      }
      // The ids in each case come from the caller. This method trusts that the id and the view
      // belong together and checks only the tag, so a wrong id for a correctly tagged view gives
      // an exception, not a different binding.
      case  565: {
        if ("layout/item_small_order_normal_0".equals(tag)) {
          return new ItemSmallOrderNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_order_normal is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/item_small_salary_plan_child_view_0".equals(tag)) {
          return new ItemSmallSalaryPlanChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_salary_plan_child_view is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/item_small_salary_plan_view_0".equals(tag)) {
          return new ItemSmallSalaryPlanViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_salary_plan_view is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/item_small_shop_car_combination_0".equals(tag)) {
          return new ItemSmallShopCarCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_shop_car_combination is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/item_small_shop_car_exchange_0".equals(tag)) {
          return new ItemSmallShopCarExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_shop_car_exchange is invalid. Received: " + tag);
      }
      // The layout name "item_small_shop_car_invalide" is spelled this way in the tag, the message
      // and the class name alike. All three must keep that exact spelling for the match to
      // succeed.
      case  570: {
        if ("layout/item_small_shop_car_invalide_0".equals(tag)) {
          return new ItemSmallShopCarInvalideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_shop_car_invalide is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/item_small_shop_car_normal_0".equals(tag)) {
          return new ItemSmallShopCarNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_shop_car_normal is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/item_small_work_task_model_view_0".equals(tag)) {
          return new ItemSmallWorkTaskModelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_work_task_model_view is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/item_small_work_tools_model_view_0".equals(tag)) {
          return new ItemSmallWorkToolsModelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_work_tools_model_view is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/item_small_work_tools_view_0".equals(tag)) {
          return new ItemSmallWorkToolsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_work_tools_view is invalid. Received: " + tag);
      }
      // In the numbered task-manager layouts, ids 575 to 581 go with suffixes 1 to 7. The layout
      // number comes before the trailing "_0", so id 577 expects "layout/item_task_manager_3_0".
      // The two numbers are separate and must not be merged when writing a tag.
      case  575: {
        if ("layout/item_task_manager_1_0".equals(tag)) {
          return new ItemTaskManager1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_1 is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/item_task_manager_2_0".equals(tag)) {
          return new ItemTaskManager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_2 is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/item_task_manager_3_0".equals(tag)) {
          return new ItemTaskManager3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_3 is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/item_task_manager_4_0".equals(tag)) {
          return new ItemTaskManager4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_4 is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/item_task_manager_5_0".equals(tag)) {
          return new ItemTaskManager5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_5 is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/item_task_manager_6_0".equals(tag)) {
          return new ItemTaskManager6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_6 is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/item_task_manager_7_0".equals(tag)) {
          return new ItemTaskManager7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_manager_7 is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/item_trial_subsidy_view_0".equals(tag)) {
          return new ItemTrialSubsidyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_subsidy_view is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/item_user_info_view_0".equals(tag)) {
          return new ItemUserInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_view is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/item_visit_customer_manager_pass_0".equals(tag)) {
          return new ItemVisitCustomerManagerPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_customer_manager_pass is invalid. Received: " + tag);
      }
      // Cases 585 and 586 differ only in "income" versus "outcome". Each builds its own binding
      // class, and a tag for one never satisfies the other.
      case  585: {
        if ("layout/item_want_coin_income_0".equals(tag)) {
          return new ItemWantCoinIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_want_coin_income is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/item_want_coin_outcome_0".equals(tag)) {
          return new ItemWantCoinOutcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_want_coin_outcome is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/item_work_add_customer_view_0".equals(tag)) {
          return new ItemWorkAddCustomerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_add_customer_view is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/item_work_bench_view_0".equals(tag)) {
          return new ItemWorkBenchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_bench_view is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/item_work_customer_info_view_0".equals(tag)) {
          return new ItemWorkCustomerInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_customer_info_view is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/item_work_manager_view_0".equals(tag)) {
          return new ItemWorkManagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_manager_view is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/item_work_month_item_view_0".equals(tag)) {
          return new ItemWorkMonthItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_month_item_view is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/item_work_try_emp_manager_item_view_0".equals(tag)) {
          return new ItemWorkTryEmpManagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_try_emp_manager_item_view is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/item_work_try_emp_manager_view_0".equals(tag)) {
          return new ItemWorkTryEmpManagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_try_emp_manager_view is invalid. Received: " + tag);
      }
      // From id 594 on, the layout names themselves begin with "layout_". The expected tags
      // therefore read "layout/layout_…": the first word is the fixed prefix and the second is
      // part of the name.
      case  594: {
        if ("layout/layout_agent_order_detail_tips_0".equals(tag)) {
          return new LayoutAgentOrderDetailTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agent_order_detail_tips is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/layout_common_refresh_0".equals(tag)) {
          return new LayoutCommonRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_refresh is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/layout_cp_cannot_support_edit_tips_0".equals(tag)) {
          return new LayoutCpCannotSupportEditTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_cannot_support_edit_tips is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/layout_notify_view_0".equals(tag)) {
          return new LayoutNotifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notify_view is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Ids 599 and 600 are the last two handled here. Their layouts are numbered 1 and 2 in the
      // same way as the task-manager layouts, for example "layout/layout_vehicle_delivery_1_0" for
      // id 599.
      case  599: {
        if ("layout/layout_vehicle_delivery_1_0".equals(tag)) {
          return new LayoutVehicleDelivery1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_delivery_1 is invalid. Received: " + tag);
      }
      // Case 600 is the upper end of the handled range. An id of 601 or more matches no case and
      // reaches the null return below instead of throwing.
      case  600: {
        if ("layout/layout_vehicle_delivery_2_0".equals(tag)) {
          return new LayoutVehicleDelivery2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_delivery_2 is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case, such as 550 or 601. Null here means "not handled
    // by this method" and carries no claim about the tag. A bad tag for a handled id never gets
    // here, because every handled case either returns or throws.
    return null;
  }

}

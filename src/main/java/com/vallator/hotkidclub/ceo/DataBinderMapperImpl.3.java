/*
 * Turns an inflated root view and its layout tag into the generated ViewDataBinding subclass for
 * one of fifty activity layouts, chosen by an integer id. The single method switches on the id,
 * checks that the tag names exactly the layout that id belongs to, and then builds a fresh binding
 * over the given component and view. No state is kept between calls, so calls are independent and
 * may come in any order. An id outside the handled block gives a null result, while a known id
 * with the wrong tag fails with an exception.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerAuditStatusBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerContainerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerDisplayBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerMarkerMapBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerSelectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerVisitBusinessBdInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDailyEndInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDailySignInBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDailyStartInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDayPerformanceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDbProfitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDepartureHomeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionRangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityFeesDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityGlobalBaseUrlBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityGuideInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityHollyImBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityInventoryCheckInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityLandingClassBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityLogisticsEvaluationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityLogisticsWebViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityLongClockBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityLookVideoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMainBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityManagerEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMeContractViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMonthlyFlowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgCenterBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgListDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMultiplePartnersListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMyRecruitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMyRecruitDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMyRecruitListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityMyReportBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCpProfitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCustomerVisitRootBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityNewMsgCenterBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityNewVisitManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOfflineActSearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOneLoginBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionTypeListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderInfoCompletionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSearchResultBindingImpl;

/**
 * Extends the androidx DataBinderMapper base. The only member shown is the private lookup helper,
 * and the class has no fields, so an instance carries no per-call state and one object can serve
 * every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching binding implementation.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 51 through 100 have cases here, one per layout, numbered in the alphabetical order
    // of the layout names. So id 51 is activity_customer_audit_status and id 100 is
    // activity_order_search_result. An id means something only together with the tag string in its
    // own case.
    switch (internalId) {
      // Every case follows one pattern: compare the tag to a fixed string, build the binding on a
      // match, otherwise throw. Because each branch ends in a return or a throw, control never
      // falls through from one case into the next.
      case  51: {
        // The literal is the receiver of equals, so a null tag causes no NullPointerException. In
        // that case equals returns false and the code goes on to the throw below.
        if ("layout/activity_customer_audit_status_0".equals(tag)) {
          // A new binding object is created on every successful call and nothing is cached, so two
          // calls with the same view yield two distinct instances.
          return new ActivityCustomerAuditStatusBindingImpl(component, view);
        }
        // The message joins the layout name and the received tag by string concatenation. A null
        // tag therefore reports "Received: null". Under id 51, a view tagged
        // "layout/activity_main_0" reports that string, which makes a mismatched id and tag easy
        // to spot.
        throw new IllegalArgumentException("The tag for activity_customer_audit_status is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_customer_container_0".equals(tag)) {
          return new ActivityCustomerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_container is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_customer_display_0".equals(tag)) {
          return new ActivityCustomerDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_display is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_customer_marker_map_0".equals(tag)) {
          return new ActivityCustomerMarkerMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_marker_map is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_customer_select_0".equals(tag)) {
          return new ActivityCustomerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_select is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_customer_visit_business_bd_info_0".equals(tag)) {
          return new ActivityCustomerVisitBusinessBdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_visit_business_bd_info is invalid. Received: " + tag);
      }
      case  57: {
        // Tag matching is exact and case sensitive. "layout/activity_daily_end_inventory_0" is
        // accepted, but the same name without the trailing "_0", or with any other prefix, is
        // rejected by the throw just below.
        if ("layout/activity_daily_end_inventory_0".equals(tag)) {
          return new ActivityDailyEndInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_end_inventory is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_daily_sign_in_0".equals(tag)) {
          return new ActivityDailySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_sign_in is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_daily_start_inventory_0".equals(tag)) {
          return new ActivityDailyStartInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_start_inventory is invalid. Received: " + tag);
      }
      // The id, the tag string and the constructed class in a case belong together. Editing one
      // without the others makes that id either reject its own views through the throw or build a
      // binding of the wrong type.
      case  60: {
        if ("layout/activity_day_performance_0".equals(tag)) {
          return new ActivityDayPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_performance is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_db_profit_0".equals(tag)) {
          return new ActivityDbProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_profit is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_departure_home_0".equals(tag)) {
          return new ActivityDepartureHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_departure_home is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_distribution_0".equals(tag)) {
          return new ActivityDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribution is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_distribution_range_0".equals(tag)) {
          return new ActivityDistributionRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribution_range is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_distribution_update_0".equals(tag)) {
          return new ActivityDistributionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribution_update is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_fees_detail_0".equals(tag)) {
          return new ActivityFeesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fees_detail is invalid. Received: " + tag);
      }
      case  67: {
        // The component is passed to the constructor untouched and is never read by this method.
        // Whatever the caller supplies, null included, reaches the binding as given.
        if ("layout/activity_global_base_url_0".equals(tag)) {
          return new ActivityGlobalBaseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_base_url is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_guide_inventory_0".equals(tag)) {
          return new ActivityGuideInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_inventory is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_holly_im_0".equals(tag)) {
          return new ActivityHollyImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_holly_im is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_inventory_check_info_0".equals(tag)) {
          return new ActivityInventoryCheckInfoBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a known id with a bad tag apart from an
        // unknown id. Only the latter reaches the null return at the end of the method.
        throw new IllegalArgumentException("The tag for activity_inventory_check_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_inventory_search_0".equals(tag)) {
          return new ActivityInventorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_search is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_landing_class_0".equals(tag)) {
          return new ActivityLandingClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_class is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_logistics_evaluation_0".equals(tag)) {
          return new ActivityLogisticsEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_evaluation is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_logistics_web_view_0".equals(tag)) {
          return new ActivityLogisticsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_web_view is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_long_clock_0".equals(tag)) {
          return new ActivityLongClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_clock is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_look_video_0".equals(tag)) {
          return new ActivityLookVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_video is invalid. Received: " + tag);
      }
      // Worked example: internalId 77 with tag "layout/activity_main_0" matches here and returns a
      // new ActivityMainBindingImpl. The same id with tag "layout/activity_main_1" skips the
      // return and throws instead.
      case  77: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_manager_evaluate_0".equals(tag)) {
          return new ActivityManagerEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_evaluate is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_me_contract_view_0".equals(tag)) {
          return new ActivityMeContractViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_contract_view is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_monthly_flow_0".equals(tag)) {
          return new ActivityMonthlyFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_flow is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new ActivityMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_msg_list_detail_0".equals(tag)) {
          return new ActivityMsgListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_list_detail is invalid. Received: " + tag);
      }
      // The view is passed through unchanged. The only check this method makes is on the separate
      // tag parameter, so the view itself is never read here, and a tag that does not belong to
      // this view would still pass the check.
      case  84: {
        if ("layout/activity_multiple_partners_list_0".equals(tag)) {
          return new ActivityMultiplePartnersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_partners_list is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_my_recruit_0".equals(tag)) {
          return new ActivityMyRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recruit is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_my_recruit_detail_0".equals(tag)) {
          return new ActivityMyRecruitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recruit_detail is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_my_recruit_list_0".equals(tag)) {
          return new ActivityMyRecruitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recruit_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_my_report_0".equals(tag)) {
          return new ActivityMyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_new_cp_profit_0".equals(tag)) {
          return new ActivityNewCpProfitBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so callers are not forced to catch it. An
        // unhandled mismatch propagates out of whatever call asked for the binding.
        throw new IllegalArgumentException("The tag for activity_new_cp_profit is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_new_customer_visit_root_0".equals(tag)) {
          return new ActivityNewCustomerVisitRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_customer_visit_root is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_new_msg_center_0".equals(tag)) {
          return new ActivityNewMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_msg_center is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_new_visit_manager_0".equals(tag)) {
          return new ActivityNewVisitManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_visit_manager is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_offline_act_search_0".equals(tag)) {
          return new ActivityOfflineActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_act_search is invalid. Received: " + tag);
      }
      // Ids are compared as plain ints, so the order of the cases has no effect on which one is
      // chosen. Keeping them ascending only makes the pairing of id and layout easier to read.
      case  94: {
        if ("layout/activity_one_login_0".equals(tag)) {
          return new ActivityOneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_login is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_opinion_0".equals(tag)) {
          return new ActivityOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_opinion_list_0".equals(tag)) {
          return new ActivityOpinionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_opinion_type_list_0".equals(tag)) {
          return new ActivityOpinionTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_type_list is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_order_info_completion_0".equals(tag)) {
          return new ActivityOrderInfoCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info_completion is invalid. Received: " + tag);
      }
      // Near the end of the block, ids 99 and 100 have tags that share the
      // "layout/activity_order_search" start. Because the match is on the whole string,
      // "layout/activity_order_search_result_0" cannot satisfy case 99, and the plain search tag
      // cannot satisfy case 100.
      case  99: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new ActivityOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      // Id 100 is the last id handled here. Any larger value, such as 101, has no case and reaches
      // the null return below, as does any value under 51.
      case  100: {
        if ("layout/activity_order_search_result_0".equals(tag)) {
          return new ActivityOrderSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search_result is invalid. Received: " + tag);
      }
    }
      // Reaching this line means the id matched no case, since every case either returns or
      // throws. The null result tells the caller that this block does not know the id, unlike a
      // known id with a bad tag, which throws instead.
      return null;
  }

}

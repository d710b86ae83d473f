/*
 * Builds the concrete data-binding object for an inflated activity layout. The private helper
 * receives an integer layout id, the root view and the tag found on that view. It first selects a
 * branch by id, then checks that the tag names the same layout, and only then constructs the
 * matching binding implementation with the supplied component and view. Ids 1 through 50 each pair
 * with exactly one tag literal and one binding class, ordered alphabetically by layout name. A tag
 * that disagrees with its id raises IllegalArgumentException, while an id outside that range
 * yields null. The class holds no fields, so each call depends only on its arguments.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.databinding.ActivityAboutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityActInfoUploadBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateContainBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityApplyMyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityApplyProductBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityApplySalableProductBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityApplySubsidyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeCustomerDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAssessmentHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAssessmentStandardBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceApplyDestroyVacationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCalendarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCalendarDailyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCardBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCardNewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceLeaveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceMonthlyCalendarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAuditsOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityAuditsSettingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBatchDownloadBillBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBatchDownloadRecordBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowGoodsApplyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowGoodsAuditBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowReviewListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBoxPurchaseSearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBoxSearchResultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBrandClockBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessLonginBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessManagerDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessManagerNewDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityBuyAreaActiviesBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCalendarMonthBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCameraXLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCancelAttendanceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCityManagerProfitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCityManagerSalaryDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityClockBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCoinTransferBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCombinationDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerContractViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCourseSearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCpCardBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCpGuideBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCpProfitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerAssignSelectBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper. The lookup helper below is private and final, so only
 * code inside this class can call it and no subclass can override it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout id and its tag into the matching activity binding implementation,
   * or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id is tested before the tag, so an unknown id returns null without the tag ever being
    // examined. For example, id 0, a negative id or id 51 paired with a null tag gives null, not
    // an exception. There is no default branch, which is what sends those ids down to the final
    // return.
    switch(internalId) {
      // Each branch either returns or throws, so control never falls through into the next case
      // even though no branch ends with break.
      case  1: {
        // Calling equals on the literal rather than on tag means a null tag simply fails the
        // comparison and reaches the throw, instead of causing a NullPointerException. Because tag
        // is typed Object, a non-String tag such as an Integer also fails the comparison and
        // throws.
        if ("layout/activity_about_0".equals(tag)) {
          // A fresh binding is constructed on every successful call. Nothing here caches or reuses
          // an instance, so two calls with id 1 and the same tag yield two distinct objects over
          // the same view.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The received tag is concatenated into the message so the mismatch shows up in the stack
        // trace. A null tag appears as the text null, giving "Received: null".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        // The match is exact and case-sensitive. "layout/activity_act_info_upload_0" succeeds,
        // while "Layout/activity_act_info_upload_0", or the same name with a different trailing
        // number, throws.
        if ("layout/activity_act_info_upload_0".equals(tag)) {
          return new ActivityActInfoUploadBindingImpl(component, view);
        }
        // The message names the layout without the layout/ prefix and the trailing _0 that the tag
        // itself carries. The expected tag is therefore the name in the message with those two
        // parts added back.
        throw new IllegalArgumentException("The tag for activity_act_info_upload is invalid. Received: " + tag);
      }
      case  3: {
        // Ids 3, 4 and 5 share the beginning activity_after_sale_evaluate, but the comparison
        // covers the whole string. The tag for id 4 arriving with id 3 is therefore rejected, not
        // treated as a prefix match.
        if ("layout/activity_after_sale_evaluate_0".equals(tag)) {
          return new ActivityAfterSaleEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_evaluate is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_after_sale_evaluate_contain_0".equals(tag)) {
          return new ActivityAfterSaleEvaluateContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_evaluate_contain is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_after_sale_evaluate_update_0".equals(tag)) {
          return new ActivityAfterSaleEvaluateUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_evaluate_update is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_my_0".equals(tag)) {
          // The tag must belong to the same layout as the id. Passing id 6 with the tag written
          // for id 7, "layout/activity_apply_product_0", throws here instead of building
          // ActivityApplyProductBindingImpl.
          return new ActivityApplyMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_my is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_apply_product_0".equals(tag)) {
          return new ActivityApplyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_product is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_apply_salable_product_0".equals(tag)) {
          // The component and view are handed to the constructor exactly as received. This method
          // performs no check on either argument before construction, so a null component reaches
          // the binding unchanged.
          return new ActivityApplySalableProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_salable_product is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_apply_subsidy_0".equals(tag)) {
          return new ActivityApplySubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_subsidy is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_arrange_customer_detail_0".equals(tag)) {
          return new ActivityArrangeCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_customer_detail is invalid. Received: " + tag);
      }
      case  11: {
        // A tag written for id 10, "layout/activity_arrange_customer_detail_0", that arrives with
        // id 11 is rejected here. A mixed-up id therefore never silently yields the binding class
        // of its neighbour.
        if ("layout/activity_arrange_detail_0".equals(tag)) {
          return new ActivityArrangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_arrange_inventory_0".equals(tag)) {
          return new ActivityArrangeInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_inventory is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_assessment_history_0".equals(tag)) {
          return new ActivityAssessmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assessment_history is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_assessment_standard_0".equals(tag)) {
          return new ActivityAssessmentStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assessment_standard is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_attendance_apply_destroy_vacation_0".equals(tag)) {
          return new ActivityAttendanceApplyDestroyVacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_apply_destroy_vacation is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_attendance_calendar_0".equals(tag)) {
          return new ActivityAttendanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_calendar is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_attendance_calendar_daily_0".equals(tag)) {
          return new ActivityAttendanceCalendarDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_calendar_daily is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_attendance_card_0".equals(tag)) {
          return new ActivityAttendanceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_card is invalid. Received: " + tag);
      }
      case  19: {
        // Ids 18 and 19 map two similarly named layouts to separate binding classes. The id alone
        // decides which class is constructed; the tag only confirms that choice and can never
        // redirect it to the other branch.
        if ("layout/activity_attendance_card_new_0".equals(tag)) {
          return new ActivityAttendanceCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_card_new is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_attendance_leave_0".equals(tag)) {
          // Every accepted tag begins with layout/. A tag with any other prefix fails in every
          // branch, even when the rest of the name matches exactly.
          return new ActivityAttendanceLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_leave is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_attendance_monthly_calendar_0".equals(tag)) {
          return new ActivityAttendanceMonthlyCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_monthly_calendar is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_audits_order_0".equals(tag)) {
          return new ActivityAuditsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audits_order is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_audits_setting_0".equals(tag)) {
          return new ActivityAuditsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audits_setting is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_batch_download_bill_0".equals(tag)) {
          return new ActivityBatchDownloadBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_download_bill is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_batch_download_record_0".equals(tag)) {
          return new ActivityBatchDownloadRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_download_record is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_borrow_goods_apply_0".equals(tag)) {
          // Only one string comparison runs per call, because the id has already fixed the branch.
          // The number of layouts handled does not change how many tags are compared.
          return new ActivityBorrowGoodsApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_goods_apply is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_borrow_goods_audit_0".equals(tag)) {
          return new ActivityBorrowGoodsAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_goods_audit is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_borrow_review_list_0".equals(tag)) {
          return new ActivityBorrowReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_review_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_box_purchase_search_0".equals(tag)) {
          return new ActivityBoxPurchaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_purchase_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_box_search_result_0".equals(tag)) {
          return new ActivityBoxSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_search_result is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_brand_clock_0".equals(tag)) {
          return new ActivityBrandClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_clock is invalid. Received: " + tag);
      }
      case  32: {
        // The comparison uses the layout name exactly as spelled in this literal. A tag spelled
        // any other way, even one letter different, fails the check and throws.
        if ("layout/activity_business_longin_0".equals(tag)) {
          return new ActivityBusinessLonginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_longin is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_business_manager_detail_0".equals(tag)) {
          return new ActivityBusinessManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_manager_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_business_manager_new_detail_0".equals(tag)) {
          // Ids 33 and 34 both start with activity_business_manager, but each accepts only its own
          // full tag. Given id 33 with "layout/activity_business_manager_new_detail_0", the id 33
          // branch throws rather than building the id 34 class.
          return new ActivityBusinessManagerNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_manager_new_detail is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_buy_area_activies_0".equals(tag)) {
          return new ActivityBuyAreaActiviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_area_activies is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_calendar_month_0".equals(tag)) {
          return new ActivityCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_month is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_camera_x_layout_0".equals(tag)) {
          return new ActivityCameraXLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_x_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_cancel_attendance_0".equals(tag)) {
          return new ActivityCancelAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_attendance is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_city_manager_profit_0".equals(tag)) {
          return new ActivityCityManagerProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_manager_profit is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_city_manager_salary_detail_0".equals(tag)) {
          return new ActivityCityManagerSalaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_manager_salary_detail is invalid. Received: " + tag);
      }
      // Within a branch the id, the tag literal and the binding class must stay consistent with
      // each other. Changing only one of them makes every call for that layout either throw or
      // construct the wrong class.
      case  41: {
        if ("layout/activity_clock_0".equals(tag)) {
          return new ActivityClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_coin_transfer_0".equals(tag)) {
          // Any exception thrown by a binding constructor propagates unchanged out of this method,
          // since nothing here catches it. It is then indistinguishable, to the caller, from
          // failures raised elsewhere during binding.
          return new ActivityCoinTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_transfer is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_combination_detail_0".equals(tag)) {
          return new ActivityCombinationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combination_detail is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_container_contract_view_0".equals(tag)) {
          return new ActivityContainerContractViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_contract_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_container_view_0".equals(tag)) {
          // "layout/activity_container_view_0" is not a suffix match for the contract-view tag of
          // id 44. Each of ids 44 and 45 accepts only its own complete string.
          return new ActivityContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_cp_card_0".equals(tag)) {
          return new ActivityCpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_card is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_cp_guide_0".equals(tag)) {
          return new ActivityCpGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_guide is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_cp_profit_0".equals(tag)) {
          return new ActivityCpProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_profit is invalid. Received: " + tag);
      }
      case  50: {
        // Id 50 is the highest id handled. Any larger id skips every branch and reaches the null
        // return below.
        if ("layout/activity_customer_assign_select_0".equals(tag)) {
          return new ActivityCustomerAssignSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_assign_select is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, since every case either returns or throws.
    // Callers must handle null here, which is distinct from the IllegalArgumentException raised
    // for a mismatched tag.
    return null;
  }
}

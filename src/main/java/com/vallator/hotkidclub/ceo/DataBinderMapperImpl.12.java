/*
 * Turns a numeric layout id plus the tag read from a view into the matching data-binding object,
 * for one block of fifty layouts numbered 501 to 550. The single method switches on the id, then
 * checks that the tag equals the exact string expected for that layout before it builds the
 * binding class from the shared DataBindingComponent and the view. A matching tag gives a new
 * binding instance. A wrong or null tag raises IllegalArgumentException naming the expected layout
 * and echoing what was received. An id outside the block falls out of the switch and yields null.
 * No state is kept between calls, so calls are independent and their order does not matter.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.FragmentUnAuditsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVehicleDeliveryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoIntroduceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoPptBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerCooperationIntentionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerFeedbackBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerFirstBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerSecondBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitRuleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitTargetBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitTargetSummaryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentWantCoinSortBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentWebViewAnkeProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentWebViewProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemAmountItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemApplyAuthorizationContractBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemApplyAuthorizationDefaultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemArrangeInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemBookingAmountItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemBookingShareAmountItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemBusinessManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemCollegeBannerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemCustomerManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemCustomerVisitInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemCustomerVisitInventorySearchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemCustomerVisitNewInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemDayPerformanceMetricsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemDialogInfoCompletionView1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemDialogSmallTryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemExhibitionChildViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemExhibitionViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemGroupPreShopCarLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemHomeArticleLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemHomeNewPeopleTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemHomeProductLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemLiveBannerItemViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemLiveBannerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemMemberChangeViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemNewBusinessManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemNormalPreShopCarLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemNormalPreShopCarView1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemNormalPreShopCarView2BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemOpinionApplyAuthorizationContractBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemPartnerMaterialViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemPreFullReduceDetail1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ItemPreFullReduceDetailBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper with no fields in the shown code, so every lookup
 * depends only on the arguments passed in and on nothing stored in the instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a fresh binding each time it gets a matching id and tag. Nothing is cached, so two
   * calls with the same view build two separate bindings. The method never inspects view or
   * component itself; it only hands both to the chosen constructor. The tag is taken as Object
   * rather than String, so any value can arrive here and the equals checks below decide whether it
   * is acceptable.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either return or throw, so no case falls through into the next. A new
    // case added without one of these would silently run the following case's tag check. The ids
    // run consecutively from 501 to 550. In this range they rise with the alphabetical order of
    // the layout names, for example 545 item_normal_pre_shop_car_view1 before 546
    // item_normal_pre_shop_car_view2.
    switch (internalId) {
      // Worked example: internalId 501 with tag "layout/fragment_un_audits_0" returns a new
      // FragmentUnAuditsBindingImpl. The same id with any other tag throws. Every later case
      // follows this same two-step shape.
      case 501: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends at the throw below. A tag that is not a String fails the
        // match. So does a String that differs in any character, including the trailing _0.
        if ("layout/fragment_un_audits_0".equals(tag)) {
          // Built from exactly the component and view that were passed in; the new binding is
          // returned straight away with no further setup in this method.
          return new FragmentUnAuditsBindingImpl(component, view);
        }
        // Reached only when the id was recognised but the tag did not match. The message names the
        // layout without the layout/ prefix and the _0 suffix, then appends the received tag
        // through string concatenation, which prints null for a null tag.
        throw new IllegalArgumentException("The tag for fragment_un_audits is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/fragment_vehicle_delivery_0".equals(tag)) {
          return new FragmentVehicleDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_delivery is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/fragment_video_evaluate_0".equals(tag)) {
          return new FragmentVideoEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_evaluate is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/fragment_video_introduce_0".equals(tag)) {
          return new FragmentVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_introduce is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/fragment_video_ppt_0".equals(tag)) {
          return new FragmentVideoPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_ppt is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/fragment_visit_customer_0".equals(tag)) {
          return new FragmentVisitCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer is invalid. Received: " + tag);
      }
      // Worked mismatch: internalId 507 with tag "layout/fragment_visit_customer_0" throws "The
      // tag for fragment_visit_customer_cooperation_intention is invalid. Received:
      // layout/fragment_visit_customer_0". The id alone picks the case, and the tag is only
      // verified, never used to find another case.
      case 507: {
        if ("layout/fragment_visit_customer_cooperation_intention_0".equals(tag)) {
          return new FragmentVisitCustomerCooperationIntentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer_cooperation_intention is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/fragment_visit_customer_feedback_0".equals(tag)) {
          return new FragmentVisitCustomerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer_feedback is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/fragment_visit_customer_first_0".equals(tag)) {
          return new FragmentVisitCustomerFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer_first is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/fragment_visit_customer_info_0".equals(tag)) {
          return new FragmentVisitCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer_info is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/fragment_visit_customer_second_0".equals(tag)) {
          return new FragmentVisitCustomerSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_customer_second is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/fragment_visit_info_0".equals(tag)) {
          return new FragmentVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_info is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/fragment_visit_rule_0".equals(tag)) {
          return new FragmentVisitRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_rule is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/fragment_visit_target_0".equals(tag)) {
          return new FragmentVisitTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_target is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/fragment_visit_target_summary_0".equals(tag)) {
          return new FragmentVisitTargetSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_target_summary is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/fragment_want_coin_sort_0".equals(tag)) {
          return new FragmentWantCoinSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_want_coin_sort is invalid. Received: " + tag);
      }
      // Matched the same way as every other case. The expected string is
      // "layout/fragment_web_view_anke_progress_0", and the neighbouring id 518 expects the
      // shorter name without anke, so the two tags never satisfy each other's check.
      case 517: {
        if ("layout/fragment_web_view_anke_progress_0".equals(tag)) {
          return new FragmentWebViewAnkeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_anke_progress is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/fragment_web_view_progress_0".equals(tag)) {
          return new FragmentWebViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_progress is invalid. Received: " + tag);
      }
      // From 519 onward the names begin with item_ instead of fragment_, but the handling is the
      // same: one exact tag comparison, then a constructor taking component and view.
      case 519: {
        if ("layout/item_amount_item_0".equals(tag)) {
          return new ItemAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amount_item is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/item_apply_authorization_contract_0".equals(tag)) {
          return new ItemApplyAuthorizationContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_authorization_contract is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/item_apply_authorization_default_0".equals(tag)) {
          return new ItemApplyAuthorizationDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_authorization_default is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/item_arrange_inventory_0".equals(tag)) {
          return new ItemArrangeInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrange_inventory is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/item_booking_amount_item_0".equals(tag)) {
          return new ItemBookingAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_amount_item is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/item_booking_share_amount_item_0".equals(tag)) {
          return new ItemBookingShareAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_share_amount_item is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/item_business_manager_0".equals(tag)) {
          return new ItemBusinessManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_manager is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/item_college_banner_view_0".equals(tag)) {
          return new ItemCollegeBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_college_banner_view is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/item_customer_manager_0".equals(tag)) {
          return new ItemCustomerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_manager is invalid. Received: " + tag);
      }
      // Ids 528, 529 and 530 cover three layouts whose names share the prefix item_customer_visit.
      // Because equals compares whole strings, the tag "layout/item_customer_visit_inventory_0"
      // passes only for 528. Given with 529 it throws, even though it is a prefix of the 529 tag.
      case 528: {
        if ("layout/item_customer_visit_inventory_0".equals(tag)) {
          return new ItemCustomerVisitInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_visit_inventory is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/item_customer_visit_inventory_search_0".equals(tag)) {
          return new ItemCustomerVisitInventorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_visit_inventory_search is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/item_customer_visit_new_inventory_0".equals(tag)) {
          return new ItemCustomerVisitNewInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_visit_new_inventory is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/item_day_performance_metrics_0".equals(tag)) {
          return new ItemDayPerformanceMetricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_performance_metrics is invalid. Received: " + tag);
      }
      // The layout name itself ends in _1, so the expected tag is
      // "layout/item_dialog_info_completion_view_1_0", with the _0 appended after the name's own
      // _1. A tag of "layout/item_dialog_info_completion_view_1" without the final _0 fails.
      case 532: {
        if ("layout/item_dialog_info_completion_view_1_0".equals(tag)) {
          return new ItemDialogInfoCompletionView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_info_completion_view_1 is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/item_dialog_small_try_0".equals(tag)) {
          return new ItemDialogSmallTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_small_try is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/item_exhibition_child_view_0".equals(tag)) {
          return new ItemExhibitionChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition_child_view is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/item_exhibition_view_0".equals(tag)) {
          return new ItemExhibitionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition_view is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/item_group_pre_shop_car_layout_0".equals(tag)) {
          return new ItemGroupPreShopCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_pre_shop_car_layout is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/item_home_article_layout_0".equals(tag)) {
          return new ItemHomeArticleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_article_layout is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/item_home_new_people_task_0".equals(tag)) {
          return new ItemHomeNewPeopleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_people_task is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/item_home_product_layout_0".equals(tag)) {
          return new ItemHomeProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_product_layout is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/item_live_banner_item_view_0".equals(tag)) {
          return new ItemLiveBannerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_banner_item_view is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/item_live_banner_view_0".equals(tag)) {
          return new ItemLiveBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_banner_view is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/item_member_change_view_0".equals(tag)) {
          return new ItemMemberChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_change_view is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/item_new_business_manager_0".equals(tag)) {
          return new ItemNewBusinessManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_business_manager is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/item_normal_pre_shop_car_layout_0".equals(tag)) {
          return new ItemNormalPreShopCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_pre_shop_car_layout is invalid. Received: " + tag);
      }
      // Here the digit is joined to the name with no underscore, so the tag must be
      // "layout/item_normal_pre_shop_car_view1_0". "layout/item_normal_pre_shop_car_view_1_0"
      // fails, and so does any tag that belongs to 546.
      case 545: {
        if ("layout/item_normal_pre_shop_car_view1_0".equals(tag)) {
          return new ItemNormalPreShopCarView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_pre_shop_car_view1 is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/item_normal_pre_shop_car_view2_0".equals(tag)) {
          return new ItemNormalPreShopCarView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_pre_shop_car_view2 is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/item_opinion_apply_authorization_contract_0".equals(tag)) {
          return new ItemOpinionApplyAuthorizationContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opinion_apply_authorization_contract is invalid. Received: " + tag);
      }
      // The message on failure strips only the layout/ prefix and the _0 suffix from the expected
      // tag, so it reads "The tag for item_partner_material_view is invalid" followed by the
      // received value.
      case 548: {
        if ("layout/item_partner_material_view_0".equals(tag)) {
          return new ItemPartnerMaterialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_material_view is invalid. Received: " + tag);
      }
      // Ids 549 and 550 differ only by the _1 in the layout name. With 549,
      // "layout/item_pre_full_reduce_detail_0" builds ItemPreFullReduceDetailBindingImpl. With
      // 550, "layout/item_pre_full_reduce_detail_1_0" builds ItemPreFullReduceDetail1BindingImpl.
      // Giving either tag with the other id throws instead of quietly building the wrong binding.
      case 549: {
        if ("layout/item_pre_full_reduce_detail_0".equals(tag)) {
          return new ItemPreFullReduceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_full_reduce_detail is invalid. Received: " + tag);
      }
      // Last id in this block. An id of 551 or higher, like one of 500 or lower, matches no case
      // here and goes on to the null return below.
      case 550: {
        if ("layout/item_pre_full_reduce_detail_1_0".equals(tag)) {
          return new ItemPreFullReduceDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_full_reduce_detail_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that no case covers. Here no tag check runs at all, so even a null
    // tag produces null rather than an exception. Any caller must treat null as "not handled by
    // this block" and not as a failed binding.
    return null;
  }

}

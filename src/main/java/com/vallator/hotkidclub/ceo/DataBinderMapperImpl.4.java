/*
 * Turns a layout's internal id and the tag on its root view into the matching binding object, for
 * one block of fifty layouts numbered 101 through 150. The class extends the androidx
 * DataBinderMapper. Its one method takes a DataBindingComponent, the inflated root View, the
 * internal id and that view's tag. A switch on the id picks one layout, and inside that case the
 * tag must equal one exact string before the binding constructor runs with the same component and
 * view. A known id with the wrong tag throws IllegalArgumentException naming the layout and the
 * tag received, while an unknown id returns null.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSelectionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerAccountApplyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerAddAddressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerBaseUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerLevelSaleMarketBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerMarkUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerProductUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerSaleMarketRangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerTerminalOrderDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerTerminalOrderManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerUpgradeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerVisitInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerVisitManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnersListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnersStatementBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPaymentSettingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPaymentSettingWebViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPdfFullScreenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPdfViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealResultDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealSuccessBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityPublicBorrowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityQualityPerformanceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityRangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReceiptChapterBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerUploadBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReportPriceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityReportPriceDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityRewardBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySalableProductReasonBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySaleOfficeDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySaleOrderDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySearchChainSystemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySearchResultMapBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySecurityVerifyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySelectChainSystemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySkuSelectProductBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallApplyBarCodeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeCustomerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeSelectProductBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeTypeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeUploadBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBPersonalInformationBindingImpl;

/**
 * Holds no fields, so every lookup depends only on its arguments, and calls need no order or
 * setup. The table below is fixed in code. To add, remove or renumber a layout, change the case
 * label, the tag literal, the constructor and the error text together. If they disagree, a view
 * could be rejected even though it is correct, or built with another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Checks the view tag for the layout with the given internal id (101 to 150)
   * and returns its binding implementation, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so control never falls through into the next case;
    // the braces only scope each block. An id outside 101 to 150, including zero or a negative
    // value, matches no case and reaches the null return at the end. Within this block the ids
    // follow the alphabetical order of the layout names, which helps place a new entry.
    switch(internalId) {
      // Id 101 pairs with activity_order_selection. The check, construct and throw pattern here
      // repeats unchanged for every case below.
      case  101: {
        // The literal's equals is called, not tag.equals, so a null tag yields false instead of a
        // NullPointerException, and a tag that is not a String, such as an Integer, is also
        // unequal. The match is exact and case-sensitive: a tag of
        // layout/activity_order_selection_1 does not match and goes to the throw.
        if ("layout/activity_order_selection_0".equals(tag)) {
          // Reached only after the tag check, so the constructor always receives a view whose tag
          // named this same layout. The component and view are passed on unchanged, and each call
          // creates a new binding object.
          return new ActivityOrderSelectionBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a miss, unlike an unknown id. String
        // concatenation prints a null tag as "Received: null", so a view with no tag still
        // produces a readable message.
        throw new IllegalArgumentException("The tag for activity_order_selection is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_partner_account_apply_0".equals(tag)) {
          return new ActivityPartnerAccountApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_account_apply is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_partner_add_address_0".equals(tag)) {
          return new ActivityPartnerAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_add_address is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_partner_base_update_0".equals(tag)) {
          return new ActivityPartnerBaseUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_base_update is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_partner_level_sale_market_0".equals(tag)) {
          return new ActivityPartnerLevelSaleMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_level_sale_market is invalid. Received: " + tag);
      }
      // Id 106 sits between 105 and 107, which share the partner prefix. Only the id decides which
      // literal is tested, so a view tagged for activity_partner_product_update but passed with id
      // 106 throws here, even though its tag is valid for id 107.
      case  106: {
        if ("layout/activity_partner_mark_update_0".equals(tag)) {
          return new ActivityPartnerMarkUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_mark_update is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_partner_product_update_0".equals(tag)) {
          return new ActivityPartnerProductUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_product_update is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_partner_sale_market_range_0".equals(tag)) {
          return new ActivityPartnerSaleMarketRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_sale_market_range is invalid. Received: " + tag);
      }
      // activity_payment_setting and activity_payment_setting_web_view share a prefix. Because the
      // check compares whole strings, a tag of layout/activity_payment_setting_web_view_0 arriving
      // with id 116 is rejected and throws. It is never built as the shorter layout's binding.
      case  109: {
        if ("layout/activity_partner_terminal_order_details_0".equals(tag)) {
          // Ids 118 and 119 are the two pdf layouts. Each case accepts only its own tag, so
          // swapping the ids at a call site throws at once instead of building a binding whose
          // views do not exist.
          return new ActivityPartnerTerminalOrderDetailsBindingImpl(component, view);
        }
        // Ids 120 to 123 are the four profit_appeal layouts in order. The first tag is a prefix of
        // the other three, which again relies on whole-string equality to keep them apart.
        throw new IllegalArgumentException("The tag for activity_partner_terminal_order_details is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_partner_terminal_order_manager_0".equals(tag)) {
          return new ActivityPartnerTerminalOrderManagerBindingImpl(component, view);
        }
        // This is the shortest tag in the block. A view tagged layout/activity_range_0 but passed
        // with id 108, for activity_partner_sale_market_range, still throws at case 108, because
        // each case tests only its own literal.
        throw new IllegalArgumentException("The tag for activity_partner_terminal_order_manager is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_partner_upgrade_0".equals(tag)) {
          return new ActivityPartnerUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_upgrade is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_partner_visit_inventory_0".equals(tag)) {
          return new ActivityPartnerVisitInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_visit_inventory is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_partner_visit_manager_0".equals(tag)) {
          // Like every case, this one builds the binding only when the tag matches. Nothing here
          // reads the view's children or checks its class, so the tag string is the only guard
          // before the constructor runs.
          return new ActivityPartnerVisitManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_visit_manager is invalid. Received: " + tag);
      }
      // Ids 146 to 149 are the four small_arrange layouts, in alphabetical order by their last
      // word: customer, select_product, type, upload.
      case  114: {
        if ("layout/activity_partners_list_0".equals(tag)) {
          return new ActivityPartnersListBindingImpl(component, view);
        }
        // This is the last id handled here. Anything above 150 leaves the switch without a match
        // and returns null, never this binding.
        throw new IllegalArgumentException("The tag for activity_partners_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_partners_statement_0".equals(tag)) {
          return new ActivityPartnersStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partners_statement is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_payment_setting_0".equals(tag)) {
          return new ActivityPaymentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_setting is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_payment_setting_web_view_0".equals(tag)) {
          return new ActivityPaymentSettingWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_setting_web_view is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_pdf_full_screen_0".equals(tag)) {
          return new ActivityPdfFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_full_screen is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_profit_appeal_0".equals(tag)) {
          return new ActivityProfitAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_appeal is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_profit_appeal_detail_0".equals(tag)) {
          return new ActivityProfitAppealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_appeal_detail is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_profit_appeal_result_detail_0".equals(tag)) {
          return new ActivityProfitAppealResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_appeal_result_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_profit_appeal_success_0".equals(tag)) {
          return new ActivityProfitAppealSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_appeal_success is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_public_borrow_0".equals(tag)) {
          return new ActivityPublicBorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_borrow is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_quality_performance_0".equals(tag)) {
          return new ActivityQualityPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_performance is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_range_0".equals(tag)) {
          return new ActivityRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_range is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_receipt_chapter_0".equals(tag)) {
          return new ActivityReceiptChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_chapter is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_reconciler_manager_0".equals(tag)) {
          return new ActivityReconcilerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciler_manager is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_reconciler_order_0".equals(tag)) {
          return new ActivityReconcilerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciler_order is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_reconciler_upload_0".equals(tag)) {
          return new ActivityReconcilerUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciler_upload is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_remote_inventory_0".equals(tag)) {
          return new ActivityRemoteInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_inventory is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_remote_inventory_detail_0".equals(tag)) {
          return new ActivityRemoteInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_inventory_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_remote_inventory_list_0".equals(tag)) {
          return new ActivityRemoteInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_inventory_list is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_report_price_0".equals(tag)) {
          return new ActivityReportPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_price is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_report_price_detail_0".equals(tag)) {
          return new ActivityReportPriceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_price_detail is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_reward_0".equals(tag)) {
          return new ActivityRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_salable_product_reason_0".equals(tag)) {
          return new ActivitySalableProductReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salable_product_reason is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_sale_office_detail_0".equals(tag)) {
          return new ActivitySaleOfficeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_office_detail is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_sale_order_details_0".equals(tag)) {
          return new ActivitySaleOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_order_details is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_search_chain_system_0".equals(tag)) {
          return new ActivitySearchChainSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chain_system is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_search_result_map_0".equals(tag)) {
          return new ActivitySearchResultMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_map is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_security_verify_0".equals(tag)) {
          return new ActivitySecurityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_verify is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_select_chain_system_0".equals(tag)) {
          return new ActivitySelectChainSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_chain_system is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_sku_select_product_0".equals(tag)) {
          return new ActivitySkuSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sku_select_product is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_small_apply_bar_code_0".equals(tag)) {
          return new ActivitySmallApplyBarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_apply_bar_code is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_small_arrange_customer_0".equals(tag)) {
          return new ActivitySmallArrangeCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_arrange_customer is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_small_arrange_select_product_0".equals(tag)) {
          return new ActivitySmallArrangeSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_arrange_select_product is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_small_arrange_type_0".equals(tag)) {
          return new ActivitySmallArrangeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_arrange_type is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_small_arrange_upload_0".equals(tag)) {
          return new ActivitySmallArrangeUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_arrange_upload is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_small_b_personal_information_0".equals(tag)) {
          return new ActivitySmallBPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_b_personal_information is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matched the id. Every matched id has already returned a
    // binding or thrown, so null here means the id lies outside 101 to 150, not that the tag was
    // wrong. A caller can therefore tell "not in this block" (null) apart from "a known layout
    // with a bad tag" (the exception).
    return null;
  }
}

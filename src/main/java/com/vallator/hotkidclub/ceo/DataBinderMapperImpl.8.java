/*
 * Maps an integer layout id plus the tag found on a root view to a binding object for that layout.
 * A caller passes a DataBindingComponent, the already inflated root View, the internal id and the
 * view's tag. The switch picks the branch for that id, checks that the tag names the same layout,
 * and builds the matching binding class from the component and view. Ids 301 to 350 are handled
 * here, each tied to exactly one layout name and one binding class. No state is kept between
 * calls, so calls can come in any order, and each call ends in a new binding, an
 * IllegalArgumentException, or null.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ComponentNotCooperationIntentionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentNotCooperationOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentPartnerJobEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentPerformanceAssessBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentPersonAccountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentProductHeadBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentRetailStockingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentSalableBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentSelectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentSessionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentSmallMarketBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentStatementBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentSystemCooperateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentTrackOnsiteVisitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentTrackPhoneBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentVisitInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ConditionFilterPopWindowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CrashActivityBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CustomerAuditRejectLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CustomerAuditReviewLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CustomerSortPopWindowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogAfterSaleTypeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogArrangeDelBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogArrangeInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogAuthenticationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeDiffBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeExpenseTypeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeProgressiveSkuBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBatchSelectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBookingActBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardHhrBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardSaveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardZjBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogCalendarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogChainInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogCoinPayInfoTipBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogCoinPayMentBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogCompanyTargetBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogConfirmOrderWjbDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogCustomerUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogDayPerformanceSalesBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogFullDiscountBottomBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogGallerySelectViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogHomePageBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogInfoCompletionApplyViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogInfoCompletionViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogLiveImageBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogLogoutTipBindingImpl;

/**
 * Extends the androidx DataBinderMapper so that lookups for the layouts listed above resolve to
 * the imported BindingImpl classes. The class holds no fields. Everything it needs arrives through
 * method arguments, and every binding it returns is a fresh instance built around the caller's
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the layout that internalId denotes, provided tag matches the
   * expected root tag for that layout. internalId must already be the compact index the cases use,
   * 301 to 350; any other value skips every case and yields null. tag is compared by string
   * equality against a fixed literal, so it may be any Object. A null tag is rejected rather than
   * causing a NullPointerException, because the literal is the receiver of equals. component and
   * view are not checked here and go straight into the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below ends in either a return or a throw, so no case falls through into the next.
    // A case added without one of those would let control drop into the neighbouring layout's
    // check and throw a misleading message.
    switch (internalId) {
      // Worked example: with internalId 301 and tag
      // "layout/component_not_cooperation_intention_0", the equals check succeeds and a
      // ComponentNotCooperationIntentionBindingImpl is returned. With the same id and tag
      // "layout/component_not_cooperation_order_0", which belongs to 302, the check fails and the
      // exception is thrown, even though that tag is valid for another id.
      case  301: {
        // Calling equals on the literal, not on tag, keeps a null or non-String tag from throwing
        // early. For those tags the result is simply false, and execution reaches the throw below.
        if ("layout/component_not_cooperation_intention_0".equals(tag)) {
          return new ComponentNotCooperationIntentionBindingImpl(component, view);
        }
        // A mismatch means the view passed in does not carry the root tag this layout expects, so
        // a binding built from it would be attached to the wrong view. The method fails loudly
        // instead, with the received tag in the message; a null tag prints as "null" through
        // string concatenation.
        throw new IllegalArgumentException("The tag for component_not_cooperation_intention is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/component_not_cooperation_order_0".equals(tag)) {
          return new ComponentNotCooperationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_not_cooperation_order is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/component_partner_job_evaluate_0".equals(tag)) {
          return new ComponentPartnerJobEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_partner_job_evaluate is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/component_performance_assess_0".equals(tag)) {
          return new ComponentPerformanceAssessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_performance_assess is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/component_person_account_0".equals(tag)) {
          return new ComponentPersonAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_person_account is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/component_product_head_0".equals(tag)) {
          return new ComponentProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_product_head is invalid. Received: " + tag);
      }
      case  307: {
        // Whatever component the caller supplied, null included, is passed on unchanged, as in
        // every other case. This method keeps no reference to the component or the view after
        // returning.
        if ("layout/component_retail_stocking_0".equals(tag)) {
          return new ComponentRetailStockingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_retail_stocking is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/component_salable_0".equals(tag)) {
          return new ComponentSalableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_salable is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/component_select_0".equals(tag)) {
          return new ComponentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_select is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/component_session_0".equals(tag)) {
          return new ComponentSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_session is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/component_small_market_0".equals(tag)) {
          return new ComponentSmallMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_small_market is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/component_statement_0".equals(tag)) {
          return new ComponentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_statement is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/component_system_cooperate_0".equals(tag)) {
          return new ComponentSystemCooperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_system_cooperate is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/component_track_onsite_visit_0".equals(tag)) {
          return new ComponentTrackOnsiteVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_track_onsite_visit is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/component_track_phone_0".equals(tag)) {
          return new ComponentTrackPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_track_phone is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/component_visit_info_0".equals(tag)) {
          return new ComponentVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_visit_info is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/condition_filter_pop_window_0".equals(tag)) {
          return new ConditionFilterPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_filter_pop_window is invalid. Received: " + tag);
      }
      // Ids run in alphabetical order of layout name in this method, so crash_activity at 318 sits
      // between the component_ and customer_ entries. An id and its tag literal must always name
      // the same layout, because the tag check is the only guard against a caller passing the
      // wrong id.
      case  318: {
        if ("layout/crash_activity_0".equals(tag)) {
          return new CrashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crash_activity is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/customer_audit_reject_layout_0".equals(tag)) {
          return new CustomerAuditRejectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_audit_reject_layout is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/customer_audit_review_layout_0".equals(tag)) {
          return new CustomerAuditReviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_audit_review_layout is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/customer_sort_pop_window_0".equals(tag)) {
          return new CustomerSortPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_sort_pop_window is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/dialog_after_sale_type_0".equals(tag)) {
          return new DialogAfterSaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_after_sale_type is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/dialog_arrange_del_0".equals(tag)) {
          return new DialogArrangeDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_arrange_del is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/dialog_arrange_inventory_0".equals(tag)) {
          return new DialogArrangeInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_arrange_inventory is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/dialog_authentication_0".equals(tag)) {
          return new DialogAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
      }
      // The three barcode dialogs at 326 to 328 each map to their own binding class. A view
      // inflated from dialog_barcode_diff must arrive with id 326. Presenting it with 327 throws,
      // because the literal for 327 is dialog_barcode_expense_type.
      case  326: {
        if ("layout/dialog_barcode_diff_0".equals(tag)) {
          return new DialogBarcodeDiffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode_diff is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/dialog_barcode_expense_type_0".equals(tag)) {
          return new DialogBarcodeExpenseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode_expense_type is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/dialog_barcode_progressive_sku_0".equals(tag)) {
          return new DialogBarcodeProgressiveSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode_progressive_sku is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/dialog_batch_select_0".equals(tag)) {
          return new DialogBatchSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_select is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/dialog_booking_act_0".equals(tag)) {
          return new DialogBookingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_act is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/dialog_business_card_0".equals(tag)) {
          return new DialogBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_card is invalid. Received: " + tag);
      }
      // The business card layouts sit side by side at 331 to 334, and their tags differ only in
      // the suffix after dialog_business_card. Matching is exact string equality, so a tag for one
      // of them never satisfies another's check, and "layout/dialog_business_card_0" is accepted
      // only under 331.
      case  332: {
        if ("layout/dialog_business_card_hhr_0".equals(tag)) {
          return new DialogBusinessCardHhrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_card_hhr is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/dialog_business_card_save_0".equals(tag)) {
          return new DialogBusinessCardSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_card_save is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/dialog_business_card_zj_0".equals(tag)) {
          return new DialogBusinessCardZjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_card_zj is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/dialog_chain_info_0".equals(tag)) {
          return new DialogChainInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chain_info is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/dialog_coin_pay_info_tip_0".equals(tag)) {
          return new DialogCoinPayInfoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_pay_info_tip is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/dialog_coin_pay_ment_0".equals(tag)) {
          return new DialogCoinPayMentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_pay_ment is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/dialog_company_target_0".equals(tag)) {
          return new DialogCompanyTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_company_target is invalid. Received: " + tag);
      }
      // Each tag literal is the layout name placed between the prefix "layout/" and the suffix
      // "_0". For 340 that gives "layout/dialog_confirm_order_wjb_detail_0", while the exception
      // text uses the bare name. A tag with a different prefix or suffix around the same name is
      // therefore rejected.
      case  340: {
        if ("layout/dialog_confirm_order_wjb_detail_0".equals(tag)) {
          return new DialogConfirmOrderWjbDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_order_wjb_detail is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/dialog_customer_update_0".equals(tag)) {
          return new DialogCustomerUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_update is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/dialog_day_performance_sales_0".equals(tag)) {
          return new DialogDayPerformanceSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_performance_sales is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/dialog_full_discount_bottom_0".equals(tag)) {
          return new DialogFullDiscountBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_discount_bottom is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/dialog_gallery_select_view_0".equals(tag)) {
          return new DialogGallerySelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gallery_select_view is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/dialog_home_page_0".equals(tag)) {
          return new DialogHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_page is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/dialog_info_completion_apply_view_0".equals(tag)) {
          return new DialogInfoCompletionApplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_completion_apply_view is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/dialog_info_completion_view_0".equals(tag)) {
          return new DialogInfoCompletionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_completion_view is invalid. Received: " + tag);
      }
      // dialog_inventory at 348 and dialog_arrange_inventory at 324 share a word but not a tag.
      // The check compares the whole string, so a tag that merely contains the expected name never
      // matches.
      case  348: {
        if ("layout/dialog_inventory_0".equals(tag)) {
          return new DialogInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inventory is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/dialog_live_image_0".equals(tag)) {
          return new DialogLiveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_image is invalid. Received: " + tag);
      }
      // 350 is the highest id handled here. An id above it, such as 351, matches no case and goes
      // straight to the null return below without any tag check.
      case  350: {
        if ("layout/dialog_logout_tip_0".equals(tag)) {
          return new DialogLogoutTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_tip is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases. The null tells the caller that this
    // method has no binding for that id, so the caller must treat it as "not found" and not
    // dereference it. The tag is not inspected on this path, so even a valid tag paired with an
    // out-of-range id yields null.
    return null;
  }

}

/*
 * Resolves a layout id and the tag found on that layout's root view into a new binding object for
 * the androidx data binding library, covering ids 451 through 500. DataBinderMapperImpl extends
 * DataBinderMapper and holds no fields, so every call works only from its arguments and shares no
 * state. In internalGetViewDataBinding9 the id picks one case of a switch. That case compares the
 * tag with one exact expected string, then either constructs the matching binding class from the
 * given component and view or throws IllegalArgumentException. An id with no case gives a null
 * result, which the caller can tell apart from a bad tag.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.FragmentNewBusinessManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentNewHeroRankingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentOrderDataBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerVisitInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerVisitInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentPresaleShopCarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentRankingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentRankingContentBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSaleTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateRootBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentShowAuthorizationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSignAnkeProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeApprovalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeCheckBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeCostBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeSuccessBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBusinessWorkBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallExamContentBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallGuideActiveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceCompletedBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoicePendingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallNewTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallOfflineActiveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerDataBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerScreenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrApplyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrApplyEditBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalEditBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalResultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskCustomerHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskNewHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskNormalHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallWorkAchievementTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallWorkTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentStudyHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSubordinatesBbdInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentSubordinatesVisitTargetBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentTabClassifyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentTransactionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentTrialShopCarBindingImpl;

/**
 * Keeps no fields and no cache, so two calls with the same id and view build two separate binding
 * objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 451..500 to their binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The switch is on layoutId alone; the tag never chooses a case and only confirms it. Every
    // case body ends in return or throw, so no case falls through into the next. Example: layoutId
    // 453 with tag "layout/fragment_order_data_0" returns a FragmentOrderDataBindingImpl. The same
    // 453 with "layout/fragment_ranking_0" throws, even though that tag belongs to case 458. Java
    // rejects duplicate case labels at compile time, so a new id must not reuse any of 451..500.
    switch(layoutId) {
                // The literal is the receiver of equals, so a null tag just yields false and
                // reaches the throw instead of raising NullPointerException. A tag that is not a
                // String fails too, even if its text matches, because String.equals returns true
                // only for a String argument with the same characters.
                case  451: {
                  if ("layout/fragment_new_business_manager_0".equals(tag)) {
                    // The binding is built only after the tag check passes, so on a mismatch no
                    // constructor runs. The component and view are passed to the constructor
                    // unchanged, and this method adds no null check on either.
                    return new FragmentNewBusinessManagerBindingImpl(component, view);
                  }
                  // The message names the layout as it appears in the tag, without the "layout/"
                  // prefix and the "_0" suffix, then appends the received tag by string
                  // concatenation, so a null tag reads "Received: null". Example: case 451 given
                  // "layout/fragment_order_data_0" throws "The tag for
                  // fragment_new_business_manager is invalid. Received:
                  // layout/fragment_order_data_0".
                  throw new IllegalArgumentException("The tag for fragment_new_business_manager is invalid. Received: " + tag);
                }
                case  452: {
                  // The match is exact, not by substring. The tag "layout/fragment_ranking_0" from
                  // case 458 does not satisfy this case, although both names contain ranking.
                  if ("layout/fragment_new_hero_ranking_0".equals(tag)) {
                    return new FragmentNewHeroRankingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_new_hero_ranking is invalid. Received: " + tag);
                }
                case  453: {
                  if ("layout/fragment_order_data_0".equals(tag)) {
                    return new FragmentOrderDataBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_order_data is invalid. Received: " + tag);
                }
                case  454: {
                  // The tag "layout/fragment_small_partner_info_0" from case 483 does not satisfy
                  // this case. The two layouts share partner_info in their names, yet each needs
                  // its own id and its own exact tag.
                  if ("layout/fragment_partner_info_progress_0".equals(tag)) {
                    return new FragmentPartnerInfoProgressBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_partner_info_progress is invalid. Received: " + tag);
                }
                case  455: {
                  if ("layout/fragment_partner_visit_info_0".equals(tag)) {
                    return new FragmentPartnerVisitInfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_partner_visit_info is invalid. Received: " + tag);
                }
                case  456: {
                  // Ids 455 and 456 share the prefix fragment_partner_visit_ and differ only after
                  // it. Each case tests one full string, so a tag from 456 passed with id 455
                  // throws rather than resolving to the inventory binding.
                  if ("layout/fragment_partner_visit_inventory_0".equals(tag)) {
                    return new FragmentPartnerVisitInventoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_partner_visit_inventory is invalid. Received: " + tag);
                }
                case  457: {
                  // Case 457 and case 500 both end in shop_car and are told apart first by the id,
                  // then by the full tag. Moving either layout to another id means changing the
                  // case label, the tag literal and the message together.
                  if ("layout/fragment_presale_shop_car_0".equals(tag)) {
                    return new FragmentPresaleShopCarBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_presale_shop_car is invalid. Received: " + tag);
                }
                case  458: {
                  // Example: id 459 with tag "layout/fragment_ranking_content_0" returns
                  // FragmentRankingContentBindingImpl. Id 458 with that same tag throws, because
                  // "layout/fragment_ranking_0" is compared as a whole string and is not used as a
                  // prefix.
                  if ("layout/fragment_ranking_0".equals(tag)) {
                    return new FragmentRankingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
                }
                case  459: {
                  if ("layout/fragment_ranking_content_0".equals(tag)) {
                    return new FragmentRankingContentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_ranking_content is invalid. Received: " + tag);
                }
                case  460: {
                  if ("layout/fragment_sale_task_0".equals(tag)) {
                    return new FragmentSaleTaskBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sale_task is invalid. Received: " + tag);
                }
                case  461: {
                  // Ids 461 to 464 form the sales estimate group, one id per layout, and each case
                  // accepts only its own tag. If the tags of two layouts in this group are
                  // swapped, both cases throw until their literals are swapped as well.
                  if ("layout/fragment_sales_estimate_0".equals(tag)) {
                    return new FragmentSalesEstimateBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sales_estimate is invalid. Received: " + tag);
                }
                case  462: {
                  if ("layout/fragment_sales_estimate_detail_0".equals(tag)) {
                    return new FragmentSalesEstimateDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sales_estimate_detail is invalid. Received: " + tag);
                }
                case  463: {
                  if ("layout/fragment_sales_estimate_list_0".equals(tag)) {
                    return new FragmentSalesEstimateListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sales_estimate_list is invalid. Received: " + tag);
                }
                case  464: {
                  if ("layout/fragment_sales_estimate_root_0".equals(tag)) {
                    return new FragmentSalesEstimateRootBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sales_estimate_root is invalid. Received: " + tag);
                }
                case  465: {
                  if ("layout/fragment_show_authorization_0".equals(tag)) {
                    return new FragmentShowAuthorizationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_show_authorization is invalid. Received: " + tag);
                }
                case  466: {
                  if ("layout/fragment_sign_anke_progress_0".equals(tag)) {
                    return new FragmentSignAnkeProgressBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sign_anke_progress is invalid. Received: " + tag);
                }
                case  467: {
                  // The base layout fragment_small_bar_code takes 467 and its five variants follow
                  // at 468 through 472. The base tag "layout/fragment_small_bar_code_0" matches
                  // only here, since equals compares full length and each variant tag carries an
                  // extra word before "_0".
                  if ("layout/fragment_small_bar_code_0".equals(tag)) {
                    return new FragmentSmallBarCodeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code is invalid. Received: " + tag);
                }
                case  468: {
                  if ("layout/fragment_small_bar_code_approval_0".equals(tag)) {
                    return new FragmentSmallBarCodeApprovalBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code_approval is invalid. Received: " + tag);
                }
                case  469: {
                  if ("layout/fragment_small_bar_code_check_0".equals(tag)) {
                    return new FragmentSmallBarCodeCheckBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code_check is invalid. Received: " + tag);
                }
                case  470: {
                  if ("layout/fragment_small_bar_code_cost_0".equals(tag)) {
                    return new FragmentSmallBarCodeCostBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code_cost is invalid. Received: " + tag);
                }
                case  471: {
                  if ("layout/fragment_small_bar_code_info_0".equals(tag)) {
                    return new FragmentSmallBarCodeInfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code_info is invalid. Received: " + tag);
                }
                case  472: {
                  if ("layout/fragment_small_bar_code_success_0".equals(tag)) {
                    return new FragmentSmallBarCodeSuccessBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_bar_code_success is invalid. Received: " + tag);
                }
                case  473: {
                  if ("layout/fragment_small_business_work_0".equals(tag)) {
                    return new FragmentSmallBusinessWorkBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_business_work is invalid. Received: " + tag);
                }
                case  474: {
                  if ("layout/fragment_small_exam_content_0".equals(tag)) {
                    return new FragmentSmallExamContentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_exam_content is invalid. Received: " + tag);
                }
                case  475: {
                  if ("layout/fragment_small_guide_active_0".equals(tag)) {
                    return new FragmentSmallGuideActiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_guide_active is invalid. Received: " + tag);
                }
                case  476: {
                  // Ids 476 to 479 cover the four invoice layouts. Each case constructs a fresh
                  // object on every call, so a caller that needs one shared binding for a view
                  // must keep the returned instance itself.
                  if ("layout/fragment_small_invoice_completed_0".equals(tag)) {
                    return new FragmentSmallInvoiceCompletedBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_invoice_completed is invalid. Received: " + tag);
                }
                case  477: {
                  if ("layout/fragment_small_invoice_history_0".equals(tag)) {
                    return new FragmentSmallInvoiceHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_invoice_history is invalid. Received: " + tag);
                }
                case  478: {
                  if ("layout/fragment_small_invoice_manager_0".equals(tag)) {
                    return new FragmentSmallInvoiceManagerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_invoice_manager is invalid. Received: " + tag);
                }
                case  479: {
                  if ("layout/fragment_small_invoice_pending_0".equals(tag)) {
                    return new FragmentSmallInvoicePendingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_invoice_pending is invalid. Received: " + tag);
                }
                case  480: {
                  if ("layout/fragment_small_new_task_0".equals(tag)) {
                    return new FragmentSmallNewTaskBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_new_task is invalid. Received: " + tag);
                }
                case  481: {
                  if ("layout/fragment_small_offline_active_0".equals(tag)) {
                    return new FragmentSmallOfflineActiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_offline_active is invalid. Received: " + tag);
                }
                case  482: {
                  if ("layout/fragment_small_partner_data_0".equals(tag)) {
                    return new FragmentSmallPartnerDataBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_partner_data is invalid. Received: " + tag);
                }
                case  483: {
                  if ("layout/fragment_small_partner_info_0".equals(tag)) {
                    return new FragmentSmallPartnerInfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_partner_info is invalid. Received: " + tag);
                }
                case  484: {
                  if ("layout/fragment_small_partner_screen_0".equals(tag)) {
                    return new FragmentSmallPartnerScreenBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_partner_screen is invalid. Received: " + tag);
                }
                case  485: {
                  // Cases 485 to 489 pair each pr layout with its edit or result variant. In each
                  // case the binding class name, the tag literal and the name in the message are
                  // three copies of one layout name. If the tag literal stops agreeing with the
                  // tag actually set on the view, a valid view makes this case throw.
                  if ("layout/fragment_small_pr_apply_0".equals(tag)) {
                    return new FragmentSmallPrApplyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_pr_apply is invalid. Received: " + tag);
                }
                case  486: {
                  if ("layout/fragment_small_pr_apply_edit_0".equals(tag)) {
                    return new FragmentSmallPrApplyEditBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_pr_apply_edit is invalid. Received: " + tag);
                }
                case  487: {
                  if ("layout/fragment_small_pr_withdrawal_0".equals(tag)) {
                    return new FragmentSmallPrWithdrawalBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_pr_withdrawal is invalid. Received: " + tag);
                }
                case  488: {
                  if ("layout/fragment_small_pr_withdrawal_edit_0".equals(tag)) {
                    return new FragmentSmallPrWithdrawalEditBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_pr_withdrawal_edit is invalid. Received: " + tag);
                }
                case  489: {
                  if ("layout/fragment_small_pr_withdrawal_result_0".equals(tag)) {
                    return new FragmentSmallPrWithdrawalResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_pr_withdrawal_result is invalid. Received: " + tag);
                }
                case  490: {
                  if ("layout/fragment_small_task_customer_history_0".equals(tag)) {
                    return new FragmentSmallTaskCustomerHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_task_customer_history is invalid. Received: " + tag);
                }
                case  491: {
                  // Trace for id 491: the switch jumps straight to this label and evaluates the
                  // equals check once. On true it returns a FragmentSmallTaskNewHistoryBindingImpl
                  // immediately, so no later case and no final null return is reached.
                  if ("layout/fragment_small_task_new_history_0".equals(tag)) {
                    return new FragmentSmallTaskNewHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_task_new_history is invalid. Received: " + tag);
                }
                case  492: {
                  if ("layout/fragment_small_task_normal_history_0".equals(tag)) {
                    return new FragmentSmallTaskNormalHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_task_normal_history is invalid. Received: " + tag);
                }
                case  493: {
                  if ("layout/fragment_small_work_achievement_task_0".equals(tag)) {
                    return new FragmentSmallWorkAchievementTaskBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_work_achievement_task is invalid. Received: " + tag);
                }
                case  494: {
                  // Ids 493 and 494 both begin with fragment_small_work_ and end in _task. The
                  // achievement tag differs by a middle word, so exact comparison keeps each view
                  // tied to its own binding class.
                  if ("layout/fragment_small_work_task_0".equals(tag)) {
                    return new FragmentSmallWorkTaskBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_small_work_task is invalid. Received: " + tag);
                }
                case  495: {
                  if ("layout/fragment_study_history_0".equals(tag)) {
                    return new FragmentStudyHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_study_history is invalid. Received: " + tag);
                }
                case  496: {
                  if ("layout/fragment_subordinates_bbd_info_0".equals(tag)) {
                    return new FragmentSubordinatesBbdInfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_subordinates_bbd_info is invalid. Received: " + tag);
                }
                case  497: {
                  if ("layout/fragment_subordinates_visit_target_0".equals(tag)) {
                    return new FragmentSubordinatesVisitTargetBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_subordinates_visit_target is invalid. Received: " + tag);
                }
                case  498: {
                  // The cases are listed in ascending id order, but Java does not depend on that
                  // order. A new case placed out of sequence still dispatches correctly.
                  if ("layout/fragment_tab_classify_0".equals(tag)) {
                    return new FragmentTabClassifyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_tab_classify is invalid. Received: " + tag);
                }
                case  499: {
                  if ("layout/fragment_transaction_0".equals(tag)) {
                    return new FragmentTransactionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
                }
                case  500: {
                  // This is the highest label in the switch. Any id above 500, below 451, or
                  // otherwise unmatched skips every case and reaches the null return after the
                  // switch.
                  if ("layout/fragment_trial_shop_car_0".equals(tag)) {
                    return new FragmentTrialShopCarBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_trial_shop_car is invalid. Received: " + tag);
                }
    }
    // Null here, not an exception, marks an id this method does not handle, which is how the
    // caller tells an unknown id apart from a known id with a wrong tag. Example: layoutId 501
    // returns null here without the tag being examined, even when the tag is
    // "layout/fragment_trial_shop_car_0".
    return null;
  }

}

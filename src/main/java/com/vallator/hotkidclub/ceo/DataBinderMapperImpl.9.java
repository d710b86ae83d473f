/*
 * Turns a numeric layout id and the tag carried by an inflated root view into a newly constructed
 * generated binding object for one of fifty dialog and floating-window layouts. The class extends
 * the androidx data binding DataBinderMapper, and its private helper is a switch over ids 351
 * through 400. In every case, the helper checks the view's tag against one exact expected string
 * before it builds the binding. A tag mismatch is a hard error and throws, while an id outside the
 * band is not an error and yields null, so the two outcomes tell a caller different things.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.DialogMarkerAddressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogMarketableQuantityBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogMsgNotifyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogMultipleInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogOfflineEndInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogOfflineItemInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogOfflineStartInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogOpenSecurePayBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogOpinionDetailNodeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPartnerUpdateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPayMentBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPaymentPasswordBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPreFullReduceDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPreShopCarLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogPresaleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogProductDateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogProgressLoadingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogQuestionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogQuestionnaireLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogReSendInvoiceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogRejectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogResignationNoticeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogShareAppBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogShippingInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallFiscalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPartnerReasonBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPayBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPrAccountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectAllBottomBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectCommonBottomBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectCommonCenterBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallStudyMedalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSmallTryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogStoreLocationBottomBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogSuperiorRatingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogTaskCentreBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogTaskVdRuleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogTerminalInputViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogTrialShopCarWjbBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogTryempOrderTipBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogUpdateVersionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogUploadPhotoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogUserAgreementBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogWantCoinTransferBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogWelcomeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogWorkEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogWorkPerformanceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.DialogWorkTryEmpTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FloatingAiWindowViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FloatingVisitWindowViewBindingImpl;

/**
 * Declares no fields and no constructor, so an instance carries no state of its own. Every lookup
 * depends only on the arguments passed in, and the result for a given id and tag is the same
 * whatever order calls arrive in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * For layout ids 351 to 400, checks the layout tag and returns the matching
     * generated binding implementation, or null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
        // The switch has no default branch, so an id below 351 or above 400 skips every case and
        // reaches the final return of null. Each case block ends in either a return or a throw, so
        // no case can fall through into the next one and no break statements are needed.
        switch (internalId) {
            // Case ids run consecutively from 351 to 400 with one layout per id. Each id therefore
            // maps to exactly one expected tag and one binding class, and keeping those three in
            // step is the rule any edit to a case must preserve.
            case 351: {
                // The comparison is written as literal.equals(tag), so a null tag gives false
                // instead of a NullPointerException and ends in the throw below, whose message
                // then reads Received: null. Because String.equals accepts only another String, a
                // tag object of some other type fails even if its toString text matches.
                if ("layout/dialog_marker_address_0".equals(tag)) {
                    // A new binding is built on each successful call and nothing is cached here.
                    // Two calls with the same view therefore produce two distinct binding objects,
                    // both constructed from that view and the given component.
                    return new DialogMarkerAddressBindingImpl(component, view);
                }
                // The message names the layout and appends the received tag by string
                // concatenation, which prints null or the tag's toString value. Throwing instead
                // of returning null means a view whose tag disagrees with its id is reported, not
                // mistaken for an id this method does not handle.
                throw new IllegalArgumentException("The tag for dialog_marker_address is invalid. Received: " + tag);
            }
            case 352: {
                // The match is on the whole string, case included, so a tag such as
                // layout/dialog_marketable_quantity without the trailing _0, or one spelled with a
                // capital letter, is rejected and throws.
                if ("layout/dialog_marketable_quantity_0".equals(tag)) {
                    return new DialogMarketableQuantityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_marketable_quantity is invalid. Received: " + tag);
            }
            case 353: {
                if ("layout/dialog_msg_notify_0".equals(tag)) {
                    return new DialogMsgNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_msg_notify is invalid. Received: " + tag);
            }
            case 354: {
                if ("layout/dialog_multiple_inventory_0".equals(tag)) {
                    return new DialogMultipleInventoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_multiple_inventory is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/dialog_offline_end_inventory_0".equals(tag)) {
                    return new DialogOfflineEndInventoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_offline_end_inventory is invalid. Received: " + tag);
            }
            case 356: {
                // Exact equality rather than a prefix or substring test keeps neighbouring names
                // apart. The tag for dialog_offline_item_inventory cannot satisfy case 355 or 357,
                // even though all three names share the dialog_offline_ start.
                if ("layout/dialog_offline_item_inventory_0".equals(tag)) {
                    return new DialogOfflineItemInventoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_offline_item_inventory is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/dialog_offline_start_inventory_0".equals(tag)) {
                    return new DialogOfflineStartInventoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_offline_start_inventory is invalid. Received: " + tag);
            }
            case 358: {
                // Every binding constructor in this method takes the same two arguments, the
                // component and the view, in that order. The method passes them on unchanged and
                // does no work on the view itself before construction.
                if ("layout/dialog_open_secure_pay_0".equals(tag)) {
                    return new DialogOpenSecurePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_secure_pay is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/dialog_opinion_detail_node_0".equals(tag)) {
                    return new DialogOpinionDetailNodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_opinion_detail_node is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/dialog_partner_update_0".equals(tag)) {
                    return new DialogPartnerUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_partner_update is invalid. Received: " + tag);
            }
            // Worked example: internalId 361 with tag layout/dialog_pay_ment_0 returns a
            // DialogPayMentBindingImpl. The same id with layout/dialog_payment_password_0 throws,
            // even though that string is the valid tag for 362, because the id picks the case and
            // the tag only confirms it; a tag never redirects the call to another case.
            case 361: {
                if ("layout/dialog_pay_ment_0".equals(tag)) {
                    return new DialogPayMentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_ment is invalid. Received: " + tag);
            }
            case 362: {
                // This string differs from the one in case 361 only by the underscore in pay_ment
                // and the extra _password part. Since the check is character for character, the
                // two tags can never be confused with each other.
                if ("layout/dialog_payment_password_0".equals(tag)) {
                    return new DialogPaymentPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_password is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/dialog_pre_full_reduce_detail_0".equals(tag)) {
                    return new DialogPreFullReduceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pre_full_reduce_detail is invalid. Received: " + tag);
            }
            case 364: {
                // The layout/ prefix and the name ending in _layout_0 both belong to the one
                // expected string. The word layout appearing twice needs no special handling,
                // because the comparison treats the tag as opaque text.
                if ("layout/dialog_pre_shop_car_layout_0".equals(tag)) {
                    return new DialogPreShopCarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pre_shop_car_layout is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/dialog_presale_0".equals(tag)) {
                    return new DialogPresaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_presale is invalid. Received: " + tag);
            }
            case 366: {
                if ("layout/dialog_product_date_0".equals(tag)) {
                    return new DialogProductDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_date is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/dialog_progress_loading_0".equals(tag)) {
                    return new DialogProgressLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress_loading is invalid. Received: " + tag);
            }
            case 368: {
                // dialog_question is a prefix of dialog_questionnaire_layout in case 369, but
                // equals never matches on a prefix. A view tagged for 369 but passed with id 368
                // therefore throws here instead of producing a DialogQuestionBindingImpl.
                if ("layout/dialog_question_0".equals(tag)) {
                    return new DialogQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/dialog_questionnaire_layout_0".equals(tag)) {
                    return new DialogQuestionnaireLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_questionnaire_layout is invalid. Received: " + tag);
            }
            case 370: {
                if ("layout/dialog_re_send_invoice_0".equals(tag)) {
                    return new DialogReSendInvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_re_send_invoice is invalid. Received: " + tag);
            }
            case 371: {
                // Because the switch resolves the id first, the tag cannot steer a call to a
                // different binding. A reject-dialog tag arriving with id 372 still lands in case
                // 372 and fails there.
                if ("layout/dialog_reject_0".equals(tag)) {
                    return new DialogRejectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reject is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/dialog_resignation_notice_0".equals(tag)) {
                    return new DialogResignationNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_resignation_notice is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/dialog_share_app_0".equals(tag)) {
                    return new DialogShareAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
            }
            case 374: {
                if ("layout/dialog_shipping_inventory_0".equals(tag)) {
                    return new DialogShippingInventoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shipping_inventory is invalid. Received: " + tag);
            }
            case 375: {
                // Cases 375 through 383 form a run of dialog_small_ layouts. The shared start of
                // their names plays no part in matching, and each case still requires its own full
                // tag.
                if ("layout/dialog_small_fiscal_0".equals(tag)) {
                    return new DialogSmallFiscalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_fiscal is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/dialog_small_partner_reason_0".equals(tag)) {
                    return new DialogSmallPartnerReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_partner_reason is invalid. Received: " + tag);
            }
            case 377: {
                if ("layout/dialog_small_pay_0".equals(tag)) {
                    return new DialogSmallPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_pay is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/dialog_small_pr_account_0".equals(tag)) {
                    return new DialogSmallPrAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_pr_account is invalid. Received: " + tag);
            }
            case 379: {
                if ("layout/dialog_small_select_all_bottom_0".equals(tag)) {
                    return new DialogSmallSelectAllBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_select_all_bottom is invalid. Received: " + tag);
            }
            case 380: {
                if ("layout/dialog_small_select_common_bottom_0".equals(tag)) {
                    return new DialogSmallSelectCommonBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_select_common_bottom is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/dialog_small_select_common_center_0".equals(tag)) {
                    return new DialogSmallSelectCommonCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_select_common_center is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/dialog_small_study_medal_0".equals(tag)) {
                    return new DialogSmallStudyMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_study_medal is invalid. Received: " + tag);
            }
            case 383: {
                if ("layout/dialog_small_try_0".equals(tag)) {
                    return new DialogSmallTryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_small_try is invalid. Received: " + tag);
            }
            case 384: {
                if ("layout/dialog_store_location_bottom_0".equals(tag)) {
                    return new DialogStoreLocationBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_store_location_bottom is invalid. Received: " + tag);
            }
            case 385: {
                if ("layout/dialog_superior_rating_0".equals(tag)) {
                    return new DialogSuperiorRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_superior_rating is invalid. Received: " + tag);
            }
            case 386: {
                if ("layout/dialog_task_centre_0".equals(tag)) {
                    return new DialogTaskCentreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_task_centre is invalid. Received: " + tag);
            }
            case 387: {
                if ("layout/dialog_task_vd_rule_0".equals(tag)) {
                    return new DialogTaskVdRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_task_vd_rule is invalid. Received: " + tag);
            }
            case 388: {
                if ("layout/dialog_terminal_input_view_0".equals(tag)) {
                    return new DialogTerminalInputViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_terminal_input_view is invalid. Received: " + tag);
            }
            case 389: {
                // The name dialog_trial_shop_car_wjb appears verbatim in both the tag literal and
                // the error text. A rename of the layout means updating the literal, the message
                // and, if it changes, the binding class together, or every view of that layout
                // will be rejected.
                if ("layout/dialog_trial_shop_car_wjb_0".equals(tag)) {
                    return new DialogTrialShopCarWjbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trial_shop_car_wjb is invalid. Received: " + tag);
            }
            case 390: {
                if ("layout/dialog_tryemp_order_tip_0".equals(tag)) {
                    return new DialogTryempOrderTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tryemp_order_tip is invalid. Received: " + tag);
            }
            case 391: {
                if ("layout/dialog_update_version_0".equals(tag)) {
                    return new DialogUpdateVersionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
            }
            case 392: {
                if ("layout/dialog_upload_photo_0".equals(tag)) {
                    return new DialogUploadPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upload_photo is invalid. Received: " + tag);
            }
            case 393: {
                if ("layout/dialog_user_agreement_0".equals(tag)) {
                    return new DialogUserAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
            }
            case 394: {
                if ("layout/dialog_want_coin_transfer_0".equals(tag)) {
                    return new DialogWantCoinTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_want_coin_transfer is invalid. Received: " + tag);
            }
            case 395: {
                // The error message is built only on the failing path. A matching call therefore
                // costs one string comparison and one constructor call, with no allocation for the
                // message.
                if ("layout/dialog_welcome_0".equals(tag)) {
                    return new DialogWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
            }
            case 396: {
                if ("layout/dialog_work_evaluate_0".equals(tag)) {
                    return new DialogWorkEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_work_evaluate is invalid. Received: " + tag);
            }
            case 397: {
                if ("layout/dialog_work_performance_0".equals(tag)) {
                    return new DialogWorkPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_work_performance is invalid. Received: " + tag);
            }
            case 398: {
                if ("layout/dialog_work_try_emp_task_0".equals(tag)) {
                    return new DialogWorkTryEmpTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_work_try_emp_task is invalid. Received: " + tag);
            }
            case 399: {
                // The last two ids cover floating_ layouts rather than dialog_ ones. The method
                // applies the same tag check to them, since nothing in it depends on the first
                // word of the name.
                if ("layout/floating_ai_window_view_0".equals(tag)) {
                    return new FloatingAiWindowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floating_ai_window_view is invalid. Received: " + tag);
            }
            case 400: {
                // Case 400 is the top of the handled band. Id 401 has no case and goes to the null
                // return below rather than throwing.
                if ("layout/floating_visit_window_view_0".equals(tag)) {
                    return new FloatingVisitWindowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floating_visit_window_view is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matched no case, for example 350 or 401, because every case
        // either returns or throws. A null result therefore means the id lies outside this band,
        // and it never signals a bad tag, since a bad tag throws and never gets here.
        return null;
    }

}

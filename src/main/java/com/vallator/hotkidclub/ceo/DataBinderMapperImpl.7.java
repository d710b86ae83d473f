/*
 * Turns a root view and an integer layout number into the matching generated data binding object,
 * so a typed binding can be attached to a view inflated from one of the app's layouts. The single
 * method shown switches on the number and compares the view's tag against the one tag string tied
 * to that number. Only when the two agree does it construct that layout's binding implementation.
 * No fields or shared state exist here, so each call stands alone. A call either returns a fresh
 * binding, throws on a tag that does not match the number, or falls through the switch to null.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ActivitySuperiorRatingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemAccountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemMsgBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemSettingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalCloseAuditBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalCloseListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackRecordListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackResultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackResultSuccessBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTransferConfirmedBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityTransparentWebViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityUpdateChainSystemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityVisitManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinAmountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransferHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransferSelectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWithdrawDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWithdrawInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWorkCustomerItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityWorkSubsidyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.AdapterCustomerVisitStoreCoverBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CardExampleDialogLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonToolbarHeadViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonTopOrderDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentArrangeCargoTakePhotoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentBusinessDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentChainPartnerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentClassifyScreenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentCompanyDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentCompetitorsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentCooperationIntentionBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentCooperationOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentDayAttendBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentDistributorsItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentEnterpriseAccountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentImageAdapterBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentInStoreItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentManagerEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentMeCustomerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentMeEarningsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentMeNewEarningsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ComponentMeSaleBindingImpl;

/**
 * Data binder mapper. internalGetViewDataBinding5 maps layout IDs in the
 * 251 to 300 range to their generated binding implementations, validating
 * each layout tag and returning null for unknown IDs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Declares the shared ViewDataBinding base type as its return type, so callers get a binding for
   * any of these layouts through one signature; the concrete class depends solely on
   * localizedLayoutId. bindingComponent and view are passed unchanged to whichever constructor is
   * chosen, while tag is read only for the comparison and the error message. Being private and
   * final, it can be reached only from inside this class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case is its own braced block that ends in either return or throw, so control never
    // falls through from one number into the next. A new case must keep that shape, or the
    // following case's comparison would run against the wrong expected tag.
    switch (localizedLayoutId) {
          case  251: {
            // The literal sits on the left of equals, so a null tag raises no
            // NullPointerException: equals returns false, and the code moves on to the throw,
            // whose message then ends in "Received: null". A tag that is not a String also fails
            // here, because String.equals matches only another String with the same characters.
            if ("layout/activity_superior_rating_0".equals(tag)) {
              return new ActivitySuperiorRatingBindingImpl(bindingComponent, view);
            }
            // Reaching this line means the number selected activity_superior_rating but the view
            // carries some other tag. Construction is refused rather than building this binding
            // over a view that does not carry this layout's tag. The message embeds the received
            // tag through string concatenation, which uses its toString.
            throw new IllegalArgumentException("The tag for activity_superior_rating is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/activity_system_account_0".equals(tag)) {
              return new ActivitySystemAccountBindingImpl(bindingComponent, view);
            }
            // The message names only the layout, not the exact expected string, so when
            // diagnosing, compare the received value with the literal in the if just above.
            throw new IllegalArgumentException("The tag for activity_system_account is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/activity_system_msg_0".equals(tag)) {
              return new ActivitySystemMsgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/activity_system_setting_0".equals(tag)) {
              return new ActivitySystemSettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/activity_terminal_close_audit_0".equals(tag)) {
              return new ActivityTerminalCloseAuditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_close_audit is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/activity_terminal_close_list_0".equals(tag)) {
              return new ActivityTerminalCloseListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_close_list is invalid. Received: " + tag);
          }
          // Every case accepts exactly one tag string, ending in _0. Any other spelling of the
          // same layout's tag, even one differing only in that suffix, is rejected by the throw
          // below.
          case  257: {
            if ("layout/activity_terminal_order_details_0".equals(tag)) {
              return new ActivityTerminalOrderDetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_order_details is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/activity_terminal_order_input_0".equals(tag)) {
              return new ActivityTerminalOrderInputBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_order_input is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/activity_terminal_order_list_0".equals(tag)) {
              return new ActivityTerminalOrderListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_order_list is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/activity_terminal_order_manager_0".equals(tag)) {
              return new ActivityTerminalOrderManagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_terminal_order_manager is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/activity_track_record_list_0".equals(tag)) {
              return new ActivityTrackRecordListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_track_record_list is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/activity_track_result_0".equals(tag)) {
              return new ActivityTrackResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_track_result is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/activity_track_result_success_0".equals(tag)) {
              return new ActivityTrackResultSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_track_result_success is invalid. Received: " + tag);
          }
          // activity_transfer_confirmed and activity_transparent_web_view, at 264 and 265, sit
          // next to each other only because of how their names sort. Nothing in the code links the
          // two layouts.
          case  264: {
            if ("layout/activity_transfer_confirmed_0".equals(tag)) {
              return new ActivityTransferConfirmedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_confirmed is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/activity_transparent_web_view_0".equals(tag)) {
              return new ActivityTransparentWebViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_transparent_web_view is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/activity_update_chain_system_0".equals(tag)) {
              return new ActivityUpdateChainSystemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_chain_system is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/activity_visit_manager_0".equals(tag)) {
              return new ActivityVisitManagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_visit_manager is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/activity_want_coin_amount_0".equals(tag)) {
              return new ActivityWantCoinAmountBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_want_coin_amount is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/activity_want_coin_list_0".equals(tag)) {
              return new ActivityWantCoinListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_want_coin_list is invalid. Received: " + tag);
          }
          // Worked pairing: a call with 270 and tag "layout/activity_want_coin_transfer_history_0"
          // returns a new ActivityWantCoinTransferHistoryBindingImpl. The same number with
          // "layout/activity_want_coin_transfer_select_0" throws, even though that tag is valid
          // for 271.
          case  270: {
            if ("layout/activity_want_coin_transfer_history_0".equals(tag)) {
              return new ActivityWantCoinTransferHistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_want_coin_transfer_history is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/activity_want_coin_transfer_select_0".equals(tag)) {
              return new ActivityWantCoinTransferSelectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_want_coin_transfer_select is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/activity_withdraw_details_0".equals(tag)) {
              return new ActivityWithdrawDetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw_details is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/activity_withdraw_input_0".equals(tag)) {
              return new ActivityWithdrawInputBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw_input is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/activity_work_customer_item_0".equals(tag)) {
              return new ActivityWorkCustomerItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_customer_item is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/activity_work_subsidy_0".equals(tag)) {
              return new ActivityWorkSubsidyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_subsidy is invalid. Received: " + tag);
          }
          // The layouts shift here from the activity_ prefix to adapter_, card_, common_ and
          // component_. From 251 onward the numbers follow the alphabetical order of the layout
          // names rather than any grouping by screen.
          case  276: {
            if ("layout/adapter_customer_visit_store_cover_0".equals(tag)) {
              return new AdapterCustomerVisitStoreCoverBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for adapter_customer_visit_store_cover is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/card_example_dialog_layout_0".equals(tag)) {
              return new CardExampleDialogLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_example_dialog_layout is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/common_head_view_0".equals(tag)) {
              // Unlike most cases, this constructor takes an array of views, so the single root
              // view is wrapped in a new one-element array. This only compiles if the binding
              // class offers that constructor. Changing the form here, or in any other case, must
              // match the constructor the binding class actually declares.
              return new CommonHeadViewBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for common_head_view is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/common_head_view_white_0".equals(tag)) {
              // common_head_view_white uses the single-view constructor, even though
              // common_head_view just above uses the array form. The form is chosen per layout and
              // cannot be inferred from a neighbouring case or a similar name.
              return new CommonHeadViewWhiteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for common_head_view_white is invalid. Received: " + tag);
          }
          case  280: {
            if ("layout/common_toolbar_head_view_0".equals(tag)) {
              // Array form again: common_toolbar_head_view's binding is built from a one-element
              // array holding the root view, as with 278.
              return new CommonToolbarHeadViewBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for common_toolbar_head_view is invalid. Received: " + tag);
          }
          case  281: {
            if ("layout/common_top_order_detail_0".equals(tag)) {
              // common_top_order_detail also wraps the root view in a one-element array. The tag
              // is still checked against the single passed view before wrapping.
              return new CommonTopOrderDetailBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for common_top_order_detail is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/common_update_txt_photo_0".equals(tag)) {
              // common_update_txt_photo is the last of the four array-form cases in this range:
              // 278, 280, 281 and 282. Every other case passes the view directly.
              return new CommonUpdateTxtPhotoBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for common_update_txt_photo is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/component_arrange_cargo_take_photo_0".equals(tag)) {
              return new ComponentArrangeCargoTakePhotoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_arrange_cargo_take_photo is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/component_business_detail_0".equals(tag)) {
              return new ComponentBusinessDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_business_detail is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/component_chain_partner_0".equals(tag)) {
              return new ComponentChainPartnerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_chain_partner is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/component_classify_screen_0".equals(tag)) {
              return new ComponentClassifyScreenBindingImpl(bindingComponent, view);
            }
            // From here to the end, the component_ layouts all use the plain single-view
            // constructor.
            throw new IllegalArgumentException("The tag for component_classify_screen is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/component_company_detail_0".equals(tag)) {
              return new ComponentCompanyDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_company_detail is invalid. Received: " + tag);
          }
          // Each successful return builds a new binding instance, so two calls with the same
          // number and tag yield two distinct objects; nothing is cached between calls.
          case  288: {
            if ("layout/component_competitors_0".equals(tag)) {
              return new ComponentCompetitorsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_competitors is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/component_cooperation_intention_0".equals(tag)) {
              return new ComponentCooperationIntentionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_cooperation_intention is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/component_cooperation_order_0".equals(tag)) {
              return new ComponentCooperationOrderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_cooperation_order is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/component_day_attend_0".equals(tag)) {
              return new ComponentDayAttendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_day_attend is invalid. Received: " + tag);
          }
          case  292: {
            if ("layout/component_distributors_item_0".equals(tag)) {
              return new ComponentDistributorsItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_distributors_item is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/component_enterprise_account_0".equals(tag)) {
              return new ComponentEnterpriseAccountBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_enterprise_account is invalid. Received: " + tag);
          }
          // Worked pairing: 294 with "layout/component_image_adapter_0" returns a
          // ComponentImageAdapterBindingImpl. The same number with null as the tag fails the
          // equals check and throws "The tag for component_image_adapter is invalid. Received:
          // null".
          case  294: {
            if ("layout/component_image_adapter_0".equals(tag)) {
              return new ComponentImageAdapterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_image_adapter is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/component_in_store_item_0".equals(tag)) {
              return new ComponentInStoreItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_in_store_item is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/component_manager_evaluate_0".equals(tag)) {
              return new ComponentManagerEvaluateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_manager_evaluate is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/component_me_customer_0".equals(tag)) {
              return new ComponentMeCustomerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_me_customer is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/component_me_earnings_0".equals(tag)) {
              return new ComponentMeEarningsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_me_earnings is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/component_me_new_earnings_0".equals(tag)) {
              return new ComponentMeNewEarningsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component_me_new_earnings is invalid. Received: " + tag);
          }
          // Last case in the switch. The check, the construction and the message are repeated in
          // full for each layout. Renaming or renumbering a layout therefore means editing the
          // case number, the tag literal, the class name and the message text together.
          case  300: {
            if ("layout/component_me_sale_0".equals(tag)) {
              return new ComponentMeSaleBindingImpl(bindingComponent, view);
            }
            // As in every case, the throw is the only path out once the tag comparison fails. No
            // partially built binding escapes, because the constructor above runs only after a
            // successful match.
            throw new IllegalArgumentException("The tag for component_me_sale is invalid. Received: " + tag);
          }
    }
    // Reached only when no case matched, since every case body returns or throws. A null here
    // separates an unhandled number from a known number with a wrong tag, which throws instead.
    return null;
  }

  
}

/*
 * Turns a layout id and the tag on a layout's root view into a data binding object for one of
 * fifty fragment layouts, ids 401 through 450. A single private method switches on the id,
 * compares the tag with the one string that id expects, and then either constructs the matching
 * binding class or throws. An id outside that range falls out of the switch and yields null, so a
 * null result and an exception mean different things: an unknown id versus a known id whose tag
 * does not match. The method keeps no state, so the order of calls does not matter.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountAuditProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountDescProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountEditorProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountPersonAuditProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountSuccessProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationFirstBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationSecondBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationThirdBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeActivityBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeActivityDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeScreenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentAuditsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentBankCardAuthenticationAnkeProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentBankCardAuthenticationProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentBookingManagerH5BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentBusinessManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCalendarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCertificationAnkeProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCertificationInstructionProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCompanyInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentContractSignProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerBaseInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerDetailInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerDistributionInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerScreenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerSortBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerOperatesStateProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerVisitInventoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentDistributionInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentDrinkvisitTargetBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentEvalPendingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentExamHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentExamsAreaBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentGuideContainerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentHarvesAddressInfoProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroChiefBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroHallBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroRankingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentHomeCollegeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoAuditProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoEditProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoSuccessProgressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentInventoryTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentLearSpaceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentMeStudyRecordBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.FragmentMyArrangeBindingImpl;

/**
 * Maps layout ids to the binding class for each fragment layout, checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The component, view and tag are only read, and component and view go unchanged into the chosen
   * binding constructor. The result comes from two checks in a row: the switch picks the single
   * case for internalId, and that case's string comparison decides whether to build a binding or
   * throw. A matched id therefore never gives null. Since nothing is cached here, each successful
   * call creates a new binding object, even for the same view.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
        // Only the fifty ids 401 to 450 have a case, one per layout, with no gaps or repeats. Any
        // other int, such as 0, a negative number or 451, matches no case and reaches the return
        // null at the end. The ids go up in the same order as the layout names sort
        // alphabetically, from fragment_account_audit_progress at 401 to fragment_my_arrange at
        // 450.
        switch(internalId) {
          // Every case block ends in either a return or a throw, so control never falls through
          // into the next case. That is why no case needs a break.
          case  401: {
              // The string literal sits on the left of equals, so a null tag makes the test false
              // and leads to the IllegalArgumentException below rather than a
              // NullPointerException. A tag of a type other than String, such as an Integer, also
              // fails, because String.equals accepts only another String with the same characters.
              if ("layout/fragment_account_audit_progress_0".equals(tag)) {
                // The binding is built straight from the arguments. Because the tag check comes
                // first, this constructor only runs on a view whose tag is exactly the expected
                // string.
                return new FragmentAccountAuditProgressBindingImpl(component, view);
              }
              // String concatenation turns a null tag into the text null. For example, id 401 with
              // a null tag gives the message "The tag for fragment_account_audit_progress is
              // invalid. Received: null". The message shows the layout name without the layout/
              // prefix and the _0 suffix that the tag carries.
              throw new IllegalArgumentException("The tag for fragment_account_audit_progress is invalid. Received: " + tag);
          }
          case  402: {
              if ("layout/fragment_account_desc_progress_0".equals(tag)) {
                return new FragmentAccountDescProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account_desc_progress is invalid. Received: " + tag);
          }
          case  403: {
              if ("layout/fragment_account_editor_progress_0".equals(tag)) {
                return new FragmentAccountEditorProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account_editor_progress is invalid. Received: " + tag);
          }
          // The comparison is case sensitive and must match the whole string. A tag of
          // "Layout/fragment_account_person_audit_progress_0", with a capital L, fails the test
          // and throws, even though only one letter is different.
          case  404: {
              if ("layout/fragment_account_person_audit_progress_0".equals(tag)) {
                return new FragmentAccountPersonAuditProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account_person_audit_progress is invalid. Received: " + tag);
          }
          case  405: {
              if ("layout/fragment_account_success_progress_0".equals(tag)) {
                return new FragmentAccountSuccessProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account_success_progress is invalid. Received: " + tag);
          }
          // Ids 406, 407 and 408 have three separate apply_authorization layouts, each with its
          // own binding class. Each case checks only against its own string, so id 406 with the
          // tag "layout/fragment_apply_authorization_second_0" throws. The id and the tag must
          // name the same layout.
          case  406: {
              if ("layout/fragment_apply_authorization_first_0".equals(tag)) {
                return new FragmentApplyAuthorizationFirstBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_apply_authorization_first is invalid. Received: " + tag);
          }
          case  407: {
              if ("layout/fragment_apply_authorization_second_0".equals(tag)) {
                return new FragmentApplyAuthorizationSecondBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_apply_authorization_second is invalid. Received: " + tag);
          }
          case  408: {
              if ("layout/fragment_apply_authorization_third_0".equals(tag)) {
                return new FragmentApplyAuthorizationThirdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_apply_authorization_third is invalid. Received: " + tag);
          }
          // The tag for id 409 is a prefix of the tag for id 410,
          // fragment_arrange_activity_detail. Because equals needs the whole string to match, id
          // 409 with the 410 tag throws, and it does not build the shorter layout's binding.
          case  409: {
              if ("layout/fragment_arrange_activity_0".equals(tag)) {
                return new FragmentArrangeActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_arrange_activity is invalid. Received: " + tag);
          }
          case  410: {
              if ("layout/fragment_arrange_activity_detail_0".equals(tag)) {
                return new FragmentArrangeActivityDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_arrange_activity_detail is invalid. Received: " + tag);
          }
          case  411: {
              if ("layout/fragment_arrange_screen_0".equals(tag)) {
                return new FragmentArrangeScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_arrange_screen is invalid. Received: " + tag);
          }
          // Worked example: internalId 412 with the tag "layout/fragment_audits_0" returns a new
          // FragmentAuditsBindingImpl. The same id with the tag "layout/fragment_audits" (no _0
          // suffix) fails equals and throws with "Received: layout/fragment_audits".
          case  412: {
              if ("layout/fragment_audits_0".equals(tag)) {
                return new FragmentAuditsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_audits is invalid. Received: " + tag);
          }
          // Ids 413 and 414 are two bank_card_authentication layouts that differ only by the anke
          // part of the name. They map to two different binding classes, so a tag meant for one is
          // rejected under the other's id.
          case  413: {
              if ("layout/fragment_bank_card_authentication_anke_progress_0".equals(tag)) {
                return new FragmentBankCardAuthenticationAnkeProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_bank_card_authentication_anke_progress is invalid. Received: " + tag);
          }
          case  414: {
              if ("layout/fragment_bank_card_authentication_progress_0".equals(tag)) {
                return new FragmentBankCardAuthenticationProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_bank_card_authentication_progress is invalid. Received: " + tag);
          }
          // The h5 part of the name appears in both the tag string and the class name
          // FragmentBookingManagerH5BindingImpl, written exactly as here.
          case  415: {
              if ("layout/fragment_booking_manager_h5_0".equals(tag)) {
                return new FragmentBookingManagerH5BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_booking_manager_h5 is invalid. Received: " + tag);
          }
          case  416: {
              if ("layout/fragment_business_manager_0".equals(tag)) {
                return new FragmentBusinessManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_business_manager is invalid. Received: " + tag);
          }
          case  417: {
              if ("layout/fragment_calendar_0".equals(tag)) {
                return new FragmentCalendarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
          }
          case  418: {
              if ("layout/fragment_certification_anke_progress_0".equals(tag)) {
                return new FragmentCertificationAnkeProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_certification_anke_progress is invalid. Received: " + tag);
          }
          case  419: {
              if ("layout/fragment_certification_instruction_progress_0".equals(tag)) {
                return new FragmentCertificationInstructionProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_certification_instruction_progress is invalid. Received: " + tag);
          }
          // The layouts from 420 to 424 are the company_info and customer_*_info progress screens.
          // Each one is separate, with its own tag string and its own binding type.
          case  420: {
              if ("layout/fragment_company_info_progress_0".equals(tag)) {
                return new FragmentCompanyInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_company_info_progress is invalid. Received: " + tag);
          }
          case  421: {
              if ("layout/fragment_contract_sign_progress_0".equals(tag)) {
                return new FragmentContractSignProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_contract_sign_progress is invalid. Received: " + tag);
          }
          case  422: {
              if ("layout/fragment_customer_base_info_progress_0".equals(tag)) {
                return new FragmentCustomerBaseInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_base_info_progress is invalid. Received: " + tag);
          }
          case  423: {
              if ("layout/fragment_customer_detail_info_progress_0".equals(tag)) {
                return new FragmentCustomerDetailInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_detail_info_progress is invalid. Received: " + tag);
          }
          case  424: {
              if ("layout/fragment_customer_distribution_info_progress_0".equals(tag)) {
                return new FragmentCustomerDistributionInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_distribution_info_progress is invalid. Received: " + tag);
          }
          // Ids 425 through 430 cover six customer_manager layouts. This tag, for 425, is a prefix
          // of the other five tags, but the exact-match rule means none of them is accepted here.
          case  425: {
              if ("layout/fragment_customer_manager_0".equals(tag)) {
                return new FragmentCustomerManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager is invalid. Received: " + tag);
          }
          case  426: {
              if ("layout/fragment_customer_manager_detail_0".equals(tag)) {
                return new FragmentCustomerManagerDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager_detail is invalid. Received: " + tag);
          }
          case  427: {
              if ("layout/fragment_customer_manager_list_0".equals(tag)) {
                return new FragmentCustomerManagerListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager_list is invalid. Received: " + tag);
          }
          case  428: {
              if ("layout/fragment_customer_manager_screen_0".equals(tag)) {
                return new FragmentCustomerManagerScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager_screen is invalid. Received: " + tag);
          }
          case  429: {
              if ("layout/fragment_customer_manager_sort_0".equals(tag)) {
                return new FragmentCustomerManagerSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager_sort is invalid. Received: " + tag);
          }
          case  430: {
              if ("layout/fragment_customer_manager_view_0".equals(tag)) {
                return new FragmentCustomerManagerViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_manager_view is invalid. Received: " + tag);
          }
          // fragment_customer_operates_state_progress at 431 follows the same check-then-construct
          // pattern. A mismatch at this id throws with its own layout name in the message.
          case  431: {
              if ("layout/fragment_customer_operates_state_progress_0".equals(tag)) {
                return new FragmentCustomerOperatesStateProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_operates_state_progress is invalid. Received: " + tag);
          }
          case  432: {
              if ("layout/fragment_customer_visit_inventory_0".equals(tag)) {
                return new FragmentCustomerVisitInventoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_visit_inventory is invalid. Received: " + tag);
          }
          case  433: {
              if ("layout/fragment_distribution_info_progress_0".equals(tag)) {
                return new FragmentDistributionInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_distribution_info_progress is invalid. Received: " + tag);
          }
          // The name drinkvisit is one word in both the tag and the class name
          // FragmentDrinkvisitTargetBindingImpl, so the tag must spell it exactly that way.
          case  434: {
              if ("layout/fragment_drinkvisit_target_0".equals(tag)) {
                return new FragmentDrinkvisitTargetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_drinkvisit_target is invalid. Received: " + tag);
          }
          case  435: {
              if ("layout/fragment_eval_pending_0".equals(tag)) {
                return new FragmentEvalPendingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_eval_pending is invalid. Received: " + tag);
          }
          // Ids 436 and 437 differ by one character in their layout names, fragment_exam_history
          // and fragment_exams_area. The two tag strings are not interchangeable.
          case  436: {
              if ("layout/fragment_exam_history_0".equals(tag)) {
                return new FragmentExamHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exam_history is invalid. Received: " + tag);
          }
          case  437: {
              if ("layout/fragment_exams_area_0".equals(tag)) {
                return new FragmentExamsAreaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exams_area is invalid. Received: " + tag);
          }
          case  438: {
              if ("layout/fragment_guide_container_0".equals(tag)) {
                return new FragmentGuideContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_guide_container is invalid. Received: " + tag);
          }
          // The name harves is used in the tag and in the class
          // FragmentHarvesAddressInfoProgressBindingImpl exactly as written, and equals requires
          // that spelling.
          case  439: {
              if ("layout/fragment_harves_address_info_progress_0".equals(tag)) {
                return new FragmentHarvesAddressInfoProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_harves_address_info_progress is invalid. Received: " + tag);
          }
          // Ids 440 to 442 are three hero layouts, each with its own binding class, matched by the
          // full tag as in every other case.
          case  440: {
              if ("layout/fragment_hero_chief_0".equals(tag)) {
                return new FragmentHeroChiefBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hero_chief is invalid. Received: " + tag);
          }
          case  441: {
              if ("layout/fragment_hero_hall_0".equals(tag)) {
                return new FragmentHeroHallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hero_hall is invalid. Received: " + tag);
          }
          case  442: {
              if ("layout/fragment_hero_ranking_0".equals(tag)) {
                return new FragmentHeroRankingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hero_ranking is invalid. Received: " + tag);
          }
          case  443: {
              if ("layout/fragment_home_college_0".equals(tag)) {
                return new FragmentHomeCollegeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_college is invalid. Received: " + tag);
          }
          // Ids 444 to 446 are the info audit, edit and success progress layouts. They follow the
          // same pattern as the account_*_progress layouts at 401 to 405, but they use different
          // tag strings and binding classes.
          case  444: {
              if ("layout/fragment_info_audit_progress_0".equals(tag)) {
                return new FragmentInfoAuditProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info_audit_progress is invalid. Received: " + tag);
          }
          case  445: {
              if ("layout/fragment_info_edit_progress_0".equals(tag)) {
                return new FragmentInfoEditProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info_edit_progress is invalid. Received: " + tag);
          }
          case  446: {
              if ("layout/fragment_info_success_progress_0".equals(tag)) {
                return new FragmentInfoSuccessProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info_success_progress is invalid. Received: " + tag);
          }
          case  447: {
              if ("layout/fragment_inventory_task_0".equals(tag)) {
                return new FragmentInventoryTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_inventory_task is invalid. Received: " + tag);
          }
          // The name lear_space is used exactly as written, both in the tag check and in
          // FragmentLearSpaceBindingImpl.
          case  448: {
              if ("layout/fragment_lear_space_0".equals(tag)) {
                return new FragmentLearSpaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lear_space is invalid. Received: " + tag);
          }
          case  449: {
              if ("layout/fragment_me_study_record_0".equals(tag)) {
                return new FragmentMeStudyRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_me_study_record is invalid. Received: " + tag);
          }
          // 450 is the highest id this switch handles. Id 451 or anything above it skips every
          // case and returns null.
          case  450: {
              if ("layout/fragment_my_arrange_0".equals(tag)) {
                return new FragmentMyArrangeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_arrange is invalid. Received: " + tag);
          }
      }
      // This line runs only when internalId matched no case, because every matched case has
      // already returned or thrown. For example, id 400 or id 451 returns null here without
      // looking at the tag, so even a null tag with such an id causes no exception.
      return null;
  }

}

/*
 * Maps a numeric layout id and the tag string read from a root view to a newly built binding
 * object for one of fifty activity screens. The caller passes the binding component, the inflated
 * view, the id and the tag. The private switch method picks the case for the id and checks that
 * the tag is exactly the expected string. Only then does it build the matching ...BindingImpl from
 * the component and the view. A mismatched tag never yields a binding; it raises
 * IllegalArgumentException naming the layout and the tag received. The switch method reads and
 * writes no fields, so each call depends only on its arguments.
 */
package com.vallator.hotkidclub.ceo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBarCodeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBusinessBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBusinessUserInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallComplaintDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallComplaintListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallConfirmOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCourseClassBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCreateComplaintBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerVisitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerVisitInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamContentBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamIntroduceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamRankingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamResultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExhibitionListBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallFleeOpenBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideCompetitorsInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideLongSalaryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideMainBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideMonthInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuidePosBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideSalaryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallHotIssuesBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsCompanyBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsPaperBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsPersonalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallLongGuideDayPosBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallLongGuideMonthPosBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallMeStudyMedalBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallMonthRequiredBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallNewCustomersBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOfflineMainBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOldCustomersBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailReconsiderationBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerExamineBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerExamineDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerProfitBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerReasonBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper. Its private helper below turns a layout
 * id plus a view tag into a concrete ViewDataBinding, built fresh from the component and view
 * passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Validates the layout tag and creates the binding for layout ids 151 to 200; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch has no default branch, and every listed case either returns a new binding or
    // throws. Control therefore reaches the final return only when the id lies outside 151 to 200.
    // Java rejects duplicate case labels at compile time, so adding a layout means picking an
    // unused number and pairing it with its own tag literal.
    switch(localizedLayoutId) {
        case  151: {
          // The literal is the receiver of equals, so a null tag causes no NullPointerException.
          // Equals returns false, the case falls to the throw, and the message ends in "Received:
          // null". The comparison is exact and case-sensitive: for id 151 only the tag
          // "layout/activity_small_bar_code_0" builds the binding.
          if ("layout/activity_small_bar_code_0".equals(tag)) {
            // The constructor runs only after the tag has matched, so a view inflated from another
            // layout is never handed to it. Each call creates a new instance rather than reusing
            // an earlier one.
            return new ActivitySmallBarCodeBindingImpl(component, view);
          }
          // Reached when the id is 151 but the tag differs. String concatenation puts the received
          // tag's text into the message, so the exception shows which tag the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_small_bar_code is invalid. Received: " + tag);
        }
        case  152: {
          // Matching is by whole string, not by prefix, which matters for neighbouring names. With
          // id 152, the tag "layout/activity_small_business_user_info_0" does not equal this
          // literal, so the call throws here even though that tag belongs to id 153.
          if ("layout/activity_small_business_0".equals(tag)) {
            return new ActivitySmallBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_business is invalid. Received: " + tag);
        }
        case  153: {
          // Worked trace: id 153 with tag "layout/activity_small_business_user_info_0" passes this
          // check and returns an ActivitySmallBusinessUserInfoBindingImpl. The same tag paired
          // with id 152 throws in the case above, so the id and the tag must agree.
          if ("layout/activity_small_business_user_info_0".equals(tag)) {
            return new ActivitySmallBusinessUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_business_user_info is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/activity_small_complaint_detail_0".equals(tag)) {
            return new ActivitySmallComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_complaint_detail is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/activity_small_complaint_list_0".equals(tag)) {
            return new ActivitySmallComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_complaint_list is invalid. Received: " + tag);
        }
        case  156: {
          // The component and view arguments are forwarded to the constructor exactly as received.
          // This method checks neither of them; its only check is on the tag.
          if ("layout/activity_small_confirm_order_0".equals(tag)) {
            return new ActivitySmallConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_confirm_order is invalid. Received: " + tag);
        }
        // Each case body sits in its own braces and ends in a return or a throw, so no break is
        // needed and no case falls through into the next. Keep that shape when inserting a case: a
        // case that ended without return or throw would run on into the following label's tag
        // check.
        case  157: {
          if ("layout/activity_small_course_class_0".equals(tag)) {
            return new ActivitySmallCourseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_course_class is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/activity_small_create_complaint_0".equals(tag)) {
            return new ActivitySmallCreateComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_create_complaint is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/activity_small_customer_0".equals(tag)) {
            return new ActivitySmallCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_customer is invalid. Received: " + tag);
        }
        case  160: {
          // "layout/activity_small_customer_0" (id 159) and this tag share a prefix, but equals
          // compares whole strings. A customer_manager view arriving with id 159 therefore throws
          // there instead of being bound as a plain customer screen.
          if ("layout/activity_small_customer_manager_0".equals(tag)) {
            return new ActivitySmallCustomerManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_customer_manager is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/activity_small_customer_visit_0".equals(tag)) {
            return new ActivitySmallCustomerVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_customer_visit is invalid. Received: " + tag);
        }
        case  162: {
          // As with 161 and 162, the visit and visit_info layouts need distinct ids. A visit_info
          // tag sent with id 161 fails the check at that case and throws.
          if ("layout/activity_small_customer_visit_info_0".equals(tag)) {
            return new ActivitySmallCustomerVisitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_customer_visit_info is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/activity_small_exam_content_0".equals(tag)) {
            return new ActivitySmallExamContentBindingImpl(component, view);
          }
          // Throwing rather than returning null keeps two failures apart. Null means the id is
          // unknown to this method; this exception means the id is known but the tag disagrees
          // with it.
          throw new IllegalArgumentException("The tag for activity_small_exam_content is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/activity_small_exam_introduce_0".equals(tag)) {
            return new ActivitySmallExamIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_exam_introduce is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/activity_small_exam_ranking_0".equals(tag)) {
            return new ActivitySmallExamRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_exam_ranking is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/activity_small_exam_result_0".equals(tag)) {
            return new ActivitySmallExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_exam_result is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/activity_small_exhibition_list_0".equals(tag)) {
            return new ActivitySmallExhibitionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_exhibition_list is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/activity_small_flee_open_0".equals(tag)) {
            return new ActivitySmallFleeOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_flee_open is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/activity_small_guide_competitors_input_0".equals(tag)) {
            return new ActivitySmallGuideCompetitorsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_competitors_input is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/activity_small_guide_input_0".equals(tag)) {
            return new ActivitySmallGuideInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_input is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/activity_small_guide_long_salary_0".equals(tag)) {
            return new ActivitySmallGuideLongSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_long_salary is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/activity_small_guide_main_0".equals(tag)) {
            return new ActivitySmallGuideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_main is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/activity_small_guide_month_input_0".equals(tag)) {
            return new ActivitySmallGuideMonthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_month_input is invalid. Received: " + tag);
        }
        case  174: {
          // The tags at 185 and 186 also contain "guide" and end in "pos_0", but they carry extra
          // words. Exact matching keeps them apart from this one, so each of the three ids accepts
          // a single tag.
          if ("layout/activity_small_guide_pos_0".equals(tag)) {
            return new ActivitySmallGuidePosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_pos is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/activity_small_guide_salary_0".equals(tag)) {
            return new ActivitySmallGuideSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_guide_salary is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/activity_small_hot_issues_0".equals(tag)) {
            return new ActivitySmallHotIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_hot_issues is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/activity_small_invoice_details_0".equals(tag)) {
            return new ActivitySmallInvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_details is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/activity_small_invoice_details_company_0".equals(tag)) {
            return new ActivitySmallInvoiceDetailsCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_details_company is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/activity_small_invoice_details_paper_0".equals(tag)) {
            return new ActivitySmallInvoiceDetailsPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_details_paper is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/activity_small_invoice_details_personal_0".equals(tag)) {
            return new ActivitySmallInvoiceDetailsPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_details_personal is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/activity_small_invoice_history_0".equals(tag)) {
            return new ActivitySmallInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_history is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/activity_small_invoice_input_0".equals(tag)) {
            return new ActivitySmallInvoiceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_input is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/activity_small_invoice_manager_0".equals(tag)) {
            return new ActivitySmallInvoiceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_manager is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/activity_small_invoice_order_0".equals(tag)) {
            return new ActivitySmallInvoiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_invoice_order is invalid. Received: " + tag);
        }
        case  185: {
          // The day and month variants at 185 and 186 differ only in one middle word. Swapping
          // their literals between the two cases would make each id reject its own view and throw.
          if ("layout/activity_small_long_guide_day_pos_0".equals(tag)) {
            return new ActivitySmallLongGuideDayPosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_long_guide_day_pos is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/activity_small_long_guide_month_pos_0".equals(tag)) {
            return new ActivitySmallLongGuideMonthPosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_long_guide_month_pos is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/activity_small_me_study_medal_0".equals(tag)) {
            return new ActivitySmallMeStudyMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_me_study_medal is invalid. Received: " + tag);
        }
        case  188: {
          // Here, as in every case, the literal and the layout name in the error message name the
          // same layout. Keeping them in step when renaming a layout means the message reports the
          // layout the check actually expects.
          if ("layout/activity_small_month_required_0".equals(tag)) {
            return new ActivitySmallMonthRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_month_required is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/activity_small_new_customers_0".equals(tag)) {
            return new ActivitySmallNewCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_new_customers is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/activity_small_offline_main_0".equals(tag)) {
            return new ActivitySmallOfflineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_offline_main is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/activity_small_old_customers_0".equals(tag)) {
            return new ActivitySmallOldCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_old_customers is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/activity_small_opinion_detail_0".equals(tag)) {
            return new ActivitySmallOpinionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_opinion_detail is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/activity_small_opinion_detail_evaluate_0".equals(tag)) {
            // Ids 192, 193 and 194 all start with the opinion_detail layout name. Id 193 accepts
            // only the tag ending in "evaluate_0", so a plain opinion_detail tag sent with 193
            // throws here.
            return new ActivitySmallOpinionDetailEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_opinion_detail_evaluate is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/activity_small_opinion_detail_reconsideration_0".equals(tag)) {
            return new ActivitySmallOpinionDetailReconsiderationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_opinion_detail_reconsideration is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/activity_small_partner_examine_0".equals(tag)) {
            return new ActivitySmallPartnerExamineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_examine is invalid. Received: " + tag);
        }
        case  196: {
          // The partner_examine tag belongs to id 195, and this longer detail tag belongs only to
          // 196. Sending either one with the other id throws.
          if ("layout/activity_small_partner_examine_detail_0".equals(tag)) {
            return new ActivitySmallPartnerExamineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_examine_detail is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/activity_small_partner_info_0".equals(tag)) {
            return new ActivitySmallPartnerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_info is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/activity_small_partner_manager_0".equals(tag)) {
            return new ActivitySmallPartnerManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_manager is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/activity_small_partner_profit_0".equals(tag)) {
            return new ActivitySmallPartnerProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_profit is invalid. Received: " + tag);
        }
        // This is the upper bound of the range. An id of 201 skips every case and returns null,
        // whatever tag it carries.
        case  200: {
          if ("layout/activity_small_partner_reason_0".equals(tag)) {
            return new ActivitySmallPartnerReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_partner_reason is invalid. Received: " + tag);
        }
    }
    // Null here means the id matched no case. A wrong tag for a known id never gets this far,
    // because that case throws first. For example, id 150 or 201 returns null even with a tag that
    // would be valid for one of the listed layouts, while id 151 with a null tag throws instead.
    return null;
  }

}

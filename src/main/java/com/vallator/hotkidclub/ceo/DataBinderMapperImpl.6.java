/*
 * Turns an integer layout id and the tag read from a layout's root view into a new binding object
 * for that layout, covering ids 201 to 250. The one private method switches on the id and compares
 * the tag with the one string expected for that id. On a match it builds the matching binding
 * class from the given component and view; on a mismatch it throws. The class keeps no state
 * between calls, so each lookup is independent and the order of calls does not matter.
 */
package com.vallator.hotkidclub.ceo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountEditBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountSelectBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrActiveBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrActiveInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAuthBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrRechargeHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreRechargeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallProfitDatailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallRealNameLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallRebateDetailsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSalaryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSalaryPlanBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSaleTaskBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSelectManagerAddressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSelectPartnerAddressBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSendEvaluateBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSiginDatailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallStudyRecordBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskContreBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskInvoiceVoucherBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerBranchBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerHistoryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskNoviceBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskSettingBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTrialShopCarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUpdateBankLayoutBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUserInfoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUserinfoEditorBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVehicleDeliveryBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVehicleDeliveryOrderBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVideoCourseBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallWorkBenchSubBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbGiveAwayBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbMarketRangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbMonthTargetDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbProcessDetailAfterSaleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbRangeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSaleDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSelectApplyAdventAfterSaleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSelectApplyAfterSaleBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbTargetDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbWarehouseBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivityStatementAuditsBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ActivitySuperiorLevelBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class and declares no fields, so every result shown
 * here depends only on the arguments of the current call and never on earlier calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the view data binding for layout ids 201 through 250 after checking the
     * layout tag of each; an unknown id gives null, a wrong tag throws.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // The branch is chosen by internalId alone; the tag only validates the branch and never
        // selects it. A view whose tag is valid for one layout but arrives with another layout's
        // id therefore throws instead of being redirected to the layout its tag names.
        switch(internalId) {
                // Every case block ends in either a return or a throw, so no case can fall through
                // into the next one, and the braces keep each block's scope separate. A new case
                // should keep that same shape, or control could slip into the following layout's
                // check.
                case 201: {
                    // The literal is the receiver of equals, so a null tag cannot cause a
                    // NullPointerException: the comparison is simply false and control drops to
                    // the throw. A tag that is not a String, or a String that differs in any
                    // character, in case or in the trailing "_0", also fails.
                    if ("layout/activity_small_pr_account_edit_0".equals(tag)) {
                        // The binding is built from the very component and view passed in, so it
                        // is attached to that root view; each call constructs a fresh instance and
                        // nothing is cached or reused between calls.
                        return new ActivitySmallPrAccountEditBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout without the "layout/" prefix and the "_0"
                    // suffix and appends the received tag by string concatenation, so a null tag
                    // reads "Received: null" and any other object shows its toString output. The
                    // check runs before any constructor, so no binding is built for a rejected
                    // view.
                    throw new IllegalArgumentException("The tag for activity_small_pr_account_edit is invalid. Received: " + tag);
                }
                // Each case pairs one id with one layout, and the class name is the layout name in
                // camel case plus "BindingImpl". For example, activity_small_pr_account_manager
                // maps to ActivitySmallPrAccountManagerBindingImpl.
                case 202: {
                    if ("layout/activity_small_pr_account_manager_0".equals(tag)) {
                        return new ActivitySmallPrAccountManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_account_manager is invalid. Received: " + tag);
                }
                // The ids run one after another from 201 to 250 with no gaps. Java rejects
                // duplicate case labels, so one id can never be claimed by two layouts at once.
                case 203: {
                    if ("layout/activity_small_pr_account_select_0".equals(tag)) {
                        return new ActivitySmallPrAccountSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_account_select is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/activity_small_pr_active_0".equals(tag)) {
                        return new ActivitySmallPrActiveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_active is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/activity_small_pr_active_info_0".equals(tag)) {
                        return new ActivitySmallPrActiveInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_active_info is invalid. Received: " + tag);
                }
                // When you rename a layout, three places in a case must change together: the tag
                // literal, the constructed class, and the name quoted in the exception text.
                // Otherwise valid views throw, or the message names the wrong layout.
                case 206: {
                    if ("layout/activity_small_pr_auth_0".equals(tag)) {
                        return new ActivitySmallPrAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_auth is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/activity_small_pr_detail_0".equals(tag)) {
                        return new ActivitySmallPrDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_detail is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/activity_small_pr_manager_0".equals(tag)) {
                        return new ActivitySmallPrManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_manager is invalid. Received: " + tag);
                }
                // This tag ends in "recharge_history", while case 211 ends in "recharge" alone.
                // Because the match is exact and not by prefix, neither case accepts the other's
                // tag.
                case 209: {
                    if ("layout/activity_small_pr_recharge_history_0".equals(tag)) {
                        return new ActivitySmallPrRechargeHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pr_recharge_history is invalid. Received: " + tag);
                }
                // Cases 210 and 211 spell the segment "pre" where the cases above use "pr". The
                // tags must match as written, so "layout/activity_small_pr_confirm_order_0" would
                // be rejected here.
                case 210: {
                    if ("layout/activity_small_pre_confirm_order_0".equals(tag)) {
                        return new ActivitySmallPreConfirmOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pre_confirm_order is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/activity_small_pre_recharge_0".equals(tag)) {
                        return new ActivitySmallPreRechargeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_pre_recharge is invalid. Received: " + tag);
                }
                // The segment "datail" is used as it stands in the tag, the class name and the
                // message. A tag spelled differently throws, so the layout name and this literal
                // must stay identical.
                case 212: {
                    if ("layout/activity_small_profit_datail_0".equals(tag)) {
                        return new ActivitySmallProfitDatailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_profit_datail is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/activity_small_real_name_layout_0".equals(tag)) {
                        return new ActivitySmallRealNameLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_real_name_layout is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/activity_small_rebate_details_0".equals(tag)) {
                        return new ActivitySmallRebateDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_rebate_details is invalid. Received: " + tag);
                }
                // For example, internalId 215 with tag "layout/activity_small_salary_0" returns an
                // ActivitySmallSalaryBindingImpl. Id 215 with
                // "layout/activity_small_salary_plan_0" throws here, because that string matches
                // only case 216 and the switch never tries other ids.
                case 215: {
                    if ("layout/activity_small_salary_0".equals(tag)) {
                        return new ActivitySmallSalaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_salary is invalid. Received: " + tag);
                }
                // "layout/activity_small_salary_plan_0" begins with the same text as the tag for
                // case 215, but the comparison is whole-string equality, so only this case accepts
                // it.
                case 216: {
                    if ("layout/activity_small_salary_plan_0".equals(tag)) {
                        return new ActivitySmallSalaryPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_salary_plan is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/activity_small_sale_task_0".equals(tag)) {
                        return new ActivitySmallSaleTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_sale_task is invalid. Received: " + tag);
                }
                // Cases 218 and 219 differ only in "manager" versus "partner" inside the tag.
                // Swapping the two ids would send each view's tag into the other's branch, and
                // both would then throw.
                case 218: {
                    if ("layout/activity_small_select_manager_address_0".equals(tag)) {
                        return new ActivitySmallSelectManagerAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_select_manager_address is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/activity_small_select_partner_address_0".equals(tag)) {
                        return new ActivitySmallSelectPartnerAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_select_partner_address is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/activity_small_send_evaluate_0".equals(tag)) {
                        return new ActivitySmallSendEvaluateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_send_evaluate is invalid. Received: " + tag);
                }
                // The segment "sigin_datail" is kept as it stands in the tag, the class name and
                // the message. All three must be edited in step if the layout is renamed.
                case 221: {
                    if ("layout/activity_small_sigin_datail_0".equals(tag)) {
                        return new ActivitySmallSiginDatailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_sigin_datail is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/activity_small_study_record_0".equals(tag)) {
                        return new ActivitySmallStudyRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_study_record is invalid. Received: " + tag);
                }
                // The segment "contre" is matched exactly as written. As in every case, a tag of
                // the wrong type, for example an Integer, goes through equals as false and ends at
                // the throw, with its toString in the message.
                case 223: {
                    if ("layout/activity_small_task_contre_0".equals(tag)) {
                        return new ActivitySmallTaskContreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_contre is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/activity_small_task_history_0".equals(tag)) {
                        return new ActivitySmallTaskHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_history is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/activity_small_task_invoice_voucher_0".equals(tag)) {
                        return new ActivitySmallTaskInvoiceVoucherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_invoice_voucher is invalid. Received: " + tag);
                }
                // Cases 226 to 228 share the prefix "activity_small_task_manager". Only the exact
                // full string decides the match, so a tag ending in "_branch_0" or "_history_0"
                // fails here.
                case 226: {
                    if ("layout/activity_small_task_manager_0".equals(tag)) {
                        return new ActivitySmallTaskManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_manager is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/activity_small_task_manager_branch_0".equals(tag)) {
                        return new ActivitySmallTaskManagerBranchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_manager_branch is invalid. Received: " + tag);
                }
                case 228: {
                    if ("layout/activity_small_task_manager_history_0".equals(tag)) {
                        return new ActivitySmallTaskManagerHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_manager_history is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/activity_small_task_novice_0".equals(tag)) {
                        return new ActivitySmallTaskNoviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_novice is invalid. Received: " + tag);
                }
                case 230: {
                    if ("layout/activity_small_task_setting_0".equals(tag)) {
                        return new ActivitySmallTaskSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_task_setting is invalid. Received: " + tag);
                }
                // The segment "shop_car" appears identically in the tag, in the message and, in
                // camel case, in ActivitySmallTrialShopCarBindingImpl.
                case 231: {
                    if ("layout/activity_small_trial_shop_car_0".equals(tag)) {
                        return new ActivitySmallTrialShopCarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_trial_shop_car is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/activity_small_update_bank_layout_0".equals(tag)) {
                        return new ActivitySmallUpdateBankLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_update_bank_layout is invalid. Received: " + tag);
                }
                // Case 233 uses "user_info" with an underscore, while case 234 uses "userinfo"
                // without one. Each case accepts only its own spelling, so the two tags are never
                // interchangeable.
                case 233: {
                    if ("layout/activity_small_user_info_0".equals(tag)) {
                        return new ActivitySmallUserInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_user_info is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/activity_small_userinfo_editor_0".equals(tag)) {
                        return new ActivitySmallUserinfoEditorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_userinfo_editor is invalid. Received: " + tag);
                }
                case 235: {
                    if ("layout/activity_small_vehicle_delivery_0".equals(tag)) {
                        return new ActivitySmallVehicleDeliveryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_vehicle_delivery is invalid. Received: " + tag);
                }
                // Like the manager group above, "vehicle_delivery_order" extends the tag of case
                // 235. Equality rather than startsWith keeps the two layouts apart.
                case 236: {
                    if ("layout/activity_small_vehicle_delivery_order_0".equals(tag)) {
                        return new ActivitySmallVehicleDeliveryOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_vehicle_delivery_order is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/activity_small_video_course_0".equals(tag)) {
                        return new ActivitySmallVideoCourseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_video_course is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/activity_small_work_bench_sub_0".equals(tag)) {
                        return new ActivitySmallWorkBenchSubBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_small_work_bench_sub is invalid. Received: " + tag);
                }
                // From 239 to 248 the names use "smallb" rather than "small". The tag, the class
                // prefix ActivitySmallb and the message all follow that spelling.
                case 239: {
                    if ("layout/activity_smallb_give_away_0".equals(tag)) {
                        return new ActivitySmallbGiveAwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_give_away is invalid. Received: " + tag);
                }
                case 240: {
                    if ("layout/activity_smallb_market_range_0".equals(tag)) {
                        return new ActivitySmallbMarketRangeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_market_range is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/activity_smallb_month_target_detail_0".equals(tag)) {
                        return new ActivitySmallbMonthTargetDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_month_target_detail is invalid. Received: " + tag);
                }
                // This tag is among the longest in the table, but it is handled the same way: one
                // equals call against the whole tag string and no trimming. A tag with stray
                // whitespace would throw.
                case 242: {
                    if ("layout/activity_smallb_process_detail_after_sale_0".equals(tag)) {
                        return new ActivitySmallbProcessDetailAfterSaleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_process_detail_after_sale is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/activity_smallb_range_0".equals(tag)) {
                        return new ActivitySmallbRangeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_range is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/activity_smallb_sale_detail_0".equals(tag)) {
                        return new ActivitySmallbSaleDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_sale_detail is invalid. Received: " + tag);
                }
                // Cases 245 and 246 differ only by "advent_" in the tag. A view tagged for one and
                // passed with the other's id is rejected, not converted to the other binding.
                case 245: {
                    if ("layout/activity_smallb_select_apply_advent_after_sale_0".equals(tag)) {
                        return new ActivitySmallbSelectApplyAdventAfterSaleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_select_apply_advent_after_sale is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/activity_smallb_select_apply_after_sale_0".equals(tag)) {
                        return new ActivitySmallbSelectApplyAfterSaleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_select_apply_after_sale is invalid. Received: " + tag);
                }
                // "smallb_target_detail" is a different string from the
                // "smallb_month_target_detail" of case 241. Each is accepted only under its own
                // id.
                case 247: {
                    if ("layout/activity_smallb_target_detail_0".equals(tag)) {
                        return new ActivitySmallbTargetDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_target_detail is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/activity_smallb_warehouse_0".equals(tag)) {
                        return new ActivitySmallbWarehouseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallb_warehouse is invalid. Received: " + tag);
                }
                // The last two cases drop the "small" segment and use "activity_statement_audits"
                // and "activity_superior_level". They still follow the same
                // check-then-construct-or-throw pattern.
                case 249: {
                    if ("layout/activity_statement_audits_0".equals(tag)) {
                        return new ActivityStatementAuditsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_statement_audits is invalid. Received: " + tag);
                }
                // Case 250 is the upper bound of this method's range. Any larger id, like any id
                // below 201, matches no label and falls through to the null return.
                case 250: {
                    if ("layout/activity_superior_level_0".equals(tag)) {
                        return new ActivitySuperiorLevelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_superior_level is invalid. Received: " + tag);
                }
        }
        // Null is returned only when internalId matches none of the labels from 201 to 250. A
        // listed id always either returns a binding or throws, so a null from here always means an
        // unknown id and never a tag mismatch.
        return null;
    }
}

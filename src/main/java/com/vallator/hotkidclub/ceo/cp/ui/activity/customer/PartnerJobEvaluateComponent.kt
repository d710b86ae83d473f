/*
 * Inflates a three-question rating form and turns the user's choices into a WorkEvaluateBean for
 * submission. Each radio group's change callback stores the checked button's label as that
 * question's score. The matching reason field is shown only when that label is "不满意"; otherwise it
 * is cleared and hidden. At submit time, getSubmitData reads the reason fields and checks
 * questions 1 to 3 in order, stopping at the first failure with a toast and null. When all three
 * pass, it merges the caller's group data with the logged-in user's identity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.WorkEvaluateBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.databinding.ComponentPartnerJobEvaluateBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean

class PartnerJobEvaluateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),RadioGroupX.OnCheckedChangeListener {


    private val mInflater by lazy {
        LayoutInflater.from(context)
    }
    private val itemData = arrayListOf<SelectCommonBean>()
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child; init
     * touches it first, so inflation happens during construction.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ComponentPartnerJobEvaluateBinding>(
            LayoutInflater.from(context),
            R.layout.component_partner_job_evaluate,
            this,
            true
        )
    }
    /**
     * Scores hold the checked button's visible text and stay empty until a choice is made.
     * getSubmitData treats an empty score as an unanswered question.
     */
    var question1Score = ""
    var question1Reason = ""
    var question2Score = ""
    var question2Reason = ""
    var question3Score = ""
    var question3Reason = ""

    var feedbackTxt = ""

    init {

        // One listener serves all three groups; onCheckedChanged tells them apart by comparing the
        // group reference.
        mBinding.rating1.setOnCheckedChangeListener(this)
        mBinding.rating2.setOnCheckedChangeListener(this)
        mBinding.rating3.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroupX?, checkedId: Int) {
        if (group == mBinding.rating1) {
            // The score comes from the button's text, not its id, so both the stored value and the
            // "不满意" comparison depend on the layout's labels.
            question1Score = (findViewById<RadioButton>(mBinding.rating1.mCheckedId)).text.toString()
            // For example, choosing "不满意" shows tvDesc1. Switching to any other label empties the
            // typed reason and hides the field, so an earlier reason cannot be submitted with a
            // different score.
            mBinding.tvDesc1.visibility = if ("不满意" == question1Score){
                View.VISIBLE
            }else{
                mBinding.tvDesc1.setText("")
                View.GONE
            }
            return
        }
        if (group == mBinding.rating2) {
            question2Score = (findViewById<RadioButton>(mBinding.rating2.mCheckedId)).text.toString()
            mBinding.tvDesc2.visibility = if ("不满意" == question2Score){
                View.VISIBLE
            }else{
                mBinding.tvDesc2.setText("")
                View.GONE
            }
            return
        }
        if (group == mBinding.rating3) {
            question3Score = (findViewById<RadioButton>(mBinding.rating3.mCheckedId)).text.toString()
            mBinding.tvDesc3.visibility = if ("不满意" == question3Score){
                View.VISIBLE
            }else{
                mBinding.tvDesc3.setText("")
                View.GONE
            }
            return
        }
    }


    /**
     * Returns null after showing a toast when any question is unanswered, or is rated "不满意"
     * without a reason.
     */
    fun getSubmitData(data: AccountManagerListBean): WorkEvaluateBean? {
        // Reasons are read from the views only here at submit time; they are not kept in sync
        // while the user types.
        question1Reason=mBinding.tvDesc1.text.toString()
        question2Reason=mBinding.tvDesc2.text.toString()
        question3Reason=mBinding.tvDesc3.text.toString()
        // For example, score "不满意" with reason "" gives check1 true, so the hint turns red, the
        // toast appears and the method returns null. Any other score gives false no matter what
        // the reason holds.
        val check1 = if ("不满意" == question1Score) {
            question1Reason.isEmpty()
        } else {
            false
        }
        // Questions are checked in order, so each call recolors the hint of only the first failing
        // question.
        if (question1Score.isEmpty() || check1) {
            if (check1) {
                // The red hint colour stays after this call; nothing in this class restores it.
                mBinding.tvDesc1.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            }
            "请对所有维度进行评价".showToast()
            return null
        }
        val check2 = if ("不满意" == question2Score) {
            question2Reason.isEmpty()
        } else {
            false
        }
        if (question2Score.isEmpty() || check2) {
            if (check2) {
                mBinding.tvDesc2.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            }
            "请对所有维度进行评价".showToast()
            return null
        }
        val check3 = if ("不满意" == question3Score) {
            question3Reason.isEmpty()
        } else {
            false
        }
        if (question3Score.isEmpty() || check3) {
            if (check3) {
                mBinding.tvDesc3.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            }
            "请对所有维度进行评价".showToast()
            return null
        }
        feedbackTxt=mBinding.evText.text.toString()
        // Contact fields come from the first entry of managerDetailList; a null list leaves them
        // all as empty strings.
        val first = data.managerDetailList?.firstOrNull()
        // The evaluator's account and mobile come from the locally stored user, while the
        // evaluated person comes from the passed data.
        return WorkEvaluateBean(
            operatorMemberKey = LocalUserInfoManager.getMemberKey(),
            operatorMobileNum = LocalUserInfoManager.getMobileNumber(),
            groupId = data.groupId ?: "",
            groupName = data.groupName ?: "",
            memberKey = first?.memberKey ?: "",
            mobileNum = first?.mobileNum ?: "",
            userIdentity = first?.userIdentity ?: "",
            username = first?.username ?: "",
            feedbackContent = mBinding.evText.text.toString(),
            question1Reason = question1Reason,
            question1Score = question1Score,
            question2Reason = question2Reason,
            question2Score = question2Score,
            question3Reason = question3Reason,
            question3Score = question3Score,
            "",
            "",
            "",
            ""
        )
    }

}

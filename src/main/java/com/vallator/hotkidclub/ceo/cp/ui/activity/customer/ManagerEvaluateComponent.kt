/*
 * Shows a five-question evaluation form for an account manager and turns the answers into a
 * WorkEvaluateBean. The init block makes this view the check listener of all five rating groups,
 * so onCheckedChanged keeps each questionNScore in step with the chosen button's label and shows
 * that question's reason field only for the 不满意 answer. The host then calls getSubmitData, which
 * reads the five reason texts from the views and validates the questions in order 1 to 5. It
 * either shows a toast and returns null, or builds the bean from those fields, the feedback box,
 * the logged-in user and the first manager in the passed list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.WorkEvaluateBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.databinding.ComponentManagerEvaluateBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean

class ManagerEvaluateComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RadioGroupX.OnCheckedChangeListener {

    private val mInflater by lazy { LayoutInflater.from(context) }

    /**
     * Inflated on first access, which happens in init, and attached to this FrameLayout, so the
     * layout's views become children reachable through findViewById.
     */
    private val mBinding: ComponentManagerEvaluateBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_manager_evaluate, this, true
        )
    }
    var dialogCallback: (() -> Unit)? = null

    private val itemData = mutableListOf<SelectCommonBean>()

    /**
     * Score fields hold the exact label text of the checked radio button and stay empty until that
     * group is first checked; reason fields are only filled inside getSubmitData.
     */
    var question1Score: String = ""
    var question1Reason: String = ""
    var question2Score: String = ""
    var question2Reason: String = ""
    var question3Score: String = ""
    var question3Reason: String = ""
    var question4Score: String = ""
    var question4Reason: String = ""
    var question5Score: String = ""
    var question5Reason: String = ""
    var feedbackTxt: String = ""

    init {
        // One listener serves all five groups; onCheckedChanged tells them apart by comparing the
        // group reference.
        mBinding.rating1.setOnCheckedChangeListener(this)
        mBinding.rating2.setOnCheckedChangeListener(this)
        mBinding.rating3.setOnCheckedChangeListener(this)
        mBinding.rating4.setOnCheckedChangeListener(this)
        mBinding.rating5.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroupX?, checkedId: Int) {

        if (group == mBinding.rating1) {
            // Reads the group's own mCheckedId rather than the checkedId argument and looks the
            // button up within this component, so the stored score is the button text, not an id.
            question1Score = findViewById<RadioButton>(mBinding.rating1.mCheckedId).text.toString()
            // Only the 不满意 answer reveals the reason field; any other answer clears and hides it,
            // so a reason typed earlier is dropped, which getSubmitData relies on when it reads
            // every reason view.
            mBinding.tvDesc1.visibility = when {
                "不满意" == question1Score -> {
                    VISIBLE
                }

                else -> {
                    mBinding.tvDesc1.setText("")
                    GONE
                }
            }
        } else if (group == mBinding.rating2) {
            // Questions 2 to 5 repeat the question 1 steps with their own group, score field and
            // reason view.
            question2Score = findViewById<RadioButton>(mBinding.rating2.mCheckedId).text.toString()
            mBinding.tvDesc2.visibility = when {
                "不满意" == question2Score -> {
                    VISIBLE
                }

                else -> {
                    mBinding.tvDesc2.setText("")
                    GONE
                }
            }

        } else if (group == mBinding.rating3) {
            question3Score = findViewById<RadioButton>(mBinding.rating3.mCheckedId).text.toString()
            mBinding.tvDesc3.visibility = when {
                "不满意" == question3Score -> {
                    VISIBLE
                }

                else -> {
                    mBinding.tvDesc3.setText("")
                    GONE
                }
            }

        } else if (group == mBinding.rating4) {
            question4Score = findViewById<RadioButton>(mBinding.rating4.mCheckedId).text.toString()
            mBinding.tvDesc4.visibility = when {
                "不满意" == question4Score -> {
                    VISIBLE
                }

                else -> {
                    mBinding.tvDesc4.setText("")
                    GONE
                }
            }

        } else if (group == mBinding.rating5) {
            question5Score = findViewById<RadioButton>(mBinding.rating5.mCheckedId).text.toString()
            mBinding.tvDesc5.visibility = when {
                "不满意" == question5Score -> {
                    VISIBLE
                }

                else -> {
                    mBinding.tvDesc5.setText("")
                    GONE
                }
            }

        }

    }

    /**
     * Returns null after a toast when validation fails, otherwise a bean ready to submit; scores
     * come only from onCheckedChanged, so an untouched group counts as unanswered.
     */
    fun getSubmitData(data: AccountManagerListBean): WorkEvaluateBean? {

        // Reasons are copied from the views here, not on change; a field hidden by a
        // non-dissatisfied choice was cleared then, so its reason is an empty string.
        question1Reason = mBinding.tvDesc1.text.toString()
        question2Reason = mBinding.tvDesc2.text.toString()
        question3Reason = mBinding.tvDesc3.text.toString()
        question4Reason = mBinding.tvDesc4.text.toString()
        question5Reason = mBinding.tvDesc5.text.toString()
        //不满意时，原因不能为空判断
        val result1 = if ("不满意" == question1Score) {
            if (question1Reason.isEmpty()) {
                //显示提示
                true
            } else {
                false
            }
        } else false
        // A question fails if unanswered or if result1 holds; only the missing-reason case
        // recolors the reason hint with color_FA2C19, while an unanswered group gets just the
        // toast. Example: question 1 is 不满意 with an empty reason, so result1 is true, check1
        // false, the hint is recolored and null is returned.
        val check1 = if (question1Score.isEmpty() || result1) {
            if (result1) mBinding.tvDesc1.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            false
        } else true
        // Returning here stops later questions from being checked, so at most one field is marked
        // per call and the user fixes them in order 1 to 5.
        if (!check1) {
            "请对所有维度进行评价".showToast()
            return null
        }

        val result2 = if ("不满意" == question2Score) {
            if (question2Reason.isEmpty()) {
                //显示提示
                true
            } else {
                false
            }
        } else false
        val check2 = if (question2Score.isEmpty() || result2) {
            if (result2) mBinding.tvDesc2.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            false
        } else true
        // Example: question 1 answered with a non-dissatisfied choice and question 2 unanswered
        // gives check1 true and check2 false, so the toast shows, null is returned and questions 3
        // to 5 are never examined.
        if (!check2) {
            "请对所有维度进行评价".showToast()
            return null
        }

        val result3 = if ("不满意" == question3Score) {
            if (question3Reason.isEmpty()) {
                //显示提示
                true
            } else {
                false
            }
        } else false
        val check3 = if (question3Score.isEmpty() || result3) {
            if (result3) mBinding.tvDesc3.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            false
        } else true
        if (!check3) {
            "请对所有维度进行评价".showToast()
            return null
        }

        val result4 = if ("不满意" == question4Score) {
            if (question4Reason.isEmpty()) {
                //显示提示
                true
            } else {
                false
            }
        } else false
        val check4 = if (question4Score.isEmpty() || result4) {
            if (result4) mBinding.tvDesc4.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            false
        } else true
        if (!check4) {
            "请对所有维度进行评价".showToast()
            return null
        }

        val result5 = if ("不满意" == question5Score) {
            if (question5Reason.isEmpty()) {
                //显示提示
                true
            } else {
                false
            }
        } else {
            false
        }

        val check5 = if (question5Score.isEmpty() || result5) {
            if (result5) mBinding.tvDesc5.setHintTextColor(ContextCompat.getColor(context, R.color.color_FA2C19))
            false
        } else true
        if (!check5) {
            "请对所有维度进行评价".showToast()
            return null
        }
        // feedbackTxt is stored for callers while the bean reads the same text from the view
        // again; empty feedback is allowed.
        feedbackTxt = mBinding.evText.text.toString()
        // Only the first manager in managerDetailList is used; when the list is null, bean is null
        // and every manager field below falls back to an empty string.
        val bean: AccountManagerBean? = data.managerDetailList?.firstOrNull()
        // Group fields also default to empty strings when null, while member key and phone come
        // from LocalUserInfoManager.
        return WorkEvaluateBean(
            operatorMemberKey = LocalUserInfoManager.getMemberKey(),
            operatorMobileNum = LocalUserInfoManager.getMobileNumber(),
            groupId = data.groupId ?: "",
            groupName = data.groupName ?: "",
            memberKey = bean?.memberKey ?: "",
            mobileNum = bean?.mobileNum ?: "",
            userIdentity = bean?.userIdentity ?: "",
            username = bean?.username ?: "",
            feedbackContent = mBinding.evText.text.toString(),
            question1Reason = question1Reason,
            question1Score = question1Score,
            question2Reason = question2Reason,
            question2Score = question2Score,
            question3Reason = question3Reason,
            question3Score = question3Score,
            question4Reason = question4Reason,
            question4Score = question4Score,
            question5Reason = question5Reason,
            question5Score = question5Score,
        )
    }
}

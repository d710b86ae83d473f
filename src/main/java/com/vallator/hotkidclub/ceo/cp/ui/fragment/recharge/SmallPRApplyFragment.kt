/*
 * Shows a pre-payment application for one member. On lazyInit it calls rechargeManagement on the
 * view model with urgent set to true and the values from the arguments, then fills in the order
 * code, the collection account and an optional review tip. On failure it shows a toast and closes
 * the activity after a delay. Clicks copy the order code or account number, request an urgent
 * review, or navigate to the edit fragment with the arguments and the displayed serial number.
 * Every argument is read lazily and defaults to 0, "" or an empty list when absent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.content.ClipData
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrApplyBinding
import com.vallator.hotkidclub.ceo.databinding.ToolbarBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMFragment
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.Serializable

class SmallPRApplyFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrApplyBinding>(
        R.layout.fragment_small_pr_apply
    ),
    View.OnClickListener {

    private val mAccountType: Int by lazy { arguments?.getInt("type", 0) ?: 0 }
    private val memberKey: String by lazy { arguments?.getString("memberKey") ?: "" }
    private val mCustomerName: String by lazy { arguments?.getString("customerName") ?: "" }

    private val mActivityCode: String by lazy {
        arguments?.getString("activityCode") ?: ""
    }
    private val mNotParticipateType: String by lazy {
        arguments?.getString("notParticipateType") ?: ""
    }
    /**
     * A missing "ruleCodeList" becomes an empty list; the value is cast without a check on its
     * element type.
     */
    private val mRuleCodeList: List<String> by lazy {
        (arguments?.getSerializable("ruleCodeList") ?: emptyList<String>()) as List<String>
    }

    /**
     * Consumes the first back press and then disables itself, so a later press reaches the
     * dispatcher's other callbacks.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mActivity.mActivity
            isEnabled = false
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()

        mBinding.run {
            btnCopy.setOnClickListener(this@SmallPRApplyFragment)
            btnRecharge.setOnClickListener(this@SmallPRApplyFragment)
            btnAccountCopy.setOnClickListener(this@SmallPRApplyFragment)

            //设置下划线
            tvUrgentReview.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
            //设置抗锯齿
            tvUrgentReview.paint.isAntiAlias = true
            tvUrgentReview.setOnClickListener(this@SmallPRApplyFragment)
        }

    }

    private fun initTitle() {
        showTitleBar(mBinding.includeBar, "预打款申请") {
            mActivity.finish()
        }
    }

    override fun lazyInit() {
        super.lazyInit()

        loadRechargeOrder(
            memberKey, mAccountType, mNotParticipateType,
            mBinding.tvSerialNumber, mBinding.conTips, mBinding.tvTips, mBinding.tvUrgentReview
        ) { info ->
            // When the account is null, the three account views keep their layout text.
            info.corporateCollectionAccount?.let { account ->
                mBinding.tvAccountName.text = account.payAccountName
                mBinding.tvAccountBank.text = account.payBank
                mBinding.tvAccountNumber.text = account.payBankNum
            }
        }

    }


    override fun onClick(v: View) {

        // A click for which doubleClick reports true is dropped before any branch runs.
        if (v.doubleClick()) {
            return
        }

        when (v) {
            mBinding.btnCopy -> {
                // Copies whatever the serial number view shows, including its layout text if the
                // request has not succeeded yet.
                copyShown("serialNumber", mBinding.tvSerialNumber)
            }
            mBinding.btnAccountCopy -> {
                copyShown("accountNumber", mBinding.tvAccountNumber)
            }
            mBinding.btnRecharge -> {
                val bundle = Bundle().apply {
                    putString("memberKey", memberKey)
                    // The serial number comes from the view and not from the response, and state
                    // is always 0 on this path.
                    putString("serialNumber", mBinding.tvSerialNumber.text.toString())
                    putInt("state", 0)
                    putInt("type", mAccountType)
                    putString("customerName", mCustomerName)
                    putString("activityCode", mActivityCode)
                    // Navigates with the action id directly, not with
                    // SmallPRApplyFragmentDirections.
                    putSerializable("ruleCodeList", mRuleCodeList as Serializable)
                }

                findNavController().navigate(
                    R.id.action_smallPRApplyFragment_to_smallPRApplyEditFragment,
                    bundle
                )

            }
            mBinding.tvUrgentReview -> {
                // Sends only memberKey; the toast appears only when the view model invokes the
                // callback.
                mRealVM.urgentReview(memberKey) {
                    "催审成功".showToast()
                }
            }
        }

    }

}

/**
 * Asks for the member's recharge order (rechargeManagement) and shows its code and the tip of an
 * order under review in the given views; [shown] gets the answer for what else the page shows. A
 * refused request shows its message and closes the screen a second later. SmallPRApplyFragment
 * and SmallPRPreApplyFragment both open with it.
 */
internal fun BaseVMRepositoryMFragment<SmallPreRechargeViewModel, *>.loadRechargeOrder(
    memberKey: String,
    accountType: Int,
    notParticipateType: String,
    serialNumber: TextView,
    conTips: View,
    tvTips: TextView,
    tvUrgentReview: TextView,
    shown: (ApplyManagementBean) -> Unit = {}
) {
    mRealVM.rechargeManagement(
        showDialog = true,
        rechargeAccountNum = memberKey,
        rechargeType = accountType,
        notParticipateType = notParticipateType,
        error = {
            it?.let { result ->
                (result.message ?: result.msg)?.showToast()
                // Runs only when the failure result is non-null; a null result leaves the
                // screen open with no message.
                delay(1000) {
                    mActivity.finish()
                }
            }
        },
        successCallBack = {
            it?.let { info ->
                serialNumber.text = info.rechargeOrderCode
                shown(info)
                // An empty or null tip hides the box. Otherwise the box shows, labelled
                // "再次催审" when urgentReview is 1 and "一键催审" otherwise, with null counted
                // as 0.
                if (info.orderInfoUnderReview.isNullOrEmpty()) {
                    conTips.gone()
                } else {
                    conTips.visibility = View.VISIBLE
                    tvTips.text = info.orderInfoUnderReview
                    tvUrgentReview.text =
                        if (info.urgentReview == 1) "再次催审" else "一键催审"
                }
            }
        }
    )
}

/** Puts what [view] shows on the clipboard under [label] and says so. */
internal fun copyShown(label: String, view: TextView) {
    PApplication.clipboardManager.setPrimaryClip(ClipData.newPlainText(label, view.text.toString()))
    "复制成功".showToast()
}

/**
 * The title bar of the pre-recharge pages: a white status bar with dark icons, the bar below it, a
 * back arrow that runs [back], and [title] in bold.
 */
internal fun BaseMFragment.showTitleBar(bar: ToolbarBinding, title: String, back: () -> Unit) {
    ImmersionBar.with(mActivity)
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true)
        .init()
    // The top padding equals the status bar height, so the toolbar starts below the white
    // status bar set above.
    bar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

    bar.toolbar.run {
        setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        setNavigationIcon(R.drawable.gy_left_black)
        setNavigationOnClickListener {
            back()
        }
    }
    bar.centerTitle.run {
        text = title
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }
}

/*
 * The pre-apply page of nav_pre_recharge, reached from SmallPRManagerFragment (and the activity
 * page) with memberKey, type (0 own account, 1 a customer) and customerName. It asks for the
 * member's recharge order as SmallPRApplyFragment does and shows its code and the tip of an order
 * under review. The pull button goes on to the apply page, which shows the collection account to
 * pay into; the push button goes straight to the edit page to hand in the payment for this order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrPreApplyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *  description : 预储值申请
 */
class SmallPRPreApplyFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrPreApplyBinding>(
        R.layout.fragment_small_pr_pre_apply
    ),
    View.OnClickListener {

    private val mAccountType: Int by lazy { arguments?.getInt("type", 0) ?: 0 }
    private val memberKey: String by lazy { arguments?.getString("memberKey") ?: "" }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel =
        SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Reached through navigation, so back returns to the page that opened it.
        showTitleBar(mBinding.includeBar, "预储值申请") { findNavController().navigateUp() }
        mBinding.btnCopy.setOnClickListener(this)
        mBinding.btnPull.setOnClickListener(this)
        mBinding.btnPush.setOnClickListener(this)
        mBinding.tvUrgentReview.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mBinding.tvUrgentReview.setOnClickListener(this)
    }

    override fun lazyInit() {
        super.lazyInit()
        loadRechargeOrder(
            memberKey, mAccountType, "",
            mBinding.tvSerialNumber, mBinding.conTips, mBinding.tvTips, mBinding.tvUrgentReview
        )
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.btnCopy -> copyShown("serialNumber", mBinding.tvSerialNumber)
            mBinding.tvUrgentReview -> mRealVM.urgentReview(memberKey) { "催审成功".showToast() }
            // The apply page gets the arguments this page was opened with (memberKey, type,
            // customerName).
            mBinding.btnPull -> findNavController().navigate(
                R.id.action_smallPRPreApplyFragment_to_smallPRApplyFragment, arguments
            )
            mBinding.btnPush -> {
                // The order shown is handed in, in input state 0, as the apply page's recharge
                // button hands it in.
                val bundle = Bundle(arguments ?: Bundle())
                bundle.putString("serialNumber", mBinding.tvSerialNumber.text.toString())
                bundle.putInt("state", 0)
                findNavController().navigate(R.id.action_smallPRPreApplyFragment_to_smallPRApplyEditFragment, bundle)
            }
        }
    }
}

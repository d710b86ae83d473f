/*
 * Shows one barcode-fee application's approval details and lets the user start reimbursement from
 * it. The arguments supply the proxy flag, state, cost ID and partner key, and these decide whose
 * member key goes with every request. lazyInit loads the detail into mBarcodeInfo and shows the
 * reimbursement period. The button set up in onEvent first asks the view model whether
 * reimbursement is allowed, then navigates to the check screen using values taken from
 * mBarcodeInfo. Back press and the toolbar arrow both finish the host activity instead of popping
 * the navigation stack.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeApprovalBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *     desc   : 条码费审批详情
 */
class SmallBarcodeApprovalFragment :
    BaseVMRepositoryMFragment<SmallBarcodeViewModel, FragmentSmallBarCodeApprovalBinding>(
        R.layout.fragment_small_bar_code_approval
    ) {
    companion object {

        /**
         * Default state when no "state" argument is given, and the only state that enables the
         * reimbursement button.
         */
        const val STATE_NO_DEPRECATED = 2

        //已过期
        const val STATE_IS_DEPRECATED = 7

        /**
         * Packs the given type into the arguments Bundle under the "type" key.
         */
        @JvmStatic
        fun newInstance(type: Int): Fragment {
            val fragment = SmallBarcodeApprovalFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    //是否是代理
    private val mProxy: Boolean by lazy { arguments?.getBoolean("proxy") ?: false }

    //条码费状态
    private val mState: Int by lazy { arguments?.getInt("state", STATE_NO_DEPRECATED) ?: STATE_NO_DEPRECATED }
    /**
     * Cost ID sent with both the detail query and the reimbursement check; it is empty when the
     * argument is absent.
     */
    private val mCostID: String by lazy { arguments?.getString("costID") ?: "" }

    //代理人PartnersMemberKey
    private val mPartnersMemberKey: String by lazy { arguments?.getString("partnersMemberKey") ?: "" }

    //申请人PartnersMemberKey
    private val mMemberKey: String by lazy { if (mProxy) mPartnersMemberKey else LocalUserInfoManager.getMemberKey() }

    /**
     * Set only when the detail query returns data; while it is null, a passed reimbursement check
     * does not navigate.
     */
    private var mBarcodeInfo: BarcodeInfoBean? = null

    /**
     * Registered enabled; on back it finishes the host activity and then disables itself, so a
     * repeated dispatch falls through to other callbacks.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mActivity.finish()
            isEnabled = false
        }

    }

    override fun getViewModel(app: Application): SmallBarcodeViewModel =
        SmallBarcodeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the title bar below the status bar,
        // which ImmersionBar colours white.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.let {
            it.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            it.setNavigationIcon(R.drawable.gy_left_black)
            it.setNavigationOnClickListener { mActivity.finish() }
            mBinding.includeBar.centerTitle.let { textView ->
                textView.text = "条码费"
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        //跳转核销
        mBinding.btnGoto.run {
            // The expired state gets its own label, and any state other than STATE_NO_DEPRECATED
            // leaves the button disabled; for example, state 7 shows the expired label and cannot
            // be tapped.
            text = if (mState == STATE_IS_DEPRECATED) "核销过期" else "我要核销"
            isEnabled = mState == STATE_NO_DEPRECATED
            setOnClickListener {
                // A true result from doubleClick drops the tap, so repeated taps do not fire
                // repeated checks.
                if (it.doubleClick()) return@setOnClickListener
                //1. 判断该费用是否可以核销
                mRealVM.checkReimbursementBefore(true, mMemberKey, mCostID) { errMsg ->
                    if (errMsg == null) {
                        // A null error means reimbursement is allowed. Navigation also needs the
                        // loaded detail, so the tap does nothing if the detail query has not
                        // succeeded.
                        mBarcodeInfo?.let {
                            val bundle = Bundle().apply {
                                // The check screen receives state 0, the same proxy flag and cost
                                // ID, and the customer name and amount from the detail; a null
                                // totalAmount becomes 0.0.
                                putInt("state", 0)
                                putBoolean("proxy", mProxy)
                                putString("costID", mCostID)
                                putString("customerName", it.customerName)
                                putDouble("totalAmount", it.totalAmount ?: 0.0)
                            }
                            findNavController().navigate(R.id.action_smallBarcodeApprovalFragment_to_smallBarcodeCheckFragment, bundle)
                        }
                    } else {
                        // A non-null error message is shown as a toast and no navigation happens.
                        errMsg.showToast()
                    }
                }
            }
        }
    }


    override fun lazyInit() {
        super.lazyInit()
        //申请详情
        mRealVM.queryApplyInfoDetail(true, mMemberKey, mCostID) {
            it?.let { data ->
                mBarcodeInfo = data
                // Shows the period as the start date, " 至 " and the end date joined into one
                // string.
                mBinding.tvApprovalTime.text = data.reimbursementStartDate + " 至 " + data.reimbursementEndDate
            }
        }
    }

}

/*
 * Shows the outcome of a barcode-fee application. In lazyInit it asks the view model for the
 * apply-info detail, using a member key and cost ID. The callback then fills in the customer name
 * and three amounts. In proxy mode the member key comes from the arguments, otherwise from the
 * logged-in user. Back, the toolbar arrow and the main button all finish the host activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.app.Application
import android.graphics.Typeface
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeSuccessBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *    desc   : 条码费
 */
class SmallBarcodeSuccessFragment : BaseVMRepositoryMFragment<SmallBarcodeViewModel, FragmentSmallBarCodeSuccessBinding>(R.layout.fragment_small_bar_code_success) {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): Fragment {
            return SmallBarcodeSuccessFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }

    }

    private val mProxy: Boolean by lazy { arguments?.getBoolean("proxy") ?: false }
    private val mCostID: String by lazy { arguments?.getString("costID").orEmpty() }
    private val mPartnersMemberKey: String by lazy { arguments?.getString("partnersMemberKey").orEmpty() }

    /**
     * This is resolved once, on first access. In proxy mode the partner key is used even when
     * empty; otherwise the key comes from LocalUserInfoManager.
     */
    private val mMemberKey: String by lazy {
        if (mProxy) {
            mPartnersMemberKey
        } else {
            LocalUserInfoManager.getMemberKey()
        }
    }

    override fun getViewModel(app: Application): SmallBarcodeViewModel {
        return SmallBarcodeViewModel(app)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mActivity.finish()
            isEnabled = false
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The callback is registered in onEvent and scoped to viewLifecycleOwner, so it is removed
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        mBinding.btnGoto.setOnClickListener {
            mActivity.finish()
        }
        initTitle()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                mActivity.finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "条码费"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // mReViewSuccess is declared below, but it is a property initialized at construction, so
        // it is already set when lazyInit passes it as the result callback.
        mRealVM.queryApplyInfoDetail(true, mMemberKey, mCostID, mReViewSuccess)
    }

    /**
     * A null bean leaves every view untouched, so the layout's default text stays shown.
     */
    private val mReViewSuccess: (BarcodeInfoBean?) -> Unit = { bean ->
        bean?.let {
            mBinding.apply {
                tvApprovalName.text = it.customerName
                // The total, apply and approve amounts go to price fields 1, 2 and 3 in that
                // order, each passed through formatDouble2.
                tvApprovalPrice1.text = it.totalAmount.formatDouble2()
                tvApprovalPrice2.text = it.applyAmount.formatDouble2()
                tvApprovalPrice3.text = it.approveAmount.formatDouble2()
            }

        }
    }
}

/*
 * Shows a customer's authorization details. It fetches the info for the customer id in the
 * arguments, keeps the certificate and contract values for the two download buttons, and displays
 * the validity period. The fetch runs in onEvent and relies on customerId already being read in
 * onViewInit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ShowAuthorizationViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentShowAuthorizationBinding
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * 查看授权书
 */
class ShowAuthorizationFragment :
    BaseVMRepositoryMFragment<ShowAuthorizationViewModel, FragmentShowAuthorizationBinding>(R.layout.fragment_show_authorization) {

    private var customerId: String? = null
    private var certificate: String? = null
    private var contract: String? = null

    override fun getViewModel(app: Application): ShowAuthorizationViewModel =
        ShowAuthorizationViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        customerId = arguments?.getString("customerId", "")
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init()
    }

    override fun onEvent() {
        super.onEvent()
        customerId?.let {
            mRealVM.getAuthorizationInfo(it) {
                certificate = it?.certificate
                contract = it?.contract
                // A start of "S" and an end of "E" give "S-E". An empty start with end "E" gives
                // "E". Start "S" with a null end gives "S-".
                val tvDate = (it?.validStartTime.let { today ->
                    if (today.isNullOrEmpty()) ""
                    else "${it?.validStartTime}-"
                } + (it?.validEndTime ?: ""))
                mBinding.tvValidity.text = tvDate
            }
        }

        mBinding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        mBinding.tvDownloadAuthorization.setOnClickListener {
            // Both values stay null until the getAuthorizationInfo callback runs. A tap before
            // then, or on a response without them, shows the toast instead of downloading.
            if (certificate != null) {
                mBinding.workDownload.downLoad(certificate!!)
            } else {
                showToast("授权书获取失败")
            }
        }

        mBinding.tvDownloadContract.setOnClickListener {
            if (contract != null) {
                mBinding.workDownload.downLoad(contract!!)
            } else {
                showToast("合同获取失败")
            }
        }
    }

    /**
     * Applies the same status bar and toolbar styling as onViewInit whenever the fragment becomes
     * visible again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init()
        }
    }

}

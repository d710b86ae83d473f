/*
 * Shows the account-activation success screen: it gives the status bar dark icons around the title
 * bar, sets the title and handles two taps. Back closes the host activity. Tapping the success
 * text opens SmallPRActiveActivity and then closes the current activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Application
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRActiveActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountSuccessProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class AccountSuccessProgressFragment : BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentAccountSuccessProgressBinding>(R.layout.fragment_account_success_progress, true) {

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "账户激活"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A tap is dropped whenever doubleClick() returns true for this view.
            if (it.doubleClick()) return@setOnClickListener
            mActivity.finish()
        }
        mBinding.tvSuccess.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The next screen is launched first and the host activity is finished after, so back
            // does not return here.
            SmallPRActiveActivity.start(mActivity)
            mActivity.finish()
        }
    }

}

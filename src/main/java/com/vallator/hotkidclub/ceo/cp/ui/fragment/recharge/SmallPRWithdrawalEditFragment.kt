/*
 * Shows the withdrawal edit screen inside a Navigation graph and sends the user on to the result
 * screen. onViewInit registers the back handler against the view lifecycle, styles the status bar
 * and toolbar through initTitle, then wires the submit button. The back press and the toolbar
 * arrow both go back one step with navigateUp, while the button moves forward along the action to
 * SmallPRWithdrawalResultFragment.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.graphics.Typeface
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRWithdrawalAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalEditBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * Desc:申请提现编辑产看页面
 */
class SmallPRWithdrawalEditFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrWithdrawalEditBinding>(
        R.layout.fragment_small_pr_withdrawal_edit
    ) {


    private val mAdapter by lazy { SmallPRWithdrawalAdapter() }

    /**
     * onBackPressed
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction. After one navigateUp it disables itself, so a
        // later back press in the same view lifecycle goes to the next handler instead of running
        // navigateUp again.
        override fun handleOnBackPressed() {
            //返回
            findNavController().navigateUp()
            this.isEnabled = false
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        // Registered with viewLifecycleOwner, so the dispatcher drops this callback when the
        // fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()

        mBinding.btnRecharge.setOnClickListener {
            // A tap for which doubleClick() returns true is dropped before any navigation happens.
            if (it.doubleClick()) return@setOnClickListener
            findNavController().navigate(R.id.action_smallPRWithdrawalEditFragment_to_smallPRWithdrawalResultFragment)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar that ImmersionBar has just styled.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        val toolbar = mBinding.includeBar.toolbar

        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

        //设置左边导航按钮，关闭
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        //标题
        val title = mBinding.includeBar.centerTitle
        title.text = "预打款余额提现"
        title.setTypeface(null, Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))

    }

}

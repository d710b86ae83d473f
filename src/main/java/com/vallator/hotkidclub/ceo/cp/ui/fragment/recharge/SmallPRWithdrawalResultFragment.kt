/*
 * Shows the submission result screen that ends the withdrawal flow. Unlike the earlier screens,
 * every exit here calls mActivity.finish(): the system back press, the toolbar arrow and
 * btnRecharge. The whole host activity therefore closes instead of returning to the edit screen.
 * onViewInit registers the back handler, styles the bars through initTitle and then wires the
 * button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.graphics.Typeface
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalResultBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * Desc:申请提现提交成功状态页面
 */
class SmallPRWithdrawalResultFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrWithdrawalResultBinding>(
        R.layout.fragment_small_pr_withdrawal_result
    ) {

    /**
     * onBackPressed
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        // Finishes the activity and then disables itself, so this callback consumes no further
        // back press.
        override fun handleOnBackPressed() {
            //返回
            mActivity.finish()
            this.isEnabled = false
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()

        mBinding.btnRecharge.setOnClickListener {
            mActivity.finish()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Offsets the toolbar by the status bar height so its content sits below the white status
        // bar set on the line above.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        val toolbar = mBinding.includeBar.toolbar

        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

        //设置左边导航按钮，关闭
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            mActivity.finish()
        }

        //标题
        val title = mBinding.includeBar.centerTitle
        title.text = "预打款余额提现"
        title.setTypeface(null, Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))

    }

}

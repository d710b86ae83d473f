/*
 * Shows the payment password settings screen and keeps its three buttons in step with the server
 * state. Each onResume asks mRealVM for the account's flags: the second callback stores hasPwd in
 * mHasPwd and passes enableFlag to handlerState, while the first callback resets the screen
 * through handlerState(0). handlerState is the only place that changes which buttons are enabled.
 * tvEnable reads mHasPwd to choose between turning the password on in place through
 * openTransactionPwd and opening PaymentSettingWebView. Returning from that web page runs onResume
 * again, which refreshes the state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.PaymentSettingWebView
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPaymentSettingBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class PaymentSettingActivity : BaseVMRepositoryMActivity<SmallCommonViewModel, ActivityPaymentSettingBinding>(
    R.layout.activity_payment_setting
) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PaymentSettingActivity::class.java))
        }
    }

    /**
     * Stays 0 until the onResume query returns, and a null hasPwd also maps to 0, so a tap on
     * tvEnable before then always takes the web page path.
     */
    private var mHasPwd = 0

    override fun getViewModel(app: Application): SmallCommonViewModel {
        return SmallCommonViewModel(app)
    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "支付设置"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A tap that doubleClick flags is dropped; every click handler here starts with the
            // same guard.
            if (doubleClick(it)) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        mBinding.tvUpdatePw.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Passes "2", while tvForgetPw and the no-password branch of tvEnable pass "1". The
            // member key and mobile number are read when the user clicks, not cached.
            PaymentSettingWebView.start(
                this,
                "2",
                LocalUserInfoManager.getMemberKey(),
                LocalUserInfoManager.getMobileNumber()
            )
        }

        mBinding.tvForgetPw.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            PaymentSettingWebView.start(
                this,
                "1",
                LocalUserInfoManager.getMemberKey(),
                LocalUserInfoManager.getMobileNumber()
            )
        }
        mBinding.tvEnable.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // With a password already set, the flag is switched on directly; otherwise the user is
            // sent to the same page that tvForgetPw opens.
            if (mHasPwd == 1) {
                mRealVM.openTransactionPwd {
                    // The comparison with true also covers a null result; on false or null the
                    // screen is left unchanged.
                    if (it == true) {
                        "支付密码已开启".showToast()
                        handlerState(1)
                    }
                }
            } else {
                PaymentSettingWebView.start(
                    this,
                    "1",
                    LocalUserInfoManager.getMemberKey(),
                    LocalUserInfoManager.getMobileNumber()
                )
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the buttons reflect any change made in
        // PaymentSettingWebView.
        mRealVM.queryRechargeQueryBalance(this, {
                handlerState(0)
        },{
                // A null enableFlag is treated as 0, which shows the disabled state.
                val enableFlag = it.enableFlag ?: 0
                mHasPwd = it.hasPwd ?: 0
                handlerState(enableFlag)
        })
    }

    /**
     * Only 1 counts as enabled; any other value, such as 0 or 2, takes the else branch. Once the
     * flag is on, tvEnable is disabled so it can't be triggered again, and the update and forget
     * buttons are usable only in that state.
     */
    private fun handlerState(enableFlag: Int) {
        if (enableFlag == 1) {
            mBinding.tvUpdatePw.isEnabled = true
            mBinding.tvForgetPw.isEnabled = true
            mBinding.tvEnable.text = "已开启"
            // Passes 0 where the disabled branch passes the arrow resource, so the arrow is shown
            // only while the flag is off.
            mBinding.tvEnable.setDrawable(0, 2)
            mBinding.tvEnable.isEnabled = false
        } else {
            mBinding.tvUpdatePw.isEnabled = false
            mBinding.tvForgetPw.isEnabled = false
            mBinding.tvEnable.text = "待开启"
            mBinding.tvEnable.setDrawable(R.mipmap.arrow_black_right, 2)
            mBinding.tvEnable.isEnabled = true
        }
    }

}

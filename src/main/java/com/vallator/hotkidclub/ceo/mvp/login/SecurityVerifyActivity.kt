/*
 * Security check screen that verifies a phone number either by SMS code or, when a remote config
 * switch allows it, by the last six ID-card digits. On entry it requests a code unless a previous
 * countdown is still running. The shared SmsCodeUtils countdown drives the send button's label
 * through update. The verify button validates the input and calls the view model's check for the
 * chosen mode; on success, callBackResult returns the result and the mode to the caller. The
 * countdown is stopped in onPause and resumed in onResume, and leaving by back or the back icon
 * returns a false result.
 */
package com.vallator.hotkidclub.ceo.mvp.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySecurityVerifyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatPhoneNumber
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils

/**
 * 安全校验界面
 *
 * */
class SecurityVerifyActivity :
    BaseVMRepositoryMActivity<SmallCommonViewModel, ActivitySecurityVerifyBinding>(R.layout.activity_security_verify), View.OnClickListener, SmsCodeUtils.CountDown {

    companion object {
        private const val PHONE_NUM_KEY = "phone"
        private const val VERIFY_TYPE_CODE = 1
        private const val VERIFY_TYPE_CARD = 2

        const val SECURITY_VERIFY_TYPE = "SECURITY_VERIFY_TYPE"
        const val SECURITY_VERIFY_CODE = "SECURITY_VERIFY_CODE"
        const val SECURITY_REQUEST_CODE = 1550

        @JvmStatic
        fun getStartIntent(context: Context, phone: String): Intent =
            Intent(context, SecurityVerifyActivity::class.java).apply {
                putExtra(PHONE_NUM_KEY, phone)
            }
    }

    /**
     * Falls back to an empty string when the extra is missing or the intent is null, so later
     * calls receive "" rather than null.
     */
    private val mPhone by lazy { intent?.getStringExtra(PHONE_NUM_KEY) ?: "" }

    /**
     * Starts in SMS-code mode; tvVerifyType toggles it, and inputCheck, onClick and callBackResult
     * read it, the last reporting it to the caller.
     */
    private var mVerifyType = VERIFY_TYPE_CODE

    override fun getViewModel(app: Application): SmallCommonViewModel = SmallCommonViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Registers this screen to receive countdown ticks before onEvent or onResume start the
        // count.
        SmsCodeUtils.setCountInterface(this)
        mBinding.apply {
            llVerifyCode.visible()
            llVerifyCard.gone()

            tvPhoneNum.text = mPhone.formatPhoneNumber()
            tvVerifyType.text = "身份证验证"

            ivBack.setOnClickListener(this@SecurityVerifyActivity)
            btnSendCode.setOnClickListener(this@SecurityVerifyActivity)
            btnVerify.setOnClickListener(this@SecurityVerifyActivity)
            tvVerifyType.setOnClickListener(this@SecurityVerifyActivity)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The toggle to ID-card verification shows only when the config value is exactly "1"; any
        // other value hides it.
        mRealVM.getConfigure("passwordLoginIdCardSixDigitCheckConfig") {
            //控制是否弹出身份证后6位验证  1：开启 0：关闭
            mBinding.tvVerifyType.visibility = if (it == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Avoids requesting a second code while the last countdown is still running; in that case
        // only startCount is called, with no new request.
        if (SmsCodeUtils.isLastTimeEnd) {
            mRealVM.sendVerificationCode(mPhone, 4, 6) {
                SmsCodeUtils.startCount()
            }
        } else {
            SmsCodeUtils.startCount()
        }

    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // The top padding equals the status bar height, so content sits below the status bar that
        // ImmersionBar draws.
        mBinding.llRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
    }

    /**
     * Uses SECURITY_REQUEST_CODE as the result code, so the caller must compare against it. On
     * success, finish waits 200 ms through delay; on failure it finishes at once.
     */
    private fun callBackResult(result: Boolean) {
        val data = Intent()
        data.putExtra(SECURITY_VERIFY_CODE, result)
        data.putExtra(SECURITY_VERIFY_TYPE, mVerifyType)
        setResult(SECURITY_REQUEST_CODE, data)
        if (result) {
            delay(200) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Checks only the selected mode's field: first for empty, then for fewer than six characters,
     * each with its own toast. Longer input passes, so a 7-character code returns true.
     */
    private fun inputCheck(): Boolean {
        if (mVerifyType == VERIFY_TYPE_CODE) {
            val code = mBinding.etCode.text.trim().toString()
            if (code.isEmpty()) {
                "请输入验证码".showToast()
                return false
            }
            if (code.length < 6) {
                "请输入6位验证码".showToast()
                return false
            }
        } else {
            val card = mBinding.etCard.text.trim().toString()
            if (card.isEmpty()) {
                "请输入身份证号后六位".showToast()
                return false
            }
            if (card.length < 6) {
                "请输入完整身份证号后六位".showToast()
                return false
            }
        }
        return true
    }

    /**
     * A mill_time of 0 re-enables the button; any other value shows whole seconds left and keeps
     * the button disabled, e.g. 45999 ms shows 45.
     */
    override fun update(mill_time: Long) {
        if (mill_time == 0L) {
            mBinding.btnSendCode.setText("获取验证码")
            mBinding.btnSendCode.isEnabled = true
        } else {
            mBinding.btnSendCode.setText("重新获取(${((mill_time) / 1000).toInt()})")
            mBinding.btnSendCode.isEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        SmsCodeUtils.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // The countdown stopped in onPause goes on with what is left, or the button is reset.
        if (SmsCodeUtils.isLastTimeEnd) update(0) else SmsCodeUtils.startCount()
    }

    override fun onClick(v: View) {
        // Taps flagged by doubleClick are dropped, so quick repeats do not send or verify twice.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.ivBack -> {
                callBackResult(false)
            }
            mBinding.btnSendCode -> {
                // Taps are ignored while a countdown is still running.
                if (SmsCodeUtils.isLastTimeEnd) {
                    mRealVM.sendVerificationCode(mPhone, 4, 6) {
                        SmsCodeUtils.startCount()
                    }
                }
            }
            mBinding.btnVerify -> {
                if (inputCheck()) {
                    // Re-reads the trimmed text that inputCheck validated and sends it to the
                    // matching check. Only a truthy reply finishes with success; otherwise the
                    // screen stays open and shows a toast.
                    if (mVerifyType == VERIFY_TYPE_CODE) {
                        val code = mBinding.etCode.text.trim().toString()
                        mRealVM.checkVerificationCode(mPhone, code, 4) {
                            if (it.truely()) {
                                callBackResult(true)
                            } else {
                                "验证码校验失败".showToast()
                            }
                        }
                    } else {
                        val card = mBinding.etCard.text.trim().toString()
                        mRealVM.idCardCheck(mPhone, card) {
                            if (it.truely()) {
                                callBackResult(true)
                            } else {
                                "身份证校验失败".showToast()
                            }
                        }
                    }
                }
            }

            mBinding.tvVerifyType -> {
                // Switching mode swaps the visible input block and the label text; text typed in
                // the hidden field is kept.
                if (mVerifyType == VERIFY_TYPE_CODE) {
                    mVerifyType = VERIFY_TYPE_CARD
                    mBinding.tvVerifyType.text = "手机号验证"
                    mBinding.llVerifyCode.gone()
                    mBinding.llVerifyCard.visible()
                } else {
                    mVerifyType = VERIFY_TYPE_CODE
                    mBinding.tvVerifyType.text = "身份证验证"
                    mBinding.llVerifyCode.visible()
                    mBinding.llVerifyCard.gone()
                }

            }


        }
    }

    /**
     * callBackResult(false) sets the result and finishes the screen, and super.onBackPressed still
     * runs after it.
     */
    override fun onBackPressed() {
        callBackResult(false)
        super.onBackPressed()
    }
}

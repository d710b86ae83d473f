/*
 * Lets the user replace the bank card on a contract. It shows the name, ID number and phone from
 * the ContractBankBean passed in the "BEAN" extra, and sends an SMS code to that phone. Once the
 * code is checked, it submits the new card number with the contract number through
 * SmallTransferConfirmedViewModel. The shared CodeCountDownUtil drives the send-code button:
 * onEvent registers this activity as its listener, onTick keeps the button disabled with the
 * remaining seconds, and onFinish re-enables it. The request order is fixed: sendVerificationCode
 * then the countdown, and checkVerificationCode then updateContractCompanyBank, which closes the
 * screen on success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.InputType
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallTransferConfirmedViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUpdateBankLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.util.CodeCountDownUtil
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallUpdateBankActivity : BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivitySmallUpdateBankLayoutBinding>(R.layout.activity_small_update_bank_layout), CodeCountDownUtil.OnCountDownListener,
    View.OnClickListener {
    /**
     * Read lazily from the launching intent; null when the extra is missing or is not a
     * ContractBankBean, in which case every use below falls back to an empty string.
     */
    private val mBean: ContractBankBean? by lazy {
        intent.getParcelableExtra<Parcelable>("BEAN") as? ContractBankBean
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bean: ContractBankBean?) {
            val starter = Intent(context, SmallUpdateBankActivity::class.java)
            starter.putExtra("BEAN", bean)
            context.startActivity(starter)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
    }

    private fun initTitle() {
        // The status bar is tied to head_home and uses a dark font, which suits the white toolbar
        // set below.
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            ))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.includeBar.centerTitle.text = "更换银行卡"
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onEvent() {
        super.onEvent()
        // The countdown is restored before the fields and click listeners are set, so a timer that
        // is still running shows the button disabled at once.
        initCountDown()
        mBinding.tvName.text = mBean?.memberName ?: ""
        mBinding.tvIdCard.text = mBean?.idNumber ?: ""
        mBinding.edPhoneNum.setText(mBean?.mobileNumber?:"")
        mBinding.edBankNum.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.edVerificationCode.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.sendCode.setOnClickListener(this)
        mBinding.btnUpdate.setOnClickListener(this)
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel {
        return SmallTransferConfirmedViewModel(app)
    }

    override fun onClick(v: View) {
        // Taps that doubleClick flags are dropped, so one quick double tap cannot send two codes
        // or two updates.
        if (v.doubleClick())
            return
        when (v) {
            mBinding.sendCode -> {
                val  phone = mBean?.mobileNumber ?:""
                // The countdown starts only inside the callback that the view model invokes after
                // the send request.
                mRealVM.sendVerificationCode(phone) {
                    CodeCountDownUtil.start()
                }
            }

            mBinding.btnUpdate -> {
                val card = mBinding.edBankNum.text.toString().trim()
                val  phone = mBean?.mobileNumber ?:""
                val  code = mBinding.edVerificationCode.text.toString().trim()
                // Both inputs are trimmed, so whitespace-only input counts as empty and is
                // rejected with a toast before any request.
                if (card.isEmpty()){
                    "请先输入银行卡号！".showToast()
                    return
                }
                if (code.isEmpty()){
                    "请输入验证码！".showToast()
                    return
                }
                // The update is requested only inside the code check's callback. It uses the
                // bean's phone, the same number the code was sent to. truely() on the update
                // result decides the outcome: success closes the screen, otherwise a toast is
                // shown and the entered data stays.
                mRealVM.checkVerificationCode(phone,code) {
                    mRealVM.updateContractCompanyBank(card, mBean?.contractNo ?:"") {
                        if(it.truely()){
                            "银行卡号修改成功".showToast()
                            finish()
                        }else{
                            "验证码校验失败".showToast()
                        }
                    }
                }
            }
        }
    }

    private fun initCountDown() {
        // setInit is called with this screen's name before isCounting and continueCount are
        // consulted.
        CodeCountDownUtil.setInit("SmallUpdateBankActivity")
        if (CodeCountDownUtil.isCounting()) {
            CodeCountDownUtil.continueCount()
            mBinding.sendCode.isEnabled = false
        } else {
            mBinding.sendCode.text = "发送验证码"
            mBinding.sendCode.isEnabled = true
        }
        // From here on, onTick and onFinish calls from the shared countdown reach this activity.
        CodeCountDownUtil.setOnCountDownListener(this)
    }


    /**
     * 重置
     */
    private fun recovery(){
        mBinding.sendCode.isEnabled = true
        mBinding.sendCode.text = "获取验证码"
    }
    override fun onTick(seconds: Long) {
        mBinding.sendCode.isEnabled = false
        // Non-positive values are shown as 0s; for example, -1 displays "(0s)".
        if (seconds > 0) {
            mBinding.sendCode.text = "重新获取(${seconds}s)"
        }else{
            mBinding.sendCode.text = "重新获取(0s)"
        }
    }

    override fun onFinish() {
        recovery()
    }
}

/*
 * Shows a centered, non-cancelable dialog that asks for the payment password in a separated input
 * and reports the result through PayCallback. Callers supply the view model and listener through
 * the chained setters. Filling the input calls checkOrderPassword, which asks the view model to
 * verify the password for the current member key. A correct password dismisses the dialog and
 * reports success, while wrong entries are counted per showing and the third one dismisses it and
 * hands over to face recognition. Tapping the title cancels.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.DialogCoinPayMentBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.widget.separatededittext.SeparatedEditText

/**
 * 鹿币支付 tip 弹窗
 */
class CoinPaymentDialog {

    /**
     * 利用Builder设计模式（链式调用）
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflated lazily, but the first access in init forces it; the throwaway FrameLayout only
         * supplies layout params, since attachToRoot is false.
         */
        private val mBinding: DialogCoinPayMentBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coin_pay_ment, FrameLayout(context), false) }
        private var mListener: PayCallback? = null
        /**
         * While this is null, checkOrderPassword does nothing, so a completed input gets no
         * response.
         */
        private var mViewModel: SmallCommonViewModel? = null
        // 当前支付错误次数
        private var mPayErrorCount = 0

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)          // 动画样式
            setBackgroundDimEnabled(true)               // 背景是否昏暗

            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)
            // Resetting on every show gives each showing three fresh attempts, even when the
            // builder is reused.
            addOnShowListener {
                // 每次显示 清空
                mPayErrorCount = 0
            }
            // The error line starts hidden and is shown only after a wrong password.
            mBinding.tvDesc.gone()
            // 退出 点击
            mBinding.tvTitle.setOnClickListener {
                // Taps caught by doubleClick are ignored, so payCancel and dismiss run once per
                // real tap.
                if (it.doubleClick()) return@setOnClickListener
                mListener?.payCancel()
                dismiss()
            }
            mBinding.editHollow.setTextChangedListener(object: SeparatedEditText.TextChangedListener {
                override fun textChanged(changeText: CharSequence?) {
                    // 输入信息改变 清空错误展示
                    mBinding.tvDesc.gone()
                }

                // Fires when the input is fully entered; a null text only asks the user to type
                // again.
                override fun textCompleted(text: CharSequence?) {
                    // 输入完毕
                    if (text != null) {
                        val input = text.toString()
                        "输入完毕".log()
                        checkOrderPassword(input)
                    } else {
                        "请重新输入密码".showToast()
                    }
                }
            })

        }

        /**
         * 验证订单支付密码
         */
        internal fun checkOrderPassword(transactionPassword: String) {
            mViewModel?.verifyTransactionPwdByUserId(
                transactionPassword,
                LocalUserInfoManager.getMemberKey()
            ) {
                // Counted before the result is checked, so a success also raises the count, which
                // the next show resets.
                mPayErrorCount++
                if (it.truely()) {
                    "校验成功".showToast()
                    // The dialog closes before paySuccess runs, so the listener acts with the
                    // dialog already gone.
                    dismiss()
                    mListener?.paySuccess()
                } else {
                    // 达到3次 或者 不足3次
                    if (mPayErrorCount >= 3) {
                        // Example: wrong entries raise the count to 1, 2 and then 3; at 3 the
                        // dialog closes and paymentFace is called instead of allowing another try.
                        dismiss()
                        mListener?.paymentFace()
                    } else {
                        mBinding.apply {
                            // Cleared so the user types the whole password again.
                            editHollow.clearText()
                            // The remaining tries are 3 minus the count, so the first wrong entry
                            // shows 2 and the second shows 1.
                            tvDesc.text = "支付密码不正确，请重新输入\n再输入错误${3 - mPayErrorCount}次，将进行人脸识别"
                            tvDesc.visible()
                        }
                    }
                }
            }
        }

        /**
         * 设置订单支付时的 请求 viewModel
         */
        @Suppress("UNUSED")
        fun setOrderViewModel(videModel: SmallCommonViewModel): Builder {
            mViewModel = videModel
            return this
        }

        /**
         * 设置 回调接口
         */
        @Suppress("UNUSED")
        fun setPayListener(listener: PayCallback?): Builder {
            mListener = listener
            return this
        }


        /**
         * 支付 回调接口
         */
        interface PayCallback {
            /**
             * 支付 取消
             */
            fun payCancel()

            /**
             * 支付成功
             */
            fun paySuccess()

            /**
             * 人脸识别
             */
            fun paymentFace()
        }
    }

}

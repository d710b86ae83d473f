/*
 * Builds a bottom sheet that asks the user to turn on a payment password. The caller passes the
 * phone number, user id and has-password flag through the chained setters before the user taps
 * confirm, because the confirm handler reads them at that moment. When the flag is 1, confirm
 * posts the two values to openTransactionPwdOFF and reports the answer by toast. Any other flag
 * value closes the sheet and opens PaymentSettingWebView. Every show also calls
 * MMKVUtils.setPaymentOrderPwdTime and logs a view event.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.PaymentSettingWebView
import com.vallator.hotkidclub.ceo.databinding.DialogOpenSecurePayBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpenPaymentSecureDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a throwaway FrameLayout with attachToParent false, so the root's layout
         * params are read from the XML without attaching it to that parent. The root then becomes
         * the dialog content in init.
         */
        private val mBinding: DialogOpenSecurePayBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_open_secure_pay,
                FrameLayout(context),
                false
            )

        /**
         * Both default to empty strings, and they go to the server as they are if the setters were
         * never called.
         */
        private var mMobileNumber = ""
        private var mUserId = ""
        /**
         * Only the value 1 takes the server path on confirm. The default 0 and every other value
         * open the payment settings page instead.
         */
        private var mHasPwd = 0// 是否有支付密码

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(activity))

            mBinding.ivCancel.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                dismiss()
            }

            mBinding.btnConfirm.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // The event carries the phone number from LocalUserInfoManager, not the number
                // given to setMobileNumber.
                StatisticsUtil.onEventMap(
                    "ZW-DD-KQZFMM",
                    mutableMapOf("phone" to LocalUserInfoManager.getMobileNumber())
                )
                // Example: after setHasPwd(1), confirm posts mMobileNumber and mUserId and the
                // sheet stays open until the server answers. After setHasPwd(0), confirm dismisses
                // first and then starts the web page.
                if (1 == mHasPwd) {
                    openPassWorkOff(mMobileNumber, mUserId)
                } else {
                    dismiss()
                    PaymentSettingWebView.start(
                        context, "1", LocalUserInfoManager.getMemberKey(),
                        LocalUserInfoManager.getMobileNumber()
                    )
                }
            }
        }

        fun setMobileNumber(mobileNumber: String): Builder {
            this.mMobileNumber = mobileNumber
            return this
        }

        fun setUserId(userId: String): Builder {
            this.mUserId = userId
            return this
        }

        fun setHasPwd(hasPwd: Int): Builder {
            this.mHasPwd = hasPwd
            return this
        }

        /**
         * Runs the request through the API and scheduler transformers and subscribes with
         * MyApiSubscriber bound to the dialog's context. The sheet closes only when code is 0 and
         * data is true, so any other answer leaves it open for another tap.
         */
        private fun openPassWorkOff(mobileNumber: String, mUserId: String) {
            Api.getWantWantService()
                .openTransactionPwdOFF(mapOf("mobileNumber" to mobileNumber, "userId" to mUserId).toRequestBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(context, true) {
                    override fun on_Next(t: BaseIModel<Boolean>?) {
                        // A null body shows no toast and keeps the sheet open.
                        if (t != null) {
                            if (t.code == 0 && t.data == true) {
                                showToast("支付密码开启成功，可前往我的-设置-支付设置修改密码")
                                dismiss()
                            } else {
                                showToast("支付密码开启失败")
                            }
                        }


                    }

                    override fun onFail(error: NetError?) {
                        // Errors that have no message are dropped without any toast.
                        error?.message?.let {
                            showToast(it)
                        }

                    }
                })
        }

        /**
         * Calls the base show first. These side effects then run on every show, not when the
         * builder is created.
         */
        override fun show() {
            super.show()

            MMKVUtils.setPaymentOrderPwdTime()
            StatisticsUtil.onEventMap(
                "ZW-DD-ZFMM",
                mutableMapOf("phone" to LocalUserInfoManager.getMobileNumber())
            )

        }
    }
}

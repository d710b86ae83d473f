/*
 * Asks for a payment password for an order, checks it with the server, and on success sends the
 * balance-payment confirmation before telling the caller the order is paid. A completed entry in
 * the SeparatedEditText leads to checkOrderPassword. Its result code picks one of three paths:
 * confirm the payment, show the attempts left, or cancel and show an error dialog. One binding
 * holds the hint text and the input across these steps.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OrderPasswordBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.PaymentSettingWebView
import com.vallator.hotkidclub.ceo.databinding.DialogPayMentBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.widget.separatededittext.SeparatedEditText
import kotlinx.coroutines.launch

class PaymentDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflated lazily on first use in init. Passing a throwaway FrameLayout as parent with
         * attachToRoot false gives the root layout params without attaching it.
         */
        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogPayMentBinding>(LayoutInflater.from(context), R.layout.dialog_pay_ment , FrameLayout(context) , false)
        }
        /**
         * Read when the password is completed, so setOrderCode has to be called before the user
         * finishes typing.
         */
        private var mOrderCode = ""
        private var mListener: SmallPayDialog.Builder.PayPopCallback? = null

        fun setOrderCode(orderCode: String): Builder {
            this.mOrderCode = orderCode
            return this
        }

        fun setPayPopListener(listener: SmallPayDialog.Builder.PayPopCallback?): Builder {
            this.mListener = listener
            return this
        }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // Neither back nor an outside touch closes it. It closes only through the title, the
            // forgot-password link or the request outcomes below.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            mBinding.apply {
                // The hint and the forgot link stay hidden until a wrong password with attempts
                // left is reported.
                mBinding.tvDesc.gone()
                mBinding.tvForget.gone()
                tvTitle.setOnClickListener {
                    // A click for which doubleClick returns true is ignored.
                    if (it.doubleClick()) return@setOnClickListener
                    dismiss()
                }
                tvForget.setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    dismiss()
                    // Closes this dialog first, then opens the payment-settings web view with the
                    // member key and mobile number.
                    PaymentSettingWebView.start(context, "3",
                        LocalUserInfoManager.getMemberKey(),LocalUserInfoManager.getMobileNumber()
                    )
                }
                editHollow.setTextChangedListener(object : SeparatedEditText.TextChangedListener{
                    override fun textChanged(changeText: CharSequence?) {

                    }

                    // Fires once the separated field is full; a null text shows a toast instead of
                    // calling the server.
                    override fun textCompleted(text: CharSequence?) {
                        text?.toString()?.let {
                            checkOrderPassword(mOrderCode, LocalUserInfoManager.getMemberKey(), it)
                        } ?: showToast("请重新发起支付")
                    }

                })
            }
        }

        private fun checkOrderPassword(orderCode: String, accountNum: String, transactionPassword: String){
            Api.getWantWantService()
                .checkOrderPassword(
                    mapOf("orderCode" to orderCode,
                        "accountNum" to accountNum,
                        "transactionPassword" to transactionPassword).toRequestBody()
                )
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object: MyApiSubscriber<BaseIModel<OrderPasswordBean>>(context,true){
                    override fun onFail(error: NetError?) {
                        error?.message?.let { showToast(it) }
                    }

                    override fun on_Next(t: BaseIModel<OrderPasswordBean>?) {
                        t?.let {
                            // Code 0 goes on to the confirmation call and 900 is handled as a
                            // wrong password. Any other code hides the hint, shows the server
                            // message and clears the field.
                            when(it.code){
                                0 -> {
                                    balancePaymentVoucherCallBack(orderCode)
                                }
                                900 -> {
                                    // A null surplusTimes counts as 0. With 2 left, the hint shows
                                    // 2 and the field is cleared for another entry. With 0 or
                                    // null, the dialog closes, the listener's paymentPassword is
                                    // called and then the error dialog is shown.
                                    if ((it.data.surplusTimes ?: 0) > 0){
                                        mBinding.tvDesc.visible()
                                        mBinding.tvForget.visible()
                                        mBinding.editHollow.clearText()
                                        mBinding.tvDesc.text = "支付密码不正确，请重新输入"+
                                                "\n"+"还剩${it.data.surplusTimes ?: 0}次输入错误，订单将会被取消"
                                    }else{
                                        dismiss()
                                        mListener?.paymentPassword()
                                        showPaymentErrorDialog()
                                    }
                                }
                                else -> {
                                    mBinding.tvDesc.gone()
                                    it.msg?.let { showToast(it) }
                                    mBinding.editHollow.clearText()
                                }
                            }
                        }
                    }

                })
        }

        private fun balancePaymentVoucherCallBack(orderCode: String){
            (getDialog() as LifecycleOwner?)?.lifecycleScope?.launch {
                // Confirm method 1 and the voucher image are sent as fixed values along with the
                // order code.
                val params = mapOf("orderCode" to orderCode,
                    "rechargeBalancePaymentConfirmMethod" to 1,
                    "rechargeBalancePaymentVoucherImage" to "")
                val apiResultObj = NetRepository.getInstance()
                    .getApi()
                    .balancePaymentVoucherCallBack(params.toRequestBody())

                // The first lambda finishes the payment. The second only dismisses, so the
                // listener hears nothing about a failed confirmation.
                apiResultObj.response(
                    {
                        continuePay()
                    },{
                        dismiss()
                    }
                )
            }
        }

        /**
         * Reached only after both the password check and the confirmation succeed. It dismisses,
         * then reports ACCOUNT_MOBILE to the listener as the transaction method.
         */
        private fun continuePay() {
            log("认证方式上报完成")
            showToast("订单支付成功")
            dismiss()
            mListener?.payWay(TransactionMethod.ACCOUNT_MOBILE)
        }

        private fun showPaymentErrorDialog(){
            // The error dialog is built inside delay(200) rather than at once, after this dialog
            // has already been dismissed.
            delay(200){
                SmallCommonDialog.Builder(context)
                    .setTitle("支付密码错误")
                    .setTipsTextColor(R.color.color_FFFA2C19)
                    .setTips("支付密码错误超过3次，订单已被取消", true)
                    .setCancelText("返回")
                    .setConformText("忘记密码")
                    .setOnClick {
                        // Opens the same payment-settings web view as tvForget.
                        PaymentSettingWebView.start(context, "3",
                            LocalUserInfoManager.getMemberKey(),LocalUserInfoManager.getMobileNumber()
                        )
                    }.show()
            }
        }
    }
}

/*
 * Routes the outcomes of CoinPaymentDialog's check back into the order screen (SmallConfirmOrderActivity or
 * SmallPreConfirmOrderActivity, through CoinPayOrderScreen): a cancel
 * shows a toast, a success calls defaultClickType(4) (the password method), and the face path asks for confirmation
 * before calling handFaceLive.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPaymentDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast

/** An order screen that places its order once the coin payment check has passed. */
interface CoinPayOrderScreen {
    val mActivity: AppCompatActivity
    fun defaultClickType(type: Int, image: String? = null)
    fun handFaceLive()
}

class SmallConfirmOrderPayCallback(private val activity: CoinPayOrderScreen) : CoinPaymentDialog.Builder.PayCallback {
    override fun payCancel() {
        "取消校验".showToast()
    }

    override fun paySuccess() {
        activity.defaultClickType(4)
    }

    override fun paymentFace() {
        // The content text is hidden, so the title alone explains the prompt; the face check
        // starts only when the user confirms.
        SmallCommonDialog.Builder(activity.mActivity).setTitle("支付密码已输入错误3次，为了您的账户安全，需要您进行人脸识别校验").setConformText("人脸识别").setCancelText("取消").setTvContentVisible(false)
                .apply {
                    setOnClick {
                        this@SmallConfirmOrderPayCallback.activity.handFaceLive()
                    }
                    show()
                }
    }


}

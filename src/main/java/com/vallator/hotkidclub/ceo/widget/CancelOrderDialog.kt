/*
 * Checks with the server whether cancelling an order needs a warning, then either shows that
 * warning or goes straight on to the cancel step. cancelOrder starts the flow by passing the order
 * code to getCancelOrderReminder, which posts the request. If the reply's actPopupFlag is 1,
 * showDialog shows the warning. Otherwise the listener's confirm runs at once. The listener passed
 * in, not the stored one, carries the result back, and in cancelOrder a confirm opens the given
 * CancelOrderPopWindow.
 */
package com.vallator.hotkidclub.ceo.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.CancelOrderBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

object CancelOrderDialog {

    val cancel: (() -> Unit)? = null

    val confirm: ((Int) -> Unit)? = null

    private var mCancelOrderDialogInterface: CancelOrderDialogInterface? = null

    /**
     * Builds the warning dialog on the current foreground activity from AppManager, not on a
     * passed context. Each button calls the matching listener method and then dismisses the
     * dialog.
     */
    fun showDialog(bean: CancelOrderBean, mInterface: CancelOrderDialogInterface?) {
        //显示页面
        val activity: Activity = AppManager.getAppManager().currentActivity()
        val dialogViewLeft = LayoutInflater.from(activity).inflate(
            R.layout.dialog_cancel_order_layout, null, false
        )
        val dialog = AlertDialog.Builder(activity)
            .setView(dialogViewLeft)
            .create()
        dialog.window?.run {
            // Gives the dialog window a transparent background, so only the inflated layout's own
            // drawing shows.
            setBackgroundDrawable(ColorDrawable(0x00000000))
        }
        val textContext: TextView = dialogViewLeft.findViewById(R.id.text_context)
        val btnCancel: Button = dialogViewLeft.findViewById(R.id.btn_cancel)
        val btnConform: Button = dialogViewLeft.findViewById(R.id.btn_conform)
        // Remaining cancellations are orderCancelNum minus accumulateCount, with null counted as
        // 0. For example, 3 and 1 give 2.
        var number = bean.accumulateCount ?: 0
        val bigNum = bean.orderCancelNum ?: 0
        number = bigNum - number
        // Exactly one cancellation left uses the fixed last-chance string. Any other count,
        // including 0 or below, uses the generic text with both numbers filled in.
        if (number == 1) {
            textContext.text = activity.getString(R.string.text_cancel_order_last)
        } else {
            textContext.text = "订单累计取消${bigNum}次后，将无法参与大转盘活动，活动奖品同步退回，您还能取消${number}次！"
        }
        //取消
        btnCancel.setOnClickListener {
            mInterface?.cancel()
            dialog.dismiss()
        }
        //确定
        btnConform.setOnClickListener {
            // Passes the server's bean back unchanged, so the caller sees the same counts the
            // dialog showed.
            mInterface?.confirm(bean)
            dialog.dismiss()
        }
        dialog.show()
        // Width is set after show() to three quarters of the screen. The division by 4 is done
        // first in integers, so a 1080 px screen gives 810.
        dialog.window?.setLayout(ScreenUtils.getScreenWidth(activity) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface CancelOrderDialogInterface {
        //确定取消
        fun confirm(bean: CancelOrderBean)

        //取消
        fun cancel()
    }

    fun setCancelOrderDialogInterface(
        mInterface: CancelOrderDialogInterface
    ) {
        mCancelOrderDialogInterface = mInterface
    }

    private fun getCancelOrderReminder(orderCode: String, mInterface: CancelOrderDialogInterface?) {
        val requestMap: MutableMap<String, Any?> = mutableMapOf()
        requestMap["channelId"] = LocalUserInfoManager.getChannelId()
        requestMap["memberKey"] = LocalUserInfoManager.getMemberKey()
        requestMap["orderCode"] = orderCode
        val requestBody = OkhttpUtils.objToRequestBody(requestMap)
        // The request body holds the channel, the member key and the order code. It is switched to
        // XApi's scheduler before subscribing.
        Api.getWantWantService().getCancelOrderReminder(requestBody!!).compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer()).safeSubscribe(object : MyApiSubscriber<BaseIModel<CancelOrderBean>>() {
                override fun on_Next(t: BaseIModel<CancelOrderBean>) {
                    if (t.data.actPopupFlag == 1) {
                        showDialog(t.data, mInterface)
                    } else {
                        mInterface?.confirm(t.data)
                    }
                }

                // A failed request shows the error message and is treated as a cancel. The cancel
                // step is never reached.
                override fun onFail(error: NetError?) {
                    ToastUtil.showShort(error?.message)
                    mInterface?.cancel()
                }
            })
    }

    fun cancelOrder(context: Context, orderBean: OrderBean, mCancelOrderPopWindow: CancelOrderPopWindow) {
        // Only a confirm, whether from the dialog or from a reply with no popup, opens the cancel
        // popup window. A cancel does nothing.
        getCancelOrderReminder(orderBean.code, object : CancelOrderDialogInterface {
            override fun confirm(bean: CancelOrderBean) {
                mCancelOrderPopWindow.show(context, orderBean.status)
            }

            override fun cancel() {
            }
        })
    }
}

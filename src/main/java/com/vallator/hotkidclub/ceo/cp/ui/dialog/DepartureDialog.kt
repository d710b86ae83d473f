/*
 * Shows a centered notice that the account will be closed after the user's lastDepartureTime, with
 * the text chosen by whether the user holds a manager job. Touching outside does not cancel it;
 * both the acknowledge button and the close icon only dismiss it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class DepartureDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.departrue_dialog_layout)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.CENTER)
            setWidth(ScreenUtils.getScreenWidth(getActivity() as Context) / 4 * 3)
            // The manager text lists only viewing orders, invoices and feedback; the other text
            // adds trial ordering and warns that some trial credit and coins are reclaimed at
            // once.
            findViewById<TextView>(R.id.tv_tip).text =
                if (LocalUserInfoManager.isManagerJob()) "您的账号将在${LocalUserInfoManager.getUseInfo().lastDepartureTime}后被彻底关闭；在此期间，您仅可使用查看订单、申请发票、意见反馈等有限功能" else
                    "您的账号将在${LocalUserInfoManager.getUseInfo().lastDepartureTime}后被彻底关闭；在此期间，您仅可使用试吃下单、查看订单等有限功能；\n\n您的旺金币及试吃额度在${LocalUserInfoManager.getUseInfo().lastDepartureTime}之前仍可使用，但因试吃补贴、排名奖发放的试吃额度及旺金币将被立即回收；"
            findViewById<View>(R.id.btn_know).setOnClickListener { dismiss() }
            findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        }

    }

}

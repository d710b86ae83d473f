/*
 * Builds a centred confirmation dialog asking whether to abandon data entry. The enum given to the
 * constructor picks the title, and the confirm action is passed in as a callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class CustomerDialogTip {
    class Builder(context: Context, typeView: DialogCustomerType, callback: () -> Unit) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.dialog_customer_tip)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // A tap outside does not close it. Only the cancel button dismisses it.
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.CENTER)
            // The width is three quarters of the screen, computed with integer division first. For
            // example, 1080 / 4 = 270, times 3 = 810.
            setWidth((ScreenUtils.getScreenWidth(context)).div(4) * 3)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            // Confirm runs the callback without dismissing, so closing the dialog is up to the
            // callback.
            findViewById<View>(R.id.tv_confirm).setOnClickListener {
                callback()
            }

            // The when is exhaustive over both enum values, so adding a value forces a title for
            // it.
            findViewById<TextView>(R.id.tv_title).text = when(typeView){
                DialogCustomerType.CUSTOMER -> "是否放弃本次客户信息录入?"
                DialogCustomerType.BUSINESS -> "是否放弃本次业务信息录入?"
            }
        }


    }

}

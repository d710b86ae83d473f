/*
 * Shows a bottom sheet, full screen width and a third of its height, with a single WeChat payment
 * choice. The builder sets up the window first, then looks up the row, check box and close icon,
 * then wires the clicks, so the order of the init blocks and fields matters. Tapping the row or
 * the box checks the box, reports type 0 to the callback and dismisses; the close icon only
 * dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PayAgentPaymentDialog {

    class Builder(context : Context) : BaseDialog.Builder<Builder>(context),
        View.OnClickListener {

        // The content view has to be set before the views below are looked up
        init {
            setContentView(R.layout.dialog_pay_agent_payment)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(activity))
            setHeight(ScreenUtils.getScreenHeight(activity) / 3)
        }

        private val llWechat: FrameLayout = findViewById(R.id.ll_wechat)
        private val cbWechat: CheckBox = findViewById(R.id.cb_wechat)
        private val ivClose: ImageView = findViewById(R.id.iv_cancel)

        /**
         * Stays null until setOnChooseClick is called; a choice still closes the dialog then, but
         * nothing is reported.
         */
        private var mChoose: ((type: Int) -> Unit)? = null

        init {
            llWechat.setOnClickListener(this)
            cbWechat.setOnClickListener(this)
            ivClose.setOnClickListener {
                dismiss()
            }
        }

        fun setOnChooseClick(click: (type: Int) -> Unit): Builder {
            this.mChoose = click
            return this
        }

        fun setCurrentType(type: Int): Builder {
            // Only 0 and 1 change the box; any other type leaves its state as it is.
            when(type){
                0 -> {
                    cbWechat.isChecked = true
                }
                1 -> {
                    cbWechat.isChecked = false
                }
            }
            return this
        }

        /**
         * Both the row and the box are routed here; any other view passed in only dismisses,
         * without calling the callback.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            when(view){
                llWechat,cbWechat -> {
                    cbWechat.isChecked = true
                    mChoose?.invoke(0)
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

}

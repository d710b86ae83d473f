/*
 * Opens a bottom sheet with two refund choices as radio buttons. Picking one reports the choice to
 * callback right away and closes the sheet, while Cancel closes it without calling back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class RefundTypeDialog {

    class Builder(context: Context,callback:(type:Int)->Unit) : BaseDialog.Builder<Builder>(context){
        private  lateinit var  tvGold: RadioButton
        private  lateinit var  tvRmb: RadioButton
        init {
            setContentView(R.layout.dialog_refund_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            tvRmb = findViewById(R.id.tv_rmb)
            tvGold = findViewById(R.id.tv_gold)
            val  group = findViewById<RadioGroup>(R.id.group)
            // tv_rmb reports 0 and tv_gold reports 1. Any other checked id, including -1 when the
            // group is cleared, does nothing.
            group.setOnCheckedChangeListener { _, checkedId ->
                if(checkedId==tvRmb.id){
                    callback(0)
                    dismiss()
                }else if(checkedId==tvGold.id){
                    callback(1)
                    dismiss()
                }
            }
        }
    }
}

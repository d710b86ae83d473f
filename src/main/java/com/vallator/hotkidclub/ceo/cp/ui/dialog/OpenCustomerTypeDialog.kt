/*
 * Builds a bottom sheet with two tappable rows, cl_intention and cl_potential, each paired with a
 * checkbox. Tapping a row makes its checkbox the only checked one, reports code 0 or 1 with the
 * text from TypeMap.getFullOpenType, and dismisses. Tapping tv_title dismisses unless the tap is a
 * rapid repeat.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpenCustomerTypeDialog {

    class Builder constructor(
        context: Context,
        openCustomerTypeCallback: (index: Int, value: String) -> Unit
    ) : BaseDialog.Builder<Builder>(context) {
        /**
         * The lazy lookups first run inside init after setContentView (the rows) or later on a tap
         * (the checkboxes), so they always search the inflated layout.
         */
        private val cl_intention: ConstraintLayout by lazy { findViewById(R.id.cl_intention) }
        private val cl_potential: ConstraintLayout by lazy { findViewById(R.id.cl_potential) }

        private val ck_intention: ShapeCheckBox by lazy { findViewById(R.id.ck_intention) }
        private val ck_potential: ShapeCheckBox by lazy { findViewById(R.id.ck_potential) }

        private val arrayViews by lazy { arrayListOf<View>(cl_intention, cl_potential) }


        init {
            setContentView(R.layout.dialog_open_customer_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)

            //取消
            findViewById<TextView>(R.id.tv_title).setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }
            for (view in arrayViews) {
                view.setOnClickListener {
                    // Both checkboxes are set from the tapped row's id, so exactly one ends up
                    // checked and only one callback fires, e.g. tapping cl_potential reports code
                    // 1.
                    ck_intention.isChecked = it.id == cl_intention.id
                    ck_potential.isChecked = it.id == cl_potential.id

                    if (ck_intention.isChecked) {
                        getOpenCustomerType(0, openCustomerTypeCallback)
                    }
                    if (ck_potential.isChecked) {
                        getOpenCustomerType(1, openCustomerTypeCallback)
                    }
                    dismiss()
                }
            }
        }

        fun getOpenCustomerType(
            type: Int,
            openCustomerTypeCallback: (index: Int, value: String) -> Unit
        ) {
            // The label comes from TypeMap.getFullOpenType for the same code, so index and value
            // always agree.
            openCustomerTypeCallback.invoke(type, TypeMap.getFullOpenType(type))
        }
    }
}

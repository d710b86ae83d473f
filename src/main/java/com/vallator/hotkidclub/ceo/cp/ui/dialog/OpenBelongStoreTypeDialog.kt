/*
 * Builds a bottom sheet for choosing between two store types and reports code 1 with 总店 or code 2
 * with 分店. The RadioGroup listener acts only when the matching button is actually checked, then
 * reports and dismisses. show(selectType) preselects a button before displaying, or clears the
 * group when given 0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpenBelongStoreTypeDialog {

    class Builder constructor(context: Context, storeTypeCallback: (index: Int, value: String) -> Unit) :
        BaseDialog.Builder<Builder>(context) {
        private lateinit var tv_main_store: RadioButton
        private lateinit var tv_branch_store: RadioButton

        init {
            setContentView(R.layout.dialog_belong_store_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            tv_main_store = findViewById(R.id.tv_main_store)
            tv_branch_store = findViewById(R.id.tv_branch_store)

            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener {  _, checkedId ->
                when {
                    checkedId == tv_main_store.id -> {
                        // The isChecked test lets only a check of this id, not an uncheck, trigger
                        // the callback.
                        if (tv_main_store.isChecked) {
                            getStoreType(1, storeTypeCallback)
                            dismiss()
                        }
                    }
                    checkedId ==  tv_branch_store.id-> {
                        if (tv_branch_store.isChecked) {
                            getStoreType(2, storeTypeCallback)
                            dismiss()
                        }
                    }
                }
            }
        }

        fun show(selectType: Int) {
            if (selectType != -1) {
                when(selectType) {
                    0 -> {
                        // clearCheck reports checkedId -1 to the listener, which matches neither
                        // button, so clearing never reports or dismisses.
                        findViewById<RadioGroup>(R.id.group).clearCheck()
                    }
                    1 -> {
                        tv_main_store.isChecked = true
                    }
                    2 -> {
                        tv_branch_store.isChecked = true
                    }
                }
            }
            super.show()
        }

        fun getStoreType(type: Int, openCustomerTypeCallback: (index: Int, value: String) -> Unit){
            // Codes other than 1 and 2 get an empty label instead of failing.
            openCustomerTypeCallback.invoke(type, when(type) {
                    1 -> "总店"
                    2 -> "分店"
                    else -> ""
                })
        }
    }
}

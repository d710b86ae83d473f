/*
 * A full-width bottom dialog for choosing a customer type from two radio buttons. Checking one
 * reports a numeric code and label through the constructor callback, then dismisses the dialog.
 * setStateVisible can remove the distributor option before showing. getCustomerType resolves a
 * label for a known code through TypeMap without using the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class CustomerTypeDialog {
    class Builder(
        context: Context,
        customerTypeCallback: (Int, String) -> Unit
    ) : BaseDialog.Builder<CustomerTypeDialog.Builder>(context) {

        /**
         * Both radio buttons are assigned in init before the listener is set, so the listener can
         * read their ids safely.
         */
        private lateinit var tvTerminalView: RadioButton
        private lateinit var tvDistributorView: RadioButton

        init {
            setContentView(R.layout.dialog_customer_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            findViewById<View>(R.id.tv_title).setOnClickListener {
                //隐藏弹窗
                dismiss()
            }
            tvTerminalView = findViewById(R.id.tv_terminal)
            tvDistributorView = findViewById(R.id.tv_distributor)
            // The callback sends 0 for the terminal option and 2 for the distributor option.
            // Because this listener fires only on a change, tapping the already checked button
            // does nothing. The isChecked guard skips the unchecked side of a change.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == tvTerminalView.id) {
                    if (tvTerminalView.isChecked) {
                        customerTypeCallback(0, "终端")
                        dismiss()
                    }
                } else if (checkedId == tvDistributorView.id) {
                    if (tvDistributorView.isChecked) {
                        customerTypeCallback(2, "经销商")
                        dismiss()
                    }
                }
            }
        }

        /**
         * Passing true hides the distributor option and false shows it. Returns this so calls can
         * be chained.
         */
        fun setStateVisible(state: Boolean): Builder {
            if (state) {
                tvDistributorView.gone()
            } else {
                tvDistributorView.visible()
            }
            return this
        }

        fun show(selectType: Int) {
            super.show()
        }

        /**
         * Calls the callback at once with the code and the TypeMap label for it. It never touches
         * the dialog's views.
         */
        fun getCustomerType(type: Int, customerTypeCallback: (Int, String) -> Unit) {
            customerTypeCallback(type, TypeMap.getCustomerType(type))
        }

    }
}

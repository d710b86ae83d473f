/*
 * Builds a bottom sheet of six radio buttons for picking a customer type. It reports the pick as a
 * numeric code plus the text that TypeMap.getArrangeCustomerType returns for that code. The
 * RadioGroup listener maps the checked button to a code from 1 to 6 and dismisses.
 * show(selectType) checks the matching button through the same mapping before displaying. The
 * buttons are lateinit and bound in init, which the constructor always runs before show can be
 * called.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpenArrangeCustomerTypeDialog {

    class Builder constructor(context: Context, openCustomerTypeCallback: (index: Int, value: String) -> Unit) :
        BaseDialog.Builder<Builder>(context) {
        /**
         * Code mapping: tv_merchandiser 1, tv_convenience_store 2, tv_chain_store 3,
         * tv_school_supermarket 4, tv_dry_shop 5, tv_vending_machine 6; codes 2 and 3 do not
         * follow the declaration order below.
         */
        private lateinit var tv_merchandiser: RadioButton
        private lateinit var tv_chain_store: RadioButton
        private lateinit var tv_convenience_store: RadioButton
        private lateinit var tv_school_supermarket: RadioButton
        private lateinit var tv_dry_shop: RadioButton
        private lateinit var tv_vending_machine: RadioButton


         init {
            setContentView(R.layout.dialog_arrange_open_customer_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            tv_merchandiser = findViewById(R.id.tv_merchandiser)
            tv_chain_store = findViewById(R.id.tv_chain_store)
            tv_convenience_store = findViewById(R.id.tv_convenience_store)
            tv_school_supermarket = findViewById(R.id.tv_school_supermarket)
            tv_dry_shop = findViewById(R.id.tv_dry_shop)
            tv_vending_machine = findViewById(R.id.tv_vending_machine)

            // A checked id that matches none of the six buttons falls through the when without
            // reporting, and the dialog stays open.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener {  _, checkedId ->
                when {
                    checkedId == tv_merchandiser.id -> {
                        getOpenArrangeCustomerType(1, openCustomerTypeCallback)
                        dismiss()
                    }
                    checkedId ==  tv_convenience_store.id-> {
                        getOpenArrangeCustomerType(2, openCustomerTypeCallback)
                        dismiss()
                    }
                    checkedId == tv_chain_store.id -> {
                        getOpenArrangeCustomerType(3, openCustomerTypeCallback)
                        dismiss()
                    }
                    checkedId == tv_school_supermarket.id -> {
                        getOpenArrangeCustomerType(4, openCustomerTypeCallback)
                        dismiss()
                    }
                    checkedId == tv_dry_shop.id  -> {
                        getOpenArrangeCustomerType(5, openCustomerTypeCallback)
                        dismiss()
                    }
                    checkedId == tv_vending_machine.id -> {
                        getOpenArrangeCustomerType(6, openCustomerTypeCallback)
                        dismiss()
                    }
                }
            }
        }

        /**
         * Values outside 1 to 6, including -1, leave the current check untouched. Setting
         * isChecked on a grouped RadioButton also triggers the group's change listener from init
         * whenever the check moves to a new button.
         */
        fun show(selectType: Int) {
            if (selectType != -1) {
                when (selectType) {
                    1 -> {
                        tv_merchandiser.isChecked = true
                    }
                    2 -> {
                        tv_convenience_store.isChecked = true
                    }
                    3 -> {
                        tv_chain_store.isChecked = true
                    }
                    4 -> {
                        tv_school_supermarket.isChecked = true
                    }
                    5 -> {
                        tv_dry_shop.isChecked = true
                    }
                    6 -> {
                        tv_vending_machine.isChecked = true
                    }
                }
            }
            super.show()
        }

        /**
         * The label comes from TypeMap for the same code on every call, so the index and the value
         * passed to the callback always describe one type.
         */
        fun getOpenArrangeCustomerType(type: Int, openCustomerTypeCallback: (index: Int, value: String) -> Unit){
            openCustomerTypeCallback.invoke(type, TypeMap.getArrangeCustomerType(type))
        }
    }
}

/*
 * Shows a full-width bottom sheet with six display-type radio buttons: shelves, frame, special,
 * freezer, piled and counter. Each button has its own checked-change listener. The listener
 * reports the DisPlayType value, the numeric code from getArrangeType and the position passed to
 * show, then closes the sheet. show stores the position and clears the group, so every opening
 * starts with nothing selected. The three-argument getArrangeType does the same value-to-code
 * mapping and reports through a supplied callback without any dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.DisPlayType
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ArrangeTypeDialog {
    class Builder(context: Context, customerTypeCallback: (String, String, Int) -> Unit) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * Set by show and read by all six listeners, so each report carries the position from the
         * latest show call; it is 0 until show runs.
         */
        var currentPosition:Int = 0
        private lateinit var tv_shelves :RadioButton
        private lateinit var  tv_frame :RadioButton
        private lateinit var  tv_special :RadioButton
        private lateinit var  tv_freezer :RadioButton
        private lateinit var  tv_piled :RadioButton
        private lateinit var  tv_counter :RadioButton

        init {
            setContentView(R.layout.dialog_arrange_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // Tapping outside does not close the sheet. The user leaves through tv_cancel or by
            // making a choice.
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))


            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            tv_shelves = findViewById<RadioButton>(R.id.tv_shelves)
            tv_frame = findViewById<RadioButton>(R.id.tv_frame)
            tv_special = findViewById<RadioButton>(R.id.tv_special)
            tv_freezer = findViewById<RadioButton>(R.id.tv_freezer)
            tv_piled = findViewById<RadioButton>(R.id.tv_piled)
            tv_counter = findViewById<RadioButton>(R.id.tv_counter)

            // The listener fires on uncheck as well as check. The early return drops the uncheck
            // that happens when another button takes the check or clearCheck runs, so only the
            // newly checked button reports.
            tv_shelves.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                // For example, choosing shelves reports (SHELVES.value, "1", currentPosition).
                customerTypeCallback.invoke(DisPlayType.SHELVES.value, getArrangeType(DisPlayType.SHELVES.value),currentPosition)
                dismiss()
            }

            tv_frame.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                customerTypeCallback.invoke(DisPlayType.FRAME.value, getArrangeType(DisPlayType.FRAME.value),currentPosition)
                dismiss()
            }

            tv_special.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                customerTypeCallback.invoke(DisPlayType.SPECIAL.value, getArrangeType(DisPlayType.SPECIAL.value),currentPosition)
                dismiss()
            }

            tv_freezer.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                customerTypeCallback.invoke(DisPlayType.FREEZER.value, getArrangeType(DisPlayType.FREEZER.value),currentPosition)
                dismiss()
            }

            tv_piled.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                customerTypeCallback.invoke(DisPlayType.PILED.value, getArrangeType(DisPlayType.PILED.value),currentPosition)
                dismiss()
            }

            tv_counter.setOnCheckedChangeListener { buttonView: CompoundButton, selected: Boolean ->
                if (!selected)return@setOnCheckedChangeListener
                customerTypeCallback.invoke(DisPlayType.COUNTER.value, getArrangeType(DisPlayType.COUNTER.value),currentPosition)
                dismiss()
            }

        }
        fun show(position: Int) {
            currentPosition = position
            // Clearing the old check means choosing the same type again still counts as a change
            // and reports. The uncheck this causes is dropped by the listeners' early return. The
            // ?. skips the call if no group is found.
            findViewById<RadioGroup>(R.id.group)?.clearCheck()
            super.show()
        }

        /**
         * The codes do not follow the button order: piled is "3", freezer "4" and special "5". For
         * example, FREEZER.value gives "4", and any string that is not a DisPlayType value gives
         * "".
         */
        fun getArrangeType(arrayType: String):String{
            return when(arrayType){
                DisPlayType.SHELVES.value -> "1"
                DisPlayType.FRAME.value -> "2"
                DisPlayType.PILED.value -> "3"
                DisPlayType.FREEZER.value -> "4"
                DisPlayType.SPECIAL.value -> "5"
                DisPlayType.COUNTER.value -> "6"
                else -> ""
            }
        }

        /**
         * Uses the same mapping as the one-argument form and passes (type, code, position) to the
         * supplied callback. For example, (COUNTER.value, 7) reports (COUNTER.value, "6", 7), and
         * an unknown type reports an empty code.
         */
        fun getArrangeType(type: String,position:Int,customerTypeCallback: (String, String, Int) -> Unit){
            customerTypeCallback(type,when(type){
                DisPlayType.SHELVES.value -> "1"
                DisPlayType.FRAME.value -> "2"
                DisPlayType.PILED.value -> "3"
                DisPlayType.FREEZER.value -> "4"
                DisPlayType.SPECIAL.value -> "5"
                DisPlayType.COUNTER.value -> "6"
                else -> ""
            },position)
        }

    }
}

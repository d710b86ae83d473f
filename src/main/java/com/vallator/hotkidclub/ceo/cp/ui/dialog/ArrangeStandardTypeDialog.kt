/*
 * Shows a full-width bottom sheet with three mutually exclusive choices, small, middle and big, in
 * one RadioGroup. Picking one reports a TypeMap label, the index 0 to 2 and the caller's position
 * through the constructor callback, then closes the sheet. The caller passes a position to show,
 * which is kept in currentPosition and sent back with every pick. show can also pre-check a
 * previous choice. getArrangeStandardType does the same label lookup and report without showing
 * anything.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 陈列状态Dialog
 */
class ArrangeStandardTypeDialog {

    class Builder(context: Context, standardTypeCallback: (String, Int, Int) -> Unit) :
        BaseDialog.Builder<Builder>(context) {

        private lateinit var tv_small: RadioButton
        private lateinit var tv_middle: RadioButton
        private lateinit var tv_big: RadioButton

        /**
         * Written by show and read by the group listener, so a pick carries the position from the
         * latest show call; it is 0 until show runs.
         */
        var currentPosition:Int = 0

        private var presetting = false

        init {
            setContentView(R.layout.dialog_arrange_standard_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))


            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            tv_small = findViewById(R.id.tv_small)
            tv_middle = findViewById(R.id.tv_middle)
            tv_big = findViewById(R.id.tv_big)

            // Each branch ties one button to a fixed index (small 0, middle 1, big 2) and reports
            // before dismissing. Any other id, such as -1 when the group has no check, falls
            // through and reports nothing.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, checkedId ->
                if (presetting) return@setOnCheckedChangeListener
                if (checkedId == tv_small.id) {
                    standardTypeCallback.invoke(TypeMap.getArrangeStandardType(0),0,currentPosition)
                    dismiss()
                } else if (checkedId == tv_middle.id) {
                    standardTypeCallback.invoke(TypeMap.getArrangeStandardType(1),1,currentPosition)
                    dismiss()
                } else if (checkedId == tv_big.id) {
                    standardTypeCallback.invoke(TypeMap.getArrangeStandardType(2),2,currentPosition)
                    dismiss()
                }
            }
        }

        /**
         * The default -1 leaves the group with no check. Any value outside -1..2 also leaves no
         * check, because the when has no else branch.
         */
        fun show(position: Int,selectType:Int = -1) {
            // The position is stored before any button is checked, so a callback raised from this
            // point on already carries it.
            currentPosition = position
            presetting = true
            findViewById<RadioGroup>(R.id.group).clearCheck()
            when(selectType){
                -1 ->{}
                0 ->{tv_small.isChecked = true}
                1 ->{tv_middle.isChecked = true}
                2 ->{tv_big.isChecked = true}
            }
            presetting = false
            super.show()
        }

        /**
         * Reports straight to the given callback without showing the dialog or touching
         * currentPosition. For example, type 2 with position 5 gives (label for 2, 2, 5).
         */
        fun getArrangeStandardType(type: Int, position: Int, customerTypeCallback: (String, Int, Int) -> Unit){
            customerTypeCallback.invoke(TypeMap.getArrangeStandardType(type),type,position)
        }

    }
}

/*
 * Shows a bottom-sheet dialog with nine radio options for a pre-sale reason and reports the choice
 * through the constructor callback. The caller opens it with show(position). That position is
 * stored in currentPosition and handed back unchanged, together with the chosen type number (1 to
 * 9) and its label, so the caller can tell which of its items the reason belongs to. Checking any
 * option closes the dialog. Tapping cancel also closes it but reports nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PreSaleReasonDialog {
    class Builder(context: Context, callback: (type: Int, typeName: String, currentPosition: Int) -> Unit) :
        BaseDialog.Builder<Builder>(context) {
        private lateinit var tv1: RadioButton
        private lateinit var tv2: RadioButton
        private lateinit var tv3: RadioButton
        private lateinit var tv4: RadioButton
        private lateinit var tv5: RadioButton
        private lateinit var tv6: RadioButton
        private lateinit var tv7: RadioButton
        private lateinit var tv8: RadioButton
        private lateinit var tv9: RadioButton
        /**
         * Set by show(position) just before the dialog appears, and read when an option is
         * checked. If the dialog is opened without that overload, it keeps its last value, or 0 if
         * it was never set.
         */
        var currentPosition = 0
        /**
         * Maps each type number to its label. Keys 1 to 9 match the nine radio buttons, so every
         * branch below finds a label and the empty-string fallback is not reached.
         */
        private val map by lazy {
            mapOf(
                1 to "市场动销快/慢",
                2 to "客户需求增加/减少",
                3 to "淡旺季",
                4 to "平台政策调整",
                5 to "备货/补货",
                6 to "业务人员增减",
                7 to "主推品目标需要",
                8 to "新开发市场",
                9 to "其他",
            )
        }

        init {
            setContentView(R.layout.dialog_presale_reson_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // Full screen width, so the sheet spans the whole bottom edge.
            setWidth(ScreenUtils.getScreenWidth(getActivity()))


            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            // These must be bound before the group listener can fire, because its when branches
            // compare the checked id against these buttons' ids.
            tv1 = findViewById(R.id.tv_1)
            tv2 = findViewById(R.id.tv_2)
            tv3 = findViewById(R.id.tv_3)
            tv4 = findViewById(R.id.tv_4)
            tv5 = findViewById(R.id.tv_5)
            tv6 = findViewById(R.id.tv_6)
            tv7 = findViewById(R.id.tv_7)
            tv8 = findViewById(R.id.tv_8)
            tv9 = findViewById(R.id.tv_9)

            // Runs once each time the checked id changes. Example: after show(5), checking tv_3
            // calls callback(3, map[3], 5). Dismiss follows every change, including a change to an
            // id that matches no branch.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    tv1.id -> {
                        callback?.invoke(1, map[1] ?: "", currentPosition)
                    }
                    tv2.id -> {
                        callback?.invoke(2, map[2] ?: "", currentPosition)
                    }
                    tv3.id -> {
                        callback?.invoke(3, map[3] ?: "", currentPosition)
                    }
                    tv4.id -> {
                        callback?.invoke(4, map[4] ?: "", currentPosition)
                    }
                    tv5.id -> {
                        callback?.invoke(5, map[5] ?: "", currentPosition)
                    }
                    tv6.id -> {
                        callback?.invoke(6, map[6] ?: "", currentPosition)
                    }
                    tv7.id -> {
                        callback?.invoke(7, map[7] ?: "", currentPosition)
                    }
                    tv8.id -> {
                        callback?.invoke(8, map[8] ?: "", currentPosition)
                    }
                    tv9.id -> {
                        callback?.invoke(9, map[9] ?: "", currentPosition)
                    }
                }
                dismiss()
            }

        }

        /**
         * Stores the position first, so the checked-change listener reports the value passed for
         * this showing.
         */
        fun show(position: Int) {
            currentPosition = position
            findViewById<RadioGroup>(R.id.group).clearCheck()
            super.show()
        }
    }
}

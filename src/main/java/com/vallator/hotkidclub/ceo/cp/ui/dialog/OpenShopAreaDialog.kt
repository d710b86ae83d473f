/*
 * Shows a bottom sheet of ten radio buttons for picking a shop area type and hands the pick to the
 * callback given to the constructor. Each button is looked up once in init, after the layout is
 * set. The group's change listener maps the checked button to a type number from 1 to 10 and the
 * text TypeMap.getShopAreaType returns for it, then closes the sheet. getShopAreaType offers the
 * same number-to-text lookup without showing the dialog.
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

class OpenShopAreaDialog {

    class Builder(context: Context, callback: (type: Int, desc: String) -> Unit) : BaseDialog.Builder<Builder>(context) {
        private lateinit var tv_1: RadioButton
        private lateinit var tv_2: RadioButton
        private lateinit var tv_3: RadioButton
        private lateinit var tv_4: RadioButton
        private lateinit var tv_5: RadioButton
        private lateinit var tv_6: RadioButton
        private lateinit var tv_7: RadioButton
        private lateinit var tv_8: RadioButton
        private lateinit var tv_9: RadioButton
        private lateinit var tv_10: RadioButton

        init {
            setContentView(R.layout.dialog_shop_area_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)



            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            // These lookups need setContentView above to have run first, because the listener
            // compares the checked id against their ids.
            tv_1 = findViewById(R.id.tv_1)
            tv_2 = findViewById(R.id.tv_2)
            tv_3 = findViewById(R.id.tv_3)
            tv_4 = findViewById(R.id.tv_4)
            tv_5 = findViewById(R.id.tv_5)
            tv_6 = findViewById(R.id.tv_6)
            tv_7 = findViewById(R.id.tv_7)
            tv_8 = findViewById(R.id.tv_8)
            tv_9 = findViewById(R.id.tv_9)
            tv_10 = findViewById(R.id.tv_10)


            // A RadioGroup only reports a change of the checked button. Tapping the button that is
            // already checked therefore neither calls back nor dismisses.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Example: checking tv_4 calls callback(4, TypeMap.getShopAreaType(4)) and
                    // then dismisses.
                    tv_1.id -> {
                        callback(1,TypeMap.getShopAreaType(1))
                    }
                    tv_2.id -> {
                        callback(2,TypeMap.getShopAreaType(2))
                    }
                    tv_3.id -> {
                        callback(3,TypeMap.getShopAreaType(3))
                    }
                    tv_4.id -> {
                        callback(4,TypeMap.getShopAreaType(4))
                    }
                    tv_5.id -> {
                        callback(5,TypeMap.getShopAreaType(5))
                    }
                    tv_6.id -> {
                        callback(6,TypeMap.getShopAreaType(6))
                    }
                    tv_7.id -> {
                        callback(7,TypeMap.getShopAreaType(7))
                    }
                    tv_8.id -> {
                        callback(8,TypeMap.getShopAreaType(8))
                    }
                    tv_9.id -> {
                        callback(9,TypeMap.getShopAreaType(9))
                    }
                    tv_10.id -> {
                        callback(10,TypeMap.getShopAreaType(10))
                    }
                }
                // Runs for any checked id, including one that matches no branch, so the sheet
                // closes after every change.
                dismiss()
            }
        }

        /**
         * Calls the given callback at once and leaves the builder's own callback and views
         * untouched.
         */
        fun getShopAreaType(type: Int, callback: (type: Int, desc: String) -> Unit) {
            callback(type, TypeMap.getShopAreaType(type))
        }

    }

}

/*
 * Shows a bottom sheet of eight radio buttons for store area ranges and reports the picked one
 * through storeAreaCallback. Each button maps to a type code from 1 to 8 in layout order. The code
 * and the text TypeMap returns for it go to the callback, and then the dialog closes. Cancel
 * closes the dialog without calling back.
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

class StoreAreaTypeDialog{
    class Builder(context: Context, storeAreaCallback: (Int, String) -> Unit) : BaseDialog.Builder<Builder>(context) {

        /**
         * These are assigned in init before the group listener can fire, and their ids form the
         * when branches below.
         */
        private var tv50: RadioButton
        private var   tv50_100: RadioButton
        private var    tv100_200: RadioButton
        private var   tv200_500: RadioButton
        private var   tv500_1000: RadioButton
        private var     tv1000_5000: RadioButton
        private var      tv5000_10000: RadioButton
        private var      tv10000: RadioButton

        init {
            setContentView(R.layout.dialog_store_area_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            tv50 = findViewById(R.id.tv_50)
            tv50_100 = findViewById(R.id.tv_50_100)
            tv100_200 = findViewById(R.id.tv_100_200)
            tv200_500 = findViewById(R.id.tv_200_500)
            tv500_1000 = findViewById(R.id.tv_500_1000)
            tv1000_5000 = findViewById(R.id.tv_1000_5000)
            tv5000_10000 = findViewById(R.id.tv_5000_10000)
            tv10000 = findViewById(R.id.tv_10000)

            // The listener fires only when the checked id changes, so each pick calls back once
            // and then dismisses.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {

                    // tv_50 gives type 1, and each following button adds one, up to tv_10000 as
                    // type 8.
                    tv50.id -> {
                        getStoreAreaInfo(1, storeAreaCallback)
                        dismiss()
                    }

                    tv50_100.id -> {
                        getStoreAreaInfo(2, storeAreaCallback)
                        dismiss()
                    }

                    tv100_200.id -> {
                        getStoreAreaInfo(3, storeAreaCallback)
                        dismiss()
                    }

                    tv200_500.id -> {
                        getStoreAreaInfo(4, storeAreaCallback)
                        dismiss()
                    }

                    tv500_1000.id -> {
                        getStoreAreaInfo(5, storeAreaCallback)
                        dismiss()
                    }

                    tv1000_5000.id -> {
                        getStoreAreaInfo(6, storeAreaCallback)
                        dismiss()
                    }

                    tv5000_10000.id -> {
                        getStoreAreaInfo(7, storeAreaCallback)
                        dismiss()
                    }

                    tv10000.id -> {
                        getStoreAreaInfo(8, storeAreaCallback)
                        dismiss()
                    }

                }
            })
        }

        /**
         * Looks up the label for the type and passes both to the callback. It is public, so
         * callers can also call it with their own code and callback.
         */
        fun getStoreAreaInfo(type: Int, storeAreaCallback: (Int, String) -> Unit) {
            storeAreaCallback.invoke(type, TypeMap.getStoreAreaInfo(type))
        }
    }
}

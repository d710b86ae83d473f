/*
 * Shows a bottom-anchored dialog listing seven store types as radio buttons and reports the chosen
 * one to the callback given to the constructor. A selection is turned into a fixed type number
 * from 1 to 7, its display name is looked up through TypeMap.getStoreType, both are passed to the
 * callback, and the dialog then closes. The cancel button closes the dialog without calling the
 * callback. getStoreType uses the same name lookup for a type the caller already knows, without
 * any radio selection.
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

class OpenStoreTypeDialog {
    @Suppress("DEPRECATION")
    class Builder(context: Context, storeTypeCallback: (type: Int,name:String)->Unit  //事件回调 返回店铺类型
    ) :
            BaseDialog.Builder<Builder>(context) {
        /**
         * These buttons are kept only so the checked-change listener can match checkedId against
         * their ids: tv_1 stands for type 1, and so on up to tv_7 for type 7.
         */
        private lateinit var tv_1: RadioButton
        private lateinit var tv_2: RadioButton
        private lateinit var tv_3: RadioButton
        private lateinit var tv_4: RadioButton
        private lateinit var tv_5: RadioButton
        private lateinit var tv_6: RadioButton
        private lateinit var tv_7: RadioButton

        init {
            setContentView(R.layout.dialog_store_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)

            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            // The lateinit fields must be assigned before any check event fires, or reading their
            // ids in the listener throws; here they are set before the listener is attached.
            tv_1 = findViewById(R.id.tv_1)
            tv_2 = findViewById(R.id.tv_2)
            tv_3 = findViewById(R.id.tv_3)
            tv_4 = findViewById(R.id.tv_4)
            tv_5 = findViewById(R.id.tv_5)
            tv_6 = findViewById(R.id.tv_6)
            tv_7 = findViewById(R.id.tv_7)
            // Every checked change lands here. An id that matches none of the seven buttons calls
            // no callback but still closes the dialog.
            findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, checkedId ->

                when (checkedId) {
                    tv_1.id -> {
                        storeTypeCallback(1, TypeMap.getStoreType(1))
                    }
                    tv_2.id -> {

                        storeTypeCallback(2, TypeMap.getStoreType(2))
                    }
                    tv_3.id -> {

                        storeTypeCallback(3, TypeMap.getStoreType(3))
                    }
                    tv_4.id -> {

                        storeTypeCallback(4, TypeMap.getStoreType(4))
                    }
                    tv_5.id -> {
                        storeTypeCallback(5, TypeMap.getStoreType(5))
                    }
                    tv_6.id -> {
                        storeTypeCallback(6, TypeMap.getStoreType(6))

                    }
                    tv_7.id -> {
                        storeTypeCallback(7, TypeMap.getStoreType(7))

                    }
                }
                // The dialog is dismissed after every change, and the callback has already run by
                // then, so each dialog instance reports one selection.
                dismiss()
            }

        }

        /**
         * Calls the given callback at once with the type and its looked-up name. It does not use
         * the constructor callback or the radio group.
         */
        fun getStoreType(type: Int, storeTypeCallback: (type: Int,name:String)->Unit) {
            storeTypeCallback(type, TypeMap.getStoreType(type))
        }
    }
}

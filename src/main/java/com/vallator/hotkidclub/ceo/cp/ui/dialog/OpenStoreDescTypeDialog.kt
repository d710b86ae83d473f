/*
 * Shows a bottom sheet of seven tappable rows for choosing a store type and reports the choice
 * through the callback given to the constructor. The rows and their check boxes are resolved
 * lazily. They are first read when init walks arrayViews, after setContentView has installed the
 * layout. A tap checks only the matching box, calls back with that type number from 1 to 7 and its
 * TypeMap.getStoreType text, then closes the sheet. getStoreType gives the same number-to-text
 * lookup without the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpenStoreDescTypeDialog {
    class Builder(
        context: Context,
        storeTypeCallback: (type: Int, desc: String) -> Unit
    ) : BaseDialog.Builder<Builder>(context) {
        /**
         * These lazy lookups depend on the content view being set. init sets it before arrayViews,
         * and with it these rows, is first read.
         */
        private val cl_1: ConstraintLayout by lazy { findViewById(R.id.cl_1) }
        private val cl_2: ConstraintLayout by lazy { findViewById(R.id.cl_2) }
        private val cl_3: ConstraintLayout by lazy { findViewById(R.id.cl_3) }
        private val cl_4: ConstraintLayout by lazy { findViewById(R.id.cl_4) }
        private val cl_5: ConstraintLayout by lazy { findViewById(R.id.cl_5) }
        private val cl_6: ConstraintLayout by lazy { findViewById(R.id.cl_6) }
        private val cl_7: ConstraintLayout by lazy { findViewById(R.id.cl_7) }

        private val ck_view1: ShapeCheckBox by lazy { findViewById(R.id.ck_view1) }
        private val ck_view2: ShapeCheckBox by lazy { findViewById(R.id.ck_view2) }
        private val ck_view3: ShapeCheckBox by lazy { findViewById(R.id.ck_view3) }
        private val ck_view4: ShapeCheckBox by lazy { findViewById(R.id.ck_view4) }
        private val ck_view5: ShapeCheckBox by lazy { findViewById(R.id.ck_view5) }
        private val ck_view6: ShapeCheckBox by lazy { findViewById(R.id.ck_view6) }
        private val ck_view7: ShapeCheckBox by lazy { findViewById(R.id.ck_view7) }
        /**
         * Public and built on first read. init reads it to attach the click handler to each row.
         */
        val arrayViews: ArrayList<View> by lazy { arrayListOf<View>(cl_1, cl_2, cl_3, cl_4, cl_5, cl_6, cl_7) }

        init {
            setContentView(R.layout.dialog_store_desc_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)

            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            arrayViews.forEach {
                // Every row shares this handler. Comparing the clicked id against each row's id
                // checks exactly one box and clears the other six, so a check from an earlier tap
                // never lingers.
                it.setOnClickListener { selectView ->
                    ck_view1.isChecked = selectView.id == cl_1.id
                    ck_view2.isChecked = selectView.id == cl_2.id
                    ck_view3.isChecked = selectView.id == cl_3.id
                    ck_view4.isChecked = selectView.id == cl_4.id
                    ck_view5.isChecked = selectView.id == cl_5.id
                    ck_view6.isChecked = selectView.id == cl_6.id
                    ck_view7.isChecked = selectView.id == cl_7.id

                    // Only one box is checked after the assignments above, so exactly one of these
                    // branches fires. Example: tapping cl_3 leaves only ck_view3 checked and calls
                    // storeTypeCallback(3, TypeMap.getStoreType(3)).
                    if (ck_view1.isChecked) {
                        storeTypeCallback(1, TypeMap.getStoreType(1))
                    }

                    if (ck_view2.isChecked) {
                        storeTypeCallback(2, TypeMap.getStoreType(2))
                    }

                    if (ck_view3.isChecked) {
                        storeTypeCallback(3, TypeMap.getStoreType(3))
                    }

                    if (ck_view4.isChecked) {
                        storeTypeCallback(4, TypeMap.getStoreType(4))
                    }

                    if (ck_view5.isChecked) {
                        storeTypeCallback(5, TypeMap.getStoreType(5))
                    }

                    if (ck_view6.isChecked) {
                        storeTypeCallback(6, TypeMap.getStoreType(6))
                    }

                    if (ck_view7.isChecked) {
                        storeTypeCallback(7, TypeMap.getStoreType(7))
                    }

                    // Closes after the callback, including when the same row is tapped again.
                    dismiss()
                }
            }
        }

        /**
         * Calls back at once with the given number and its text. Nothing in the dialog is touched.
         */
        fun getStoreType(type: Int, storeTypeCallback: (type: Int, desc: String) -> Unit) {
            storeTypeCallback(type, TypeMap.getStoreType(type))
        }
    }
}

/*
 * Shows a modal dialog where the user enters a warehouse address and area. Until a listener is
 * attached, both buttons just clear the fields and close the dialog. setOnClick or
 * setConformListener replaces the confirm handler: blank input shows a toast, and complete input
 * becomes a CustomerWareHouses for the caller before the fields are cleared and the dialog closes.
 * show(position) records which entry is being edited, while plain show marks the input as a new
 * warehouse.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils.hideKeyboard
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallCustomerRepositoryDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mEditAddress: AppCompatEditText                //输入地址

        private lateinit var mEditWarehouseArea: AppCompatEditText          //输入仓库面积

        private lateinit var tvConform: Button

        private lateinit var tvCancel: Button

        /**
         * Index passed to the setOnClick callback; -1 means adding a new warehouse. show(position)
         * sets it after show() has reset it.
         */
        private var recodePosition: Int = -1

        init {
            setContentView(R.layout.dialog_customer_repository)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The dialog is three quarters of the screen width, computed with integer division
            // first: a 1080 px screen gives 1080 / 4 * 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(this.activity) / 4 * 3)

            mEditAddress = findViewById(R.id.edit_address)
            mEditWarehouseArea = findViewById(R.id.ed_warehouse_area)

            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)

            visible(findViewById<View>(R.id.tv_address_tip))
            mEditAddress.filters = arrayOf(InputFilterTxt())


            // This default confirm handler only clears and closes the dialog; setOnClick or
            // setConformListener replaces it with one that validates the input.
            tvConform.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                clear()
                hideKeyboard(it)
                dismiss()
            }

            tvCancel.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                clear()
                hideKeyboard(it)
                dismiss()
            }

        }

        /**
         * Returns null when either trimmed field is empty, so input made only of spaces counts as
         * missing.
         */
        private fun collect(): CustomerWareHouses? {
            val address = mEditAddress.text.toString().trim()
            val warehouseArea = mEditWarehouseArea.text.toString().trim()

            return if (address.isEmpty() || warehouseArea.isEmpty()) null else CustomerWareHouses(address, warehouseArea)

        }


        /**
         * 编辑仓库信息
         *      position = -1 处理添加仓库信息
         *      position > -1 处理编辑仓库信息
         */
        fun setOnClick(click: (CustomerWareHouses, Int) -> Unit?): Builder {
            tvConform.setOnClickListener { view ->
                val warehouses = collect()
                if (isNull(warehouses)) {
                    showToast("请输入完整仓库信息")
                    return@setOnClickListener
                } else {
                    warehouses?.let {
                        hideKeyboard(view)
                        click(it, recodePosition)
                    }
                }
                // Reached only with complete input; incomplete input returns early and keeps the
                // dialog open with its text intact.
                clear()
                dismiss()
            }
            return this
        }

        private fun clear() {
            mEditAddress.setText("")
            mEditWarehouseArea.setText("")

            mEditAddress.clearFocus()
            mEditWarehouseArea.clearFocus()
        }

        override fun show() {
            super.show()
            recodePosition = -1
        }

        /**
         * show() resets the position to -1, so the position must be assigned after that call, not
         * before it.
         */
        fun show(position: Int) {
            show()
            recodePosition = position

            mEditAddress.clearFocus()
            mEditWarehouseArea.clearFocus()
        }


        interface OnConformListener {
            fun onClick(bean: CustomerWareHouses)
        }

        fun setConformListener(listener: OnConformListener?): Builder {
            tvConform.setOnClickListener {
                val warehouses = collect()
                if (isNull(warehouses)) {
                    showToast("请输入完整仓库信息")
                    return@setOnClickListener
                } else {
                    // Unlike setOnClick, this hides the keyboard after the listener runs and does
                    // not pass the recorded position.
                    warehouses?.let { warehouses1 -> listener?.onClick(warehouses1) }
                }
                hideKeyboard(it)
                clear()
                dismiss()
            }
            return this
        }

    }


}

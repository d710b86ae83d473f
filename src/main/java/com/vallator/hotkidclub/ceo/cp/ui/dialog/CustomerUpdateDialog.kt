/*
 * Shows a customer's name, contact and address in a modal dialog and returns that record to the
 * constructor's callback on confirm. setData stores the response and fills the views. The confirm
 * button passes the stored record, so the callback gets null if setData was never called. Cancel
 * only dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogCustomerUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 修改建档弹窗的弹窗
 */
class CustomerUpdateDialog {

    class Builder(context: Context, callback: ((CustomerRepeatInfoResponse?) -> Unit)? = null) :
        BaseDialog.Builder<Builder>(context) {

        private lateinit var mBindView: DialogCustomerUpdateBinding
        private var mBean: CustomerRepeatInfoResponse? = null

        init {
            // Inflated eagerly with no parent, so the views exist before setData writes to them.
            mBindView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_customer_update, null, false)
            setContentView(mBindView.root)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mBindView.btnCancel.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                dismiss()
            }

            mBindView.btnConform.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                // The callback may be null, in which case confirm just dismisses.
                callback?.invoke(mBean)
                dismiss()
            }
        }

        fun setData(response: CustomerRepeatInfoResponse): Builder {
            mBean = response
            mBindView.tvCustomerName.text = response.customerName ?: ""
            // Missing parts become empty strings but the space between them stays: contact "A"
            // with no phone shows "A ".
            mBindView.tvContact.text = "${response.contact ?: ""} ${response.contactPhone ?: ""}"
            mBindView.tvContactAddress.text = "${response.contactAddress ?: ""}"
            return this
        }

    }
}

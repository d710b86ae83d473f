/*
 * Shows a fixed-width dialog describing a partner account: check text, member company, name with
 * phone, and one line per product group. Taps outside or the back key cannot cancel it. Of its
 * three clickable views, only confirm runs the callback stored by setCallback, before dismissing;
 * the update button and the close icon just dismiss. setUpdateVisibility shows or removes
 * llBottom.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailGroupBean
import com.vallator.hotkidclub.ceo.databinding.DialogPartnerUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PartnerUpdateDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mBindView: DialogPartnerUpdateBinding
        /**
         * This is optional, and if it is never set, confirm only dismisses.
         */
        private var mCallback: (() -> Unit)? = null


        init {
            mBindView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_partner_update, null, false
            )
            setContentView(mBindView.root)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setWidth(ScreenUtils.getScreenWidth(activity as Context) / 4 * 3)

            mBindView.btnUpdate.setOnClickListener {
                // Each handler here returns early when doubleClick reports true for the clicked
                // view.
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }
            mBindView.btnConform.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // The callback runs before dismiss, while the dialog is still showing.
                mCallback?.invoke()
                dismiss()
            }
            mBindView.ivClose.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }
        }

        fun setUpdateVisibility(visibility: Boolean): Builder {
            // GONE removes the bar from the layout instead of leaving blank space.
            mBindView.llBottom.visibility = if (visibility) View.VISIBLE else View.GONE
            return this
        }

        fun setCallback(callback: () -> Unit): Builder {
            mCallback = callback
            return this
        }

        fun setData(
            checkCodeTxt: CharSequence,
            memberCompanyName: String,
            memberName: String,
            mobileNumber: String,
            memberGroupList: List<MemberAccountApplyDetailGroupBean>?
        ): Builder {
            // Each group adds divisionName-productGroupName and a newline, and the last newline is
            // stripped, so groups A/B and C/D show as A-B and C-D on two lines. A null or empty
            // list leaves the product text empty.
            val products = StringBuilder()
            memberGroupList?.forEach {
                products.append(it.divisionName + "-" + it.productGroupName + "\n")
            }
            val productText = products.removeSuffix("\n")
            with(mBindView) {
                tvContent.text = checkCodeTxt
                tvProduct.text = productText.toString()
                tvMemberCompanyName.text = memberCompanyName
                // Name and phone number share one view, separated by a space.
                tvMemberName.text = "$memberName $mobileNumber"
            }
            return this
        }
    }
}

/*
 * Shows a fixed-width dialog with a partner's check message, account role, channel and member
 * name, which taps outside or the back key cannot cancel and only the close icon dismisses. The
 * layout is inflated once in init, and setData fills the text views and returns the Builder for
 * chaining.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogPartnerPhoneBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PartnerPhoneDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mBindView: DialogPartnerPhoneBinding

        init {
            mBindView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_partner_phone, null, false
            )
            setContentView(mBindView.root)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setWidth(ScreenUtils.getScreenWidth(activity as Context) / 4 * 3)

            mBindView.ivClose.setOnClickListener {
                // Returns early when doubleClick reports true for this view, leaving the dialog
                // open.
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }
        }

        fun setData(checkMessage: CharSequence, memberRoleTypeDesc: String, productGroupName: String, orgName: String, memberName: String): Builder {
            with(mBindView) {
                tvContent.text = checkMessage
                tvAccount.text = memberRoleTypeDesc
                // The channel line joins group and organization with a hyphen, so group G and
                // organization O show as G-O.
                tvChannel.text = "$productGroupName-$orgName"
                tvMemberName.text = memberName
            }
            return this
        }
    }
}

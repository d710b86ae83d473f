/*
 * A bottom sheet-style dialog that asks for an email address to send an invoice to. An address is
 * only passed to pushInvoiceCallBack after RegexUtils.isEmail accepts it. Otherwise a toast asks
 * for a correct address and the dialog stays open. onStart pins the window to the bottom at full
 * width and keeps the soft keyboard shown.
 */
package com.vallator.hotkidclub.ceo.widget.invoice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import kotlin.LazyThreadSafetyMode

class SetInvoiceEmailDialog : DialogFragment() {

    var pushInvoiceCallBack: ((email: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style is applied in onCreate, before the dialog is built.
        setStyle(
            STYLE_NO_TITLE, R.style.Dialog_SetInvoiceReceiverEmail
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_invoice_email, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookups run only on the UI thread, so lazy needs no locking. Each lookup runs on
        // first access inside this method.
        val closeIcon by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<ImageView>(R.id.closeSetEmailDialogIv) }
        val emailInput by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<EditText>(R.id.inputEmailEt) }
        view.findViewById<TextView>(R.id.okBtn).apply {
            setOnClickListener {
                // The trimmed input is validated, and the same trimmed value is passed on below.
                if (!RegexUtils.isEmail(emailInput.text.toString().trim())) {
                    "请填写正确的Email地址".toast()
                    return@setOnClickListener
                }
                pushInvoiceCallBack?.invoke(emailInput.text.toString().trim())
                dismiss()
            }
        }

        // Focusing the field, together with SOFT_INPUT_STATE_ALWAYS_VISIBLE, brings up the
        // keyboard as the dialog opens.
        emailInput.requestFocus()

        closeIcon.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The attributes are changed and then assigned back, because the window applies them
            // only on assignment.
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            }
            // Clears the decor view's default padding so the content can span the full width.
            decorView?.setPadding(0, 0, 0, 0)
        }
    }
}

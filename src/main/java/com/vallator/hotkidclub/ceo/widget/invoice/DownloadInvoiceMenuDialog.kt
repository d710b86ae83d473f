/*
 * A small dropdown menu with two actions: save the invoice to a folder or send it by email. The
 * caller sets saveToDirCall and sendToEmailCall before showing it. Each row runs its callback, if
 * one is set, and then closes the dialog.
 */
package com.vallator.hotkidclub.ceo.widget.invoice

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp

class DownloadInvoiceMenuDialog : DialogFragment() {

    var saveToDirCall: (() -> Unit)? = null
    var sendToEmailCall: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.menu_download_invoice, null)

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
                val wlp = it.attributes
                // No dimming behind the menu. It is anchored to the top-right corner and offset
                // 10dp from each edge.
                wlp.dimAmount = 0f
                wlp.gravity = Gravity.END or Gravity.TOP
                wlp.y = 10.dp.toInt()
                wlp.x = 10.dp.toInt()
                // The changed attributes are assigned back so the window applies them.
                it.attributes = wlp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.saveToDir).setOnClickListener {
            // The tapped row turns gray as brief feedback before dismiss closes the dialog.
            it.setBackgroundColor(Color.GRAY)
            saveToDirCall?.invoke()
            dismiss()
        }
        view.findViewById<LinearLayout>(R.id.sendToEmail).setOnClickListener {
            it.setBackgroundColor(Color.GRAY)
            sendToEmailCall?.invoke()
            dismiss()
        }
    }
}

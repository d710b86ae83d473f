/*
 * Shows a one-button tip dialog and reports the outcome through `call`. Tapping the button reports
 * true, and cancelling with back or an outside tap reports false.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseDialogFragment

class Add2ShopCarBuyAndSendTipDialog : BaseDialogFragment() {
    var call: ((isConfirm: Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(R.layout.dialog_buy_and_send_tip, container, false)

        // The button reports true before `dismiss()`. A dismiss does not go through `onCancel`, so
        // one close never reports both outcomes.
        view.findViewById<Button>(R.id.btn).setOnClickListener {
            call?.invoke(true)
            dismiss()
        }

        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in `onCreate` because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogNoWhiteEdge)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The callback runs after the base cancel handling and is skipped if `call` is null.
        call?.invoke(false)
    }


}

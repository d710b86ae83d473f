/*
 * Shows a bottom sheet with either a content message or a cash tip layout, and closes it on
 * cancel, close or confirm. The constructor chosen sets the layout and whether the withdrawal hint
 * shows. onCreate wires the buttons, and show() applies the hint visibility and the current
 * dialogContent each time the sheet appears.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallator.hotkidclub.ceo.R

class CommonBottomDialog : BottomSheetDialog {

    var dialogContent: String? = null
    private var contentTextView: TextView? = null
    private var showHint = false

    constructor(context: Context, content: String) : super(context) {
        setContentView(R.layout.dialog_login_out)
        dialogContent = content
    }

    constructor(context: Context, layoutId: Int = R.layout.dialog_cash_tip) : super(context) {
        setContentView(layoutId)
        showHint = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views missing from the chosen layout are skipped by the nullable lookups, so both
        // layouts share this code.
        contentTextView = this.findViewById<TextView?>(R.id.tv_head_select2)?.also {
            dialogContent?.let { text -> it.text = text }
        }

        this.findViewById<Button?>(R.id.cancel)?.setOnClickListener {
            this.dismiss()
        }

        this.findViewById<ImageView?>(R.id.img_close)?.setOnClickListener {

            this.dismiss()
        }
        this.findViewById<Button?>(R.id.confirm)?.setOnClickListener {
            // Dismisses before calling onConfirm, so the listener runs with the sheet already
            // closing.
            this.dismiss()
            onConfirm?.onClick(it)
        }


    }

    override fun show() {
        // super.show() comes first because it creates the dialog and runs onCreate, so the views
        // looked up below exist.
        super.show()
        this.findViewById<TextView?>(R.id.withdrawTimeHint)?.apply {
            visibility = if (showHint) View.VISIBLE else View.GONE
        }

        dialogContent?.let {
            contentTextView?.text = it
        }
        var dialog = this;
        dialog.window?.let {
            var view = it.findViewById<View>(com.hjq.shape.R.id.design_bottom_sheet)
            if (view != null) {
                // Clears the sheet container's background so the layout's own background shape
                // shows.
                view.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    companion object {
        const val Type_Exit = "确认退出账号?"
        const val Type_Unbind_WX = "是否确定解绑微信?"
        const val Type_Cash_Withdrawal = "是否确定提现?"
        const val Type_Cash_Withdrawal_Success = "提现金额将于1-5个工作日內到账"
    }

    var onConfirm: View.OnClickListener? = null

    @JvmName("setOnConfirmListener")
    fun setOnConfirm(listener: View.OnClickListener?) {
        onConfirm = listener
    }
}

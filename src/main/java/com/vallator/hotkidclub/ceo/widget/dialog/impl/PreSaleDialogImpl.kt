/*
 * Builds a fixed-width presale notice dialog from a data-bound layout. It inflates the binding and
 * hands its root to the base builder with dimmed, non-cancelable display. It then shows the given
 * content text and closes when the confirm button is tapped.
 */
package com.vallator.hotkidclub.ceo.widget.dialog.impl

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogPresaleBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PreSaleDialogImpl {
    class Builder : BaseDialog.Builder<Builder> {
        constructor(context: Context, content: String, type: Result) : super(context) {
            val inflate = DataBindingUtil.inflate<DialogPresaleBinding>(
                LayoutInflater.from(context), R.layout.dialog_presale, null, false
            )
            setContentView(inflate.root)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setBackgroundDimEnabled(true)
                .setCancelable(false)
                .setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)

            inflate.btnConform.setOnClickListener {
                this@Builder.dismiss()
            }
            inflate.tvContent.text = content
        }
    }
}

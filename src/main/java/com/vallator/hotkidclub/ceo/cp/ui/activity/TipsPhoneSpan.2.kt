package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 *
 * 提示拨打电话内容并设置字体
 */
class TipsPhoneSpan(
    private val textView: TextView,
    private val tips3: String,
    private val activity: SmallEatOrderDetailActivity
) : ClickableSpan() {
    override fun onClick(view: View) {
        // A tap that doubleClick reports as a repeat is dropped, so one call starts per tap.
        if (view.doubleClick()) {
            return
        }
        // Surrounding whitespace is trimmed before the number is dialled.
        Utils.getInstance().callPhone(textView, tips3.trim())
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline; the colour is then replaced with the brand
        // colour.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.color_B36731)
        ds.isUnderlineText = true
    }

}

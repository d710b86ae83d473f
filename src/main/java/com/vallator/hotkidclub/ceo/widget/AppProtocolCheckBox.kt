/*
 * A checkbox whose label reads as consent to a list of agreements. Names and url keys come from
 * paired text-array attributes, are zipped into AppProtocol entries, and become clickable spans
 * after a fixed prefix. Tapping a span opens WebAgreementActivity with that entry's url key.
 * LinkMovementMethod must be set for the taps to reach the spans.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity

import kotlin.math.min

class AppProtocolCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    data class AppProtocol(val name: CharSequence, val urlKey: CharSequence)

    private val protocolList = ArrayList<AppProtocol>(2)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.AppProtocolCheckBox, defStyleAttr, 0)
        var protocolName: Array<CharSequence>? = null
        var protocolUrlKey: Array<CharSequence>? = null
        array.let {
            (0 until it.indexCount).forEach { index ->
                val attr = it.getIndex(index)
                // styleable index 1 holds the protocol names, index 0 the url keys
                when (attr) {
                    1 -> protocolName =
                        it.getTextArray(attr)
                    0 -> protocolUrlKey =
                        it.getTextArray(attr)
                }
            }
        }
        /**
         * If either array is missing, the list stays empty and the label shows only the prefix.
         */
        if (protocolName != null && protocolUrlKey != null) {
            // Entries beyond the shorter array are dropped: for example, 3 names and 2 keys yield
            // 2 protocols.
            val minSize = min(protocolName!!.size, protocolUrlKey!!.size)
            (0 until minSize).forEach { pos ->
                protocolList.add(AppProtocol(protocolName!![pos], protocolUrlKey!![pos]))
            }
        }
        /**
         * Recycled only after both arrays have been read, since the TypedArray must not be used
         * afterwards.
         */
        array.recycle()

        text = convert2SpannableString()
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun convert2SpannableString(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder("同意")
        // Starts at the prefix length, so each span's start matches the builder's current end.
        var index = 2
        protocolList.forEachIndexed { pos, appProtocol ->
            val name = appProtocol.name
            spannableStringBuilder.append(name)
            spannableStringBuilder.setSpan(
                MySimpleClickSpan(appProtocol),
                index,
                index + name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index += name.length
            // A separator goes only between entries. For example, two names of length 4 get spans
            // from 2 to 6 and from 7 to 11.
            if (pos != protocolList.size - 1) {
                spannableStringBuilder.append("和")
                index += 1
            }
        }
        return spannableStringBuilder
    }

    class MySimpleClickSpan(val appProtocol: AppProtocol) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebAgreementActivity.open(widget.context, appProtocol.urlKey.toString())
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Replaces the link color and underline that super applies with a fixed blue and no
            // underline.
            ds.color = Color.parseColor("#4090FD")
            ds.isUnderlineText = false
        }

    }
}

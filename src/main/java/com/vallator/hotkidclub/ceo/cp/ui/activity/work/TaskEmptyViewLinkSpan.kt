/*
 * Styles the clickable phrase of the empty-state message and opens the task history screen when it
 * is tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R

class TaskEmptyViewLinkSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Starts the screen from the context given at construction, not from the tapped view.
        SmallTaskHistoryActivity.start(context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 设置文字颜色
        ds.color = ContextCompat.getColor(context, R.color.color_416FFC)
        // 去掉下划线
        ds.isUnderlineText = false
        // Fill plus stroke thickens the glyphs so the link reads as bold.
        ds.style = Paint.Style.FILL_AND_STROKE
    }

}

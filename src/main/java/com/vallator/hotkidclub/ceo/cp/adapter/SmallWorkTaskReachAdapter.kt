/*
 * Renders one reach row as a single line of name, price and unit, with the price drawn in the blue
 * accent colour through a span.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallWorkTaskReachAdapter : BaseQuickAdapter<TaskReachBean, MyBaseViewHolder>(R.layout.item_task_reach_view) {

    override fun convert(helper: MyBaseViewHolder, item: TaskReachBean?) {
        item?.run {
            val tvContent = helper.getView<TextView>(R.id.tv_current_reach)
            val hText = reachName.plus(" ").plus(reachPrice).plus(" ").plus(reachUnit)
            // The span starts at the last occurrence of the price. For "Sales 500 cases" it covers
            // indexes 6 to 9.
            val hCutPos = hText.lastIndexOf(reachPrice)
            val spannableString = SpannableStringBuilder(hText)
            // Highlights the price part of the text
            spannableString.setSpan(object : ClickableSpan() {
                // There is no click action here. The ClickableSpan is used only so updateDrawState
                // can recolour the price and drop the default underline.
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(helper.mContext, R.color.color_416FFC)
                    ds.isUnderlineText = false
                }
            }, hCutPos, hCutPos.plus(reachPrice.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A zero highlight colour stops the pressed-link background from appearing when
            // LinkMovementMethod handles a touch on the price.
            tvContent.highlightColor = 0
            tvContent.text = spannableString
            val mov: MovementMethod = LinkMovementMethod.getInstance()
            tvContent.movementMethod = mov
        }

    }


}

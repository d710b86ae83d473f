/*
 * Fills a shared empty-state layout in place and returns it, setting a message chosen by page type
 * and a fixed empty icon. For every page type but one, the message ends in a tappable phrase that
 * opens task history.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R

object TaskEmptyView {

    private const val TAB_QB = 99

    fun getEmptyView(context: Context, emptyView: View, mPageType: Int): View {
         // Only page type 99 gets the plain message; any other value gets the linked one.
         if (TAB_QB == mPageType) {
            emptyView.findViewById<TextView>(R.id.text).apply {
                text = "您还未参与此类型任务\n返回工作台查看本月可参与任务"
                gravity = Gravity.CENTER
                setLineSpacing(0F, 1.5f)
            }
        } else {
            val str = "当前时间范围无此任务，请修改查询时间或查看全部历史任务"
            val keyWord = "查看全部历史任务"
            // The phrase ends the message, so start is 19 and end is 27, covering its last eight
            // characters.
            val start = str.lastIndexOf(keyWord)
            val end = start + keyWord.length
            val clickableHtmlSpan = SpannableStringBuilder(str)
            clickableHtmlSpan.setSpan(TaskEmptyViewLinkSpan(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            emptyView.findViewById<TextView>(R.id.text).apply {
                highlightColor = Color.TRANSPARENT
                // Without this movement method the text view never passes taps to the span; the
                // transparent highlight hides the tap highlight.
                movementMethod = LinkMovementMethod.getInstance()
                text = clickableHtmlSpan
                gravity = Gravity.CENTER
                setLineSpacing(0F, 1.5f)
            }
        }
        emptyView.findViewById<ImageView>(R.id.image).apply {
            setImageResource(R.mipmap.icon_task_empty)
        }
        return emptyView
    }

}

/*
 * Binds WorkBenchItemBean2 rows into the item_work_month_item_view layout, filling the name, value
 * and unit views. When isAppend is set, each name goes through content(), which draws a gray arrow
 * icon over its bracketed segment; otherwise the plain name is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.folder.FolderImageSpan

class WorkBenchItemAdapter2 :
    BaseQuickAdapter<WorkBenchItemBean2, MyBaseViewHolder>(R.layout.item_work_month_item_view!!) {
    /**
     * Read on every bind, so a change only shows on rows bound afterward.
     */
    var isAppend = false
    override fun convert(holder: MyBaseViewHolder, item: WorkBenchItemBean2?) {
        item?.apply {
            var title: CharSequence = ""
            if (isAppend) {
                title = content(itemName)
            } else {
                title = itemName
            }
            holder.setText(R.id.tv_offer_text, title)
            holder.setText(R.id.tv_offer_price, itemValue)
            holder.setText(R.id.tv_offer_unit, itemUnit)
            holder.setGone(
                R.id.tv_offer_unit, !itemUnit.isNullOrEmpty()
            )
        }
    }

    // Replaces the "[...]" part of the text with the tinted arrow icon.
    private fun content(content: String): SpannableString {
        val spanStr = SpannableString(content)
        val drawable = ContextCompat.getDrawable(
            mContext,
            R.drawable.icon_drawable_arrow_right
        )
        // Shows the icon at its natural size; a drawable's bounds are empty until set.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable.setTint(ContextCompat.getColor(mContext, R.color.color_98989A))
        val imageSpan = FolderImageSpan(
            drawable
        )
        // Covers '[' through ']' inclusive: for "Total[>]" the span runs from 5 to 8. The text
        // needs a '[' before a ']' for these indices to be valid.
        spanStr.setSpan(
            imageSpan,
            content.indexOf("["),
            content.indexOf("]") + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spanStr
    }
}

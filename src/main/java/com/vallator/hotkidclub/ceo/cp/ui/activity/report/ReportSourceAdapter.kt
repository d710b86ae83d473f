/*
 * Renders a list of report-source strings and highlights one chosen row. selectSource stores a
 * position and clearSource resets it to -1. Both redraw every row so that convert can recolor each
 * one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R

class ReportSourceAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_source) {
    //选中的item下标
    private var selected = -1
    override fun convert(viewHolder: BaseViewHolder, item: String?) {
        viewHolder.setText(R.id.tv_source, item)
        // -1 means nothing is selected. Otherwise a row is highlighted when its text equals the
        // text at the stored position; every other row gets the white background and black text
        // back.
        if (selected != -1 && data[selected] == item) {
            viewHolder.setBackgroundColor(R.id.tv_source, ContextCompat.getColor(mContext, R.color.color_416FFC))
            viewHolder.setTextColor(R.id.tv_source, Color.WHITE)
        } else {
            viewHolder.setBackgroundColor(R.id.tv_source, ContextCompat.getColor(mContext, R.color.white))
            viewHolder.setTextColor(R.id.tv_source, Color.BLACK)
        }
    }

    fun selectSource(item: Int) {
        selected = item
        notifyDataSetChanged()
    }

    fun clearSource() {
        selected = -1
        notifyDataSetChanged()
    }
}

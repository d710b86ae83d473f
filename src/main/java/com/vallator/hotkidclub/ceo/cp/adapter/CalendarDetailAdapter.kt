/*
 * Binds one calendar entry. The title is built from time, title and an optional required-learning
 * note, and the state line from reason and result. Colors come from lastTime and rightOrNot. Rows
 * are recycled, so the default colors and dot are set on every bind before the flags change them.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InfoListBean

class CalendarDetailAdapter: BaseQuickAdapter<InfoListBean, BaseViewHolder>(R.layout.item_calendar_detail) {
    override fun convert(helper: BaseViewHolder, item: InfoListBean) {
        val viewBg = helper.getView<View>(R.id.view_bg)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // For example, time "09:00", title "A" and requiredLearn "B" give "09:00  A  (B)". Without
        // requiredLearn the result is "09:00  A " with a trailing space.
        tvTitle.text = (item.time ?: "") + "  " + item.title + " " +if (item.requiredLearn.isNullOrEmpty()) "" else " (" + item.requiredLearn + ")"
        // The state line is the reason alone, the result alone with a leading space, or "reason
        // result". With neither, the line is empty and gets hidden.
        tvState.text = (if (item.reason.isNullOrEmpty()) "" else item.reason) +
                if (item.result.isNullOrEmpty()) "" else " " + item.result
        tvState.visibility = if (tvState.text.isEmpty()) View.GONE else View.VISIBLE
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_323234))
        tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_323234))
        viewBg.setBackgroundResource(R.drawable.shape_circle_416ffc_layer_list)
        if (item.lastTime) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
            viewBg.setBackgroundResource(R.drawable.shape_circle_98989a_layer_list)
        }
        // This is checked after lastTime, so the red state text and dot win over grey, while the
        // title stays grey.
        if (!item.rightOrNot) {
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_F13030))
            viewBg.setBackgroundResource(R.drawable.shape_circle_f13030_layer_list)
        }
    }
}

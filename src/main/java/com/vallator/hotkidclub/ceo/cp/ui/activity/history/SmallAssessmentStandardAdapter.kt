/*
 * Binds one string per row into one of two row layouts, chosen by type. Type 1 writes the string
 * to tv_rule. Type 2 writes it to tv_explain and puts a 1-based number with a trailing 、 in
 * tv_number, so the third row shows 3、. Null items and any other type leave the row unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallAssessmentStandardAdapter(val type: Int, layoutResId: Int = R.layout.item_rv_assessment_rule) :
    BaseQuickAdapter<String, MyBaseViewHolder>(layoutResId) {

    override fun convert(holder: MyBaseViewHolder, bean: String?) {
        bean?.run {
            when (type) {
                1 -> holder.getView<TextView>(R.id.tv_rule).text = this
                2 -> {
                    holder.getView<TextView>(R.id.tv_number).text = "${holder.bindingAdapterPosition + 1}、"
                    holder.getView<TextView>(R.id.tv_explain).text = this
                }
            }
        }
    }
}

/*
 * Binds monthly assessment history rows: turnover, month, two indicators, and a status whose icon
 * and colour depend on whether it reads 正常.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AssessmentBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * The layout defaults to the history item but can be swapped, as long as the replacement has the
 * same view ids.
 */
class SmallBWorkBenchAdapter(list: List<AssessmentBean>, layout: Int = R.layout.item_rv_work_bench_history) : BaseQuickAdapter<AssessmentBean, MyBaseViewHolder>(layout, list) {
    override fun convert(holder: MyBaseViewHolder, bean: AssessmentBean?) {

        // A null bean leaves the recycled row showing whatever it was last bound to.
        bean?.run {

            val textView = holder.getView<TextView>(R.id.tv_assessment_state)

            holder.getView<TextView>(R.id.tv_work_bench_turnover).text = DoubleMathUtils.formatDouble2(supplyTotal)

            holder.getView<TextView>(R.id.tv_work_bench_time).text = yearMon

            holder.getView<TextView>(R.id.tv_basics_index).text = basicIndicator_2

            holder.getView<TextView>(R.id.tv_minimum_index).text = minimumIndicator_2

            textView.text = assessmentStatus
            // Only an exact match gives the green pass icon; any other value, including null, gets
            // the red abnormal icon.
            if (assessmentStatus == "正常") {
                setDrawableTop(textView, R.mipmap.icon_assessment_adopt)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3FC92E))
            } else {
                setDrawableTop(textView, R.mipmap.icon_assessment_abnormal)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F12525))
            }

        }

    }

    private fun setDrawableTop(textView: TextView, res: Int) {
        val icon = ContextCompat.getDrawable(mContext, res)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size here first.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        textView.setCompoundDrawables(null, icon, null, null)
    }
}

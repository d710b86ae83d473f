/*
 * Binds one month's actual, target and completion figures into item_target_detail, formatting the
 * numbers through DoubleMathUtils.formatDouble2.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class TargetMonthAdapter : BaseQuickAdapter<TargetMonthBean.MonthList, MyBaseViewHolder>(R.layout.item_target_detail) {
    override fun convert(holder: MyBaseViewHolder, data: TargetMonthBean.MonthList) {
        holder.getView<TextView>(R.id.tv_year_month).text = data.month
        holder.getView<TextView>(R.id.tv_actual).text = DoubleMathUtils.formatDouble2(data.realAmount)
        // A target of exactly zero is read as not set and shows 未定义目标 instead of a number.
        holder.getView<TextView>(R.id.tv_target).text = if (data.targetAmount == 0.00) "未定义目标" else DoubleMathUtils.formatDouble2(data.targetAmount)
        // percentNumber is a fraction: 0.856 becomes 85.6 before formatting and gets a percent
        // sign; exactly zero shows "--".
        holder.getView<TextView>(R.id.tv_percent).text = if (data.percentNumber == 0.00) "--" else "${DoubleMathUtils.formatDouble2(data.percentNumber * 100)}%"
    }
}

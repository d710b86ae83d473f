/*
 * Shows one SPU's reported and achieved performance with its achievement rate. It lights nodes on
 * a PointProcessBar by comparing that rate with the tier thresholds in mRule, which setNewData
 * stores together with the row data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SpuTargetInfosBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.PointProcessBar
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallHorizontalAdapter :
    BaseQuickAdapter<SpuTargetInfosBean, MyBaseViewHolder>(R.layout.item_horizontal_view) {
    /**
     * Tier thresholds, replaced whenever setNewData is called; the list reference is kept as
     * passed.
     */
    var mRule = mutableListOf<Double>()
    override fun convert(holder: MyBaseViewHolder, data: SpuTargetInfosBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvRight = holder.getView<TextView>(R.id.tv_right)
        val tvRate = holder.getView<TextView>(R.id.tv_rate)
        val processBar = holder.getView<PointProcessBar>(R.id.ppb_process)


    tvTitle.text = data.spuName ?: ""
    tvRight.text = "提报/达成业绩:" + DoubleMathUtils.formatDouble2(data.reportPerformance) + "/" + DoubleMathUtils.formatDouble2(data.achievePerformance)
    tvRate.text = DoubleMathUtils.formatDouble2(data.achievementRate) + "%"
    // 按从高到低的档位找到第一个达到的，点亮对应数量的节点
    for ((index, b) in mRule.reversed().withIndex()) {
        if (data.achievementRate >= b) {
            when (index) {
                0 -> processBar.show(setOf(0, 1, 2, 3, 4))
                1 -> processBar.show(setOf(0, 1, 2, 3))
                2 -> processBar.show(setOf(0, 1, 2))
                3 -> processBar.show(setOf(0, 1))
            }
            return
        }
    }
    // Reached only when no threshold is met, including when mRule is empty, so only the first node
    // is lit.
    processBar.show(setOf(0))
}

    fun setNewData(data: List<SpuTargetInfosBean>, rules: MutableList<Double>) {
        // Assigned before super.setNewData so the bind pass that follows already sees the new
        // thresholds.
        mRule = rules
        super.setNewData(data)
    }
}

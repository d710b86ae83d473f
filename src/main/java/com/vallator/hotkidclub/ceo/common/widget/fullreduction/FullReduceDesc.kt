/*
 * Turns full-reduction rules into one display line and checks promotion tag lists for fixed tag
 * strings.
 */
package com.vallator.hotkidclub.ceo.common.widget.fullreduction

import android.annotation.SuppressLint
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceInfoBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

object FullReduceDesc {
    @SuppressLint("DefaultLocale")
    fun getDesc(fullReduceInfoList: List<FullReduceInfoBean>?): String {
        val txt = StringBuilder()
        fullReduceInfoList?.forEach() {
            val rule = it.rule
            // Both amounts go through formatDouble2 before they are placed into the template.
            val reductionCondition = it.reductionCondition?.let { condition -> DoubleMathUtils.formatDouble2(condition.toDouble()) }
            val reductionMoney = it.reductionMoney?.let { money -> DoubleMathUtils.formatDouble2(money.toDouble()) }
            //rule : 满减规则。 0-阶梯满减 1-按金额倍增
            txt.append(if ("0" == rule) {
                "满${reductionCondition}元减$reductionMoney" + "元，"
            } else {
                "每满${reductionCondition}元，减$reductionMoney" + "元，"
            })
        }
        // Every entry ends with the full-width comma, so cutting at its last index drops only the
        // trailing one. An empty or null list gives an empty string.
        return if (txt.isNotEmpty()) txt.substring(0, txt.lastIndexOf("，")) else ""
    }

    /**
     * FULLREDUCE,BUY,SECKILL
     */
    fun isFullSend(tag: ArrayList<String>): Boolean {
        // Matches whole list elements, so a tag must equal BUY exactly; an element that merely
        // contains it does not count.
        return tag.isNotEmpty() && tag.contains("BUY")
    }

    fun isFullReduce(tag: ArrayList<String>): Boolean {
        return tag.isNotEmpty() && tag.contains("FULLREDUCE")
    }

    fun isSecKill(tag: ArrayList<String>): Boolean {
        return tag.isNotEmpty() && tag.contains("SECKILL")
    }
}

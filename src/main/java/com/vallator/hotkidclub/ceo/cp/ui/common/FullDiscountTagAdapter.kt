/*
 * The rule tags of the full-discount row on the product page: one item_full_active_view per rule,
 * showing the rule's descriptions (its activity name when it has none). SmallBFullDiscountComponent
 * builds a new one on every update.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActReductionRuleListBean

class FullDiscountTagAdapter(
    list: MutableList<ActReductionRuleListBean>,
    private val component: View,
    private val flowLayout: TagFlowLayout
) : TagAdapter<ActReductionRuleListBean>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: ActReductionRuleListBean): View {
        val rules = t.ruleDescList.orEmpty().filterNotNull().joinToString("，")
        return LayoutInflater.from(component.context).inflate(R.layout.item_full_active_view, flowLayout, false).apply {
            findViewById<TextView>(R.id.tv_title).text = rules.ifEmpty { t.activityName.orEmpty() }
        }
    }
}

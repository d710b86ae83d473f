/*
 * Binds each ActList to an item_buy_view row. commodityFlag picks the label, actShowRuleDesc gives
 * both the count and the joined text, and taps on the count view are passed to clickEvent.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.extension.doubleClick

class ActInfoAdapter : BaseQuickAdapter<ActList, BaseViewHolder>(R.layout.item_buy_view) {

    /**
     * Called with no arguments, so the owner cannot tell which row was tapped.
     */
    var clickEvent: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ActList) {

        val action = helper.getView<TextView>(R.id.tv_type_act)
        //1单品满赠 2 全场满赠
        helper.getView<TextView>(R.id.tv_type).text =
            if (item.commodityFlag == 2) "全场满赠" else "单品满赠"
        // A null actShowRuleDesc shows a count of 0 and leaves the action text empty.
        helper.getView<TextView>(R.id.tv_type_count).text = "共${item.actShowRuleDesc?.size ?: 0}项优惠"
        var act = ""
        item.actShowRuleDesc?.forEach {
            act += it
        }
        action.text = act
        helper.getView<TextView>(R.id.tv_type_count).setOnClickListener {
            if (!it.doubleClick()) {
                clickEvent?.invoke()
            }
        }
    }
}

/*
 * Renders each activity entry as a row with a tag, a title and its rule lines joined into one text
 * block. A tap anywhere on the row passes that entry to clickArrowEvent, if one is set.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBActInfoAdapter :
    BaseQuickAdapter<ActList,MyBaseViewHolder>(R.layout.item_bottom_see_actinfo) {

   var clickArrowEvent : ((ActList)->Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: ActList) {
        val tvMissionTxt = helper.getView<TextView>(R.id.tv_type_act)
        helper.getView<TextView>(R.id.tv_mission_detail).text = "查看"
        helper.getView<TextView>(R.id.tv_tag).text = item.actBuyLabelName?:""
        helper.setText(R.id.tv_mission,item.actDetailShowTagName)
        // The flag passed here is true only when rule is 4 and there are at least two rule
        // descriptions.
        helper.setGone(R.id.tv_tip,(item.rule == 4 &&(item.actShowRuleDesc?.size?:0) > 1))
        // Every description gets a trailing newline, so ["a","b"] becomes "a\nb\n"; a null list
        // leaves the text empty.
        var rule = ""
        item.actShowRuleDesc?.forEach {
            rule="$rule$it\n"
        }
        tvMissionTxt.text = rule
        helper.itemView.setOnClickListener {
            clickArrowEvent?.invoke(item)
        }
    }

}

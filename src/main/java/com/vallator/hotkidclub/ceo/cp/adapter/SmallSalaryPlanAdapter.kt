package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureAttribute
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 薪资方案: one card a salary part, its title over its items ("title：remark", one a line). The
 * link view is a child click: the screen opens the part's linkPOP.
 */
class SmallSalaryPlanAdapter :
    BaseQuickAdapter<ConfigureAttribute, MyBaseViewHolder>(R.layout.item_small_salary_plan) {

    override fun convert(holder: MyBaseViewHolder, item: ConfigureAttribute?) {
        item ?: return
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content,
            item.child.orEmpty().joinToString("\n") { "${it.childTitle}：${it.childRemark}" })
        holder.addOnClickListener(R.id.tv_link)
    }
}

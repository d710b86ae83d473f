/*
 * Binds each partner review request into a card. The card shows the company title, a review-kind
 * label, the partner name and address, a two-colour review-type line and the submit time.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPartnerExamineAdapter :
    BaseQuickAdapter<UpdatePartnerBean, MyBaseViewHolder>(R.layout.item_small_partner_examine_view) {
    override fun convert(holder: MyBaseViewHolder, data: UpdatePartnerBean?) {
        data?.let { it ->
            holder.setText(R.id.tv_title, it.memberCompanyName)
            // memberAddOrUpdateFlag 1 gives 建档审核 and 5 gives 账单审核. Flag 2 gives 变更审核, or 汰换审核 when
            // updateType is 4, with a null updateType read as 0. Any other flag leaves the status
            // blank.
            val status = when (it.memberAddOrUpdateFlag) {
                1 -> "建档审核"
                2 -> if (it.updateType ?: 0 == 4)"汰换审核"else"变更审核"
                5 ->  "账单审核"
                else -> ""
            }
            holder.setText(R.id.tv_status, status)
            holder.setText(R.id.tv_partner_name, it.partnerName)
            holder.setText(R.id.tv_partner_adder, it.partnerAdder)
            // The fixed prefix is drawn in #343434, and updateType_2 is appended after it in
            // #FF741A.
            holder.setText(
                R.id.tv_order_time,
                "审核类型：".setSpan(ColorSpan("#343434"))
                    .addSpan(it.updateType_2, arrayOf(ColorSpan("#FF741A")))
            )
            holder.setText(R.id.tv_visit_time, "申请时间：${it.submitTime}")

        }
    }
}

/*
 * Lists terminals for monthly POS and inventory entry, showing each customer's name, related
 * sessions and whether POS and inventory data have been entered. The POS and inventory sections
 * are clickable through the adapter's child click listener. convertPayloads lets a caller refresh
 * just one of those two status texts after an entry, falling back to a full convert for any other
 * payload.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNotNull

/**
 * @desc: POS和库存月度录入
 */
class SmallLongGuideMonthPosAdapter :
    BaseQuickAdapter<TerminalMonthlyInfo, MyBaseViewHolder>(R.layout.item_long_guide_month_pos_view) {

    override fun convertPayloads(
        holder: MyBaseViewHolder,
        item: TerminalMonthlyInfo?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        item?.apply {
            payloads.forEach {
                // Each payload is matched by its toString(): 'POS' and 'INVENTORY' redraw only
                // their own text, and any other value re-runs convert, once per such payload. The
                // texts here must match those convert sets.
                when (it.toString()) {
                    "POS" -> {
                        holder.setText(
                            R.id.tv_pos,
                            if (this.terminalMonthlyCustomerInfo.isNotNull()) "已录入" else ""
                        )
                    }
                    "INVENTORY" -> {
                        holder.setText(
                            R.id.tv_inventory,
                            when (inventoryCheckStatus ?: 0) {
                                1 -> {
                                    "部分录入"
                                }
                                2 -> {
                                    "已录入"
                                }
                                else -> {
                                    ""
                                }
                            }
                        )
                    }
                    else -> {
                        convert(holder, item)
                    }
                }
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: TerminalMonthlyInfo?) {
        // Registered before the null check, so even a null item keeps both sections clickable.
        holder.addOnClickListener(R.id.ll_pos, R.id.ll_inventory)
        data?.apply {
            holder.setText(R.id.tv_name, customerName ?: "")

            val sb = StringBuilder()
            relatedSessions?.forEach {
                sb.append(it).append("\n")
            }
            // Drops the newline after the last session, e.g. ['09:00', '14:00'] becomes
            // '09:00\n14:00'; a null or empty list leaves the text empty.
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }
            holder.setText(R.id.tv_time, sb)

            holder.setText(
                R.id.tv_pos,
                if (this.terminalMonthlyCustomerInfo.isNotNull()) "已录入" else ""
            )
            holder.setText(
                R.id.tv_inventory,
                when (inventoryCheckStatus ?: 0) {
                    1 -> {
                        "部分录入"
                    }
                    2 -> {
                        "已录入"
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }
}

/*
 * Binds one income record per row. The income and order totals are formatted through Utils, and
 * the order code and date are shown as they are. The record's status string picks both a status
 * icon and a short withdrawal label. An unknown status gets resource 0 for the icon and an empty
 * label, and an empty label hides the status text.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.Record
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class CEOOrderIncomeAdapter : MyBaseQuickAdapter<Record, MyBaseViewHolder>(R.layout.item_ceo_income) {
    override fun convert(helper: MyBaseViewHolder, item: Record, position: Int) {
        helper.getView<TextView>(R.id.tv_income_money).text = Utils.getInstance()
                .formatMoneyString("收入 ", item.income)
        helper.getView<TextView>(R.id.tv_order_money).text = Utils.getInstance()
                .formatMoneyString("订单金额：", item.grandTotal)
        helper.getView<TextView>(R.id.tv_code).text = item.orderCode.toString()
        helper.getView<TextView>(R.id.tv_date).text = "订单日期：" + item.placedAt
        // Matching is exact and case-sensitive. The same status also drives the label below, so a
        // new status has to be added to both when blocks.
        helper.getView<ImageView>(R.id.img_status).setImageResource(when (item.status) {
            "SUBMITTED" -> {
                R.mipmap.icon_income_submitted
            }
            "RECEIVED" -> {
                R.mipmap.icon_income_received
            }
            "COMPLETE" -> {
                R.mipmap.icon_income_complete
            }
            "PROCESSING" -> {
                R.mipmap.icon_income_processing
            }
            "DELIVERING" -> {
                R.mipmap.icon_income_delivering
            }
            "CANCEL" -> {
                R.mipmap.icon_income_cancel
            }
            else -> {
                // 0 is not a drawable id, so the image view is left with no image.
                0
            }
        })
        helper.getView<TextView>(R.id.tv_status).apply {
            // RECEIVED, PROCESSING and DELIVERING show 待提现, and COMPLETE shows 可提现. SUBMITTED,
            // CANCEL and any other status give empty text.
            text = when (item.status) {
                "SUBMITTED" -> {
                    ""
                }
                "RECEIVED" -> {
                    "待提现"
                }
                "COMPLETE" -> {
                    "可提现"
                }
                "PROCESSING" -> {
                    "待提现"
                }
                "DELIVERING" -> {
                    "待提现"
                }
                "CANCEL" -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            // This reads back the text just assigned, so every empty case hides the label.
            visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        }
    }
}

/*
 * Binds each order statement item to a reconciliation row: product image, name, template name,
 * production month, supply price, quantity, and two highlighted subtotal lines. Everything is set
 * in one convert pass, with no click handling or payload refresh.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.reconciler

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OrderStatementOrderItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallReconcilerOrderAdapter :
    BaseQuickAdapter<OrderStatementOrderItem, MyBaseViewHolder>(R.layout.item_reconciler_order_view) {
    override fun convert(holder: MyBaseViewHolder, bean: OrderStatementOrderItem?) {
        // A null item skips binding entirely, so a recycled row keeps its previous texts.
        bean?.let { data ->
            holder.setNetImageView(R.id.iv_product_image, data.itemImageNames)
            holder.setText(R.id.tv_product_name, data.name)
            holder.setText(R.id.commodity_stands, data.productTemplateName)
            holder.setText(R.id.tv_product_date, "生产月份：${data.productionDate}")
            // Money values pass through formatMoney; the subtotal lines below add a leading ¥, but
            // this price line does not.
            holder.setText(R.id.tv_order_price, data.supplyPrice.formatMoney())
            holder.setText(R.id.tv_product_count, "x ${data.quantity}")
            // addSpan appends the formatted amount to the label with a #343434 colour span, so
            // only the amount is coloured; for example, a total of 12.5 renders as the label
            // followed by a coloured ¥ amount.
            holder.setText(
                R.id.tv_order_total,
                "实付小计 ".addSpan(
                    "¥${data.rmbGrandTotal.formatMoney()}",
                    arrayOf(ColorSpan("#343434"))
                )
            )
            // Same pattern for the gold coin subtotal, which is built from freeTotalAmount; its
            // label carries two trailing spaces where the one above has one.
            holder.setText(
                R.id.tv_order_gold,
                "旺金币小计  ".addSpan(
                    "¥${data.freeTotalAmount.formatMoney()}",
                    arrayOf(ColorSpan("#343434"))
                )
            )
        }
    }
}

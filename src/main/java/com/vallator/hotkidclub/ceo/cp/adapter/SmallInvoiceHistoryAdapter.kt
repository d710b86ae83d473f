/*
 * Binds one invoice history row with the creation time, title, total amount in yuan and an
 * optional belonging line. It maps the numeric invoice status to a coloured status text and the
 * invoice type code to a readable name.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean

class SmallInvoiceHistoryAdapter :
    BaseQuickAdapter<SmallInvoiceBean, BaseViewHolder>(R.layout.item_invocie_history) {

    override fun convert(holder: BaseViewHolder, item: SmallInvoiceBean?) {

        val tvStatus = holder.getView<TextView>(R.id.tv_invoice_state)
        // The status view is fetched first, but with a null item nothing is written to the row.
        item?.apply {
            holder.setText(R.id.tv_invoice_time, createAt)
            holder.setText(R.id.tv_invoice_name, invoiceTitle)
            holder.setText(R.id.tv_invoice_price, "${formatDouble2(rmbGrandTotal)}元")
            holder.setText(R.id.tv_belong, showText)
            // The belonging row is shown only when showText is non-empty.
            holder.setGone(R.id.ll_belong, !showText.isNullOrEmpty())
            // Only status 1 shows "invoiced" in grey; every other value shows "invoicing" in blue.
            if (invoiceStatus == 1) {
                tvStatus.text = "已开票"
                tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_656565))
            } else {
                tvStatus.text = "开票中"
                tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_416FFC))
            }
            // Codes 1 to 4 map to personal or company electronic normal invoices and paper or
            // electronic special invoices; any other code leaves the type text blank.
            val type = when (invoiceType) {
                1 -> "电子普通发票-个人"
                2 -> "电子普通发票-单位"
                3 -> "纸质专用发票"
                4 -> "电子专用发票"
                else -> ""
            }
            holder.setText(R.id.tv_invoice_type, type)

        }


    }

}

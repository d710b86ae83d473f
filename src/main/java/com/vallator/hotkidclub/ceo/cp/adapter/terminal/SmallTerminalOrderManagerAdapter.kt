/*
 * Renders terminal orders as rows: order code, place date, terminal name, a styled
 * real-sale-amount line and an address line with a leading icon. The exit-order button is
 * registered as a child click on every bind, so the adapter's child click listener receives its
 * taps. Both rich lines are built by chaining the imported spannable helpers, reassigning each
 * helper's result before the next append.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallTerminalOrderManagerAdapter : BaseQuickAdapter<TerminalOrderBean, MyBaseViewHolder>(R.layout.item_terminal_terminal_view) {

    override fun convert(holder: MyBaseViewHolder, bean: TerminalOrderBean?) {
        // This runs before the null check, so the button is registered even when the bean is null.
        holder.addOnClickListener(R.id.tv_exit_order)

        bean?.apply {

            //  订单编码
            holder.setText(R.id.tv_order_code, "订单编号：$orderHeaderKey")
            //  订单时间
            holder.setText(R.id.tv_order_time, placeDate)
            //  终端名称
            holder.setText(R.id.tv_terminal_name, companyName)

            //  实销金额：xxx元
            var spanner = "实销金额：".setSpan(ColorSpan("#656565"))
            // The amount is bold, dark grey and 12dp, because the true flag makes AbsoluteSizeSpan
            // treat 12 as dip. It sits between the grey label and the 元 suffix.
            spanner = spanner.addSpan(
                formatMoney(realSaleAmount, 0, true),
                listOf(ColorSpan("#343434"), StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(12, true))
            )
            spanner = spanner.addSpan(
                "元",
                arrayOf(ColorSpan("#343434"))
            )
            holder.setText(R.id.tv_count, spanner)


            //  地址
            var span1 = "[晕]".setSpan(ColorSpan("#343434"))
            // Null address parts become empty strings, so with no contact address the line still
            // shows the / separator before the detail address.
            span1 = span1.addSpan(this.contactAddress ?: "", arrayOf(ColorSpan("#343434")))
            span1 = span1.addSpan("/", arrayOf(ColorSpan("#343434")))
            span1 = span1.addSpan(this.detailAddress ?: "", arrayOf(ColorSpan("#343434")))
            // The [晕] placeholder text is replaced by an 11dp by 11dp icon with a 5dp margin on
            // its right.
            span1 = span1.replaceSpan("[晕]") {
                CenterImageSpan(holder.mContext, R.mipmap.icon_ceo_pay_agent_1)
                    .setDrawableSize(11.dp().toInt(), 11.dp().toInt())
                    .setMarginHorizontal(0, 5.dp().toInt())
            }
            holder.setText(R.id.tv_terminal_adder, span1)
        }
    }
}

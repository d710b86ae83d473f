/*
 * Binds each PartnerTerminalOrderBean to one row of item_partner_terminal_terminal_view. convert
 * runs for each row and writes the order key, place date, store image and customer name. It then
 * builds styled spans for the amount, the operator and the address. reviewType sets the wording of
 * three labels: value 1 picks the return wording, and any other value picks the other wording.
 * orderStatus decides whether the status badge shows, and because the adapter reuses row views,
 * the badge is reset before it is filled.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg

class SmallPartnerTerminalOrderManagerAdapter :
    BaseQuickAdapter<PartnerTerminalOrderBean, MyBaseViewHolder>(R.layout.item_partner_terminal_terminal_view) {
    override fun convert(helper: MyBaseViewHolder, item: PartnerTerminalOrderBean?) {
        // A null item sets nothing, so the row keeps whatever an earlier bind left in its views.
        item?.run {
            helper.setText(R.id.tv_order_code, "订单编号：${orderHeaderKey}")
            helper.setText(R.id.tv_order_time, placeDate)
            setLoadImg(
                helper.getView<View>(R.id.commodity_image) as ImageView,
                storeImg,
                R.mipmap.icon_barcode_placeholder
            )
            helper.setText(R.id.tv_terminal_name, customerName)

            val tip = when (reviewType) {
                1 -> "退货金额"
                else -> "抄单金额"
            }
            // The label is grey, the formatted amount is bold at 12dp (AbsoluteSizeSpan with dip
            // true), and the unit is dark grey; for example, reviewType 1 puts the return-amount
            // label before the figure.
            val span =
                "$tip：".setSpan(ColorSpan("#656565"))
                    .addSpan(
                        formatMoney(amount, 0, true), listOf(
                            ColorSpan("#343434"),
                            StyleSpan(Typeface.BOLD),
                            AbsoluteSizeSpan(12, true)
                        )
                    ).addSpan("元", ColorSpan("#343434"))
            helper.setText(R.id.tv_count, span)
            val roleSpan =
                "${
                    when (reviewType) {
                        1 -> "退货人"
                        else -> "抄单人"
                    }
                }：".setSpan(ColorSpan("#656565"))
                    .addSpan(
                        "${roleName ?: ""}-${operatorName ?: ""}", listOf(
                            ColorSpan("#343434"),
                            StyleSpan(Typeface.BOLD),
                            AbsoluteSizeSpan(12, true)
                        )

                    )

            helper.setText(R.id.tv_job, roleSpan)
            // The fixed bracketed prefix and both address parts share one color; a null part
            // becomes empty, which can leave only the slash between them.
            val addressSpan = "[晕]".setSpan(ColorSpan("#343434"))
                .addSpan(contactAddress ?: "", ColorSpan("#343434"))
                .addSpan("/", ColorSpan("#343434"))
                .addSpan(detailAddress ?: "", ColorSpan("#343434"))
            helper.setText(R.id.tv_terminal_adder, addressSpan)

            val tip1 = when (reviewType) {
                1 -> "退货"
                else -> "抄单"
            }

            (helper.getView<View>(R.id.tv_status) as ShapeTextView).let { tvStatus ->
                tvStatus.visibility = View.GONE
                // The badge is hidden first because the view may be reused from a row whose status
                // was "0". Only status "0" makes it visible again, with orange text on a light
                // fill.
                when (this@run.orderStatus) {
                    "0" -> {
                        tvStatus.text = "${tip1}待审核"
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(
                                helper.mContext,
                                R.color.color_FFF2E5
                            )
                        ).intoBackground()
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                helper.mContext,
                                R.color.color_FF8000
                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Binds invoice-order rows and keeps a shared selection set in step with what each row allows. On
 * every bind, convert decides from after-sale status, payment type and selectSubject whether the
 * row can be checked. Selectable rows take their check state from productIDSet by orderCode, while
 * blocked rows are unchecked and dropped from that set through setHandle. It then fills the texts,
 * shows or hides three notice lines and a flag view, formats the delivery fee with
 * deliveryFeeDesc, and loads a horizontal thumbnail list whose taps are forwarded to
 * onCheckCallBack.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

@SuppressLint("SetTextI18n")
class SmallInvoiceOrderAdapter : BaseQuickAdapter<InvoiceOrderBean, BaseViewHolder>(R.layout.item_invocie_order_view) {

    /**
     * Payer name the current selection is tied to; when it and a row's paymentName are both
     * non-empty and differ, that row cannot be checked.
     */
    var selectSubject: String? = null

    /**
     * Empty decoration that draws nothing; a single shared instance, so each bind can remove it
     * before adding it again.
     */
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * Orders currently selected; rows are matched against it by orderCode, not by object identity,
     * and binding may remove entries.
     */
    var productIDSet = mutableSetOf<InvoiceOrderBean>()

    /**
     * Called with the holder's binding position and item view when a thumbnail of a selectable row
     * is tapped.
     */
    var onCheckCallBack: ((position: Int?, itemView: View) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: InvoiceOrderBean?) {
        // These child views report through the adapter's item-child-click listener, so the host
        // handles copy, check, info and feedback taps.
        helper.addOnClickListener(
            R.id.tv_copy_num,
            R.id.btn_check,
            R.id.iv_order_info,
            R.id.tv_feedback
        )
        val btnCheck = helper.getView<ImageView>(R.id.btn_check)

        val tvSales = helper.getView<TextView>(R.id.tv_sales)
        val tvInvoice = helper.getView<TextView>(R.id.tv_invoice)
        val tvFeedback = helper.getView<TextView>(R.id.tv_feedback)

        if (item != null) {
            // Null status and payment type count as 0; a row is blocked when itemSaleAfterStatus
            // is 1 or paymentType is 2.
            val isSmallUnPayOrder = item.itemSaleAfterStatus ?: 0 != 1 && item.paymentType ?: 0 != 2
            // If either name is missing, the payer check passes, so rows without a payer name stay
            // selectable under any subject.
            val isSameCompany = if (!selectSubject.isNullOrEmpty() && !item.paymentName.isNullOrEmpty()) {
                selectSubject == item.paymentName
            } else {
                true
            }
            val checkEnable = isSmallUnPayOrder && isSameCompany
            // Binding writes state: a selectable row whose orderCode is in productIDSet is marked
            // checked, but a checked row not in the set is left as it is.
            if (checkEnable) {
                val orderCodes = productIDSet.map { it.orderCode }
                if (orderCodes.contains(item.orderCode)) {
                    item.isCheck = true
                }
                btnCheck.setImageResource(if (item.isCheck.truely()) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck)
            } else {
                // A blocked row is forced unchecked and its orderCode is removed from the
                // selection, so merely binding it drops it from productIDSet.
                item.isCheck = false
                this.setHandle(item.orderCode)
                btnCheck.setImageResource(R.mipmap.icon_button_disable_check2)
            }
            // Types 999 and 9 get their own labels; any other type falls to the default label.
            helper.setText(R.id.tv_order_status_zh, when (item.type) {
                999 -> "预订单"
                9 -> "试吃订单"
                else -> "普通订单"
            }).setText(R.id.tv_order_id, item.orderCode)
                .setText(R.id.tv_company_name, "客户名称：" + item.customerName)
                .setGone(R.id.tv_company_name, !item.customerName.isNullOrEmpty())
                .setText(R.id.tv_order_time, "下单时间：" + item.placedAt)
                .setGone(R.id.tv_order_time, !item.placedAt.isNullOrEmpty())
            helper.setText(R.id.tv_order_price, formatDouble2(item.invoiceTotal, 10))
            // The after-sale part is appended only when productRmbRefundsAmount is above 0, with
            // null treated as 0.
            helper.setText(R.id.tv_sales_info, "(商品实付¥" + formatDouble2(item.grandTotal) + ((if ((item.productRmbRefundsAmount ?: 0.0) > 0) "，已售后¥" + formatDouble2(item.productRmbRefundsAmount) else "") + ")"))

            helper.setGone(R.id.tv_sales, item.itemSaleAfterStatus ?: 0 == 1)
            helper.setText(R.id.tv_invoice, "此订单由“${item.paymentName}”公司打款支付，只可开具此公司发票")
            // The payer notice shows only when paymentName is non-empty and paymentType is 1;
            // setGone shows a view when its flag is true and hides it otherwise.
            helper.setGone(R.id.tv_invoice, if (!item.paymentName.isNullOrEmpty()) item.paymentType ?: 0 == 1 else false)
            helper.setGone(R.id.tv_feedback, item.paymentType ?: 0 == 2)
            // The bracketed placeholder is appended as text, then replaceSpan swaps it for a
            // centered arrow image of 6 by 8 dp with horizontal margins of 5 and 0 dp.
            helper.setText(
                R.id.tv_feedback,
                "此订单存在多公司打款支付，请".setSpan(ColorSpan("#98989A"))
                    .addSpan("提交反馈中心处理", arrayOf(ColorSpan("#416FFC")))
                    .addSpan("[晕]", arrayOf(ColorSpan("#416FFC")))
                    .replaceSpan("[晕]") {
                        CenterImageSpan(mContext, R.mipmap.arrow_black_right3)
                            .setDrawableSize(dp(6).toInt(), dp(8).toInt())
                            .setMarginHorizontal(dp(5).toInt(), 0)
                    }
            )
            // Must run after the three setGone calls above, because it reads the visibilities they
            // just set; the flag view shows when any notice is visible.
            val monetary = tvSales.visibility == View.VISIBLE || tvInvoice.visibility == View.VISIBLE || tvFeedback.visibility == View.VISIBLE
            helper.setGone(R.id.view_flag, monetary)

            val tvOrderFree = helper.getView<TextView>(R.id.tv_order_free)
            // Fees below 0.001, including a null fee, count as free and get the grey label.
            if ((item.deliveryFee ?: 0.0) < 0.001) {
                tvOrderFree.text = "(免运费)"
                tvOrderFree.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3))
            } else {
                tvOrderFree.text = deliveryFeeDesc(item.deliveryFee ?: 0.0)
            }

            val goodsCountDesc = "${item.itemsTotal}"
            // 设置件数描述
            val countNumContent = SpannableString("共${goodsCountDesc}件")
            // Colours only the count digits: for itemsTotal 12 the text is 共12件, and the span
            // covers indices 1 to 3.
            countNumContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#FC4554")),
                1,
                1 + goodsCountDesc.length,
                0
            )
            helper.setText(R.id.tv_order_count, countNumContent)

            // A fresh image adapter is created on every bind, and its listeners capture this row's
            // checkEnable.
            val adapter = SelectOrderImageAdapter(null, false, false)
            // Tapping an image acts like selecting the row. The tap is ignored for blocked rows or
            // when view.doubleClick() returns true.
            adapter.setOnItemClickListener { _, view, _ ->
                if (!view.doubleClick() && checkEnable) {
                    onCheckCallBack?.invoke(helper.bindingAdapterPosition, helper.itemView)
                }
            }
            adapter.setOnItemChildClickListener { _, view, _ ->
                if (!view.doubleClick() && checkEnable) {
                    onCheckCallBack?.invoke(helper.bindingAdapterPosition, helper.itemView)
                }
            }
            helper.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                // Removing before adding keeps a single copy of the decoration on a recycled view,
                // instead of adding one more on each bind.
                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }.also {
                // Each thumbnail entry is the itemImageNames of one item response.
                adapter.setNewData(item.itemResponseList.map { it.itemImageNames })
            }
        }
    }

    /**
     * Removes every selected order with the given orderCode while keeping the same set instance,
     * so any holder of the reference sees the change; an absent code leaves the set unchanged.
     */
    fun setHandle(orderCode: String) {
        val remaining = productIDSet.filter { it.orderCode != orderCode }.toMutableSet()
        log("当前集合长度:" + productIDSet.size)
        log("当前集合:" + productIDSet)
        log("尝试删除的订单: $orderCode")
        productIDSet.clear()
        productIDSet.addAll(remaining)

        log("移除后集合长度: " + productIDSet.size)
        log("移除后集合内容: " + productIDSet)
    }

    /**
     * Builds the fee label from a prefix, the price and a closing bracket, taking span ranges from
     * builder.length after each append. With a five-character price, the prefix covers indices 0
     * to 5, the red price 5 to 10 and the bracket 10 to 11. It always returns a builder, despite
     * the nullable type.
     */
    private fun deliveryFeeDesc(delivery: Double): SpannableStringBuilder? {
        val builder = SpannableStringBuilder()
        val price = "¥" + DoubleMathUtils.formatDouble2(delivery)
        builder.append("(含运费：")
        val color = ForegroundColorSpan(Color.parseColor("#343434"))
        builder.setSpan(color, 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(price)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FC4554")),
            builder.length - price.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(")")
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#343434")),
            builder.length - 1,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}

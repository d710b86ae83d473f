/*
 * Binds orders into a selection-list row: check icon, code, status text, an order-type tag,
 * delivery fee, total, item count and a horizontal list of thumbnails. Check state is only read
 * from each OrderBean here. Changing it and refreshing the row are left to whoever handles clicks,
 * and only the copy-number view is registered for child clicks.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

@SuppressLint("SetTextI18n")
class SmallSelectionOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_invocie_order) {

    /**
     * Shared empty decoration, so each bind can remove it before adding it again.
     */
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {}

    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        val btnCheck = helper.getView<ImageView>(R.id.btn_check)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycle_view)
        val tvOrderFree = helper.getView<TextView>(R.id.tv_order_free)
        val tvOrderPrice = helper.getView<TextView>(R.id.tv_order_price)
        val tvOrderCount = helper.getView<TextView>(R.id.tv_order_count)
        helper.addOnClickListener(R.id.tv_copy_num)

        // The icon reflects item.isCheck only; this adapter never changes that flag.
        btnCheck.setImageResource(if (item.isCheck.truely()) R.mipmap.icon_radio_red_check2 else R.mipmap.icon_radio_red_uncheck)
        // The order-type tag shows only for type 999.
        helper.setText(R.id.tv_order_id, item.code).setText(R.id.tv_order_status_zh, AgentOrderListAdapter.getStatusZhByStateType(item.status)).setGone(R.id.tv_order_type, item.type == 999)

        // Fees below 0.001 count as free.
        if (item.deliveryFee < 0.001) {
            tvOrderFree.text = "(免运费)"
        } else {
            tvOrderFree.text = deliveryFeeDesc(item.deliveryFee)
        }
        tvOrderPrice.text = formatDouble2(item.grandTotal)
        tvOrderCount.text = "共${item.itemQuantity}件商品"

        // The run label lets this@imageAdapter name the image adapter inside recyclerView.run,
        // where this is the RecyclerView.
        SelectOrderImageAdapter(null, true, false).run imageAdapter@{
            recyclerView.run {
                // context here is the RecyclerView's own context.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@imageAdapter
                // Removing first keeps a single copy of the decoration on a recycled view.
                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }
            // One thumbnail entry per order item, taken from its itemImageNames.
            this.setNewData(item.items.map { it.itemImageNames })
        }
    }

    /**
     * Builds the same label as SmallInvoiceOrderAdapter: a prefix, the price coloured #FC4554 over
     * the range ending at the current length, then a closing bracket. With a five-character price,
     * that range is indices 5 to 10. It always returns a builder.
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

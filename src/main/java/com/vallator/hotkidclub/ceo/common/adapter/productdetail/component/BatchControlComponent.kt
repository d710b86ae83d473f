/*
 * Shows an order batch-control tip only when the bean carries a non-empty
 * orderBatchControlMessage. init hides the view first, and each onUpdate sets its visibility and
 * text from that message.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import kotlin.LazyThreadSafetyMode

/**
 * 批次管控
 */
class BatchControlComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_batch_control,
    context, attrs, defStyleAttr
), ProductDetailContract {

    private val tvTip: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tv_tip)
    }

    override fun onUpdate() {
        // When commodityStandBean() returns null, this block is skipped and the view keeps its
        // current visibility.
        commodityStandBean()?.apply {
            visibility = if (orderBatchControlMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A null message gives empty text, and in that case the view is already hidden above.
            tvTip.text = orderBatchControlMessage ?: ""
        }
    }

    override fun init() {
        gone()
    }

    override fun getTargetDataType(): List<Int> {
        return arrayListOf(1)
    }

}

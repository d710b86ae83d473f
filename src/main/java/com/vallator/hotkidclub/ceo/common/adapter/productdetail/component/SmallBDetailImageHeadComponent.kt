/*
 * Inflates the small image-head layout as a product detail component whose contract methods do
 * nothing: it lists no target data types and does no setup or refresh work.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBDetailImageHeadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_detail_image_head_small, context, attrs, defStyleAttr), ProductDetailContract {
    /**
     * Returns a new empty list on every call.
     */
    override fun getTargetDataType(): List<Int> {
        return arrayListOf()
    }
    override fun init() {
    }

    override fun onUpdate() {
    }
}

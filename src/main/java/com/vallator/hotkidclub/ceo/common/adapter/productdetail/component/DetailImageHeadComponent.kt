/*
 * Inflates a fixed layout as a static block. It declares an empty list of target data types, and
 * its init and onUpdate do nothing, so what it shows comes only from the layout and never changes
 * with the product data.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class DetailImageHeadComponent @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_detail_image_head, context, attrs, defStyleAttr
), ProductDetailContract {
    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf()
    }

    override fun init() {
    }

    override fun onUpdate() {
    }
}

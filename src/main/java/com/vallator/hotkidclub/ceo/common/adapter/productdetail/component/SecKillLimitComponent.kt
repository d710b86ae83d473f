/*
 * Inflates a fixed label layout and declares target data type 1, but its init and onUpdate do
 * nothing.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

//显示秒杀限购标签
class SecKillLimitComponent @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.view_product_detail_retaiil_discount, context, attrs, defStyleAttr
), ProductDetailContract {

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(
            1
        )
    }

    override fun init() {

    }

    override fun onUpdate() {

    }

    // Returns false unconditionally, and since no product data is read here, no update can change
    // this result.
    override fun showCondition(): Boolean {
        return false
    }
}

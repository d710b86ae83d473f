/*
 * Shows a product's name and display name, joined by a space, in an inflated layout. `init` hides
 * the view, and `onUpdate` makes it visible only once `commodityStandBean()` returns a bean. A
 * null bean leaves the visibility as it was.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBBusinessDescribeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(
        R.layout.vh_product_detail_item_type_describe_business_smallb,
        context,
        attrs,
        defStyleAttr
    ), ProductDetailContract {
    /**
     * Lazy lookup with no locking: the `TextView` is found once, on first use, so it must only be
     * read from one thread.
     */
    private val tv_product_short_name by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_product_short_name)
    }

    /**
     * A null bean changes nothing, so a view hidden by `init` stays hidden. A bean with name "Tea"
     * and display name "Green" shows "Tea Green".
     */
    override fun onUpdate() {
        this.commodityStandBean()?.let {
            visible()
            tv_product_short_name?.text =
                "${it.name} ${it.displayName}"
        }
    }

    override fun init() {
        gone()
    }

    /**
     * Returns a new one-element list holding 1.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    override fun showCondition(): Boolean {
        return super.showCondition()
    }
}

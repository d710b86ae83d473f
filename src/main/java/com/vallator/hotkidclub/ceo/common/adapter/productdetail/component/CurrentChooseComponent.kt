/*
 * Displays the currently chosen variant's displayName and forwards taps on its root layout to the
 * onClickChoose event handler. onUpdate decides visibility from the bean's controlFlag, and init
 * attaches the click listener once. The listener reads the bean at tap time, so it always forwards
 * whatever bean is current then, which may be null.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CurrentChooseComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_choose, context, attrs, defStyleAttr),
        ProductDetailContract {

    private val tvCurrentChooseProduct by lazy { findViewById<TextView>(R.id.tvCurrentChooseProduct) }
    private val mConsRoot by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }

    override fun onUpdate() {


        this.commodityStandBean()?.run {

            // Only a controlFlag of 0 shows the row, while any other value such as 1 or -1 hides
            // it. The displayName is still written either way.
            if (this.controlFlag == 0) {
                isVisible = true

            } else {
                isVisible = false

            }
            tvCurrentChooseProduct.text = this.displayName
        }

    }

    override fun init() {
        mConsRoot.setOnClickListener {
            ((this)).event?.onClickChoose?.invoke(this.commodityStandBean())
        }
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(LinearLayoutManager.VERTICAL)
}

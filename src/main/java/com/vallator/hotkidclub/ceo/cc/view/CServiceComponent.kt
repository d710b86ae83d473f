/*
 * Service-promise row of the product detail view: init wires a tap on the root layout to the
 * event's onClickService callback, while the row declares no target data types and does nothing on
 * update.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * Desc  服务承诺组件
 */
class CServiceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_service,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {

    private val mConsRoot: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.mConsRoot) }

    override fun init() {
        this.mConsRoot.setOnClickListener {
            // The callback is looked up on each tap, so a null event or callback makes the tap do
            // nothing.
            this.event?.onClickService?.let { it() }
        }
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf()
    }

    override fun onUpdate() {

    }
}

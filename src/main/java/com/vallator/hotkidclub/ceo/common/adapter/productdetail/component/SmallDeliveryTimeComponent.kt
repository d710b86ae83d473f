/*
 * Shows or hides the expected arrival time row of a product detail page, using the template info
 * and the expected-delivery data. All the logic is in onUpdate, which rereads both sources on
 * every call; init does nothing.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.expectDeliverBean
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 小B 商品详情到货时间组件
 */
class SmallDeliveryTimeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_delivery_time,
    context, attrs, defStyleAttr
), ProductDetailContract {
    private val mConsRoot: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.mConsRoot) }
    private val tvDeliveryTime: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_delivery_time) }       //预计到货时间

    override fun onUpdate() {
        // If the detail bean or its template info is null, every visibility stays as it was.
        detailBean()?.let {
            it.templateInfo?.apply {
                when {
                    // A controlFlag of 1 hides the whole component and leaves the let block, so
                    // the status check never runs.
                    controlFlag == 1 -> {
                        this@SmallDeliveryTimeComponent.visibility = View.GONE
                        return@let
                    }


                    //状态为"1"且时效标签不为空时才显示
                    "1" == status && !expectDeliverBean()?.expectedDateDesc.isNullOrEmpty() -> {
                        mConsRoot.visibility = View.VISIBLE
                        // expectDeliverBean() is read a second time here, and the empty-string
                        // fallback covers a null result.
                        tvDeliveryTime.text = expectDeliverBean()?.expectedDateDesc ?: ""
                    }

                    else -> {
                        mConsRoot.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(1, 8)

    override fun init() {}
}

/*
 * Product-detail item that shows the free-shipping threshold text. `onUpdate` fetches its data
 * through `postageCouponsBean(this)` and writes it into `tv_postage`. `getTargetDataType` ties the
 * component to data type 3, and `showCondition` always returns false.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.postageCouponsBean
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 自定义包邮信息
 */
class CPostageMessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_postage_message, context, attrs, defStyleAttr), ProductDetailContract {

    private val tv_postage: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_postage)
    }

    override fun init() {
    }

    override fun showCondition() = false


    override fun onUpdate() {
        postageCouponsBean()?.let {
            // An empty value clears the text. A null bean leaves the previous text in place.
            if (it.value.isNullOrEmpty()) {
                tv_postage.text = ""
            }else{
                // The value is inserted exactly as given, with no number formatting.
                tv_postage.text = "全场满${it.value}包邮"
            }
        }

    }

    override fun getTargetDataType(): List<Int> = arrayListOf(3)


}

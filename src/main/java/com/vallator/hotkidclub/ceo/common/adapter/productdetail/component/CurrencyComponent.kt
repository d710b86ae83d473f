/*
 * Shows a tag text taken from the commodity bean, and stays hidden whenever that text is null or
 * empty. init hides the view up front, so it stays gone until onUpdate finds a bean with non-empty
 * text. If the bean is null, onUpdate changes nothing.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CurrencyComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.product_detail_item_type_currency, context, attrs, defStyleAttr),
        ProductDetailContract {

    override fun onUpdate() {
        this.commodityStandBean()?.let {
            val textFromConfig = it.getNormalWJBSupportTagDesc()
            isVisible = !textFromConfig.isNullOrEmpty()
            // A null text falls back to an empty string, so the TextView never receives null.
            tvCurrency.text = textFromConfig ?: ""
        }
    }

    private val tvCurrency by lazy { findViewById<TextView>(R.id.tvCurrency) }

    override fun init() {
        gone()
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(LinearLayoutManager.VERTICAL)
}

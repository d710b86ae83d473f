/*
 * Shows a list of name/value parameters parsed from the bean's shelfLife text, plus two
 * HTML-formatted price notes, only when LocalUserInfoManager.isCC() is true. init attaches a
 * ProductStandParamsAdapter to the RecyclerView and renders the notes. onUpdate reparses shelfLife
 * only when it differs from the last value seen. It shows the label only when at least one pair
 * was parsed.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.mvp.adapter.ProductStandParamsAdapter
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 *sku规格
 */

class StandParamsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_standard,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {

    /**
     * Views are looked up on first access. NONE mode adds no locking, so these should be touched
     * from one thread.
     */
    private val recyclerViewLable by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.recyclerViewLable)
    }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val tv_is_price_text by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_is_price_text)
    }
    private val tv_is_not_price_text by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_is_not_price_text)
    }

    /**
     * Starts with null data; onUpdate supplies the parsed list through setNewData.
     */
    private val mAdapter: ProductStandParamsAdapter by lazy { ProductStandParamsAdapter(null) }
    /**
     * Starts as "", not null. A first bean with shelfLife null differs, so it is parsed to an
     * empty list and hides the label. A first shelfLife of "" matches and is skipped, leaving the
     * label's layout default.
     */
    private var currentShelfLife: String? = ""

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    override fun showCondition(): Boolean {
        return LocalUserInfoManager.isCC()
    }

    override fun onUpdate() {

        commodityStandBean()?.let {
            // Skipping unchanged text avoids rebuilding the adapter data on every update.
            if (!currentShelfLife.equals(it.shelfLife)) {
                currentShelfLife = it.shelfLife

                // shelfLife is a comma separated list of "name:value" pairs
                var ss = if (TextUtils.isEmpty(currentShelfLife)) {
                    emptyArray<String>()
                } else {
                    // For example, "A:1,B:2" splits into "A:1" and "B:2". Spaces are not trimmed,
                    // so "A:1, B:2" yields the name " B".
                    currentShelfLife!!.split(",".toRegex()).toTypedArray()
                }
                val list = ArrayList<ProductStandParamsAdapter.ParamsBean>(ss.size)
                ss.forEach { shelfLife ->
                    val ctnss = shelfLife.split(":".toRegex()).toTypedArray()
                    // "A:1:x" keeps only A and 1, and an entry without a colon, such as "C", is
                    // dropped.
                    if (ctnss.size >= 2) {
                        list.add(ProductStandParamsAdapter.ParamsBean(ctnss[0], ctnss[1]))
                    }
                }
                // Replaces the adapter's data wholesale, not merged with earlier pairs.
                mAdapter.setNewData(list)

                recyclerViewLable.visibility =
                    if (list.size > 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        // API 24 and later use the fromHtml overload with a mode flag; older versions fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_is_price_text.text = Html.fromHtml(
                context.getString(R.string.product_detail_price_isline),
                Html.FROM_HTML_MODE_LEGACY
            )
            tv_is_not_price_text.text = Html.fromHtml(
                context.getString(R.string.product_detail_price_isnotline),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            tv_is_price_text.text = Html.fromHtml(context.getString(R.string.product_detail_price_isline))
            tv_is_not_price_text.text = Html.fromHtml(context.getString(R.string.product_detail_price_isnotline))
        }
    }

}

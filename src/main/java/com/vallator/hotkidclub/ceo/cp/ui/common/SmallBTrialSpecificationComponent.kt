/*
 * Shows a product's selectable specifications as a horizontal strip of images, plus the current
 * choice and a count. init hides the view, binds the lazily created adapter and sets a click
 * handler. onUpdate fills the adapter from commodityStandBean() and derives the count from the
 * adapter's data. A tap forwards the bean's ptKey to the onClickTrialToAdd callback from
 * event.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBTrialSpecificationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_trial_specification_smallb, context, attrs, defStyleAttr),ProductDetailContract {

    private val recycler_view  : RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycler_view) }
    private val tv_specification_desc  : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_specification_desc) }
    private val tv_select  : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_select) }

    /**
     * This single instance is shared by init, which binds it, and onUpdate, which feeds it.
     */
    private val mAdapter: Adapter by lazy {
        Adapter()
    }

    override fun onUpdate() {

        commodityStandBean()?.apply {
            // The strip is hidden only when multiPtKeyNum is exactly 1. Any other value shows it.
            visibility = if(multiPtKeyNum == 1) View.GONE else View.VISIBLE
            mAdapter.setNewData(scPtListImagesList)
            tv_select.text = "已选："+displayName
            // The count is read after setNewData, so three image URLs give "共3种规格可选".
            tv_specification_desc.text = "共${mAdapter.data.size}种规格可选"
        }

    }

    override fun init() {
        gone()
        recycler_view.run {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            mAdapter.bindToRecyclerView(this)
        }
        setOnClickListener {
            // The callback fires only when doubleClick(it) returns false.
            if (!doubleClick(it)) {
                // A missing bean or ptKey sends 0. A null event or callback makes the tap do
                // nothing.
                event?.onClickTrialToAdd?.invoke(commodityStandBean()?.ptKey?:0)
            }
        }
    }


    /**
     * Each item is an image URL string loaded into iv_image.
     */
    inner class Adapter : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_specifition_image){
        override fun convert(holder: MyBaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_image).loadNetUrl(item)
        }
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(1)
}

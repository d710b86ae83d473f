/*
 * Shows a product's detail images in a vertical list. init attaches a LinearLayoutManager and the
 * lazily built adapter to the RecyclerView from the layout. onUpdate reads the bean from
 * commodityStandBean(), turns each comma-separated entry of detailImages into a URL through
 * ImageURL.getTemplateURL with the bean's ptKey, and passes that list to the adapter.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.mvp.adapter.ProductDetailImageAdapter
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class DetailImageComponent @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_just_a_recyclerview, context, attrs, defStyleAttr
), ProductDetailContract {
    private val recyclerView: androidx.recyclerview.widget.RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(
            R.id.recyclerView
        )
    }

    val mAdapter: ProductDetailImageAdapter by lazy {
        ProductDetailImageAdapter(null)
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(
            1
        )
    }

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.adapter = mAdapter
    }

    override fun onUpdate() {
        commodityStandBean()?.let {
            // A null detailImages gives no images, while "a.jpg,b.jpg" gives two entries in the
            // same order.
            val atas = it.detailImages?.split(",".toRegex()) ?: listOf()
            val list = atas.map { img ->
                ImageURL.getTemplateURL(it.ptKey, img)
            }
            // With equal sizes the lists are compared entry by entry. The first mismatch replaces
            // the data and returns, and if every entry matches the adapter keeps its current data.
            if (mAdapter.data.size == list.size) {
                repeat(mAdapter.data.size) { index ->
                    if (mAdapter.data[index] != list[index]) {
                        mAdapter.setNewData(list)
                        return
                    }
                }
            } else {
                mAdapter.setNewData(list)
            }
        }
    }
}

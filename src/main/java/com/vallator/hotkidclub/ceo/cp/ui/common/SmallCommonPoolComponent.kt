/*
 * A goods-requirement (common pool) table of the month-required screen: one row per organization
 * (estimated, allocated, available and borrowable boxes) through SmallCommonPoolAdapter, or an
 * empty hint when the screen says there is no such pool.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCommonPoolAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible

class SmallCommonPoolComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAdapter by lazy { SmallCommonPoolAdapter() }
    private val recyclerView: RecyclerView
    private val tvEmpty: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.component_small_common_pool, this, true)
        recyclerView = findViewById(R.id.rv_common_pool)
        tvEmpty = findViewById(R.id.tv_empty)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }

    /**
     * Shows every row of [list] (no folding); with [isEmpty] the table is hidden and the empty
     * hint shown instead.
     */
    fun setFullData(list: List<ProductDetailBean>, isEmpty: Boolean = false) {
        if (isEmpty) {
            recyclerView.gone()
            tvEmpty.visible()
        } else {
            tvEmpty.gone()
            recyclerView.visible()
        }
        mAdapter.setNewData(list)
    }
}

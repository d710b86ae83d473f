/*
 * Lists an activity's product consumption entries in one vertical RecyclerView, with a text shown
 * when there are none. Each communication call from the host SmallActDetailPageAdapter reattaches
 * a new LinearLayoutManager and the same ProductConsumeAdapter. It then replaces the data with
 * skuConsumeInfoList and shows the empty text only when that list is null or empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.ProductConsumeAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.databinding.ComponentConsumeViewBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentConsumeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataDiff {
    private val mContext: Context = context

    private val mProductConsumeAdapter: ProductConsumeAdapter by lazy { ProductConsumeAdapter() }
    /**
     * init never touches this, so the layout is inflated and attached only on the first
     * communication call with non-null data.
     */
    private val mBinding: ComponentConsumeViewBinding by lazy {
        DataBindingUtil.inflate<ComponentConsumeViewBinding>(LayoutInflater.from(mContext), R.layout.component_consume_view, this, true)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(-1, -2)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: DetailDataBean?, adapter: SmallActDetailPageAdapter) {
        // A null bean or null data leaves whatever was shown before.
        dataBean?.data?.let {
            mBinding.recycleViewConsume.apply {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = mProductConsumeAdapter
            }

            // A null list becomes an empty one, so rows from an earlier bind are cleared.
            mProductConsumeAdapter.setNewData(it.skuConsumeInfoList ?: emptyList())
            mBinding.tvEmpty.visibility = if (it.skuConsumeInfoList.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

}

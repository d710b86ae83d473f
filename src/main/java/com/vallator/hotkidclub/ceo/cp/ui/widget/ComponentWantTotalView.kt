/*
 * Shows a want-coin summary card that inflates its layout into itself and is filled through
 * communication(). The list entry whose typeValue is "0" supplies the title and the formatted
 * total, and every other entry goes to a two-column grid backed by one reused adapter. The
 * empty-state text and the summary block swap visibility depending on whether the list has any
 * entries. When the bean or its data is null, the call changes nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.WantCoinAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.databinding.ComponentWantTotalViewBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentWantTotalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataDiff {

    private val mContext = context
    /**
     * Created once and reused on every call, and setNewData replaces its rows each time, so older
     * rows never pile up.
     */
    private val mWantCoinAdapter by lazy { WantCoinAdapter() }

    private val mBinding: ComponentWantTotalViewBinding by lazy {
        // Passing true for attachToRoot makes the inflated layout a child of this FrameLayout, and
        // the first access, in init, is what inflates it.
        DataBindingUtil.inflate<ComponentWantTotalViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.component_want_total_view,
            this,
            true
        )
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding.executePendingBindings()

    }

    override fun communication(
        helper: MyBaseViewHolder, dataBean: DetailDataBean?, adapter: SmallActDetailPageAdapter
    ) {

        dataBean?.data?.let { data ->
            data.wantCoinList?.let {
                // the item with typeValue "0" is the total, the rest are listed in the grid
                val firstItem = it.find { item -> item?.typeValue == "0" }
                // A null item passes this filter, since null?.typeValue is not "0", so it lands in
                // the grid. If several items have typeValue "0", only the first feeds the header
                // but all of them are left out of the grid.
                val children = it.filter { item -> item?.typeValue != "0" }
                // When no item has typeValue "0", the title becomes empty and the total is
                // whatever formatDouble2 gives for null.
                mBinding.tvWantTitle.text = firstItem?.typeDesc.orEmpty()
                mBinding.tvWantTotal.text = formatDouble2(firstItem?.amount)

                // A new grid manager is built on every call rather than once.
                mBinding.recycleViewActive.layoutManager = GridLayoutManager(mContext, 2)
                mBinding.recycleViewActive.adapter = mWantCoinAdapter
                mWantCoinAdapter.setNewData(children)
            }

            // A list holding only a null item, such as [null], is not empty, so the summary shows
            // with an empty header and one grid row.
            mBinding.tvEmpty.isVisible = data.wantCoinList.isNullOrEmpty()

            mBinding.llWantTotal.isVisible = !data.wantCoinList.isNullOrEmpty()
        }

    }
}

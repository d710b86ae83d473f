/*
 * Renders one row of the confirm-order list as a full-width frame that holds a non-scrolling
 * vertical RecyclerView of ProductBean items. SmallConfirmOrderAdapter creates this view for the
 * coin-product view type and keeps a reference to it. It then passes the row's payload in through
 * requestData. getList reads back whatever the inner adapter currently holds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderCoinItemAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderCoinBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class SmallCoinOrderItem @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),OrderDataCommunication {

   /**
    * Inflated and attached to this frame on first access; init touches it, so the layout exists as
    * soon as the view is constructed.
    */
   private val mBinding: ItemSmallOrderCoinBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_order_coin, this, true) }
   private var mBaseAdapter : SmallConfirmOrderAdapter? = null

    val mAdapter:SmallAgentPayOrderCoinItemAdapter by lazy { SmallAgentPayOrderCoinItemAdapter() }

   init {
       layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Nested scrolling is off so the inner list sizes to its content and the outer list does
        // all the scrolling; the spacing values go through dip2px to become pixels.
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true, 14f.dip2px()))
        }
    }

    override fun requestData(holder: SmallConfirmOrderAdapter, data: Any?) {
        // The payload must be a List of ProductBean; it replaces the inner adapter's whole list.
        mBaseAdapter = holder; mAdapter.setNewData(data as List<ProductBean>)
    }

    /**
     * Reflects the list from the latest requestData call, or an empty list before the first one.
     */
    val list: MutableList<ProductBean> get() = mAdapter.data
}

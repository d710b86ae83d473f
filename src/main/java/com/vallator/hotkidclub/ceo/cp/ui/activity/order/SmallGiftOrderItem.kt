/*
 * Renders the gift row of the confirm-order list as a full-width frame with a non-scrolling
 * vertical list of ProductBean gifts. SmallConfirmOrderAdapter creates it for the gift view type
 * and then calls requestData, which stores that adapter and loads the gifts. Tapping a gift's
 * tv_look_gift child reads the gift's actId and forwards it to the outer adapter's
 * onGiftActiveInfo callback. So a click reaches someone only after requestData has run and that
 * callback has been set.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayGiveAwayAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGiftBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class SmallGiftOrderItem @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),OrderDataCommunication {
    private val mBinding: ItemSmallOrderGiftBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_order_gift, this, true) }
    val mAdapter: SmallAgentPayGiveAwayAdapter by lazy { SmallAgentPayGiveAwayAdapter() }
    /**
     * This stays null until requestData runs, and the safe call drops any click that comes before
     * then.
     */
    private var mBaseAdapter: SmallConfirmOrderAdapter? = null


    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Nested scrolling is off so the list takes its full content height inside the scrolling
        // outer list; the spacing is converted from dp with dip2px.
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true, 14f.dip2px()))
        }
        // This is set once, before any data arrives, and is never changed afterwards.
        mAdapter.setFrom(0)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_look_gift -> {
                        (mAdapter.data[position] as ProductBean).actId?.let {
                            mBaseAdapter?.onGiftActiveInfo?.invoke(it)
                        }

                    }
                }
            }
        })

    }

    override fun requestData(holder: SmallConfirmOrderAdapter, data: Any?) {
        mBaseAdapter = holder
        // The payload must be a mutable list of ProductBean, and it is loaded through setGiftData
        // rather than setNewData.
        mAdapter.setGiftData(data as MutableList<ProductBean>)
    }
}

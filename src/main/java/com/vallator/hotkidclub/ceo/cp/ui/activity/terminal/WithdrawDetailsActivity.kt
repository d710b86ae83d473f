/*
 * Shows the return records of one terminal order as a list of collapsible cards. The order key
 * arrives as an intent extra written by start, and onEvent passes it to SmallTerminalViewModel,
 * whose callbacks fill Adapter. Each card keeps its expanded flag on its own bean, and toggling it
 * rebinds the card, which builds a fresh DetailAdapter for that return's SKU lines. DetailAdapter
 * in turn nests a SmallTerminalOrderDetailSpuAdapter for each SKU, fed with that SKU's batches
 * ordered by production date, newest first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderListVOList
import com.vallator.hotkidclub.ceo.cp.bean.TerminalReturnOrderBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityWithdrawDetailsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity

class WithdrawDetailsActivity : BaseViewModelMActivity<SmallTerminalViewModel, ActivityWithdrawDetailsBinding>(R.layout.activity_withdraw_details, SmallTerminalViewModel::class.java) {
    /**
     * A missing extra becomes an empty key, and that empty key is still sent in the view model
     * request.
     */
    private val mOrderHeaderKey: String by lazy { intent.getStringExtra("orderHeaderKey") ?: "" }

    private val mAdapter: Adapter by lazy { Adapter() }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "退货明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // The empty view is set before any data arrives, so an empty result shows the placeholder
        // instead of a blank list.
        mAdapter.setEmptyView(getEmptyView())

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The first callback sets an empty list, which also brings up the empty view. The second
        // callback replaces the list with the loaded return records.
        mRealVM.getTerminalReturnOrder(mOrderHeaderKey, {
            mAdapter.setNewData(arrayListOf())
        }) {
            mAdapter.setNewData(it)
        }
    }

    private fun getEmptyView(): View {
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root proper
        // LinearLayout params without attaching it to anything.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, LinearLayout(mActivity), false).apply {
            // The cast gives access to gravity and throws if the layout's root is not a
            // LinearLayout.
            this as LinearLayout
            gravity = Gravity.CENTER_HORIZONTAL
            findViewById<TextView>(R.id.text).text = "暂无数据"
            findViewById<ImageView>(R.id.image).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                // Pushes the placeholder image 100 dp down, converted to pixels for the screen
                // density.
                params.topMargin = dip2px(100f)
                setImageResource(R.mipmap.icon_withdraw_empty)
            }
        }

    }

    class Adapter : BaseQuickAdapter<TerminalReturnOrderBean, MyBaseViewHolder>(R.layout.item_withdraw_detail) {
        override fun convert(helper: MyBaseViewHolder, item: TerminalReturnOrderBean) {
            val tvNum = helper.getView<TextView>(R.id.tv_num)
            val rvContent = helper.getView<RecyclerView>(R.id.recycler_view)
            item.apply {
                helper.setText(R.id.tv_time, "退货时间：" + refundDate.orEmpty())
                // The icon shows the action a tap would take: icon_open while the card is
                // collapsed and icon_close while it is expanded.
                tvNum.setDrawable(if (!isOpen) R.drawable.icon_open else R.drawable.icon_close, 2)

                helper.getView<LinearLayoutCompat>(R.id.ll_detail).setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    // The flag is stored on the bean, so it survives view recycling.
                    // notifyItemChanged reruns convert, which then updates both the icon and the
                    // child list's visibility.
                    isOpen = !isOpen
                    notifyItemChanged(helper.layoutPosition)
                }

                rvContent.visibility = if (isOpen) View.VISIBLE else View.GONE
                // A new DetailAdapter is created on every bind, including each toggle, so the
                // child rows are rebuilt rather than reused.
                val detailAdapter = DetailAdapter()
                rvContent.layoutManager = LinearLayoutManager(rvContent.context)
                detailAdapter.bindToRecyclerView(rvContent)
                // A null SKU list is shown as empty instead of leaving stale rows from a recycled
                // view.
                detailAdapter.setNewData(terminalOrderListVOList ?: listOf())
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderHeaderKey: String) {
            val intent = Intent(context, WithdrawDetailsActivity::class.java)
            intent.putExtra("orderHeaderKey", orderHeaderKey)
            context.startActivity(intent)
        }
    }

    class DetailAdapter : BaseQuickAdapter<TerminalOrderListVOList, MyBaseViewHolder>(R.layout.item_withdraw_detail_child) {
        // Shared decoration, removed before being added so it is never attached twice
        private val mItemDecoration = object : RecyclerView.ItemDecoration() {}
        override fun convert(helper: MyBaseViewHolder, item: TerminalOrderListVOList) {
            item.apply {
                helper.setNetImageView(R.id.img_circle, skuImage.orEmpty())
                helper.setText(R.id.tv_name, skuName + "_" + skuFlavorSpec)
                helper.setText(R.id.tv_commodity_spec, boxSpec)
                // A new nested adapter is built for each bound SKU row, so batch rows never carry
                // over from a recycled view.
                val smallTerminalOrderDetailSpuAdapter = SmallTerminalOrderDetailSpuAdapter(1, this)
                helper.getView<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    adapter = smallTerminalOrderDetailSpuAdapter
                    removeItemDecoration(mItemDecoration)
                    addItemDecoration(mItemDecoration)

                }
                // Batches appear in descending production date order. A null batch list is passed
                // to setNewData as null.
                smallTerminalOrderDetailSpuAdapter.setNewData(terminalOrderSkuBatchListVOList?.sortedByDescending { it.productionDate })
            }

        }

    }
}

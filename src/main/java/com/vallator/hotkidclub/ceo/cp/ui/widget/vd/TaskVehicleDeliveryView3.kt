/*
 * Shows a task card with a two-column grid of reach totals and a list of up to ten orders, all
 * filled by setData. setData switches the title style by type, stores the owning
 * SmallVehicleDeliveryAdapter and the bean, fills the order list, and then rebuilds the two reach
 * tiles through setReachData. Clicks lead back out of the card. An order's button calls the stored
 * adapter's callback with the item's target and order ids. The all-orders button starts
 * SmallVehicleDeliveryOrderActivity. The rule button opens TaskVDRuleDialog with the last bean
 * passed in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVehicleDeliveryAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkTaskReachAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.TaskReachBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TaskVDRuleDialog
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery3Binding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

/**
 * 车配任务卡片：达标汇总与订单列表
 */
class TaskVehicleDeliveryView3 : FrameLayout {

    /**
     * Assigned at the top of the constructor body, before mBinding is first read, because the lazy
     * binding inflates from this context.
     */
    private val mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Removing the decoration before adding it keeps only one instance of it on the list.
        mBinding.recycleReach.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mReachAdapter
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        mBinding.recycle2.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            removeItemDecoration(mSpacesItemDecoration)
            addItemDecoration(mSpacesItemDecoration)
        }
        // The position indexes the adapter's current data, so the callback gets the clicked
        // order's ids. Null ids are sent as empty strings. Before any setData the click does
        // nothing, because mBaseAdapter is still null.
        mAdapter.setOnItemChildClickListener { _, v, position ->
            if (doubleClick(v!!)) return@setOnItemChildClickListener
            val item = mAdapter.data[position]
            when (v.id) {
                R.id.btn_click -> {
                    mBaseAdapter?.callback?.invoke(item.targetId ?: "", item.orderId ?: "")
                }
                else -> {}
            }
        }
        mBinding.btnGotoAll.setOnClickListener {
            SmallVehicleDeliveryOrderActivity.start(mContext)
        }
        // Does nothing until setData has stored a bean.
        mBinding.btnGotoRule.setOnClickListener {
            mTaskVDDataBean?.let {
                TaskVDRuleDialog.Builder(mContext)
                        .setData(it)
                        .show()
            }
        }
    }

    /**
     * A type of 1 shows the conTitle header and the rule button and hides tvTitle. Every other
     * value, including the default 0, does the reverse.
     */
    fun setData(adapter: SmallVehicleDeliveryAdapter, data: TaskVDDataBean, type: Int = 0) {
        if (type == 1) {
            mBinding.conTitle.visibility = VISIBLE
            mBinding.tvTitle.visibility = GONE
            mBinding.btnGotoRule.visibility = VISIBLE
        } else {
            mBinding.conTitle.visibility = GONE
            mBinding.tvTitle.visibility = VISIBLE
            mBinding.btnGotoRule.visibility = GONE
        }
        mBaseAdapter = adapter
        mTaskVDDataBean = data
        mTaskVDDataBean?.let {
            mBinding.tvTaskLabel.text = it.labelName ?: ""
            mBinding.tvTaskName.text = it.targetName ?: ""
            // A null order list leaves the adapter's current rows in place. With 15 orders only
            // the first 10 are shown, and with 7 orders all 7 are shown.
            it.targetOrderInfos?.let { list ->
                // 最多展示10条订单
                when {
                    list.size > 10 -> {
                        mAdapter.setNewData(list.take(10))
                    }
                    else -> {
                        mAdapter.setNewData(list)
                    }
                }
            }
            setReachData(it)
        }
    }

    private var mTaskVDDataBean: TaskVDDataBean? = null

    private val mReachAdapter by lazy { SmallWorkTaskReachAdapter() }
    private val mReachList = mutableListOf<TaskReachBean>()
    private val mAdapter by lazy { TaskVDOrderAdapter() }
    private val mDecoration by lazy {
        GridSpacingItemDecoration(dip2px(13f), true)
    }
    /**
     * Gives every row after the first a 10dp top gap, so position 0 sits flush and positions 1, 2
     * and so on are spaced apart.
     */
    private val mSpacesItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // 订单之间留出间距
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = dip2px(10f)
            }
        }
    }

    private var mBaseAdapter: SmallVehicleDeliveryAdapter? = null
    private val mBinding: LayoutVehicleDelivery3Binding by lazy {
        DataBindingUtil.inflate<LayoutVehicleDelivery3Binding>(LayoutInflater.from(mContext), R.layout.layout_vehicle_delivery_3, this, true)
    }

    /**
     * Clears the shared mReachList, refills it and hands that same list to the adapter. One tile
     * shows the performance count in 笔, with null shown as 0. The other shows rewardAmount
     * formatted by formatDouble2 in rebateUnit. In the two-column grid both tiles share one row.
     */
    private fun setReachData(typeData: TaskVDDataBean) {
        mReachList.clear()
        mReachList.run {
            add(TaskReachBean("总达标订单", "${typeData.performance ?: 0}", "笔"))
            add(TaskReachBean("预计总返利", typeData.rewardAmount.formatDouble2(), typeData.getRebateUnit()))
        }
        mReachAdapter.setNewData(mReachList)
    }
}

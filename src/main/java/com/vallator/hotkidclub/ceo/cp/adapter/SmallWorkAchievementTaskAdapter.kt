/*
 * Binds a list of task-target items into two card layouts: items whose accountingMethod is 2 get
 * an order card, and the rest get a node card chosen by targetStyle. getDefItemViewType picks the
 * view type, and onCreateDefViewHolder inflates the matching layout and wraps it in NodeViewHolder
 * or OrderViewHolder. convert then branches on that holder class to fill texts, a progress widget
 * or a nested order list, the status line and button, and a two-column summary grid.
 * setTargetStatus and setReachData are shared by both card kinds, and the status and button
 * visibility they leave behind decides whether the ll_2 footer is shown. mExpectedDay and the two
 * click callbacks are read at bind time and handed to child views and adapters, so rows already
 * bound keep the old values until they are rebound.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalListView
import com.vallator.hotkidclub.ceo.cp.ui.widget.VerticalListView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

import java.util.ArrayList

/**
 * The list is handed straight to BaseQuickAdapter and read back as mData, so positions in
 * getDefItemViewType and the last-row check in convert index this same list.
 */
class SmallWorkAchievementTaskAdapter(list: MutableList<ObjectTaskBean.TaskTargetInfo>) :
    BaseQuickAdapter<ObjectTaskBean.TaskTargetInfo, MyBaseViewHolder>(list) {


    /**
     * Marker subclass for the node layout; convert picks its binding branch with an is check on
     * this class, not on the view type.
     */
    class NodeViewHolder(view: View) :
        MyBaseViewHolder(view)

    /**
     * Marker subclass for the order layout, matched by the second is check in convert.
     */
    class OrderViewHolder(view: View) :
        MyBaseViewHolder(view)

    /**
     * Created on first use, so mContext is read only when setReachData first runs; the one
     * instance is shared by every summary grid, which is why each grid removes it before adding
     * it.
     */
    private val mDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 13f), true)
    }

    /**
     * Inserted into the invoiceStatus 3 text in setTargetStatus and passed to VerticalListView and
     * SmallWorkTaskOrderAdapter; with the empty default, that text is built with nothing in the
     * slot.
     */
    var mExpectedDay: String = ""

    //多指标监听
    var mVerticalListClick: ((ObjectTaskBean.TargetRule, String) -> Unit)? = null

    //查看订单按钮监听
    var mOrderListClick: ((ObjectTaskBean.TargetOrderInfo, String) -> Unit)? = null

    //间隔处理
    private val mDecoration2 = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first row of a nested order list gets no top gap, so for rows at positions
            // 0, 1 and 2 the offsets are 0, 30dp and 30dp. A view with no adapter position (-1)
            // also gets the gap.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = DisplayUtil.dip2px(mContext, 30f)
            }
        }
    }

    /**
     * accountingMethod 2 forces type 2 whatever targetStyle is; otherwise targetStyle is used as
     * is. Examples: method 2 with style 1 gives 2; method 1 with style 1 gives 1; method 0 with
     * style 2 also gives 2, the order card.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = mData[position]
        return if (item.accountingMethod == 2){
            2
        } else {
            item.targetStyle
        }
    }

    /**
     * Types 0 and 1 share the node layout; the difference between them is handled in convert
     * through targetStyle.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        if (viewType == 0 || viewType == 1) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_achievement_task_view, parent, false)
            return NodeViewHolder(view)
        }
        if (viewType == 2) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_achievement_order_task_view, parent, false)
            return OrderViewHolder(view)
        }
        // Any other view type gets a bare View, which matches neither holder subclass, so convert
        // binds nothing and the row stays empty.
        return MyBaseViewHolder(View(mContext))
    }

    /**
     * Each branch rewrites every view it touches on every call, because holders are recycled
     * between items of the same type. The status block must run before the ll_2 footer check,
     * which reads the visibility it leaves.
     */
    override fun convert(helper: MyBaseViewHolder, item: ObjectTaskBean.TaskTargetInfo?) {
        //基础数据绑定处理
        if (helper is NodeViewHolder) {
            // Click ids are registered before the null check, so they are wired even when item is
            // null and binding stops early.
            helper.addOnClickListener(R.id.tv_task_info)
            helper.addOnClickListener(R.id.btn_task)
            helper.addOnClickListener(R.id.tv_tag_info)
            if (item == null) return
            // targetStyle 1 shows the vertical list; any other value shows the horizontal one.
            // Each path hides the other widget explicitly so a recycled holder never shows both.
            when (item.targetStyle) {
                1 -> {
                    //多指标
                    helper.getView<HorizontalListView>(R.id.task_h_progress).visibility = View.GONE
                    helper.getView<VerticalListView>(R.id.task_v_progress).let {
                        it.visibility = View.VISIBLE
                        // A null schedule is passed as 0F.
                        it.setData(mExpectedDay, item.schedule ?: 0F, item)
                        it.btnClick = mVerticalListClick
                    }
                }
                else -> {
                    //单指标
                    helper.getView<VerticalListView>(R.id.task_v_progress).visibility = View.GONE
                    helper.getView<HorizontalListView>(R.id.task_h_progress).let {
                        it.visibility = View.VISIBLE
                        // Width is the stored screen width minus 50dp. schedule is truncated to
                        // Int, so 87.9 becomes 87 and null becomes 0.
                        it.setData(
                            helper.mContext,
                            MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(
                                helper.mContext,
                                50f
                            ),
                            item.schedule?.toInt() ?: 0,
                            item
                        );
                    }
                }
            }
            helper.setText(R.id.tv_task_tag, item.labelName)
            helper.setText(R.id.tv_task_name, item.targetName)
            helper.setText(R.id.tv_task_time, item.taskTime)
            helper.setText(R.id.tv_task_end_time, item.taskReceiveEndTime)

            helper.setText(R.id.tv_rebate_type, item.rewardType_2)
            helper.setText(R.id.tv_acc_rule, item.accountingMethod_2)
            // ll_1 is shown for every activityStatus except 0.
            helper.setGone(R.id.ll_1, item.activityStatus != 0)
            // applyType 0 shows a fixed text and hides tv_tag_info. Otherwise the commodity names
            // are joined with a fixed separator between them and none after the last, so three
            // names give two separators. A null list leaves only the prefix.
            if (item.applyType == 0) {
                helper.setText(R.id.tv_tag_name, "\u9002\u7528\uff1a\u5168\u90e8\u5546\u54c1")
                helper.setGone(R.id.tv_tag_info, false)
            } else {
                val builder = StringBuilder()
                item.targetCommodityNames?.let {
                    for ((index, value) in it.withIndex()) {
                        builder.append(value)
                        if (index != it.size - 1) {
                            builder.append("\u3001")
                        }
                    }
                }
                helper.setText(R.id.tv_tag_name, "\u9002\u7528\uff1a$builder")
                helper.setGone(R.id.tv_tag_info, true)
            }
            val taskState = helper.getView<TextView>(R.id.tv_task_state)
            val btnTask = helper.getView<ShapeButton>(R.id.btn_task)
            // activityStatus 0 and 2 show fixed or per-item state text, 1 and unknown values hide
            // both the text and the button, and 3 goes straight to the targetStatus rules.
            when (item.activityStatus) {
                0 -> {
                    taskState.visibility = View.VISIBLE
                    btnTask.visibility = View.GONE
                    taskState.text = "\u4efb\u52a1\u5373\u5c06\u5f00\u59cb"
                }
                1 -> {
                    taskState.visibility = View.GONE
                    btnTask.visibility = View.GONE
                }
                2 -> {
                    // For ended multi-indicator tasks, targetStatus 0 shows a fixed text; any
                    // other targetStatus uses the shared rules. Single-indicator tasks just show
                    // taskEndTime.
                    if (item.targetStyle == 1) {
                        //多指标
                        if (item.targetStatus == 0) {
                            taskState.visibility = View.VISIBLE
                            btnTask.visibility = View.GONE
                            taskState.text = "\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u5168\u90e8\u8ba2\u5355\u5b8c\u62107\u5929\u540e\u53ef\u4e00\u952e\u9886\u53d6\u5168\u90e8\u8fd4\u5229"
                        } else {
                            setTargetStatus(item, taskState, btnTask)
                        }
                    } else {
                        taskState.visibility = View.VISIBLE
                        btnTask.visibility = View.GONE
                        taskState.text = item.taskEndTime
                    }
                }
                3 -> {
                    setTargetStatus(item, taskState, btnTask)
                }
                else -> {
                    taskState.visibility = View.GONE
                    btnTask.visibility = View.GONE
                }
            }

            setReachData(helper, item)

            // The footer is hidden for a try-emp user, or when the status logic left both the text
            // and the button hidden. For example, targetStatus 1 with rewardAmount 0 hides the
            // button but keeps the text, so the footer stays visible.
            helper.getView<ConstraintLayout>(R.id.ll_2).visibility =
                if (LocalUserInfoManager.isTryEmp() || (taskState.visibility != View.VISIBLE && btnTask.visibility != View.VISIBLE)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // Hides the divider on the last row. If bindingAdapterPosition is -1 (holder not bound
            // to a position), the divider is shown.
            helper.getView<View>(R.id.view_flag).visibility =
                if (helper.bindingAdapterPosition == mData.size - 1) View.GONE else View.VISIBLE
        }
        //基础数据绑定处理
        if (helper is OrderViewHolder) {
            helper.addOnClickListener(R.id.tv_task_info)
            helper.addOnClickListener(R.id.tv_tag_info)
            helper.addOnClickListener(R.id.tv_rule_info)
            helper.addOnClickListener(R.id.btn_task)
            // Both views are looked up before the null check; they are only used after it.
            val taskState = helper.getView<TextView>(R.id.tv_task_state)
            val btnTask = helper.getView<ShapeButton>(R.id.btn_task)
            if (item == null) return
            helper.setText(R.id.tv_task_tag, item.labelName)
            helper.setText(R.id.tv_task_name, item.targetName)
            helper.setText(R.id.tv_task_time, item.taskTime)
            helper.setText(R.id.tv_task_end_time, item.taskReceiveEndTime)

            helper.setText(R.id.tv_rebate_type, item.rewardType_2)
            // Order cards take the accounting text from getOrderAccountingMethod instead of
            // accountingMethod_2.
            helper.setText(R.id.tv_acc_rule, item.getOrderAccountingMethod())

            if (item.applyType == 0) {
                helper.setText(R.id.tv_tag_name, "\u9002\u7528\uff1a\u5168\u90e8\u5546\u54c1")
                helper.setGone(R.id.tv_tag_info, false)
            } else {
                val builder = StringBuilder()
                item.targetCommodityNames?.let {
                    for ((index, value) in it.withIndex()) {
                        builder.append(value)
                        if (index != it.size - 1) {
                            builder.append("\u3001")
                        }
                    }
                }
                helper.setText(R.id.tv_tag_name, "\u9002\u7528\uff1a$builder")
                helper.setGone(R.id.tv_tag_info, true)
            }
            // A new child adapter is built on every bind and replaces the previous one on the
            // RecyclerView, so its callback always closes over the current item and adapter.
            val adapter = SmallWorkTaskOrderAdapter()
            adapter.expectedDay = mExpectedDay
            adapter.mBaseTask = item
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_click -> {
                        mOrderListClick?.apply {
                            // position indexes the child adapter's own data, and the callback
                            // receives that order together with the parent's targetId.
                            invoke(adapter.data[position], item.targetId)
                        }
                    }
                }
            }

            helper.getView<RecyclerView>(R.id.order_recycle).let {
                it.layoutManager = LinearLayoutManager(helper.mContext)
                it.adapter = adapter
                // Removing before adding keeps one copy of the decoration on a recycled
                // RecyclerView; otherwise every rebind would stack another 30dp gap.
                it.removeItemDecoration(mDecoration2)
                it.addItemDecoration(mDecoration2)
                adapter.setNewData(item.targetOrderInfos)
            }

            // As on node cards, activityStatus 3 goes straight to the targetStatus rules. Status 2
            // always checks targetStatus, with no targetStyle split.
            when (item.activityStatus) {
                0 -> {
                    taskState.visibility = View.VISIBLE
                    btnTask.visibility = View.GONE
                    taskState.text = "\u4efb\u52a1\u5373\u5c06\u5f00\u59cb"
                }
                1 -> {
                    taskState.visibility = View.GONE
                    btnTask.visibility = View.GONE
                }
                2 -> {
                    if (item.targetStatus == 0) {
                        taskState.visibility = View.VISIBLE
                        btnTask.visibility = View.GONE
                        taskState.text = "\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u5168\u90e8\u8ba2\u5355\u5b8c\u62107\u5929\u540e\u53ef\u4e00\u952e\u9886\u53d6\u5168\u90e8\u8fd4\u5229"
                    } else {
                        setTargetStatus(item, taskState, btnTask)
                    }
                }
                3 -> {
                    setTargetStatus(item, taskState, btnTask)
                }
                else -> {
                    taskState.visibility = View.GONE
                    btnTask.visibility = View.GONE
                }
            }

            // ll_1 is always shown on order cards, whatever activityStatus is.
            helper.setGone(R.id.ll_1, true)

            // With no orders, both lists are hidden and tv_empty is shown. setReachData is
            // skipped, so the hidden grid keeps whatever adapter it had before.
            if (item.targetOrderInfos.isNullOrEmpty()) {
                helper.setGone(R.id.recycle_reach, false)
                helper.setGone(R.id.order_recycle, false)
                helper.setGone(R.id.tv_empty, true)
            } else {
                helper.setGone(R.id.recycle_reach, true)
                helper.setGone(R.id.order_recycle, true)
                helper.setGone(R.id.tv_empty, false)
                setReachData(helper, item)
            }

            helper.getView<ConstraintLayout>(R.id.ll_2).visibility =
                if (LocalUserInfoManager.isTryEmp() || (taskState.visibility != View.VISIBLE && btnTask.visibility != View.VISIBLE)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            helper.getView<View>(R.id.view_flag).visibility =
                if (helper.bindingAdapterPosition == mData.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Sets the state text, the button text, and the button's enabled and visible state from
     * targetStatus, then rewardStatus, then invoiceStatus. Every branch that shows the button sets
     * isEnabled, because a recycled button may still be disabled from the targetStatus 4 case.
     */
    private fun setTargetStatus(
        it: ObjectTaskBean.TaskTargetInfo,
        taskState: TextView,
        btnTask: ShapeButton
    ) {
        when (it.targetStatus) {
            1 -> {
                taskState.visibility = View.VISIBLE
                taskState.text = "\u8fd4\u5229\u5df2\u6838\u7b97"
                // The bulk wording is chosen for accountingMethod 2 or targetStyle 1, so order
                // cards and multi-indicator node cards share it.
                btnTask.text =
                    if (it.accountingMethod == 2 || it.targetStyle == 1) "\u4e00\u952e\u9886\u53d6\u6240\u6709\u8fd4\u5229" else "\u70b9\u51fb\u9886\u53d6\u8fd4\u5229"
                btnTask.isEnabled = true
                // A null rewardAmount counts as 0, so the button appears only for a positive
                // amount, for example 0.01, while the state text stays visible.
                btnTask.visibility = if ((it.rewardAmount ?: 0.0) > 0) View.VISIBLE else View.GONE
            }
            2 -> {
                // Only targetStatus 2 checks rewardStatus. rewardStatus 1 goes on to check
                // invoiceStatus 1 to 4, rewardStatus 2 shows a fixed text, and other values hide
                // everything.
                when (it.rewardStatus) {
                    1 -> {
                        when (it.invoiceStatus) {
                            1 -> {
                                taskState.visibility = View.GONE
                                btnTask.text = "\u4e0a\u4f20\u53d1\u7968\u51ed\u8bc1"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            2 -> {
                                taskState.visibility = View.VISIBLE
                                taskState.text = "\u53d1\u7968\u5ba1\u6838\u4e2d"
                                btnTask.text = "\u67e5\u770b\u53d1\u7968\u51ed\u8bc1"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            3 -> {
                                taskState.visibility = View.VISIBLE
                                btnTask.visibility = View.GONE
                                // The only text built from mExpectedDay; with the empty default,
                                // it reads with nothing in that position.
                                taskState.text = "\u8fd4\u5229\u53d1\u653e\u4e2d\uff0c\u9884\u8ba1${mExpectedDay}\u4e2a\u5de5\u4f5c\u65e5\u5230\u8d26"
                            }
                            4 -> {
                                taskState.visibility = View.VISIBLE
                                taskState.text = "\u53d1\u7968\u5df2\u9a73\u56de"
                                btnTask.text = "\u91cd\u65b0\u63d0\u4ea4"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            else -> {
                                taskState.visibility = View.GONE
                                btnTask.visibility = View.GONE
                            }
                        }
                    }
                    2 -> {
                        taskState.visibility = View.VISIBLE
                        btnTask.visibility = View.GONE
                        taskState.text = "\u8fd4\u5229\u5df2\u53d1\u653e\uff0c\u8bf7\u5173\u6ce8\u8d26\u6237\u4f59\u989d\u53d8\u52a8"
                    }
                    else -> {
                        taskState.visibility = View.GONE
                        btnTask.visibility = View.GONE
                    }
                }
            }
            4 -> {
                taskState.visibility = View.VISIBLE
                taskState.text = "\u8d85\u65f6\u672a\u9886\u53d6\u8fd4\u5229"
                btnTask.text = "\u5df2\u5931\u6548"
                // The button stays visible but is disabled, the only branch that leaves it shown
                // and not clickable.
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            else -> {
                taskState.visibility = View.GONE
                btnTask.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the summary cells from accountingMethod and shows them in a 2-column grid. Method 0
     * and method 2 each give 2 cells (one row), and method 1 gives 4 cells (two rows). Any other
     * method gives an empty list, so the grid shows no cells.
     */
    private fun setReachData(
        helper: MyBaseViewHolder,
        item: ObjectTaskBean.TaskTargetInfo
    ) {
        //Reach 数据
        val reachData: MutableList<TaskReachBean> = ArrayList()
        // The unit strings are fixed per cell except the reward cell, which uses rebateUnit from
        // the item.
        when (item.accountingMethod) {
            0 -> {
                reachData.add(TaskReachBean("\u5f53\u524d\u603b\u4e1a\u7ee9", item.performance_2, "\u5143"))
                reachData.add(
                    TaskReachBean(
                        "\u9884\u8ba1\u8fd4\u5229",
                        item.rewardAmount_2,
                        item.rebateUnit
                    )
                )
            }
            1 -> {
                reachData.add(TaskReachBean("\u5c0f\u6807\u603b\u76ee\u6807", item.smallMarketTotal_2, "\u5143"))
                reachData.add(TaskReachBean("\u5f53\u524d\u603b\u4e1a\u7ee9", item.performance_2, "\u5143"))
                reachData.add(TaskReachBean("\u5c0f\u6807\u76ee\u6807\u8fbe\u6210", item.smallMarketTotalRate_2, ""))
                reachData.add(TaskReachBean("\u9884\u8ba1\u8fd4\u5229", item.rewardAmount_2, item.rebateUnit))
            }
            2 -> {
                reachData.add(TaskReachBean("\u603b\u8fbe\u6807\u8ba2\u5355", item.performance_2, "\u7b14"))
                reachData.add(TaskReachBean("\u9884\u8ba1\u603b\u8fd4\u5229", item.rewardAmount_2, item.rebateUnit))
            }
        }
        // A new reach adapter is created on every call; the list is set after the adapter and
        // decoration are attached.
        val reachAdapter = SmallWorkTaskReachAdapter()
        helper.getView<RecyclerView>(R.id.recycle_reach).let {
            it.layoutManager = GridLayoutManager(mContext, 2)
            it.adapter = reachAdapter
            it.removeItemDecoration(mDecoration)
            it.addItemDecoration(mDecoration)
            reachAdapter.setNewData(reachData)
        }
    }
}

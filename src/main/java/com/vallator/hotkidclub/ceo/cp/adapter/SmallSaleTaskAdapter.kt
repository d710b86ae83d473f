/*
 * Binds sale-task entries to a list in which rows of type 4 show a full task card and all other
 * rows show a single title line. For a card, convert fills the label, name and dates from the
 * bean's listTask. setTargetRuleData then writes the tier captions and passes the tier percentages
 * to setProcessData, which builds a nested list of SPU targets. setTips, setReachData and
 * updateTaskViewData fill the reminder line, a two-column performance grid, and the button with
 * its status tip. Button taps reach the base adapter's child click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CentreTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class SmallSaleTaskAdapter constructor(list: List<CentreTaskBean>) : BaseQuickAdapter<CentreTaskBean, MyBaseViewHolder>(list) {
    var callback: (() -> Unit)? = null
    /**
     * The view type is taken from each bean's own type field; onCreateDefViewHolder turns it into
     * a holder class.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mData[position].type
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Only type 4 gets the task card; every other value, including unknown ones, gets the text
        // layout.
        return if (viewType == 4) TaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_small_sale_task_view, parent, false)) else TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_text_view, parent, false))
    }


    /**
     * Branches on the holder class, not the bean type. A task row whose bean or listTask is null
     * is not bound here at all.
     */
    override fun convert(holder: MyBaseViewHolder, bean: CentreTaskBean?) {
        when (holder) {
            is TaskViewHolder -> {
                holder.addOnClickListener(R.id.btn_task)
                bean?.let { activityDTOListBean ->
                    activityDTOListBean.listTask?.let {
                        holder.setText(R.id.tv_task_label, it.labelName)
                        holder.setText(R.id.tv_task_name, it.targetName)
                        // Times arrive as "yyyy/MM/dd HH:mm:ss" and are shown as month/day only.
                        holder.setText(R.id.tv_task_start_time, TimeUtils.getInstance().timeByFormat(it.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM/dd"))
                        holder.setText(R.id.tv_task_end_time, TimeUtils.getInstance().timeByFormat(it.cycleEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd"))
                        setTargetRuleData(holder, it)
                        setTips(holder, it)
                        setReachData(holder, it)
                        updateTaskViewData(holder, it)
                    }
                }
            }
            else -> holder.setText(R.id.tv_text, bean?.title)
        }
    }

    /**
     * 设置各档位的达成与返利文案
     */
    private fun setTargetRuleData(holder: MyBaseViewHolder, data: TargetInfo) {
        // Collects each tier's fullAmount in order, with null counted as 0.0, for every tier,
        // including those past the fourth.
        val rateList: MutableList<Double> = ArrayList()
        // Captions from a previously bound task are cleared before this row's tiers are written.
        holder.getView<TextView>(R.id.tv_fullAmount_1).text = ""
        holder.getView<TextView>(R.id.tv_rebate_1).text = ""
        holder.getView<TextView>(R.id.tv_fullAmount_2).text = ""
        holder.getView<TextView>(R.id.tv_rebate_2).text = ""
        holder.getView<TextView>(R.id.tv_fullAmount_3).text = ""
        holder.getView<TextView>(R.id.tv_rebate_3).text = ""
        holder.getView<TextView>(R.id.tv_fullAmount_4).text = ""
        // With no rules the nested progress list is still rebuilt for this row, with no tier
        // percentages.
        val targetRules = data.targetRule ?: return setProcessData(holder, data, rateList)
        targetRules.forEachIndexed { index, targetRule ->
            rateList.add(targetRule.fullAmount ?: 0.0)
            // Tiers one to three get both a reach caption and a rebate caption. The fourth gets
            // only an "超出" threshold, and later tiers only feed rateList.
            if (index == 0) {
                holder.getView<TextView>(R.id.tv_fullAmount_1).text = "达成${DoubleMathUtils.formatDouble2(targetRule.fullAmount ?: 0.0)}%"
                holder.getView<TextView>(R.id.tv_rebate_1).text = "返${DoubleMathUtils.formatDouble2(targetRule.rebate ?: 0.0)}%"
            }
            if (index == 1) {
                holder.getView<TextView>(R.id.tv_fullAmount_2).text = "达成${DoubleMathUtils.formatDouble2(targetRule.fullAmount ?: 0.0)}%"
                holder.getView<TextView>(R.id.tv_rebate_2).text = "返${DoubleMathUtils.formatDouble2(targetRule.rebate ?: 0.0)}%"
            }
            if (index == 2) {
                holder.getView<TextView>(R.id.tv_fullAmount_3).text = "达成${DoubleMathUtils.formatDouble2(targetRule.fullAmount ?: 0.0)}%"
                holder.getView<TextView>(R.id.tv_rebate_3).text = "返${DoubleMathUtils.formatDouble2(targetRule.rebate ?: 0.0)}%"
            }
            if (index == 3) {
                holder.getView<TextView>(R.id.tv_fullAmount_4).text = "超出${DoubleMathUtils.formatDouble2(targetRule.fullAmount ?: 0.0)}%"
            }
        }
        setProcessData(holder, data, rateList)
    }

    /**
     * 处理任务进度列表显示
     */
    private fun setProcessData(holder: MyBaseViewHolder, data: TargetInfo, rules: MutableList<Double>) {
        // Each bind creates a fresh SmallHorizontalAdapter and layout manager, replacing whatever
        // the recycled row held before.
        val rcProcessList = holder.getView<RecyclerView>(R.id.recycle_whole)
        val smallHorizontalAdapter = SmallHorizontalAdapter()
        val month = TimeUtils.getInstance().timeByFormat(data.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM")
        // The empty view names the month taken from cycleStartTime; it is inflated without a
        // parent.
        val itemView = mLayoutInflater.inflate(R.layout.layout_sale_process_list_empty, null)
        itemView.findViewById<TextView>(R.id.text).text = "未查询到${month}月销售预估数据，无对应任务"
        smallHorizontalAdapter.setEmptyView(itemView)
        rcProcessList.layoutManager = LinearLayoutManager(rcProcessList.context)
        smallHorizontalAdapter.bindToRecyclerView(rcProcessList)
        // A null spuTargetInfos becomes an empty list, so the empty view applies. The tier
        // percentages go along with the data.
        smallHorizontalAdapter.setNewData(data.spuTargetInfos ?: arrayListOf(), rules)
    }


    /**
     * 任务显示
     */
    private fun updateTaskViewData(holder: MyBaseViewHolder, data: TargetInfo) {
        val btnTask = holder.getView<ShapeButton>(R.id.btn_task)
        val tvTaskTips = holder.getView<TextView>(R.id.tv_reach_2)
        tvTaskTips.gone()
        // Enabled only when activityStatus, with null read as 0, is at least 2 and targetStatus is
        // 1. For example, activityStatus 3 with targetStatus 2 leaves it disabled. filterTips may
        // also set it.
        btnTask.isEnabled = (data.activityStatus ?: 0) >= 2 && data.targetStatus == 1
        holder.addOnClickListener(R.id.btn_task, R.id.btn_goto_customer)
        holder.getView<TextView>(R.id.tv_reach_2).text = filterTips(btnTask, data)
        holder.getView<TextView>(R.id.tv_reach_2).text?.let {
            holder.getView<TextView>(R.id.tv_reach_2).isVisible = it.isNotEmpty()
        }

    }

    /**
     * Returns the status tip and, as a side effect, enables the button in the claimable case.
     */
    private fun filterTips(btnTask: ShapeButton, data: TargetInfo): String {
        val month = TimeUtils.getInstance().timeByFormat(data.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM")
        return when {
            (data.activityStatus ?: 0) < 2 -> {
                if (data.monthGoal != null) {
                    val ratio = data.monthGoalRate?.toDouble()
                    ""
                } else {
                    ""
                }
            }
            else -> if (data.monthGoal != null) {
                val monthGoalRate = data.monthGoalRate?.toDouble()
                when {
                    // targetStatus 0 means the rebate is still being settled; 1 means it can be
                    // claimed before receiveEndTime; 6 means the target was missed.
                    data.targetStatus == 0 -> {
                        "任务已结束，返利核算中，所有订单完成7天后可领"
                    }
                    data.targetStatus == 1 -> {
                        btnTask.isEnabled = true
                        val receiveTime = TimeUtils.getInstance().timeByFormat(data.receiveEndTime, "yyyy/MM/dd HH:mm:ss", "MM月dd日")
                        "返利已核算，请在【${receiveTime}】前领取，否则将失效"
                    }
                    data.targetStatus == 6 -> "未达标，无可发放金额"
                    else -> when (data.targetStatus) {
                        // For status 2 the text depends on rewardStatus: 2 shows the payout time,
                        // anything else shows that review is pending. Status 4 reports an expired
                        // claim, and any other status gives no text.
                        2 -> when {
                            data.rewardStatus == 2 -> "返利已发放至旺金币余额，发放时间${TimeUtils.getInstance().timeByFormat(data.rewardTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")}"
                            else -> "总部正在快马加鞭审核中，请耐心等待发放~"
                        }
                        4 -> "返利已于【${TimeUtils.getInstance().timeByFormat(data.receiveEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")}】超时未领取，已失效；"
                        else -> ""
                    }
                }
            } else ""
        }
    }

    /**
     * 拼接任务提示文案
     */
    private fun setTips(holder: MyBaseViewHolder, data: TargetInfo) {
        // The prefix is always written; null or empty reminders are skipped, and the rest are
        // joined with no separator.
        holder.getView<TextView>(R.id.tv_tip).text = buildString {
            append("提示：")
            data.reminders?.filter { it.isNullOrEmpty().not() }?.forEach { append(it) }
        }

        holder.getView<TextView>(R.id.tv_tip).apply {
            // Visibility follows the raw list, so a list holding only empty entries still shows
            // the bare prefix.
            isVisible = !data.reminders.isNullOrEmpty()

        }
    }


    /**
     * 设置业绩与返利数据
     */
    private fun setReachData(holder: MyBaseViewHolder, data: TargetInfo) {
        holder.setText(R.id.tv_group_name, data.categoryIdName_2)
        // Visibility depends on categoryIdName, while the text comes from categoryIdName_2.
        holder.setGone(R.id.tv_group_name, !data.categoryIdName.isNullOrEmpty())
        val taskReachList = arrayListOf<TaskReachBean>()
        // Two grid cells: total performance in 元, and the expected rebate in rebateUnit.
        taskReachList.add(TaskReachBean(reachName = "当前总业绩", reachPrice = data.performance_2, reachUnit = "元"))
        taskReachList.add(TaskReachBean(reachName = "预计总返利", reachPrice = data.rewardAmount_2, reachUnit = data.rebateUnit))
        val socialAdapter = SmallWorkTaskReachAdapter()
        val rcSocialList = holder.getView<RecyclerView>(R.id.recycle_reach)
        rcSocialList.layoutManager = GridLayoutManager(mContext, 2)
        rcSocialList.adapter = socialAdapter
        // Removing before adding keeps repeated binds of a recycled row from stacking the same
        // decoration.
        rcSocialList.removeItemDecoration(mDecoration)
        rcSocialList.addItemDecoration(mDecoration)
        socialAdapter.setNewData(taskReachList)
    }

    /**
     * These holder classes carry no behaviour; they only tell convert which layout a row uses.
     */
    class TaskViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class TextViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    /**
     * Created once on first use and shared by every row's grid, with 13dp converted to pixels
     * through mContext.
     */
    private val mDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 13.0f), true)
    }
}

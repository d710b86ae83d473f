package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalListView2
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalOrderListView
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils

public class SmallTaskHistoryAdapter : BaseQuickAdapter<TargetInfo, MyBaseViewHolder>(R.layout.item_small_task_view) {

    /**
     * This is evaluated once, on first access during a bind. Because there is a single instance,
     * each grid can remove and re-add it without stacking spacing.
     */
    private val mDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtil.dip2px(mContext, 13f),
            true
        )
    }



    override fun convert(holder: MyBaseViewHolder, data: TargetInfo?) {
        val hProgress = holder.getView<HorizontalListView2>(R.id.task_h_progress) // 正进度
        val oProgress = holder.getView<HorizontalOrderListView>(R.id.task_o_progress)
        val expandInfo = holder.getView<TextView>(R.id.tv_expand_info)
        val expandView = holder.getView<FrameLayout>(R.id.expand_view)
        // Collapses the rule panel and resets its toggle on every bind, because a recycled holder
        // may still show the previous item expanded.
        expandView.visibility = View.GONE
        expandInfo.text="查看规则详情"
        expandInfo.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)
        // After the double-tap guard, the listener logs a statistics event with an empty parameter
        // map and then flips the panel through setExpand.
        expandInfo.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            val params = mutableMapOf<String, Any>()
            StatisticsUtil.onEventMap("ZW-RW-LSrenwuguize", params)
            setExpand(expandView, expandInfo)
        }
        data?.let { info ->
            holder.setGone(R.id.ll_reach_2,false)
            holder.setText(R.id.tv_task_label, info.labelName)
            holder.setText(R.id.tv_task_name, info.targetName)
            holder.setText(
                R.id.tv_task_start_time,
                TimeUtils.getInstance().timeByFormat(
                    info.cycleStartTime,
                    "yyyy/MM/dd HH:mm:ss",
                    "MM/dd"
                )
            )
            holder.setText(
                R.id.tv_task_end_time,
                TimeUtils.getInstance().timeByFormat(info.cycleEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")
            )
            val rule = StringBuilder()
            if (info.accountingMethod != 2) {
                rule.append("1、${info.normalRule}").append('\n')
                if (info.targetStyle == 1) {
                    holder.setText(R.id.tv_task_profit, "收货7天后")
                } else {
                    holder.setText(
                        R.id.tv_task_profit,
                        TimeUtils.getInstance().timeByFormat(
                            info.receiveTime,
                            "yyyy/MM/dd",
                            "MM/dd"
                        )
                    )

                    // The second reach row appears only when accountingTimes is 2, a secondary
                    // target exists and its performance differs. For example, performance "100"
                    // against secondary "100" keeps the row hidden.
                    if (
                        (info.accountingMethod != 2) &&
                        (info.accountingTimes == 2)
                    ) {
                        if (isNotNull(info.secondaryTargetInfo)) {
                            if (info.performance != info.secondaryTargetInfo?.performance) {
                                holder.setGone(R.id.ll_reach_2,true)
                                setReachData2(holder,info)
                            }else{
                                holder.setGone(R.id.ll_reach_2,false)
                            }
                        } else {
                            holder.setGone(R.id.ll_reach_2,false)
                        }
                    }else{
                        holder.setGone(R.id.ll_reach_2,false)
                    }
                }
            } else {
                holder.setText(R.id.tv_task_profit, "收货7天后")
                rule.append("1、以单笔订单达成的总盘价业绩计算返利\n")
            }


            holder.setText(
                R.id.tv_task_receipt,
                "申请7天内"
            )

            holder.setText(
                R.id.tv_task_threshold,
                info.orderRule
            )
            holder.setGone(
                R.id.tv_task_threshold,
                info.accountingMethod == 2
            )
            // The cycle times are shown here as received, unlike the MM/dd start and end fields
            // above.
            holder.setText(R.id.tv_task_time, "${info.cycleStartTime}-${info.cycleEndTime}")
            holder.setText(
                R.id.tv_task_off_time,
                "${info.receiveEndTime} 前需领取返利，超时返利失效"
            )


            // A non-zero applyType lists the target products joined by "、", for example
            // ["A","B","C"] → "A、B、C", with a right arrow. Otherwise the text is "全部商品" and
            // drawable 0 is passed to setDrawable.
            if (info.applyType != 0) {
                holder.addOnClickListener(R.id.tv_tag_info)
                var categoryStr = StringBuilder()
                info.targetCommodityNames?.forEachIndexed { index, s ->
                    categoryStr.append(s)
                    if (index != info.targetCommodityNames!!.size - 1)
                        categoryStr.append("、")
                }
                val tvTagInfo = holder.getView<TextView>(R.id.tv_tag_info)
                tvTagInfo.text = categoryStr.toString()
                tvTagInfo.setDrawable(R.mipmap.arrow_black_right, 2)
            } else {
                val tvTagInfo = holder.getView<TextView>(R.id.tv_tag_info)
                tvTagInfo.text = "全部商品"
                tvTagInfo.setDrawable(0, 2)
            }

            // When filterCommodityFlag is truthy, the excluded products row and its divider are
            // shown, with the names joined the same way.
            if (info.filterCommodityFlag.truely()) {
                holder.setGone(R.id.tv_view_8, true)
                holder.setGone(R.id.tv_no_tag_info, true)
                holder.addOnClickListener(R.id.tv_no_tag_info)
                var categoryStr = StringBuilder()
                info.filterCommodityNames?.forEachIndexed { index, s ->
                    categoryStr.append(s)
                    if (index != info.filterCommodityNames!!.size - 1)
                        categoryStr.append("、")
                }
                holder.setText(R.id.tv_no_tag_info, categoryStr.toString())
            } else {
                holder.setGone(R.id.tv_view_8, false)
                holder.setGone(R.id.tv_no_tag_info, false)
            }

            holder.setText(
                R.id.tv_task_acc_rule, rule.append(
                    "2、试吃商城订单、旺金币商城订单不计算入内\n" +
                            "3、总业绩取所有已确认完成的订单计算，请及时确认收货\n" +
                            "4、已售后订单不参与业绩计算"
                ).toString()
            )

            holder.setText(R.id.tv_task_rebate_type, info.rewardType_2)

            // A null or empty targetUsers hides both the divider and the text, so no blank row is
            // left.
            if (info.targetUsers.isNullOrEmpty()) {
                holder.setGone(R.id.tv_view_7, false)
                holder.setGone(R.id.tv_task_for_people, false)
            } else {
                holder.setGone(R.id.tv_view_7, true)
                holder.setGone(R.id.tv_task_for_people, true)
                holder.setText(
                    R.id.tv_task_for_people,
                    info.targetUsers
                )
            }

            holder.addOnClickListener(R.id.tv_tag_info)

            // The progress value is schedule truncated to Int, and a null schedule gives 0. Both
            // progress views get the screen width minus 50dp, and accountingMethod 2 selects the
            // order view in place of the horizontal one.
            if (info.accountingMethod == 2) {
                // 总达标单
                hProgress.visibility = View.GONE
                oProgress.visibility = View.VISIBLE
                var progress = info.schedule?.toInt()?:0
                oProgress.setData(holder.mContext,MMKVUtils.getAndroidScreenWidth()-DisplayUtil.dip2px(holder.mContext,50f),progress,info)
            } else {
                hProgress.visibility = View.VISIBLE
                oProgress.visibility = View.GONE
                var progress = info.schedule?.toInt()?:0
                hProgress.setData(holder.mContext,MMKVUtils.getAndroidScreenWidth()-DisplayUtil.dip2px(holder.mContext,50f),progress,info)
            }


            // ll_1 is always shown and ll_2 always hidden, set again on each bind.
            holder.setGone(R.id.ll_1,true)
            holder.setGone(R.id.ll_2,false)
            setReachData(holder,info)
        }
    }

    /**
     * Toggles the panel and swaps the label and arrow. The collapsed state written here matches
     * the reset done at the start of convert.
     */
    private fun setExpand(expandView: FrameLayout, tvExpandInfo: TextView) {
        if (expandView.visibility == View.VISIBLE) {
            expandView.visibility = View.GONE
            tvExpandInfo.text = "查看规则详情"
            tvExpandInfo.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)

        } else {
            expandView.visibility = View.VISIBLE
            tvExpandInfo.text = "收起规则详情"
            tvExpandInfo.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
        }

    }

    /**
     * Builds the main grid as TaskReachBean(label, value, unit) cells. The time-stamped layout is
     * used when targetStyle is not 1, accountingTimes is 2 and a secondary target with a different
     * performance exists. Otherwise one cell specific to the method is followed by the issued and
     * invalid amounts.
     */
    private fun setReachData(holder: MyBaseViewHolder,data: TargetInfo){
        val mData = mutableListOf<TaskReachBean>()
        var isUpDate = false
        if(isNotNull(data.secondaryTargetInfo)&&data.performance!=data.secondaryTargetInfo?.performance){
            isUpDate = true
        }
        if ((data.targetStyle != 1) &&
            (data.accountingTimes == 2)&&isUpDate
        ) {

            // Converts receiveTime from yyyy/MM/dd to MM.dd for use as a prefix on the labels.
            val time = TimeUtils.getInstance().timeByFormat(
                data.receiveTime,
                "yyyy/MM/dd",
                "MM.dd"
            )

            // For example, accountingMethod 1 gives four cells: target, performance, rate and
            // reward. A value outside 0 to 3 adds nothing in this branch.
            when (data.accountingMethod) {
                0 -> {
                    mData.add(TaskReachBean("${time}总业绩", data.performance_2, "元"))
                    mData.add(TaskReachBean("返", data.rewardAmount_2, data.rebateUnit))
                }
                1 -> {
                    mData.add(TaskReachBean("小标总目标", data.smallMarketTotal_2, "元"))
                    mData.add(TaskReachBean("${time}总业绩", data.performance_2, "元"))
                    mData.add(TaskReachBean("小标目标达成", data.smallMarketTotalRate_2, ""))
                    mData.add(TaskReachBean("${time}返", data.rewardAmount_2, data.rebateUnit))
                }
                2 -> {
                    mData.add(TaskReachBean("总达标订单", data.performance_2, "笔"))
                    mData.add(TaskReachBean("实发金额", data.issuedRewardAmount_2, data.rebateUnit))
                    mData.add(TaskReachBean("失效金额", data.invalidRewardAmount_2, data.rebateUnit))
                }
                3 -> {
                    mData.add(TaskReachBean("业绩目标", data.monthGoal_2, "元"))
                    mData.add(TaskReachBean("${time}总业绩", data.performance_2, "元"))
                    mData.add(TaskReachBean("目标达成", data.monthGoalRate_2, ""))
                    mData.add(TaskReachBean("${time}返", data.rewardAmount_2, data.rebateUnit))
                }
            }
        } else {
            // In this branch an unmatched accountingMethod still gets the two amount cells below,
            // so it yields two cells instead of three.
            when (data.accountingMethod) {
                0 -> {
                    mData.add(TaskReachBean("当前总业绩", data.performance_2, "元"))
                }
                1 -> {
                    mData.add(TaskReachBean("小标总目标", data.smallMarketTotal_2, "元"))
                }
                2 -> {
                    mData.add(TaskReachBean("总达标订单", data.performance_2, "笔"))
                }
                3 -> {
                    mData.add(TaskReachBean("业绩目标", data.monthGoal_2, "元"))
                }
            }
            mData.add(TaskReachBean("实发金额", data.issuedRewardAmount_2, data.rebateUnit))
            mData.add(TaskReachBean("失效金额", data.invalidRewardAmount_2, data.rebateUnit))
        }

        // A new adapter on a two-column grid replaces whatever the recycled holder showed before.
        val mAdapter = SmallWorkTaskReachAdapter()
        val recycleReach = holder.getView<RecyclerView>(R.id.recycle_reach)
        recycleReach.layoutManager = GridLayoutManager(mContext, 2)
        recycleReach.adapter = mAdapter
        recycleReach.removeItemDecoration(mDecoration)
        recycleReach.addItemDecoration(mDecoration)

        mAdapter.setNewData(mData)
    }

    /**
     * Fills recycle_reach_2 with the secondary figures, labelled with secondaryTime in MM.dd.
     * accountingMethod 2 has no case here, so it gets only the three trailing cells. Method 0
     * gives four cells, and methods 1 and 3 give five.
     */
    private fun setReachData2(holder: MyBaseViewHolder,data: TargetInfo){
        val mData = mutableListOf<TaskReachBean>()



        val time = TimeUtils.getInstance().timeByFormat(
            data.secondaryTime,
            "yyyy/MM/dd",
            "MM.dd"
        )

        when (data.accountingMethod) {
            0 -> {
                mData.add(TaskReachBean("${time}总业绩", data.performance2, "元"))
            }
            1 -> {
                mData.add(TaskReachBean("${time}总业绩", data.performance2, "元"))
                mData.add(TaskReachBean("总小标达成", data.smallMarketTotalRate2, ""))
            }
            3 -> {
                mData.add(TaskReachBean("${time}总业绩", data.performance2, "元"))
                mData.add(TaskReachBean("总目标达成", data.monthGoalRate2, ""))
            }
        }
        // These total, reissue and invalid cells are added for every accountingMethod.
        mData.add(TaskReachBean("总返", data.totalRebate2, data.rebateUnit))
        mData.add(TaskReachBean("需补发", data.retroactiveRebate2, data.rebateUnit))
        mData.add(TaskReachBean("失效", data.invalidRewardAmount_2, data.rebateUnit))

        val mAdapter = SmallWorkTaskReachAdapter()
        val view = holder.getView<RecyclerView>(R.id.recycle_reach_2)
        view.layoutManager = GridLayoutManager(mContext, 2)
        view.adapter = mAdapter
        view.removeItemDecoration(mDecoration)
        view.addItemDecoration(mDecoration)

        mAdapter.setNewData(mData)
    }
}

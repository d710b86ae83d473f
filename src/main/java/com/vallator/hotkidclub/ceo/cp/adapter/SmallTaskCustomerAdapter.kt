/*
 * Binds one customer-task card. It fills labels and cycle dates reformatted to MM/dd, feeds the
 * target rule to a horizontal progress view, and builds a two-column summary grid through
 * setReachData. It also shows an optional nested list of order records and a tip chosen by
 * targetStatus, which also decides whether the receive button is enabled. The caller must set
 * mCustomerType before binding, since it picks which summary figures appear. The two item
 * decorations are adapter fields shared by every row, so each bind can remove and re-add them
 * without stacking.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalListView2
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class SmallTaskCustomerAdapter : BaseQuickAdapter<CustomerTaskBean, MyBaseViewHolder>(R.layout.item_task_customer_view) {


    /**
     * NEW_CUSTOMER 新增用户
     * OLD_CUSTOMER 老客户
     */
    var mCustomerType = ""

    /**
     * Created lazily because it needs mContext. One shared instance lets removeItemDecoration find
     * and drop it on every rebind.
     */
    private val mDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 13f), true)
    }

    /**
     * Puts 20dp above every order-record row, including the first.
     */
    private val mDecoration2: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DisplayUtil.dip2px(mContext, 20f)
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CustomerTaskBean?) {


        item?.let {
            // Both buttons report taps through the adapter's item-child click listener.
            helper.addOnClickListener(*intArrayOf(R.id.btn_goto_customer, R.id.btn_receive))
            val view = helper.getView<HorizontalListView2>(R.id.task_h_progress)
            helper.setText(R.id.tv_task_label, it.labelName)
            helper.setText(R.id.tv_task_name, it.targetName)
            // Cycle times are parsed as date plus time, while receiveTime is parsed as date only,
            // so each uses its own input pattern.
            helper.setText(R.id.tv_task_start_time, TimeUtils.getInstance().timeByFormat(it.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM/dd"))
            helper.setText(R.id.tv_task_end_time, TimeUtils.getInstance().timeByFormat(it.cycleEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd"))
            helper.setText(R.id.tv_task_profit, TimeUtils.getInstance().timeByFormat(it.receiveTime, "yyyy/MM/dd", "MM/dd"))
            helper.setText(R.id.tv_task_receipt, "申请7天内")

            // The progress view's width is the screen width less 50dp, and 100 is passed unchanged
            // as the third argument.
            view.setCustomerData(
                    helper.mContext,
                    MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(helper.mContext, 50f),
                    100,
                    it.targetRule)
            setReachData(helper, it)

            // With no order records the nested list container is hidden. Otherwise a fresh history
            // adapter and layout manager are built on every bind.
            if (it.customerOrderRecords.isNullOrEmpty()) {
                helper.setGone(R.id.con_list, false)

            } else {
                helper.setGone(R.id.con_list, true)
                val adapter = SmallTaskCustomerHistoryAdapter()
                val recyclerView: RecyclerView = helper.getView(R.id.recycle_2)
                recyclerView.layoutManager = LinearLayoutManager(helper.mContext)
                recyclerView.adapter = adapter
                // Removing before adding keeps a recycled RecyclerView from holding the decoration
                // twice, which would double the 20dp gap.
                recyclerView.removeItemDecoration(mDecoration2)
                recyclerView.addItemDecoration(mDecoration2)
                adapter.setNewData(it.customerOrderRecords)

            }

            // The receive button is disabled on every bind before the status check, so a recycled
            // row never keeps an earlier enabled state.
            val receipt = helper.getView<ShapeButton>(R.id.btn_receive)
            val gotoCustomer = helper.getView<ShapeButton>(R.id.btn_goto_customer)

            //判断是否可点击领取
            receipt.isEnabled = false

            // 活动状态小于2时隐藏提示
            val tips = helper.getView<TextView>(R.id.tv_tips)
            // A null activityStatus counts as 0 and hides the tip.
            tips.visibility = if ((it.activityStatus ?: 0) < 2) View.GONE else View.VISIBLE

            // receiveTime and secondaryTime are date-only while receiveEndTime carries a time,
            // hence the different input patterns.
            val startTime = TimeUtils.getInstance().timeByFormat(it.receiveTime, "yyyy/MM/dd", "MM月dd日")
            val endTime = TimeUtils.getInstance().timeByFormat(it.receiveEndTime, "yyyy/MM/dd HH:mm:ss", "MM月dd日")
            val endTime2 = TimeUtils.getInstance().timeByFormat(it.secondaryTime, "yyyy/MM/dd", "MM月dd日")

            // Status 3 and any unknown status give empty tip text. Only status 1 can enable
            // receiving.
            tips.text =  when (it.targetStatus) {
                0 -> "任务已结束，返利核算中，【${startTime}】可领取返利"

                1 -> {
                    // A null rewardAmount counts as 0.0. For example, 0.0 keeps the button
                    // disabled and shows the not-reached text, while 12.5 enables it.
                    if ((it.rewardAmount ?: 0.00) > 0.00) {
                        receipt.isEnabled = true
                        "返利已于【${startTime}】核算，请在【${endTime}】前领取，否则将失效；\n【${startTime}】后确认收货订单，【${endTime2}】再次核算，少发返利平台将另外补发。"
                    } else {
                        "未达标，无可发放金额；\n【${startTime}】后确认收货订单，【${endTime2}】再次核算，少发返利平台将另外补发。"
                    }
                }

                2 -> "返利已领取，审核通过后将发放至旺金币余额；\n【${startTime}】后确认收货订单，【${endTime2}】再次核算，少发返利平台将另外补发。"

                4 -> "返利已于【${startTime}】核算，返利超时未领取，已失效；\n【${startTime}】后确认收货订单，【${endTime2}】再次核算，少发返利平台将另外补发。"
                else -> ""
            }
        }
    }

    /**
     * Builds the grid's two cells from mCustomerType. The first is a count: new customers for
     * NEW_CUSTOMER, rewarded customers for OLD_CUSTOMER. The second is the estimated rebate
     * formatted by formatDouble2. Null values become 0. Any other type still installs the grid,
     * but with an empty list.
     */
    private fun setReachData(helper: MyBaseViewHolder, item: CustomerTaskBean) {

        val stateList: MutableList<TaskReachBean> = mutableListOf()

        if (mCustomerType == "NEW_CUSTOMER") {
            stateList.add(TaskReachBean("总拓展新客数", "${item.orderNewCustomerNumbers ?: 0}", ""))
            stateList.add(TaskReachBean("总预估返利", DoubleMathUtils.formatDouble2(item.rewardAmount
                    ?: 0.0), "旺金币"))
        } else if (mCustomerType == "OLD_CUSTOMER") {
            stateList.add(TaskReachBean("总激活客户数", "${item.rewardedCustomerNumbers ?: 0}", ""))
            stateList.add(TaskReachBean("总预估返利", DoubleMathUtils.formatDouble2(item.rewardAmount
                    ?: 0.0), "旺金币"))
        }

        val reachAdapter = SmallWorkTaskReachAdapter()
        val recyclerView: RecyclerView = helper.getView(R.id.recycle_reach)
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.adapter = reachAdapter
        // Same remove-then-add step as for the order list, so the shared spacing decoration is
        // attached once per RecyclerView.
        recyclerView.removeItemDecoration(mDecoration)
        recyclerView.addItemDecoration(mDecoration)
        reachAdapter.setNewData(stateList)

    }
}

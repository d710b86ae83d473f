/*
 * Shows monthly check-in reward rows with date, period total, type, amount and a status button.
 * recordStatus decides the button. Only 0 enables it, and a tap then passes the item to clickEvent
 * for the owner to handle. The sign-record link turns the row's timestamp into a date and opens
 * the attendance calendar for that day.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RewardList
import com.vallator.hotkidclub.ceo.cp.ui.activity.attendance.AttendanceCalendarDailyActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class RewardAdapter : BaseQuickAdapter<RewardList, BaseViewHolder>(R.layout.item_reward) {

    /**
     * This is set by the owner. While it is null, the claim button does nothing when tapped.
     */
    var clickEvent: ((RewardList) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: RewardList) {
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        val tvAccumulative = helper.getView<TextView>(R.id.tv_accumulative)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val tvSignRecord = helper.getView<TextView>(R.id.tv_sign_record)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        //日期
        tvDate.text = "${item.yearAndMonth}"
        //累计
        tvAccumulative.text = "${item.statPeriod} 累计签到${item.actualSalaryDays}天"
        //奖励类型
        tvType.text = "奖励类型：${item.distributionType}"
        //金额
        tvMoney.text = "+${item.payableCheckinSalary}"
        //状态
        tvState.isEnabled = false
        // The button is disabled and its listener cleared first, so a recycled row cannot keep a
        // claim action from an earlier status-0 item.
        tvState.setOnClickListener(null)
        // For example, status 1 shows "发放审核中" and stays disabled. Any unlisted status shows empty
        // text.
        when (item.recordStatus) {
            //待领取
            0 -> {
                tvState.text = "点击领取"
                tvState.isEnabled = true
                tvState.setOnClickListener {
                    clickEvent?.invoke(item)
                }
            }
            //发放审核中
            1 -> {
                tvState.text = "发放审核中"
            }
            //已发放
            2-> {
                tvState.text = "返利已发放"
            }
            else -> {
                tvState.text = ""
            }
        }
        tvSignRecord.setOnClickListener {
            // doubleClick filters repeated taps, so one activity launch goes out per deliberate
            // tap.
            if (!doubleClick(it)) {
                // The timestamp is read from data at the click-time position, not from the item
                // captured at bind time.
                val timestamp = data[helper.layoutPosition].timestamp
                val localDateTime = TimeUtils.getInstance().getTimeLongFormatDateTime(timestamp)
                // A timestamp that cannot be converted leaves the tap without effect.
                if (localDateTime != null) {
                    AttendanceCalendarDailyActivity.start(mContext, localDateTime.toLocalDate())
                }
            }
        }
    }
}

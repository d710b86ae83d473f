/*
 * Monthly work summary card of the school recruiting rep (BD_YD_GZHZ). Its request asks the view
 * model for the month's summary (workMonthlySummary) and shows it through WorkManagerMonthTaskAdapter:
 * three type-1 rows (attendance days, month orders, today's orders, each achieved against target)
 * and one type-2 row with the ordered items, whose "more" link shows only when there are items.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WorkManagerMonthTaskAdapter
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.WorkManagerMonthTaskViewBinding

class WorkManagerMonthTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WorkListItemView(context, attrs, defStyleAttr) {

    private val mBinding: WorkManagerMonthTaskViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.work_manager_month_task_view, this, true
        )
    }

    private val mList = arrayListOf<WorkManagerMonthTaskBean>()
    private val mAdapter by lazy { WorkManagerMonthTaskAdapter(mList) }

    init {
        showList(mBinding.tvTitle, mBinding.recycleView, "本月工作汇总", mAdapter)
    }

    fun setData(data: WorkToolOrderBean) {
        mList.clear()
        mList.add(WorkManagerMonthTaskBean(1, "出勤天数", "实际出勤", data.actualAttendanceDays ?: "0", "应出勤", data.requiredAttendanceDays ?: "0", null, null))
        mList.add(WorkManagerMonthTaskBean(1, "本月订单", "已完成", data.monthlyAchievedNumber ?: "0", "目标", data.monthlyTargetNumber ?: "0", null, null))
        mList.add(WorkManagerMonthTaskBean(1, "今日订单", "已完成", data.dailyAchievedNumber ?: "0", "目标", data.dailyTargetNumber ?: "0", null, null))
        mList.add(WorkManagerMonthTaskBean(2, "订单商品", "商品名称", null, "销量", null, !data.orderItemList.isNullOrEmpty(), data.orderItemList))
        mAdapter.setNewData(mList)
    }

    override fun request(mViewModel: SmallWorkBenchSubViewModel) {
        mViewModel.workMonthlySummary(finishDialog) {
            setData(it)
        }
    }
}

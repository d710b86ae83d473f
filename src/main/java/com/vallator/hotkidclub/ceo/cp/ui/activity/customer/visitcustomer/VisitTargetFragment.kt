/*
 * Shows a monthly visit-target summary for the current member: achieved days or weeks, wholesale
 * and terminal counts, and a per-day list. onViewInit sets up refresh, the list and role-dependent
 * rows in an empty state. onEvent clears the month and calls requestData, which pull-to-refresh
 * and picking a month also trigger. The month text in tvTime is the shared state: it is sent as
 * the query date, and while it is blank the first response fills it in. The adapter reads
 * isManagerJob to decide the non-working-day tag and the report-status column.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitTargetBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.network.DimensionsVisitInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 巡访目标
 */
@Deprecated("过时，BD和管理层一起展示", ReplaceWith("VisitTargetSummaryFragment"))
class VisitTargetFragment : BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitTargetBinding>(R.layout.fragment_visit_target, true) {

    companion object {
        fun start(): Fragment {
            return VisitTargetFragment()
        }
    }

    /**
     * Read lazily once per fragment instance, so the rows and the adapter follow the role seen at
     * first access.
     */
    private val isManagerJob by lazy { LocalUserInfoManager.isManager() }
    private val mAdapter by lazy { Adapter() }

    /**
     * Kept in a field so the finish and cancel buttons, wired inside the builder before build
     * returns, can reach the dialog through it later.
     */
    private var mTimePickerView: TimePickerView? = null


    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(false)
        // Refresh re-runs the query with whatever month tvTime currently holds. Load-more is off
        // because the whole list arrives in one response.
        mBinding.refresh.setOnRefreshListener {
            requestData()
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.bindToRecyclerView(mBinding.recyclerView)

        mBinding.tvTime.setOnClickListener {
            // doubleClick stops rapid taps from opening several pickers.
            if (doubleClick(it)) return@setOnClickListener
            selectTime(mBinding.tvTime)
        }

        // Managers see daily achievement and the report-status column, while others see weekly
        // achievement instead. Both see the monthly row.
        if (isManagerJob) {
            mBinding.llWeek.gone()

            mBinding.llDay.visible()
            mBinding.llMonth.visible()
            mBinding.customer4.visible()
        } else {
            mBinding.llDay.gone()
            mBinding.llWeek.visible()

            mBinding.llMonth.visible()
            mBinding.customer4.gone()
        }


        // The empty view stays until the first successful summary arrives.
        mBinding.refresh.gone()
        mBinding.emptyView.visible()
        mBinding.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        mBinding.emptyView.findViewById<TextView>(R.id.text).text = "暂无数据"
    }

    override fun onEvent() {
        super.onEvent()
        // Clearing the month makes the first request go out with an empty date and lets the
        // response decide which month to display.
        mBinding.tvTime.text = ""
        requestData()
    }

    private fun requestData() {
        val date = mBinding.tvTime.getText().toString().trim()
        mRealVM.queryCustomerVisitSummary(LocalUserInfoManager.getMemberKey(), date, {
            // The first lambda only stops the refresh indicator; the second receives the summary.
            mBinding.refresh.finishRefresh()
        }, {
            // Fills tvTime only while it is blank, so a month the user picked is never
            // overwritten. When the response has neither year nor month, it falls back to the
            // device's current month. Calendar.MONTH counts from zero, hence the +1, so MONTH 2
            // gives "3", written without a leading zero.
            if (mBinding.tvTime.getText().toString().trim().isEmpty()) {
                var year: Int? = it.year
                var month: String? = it.month
                if (year.isNull() && (month == null || month.toString().isEmpty())) {
                    val calendar = Calendar.getInstance()
                    year = calendar[Calendar.YEAR]
                    month = (calendar[Calendar.MONTH] + 1).toString()
                }
                mBinding.tvTime.text = "$year-$month"
            }
            mBinding.emptyView.gone()
            mBinding.refresh.visible()

            // Each null field falls back to 0 (0.0 for the rate) so the line always renders. The
            // same achieved and totalAchieved fields feed both the day and week wording, and only
            // one of those is visible per role.
            mBinding.tvDay.text = "已达成${if (it.achieved != null) it.achieved else 0}日（${it.month ?: "0"}月共${if (it.totalAchieved != null) it.totalAchieved else 0}工作日，达成率${(if (it.achievementRate != null) it.achievementRate else 0.0).formatDouble2()}%）"
            mBinding.tvWeek.text = "已达成${if (it.achieved != null) it.achieved else 0}周（${it.month ?: "0"}月共${if (it.totalAchieved != null) it.totalAchieved else 0}周，达成率${(if (it.achievementRate != null) it.achievementRate else 0.0).formatDouble2()}%）"
            mBinding.tvMonth.text = "批发达成${if (it.wholesaleVisits != null) it.wholesaleVisits else 0}个，终端达成${if (it.terminalVisits != null) it.terminalVisits else 0}个"


            // A null list becomes empty, so old rows are cleared too.
            mAdapter.setNewData(it.dimensionsVisitInfos ?: ArrayList())
        })
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel = VisitCustomerRootViewModel(app)


    /**
     * 时间选择器
     */
    private fun selectTime(tv_time: TextView) {
        // The arrow points up while the picker is open, and both buttons turn it back down.
        setDrawable(tv_time, R.drawable.icon_check_grey_up, 2)

        // The picker opens at today and allows months from a fixed start up to one month past the
        // current month. The indexed assignment on startDate maps to Calendar.set(year, month,
        // day), with month counted from zero.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[2024, 5] = 1
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)

        //时间选择器
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date?, _: View? ->
            tv_time.text = (getTime(date!!))
            requestData()
        }.setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
            v.findViewById<TextView>(R.id.tv_title).setText("选择时间")
            // The dialog is dismissed first, then returnData passes the chosen date to the select
            // listener above, which triggers the reload.
            v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                setDrawable(tv_time, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
                mTimePickerView?.returnData()
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                setDrawable(tv_time, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
            }
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            .setOutSideCancelable(false)// 点击外部不dismiss
            .isCyclic(false) //是否循环滚动
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(218103808)
            .build()

        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // Uses the default locale and time zone and pads the month to two digits, unlike the
        // fallback text built in requestData.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


    inner class Adapter : BaseQuickAdapter<DimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_day_view) {

        override fun convert(helper: MyBaseViewHolder, item: DimensionsVisitInfo) {

            // Rows alternate background by even or odd position. The result cell takes the
            // opposite colour of the other cells in the same row.
            val isShow = helper.layoutPosition % 2 == 0
            helper.setBackgroundColor(R.id.customer1, ContextCompat.getColor(helper.mContext, if (isShow) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer_visit, ContextCompat.getColor(helper.mContext, if (isShow) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer4, ContextCompat.getColor(helper.mContext, if (isShow) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.lin_customer5, ContextCompat.getColor(helper.mContext, if (isShow) R.color.color_E3EAFF else R.color.color_F5F8FF))

            val workDayFlag = item.workDayFlag
            // The non-working-day tag applies only to managers and only when workDayFlag is
            // exactly 1.
            val is_work_day = if (isManagerJob && workDayFlag != null && 1 == workDayFlag) "\n(非工作日)" else ""

            val visitDate = item.visitDate ?: ""
            val visitDateItem = item.visitDate ?: ""
            // A date with a parenthesised part is split at the first "(" onto two lines, with the
            // tag after it. For example, "Mon(A)" shows "Mon" above "(A)".
            if (visitDateItem.contains("(")) {
                val index = visitDate.indexOf("(")
                helper.setText(R.id.customer1, "${visitDate.substring(0, index)}\n${visitDate.substring(index, visitDate.length)}${is_work_day}")
            } else {
                helper.setText(R.id.customer1, "${visitDate}${is_work_day}")
            }
            helper.setText(R.id.customer_visit, (item.effectiveVisits ?: 0).toString())
            helper.setText(R.id.customer4, item.getReportStatus())
            // The status column is shown only for managers, matching the header column hidden for
            // other roles in onViewInit.
            helper.setGone(R.id.customer4, isManagerJob)

            // Text, icon and colour are reset first because rows are recycled, so an earlier icon
            // or red text can't carry over. A null status becomes 0, which matches no branch and
            // leaves the cell blank.
            helper.getView<TextView>(R.id.customer5).also { view ->  //巡访结果

                view.text = ""
                setDrawable(view, 0, 0)
                view.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                when (item.visitAchievementStatus ?: 0) { //巡访结果
                    1 -> {
                        setDrawable(view, R.mipmap.icon_pr_state_success, 0)
                        view.text = ""
                    }
                    2 -> {
                        view.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                        view.text = "异常"
                    }
                    3 -> {
                        view.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                        view.text = "不考核"
                    }
                }
            }
        }
    }
}

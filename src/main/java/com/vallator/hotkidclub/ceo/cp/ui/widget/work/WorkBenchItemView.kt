/*
 * Shows a work-bench card with two three-column grids: per-group sales performance, and income
 * figures. The host calls requestData, which asks the view model for data; its success callback
 * runs workBenchCallBack. That callback fills mDataList and builds one tab per group, renders the
 * first group, and always rebuilds the income grid. Picking a tab re-renders the group grid from
 * mDataList at the same index, so the tabs and mDataList must stay in the same order. Clicks on
 * the card, on either grid, or on the detail links open detail screens or an explanation dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.angcyo.tablayout.DslTabLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GroupListBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSalaryPlanActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemWorkBenchViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import kotlin.math.abs

class WorkBenchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.item_work_bench_view, context, attrs, defStyleAttr),
    View.OnClickListener, WorkDataCommunication {

    private val mContext = context
    /**
     * One 8dp decoration instance is shared by both grids, so spacing stays the same in each.
     */
    private val mDecoration by lazy { GridSpacingItemDecoration(dip2px(8F), false) }

    //评估动标
    private val mDataList by lazy { mutableListOf<GroupListBean>() }
    /**
     * Holds the six cells for the selected group. It is cleared and refilled on every tab change
     * and then handed to mAdapter.
     */
    private val mList by lazy { mutableListOf<WorkBenchItemBean2>() }
    private val mAdapter by lazy { WorkBenchItemAdapter2() }

    //业绩
    private val mList2 by lazy { mutableListOf<WorkBenchItemBean2>() }
    /**
     * Always holds three income cells, including the placeholder state before data arrives.
     */
    private val mAdapter2 by lazy { WorkBenchItemAdapter2() }

    /**
     * Picks one of three page identifiers for the explanation dialog: one for try-out staff, one
     * for enterprise users, and one for everyone else.
     */
    private val webExplain: String
        get() {
            return if (LocalUserInfoManager.isTryEmp()) {
                "20220628233640"
            } else if (LocalUserInfoManager.isEnterprise()) {
                "20220628814739"
            } else {
                "20220628848339"
            }
        }

    /**
     * This is lazy, so the first access in init inflates the layout and attaches it to this view.
     */
    private val mBinding: ItemWorkBenchViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_work_bench_view, this, true
        )
    }

    init {
        mBinding.llAssessmentCriteria.setOnClickListener(this)
        mBinding.tvSalesDetails.setOnClickListener(this)
        mBinding.tvSalaryPlan.setOnClickListener(this)


        // A tap anywhere on the card opens the sales detail screen. doubleClick drops rapid repeat
        // taps.
        setOnClickListener {

            if (doubleClick(it)) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-GZT-Yejishujumingxi")
            SmallBSaleDetailActivity.start(mContext)
        }

        mBinding.recycleView.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)

            // Removing before adding keeps the shared decoration from being applied twice to the
            // same grid.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }

        mBinding.saleRecycleView.apply {
            adapter = mAdapter2
            layoutManager = GridLayoutManager(context, 3)

            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }

        // Tapping any cell in either grid leads to the same sales detail screen as the card click.
        mAdapter.setOnItemClickListener { _, _, _ ->

            StatisticsUtil.onEventMap("ZW-GZT-Yejishujumingxi")
            SmallBSaleDetailActivity.start(context)
        }

        mAdapter2.setOnItemClickListener { _, _, _ ->

            StatisticsUtil.onEventMap("ZW-GZT-Yejishujumingxi")
            SmallBSaleDetailActivity.start(context)

        }

        mBinding.tabLayout.configTabLayoutConfig {
            // selectIndexList[0] is the selected tab's index. It matches mDataList only because
            // workBenchCallBack builds the tabs from the same list in the same order.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                formatWorkBenchItem(mDataList[selectIndexList[0]])
            }
        }

        // Renders the empty state right away: the group section is hidden and the three income
        // cells show "--" with no unit.
        workBenchCallBack(null)
    }

    private fun initTextView(txt: String): AppCompatTextView {
        // A height of -1 is MATCH_PARENT, so each tab fills the tab bar's height while its width
        // wraps the group name.
        val params = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1)
        return ShapeTextView(context).also { mView ->
            mView.text = txt
            mView.layoutParams = params
            mView.textSize = 14.0f
            mView.gravity = Gravity.CENTER
            mView.setPadding(dip2px(14f), 0, dip2px(14f), 0)

            // The selected tab gets the blue fill and the others the light grey, both with an 18dp
            // corner radius.
            mView.shapeDrawableBuilder
                .setSolidSelectedColor(ContextCompat.getColor(mView.context, R.color.color_416FFC))
                .setSolidColor(ContextCompat.getColor(mView.context, R.color.color_F8F8F8))
                .setRadius(dip2px(18f, mView.context).toFloat())
                .intoBackground()
        }
    }

    /**
     * 格式化 创建销售管理看板
     */
    private fun formatWorkBenchItem(bean: GroupListBean?) {

        // Clearing first means a null bean leaves the grid empty instead of showing the previous
        // group's cells.
        mList.clear()

        // The cells go in a fixed order: the three monthly cells fill the first row, the three
        // quarterly cells the second.
        if (bean != null) {
            //月度盘价业绩
            mList.add(
                WorkBenchItemBean2(
                    "月度盘价业绩",
                    bean.getTargetPerformance(bean.groupCurrentMonthPerformance),
                    bean.getTargetPerformanceUnit(bean.groupCurrentMonthPerformance)
                )
            )
            //月度业绩目标
            mList.add(
                WorkBenchItemBean2(
                    "月度业绩目标",
                    bean.getTargetPerformance(bean.groupSaleGoalTarget),
                    bean.getTargetPerformanceUnit(bean.groupSaleGoalTarget)
                )
            )
            //月度目标完成率
            mList.add(
                WorkBenchItemBean2(
                    "月度目标完成率",
                    bean.getTargetRebate(bean.groupSaleGoalTargetRebate),
                    ""
                )
            )
            //季度盘价业绩
            mList.add(
                WorkBenchItemBean2(
                    "季度盘价业绩",
                    bean.getTargetPerformance(bean.groupCurrentQuarterPerformance),
                    bean.getTargetPerformanceUnit(bean.groupCurrentQuarterPerformance)
                )
            )
            //季度业绩目标
            mList.add(
                WorkBenchItemBean2(
                    "季度业绩目标",
                    bean.getTargetPerformance(bean.groupQuarterSaleGoalTarget),
                    bean.getTargetPerformanceUnit(bean.groupQuarterSaleGoalTarget)
                )
            )
            //季度目标完成率
            mList.add(
                WorkBenchItemBean2(
                    "季度目标完成率",
                    bean.getTargetRebate(bean.groupQuarterSaleGoalTargetRebate),
                    ""
                )
            )
        }
        // mList is the same instance on every call, so its latest contents are what the grid
        // shows.
        mAdapter.setNewData(mList)
    }


    /**
     * 销售管理看板 数据回调
     */
    private fun workBenchCallBack(data: MonthPerformanceBean?) {

        val groupList = data?.workBenchGroupListInfoList
        // A null response or an empty group list hides the whole group section and leaves
        // mDataList and the tabs as they were.
        if (groupList != null && groupList.isNotEmpty()) {
            mDataList.clear()
            mDataList.addAll(groupList)
            mBinding.ll1.visibility = View.VISIBLE

            // The old tabs are removed so that tab indices line up again with the new mDataList.
            mBinding.tabLayout.removeAllViews()
            groupList.forEach {
                mBinding.tabLayout.addView(initTextView(it.groupName ?: ""))
            }

            // The first group is rendered directly rather than through a tab-selection callback.
            formatWorkBenchItem(groupList[0])

        } else {
            mBinding.ll1.visibility = View.GONE
        }

        mList2.clear()

        // The displayed text comes from the preformatted field, while the unit is decided from the
        // raw number. For example, 25000.0 gives "万", and -9999.0 gives no unit.
        val q1 = data?.totalRevenueNowMonth_2 ?: "--"
        val totalRevenueNowMonth = data?.totalRevenueNowMonth ?: 0.0
        // abs makes negative amounts such as -15000.0 get the "万" unit too.
        val ext1 = if (abs(totalRevenueNowMonth) >= 10000) {
            "万"
        } else {
            ""
        }
        mList2.add(WorkBenchItemBean2("本月收益", q1, ext1))

        // The same text-plus-unit rule as the monthly figure applies to the fiscal-year paid
        // total.
        val monthQUS = data?.distributedYear_2 ?: "--"
        val distributedYear = data?.distributedYear ?: 0.0
        val ext2 = if (abs(distributedYear) >= 10000) {
            "万"
        } else {
            ""
        }
        mList2.add(WorkBenchItemBean2("财年总已发收益", monthQUS, ext2))

        // The same rule again, for the fiscal-year pending total.
        val fiscalYearQUS = data?.toBeDistributedYear_2 ?: "--"
        val toBeDistributedYear = data?.toBeDistributedYear ?: 0.0
        val ext3 = if (abs(toBeDistributedYear) >= 10000) {
            "万"
        } else {
            ""
        }
        mList2.add(WorkBenchItemBean2("财年总待发收益", fiscalYearQUS, ext3))
        mAdapter2.setNewData(mList2)

    }

    override fun onClick(v: View) {

        // Repeated taps caught by doubleClick are dropped before any event is logged or a screen
        // is opened.
        if (doubleClick(v)) return

        when (v) {
            mBinding.llAssessmentCriteria -> {

                StatisticsUtil.onEventMap("ZW-GZT-Xiaoshou")

                // The dialog loads whichever identifier webExplain picks for the current user type
                // at the time of the click.
                WebExplainDialog.Builder(mContext)
                    .setLoadUrl(webExplain)
                    .show()
            }
            mBinding.tvSalesDetails -> {

                StatisticsUtil.onEventMap("ZW-GZT-Yejishujumingxi")

                SmallBSaleDetailActivity.start(mContext)
            }
            mBinding.tvSalaryPlan -> {

                // The salary plan screen logs no statistics event, unlike the other two links.
                SmallSalaryPlanActivity.start(mContext)
            }
        }
    }


    /**
     * 请求销售管理看板数据
     */
    override fun requestData(
        holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel,
        data: Any?,
    ) {
        // holder.finishDialog is passed through so that the host's loading state is closed when
        // the request ends. Only the success path redraws this view.
        mViewModel.getMyGroupSalesInfo(
            finish = holder.finishDialog,
            success = {
                workBenchCallBack(it)
            },
        )
    }


}

/*
 * Shows a workbench card with two three-column grids: product-group performance figures on top and
 * salary summary figures below. Data comes in through requestData, which starts two view-model
 * requests. Their callbacks refill mList/mAdapter and mList2/mAdapter2. The group list keeps
 * mDataList and mGroupList in the same order, so the index picked in the selection dialog is used
 * directly on mDataList. Picking a group re-renders the performance grid and refreshes the
 * customer funnel view. That refresh is gated by a remote config flag held in showKHMX.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.GroupListBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.CityManagerSalaryDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SalesOfficeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.ItemWorkManagerViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

/**
 * Implements WorkDataCommunication so the host adapter can hand over its view model through
 * requestData.
 */
class WorkManagerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    /**
     * Stays null until requestData runs; while null, formatWorkBenchItem skips the config lookup
     * and leaves customerView as it is.
     */
    private var subViewModel: SmallWorkBenchSubViewModel? = null

    private val mContext = context

    /**
     * One decoration instance with 8dp spacing is shared by both grids.
     */
    private val mDecoration by lazy {
        GridSpacingItemDecoration(8f.dip2px(), false)
    }

    /**
     * Kept index-aligned with mGroupList: entry i in the dialog's options is the tabText of
     * mDataList[i].
     */
    private val mDataList = mutableListOf<GroupListBean>()
    private val mGroupList = mutableListOf<SelectCommonBean>()

    /**
     * Backing list for the performance grid, which always holds three items or none.
     */
    private val mList = mutableListOf<WorkBenchItemBean2>()
    private val mAdapter by lazy {
        WorkBenchItemAdapter2()
    }

    /**
     * Backing list for the salary grid, filled one item per sumInfoList entry.
     */
    private val mList2 = mutableListOf<WorkBenchItemBean2>()
    private val mAdapter2 by lazy {
        WorkBenchItemAdapter2()
    }

    //是否展示客户漏斗模型
    private var showKHMX: Boolean = true

    /**
     * Inflated on first access, which happens in init, and attached to this FrameLayout as its
     * child.
     */
    private val mBinding: ItemWorkManagerViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_work_manager_view, this, true
        )
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.llAssessmentCriteria.setOnClickListener(this)
        mBinding.tvSalesDetails.setOnClickListener(this)
        mBinding.tvSalaryPlan.setOnClickListener(this)
        mBinding.llSalary.setOnClickListener(this)
        //业绩
        with(mBinding.recycleView) {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)
            // Removing before adding keeps the shared decoration from being attached twice to the
            // same RecyclerView.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        //薪资
        with(mBinding.saleRecycleView) {
            adapter = mAdapter2
            layoutManager = GridLayoutManager(context, 3)
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        // Any tap on a salary item opens the salary detail screen; the item and its position are
        // ignored.
        mAdapter2.setOnItemClickListener { _, view, _ ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            CityManagerSalaryDetailActivity.start(mContext)
        }
        // Passing null hides ll1, so the performance block stays hidden until group data arrives.
        workBenchCallBack(null)

        mBinding.customerView.setPageType(0)
    }

    /**
     * Builds a pill-shaped tab label with 14dp side padding and an 18dp corner radius, using a
     * blue fill when selected and a light grey fill otherwise.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val dslTabButton =
            DslTabLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

        val textView = ShapeTextView(mContext)
        textView.text = txt

        textView.layoutParams = dslTabButton
        textView.textSize = 14f

        textView.gravity = Gravity.CENTER
        textView.setPadding(14f.dip2px(),0,14f.dip2px(),0)
        textView.shapeDrawableBuilder.setSolidSelectedColor(ContextCompat.getColor(mContext,R.color.color_416FFC))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.color_F8F8F8))
            .setRadius(18f.dip2px(mContext).toFloat())
            .intoBackground()

        return textView
    }

    /**
     * Both requests are started independently and get the holder's finishDialog, so either can
     * finish first.
     */
    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        // Stored so later group switches can query the config and feed the customer view.
        subViewModel = mViewModel
        mViewModel.getMyGroupSalesInfo(finish = holder.finishDialog) {
            workBenchCallBack(it)
        }
        mViewModel.workSpaceIncomeOverview(holder.finishDialog) {
            workSpaceIncomeOverview(this)
        }
    }

    //设置我的业绩数据
    private fun formatWorkBenchItem(bean: GroupListBean?) {
        // With a null bean the header falls back to "我的业绩" and the grid is emptied.
        mBinding.llAssessmentCriteria.text = bean?.getTabText() ?: "我的业绩"
        mList.clear()
        bean?.run {
            mList.apply {
                add(
                    WorkBenchItemBean2(
                        "月度盘价业绩",
                        getTargetPerformance(groupCurrentMonthPerformance),
                        getTargetPerformanceUnit(groupCurrentMonthPerformance)
                    )
                )
                add(
                    WorkBenchItemBean2(
                        "月度业绩目标",
                        getTargetPerformance(groupSaleGoalTarget),
                        getTargetPerformanceUnit(groupSaleGoalTarget)
                    )
                )
                add(
                    WorkBenchItemBean2(
                        "月度目标完成率",
                        getTargetRebate(groupSaleGoalTargetRebate),
                        ""
                    )
                )
            }
        }
        // Called even when bean is null, so an empty list clears the previous group's figures.
        mAdapter.setNewData(mList)

        //显示顾客漏斗
        subViewModel?.getConfigure(
            "workbenchMemberAndCustomerCountShowConfig", false, {
                // This reads showKHMX as it is when the callback runs, and showKHMX starts as
                // true. The customer view then gets a query of type 2 for the selected group's
                // branch and product group.
                if (showKHMX) {
                    mBinding.customerView.visible()
                    mBinding.customerView.requestData(subViewModel, QueryWorkCustomerBean().apply {
                        queryType = 2
                        memberKey = LocalUserInfoManager.getMemberKey()
                        branchName = bean?.branchName
                        productGroupId = bean?.productGroupId
                    })
                } else {
                    mBinding.customerView.gone()
                }
            },
            {
                // Only the value "1" enables the funnel; any other value hides it on later
                // evaluations.
                showKHMX = it == "1"
            }
        )
    }

    private fun workBenchCallBack(data: MonthPerformanceBean?) {
        // Null data, a null list or an empty list all hide ll1 and keep the earlier mDataList
        // unchanged.
        if (data?.workBenchGroupListInfoList.isNullOrEmpty()) {
            mBinding.ll1.gone()
            return
        }
        mDataList.clear()
        mGroupList.clear()
        data?.workBenchGroupListInfoList?.run {
            mDataList.addAll(this)
            mBinding.ll1.visible()
            forEach {
                mGroupList.add(SelectCommonBean(it.getTabText()))
            }
            // The list is known to be non-empty here, so the first group is shown by default.
            formatWorkBenchItem(mDataList[0])
        }
    }

    //设置我的薪资数据
    private fun workSpaceIncomeOverview(bean: WorkSpaceManagerBean?) {
        // A null bean or a null sumInfoList skips the update, and the previous salary items stay
        // on screen.
        bean?.run {
            sumInfoList?.run {
                mList2.clear()
                forEach {
                    // A missing showName becomes an empty label, while amount is formatted into a
                    // value and a unit.
                    mList2.add(
                        WorkBenchItemBean2(
                            it.showName ?: "",
                            it.getPerformance(it.amount),
                            it.getPerformanceUnit(it.amount)
                        )
                    )
                }
                mAdapter2.setNewData(mList2)
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated taps filtered by doubleClick are ignored for every button.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.llAssessmentCriteria -> {  //选择产品组
                SmallSelectCommonBottomDialog.Builder(mContext) {
                    // The dialog returns the chosen position as its first element, which indexes
                    // mDataList directly.
                    formatWorkBenchItem(mDataList[it[0]])
                }
                    .setTitle("请选择产品组")
                    .setData(mGroupList)
                    .addOnDismissListener {
                        // Dismiss and cancel both restore the down arrow; showing the dialog
                        // switches it to the up arrow.
                        mBinding.llAssessmentCriteria.setDrawable(R.drawable.icon_check_grey_down, 2)
                    }
                    .addOnCancelListener {
                        mBinding.llAssessmentCriteria.setDrawable(R.drawable.icon_check_grey_down, 2)
                    }
                    .addOnShowListener {
                        mBinding.llAssessmentCriteria.setDrawable(R.drawable.icon_check_grey_up, 2)
                    }.show()
            }
            mBinding.tvSalesDetails -> {    //销售办
                SalesOfficeDetailActivity.start(mContext)
            }
            mBinding.tvSalaryPlan -> {  //工资方案
                // Opens the salary plan explanation dialog by its fixed page key.
                WebExplainDialog.Builder(mContext).setLoadNewUrl("20240115551431").show()
            }
            mBinding.llSalary -> {  //薪资
                CityManagerSalaryDetailActivity.start(mContext)
            }
        }
    }
}

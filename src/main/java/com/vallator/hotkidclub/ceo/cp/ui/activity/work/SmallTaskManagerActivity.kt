/*
 * Shows one target task's details for the signed-in user's role level. It is launched with a
 * target id and a rule number, and it fetches a CompanyTargetInfo through the view model on first
 * event and on every pull-to-refresh. successManager receives the result and caches it in
 * mCompanyTargetInfo. It fills the performance grid, the rule table and the partner list, and
 * onClick later reads that cache to open commodity dialogs. Role checks on LocalUserInfoManager
 * pick the labels and the query scope, and they are always tested as supervisor, then provincial
 * director, then manager, then the fallback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.PartnerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVD2Adapter
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVD2Bean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchItemBean2
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchPriceItemAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils

/**
 * Lists are wired in onViewInit before onEvent runs the first query, so adapters are attached
 * before any data arrives; clicks on the two commodity views are routed through this class's
 * onClick.
 */
class SmallTaskManagerActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskManagerBinding>(R.layout.activity_small_task_manager), View.OnClickListener {
    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel = SmallWorkBenchSubViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context, targetID: String, ruleNumber: String) {
            // The extra keys written here must match the ones read by the mTargetID and
            // mRuleNumber lazy properties, or both resolve to empty strings.
            val intent = Intent(context, SmallTaskManagerActivity::class.java)
            intent.putExtra("targetID", targetID)
            intent.putExtra("ruleNumber", ruleNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until the first non-null response; onClick depends on it, so commodity dialogs
     * cannot open before a successful load.
     */
    private var mCompanyTargetInfo: CompanyTargetInfo? = null


    /**
     * 目标id
     */
    private val mTargetID: String by lazy {
        // A missing intent or extra yields an empty string, which is still passed unchanged to the
        // query.
        intent?.getStringExtra("targetID") ?: ""
    }

    /**
     * 规则编号
     */
    private val mRuleNumber: String by lazy { intent?.getStringExtra("ruleNumber") ?: "" }

    /**
     * 任务规则
     */
    private val mRuleAdapter: TaskVD2Adapter by lazy {
        TaskVD2Adapter().apply {
            type = false
        }
    }

    /**
     * 合作伙伴
     */
    private val mPartnerAdapter: PartnerAdapter by lazy {
        PartnerAdapter()
    }

    /**
     * 任务业绩和目标
     */
    private val mPerformanceAdapter: WorkBenchPriceItemAdapter by lazy {
        WorkBenchPriceItemAdapter(R.layout.item_vehicle_delivery_view_1)
    }
    /**
     * One list instance is reused across loads; it is cleared before the rule rows are rebuilt, so
     * a refresh replaces rows instead of appending a second copy.
     */
    private val mRuleList: MutableList<TaskVD2Bean> = mutableListOf()

    /**
     * Handed to queryTargetInfoByTargetId next to successManager, so the refresh indicator can be
     * stopped on that path too.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }


    /**
     * The refresh indicator is stopped before the null check, so a null response only ends the
     * spinner and leaves the previously shown data in place.
     */
    private val successManager: (CompanyTargetInfo?) -> Unit = {
        finishLoad()
        if (it != null) {
            mCompanyTargetInfo = it
            // Defaults to the gold-coin label; only rewardType 2 switches it. The chosen word is
            // reused in the performance cells, the rebate type and the rule header.
            var rewardName = "旺金币"
            when (it.rewardType) {
                2 -> {
                    rewardName = "人民币"
                }
            }
            mBinding.tvTaskName.text = it.targetName
            //region名称
            mBinding.tvRegion.text = when {
                // The first matching role wins, so a user for whom several checks return true gets
                // the supervisor prefix; the same order is used for the rebate text and the page
                // title.
                LocalUserInfoManager.isSupervisor() -> {
                    "所属战区：" + it.region
                }
                LocalUserInfoManager.isProvincialDirector() -> {
                    "所属省区：" + it.region
                }
                LocalUserInfoManager.isManager() -> {
                    "所属营业所：" + it.region
                }
                else -> {
                    "所属分公司：" + it.region
                }
            }

            //region1  可参与商品类别 适用商品 所有  不同
            mBinding.tvTaskPartName.text = when (it.applyType) {
                0 -> {
                    // Only applyType 0 gets the drawable; values 1 to 7 get fixed labels, and any
                    // other value gives empty text.
                    setDrawable(mBinding.tvTaskPartName, 0, 2)
                    "全部商品"
                }
                1 -> {
                    "指定商品"
                }
                2 -> {
                    "指定商品分类"
                }
                3 -> {
                    "指定生产线别"
                }
                4 -> {
                    "指定产品组"
                }
                5 -> {
                    "指定主推品组"
                }
                6 -> {
                    "指定SPU"
                }
                7 -> {
                    "指定SKU"
                }
                else -> ""
            }
            // Every nonzero applyType, including unknown ones with empty text, is underlined,
            // tinted and made clickable, which opens the applicable-commodity dialog in onClick.
            if (it.applyType != 0) {
                mBinding.tvTaskPartName.apply {
                    paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    paint.isAntiAlias = true
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                    setOnClickListener(this@SmallTaskManagerActivity)
                }
            }
            //endregion
            val performanceList = mutableListOf<WorkBenchItemBean2>()
            //region2 核算方式
            when (it.accountingMethod) {
                // Methods 3 and 5 produce four cells (goal, total, rate, reward), which the
                // two-column grid shows as two rows; any other method produces two cells, one row.
                3 -> {
                    performanceList.add(WorkBenchItemBean2("月度目标", "${it.monthGoal.formatMoney()}元", ""))
                    performanceList.add(WorkBenchItemBean2("任务总业绩", it.performance.formatMoney(), ""))
                    performanceList.add(WorkBenchItemBean2("月度目标完成率", "${it.monthGoalRate.formatMoney()}%", ""))
                    performanceList.add(WorkBenchItemBean2("预估返$rewardName", it.rewardAmount.formatMoney(), ""))
                }
                5 -> {
                    performanceList.add(WorkBenchItemBean2("季度目标", "${it.monthGoal.formatMoney()}元", ""))
                    performanceList.add(WorkBenchItemBean2("任务总业绩", it.performance.formatMoney(), ""))
                    performanceList.add(WorkBenchItemBean2("季度目标完成率", "${it.monthGoalRate.formatMoney()}%", ""))
                    performanceList.add(WorkBenchItemBean2("预估返$rewardName", it.rewardAmount.formatMoney(), ""))
                }
                else -> {
                    performanceList.add(WorkBenchItemBean2("任务总业绩", it.performance.formatMoney(), ""))
                    performanceList.add(WorkBenchItemBean2("预估返$rewardName", it.rewardAmount.formatMoney(), ""))
                }
            }
            // The grid adapter receives a freshly built list on each load.
            mPerformanceAdapter.setNewData(performanceList)
            //endregion
            //region 规则详情 tab
            mBinding.view2.llSuit.gone()
            //日期
            val date =
                TimeUtils.getInstance().timeByFormat(it.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "yyyy年MM月dd日") + " - " +
                        TimeUtils.getInstance().timeByFormat(it.cycleEndTime, "yyyy/MM/dd HH:mm:ss", "yyyy年MM月dd日")
            // Both cycle bounds are reformatted from the slash-separated date-time pattern to a
            // year-month-day pattern and joined with " - ".
            mBinding.view2.tvTaskTime.text = date
            //返利类型
            mBinding.view2.tvRebateType.text = rewardName
            //返利时间
            mBinding.view2.tvRebateCondition.text = when (it.accountingMethod) {
                // Method 2 shows a fixed "paid after order completes" text; every other method
                // shows the server's receiveTime as given.
                2 -> {
                    "订单完成后发放"
                }
                else -> it.receiveTime
            }

            //region3 不参与商品类别
            if (it.filterCommodityFlag.truely()) {
                // Shown only when filterCommodityFlag is truthy; the listener is attached here, so
                // the no-part dialog is reachable only in that case.
                mBinding.view2.tvTaskNoPartInfo.visible()
                mBinding.view2.tvTaskNoPartInfo.setOnClickListener(this)
                val builder = StringBuilder()
                val filterCommodityNames = it.filterCommodityNames
                // Joins names with the Chinese enumeration comma and no trailing separator, e.g.
                // [A, B, C] becomes "A、B、C"; a null list leaves the visible view with empty text.
                filterCommodityNames?.forEachIndexed { index, name ->
                    builder.append(name)
                    if (index != filterCommodityNames.size - 1) {
                        builder.append("、")
                    }
                }
                mBinding.view2.tvTaskNoPartInfo.text = builder
            } else {
                mBinding.view2.tvTaskNoPartInfo.gone()
            }
            //endregion
            //region4 业绩类型
            mBinding.view2.tvTaskForOrder.text = it.orderType
            //endregion
            //region5 任务规则
            mRuleList.clear()
            // The rebate description follows the same role order as the region label.
            mBinding.view2.tvTaskRebate.text = when {
                LocalUserInfoManager.isSupervisor() -> {
                    "战区业绩达成的最高梯度返利"
                }
                LocalUserInfoManager.isProvincialDirector() -> {
                    "省区业绩达成的最高梯度返利"
                }
                LocalUserInfoManager.isManager() -> {
                    "营业所业绩达成的最高梯度返利"
                }
                else -> {
                    "分公司业绩达成的最高梯度返利"
                }
            }
            // The first rule row acts as a header whose left label depends on accountingMethod and
            // whose right label uses the reward word.
            when (it.accountingMethod) {
                3 -> {
                    mRuleList.add(TaskVD2Bean("任务业绩目标", "返$rewardName", ""))
                }
                5 -> {
                    mRuleList.add(TaskVD2Bean("任务季度目标", "返$rewardName", ""))
                }
                else -> {
                    mRuleList.add(TaskVD2Bean("任务总业绩", "返$rewardName", ""))
                }
            }
            // Each rule becomes one row. ruleType 2 reads "每满" and any other type reads "满". A
            // null fullAmount counts as 0.00, and methods 3 and 5 append "%". For example,
            // ruleType 2 with fullAmount 100 under method 3 gives "每满" + formatMoney(100.0) + "%".
            it.targetRule?.forEach { data ->
                val way = if (data.ruleType == 2) "每满" else "满"
                val yun = (data.fullAmount ?: 0.00).formatMoney()
                val accountingType = when (it.accountingMethod) {
                    3, 5 -> "%"
                    else -> ""
                }
                val price = "$way$yun$accountingType"

                // The right column comes from hCoin2 as provided, without formatting.
                mRuleList.add(TaskVD2Bean(price, data.hCoin2, ""))
            }
            mRuleAdapter.setNewData(mRuleList)
            //endregion
            //region6 业绩成员
            mBinding.view4.tvRankName.text = "任务业绩贡献榜单"
            mBinding.view4.tvFlag2.text = "下属用户"
            // The partner list is replaced on each load.
            mPartnerAdapter.setNewData(it.partnerTargetInfos)
            //endregion
        }

    }

    /**
     * Pull-to-refresh re-runs getData; load-more is switched off, so only the refresh gesture
     * triggers a new query.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData()
            }
            setOnLoadMoreListener {

            }
        }
        //region 任务概览
        mBinding.recycleView.apply {
            // Two columns match the cells built in successManager; the spacing values are
            // converted from dp to pixels.
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mPerformanceAdapter
            addItemDecoration(GridSpacingItemDecoration(12f.dip2px(), 16f.dip2px(), false))
        }
        //endregion
        mBinding.view2.recycle1.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRuleAdapter
        }
        mBinding.view4.recycle2.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mPartnerAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * Runs the first query when the page opens; later loads come only from pull-to-refresh.
     */
    override fun onEvent() {
        super.onEvent()
        getData()

    }

    /**
     * Managers query with scope "BRANCH" and every other role, including supervisors and
     * provincial directors, with "COMPANY"; successManager handles the result in both cases.
     */
    private fun getData() {
        if (LocalUserInfoManager.isManager()) {
            mRealVM.queryTargetInfoByTargetId(true, finishLoad, mTargetID, mRuleNumber, "BRANCH", successManager)
        } else {
            mRealVM.queryTargetInfoByTargetId(true, finishLoad, mTargetID, mRuleNumber, "COMPANY", successManager)
        }

    }

    private fun initTitle() {
        //沉浸式
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The title bar is padded by the status bar height so the toolbar sits below the status
        // bar area that ImmersionBar colours white.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            // Closing the page is the only navigation action.
            setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.apply {
            text = when {
                LocalUserInfoManager.isSupervisor() -> {
                    "战区任务详情"
                }
                LocalUserInfoManager.isProvincialDirector() -> {
                    "省区任务详情"
                }
                LocalUserInfoManager.isManager() -> {
                    "营业所任务详情"
                }
                else -> {
                    "分公司任务详情"
                }
            }
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onClick(view: View) {
        // Taps that doubleClick reports as repeated are dropped before any dialog is built.
        if (view.doubleClick()) {
            return
        }
        when (view) {
            mBinding.tvTaskPartName -> {
                // Nothing opens when no response has been cached or the commodity list is null;
                // each entry is shown as "name:specs".
                val targetCommoditys = mCompanyTargetInfo?.targetCommodityInfos
                targetCommoditys?.let { targetCommoditys1 ->
                    val list: MutableList<String> = mutableListOf()
                    for (item in targetCommoditys1) {
                        list.add(item.commodityName + ":" + item.commoditySpecs)
                    }
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setInfo1Visible(View.GONE)
                        .setTitle("适用商品")
                        .setData2(list)
                        .show()
                }
                return
            }
            mBinding.view2.tvTaskNoPartInfo -> {
                // Reads the filtered-commodity list from the same cached response, with the same
                // null rules and "name:specs" format.
                val noTargetCommoditys = mCompanyTargetInfo?.filterCommodityInfos
                noTargetCommoditys?.let { noTargetCommoditys1 ->
                    val list: MutableList<String> = mutableListOf()
                    for (item in noTargetCommoditys1) {
                        list.add(item.commodityName + ":" + item.commoditySpecs)
                    }
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setInfo1Visible(View.GONE)
                        .setTitle("不参与商品")
                        .setData2(list)
                        .show()
                }
            }
        }
    }

    /**
     * Inside successManager the call finishLoad() resolves to this member function, because Kotlin
     * prefers a member function over invoking a same-named function-typed property; the property
     * is only used where finishLoad is passed as a value.
     */
    fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}

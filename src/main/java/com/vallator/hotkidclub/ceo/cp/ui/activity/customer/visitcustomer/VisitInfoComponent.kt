package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.VisitDaySummaryAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.VisitMonthSummaryAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.VisitQuarterlySummaryAdapter
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExhibitionViewModel
import com.vallator.hotkidclub.ceo.databinding.ComponentVisitInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.AppActivityManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.interfaces.ViewState
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessDimensionsVisitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerInfoForVisitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModel

class VisitInfoComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ViewState {

    var mCallback: (() -> Unit)? = null
    /**
     * With attachToRoot = true, the first access inflates the layout as a child of this
     * FrameLayout. Later accesses reuse the same binding.
     */
    private val mBinding: ComponentVisitInfoBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_visit_info, this, true) }
    private var isCityManager: Boolean = false
    private val mSeasonalAdapter: SeasonalAdapter by lazy { SeasonalAdapter() }
    private val mMonthAdapter: MonthAdapter by lazy { MonthAdapter() }
    private val mWeekAdapter: WeekAdapter by lazy { WeekAdapter() }
    private val mDayAdapter: DayAdapter by lazy { DayAdapter() }
    private val mVisitQuarterlySummaryAdapter: VisitQuarterlySummaryAdapter by lazy { VisitQuarterlySummaryAdapter() }
    private val mVisitMonthSummaryAdapter: VisitMonthSummaryAdapter by lazy { VisitMonthSummaryAdapter() }
    private val mVisitDaySummaryAdapter: VisitDaySummaryAdapter by lazy { VisitDaySummaryAdapter() }
    /**
     * The cast needs mActivity to be a ViewModelStoreOwner. A null or non-owner activity at first
     * access makes this lazy initialisation throw.
     */
    private val mCommonViewModel: SmallExhibitionViewModel by lazy { ViewModelProvider(mActivity as ViewModelStoreOwner).get(SmallExhibitionViewModel::class.java) }
    private val mLocationViewModel: LocationViewModel by lazy { ViewModelProvider(mActivity as ViewModelStoreOwner).get(LocationViewModel::class.java) }
    /**
     * Resolved once, on first access, to whatever activity is resumed at that moment, and kept
     * after that. The view models above are scoped to this activity, so they are the same
     * instances the activity itself gets.
     */
    private val mActivity: Activity? by lazy { AppActivityManager.getInstance().resumedActivity }

    override fun onViewInit() {

    }

    override fun onEvent() {

    }

    override fun beforeSetView() {

    }

    fun initView() {
        mBinding.llSeasonalDimension.gone()
        mBinding.llSeasonalDimensionAll.gone()
        mBinding.llMonthDimension.gone()
        mBinding.llMonthDimensionAll.gone()
        mBinding.llWeekDimension.gone()
        mBinding.llDayDimension.gone()
        mBinding.llDayDimensionAll.gone()

        try {
            // This also triggers the lazy activity and view-model lookups. A failure, such as a
            // host that is not a BaseMActivity, is only logged, so the lists below still get set
            // up.
            mCommonViewModel.dialogState(mActivity as BaseMActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.refresh.apply {
            setEnableLoadMore(false)
            // The callback is read once here, so mCallback must be assigned before initView.
            // Assigning it later does not enable pull-to-refresh.
            val callback = mCallback
            if (callback != null) {
                setEnableRefresh(true)
                setOnRefreshListener {
                    callback.invoke()
                }
            } else {
                setEnableRefresh(false)
            }
        }
        with(mBinding.recyclerSeasonal) {
            layoutManager = LinearLayoutManager(context)
            adapter = mSeasonalAdapter
        }

        with(mBinding.recyclerSeasonal2) {
            layoutManager = LinearLayoutManager(context)
            adapter = mVisitQuarterlySummaryAdapter
            // Adds 16dp spacing between the summary cards.
            addItemDecoration(SpacesItemDecoration(16f.dip2px(), false, 0, false))
        }

        with(mBinding.recyclerMonth) {
            layoutManager = LinearLayoutManager(context)
            adapter = mMonthAdapter
        }
        with(mBinding.recyclerMonth2) {
            layoutManager = LinearLayoutManager(context)
            adapter = mVisitMonthSummaryAdapter
        }

        with(mBinding.recyclerWeek) {
            layoutManager = LinearLayoutManager(context)
            adapter = mWeekAdapter
        }
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = mDayAdapter
        }
        with(mBinding.recyclerView2) {
            layoutManager = LinearLayoutManager(context)
            adapter = mVisitDaySummaryAdapter
            addItemDecoration(SpacesItemDecoration(16f.dip2px(), false, 0, false))
        }
    }

    fun updateDataView(isCityManager: Boolean, list: List<ObjectCustomerVisitSummary>?) {
        this.isCityManager = isCityManager
        // Every section is hidden first, so a section left over from a previous call disappears
        // when the new list no longer contains its cycle.
        mBinding.llSeasonalDimension.gone()
        mBinding.llSeasonalDimensionAll.gone()
        mBinding.llMonthDimension.gone()
        mBinding.llMonthDimensionAll.gone()
        mBinding.llWeekDimension.gone()
        mBinding.llDayDimension.gone()
        mBinding.llDayDimensionAll.gone()

        // The copy lets the sort run without reordering the caller's list. A null list skips
        // everything, which leaves every section hidden.
        list?.toMutableList()
            ?.run {
                // display order of the assessment cycles
                val order = listOf(4, 304, 3, 203, 2, 1, 401)
                // Cycles are ranked by their position in order, and the sort is stable, so entries
                // with the same cycle keep their incoming order. A cycle not in the list gets
                // index -1 and sorts first, but the when below ignores it. Example: cycles [1,
                // 401, 4, 203] become [4, 203, 1, 401].
                sortWith(compareBy { order.indexOf(it.assessmentCycle) })
                forEach {
                    // A null cycle becomes 0 and matches no branch, so that entry is dropped
                    // silently.
                    when (it.assessmentCycle ?: 0) {
                        1 ->//日维度
                        {
                            initDayView(it)
                        }
                        2 ->//周维度
                        {
                            initWeekView(it)
                        }
                        3 ->//月维度
                        {
                            initMonthView(it)
                        }
                        4 ->//季度维度
                        {
                            initSeasonalView(it)
                        }
                        203 ->//月度维度(拜访时间跨度)
                        {
                            initMonthAllView(it)
                        }
                        304 ->//季度维度(拜访时间跨度)
                        {
                            initSeasonalAllView(it)
                        }
                        401 ->//日维度
                        {
                            initDayAllView(it)
                        }
                    }
                }
            }
    }

    /**
     * Ends the pull-to-refresh animation. The owner calls this once the data requested by
     * mCallback has arrived.
     */
    fun finishRefresh() {
        mBinding.refresh.finishRefresh()
    }


    private fun initDayView(it: ObjectCustomerVisitSummary) {
        if (1 == it.assessmentCycle) {
        } else {
            showToast("日纬度考核展示")
        }
        mBinding.llDayDimension.visible()
        // The report column header appears only for a city manager, and only when the first
        // dimension entry already carries a daily work report.
        mBinding.customer4.visibility =
                if (isCityManager && it.dimensionsVisitInfos?.firstOrNull()?.visitRecords?.dailyWorkReport.isNotNull()) View.VISIBLE else View.GONE
        // Only non-null goals contribute a segment, in a fixed order. Example: allVisitsGoal 5 and
        // terminalVisitsGoal 3 give "全部客户5个/日，终端客户3个/日，".
        val tvDayTarget =
                (if (it.allVisitsGoal.isNotNull()) "全部客户${it.allVisitsGoal}个/日，" else "")
                        .plus(if (it.wholesaleVisitsGoal.isNotNull()) "批发客户${it.wholesaleVisitsGoal}个/日，" else "")
                        .plus(if (it.terminalVisitsGoal.isNotNull()) "终端客户${it.terminalVisitsGoal}个/日，" else "")
                        .plus(if (it.allPartnersGoal.isNotNull()) "合伙人${it.allPartnersGoal}个/日，" else "")
                        .plus(if (it.effectivePartnersGoal.isNotNull()) "有效合伙人${it.effectivePartnersGoal}个/日" else "")
        mBinding.tvDayTarget.text = tvDayTarget
        // Missing counts show as 0. Example: totalAchieved 18, totalTarget 22, achievedRate 81
        // give "已达成18日（共22个工作日，达成率81%)".
        val tvDayAchieve =
                "已达成${it.totalAchieved ?: 0}日（共${it.totalTarget ?: 0}个工作日，达成率${it.achievedRate ?: 0}%)"
        mBinding.tvDayAchieve.text = tvDayAchieve
        mDayAdapter.setVisitInfo(
            VisitInfo(
                it.allVisitsGoal,
                it.allPartnersGoal,
                it.effectivePartnersGoal,
                it.terminalVisitsGoal,
                it.wholesaleVisitsGoal,
                mBinding.customer4.visibility == View.VISIBLE))
        // A null list becomes empty, which clears the rows from any earlier call.
        mDayAdapter.setNewData(it.dimensionsVisitInfos ?: ArrayList())
    }

    private fun initWeekView(it: ObjectCustomerVisitSummary) {
        if (2 == it.assessmentCycle) {
        } else {
            showToast("周纬度考核展示")
        }
        mBinding.llWeekDimension.visible()
        val tvWeekTarget =
                (if (it.allVisitsGoal.isNotNull()) "全部客户${it.allVisitsGoal}个/周，" else "")
                        .plus(if (it.wholesaleVisitsGoal.isNotNull()) "批发客户${it.wholesaleVisitsGoal}个/周，" else "")
                        .plus(if (it.terminalVisitsGoal.isNotNull()) "终端客户${it.terminalVisitsGoal}个/周，" else "")
                        .plus(if (it.allPartnersGoal.isNotNull()) "合伙人${it.allPartnersGoal}个/周，" else "")
                        .plus(if (it.effectivePartnersGoal.isNotNull()) "有效合伙人${it.effectivePartnersGoal}个/周" else "")
        mBinding.tvWeekTarget.text = tvWeekTarget
        val tvWeekAchieve =
                "已达成${it.totalAchieved ?: 0}周（${it.month}月共${it.totalTarget
                        ?: 0}周，达成率${it.achievedRate ?: 0}%）"
        mBinding.tvWeekAchieve.text = tvWeekAchieve
        // Week, month and season rows never show a daily report, so the flag is false.
        mWeekAdapter.setVisitInfo(VisitInfo(it.allVisitsGoal, it.allPartnersGoal, it.effectivePartnersGoal, it.terminalVisitsGoal, it.wholesaleVisitsGoal, false))
        mWeekAdapter.setNewData(it.dimensionsVisitInfos ?: ArrayList())
    }

    private fun initMonthView(it: ObjectCustomerVisitSummary) {
        if (3 == it.assessmentCycle) {
        } else {
            showToast("月纬度考核展示")
        }
        mBinding.llMonthDimension.visible()
        val tvMonthTarget =
                (if (it.allVisitsGoal.isNotNull()) "全部客户${it.allVisitsGoal}个/月，" else "")
                        .plus(if (it.wholesaleVisitsGoal.isNotNull()) "批发客户${it.wholesaleVisitsGoal}个/月，" else "")
                        .plus(if (it.terminalVisitsGoal.isNotNull()) "终端客户${it.terminalVisitsGoal}个/月，" else "")
                        .plus(if (it.allPartnersGoal.isNotNull()) "合伙人${it.allPartnersGoal}个/月，" else "")
                        .plus(if (it.effectivePartnersGoal.isNotNull()) "有效合伙人${it.effectivePartnersGoal}个/月" else "")
        mBinding.tvMonthTarget.text = tvMonthTarget
        mMonthAdapter.setVisitInfo(VisitInfo(it.allVisitsGoal, it.allPartnersGoal, it.effectivePartnersGoal, it.terminalVisitsGoal, it.wholesaleVisitsGoal, false))
        mMonthAdapter.setNewData(it.dimensionsVisitInfos ?: ArrayList())
    }

    private fun initSeasonalView(it: ObjectCustomerVisitSummary) {
        if (4 == it.assessmentCycle) {
        } else {
            showToast("季纬度考核展示")
        }
        mBinding.llSeasonalDimension.visible()
        val tvSeasonalTarget =
                (if (it.allVisitsGoal.isNotNull()) "全部客户${it.allVisitsGoal}个/季度，" else "")
                        .plus(if (it.wholesaleVisitsGoal.isNotNull()) "批发客户${it.wholesaleVisitsGoal}个/季度，" else "")
                        .plus(if (it.terminalVisitsGoal.isNotNull()) "终端客户${it.terminalVisitsGoal}个/季度，" else "")
                        .plus(if (it.allPartnersGoal.isNotNull()) "合伙人${it.allPartnersGoal}个/季度，" else "")
                        .plus(if (it.effectivePartnersGoal.isNotNull()) "有效合伙人${it.effectivePartnersGoal}个/季度" else "")
        mBinding.tvSeasonalTarget.text = tvSeasonalTarget
        mSeasonalAdapter.setVisitInfo(VisitInfo(it.allVisitsGoal, it.allPartnersGoal, it.effectivePartnersGoal, it.terminalVisitsGoal, it.wholesaleVisitsGoal, false))
        mSeasonalAdapter.setNewData(it.dimensionsVisitInfos ?: ArrayList())
    }

    private fun initDayAllView(it: ObjectCustomerVisitSummary) {
        if (401 == it.assessmentCycle) {
        } else {
            showToast("日纬度考核展示")
        }
        mBinding.llDayDimensionAll.visible()
        mVisitDaySummaryAdapter.setNewData(it.customerInfoList)
        // The listener is replaced on each call. position indexes the adapter's current data, so
        // it always follows the latest list.
        mVisitDaySummaryAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {

                when (view.id) {
                    R.id.tv_visit_span_go -> {
                        val it1 = mVisitDaySummaryAdapter.data[position] as CustomerInfoForVisitBean
                        visitPartner(it1)
                    }
                }
            }
        }
    }

    private fun initSeasonalAllView(it: ObjectCustomerVisitSummary) {
        if (304 == it.assessmentCycle) {
        } else {
            showToast("季纬度考核展示")
        }
        mBinding.llSeasonalDimensionAll.visible()
        mVisitQuarterlySummaryAdapter.setNewData(it.customerInfoList)
        mVisitQuarterlySummaryAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {
                when (view.id) {
                    R.id.tv_visit_span_go -> {
                        val it1 = mVisitQuarterlySummaryAdapter.data[position] as CustomerInfoForVisitBean
                        // Only a visitStatus of 1 opens the visit flow; null counts as 0 and the
                        // tap does nothing. The day summary has no such check.
                        if ((it1.visitStatus ?: 0) == 1) {
                            visitPartner(it1)
                        }
                    }
                }
            }
        }
    }

    private fun initMonthAllView(it: ObjectCustomerVisitSummary) {
        if (203 == it.assessmentCycle) {
        } else {
            showToast("月纬度考核展示")
        }
        mBinding.llMonthDimensionAll.visible()
        // The month summary adapter shows the summary object itself as its only row, not its
        // customer list.
        mVisitMonthSummaryAdapter.setNewData(mutableListOf(it))
    }

    private fun visitPartner(it1: CustomerInfoForVisitBean) {
        // With no captured activity, the tap does nothing. A null customerId is sent as an empty
        // string.
        mActivity?.run {
            mCommonViewModel.queryMemberInfoDetail(it1.customerId ?: "") { partner ->
                if (partner != null) {
                    // Fully qualified because the private nested VisitInfo below shadows the
                    // package-level VisitInfo inside this class; the short name would resolve to
                    // the wrong type here.
                    val visitInfo = com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo(
                        0,
                        partner.memberKey ?: "",
                        partner.partnerName,
                        partner.partnerAdder,
                        openType = partner.memberAccountType ?: -1,
                        partnerRole = TypeMap.getIdentityString(partner.memberRoleType ?: ""),
                        memberApplyId = partner.memberApplyId ?: ""
                    )

                    // Inside mActivity?.run, this is the activity, which is used as the start
                    // context.
                    SmallCustomerVisitRootActivity.start(this, visitInfo, mLocationViewModel)
                } else showToast("未查询到合伙人信息！")
            }
        }
    }

    /**
     * Goals for one assessment cycle. A null goal means that metric is neither listed in the
     * target text nor shown as a row. dailyWorkReport is true only for the day view when the
     * report column is visible.
     */
    private class VisitInfo(
            val allVisitsGoal: Int?,
            val allPartnersGoal: Int?,
            val effectivePartnersGoal: Int?,
            val terminalVisitsGoal: Int?,
            val wholesaleVisitsGoal: Int?,
            val dailyWorkReport: Boolean?
    )

    /**
     * Each item is "label-value-flag". Flag "1" paints the value red, and any other flag paints it
     * grey. Example: "拜访达成-2-1" shows 拜访达成 with a red 2. A label or value that itself contains "-"
     * shifts the later parts.
     */
    private class Adapter : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_visit_detail_view) {

        override fun convert(helper: MyBaseViewHolder, item: String) {
            val textView = helper.getView<TextView>(R.id.tv_info)
            val textView1 = helper.getView<TextView>(R.id.tv_number)
            // Holders are recycled, so both fields are cleared first; an item without "-" then
            // shows blank instead of stale text.
            textView.text = ""
            textView1.text = ""
            (item as CharSequence).run {
                if (contains("-")) {
                    val split = split("-")
                    textView.text = safeGet(split, 0) ?: ""
                    textView1.text = safeGet(split, 1) ?: ""
                    textView1.setTextColor(ContextCompat.getColor(mContext, if ((safeGet(split, 2)
                                        ?: "0") == "1") R.color.color_fc4f68 else R.color.color_656567))
                }
            }
        }
    }

    private class DayAdapter : BaseQuickAdapter<BusinessDimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_day_view) {

        private var mVisitInfo: VisitInfo? = null

        fun setVisitInfo(visitInfo: VisitInfo) {
            mVisitInfo = visitInfo
        }

        override fun convert(helper: MyBaseViewHolder, item: BusinessDimensionsVisitInfo) {
            // Positions 0, 2, 4… get color_F5F8FF and the others color_E3EAFF, striping alternate
            // rows.
            val namePosition = helper.layoutPosition % 2
            val isOdd = namePosition == 0
            helper.setBackgroundColor(R.id.customer1, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer_visit, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer4, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.lin_customer5, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            // A fresh inner adapter is created on every bind, and the list is collapsed again. The
            // expanded state therefore does not survive scrolling the row off-screen and back.
            val adapter = Adapter()
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = adapter
            recyclerView.gone()
            // The listener is set on every bind so that it captures this row's item and not a
            // recycled one.
            helper.getView<TextView>(R.id.customer_visit).setOnClickListener {
                if (!it.doubleClick()) {
                    // Zero or missing visits open nothing. The key passed on is visitYear, then 年,
                    // then visitDate, with empty text for missing parts.
                    if ((item.allVisitNumber ?: 0) > 0)
                        SmallCustomerVisitActivity.start(helper.mContext, "${item.visitYear ?: ""}年${item.visitDate ?: ""}")
                }
            }
            val textView = helper.getView<TextView>(R.id.tv_icon)
            // The arrow appears only when the row has records; without records the toggle below
            // ignores taps.
            textView.setDrawable(if (item.visitRecords.isNull()) 0 else R.mipmap.ic_arrow_down_yellow, 2)

            helper.getView<View>(R.id.lin_customer5).setOnClickListener {
                if (!it.doubleClick() && item.visitRecords.isNull().not()) {
                    if (recyclerView.visibility == View.VISIBLE) {
                        recyclerView.gone()
                        textView.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
                    } else {
                        recyclerView.visible()
                        textView.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
                    }
                }
            }

            // The non-working-day note is added only when workDayFlag equals "1".
            val isWorkDay = "1" == item.workDayFlag
            val workDayText = if (isWorkDay) "\n(非工作日)" else ""
            val visitDate = item.visitDate ?: ""
            // The date is broken before its first "(", so "A(B)" shows as "A" over "(B)".
            if ((item.visitDate ?: "").contains("(")) {
                val index = visitDate.indexOf("(")
                val substring1 = visitDate.substring(0, index)
                val substring2 = visitDate.substring(index, visitDate.length)
                helper.setText(R.id.customer1, "$substring1\n$substring2$workDayText")
            } else {
                helper.setText(R.id.customer1, "${visitDate}$workDayText")
            }
            // The count is underlined to mark it as tappable.
            helper.setText(R.id.customer_visit, HtmlCompat.fromHtml("<u>${item.allVisitNumber ?: 0}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY))
            helper.setText(R.id.customer4, item.visitRecords?.getReportStatus() ?: "")
            // The column is shown when the flag is true and gone otherwise, matching the customer4
            // header.
            helper.setGone(R.id.customer4, mVisitInfo?.dailyWorkReport == true)
            // Text, icon and color are reset first, because a recycled holder may still carry the
            // previous row's status styling.
            val tvCustomer5 = helper.getView<TextView>(R.id.customer5)
            tvCustomer5.text = ""
            tvCustomer5.setDrawable(0)
            tvCustomer5.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
            // Status 1 shows a success icon, 2 shows red 异常, and 3 shows 不考核. Anything else,
            // including null, shows blank.
            when (item.visitAchievementStatus ?: 0) {
                1 -> {
                    tvCustomer5.text = ""
                    tvCustomer5.setDrawable(R.mipmap.icon_pr_state_success, 2)
                }
                2 -> {
                    tvCustomer5.text = "异常"
                    tvCustomer5.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                }
                3 -> {
                    tvCustomer5.text = "不考核"
                    tvCustomer5.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                }
                else -> tvCustomer5.text = ""
            }
            val dataList = ArrayList<String>()
            // The records label lets the inner block reach the record's own dailyWorkReport;
            // inside mVisitInfo?.run the bare name means VisitInfo.dailyWorkReport, which shadows
            // it.
            item.visitRecords?.run records@{
                mVisitInfo?.run {
                    if (allVisitsGoal.isNotNull())
                        // The flag is "1" when the actual count is below the goal, and a null
                        // count compares as 0. Example: allVisits 2 against allVisitsGoal 5 gives
                        // "拜访达成-2-1". Reaching 5 gives flag "0". A null goal omits the row
                        // entirely.
                        dataList.add("拜访达成-${allVisits}-${if ((allVisits ?: 0) < (allVisitsGoal ?: 0)) "1" else "0"}")
                    if (wholesaleVisitsGoal.isNotNull())
                        dataList.add("批发达成-${wholesaleVisits}-${if ((wholesaleVisits ?: 0) < (wholesaleVisitsGoal ?: 0)) "1" else "0"}")
                    if (terminalVisitsGoal.isNotNull())
                        dataList.add("终端达成-${terminalVisits}-${if ((terminalVisits ?: 0) < (terminalVisitsGoal ?: 0)) "1" else "0"}")
                    if (allPartnersGoal.isNotNull())
                        dataList.add("合伙人达成-${allPartners}-${if ((allPartners ?: 0) < (allPartnersGoal ?: 0)) "1" else "0"}")
                    if (effectivePartnersGoal.isNotNull())
                        dataList.add("有效合伙人达成-${effectivePartners}-${if ((effectivePartners ?: 0) < (effectivePartnersGoal ?: 0)) "1" else "0"}")
                    // The daily report row needs both a non-null report on this record and the
                    // column enabled in mVisitInfo. It is flagged "1" (red) only when reportStatus
                    // is exactly "未填写".
                    if (this@records.dailyWorkReport.isNotNull() && dailyWorkReport == true)
                        dataList.add("工作日报-${getReportStatus()}-${if ("未填写" == getReportStatus()) "1" else "0"}")
                }
            }
            adapter.setNewData(dataList)
        }
    }

    private class WeekAdapter : BaseQuickAdapter<BusinessDimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_span_view) {

        private var mVisitInfo: VisitInfo? = null

        fun setVisitInfo(visitInfo: VisitInfo) {
            mVisitInfo = visitInfo
        }

        override fun convert(helper: MyBaseViewHolder, item: BusinessDimensionsVisitInfo) {
            val namePosition = helper.layoutPosition % 2
            val isOdd = namePosition == 0
            helper.setBackgroundColor(R.id.customer1, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer2, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.lin_customer3, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            val adapter = Adapter()
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = adapter
            recyclerView.gone()
            helper.getView<TextView>(R.id.customer2).setOnClickListener {
                if (!it.doubleClick()) {
                    if ((item.allVisitNumber ?: 0) > 0)
                        SmallCustomerVisitActivity.start(helper.mContext, "${item.visitYear ?: ""}年${item.visitDate ?: ""}")
                }
            }
            val textView = helper.getView<TextView>(R.id.tv_icon)
            textView.setDrawable(if (item.visitRecords.isNull()) 0 else R.mipmap.ic_arrow_down_yellow, 2)
            helper.getView<View>(R.id.lin_customer3).setOnClickListener {
                if (!it.doubleClick() && item.visitRecords.isNull().not()) {
                    if (recyclerView.visibility == View.VISIBLE) {
                        recyclerView.gone()
                        textView.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
                    } else {
                        recyclerView.visible()
                        textView.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
                    }
                }
            }
            val visitDate = item.visitDate ?: ""
            if ((item.visitDate ?: "").contains("(")) {
                val split = visitDate.split("(")
                // Splitting on "(" drops the bracket, so it is put back before part 1. The
                // non-working-day line is appended on every row here, without checking
                // workDayFlag.
                helper.setText(R.id.customer1, "${safeGet(split, 0) ?: ""}\n(${safeGet(split, 1) ?: ""}\n(非工作日)")
            } else {
                helper.setText(R.id.customer1, "${item.visitDate ?: ""}\n(非工作日)")
            }
            helper.setText(R.id.customer2, HtmlCompat.fromHtml("<u>${item.allVisitNumber ?: 0}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY))
            val tvCustomer3 = helper.getView<TextView>(R.id.customer3)
            tvCustomer3.text = ""
            tvCustomer3.setDrawable(0)
            tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
            when (item.visitAchievementStatus ?: 0) {
                1 -> {
                    tvCustomer3.text = ""
                    tvCustomer3.setDrawable(R.mipmap.icon_pr_state_success, 2)
                }
                2 -> {
                    tvCustomer3.text = "异常"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                }
                3 -> {
                    tvCustomer3.text = "不考核"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                }
                else -> tvCustomer3.text = ""
            }
            val dataList = ArrayList<String>()
            item.visitRecords?.run {
                mVisitInfo?.run {
                    if (allVisitsGoal.isNotNull())
                        dataList.add("拜访达成-${allVisits}-${if ((allVisits ?: 0) < (allVisitsGoal ?: 0)) "1" else "0"}")
                    if (wholesaleVisitsGoal.isNotNull())
                        dataList.add("批发达成-${wholesaleVisits}-${if ((wholesaleVisits ?: 0) < (wholesaleVisitsGoal ?: 0)) "1" else "0"}")
                    if (terminalVisitsGoal.isNotNull())
                        dataList.add("终端达成-${terminalVisits}-${if ((terminalVisits ?: 0) < (terminalVisitsGoal ?: 0)) "1" else "0"}")
                    if (allPartnersGoal.isNotNull())
                        dataList.add("合伙人达成-${allPartners}-${if ((allPartners ?: 0) < (allPartnersGoal ?: 0)) "1" else "0"}")
                    if (effectivePartnersGoal.isNotNull())
                        dataList.add("有效合伙人达成-${effectivePartners}-${if ((effectivePartners ?: 0) < (effectivePartnersGoal ?: 0)) "1" else "0"}")
                }
            }
            adapter.setNewData(dataList)
        }
    }

    private class MonthAdapter : BaseQuickAdapter<BusinessDimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_span_view) {

        private var mVisitInfo: VisitInfo? = null

        fun setVisitInfo(visitInfo: VisitInfo) {
            mVisitInfo = visitInfo
        }

        override fun convert(helper: MyBaseViewHolder, item: BusinessDimensionsVisitInfo) {
            val namePosition = helper.layoutPosition % 2
            val isOdd = namePosition == 0
            helper.setBackgroundColor(R.id.customer1, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer2, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.lin_customer3, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            val adapter = Adapter()
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = adapter
            recyclerView.gone()
            helper.getView<TextView>(R.id.customer2).setOnClickListener {
                if (!it.doubleClick()) {
                    if ((item.allVisitNumber ?: 0) > 0)
                        SmallCustomerVisitActivity.start(helper.mContext, "${item.visitYear ?: ""}年${item.visitDate ?: ""}")
                }
            }
            val textView = helper.getView<TextView>(R.id.tv_icon)
            textView.setDrawable(if (item.visitRecords.isNull()) 0 else R.mipmap.ic_arrow_down_yellow, 2)
            helper.getView<View>(R.id.lin_customer3).setOnClickListener {
                if (!it.doubleClick() && item.visitRecords.isNull().not()) {
                    if (recyclerView.visibility == View.VISIBLE) {
                        recyclerView.gone()
                        textView.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
                    } else {
                        recyclerView.visible()
                        textView.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
                    }
                }
            }
            helper.setText(R.id.customer1, item.visitDate ?: "")
            // Unlike day and week, the count is plain text here, though it still opens the visit
            // list when above zero.
            helper.setText(R.id.customer2, "${item.allVisitNumber ?: 0}")
            val tvCustomer3 = helper.getView<TextView>(R.id.customer3)
            tvCustomer3.text = ""
            tvCustomer3.setDrawable(0)
            tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
            when (item.visitAchievementStatus ?: 0) {
                1 -> {
                    tvCustomer3.text = ""
                    tvCustomer3.setDrawable(R.mipmap.icon_pr_state_success, 2)
                }
                2 -> {
                    tvCustomer3.text = "异常"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                }
                3 -> {
                    tvCustomer3.text = "不考核"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                }
                else -> tvCustomer3.text = ""
            }
            val dataList = ArrayList<String>()
            item.visitRecords?.run {
                mVisitInfo?.run {
                    // this. refers to the VisitInfo receiver; the record fields come from the
                    // outer run.
                    if (this.allVisitsGoal.isNotNull())
                        dataList.add("拜访达成-${allVisits}-${if ((allVisits ?: 0) < (this.allVisitsGoal ?: 0)) "1" else "0"}")
                    if (wholesaleVisitsGoal.isNotNull())
                        dataList.add("批发达成-${wholesaleVisits}-${if ((wholesaleVisits ?: 0) < (wholesaleVisitsGoal ?: 0)) "1" else "0"}")
                    if (terminalVisitsGoal.isNotNull())
                        dataList.add("终端达成-${terminalVisits}-${if ((terminalVisits ?: 0) < (terminalVisitsGoal ?: 0)) "1" else "0"}")
                    if (allPartnersGoal.isNotNull())
                        dataList.add("合伙人达成-${allPartners}-${if ((allPartners ?: 0) < (allPartnersGoal ?: 0)) "1" else "0"}")
                    if (effectivePartnersGoal.isNotNull())
                        dataList.add("有效合伙人达成-${effectivePartners}-${if ((effectivePartners ?: 0) < (effectivePartnersGoal ?: 0)) "1" else "0"}")
                }
            }
            adapter.setNewData(dataList)
        }
    }

    private class SeasonalAdapter : BaseQuickAdapter<BusinessDimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_span_view) {

        private var mVisitInfo: VisitInfo? = null

        fun setVisitInfo(visitInfo: VisitInfo) {
            mVisitInfo = visitInfo
        }

        override fun convert(helper: MyBaseViewHolder, item: BusinessDimensionsVisitInfo) {
            val namePosition = helper.layoutPosition % 2
            val isOdd = namePosition == 0
            helper.setBackgroundColor(R.id.customer1, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.customer2, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            helper.setBackgroundColor(R.id.lin_customer3, ContextCompat.getColor(helper.mContext, if (isOdd) R.color.color_F5F8FF else R.color.color_E3EAFF))
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            val adapter = Adapter()
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = adapter
            recyclerView.gone()
            // This adapter sets no count-click listener, so the seasonal count opens nothing.
            val textView = helper.getView<TextView>(R.id.tv_icon)
            textView.setDrawable(if (item.visitRecords.isNull()) 0 else R.mipmap.ic_arrow_down_yellow, 2)
            helper.getView<View>(R.id.lin_customer3).setOnClickListener {
                if (!it.doubleClick() && item.visitRecords.isNull().not()) {
                    if (recyclerView.visibility == View.VISIBLE) {
                        recyclerView.gone()
                        textView.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
                    } else {
                        recyclerView.visible()
                        textView.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
                    }
                }
            }
            helper.setText(R.id.customer1, item.visitDate ?: "")
            helper.setText(R.id.customer2, "${item.allVisitNumber ?: 0}")
            val tvCustomer3 = helper.getView<TextView>(R.id.customer3)
            tvCustomer3.text = ""
            tvCustomer3.setDrawable(0)
            tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
            when (item.visitAchievementStatus ?: 0) {
                1 -> {
                    tvCustomer3.text = ""
                    tvCustomer3.setDrawable(R.mipmap.icon_pr_state_success, 2)
                }
                2 -> {
                    tvCustomer3.text = "异常"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                }
                3 -> {
                    tvCustomer3.text = "不考核"
                    tvCustomer3.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_323234))
                }
                else -> tvCustomer3.text = ""
            }
            val dataList = ArrayList<String>()
            item.visitRecords?.run {
                mVisitInfo?.run {
                    if (this.allVisitsGoal.isNotNull())
                        dataList.add("拜访达成-${allVisits}-${if ((allVisits ?: 0) < (this.allVisitsGoal ?: 0)) "1" else "0"}")
                    if (wholesaleVisitsGoal.isNotNull())
                        dataList.add("批发达成-${wholesaleVisits}-${if ((wholesaleVisits ?: 0) < (wholesaleVisitsGoal ?: 0)) "1" else "0"}")
                    if (terminalVisitsGoal.isNotNull())
                        dataList.add("终端达成-${terminalVisits}-${if ((terminalVisits ?: 0) < (terminalVisitsGoal ?: 0)) "1" else "0"}")
                    if (allPartnersGoal.isNotNull())
                        dataList.add("合伙人达成-${allPartners}-${if ((allPartners ?: 0) < (allPartnersGoal ?: 0)) "1" else "0"}")
                    if (effectivePartnersGoal.isNotNull())
                        dataList.add("有效合伙人达成-${effectivePartners}-${if ((effectivePartners ?: 0) < (effectivePartnersGoal ?: 0)) "1" else "0"}")
                }
            }
            adapter.setNewData(dataList)

        }
    }

}

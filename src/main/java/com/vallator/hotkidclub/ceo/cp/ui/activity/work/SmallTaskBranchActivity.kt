/*
 * Shows one month's partner task detail for a target ID passed in the launching intent, loading it
 * through the view model and rendering the result into four bound sections. getData sends the
 * target ID to queryTargetDetailFromManager with two callbacks: finishLoad stops the refresh
 * indicators, and successBranch fills the header counts, the rebate rule table and the partner
 * list. The loaded bean is also kept in mBranchTaskInfo, so the commodity-detail taps in onClick
 * only open a dialog after a successful load. Pull-to-refresh repeats the same request and
 * rebuilds every section from the new data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskBranch2HistoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVD2Adapter
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVD2Bean
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerBranchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils

/**
 * Implements View.OnClickListener itself so the two commodity labels can share a single click
 * handler.
 */
class SmallTaskBranchActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskManagerBranchBinding>(R.layout.activity_small_task_manager_branch),
    View.OnClickListener {
    /**
     * Falls back to an empty string when the extra is missing, so the query is still sent, with an
     * empty ID.
     */
    private val mTargetID by lazy { intent?.getStringExtra("targetID") ?: "" }
    private val mRuleAdapter by lazy { TaskVD2Adapter() }
    private val mPartnerAdapter by lazy { SmallTaskBranch2HistoryAdapter() }
    /**
     * Backing list for the rule table, reused across loads; successBranch clears and refills it
     * before handing it to the adapter.
     */
    private val mRuleList = ArrayList<TaskVD2Bean>()

    /**
     * Stays null until the first non-null response arrives, so onClick does nothing before then.
     */
    private var mBranchTaskInfo: BranchTaskBean? = null

    companion object {
        /**
         * Builds the only intent extra this screen reads, under the same "targetID" key that
         * mTargetID looks up.
         */
        @JvmStatic
        fun start(context: Context, targetID: String) {
            val starter = Intent(context, SmallTaskBranchActivity::class.java)
                .putExtra("targetID", targetID)
            context.startActivity(starter)
        }
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * Wires refresh and both lists once; the data itself arrives later through getData.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        with(mBinding.refresh) {
            setEnableRefresh(true)
            // Only pull-to-refresh is active, so the load-more listener below is an empty
            // placeholder.
            setEnableLoadMore(false)
            setOnRefreshListener { getData() }
            setOnLoadMoreListener {  }
        }

        mBinding.view2.recycle1.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRuleAdapter
        }
        mBinding.view4.recycle2.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mPartnerAdapter
            // Only the partner list gets the item decoration; the rule list has none.
            addItemDecoration(SmallTaskBranchItemDecoration())
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the title bar below the white status
        // bar that ImmersionBar sets up just above.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.run {
            text = "本月合伙人任务详情"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        // The shared header layout is reused here without its progress and history parts, and its
        // three counters are relabelled as participant counts.
        mBinding.view1.tvView1.gone()
        mBinding.view1.progress.gone()
        mBinding.view1.conHistory.gone()
        mBinding.view1.tvTaskView1.text = "应参与人数"
        mBinding.view1.tvTaskView2.text = "实际参与人数"
        mBinding.view1.tvTaskView3.text = "已获得返利人数"
    }

    /**
     * Starts the first load; later loads come only from pull-to-refresh.
     */
    override fun onEvent() {
        super.onEvent()
        getData()
    }

    /**
     * Passed to the query as its finish callback; it ends the load-more state as well as the
     * refresh state.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A null response is ignored entirely, so the screen and mBranchTaskInfo keep whatever the
     * previous load set.
     */
    private val successBranch: (BranchTaskBean?) -> Unit = { data: BranchTaskBean? ->
        if (data != null) {
            mBranchTaskInfo = data
            mBinding.view1.run {
                tvTaskName.text = data.targetName
                // For userType 1 the participant list sits behind a tappable link; otherwise
                // targetUsers is shown inline as text.
                if (data.userType == 1) {
                    val span = "可参与用户：点击查看参与人员名单"
                    // The link text is 10 characters long and follows the 6-character prefix, so
                    // start is 6 and the span covers indices 6 to 16, the end of the string.
                    val start = span.indexOf("点击查看参与人员名单")
                    val ss = SpannableStringBuilder(span)
                    ss.setSpan(ParticipantListSpan(data, this@SmallTaskBranchActivity),
                        start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The transparent highlight hides the tap highlight, and LinkMovementMethod is
                    // what lets the span receive taps at all.
                    tvTaskCustomer.highlightColor = Color.TRANSPARENT
                    tvTaskCustomer.text = ss
                    tvTaskCustomer.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    tvTaskCustomer.text = "可参与合伙人：${data.targetUsers}"
                }
                // Missing counts are shown as 0, not as "null".
                tvTaskType1.text = (data.participants ?: 0).toString()
                tvTaskType2.text = (data.actualParticipants ?: 0).toString()
                tvTaskType3.text = (data.rebateParticipants ?: 0).toString()
            }
            mBinding.view2.run {
                // 活动周期
                tvTaskTime.text =
                    "${
                        TimeUtils.getInstance().timeByFormat(
                            data.cycleStartTime,
                            "yyyy/MM/dd HH:mm:ss",
                            "yyyy年MM月dd日"
                        )
                    } - ${
                        TimeUtils.getInstance().timeByFormat(
                            data.cycleEndTime,
                            "yyyy/MM/dd HH:mm:ss",
                            "yyyy年MM月dd日"
                        )
                    }"
                // 返利类型
                tvRebateType.text = when (data.rewardType) {
                    // rewardType 1 and any unknown value both show coin-only.
                    1 -> "仅返旺金币"
                    2 -> "仅返人民币"
                    3 -> "可选人民币或旺金币"
                    else -> "仅返旺金币"
                }
                tvRebateTip.text = "返利发放条件"
                // Superposed tasks (superposition 1) are checked first and add a single == 1 case,
                // with a different fallback text. For example, superposition 0, accountingMethod 1
                // and targetType 10 reach the last branch and show receiveTime followed by
                // "日可领返利".
                tvRebateCondition.text = when {
                    data.superposition == 1 -> {
                        when {
                            data.single == 1 -> "全部订单完成7天后可领取返利"
                            data.accountingMethod == 2 -> "全部订单完成7天后可领取返利"
                            data.targetType == 15 -> "全部订单完成7天后可领取返利"
                            data.targetType == 16 -> "订单完成后可领取返利"
                            else -> "任务结束后且全部订单完成7天后可领取返利"
                        }
                    }
                    data.accountingMethod == 2 -> "全部订单完成7天后可领取返利"
                    data.targetType == 15 -> "全部订单完成7天后可领取返利"
                    data.targetType == 16 -> "订单完成后可领取返利"
                    else -> "${data.receiveTime}日可领返利"
                }
                // 参与商品范围
                when (data.applyType) {
                    // applyType 0 means every commodity qualifies, so the label gets no click
                    // listener.
                    0 -> {
                        setDrawable(tvTaskPartName, 0, 2)
                        tvTaskPartName.text = "全部商品"
                    }
                    else -> {
                        // An applyType outside 1..6 yields an empty label that is still
                        // underlined, coloured and clickable.
                        val name = when (data.applyType) {
                            1 -> "指定商品"
                            2 -> "指定商品分类"
                            3 -> "指定生产线别"
                            4 -> "指定产品组"
                            5 -> "指定主推品组"
                            6 -> "指定SPU"
                            else -> ""
                        }
                        // The underline and link colour mark this label as tappable; the tap opens
                        // the targetCommodityInfos dialog in onClick.
                        tvTaskPartName.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        tvTaskPartName.paint.isAntiAlias = true
                        tvTaskPartName.text = name
                        tvTaskPartName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                        tvTaskPartName.setOnClickListener(this@SmallTaskBranchActivity)
                    }
                }
                // Excluded commodities are shown only when filterCommodityFlag.truely() holds, and
                // the label opens the filterCommodityInfos dialog.
                if (data.filterCommodityFlag.truely()) {
                    tvTaskNoPartInfo.visible()
                    tvTaskNoPartInfo.setOnClickListener(this@SmallTaskBranchActivity)
                    val builder = StringBuilder()
                    // Names are joined with "、" and no trailing separator, so ["A","B","C"]
                    // becomes "A、B、C". A null list leaves the label visible but empty.
                    data.filterCommodityNames?.let { names ->
                        names.forEachIndexed { index, s ->
                            builder.append(s)
                            if (index != names.size - 1) {
                                builder.append("、")
                            }
                        }
                    }
                    tvTaskNoPartInfo.text = builder
                } else {
                    tvTaskNoPartInfo.gone()
                }
                tvTaskForOrder.text = data.orderType

                // Clearing first keeps a refresh from adding the new rows after the old ones.
                mRuleList.clear()
                // Each branch sets the rebate description, adds one header row, then adds one row
                // per target rule. type true goes with rows whose third column is filled, and
                // type false with rows that leave it empty.
                when (data.targetType) {
                    // 预估业绩
                    15 -> {
                        // SPU销售预估达成率计算返利
                        this.tvTaskRebate.text = "以单SPU销售预估达成准确率计算返利"
                        // Thresholds here are percentages. A fullAmount of 90.0 becomes "满", then
                        // 90.0 as formatted by formatMoney, then "%".
                        mRuleAdapter.type = false
                        mRuleList.add(TaskVD2Bean("SPU销售预估达成率", "返旺金币", ""))
                        data.targetRules?.forEach {
                            mRuleList.add(TaskVD2Bean("满${it.fullAmount.formatMoney()}%", it.spuRule, ""))
                        }
                    }
                    // Types 12 and 13 share one table, keyed by the rule's preformatted
                    // formatAmount.
                    12, 13 -> {
                        // 以拓展的客户累计业绩达成的坎级计算返利
                        this.tvTaskRebate.text = "以拓展的客户累计业绩达成的坎级计算返利"
                        mRuleAdapter.type = false
                        mRuleList.add(TaskVD2Bean("客户平均单价", "返旺金币", ""))
                        data.targetRules?.forEach { rule ->
                            mRuleList.add(TaskVD2Bean("满${rule.formatAmount}", rule.customerRule, ""))
                        }
                    }
                    // 综合业绩
                    16 -> {
                        // 以订单综合业绩达成的坎级分别计算乳品返利及饮料休闲返利
                        this.tvTaskRebate.text = "以订单综合业绩达成的坎级分别计算乳品返利及饮料休闲返利"
                        // Two reward columns per row: dairy_2 and drink_2.
                        mRuleAdapter.type = true
                        mRuleList.add(TaskVD2Bean("订单门槛\n盘价业绩", "乳品返", "饮料休闲返"))
                        data.targetRules?.forEach { rule ->
                            val range = "满${rule.formatAmount}"
                            mRuleList.add(TaskVD2Bean(range, rule.dairy_2, rule.drink_2))
                        }
                    }
                    // 分公司
                    19 -> {
                        // 以业绩达成的最高梯度返利
                        this.tvTaskRebate.text = "以业绩达成的最高梯度返利"
                        // A null company name shows as an empty cell, and the rebate rate gets a
                        // "%" suffix after formatDouble2.
                        mRuleAdapter.type = true
                        mRuleList.add(TaskVD2Bean("分公司", "最高返点率", "合伙人业绩门槛（元）"))
                        data.targetRules?.forEach { rule ->
                            mRuleList.add(TaskVD2Bean(rule.company ?: "", "${rule.rebate.formatDouble2()}%", rule.formatAmount))
                        }
                    }
                    else -> {
                        // For per-order accounting the rule amount comes from formatAmount, and
                        // the columns follow rewardType. Any rewardType other than 1, 2 or 3
                        // leaves the table with no rows.
                        if (data.accountingMethod == 2) {
                            // 以订单达成的总业绩对应坎级计算返利
                            this.tvTaskRebate.text = "以订单达成的总业绩对应坎级计算返利"
                            when (data.rewardType) {
                                1 -> {
                                    mRuleAdapter.type = false
                                    mRuleList.add(TaskVD2Bean("单笔订单\n盘价业绩", "返旺金币", ""))
                                    data.targetRules?.forEach { rule ->
                                        val range = if (rule.ruleType == 2) "每满" else "满"
                                        mRuleList.add(TaskVD2Bean("${range}${rule.formatAmount}", rule.hCoin, ""))
                                    }
                                }
                                2 -> {
                                    mRuleAdapter.type = false
                                    mRuleList.add(TaskVD2Bean("单笔订单\n盘价业绩", "返人民币", ""))
                                    data.targetRules?.forEach { rule ->
                                        val range = if (rule.ruleType == 2) "每满" else "满"
                                        mRuleList.add(TaskVD2Bean("${range}${rule.formatAmount}", rule.hRmb, ""))
                                    }
                                }
                                3 -> {
                                    mRuleAdapter.type = true
                                    mRuleList.add(TaskVD2Bean("单笔订单\n盘价业绩", "返旺金币", "返人民币"))
                                    data.targetRules?.forEach { rule ->
                                        val range = if (rule.ruleType == 2) "每满" else "满"
                                        mRuleList.add(TaskVD2Bean("${range}${rule.formatAmount}", rule.hCoin, rule.hRmb))
                                    }
                                }
                            }
                        } else {
                            // The description depends on whether rebates stack across levels
                            // (superposition 1) or only the highest level pays.
                            this.tvTaskRebate.text = if (data.superposition == 1) "以业绩达成的多坎级叠加返利" else "以业绩达成的最高梯度返利"
                            // Accounting methods 1, 3 and 5 express thresholds as percentages.
                            // With accountingMethod 3 and a fullAmount of 80.0, the cell reads
                            // "满", then the formatted 80.0, then "%". A null fullAmount is
                            // formatted as 0.0.
                            val rate = when (data.accountingMethod) {
                                1, 3, 5 -> "%"
                                else -> ""
                            }
                            when (data.rewardType) {
                                1 -> {
                                    mRuleAdapter.type = false
                                    mRuleList.add(TaskVD2Bean("总盘价业绩", "返旺金币", ""))
                                    data.targetRules?.forEach { rule ->
                                        mRuleList.add(
                                            TaskVD2Bean(
                                                "满${(rule.fullAmount ?: 0.0).formatMoney()}$rate", rule.hCoin, ""
                                            )
                                        )
                                    }
                                }
                                2 -> {
                                    mRuleAdapter.type = false
                                    mRuleList.add(TaskVD2Bean("总盘价业绩", "返人民币", ""))
                                    data.targetRules?.forEach { rule ->
                                        mRuleList.add(
                                            TaskVD2Bean(
                                                "满${(rule.fullAmount ?: 0.0).formatMoney()}$rate", rule.hRmb, ""
                                            )
                                        )
                                    }
                                }
                                3 -> {
                                    mRuleAdapter.type = true
                                    mRuleList.add(TaskVD2Bean("总盘价业绩", "返旺金币", "返人民币"))
                                    data.targetRules?.forEach { rule ->
                                        mRuleList.add(
                                            TaskVD2Bean(
                                                "满${(rule.fullAmount ?: 0.0).formatMoney()}$rate", rule.hCoin, rule.hRmb
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The same cleared and refilled list is handed back on every load.
                mRuleAdapter.setNewData(mRuleList)
            }
            mBinding.view4.run {
                // accountingMethod 2 is checked first, so it labels the column by order count
                // whatever the targetType is.
                tvTaskType.text = when {
                    data.accountingMethod == 2 -> "达成订单数"
                    data.targetType == 16 -> "达成订单数"
                    data.targetType == 12 || data.targetType == 13 -> "达成客户数"
                    else -> "任务业绩"
                }
            }
            // The partner rows come straight from the response, replacing the previous load's
            // rows.
            mPartnerAdapter.setNewData(data.memberTargetRebateInfos)
        }
    }

    /**
     * Taps that doubleClick reports as repeated are dropped before any dialog opens.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }
        when (v) {
            // Each commodity is shown as "name:spec", for example "A:500g"; a null list opens no
            // dialog.
            mBinding.view2.tvTaskPartName -> {
                mBranchTaskInfo?.targetCommodityInfos?.let { list ->
                    val names = list.map { "${it.commodityName}:${it.commoditySpecs}" }
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setInfo1Visible(View.GONE)
                        .setTitle("商品明细")
                        .setData2(names)
                        .show()
                }
            }
            // Same dialog as above, but filled from the excluded commodity list.
            mBinding.view2.tvTaskNoPartInfo -> {
                mBranchTaskInfo?.filterCommodityInfos?.let { list ->
                    val names = list.map { "${it.commodityName}:${it.commoditySpecs}" }
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setInfo1Visible(View.GONE)
                        .setTitle("商品明细")
                        .setData2(names)
                        .show()
                }
            }
        }
    }

    private fun getData() {
        // Used both for the first load and for every pull-to-refresh; each success rebuilds the
        // whole screen through successBranch.
        mRealVM.queryTargetDetailFromManager(true, finishLoad, mTargetID, successBranch)
    }
}

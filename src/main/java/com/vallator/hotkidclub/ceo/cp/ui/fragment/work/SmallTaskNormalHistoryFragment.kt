/*
 * Shows a pull-to-refresh list of historical tasks for one time range and starts the reward-claim
 * and invoice flows from it. newInstance packs the arguments. lazyInit reads them and makes the
 * first getData call, which queries SmallWorkBenchSubViewModel and wraps each returned target in a
 * type-3 CentreTaskBean. Tapping a task's button opens a shared TaskCentreDialog for order-based
 * or cumulative tasks, or acts directly; taps inside those dialogs go through mOrderItemClick and
 * mRuleItemClick. mTargetId remembers the last tapped task, so each reload can push fresh data
 * into its dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallNewTaskAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CentreTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractorAgreementNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskInvoiceVoucherActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.TaskEmptyView
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TaskCentreDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskNormalHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * Describe: 普通任务
 */
class SmallTaskNormalHistoryFragment :
    BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallTaskNormalHistoryBinding>(
        R.layout.fragment_small_task_normal_history
    ) {

    /**
     * Application-scoped, so a flag posted from elsewhere in the app reaches this fragment through
     * evaluateViewModel.
     */
    private val globalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    //任务ID
    private var mTargetId: String? = null

    /**
     * Filled from arguments in lazyInit (default 0). It is passed to the history query and used to
     * build the empty view.
     */
    private var mType = 0

    /**
     * Filled from arguments in lazyInit; an absent value becomes "".
     */
    private var mPageCode = ""

    /**
     * Filled from arguments in lazyInit; an absent value becomes "".
     */
    private var mPageType = ""
    /**
     * The same instance the adapter holds. getData clears and refills it in place, then hands it
     * back through setNewData.
     */
    private val mList: MutableList<CentreTaskBean> = ArrayList()
    /**
     * Lazy, so the adapter is created with mList on first use and always shares it.
     */
    private val mAdapter: SmallNewTaskAdapter by lazy { SmallNewTaskAdapter(mList) }

    /**
     * 弹窗-目标任务
     */
    private val mOrderDialog by lazy { TaskCentreDialog.Builder(mActivity, 1) }

    /**
     * 弹窗-指标任务
     */
    private val mTaskDialog by lazy { TaskCentreDialog.Builder(mActivity, 2) }
    /**
     * Read once from arguments on first access; a missing key gives "". The same applies to
     * endTime.
     */
    private val startTime by lazy { arguments?.getString(START_TIME) ?: "" }
    private val endTime by lazy { arguments?.getString(END_TIME) ?: "" }

    /**
     * The base class gets its view model from here, so a fresh SmallWorkBenchSubViewModel is built
     * for this fragment.
     */
    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * Only wires views and listeners; the first data load happens later in lazyInit.
     */
    override fun onViewInit() {
        super.onViewInit()
        mBinding.tvTaskTip.setOnClickListener {
            // A true result marks a repeated tap, which is ignored.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            StatisticsUtil.onEventMap("ZW-LIShiRenWu-yejishuoming")
            WebExplainDialog
                .Builder(mActivity)
                .setLoadNewUrl("20240122456598")
                .show()
        }

        // Each true value triggers a full reload with the loading dialog; false values do nothing.
        globalViewModel.mTaskState.evaluateViewModel.observe(this) {
            if (it) {
                getData(true)
            }
        }

        // Only pull-to-refresh is active. Load-more is switched off, so the empty listener never
        // pages.
        mBinding.refresh.let {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(false)
            it.setOnRefreshListener { getData(true) }
            it.setOnLoadMoreListener { }
        }

        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The spacing is 12dp converted to pixels for the current screen density.
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
        }
        //点击事件
        mAdapter.setOnItemChildClickListener { _, v, i ->
            if (DoubleCLickUtils.isFastDoubleClick(v)) {
                // Taps that come too fast after the last one are dropped.
                return@setOnItemChildClickListener
            }
            // Rows without listTask ignore every child click.
            val taskInfo = mAdapter.data[i].listTask ?: return@setOnItemChildClickListener
            when (v.id) {
                //点击任务
                R.id.btn_task -> {
                    // Kept so that a later getData can refresh the dialog belonging to this task.
                    mTargetId = taskInfo.targetId
                    // Accounting method 2 opens the order dialog. Any other value is handled by
                    // targetStyle.
                    when (taskInfo.accountingMethod) {
                        //核算方式，1:指标核算，2：目标核算
                        2 -> {
                            // Both dialogs are single lazy builders shared by all rows. Their
                            // callbacks are reassigned on every tap, so they capture the tapped
                            // taskInfo. Claims made from here pass isTargetOrder = true.
                            mOrderDialog.mOrderListClick = mOrderItemClick
                            mOrderDialog.mBtnTaskClick = {
                                setBtnTaskClick(taskInfo, true)
                            }
                            mOrderDialog.setOrderData(taskInfo, taskInfo.targetOrderInfos)
                                .show()
                        }
                        else -> {
                            //targetStyle 0：非累计，1：累计
                            when (taskInfo.targetStyle) {
                                // Cumulative tasks open the rule dialog. Non-cumulative tasks act
                                // at once with isTargetOrder = false, which only changes the
                                // success toast text.
                                1 -> {
                                    mTaskDialog.mVerticalListClick = mRuleItemClick
                                    mTaskDialog.mBtnTaskClick = { setBtnTaskClick(taskInfo, true) }
                                    mTaskDialog.setRuleData(taskInfo, taskInfo.targetRule).show()
                                }
                                else -> {
                                    setBtnTaskClick(taskInfo, false)
                                }
                            }
                        }
                    }
                }

                //点击修改
                R.id.btn_update -> {
                    // Opens the real-name page with no task data.
                    SmallRealNameActivity.start(mActivity)

                }
                //分组知识
                R.id.tv_group_name -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("任务可参与产品组")
                        .setTips(taskInfo.categoryIdName ?: "")
                        .setCloseVisible(true)
                        .show()
                }
                //不可用标签的文案
                R.id.tv_no_tag_info -> {
                    // A null list shows nothing. Each product becomes "name:specs", so name A with
                    // specs 500g gives "A:500g".
                    val showNoTagData = taskInfo.filterCommodityInfos ?: return@setOnItemChildClickListener
                    val title = "不参与商品"

                    val dataShow: MutableList<String> = ArrayList()
                    for (bean in showNoTagData) {
                        dataShow.add(bean.commodityName + ":" + bean.commoditySpecs)
                    }
                    GiveRidgeInfoDialog.Builder(mActivity).setInfo1Visible(View.GONE)
                        .setTitle(title).setData2(dataShow).show()
                }
                //标签的文案
                R.id.tv_tag_info -> {
                    // Same "name:specs" format as above, built from the products the task applies
                    // to.
                    val showTagData = taskInfo.targetCommodityInfos ?: return@setOnItemChildClickListener

                    val title = "适用商品详情"
                    val dataShow: MutableList<String> = ArrayList()
                    for (bean in showTagData) {
                        dataShow.add(bean.commodityName + ":" + bean.commoditySpecs)
                    }
                    GiveRidgeInfoDialog.Builder(mActivity).setInfo1Visible(View.GONE)
                        .setTitle(title).setData2(dataShow).show()
                }
            }
        }
    }

    //任务-二级
    private val mOrderItemClick: (TargetOrderInfo, String) -> Unit = { rule, targetId ->
        when (rule.targetStatus) {
            // Status 1 claims the reward for one order, passing orderId with isAll = 1. Status 2
            // with rewardStatus 1 opens the invoice page when invoiceStatus is 1, 2 or 4. Every
            // other combination is only logged.
            1 -> {
                getTargetRewards(targetId, rule.orderId ?: "", 1, true)
            }
            2 -> {
                if (rule.rewardStatus == 1) {
                    when (rule.invoiceStatus) {

                        // These branches match only literal values, so invoiceStatus is non-null
                        // here and the !! holds.
                        1, 2, 4 ->
                            startInvoice(rule.invoiceStatus!!, targetId, rule.orderId ?: "")
                        else -> "targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}--invoiceStatus:${rule.invoiceStatus}".log()
                    }
                } else {
                    "targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}".log()
                }
            }
            else -> "targetStatus:${rule.targetStatus}".log()
        }
    }

    //弹窗二级列表的itemClick
    private val mRuleItemClick: (TargetRule, String) -> Unit = { rule, targetId ->

        when (rule.targetStatus) {
            // Same decision table as mOrderItemClick, but it claims by ruleId with isAll = 0.
            1 -> {
                getTargetRewards(targetId, rule.ruleId ?: "", 0, true)
            }
            2 -> {
                if (rule.rewardStatus == 1) {
                    when (rule.invoiceStatus) {

                        1, 2, 4 -> {
                            startInvoice(rule.invoiceStatus!!, targetId, rule.ruleId ?: "")
                        }
                        else -> "targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}--invoiceStatus:${rule.invoiceStatus}".log()
                    }
                } else {
                    "targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}".log()
                }
            }

            else -> "targetStatus:${rule.targetStatus}".log()
        }
    }

    /**
     * Each read inflates a new layout and wraps it with mType. It is read once, in lazyInit, after
     * mType is set.
     */
    private val emptyView: View
        get() {
            val view: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            return TaskEmptyView.getEmptyView(mActivity, view, mType)
        }

    /**
     * Arguments must be read before emptyView and getData, because both depend on mType and the
     * page fields.
     */
    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            mType = it.getInt(TYPE, 0)
            mPageCode = it.getString(PAGE_CODE) ?: ""
            mPageType = it.getString(PAGE_TYPE) ?: ""
        }
        mAdapter.emptyView = emptyView
        getData(true)
    }

    private fun getData(showDialog: Boolean) {
        // finishLoad runs first, so the refresh spinner stops even when the result is null. A null
        // result leaves the current list and dialogs untouched.
        mRealVM.queryNewHistoryTarget(
            showDialog,
            mType,
            mPageCode,
            startTime,
            endTime,
            mPageType
        ) {
            finishLoad()
            if (it != null) {
                mList.clear()


                // Every target is wrapped as type 3. A null or empty list leaves mList empty, and
                // the adapter shows the empty view.
                it.wpTargetInfos?.forEach { taskInfo ->
                    mList.add(CentreTaskBean(3, "", taskInfo))
                }

                mAdapter.setNewData(mList)
                // This only runs after a task has been tapped (mTargetId set). It feeds the
                // matching task's new data into the shared dialog without calling show(), so an
                // open dialog reflects the result of a claim once getData(false) returns. All
                // items built here are type 3, so the type check always passes.
                if (mList.isNotEmpty()) {//赋值给弹窗
                    for (info in mList) {
                        if (info.type == TYPE_1 || info.type == TYPE_3) {
                            if (mTargetId != null) {
                                if (info.listTask?.targetId == mTargetId) {
                                    info.listTask?.apply {
                                        when (accountingMethod) {
                                            2 -> {
                                                mOrderDialog.setOrderData(this, targetOrderInfos)
                                            }
                                            else -> {
                                                mTaskDialog.setRuleData(this, targetRule)
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 任务按钮：领取返利或开票
     */
    private fun setBtnTaskClick(
        info: TargetInfo,
        isTargetOrder: Boolean
    ) {//0:未完成，1:已完成，2：发放返利
        // Status 1 claims the whole target, passing an empty ruleOrderId and isAll = 0. Status 2
        // opens the invoice page, with a missing invoiceStatus passed as 0. Any other status does
        // nothing.
        when (info.targetStatus) {
            1 -> {
                getTargetRewards(info.targetId ?: "", "", 0, isTargetOrder)
            }
            2 -> {
                startInvoice(info.invoiceStatus ?: 0, info.targetId ?: "", "")
            }
            else -> {}
        }
    }

    private fun startInvoice(
        invoiceStatus: Int,//开票状态:0,未开票, 1审核中,2转账成功,4开票失败,5开票冻结,6开票锁定
        targetId: String, ruleOrderId: String//RuleId:指标id/OrderId订单 id

    ) {
        // Passes the status and IDs straight through; the invoice page decides what to show.
        SmallTaskInvoiceVoucherActivity.start(mActivity, invoiceStatus, targetId, ruleOrderId)
    }

    /**
     * 获取返利
     */
    private fun getTargetRewards(


        /**目标id*/
        targetId: String,
        /**指标ID/订单ID */
        ruleOrderId: String,

        /**ruleOrderId的类型*/
        isAll: Int,/*0:指标ID，1:订单ID*/

        /**是否使用返利弹窗*/
        isTargetOrder: Boolean
    ) {

        // A truthy result means contract signing is still pending, so the dialog offers to go and
        // sign. Otherwise the toast depends on isTargetOrder, and the list reloads without the
        // loading dialog.
        mRealVM.getTargetRewards(targetId, ruleOrderId, isAll) {
            /**是否存在待签约*/
            if (it.truely()) {
                SmallCommonDialog.Builder(mActivity).setTitle("提示")
                    .setTips("您承揽签约尚未完成/正在签约中，完成承揽签约后，再来领取返利吧~", true)
                    .setCancelVisible(true).setCancelText("关闭")
                    .setConformText("立即去签约")
                    .setOnClick { queryAuthenticationInfo() }.show()
            } else {
                if (isTargetOrder) {
                    "返利已申领，审核通过后将发放至银行账户/旺金币余额".showToast()
                } else {
                    "返利申请已提交".showToast()
                }
                getData(false)
            }
        }
    }

    /**
     * 查询实名认证信息
     */
    private fun queryAuthenticationInfo() {
        // A null result does nothing. isAuthentication "1" goes on to contract signing; any other
        // value opens the real-name page first.
        mRealVM.queryAuthenticationInfo {
            if (this != null) {//跳转to实名认证
                if (this.isAuthentication == "1") {
                    SmallBContractorAgreementNavActivity.start(mActivity, "1", null, null, this)
                } else {
                    SmallRealNameActivity.start(mActivity)
                }
            }
        }
    }

    /**
     * Both indicators are finished, although only refresh can be active.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    companion object {

        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"

        /**
         * TYPE_1 and TYPE_3 are compared with CentreTaskBean.type in getData.
         */
        private const val TYPE_3 = 3

        private const val TYPE_1 = 1
        private const val TYPE = "TYPE"
        private const val PAGE_CODE = "PAGE_CODE"
        private const val PAGE_TYPE = "PAGE_TYPE"

        /**
         * The five values stored here are read back by lazyInit and by the startTime and endTime
         * lazies. These keys are the only way to set them.
         */
        @JvmStatic
        fun newInstance(type: Int, pageCode: String, pageType: String, startTime: String, endTime: String) =
            SmallTaskNormalHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    putString(PAGE_CODE, pageCode)
                    putString(PAGE_TYPE, pageType)
                    putString(START_TIME, startTime)
                    putString(END_TIME, endTime)
                }
            }
    }
}

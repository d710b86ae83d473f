/*
 * Shows the tasks for one task label in a pull-to-refresh list, and sends taps on task rows to
 * reward, invoice voucher, product detail and real-name flows. lazyInit reads the label from the
 * arguments and calls getData. getData asks the view model for that label's tasks and flattens
 * them into CentreTaskBean rows: type 1 for ongoing tasks, type 2 for the ended-tasks header and
 * type 3 for ended tasks. The adapter then shows these rows. mTargetId remembers the task whose
 * dialog was opened last, so each reload pushes fresh data into that order or rule dialog. A
 * global evaluate signal reloads with a loading dialog, and the pull-to-refresh gesture reloads
 * without one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallNewTaskAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CentreTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractorAgreementNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskInvoiceVoucherActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TaskCentreDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallNewTaskBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallNewTaskFragment : BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallNewTaskBinding>(
    R.layout.fragment_small_new_task) {

    /**
     * This view model is application-scoped, so another screen can set evaluateViewModel to make
     * this list reload.
     */
    private val globalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    /**
     * Target id of the task whose dialog was last opened from a btn_task tap; getData looks for it
     * in new data to refresh that dialog. It stays null until the first tap, so earlier reloads
     * touch no dialog.
     */
    private var mTargetId: String ? = null
    /**
     * Set in lazyInit. Its code chooses which tasks getData loads, and its label starts the
     * earnings tip text.
     */
    private var mTaskLabel: TaskLabelBean ? = null
    private var mLabelTaskBean: LabelTaskBean?= null

    /**
     * The same list backs every reload and is cleared at the start of each one.
     */
    private val mList = ArrayList<CentreTaskBean>()
    private val mAdapter by lazy { SmallNewTaskAdapter(mutableListOf()) }
    /**
     * Built once and kept, so getData can refresh the same order dialog that btn_task showed.
     */
    private val mOrderDialog by lazy { TaskCentreDialog.Builder(mActivity, 1) }
    /**
     * Built once and kept, so getData can refresh the same rule dialog that btn_task showed.
     */
    private val mTaskDialog by lazy { TaskCentreDialog.Builder(mActivity, 2) }

    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.tvTaskTip2.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-RenWu-yejishuoming")
            //规则说明弹框
            WebExplainDialog.Builder(mActivity)
                .setLoadNewUrl("20240122456598")
                .show()
        }
        // Reloads with the loading dialog only when the flag is true; a false value is ignored.
        globalViewModel.mTaskState.evaluateViewModel.observe(this) {
            if (it) {
                getData(true)
            }
        }
        // Only pull-down refresh is enabled. Load-more is off and its listener does nothing, so
        // the list is always a single page.
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getData(false) }
            setOnLoadMoreListener { }
        }
        mAdapter.setEmptyView(getEmptyView())
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), false))
        }
        //查看历史账单
        mBinding.tvGoHistory.run {
            // Assigning flags replaces all paint flags with the underline flag alone, which is why
            // anti-aliasing is switched back on next.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener {
                SmallTaskHistoryActivity.start(mActivity)
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemChildClickListener
            // Header rows (type 2) are built with a null listTask, so taps on them stop here.
            val task = (mAdapter.data[position] as CentreTaskBean).listTask ?: return@setOnItemChildClickListener
            when(view.id) {
                //中台规则任务 按钮点击
                R.id.btn_task -> {
                    mTargetId = task.targetId
                    // accountingMethod 2 opens the order dialog. Other values open the rule dialog
                    // only when targetStyle is 1; otherwise the task is handled directly without a
                    // dialog.
                    if (task.accountingMethod == 2) {
                        // 订单
                        mOrderDialog.mOrderListClick = mOrderItemClick
                        // The dialog button runs the same handling as a direct tap but passes type
                        // true, where the no-dialog path passes false.
                        mOrderDialog.mBtnTaskClick = {
                            //点击按钮处理逻辑
                            setBtnTaskClick(task, true)
                        }
                        mOrderDialog.setOrderData(task, task.targetOrderInfos)
                            .show()
                    } else {
                        //目标法 有子期数
                        if (task.targetStyle == 1) {
                            // 展示
                            mTaskDialog.mVerticalListClick = mRuleItemClick
                            mTaskDialog.mBtnTaskClick = {
                                //点击按钮处理逻辑
                                setBtnTaskClick(task, true)
                            }
                            mTaskDialog.setRuleData(task, task.targetRule)
                                .show()
                        } else {
                            //点击按钮处理逻辑
                            setBtnTaskClick(task, false)
                        }
                    }
                }
                 R.id.tv_tag_info -> {
                    // 可参与产品 详情
                    task.targetCommodityInfos?.run {
                        // Builds one "name:specs" line per product; for example, name A with specs
                        // 500g gives "A:500g". Nothing opens when the list is null.
                        val temporaryList = ArrayList<String>()
                        this.forEach {
                            temporaryList.add("${it.commodityName}:${it.commoditySpecs}")
                        }
                        GiveRidgeInfoDialog.Builder(mActivity)
                            .setInfo1Visible(View.GONE)
                            .setTitle("适用商品详情")
                            .setData2(temporaryList)
                            .show()
                    }
                }
                R.id.tv_no_tag_info -> {
                    // Same line building as for the included products, but for the excluded ones;
                    // a null list opens nothing.
                    task.filterCommodityInfos?.run {
                        val temporaryList = ArrayList<String>()
                        this.forEach {
                            temporaryList.add("${it.commodityName}:${it.commoditySpecs}")
                        }
                        GiveRidgeInfoDialog.Builder(mActivity)
                            .setInfo1Visible(View.GONE)
                            .setTitle("不参与商品")
                            .setData2(temporaryList)
                            .show()
                    }
                }
                R.id.tv_group_name -> {
                    // A null group name shows an empty tip.
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("任务可参与产品组")
                        .setTips(task.categoryIdName?:"")
                        .setCloseVisible(true)
                        .show()
                }
                //实名认证 按钮点击
                R.id.btn_update -> SmallRealNameActivity.start(mActivity)
            }
        }

    }

    /**
     * 订单列表项点击
     */
    private val mOrderItemClick: (rule: TargetOrderInfo, targetId: String) -> Unit = { rule, targetId ->
        when {
            //待领奖
            rule.targetStatus?.toInt() == 1 -> {
                // Status 1 claims the reward for this one order, passing its order id with
                // ruleIdType 1.
                getTargetRewards(targetId, rule.orderId?:"", 1, true)
            }
            //待开票
            rule.targetStatus?.toInt() == 2 && rule.rewardStatus?.toInt() == 1 -> when {
                //未开票 再次申请 && 已申请（下载） && 可以重新开票
                rule.invoiceStatus?.toInt() == 1 || rule.invoiceStatus?.toInt() == 2 || rule.invoiceStatus?.toInt() == 4 -> {
                    // Reached only when targetStatus is 2, rewardStatus is 1 and invoiceStatus is
                    // 1, 2 or 4; opens the voucher screen for this order id.
                    startInvoice(rule.invoiceStatus?:0, targetId, rule.orderId?:"")
                }
                else -> {
                    // Any other invoice status is only logged.
                    log("targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}--invoiceStatus:${rule.invoiceStatus}")
                }
            }
            // targetStatus 2 with any other reward status is only logged.
            rule.targetStatus?.toInt() == 2 -> {
                log("targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}")
            }
            else -> {
                log("targetStatus:${rule.targetStatus}")
            }
        }
    }
    /**
     * 规则列表项点击
     */
    private val mRuleItemClick: (rule: TargetRule, targetId: String) -> Unit = { rule, targetId ->
        when {
            //待领奖
            rule.targetStatus?.toInt() == 1 -> {
                // Same branching as the order handler, but it is keyed by ruleId and passes
                // ruleIdType 0.
                getTargetRewards(targetId, rule.ruleId?:"", 0, true)
            }
            //待开票
            rule.targetStatus?.toInt() == 2 && rule.rewardStatus?.toInt() == 1 -> when {
                //未开票 再次申请 && 已申请（下载） && 可以重新开票
                rule.invoiceStatus?.toInt() == 1 || rule.invoiceStatus?.toInt() == 2 || rule.invoiceStatus?.toInt() == 4 -> {
                    // Opens the voucher screen for this rule id under the same status conditions
                    // as the order handler.
                    startInvoice(rule.invoiceStatus?:0, targetId, rule.ruleId?:"")
                }
                else -> {
                    log("targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}--invoiceStatus:${rule.invoiceStatus}")
                }
            }
            rule.targetStatus?.toInt() == 2 -> {
                log("targetStatus:${rule.targetStatus}--rewardStatus:${rule.rewardStatus}")
            }
            else -> {
                log("targetStatus:${rule.targetStatus}")
            }
        }
    }

    /**
     * 点击按钮处理逻辑
     */
    private fun setBtnTaskClick(it: TargetInfo, type: Boolean) {
        // Unlike the row handlers, status 2 here opens the voucher screen without checking the
        // reward or invoice status, and passes an empty rule id. Any other status does nothing.
        when {
            //待领奖
            it.targetStatus == 1 -> getTargetRewards(it.targetId?:"", "", 0, type)
            //待开票
            it.targetStatus == 2 -> {
                startInvoice(it.invoiceStatus?:0, it.targetId?:"", "")
            }
        }
    }
    /**
     * @TIPS 订单 和 目标法 提交凭证
     * */
    private fun startInvoice(invoiceStatus: Int, targetId: String, ruleId: String) {
        // ruleId holds an order id, a rule id, or an empty string for the whole task.
        SmallTaskInvoiceVoucherActivity.start(mActivity, invoiceStatus, targetId, ruleId)
    }

    private fun queryAuthenticationInfo() {
        mRealVM.queryAuthenticationInfo {
            let {
                //已认证进入签约，否则去实名认证
                if (it.isAuthentication == "1") {//已经认证
                    SmallBContractorAgreementNavActivity.start(mActivity, "1", null, null, it)
                } else {
                    SmallRealNameActivity.start(mActivity)
                }
            }
        }
    }

    private fun getTargetRewards(targetId: String, ruleId: String, ruleIdType: Int, type: Boolean) {
    }

    override fun lazyInit() {
        super.lazyInit()
        // A missing "TASK" argument leaves mTaskLabel null, so the label type id is empty.
        mTaskLabel = arguments?.getSerializable("TASK") as? TaskLabelBean
        getData(true)
    }

    /**
     * 获取数据
     */
    fun getData(showDialog : Boolean) {
        val labelTypeId: String = mTaskLabel?.code?:""
        mRealVM.queryTargetByLabel(showDialog, labelTypeId) {
            mLabelTaskBean = this
            // The list is cleared first, so a null response leaves the adapter empty and shows the
            // empty view.
            mList.clear()
            if (mLabelTaskBean != null) {
                // A missing expectedDays shows as "0".
                mAdapter.mExpectedDay = (mLabelTaskBean?.expectedDays ?: 0).toString()
                //进行中的任务列表
                mLabelTaskBean!!.targetInfos?.let {
                    it.forEach { info ->
                        mList.add(
                            CentreTaskBean(1, "", info)
                        )
                    }
                }
                // The header row is added only when ended tasks exist. For example, 2 ongoing and
                // 3 ended tasks give row types 1, 1, 2, 3, 3, 3.
                mLabelTaskBean!!.endTargetInfos?.let{ endTask ->
                    if (endTask.isNotEmpty()) {
                        //已结束的任务
                        mList.add(CentreTaskBean(2, "近 ${mLabelTaskBean!!.labelValidity ?: 0} 天内结束任务", null))
                        endTask.forEach {
                            mList.add(
                                CentreTaskBean(3, "", it)
                            )
                        }
                    }
                }
                // The earnings tip is shown only when ongoing tasks exist, and nothing here hides
                // it again once shown.
                mLabelTaskBean!!.targetInfos?.let {
                    if (it.isNotEmpty()) {
                        setTaskTip(mLabelTaskBean)
                    }
                }
            }
            mAdapter.setNewData(mList)
            if (mList.isNotEmpty()){
                // Finds the row whose targetId matches mTargetId and refreshes its dialog in
                // place. It picks order or rule data with the same accountingMethod test used for
                // the tap.
                mList.forEach { label ->
                    //用最新数据刷新当前选中任务的弹框
                    if ((label.type == 1 || label.type == 3) && mTargetId != null) {
                        // return@forEach skips only this row; the loop goes on.
                        val task = label.listTask?: return@forEach
                        if (task.targetId == mTargetId) {
                            //刷新弹框数据 展开 | 收起
                            if (task.accountingMethod == 2) {
                                mOrderDialog.setOrderData(task, task.targetOrderInfos)
                            } else {
                                mTaskDialog.setRuleData(task, task.targetRule)
                            }
                        }
                    }
                }
            }
            // Stops the refresh animation whether the reload came from the gesture or from code.
            finishLoad()
        }
    }

    /**
     * 空布局
     */
    private fun getEmptyView(): View {
        val view: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val tv = view.findViewById<TextView>(R.id.text)
        tv.text = "您还没有可以参与的任务哦"
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.setImageResource(R.mipmap.icon_task_empty)
        return view
    }

    /**
     * Builds a tip of the form "<label>总收益：本月最高可得<max>，已得<earned>" and colors both amounts.
     */
    private fun setTaskTip(bean: LabelTaskBean? ) {
        mBinding.tvTaskTip.visibility = View.VISIBLE
        val tip1 = "${mTaskLabel?.label}总收益：本月最高可得"
        val max = DoubleMathUtils.formatDouble2(bean?.supremeRebate ?: 0.0)
        val mAlreadyEarn =  DoubleMathUtils.formatDouble2(bean?.obtainedRebate ?: 0.0)
        val text = "$tip1$max，已得$mAlreadyEarn"
        // indexOf takes the first match for max and lastIndexOf searches for the earned amount
        // from the end. So when both amounts are "12.00", the two spans still cover different
        // places.
        val f = text.indexOf(max)
        val s = text.lastIndexOf(mAlreadyEarn)
        val color = SpannableStringBuilder(text)
        // The ClickableSpan is used only for how it draws: blue, no underline, and filled and
        // stroked at 0.5dp so the amount looks bolder. Its onClick does nothing.
        color.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                ds.isUnderlineText = false
                ds.setStrokeWidth(DisplayUtil.dip2px(mActivity, 0.5f).toFloat());
                ds.setStyle(Paint.Style.FILL_AND_STROKE);
            }
        }, f, f + max.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        color.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                ds.isUnderlineText = false
                ds.setStrokeWidth(DisplayUtil.dip2px(mActivity, 0.5f).toFloat());
                ds.setStyle(Paint.Style.FILL_AND_STROKE);
            }
        }, s, s + mAlreadyEarn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the press color that LinkMovementMethod would draw over
        // the amounts.
        mBinding.tvTaskTip.highlightColor = Color.TRANSPARENT
        mBinding.tvTaskTip.text = color
        mBinding.tvTaskTip.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

}

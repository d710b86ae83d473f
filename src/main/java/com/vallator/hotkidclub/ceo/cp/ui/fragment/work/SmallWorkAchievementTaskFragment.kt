/*
 * Shows a task's achievement targets in a list and turns clicks on targets, orders and rules into
 * reward claims, invoice screens, info dialogs or link jumps. onEvent stores the task passed in
 * the "TASK" argument in mWorkTaskInfo; getData then queries targets by that task's id, and
 * successCallBack fills the adapter and the tip banner. onResume re-checks the reward-payout
 * setting and reloads the data every time the screen returns. getTargetRewards submits a claim
 * and, unless a contract must be signed first, reloads the list without the loading flag. Contract
 * checks apply only when the task's targetCategoryType is 5.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkAchievementTaskAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskInvoiceVoucherActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskSettingActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallWorkAchievementTaskBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

@Deprecated(message = "废弃")
class SmallWorkAchievementTaskFragment :
    BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallWorkAchievementTaskBinding>(
        R.layout.fragment_small_work_achievement_task
    ) {
    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * Null until onEvent runs; while null, getData queries id 0 and the category-5 contract checks
     * never apply.
     */
    private var mWorkTaskInfo: ObjectWorkTaskInfo? = null

    /**
     * Starts empty; successCallBack replaces its data on each query, so no list is kept in the
     * fragment itself.
     */
    private val mAdapter: SmallWorkAchievementTaskAdapter by lazy {
        SmallWorkAchievementTaskAdapter(
            mutableListOf()
        )
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        // Nested scrolling is turned off and multi-touch splitting is blocked, so two rows cannot
        // be tapped at the same moment.
        mBinding.recycleView.isNestedScrollingEnabled = false
        mBinding.recycleView.isMotionEventSplittingEnabled = false
        mBinding.recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //最后一个ItemView底部留出间距
                if (parent.getChildAdapterPosition(view) == mAdapter.data.size - 1) {
                    outRect.bottom = DisplayUtil.dip2px(mActivity, 20f)
                }
            }

        })
        // Order rows: a target with status 1 claims the reward with ruleIdType 1 and the order id.
        // Status 2 with rewardStatus 1 opens the invoice screen only for invoiceStatus 1, 2 or 4;
        // for example, 2/1/4 opens it with status 4, while invoiceStatus 3 is only logged.
        mAdapter.mOrderListClick = { item, targetId ->
            when (item.targetStatus) {
                1 -> getTargetRewards(targetId, item.orderId ?: "", 1, true)
                2 -> {
                    when (item.rewardStatus) {
                        1 -> {
                            when (item.invoiceStatus) {
                                1, 2, 4 -> startInvoice(
                                    item.invoiceStatus!!,
                                    targetId,
                                    item.orderId ?: ""
                                )
                                else -> "targetStatus:${item.targetStatus}--rewardStatus:${item.rewardStatus}--invoiceStatus:${item.invoiceStatus}".log()
                            }

                        }
                        else -> "targetStatus:${item.targetStatus}--rewardStatus:${item.rewardStatus}".log()
                    }

                }
                else -> "targetStatus:${item.targetStatus}".log()
            }
        }

        // Same decision tree as order rows, but keyed by ruleId with ruleIdType 0. Here
        // targetStatus and invoiceStatus are dereferenced with !!, so those fields are expected to
        // be set.
        mAdapter.mVerticalListClick = { item, targetId ->
            when (item.targetStatus!!) {
                1 -> getTargetRewards(targetId, item.ruleId, 0, true)

                2 -> {
                    when (item.rewardStatus) {
                        1 -> {
                            when (item.invoiceStatus!!) {
                                1, 2, 4 -> startInvoice(
                                    item.invoiceStatus!!,
                                    targetId,
                                    item.ruleId
                                )
                                else -> ("targetStatus:${item.targetStatus}" +
                                        "--rewardStatus:${item.rewardStatus}" +
                                        "--invoiceStatus:${item.invoiceStatus}").log()
                            }
                        }
                        else -> ("targetStatus:${item.targetStatus}" +
                                "--rewardStatus:${item.rewardStatus}").log()
                    }
                }
                else -> "targetStatus:${item.targetStatus}".log()
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                // Child clicks assume every top-level adapter item is a TaskTargetInfo; the cast
                // fails otherwise.
                val item = mAdapter.data[position] as ObjectTaskBean.TaskTargetInfo
                when (view.id) {
                    R.id.tv_tag_info -> {
                        item.targetCommodityInfos?.let { it ->
                            val list = arrayListOf<String>()
                            // Each commodity becomes one "name:specs" line in the dialog; if the
                            // info list is null, no dialog is shown.
                            it.forEach {
                                list.add("${it.commodityName}:${it.commoditySpecs}")
                            }
                            GiveRidgeInfoDialog.Builder(mActivity)
                                .setInfo1Visible(View.GONE)
                                .setTitle("适用品项详情")
                                .setData2(list)
                                .show()
                        }
                    }
                    R.id.tv_rule_info -> {
                        GiveRidgeInfoDialog.Builder(mActivity)
                            .setInfo1Visible(View.GONE)
                            .setTitle("单笔订单返利")
                            .setData2(item.getOrderAccountingMethod(true))
                            .show()
                    }
                    R.id.btn_task -> {
                        // The main button claims with an empty ruleId and the short toast (type
                        // false). For status 2 it opens invoicing straight away, without the
                        // reward and invoice checks the row clicks make. Other statuses do
                        // nothing.
                        when (item.targetStatus) {

                            1 ->
                                getTargetRewards(item.targetId, "", 0, false)

                            2 -> {

                                startInvoice(
                                    item.invoiceStatus!!,
                                    item.targetId,
                                    ""
                                )
                            }
                        }
                    }
                    R.id.tv_task_info -> {
                        // jumpLink holds LinkPOP JSON; Gson returns null for null or empty input,
                        // and then nothing happens.
                        val temp: LinkPOP? = Gson().fromJson(
                            item.jumpLink, LinkPOP::class.java
                        )
                        temp?.let {
                            when (item.jumpType) {
                                // Type 1 shows the link's name as HTML in the web page screen;
                                // every other type is handed to LinkPopClick.
                                1 -> {//富文本
                                    mActivity.let { activity ->
                                        WebWantCollegeActivity.open(
                                            activity, "任务详情",
                                            "", (it.name ?: "").charToHtml(),
                                            "", false
                                        )
                                    }
                                }
                                else -> {
                                    LinkPopClick.onClick(
                                        mActivity,
                                        it,
                                        false,
                                        null
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens the invoice/voucher screen with the status and ids as given; ruleId may be an order
     * id, a rule id or empty, depending on the caller.
     */
    private fun startInvoice(
        invoiceStatus: Int,
        targetId: String,
        ruleId: String
    ) {
        SmallTaskInvoiceVoucherActivity.start(
            mActivity,
            invoiceStatus, targetId, ruleId
        )
    }

    /**
     * ruleIdType tells the server which kind of id ruleId carries (1 for order, 0 for rule or
     * none). type only chooses between the two success toasts.
     */
    private fun getTargetRewards(
        targetId: String,
        ruleId: String,
        ruleIdType: Int,
        type: Boolean
    ) {
        mRealVM.getTargetRewards(targetId, ruleId, ruleIdType) {
            // For category-5 tasks, a truthy callback result means a contract is still needed: the
            // user gets a dialog linking to the contract screen, and no toast or reload happens.
            if ((mWorkTaskInfo?.targetCategoryType ?: 0) == 5 && it.truely()) {
                //需要签约合同
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setTips("您尚未签约合同/合同正在签约中，请完成合同签约后再申请创业补贴！", true)
                    .setCancelVisible(true)
                    .setCancelText("关闭")
                    .setConformText("查看合同")
                    .setOnClick {
                        SmallBMeContractActivity.start(mActivity, 2)
                    }.show()
            } else {
                if (type) {
                    "返利已申领，审核通过后将发放至银行账户/旺金币余额".showToast()
                } else {
                    "返利申请已提交".showToast()
                }
                // Reloads with showDialog false, unlike the first load in onResume.
                getData(false)
            }

        }
    }

    override fun onEvent() {
        super.onEvent()
        // A missing "TASK" argument leaves mWorkTaskInfo null, so the query runs with id 0.
        mWorkTaskInfo = arguments?.getSerializable("TASK") as? ObjectWorkTaskInfo
    }

    /**
     * Public so the view model can call it back. A null response sets the expected-days text to ""
     * and passes null to setNewData.
     */
    val successCallBack: (ObjectTaskBean?) -> Unit = { item ->
        mAdapter.mExpectedDay = item?.expectedDays ?: ""
        mAdapter.setNewData(item?.targetInfos)
        setTaskTip(item)
    }

    override fun onResume() {
        super.onResume()
        // Trial employees skip the setting check; their tip is set in setTaskTip instead.
        if (!LocalUserInfoManager.isTryEmp()) {
            mRealVM.checkTargetSetting { success ->
                if (success.truely()) {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("任务设置")
                        .setCloseVisible(true)
                        .setTips("您尚未确认返利的发放方式，完成返利领取设置才可开启任务哦~", true)
                        .setConformText("立即设置")
                        .setOnCloseClick {
                            // Closing the setting dialog without setting it up leaves the whole
                            // hosting activity.
                            mActivity.finish()
                        }
                        .setOnClick {
                            SmallTaskSettingActivity.start(mActivity)
                        }
                        .show()
                }

            }
        }

        // Runs on every resume, not only the first, so the targets refresh after returning from
        // the invoice, setting or contract screens.
        getData(true)

    }

    fun getData(showDialog: Boolean) {
        mRealVM.queryTargetInfo(showDialog, mWorkTaskInfo?.id ?: 0, successCallBack)
    }

    //任务提示
    private fun setTaskTip(item: ObjectTaskBean?) {
        // Trial status wins over everything else: the fixed trial text is shown and the contract
        // check is skipped.
        if (LocalUserInfoManager.isTryEmp()) {
            mBinding?.tvTaskTip?.visibility = View.VISIBLE
            mBinding?.tvTaskTip?.text = "您当前为试岗中，试岗通过正式入职后，即可参与任务哦，期待您的加入~"
            return
        }
        if ((mWorkTaskInfo?.targetCategoryType ?: 0) == 5 && item?.contractFlag.truely()) {
            mBinding?.tvTaskTip?.visibility = View.VISIBLE

            val tips = "您尚未签署/合同正在签约中，将影响创业补贴发放，立即去签约 >>"
            val hotStr = "立即去签约 >>"
            // The link text sits at the end of the tip: index is 24 and the span runs to 32, which
            // is the full length, so only the last 8 characters can be clicked.
            val index = tips.indexOf(hotStr)
            val span = SpannableStringBuilder(tips).apply {
                // 设置点击区域
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {//点击的动作
                        if (DoubleCLickUtils.isFastDoubleClick(widget)) {
                            return
                        }
                        SmallBMeContractActivity.start(mActivity, 2)
                    }

                    override fun updateDrawState(ds: TextPaint) {//修改显示的样式
                        super.updateDrawState(ds)
                        //添加字体的颜色
                        //去掉下划线
                        ds.color = ContextCompat.getColor(mActivity, R.color.color_416FFC)
                        ds.isUnderlineText = false
                    }

                }, index, index + hotStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // A transparent highlight stops the clicked span from flashing a background color.
            mBinding?.tvTaskTip?.highlightColor = Color.TRANSPARENT
            mBinding?.tvTaskTip?.setText(span)
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            mBinding?.tvTaskTip?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Hidden for non-trial users unless the task is category 5 and contractFlag holds.
            mBinding?.tvTaskTip?.visibility = View.GONE
        }
    }

}

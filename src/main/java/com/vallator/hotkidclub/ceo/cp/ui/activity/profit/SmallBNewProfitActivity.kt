/*
 * Shows one member's monthly earnings: a month picker, the income totals and breakdown rows, and
 * appeal and confirm actions for that month's income. The month to show is held in the companion's
 * shared selectedDate, which the start functions set before launch and onDestroy clears. On
 * resume, a set month is loaded at once; otherwise the view model first fetches the months that
 * have data, and its observer picks the last one and loads it. The observers registered in
 * initInfo turn each profit response into visible rows, formatted amounts and the appeal/confirm
 * state. Picking a month in the picker or a change in the global profit state reloads the same
 * queryDate with mPartnerMemberKey.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.ProfitGoldDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.attendance.SignInDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallFeesDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCpProfitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Income screen whose month comes from the companion's selectedDate and whose data comes from
 * SmallBProfitViewModel LiveData.
 */
class SmallBNewProfitActivity : BaseVMRepositoryMActivity<SmallBProfitViewModel, ActivityNewCpProfitBinding>(
    R.layout.activity_new_cp_profit) {
    /**
     * Lower bound of the picker range; showTime resets it to January of a fixed year every time
     * the picker opens.
     */
    private var startDate = Calendar.getInstance()
    /**
     * Upper bound of the picker range, taken when the activity is created, so the current month is
     * the latest one that can be picked.
     */
    private var endDate = Calendar.getInstance()
    private val mAdapter by lazy {
        ProfitGoldDetailAdapter()
    }

    override fun getViewModel(app: Application): SmallBProfitViewModel {
        return SmallBProfitViewModel(app)
    }

    /**
     * 当前查询日期 - 年月
     */
    private var queryDate = ""

    /**
     * 收益确认状态，0-未申诉，未确认，1-已申诉，未确认，2-申诉完成，未确认，3-收益已确认
     */
    private var incomeState = 0

    /**
     * Built once on first use; the same builder is shown on every tap of the overview label and
     * only shows a confirm button.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("提示")
            .setTips("利润率=本月总获得收益/本月总盘价业绩\n本月总获得收益不含补发补扣金额", local = true)
            .setCancelVisible(false)
            .setConformText("确认")
    }

    /**
     * Puts the down arrow back on the date label; showTime swaps in the up arrow while the picker
     * is open.
     */
    fun resetDrawableState() {
        setDrawable(mBinding.tvDate, R.drawable.icon_check_grey_down, 2)
    }

    /**
     * 全局收益状态，变化时重新拉取收益信息
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    /**
     * Partner key passed to every profit request; it is an empty string when the screen was opened
     * by the start overload that puts no extras.
     */
    private val mPartnerMemberKey: String by lazy {
        intent.getStringExtra("memberKey").orEmpty()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Called from onResume, so the title bar and its listeners are set up again each time the
     * screen comes back.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "我的收益"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        val tvRight = mBinding.constraintTitleBar.tvRight
        tvRight.visibility = View.VISIBLE
        tvRight.text = "收益说明"
        tvRight.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Loads the explanation entries and opens a WebExplainDialog for every entry whose
            // contentId equals the fixed id picked by the enterprise check; if none matches,
            // nothing opens.
            mRealVM.getRequest {
                val tag = if (LocalUserInfoManager.isEnterprise()) {
                    "20220628731063"
                } else {
                    "20220628712051"
                }
                for (bean in it) {
                    if (bean.contentId == tag) {
                        WebExplainDialog.Builder(mActivity).setCharUrl(bean.contentName, bean.content).show()
                    }
                }
            }
        }
        // The icon's height is taken from minimumHeight rather than intrinsicHeight;
        // setCompoundDrawables needs these bounds set, or the drawable is not drawn.
        val drawable = getDrawable(R.drawable.icon_question_black)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Wires all click targets. The detail screens that take queryDate get the month currently
     * shown, so they must be opened after a month has loaded.
     */
    override fun onViewInit() {
        // The bottom bar starts hidden; the profit observer hides it again for several identity
        // codes and never shows it.
        mBinding.bottom.visibility = View.GONE
        // The span runs from index 14 to length − 2, which on this 20-character text covers
        // indices 14 to 17 (the four characters 历史收益). The trailing 查看 and the leading part stay
        // plain.
        val string = SpannableString("2023-02月之前收益请点历史收益查看")
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the older profit screen for months before the new layout.
                SmallBProfitActivity.start(this@SmallBNewProfitActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity, R.color.color_A8612F)
                ds.isUnderlineText = true
            }
        }, 14, string.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tipsDate.text = string
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not react to taps.
        mBinding.tipsDate.movementMethod = LinkMovementMethod.getInstance()
        mBinding.rvView.layoutManager = LinearLayoutManager(mBinding.rvView.context)
        mAdapter.bindToRecyclerView(mBinding.rvView)

        mBinding.llDate.setOnClickListener {
            showTime(mBinding.tvDate)
        }

        mBinding.tvDetail.setOnClickListener {
            SmallFeesDetailsActivity.start(this, queryDate)
        }

        mBinding.rlBasePay.setOnClickListener {
            SmallProfitDetailActivity.start(this, queryDate)
        }

        mBinding.rlItemProfit.setOnClickListener {
            SmallRebateDetailsActivity.start(this, 1)
        }
        mBinding.rlTargetSum.setOnClickListener {
            SmallRebateDetailsActivity.start(this, 0)
        }
        mBinding.rlReward.setOnClickListener {
            SmallBMyRecruitListActivity.start(this, 1)
        }
        mBinding.rlStartupSubsidy.setOnClickListener {
            SmallRebateDetailsActivity.start(this, 0)
        }
        mBinding.rlActualSigninIncome.setOnClickListener {
            SignInDetailActivity.start(this, queryDate)
        }
        // Branches on incomeState from the last profit response. The codes 101 and 102 tell the
        // appeal detail screen whether to show the appeal in progress or its result.
        mBinding.tvAppealProfit.setOnClickListener {
            when (incomeState) {
                // 收益申诉
                0 -> {
                    SmallBProfitAppealActivity.start(this, queryDate)

                    // 统计
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSu")
                }
                // 查看申诉详情
                1 -> {
                    SmallBProfitAppealDetailActivity.start(this, 101, queryDate)

                    // 统计
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSuxiangqing")
                }
                // 查看申诉结果
                2 -> {
                    SmallBProfitAppealDetailActivity.start(this, 102, queryDate)

                    // 统计
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSujieguo")
                }
                // 收益已确认
                3 -> {
                    showToast("收益已确认，如仍有疑问，请联系总监核对")
                }
            }
        }
        mBinding.overview.setOnClickListener {
            mDialog.show()
        }
        // Confirmation is blocked only when incomeState is 3; states 1 and 2 are kept out by the
        // button's isEnabled set in the observer.
        mBinding.tvConfirmProfit.setOnClickListener {
            if (incomeState == 3) {
                showToast("收益已确认，如仍有疑问，请联系总监核对")
                return@setOnClickListener
            }
            // 统计
            StatisticsUtil.onEventMap("ZW-Shouyi-QueRenshouyi")

            SmallCommonDialog.Builder(mActivity)
                .setTitle("确认收益")
                .setTips("您确认对实际发放的收益金额及收益明细无异议吗？", local = true)
                .setCancelVisible(true)
                .setConformText("确认")
                .setCancelText("取消")
                .setOnClick {
                    // After the server accepts the confirmation, start is called again with the
                    // same selectedDate, so the screen reopens on the month just confirmed. start
                    // may open SmallBDBProfitActivity instead, depending on isDBJob.
                    mRealVM.affirmIncome(queryDate) {
                        start(this, selectedDate)
                    }
                }
                .show()
        }
        // The confirm button starts hidden and nothing in this class makes it visible again.
        mBinding.tvConfirmProfit.gone()
    }

    override fun onEvent() {
        super.onEvent()

        mBinding.tvDetail.text = HtmlCompat.fromHtml("<u>人民币到账明细</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        initInfo()
    }

    /**
     * If start gave a month, it is loaded directly. Otherwise the list of months is requested, and
     * the profitTimeInfoLiveData observer chooses one. The observers are registered in onEvent,
     * before this request's result can arrive.
     */
    override fun onResume() {
        super.onResume()
        initToolBar()
        if (isNull(selectedDate)) {
            mRealVM.getChargeNewOutTimes()
        } else {
            selectedDate?.also {
                queryDate = getTime(it.time)
                mBinding.tvDate.text = queryDate
                // selectedDate is read again here instead of using it, so queryDate and the
                // request always come from the same Calendar.
                mRealVM.getMemberProfitInfo(getTime(selectedDate!!.time), mPartnerMemberKey)
            }
        }
    }

    private var pvCustomTime: TimePickerView? = null
    /**
     * Registers all LiveData observers against this activity's lifecycle, so they stop delivering
     * after onDestroy.
     */
    private fun initInfo() {
        resetDrawableState()
        // 收益状态变化时刷新当前月份收益
        globalViewModel.mProfitState.profitViewModel.observe(this) {
            mRealVM.getMemberProfitInfo(queryDate, mPartnerMemberKey)
        }

        // An empty or null month list swaps the content for the empty-state view. Otherwise the
        // last entry is used. For example, a month part "07" becomes Calendar month 6, because
        // Calendar months start at 0, and the day is set to 1.
        mRealVM.profitTimeInfoLiveData.observe(this) {
            if (it.chargeOutTimes.isNullOrEmpty()) {
                mBinding.scroll.visibility = View.GONE
                mBinding.bottom.visibility = View.GONE
                mBinding.llDefault.visibility = View.VISIBLE
            } else {
                val last = it.chargeOutTimes.last().split("-")
                selectedDate = Calendar.getInstance()
                // toInt throws NumberFormatException if either part is not a plain integer, and
                // last[1] needs the value to contain a dash.
                selectedDate?.set(last[0].toInt(), last[1].toInt() - 1, 1)
                queryDate = it.chargeOutTimes.last()
                mBinding.tvDate.text = queryDate
                mRealVM.getMemberProfitInfo(queryDate, mPartnerMemberKey)
            }
        }
        // Each response resets the rows, labels and incomeState. Row visibility is first chosen
        // per identityCode, and then partly overridden further down.
        mRealVM.profitLiveDataLiveData.observe(this) {
            if (it.identityCode == "3") {
                mBinding.rlBasePay.visibility = if ("0" == (priceNotFormat(it.actualAttendancePay))) View.GONE else View.VISIBLE
                mBinding.rlBasePostAllowance.visibility = if ("0" == (priceNotFormat(it.basePostAllowance))) View.GONE else View.VISIBLE
                mBinding.rlActualSigninIncome.visibility = if ("0" == (priceNotFormat(it.actualSigninIncome))) View.GONE else View.VISIBLE
                // The codes 3, 0 and 1 hide the bottom bar; code 5 leaves it as it was.
                mBinding.bottom.gone()
            } else if (it.identityCode == "0") {
                mBinding.rlActualSigninIncome.visibility = if ("0" == (priceNotFormat(it.actualSigninIncome))) View.GONE else View.VISIBLE
                mBinding.bottom.gone()
            } else if (it.identityCode == "1") {
                mBinding.rlBasePay.visibility = if ("0" == (priceNotFormat(it.actualAttendancePay))) View.GONE else View.VISIBLE
                mBinding.rlBasePostAllowance.visibility = if ("0" == (priceNotFormat(it.basePostAllowance))) View.GONE else View.VISIBLE
                mBinding.rlActualSigninIncome.visibility = if ("0" == (priceNotFormat(it.actualSigninIncome))) View.GONE else View.VISIBLE
                mBinding.bottom.gone()
            } else if (it.identityCode == "5") {
                mBinding.rlBasePay.visibility = if ("0" == (priceNotFormat(it.actualAttendancePay))) View.GONE else View.VISIBLE
                mBinding.rlBasePostAllowance.visibility = if ("0" == (priceNotFormat(it.basePostAllowance))) View.GONE else View.VISIBLE
            }

            // Kept for the click handlers, which read it later instead of reading the LiveData.
            incomeState = it.incomeState
            // States 1 and 2 disable confirming; states 0 and 3 leave it enabled, and state 3 is
            // then rejected with a toast in the click handler. The fill colour shows the faded
            // colour only for 1 and 3.
            when (it.incomeState) {
                // 未申诉，未确认
                0 -> {
                    mBinding.tvAppealProfit.text = "收益申诉"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = true
                }
                // 已申诉，未确认
                1 -> {
                    mBinding.tvAppealProfit.text = "查看申诉详情"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(android.graphics.Color.parseColor("#7d416ffc"))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = false
                }
                // 申诉完成，未确认
                2 -> {
                    mBinding.tvAppealProfit.text = "查看申诉结果"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = false
                }
                // 收益已确认
                3 -> {
                    mBinding.tvAppealProfit.text = "收益申诉"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(android.graphics.Color.parseColor("#7d416ffc"))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = true
                }
            }
            // Falls back to "0%" when the server sends no profit margin.
            mBinding.overview.text = "月总收益(利润率:${it.profitMargin ?: "0%"})"
            mBinding.tvActualSalary.text = priceNotFormat(it.totalIncome)
            mBinding.tvTotalRmbIncomeDetail.text = priceFormat(it.totalRmbIncome)
            mBinding.tvBasePay.text = priceFormat(it.actualAttendancePay)
            mBinding.tvBasePostAllowance.text = priceFormat(it.basePostAllowance)
            mBinding.tvStartupSubsidy.text = priceFormat(it.startupSubsidy)
            mBinding.tvActualSigninIncome.text = priceFormat(it.actualSigninIncome)
            mBinding.tvItemProfit.text = priceFormat(it.totalProductProfit)
            mBinding.tvUnissuedProductProfit.text = "${priceFormat(it.unissuedProductProfit)}待发放"
            mBinding.tvIssuedProductProfit.text = priceFormat(it.issuedProductProfit)
            mBinding.tvTargetSum.text = priceFormat(it.targetSum)
            mBinding.tvUnissuedTaskRebateRmb.text = "${priceFormat(it.unissuedTaskRebateRmb)}待发放"
            mBinding.tvIssuedTaskRebateRmb.text = priceFormat(it.issuedTaskRebateRmb)
            mBinding.tvReward.text = priceFormat(it.reward)
            // Adjusted total gets a minus sign when deductions are larger than reissues. For
            // example, deduction "30" and reissue "10" give true, so the result is "-￥" plus the
            // formatted 30 − 10 form of adjustedTotal. A null or empty value counts as "0", and a
            // non-numeric value throws.
            mBinding.tvReissueDeduction.text = priceFormat(it.adjustedTotal, (it.deductionTotal
                ?: "0").ifEmpty { "0" }.toDouble() > (it.reissueTotal
                ?: "0").ifEmpty { "0" }.toDouble())
            mBinding.tvReissue.text = priceFormat(it.reissueTotal)
            // Deductions are always shown with a minus unless the amount is zero.
            mBinding.tvDeduction.text = priceFormat(it.deductionTotal, true)

            // These run after the identity branches, so they give the final visibility of these
            // three rows: any non-zero amount, positive or negative, shows the row. A null amount
            // is read as zero.
            mBinding.rlBasePostAllowance.visibility = if (abs((it.basePostAllowance ?: "0").toDouble()) <= 0) View.GONE else View.VISIBLE
            mBinding.rlBasePay.visibility = if (abs((it.actualAttendancePay ?: "0").toDouble()) <= 0) View.GONE else View.VISIBLE
            mBinding.rlActualSigninIncome.visibility = if (abs((it.actualSigninIncome ?: "0").toDouble()) <= 0) View.GONE else View.VISIBLE
            mBinding.rlReward.visibility = if (abs((it.reward ?: "0").toDouble()) <= 0) View.GONE else View.VISIBLE

            // The startup subsidy row is always hidden here, whatever the amount or identity.
            mBinding.rlStartupSubsidy.visibility = View.GONE
            mBinding.tvTotalQuotaIncomeDetail.text = priceNotFormat(it.totalQuotaIncome)
            // The adapter gets an empty list in place of null, so old rows are cleared; the
            // section around it is hidden when there is nothing to list.
            mAdapter.setNewData(it.freeCostMonthDetailResponses ?: emptyList())
            mBinding.clWantcoinDetail.visibility = if ((it.freeCostMonthDetailResponses
                    ?: emptyList()).isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 使用 '￥' 作为前缀的金额格式化，isMinus 为 true 且金额非 0 时加负号，空值返回 "¥0"
     */
    private fun priceFormat(price: String?, isMinus: Boolean = false): String {
        // Strips the sign with abs, so the sign shown depends only on isMinus. For example,
        // ("-12.5", true) gives "-￥" + formatMoney(12.5), and ("0", true) gives no minus because
        // the value is 0.0. A non-numeric string throws NumberFormatException.
        if (price.isNullOrEmpty()) return "¥0"
        val value = abs(price.toDouble())
        return if (value == 0.0 || !isMinus) {
            "￥${formatMoney(value)}"
        } else {
            "-￥${formatMoney(value)}"
        }

    }

    /**
     * 不带前缀的金额格式化（取绝对值），空值返回 "0"
     */
    private fun priceNotFormat(price: String?): String {
        // Also drops the sign. For example, "-8" is formatted as 8.0, and null or "" returns "0"
        // without calling formatMoney.
        if (price.isNullOrEmpty()) return "0"
        val value = abs(price.toDouble())
        return formatMoney(value)
    }

    /**
     * Builds the picker only on first use and then reuses it. The range, the listener and the
     * initial selectedDate are fixed when it is built; later selections are pushed into it with
     * setDate.
     */
    private fun showTime(timerView: TextView) {
        setDrawable(mBinding.tvDate, R.drawable.icon_check_grey_up, 2)
        startDate.set(2023, 0, 1)
        if (isNull(pvCustomTime)) {
            pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
                // Updates the shared selectedDate in place, so onResume reloads this same month
                // after returning from a detail screen. If selectedDate is null, only queryDate
                // and the label change.
                override fun onTimeSelect(date: Date, v: View?) {
                    resetDrawableState()
                    queryDate = getTime(date)
                    selectedDate?.time = date
                    pvCustomTime?.setDate(selectedDate)
                    timerView.text = queryDate
                    mRealVM.getMemberProfitInfo(queryDate, mPartnerMemberKey)
                }
            }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_time2, object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvFinish = v.findViewById<View>(R.id.tv_finish)
                        // Finish hands the wheel value back through returnData before closing.
                        // Cancel only closes, so queryDate and the shown data stay as they were.
                        tvFinish.setOnClickListener {
                            resetDrawableState()
                            pvCustomTime?.returnData()
                            pvCustomTime?.dismiss()
                        }
                        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                        tvCancel.setOnClickListener {
                            resetDrawableState()
                            pvCustomTime?.dismiss()
                        }
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(true)
                .setOutSideCancelable(false)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                .setDividerColor(-0xcbcbcc)
                .build()
        }
        pvCustomTime?.show()
    }

    /**
     * Clears the shared month so the next launch without a month starts from the month list again.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedDate = null
    }

    companion object {
        /**
         * 当前选中的月份
         */
        private var selectedDate: Calendar? = null
        /**
         * Stores the month before starting the activity that reads it in onResume. A null context
         * skips the launch but still overwrites selectedDate.
         */
        fun start(context: Context?, selected: Calendar? = null) {
            selectedDate = selected
            context?.startActivity(
                if (LocalUserInfoManager.isDBJob())
                    Intent(context, SmallBDBProfitActivity::class.java)
                else
                    Intent(context, SmallBNewProfitActivity::class.java)
            )
        }

        /**
         * Opens this activity directly for a partner, with its memberKey. A yearMonth without a
         * dash does nothing. The month is parsed the same way as in the time-list observer, with
         * day 1 and the month number minus one.
         */
        fun start(context: Context?, yearMonth: String, memberKey: String) {
            if (yearMonth.contains("-")) {
                val intent = Intent(context, SmallBNewProfitActivity::class.java).apply {
                    putExtra("yearMonth", yearMonth)
                    putExtra("memberKey", memberKey)
                    selectedDate = Calendar.getInstance()
                    val last = yearMonth.split("-")
                    selectedDate?.set(last[0].toInt(), last[1].toInt() - 1, 1)
                }
                context?.startActivity(intent)
            }
        }
    }
}

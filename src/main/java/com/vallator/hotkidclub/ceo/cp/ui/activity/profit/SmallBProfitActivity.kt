/*
 * Shows a member's monthly earnings breakdown for January 2022 through February 2023, and lets the
 * member appeal it or confirm it. On every resume the toolbar is rebuilt and initInfo resets the
 * query month to the latest allowed month, requests that month from the view model and renders
 * whatever profitLiveDataLiveData emits. queryDate is the shared state: the month picker, the
 * global profit event, the appeal button and the confirm dialog all read it, so initInfo must set
 * it before any of them fire. incomeState is copied from each emitted result and decides both the
 * button styling and what the appeal and confirm taps do.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.ProfitGoldDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCpProfitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/*
* 收益详情
* */
class SmallBProfitActivity :
    BaseVMRepositoryMActivity<SmallBProfitViewModel, ActivityCpProfitBinding>(R.layout.activity_cp_profit) {

    override fun getViewModel(app: Application): SmallBProfitViewModel {
        return SmallBProfitViewModel(app)
    }

    /**
     * Builds the clickable tip that links to SmallBNewProfitActivity, then attaches the detail
     * adapter to the list.
     */
    override fun onViewInit() {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SmallBNewProfitActivity.start(this@SmallBProfitActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity, R.color.color_A8612F)
                ds.isUnderlineText = true
            }
        }
        // The span starts at index 13 of this 17-character string, so only the last four
        // characters are underlined and clickable; changing the text means moving that index.
        val s4 = "2023-02月之后收益请点此查看"
        val clickSpan = SpannableString(s4)
        clickSpan.setSpan(
            clickableSpan, 13, s4.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tipsDate.text = clickSpan
        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
        mBinding.tipsDate.movementMethod = LinkMovementMethod.getInstance()

        mBinding.rvView.layoutManager = LinearLayoutManager(mBinding.rvView.context)
        mAdapter.bindToRecyclerView(mBinding.rvView)
    }

    /**
     * Obtained at application scope, so its profit state is shared with other screens that post to
     * it.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun onEvent() {
        super.onEvent()
        // Whenever the shared profit state emits, the month currently in queryDate is fetched
        // again, with the same empty second argument used everywhere else.
        globalViewModel.mProfitState.profitViewModel.observe(this) {
            mRealVM.getMemberProfitInfo(queryDate, "")
        }
        mBinding.llDate.setOnClickListener {
            showTime(mBinding.tvDate)
        }
        mBinding.tvAppealProfit.setOnClickListener {
            // The action follows the last incomeState received: 0 opens a new appeal, 1 and 2 open
            // the appeal detail screen with 101 and 102 respectively, 3 shows a toast, and any
            // other value does nothing.
            when (incomeState) {
                0 -> {
                    SmallBProfitAppealActivity.start(this, queryDate)
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSu")
                }

                1 -> {
                    SmallBProfitAppealDetailActivity.start(
                        this,
                        101,
                        queryDate
                    )
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSuxiangqing")
                }

                2 -> {
                    SmallBProfitAppealDetailActivity.start(
                        this,
                        102,
                        queryDate
                    )
                    StatisticsUtil.onEventMap("ZW-Shouyi-ShenSujieguo")
                }

                3 -> showToast("收益已确认，如仍有疑问，请联系总监核对")
            }
        }
        mBinding.profitDetail.setOnClickListener {
            // The help content shown depends only on the enterprise flag, which selects one of two
            // content codes.
            val code = if (LocalUserInfoManager.isEnterprise()) "20220628632993" else "20220628365092"
            WebExplainDialog.Builder(this@SmallBProfitActivity).setLoadUrl(code).show()
        }

        mBinding.deductionTagInfo.setOnClickListener {
            // The trial check comes first, so a trial user gets the trial content whatever the
            // enterprise flag says.
            if (LocalUserInfoManager.isTryEmp()) {
                WebExplainDialog.Builder(this@SmallBProfitActivity).setLoadUrl("20220628561466").show()
            } else {
                val code = if (LocalUserInfoManager.isEnterprise()) "20220628980014" else "20220628899892"
                WebExplainDialog.Builder(this@SmallBProfitActivity).setLoadUrl(code).show()
            }
        }
        mBinding.tvConfirmProfit.setOnClickListener {
            // State 3 blocks confirmation with a toast; every other state, including unexpected
            // values, opens the confirmation dialog.
            when (incomeState) {
                3->{
                    showToast("收益已确认，如仍有疑问，请联系总监核对")
                }
                else->{
                    StatisticsUtil.onEventMap("ZW-Shouyi-QueRenshouyi")
                    SmallCommonDialog.Builder(this@SmallBProfitActivity.mActivity)
                        .setTitle("确认收益")
                        .setTips("您确认对实际发放的收益金额及收益明细无异议吗？", true)
                        .setCancelVisible(true)
                        .setConformText("确认")
                        .setCancelText("取消")
                        .setOnClick {
                            // Once affirmIncome calls back, a fresh instance of this screen is
                            // launched on top of this one.
                            mRealVM.affirmIncome(queryDate) {
                                start(this@SmallBProfitActivity)
                            }
                        }.show()
                }
            }
        }
        // The confirm button starts hidden; the incomeState handling later only restyles and
        // enables it and never makes it visible.
        mBinding.tvConfirmProfit.gone()
    }

    /**
     * Running both setups on every resume means returning from an appeal screen resets the month
     * to endDate and fetches it again.
     */
    override fun onResume() {
        super.onResume()
        initToolBar()
        initInfo()
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "我的收益"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "收益说明"
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // The explanation list is fetched on each tap, and a dialog opens for every entry
            // whose contentId matches the code picked by the enterprise flag.
            mRealVM.getRequest {
                val code = if (LocalUserInfoManager.isEnterprise()) "20220628731063" else "20220628712051"
                it.forEach { data ->
                    if (data.contentId == code) {
                        WebExplainDialog.Builder(mActivity)
                            .setCharUrl(data.contentName, data.content)
                            .show()
                    }
                }
            }

        }


        val drawable = getDrawable(R.drawable.icon_question_black)
        // setCompoundDrawables draws with the bounds that are already set, so they must be
        // assigned here; the height comes from minimumHeight rather than intrinsicHeight.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Mirrors the incomeState of the last emitted profit result, starting at 0 before any data
     * arrives.
     */
    private var incomeState = 0
    private val mAdapter by lazy {
        ProfitGoldDetailAdapter()
    }

    /**
     * Calendar months are zero-based, so this range runs from 2022-01-01 to 2023-02-01, which is
     * also the picker's limit.
     */
    private var startDate: Calendar = Calendar.getInstance().apply { set(2022, 0, 1) }
    private var endDate: Calendar = Calendar.getInstance().apply { set(2023, 1, 1) }
    /**
     * Assigned in initInfo and then reused by the picker as both its initial and current date.
     */
    private var selectedDate: Calendar? = null
    private var queryDate = ""

    private fun getTime(date: Date): String {
        // Keeps only year and month; for endDate this gives "2023-02", the string sent to the
        // server and shown in tvDate.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    private fun initInfo() {
        // selectedDate now refers to the same Calendar object as endDate, so the picker's write to
        // selectedDate.time changes endDate too.
        selectedDate = endDate
        queryDate = getTime(selectedDate?.time ?: endDate.time)
        mBinding.tvDate.text = queryDate
        mRealVM.getMemberProfitInfo(queryDate, "")
        // A new observer is registered on each call, and initInfo runs on every resume.
        mRealVM.profitLiveDataLiveData.observe(this) {
            // identityCode decides which rows stay visible: "3" and "1" hide the attendance,
            // salary, bonus and deduction rows, "1" also hides the entrepreneurship bonus, and "0"
            // hides only the entrepreneurship bonus. Codes "3" and "0" also replace the two tip
            // texts.
            if (it.identityCode == "3") {
                mBinding.expectedAttendanceDays.gone()
                mBinding.actualAttendanceDays.gone()
                mBinding.rlBasicSalary.gone()
                mBinding.rlAchievementBonus.gone()
                mBinding.rlSocialSecurityDeduction.gone()
                mBinding.rlAccumulationFundDeduction.gone()
                mBinding.rlIncomeTaxDeduction.gone()
                mBinding.rlAbsenceDeduction.gone()
                mBinding.tvProfitTip.text =
                    "品项利润为上月26~本月25号订单所得；推荐奖金为上月26~本月25实发到账金额，非当月实际达成金额，具体规则见应发明细说明"
                mBinding.wantcoinDetailContent.text = "查询月总旺金币收入，直接发放至【我的资产-旺金币余额】中"
                mBinding.bottom.gone()
            } else if (it.identityCode == "0") {
                mBinding.rlEntrepreneurshipBonus.gone()
                mBinding.tvProfitTip.text =
                    "品项利润为上月26~本月25号订单所得；推荐奖金为上月26~本月25实发到账金额，非当月实际达成金额，具体规则见应发明细说明"
                mBinding.wantcoinDetailContent.text = "查询月总旺金币收入，直接发放至【我的资产-旺金币余额】中"
                mBinding.bottom.gone()
            } else if (it.identityCode == "1") {
                mBinding.expectedAttendanceDays.gone()
                mBinding.actualAttendanceDays.gone()
                mBinding.rlBasicSalary.gone()
                mBinding.rlAchievementBonus.gone()
                mBinding.rlEntrepreneurshipBonus.gone()
                mBinding.rlSocialSecurityDeduction.gone()
                mBinding.rlAccumulationFundDeduction.gone()
                mBinding.rlIncomeTaxDeduction.gone()
                mBinding.rlAbsenceDeduction.gone()
                mBinding.bottom.gone()
            }
            // From here on the state is stored so that the click handlers in onEvent act on the
            // most recent result.
            incomeState = it.incomeState
            when (incomeState) {
                0 -> {
                    mBinding.tvAppealProfit.text = "收益申诉"
                    // Only states 0 and 2 use the solid colour and only 1 and 2 disable the
                    // button; the text of the appeal button carries the difference.
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_416FFC)).intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = true
                }

                1 -> {
                    mBinding.tvAppealProfit.text = "查看申诉详情"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder.setSolidColor(Color.parseColor("#7d416ffc"))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = false
                }

                2 -> {
                    mBinding.tvAppealProfit.text = "查看申诉结果"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_416FFC)).intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = false
                }

                3 -> {
                    mBinding.tvAppealProfit.text = "收益申诉"
                    mBinding.tvConfirmProfit.shapeDrawableBuilder.setSolidColor(Color.parseColor("#7d416ffc"))
                        .intoBackground()
                    mBinding.tvConfirmProfit.isEnabled = true
                }
            }
            // Each amount goes through priceFormat; the deduction fields pass true, so nonzero
            // values get a leading minus sign.
            mBinding.tvActualProfit.text = priceFormat(it.actualSalary)
            mBinding.tvExpectedAttendanceDays.text = it.attendanceDays
            mBinding.tvActualAttendanceDays.text = it.actualAttendanceDays
            mBinding.tvEarningsTotalPayable.text = priceFormat(it.payableTotal)
            mBinding.tvEarningsTotalDeduction.text = priceFormat(it.reduceTotal, true)
            mBinding.tvBasicSalary.text = priceFormat(it.basePay)
            mBinding.tvAchievementBonus.text = priceFormat(it.achievementBonus)
            mBinding.tvEntrepreneurshipBonus.text = priceFormat(it.startupSubsidy)
            mBinding.tvItemProfit.text = priceFormat(it.itemProfit)
            mBinding.tvProfitTotalBonus.text = priceFormat(it.reward)
            mBinding.tvReissue.text = priceFormat(it.reissueTotal)
            mBinding.tvTotalPayable.text = priceFormat(it.payableTotal)
            mBinding.tvSocialSecurityDeduction.text = priceFormat(it.socialDeduction, true)
            mBinding.tvAccumulationFundDeduction.text = priceFormat(it.insuranceDeduction, true)
            mBinding.tvIncomeTaxDeduction.text = priceFormat(it.incomeTaxDeduction, true)
            mBinding.tvAbsenceDeduction.text = priceFormat(it.absenceDeduction, true)
            mBinding.tvDeduction.text = priceFormat(it.deductionTotal, true)
            mBinding.tvProfitTotalDeduction.text = priceFormat(it.reduceTotal, true)
            // A null detail list is treated as empty, and the coin-detail section is shown only
            // when at least one row exists.
            mAdapter.setNewData(it.freeCostMonthDetailResponses ?: emptyList())
            mBinding.clWantcoinDetail.visibility =
                if ((it.freeCostMonthDetailResponses ?: emptyList()).isEmpty()) View.GONE else View.VISIBLE
            // The bottom bar is hidden after every update, whatever the identity code.
            mBinding.bottom.visibility = View.GONE
        }
    }

    private fun priceFormat(price: String?, isMinus: Boolean = false): String {
        return when {
            price.isNullOrEmpty() -> "¥0"
            else -> {
                val d = abs(price.toDouble())
                // Zero never gets a minus sign, so a zero deduction shows without one.
                if (0.0 == d || !isMinus) {
                    String.format("￥%s", DoubleMathUtils.formatDouble2(d))
                } else {
                    String.format("-￥%s", DoubleMathUtils.formatDouble2(d))
                }
            }
        }
    }

    /**
     * Built only once and then reused, so the listener below always writes to the first TextView
     * passed to showTime.
     */
    private var pvCustomTime: TimePickerView? = null


    private fun showTime(timerView: TextView) {
        // Builds the picker with only the year and month wheels (the type flags), limited to
        // startDate..endDate and starting at selectedDate.
        if (isNull(pvCustomTime)) {
            //时间选择器
            pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onTimeSelect(date: Date, v: View) {
                    // A picked month replaces queryDate, moves selectedDate, updates the label and
                    // fetches that month, which makes the observer in initInfo redraw.
                    queryDate = getTime(date)
                    selectedDate?.time = date
                    pvCustomTime?.setDate(selectedDate)
                    timerView.text = queryDate
                    mRealVM.getMemberProfitInfo(queryDate, "")
                }
            })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_time2, object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvFinish: View = v.findViewById(R.id.tv_finish)
                        tvFinish.setOnClickListener {
                            // The custom layout's finish button calls returnData and then dismiss.
                            pvCustomTime?.returnData()
                            pvCustomTime?.dismiss()
                        }
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(true)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel(
                    "年",
                    "月",
                    "日",
                    "时",
                    "分",
                    "秒"
                )
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff343434.toInt())
                .build()
        }
        // Every call after the first reshows the picker that already exists.
        pvCustomTime?.show()
    }


    companion object {
        /**
         * Starts the screen with no extras, so it always opens on the default month that initInfo
         * sets.
         */
        fun start(context: Context?) {
            val intent = Intent(context, SmallBProfitActivity::class.java)
            context?.startActivity(intent)
        }
    }

}

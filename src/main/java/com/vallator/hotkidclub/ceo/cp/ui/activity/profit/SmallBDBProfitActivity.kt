/*
 * Shows a member's monthly profit breakdown for a chosen year-month and lets the user open a
 * feedback screen. On resume it either asks the view model for the available payout months or, if
 * a month was preselected, queries that month's profit directly. The months observer picks a
 * month, stores it in the companion's shared selectedDate and queries profit. The profit observer
 * fills the views through the formatting helpers. The month picker and onDestroy also read and
 * reset selectedDate, so start must set it before the activity runs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBNewOpinionActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDbProfitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class SmallBDBProfitActivity :
    BaseVMRepositoryMActivity<SmallBProfitViewModel, ActivityDbProfitBinding>(R.layout.activity_db_profit) {

    companion object {
        /**
         * Shared by all instances. start writes it before launch, onResume reads it, and onDestroy
         * clears it.
         */
        private var selectedDate: Calendar? = null
        fun start(context: Context?, selected: java.util.Calendar? = null) {
            selectedDate = selected
            val starter = Intent(context, SmallBDBProfitActivity::class.java)
            context?.startActivity(starter)
        }
    }

    private var pvCustomTime: TimePickerView? = null

    //意见反馈
    private val mCommonViewModel by lazy { getAppointViewModel(SmallBOpinionViewModel::class.java) }
    private val startDate = java.util.Calendar.getInstance()
    private val endDate = java.util.Calendar.getInstance()
    /**
     * Holds the last month that was queried, in "yyyy-MM" form.
     */
    private var queryDate = ""
    private fun getTime(date: Date): String {
        // Keeps month precision only; for example, 15 March 2024 becomes "2024-03".
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "我的收益"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        // Although named drawableEnd, it is passed as the left compound drawable below. Its bounds
        // use the intrinsic width and the minimum height.
        val drawableEnd = getDrawable(R.drawable.icon_question_black)
        drawableEnd?.setBounds(
            0,
            0,
            drawableEnd.intrinsicWidth,
            drawableEnd.minimumHeight
        )
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(drawableEnd, null, null, null)
    }

    override fun getViewModel(app: Application): SmallBProfitViewModel {
        return SmallBProfitViewModel(app)
    }

    override fun onViewInit() = mBinding.run {
        initToolBar()
        llDate.setOnClickListener { showTime(tvDate) }
        tvConfirmProfit.setOnClickListener {
            // When doubleClick reports a repeated tap, the tap is ignored so only one category
            // query fires.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The result arrives through feedbackCategoryLiveData, observed in onEvent.
            mCommonViewModel.queryFeedbackCategoryInfo()
        }
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mCommonViewModel, this)
        mCommonViewModel.feedbackCategoryLiveData.observe(this) { lcee ->
            when (lcee.status) {
                Status.Content -> {
                    // Takes the first category whose id equals "33". If there is no match or no
                    // data, bean is null and null is still passed on.
                    val bean = lcee.data
                        ?.filter { it.id == "33" }
                        ?.firstOrNull()
                    SmallBNewOpinionActivity.start(
                        mActivity,
                        null,
                        bean
                    )
                }
                else -> lcee.error?.message?.showToast()
            }
        }
        initInfo()
    }

    override fun onResume() {
        super.onResume()
        // With no preselected month, the available months are fetched first. The observer in
        // initInfo then chooses one and queries its profit.
        if (selectedDate.isNull()) {
            mRealVM.getChargeNewOutTimes()
            return
        }
        // A preselected month is formatted and queried straight away, which skips the months
        // request.
        selectedDate?.let {
            queryDate = getTime(it.time)
            mBinding.tvDate.text = queryDate
            mRealVM.getMemberProfitInfo(getTime(it.time), mPartnerMemberKey)
        }
    }

    private fun initInfo() {
        mRealVM.profitTimeInfoLiveData.observe(this) {
            if (it.chargeOutTimes.isNullOrEmpty()) {
                mBinding.scroll.visibility = View.GONE
                mBinding.bottom.visibility = View.GONE
                mBinding.llDefault.visibility = View.VISIBLE
                return@observe
            }
            // Despite its name, this takes the last entry. Each entry must look like "2024-03",
            // with numeric parts. That example sets the Calendar to year 2024, month index 2, day
            // 1. Because selectedDate is now set, later resumes re-query this month instead of
            // fetching months again.
            val first = it.chargeOutTimes.last()
            first?.split("-")?.let { timeList ->
                selectedDate = Calendar.getInstance()
                selectedDate?.set(timeList[0].toInt(), timeList[1].toInt() - 1, 1)
                queryDate = first
                mBinding.tvDate.text = queryDate
                mRealVM.getMemberProfitInfo(queryDate, mPartnerMemberKey)
            }
        }
        mRealVM.profitLiveDataLiveData.observe(this) {
            mBinding.run {
                // An empty or null salaryType gives the plain label. Otherwise the type is
                // appended in parentheses.
                overview.text = if ((it.salaryType ?: "").isNullOrEmpty()) {
                    "实发总收益"
                } else {
                    "实发总收益(${it.salaryType ?: ""})"
                }
                tvActualSalary.text = it.actualSalary ?: ""
                // Day counts use priceNotFormat, so they show no currency sign.
                tvAttendanceDays.text = priceNotFormat(it.attendanceDays)
                tvActualAttendanceDays.text = priceNotFormat(it.actualAttendanceDays)
                tvBasicSalary.text = priceFormat(it.basicSalary)
                tvBasePay.text = priceFormat(it.basePay)
                tvReissueTotal.text = priceFormat(it.reissueTotal)
                // These two keep their sign through formatStr and default to "0" when null.
                tvDeductionTotal.text = formatStr(it.deductionTotal ?: "0")
                tvAdjustedTotal.text = formatStr(it.adjustedTotal ?: "0")
            }
        }
    }

    /**
     * Assumes any minus sign is the first character and inserts the yen sign after it. For
     * example, "-12.50" becomes "-¥12.50" and "8" becomes "¥8".
     */
    private fun formatStr(money: String): String {
        return if (money.contains("-")) {
            val stringBuilder = StringBuilder(money)
            stringBuilder.insert(1, '\u00A5').toString()
        } else {
            "\u00A5$money"
        }
    }

    /**
     * Null or empty input gives "¥0" with U+00A5. Other input is made absolute and prefixed with
     * U+FFE5. isMinus defaults to false, so every call here drops the sign; "-300" is shown from
     * 300.0.
     */
    private fun priceFormat(price: String?, isMinus: Boolean = false): String {
        return if (price.isNullOrEmpty()) {
            "\u00A50"
        } else {
            val priceDouble = abs(price.toDouble())
            if (priceDouble == 0.0 || isMinus.not()) {
                "\uFFE5${formatMoney(priceDouble)}"
            } else {
                "-\uFFE5${formatMoney(priceDouble)}"
            }
        }
    }

    /**
     * Same absolute-value formatting, with no currency sign; null or empty gives "0".
     */
    private fun priceNotFormat(price: String?): String {
        return if (price.isNullOrEmpty()) {
            "0"
        } else {
            formatMoney(abs(price.toDouble()))
        }
    }

    private fun showTime(timerView: TextView) {
        // Sets the earliest selectable month to January 2023 (month index 0). endDate is the
        // moment this activity was created.
        startDate.set(2023, 0, 1)
        // The picker is built only once and then reused. Its listener keeps the timerView passed
        // on the first call.
        if (pvCustomTime.isNull()) {
            // 时间选择器 ，自定义布局
            pvCustomTime = TimePickerBuilder(this,
                OnTimeSelectListener { date: Date, _: View? ->
                    queryDate = getTime(date)
                    // Only updates selectedDate when it is non-null. setDate then keeps the picker
                    // on the chosen month the next time it opens.
                    selectedDate?.time = date
                    pvCustomTime?.setDate(selectedDate)
                    timerView.text = queryDate
                    mRealVM.getMemberProfitInfo(queryDate, mPartnerMemberKey)
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_time2, object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvFinish = v.findViewById<View>(R.id.tv_finish)
                        tvFinish.setOnClickListener {
                            // The custom layout's tv_finish button commits the picked value and
                            // closes the dialog.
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF343434.toInt())
                .build()
        }
        pvCustomTime?.show()
    }

    /**
     * Read from the "memberKey" extra, or an empty string if it is absent. start() puts no extras,
     * so launches through it get an empty key.
     */
    private val mPartnerMemberKey: String by lazy {
        intent.getStringExtra("memberKey") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared month so a later launch without a preselection fetches the available
        // months again.
        selectedDate = null
    }
}

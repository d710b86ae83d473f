/*
 * Shows one month's salary breakdown and lets the user switch months with a year-month picker. The
 * month text in tvCheckTime is the single source of the query: onEvent seeds it from the launch
 * extra or the current month, and the picker overwrites it. getData reads it back and asks the
 * view model to load data. The view model's live data then fills every amount field. The arrow
 * drawable on tvCheckTime points up while the picker is open, and resetState restores the down
 * arrow on every path that closes it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallProfitDatailBinding
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.absoluteValue

import org.joda.time.DateTime

class SmallProfitDetailActivity : BaseVMRepositoryMActivity<SmallBProfitViewModel, ActivitySmallProfitDatailBinding>(R.layout.activity_small_profit_datail) {

    companion object {
        @JvmStatic
        fun start(context: Context, appealTime: String) {
            val intent = Intent(context, SmallProfitDetailActivity::class.java)
            // The key must match the one read in onEvent; a missing or empty value falls back to
            // the current month there.
            intent.putExtra("timeFormatYearMonth", appealTime)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in selectTime before show; the dialog's button listeners reach the picker through
     * this field.
     */
    private var mTimePickerView: TimePickerView? = null

    override fun getViewModel(app: Application): SmallBProfitViewModel {
        return SmallBProfitViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvCheckTime.setOnClickListener { selectTime() }
        // Each update rewrites all fields. Deduction rows get a "-¥" prefix because priceFormat
        // always strips the sign.
        mRealVM.profitLiveDataLiveData.observe(this) {
            mBinding.tvSalaryJcdx.text = "¥${spitByComma(priceFormat(it.basePay))}"
            mBinding.tvSalaryYcq.text = priceFormat(it.attendanceDays)
            mBinding.tvSalarySjcq.text = priceFormat(it.actualAttendanceDays)
            mBinding.tvSalaryQqkk.text = "-¥${spitByComma(priceFormat(it.absenceDeduction))}"
            mBinding.tvSalarySb.text = "-¥${spitByComma(priceFormat(it.socialDeduction))}"
            mBinding.tvSalaryGjj.text = "-¥${spitByComma(priceFormat(it.insuranceDeduction))}"
            mBinding.tvSalaryGs.text = "-¥${spitByComma(priceFormat(it.incomeTaxDeduction))}"
            mBinding.tvSalaryKkhj.text = "-¥${spitByComma(priceFormat(it.reduceTotal))}"
            mBinding.tvSalarySfdxhj.text = "¥${spitByComma(priceFormat(it.actualAttendancePay))}"

        }
    }

    /**
     * Null or empty input gives "0". Otherwise the sign is dropped before formatting, so "-1200.5"
     * and "1200.5" both format from 1200.5.
     */
    private fun priceFormat(price: String?): String {
        return if (!price.isNullOrEmpty()) {
            DoubleMathUtils.formatDouble2(price.toDouble().absoluteValue)
        } else "0"

    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pushes the title bar below the status bar, which ImmersionBar makes part of the layout
        // area.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun onEvent() {
        super.onEvent()
        resetState()
        val value: String? = intent.getStringExtra("timeFormatYearMonth")
        // A value such as "2023-05" is shown as given. Otherwise Joda's DateTime renders today as
        // yyyy-MM.
        mBinding.tvCheckTime.text = if (value.isNullOrEmpty()) DateTime().toString("yyyy-MM") else value
        getData()
    }

    /**
     * The month argument is taken from the displayed text, so that text must already hold a
     * yyyy-MM string.
     */
    private fun getData() {
        mRealVM
            .getMemberProfitInfo(
                mBinding.tvCheckTime.text.toString(),
                ""
            )
    }

    fun resetState() {
        mBinding.tvCheckTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    private fun selectTime() {
        mBinding.tvCheckTime.setDrawable(R.mipmap.icon_check_state_up, 2)
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets 1 February 1970 as the earliest selectable
        // date.
        startDate[1970, 1] = 1
        val endDate = Calendar.getInstance()
        // Caps the range at today, so future months cannot be picked.
        endDate[selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH)] = selectedDate.get(Calendar.DATE)
        // Runs when a date is confirmed: it updates the shown month in the same yyyy-MM form as
        // onEvent and reloads.
        mTimePickerView = TimePickerBuilder(mActivity) { date, v ->
            resetState()
            mBinding.tvCheckTime.text = getTime(date)
            getData()
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = "选择日期"
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                // returnData hands the selection to the builder's callback before the dialog
                // closes.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()

            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()

            }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434)) //设置选中项的颜色
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999)) //设置没有被选中项的颜色
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()

    }

    private fun getTime(date: Date): String {
        // Uses the default locale, producing strings such as "2024-03" for the month query.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
}

/*
 * Shows one month's earnings breakdown. On resume, the screen either asks the view model for the
 * list of settled months or, if a month is already chosen, requests that month's profit data
 * directly. The month-list observer takes the last entry, stores it in selectedDate and queryDate,
 * and requests its profit. The profit observer then fills the amount fields and the coin detail
 * list. The year-month picker writes to the same two fields before querying again, so queryDate
 * always holds the month passed on to the base-pay detail screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.ProfitGoldDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCityManagerProfitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.absoluteValue

class CityManagerMonthlyBillActivity : BaseVMRepositoryMActivity<SmallBProfitViewModel, ActivityCityManagerProfitBinding>(R.layout.activity_city_manager_profit) {

    override fun getViewModel(app: Application): SmallBProfitViewModel  = SmallBProfitViewModel(app)

    /**
     * Built on the first tap of the date row and reused afterwards, so its range and starting date
     * are fixed when that first build happens.
     */
    private var pvCustomTime: TimePickerView? = null
    /**
     * Set to January 2023 in showTime, while endDate keeps the moment of creation; together they
     * bound the picker's selectable months.
     */
    private val startDate: Calendar = Calendar.getInstance()
    private val endDate: Calendar = Calendar.getInstance()
    /**
     * Month currently shown, in yyyy-MM form; it stays empty until the month list or the picker
     * fills it, and is passed as is to the base-pay detail screen.
     */
    private var queryDate: String = ""
    /**
     * Null until the first non-empty month list arrives; onResume checks this to decide between
     * fetching the month list again and reloading the chosen month.
     */
    var selectedDate: Calendar? = null
    private val mAdapter by lazy { ProfitGoldDetailAdapter() }

    /**
     * 重置图标状态
     */
    fun resetDrawableState() {
        setDrawable(mBinding.tvDate, R.drawable.icon_check_grey_down, 2)

    }

    /**
     * Formats a date as year-month, e.g. any day in March 2024 gives 2024-03, the form used for
     * every profit query.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)

    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "月账单明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "收益说明"
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            WebExplainDialog.Builder(this).setLoadNewUrl(getWebExplain())
                .show()
        }
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set here
        // first; the width comes from intrinsicWidth and the height from minimumHeight.
        var drawable: Drawable? = getDrawable(R.drawable.icon_question_black)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
        }
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Picks the explain page id by role, checking enterprise before manager, with a third id for
     * everyone else.
     */
    private fun getWebExplain(): String {
        return if (LocalUserInfoManager.isEnterprise()) {
            "20220628731063"
        } else if (LocalUserInfoManager.isManager()) {
            "20240115497413"
        } else "20220628712051"
    }


    override fun onViewInit() {
        mBinding.rvView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        mBinding.llDate.setOnClickListener {
            showTime(mBinding.tvDate)
        }
        mBinding.rlBasePay.setOnClickListener {
            SmallProfitDetailActivity.start(this, queryDate)
        }
        mBinding.rlStartupSubsidy.setOnClickListener {
            SmallRebateDetailsActivity.start(this, 0)
        }
    }

    override fun onEvent() {
        super.onEvent()
        initInfo()
    }

    override fun onResume() {
        super.onResume()
        initToolBar()
        // With no month chosen yet, the month list is fetched and its observer loads the latest
        // month; later resumes reload the chosen month, so returning from a detail screen keeps
        // the user's pick.
        if(selectedDate.isNull()){
            mRealVM.getChargeNewOutTimes()
        }else{
            selectedDate?.let {
                queryDate = getTime(it.time)
                mBinding.tvDate.text = queryDate
                mRealVM.getMemberProfitInfo(getTime(selectedDate!!.time), "")
            }

        }

    }

    private fun initInfo() {
        resetDrawableState()
        mRealVM.profitTimeInfoLiveData.observe(this) {
            if (!it.chargeOutTimes.isNullOrEmpty()) {
                // Uses the last listed month as the default, e.g. 2024-03 splits into 2024 and 3;
                // the Calendar month becomes 2 because Calendar months start at 0, and the day is
                // fixed to 1.
                val times =  it.chargeOutTimes.last()
                val split = times.split("-")
                selectedDate= Calendar.getInstance()
                selectedDate?.set(split[0].toInt(), split[1].toInt() - 1, 1)
                queryDate = times
                mBinding.tvDate.text = queryDate
                mRealVM.getMemberProfitInfo(queryDate, "")
            } else {
                // With no settled months the data area is hidden and the default layout shown, and
                // no profit request is made.
                mBinding.scroll.visibility = View.GONE
                mBinding.llDefault.visibility = View.VISIBLE
            }
        }

        mRealVM.profitLiveDataLiveData.observe(this) {
            // Take-home pay and the quota total use priceNotFormat, so they show without a
            // currency sign, while the other amounts carry the ¥ prefix.
            mBinding.tvActualSalary.text = priceNotFormat(it.totalIncome)//实发工资
            mBinding.tvTotalRmbIncomeDetail.text = priceFormat(it.totalRmbIncome, false)

            mBinding.tvBasePay.text = priceFormat(it.basePay, false)
            mBinding.tvBasePostAllowance.text = priceFormat(it.basePostAllowance, false)

            mBinding.tvStartupSubsidy.text = priceFormat(it.achievementBonus, false)
            mBinding.tvTotalQuotaIncomeDetail.text = priceNotFormat(it.totalQuotaIncome)

            // A null detail list becomes an empty one so the adapter is cleared, and the coin
            // section is hidden for both null and empty lists.
            mAdapter.setNewData(it.freeCostMonthDetailResponses ?: emptyList())
            mBinding.clWantcoinDetail.visibility =
                if (it.freeCostMonthDetailResponses.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The adjusted total gets a minus sign only when deductions exceed reissues; e.g.
            // deductions 120 and reissues 80 make it negative, and a missing total counts as 0.
            mBinding.tvReissueDeduction.text =
                priceFormat(
                    it.adjustedTotal,
                    ((it.deductionTotal ?: "0").ifEmpty { "0" }.toDouble()) > (it.reissueTotal
                        ?: "0").ifEmpty { "0" }.toDouble()
                ) //总扣回
            mBinding.tvReissue.text = priceFormat(it.reissueTotal, false)//已补发
            // Deductions are always shown with a minus sign unless the amount is zero.
            mBinding.tvDeduction.text = priceFormat(it.deductionTotal, true)//已扣回

        }

    }

    private fun priceFormat(
        price: String?,
        isMinus: Boolean = false
    ): String {

        if (price.isNullOrEmpty()) return "¥0"
        val abs = price.toDouble().absoluteValue
        return if (abs == 0.0) {
            "\uFFE5${abs.formatMoney()}"
        } else {
            if (isMinus) {
                "-\uFFE5${abs.formatMoney()}"
            } else {
                "\uFFE5${abs.formatMoney()}"
            }
        }
    }

    /**
     * Same absolute-value formatting with no currency sign; a null or empty price gives plain 0.
     */
    private fun priceNotFormat(price: String?): String {
        if (price.isNullOrEmpty()) return "0"
        return "${price.toDouble().absoluteValue.formatMoney()}"
    }

    private fun showTime(timerView: TextView) {
        // The arrow points up while the picker is open; both the finish and cancel buttons switch
        // it back to down.
        setDrawable(mBinding.tvDate, R.drawable.icon_check_grey_up, 2)
        // Month 0 is January, so the earliest selectable month is January 2023.
        startDate.set(2023, 0, 1)
        if (pvCustomTime.isNull()) {
            pvCustomTime = TimePickerBuilder(this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(
                        date: Date,
                        v: View?
                    ) {
                        resetDrawableState()
                        queryDate = getTime(date)
                        // Updates the stored Calendar in place and syncs the picker, so it reopens
                        // on the month just chosen.
                        selectedDate?.time=date
                        pvCustomTime?.setDate(selectedDate)
                        timerView.text = queryDate
                        mRealVM.getMemberProfitInfo(queryDate,"")
                    }
                }
            )
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(
                    R.layout.dialog_pickerview_time2,
                    object : CustomListener {

                        override fun customLayout(v: View) {
                            val tv_finish =
                                v.findViewById<View>(R.id.tv_finish)
                            tv_finish.setOnClickListener {
                                resetDrawableState()
                                // returnData hands the wheels' current value to onTimeSelect
                                // above, and the picker closes after that.
                                pvCustomTime?.returnData()
                                pvCustomTime?.dismiss()
                            }
                            val tv_cancel = v.findViewById<View>(R.id.tv_cancel) as TextView //取消
                            tv_cancel.setOnClickListener {
                                resetDrawableState()
                                pvCustomTime?.dismiss()
                            }
                        }
                    })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .setOutSideCancelable(false)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()
        }

        pvCustomTime?.show()

    }

    companion object {

        /**
         * Starts the screen with no extras; the month is chosen on the screen itself.
         */
        fun start(context: Context) {

            Intent(
                context,
                CityManagerMonthlyBillActivity::class.java
            ).run {
                context.startActivity(this)
            }
        }
    }
}

/*
 * Shows one month's sign-in subsidy figures and lets the user pick another month to view. The
 * month text in tvCheckTime is the single piece of state: onEvent fills it from the launch extra
 * or the current month, and getData reads it back as the query key, so it must be set before each
 * getData call. Choosing a month rebuilds a year/month picker whose selection callback rewrites
 * that text and queries again. The arrow drawable on tvCheckTime points up while the picker is
 * open, and every way of closing it calls resetState to turn it back down.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSiginDatailBinding
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

/**
 *@description:考勤详情
 */

class SignInDetailActivity : BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivitySmallSiginDatailBinding>(R.layout.activity_small_sigin_datail) {

    /**
     * Rebuilt on every selectTime call; the dialog's button listeners reach the picker through
     * this field, which is assigned once build returns, before the dialog is shown.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Shared by the default month text, getTime and, through tvCheckTime, the query parameter, so
     * all three use the same year-dash-two-digit-month form.
     */
    private val TIME_FORMAT = "yyyy-MM"

    override fun getViewModel(app: Application): SmallBAttendanceViewModel {
        return  SmallBAttendanceViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvCheckTime.setOnClickListener {
            selectTime()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, appealTime: String) {
            context.startActivity(Intent(context, SignInDetailActivity::class.java).apply {
                putExtra("timeFormatYearMonth", appealTime)
            })
        }
    }

    override fun onEvent() {
        super.onEvent()
        resetState()
        // A missing or empty extra falls back to the current month formatted with Joda DateTime.
        val timeFormatYearMonth = intent.getStringExtra("timeFormatYearMonth")
        mBinding.tvCheckTime.text = timeFormatYearMonth.takeUnless { it.isNullOrEmpty() }
            ?: DateTime().toString(TIME_FORMAT)
        getData()
    }

    private fun getData() {
        // The query key is whatever tvCheckTime currently displays, so the picker callback sets
        // the text first and only then calls this.
        mRealVM.querySignInSubsidyInfo(mBinding.tvCheckTime.text.toString()) {
            if (it != null) {
                // Each null numeric field is read as 0 or 0.0 before being formatted through
                // formatDouble2 and spitByComma.
                mBinding.tvSigSalary.text = "¥" + spitByComma(DoubleMathUtils.formatDouble2(it.baseSalary?:0.0))
                mBinding.tvSigShould.text = "${it.shouldBeAttendanceDays?:0}"
                mBinding.tvSigActual.text = "${it.actualSalaryDays?:0}"
                mBinding.tvSigFail.text = "${it.failSignInDays?:0}"
                mBinding.tvSigFailSalary.text =
                    "-¥" + spitByComma(DoubleMathUtils.formatDouble2(it.failSignInSalary?:0.0))
                mBinding.tvSigPayable.text =
                    "¥" + spitByComma(
                        DoubleMathUtils.formatDouble2(
                            it.payableCheckinSalary?:0.0
                        )
                    )

            } else {
                // A null result shows zeros with the same currency prefixes as the filled case.
                mBinding.tvSigSalary.text = "¥" + "0"
                mBinding.tvSigShould.text = "0"
                mBinding.tvSigActual.text = "0"
                mBinding.tvSigFail.text = "0"
                mBinding.tvSigFailSalary.text = "-¥0"
                mBinding.tvSigPayable.text = "¥" + "0"
            }
        }
    }

    /**
     * Counterpart of the up arrow set in selectTime; runs on start, on selection and on both
     * dialog buttons.
     */
    fun resetState() {
        val rDown2 = R.mipmap.icon_check_state_down
        setDrawable(mBinding.tvCheckTime, rDown2, 2)
    }

    //选择日期
    private fun selectTime() {
        val rUp = R.mipmap.icon_check_state_up
        setDrawable(mBinding.tvCheckTime, rUp, 2)
        val toDay = Calendar.getInstance()
        val startTime = Calendar.getInstance().apply {
            set(
                1970,
                1,
                1
            )
        }
        // Upper bound is today, so no month after the current one can be picked.
        val endTime =
            Calendar.getInstance().apply { set(toDay.get(Calendar.YEAR), toDay.get(Calendar.MONTH), toDay.get(Calendar.DATE)) }
        mTimePickerView = TimePickerBuilder(
            mActivity,
            { date, _ ->
                resetState()
                // The picked date is rendered with TIME_FORMAT, discarding the day.
                mBinding.tvCheckTime.text = getTime(date!!)
                getData()
            })
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v: View ->
                v.findViewById<TextView>(R.id.tv_title).text = "选择日期"
                // Confirm hands the current wheel value to the selection callback through
                // returnData, then closes the dialog.
                v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                    resetState()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    // Cancel closes without calling returnData, so the month text and shown
                    // figures stay as they were.
                    mTimePickerView?.dismiss()
                    resetState()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(toDay)
            .setRangDate(startTime, endTime)
            .setItemVisibleCount(3)//显示条目
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)//透明渐变
            .isCenterLabel(false)
            .setDividerColor(0x0D000000).build()
        mTimePickerView?.show()
    }

    /**
     * SimpleDateFormat uses the device's default locale here.
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat(TIME_FORMAT).format(date)
    }

}

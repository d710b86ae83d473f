/*
 * Shows a monthly visit-target summary for the current member and lets the user pick which month
 * to load. onEvent clears the month label and requests data with an empty time. The response then
 * sets the label from the first item that has both a year and a month, or from the current month.
 * The label opens a year-month picker whose chosen date, formatted yyyy-MM, is passed to
 * requestData. componentVisit's refresh callback re-requests using the label text, and
 * handlerEmptyView switches between the empty view and the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitTargetSummaryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VisitTargetSummaryFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitTargetSummaryBinding>(R.layout.fragment_visit_target_summary, true) {

    /**
     * Rebuilt on every selectTime call; the picker layout's buttons reach the picker through this
     * field because it is assigned only after build() returns.
     */
    private var mTimePickerView: TimePickerView? = null

    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

    companion object {
        fun start(): Fragment {
            return VisitTargetSummaryFragment()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.componentVisit.run {
            // A refresh repeats the request for whatever month the label currently shows, e.g.
            // "2024-07".
            mCallback = {
                requestData(mBinding.tvTime.text.trim().toString())
            }
            initView()
        }
        mBinding.tvTime.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvTime)
        }
        mBinding.emptyView.apply {
            handlerEmptyView(true)
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
            findViewById<TextView>(R.id.text).text = "暂无数据"
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.clMap.visible()
        // An empty label and an empty time are sent first; the label is only filled once the
        // response arrives.
        mBinding.tvTime.text = ""
        mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
        requestData("")
    }

    private fun requestData(time: String) {
        val jobNumber = LocalUserInfoManager.getMemberKey()
        mRealVM.queryCustomerVisitSpanSummary(time, jobNumber, {
            mBinding.componentVisit.finishRefresh()
        }, {
            it.showToast()
        }) { list: List<ObjectCustomerVisitSummary?>? ->
            val processedList = list?.filterNotNull() ?: emptyList()
            if (processedList.isNotEmpty()) {
                val firstNonNullItem = processedList.firstOrNull {
                    it.year != null && !it.month.isNullOrBlank()
                }
                // An item with year 2024 and month "07" gives "2024-07"; the month string is used
                // as received and not padded. When no item has both fields, the current month is
                // used.
                val (year, month) = firstNonNullItem?.let {
                    Pair(it.year.toString(), it.month)
                } ?: getCurrentYearAndMonth()
                mBinding.tvTime.text = "$year-$month"
                mBinding.componentVisit.updateDataView(LocalUserInfoManager.isManager(), processedList)
            } else {
                // With no data the label keeps the requested month, or shows the current month
                // when the request was blank.
                updateTextViewWithCurrentDate(time)
            }
            handlerEmptyView(processedList.isEmpty())
        }
    }

    private fun updateTextViewWithCurrentDate(time: String) {
        val dateText = time.ifBlank {
            val (year, month) = getCurrentYearAndMonth()
            "$year-$month"
        }
        mBinding.tvTime.text = dateText
    }

    private fun getCurrentYearAndMonth(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR].toString()
        // Calendar.MONTH is zero-based, so March (index 2) becomes "03", matching the yyyy-MM form
        // used by getTime.
        val month = String.format("%02d", calendar[Calendar.MONTH] + 1)
        return Pair(year, month)
    }

    private fun selectTime(textView: TextView) {
        textView.setDrawable(R.drawable.icon_check_grey_up, 2)
        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        // Only year, month and day are set, so the picker range runs from June 2024 to one month
        // after today.
        startDate[2024, Calendar.JUNE] = 1

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)

        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            requestData(getTime(date))
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                v.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                // Finish dismisses the picker and calls returnData, which hands the selected date
                // to the builder callback and so to requestData. Cancel only dismisses, so no
                // request is made. Both buttons flip the arrow back down.
                tvFinish.setOnClickListener {
                    textView.setDrawable(R.drawable.icon_check_grey_down, 2)
                    mTimePickerView?.dismiss()
                    mTimePickerView?.returnData()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    textView.setDrawable(R.drawable.icon_check_grey_down, 2)
                    mTimePickerView?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM")
        return dateFormat.format(date)
    }

    /**
     * True shows the empty view and hides componentVisit; false does the reverse.
     */
    private fun handlerEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.emptyView.visible()
            mBinding.componentVisit.gone()
        } else {
            mBinding.emptyView.gone()
            mBinding.componentVisit.visible()
        }
    }
}

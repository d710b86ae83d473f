/*
 * Shows a paged list of order records for a date range picked either with the month/year radio
 * buttons or with a date picker, and opens an order's detail screen on tap. The start and end text
 * views hold the current range as yyyy.MM.dd strings and act as shared state: initTime, the picker
 * callback and load-more all read them and hand them to getData. getData keeps currentPage and
 * pageSize in step with the view model's replies and appends each page to mList. Pull-to-refresh
 * and the first load both reset the range to the last six months and start from page one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSaleOrderDetailsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.databinding.ActivitySaleOrderDetailsBinding
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime

class SmallSaleOrderDetailsActivity :
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivitySaleOrderDetailsBinding>(
        R.layout.activity_sale_order_details
    ) {

    /**
     * Pattern shared by the shown dates, the picker result and Joda formatting; getData and
     * calculationTime turn its dots into dashes to get yyyy-MM-dd.
     */
    private val TIME_FORMAT = "yyyy.MM.dd"

    /**
     * Next page to request: getData sets it to 1 on refresh and increments it after each non-null
     * reply, so it is 0 only before the first load.
     */
    private var currentPage = 0
    /**
     * Total page count from the last reply, compared with currentPage to decide whether load-more
     * stays enabled.
     */
    private var pageSize = 0
    /**
     * Records gathered across pages; the item click indexes this list by adapter position, so it
     * must match what the adapter shows.
     */
    private val mList: MutableList<OrderDetailBean> = ArrayList()
    /**
     * Kept in a field so the buttons in the picker's custom layout can reach the picker built in
     * selectTime.
     */
    private var mTimePickerView: TimePickerView? = null

    private val mAdapter: SmallSaleOrderDetailsAdapter by lazy {
        SmallSaleOrderDetailsAdapter()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SmallSaleOrderDetailsActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel =
        SmallTransferConfirmedViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.run {
            refresh.apply {
                setEnableRefresh(true)
                // Load-more starts off and is switched on by getData only when the reply reports
                // more pages.
                setEnableLoadMore(false)
                // Marks the month button as selected and reloads the six-month range from page
                // one.
                setOnRefreshListener {
                    setRadioButtonBg(radioMonth, radioYear, true)
                    initTime(1)
                }
                // Reuses the range on screen with refresh false, so paging continues from the
                // previous reply's currentPage.
                setOnLoadMoreListener {
                    getData(
                        tvStartTime.text.toString(),
                        tvEndTime.text.toString(),
                        false
                    )
                }
            }

            recycleView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SpacesItemDecoration(
                        DisplayUtil.dip2px(mActivity, 12f),
                        true
                    )
                )
                adapter = mAdapter
            }

            mAdapter.setOnItemClickListener { _, view, position ->
                if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
                OpenOrderDetailActivityUtil.start(
                    mActivity,
                    mList[position].orderCode.orEmpty(),
                    true
                )
            }

            radioGroup.setOnCheckedChangeListener { _, checkId -> setRadioButtonState(checkId) }

            tvStartTime.setOnClickListener { selectTime(mBinding.tvStartTime) }
            tvEndTime.setOnClickListener { selectTime(mBinding.tvEndTime) }

            initTime(1)
        }
    }

    /**
     * Requests page currentPage for the range. On a non-null reply, page 1 replaces the list and
     * later pages append; load-more stays on while currentPage <= pages, e.g. with pages = 3,
     * loading page 3 moves currentPage to 4 and load-more turns off. The adapter is reset and both
     * indicators stop even when the reply is null.
     */
    private fun getData(startTime: String, endTime: String, refresh: Boolean) {
        if (refresh) {
            currentPage = 1
        }
        mRealVM.queryOrderDetailList(
            currentPage = currentPage,
            startTime = startTime.replace(".", "-"),
            endTime = endTime.replace(".", "-")
        ) {
            it?.let {
                if (currentPage == 1) mList.clear()
                mList.addAll(it.records)
                currentPage++
                pageSize = it.pages
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
            }
            mAdapter.setNewData(mList)
            finishLoad()
        }
    }

    /**
     * Opens a year/month/day picker that starts at today, cannot go past today, and writes into
     * the given text view. On confirm it clears the radio selection and reloads from page one,
     * unless start is now after end; then it shows a toast and keeps the old list, though the
     * picked date stays in the text view.
     */
    private fun selectTime(textView: TextView) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[1970, 1] = 1
        val endDate = Calendar.getInstance()
        // Upper bound is today's year, month and day.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DATE]
        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            (setRadioButtonBg(mBinding.radioMonth, mBinding.radioYear, false))
            textView.text = getTime(date!!)
            if (calculationTime()) {
                "开始时间不能大于结束时间".showToast()
                return@TimePickerBuilder
            }
            getData(mBinding.tvStartTime.text.toString(), mBinding.tvEndTime.text.toString(), true)
        }.setLayoutRes(
            R.layout.dialog_pickerview_time2
        ) {
            // Finish sends the date to the callback above and then dismisses; cancel only
            // dismisses, so no reload happens.
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(
                startDate,
                endDate
            )
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        if (mTimePickerView != null) mTimePickerView!!.show()
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale.
     */
    private fun getTime(date: Date): String {
        return SimpleDateFormat(TIME_FORMAT).format(date)
    }

    /**
     * 时间大小判断
     */
    private fun calculationTime(): Boolean {
        // Joda parses the dashed strings as ISO dates; the result is true only when start is
        // strictly after end, so equal dates pass.
        val one = DateTime(mBinding.tvStartTime.text.toString().replace(".", "-"))
        val two = DateTime(mBinding.tvEndTime.text.toString().replace(".", "-"))
        return one.isAfter(two)
    }

    private fun initTitle() {
        mBinding.includeBar.apply {
            toolbar.setNavigationIcon(R.drawable.action_back)
            centerTitle.text = "订单明细"
            centerTitle.setTextColor(-0x1)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Acts only when the matching button is really checked: month loads six months, year loads one
     * year.
     */
    private fun setRadioButtonState(checkId: Int) {
        when (checkId) {
            R.id.radio_month -> if (mBinding.radioMonth.isChecked) {
                setRadioButtonBg(mBinding.radioMonth, mBinding.radioYear, true)
                initTime(1)
            }
            R.id.radio_year -> if (mBinding.radioYear.isChecked) {
                setRadioButtonBg(mBinding.radioYear, mBinding.radioMonth, true)
                initTime(2)
            }
        }
    }

    /**
     * With state true, highlights selectButton; with false, clears the group's check and greys
     * selectButton too. unselectButton is greyed in both cases.
     */
    private fun setRadioButtonBg(
        selectButton: RadioButton,
        unselectButton: RadioButton,
        state: Boolean
    ) {
        if (state) {
            selectButton.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            selectButton.background =
                ContextCompat.getDrawable(mActivity, R.drawable.shape_corner15_solid_fc556c)
        } else {
            mBinding.radioGroup.clearCheck()
            selectButton.setTextColor(ContextCompat.getColor(mActivity, R.color.color_55555))
            selectButton.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.transparent
                )
            )
        }
        unselectButton.setTextColor(ContextCompat.getColor(mActivity, R.color.color_55555))
        unselectButton.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.transparent
            )
        )
    }

    /**
     * Sets the end to today and the start to six months (type 1) or one year (type 2) earlier,
     * then loads page one; any other type changes only the end date.
     */
    private fun initTime(type: Int) {
        val dateTime = DateTime()
        val endTime = dateTime.toString(TIME_FORMAT)
        mBinding.tvEndTime.text = endTime
        when (type) {
            1 -> {
                val start30 = dateTime.minusMonths(6).toString(TIME_FORMAT)
                mBinding.tvStartTime.text = start30
                getData(mBinding.tvStartTime.text.toString(), mBinding.tvEndTime.text.toString(), true)
            }
            2 -> {
                val startYear = dateTime.minusYears(1).toString(TIME_FORMAT)
                mBinding.tvStartTime.text = startYear
                getData(mBinding.tvStartTime.text.toString(), mBinding.tvEndTime.text.toString(), true)
            }
        }
    }

    /**
     * Stops both indicators whichever one was active.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

}

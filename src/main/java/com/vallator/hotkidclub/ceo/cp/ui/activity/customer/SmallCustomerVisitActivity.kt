/*
 * Shows a paged list of customer visit records, filtered either by one visit date passed in the
 * intent or by a year-month picked in the toolbar plus an optional customer id. onViewInit sets up
 * the title bar, pull-to-refresh and the adapter, then onEvent starts the first refresh.
 * requestData picks the view-model query from mPageSource and mVisitDate, and its callback
 * advances mCurrentPage, stores the page count and turns load-more on or off. The right-hand title
 * text is the month filter: selectTime writes the picked month into it, and the month query reads
 * it back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerVisitAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerVisitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 *
 * @description: 拜访记录
 *
 */
class SmallCustomerVisitActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerVisitBinding>(
    R.layout.activity_small_customer_visit
) {
    companion object {


        /**
         * Opens the list with pageSource and customerId as extras; a null customerId is read back
         * by mCustomerId as an empty string.
         */
        @JvmStatic
        fun start(context: Context, pageSource: Int = 0, customerId: String? = null) {
            context.startActivity(Intent(context, SmallCustomerVisitActivity::class.java).apply {
                putExtra("pageSource", pageSource)
                putExtra("customerId", customerId)
            })
        }

        /**
         * Opens the list for one visit date with pageSource 0, which makes requestData use the
         * by-date query and hide the month selector.
         */
        @JvmStatic
        fun start(context: Context, visitDate: String) {
            context.startActivity(Intent(context, SmallCustomerVisitActivity::class.java).apply {
                putExtra("pageSource", 0)
                putExtra("visitDate", visitDate)
            })
        }
    }

    /**
     * Kept in a field so the finish and cancel buttons in the custom picker layout can reach the
     * dialog built in selectTime.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Page count from the last query; load-more stays enabled while mCurrentPage does not exceed
     * it.
     */
    private var pageSize: Int = 0
    /**
     * Shared by currentTime and getTime, so the toolbar text and the picker result have the same
     * year-month shape sent to the month query.
     */
    private val TIME_FORMAT = "yyyy-MM"

    private val currentTime by lazy { DateTime().toString(TIME_FORMAT) }
    private val mPageSource by lazy { intent.getIntExtra("pageSource", 0) }
    private val mCustomerId by lazy {
        intent.getStringExtra("customerId") ?: ""
    }
    private val mVisitDate by lazy {
        intent.getStringExtra("visitDate") ?: ""
    }

    /**
     * One-based index of the next page to request; a refresh resets it to 1 and each success
     * callback adds one.
     */
    private var mCurrentPage = 1

    private val mAdapter by lazy { SmallCustomerVisitAdapter() }

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts off and is switched on only by a query callback, once the page
            // count is known.
            setEnableLoadMore(false)
            setOnRefreshListener { requestData(true) }
            setOnLoadMoreListener { requestData(false) }
        }
        mAdapter.emptyView = getEmptyView()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }

    }

    override fun onEvent() {
        super.onEvent()

        // The first load runs after view init, so the toolbar text already holds currentTime when
        // the month query reads it.
        requestData(true)
    }

    /**
     * Passed to both queries as the completion hook. It stops both the refresh header and the
     * load-more footer because the same callback serves either kind of request.
     */
    private val finished: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 1
        }
        // Date mode applies only when the visitDate extra is non-empty. The month selector is
        // hidden because its text is not used by this query.
        if (mPageSource == 0 && mVisitDate.isNotEmpty()) {
            mBinding.includeBar.tvRightTitle.apply {
                gone(this)
            }
            mRealVM.apply {
                queryCustomerVisitListByDate(
                    isRefresh,
                    mCurrentPage,
                    mVisitDate,
                    finished
                ) { mCustomerVisitList, pageSize ->
                    mCurrentPage++
                    this@SmallCustomerVisitActivity.pageSize = pageSize
                    // For example, when page 1 loads with pageSize 3, mCurrentPage becomes 2 and 2
                    // <= 3 keeps load-more on. After page 3 it becomes 4 and load-more turns off.
                    mBinding.refresh.setEnableLoadMore(mCurrentPage <= this@SmallCustomerVisitActivity.pageSize)
                    mAdapter.setNewData(mCustomerVisitList)
                }
            }
        } else {
            mRealVM.apply {
                // The month filter is the toolbar's displayed text, so that text must stay in
                // TIME_FORMAT; only initTitle and the picker callback set it.
                queryCustomerVisitList(
                    isRefresh,
                    mCurrentPage,
                    mBinding.includeBar.tvRightTitle.text.toString(),
                    mCustomerId,
                    finished
                ) { mCustomerVisitList, pageSize ->
                    mCurrentPage++
                    this@SmallCustomerVisitActivity.pageSize = pageSize
                    mBinding.refresh.setEnableLoadMore(mCurrentPage <= this@SmallCustomerVisitActivity.pageSize)
                    mAdapter.setNewData(mCustomerVisitList)
                }
            }
        }
    }


    /**
     * Inflated without a parent and handed to the adapter, which shows it when the list has no
     * items.
     */
    private fun getEmptyView(): View {
        val emptyView: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        (emptyView.findViewById<View>(R.id.text) as TextView).setText("当前暂无拜访记录")
        (emptyView.findViewById<View>(R.id.image) as ImageView).setImageResource(R.mipmap.icon_partner_empty)
        return emptyView
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Moves the bar content down by the status bar height reported by ImmersionBar, so the
        // title sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }

        mBinding.includeBar.centerTitle.apply {
            text = "拜访记录"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        // The right-hand title acts as the month selector button. It starts at the current month
        // with a down arrow.
        mBinding.includeBar.tvRightTitle.apply {
            text = currentTime
            visible(this)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            resetDrawableState()
            setOnClickListener {
                //如果双击，直接返回
                if(doubleClick(it)) {
                    return@setOnClickListener
                }

                selectTime(this)
            }
        }
    }


    /**
     * The arrow shows the picker state: up while it is open, down otherwise. The default false
     * restores the closed state.
     */
    private fun resetDrawableState(open: Boolean = false) {
        mBinding.includeBar.tvRightTitle.apply {
            if (open) {
                setDrawable(this, R.drawable.icon_check_grey_up, 2)
            } else {
                setDrawable(this, R.drawable.icon_check_grey_down, 2)
            }
        }
    }

    /**
     * Builds a picker in which setType enables only the year and month wheels. It is limited from
     * startDate to today and preselects today; confirming writes the month and refreshes from page
     * 1.
     */
    private fun selectTime(textView: TextView){
        resetDrawableState(true)
        val selectDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(selectDate.get(Calendar.YEAR), selectDate.get(Calendar.MONTH), selectDate.get(Calendar.DATE))
        //时间选择器
        mTimePickerView = TimePickerBuilder(
            mActivity
        ) { date, _ ->
            resetDrawableState()
            // Replacing the filter text and then calling requestData(true) restarts paging at page
            // 1 under the new month.
            textView.text = getTime(date!!)
            requestData(true)
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            it.findViewById<TextView>(R.id.tv_title).text = "选择日期"
            it.findViewById<View>(R.id.tv_finish).setOnClickListener { v: View? ->
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v: View? ->
                mTimePickerView?.dismiss()
                // Cancelling only restores the down arrow; the filter text and the list stay
                // unchanged.
                resetDrawableState()
            }
        }.setType(booleanArrayOf(true, true,false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(218103808)
            .build()
        // A new picker is built and shown on each tap, replacing the previous reference in
        // mTimePickerView.
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // Uses the default locale, with the same pattern as currentTime, so both values match the
        // text the month query expects.
        val format = SimpleDateFormat(TIME_FORMAT)
        return format.format(date)
    }


}

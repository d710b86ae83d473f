/*
 * Shows a screen of income figures: summary amounts and order counts at the top and a paged list
 * of income records below. initData wires the list and the pull-to-refresh layout, then asks the
 * presenter for the summary and the list together. Results come back through the callback fields.
 * They fill the text views with amounts formatted by getSpitByComma and put records into the
 * adapter. Refresh and retry request both again with the page reset, load-more asks only for the
 * list, and the help texts, history link and withdraw text open other screens.
 */
package com.vallator.hotkidclub.ceo.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.CEOIncomePresenter
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CommonQAActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallHistoryIncomeActivity
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class CEOIncomeDetailActivity : BaseActivity<CEOIncomePresenter>() {

    override fun getLayoutId() = R.layout.activity_income_detail
    override fun newP() = CEOIncomePresenter()

    private val centerTitle by lazy { findViewById<TextView>(R.id.center_title) }

    private val tvtTakeMoney by lazy { findViewById<TextView>(R.id.tv_take_money) }
    private val rv by lazy { findViewById<RecyclerView>(R.id.rv_income_list) }
    /**
     * Created on first access; initView attaches it to the list before any request can add records
     * to it.
     */
    private val mAdapter by lazy { CEOOrderIncomeAdapter() }

    private val mSmartRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smartRefresh) }

    private val tvAbleAmountQa by lazy { findViewById<TextView>(R.id.tv_able_amount_qa) }
    /**
     * This looks up the help view beside tvMonthReport, which carries the QA click listener.
     */
    private val tvMonthReportQa by lazy { findViewById<TextView>(R.id.tv_month_report_qa) }
    private val tvSurplusAmountQa by lazy { findViewById<TextView>(R.id.tv_surplus_amount_qa) }


    private val tvMonthReport by lazy { findViewById<TextView>(R.id.tv_month_report) }
    private val tvHistoryInCome by lazy { findViewById<TextView>(R.id.tv_history_income) }

    private val tvAbleAmount by lazy { findViewById<TextView>(R.id.tv_able_amount) }
    private val tvSurplusAmount by lazy { findViewById<TextView>(R.id.tv_surplus_amount) }
    private val tvWithdrawAmount by lazy { findViewById<TextView>(R.id.tv_withdraw_amount) }

    private val tvDayIncomeEstimate by lazy { findViewById<TextView>(R.id.tv_day_income_estimate) }
    private val tvMonthIncomeEstimate by lazy { findViewById<TextView>(R.id.tv_month_income_estimate) }
    private val tvTotal by lazy { findViewById<TextView>(R.id.tv_total) }
    private val tvMonthIncome by lazy { findViewById<TextView>(R.id.tv_month_income) }

    private val tvMonthCompleteIncome by lazy { findViewById<TextView>(R.id.tv_month_complete_income) }

    /**
     * Marks the load as a success before checking data, so a response with null data leaves every
     * figure as it was.
     */
    private val successCallBackDetail: (IResponse.SmallInComeDetailResult) -> Unit = { response: IResponse.SmallInComeDetailResult ->
        showLoadSuccess()
        response.data?.let {
            Utils.getInstance().xTextSize(
                "今日订单数 ${it.todayOrderCount} 单"
                , 14
                , "今日订单数 ".length
                , "今日订单数 ".length + "${it.todayOrderCount}".length
            )
            Utils.getInstance().xTextSize(
                "本月订单数 ${it.currentMonthOrderCount} 单"
                , 14
                , "本月订单数 ".length
                , "本月订单数 ".length + "${it.currentMonthOrderCount}".length
            )
            Utils.getInstance().xTextSize(
                "本月订单数 ${it.currentMonthOrderPerformanceCount} 单"
                , 14
                , "本月订单数 ".length
                , "本月订单数 ".length + "${it.currentMonthOrderPerformanceCount}".length
            )
            tvMonthReport.text = "本月业绩 ${it.currentMonth}"

            tvMonthCompleteIncome.text = "${it.currentMonthOrderPerformanceCount}"

            tvTotal.text = getSpitByComma(it.withdrawTotal)
            tvWithdrawAmount.text = getSpitByComma(it.withdraw)

            tvAbleAmount.text = getSpitByComma(it.withdrawAbleAmount)

            tvSurplusAmount.text = getSpitByComma(it.withdrawSurplus)

            tvDayIncomeEstimate.text = getSpitByComma(it.todayIncome)
            tvMonthIncome.text = getSpitByComma(it.currentMonthPerformance)

            tvMonthIncomeEstimate.text = getSpitByComma(it.currentMonthIncome)


        }
    }
    /**
     * Switches the screen to its failed state as well as showing the toast, so onLoadRetry can be
     * reached from here.
     */
    private val failCallBackDetail = { msg: NetError? ->
        showLoadFailed()
        ToastUtil.show(msg?.message, 2000)
    }


    /**
     * Receives one page of records from the presenter.
     */
    private val successCallBackList: (IResponse.SmallInComeListResult) -> Unit = { response: IResponse.SmallInComeListResult ->
        response.data?.let {
            // Page 1 replaces the list and later pages append: current 1 clears and then adds,
            // while current 2 only adds after the rows already shown.
            if (it.current == 1) mAdapter.data.clear()
            mAdapter.addData(it.records)
        }

    }
    /**
     * Only shows a toast and leaves the loading state alone, so a failed page keeps the figures
     * and rows already on screen.
     */
    private val failCallBackList = { msg: NetError? ->
        ToastUtil.show(msg?.message, 2000)
    }
    /**
     * When the flag is true, both spinners stop and load-more is switched off, so swiping up sends
     * no further page request. When it is false, only the spinners stop.
     */
    private val pullCallBack: (Boolean) -> Unit = { hasNext: Boolean ->
        if (hasNext) {
            mSmartRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(false)
            }
        } else
            if (!hasNext) {
                mSmartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
    }

    /**
     * Retry takes the same path as pull-to-refresh, so the summary and the first page are both
     * fetched again.
     */
    override fun onLoadRetry() {
        requestData(true)
    }

    override fun initData(savedInstanceState: Bundle?) {


        // Views and listeners are set up before the first request, so callbacks find the adapter
        // attached and the refresh layout prepared.
        initView()
        initEvent()

        requestData(false)

    }

    fun initView() {
        initToolBar()


        rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        mSmartRefreshLayout.apply {
            initLoadingStatusViewIfNeed(this)
            setEnableLoadMore(true)
            // Load-more asks only for the list and passes no reset flag, so the summary figures
            // stay as they are.
            setOnLoadMoreListener {
                getP().getInComeList(successCallBackList, failCallBackList, pullCallBack)
            }
            setOnRefreshListener {
                requestData(true)
            }

        }


    }

    fun initEvent() {
        // Each listener only opens another screen; the three help texts all open the same QA
        // layout.
        tvHistoryInCome.setOnClickListener { SmallHistoryIncomeActivity.open(this) }

        tvtTakeMoney.setOnClickListener { CashManageActivity.start(context) }
        tvAbleAmountQa.setOnClickListener { CommonQAActivity.start(this, R.layout.activity_common_qa_income) }
        tvMonthReportQa.setOnClickListener { CommonQAActivity.start(this, R.layout.activity_common_qa_income) }
        tvSurplusAmountQa.setOnClickListener { CommonQAActivity.start(this, R.layout.activity_common_qa_income) }

    }

    fun initToolBar() {
        initToolbar(R.id.toolbar, true)
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.classify_title_bg))
        mToolbar.setNavigationIcon(R.drawable.action_back)
        centerTitle.run {
            // The Long literal becomes the ARGB Int for opaque white.
            setTextColor(0xFFFFFFFF.toInt())
            text = "收入详情"
        }

    }

    /**
     * Sends two independent requests, one for the summary and one for the list; only the list
     * request receives isResetPage. Each has its own callbacks, so one can fail while the other
     * succeeds.
     */
    fun requestData(isResetPage: Boolean) {
        getP().getInComeDetail(successCallBackDetail, failCallBackDetail)
        getP().getInComeList(successCallBackList, failCallBackList, pullCallBack, isResetPage)

    }

    // Formats the amount with thousands separators and shrinks the part from the decimal point on
    private fun getSpitByComma(d: Double): SpannableString {
        // An exact zero skips the separator formatting and the smaller decimal span, and shows a
        // plain "0".
        if (0.0 ==d ) return SpannableString("0")
        // The Double's own string form is formatted, so 1234.5 goes in as "1234.5" and 0.1 as
        // "0.1".
        val spanString = Utils.getInstance().spitByComma("$d")
        // The size-12 span runs from the index of the first "." to the end of the formatted text,
        // so only the decimal point and the digits after it shrink.
        return Utils.getInstance().xTextSize(spanString, 12, spanString.indexOf("."), spanString.length)
    }


    companion object {
        /**
         * Lets Java callers write CEOIncomeDetailActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                    Intent(context, CEOIncomeDetailActivity::class.java)
            )
        }
    }
}

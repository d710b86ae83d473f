/*
 * Shows an income summary and a paged list of income records, both fetched through
 * CEOIncomePresenter with callbacks held as lambda fields. initData sets up the views and click
 * handlers, then calls requestData, which fires the summary request and the list request together.
 * Pull-to-refresh and retry repeat both requests with a page reset, while load-more asks only for
 * list data. The list callback replaces the adapter contents when page 1 arrives and appends on
 * later pages, and pullCallBack stops the spinners and turns load-more off at the last page. The
 * back key and the toolbar arrow both go through exitActivity, which may log out instead of
 * closing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CommonQAActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.adapter.CEOOrderIncomeAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.CEOIncomePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog

class SamllCEOIncomeDetailActivity : BaseActivity<CEOIncomePresenter>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SamllCEOIncomeDetailActivity::class.java))
        }
    }

    private val centerTitle: TextView by lazy {
        findViewById<TextView>(R.id.center_title)
    }
    private val tvtTakeMoney: TextView by lazy {
        findViewById<TextView>(R.id.tv_take_money)
    }
    private val rv: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_income_list)
    }
    /**
     * Created lazily and shared by initView and successCallBackList, which is the only place that
     * changes its data.
     */
    private val mAdapter: CEOOrderIncomeAdapter by lazy {
        CEOOrderIncomeAdapter()
    }

    private val mSmartRefreshLayout: SmartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)
    }
    private val tvAbleAmountQa: TextView by lazy {
        findViewById<TextView>(R.id.tv_able_amount_qa)
    }
    private val tvSurplusAmountQa: TextView by lazy {
        findViewById<TextView>(R.id.tv_surplus_amount_qa)
    }
    private val tvHistoryInCome: TextView by lazy {
        findViewById<TextView>(R.id.tv_history_income)
    }
    private val tvAbleAmount: TextView by lazy {
        findViewById<TextView>(R.id.tv_able_amount)
    }
    private val tvSurplusAmount: TextView by lazy {
        findViewById<TextView>(R.id.tv_surplus_amount)
    }
    private val tvWithdrawAmount: TextView by lazy {
        findViewById<TextView>(R.id.tv_withdraw_amount)
    }
    private val tvDayIncomeEstimate: TextView by lazy {
        findViewById<TextView>(R.id.tv_day_income_estimate)
    }
    private val tvMonthIncomeEstimate: TextView by lazy {
        findViewById<TextView>(R.id.tv_month_income_estimate)
    }
    private val tvTotal: TextView by lazy {
        findViewById<TextView>(R.id.tv_total)
    }
    private val tvMonthCompleteIncome: TextView by lazy {
        findViewById<TextView>(R.id.tv_month_complete_income)
    }


    override fun newP(): CEOIncomePresenter {
        return CEOIncomePresenter()
    }

    /**
     * Retry reloads both the summary and the list, passing true to reset paging.
     */
    override fun onLoadRetry() {
        requestData(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        // The first load passes false for isResetPage, while refresh and retry pass true.
        requestData(false)
    }

    fun initView() {
        initToolBar()
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = mAdapter
        mSmartRefreshLayout.apply {
            initLoadingStatusViewIfNeed(this)
            setEnableLoadMore(true)
            // Calls getInComeList without isResetPage, so the presenter's default for that
            // parameter applies. pullCallBack ends the load-more spinner.
            setOnLoadMoreListener {
                p.getInComeList(successCallBackList, failCallBackList, pullCallBack)
            }
            setOnRefreshListener {
                requestData(true)
            }
        }
    }

    fun initEvent() {
        tvHistoryInCome.setOnClickListener {
            SmallHistoryIncomeActivity.open(this)
        }
        tvtTakeMoney.setOnClickListener {
            CashManageActivity.start(context)
        }
        // Both question-mark labels open the same QA layout.
        tvAbleAmountQa.setOnClickListener {
            CommonQAActivity.start(this, R.layout.activity_common_qa_income)
        }
        tvSurplusAmountQa.setOnClickListener {
            CommonQAActivity.start(this, R.layout.activity_common_qa_income)
        }
    }

    fun initToolBar() {
        initToolbar(R.id.toolbar, true)
        mToolbar.apply {
            // Inside apply, this is the toolbar, so the activity has to be named to reach its
            // context.
            setBackgroundColor(ContextCompat.getColor(this@SamllCEOIncomeDetailActivity.context, R.color.classify_title_bg))
            setNavigationIcon(R.drawable.action_back)
        }
        centerTitle.apply {
            setTextColor(Color.WHITE)
            text = "收入详情"
        }
        mToolbar.setNavigationOnClickListener {
            exitActivity()
        }
    }


    /**
     * Only the summary reply switches the loading status view to success. When data is null, every
     * field keeps its previous text.
     */
    private val successCallBackDetail: (smallInComeDetailResult: IResponse.SmallInComeDetailResult) -> Unit =
            { result ->
                showLoadSuccess()
                result.data?.run {
                    tvMonthCompleteIncome.text = this.currentMonthOrderPerformanceCount.toString()
                    tvTotal.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.withdrawTotal)
                    tvWithdrawAmount.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.withdraw)
                    tvAbleAmount.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.withdrawAbleAmount)
                    tvSurplusAmount.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.withdrawSurplus)

                    tvDayIncomeEstimate.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.todayIncome)
                    tvMonthIncomeEstimate.text = this@SamllCEOIncomeDetailActivity.getSpitByComma(this.currentMonthIncome)
                }
            }
    /**
     * A failed summary request marks the status view as failed and shows the error message for
     * 2000 ms. A null error passes a null message.
     */
    private val failCallBackDetail: (error: NetError?) -> Unit = { error ->
        showLoadFailed()
        ToastUtil.show(error?.message, 2000)

    }

    /**
     * Page 1 clears the adapter before adding, so a refresh replaces the rows instead of
     * duplicating them. Any other page is appended. Null data leaves the list unchanged.
     */
    private val successCallBackList: (smallInComeListResult: IResponse.SmallInComeListResult) -> Unit =
            { result ->
                result.data?.run {
                    if (this.current == 1) {
                        mAdapter.data.clear()
                    }
                    mAdapter.addData(records)
                }
            }

    /**
     * A failed list request only shows a toast. The status view is left as it is.
     */
    private val failCallBackList: (error: NetError?) -> Unit = { error ->
        ToastUtil.show(error?.message, 2000)

    }

    /**
     * True means the last page has been reached. Both spinners stop and load-more is disabled
     * until requestData turns it back on.
     */
    private val pullCallBack: (isEndPage: Boolean) -> Unit = { page ->
        when {
            page -> {
                mSmartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(false)
                }
            }
            !page -> {
                mSmartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

    fun requestData(isResetPage: Boolean) {
        // Turns load-more back on, because pullCallBack may have disabled it after an earlier last
        // page.
        mSmartRefreshLayout.setEnableLoadMore(true)
        // The two requests are issued one after the other, and nothing here orders their replies.
        p.getInComeDetail(successCallBackDetail, failCallBackDetail)
        p.getInComeList(successCallBackList, failCallBackList, pullCallBack, isResetPage)
    }


    /**
     * Zero is shown as a plain "0". Any other value is first formatted by spitByComma from
     * s.toString(). xTextSize then sets size 12 on the span that starts at the first "." and runs
     * to the end of the text. For example, when the formatted text contains ".", the decimal point
     * and the digits after it are drawn at that size.
     */
    private fun getSpitByComma(s: Double): SpannableString {
        return if (0.0 == s) {
            SpannableString("0")
        } else {
            Utils.getInstance().xTextSize(Utils.getInstance().spitByComma(s.toString()),
                    12,
                    Utils.getInstance().spitByComma(s.toString()).indexOf("."),
                    Utils.getInstance().spitByComma(s.toString()).length)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income_detail
    }

    //退出回调
    private fun exitActivity() {
        // The confirmation dialog appears only when both isSmallB and isDeadStatus are true.
        // Confirming clears the cookie, the token and the local user, then opens the login screen.
        // If the dialog is not confirmed, the activity stays open. In every other case the
        // activity just finishes.
        if (LocalUserInfoManager.isSmallB() && LocalUserInfoManager.isDeadStatus()) {
            val complaintConfirmDialog = CommonBottomDialog(this, "确认退出账号?")
            complaintConfirmDialog.apply {
                setOnConfirm {
                    TokenManager.removeCookie()
                    TokenManager.removeToken()
                    LocalUserInfoManager.logOut()
                    dismiss()
                    LoginActivity.start(this@SamllCEOIncomeDetailActivity.context)
                }
                show()
            }
        } else {
            finish()
        }
    }

    /**
     * The back key follows the same exit path as the toolbar navigation arrow.
     */
    override fun onBackPressed() {
        exitActivity()
    }
}

/*
 * Shows a small-B income detail screen: a summary of amounts plus a paged list of income records,
 * both fetched through the presenter. Results come back through the stored lambda fields, which
 * fill the text views or the adapter. initData wires the views and clicks, then calls
 * requestData(false). Pull-to-refresh and load retry call requestData(true), while load-more asks
 * only for the next list page. The INCOME_TYPE id passed to newInstance decides the toolbar's
 * look, and the back arrow either closes the activity or offers to log out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CommonQAActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.adapter.CEOOrderIncomeAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBIncomePresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallHistoryIncomeActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.INCOME_TYPE
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog

import cn.droidlover.xdroidmvp.net.NetError

/**
 * 功能描述：收入明细 (小B)
 */
class SmallBIncomeDetailFragment constructor() : BaseFragment<SmallBIncomePresenter>() {

   companion object {
      /**
       * Instances are normally created here. The type id is stored under
       * "KEY", which mTypeView reads back lazily.
       */
      fun newInstance(type: INCOME_TYPE): SmallBIncomeDetailFragment {
         val args = Bundle()
         args.putInt("KEY", type.id)
         val fragment = SmallBIncomeDetailFragment()
         fragment.arguments = args
         return fragment
      }
   }

   /**
    * Each view lookup runs on first access and is then cached, so rootView must already exist by
    * the time any of these properties is touched.
    */
   private val imgBack by lazy {
      rootView.findViewById<ImageView>(R.id.iv_want_want)
   }

   private val centerTitle: TextView by lazy {
      rootView.findViewById<TextView>(R.id.center_title)
   }

   private val tvtTakeMoney: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_take_money)
   }

   private val rv: RecyclerView by lazy {
      rootView.findViewById<RecyclerView>(R.id.rv_income_list)
   }

   private val mAdapter: CEOOrderIncomeAdapter by lazy {
      CEOOrderIncomeAdapter()
   }

   private val mSmartRefreshLayout: SmartRefreshLayout by lazy {
      rootView.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
   }

   private val tvAbleAmountQa: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_able_amount_qa)
   }

   private val tvSurplusAmountQa: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_surplus_amount_qa)
   }

   private val tvHistoryInCome: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_history_income)
   }

   private val tvAbleAmount: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_able_amount)
   }

   private val tvSurplusAmount: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_surplus_amount)
   }

   private val tvWithdrawAmount: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_withdraw_amount)
   }

   private val tvDayIncomeEstimate: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_day_income_estimate)
   }

   private val tvMonthIncomeEstimate: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_month_income_estimate)
   }

   private val tvTotal: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_total)
   }

   private val tvMonthMoney: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_month_money)
   }

   private val tvMonthCompleteIncome: TextView by lazy {
      rootView.findViewById<TextView>(R.id.tv_month_complete_income)
   }

   /**
    * 收入类型
    */
   private val mTypeView: Int? by lazy {
      // This is null only when the fragment has no arguments Bundle at all. A Bundle without "KEY"
      // yields 0, which then fails the WANT_SMALL_B comparison.
      arguments?.getInt("KEY")
   }

   /**
    * Marks the page as loaded and fills the eight summary fields. When data is null, the fields
    * keep their previous text.
    */
   private val successCallBackDetail: (IResponse.SmallInComeDetailResult) -> Unit = {
      showLoadSuccess()
      it.data?.run {
         tvMonthCompleteIncome.text = this.currentMonthOrderPerformanceCount.toString()
         tvTotal.text = getSpitByComma(this.withdrawTotal)
         tvWithdrawAmount.text = getSpitByComma(this.withdraw)
         tvAbleAmount.text = getSpitByComma(this.withdrawAbleAmount)
         tvSurplusAmount.text = getSpitByComma(this.withdrawSurplus)
         tvDayIncomeEstimate.text = getSpitByComma(this.todayIncome)
         tvMonthIncomeEstimate.text = getSpitByComma(this.currentMonthIncome)
         tvMonthMoney.text = getSpitByComma(this.currentMonthPerformance)
      }
   }

   private val failCallBackDetail: (NetError?) -> Unit = {
      showLoadFailed()
      ToastUtil.show(it?.message, 2000)
   }

   /**
    * A response with current == 1 is a first page, so old records are cleared before appending.
    * After a refresh the list is replaced, while pages 2, 3 and so on are appended below the
    * existing rows.
    */
   private val successCallBackList: (IResponse.SmallInComeListResult) -> Unit = {
      it.data?.run {
         if (this.current == 1) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
         }
         mAdapter.addData(this.records)
      }
   }

   private val failCallBackList: (NetError?) -> Unit = {
      ToastUtil.show(it?.message, 2000)
   }

   /**
    * Both branches stop the refresh and load-more animations. When the presenter passes true,
    * load-more is also switched off, so further pull-ups fetch nothing.
    */
   private val pullCallBack: (Boolean) -> Unit = {
      when (it) {
         true ->{
            mSmartRefreshLayout.finishRefresh()
            mSmartRefreshLayout.finishLoadMore()
            mSmartRefreshLayout.setEnableLoadMore(false)
         }
         false -> {
            mSmartRefreshLayout.finishRefresh()
            mSmartRefreshLayout.finishLoadMore()
         }
      }
   }


   override fun newP(): SmallBIncomePresenter = SmallBIncomePresenter()

   override fun getLayoutId(): Int = R.layout.fragment_income_detail

   /**
    * Retry resets paging, the same as a pull-to-refresh.
    */
   override fun onLoadRetry() {
      requestData(true)
   }

   override fun initData(savedInstanceState: Bundle?) {
      initView()
      initEvent()
      requestData(false)
   }

   fun initView() {
      initToolbar()
      rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
      rv.adapter = mAdapter
      initLoadingStatusViewIfNeed(mSmartRefreshLayout)
      with(mSmartRefreshLayout) {
         setEnableLoadMore(true)
         // Only the list is requested here, without the reset flag that requestData passes. The
         // summary is not reloaded.
         setOnLoadMoreListener {
            p.getInComeList(
               successCallBackList,
               failCallBackList,
               pullCallBack
            )
         }
         // Refresh reloads both the summary and page one of the list.
         setOnRefreshListener {
            setEnableLoadMore(true)
            requestData(true)
         }
      }
   }

   fun initEvent() {
      tvHistoryInCome.setOnClickListener {
         SmallHistoryIncomeActivity.open(context)
      }
      // The history, withdraw and both question-mark views only open other screens. Both question
      // marks show the same income Q&A layout.
      tvtTakeMoney.setOnClickListener {
         CashManageActivity.start(context)
      }
      tvAbleAmountQa.setOnClickListener {
         CommonQAActivity.start(context, R.layout.activity_common_qa_income)
      }
      tvSurplusAmountQa.setOnClickListener {
         CommonQAActivity.start(context, R.layout.activity_common_qa_income)
      }
   }

   fun initToolbar() {
      with(imgBack) {
         setImageResource(R.drawable.action_back)
         // The back arrow and the "收入详情" title appear only for WANT_SMALL_B. Any other id, or no
         // argument at all, hides the arrow and shows "我的工作台".
         visibility = if (mTypeView != null && mTypeView == INCOME_TYPE.WANT_SMALL_B.id) {
            View.VISIBLE
         } else {
            View.GONE
         }
         centerTitle.text = if (mTypeView != null && mTypeView == INCOME_TYPE.WANT_SMALL_B.id) {
            "收入详情"
         } else {
            "我的工作台"
         }
         setOnClickListener{
            backPressed()
         }
      }
   }

   /**
    * Both requests start together and are not ordered relative to each other. The summary
    * callbacks drive the loading and failed state, and the list callbacks drive the refresh
    * layout.
    */
   fun requestData(isResetPage: Boolean) {
      p.getInComeDetail(successCallBackDetail, failCallBackDetail)
      p.getInComeList(successCallBackList, failCallBackList, pullCallBack, isResetPage)
   }

   /**
    * Zero is shown as a plain "0". Any other value goes through Double.toString (1234.5 becomes
    * "1234.5"), then gets comma grouping from Utils. Text from the first "." to the end is then
    * given size 12 by xTextSize.
    */
   private fun getSpitByComma(d: Double): SpannableString {
      return if (0.0 == d) {
         SpannableString("0")
      } else {
         val spitString: String = Utils.getInstance().spitByComma(d.toString())
         Utils.getInstance().xTextSize(spitString, 12, spitString.indexOf("."), spitString.length)
      }
   }

   fun backPressed() {
      exitActivity()
   }

   private fun exitActivity() {
      // For a user who is both small-or-merchant and in dead status, back does not close the
      // screen. It shows a logout confirmation instead. Confirming clears the cookie, the token
      // and the local user, then opens login. The return stops the activity from finishing while
      // the dialog is up.
      if (LocalUserInfoManager.isSmallOrMerchant() && LocalUserInfoManager.isDeadStatus()) {
         val dialog = CommonBottomDialog(context, "确认退出账号?")
         dialog.onConfirm = View.OnClickListener {
            TokenManager.removeCookie()
            TokenManager.removeToken()
            LocalUserInfoManager.logOut()
            dialog.dismiss()
            LoginActivity.start(context)
         }
         dialog.show()
         return
      }
      // activity may be null once the fragment is detached, in which case nothing happens.
      activity?.finish()
   }
}

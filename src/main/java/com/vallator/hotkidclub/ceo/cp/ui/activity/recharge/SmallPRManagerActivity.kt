/*
 * Shows a searchable two-tab list of pre-recharge accounts: partner balances on tab 0 and customer
 * balances on tab 1. Each row's buttons open review, activation, detail or account-management
 * actions. Every refresh trigger ends in getData: resume, pull-to-refresh, tab change, the
 * keyboard search key, the search button and a successful urgent review. getData reads the trimmed
 * search text and tabPosition to choose the view model call, and passes finishLoad so the refresh
 * spinner always stops. Each result callback rechecks tabPosition, so a reply for a tab the user
 * has left does not overwrite the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRManagerAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 预充值管理
 */
class SmallPRManagerActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrManagerBinding>(
    R.layout.activity_small_pr_manager), View.OnClickListener {

    /**
     * Selected tab index, written only by the tab listener. 0 fetches partner balances and any
     * other value fetches customer balances, both in getData and in its callbacks.
     */
    private var tabPosition = 0
    private val mAdapter: SmallPRManagerAdapter by lazy { SmallPRManagerAdapter() }
    /**
     * Added to the tab layout in this order, so each label's index equals the tabPosition it
     * selects.
     */
    private val mTitle = arrayOf("合伙人账户", "客户账户")

    // Ends both refresh and load-more states once a request completes
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        mBinding.refresh.apply {
            this.setEnableRefresh(true)
            // Only pull-to-refresh is enabled, and every fetch replaces the whole list through
            // setNewData rather than appending pages.
            this.setEnableLoadMore(false)
            setOnRefreshListener {
                getData(true)
            }
            this.setOnLoadMoreListener {
            }
        }
        mBinding.recycleView.apply {
            this.adapter = mAdapter
            this.layoutManager = LinearLayoutManager(mActivity)
            // Spacing values are given in dp and converted to pixels before the decoration uses
            // them.
            addItemDecoration(SpacesItemDecoration(8F.dip2px(), true, 12F.dip2px()))
        }
        mBinding.apply {
            editSearch.setOnClickListener(this@SmallPRManagerActivity)
            editSearch.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getData(true)
                }
                // Returning false keeps the default editor action handling after the search fetch
                // has been started.
                return@setOnEditorActionListener false
            }
            tvSearch.setOnClickListener(this@SmallPRManagerActivity)
        }
        mAdapter.apply {
            this.setEmptyView(getCustomerEmptyView())
            this.setOnItemChildClickListener { adapter, view, position ->
                if (!doubleClick(view)) {
                    val bean = mAdapter.data[position]

                    when (view.id) {
                        // Sends the account number, or an empty string if it is null. On success
                        // it shows a toast and reloads the current tab with a dialog.
                        R.id.btn_urgent_review -> {
                            // 急审
                            mRealVM.urgentReview(bean.rechargeAccountNum ?: "") {
                                "催审成功".showToast()
                                getData(true)
                            }
                        }
                        // A null account type or pay type becomes 0 and a null account number
                        // becomes an empty string; the customer name is passed unchanged.
                        R.id.btn_activation -> {
                            // 激活
                            SmallPRAuthActivity.start(mActivity,
                                bean.accountType ?: 0, bean.rechargeAccountNum ?: "", bean.customerName, bean.payType ?: 0)
                        }
                        R.id.tv_urgent_review -> {
                            // Elvis binds tighter than ==, so a null activeState counts as 0 and
                            // does nothing. Only state 2 reopens the activation screen with the
                            // same arguments as the activation button.
                            if (mAdapter.data[position]!!.activeState ?: 0 == 2) {
                                // 重新激活
                                SmallPRAuthActivity.start(mActivity,
                                    bean.accountType ?: 0,
                                    bean.rechargeAccountNum ?: "",
                                    bean.customerName,
                                    bean.payType ?: 0)
                            }
                        }
                        R.id.btn_detail -> {
                            // 详情
                            SmallPRDetailActivity.start(mActivity, bean.rechargeAccountNum ?: "")
                        }
                        R.id.btn_account_manager -> {
                            // 账户管理
                            SmallPRAccountManagerActivity.start(mActivity,
                                bean.accountType ?: 0,
                                bean.rechargeAccountNum ?: "",
                                bean.customerName
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Built once when the adapter is set up and shown by the adapter whenever setNewData leaves it
     * without rows, for example after a search that matches nothing.
     */
    private fun getCustomerEmptyView(): View {
        val inflater = LayoutInflater.from(mActivity)
        val view: View = inflater.inflate(R.layout.layout_order_list_empty, null)
        val tv = view.findViewById<TextView>(R.id.text)
        tv.text = "暂无数据"
        tv.gravity = Gravity.CENTER
        tv.setLineSpacing(0F, 1.5F)
        val imgStatus = view.findViewById<ImageView>(R.id.image)

        imgStatus.setImageResource(R.mipmap.img_data_empty)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, without a dialog, so changes made in the
        // activation, detail or management screens appear here. onViewInit itself starts no fetch.
        getData(false)
    }



    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pads the bar's root by the status bar height, so the toolbar sits below the white status
        // bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            // The center title stays the same whichever tab is selected.
            text = "客户账户"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }


    /**
     * Public entry for loading the current tab. showDialog is forwarded to the view model, and an
     * empty search text is sent as an empty name.
     */
    fun getData(showDialog: Boolean) {
        val name = mBinding.editSearch.text.toString().trim()
        if (tabPosition == 0) {
            mRealVM.getPartnerBalanceInfo(showDialog, name, finishLoad) {
                // The tab can change while the request is in flight. The recheck drops a partner
                // result that arrives after the user switched to customers.
                if (tabPosition == 0) {
                    mAdapter.setNewData(it)
                }
            }
        } else {
            mRealVM.getBalanceInfo(showDialog, name, finishLoad) {
                // A null response or a null customerBalanceInfo leaves the current list as it was
                // instead of clearing it.
                it?.let { bean ->
                    bean.customerBalanceInfo?.let { list ->
                        if (tabPosition == 1) {
                            mAdapter.setNewData(list)
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses DslTabLayout's own layout params: the tab wraps its text horizontally and fills the
     * bar's height.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val layoutParams = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val textView = AppCompatTextView(mActivity).apply {
            text = txt
            this.layoutParams = layoutParams
            textSize = 14F
            gravity = Gravity.CENTER
        }
        return textView
    }

    private fun initTabLayout() {

        mTitle.forEach {
            mBinding.tabLayout.addView(initTextView(it))
        }

        mBinding.tabLayout.configTabLayoutConfig {
            // Reads only the first selected index, which assumes single selection. Every change,
            // reselection included, reloads with a dialog.
            onSelectIndexChange = { lastIndexList, selectIndexList, isFromReselect, fromClick ->
                tabPosition = selectIndexList[0]
                getData(true)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // Uses raw screen coordinates. A DOWN or MOVE outside the search box hides the
            // keyboard and clears its focus. The event is still passed to super, so the touched
            // view handles it normally.
            if (MotionEvent.ACTION_MOVE == ev.action || MotionEvent.ACTION_DOWN == ev.action) {
                val curXEvent = ev.rawX.toInt()
                val curYEvent = ev.rawY.toInt()
                mBinding.apply {
                    editSearch.let {
                        if (!isTouchPointInView(it, curXEvent, curYEvent)) {
                            hiddenKeyBoard()
                            it.clearEditFocus()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        if (!doubleClick(v)) {
            // The clicked view is matched by identity against the bound views.
            when (v) {
                mBinding.editSearch -> {
                    mBinding.editSearch.requestEditFocus(mInputMethodManager)
                }
                mBinding.tvSearch -> {
                    // The keyboard is hidden before fetching, so it does not stay open over the
                    // refreshed list.
                    hiddenKeyBoard()
                    getData(true)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are set, so the screen always opens on the partner tab with an empty
            // search.
            val intent = Intent(context, SmallPRManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}

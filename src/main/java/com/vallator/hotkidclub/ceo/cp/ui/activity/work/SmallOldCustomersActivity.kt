/*
 * Shows an old-customer activation task: on first load and on every pull-to-refresh it asks the
 * view model for the task, then fills the reward-rule table, cycle dates, counters, order-history
 * list and a rule page in one reused WebView. The fetched task is kept in mCustomerTaskBean so the
 * receive button can send its targetId, and clicks before the first response are ignored. Each
 * response first stops the refresh indicator, so the indicator stops even when no task comes back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CustomerRewardBean
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerRewardAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskCustomerHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOldCustomersBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class SmallOldCustomersActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallOldCustomersBinding>(R.layout.activity_small_old_customers),
    View.OnClickListener {

    /**
     * Backing rows for the reward-rule table, with a header row first; it is cleared and rebuilt
     * on each response so refreshes never stack duplicate rows.
     */
    private val mList1 = mutableListOf<CustomerRewardBean>()
    /**
     * Created on the first addWebView call and reused for every later refresh.
     */
    private var webView: WebView? = null
    private val mAdapter1 by lazy { SmallCustomerRewardAdapter(0) }
    /**
     * Adapter for the customer order history shown in recycle2.
     */
    private val mAdapter by lazy { SmallTaskCustomerHistoryAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallOldCustomersActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    /**
     * Sets up the title bar and both lists, then binds the three click targets to onClick.
     */
    override fun onViewInit() {
        super.onViewInit()
        StatisticsUtil.onEventMap("ZW-RW-laokejihuo")
        initTitle()
        initRecycleView()
        mBinding.toolbarSmallTitle.setOnClickListener(this)
        mBinding.btnGotoCustomer.setOnClickListener(this)
        mBinding.btnReceive.setOnClickListener(this)
    }

    override fun onEvent() {
        super.onEvent()
        getData()
    }

    /**
     * Requests the task and maps it onto the views; the pull-to-refresh listener also uses this
     * method, so every step must cope with being run again on the same views.
     */
    private fun getData() {
        mRealVM.queryTargetExpand(true, "OLD_CUSTOMER", "CUSTOMERS") {
            finishLoad()
            it?.apply {
                mCustomerTaskBean = this
                // The table is rebuilt only when targetRule is present; if it is null, the rows
                // from the previous response stay on screen.
                targetRule?.apply {
                    mList1.clear()
                    mList1.add(CustomerRewardBean("客户客单价", "奖励旺金币"))
                    forEach {
                        mList1.add(CustomerRewardBean(it.formatAmount, it.dialogTaskRule))
                    }
                    mAdapter1.setNewData(mList1)
                }

                // A null maximumReward falls back to 0.0 before formatting, so the label always
                // shows a number.
                mBinding.tvTaskTotal.text = "最高得 ${DoubleMathUtils.formatDouble2(maximumReward ?: 0.0)} 旺金币"

                // Both cycle times arrive as "yyyy/MM/dd HH:mm:ss" and are cut down to "MM/dd" for
                // the "start-end" range text.
                val s = TimeUtils.getInstance().timeByFormat(cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")
                val s1 = TimeUtils.getInstance().timeByFormat(cycleEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")
                mBinding.tvTaskCycle.text = "第${targetLimit}期 活动时间：$s-$s1"
                mBinding.tvActivatableCount.text = (orderNewCustomerNumbers).toString()//可激活
                mBinding.tvAvailableCount.text = (rewardedCustomerNumbers).toString()//已激活
                mBinding.tvGrandCount.text = DoubleMathUtils.formatDouble2(rewardAmount ?: 0.0).toString()
                // A null, empty or invalid jumpLink gives no LinkPOP, and an empty name is loaded.
                val linkPOP: LinkPOP? = try { Gson().fromJson(jumpLink, LinkPOP::class.java) } catch (e: Exception) { null }
                // When jumpType is 1, the link name is markup run through charToHtml and rendered
                // inline; for any other value, including null, it is loaded as a URL.
                if (jumpType != null && jumpType == 1) {
                    addWebView(mBinding.frameWeb, (linkPOP?.name ?: "").charToHtml(), 1)
                } else {
                    addWebView(mBinding.frameWeb, (linkPOP?.name ?: ""), 0)
                }

                // The history block is hidden when the record list is null or empty.
                mBinding.ll2.isGone = if (customerOrderRecords.isNullOrEmpty()) {
                    true
                } else {
                    false
                }
                mAdapter.setNewData(customerOrderRecords)
                // The tip is updated only when accountingTimes is 2, and it is visible only when
                // retroactiveRebate is above zero; otherwise tvTips keeps its earlier state.
                if (accountingTimes != null && accountingTimes == 2) {
                    mBinding.tvTips.isGone = !((retroactiveRebate ?: 0.0) > 0)
                    val formatDouble2 = DoubleMathUtils.formatDouble2(rewardAmount ?: 0.0)
                    val re = DoubleMathUtils.formatDouble2(retroactiveRebate ?: 0.0)
                    mBinding.tvTips.text =
                        "以上领取的奖励为${receiveTime}核算的${formatDouble2}旺金币奖励；${secondaryTime}将补发剩余${re}旺金币奖励"
                }
            }
        }
    }

    private var mCustomerTaskBean: CustomerTaskBean? = null

    /**
     * Loads the content into the shared WebView, using type 1 for inline HTML and any other value
     * for a URL, then places the WebView as the only child of viewGroup.
     */
    private fun addWebView(viewGroup: ViewGroup, url: String, type: Int) {
        // The settings are applied only once, when the WebView is first built.
        if (isNull(webView)) {
            webView = WebView(viewGroup.context)
            webView?.settings.apply {
                this?.javaScriptEnabled = true
                this?.javaScriptCanOpenWindowsAutomatically = true
                this?.allowFileAccess = false
                this?.useWideViewPort = true
                this?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                this?.loadWithOverviewMode = true
                this?.domStorageEnabled = true
                this?.cacheMode = WebSettings.LOAD_NO_CACHE
                this?.setRenderPriority(WebSettings.RenderPriority.HIGH)
                this?.loadsImagesAutomatically = true
                this?.setSupportMultipleWindows(false)
                this?.setDatabaseEnabled(true)
                this?.setGeolocationEnabled(true)
                this?.setSupportZoom(false)
                this?.builtInZoomControls = false
                this?.setDisplayZoomControls(false)
                this?.pluginState = WebSettings.PluginState.ON_DEMAND
            }
            webView?.isSaveEnabled = false
            // Setting a WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webView?.webViewClient = object : WebViewClient() {}

        }

        if (type == 1) {
            // A null base URL means relative links in the inline HTML have nothing to resolve
            // against.
            webView?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        } else {
            webView?.loadUrl(url)
        }
        // The container is cleared before adding, so the single WebView is never attached twice
        // across refreshes.
        viewGroup.removeAllViews()
        viewGroup.addView(webView)

    }

    private fun initRecycleView() {
        // Only pull-to-refresh is used; load-more is disabled and its listener does nothing.
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(false)

        mBinding.refresh.setOnRefreshListener {
            getData()
        }
        mBinding.refresh.setOnLoadMoreListener {
        }
        mBinding.recycle1.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter1
        }
        mBinding.recycle2.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Every history item, the first included, gets a 20dp gap above it.
                    outRect.top = DisplayUtil.dip2px(mActivity, 20f)
                }
            })
        }

    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .transparentStatusBar()               //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .init()
        // The status bar is transparent, so the title bar is padded down by its height to keep the
        // title below it.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 刷新，加载结束
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        // Stopping load-more too means any running indicator is cleared.
        mBinding.refresh.finishLoadMore()
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.toolbarSmallTitle -> {
            }
            mBinding.btnReceive -> {
                // Ignored until a task has been fetched, because the request needs its targetId.
                if (isNull(mCustomerTaskBean)) return
                // A null targetId is sent as an empty string, and the toast appears only when the
                // result is truthy.
                mRealVM.receiveTargetRewards(true, mCustomerTaskBean?.targetId ?: "", "", "CUSTOMERS") {
                    if (truely(it)) {
                        showToast("返利已领取成功，总部审核通过后将发放~")
                    }
                }
            }
            mBinding.btnGotoCustomer -> {
                // Opens the container screen with the customer-manager page key.
                WantContainerNavActivity.start(mActivity, "type_custmer_manager")
            }
        }
    }

}

/*
 * Shows one new-customer task screen: a view-model query loads a single task record, and its
 * fields fill a reward-rule table, summary counters, a WebView with the rule content and a list of
 * customer order records. onViewInit wires the views and listeners, then onEvent starts the first
 * load. Pull-to-refresh repeats the same query, and each load rebuilds every section from the
 * fresh record. The receive button claims the reward using the task record stored by the last
 * successful load, so it does nothing before that load arrives.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CustomerRewardBean
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerRewardAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskCustomerHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallNewCustomersBinding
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
import kotlin.jvm.JvmStatic

class SmallNewCustomersActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallNewCustomersBinding>(R.layout.activity_small_new_customers),
    View.OnClickListener {
    /**
     * Last loaded task record. It stays null until a query callback delivers a non-null result,
     * and the receive click reads it.
     */
    private var mCustomerTaskBean: CustomerTaskBean? = null

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the screen gets all of its data from its own query.
            Intent(context, SmallNewCustomersActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    /**
     * Backing rows for the reward table. Row one is a fixed header, followed by one row per target
     * rule. It is cleared before each rebuild, so refreshing does not duplicate rows.
     */
    private val mList1: MutableList<CustomerRewardBean> = mutableListOf()
    private val mAdapter1: SmallCustomerRewardAdapter by lazy { SmallCustomerRewardAdapter(1) }
    private val mAdapter: SmallTaskCustomerHistoryAdapter by lazy { SmallTaskCustomerHistoryAdapter() }
    /**
     * One WebView is kept for the life of the activity. addWebView creates it on its first call
     * and reuses it on every refresh.
     */
    private var webView: WebView? = null
    /**
     * Listeners and adapters are set up here, before onEvent triggers the first data load.
     */
    override fun onViewInit() {
        super.onViewInit()
        StatisticsUtil.onEventMap("ZW-RW-xinketuozhan")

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

    private fun getData() {
        // finishLoad runs first in the callback, so the refresh indicator stops even when the
        // result is null and nothing else changes.
        mRealVM.queryTargetExpand(true, "NEW_CUSTOMER", "CUSTOMERS") {
            finishLoad()
            it?.let {
                mCustomerTaskBean = it
                // When targetRule is null, the table is not rebuilt and keeps whatever rows it
                // showed before.
                it.targetRule?.let {
                    mList1.clear()
                    mList1.add(CustomerRewardBean("客户客单价", "奖励旺金币"))
                    // For example, two rules produce three rows: the header plus one row per rule,
                    // built from formatAmount and dialogTaskRule.
                    it.forEach {
                        mList1.add(CustomerRewardBean(it.formatAmount, it.dialogTaskRule))
                    }
                    mAdapter1.setNewData(mList1)
                }

                // A null maximumReward is shown as zero after formatDouble2.
                mBinding.tvTaskTotal.text =
                    "最高得 ${DoubleMathUtils.formatDouble2(it.maximumReward ?: 0.00)} 旺金币"

                // Both cycle bounds are reparsed from the full "yyyy/MM/dd HH:mm:ss" pattern into
                // month/day only for the cycle label.
                val startTime =
                    TimeUtils.getInstance().timeByFormat(it.cycleStartTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")
                val endTime =
                    TimeUtils.getInstance().timeByFormat(it.cycleEndTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")

                mBinding.tvTaskCycle.text = "第${it.targetLimit}期 活动时间：$startTime-$endTime"
                mBinding.tvActivatableCount.text = "${it.orderNewCustomerNumbers}"
                mBinding.tvAvailableCount.text = "${it.rewardedCustomerNumbers}"
                mBinding.tvGrandCount.text = "${DoubleMathUtils.formatDouble2(it.rewardAmount ?: 0.00)}"

                // jumpLink is parsed as JSON into LinkPOP, and its name is the content passed to
                // the WebView.
                val gson: Gson = Gson()
                val pop: LinkPOP? = try {
                    gson.fromJson(it.jumpLink, LinkPOP::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // Only jumpType 1 treats the name as rich text, converting it with charToHtml and
                // loading it as HTML. A null or any other value loads the name as a URL.
                if (it.jumpType != null && it.jumpType == 1) {
                    addWebView(mBinding.frameWeb, pop?.name.orEmpty().charToHtml(), 1)
                } else {
                    addWebView(mBinding.frameWeb, pop?.name.orEmpty())
                }


                // The history section is hidden when the records are null or empty, but the
                // adapter still receives the list either way.
                mBinding.ll2.visibility =
                    if (!it.customerOrderRecords.isNullOrEmpty()) View.VISIBLE else View.GONE
                mAdapter.setNewData(it.customerOrderRecords)

                // The tips line is touched only when accountingTimes is 2. Otherwise it keeps its
                // layout defaults. It is visible only when retroactiveRebate is above zero, and
                // null amounts count as zero.
                if (it.accountingTimes != null && it.accountingTimes == 2) {
                    mBinding.tvTips.visibility =
                        if ((it.retroactiveRebate ?: 0.00) > 0.00) View.VISIBLE else View.GONE
                    mBinding.tvTips.text =
                        "以上领取的奖励为${it.receiveTime}核算的${DoubleMathUtils.formatDouble2(it.rewardAmount ?: 0.00)}旺金币奖励；${it.secondaryTime}将补发剩余${DoubleMathUtils.formatDouble2(it.retroactiveRebate ?: 0.00)}旺金币奖励"
                }
            }
        }
    }

    /**
     * type 为 1 时加载富文本，否则加载 h5 链接
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun addWebView(viewGroup: ViewGroup, url: String, type: Int = 0) {
        // Settings and the client are applied only when the WebView is first created. Later calls
        // only load new content.
        if (webView.isNull()) {
            webView = WebView(viewGroup.context)
            webView?.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                loadWithOverviewMode = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                loadsImagesAutomatically = true                        // 支持自动加载图片
                setSupportMultipleWindows(false)                       // 多窗口
                databaseEnabled = true                                 // 启用数据库
                setGeolocationEnabled(true)                            // 启用地理定位
                setSupportZoom(false)                                  // 不支持缩放
                builtInZoomControls = false                            // 不显示内置缩放工具
                displayZoomControls = false                            // 不显示原生缩放按钮
                pluginState = WebSettings.PluginState.ON_DEMAND        // 支持插件
            }
            webView?.isSaveEnabled = false
            // Setting a plain WebViewClient makes link navigation stay inside this WebView instead
            // of going to an external browser.
            webView?.webViewClient = object : WebViewClient() {}
        }
        if (type == 1) {
            // The string is loaded as an HTML document in utf-8 with no base URL.
            webView?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        } else {
            webView?.loadUrl(url)
        }
        // The reused WebView may already be a child of this container. Removing all children first
        // keeps addView from failing on a view that already has a parent.
        viewGroup.removeAllViews()
        viewGroup.addView(webView)

    }


    private fun initRecycleView() {
        // Only pull-to-refresh is enabled, and each refresh calls getData, which ends the
        // indicator through finishLoad.
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getData() }
            setOnLoadMoreListener { }
        }

        mBinding.recycle1.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter1
        }
        mBinding.recycle2.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every history item, including the first, gets a top gap of 20dp converted to
                    // pixels.
                    outRect.top = DisplayUtil.dip2px(mActivity, 20f)
                }
            })
        }

    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).transparentStatusBar().statusBarDarkFont(true).init()
        // The status bar is transparent, so the title bar is padded down by the status bar height
        // to keep it from drawing under the bar.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Stops both the refresh and load-more indicators. The query callback calls it at its start.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onDestroy() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.stopLoading()
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }


    override fun onClick(v: View?) {
        when (v) {
            mBinding.toolbarSmallTitle -> {
            }

            mBinding.btnGotoCustomer -> {
                // Opens the container screen with the "type_custmer_manager" type string.
                WantContainerNavActivity.start(mActivity, "type_custmer_manager")
            }

            mBinding.btnReceive -> {
                // The claim is sent only when a task record is loaded. A null targetId is sent as
                // an empty string.
                mCustomerTaskBean?.let {
                    mRealVM.receiveTargetRewards(
                        true,
                        it.targetId ?: "",
                        "",
                        "CUSTOMERS"
                    ) {
                        // The confirmation toast appears only when truely() holds for the result.
                        // Otherwise the click shows nothing.
                        if (it.truely()) {
                            showToast("返利已领取成功，总部审核通过后将发放~")
                        }
                    }
                }
            }
        }
    }
}

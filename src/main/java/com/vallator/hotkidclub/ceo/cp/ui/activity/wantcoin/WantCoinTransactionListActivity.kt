/*
 * Shows a paged, filterable list of coin transactions. Tabs narrow the list by income or expense,
 * and a popup filter anchored to the screen toggle sets date, type, currency and amount criteria;
 * both write into one shared QueryCoinMonthBean that requestData sends to the view model.
 * onViewInit builds the tabs, refresh layout, list and toggle. onEvent then loads the first page,
 * asks whether to show a tip dialog and, after a post, creates the popup and feeds it categories.
 * requestData compares currentPage with the total page count to decide whether load-more stays on,
 * and finishLoad stops the refresh indicators.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.coin.WantCoinTransactionListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.QueryCoinMonthBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WantCoinTransactionTipDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransactionListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.widget.WantCoinFilterPopWindow

/**
 * Text on this screen is set from literals and concatenation rather than string resources, which
 * is what this lint suppression covers.
 */
@SuppressLint("SetTextI18n")
class WantCoinTransactionListActivity :
    BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinTransactionListBinding>(
        R.layout.activity_want_coin_transaction_list
    ) {
    /**
     * Launches with no extras; all query state is built inside the screen.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, WantCoinTransactionListActivity::class.java))
    }

    //    类型 1：收入 2：支出  空时不筛选
    private val mTabBar: ArrayList<String> = arrayListOf("全部", "收入", "支出")

    private var pageType = 1
    private val mAdapter: WantCoinTransactionListAdapter by lazy {
        WantCoinTransactionListAdapter()
    }

    /**
     * Next page to request. It is 0 until the first refresh sets it to 1, and it advances only
     * when a request returns a non-null list.
     */
    private var currentPage = 0
    /**
     * Holds the total page count from the last response, not a per-page size; load-more compares
     * currentPage against it.
     */
    private var pageSize = 0
    /**
     * Null until the post in onEvent runs, so the ?. calls made before then do nothing.
     */
    private var mPopWindow: WantCoinFilterPopWindow? = null
    /**
     * The single query object shared by the tabs, the filter popup and paging; every request sends
     * its current fields.
     */
    private var mQueryCoinMonthBean = QueryCoinMonthBean()
    /**
     * Categories handed to the popup. The list is cleared before each refill so repeated loads do
     * not duplicate entries.
     */
    private val costTypeList = mutableListOf<CategoryTag>()

    override fun getViewModel(app: Application) = WantCoinListViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.tabLayout.apply {
            removeAllViews()
            mTabBar.forEach { addView(initTextView(it)) }
            setTabDefaultIndex(0)
            configTabLayoutConfig {
                // The tab index doubles as transactionType: 1 is income, 2 is expense, and 0 (all)
                // sends null so no type filter is applied.
                setOnSelectIndexChange { _, selectIndexList, _, lastSelect ->
                    val select = selectIndexList[0]
                    pageType = select
                    //类型 1：收入 2：支出  空时不筛选
                    mQueryCoinMonthBean.transactionType = when (select) {
                        1 -> 1
                        2 -> 2
                        else -> null
                    }

                    // The fourth argument is the library's from-user flag, named lastSelect here.
                    // A user tap clears every popup filter, resets the popup UI and reloads. The
                    // filter callback switches to tab 0 with fromUser = false, so the fields it
                    // just set survive and it issues the single request itself.
                    if (lastSelect) {
                        mQueryCoinMonthBean.pastMonthNum = null
                        mQueryCoinMonthBean.startDateTime = null
                        mQueryCoinMonthBean.endDateTime = null
                        mQueryCoinMonthBean.transactionBusinessTypes = null
                        mQueryCoinMonthBean.amountSubTypes = null
                        mQueryCoinMonthBean.transferType = null
                        mQueryCoinMonthBean.changeAmountStart = null
                        mQueryCoinMonthBean.changeAmountEnd = null
                        mPopWindow?.resetUI()
                        requestData()
                    }
                }
            }
        }

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts off and is turned on by requestData only when more pages remain.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setOnRefreshListener { requestData(true) }
            setOnLoadMoreListener { requestData(false) }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f),
                    true,
                    dip2px(12f)
                )
            )
        }

        // The popup's dismiss listener unchecks this toggle, which lands in the else branch and
        // restores the grey tint.
        mBinding.tvScreen.setOnCheckedChangeListener { _, b ->
            if (b) {
                hiddenKeyBoard()
                setDrawableTint(mBinding.tvScreen, getResColor(R.color.color_416FFC))
                mPopWindow?.showDialog()
            } else {
                setDrawableTint(mBinding.tvScreen, getResColor(R.color.color_98989A))
            }
        }
        mAdapter.setEmptyView(getEmptyView())
    }

    //分页请求
    private fun requestData(isRefresh: Boolean = true) {
        // A refresh restarts at page 1; a load-more sends whatever page the last successful
        // request advanced to.
        if (isRefresh) currentPage = 1
        mQueryCoinMonthBean.page = currentPage
        mRealVM.queryFreeCoinTransactionList(isRefresh, finishLoad, mQueryCoinMonthBean)
        { result, totalPage ->
            if (result != null) {
                // Example: a refresh sends page 1 and gets totalPage 3, so currentPage becomes 2
                // and load-more stays on. After page 3 succeeds it becomes 4, 4 > 3, and load-more
                // switches off. A null result leaves both counters unchanged.
                currentPage++
                pageSize = totalPage
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
                mAdapter.setNewData(result)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Initial load of page 1, with tab 0 selected and no filters set.
        requestData()
        mRealVM.queryAndRecordPopupStatus { show ->
            if (show)
                WantCoinTransactionTipDialog.Builder(mActivity).show()
        }

        // Built in a post, after the current setup pass, because it takes tvScreen as its anchor
        // view.
        window.decorView.post {
            mPopWindow = WantCoinFilterPopWindow()
                .setContext(mActivity)
                .setCallback { list, wantList, time, startTime, endTime, type, minPrice, maxPrice ->
                    log(
                        """
                        list:$list,
                        wantList:$wantList,
                        time:$time,
                        startTime:$startTime,
                        endTime:$endTime,
                        type:$type,
                        minPrice:$minPrice,
                        maxPrice:$maxPrice
                    """.trimIndent()
                    )
                    //切换到 全部
                    mBinding.tabLayout.setCurrentItem(0, fromUser = false)

                    //列表参数
                    mQueryCoinMonthBean.pastMonthNum =
                        time.takeIf { setOf(3, 6, 12).contains(it) }
                    // Preset windows of 3, 6 or 12 months go into pastMonthNum, and only time == 1
                    // keeps the custom start and end. Example: time 6 gives pastMonthNum 6 with
                    // both dates null, while time 1 gives the reverse.
                    mQueryCoinMonthBean.startDateTime =
                        startTime.takeIf { setOf(1).contains(time) }
                    mQueryCoinMonthBean.endDateTime =
                        endTime.takeIf { setOf(1).contains(time) }
                    // An empty selection becomes null so no filter is sent, and an item with no
                    // applyType is sent as 0.
                    mQueryCoinMonthBean.transactionBusinessTypes =
                        list.takeIf { it.isNotEmpty() }?.map { it.applyType ?: 0 }
                    mQueryCoinMonthBean.amountSubTypes =
                        wantList.takeIf { it.isNotEmpty() }?.map { it.applyType ?: 0 }
                    // Only a transferType of 1 is kept; any other value clears the filter.
                    mQueryCoinMonthBean.transferType = type.takeIf { it == 1 }

                    // Amount bounds are passed through as given, nulls included.
                    mQueryCoinMonthBean.changeAmountStart = minPrice
                    mQueryCoinMonthBean.changeAmountEnd = maxPrice

                    requestData()
                }
                .setonDismissListener {
                    mBinding.tvScreen.isChecked = false
                    hiddenKeyBoard()
                }
                .setGravityView(mBinding.tvScreen)
                .create()

            // Server categories come first. A fixed coin-type category with four entries is then
            // appended, so the popup always gets that group even when the response is null or
            // empty.
            mRealVM.transactionBusinessType(true) { t ->
                costTypeList.clear()
                if (t?.isNotEmpty() == true) {
                    costTypeList.addAll(t)
                }
                costTypeList.add(
                    CategoryTag(
                        "旺金币币种",
                        mutableListOf(
                            CostType(0, "通用币"),
                            CostType(1, "产品组币"),
                            CostType(3, "产品组年节币"),
                            CostType(2, "SPU币")
                        )
                    )
                )
                mPopWindow?.setData(costTypeList) }
        }
    }

    private fun initTitle() {
        // 设置状态栏字体颜色为深色
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pads the bar's root by the status bar height so the toolbar sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // doubleClick returning true marks a repeated tap, which is ignored so finish runs
                // only once.
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "旺金币收支明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun initTextView(text: String): AppCompatTextView =
        ShapeTextView(mActivity).apply {
            this.text = text
            // DslTabLayout expects its own LayoutParams on each tab child.
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.textSize = 13f
            this.gravity = Gravity.CENTER
            setPadding(dip2px(14f), 0, dip2px(14f), 0)
            // Light grey when idle and light blue when the tab layout marks the tab selected;
            // intoBackground applies the built drawable.
            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
                .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_1A416FFC))
                .setRadius(dip2px(5f, context))
                .intoBackground()
        }

    private fun getEmptyView(): View =
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            val tv: TextView = findViewById(R.id.text)
            tv.text = "未查询到您的交易记录"
            val image: ImageView = findViewById(R.id.image)
            image.setImageResource(R.mipmap.icon_withdraw_empty)
        }

    /**
     * Handed to the view model with each request; it stops both the pull-to-refresh and load-more
     * indicators, whichever one is running.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}

/*
 * Shows a paged, pull-to-refresh list of borrow review entries split across two tabs, and opens
 * the audit screen for a tapped row. Tab changes, pull-to-refresh, load-more and an
 * application-scope event all call requestData. requestData asks the view model for one page and
 * hands the data to success and the finishing to finishLoad. A refresh resets currentPage to 1,
 * each applied response advances it, and requestSeq drops responses that a newer request has
 * superseded.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.borrow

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
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBorrowReviewListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.BorrowGoodsAuditActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBorrowViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowReviewListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallBorrowReviewListActivity: BaseVMRepositoryMActivity<SmallBorrowViewModel, ActivityBorrowReviewListBinding>(R.layout.activity_borrow_review_list){

    /**
     * Total page count from the last applied response; the load-more check reads the lambda's own
     * parameter, not this field.
     */
    private var pageCount = 0
    /**
     * Index of the selected tab, set from the tab layout; 0 is the first tab, any other value the
     * second.
     */
    private var pageType = 0
    /**
     * Next page to request; when it is 1, the next response replaces the list instead of
     * appending.
     */
    private var currentPage = 1
    /** Counts requests so that only the response to the latest one is applied. */
    private var requestSeq = 0
    /**
     * Tab labels, added to the tab layout in this order, so index 0 matches pageType 0.
     */
    private val mTitles = arrayListOf<String>("待审核", "已审核")

    private val mAdapter: SmallBorrowReviewListAdapter by lazy {
        SmallBorrowReviewListAdapter()
    }

    /**
     * Application scope, so events posted from other screens reach this list.
     */
    private val mMsgViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    override fun getViewModel(app: Application): SmallBorrowViewModel {
        return SmallBorrowViewModel(app)
    }



    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallBorrowReviewListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()

        // Every emission reloads page 1 of the current tab, so changes made elsewhere show up
        // here.
        mMsgViewModel.mMsgState.evaluateViewModel.observe(this) {
            requestData()
        }

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts off and is turned on by success only when a page shows that more
            // remain.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                requestData(false)
            }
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

        mAdapter.apply {
            setEmptyView(getPageEmptyView())
            // Taps repeated too quickly are dropped by doubleClick; a null borrowId is passed on
            // as an empty string.
            setOnItemClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                data[position].run {
                    BorrowGoodsAuditActivity.start(mActivity, this.borrowId?:"")
                }
            }
        }
    }

    /**
     * isRefresh defaults to true, so the tab, refresh and event callers reload from page 1; only
     * load-more passes false and keeps currentPage where success left it.
     */
    fun requestData(isRefresh: Boolean = true) {
        if (truely(isRefresh)) {
            currentPage = 1
        }
        // A response is applied only if requestSeq has not moved since, e.g. a tab switch during a
        // pending load makes this seq 3 while requestSeq is 4, and the older data is ignored.
        val seq = ++requestSeq
        // pageType 0 is sent as 0 and the other tab as 3; finishLoad is passed outside the
        // sequence guard, unlike the data callback.
        mRealVM.getSkuInventoryControlBorrowInfos(currentPage, if(pageType==0) 0 else 3, finishLoad, { data, count ->
            if (seq == requestSeq) success(data, count)
        })
    }

    /**
     * Applies one page: page 1 replaces the rows and scrolls to the top, and later pages append.
     * Example: after page 1 with pageCount 3, currentPage becomes 2 and load-more turns on because
     * 2 <= 3; after page 3 it becomes 4 and load-more turns off.
     */
    val success: (data: List<BorrowReviewBean>?, pageCount: Int) -> Unit =
        { data, pageCount ->
            data?.run {
                if (currentPage == 1) {
                    mAdapter.setNewData(this)
                    scrollItemToTop(mBinding.recycleView, 0)
                } else {
                    mAdapter.addData(this)
                }
                // Advanced only after the rows are applied, so it names the page the next
                // load-more asks for.
                currentPage++
                this@SmallBorrowReviewListActivity.pageCount = pageCount
                if (mBinding.refresh.setEnableLoadMore(currentPage <= pageCount) == null) {
                    mAdapter.setNewData(emptyList())
                    mBinding.refresh.setEnableLoadMore(false)
                }
            } ?: run {
                // A null later page keeps the loaded rows and paging as they were.
                if (currentPage == 1) {
                    // A null first page clears the list and turns off load-more, so the empty view
                    // shows.
                    mAdapter.setNewData(emptyList())
                    mBinding.refresh.setEnableLoadMore(false)
                }
            }
        }

    /**
     * Ends both the refresh and the load-more animation, so one callback serves requests started
     * by either gesture.
     */
    val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * Builds one tab label that wraps its text width, fills the tab layout's height and has 15dp
     * of padding on each side.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val params = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return AppCompatTextView(mActivity).apply {
            text = txt
            layoutParams = params
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(dip2px(15f), 0, dip2px(15f), 0)
        }
    }

    /** 初始化  tabLayout*/
    private fun initTabLayout() {
        mTitles.forEach {
            mBinding.tabLayout.addView(initTextView(it))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            // Takes the first selected index as the page type and reloads from page 1.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                pageType = selectIndexList[0]
                requestData()
            }
        }
    }

    /** 初始化标题头*/
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pads the bar's top by the status bar height so the toolbar sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        with(mBinding.includeBar.toolbar) {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (doubleClick(it)) return@setNavigationOnClickListener
                this@SmallBorrowReviewListActivity.finish()
            }
        }
        mBinding.includeBar.run {
            centerTitle.run {
                text = "借货审核"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
            tvRightTitle.run {
                text = "借货记录"
                visible(this)
                layoutParams.height = dip2px(30f)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
                setOnClickListener {
                    if (doubleClick(it)) return@setOnClickListener
                    SmallBorrowRecordActivity.start(mActivity)
                }
            }
        }
    }

    /**
     * Inflated without a parent and used as the adapter's empty view when the list holds no rows.
     */
    private fun getPageEmptyView(): View {
        return LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null).apply {
                findViewById<TextView>(R.id.text).run {
                    text = "暂无数据"
                    gravity = Gravity.CENTER
                    setLineSpacing(0f, 1.5f)
                }
                findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
            }
    }

}

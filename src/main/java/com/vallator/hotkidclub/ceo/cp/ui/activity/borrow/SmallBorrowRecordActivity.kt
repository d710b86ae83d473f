/*
 * Shows a paged list of borrow review records, filtered by four status tabs, with pull-to-refresh,
 * load-more and a tap on a row opening BorrowGoodsAuditActivity with that record's borrowId. Tab
 * changes, pulls, load-more and emissions from the application-scoped GlobalViewModel all go
 * through requestData, which calls the SmallBorrowViewModel with the current page and filter. The
 * view model reports back through finishLoad, which stops both refresh indicators, and success,
 * which replaces or appends rows. currentPage and requestSeq are shared between requestData and
 * success to decide whether a result replaces, appends or is dropped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.borrow

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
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
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowRecordListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallBorrowRecordActivity :
    BaseVMRepositoryMActivity<SmallBorrowViewModel, ActivityBorrowRecordListBinding>(R.layout.activity_borrow_record_list){

    companion object {
        @JvmStatic
        fun start(
            context: Context,
        ) {
            context.startActivity(Intent(context, SmallBorrowRecordActivity::class.java))
        }
    }

    /**
     * Next page to request; set to 1 on refresh and advanced only after a non-null result arrives.
     */
    private var currentPage = 1
    /** Counts requests so that only the response to the latest one is applied. */
    private var requestSeq = 0

    private var pageType = 0// 筛选条件类型 0:全部 1:审核中 2:审核通过 3:审核驳回

    private val mTitles = arrayListOf("全部","审核中","审核通过","审核驳回")

    private val mAdapter by lazy {
            SmallBorrowReviewListAdapter()
    }
    /**
     * Page limit taken from the count of the last non-null result; load-more stays enabled while
     * currentPage does not exceed it.
     */
    private var pageCount = 0

    private val mMsgViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBorrowViewModel {
        return SmallBorrowViewModel(
            app
        )
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        // Any emission of evaluateViewModel, while this screen's lifecycle is active, reloads the
        // list from page 1.
        mMsgViewModel.mMsgState.apply {
            evaluateViewModel.observe(this@SmallBorrowRecordActivity) {
                requestData()
            }
        }

        mBinding.apply {
            refresh.apply {
                setEnableRefresh(true)
                // Load-more starts disabled and is switched on only by success once a first page
                // reports more pages.
                setEnableLoadMore(false);
                setOnRefreshListener {
                    requestData()
                }
                setOnLoadMoreListener {
                    requestData(false)
                }
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(8f), true, dip2px(12f),
                    )
                )
            }
        }

        mAdapter.apply {
            setEmptyView(getPageEmptyView())
            setOnItemClickListener { adapter, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                // Assumes every adapter row is a BorrowReviewBean; a null borrowId is passed on as
                // an empty string.
                val item = data[position] as BorrowReviewBean
                BorrowGoodsAuditActivity.start(mActivity, item.borrowId.orEmpty())
            }
        }
    }

    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // Each call claims a new sequence number; the success callback captures it, while
        // finishLoad is passed without the check so indicators are stopped by stale responses too.
        val seq = ++requestSeq
        mRealVM.getAppSkuInventoryControlApplyInfos(
            currentPage,
            if (pageType == 0) null else pageType - 1,
            finishLoad,
            { data, count -> if (seq == requestSeq) success(data, count) },
        )
    }

    /**
     * Relies on currentPage still being the page that was requested. Example: page 1 returns rows
     * with count 3, so the list is replaced, currentPage becomes 2 and load-more is enabled
     * because 2 <= 3; after page 3 appends, currentPage is 4 and load-more turns off.
     */
    val success: (List<BorrowReviewBean>?, Int) -> Unit = { data, count ->
        if (data != null) {
            if (currentPage == 1) {
                mAdapter.setNewData(data)
                mBinding.apply {
                    recycleView.scrollItemToTop(0)
                }
            } else {
                mAdapter.addData(data)
            }
            currentPage++
            pageCount = count
            mBinding.apply {
                if (refresh.setEnableLoadMore(currentPage <= pageCount) == null) {
                    mAdapter.setNewData(emptyList())
                    refresh.setEnableLoadMore(false)
                }
            }
        } else {
            // A null result on page 1 clears the list, which shows the empty view, and stops
            // further paging. A null later page keeps the loaded rows and paging as they were.
            if (currentPage == 1) {
                mAdapter.setNewData(emptyList())
                mBinding.apply {
                    refresh.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Stops both the refresh and load-more indicators, since the same callback serves both kinds
     * of request.
     */
    val finishLoad: () -> Unit = {
        mBinding.apply {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    private fun initTextView(txt: String): AppCompatTextView {
        val textView = AppCompatTextView(mActivity).apply {
            // DslTabLayout.LayoutParams are required so the tab layout can measure each added text
            // view; full height with wrap width and 15dp side padding.
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            text = txt
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(dip2px(15f), 0, dip2px(15f), 0)
        }
        return textView
    }

    private fun initTabLayout() {
        mTitles.forEach {
            // Tabs are added in mTitles order, so a tab's index is the pageType value used by
            // requestData.
            mBinding.tabLayout.addView(initTextView(it))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            //配置Item选中回调
            this.setOnSelectIndexChange { fromIndexList, selectIndexList, fromSelectIndexList, reselect ->
                pageType = selectIndexList[0]
                requestData()
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.run {
            // The bar gets top padding equal to the status bar height, set to white with dark
            // icons by ImmersionBar above, so the toolbar sits below the status bar.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallBorrowRecordActivity), 0, 0)
            toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    // When doubleClick reports true the press is ignored, so rapid taps do not
                    // call finish repeatedly.
                    if (doubleClick(it)) return@setNavigationOnClickListener
                    finish()
                }
            }
            centerTitle.apply {
                text = "借货记录"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    private fun getPageEmptyView() =
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<TextView>(R.id.text).apply {
                text = "暂无数据"
                gravity = Gravity.CENTER
                setLineSpacing(0f, 1.5f)
            }
            findViewById<ImageView>(R.id.image).apply {
                setImageResource(R.mipmap.icon_withdraw_empty)
            }
        }
}

/*
 * Shows a two-tab, paged list of terminal closure applications and opens the audit screen for a
 * tapped row. Tab selection sets pageType, pull-to-refresh and the closure-audit event from the
 * application-scope GlobalViewModel all call requestData(), and load-more calls
 * requestData(isRefresh = false). requestData passes currentPage and pageType to the view model
 * together with the finishLoad and success callbacks. success fills or extends the adapter, then
 * advances currentPage and pageCount, which decide whether load-more stays enabled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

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
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallTerminalCloseListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.TerminalCloseAuditActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalCloseListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

import kotlin.jvm.JvmStatic

/**
 * 终端关闭审核列表
 */
class SmallTerminalCloseListActivity :
    BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalCloseListBinding>(R.layout.activity_terminal_close_list) {

    /**
     * Total page count from the latest successful response; load-more is only enabled while
     * currentPage does not exceed it.
     */
    private var pageCount = 0
    /**
     * Next page to request, 1-based; reset to 1 on refresh and incremented after each non-null
     * response.
     */
    private var currentPage = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallTerminalCloseListActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }

    /**
     * 标题
     */
    private val mTitles = arrayListOf("待审核", "已审核")

    /**
     * Adapter
     */
    private val mAdapter by lazy { SmallTerminalCloseListAdapter() }

    /**
     * 状态码
     */
    private var pageType = 1

    /**
     * Application-scoped, so events posted from other screens, such as after an audit, reach this
     * list.
     */
    private val mMsgViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }


    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        //关闭门店审核
        mMsgViewModel.mMsgState.evaluateViewModel.observe(this) {
            requestData()
        }
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more starts disabled and is only turned on by success once a page reports that
            // more pages exist.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                requestData(isRefresh = false)
            }
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f), true, dip2px(
                        12f
                    )
                )
            )
        }
        mAdapter.run {
            setEmptyView(getPageEmptyView())
            // doubleClick filters rapid repeat taps; the row's applyId is passed on, or an empty
            // string when it is null.
            setOnItemClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                data[position].let {
                    TerminalCloseAuditActivity.start(mActivity, it.applyId ?: "")
                }
            }
        }

    }

    /**
     * @param isRefresh 是否是刷新
     */
    fun requestData(isRefresh: Boolean = true) {
        // A refresh restarts paging at page 1, which makes success replace the data instead of
        // appending to it.
        if (truely(isRefresh)) currentPage = 1
        mRealVM.queryTerminalCustomerClosureList(
            currentPage, pageType,
            finishLoad,
            success,
        )
    }

    /**
     * The lambda parameter pageCount shadows the field, hence this.pageCount below. A null list
     * clears the adapter and stops paging.
     */
    val success:(List<TerminalCustomerBean>?,Int)-> Unit ={ list, pageCount ->
        if (list != null) {
            // currentPage still holds the page just requested, so 1 means a fresh load.
            if (currentPage == 1) {
                mAdapter.setNewData(list)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(list)
            }
            currentPage += 1
            this.pageCount = pageCount
            // Example: with pageCount 3, after page 1 currentPage becomes 2 and 2 <= 3 keeps
            // load-more on; after page 3 it becomes 4 and load-more turns off.
            mBinding.refresh.setEnableLoadMore(currentPage <= this.pageCount)
        } else {
            mAdapter.setNewData(emptyList())
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

   /**
    * Ends both the refresh and the load-more indicators, because the request path does not say
    * which one started it.
    */
   val finishLoad:()->Unit={
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }


    /**
     * Builds one tab label: full height, centred text and 15dp horizontal padding.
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

    /**
     * 初始化
     */
    private fun initTabLayout() {
        for (s in mTitles) {
            mBinding.tabLayout.addView(initTextView(s))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is read; tab index 1 ("已审核") maps to pageType 2 and
            // any other index maps to 1, then the list reloads from page 1.
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                pageType = if (selectIndexList[0] == 1) {
                    2
                } else {
                    1
                }
                requestData()
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The status bar height is added as top padding so the toolbar sits below the status bar
        // that ImmersionBar styles.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mBinding.includeBar.rootBar.setPadding(0, statusBarHeight, 0, 0)
        //返回键
        mBinding.includeBar.toolbar
            .apply {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    if (doubleClick(it)) return@setNavigationOnClickListener
                    finish()
                }
            }.let {
                //title
                mBinding.includeBar.centerTitle.apply {
                    text = "终端关闭审核"
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
                }
            }
    }

    /**
     * 空视图定制
     */
    private fun getPageEmptyView(): View {
        // Inflated without a parent, so the adapter decides how the empty view is laid out.
        val emptyView: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).apply {
            text = "暂无数据"
            gravity = Gravity.CENTER
            setLineSpacing(0f, 1.5f)
        }
        emptyView.findViewById<ImageView>(R.id.image).apply {
            setImageResource(R.mipmap.icon_partner_empty)
        }
        return emptyView
    }
}

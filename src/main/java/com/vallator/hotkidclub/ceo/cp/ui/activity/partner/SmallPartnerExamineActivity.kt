/*
 * Shows a paged, pull-to-refresh list of partner review entries and opens a different screen for
 * each entry depending on its type. Every reload goes through queryCustomerList, which asks the
 * view model for a page and hands it the finishLoad and success callbacks. success merges the page
 * into mList, advances currentPage and switches load-more on or off. finishLoad stops the refresh
 * indicators. Reloads of the first page are started by onEvent, onNewIntent and emissions from the
 * application-scoped GlobalViewModel, and all of them share mList and currentPage.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.StatementAuditActivity
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerExamineAdapter
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerExamineBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 * 合伙人审核列表
 * */
class SmallPartnerExamineActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySmallPartnerExamineBinding>(R.layout.activity_small_partner_examine),
    View.OnClickListener{

    /**
     * Holds the total passed to success; load-more stays enabled while currentPage <= pageCount,
     * so this total is compared as a page count. With total 3: after page 1, currentPage is 2 and
     * load-more is on; after page 3, currentPage is 4 and load-more turns off.
     */
    private var pageCount = 0
    /**
     * Next page to request: reset to 1 on refresh, and raised by one after each non-null result.
     */
    private var currentPage = 1
    /**
     * Same list the adapter shows, and the click listener indexes it by adapter position, so it
     * must stay in step with the adapter.
     */
    private val mList = mutableListOf<UpdatePartnerBean>()
    private val mAdapter: SmallPartnerExamineAdapter by lazy { SmallPartnerExamineAdapter() }
    private val msgChannel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallPartnerExamineActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getViewModel(app: Application) = SmallPartnerManagerViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Any emission on this application-scoped channel reloads from page 1, so other screens
        // can force this list to refresh.
        msgChannel.mPartnerState.evaluateViewModel.observe(this) {
            queryCustomerList()
        }

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts off; only success turns it on, once it knows more pages remain.
            setEnableLoadMore(false)
            setOnRefreshListener { queryCustomerList(true) }
            // Passing false keeps the currentPage value that success already advanced.
            setOnLoadMoreListener { queryCustomerList(false) }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    space = dip2px(8f),
                    includeEdge = true,
                    sideSpace = dip2px(12f)
                )
            )
        }

        mAdapter.apply {
            setEmptyView(getPageEmptyView())
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                val bean = mList[position]
                // Flag 1 opens the info screen with mode 1 and the flow id. Flag 2 opens the
                // examine detail with the flow id and member key. Flag 5 opens the statement audit
                // with key, flow id and 2. Any other flag does nothing, and null ids are passed as
                // empty strings.
                when (bean.memberAddOrUpdateFlag) {
                    1 -> {
                        SmallPartnerInfoActivity.start(
                            mActivity,
                            1,
                            bean.memberUpdateFlowId.orEmpty()
                        )
                    }
                    2 -> {
                        SmallPartnerExamineDetailActivity.start(
                            mActivity,
                            bean.memberUpdateFlowId.orEmpty(),
                            bean.memberKey.orEmpty()
                        )
                    }
                    5 -> {
                        StatementAuditActivity.start(
                            mActivity,
                            bean.memberKey.orEmpty(),
                            bean.memberUpdateFlowId.orEmpty(),
                            2
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        queryCustomerList()
    }

    override fun onClick(v: View) {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        queryCustomerList()
    }

    private fun queryCustomerList(reRefresh: Boolean = true) {
        if (truely(reRefresh)) {
            currentPage = 1
        }
        // The view model decides when finishLoad and success are invoked.
        val page = currentPage
        mRealVM.updateApplyReviewList(reRefresh, page, finishLoad) { data, total ->
            if (page == 1) currentPage = 1
            success(data, total)
        }
    }

    /**
     * On page 1 the list is cleared first, so a refresh replaces the rows instead of appending to
     * them. Null data only disables load-more and leaves the rows already shown.
     */
    val success: (MutableList<UpdatePartnerBean>?,Int) -> Unit = { data: MutableList<UpdatePartnerBean>?, total: Int ->
        data?.let {
            if (currentPage == 1) mList.clear()
            mList.addAll(it)
            currentPage++
            pageCount = total
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
            mAdapter.setNewData(mList)
        } ?: run {
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * Stops both indicators, whichever of them was started.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the white status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.let { toolbar ->
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            toolbar.setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.let { textView ->
            textView.text = "合伙人审核"
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun getPageEmptyView(): View {
        // Inflated without a parent, because the adapter owns this view as its empty view.
        val emptyView = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).apply {
            text = "暂无数据"
            gravity = Gravity.CENTER
            setLineSpacing(0F, 1.5F)
        }
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
        return emptyView
    }

}

/*
 * Lists the user's tasting-fee applications in pages, filtered by a status tab, with
 * pull-to-refresh, load-more and an entry to a new application. Tab selection sets currentStatus,
 * and refreshCurrentData restarts from page 1. The presenter's results come back through
 * getListSuccess, which replaces or appends rows and advances currentPage for the next load-more.
 * Tapping a row opens the detail screen with the item as its "orderInfo" argument, and a row's
 * cancel button confirms before asking the presenter to cancel. Becoming visible again resets the
 * filter to all and reloads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.TasteQuoteAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBFreeOrderListPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.model.response.FreeOrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.FreeOrderListBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import kotlin.LazyThreadSafetyMode

/**试吃申请列表页
 */

class SmallBFreeOrderListFragment : BaseFragment<SmallBFreeOrderListPresenter>() {
    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_title)
    }
    private val imgBack by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ImageView>(R.id.iv_back)
    }


    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh)
    }

    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RecyclerView>(R.id.body)
    }

    private val tabView: CommonTabLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }

    private val tvAdd: ShapeTextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ShapeTextView>(R.id.tv_add)
    }

    /**
     * Replaced in initRecycler before it is attached; getListSuccess writes into whichever
     * instance is current.
     */
    private var adapter: TasteQuoteAdapter = TasteQuoteAdapter()

    /**
     * Tab order matters: tab index minus one is the status filter, so "全部" maps to -1 and the
     * others map to 0 through 3.
     */
    private val mTitles = arrayOf("全部", "待审核", "审核通过", "驳回", "取消")
    private val mTitleEntity = ArrayList<CustomTabEntity>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_order_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initTabLayout()
        initRecycler()
        // A pull to refresh discards the loaded pages and starts again at page 1.
        refresh.setOnRefreshListener {
            refreshCurrentData()
        }
        refresh.setOnLoadMoreListener {
            // currentPage already points at the next unloaded page, because getListSuccess
            // advanced it after the last success.
            p.getApplyList(currentStatus, currentPage)
        }

        tvAdd.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            findNavController().navigate(R.id.action_to_apply)
        }

    }

    private fun initTabLayout() {
        mTitleEntity.clear()
        for (title in mTitles) {
            mTitleEntity.add(TabEntity(title, 0, 0))
        }
        tabView?.run {
                setTabData(mTitleEntity)
                setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // Example: selecting tab 2 gives status 1, the same code the detail screen
                        // treats as approved.
                        currentStatus = position - 1
                        refreshCurrentData()
                    }

                    override fun onTabReselect(position: Int) {}
                })
        }

    }

    private fun initRecycler() {
        // The first request goes out here, before the adapter is rebuilt and attached below.
        refreshCurrentData()
        adapter = TasteQuoteAdapter()
        val viewEmpty = layoutInflater.inflate(R.layout.layout_order_list_empty, null, false)
        viewEmpty.findViewById<TextView>(R.id.text).text = "还没有此类别的申请单哦～"
        viewEmpty.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        adapter.emptyView = viewEmpty

        adapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data[position] as FreeOrderBean
            // The row is passed as Serializable under the same key the detail fragment reads back
            // and casts.
            val bundle = Bundle().apply { putSerializable("orderInfo", list) }
            if (DoubleCLickUtils.isFastDoubleClick(viewEmpty)) return@setOnItemClickListener
            findNavController().navigate(R.id.action_to_detail, bundle)

        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_cancel -> {
                    val list = adapter.data[position] as FreeOrderBean
                    SmallCommonDialog.Builder(context!!)
                        .setTips("您确认取消此试吃费用申请单？", true)
                        .setCancelVisible(true)
                        .setOnClick {
                            // A null code is sent as an empty string.
                            p.cancelApply(list.code ?: "")
                        }
                        .show()
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

    }


    private fun initToolbar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()

        imgBack.isVisible = true
        centerTitle.text = "试吃费用申请列表"
        imgBack.setOnClickListener {
            // Back closes the whole hosting activity rather than navigating up.
            activity?.finish()
        }
    }

    /**
     * -1 means no status filter and matches the first tab.
     */
    private var currentStatus = -1

    /**
     * Page number for the next request; while it is 1 the next result replaces the list instead of
     * appending.
     */
    var currentPage = 1

    /**
     * Resets paging and re-enables load-more, which a previous last page may have switched off.
     */
    fun refreshCurrentData() {
        currentPage = 1
        refresh.setEnableLoadMore(true)
        p.getApplyList(currentStatus, currentPage)
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        refreshCurrentData()
    }

    /**
     * Both indicators are stopped because this method handles pull-to-refresh and load-more
     * results alike.
     */
    fun getListSuccess(data: FreeOrderListBean) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        // Decided by currentPage before it is advanced below, so page 1 replaces the rows and
        // later pages append; a null list on a later page appends nothing.
        if (currentPage == 1)
            adapter.setNewData(data.list)
        else
            adapter.addData(data.list ?: listOf())

        // Example with totalPage 3: after page 1 currentPage becomes 2, and after page 2 it
        // becomes 3. After page 3 the check 3 < 3 fails and load-more is switched off. An empty
        // page also stops paging, even if totalPage reports more pages.
        if (currentPage < data.totalPage && !data.list.isNullOrEmpty()) {
            refresh.setEnableLoadMore(true)
            currentPage++
        } else {
            refresh.setEnableLoadMore(false)
        }
    }

    override fun newP(): SmallBFreeOrderListPresenter {
        return SmallBFreeOrderListPresenter()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, the filter is reset to all, the first tab is selected to match, and
        // the list reloads from page 1.
        if (!hidden) {
            currentStatus = -1
            tabView.currentTab = currentStatus + 1
            refreshCurrentData()
        }
    }
}

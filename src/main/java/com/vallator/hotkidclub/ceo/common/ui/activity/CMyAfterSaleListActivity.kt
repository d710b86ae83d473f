/*
 * Shows a paged list of after-sale records filtered by one of four status codes, which the user
 * picks with tabs. Requests go out through getSaleAfterList with currentStatus and mCurrentPage.
 * Results come back into saleAfterListData or error, and both of those stop the refresh or
 * load-more spinner. A tab switch or pull-to-refresh resets paging to page 1, while load-more asks
 * for the page mCurrentPage holds. mCurrentPage is therefore the next page to fetch, and it moves
 * forward only when a response arrives.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.CMyAfterSaleListAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.CMyAfterSaleListPresenter
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView

import kotlin.jvm.JvmStatic

class CMyAfterSaleListActivity : BaseActivity<CMyAfterSaleListPresenter>(){

    var orderListAdapter: CMyAfterSaleListAdapter? = null
    private val refresh: SmartRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh) }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.body) }
    internal val ivReturnToTop: ImageView by lazy { findViewById<ImageView>(R.id.iv_return_to_top) }
    private val toolbarMsgIcon: UnReadImageView by lazy { findViewById<UnReadImageView>(R.id.toolbar_msg_unread_imageView) }
    private val commonTabLayout: CommonTabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }
    private val center_title: TextView by lazy { findViewById<TextView>(R.id.center_title) }
    /**
     * Tab order matches the status codes 0 to 3 set in onTabSelect, so reordering the titles
     * changes which status each tab requests.
     */
    private val mTitles = arrayOf("全部", "售后中", "售后成功", "售后关闭")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    var currentStatus = "0" //  0 全部 1 售后中 2 售后成功 3 售后关闭
    /**
     * Next page to request: it starts at 1, refreshCurrentData resets it to 1, and only
     * saleAfterListData advances it.
     */
    var mCurrentPage = 1

    companion object{
        private const val AFTER_SALE_TYPE = "AFTER_SALE_TYPE"
        @JvmStatic
        fun start(context: Context, status: String?){
            var intent = Intent(context, CMyAfterSaleListActivity::class.java)
            intent.putExtra(AFTER_SALE_TYPE, status)
            context.startActivity(intent)
        }
    }

    override fun newP(): CMyAfterSaleListPresenter {
        return CMyAfterSaleListPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar,true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        center_title?.setTextColor(Color.WHITE)
        center_title?.text = "退款售后"
        toolbarMsgIcon?.visibility = View.VISIBLE
        toolbarMsgIcon.bindActivity(this)
        this.intent?.getStringExtra(AFTER_SALE_TYPE)?.apply {
            currentStatus = this
        }

        initRecycler()
        initTabLayout()
        ivReturnToTop?.setOnClickListener {
            recyclerView?.smoothScrollToPosition(0)
        }
        p?.getSaleAfterList(currentStatus, mCurrentPage)
    }

    private fun initRecycler() {
        recyclerView?.apply {
            orderListAdapter = CMyAfterSaleListAdapter(null).apply {
                addFooterView(layoutInflater.inflate(R.layout.layout_common_end_view, null, false))

            }
            var layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = orderListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // show the return-to-top button once the first item has scrolled away
                    ivReturnToTop?.visibility =
                        if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                }
            })
            // The empty layout is attached up front but hidden, so it appears only after
            // saleAfterListData gets a null response or an empty first page.
            orderListAdapter?.setEmptyView(R.layout.layout_after_sale_order_list_empty, recyclerView)
            orderListAdapter?.emptyView?.visibility = View.GONE
        }
        refresh?.apply {
            setOnRefreshListener {
                refreshCurrentData()
            }
            setOnLoadMoreListener {
                // Load-more reuses mCurrentPage, which saleAfterListData has already moved to the
                // following page.
                p?.getSaleAfterList(currentStatus, mCurrentPage)
            }
        }
    }

    private fun initTabLayout() {
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    0,
                    0
                )
            )
        }
        commonTabLayout?.apply {
            setTabData(mTabEntities)
            currentTab = currentStatus.toIntOrNull()?.takeIf { it in mTitles.indices } ?: 0
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    when (position) {
                        0 -> {
                            currentStatus = "0"
                        }
                        1 -> {
                            currentStatus = "1"
                        }

                        2 -> {
                            currentStatus = "2"
                        }
                        3 -> {
                            currentStatus = "3"
                        }
                    }
                    // Clearing rows and hiding the empty view before reloading keeps the previous
                    // tab's records or empty state from showing under the new tab.
                    orderListAdapter?.setNewData(null)

                    orderListAdapter?.emptyView?.visibility = View.GONE
                    refreshCurrentData()
                }

                override fun onTabReselect(position: Int) {}
            })
        }
    }

    /**
     * Load-more is turned back on because the last page of an earlier list may have switched it
     * off.
     */
    private fun refreshCurrentData(){
        mCurrentPage = 1
        refresh?.setEnableLoadMore(true)
        p?.getSaleAfterList(currentStatus, mCurrentPage)
    }

    /**
     * A null response counts as nothing to show: both spinners stop and the empty view appears,
     * while paging stays where it was.
     */
    fun saleAfterListData(data: AfterSaleListBean?){
        if(null == data){
            refresh?.finishLoadMore()
            refresh?.finishRefresh()
            orderListAdapter?.emptyView?.visibility = View.VISIBLE
            return
        }
         // Page 1 replaces the list and later pages append. If a later page has null records,
         // nothing is added, but the load-more spinner still stops.
         if(mCurrentPage == 1){
             orderListAdapter?.setNewData(data.records)
             refresh?.finishRefresh()
             //订单空布局
             if ((data.records?.size ?: 0) == 0) {
                 orderListAdapter?.emptyView?.visibility = View.VISIBLE
             }
        }else{
             data.records?.apply {
                 orderListAdapter?.addData(this)
             }
             refresh?.finishLoadMore()
         }

        // Example with pages = 3: after page 1, mCurrentPage becomes 2 and load-more stays on;
        // after page 2 it becomes 3; after page 3 the check 3 < 3 fails and load-more is switched
        // off.
        if(mCurrentPage < data.pages){
            refresh?.setEnableLoadMore(true)
            mCurrentPage++
        }else{
            refresh?.setEnableLoadMore(false)
        }

    }

    /**
     * mCurrentPage is left unchanged here, so the next load-more asks for the same page again.
     */
    fun error(error: NetError?){
        ToastUtil.showShort(error?.message)
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_c_my_after_sale_list
    }
}

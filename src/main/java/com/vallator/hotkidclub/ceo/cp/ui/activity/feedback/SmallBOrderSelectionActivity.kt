/*
 * Shows a paged, refreshable list of the user's orders and lets exactly one be picked, either to
 * hand its code back to the launching screen or to open its order detail page. onEvent attaches an
 * observer to the view model's order LiveData and then requests the first page. Refresh and
 * load-more gestures call getSelectionOrderList again, and the observer uses mPageNum to decide
 * whether to replace or append the list. Selection lives on the items themselves as isCheck, so
 * both bottom buttons scan the adapter data for the first checked item instead of keeping their
 * own index.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSelectionOrderAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSelectionBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 【我的订单】选择页
 */
class SmallBOrderSelectionActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOrderSelectionBinding>(R.layout.activity_order_selection) {

    private val mAdapter by lazy { SmallSelectionOrderAdapter() }

    companion object {
        /**
         * Returns an Intent instead of starting the activity, so the caller can launch it for a
         * result and read the "code" extra that the next button sets.
         */
        @JvmStatic
        fun start(context: Context): Intent {
            return Intent(context, SmallBOrderSelectionActivity::class.java)
        }
    }

    override fun getViewModel(mApplication: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(mApplication)
    }

    private fun initToolBar() {
        //设置状态栏黑色字体图标，
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        //设置标题
        mBinding.constraintTitleBar.tvTitle.text = "我的订单"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        //未选中时按钮半透明
        mBinding.btnNext.alpha = 0.5F
        // Dimming is only visual: both buttons still take clicks before a selection, but then do
        // nothing because firstOrNull finds no checked item.
        mBinding.btnSales.alpha = 0.5F
        //填充空布局，并去掉按钮
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.layout_my_order_list_empty, null)
        val btnGoLook = emptyView.findViewById<View>(R.id.btn_go_look)
        // The shared empty layout's action button is hidden, since this page only selects an
        // order.
        btnGoLook.gone()
        mAdapter.emptyView = emptyView
        //单选订单
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //按钮变亮
            mBinding.btnNext.alpha = 1F
            mBinding.btnSales.alpha = 1F
            //仅选中点击项
            mAdapter.data.forEachIndexed { index, item ->
                item.isCheck = index == position
            }
            // Resetting the same list redraws every row, so the previously checked item loses its
            // mark; clicking the already selected row keeps it selected.
            mAdapter.setNewData(mAdapter.data)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_copy_num -> {
                    //复制编码
                    val cm = PApplication.getClipboardManager()
                    val mClipData = ClipData.newPlainText("orderNum", mAdapter.data[position].code)
                    cm.primaryClip = mClipData
                    showToast("复制成功")
                }
            }
        }
        val recyclerView = mBinding.layoutSmartRefresh.body
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(SmallBOrderSelectionItemDecoration())
        //监听滑动
        recyclerView.addOnScrollListener(SmallBOrderSelectionScrollListener(layoutManager, this))
        //刷新与加载更多
        mBinding.layoutSmartRefresh.refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passing true asks for the first page; the observer treats mPageNum == 1 as a
                // refresh and replaces the list rather than appending.
                mRealVM.getSelectionOrderList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRealVM.getSelectionOrderList()
            }
        })
        //下一个按钮
        mBinding.btnNext.setOnClickListener {
            val bean = mAdapter.data.firstOrNull {
                it.isCheck
            }
            bean?.let {
                val intent = Intent()
                intent.putExtra("code", it.code)
                // The selected order's code goes back under the "code" extra with result code 191,
                // which the caller must match to read it.
                setResult(191, intent)
                finish()
            }
        }
        //查看订单详情
        mBinding.btnSales.setOnClickListener {
            val bean = mAdapter.data.firstOrNull {
                it.isCheck
            }
            bean?.let {
                // A null code is passed on as an empty string.
                OpenOrderDetailActivityUtil.start(mActivity, it.code ?: "")
            }
        }
        mBinding.ivReturnToTop.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.selectionOrderLiveData.observe(this, Observer {
            if (it.status == Status.Content) {
                val data = it.data
                data?.let {
                    // Page 1 replaces the adapter data and ends the refresh animation; any later
                    // page is appended and ends the load-more animation. A null orderList counts
                    // as an empty page.
                    if (mRealVM.mPageNum == 1) {
                        mBinding.layoutSmartRefresh.refresh.finishRefresh()
                        mAdapter.setNewData(data.orderList ?: arrayListOf())
                    } else {
                        mBinding.layoutSmartRefresh.refresh.finishLoadMore()
                        mAdapter.addData(data.orderList ?: arrayListOf())
                    }
                    // Load-more stays enabled only while more pages remain: with pageCount 3,
                    // pages 1 and 2 allow it and page 3 turns it off.
                    mBinding.layoutSmartRefresh.refresh.setEnableLoadMore(mRealVM.mPageNum < data.listStats.pageCount)
                }
            } else {
                // Any status other than Content ends both the refresh and load-more animations,
                // and shows the error message when one exists.
                mBinding.layoutSmartRefresh.refresh.finishRefresh()
                mBinding.layoutSmartRefresh.refresh.finishLoadMore()
                it.error?.message?.let { it1 ->
                    showToast(it1)
                }
            }
        })
        // The first request is made after the observer is attached, so the observer handles its
        // response.
        mRealVM.getSelectionOrderList(true)
    }
}

/*
 * Shows the user's invoice history as a paged list loaded through
 * SmallInvoiceViewModel.queryInvoiceList. It loads on the first lazy init and again on
 * pull-to-refresh, load-more or a matching RefreshEvent. currentPage, pageSize and mList together
 * hold the paging state: a refresh rewinds to page 1 and each response appends its records and
 * advances the page. Item taps and the two buttons open the details, new-invoice and proxy-invoice
 * screens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInvoiceHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SelectPartnerInvoiceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceOrderActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceHistoryBinding
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallInvoiceHistoryFragment : BaseVMRepositoryMFragment<SmallInvoiceViewModel, FragmentSmallInvoiceHistoryBinding>(R.layout.fragment_small_invoice_history) {
    /**
     * Next page to request; after each response it points one past the page just loaded.
     */
    private var currentPage = 0
    /**
     * Page count from the last response, compared with currentPage to decide whether load-more
     * stays on.
     */
    private var pageSize = 0
    /**
     * Records from all loaded pages; the adapter is given this same list each time.
     */
    private val mList: MutableList<SmallInvoiceBean> = mutableListOf()
    private val mAdapter = SmallInvoiceHistoryAdapter()

    /**
     * Stops both refresh and load-more indicators; handed to every queryInvoiceList call, which
     * decides when it runs.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmallInvoiceHistoryFragment {
            return SmallInvoiceHistoryFragment()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "您当前还没有发票哦~"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        // Opens the details screen with the record at the tapped position, read from the adapter's
        // data.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            SmallInvoiceDetailsActivity.start(mActivity, mAdapter.data[position])
        }
        mAdapter.setEmptyView(emptyView)
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more starts off and is switched on only in getData, once a response shows more
            // pages remain.
            setEnableLoadMore(false)
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData(false) }
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true,12f.dip2px()))
        }
        //新增代客开票
        mBinding.addProxyInvoiceBtn.run {
            // Shown only when isSpurt is false and isManagerJob is true; hidden in every other
            // case.
            visibility = if (LocalUserInfoManager.isSpurt() || !LocalUserInfoManager.isManagerJob()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    SelectPartnerInvoiceActivity.start(mActivity)
                }
            }
        }
        mBinding.addInvoiceBtn.run {
            setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    SmallInvoiceOrderActivity.start(mActivity)
                }
            }
        }
        // Subscribes on the shared RxBus with this fragment as the subscriber; only a non-null
        // event whose tag matches triggers a full refresh.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent?>() {
            override fun onEvent(event: RefreshEvent?) {
                if (event != null) {
                    // refresh tag for the small invoice list
                    if (event.tag == 2097154) {
                        getData(true)
                    }
                }
            }
        })
    }

    override fun getViewModel(app: Application): SmallInvoiceViewModel {
        return SmallInvoiceViewModel(app)
    }

    override fun lazyInit() {
        super.lazyInit()
        getData(true)
    }

    /**
     * A refresh rewinds to page 1, while load-more requests whatever currentPage already holds.
     * The body runs only for a non-null result, and the list is cleared only when page 1 was
     * requested, so a refresh replaces rather than appends. Example: with pages = 3, page 1 moves
     * currentPage to 2 and 2 <= 3 keeps load-more on; page 3 moves it to 4 and turns load-more
     * off. With pages = 0 the first response leaves load-more off.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mRealVM.queryInvoiceList(true, finishLoad, currentPage) {
            it?.run {
                if (currentPage == 1) mList.clear()
                mList.addAll(records)
                currentPage++
                pageSize = this.pages
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
                mAdapter.setNewData(mList)
            }
        }
    }
}

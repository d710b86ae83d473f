/*
 * Shows one customer's orders as a paged, searchable list. Every trigger calls queryList after
 * setting the shared currentPage and mSearch state: pressing Enter in the search box, clearing the
 * text, pull-to-refresh, load-more and the initial event. queryList asks the view model for one
 * page and merges the result into orderList. Page 1 replaces the list and later pages append to
 * it. The response's total decides whether load-more stays on or the end footer is shown. The
 * customer id must come through newInstance, because it is read lazily from the arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail.CustomerOrderAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentOrderDataBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerOrderBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * @Description 客户订单数据fragment
 */
class OrderDataFragment :
    BaseVMRepositoryMFragment<CustomerManagerDetailViewModel, FragmentOrderDataBinding>(
        R.layout.fragment_order_data
    ) {
    companion object {

        @JvmStatic
        fun newInstance(customerId: String): OrderDataFragment {
            val fragment = OrderDataFragment()
            val bundle = Bundle()
            bundle.putString("customerId", customerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Search term sent with every query; an empty string means no filter.
     */
    private var mSearch: String = ""
    /**
     * Next page to request; reset to 1 before a fresh load and advanced after each non-null
     * response.
     */
    private var currentPage = 1
    private val pageSize = 10
    // Only the reply to the latest queryList is applied.
    private var mQuerySeq = 0

    /**
     * The single list handed to the adapter; cleared on page 1 and appended to afterwards.
     */
    private var orderList: MutableList<CustomerOrderBean> = mutableListOf()

    private val mCustomerId by lazy {
        // Falls back to an empty string when no argument was set.
        arguments?.getString("customerId") ?: ""
    }

    private var mAdapter = CustomerOrderAdapter()

    /**
     * Inflated once and reused, so calling removeAllFooterView before addFooterView keeps at most
     * one copy attached.
     */
    private val footer by lazy {
        LayoutInflater.from(mActivity).inflate(
            R.layout.view_member_manager_bottom_tip,
            null
        )
    }

    override fun getViewModel(app: Application) = CustomerManagerDetailViewModel(app)

    override fun onViewInit() {
        with(mBinding) {
            // Returns false, so the key event still reaches the EditText after the search runs.
            etSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    mSearch = etSearch.text.toString().trim()
                    currentPage = 1
                    queryList()
                    hideKeyBoard()
                }
                false
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // When the text becomes empty, whether typed away or cleared by ivClear, the
                // filter is dropped and page 1 is reloaded unfiltered.
                override fun afterTextChanged(s: Editable?) {
                    mBinding.ivClear.visibility =
                        if (etSearch.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    if (mBinding.etSearch.text.isNullOrEmpty()) {
                        currentPage = 1
                        mSearch = ""
                        queryList()
                    }
                }
            })

            ivClear.setOnClickListener {
                mBinding.etSearch.text.clear()
                mBinding.ivClear.visibility = View.GONE
            }

            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                mAdapter.setEmptyView(getOrderEmptyView())
                orderList.clear()
                mAdapter.setNewData(orderList)
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    if (DoubleCLickUtils.isFastDoubleClick(view)) {
                        return@setOnItemClickListener
                    }

                    // Users with login type 2 stay on the list and are not taken to the order
                    // detail.
                    if (BaseInfoManager.getLoginType() == 2) {
                        return@setOnItemClickListener
                    }

                    // Items are CustomerOrderBean, and the order's code is what the detail screen
                    // receives.
                    adapter.data[position]?.run {
                        val orderBean = this as CustomerOrderBean
                        OpenOrderDetailActivityUtil.start(mActivity, orderBean.code, true)
                    }
                }
            }

            refreshLayout.setOnRefreshListener {
                currentPage = 1
                queryList()
            }
            // Leaves currentPage alone, because queryList already advanced it after the previous
            // page.
            refreshLayout.setOnLoadMoreListener {
                queryList()
            }
        }
    }

    private fun getOrderEmptyView(): View {
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        }
    }

    override fun onEvent() {
        currentPage = 1
        queryList()
    }

    private fun queryList() {
        val seq = ++mQuerySeq
        mRealVM.queryOrderDetail(
            false,
            mCustomerId,
            currentPage,
            pageSize,
            mSearch
        ) { orderBean ->
            if (seq != mQuerySeq) return@queryOrderDetail
            orderBean?.apply {
                // The toast appears only while a search term is active and the returned page is
                // empty.
                if (mSearch.isNotEmpty() && orderBean.data?.list.isNullOrEmpty()) {
                    toast("该客户下未查询到该订单信息")
                }

                if (currentPage == 1) {//当前页是1说明是刷新 先清空
                    orderList.clear()
                }
                orderList.addAll(orderBean.data?.list ?: listOf())
                currentPage++

                mAdapter.setNewData(orderList)

                // Example: total 25 with pageSize 10 turns load-more off once pages 1 to 3 bring
                // orderList to 25 and shows the footer; a missing total counts as 0, which also
                // ends paging.
                if (orderList.size >= orderBean.data?.total ?: 0) { //已加载全部数据时关闭加载更多并显示底部提示
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    mAdapter.removeAllFooterView()
                    mAdapter.addFooterView(footer)
                } else {
                    mAdapter.removeAllFooterView()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            }
            // 结束刷新和加载更多
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

}

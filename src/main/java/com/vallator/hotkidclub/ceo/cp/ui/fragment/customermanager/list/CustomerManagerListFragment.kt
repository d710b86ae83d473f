/*
 * Shows one tab of the customer list, with paging, keyword search and column sorting, all loaded
 * through the view model. The fragment's state is the page counter, the search text, the sort item
 * and the sort status. Each request path (plain query, search, sort) sets this state and then
 * passes its result to refreshData. refreshData fills the adapter, moves the page on and decides
 * whether load-more stays on. Refresh and load-more both go through queryList, so they keep the
 * current search and sort.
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
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerListBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerListBean
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CustomerManagerListFragment() : BaseVMRepositoryMFragment<CustomerManagerListViewHolder, FragmentCustomerManagerListBinding>(R.layout.fragment_customer_manager_list) {
    // The tab type is kept in the arguments, so a fragment the system recreates asks for the same tab.
    constructor(curTabTYpe: Int) : this() { arguments = Bundle().apply { putInt("curTabTYpe", curTabTYpe) } }
    /**
     * Read lazily from the arguments, so a fragment built with the no-argument constructor and
     * given no arguments fails the first time the tab type is used.
     */
    private val curTabTYpe by lazy { requireArguments().getInt("curTabTYpe") }
    private var footer: View? = null
    private var mAdapter = CustomerAdapter()
    private var customerList = ArrayList<CustomerBean>()
    /**
     * The next page to request; refreshData moves it on only after a non-empty page arrives.
     */
    private var currentPage: Int = 1
    private val pageSize: Int = 10
    private var mSearch: String = ""//搜索
    /**
     * mItem and mStatus hold the active sort. An empty item with status -1 means no sort; 1 and 2
     * are the two sort states reported by the header views.
     */
    private var mItem: String = ""
    private var mStatus = -1
    override fun getViewModel(app: Application): CustomerManagerListViewHolder =
            CustomerManagerListViewHolder(app)

    companion object {
        // These labels are sent as the sort item when the matching column header is tapped.
        const val NUMBER = "订单数"
        const val ACCOUNT = "订单总金额"
        const val TIME = "下单时间"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first query, so the result has a list to fill.
        initRecycler()
        queryList()
        footer = LayoutInflater.from(mActivity).inflate(R.layout.view_member_manager_bottom_tip, null)
        mBinding.refreshLayout.apply {
            setBottom(R.layout.view_member_manager_bottom_tip)
            setOnRefreshListener {
                currentPage = 1
                queryList()
            }
            // Load-more needs no page change here, because refreshData has already moved
            // currentPage to the next page.
            setOnLoadMoreListener {
                queryList()
            }
        }
    }

    private fun initRecycler() {
        val empty = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        empty.findViewById<TextView>(R.id.text).text = "暂无客户"
        empty.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        mAdapter.emptyView = empty
        mAdapter.setNewData(customerList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
            val customerInfo = adapter.data[position] as CustomerBean
            val bundle = Bundle()
            bundle.putSerializable("customerInfo", customerInfo)
            // The detail page reads the customer by these string arguments, not by the bean.
            bundle.putString("customerId", customerInfo.customerId)
            bundle.putString("id", customerInfo.id)
            findNavController().navigate(R.id.action_to_nav_detail_fragment, bundle)
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onEvent() {
        super.onEvent()
        val etSearch = mBinding.etSearch
        // Enter runs the search with the trimmed text and hides the keyboard. Returning false lets
        // the field handle the key as well.
        etSearch.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                searchList(etSearch.text.toString().trim())
                hideKeyBoard()
            }
            return@setOnKeyListener false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.ivClear.visibility = if (etSearch.text.isNotNull()) View.VISIBLE else View.GONE
                // mSearch follows every edit, so a later refresh, load-more or sort uses the typed
                // text even before Enter is pressed.
                mSearch = etSearch.text.toString()
                // Emptying the field, by typing or with the clear button, reloads page 1 with no
                // search text.
                if (mBinding.etSearch.text.isNullOrEmpty()) {
                    currentPage = 1
                    mSearch = ""
                    queryList()
                }
            }
        })

        mBinding.ivClear.setOnClickListener {
            mBinding.etSearch.text.clear()
            mBinding.ivClear.visibility = View.GONE
        }

        // Tapping a header moves its own sort view to the next state and resets the other two, so
        // only one column is sorted at a time.
        mBinding.llNumber.setOnClickListener {
            mBinding.sortViewNumber.nextStatus(false)
            mBinding.sortViewAccount.resetStatus(true)
            mBinding.sortViewLastBuy.resetStatus(true)
        }

        mBinding.llAccount.setOnClickListener {
            mBinding.sortViewNumber.resetStatus(true)
            mBinding.sortViewAccount.nextStatus(false)
            mBinding.sortViewLastBuy.resetStatus(true)
        }

        mBinding.llLastBuy.setOnClickListener {
            mBinding.sortViewNumber.resetStatus(true)
            mBinding.sortViewAccount.resetStatus(true)
            mBinding.sortViewLastBuy.nextStatus(false)
        }

        // Each sort view reports its new status. sortList turns 1 or 2 into a sorted request and
        // any other status back into the default list.
        mBinding.sortViewNumber.statusChangeListener = { s, i ->
            sortList(NUMBER, i)
        }
        mBinding.sortViewAccount.statusChangeListener = { s, i ->
            sortList(ACCOUNT, i)
        }
        mBinding.sortViewLastBuy.statusChangeListener = { s, i ->
            sortList(TIME, i)
        }
    }

    private fun queryList() {
        // On page 1 the old rows are dropped before the request, so a refresh never appends to
        // stale data.
        if (currentPage == 1) mAdapter.data.clear()
        mRealVM.queryCustomerList(showDialog = true,
                type = curTabTYpe,
                page = currentPage,
                item = mItem,
                nowStatus = mStatus,
                pageSize = pageSize,
                search = mSearch) {
            refreshData(it)
        }
    }

    private fun searchList(text: String) {
        mSearch = text
        // A new search clears any sort: the header views, mItem and mStatus are reset, and the
        // search starts at page 1.
        mBinding.sortViewNumber.resetStatus(true)
        mBinding.sortViewAccount.resetStatus(true)
        mBinding.sortViewLastBuy.resetStatus(true)
        mItem = ""
        mStatus = -1
        currentPage = 1
        mRealVM.searchCustomerList(true, curTabTYpe, currentPage, pageSize, mSearch) {
            mAdapter.data.clear()
            // A total of zero adds a toast only; refreshData still runs on the result.
            if (it.total == 0) toast("未查询到任何信息")
            refreshData(it)
        }
    }

    private fun sortList(str: String, status: Int) {
        // Statuses 1 and 2 both store the sort and request the first page through
        // sortCustomerList, which takes no page number. Any other status clears the sort and falls
        // back to queryList.
        when (status) {
            1 -> {
                mItem = str
                mStatus = status
                currentPage = 1
                mRealVM.sortCustomerList(true, str, status, curTabTYpe, pageSize, mSearch) {
                    mAdapter.data.clear()
                    refreshData(it)
                }
            }
            2 -> {
                mItem = str
                mStatus = status
                currentPage = 1
                mRealVM.sortCustomerList(true, str, status, curTabTYpe, pageSize, mSearch) {
                    mAdapter.data.clear()
                    refreshData(it)
                }
            }
            else -> {
                currentPage = 1
                mItem = ""
                mStatus = -1
                queryList()
            }
        }
    }

    /**
     * Example with total 25 and page size 10: page 1 sets 10 rows and load-more stays on. Page 2
     * brings the list to 20. Page 3 brings it to 25, which reaches the total, so load-more is
     * turned off and the end footer is added. currentPage ends at 4.
     */
    private fun refreshData(it: CustomerListBean) {
        mBinding.refreshLayout.apply {
            // An empty page stops load-more and leaves currentPage unchanged; on page 1 it also
            // clears the list, which shows the empty view.
            if (it.list.isEmpty()) {
                if (currentPage == 1) {
                    mAdapter.data.clear()
                    mAdapter.setNewData(it.list)
                }
                // An empty page after page 1 keeps the rows already shown and only turns off
                // load-more.
                setEnableLoadMore(false)
            } else {
                if (currentPage == 1) {
                    mAdapter.data.clear()
                    mAdapter.setNewData(it.list)
                } else {
                    mAdapter.addData(it.list)
                    finishLoadMore()
                }
                if (mAdapter.data.size >= it.total) {
                    setEnableLoadMore(false)
                    // Removing the footers first leaves just one footer, however many times the
                    // last page is reached.
                    mAdapter.removeAllFooterView()
                    mAdapter.addFooterView(footer)
                } else {
                    setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                }
                currentPage++
            }
            // Both loaders are finished on every path, so no refresh or load-more spinner is left
            // running.
            finishLoadMore()
            finishRefresh()
        }
    }

}

/*
 * Shows one status tab of paged sales estimates. It reloads page 1 on every onResume and on
 * pull-to-refresh, and appends the next page on load-more. A tapped row's estimate number goes to
 * the constructor callback. A cancel goes through a confirmation dialog, then the view model's
 * cancel request, then a reload from page 1. Paging state lives in currentPage, which refreshData
 * resets and advances, and load-more stays enabled only while the server reports more pages.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateListBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SalesEstimateListFragment(status: Int? = 0, clickCallback: ((String) -> Unit)? = null) : BaseVMRepositoryMFragment<SalesEstimateListViewModel, FragmentSalesEstimateListBinding>(R.layout.fragment_sales_estimate_list, false) {

    private val mAdapter = SalesEstimateAdapter()
    private var itemClickCallback: ((String) -> Unit)? = null
    /**
     * Passed unchanged to the view model, which sends no status filter when this is 0 or null.
     */
    private var curStatus: Int? = 0
    /**
     * The next page to request. It starts at 1, is reset by a refresh and is advanced after each
     * non-empty response.
     */
    private var currentPage = 1

    init {
        itemClickCallback = clickCallback
        curStatus = status
    }

    override fun getViewModel(app: Application): SalesEstimateListViewModel {
        return SalesEstimateListViewModel(app)
    }

    override fun onEvent() {
        super.onEvent()
        initRecycler()
        mBinding.refreshLayout.let {
            initLoadingStatusViewIfNeed(it)
            it.setOnLoadMoreListener { refreshData(true) }
            it.setOnRefreshListener { refreshData(false) }
        }
    }

    private fun initRecycler() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter.data[position] as SalesEstimateBean)
            when (view.id) {
                R.id.tv_cancel -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setCancelVisible(true)
                        .setOnClick {
                            mRealVM.cancelEstimate(
                                true,
                                item.saleEstimateNo
                            ) {
                                refreshData(false)
                                toast("取消成功")
                            }
                        }
                        .setTips("您确认取消此销售预估单？", true)
                        .show()
                }
            }
        }
        // DoubleCLickUtils filters out fast repeated taps, so the callback fires once per burst.
        // If no callback was given, a tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                val item = (adapter.data[position] as SalesEstimateBean)
                itemClickCallback?.invoke(item.saleEstimateNo)
            }
        }
        // The adapter shows this view whenever its data list is empty, including after an empty
        // first page.
        val contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        contentView.findViewById<TextView>(R.id.text).text = "还没有此类别的销售预估单哦～"
        contentView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        mAdapter.setEmptyView(contentView)
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
    }

    override
    fun onResume() {
        super.onResume()
        // Because the list reloads here, coming back to the fragment always shows fresh data from
        // page 1.
        refreshData(false)
    }

    private fun refreshData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            currentPage = 1
        }
        // Pages hold 10 records. The first lambda is given to launchUI as its finish step and
        // stops the refresh indicator.
        mRealVM.queryEstimateList(true, curStatus, currentPage, 10, {
            mBinding.refreshLayout.finishRefresh()
        }, {
            val list = it.records
            mBinding.refreshLayout.run {
                // An empty response replaces the list even during load-more, which brings up the
                // empty view and turns load-more off.
                if (list.isEmpty()) {
                    mAdapter.setNewData(list)
                    setEnableLoadMore(false)
                } else {
                    if (!isLoadMore) {
                        mAdapter.data.clear()
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.addData(list)
                        finishLoadMore()
                    }
                    // For example, with pages = 3, loading page 1 keeps load-more on (1 < 3) and
                    // moves currentPage to 2. Loading page 3 turns it off (3 >= 3).
                    if (currentPage >= it.pages) {
                        setEnableLoadMore(false)
                    } else {
                        setEnableLoadMore(true)
                    }
                    currentPage++
                }
            }
        }, {
            // This runs when the response carries no data. It turns load-more off and leaves the
            // shown rows unchanged.
            mBinding.refreshLayout.setEnableLoadMore(false)
        })
    }
}

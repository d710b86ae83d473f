/*
 * The "已开票" page of SmallInvoiceOrderActivity: the member's orders that already have an
 * invoice (isInvoice 1), ten a page, with pull-to-refresh and load-more. Rows can be copied by
 * order number or opened as order details; nothing here is selected for invoicing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.app.Application
import android.content.ClipData
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInvoiceOrderAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceCompletedBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallInvoiceCompletedFragment : BaseVMRepositoryMFragment<SmallInvoiceViewModel, FragmentSmallInvoiceCompletedBinding>(R.layout.fragment_small_invoice_completed) {

    private var currentPage = 1
    private val mList = mutableListOf<InvoiceOrderBean>()
    private val mAdapter: SmallInvoiceOrderAdapter by lazy { SmallInvoiceOrderAdapter() }
    private val mMemberKey: String by lazy { arguments?.getString("memberKey") ?: "" }

    private val finishLoad = {
        with(mBinding.refresh) {
            finishRefresh()
            finishLoadMore()
        }
        Unit
    }

    companion object {
        @JvmStatic
        fun newInstance(memberKey: String) = SmallInvoiceCompletedFragment().apply {
            arguments = Bundle().apply {
                putString("memberKey", memberKey)
            }
        }
    }

    override fun getViewModel(app: Application): SmallInvoiceViewModel = SmallInvoiceViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "您当前还没有已开票订单哦~"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)

        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getData() }
            setOnLoadMoreListener { getData(false) }
        }
        with(mAdapter) {
            setEmptyView(emptyView)
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                val bean = mList[position]
                when (view.id) {
                    R.id.tv_copy_num -> {
                        PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("orderNum", bean.orderCode))
                        showToast("复制成功")
                    }
                    R.id.iv_order_info -> OpenOrderDetailActivityUtil.start(mActivity, bean.orderCode)
                }
            }
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        getData()
    }

    private fun getData(isRefresh: Boolean = true) {
        if (isRefresh) currentPage = 1
        mRealVM.queryInvoiceOrderList(true, 1, mMemberKey, currentPage, "0", "", "", "", finishLoad) {
            if (it == null) {
                if (currentPage == 1) {
                    mList.clear()
                    mAdapter.setNewData(mList)
                }
            } else {
                if (currentPage == 1) mList.clear()
                mList.addAll(it.records)
                currentPage++
                // Load-more stays on while pages remain, as on the pending page.
                mBinding.refresh.setEnableLoadMore(currentPage <= it.pages)
                mAdapter.setNewData(mList)
            }
        }
    }
}

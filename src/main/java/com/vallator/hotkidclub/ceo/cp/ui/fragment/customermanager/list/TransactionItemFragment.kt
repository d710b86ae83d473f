/*
 * Shows one customer's transaction items in a paged, pull-to-refresh list. The customer id comes
 * from the fragment arguments and is sent with every query to CustomerManagerDetailViewModel.
 * Results come back through transactionLiveData. Page 1 replaces the adapter data and later pages
 * append to it. The refresh layout's load-more switch follows each response. The adapter draws
 * each item's name, image and chain rate on alternating row colours.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentTransactionBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerTransactionBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class TransactionItemFragment : BaseVMRepositoryMFragment<CustomerManagerDetailViewModel, FragmentTransactionBinding>(R.layout.fragment_transaction) {

    companion object {

        /**
         * The id goes into the arguments Bundle, which Android restores when it recreates the
         * fragment, so mCustomerId can still read it later.
         */
        @JvmStatic
        fun newInstance(customerId:String): TransactionItemFragment {
            return TransactionItemFragment().apply {
                arguments = Bundle().apply {
                    putString("customerId",customerId)
                }
            }
        }
    }

    private val mAdapter by lazy { Adapter() }
    /**
     * This is read lazily on first use. It is null when no argument was set, and queries then send
     * an empty string.
     */
    private val mCustomerId by lazy { arguments?.getString("customerId") }

    override fun getViewModel(app: Application): CustomerManagerDetailViewModel {
        return CustomerManagerDetailViewModel(app)
    }

    override fun onViewInit() {

        // 列表
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mAdapter.bindToRecyclerView(this)
            mAdapter.setEmptyView(getEmptyView())
        }

        // 刷新
        mBinding.refreshLayout.setOnRefreshListener { mRealVM.queryCustomerTransactionItems(true, mCustomerId ?: "") }
        mBinding.refreshLayout.setOnLoadMoreListener { mRealVM.queryCustomerTransactionItems(false, mCustomerId ?: "") }

    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }

    override fun onEvent() {
        super.onEvent()

        mRealVM.transactionLiveData.observe(this) { lce ->
            if (lce.status == Status.Content) {
                // A response with current == 1 replaces the list. Any later page adds its records
                // below the existing ones, so page 2 follows page 1's rows.
                if (lce.data?.current == 1) {
                    mBinding.refreshLayout.finishRefresh()
                    mAdapter.setNewData(lce.data?.records ?: emptyList())
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.addData(lce.data?.records ?: emptyList())
                }
                mBinding.refreshLayout.setEnableLoadMore(lce.data?.isLoadMoreEnabled ?: false)
            } else {
                // Any status other than Content stops both indicators and turns off load-more, so
                // an empty or failed page cannot keep asking for more.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }

        // The first query runs only after the observer is registered, so its response cannot be
        // missed.
        mRealVM.queryCustomerTransactionItems(true, mCustomerId ?: "")
    }


    class Adapter : BaseQuickAdapter<CustomerTransactionBean, BaseViewHolder>(R.layout.item_transaction) {
        override fun convert(holder: BaseViewHolder, item: CustomerTransactionBean) {
            holder.setText(R.id.tv_name, item.skuName ?: "")
            // chainRate is shown through formatDouble2 with a percent sign added.
            holder.setText(R.id.tv_chain_rate, formatDouble2(item.chainRate) + "%")
            val image = holder.getView<ImageView>(R.id.img_image)
            loadNetUrl(image, item.skuImages ?: "")
            // Rows alternate in colour: layout positions 0, 2, 4 are white, and 1, 3, 5 use
            // color_F8F8F9.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, if (holder.layoutPosition % 2 == 0) R.color.white else R.color.color_F8F8F9))
        }
    }

}

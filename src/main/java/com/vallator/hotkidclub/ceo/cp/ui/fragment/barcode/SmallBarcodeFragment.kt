/*
 * Shows a paged list of barcode-fee applications for the page type passed in "type", with
 * pull-to-refresh and on-demand loading of more pages. getData is the single loading path: a
 * refresh resets to page 1, and each response appends records to mData, advances currentPage and
 * keeps load-more enabled while pages remain. An application-scope GlobalViewModel can also
 * trigger a load, and its emitted Boolean chooses between refresh and append. Tapping a row opens
 * SmallApplyBarcodeActivity, which gets the proxy flag and member details only when the current
 * user is the applicant of an item with non-zero applyType.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBarcodeAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 *     desc   : 申请记录 item，条码费 tab
 */
class SmallBarcodeFragment :
    BaseVMRepositoryMFragment<SmallBarcodeViewModel, FragmentSmallBarCodeBinding>(
        R.layout.fragment_small_bar_code
    ) {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): Fragment {
            val fragment = SmallBarcodeFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Next page to request; getData sets it to 1 on refresh and increments it after each
     * successful response.
     */
    private var currentPage = 0
    /**
     * Total page count from the last response, used to decide whether load-more stays enabled.
     */
    private var pageSize = 0

    /**
     * Backing list given to the adapter; it is cleared when page 1 arrives and appended to
     * otherwise.
     */
    private val mData: MutableList<BarcodeCostBean> = mutableListOf()

    private val mPageType: Int by lazy { arguments?.getInt("type", 0) ?: 0 }

    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    private val mAdapter: SmallBarcodeAdapter by lazy { SmallBarcodeAdapter() }

    override fun getViewModel(app: Application): SmallBarcodeViewModel =
        SmallBarcodeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Observed with the fragment's view lifecycle as owner, and each emitted Boolean is passed
        // to getData as isRefresh.
        globalViewModel.mCustomerState.getBarcodeViewModel().observe(viewLifecycleOwner) { newData ->
            getData(newData)
        }
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more starts disabled, and getData turns it on only after a response shows more
            // pages.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }
        }

        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(12f.dip2px(), true))
        }
        mAdapter.setEmptyView(getEmptyView())

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BarcodeCostBean
            // A null applyType counts as 0, and such items always open without proxy.
            if ((item.applyType ?: 0) == 0) {
                SmallApplyBarcodeActivity.start(
                    mActivity, proxy = false, (item.barcodeCostStatus ?: 0), costID = item.costFlowId
                )
            } else {
                // For other types, only the applicant gets proxy true plus memberKey and
                // memberRoleType; anyone else opens the same screen as a non-proxy viewer.
                if (LocalUserInfoManager.getMemberKey() == item.applyMemberKey) {
                    //申请人
                    SmallApplyBarcodeActivity.start(
                        mActivity,
                        (item.applyType ?: 0) != 0,
                        (item.barcodeCostStatus ?: 0),
                        costID = item.costFlowId,
                        partnersMemberKey = item.memberKey,
                        roleType = item.memberRoleType
                    )
                } else {
                    //非申请人
                    SmallApplyBarcodeActivity.start(
                        mActivity, proxy = false, (item.barcodeCostStatus ?: 0), costID = item.costFlowId
                    )
                }
            }

        }

    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        // The request uses the current page. On a null result the list stays unchanged, but the
        // refresh indicators still finish.
        mRealVM.getActBarcodeCostApplyList(true, mPageType, currentPage) {
            it?.let { data ->
                if (currentPage == 1) {
                    mData.clear()
                }
                mData.addAll(data.records)
                currentPage++
                pageSize = data.pages
                // Example: with pages = 3, loading page 3 moves currentPage to 4, so 4 <= 3 is
                // false and load-more switches off.
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
                // Hands the same mData list to the adapter after every load.
                mAdapter.setNewData(mData)
            }
            // Runs on every response, null or not, so neither the refresh spinner nor the
            // load-more spinner stays running.
            finishLoad()
        }
    }

    fun getEmptyView(): View {
        // Placeholder the adapter shows while the list has no items, with its own text and image.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "还没有此类别的申请单哦~"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        return emptyView
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first visible load always starts from page 1.
        getData(true)
    }

}

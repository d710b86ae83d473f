/*
 * Shows a paged, pull-to-refresh list of audit orders through AuditsOrderViewModel and
 * AuditsOrderAdapter. onViewInit wires the row buttons and the refresh and load-more listeners,
 * and onEvent loads the first page. Every load goes through queryGoldOrderList. Its callback
 * either replaces or appends the adapter data, then turns load-more on or off from the isMore
 * flag. The adapter and the view-model request share the same fixed queryType, so both see one
 * filter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.content.ClipData
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.AuditsOrderAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.viewmodel.AuditsOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAuditsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class AuditsItemFragment : BaseVMRepositoryMFragment<AuditsOrderViewModel, FragmentAuditsBinding>(R.layout.fragment_audits) {


    companion object {
        @JvmStatic
        fun newInstance(): AuditsItemFragment {
            return AuditsItemFragment()
        }

    }

    /**
     * Passed both to the adapter and to every list query, so the rows and the request always use
     * the same type.
     */
    private val queryType: String by lazy {
       "1"
    }

    private val mAdapter: AuditsOrderAdapter by lazy {
        AuditsOrderAdapter(queryType)
    }

    override fun getViewModel(app: Application): AuditsOrderViewModel {
        return AuditsOrderViewModel(app)
    }

    override fun onViewInit() {
        mAdapter.emptyView = getOrderEmptyView()
        // When view.doubleClick() reports true, the click is dropped, so a quick repeat tap cannot
        // open two detail screens or copy twice.
        mAdapter.setOnItemChildClickListener { _, view, position->
            if (view.doubleClick()){
                return@setOnItemChildClickListener
            }

            when(view.id){
                R.id.iv_order_info->{
                    // safeGet yields null for a position outside the data, and the order code then
                    // falls back to an empty string rather than throwing.
                    OpenOrderDetailActivityUtil.start(mActivity,mAdapter.data.safeGet(position)?.orderCode ?: "",true)
                }
                R.id.tv_copy_num -> {
                    // Puts the row's order code on the shared clipboard under the label orderNum,
                    // or an empty string when the row is missing, then shows a success toast.
                    PApplication.clipboardManager.setPrimaryClip(ClipData.newPlainText("orderNum", mAdapter.data.safeGet(position)?.orderCode ?: ""))
                    "复制成功".showToast()
                }
            }

        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mBinding.recycleView.context, RecyclerView.VERTICAL, false)
        // The layout manager is set first, so the adapter attaches to a RecyclerView that can
        // already lay out its rows and the empty view.
        mAdapter.bindToRecyclerView(mBinding.recycleView)

        mBinding.refreshLayout.setOnRefreshListener {
            queryGoldOrderList(true)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            queryGoldOrderList(false)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the first page when the fragment's event phase starts; later pages come only from
        // the load-more listener.
        queryGoldOrderList(true)
    }


    /**
     * The default of false means a load-more request. Only an explicit true resets the list to the
     * first page.
     */
    private fun queryGoldOrderList(isFirstPage: Boolean = false) {
        mRealVM.queryGoldOrderList(isFirstPage,queryType) { data, isMore ->
            if (isFirstPage) {

                mBinding.refreshLayout.finishRefresh()
                mAdapter.setNewData(data)

            } else {
                mBinding.refreshLayout.finishLoadMore()
                mAdapter.addData(data)
            }

            // Load-more stays enabled only while the view model reports more pages, so the footer
            // stops asking once the last page has arrived.
            mBinding.refreshLayout.setEnableLoadMore(isMore)
        }
    }

    private fun getOrderEmptyView(): View {
        // Inflated without a parent, so the adapter can take it as its empty view when the list
        // has no rows.
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }
}

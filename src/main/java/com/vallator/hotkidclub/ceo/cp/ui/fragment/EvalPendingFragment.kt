/*
 * Shows a paged, pull-to-refresh list of logistics evaluation orders for questionnaire status 1,
 * loaded through LogisticsEvaluationViewModel. onViewInit wires the refresh layout and
 * RecyclerView to getData, which asks the view model for a page and either replaces or appends the
 * adapter's rows based on mRealVM.mPageNum. Taps on row children copy the order code, open order
 * details or open the questionnaire page. onResume requests data again each time the fragment
 * resumes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.content.ClipData
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.LogisticsEvaluationAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBLogisticsWebView
import com.vallator.hotkidclub.ceo.cp.viewmodel.LogisticsEvaluationViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentEvalPendingBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class EvalPendingFragment : BaseVMRepositoryMFragment<LogisticsEvaluationViewModel, FragmentEvalPendingBinding>(
    R.layout.fragment_eval_pending
) {

    /**
     * 问卷调查状态
     */
    private val questionnaireStatus = 1

    /**
     * The same status value goes to the adapter and to every queryLogisticsList call, so both see
     * one status.
     */
    private val mAdapter = LogisticsEvaluationAdapter(questionnaireStatus)

    override fun getViewModel(app: Application): LogisticsEvaluationViewModel = LogisticsEvaluationViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pull-down passes true and pull-up passes false; which page is requested is left to
            // the view model.
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData(false) }
        }
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(12f.dip2px(), true))
        }
        mAdapter.setEmptyView(getOrderEmptyView())
        // Repeated taps that doubleClick reports are ignored, and nothing runs when safeGet yields
        // no item for position p.
        mAdapter.setOnItemChildClickListener { _, v, p ->
            if (v.doubleClick()) return@setOnItemChildClickListener
            mAdapter.data.safeGet(p)?.apply {
                when (v.id) {
                    // 复制
                    R.id.tv_copy_num -> {
                        // A null orderCode is copied as an empty string.
                        PApplication.getClipboardManager()
                            .setPrimaryClip(
                                ClipData.newPlainText(
                                    "orderNum",
                                    orderCode.orEmpty()
                                )
                            )
                        "复制成功".showToast()
                    }
                    // 订单详情
                    R.id.tv_arrow -> {
                        OpenOrderDetailActivityUtil.start(
                            mActivity,
                            orderCode.orEmpty(),
                            true
                        )
                    }
                    // 问卷调查
                    R.id.tv_state -> {
                        // A missing questionnaireUrl is passed on as an empty string.
                        SmallBLogisticsWebView.start(
                            mActivity,
                            questionnaireUrl ?: "",
                            memberName.orEmpty()
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun getData(refresh: Boolean) {
        // finishLoad is the first callback and the list handler the second; a null list leaves
        // both the rows and the load-more setting unchanged.
        mRealVM.queryLogisticsList(refresh, questionnaireStatus, { finishLoad() }, { list, total ->
            list?.let {
                // Page 1 replaces all rows and later pages append, e.g. page 1 via setNewData,
                // then page 2 via addData.
                if (mRealVM.mPageNum == 1)
                    mAdapter.setNewData(it)
                else mAdapter.addData(it)
                // mPageNum is compared with total, e.g. mPageNum 3 and total 3 turn load more off.
                mBinding.refresh.setEnableLoadMore(if (mRealVM.mPageNum >= total) false else true)
            }
        })
    }

    private fun getOrderEmptyView(): View {
        // Inflated with no parent, so the adapter places this view itself.
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        inflate.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return inflate
    }

    /**
     * Both indicators are stopped because one callback serves refresh and load more alike.
     */
    private fun finishLoad() = with(mBinding) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume also reloads after returning from the detail or questionnaire
        // screens.
        getData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = EvalPendingFragment()
    }

}

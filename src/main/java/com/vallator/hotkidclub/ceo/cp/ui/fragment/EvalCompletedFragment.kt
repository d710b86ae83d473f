/*
 * Paged list of logistics evaluations for questionnaire status 2, reusing the pending-evaluation
 * layout binding. Pull-to-refresh and load-more both go through getData, which asks the view model
 * for a page, replaces or appends adapter data depending on mRealVM.mPageNum, and turns load-more
 * off once the last page is reached. onResume reloads the first page each time the fragment
 * resumes. Taps on item child views open order detail, copy the order code, or open the
 * questionnaire web page.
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

class EvalCompletedFragment : BaseVMRepositoryMFragment<LogisticsEvaluationViewModel, FragmentEvalPendingBinding>(R.layout.fragment_eval_pending) {
    /**
     * The same status is given to the adapter and to every list query, so the rows fetched and the
     * way they render stay matched.
     */
    private val questionnaireStatus = 2
    private val mAdapter = LogisticsEvaluationAdapter(questionnaireStatus)

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return EvalCompletedFragment()
        }
    }

    override fun getViewModel(app: Application): LogisticsEvaluationViewModel = LogisticsEvaluationViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true))
        }
        mAdapter.setEmptyView(getOrderEmptyView())
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            // Rows are looked up with safeGet, and nothing happens when it yields null for the
            // position.
            mAdapter.data.safeGet(position)?.let {
                when (view.id) {
                    R.id.tv_arrow -> {
                        OpenOrderDetailActivityUtil.start(mActivity, it.orderCode ?: "",true)
                    }
                    R.id.tv_copy_num -> {
                        //获取剪贴板
                        val clipboardManager = PApplication.getClipboardManager()
                        //复制内容到剪贴板
                        val clipData = ClipData.newPlainText("orderNum", it.orderCode ?: "")
                        // The order code is copied as plain text, with an empty string when it is
                        // null.
                        clipboardManager.setPrimaryClip(clipData)
                        "复制成功".showToast()

                    }
                    R.id.tv_state -> {
                        //将链接中的 index 替换为 details
                        val questionnaireUrl = it.questionnaireUrl?:""
                        // replace swaps every occurrence of "index" in the URL, not only a path
                        // segment.
                        val url = questionnaireUrl.replace("index","details")
                        SmallBLogisticsWebView.start(mActivity, url,it.memberName?: "")
                    }
                    else -> {
                    }
                }
            }
        }
    }


    private fun getData(isFirstPage: Boolean) {
        // finishLoad is handed over as a callback so both the refresh header and the load-more
        // footer are stopped.
        mRealVM.queryLogisticsList(isFirstPage, questionnaireStatus, { finishLoad() }) { list, totalPages ->

            if (list != null) {
                // Page 1 replaces the rows so a refresh drops old data. For example, with
                // totalPages 3, load-more is disabled after page 3 arrives. A null list leaves
                // both the rows and the load-more state untouched.
                if (mRealVM.mPageNum == 1) {
                    mAdapter.setNewData(list)
                } else {
                    mAdapter.addData(list)
                }
                mBinding.refresh.setEnableLoadMore(mRealVM.mPageNum < totalPages)
            }
        }
    }


    private fun getOrderEmptyView(): View {
        // Inflated without a parent and set as the adapter's empty view.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // onViewInit starts no fetch, so the first load also comes from here.
        getData(true)
    }

}

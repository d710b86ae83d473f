/*
 * Shows one label's list of past customer tasks and lets the user open a task's rules page or
 * claim its reward. The factory packs type, page code, page type and a time range into the
 * arguments. lazyInit copies the first three into fields, and the time range is read lazily when
 * first used. requestData sends these values to the view model, and its callback ends the refresh
 * spinner and replaces the adapter's items. Both list loads and reward claims go through
 * mRealVM, and a successful claim triggers a reload.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskCustomerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.TaskEmptyView
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskCustomerHistoryBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallTaskCustomerHistoryFragment : BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallTaskCustomerHistoryBinding>(
    R.layout
        .fragment_small_task_customer_history) {

    private var mType = 0
    private var mPageCode = ""
    private var mPageType = ""
    /**
     * Read on first access and cached after that, so later changes to the arguments are not seen.
     * A missing key gives an empty string.
     */
    private val startTime: String by lazy {
        arguments?.getString("START_TIME") ?: ""
    }
    private val endTime: String by lazy {
        arguments?.getString("END_TIME") ?: ""
    }

    /**
     * The argument keys here must match the ones read in lazyInit and in the lazy startTime and
     * endTime fields.
     */
    companion object {
        @JvmStatic
        fun newInstance(type: Int, pageCode: String, pageType: String,startTime: String, endTime: String) =
            SmallTaskCustomerHistoryFragment().apply {
                arguments = bundleOf("TYPE" to type, "PAGE_CODE" to pageCode,
                    "PAGE_TYPE" to pageType, "START_TIME" to startTime, "END_TIME" to endTime)
            }
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    private val mAdapter: SmallTaskCustomerAdapter by lazy {
        SmallTaskCustomerAdapter()
    }

    override fun onViewInit() {
        super.onViewInit()
        // Only pull-to-refresh is active. Load-more is switched off and its listener is empty, so
        // each request replaces the whole list.
        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
            }
        }
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
        }

        with(mAdapter) {
            // The position indexes the adapter's current data, and the item is cast to
            // CustomerTaskBean. A fast double tap on the same view is ignored before any work is
            // done.
            setOnItemChildClickListener { _, view, position ->
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return@setOnItemChildClickListener
                }
                val bean = data[position] as CustomerTaskBean
                when (view.id) {
                    R.id.btn_goto_customer -> {
                        // jumpLink is parsed as LinkPOP JSON, and its name is used as the page
                        // address, with an empty string if it is null. A jumpType of 1 opens the
                        // page through setCharUrl, and any other value uses setViewUrl. A null,
                        // empty or invalid jumpLink opens nothing.
                        val pop: LinkPOP = (try { Gson().fromJson(bean.jumpLink, LinkPOP::class.java) } catch (e: Exception) { null }) ?: return@setOnItemChildClickListener
                        if (bean.jumpType == 1) {
                            WebExplainDialog.Builder(mActivity).setCharUrl("任务规则", pop.name ?: "").show()
                        } else {
                            WebExplainDialog.Builder(mActivity).setViewUrl("任务规则", pop.name ?: "").show()
                        }
                    }
                    R.id.btn_receive -> {
                        // A null targetId is sent as an empty string. The reward is sent with the
                        // "CUSTOMERS" kind and an empty third argument.
                        mRealVM.receiveTargetRewards(true, bean.targetId
                                ?: "", "", "CUSTOMERS") {
                            // Only a truthy result shows the toast and reloads the list. On any
                            // other result nothing happens.
                            if (it.truely()) {
                                showToast("返利已领取成功，总部审核通过后将发放~")
                                requestData()
                            }
                        }
                    }
                }
            }
        }
    }


    fun requestData() {
        // Uses the fields that lazyInit fills. A call made before lazyInit would send the default
        // type 0 and empty codes.
        mRealVM.queryNewHistoryTarget(true, mType, mPageCode, startTime,endTime,mPageType) {
            finishLoad()
            // The list from the response replaces the adapter's data as a whole, and the adapter
            // is given null when the response or its list is null.
            mAdapter.setNewData(it?.customerTargetResponseList)
        }
    }


    private fun getEmptyView(): View? {
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        // Reads mType, so it must run after lazyInit has set that field.
        return TaskEmptyView.getEmptyView(mActivity, emptyView, mType)
    }

    override fun lazyInit() {
        super.lazyInit()
        // Missing keys fall back to type 0 and empty strings.
        arguments?.let {
            mType = it.getInt("TYPE", 0)
            mPageCode = it.getString("PAGE_CODE") ?: ""
            mPageType = it.getString("PAGE_TYPE") ?: ""
        }
        // The page type and empty view are set on the adapter before the first load, so the first
        // result is drawn with them.
        mAdapter.mCustomerType = mPageType
        mAdapter.setEmptyView(getEmptyView())
        requestData()
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}

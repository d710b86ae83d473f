/*
 * Loads target rows in one of two modes chosen by the "viewSource" argument and shows them in a
 * pull-to-refresh list. onEvent builds the adapter and wires up the list, and only after that does
 * lazyInit attach the empty view and make the first request. Each mode clears and refills the
 * shared mList, hands it to the adapter, then ends the refresh animation. Claiming a reward from a
 * row goes through the view model and, on success, reloads with showpar set to false.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVehicleDeliveryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.TaskEmptyView
import com.vallator.hotkidclub.ceo.databinding.FragmentVehicleDeliveryBinding
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import kotlin.jvm.JvmStatic

class SmallVehicleDeliveryFragment : BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentVehicleDeliveryBinding>(R.layout.fragment_vehicle_delivery) {

    /**
     * Nullable because the adapter is built in onEvent, so the safe calls below do nothing if they
     * run before that.
     */
    private var mAdapter: SmallVehicleDeliveryAdapter? = null

    /**
     * Falls back to TASK_LABEL when there is no argument bundle or no "viewSource" key.
     */
    private val mViewSource by lazy {
        arguments?.getString("viewSource") ?: TASK_LABEL
    }

    /**
     * These lazy values are read from the arguments once, and only the history query uses them.
     */
    private val mType by lazy {
        arguments?.getInt("TYPE", 0) ?: 0
    }

    private val mPageCode by lazy {
        arguments?.getString("PAGE_CODE") ?: ""
    }

    private val mPageType by lazy {
        arguments?.getString("PAGE_TYPE") ?: ""
    }

    private val startTime by lazy {
        arguments?.getString("START_TIME") ?: ""
    }

    private val endTime by lazy {
        arguments?.getString("END_TIME") ?: ""
    }

    /**
     * The same list is reused for every request, and it is cleared before each refill so a refresh
     * never duplicates rows.
     */
    private val mList = ArrayList<TaskVDDataBean>()

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    override fun onEvent() {
        super.onEvent()

        // The adapter mode is 0 for TASK_LABEL and 1 for any other source, HISTORY_TASK_LABEL
        // included.
        mAdapter = SmallVehicleDeliveryAdapter(if (mViewSource != TASK_LABEL) 1 else 0)
        initRecycleView()
    }

    override fun lazyInit() {
        super.lazyInit()
        // Each read of emptyView inflates a fresh view.
        mAdapter?.emptyView = emptyView
        requestData()
    }

    /**
     * showpar is passed on unchanged: the refresh listener uses the default true, and the reload
     * after a claim passes false.
     */
    private fun requestData(showpar: Boolean = true) {
        when (mViewSource) {
            TASK_LABEL -> {
                // The result is a single bean or null, and null leaves the list empty.
                mRealVM.queryTargetByLabel3(showpar) {
                    mList.clear()
                    if (this != null) {
                        mList.add(this)
                    }
                    mAdapter?.setNewData(mList)
                    finishLoad()
                }
            }
            HISTORY_TASK_LABEL -> {
                mRealVM.queryNewHistoryTarget(showpar, mType, mPageCode, startTime, endTime, mPageType) {
                    mList.clear()
                    if (it != null) {
                        // A null result and a null vechicleTargetInfos both end as an empty list.
                        mList.addAll(it.vechicleTargetInfos ?: emptyList())
                    }
                    mAdapter?.setNewData(mList)
                    finishLoad()
                }
            }
        }
    }

    private fun initRecycleView() {
        // 是否启用下拉刷新功能
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Load-more is switched off, so its listener stays empty.
            setOnRefreshListener { requestData() }
            setOnLoadMoreListener { }
        }

        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The 12dp gap is converted to pixels for the screen density.
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
        }

        mAdapter?.callback = { targetId, ruleId ->
            mRealVM.receiveTargetRewards(true, targetId, ruleId, "VECHICLE") {
                // The toast and quiet reload happen only when truely() holds for the result.
                if (it.truely()) {
                    "返利已领取成功，总部审核通过后将发放~".showToast()
                    requestData(false)
                }
            }
        }
    }

    private fun finishLoad() {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    private val emptyView: View
        get() {
            var emptyView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_order_list_empty, null)
            // The inflated layout and mType go to TaskEmptyView.getEmptyView, and the view it
            // returns is the one used.
            emptyView = TaskEmptyView.getEmptyView(mActivity, emptyView, mType)
            return emptyView
        }

    companion object {

        const val HISTORY_TASK_LABEL = "history_task_label"

        const val TASK_LABEL = "task_label"

        @JvmStatic
        fun newInstance(viewSource: String) = SmallVehicleDeliveryFragment().apply {
            arguments = Bundle().apply {
                putString("viewSource", viewSource)
            }
        }

        @JvmStatic
        fun newInstance(viewSource: String, type: Int, pageCode: String, pageType: String, startTime: String, endTime: String) = SmallVehicleDeliveryFragment().apply {
            arguments = Bundle().apply {
                putString("viewSource", viewSource)
                putInt("TYPE", type)
                putString("PAGE_CODE", pageCode)
                putString("PAGE_TYPE", pageType)
                putString("START_TIME", startTime)
                putString("END_TIME", endTime)
            }
        }
    }
}

/*
 * Shows a list of sale tasks in one of two modes, picked by the "viewSource" argument: current
 * tasks or history tasks. The lazily read argument properties are filled by the companion
 * newInstance factories. lazyInit installs the empty view and triggers the first load. requestData
 * calls the matching view model query, rebuilds mList, hands it to the adapter and then stops the
 * refresh indicator. Pull-to-refresh reruns the same load. Item buttons either open a rule dialog
 * or claim a reward, and a successful claim reloads the list without a loading dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSaleTaskAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CentreTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.TaskEmptyView
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSaleTaskBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * 任务tab - 销售任务
 */
class SmallSaleTaskFragment :
    BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSaleTaskBinding>(R.layout.fragment_sale_task, true) {

    // 进入页面类型
    private val mViewSource by lazy { arguments?.getString("viewSource") ?: TASK_LABEL }

    /**
     * TYPE defaults to 0 when absent. It is passed both to the empty view and to the history
     * query.
     */
    private val mType by lazy { arguments?.getInt("TYPE", 0) ?: 0 }

    private val mPageCode by lazy { arguments?.getString("PAGE_CODE") ?: "" }

    private val mPageType by lazy { arguments?.getString("PAGE_TYPE") ?: "" }

    /**
     * START_TIME and END_TIME are only set by the six-argument newInstance; with the one-argument
     * factory both stay empty strings.
     */
    private val startTime by lazy { arguments?.getString("START_TIME") ?: "" }

    private val endTime by lazy { arguments?.getString("END_TIME") ?: "" }

    /**
     * Starts with no data; requestData replaces its whole content through setNewData on every
     * load.
     */
    private val mAdapter by lazy { SmallSaleTaskAdapter(emptyList()) }

    /**
     * Shared by both load paths and cleared at the start of each callback, so repeated refreshes
     * do not stack duplicate rows.
     */
    private val mList = arrayListOf<CentreTaskBean>()

    private var mTaskLabel: TaskLabelBean? = null

    private var mTargetId: String? = null

    private var mSupremeRebate = 0


    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.tvTaskTip.setOnClickListener {
            // A true result from doubleClick drops this click.
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // 业绩说明弹窗
            StatisticsUtil.onEventMap(if (mViewSource == HISTORY_TASK_LABEL) "ZW-LIShiRenWu-yejishuoming" else "ZW-RenWu-yejishuoming")
            WebExplainDialog.Builder(mActivity).setLoadNewUrl("20240122456598").show()
        }
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more is disabled, so pull-to-refresh is the only gesture that reloads data.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData(true)
            }
            setOnLoadMoreListener {

            }
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
        }

        // A row acts only when its listTask is non-null; otherwise the click does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(view)) return@setOnItemChildClickListener
            mAdapter.data[position]?.run {
                listTask?.let { task ->
                    when (view.id) {
                        R.id.btn_goto_customer -> {
                            // jumpLink is parsed as JSON into LinkPOP, and its name is used as the
                            // dialog address, with null becoming an empty string. A jumpType of 1
                            // uses setCharUrl; every other value uses setViewUrl.
                            val linkPOP: LinkPOP = (try { Gson().fromJson(task.jumpLink, LinkPOP::class.java) } catch (e: Exception) { null }) ?: return@setOnItemChildClickListener
                            // 任务规则说明
                            if (task.jumpType == 1) {
                                WebExplainDialog.Builder(mActivity).setCharUrl("任务规则", linkPOP.name ?: "").show()
                            } else {
                                WebExplainDialog.Builder(mActivity).setViewUrl("任务规则", linkPOP.name ?: "").show()
                            }
                        }
                        R.id.btn_task -> {
                            // Claims the reward with targetId (empty when null) and the
                            // "SALE_ESTIMATE" type. Only a truthy result reloads the list, without
                            // a dialog, and shows the toast.
                            mRealVM.receiveTargetRewards(true, task.targetId ?: "", "", "SALE_ESTIMATE"){
                                if (it.truely()) {
                                    requestData(false)
                                    "返利已领取成功，总部审核通过后将发放~".showToast()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun lazyInit() {
        // The empty view is set before the first request so that an empty result displays it at
        // once.
        mAdapter.setEmptyView(getEmptyView())
        requestData(true)
    }
    private fun getEmptyView() = TaskEmptyView.getEmptyView(mActivity, LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null),mType)


    /**
     * Only TASK_LABEL and HISTORY_TASK_LABEL are handled. needDialog only affects the current-task
     * query.
     */
    private fun requestData(needDialog: Boolean) {
        if (mViewSource == TASK_LABEL) {
            // Example: 2 targetInfos, 3 endTargetInfos and labelValidity 7 give 2 type-4 rows, one
            // type-2 header "近 7 天内结束任务", then 3 type-4 rows, for 6 items. A null response leaves
            // the list empty.
            mRealVM.queryTargetByLabel2(needDialog) {
                mList.clear()
                if (this != null) {
                    this.targetInfos?.forEach { target ->
                        mList.add(CentreTaskBean(4, "", target)) // 本期任务
                    }
                    if (!this.endTargetInfos.isNullOrEmpty()) {
                        // The header is added only when endTargetInfos is non-empty. A null
                        // labelValidity shows 0.
                        mList.add(CentreTaskBean(2, "近 ${this.labelValidity ?: 0} 天内结束任务", null)) // 即将结束
                        this.endTargetInfos?.forEach { target ->
                            mList.add(CentreTaskBean(4, "", target))
                        }
                    }
                }
                mAdapter.setNewData(mList)
                finishLoad()
            }
            return
        }
        if (mViewSource == HISTORY_TASK_LABEL) {
            // The history query always asks for the loading dialog, whatever needDialog says.
            mRealVM.queryNewHistoryTarget(true, mType, mPageCode, startTime, endTime, mPageType) {
                mList.clear()
                it?.saleEstimateTargetInfos?.forEach { target ->
                    mList.add(CentreTaskBean(4, "", target))
                }
                mAdapter.setNewData(mList)
                finishLoad()
            }
        }
    }

    /**
     * Runs after every response and stops both indicators, whichever one is active.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    companion object {
        const val TASK_LABEL = "task_label" // 任务标签
        const val HISTORY_TASK_LABEL = "history_task_label" // 历史任务标签

        // 定义带参的构造方法进行传值
        @JvmStatic
        fun newInstance(viewSource: String) = SmallSaleTaskFragment().apply {
            arguments = Bundle().also {
                // This factory sets only viewSource, so every other argument falls back to its
                // default.
                it.putString("viewSource", viewSource)
            }
        }

        @JvmStatic
        fun newInstance(viewSource: String, type: Int, pageCode: String, pageType: String, startTime: String, endTime: String) = Bundle().run {
            putString("viewSource", viewSource)
            putInt("TYPE", type)
            putString("PAGE_CODE", pageCode)
            putString("PAGE_TYPE", pageType)
            putString("START_TIME", startTime)
            putString("END_TIME", endTime)
            SmallSaleTaskFragment().apply {
                // Inside apply the receiver is the fragment, so this@run is needed to refer to the
                // bundle being built.
                arguments = this@run
            }
        }
    }
}

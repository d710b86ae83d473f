/*
 * Shows a list of tasks and a task-package summary, and lets the user open a task's link or claim
 * a reward. The view model's queryTargetInfo loads the data on every resume and hands it to
 * successCallBack, which fills the adapter and the header views. The callback also stores the
 * package info that the header button later reads. The task id comes from the fragment arguments
 * in onEvent, so it must be read before getData runs; until then the query is sent with id 0. Each
 * reward claim reloads the data without a loading dialog, so the list and progress show the new
 * state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkTaskAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallWorkTaskBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * 小B工作台-工作-任务
 */
@Deprecated("废弃")
class SmallWorkTaskFragment :
    BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallWorkTaskBinding>(R.layout.fragment_small_work_task) {
    /**
     * Created on first use in onViewInit. The click listeners read rows from its data by adapter
     * position, so they always see the list most recently passed to setNewData.
     */
    private val mAdapter: SmallWorkTaskAdapter by lazy { SmallWorkTaskAdapter() }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * Set only by successCallBack when a response carries package info. While it is null, the
     * header button does nothing.
     */
    private var mTargetPackageInfo: ObjectTaskBean.TaskTargetPackageInfo? = null
    /**
     * Read from the "TASK" argument. Its id picks which task set queryTargetInfo loads, and 0 is
     * sent when it is null.
     */
    private var mWorkTaskInfo: ObjectWorkTaskInfo? = null

    override fun onViewInit() {
        super.onViewInit()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The 29 dp item spacing is converted to pixels for the current screen density.
            addItemDecoration(
                SpacesItemDecoration(
                    DisplayUtil.dip2px(
                        mActivity,
                        29f
                    ),
                    false
                )
            )
        }

        // Repeated fast taps are dropped, and trial employees get a toast instead of navigation.
        // Otherwise the row's jumpLink JSON is parsed into a LinkPOP and passed to LinkPopClick.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemClickListener
            }
            if (LocalUserInfoManager.isTryEmp()) {
                "试岗通过后，即可参与任务~".showToast()
                return@setOnItemClickListener
            }
            LinkPopClick.onClick(
                mActivity, Gson().fromJson(
                    mAdapter.data[position].jumpLink,
                    LinkPOP::class.java
                ), false, null
            )
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            // Only the btn_to_task child view is handled here; clicks on other child views do
            // nothing.
            if (view.id == R.id.btn_to_task) {
                if (LocalUserInfoManager.isTryEmp()) {
                    "试岗通过后，即可参与任务~".showToast()
                    return@setOnItemChildClickListener
                }

                // When a row's targetStatus is 1, tapping claims the reward in place with the
                // row's targetId and the fixed arguments "0" and 0, and the data then reloads
                // quietly. Any other status opens the row's jump link instead.
                if (mAdapter.data[position].targetStatus == 1) {
                    mRealVM.getTargetRewards(
                        mAdapter.data[position].targetId,
                        "0",
                        0,
                    ) { getData(false) }
                    return@setOnItemChildClickListener
                } else {
                    LinkPopClick.onClick(
                        mActivity, Gson().fromJson(
                            mAdapter.data[position].jumpLink,
                            LinkPOP::class.java
                        ), false, null
                    )
                }
            }
        }

        // The package reward can be claimed only after a response with package info has arrived
        // and its targetPackageStatus is 1. In every other state the tap is ignored. The
        // empty-string fallback for targetId applies only if the id is null.
        mBinding.btnToTask.setOnClickListener {
            if (mTargetPackageInfo != null) {
                if (mTargetPackageInfo!!.targetPackageStatus == 1) {
                    mRealVM.getTargetRewards(
                        mTargetPackageInfo?.targetId ?: "",
                        "0",
                        0,
                    ) { getData(false) }
                }
            }
        }

    }

    /**
     * Passed to queryTargetInfo as the success handler. A null task leaves the screen unchanged.
     * Trial employees see a notice instead of the deadline text, and a missing targetCycle is
     * shown as 0 days.
     */
    val successCallBack: (task: ObjectTaskBean?) -> Unit = { task ->
        task?.apply {
            mBinding.tvTaskTip.visibility = View.VISIBLE
            mBinding.tvTaskTip.text = if (LocalUserInfoManager.isTryEmp()) "您当前为试岗中，试岗通过正式入职后，即可参与任务哦，期待您的加入~" else
                "新手任务，入职${targetCycle ?: 0}天内完成可获旺金币奖励，超时任务失效，新手任务失效日期：$targetExpiryDate"
            // Replaces the whole list rather than appending to it, so removed tasks disappear on
            // reload.
            mAdapter.setNewData(targetInfos)
            // With package info present, both header sections are shown and filled in. Without it
            // they are hidden, but mTargetPackageInfo keeps whatever value an earlier response
            // gave it.
            targetPackageInfo?.apply {
                mBinding.llView1.visibility = View.VISIBLE
                mBinding.llView2.visibility = View.VISIBLE

                mTargetPackageInfo = this
                mBinding.tvCountGold.text = rewardAmount.toString()
                mBinding.tvCountTask.text = pendingTargetTotals.toString()
                mBinding.pgProgress.progress = progress
                mBinding.tvProgress.text = progressText

                // Maps the package status to the button style. Statuses 0 and 1 get the orange
                // text on a light background, and 2 gets grey. Status 4 and any unlisted value,
                // for example 3, get the same grey "expired" look.
                when (targetPackageStatus) {
                    0 -> {
                        mBinding.btnToTask.apply {
                            text = "待完成"
                            setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6D4A))
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_FFF0EC
                                )
                            ).intoBackground()
                        }
                    }
                    1 -> {
                        mBinding.btnToTask.apply {
                            text = "待领取"
                            setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6D4A))
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_FFF0EC
                                )
                            ).intoBackground()
                        }
                    }
                    2 -> {
                        mBinding.btnToTask.apply {
                            text = "已完成"
                            setTextColor(ContextCompat.getColor(mActivity, R.color.color_989898))
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_F6F6F6
                                )
                            ).intoBackground()
                        }
                    }
                    4 -> {
                        mBinding.btnToTask.apply {
                            text = "已失效"
                            setTextColor(ContextCompat.getColor(mActivity, R.color.color_989898))
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_F6F6F6
                                )
                            ).intoBackground()
                        }
                    }
                    else -> {
                        mBinding.btnToTask.apply {
                            text = "已失效"
                            setTextColor(ContextCompat.getColor(mActivity, R.color.color_989898))
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_F6F6F6
                                )
                            ).intoBackground()
                        }
                    }
                }
            } ?: run {
                mBinding.llView1.visibility = View.GONE
                mBinding.llView2.visibility = View.GONE
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mWorkTaskInfo = arguments?.getSerializable("TASK") as? ObjectWorkTaskInfo
    }

    /**
     * The dialog flag is passed through to the view model: it is true for the load on resume and
     * false for reloads after a claim.
     */
    fun getData(dialog: Boolean) {
        mRealVM.queryTargetInfo(dialog, mWorkTaskInfo?.id ?: 0, successCallBack)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the task status after the user comes back from a
        // page opened through a jump link.
        getData(true)
    }

}

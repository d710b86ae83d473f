/*
 * Builds a centred, non-cancelable dialog that shows a user's monthly sales targets per group,
 * taken from a WorkPerformanceBean. setData fills the title, picks the background, and shows
 * either a two-column grid (more than one group) or a single summary row (exactly one group). It
 * also switches the buttons between a confirm state and a report-empty-target state. The commit
 * and cancel listeners, if set, replace the plain dismiss handlers from init and report a result
 * code. Cancel and dismiss both end in the optional close callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.unitConversion
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchItemAdapter2
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchItemBean2
import com.vallator.hotkidclub.ceo.databinding.DialogWorkPerformanceBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WorkPerformanceDialog {

    /**
     * The close lambda is invoked from both onCancel and onDismiss, so callers should tolerate it
     * running once per event BaseDialog reports.
     */
    class Builder(context: Context, val close: (() -> Unit)? = null) : BaseDialog.Builder<Builder>(context),
            BaseDialog.OnDismissListener, BaseDialog.OnCancelListener {

        private val mBindView: DialogWorkPerformanceBinding

        /**
         * Reused across setData calls and cleared before each rebuild, so repeated calls do not
         * append duplicate cards.
         */
        val mList = mutableListOf<WorkBenchItemBean2>()

        private val mAdapter2 by lazy {
            WorkBenchItemAdapter2()
        }

        private val mDecoration by lazy {
            GridSpacingItemDecoration(dip2px(8f), false)
        }

        init {
            val binding = DataBindingUtil.inflate<DialogWorkPerformanceBinding>(
                    LayoutInflater.from(context), R.layout.dialog_work_performance, FrameLayout(context), false)
            mBindView = binding
            setContentView(mBindView.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            addOnCancelListener(this)
            addOnDismissListener(this)

            // Both buttons only dismiss until setOnCommitListener or setOnCancelListener replaces
            // these click handlers with ones that also report a code.
            mBindView.btnCommit.setOnClickListener {
                dismiss()
            }
            mBindView.btnCancel.setOnClickListener {
                dismiss()
            }
            mBindView.recycleView.apply {
                adapter = mAdapter2
                layoutManager = GridLayoutManager(context, 2)
                // Removing first keeps the lazily created decoration from being added twice to the
                // same RecyclerView.
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }
        }

        /**
         * Kept so the commit handler can re-check the targets at click time, whether setData runs
         * before or after setOnCommitListener.
         */
        private var mData: WorkPerformanceBean? = null
        /**
         * 数据
         */
        fun setData(data: WorkPerformanceBean) = apply {
            mData = data
            data?.let {
                // A null title falls back to the built-in two-line greeting.
                mBindView.tvView1.text = data.title
                        ?: "新的一月，快来看看您要达成的业绩\n立足新起点，迈上新征程～"
                val workBenchGroupListInfoList = data.workBenchGroupListInfoList
                workBenchGroupListInfoList?.let {
                    mBindView.tvView2.visibility = if (workBenchGroupListInfoList.isNotEmpty()) View.VISIBLE else View.GONE

                    //目标为空
                    val filter = workBenchGroupListInfoList.filter { isNull(it.groupSaleGoalTarget) || (it.groupSaleGoalTarget ?: 0.0) == 0.0 }
                    // The confirm state needs a non-empty list with no missing targets; for
                    // example, targets [5000.0, 0.0] leave one entry in filter, so Cancel is
                    // hidden and Commit asks to report to the director.
                    if (!workBenchGroupListInfoList.isNullOrEmpty() && filter.isNullOrEmpty()) {
                        mBindView.btnCancel.visibility = View.VISIBLE
                        mBindView.btnCommit.text = "我已确认目标，立即去奋斗"
                    } else {
                        mBindView.btnCancel.visibility = View.GONE
                        mBindView.btnCommit.text = "我的业绩目标为空，反馈给总监"
                    }

                    // More than two groups selects the taller background; for example, 3 groups
                    // give icon_performance_bg, while 1 or 2 give the min variant.
                    mBindView.ivBg.setBackgroundResource(
                            if (it.size > 2) {
                                R.mipmap.icon_performance_bg
                            } else {
                                R.mipmap.icon_performance_min_bg
                            }
                    )

                    // Two or more groups use the grid; exactly one uses the llOne summary row; an
                    // empty list hides the grid and leaves llOne as it already was.
                    if (it.size > 1) {
                        mBindView.recycleView.visible()
                        mBindView.llOne.gone()

                        mList.clear()
                        it.forEach { item ->
                            val groupName: String = if (LocalUserInfoManager.isManager()) {
                                "${item.breach ?: ""} ${item.groupName ?: ""}"
                            } else {
                                item.groupName ?: ""
                            }
                            mList.add(WorkBenchItemBean2(
                                    groupName,
                                    unitConversion(item.groupSaleGoalTarget ?: 0.0, 14),
                                    if ((Math.abs(item.groupSaleGoalTarget ?: 0.0)) >= 10000) "万" else ""))
                        }

                        mAdapter2.setNewData(mList)
                    } else {
                        mBindView.recycleView.gone()

                        if (workBenchGroupListInfoList.isNotEmpty()) {
                            mBindView.llOne.visible()

                            mBindView.tvOfferText.text = if (LocalUserInfoManager.isManager()) {
                                "${workBenchGroupListInfoList[0].breach ?: ""} ${workBenchGroupListInfoList[0].groupName ?: ""}"
                            } else {
                                workBenchGroupListInfoList[0].groupName ?: ""
                            }
                            mBindView.tvOfferPrice.text = unitConversion(workBenchGroupListInfoList[0].groupSaleGoalTarget
                                    ?: 0.0, 14)
                            if ((Math.abs(workBenchGroupListInfoList[0].groupSaleGoalTarget
                                            ?: 0.0)) >= 10000) {
                                mBindView.tvOfferUnit.text = "万"
                                mBindView.tvOfferUnit.visible()
                            } else {
                                mBindView.tvOfferUnit.text = ""
                                mBindView.tvOfferUnit.gone()
                            }

                        }
                    }
                } ?: kotlin.run {
                    // With no group list at all, the dialog falls back to the empty-target state
                    // and the smaller background.
                    mBindView.btnCancel.gone()
                    mBindView.tvView2.gone()
                    mBindView.btnCommit.text = "我的业绩目标为空，反馈给总监"
                    mBindView.ivBg.setBackgroundResource(R.mipmap.icon_performance_min_bg)
                }
            }
        }

        /**
         * Reports 2 only when the list is non-empty and every target is present and non-zero; an
         * empty or null list, or any zero or missing target, reports 0. The dialog is dismissed
         * after the callback returns.
         */
        fun setOnCommitListener(callBack: ((Int) -> Unit)) = apply {
            mBindView.btnCommit.setOnClickListener {
                val filter = mData?.workBenchGroupListInfoList?.filter { isNull(it.groupSaleGoalTarget) || (it.groupSaleGoalTarget ?: 0.0) == 0.0 }
                if (mData?.workBenchGroupListInfoList.isNullOrEmpty()) {
                    callBack.invoke(0)
                } else {
                    if (filter.isNullOrEmpty()) {
                        callBack.invoke(2)
                    } else {
                        callBack.invoke(0)
                    }
                }

                dismiss()
            }
        }

        /**
         * Cancel always reports 1 before dismissing; the button is only visible in the confirm
         * state set by setData.
         */
        fun setOnCancelListener(callBack: ((Int) -> Unit)) = apply {
            mBindView.btnCancel.setOnClickListener {
                callBack.invoke(1)
                dismiss()
            }
        }

        override fun onCancel(dialog: BaseDialog?) {
            close?.invoke()
        }

        override fun onDismiss(dialog: BaseDialog?) {
            close?.invoke()
        }
    }

}

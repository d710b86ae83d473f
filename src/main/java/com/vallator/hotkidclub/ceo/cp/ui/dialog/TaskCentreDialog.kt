/*
 * Builds a bottom dialog for one task target that shows either its order list or its rule list,
 * plus a status line and one action button whose text and visibility come from the target's status
 * codes. The Builder inflates the layout, sets the window style and attaches one of two adapters
 * according to type. setOrderData and setRuleData first refresh the status area through
 * setTargetStatus, then size and fill the list and route item button taps to the matching
 * callback. The action button, order rows and rule rows report back only through the three
 * nullable lambdas at the end, which are read at tap time.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallDialogTaskOrderAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallDialogTaskRuleAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.databinding.DialogTaskCentreBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * Only a namespace for Builder; the dialog is built through Builder.
 */
class TaskCentreDialog {
    /**
     * 任务中心弹窗
     */
    class Builder(
        context: Context,
        type: Int //1 订货任务
    ) : BaseDialog.Builder<Builder>(context) {

        /**
         * Both adapters are lazy, so only the one picked in init, plus any touched by a later
         * setOrderData or setRuleData call, is ever created.
         */
        private val mOrderAdapter by lazy { SmallDialogTaskOrderAdapter() }
        private val mRuleAdapter by lazy { SmallDialogTaskRuleAdapter() }

        /**
         * Inflating against a throwaway FrameLayout with attachToRoot false gives the root
         * FrameLayout layout params without adding it to that parent, so setContentView can host
         * it.
         */
        private val mBindView: DialogTaskCentreBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_task_centre,
                FrameLayout(context), false
            )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)

            mBindView.ivClose.setOnClickListener {
                dismiss()
            }

            mBindView.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                // Only one adapter is attached, so type 1 must be paired with setOrderData and any
                // other type with setRuleData; rows sent to the other adapter never appear.
                adapter = if (type == 1) mOrderAdapter else mRuleAdapter
                addItemDecoration(TaskCentreItemDecoration(context))
            }
            // mBtnTaskClick is read on each tap, so it may be set after init; while it is null the
            // tap does nothing and the dialog stays open.
            mBindView.btnTask.setOnClickListener {
                mBtnTaskClick?.invoke()
            }
        }

        /**
         * The status area is updated before the null check, so a null list still refreshes the
         * state text and button but leaves the list and its height untouched.
         */
        fun setOrderData(taskInfo: TargetInfo, list: List<TargetOrderInfo>?) = apply {
            setTargetStatus(taskInfo) //设置任务标题
            if (list == null) return@apply
            // More than six rows caps the list at 60% of screen height, e.g. 2400 px gives 1440 px
            // and the list scrolls; six or fewer let it wrap. A null layoutParams skips both.
            if (list.size>6){
                mBindView.recycleView.layoutParams?.height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
            }else {
                mBindView.recycleView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mOrderAdapter.mBaseTask = taskInfo
            // Taps on btn_click that pass the doubleClick check hand the tapped row and the target
            // id, or an empty string when targetId is null, to mOrderListClick.
            mOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!view.doubleClick()) {
                    when (view.id) {
                        R.id.btn_click -> mOrderListClick?.invoke(
                            mOrderAdapter.data[position],
                            taskInfo.targetId ?: ""
                        )
                    }
                }
            }
            // setNewData replaces the adapter's rows, so repeated calls do not append.
            mOrderAdapter.setNewData(list)
        }

        /**
         * Same flow as setOrderData for rule rows: status first, then height, then a btn_view
         * listener forwarding to mVerticalListClick.
         */
        fun setRuleData(taskInfo: TargetInfo, list: List<TargetRule>?) = apply {
            setTargetStatus(taskInfo) //设置任务标题
            if (list == null) return@apply
            if (list.size>6){
                mBindView.recycleView.layoutParams?.height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
            }else {
                mBindView.recycleView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mRuleAdapter.mBaseTask = taskInfo
            mRuleAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!view.doubleClick()) {
                    when (view.id) {
                        R.id.btn_view -> mVerticalListClick?.invoke(
                            mRuleAdapter.data[position],
                            taskInfo.targetId ?: ""
                        )
                    }
                }
            }
            mRuleAdapter.setNewData(list)
        }

        /**
         * Chooses the state text and button from activityStatus, then targetStatus, then
         * rewardStatus, then invoiceStatus; any code not handled at a level falls to goneAll. Each
         * branch sets only what it changes, and ll2 is decided once at the end.
         */
        private fun setTargetStatus(taskInfo: TargetInfo) {
            when (taskInfo.activityStatus) {
                0 -> { //即将开始
                    mBindView.tvTaskState.visibility = View.VISIBLE
                    mBindView.tvTaskState.text = "任务即将开始"
                    mBindView.btnTask.visibility = View.GONE
                }
                1 -> { //隐藏所有
                    goneAll()
                }
                2 -> {
                    when (taskInfo.targetStatus) {
                        1 -> { //领取返利
                            mBindView.tvTaskState.visibility = View.GONE
                            // The bulk-claim text is used when accountingMethod is 2 or
                            // targetStyle is 1. For example, accountingMethod 1 with targetStyle 1
                            // gives the bulk text, while a null targetStyle gives the single-claim
                            // text.
                            mBindView.btnTask.text =
                                if (taskInfo.accountingMethod == 2) {
                                    "一键领取所有返利"
                                } else {
                                    taskInfo.targetStyle?.takeIf {
                                        it == 1
                                    }?.run {
                                        "一键领取所有返利"
                                    } ?: "点击领取返利"
                                }
                            mBindView.btnTask.isEnabled = true
                            // A null rewardAmount counts as 0.0, so the claim button shows only
                            // for a positive amount; since the state text is hidden here, a zero
                            // amount leaves ll2 gone.
                            mBindView.btnTask.visibility =
                                if ((taskInfo.rewardAmount ?: 0.0) > 0) View.VISIBLE else View.GONE
                        }
                        2 -> {
                            when (taskInfo.rewardStatus) {
                                1 -> {
                                    when (taskInfo.invoiceStatus) {
                                        1 -> { //上传发票凭证
                                            mBindView.tvTaskState.visibility = View.VISIBLE
                                            mBindView.tvTaskState.text =
                                                taskInfo.getTaskEndTime3(false)
                                            mBindView.btnTask.text = "上传发票凭证"
                                            mBindView.btnTask.isEnabled = true
                                            mBindView.btnTask.visibility = View.VISIBLE
                                        }
                                        2 -> { //查看发票凭证
                                            mBindView.tvTaskState.visibility = View.VISIBLE
                                            mBindView.tvTaskState.text =
                                                taskInfo.getTaskEndTime4(false)
                                            mBindView.btnTask.text = "查看发票凭证"
                                            mBindView.btnTask.isEnabled = true
                                            mBindView.btnTask.visibility = View.VISIBLE
                                        }
                                        3 -> { //显示状态，隐藏按钮
                                            mBindView.tvTaskState.visibility = View.VISIBLE
                                            mBindView.btnTask.visibility = View.GONE
                                            mBindView.tvTaskState.text = taskInfo.getTaskEndTime6(false)
                                        }
                                        4 -> { //重新提交发票
                                            mBindView.tvTaskState.visibility = View.VISIBLE
                                            mBindView.tvTaskState.text =
                                                taskInfo.getTaskEndTime5(false)
                                            mBindView.btnTask.text = "重新提交"
                                            mBindView.btnTask.isEnabled = true
                                            mBindView.btnTask.visibility = View.VISIBLE
                                        }
                                        else -> { //隐藏所有
                                            goneAll()
                                        }
                                    }
                                }
                                2 -> { //显示状态，隐藏按钮
                                    mBindView.tvTaskState.visibility = View.VISIBLE
                                    mBindView.btnTask.visibility = View.GONE
                                    mBindView.tvTaskState.text = taskInfo.getTaskEndTime7(false)
                                }
                                6 -> { //显示状态，隐藏按钮
                                    mBindView.tvTaskState.visibility = View.VISIBLE
                                    mBindView.btnTask.visibility = View.GONE
                                    mBindView.tvTaskState.text = taskInfo.getTaskEndTime6(false)
                                }
                                else -> { //隐藏所有
                                    goneAll()
                                }
                            }
                        }
                        4 -> { //显示状态，隐藏按钮
                            mBindView.tvTaskState.visibility = View.VISIBLE
                            mBindView.tvTaskState.text = taskInfo.getTaskEndTime9(false)
                            mBindView.btnTask.visibility = View.GONE
                        }
                        else -> { //隐藏所有
                            goneAll()
                        }
                    }
                }
                else -> { //隐藏所有
                    goneAll()
                }
            }
            // ll2 is shown when the state text or the button is visible and hidden otherwise, so
            // this overrides whatever a branch above set for it.
            mBindView.ll2.visibility =
                if (mBindView.tvTaskState.visibility == View.VISIBLE || mBindView.btnTask.visibility == View.VISIBLE)
                    View.VISIBLE else View.GONE
        }

        /**
         * Hides the state text, the button and ll2 together; used for every hide-all or unhandled
         * status code.
         */
        private fun goneAll() {
            mBindView.tvTaskState.visibility = View.GONE
            mBindView.btnTask.visibility = View.GONE
            mBindView.ll2.visibility = View.GONE
        }

        /**
         * The callbacks are plain vars the caller assigns after building; each is optional and
         * called with ?., so a null one ignores the tap.
         */
        var mBtnTaskClick: (() -> Unit)? = null
        var mOrderListClick: ((orderInfo: TargetOrderInfo, taskId: String) -> Unit)? = null
        var mVerticalListClick: ((ruleInfo: TargetRule, taskId: String) -> Unit)? = null
    }
}

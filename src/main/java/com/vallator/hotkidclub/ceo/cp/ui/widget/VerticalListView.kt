/*
 * Shows a vertical ladder of task target nodes. setData takes a TaskTargetInfo, puts a placeholder
 * header rule in front of its targetRule list and passes that list to the inner VerticalAdapter,
 * which draws each row and its status button. After layout, a progress image in a FrameLayout
 * beside the list is stretched to the list's height, and its drawable level is set from the
 * progress value. The adapter reads the task stored by setData for its reward type and base
 * status, so setData must run before rows bind. Button taps reach btnClick only while the task's
 * single value is 1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean.TargetRule
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean.TaskTargetInfo
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * @describe 垂直列表
 */
class VerticalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 页面加载
     */
    private val mRootView = LayoutInflater.from(context).inflate(R.layout.vertical_list_view, this)
    /**
     * setData sets its height to 0 and later to the RecyclerView's height, so the progress image
     * spans the list.
     */
    private val mFrameLayout by lazy { mRootView.findViewById<FrameLayout>(R.id.frame_progress) }
    private val mImage by lazy { mRootView.findViewById<ImageView>(R.id.iv_progress) }
    private val mRecyclerView by lazy { mRootView.findViewById<RecyclerView>(R.id.recycle_view) }
    private val mAdapter by lazy { VerticalAdapter() }
    /**
     * Holds the last task passed to setData. convert reads its rewardType for each node's reward
     * text, so rows bound while it is null get an empty description.
     */
    private var mTask: TaskTargetInfo? = null
    /**
     * Receives the tapped node's TargetRule and the task's targetId. It is only invoked for
     * btn_view taps while single is 1.
     */
    var btnClick:((it: TargetRule,targetId: String) -> Unit)? = null

    /**
     * Sets up the list once at construction: a vertical LinearLayoutManager, the single adapter
     * instance, and VerticalItemDecoration, which is given the RecyclerView itself.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(VerticalItemDecoration(mRecyclerView))
    }

    /**
     *  设置 递进进度图标，动态设置图标高度
     * @param process 进度，图片资源的 level 为进度的 100 倍
     * @param bean 数据
     */
    fun setData(expectedDay: String,process: Float, bean: TaskTargetInfo?) {
        // A null bean leaves the list, the frame height and the image level unchanged.
        bean?.let {
            mTask = it
            // A null or empty targetRule list returns before the adapter or the image changes, but
            // mTask has already been replaced.
            it.targetRule?.let {lis->
                if (lis.isEmpty()) return
                // Index 0 is a placeholder that is drawn as the starting node labelled "0", so the
                // real rules sit at positions 1..n. With three rules, the adapter holds four
                // items.
                val temp = ArrayList<TargetRule>().apply {
                    add(TargetRule("",0,true,0.0,0.0,0.0,0.0,0,0,0,0))
                    addAll(lis)
                }
                mFrameLayout.layoutParams.height = 0
                // These adapter fields are set before setNewData so that convert sees them when
                // the new rows bind.
                mAdapter.mSingle = it.single
                mAdapter.mExpectedDay = expectedDay
                mAdapter.mBaseTask = it
                mAdapter.setNewData(temp)
                // position includes the header, so data[position] is the tapped real rule. The
                // header's button is invisible and is never registered for clicks. Each call to
                // setData installs a fresh listener.
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.btn_view && mAdapter.mSingle == 1){
                        btnClick?.invoke(mAdapter.data[position], bean.targetId)
                    }
                }
                // Posting waits until the RecyclerView has laid out the new rows, so its height is
                // known. The level is process * 100 truncated to Int, e.g. process 0.456 gives
                // level 45.
                mRecyclerView.post {
                    // 设置动态高度
                    mFrameLayout.layoutParams.height = mRecyclerView.height
                    mFrameLayout.requestLayout()
                    // 计算显示的图片资源
                    mImage.setImageLevel((process * 100).toInt())
                }
            }
        }
    }

    /**
     * Binds TargetRule rows into vertical_item_view. Item 0 is always the header added by setData,
     * and every later item is a real target node.
     */
    inner class VerticalAdapter : BaseQuickAdapter<TargetRule, MyBaseViewHolder>(R.layout.vertical_item_view) {

        var mSingle = 0 // 为 1 时显示各节点的状态按钮
        var mBaseTask: TaskTargetInfo? = null   // 基础任务信息
        var mExpectedDay = ""

        /**
         * The header is recognised by its binding position, not by its content, so only the item
         * at position 0 gets header styling.
         */
        override fun convert(holder: MyBaseViewHolder, item: TargetRule) {
            when (holder.bindingAdapterPosition) {
                // Header row: time "0" and the selected icon. The name, description, state and
                // button are INVISIBLE, so they keep their space in the row.
                0 -> {
                    // 处理头部信息
                    holder.setText(R.id.tv_time, "0")
                    holder.setImageResource(R.id.iv_image, R.mipmap.icon_v_task_select)
                    holder.getView<TextView>(R.id.tv_name).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.tv_desc).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.tv_item_state).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.btn_view).visibility = View.INVISIBLE
                }
                else -> {
                    // Real node: flag chooses between the selected and unselected icon,
                    // fullAmount2 is the amount label, and vRebate is the name.
                    holder.setText(R.id.tv_time, item.fullAmount2)
                    // 设置当前节点图标状态
                    holder.setImageResource(R.id.iv_image, if (!item.flag) R.mipmap.icon_v_task_unselect else R.mipmap.icon_v_task_select)
                    holder.setText(R.id.tv_name, item.vRebate)
                    holder.getView<TextView>(R.id.tv_name).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
                    val btnTask = holder.getView<ShapeButton>(R.id.btn_view)
                    val taskState = holder.getView<TextView>(R.id.tv_item_state)
                    // When LocalUserInfoManager.isTryEmp() is true, the state label and the button
                    // are both hidden whatever the node's status.
                    if (LocalUserInfoManager.isTryEmp()){
                        btnTask.visibility = View.INVISIBLE
                        taskState.visibility = View.INVISIBLE
                    }else{
                        // With mSingle 1, btn_view is registered for item-child clicks and the
                        // node's status codes set the texts. Otherwise the button only shows 已达成
                        // or 未达成 and is enabled only when flag is true.
                        if (mSingle == 1) {
                            holder.addOnClickListener(R.id.btn_view)
                            // 设置状态
                            setTargetStatus(item, taskState, btnTask)
                        }else{
                            taskState.visibility = View.INVISIBLE
                            btnTask.text = if (item.flag) "已达成" else "未达成"
                            btnTask.isEnabled = item.flag
                            btnTask.visibility = View.VISIBLE
                        }
                    }

                    // The reward text follows the task's rewardType: 1 shows rebate, 2 shows rmb,
                    // 3 shows rmb with rebate in brackets, and any other value gives "". ruleType
                    // 1 appends "%" to each amount, so type 3 with ruleType 1 shows "%" twice.
                    val value = when(mTask?.rewardType) {
                        1 -> {
                            "返旺金币${DoubleMathUtils.formatDouble2(item.rebate)}${if (item.ruleType == 1) "%" else ""}"
                        }
                        2 -> {
                            "返￥${DoubleMathUtils.formatDouble2(item.rmb)}${if (item.ruleType == 1) "%" else ""}"
                        }
                        3 -> {
                            "返￥${DoubleMathUtils.formatDouble2(item.rmb)}${if (item.ruleType == 1) "%" else ""}(旺金币${DoubleMathUtils.formatDouble2(item.rebate)}${if (item.ruleType == 1) "%" else ""})"
                        }
                        else -> {
                            ""
                        }
                    }
                    holder.setText(R.id.tv_desc, value)
                }
            }
        }


        /**
         * Maps targetStatus, then rewardStatus and invoiceStatus, onto the state label and the
         * button. Most branches set visibility explicitly, because a holder keeps its last values
         * when it is reused for another row.
         */
        private fun setTargetStatus(it: TargetRule, taskState: TextView, btnTask: ShapeButton){
            // Status 0 gives a disabled 未达成 button, 1 an enabled 领取返利 button, and 4 a disabled 已失效
            // button with a timeout label. Unlisted values hide both views.
            when (it.targetStatus) {
                0 -> {
                    taskState.visibility = View.INVISIBLE
                    btnTask.text = "未达成"
                    btnTask.isEnabled = false
                    btnTask.visibility = View.VISIBLE
                }
                1 -> {
                    taskState.visibility = View.INVISIBLE
                    btnTask.text = "领取返利"
                    btnTask.isEnabled = true
                    btnTask.visibility = View.VISIBLE
                }
                // Status 2 branches on rewardStatus: 1 goes on to invoiceStatus, 2 shows the
                // paid-out state, and any other value hides both views.
                2 -> {
                    when (it.rewardStatus) {
                        1 -> {
                            // invoiceStatus 1 to 4 all leave the button enabled, so taps still
                            // reach btnClick. Status 3 puts mExpectedDay into the label, e.g. "3"
                            // reads 返利预计3个工作日到账.
                            when(it.invoiceStatus) {
                                1 -> {
                                    taskState.visibility = View.INVISIBLE
                                    btnTask.text = "上传发票凭证"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = View.VISIBLE
                                }
                                2 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = "发票审核中"
                                    btnTask.text = "查看发票"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = View.VISIBLE
                                }
                                3 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = "返利预计${mExpectedDay}个工作日到账"
                                    btnTask.visibility = View.VISIBLE
                                    btnTask.isEnabled = true
                                    btnTask.text = "返利发放中"
                                }
                                4 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = "发票驳回"
                                    btnTask.text = "重新提交"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = View.VISIBLE
                                }
                                else -> {
                                    taskState.visibility = View.INVISIBLE
                                    btnTask.visibility = View.INVISIBLE
                                }
                            }
                        }
                        2 -> {
                            btnTask.visibility = View.VISIBLE
                            btnTask.isEnabled = true
                            btnTask.text = "返利已发放"
                            taskState.visibility = View.VISIBLE
                            taskState.text = "返利已发放至银行账户/旺金币余额"
                        }
                        else -> {
                            taskState.visibility = View.INVISIBLE
                            btnTask.visibility = View.INVISIBLE
                        }
                    }
                }
                4 -> {
                    taskState.visibility = View.VISIBLE
                    taskState.text = "超时未领取返利"
                    btnTask.text = "已失效"
                    btnTask.isEnabled = false
                    btnTask.visibility = View.VISIBLE
                }
                // Status 5 uses the whole task's targetStatus from mBaseTask instead of the node's
                // own. 1 and 2 enable the button, and 4 disables it as 已失效. With targetStatus 2,
                // the text follows the task's rewardStatus 1 or 2.
                5 -> {
                    taskState.visibility = View.INVISIBLE
                    btnTask.visibility = View.VISIBLE
                    when(mBaseTask?.targetStatus){
                        1 -> {
                            btnTask.isEnabled = true
                            btnTask.text = "已达成"
                        }
                        2 -> {
                            btnTask.isEnabled = true
                            when(mBaseTask?.rewardStatus) {
                                1 -> {
                                    btnTask.text = "返利已申请"
                                }
                                2 -> {
                                    btnTask.text = "返利已发放"
                                }
                            }
                        }
                        4 -> {
                            btnTask.isEnabled = false
                            btnTask.text = "已失效"
                        }
                    }
                }
                else -> {
                    taskState.visibility = View.INVISIBLE
                    btnTask.visibility = View.INVISIBLE
                }
            }
        }

    }
}

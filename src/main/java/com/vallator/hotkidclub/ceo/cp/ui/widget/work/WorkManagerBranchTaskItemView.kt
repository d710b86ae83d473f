/*
 * Shows a branch-task card for directors and managers: an active-partner count, a monthly target
 * count and a two-column grid of task cards. The host calls requestData, which stores the tools
 * adapter and asks the view model for the manager's targets. The result goes to setData, which
 * fills the counts and hands targetInfos to the inner adapter. resetUI shows or hides the whole
 * block by the user's role. The grid's span lookup, its item decoration and its cell layout all
 * depend on whether the task list has an odd number of items.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskBranchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskManagerBranchHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.WorkManagerBranchTaskViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.folder.FolderImageSpan

class WorkManagerBranchTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    /**
     * Null until requestData runs. It is kept so that finishDialog can reach the adapter's
     * dialog-closing callback when the query completes.
     */
    private var mHolder: SmallWorkToolsAdapter? = null
    private val mContext = context

    /**
     * Inflated with attachToParent set to true, so its first access in init adds the layout to
     * this FrameLayout.
     */
    private val mBinding: WorkManagerBranchTaskViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.work_manager_branch_task_view, this, true
        )
    }

    private val mAdapter by lazy { WorkManagerBranchTaskAdapter() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.tvGotoHistory.setOnClickListener(this)
        mBinding.recycle2.apply {
            layoutManager = GridLayoutManager(context, 2)
            // Turns off nested scrolling so the grid does not scroll on its own inside the
            // surrounding list.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // A task with a null targetId opens the task page with an empty string as its id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean =
                mAdapter.data[position] as MonthPartnerTargetInfo
            SmallTaskBranchActivity.start(
                mContext, bean.targetId ?: ""
            )
        }
    }

    /**
     * conTask is made visible on every call, even when data is null. A null result only hides
     * llTask1, and null counts are shown as "0".
     */
    fun setData(data: MonthPartnerBean?) {
        mBinding.conTask.visibility = View.VISIBLE
        if (data != null) {
            mBinding.llTask1.visibility = View.VISIBLE
            mBinding.tvQz.text = (data.activePartner ?: 0).toString()
            mBinding.tvQy.text = (data.monthPartnerTargets ?: 0).toString()
            mAdapter.setNewData(data.targetInfos)
        } else {
            mBinding.llTask1.visibility = View.GONE
        }
    }

    fun resetUI() {
        // Only directors and managers see the task block; for every other role it is GONE.
        if (LocalUserInfoManager.isDirector() || LocalUserInfoManager.isManager()) {
            mBinding.conTask.visibility = View.VISIBLE
        } else {
            mBinding.conTask.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Returns early when doubleClick flags the click, so a repeated tap does not open the
        // history page twice.
        if (doubleClick(v)) {
            return
        }
        when (v) {
            mBinding.tvGotoHistory -> {
                // Opens the history page with the fixed argument 2.
                SmallTaskManagerBranchHistoryActivity.start(mContext, 2)
            }
        }
    }

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        mHolder = holder
        // finishDialog is passed as the completion callback, and the returned bean is rendered
        // through setData.
        mViewModel.queryTargetFromManager(finishDialog) {
            setData(it)
        }
    }

    /**
     * Safe-calls through mHolder, so it does nothing if requestData has not yet stored an adapter.
     */
    private val finishDialog: () -> Unit = {
        mHolder?.finishDialog?.invoke()
    }


    inner class WorkManagerBranchTaskAdapter :
        BaseQuickAdapter<MonthPartnerTargetInfo, MyBaseViewHolder>(R.layout.item_work_manager_branch_task_view) {

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // When the list size is odd, the first item spans both columns. For example, 5 items
            // are laid out as item 0 on its own row, then 1–2, then 3–4. With 4 items the grid is
            // a plain 2×2.
            setSpanSizeLookup { _, position ->
                if (position == 0) {
                    if (mData.size % 2 == 0) 1 else 2
                } else {
                    1
                }
            }
            // Adds the mDec insets to the grid, which depend on the list's parity.
            recyclerView.addItemDecoration(BaseRecyclerViewDec(mDec))
        }

        override fun convert(
            helper: MyBaseViewHolder,
            item: MonthPartnerTargetInfo?
        ) {
            val conRoot = helper.getView<ShapeConstraintLayout>(R.id.con_root)
            // Background gradients cycle blue, green, orange by position modulo 3. A position of
            // -1 (NO_POSITION) gives -1 and falls to the else branch.
            when (helper.bindingAdapterPosition % 3) {
                0 -> {
                    conRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F8FAFF"),
                        Color.parseColor("#ECF3FF")
                    ).intoBackground()
                }
                1 -> {
                    conRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F9FFF9"),
                        Color.parseColor("#ECFAEE")
                    ).intoBackground()
                }
                2 -> {
                    conRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#FFFDFB"),
                        Color.parseColor("#FFF7E9")
                    ).intoBackground()
                }
                else -> {
                    conRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F8FAFF"),
                        Color.parseColor("#ECF3FF")
                    ).intoBackground()
                }
            }
            item?.let {
                // Only a full-width first item in an odd-sized list uses the ll_view_2 layout and
                // a plain title. Every other cell uses ll_view_1 with an arrow icon after the
                // name.
                if (helper.bindingAdapterPosition == 0) {
                    if (mData.size % 2 == 0) {
                        helper.setGone(R.id.ll_view_1, false)
                        helper.setGone(R.id.ll_view_2, true)
                        helper.setGone(R.id.tv_goto_history, false)
                        helper.setText(
                            R.id.tv_task_name,
                            showTextWithImage(
                                "${it.targetName}[:image]",
                                R.drawable.icon_drawable_arrow_right
                            )
                        )
                    } else {
                        helper.setGone(R.id.ll_view_1, true)
                        helper.setGone(R.id.ll_view_2, false)
                        helper.setGone(R.id.tv_goto_history, true)
                        helper.setText(R.id.tv_task_name, it.targetName)
                    }
                } else {
                    helper.setGone(R.id.ll_view_1, false)
                    helper.setGone(R.id.ll_view_2, true)
                    helper.setGone(R.id.tv_goto_history, false)
                    helper.setText(
                        R.id.tv_task_name,
                        showTextWithImage(
                            "${it.targetName}[:image]",
                            R.drawable.icon_drawable_arrow_right
                        )
                    )
                }
                helper.setText(
                    R.id.tv_task_customer,
                    "参与角色：${it.targetUsers}"
                )
                helper.setText(
                    R.id.tv_task_rebate_top,
                    "最高返：${it.supremeRebate ?: ""}"
                )
                // Both tv_scy_1 and tv_scy_2 get the actual participant count, because only one of
                // their layouts is visible for a given cell.
                helper.setText(R.id.tv_ycy, (it.participants ?: 0).toString())
                helper.setText(R.id.tv_scy_1, (it.actualParticipants ?: 0).toString())
                helper.setText(R.id.tv_scy_2, (it.actualParticipants ?: 0).toString())
            }
        }

        // Replaces the bracketed placeholder in the text with the given icon
        private fun showTextWithImage(text: String, icon: Int): SpannableString {
            val ss = SpannableString(text)
            // The !! throws if the icon resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(mContext, icon)!!
            // The bounds come from the drawable's intrinsic minimum size; without bounds the image
            // span would draw nothing.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            drawable.setTint(ContextCompat.getColor(mContext, R.color.color_343434))
            val span = FolderImageSpan(drawable)
            // The span runs from the last "[" through the last "]". For "Sales[:image]", it
            // covers indexes 5 to 13, so the whole placeholder is replaced by the arrow.
            ss.setSpan(
                span,
                text.lastIndexOf("["),
                text.lastIndexOf("]") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return ss
        }

        /**
         * Every cell gets an 8dp top inset. With an even count, even positions (left column) get
         * 4dp on the right and odd positions get 4dp on the left, which makes an 8dp gutter. With
         * an odd count, position 0 spans the full width and gets no side inset. After it, odd
         * positions sit in the left column (right 4dp) and even positions sit in the right column
         * (left 4dp). For example, with 5 items, 1 and 3 get right insets while 2 and 4 get left
         * insets.
         */
        private val mDec: BaseRecyclerViewDec.IDec3 =
            BaseRecyclerViewDec.IDec3 { position, _, rect ->
                rect.top = dp(8).toInt()
                if (mData.size % 2 != 0) {
                    if (position > 0) {
                        if (position % 2 == 0) {
                            rect.left = dp(4).toInt()
                        } else {
                            rect.right = dp(4).toInt()
                        }
                    }
                } else {
                    if (position % 2 == 0) {
                        rect.right = dp(4).toInt()
                    } else {
                        rect.left = dp(4).toInt()
                    }
                }
            }
    }
}

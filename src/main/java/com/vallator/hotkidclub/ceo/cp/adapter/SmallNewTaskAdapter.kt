/*
 * Shows a list of task items in two layouts, chosen by each CentreTaskBean's type. Types 1 and 3
 * get a full task card built from the bean's listTask (a TargetInfo), and every other type gets a
 * plain title row. For a card, convert sets the rule texts, the progress bar, and the status text
 * and buttons, then builds two-column grids of figures through setReachData and setReach2Data.
 * setTargetStatus decides the status for one activity state. All cards share one lazily built
 * spacing decoration, which is removed and re-added on every bind so it is never attached twice.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CentreTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalListView2
import com.vallator.hotkidclub.ceo.cp.ui.widget.HorizontalOrderListView
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils

/**
 * The list passed in becomes the adapter's mData. getDefItemViewType reads each entry's type from
 * it, so entries must not be null.
 */
class SmallNewTaskAdapter(list: MutableList<CentreTaskBean>) : BaseQuickAdapter<CentreTaskBean, MyBaseViewHolder>(list) {
    /**
     * The two holder subclasses only mark which layout a row was inflated with; convert switches
     * on the holder class rather than on the item's type.
     */
    class TaskViewHolder(itemView: View) :  MyBaseViewHolder(itemView)
    class TextViewHolder(itemView: View) :  MyBaseViewHolder(itemView)

    /**
     * One shared decoration instance, spaced 13dp, is reused by every reach grid in every row.
     * Callers must remove it before adding it, because RecyclerView keeps a list of decorations
     * and would otherwise apply the same spacing once per bind.
     */
    private val mDecoration by lazy { GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 13f), true) }

    /**
     * Returns the raw type from the bean, so the view type numbers are exactly the bean's type
     * values that onCreateDefViewHolder switches on.
     */
    override fun getDefItemViewType(position: Int): Int = mData[position].type

    /**
     * Types 1 and 3 inflate the task card and any other value falls back to the text row. For
     * example, type 2 or 0 produces a TextViewHolder, which convert then fills only with the
     * title.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return when(viewType) {
            // Both card types share one layout; what differs later is only whether the rule panel
            // starts expanded (type 1) or collapsed (type 3).
            1, 3 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_small_task_view,
                    parent, false)
                TaskViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_task_text_view,
                    parent, false)
                TextViewHolder(view)
            }
        }
    }

    //跟进数据类型 不同的派发方发
    override fun convert(baseViewHolder: MyBaseViewHolder, item: CentreTaskBean?) {
        // The holder's class picks the branch, so the layout and the binding always agree even
        // when item is null. With a null item a task card binds only its expand toggle and leaves
        // every task field as it was.
        when(baseViewHolder) {
            is TaskViewHolder -> {
                // addOnClickListener forwards taps on these child ids to the adapter's item-child
                // click listener, so the screen holding the adapter handles the actual action.
                baseViewHolder.addOnClickListener(R.id.tv_group_name)
                // Only one of these two progress views is shown per card. The order-count path
                // uses the order list view and every other path uses the horizontal list view.
                val hTaskListView = baseViewHolder.getView<HorizontalListView2>(R.id.task_h_progress)
                val oTaskListView = baseViewHolder.getView<HorizontalOrderListView>(R.id.task_o_progress)
                val tvExpandInfo = baseViewHolder.getView<TextView>(R.id.tv_expand_info)
                val tvType = baseViewHolder.getView<TextView>(R.id.tv_task_state)
                val btnTask = baseViewHolder.getView<ShapeButton>(R.id.btn_task)
                val btnTaskNot =
                    baseViewHolder.getView<ShapeButton>(R.id.btn_update)
                val expandView = baseViewHolder.getView<FrameLayout>(R.id.expand_view)
                // The rule panel starts open for type 1 and closed otherwise, and the toggle text
                // and arrow are then set to match that starting state.
                expandView.visibility =
                    if (item?.type == 1) View.VISIBLE else View.GONE
                if (expandView.visibility == View.VISIBLE) {
                    tvExpandInfo.text = "收起规则详情"
                    tvExpandInfo.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
                } else {
                    tvExpandInfo.text = "查看规则详情"
                    tvExpandInfo.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)
                }
                // setOnClickListener replaces any listener left by an earlier bind of this
                // recycled view. The lambda captures this holder's views, so setExpand flips
                // exactly this card's panel and records a statistics event first.
                tvExpandInfo.setOnClickListener {
                    StatisticsUtil.onEventMap("ZW-RW-renwuguize")
                    setExpand(expandView, tvExpandInfo)
                }
                // The expand toggle's visibility is tied to the same type test as the panel's
                // starting state.
                baseViewHolder.setGone(R.id.tv_expand_info, item?.type != 1)
                // Inside apply, unqualified fields such as rewardStatus, activityStatus, schedule
                // and failFlag resolve to the TargetInfo receiver. A null listTask skips the whole
                // block.
                item?.listTask?.apply {
                    // These two resets run before any branch because the views are recycled. The
                    // ll_reach_2 block is switched on again further down only on the paths that
                    // fill it.
                    baseViewHolder.setGone(R.id.btn_update, false)
                    baseViewHolder.setGone(R.id.ll_reach_2, false)
                    baseViewHolder.setText(R.id.tv_task_label, this.labelName)
                    baseViewHolder.setText(R.id.tv_task_name, this.targetName)
                    // timeByFormat is given the source pattern and then the output pattern, so the
                    // start and end labels show only month and day.
                    baseViewHolder.setText(R.id.tv_task_start_time,
                        TimeUtils.getInstance().timeByFormat(this.cycleStartTime,
                            "yyyy/MM/dd HH:mm:ss",
                            "MM/dd"))
                    baseViewHolder.setText(R.id.tv_task_end_time,
                        TimeUtils.getInstance().timeByFormat(this.cycleEndTime,
                            "yyyy/MM/dd HH:mm:ss",
                            "MM/dd"))
                    baseViewHolder.setText(R.id.tv_task_receipt, "申请7天内")
                    baseViewHolder.setText(R.id.tv_task_threshold, this.orderRule)
                    // The threshold line is toggled by whether accountingMethod is 2, the same
                    // test that later chooses the order-count layout.
                    baseViewHolder.setGone(R.id.tv_task_threshold,
                        this.accountingMethod == 2)
                    // Full, unformatted start and end strings are joined with a dash for the
                    // detailed time row, unlike the short labels above.
                    baseViewHolder.setText(R.id.tv_task_time,
                        this.cycleStartTime + "-" + this.cycleEndTime)
                    // The claim deadline text is the raw receiveEndTime string followed by a fixed
                    // suffix; nothing here checks it against the current time.
                    baseViewHolder.setText(R.id.tv_task_off_time,
                        this.receiveEndTime + " 前需领取返利，超时返利失效")
                    // applyType 0 shows a fixed all-products label with its drawable cleared
                    // through setDrawable(0, 2). Any other applyType lists the product names and
                    // makes the label tappable.
                    if (this.applyType == 0) {
                        val tvAllProductName = baseViewHolder.getView<TextView>(R.id.tv_tag_info)
                        tvAllProductName.text = "全部商品"
                        tvAllProductName.setDrawable(0, 2)
                    } else {
                        // Registering the click only in this branch does not unregister it on the
                        // other branch, so a recycled view keeps its earlier registration.
                        baseViewHolder.addOnClickListener(R.id.tv_tag_info)
                        //适用商品
                        val tag = StringBuilder()
                        // The names are joined with "、" between entries and none after the last.
                        // For example, ["A","B","C"] gives "A、B、C", and a null list gives an empty
                        // label.
                        targetCommodityNames?.let { names ->
                            names.forEachIndexed { index, s ->
                                tag.append(s)
                                if (index != names.size - 1) {
                                    tag.append("、")
                                }
                            }
                        }
                        val tvTagInfo = baseViewHolder.getView<TextView>(R.id.tv_tag_info)
                        tvTagInfo.text = tag.toString()
                        tvTagInfo.setDrawable(R.mipmap.arrow_black_right, 2)
                    }

                    // The excluded-products row and its divider tv_view_8 are toggled together.
                    // Their text is built the same way as the included list, so a null
                    // filterCommodityNames yields an empty string.
                    if (this.filterCommodityFlag.truely()) {
                        baseViewHolder.setGone(R.id.tv_view_8, true)
                        baseViewHolder.setGone(R.id.tv_no_tag_info, true)
                        baseViewHolder.addOnClickListener(R.id.tv_no_tag_info)
                        val noTag = StringBuilder()
                        filterCommodityNames?.let { names ->
                            names.forEachIndexed { index, s ->
                                noTag.append(s)
                                if (index != names.size - 1) {
                                    noTag.append("、")
                                }
                            }
                        }
                        baseViewHolder.setText(R.id.tv_no_tag_info, noTag.toString())
                    } else {
                        baseViewHolder.setGone(R.id.tv_view_8, false)
                        baseViewHolder.setGone(R.id.tv_no_tag_info, false)
                    }
                    // strRule collects the numbered rule text. Only item 1 depends on the
                    // accounting path; items 2 to 4 are appended at the end, just before it is
                    // shown.
                    baseViewHolder.setText(R.id.tv_task_for_order, this.orderType)
                    val strRule = StringBuilder()
                    baseViewHolder.setText(R.id.tv_task_rebate_type, this.rewardType_2)
                    //适用人群
                    if (this.targetUsers.isNullOrEmpty()) {
                        baseViewHolder.setGone(R.id.tv_view_7, false)
                        baseViewHolder.setGone(R.id.tv_task_for_people, false)
                    } else {
                        baseViewHolder.setGone(R.id.tv_view_7, true)
                        baseViewHolder.setGone(R.id.tv_task_for_people, true)
                        baseViewHolder.setText(R.id.tv_task_for_people, this.targetUsers)
                    }
                    // Both action buttons are registered on every bind whether or not they end up
                    // visible; visibility alone decides whether they can be tapped.
                    baseViewHolder.addOnClickListener(R.id.btn_task, R.id.btn_update)
                    // accountingMethod 2 is the order-count path. It uses the order progress view,
                    // a fixed profit label and its own button rules, and skips the secondary-reach
                    // logic entirely.
                    if (this.accountingMethod == 2) {
                        strRule.append("1、以单笔订单达成的总盘价业绩计算返利\n")
                        baseViewHolder.setText(R.id.tv_task_profit, "收货7天后")
                        baseViewHolder.setGone(R.id.ll_1, true)
                        hTaskListView.visibility = View.GONE
                        oTaskListView.visibility = View.VISIBLE
                        // The progress width is the stored screen width minus 50dp converted to
                        // pixels. schedule is truncated to an Int, and a null schedule becomes 0.
                        oTaskListView.setData(baseViewHolder.mContext,
                            MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(baseViewHolder.mContext, 50f),
                            schedule?.toInt() ?: 0, this)
                        // A rewardStatus of 8 takes priority over activityStatus. It shows
                        // taskEndTime11 with a disabled claim button, and a null rewardStatus
                        // counts as 0, so it falls through to the activityStatus checks.
                        if (rewardStatus ?: 0 == 8) {
                            tvType.visibility = View.VISIBLE
                            tvType.text = this.taskEndTime11
                            btnTask.visibility = View.VISIBLE
                            btnTask.isEnabled = false
                            btnTask.text = "领取返利"
                        } else {
                            // activityStatus 0 hides the button and shows a not-started message.
                            // Status 2 also shows the ended message, and any other status hides
                            // the text, leaving only the button.
                            when (activityStatus) {
                                0 -> {
                                    tvType.visibility = View.VISIBLE
                                    btnTask.visibility = View.GONE
                                    tvType.text = "任务即将开始"
                                }
                                2 -> {
                                    tvType.visibility = View.VISIBLE
                                    btnTask.text = "去领取返利"
                                    btnTask.isEnabled = true
                                    // In statuses 2 and others the claim button appears only when
                                    // targetOrderInfos has at least one entry, so a task with no
                                    // qualifying orders shows no enabled button.
                                    btnTask.visibility = if (targetOrderInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    tvType.text = "任务已结束，订单确认收货7天后可领取返利"
                                }
                                else -> {
                                    tvType.visibility = View.GONE
                                    btnTask.text = "去领取返利"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = if (targetOrderInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // A null normalRule is interpolated as the text "null" into the first rule
                        // line.
                        strRule.append("1、${this.normalRule}").append('\n')
                        // ll_1 is toggled by whether activityStatus is 0, on this path only; the
                        // order-count path sets it with a constant instead.
                        baseViewHolder.setGone(R.id.ll_1, activityStatus != 0)
                        hTaskListView.visibility = View.VISIBLE
                        oTaskListView.visibility = View.GONE
                        hTaskListView.setData(baseViewHolder.mContext,
                            MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(baseViewHolder.mContext, 50f),
                            schedule?.toInt() ?: 0, this)
                        // targetStyle 1 uses the same fixed profit label as the order-count path
                        // and a simpler status rule. Any other style shows receiveTime as the
                        // profit date and may add the second reach grid.
                        if (this.targetStyle == 1) {
                            baseViewHolder.setText(R.id.tv_task_profit, "收货7天后")
                            // Same priority as the order-count path: rewardStatus 8 wins,
                            // otherwise status 0 shows the not-started text. Every other status
                            // shows an enabled claim button and hides the text, with no check on
                            // targetOrderInfos here.
                            if (rewardStatus ?: 0 == 8) {
                                tvType.visibility = View.VISIBLE
                                tvType.text = this.taskEndTime11
                                btnTask.visibility = View.VISIBLE
                                btnTask.isEnabled = false
                                btnTask.text = "领取返利"
                            } else {
                                when (activityStatus) {
                                    0 -> {
                                        tvType.visibility = View.VISIBLE
                                        btnTask.visibility = View.GONE
                                        tvType.text = "任务即将开始"
                                    }
                                    else -> {
                                        btnTask.text = "去领取返利"
                                        btnTask.isEnabled = true
                                        btnTask.visibility = View.VISIBLE
                                        tvType.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            // receiveTime is reformatted from a date-only pattern to month/day.
                            baseViewHolder.setText(R.id.tv_task_profit,
                                TimeUtils.getInstance()
                                    .timeByFormat(this.receiveTime, "yyyy/MM/dd", "MM/dd")
                            )
                            // Decides whether the second reach block ll_reach_2 is shown. Only an
                            // accountingMethod other than 2 combined with accountingTimes 2 can
                            // fill it with data, and that takes a present secondaryTargetInfo
                            // whose performance differs from this one's.
                            when (this.accountingMethod) {
                                2 -> {
                                    baseViewHolder.setGone(R.id.ll_reach_2, false)
                                }
                                else -> {
                                    // accountingTimes 1 hides ll_reach_2, since setReach2Data is
                                    // not called and its grid has no data of its own.
                                    when (this.accountingTimes) {
                                        1 -> {
                                            baseViewHolder.setGone(R.id.ll_reach_2, false)
                                        }
                                        2 -> {
                                            if (isNotNull(this.secondaryTargetInfo)) {
                                                // This comparison mirrors the isShow2 test in
                                                // setReachData. Keeping the two in step makes the
                                                // first grid's date-prefixed labels appear exactly
                                                // when the second grid is filled.
                                                if (this.performance != this.secondaryTargetInfo?.performance) {
                                                    baseViewHolder.setGone(R.id.ll_reach_2, true)
                                                    baseViewHolder.setGone(R.id.ll_reach_2, true)
                                                    setReach2Data(baseViewHolder, this)
                                                } else {
                                                    baseViewHolder.setGone(R.id.ll_reach_2, false)
                                                }
                                            } else {
                                                baseViewHolder.setGone(R.id.ll_reach_2, false)
                                            }
                                        }
                                        else -> {
                                            baseViewHolder.setGone(R.id.ll_reach_2, false)
                                        }
                                    }
                                }
                            }
                            // rewardStatus 8 again overrides the activity state. Otherwise
                            // activityStatus chooses: 1 hides both, 3 defers to setTargetStatus, 2
                            // shows taskEndTime with a disabled button, and 0 shows the
                            // not-started text.
                            if ((rewardStatus ?: 0) == 8) {
                                tvType.visibility = View.VISIBLE
                                tvType.text = this.taskEndTime11
                                btnTask.visibility = View.VISIBLE
                                btnTask.isEnabled = false
                                btnTask.text = "领取返利"
                            } else {
                                when (this.activityStatus) {
                                    1 -> {
                                        tvType.visibility = View.GONE
                                        btnTask.visibility = View.GONE
                                    }
                                    // Only this path reaches setTargetStatus, so its rules apply
                                    // just to non-order, non-style-1 tasks in activity state 3.
                                    3 -> setTargetStatus(this, tvType, btnTask)
                                    2 -> {
                                        tvType.visibility = View.VISIBLE
                                        tvType.text = this.taskEndTime
                                        btnTask.visibility = View.VISIBLE
                                        btnTask.isEnabled = false
                                        btnTask.text = "领取返利"
                                    }
                                    0 -> {
                                        tvType.visibility = View.VISIBLE
                                        btnTask.visibility = View.GONE
                                        tvType.text = "任务即将开始"
                                    }
                                    else -> {
                                        tvType.visibility = View.GONE
                                        btnTask.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                    // This runs after every status branch so a failFlag of 1 can overwrite tvType
                    // with taskEndTime10 and reveal the update button. It also has to run before
                    // the ll_2 check below, which reads these visibilities.
                    if (failFlag == 1) {
                        btnTaskNot.visible()
                        tvType.visible()
                        tvType.text = this.taskEndTime10
                    } else {
                        btnTaskNot.gone()
                    }
                    // ll_2 holds the status row and view_1 is its divider; both are derived purely
                    // from the visibilities set above.
                    val llTwo = baseViewHolder.getView<ConstraintLayout>(R.id.ll_2)
                    val viewL = baseViewHolder.getView<View>(R.id.view_1)
                    // Text shown with either button shows the row and its divider. Everything
                    // hidden hides both. Any other mix shows the row without the divider. For
                    // example, tvType gone and btnTask visible lands in the last case.
                    when {
                        tvType.visibility == View.VISIBLE && (btnTask.visibility == View.VISIBLE || btnTaskNot.visibility == View.VISIBLE) -> {
                            llTwo.visibility = View.VISIBLE
                            viewL.visibility = View.VISIBLE
                        }
                        tvType.visibility != View.VISIBLE && btnTask.visibility != View.VISIBLE && btnTaskNot.visibility != View.VISIBLE -> {
                            llTwo.visibility = View.GONE
                            viewL.visibility = View.GONE
                        }
                        else -> {
                            llTwo.visibility = View.VISIBLE
                            viewL.visibility = View.GONE
                        }
                    }
                    // Rule items 2 to 4 are fixed text appended after the path-specific item 1, so
                    // the numbering depends on exactly one item 1 having been added earlier.
                    baseViewHolder.setText(R.id.tv_task_acc_rule,
                        strRule.append("2、试吃商城订单、旺金币商城订单不计算入内\n")
                            .append("3、总业绩取所有已确认完成的订单计算，请及时确认收货\n")
                            .append("4、已售后订单不参与业绩计算").toString())
                    // setReachData runs last and always on a task card, filling the primary
                    // figures grid after the status views are settled.
                    setReachData(baseViewHolder, this)
                }
            }
            else -> baseViewHolder.setText(R.id.tv_text, item?.title)
        }
    }

    /**
     * Toggles the rule panel and keeps the label and arrow in the same pairing convert uses at
     * bind time. The state lives only in the view's visibility, so a rebind resets it from the
     * item's type.
     */
    private fun setExpand(expandView: FrameLayout, tvExpandInfo: TextView) {
        if (expandView.visibility == View.VISIBLE) {
            expandView.visibility = View.GONE
            tvExpandInfo.text = "查看规则详情"
            tvExpandInfo.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)
        } else {
            expandView.visibility = View.VISIBLE
            tvExpandInfo.text = "收起规则详情"
            tvExpandInfo.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
        }
    }

    /**
     * Maps targetStatus, and for status 2 also rewardStatus and invoiceStatus, onto the status
     * text and the claim button. Every arm sets the button's visibility, but not every arm sets
     * its text or enabled state.
     */
    private fun setTargetStatus(targetInfo: TargetInfo, tvType: TextView, btnTask: ShapeButton) {
        // Statuses 0 and 4 show a disabled claim button beside their end-time text. Unknown
        // statuses hide both views.
        when(targetInfo.targetStatus) {
            0 -> {
                tvType.visibility = View.VISIBLE
                tvType.text = targetInfo.taskEndTime
                btnTask.visibility = View.VISIBLE
                btnTask.isEnabled = false
                btnTask.text = "领取返利"
            }
            // The button label becomes the claim-all text when accountingMethod is 2 or
            // targetStyle is 1. The button stays disabled either way.
            1 -> {
                tvType.visibility = View.VISIBLE
                tvType.text = targetInfo.getTaskEndTime2()
                var t = "领取返利"
                if (targetInfo.accountingMethod == 2
                    || targetInfo.targetStyle == 1)
                    t = "一键领取所有返利"
                btnTask.text = t
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            2 -> {
                // Within targetStatus 2, rewardStatus picks the branch. Statuses 2, 6 and 8 show a
                // disabled claim button with their own text, and unknown values hide both views.
                when(targetInfo.rewardStatus) {
                    1 -> {
                        // rewardStatus 1 branches further on invoiceStatus. Statuses 1, 2 and 4
                        // enable the button for upload, view or resubmit, status 3 disables it,
                        // and unknown values hide both views.
                        when(targetInfo.invoiceStatus) {
                            1 -> {
                                tvType.visibility = View.VISIBLE
                                tvType.text = targetInfo.getTaskEndTime3()
                                btnTask.text = "上传发票凭证"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            2 -> {
                                tvType.visibility = View.VISIBLE
                                tvType.text = targetInfo.getTaskEndTime4()
                                btnTask.text = "查看发票凭证"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            3 -> {
                                tvType.visibility = View.VISIBLE
                                tvType.text = targetInfo.getTaskEndTime6()
                                btnTask.visibility = View.VISIBLE
                                btnTask.isEnabled = false
                                btnTask.text = "领取返利"
                            }
                            4 -> {
                                tvType.visibility = View.VISIBLE
                                tvType.text = targetInfo.getTaskEndTime5()
                                btnTask.text = "重新提交"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            else -> {
                                tvType.visibility = View.GONE
                                btnTask.visibility = View.GONE
                            }
                        }
                    }
                    2 -> {
                        tvType.visibility = View.VISIBLE
                        tvType.text = targetInfo.getTaskEndTime7()
                        btnTask.visibility = View.VISIBLE
                        btnTask.isEnabled = false
                        btnTask.text = "领取返利"
                    }
                    6 -> {
                        tvType.visibility = View.VISIBLE
                        tvType.text = targetInfo.getTaskEndTime6()
                        btnTask.visibility = View.VISIBLE
                        btnTask.isEnabled = false
                        btnTask.text = "领取返利"
                    }
                    // Only the button is set here; tvType keeps whatever visibility and text it
                    // already had when this was called.
                    7 -> {
                        btnTask.visibility = View.VISIBLE
                        btnTask.isEnabled = false
                        btnTask.text = "领取返利"
                    }
                    8 -> {
                        tvType.visibility = View.VISIBLE
                        tvType.text = targetInfo.taskEndTime11
                        btnTask.visibility = View.VISIBLE
                        btnTask.isEnabled = false
                        btnTask.text = "领取返利"
                    }
                    else -> {
                        tvType.visibility = View.GONE
                        btnTask.visibility = View.GONE
                    }
                }
            }
            4 -> {
                tvType.visibility = View.VISIBLE
                tvType.text = targetInfo.getTaskEndTime9()
                btnTask.visibility = View.VISIBLE
                btnTask.isEnabled = false
                btnTask.text = "领取返利"
            }
            else -> {
                tvType.visibility = View.GONE
                btnTask.visibility = View.GONE
            }
        }
    }

    //设置达成信息
    private fun setReachData(baseViewHolder: MyBaseViewHolder, data: TargetInfo) {
        // The group name text comes from categoryIdName_2, but its visibility is toggled by
        // whether categoryIdName is empty, a different field.
        baseViewHolder.setText(R.id.tv_group_name, data.categoryIdName_2)
        baseViewHolder.setGone(R.id.tv_group_name, !data.categoryIdName.isNullOrEmpty())
        // Each TaskReachBean is a label, a value and a unit for one cell of the two-column grid.
        // For example, five entries fill rows of 2, 2 and 1.
        val datas = mutableListOf<TaskReachBean>()
        var isShow2 = false
        // isShow2 is true only when secondaryTargetInfo is present and its performance differs
        // from this task's performance.
        if (isNotNull(data.secondaryTargetInfo)) {
            if (data.performance != data.secondaryTargetInfo?.performance)
                isShow2 = true
        }
        val targetStyle = data.targetStyle
        val accountingTimes = data.accountingTimes
        // Date-prefixed labels are used only when the task is not style 1, is counted twice and
        // has a differing secondary result. The date is receiveTime shown as month.day.
        if (targetStyle != 1 && accountingTimes == 2 && isShow2) {
            val dateStr = TimeUtils.getInstance()
                .timeByFormat(data.receiveTime, "yyyy/MM/dd", "MM.dd")
            // Each accountingMethod picks a fixed set of cells. Values not listed here, for
            // example 4 or 6, add no cells, so the grid may hold only the penalty cell or nothing.
            when (data.accountingMethod) {
                0 -> {
                    datas.add(TaskReachBean("${dateStr}总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("返", data.rewardAmount_2, data.rebateUnit))
                }
                2 -> {
                    datas.add(TaskReachBean("总达标订单", data.performance_2, "笔"))
                    datas.add(TaskReachBean("预计总返利", data.rewardAmount_2, data.rebateUnit))
                }
                3, 7 -> {
                    datas.add(TaskReachBean("业绩目标", data.monthGoal_2, "元"))
                    datas.add(TaskReachBean("${dateStr}总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("目标达成", data.monthGoalRate_2, ""))
                    datas.add(TaskReachBean("${dateStr}实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("${dateStr}返", data.rewardAmount_2, data.rebateUnit))
                }
                1 -> {
                    datas.add(TaskReachBean("小标总目标", data.smallMarketTotal_2, "元"))
                    datas.add(TaskReachBean("${dateStr}总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("小标目标达成", data.smallMarketTotalRate_2, ""))
                    datas.add(TaskReachBean("${dateStr}返", data.rewardAmount_2, data.rebateUnit))
                }
                5, 8 -> {
                    datas.add(TaskReachBean("季度目标", data.monthGoal_2, "元"))
                    datas.add(TaskReachBean("${dateStr}总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("目标达成", data.monthGoalRate_2, ""))
                    datas.add(TaskReachBean("${dateStr}实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("${dateStr}返", data.rewardAmount_2, data.rebateUnit))
                }
            }
        } else {
            // Same grouping as above but without date prefixes and with different labels for the
            // expected rebate and goal rate.
            when (data.accountingMethod) {
                0 -> {
                    datas.add(TaskReachBean("总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("预计总返利", data.rewardAmount_2, data.rebateUnit))
                }
                2 -> {
                    datas.add(TaskReachBean("总达标订单", data.performance_2, "笔"))
                    datas.add(TaskReachBean("预计总返利", data.rewardAmount_2, data.rebateUnit))
                }
                3, 7 -> {
                    datas.add(TaskReachBean("业绩目标", data.monthGoal_2, "元"))
                    datas.add(TaskReachBean("总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("业绩目标达成", data.monthGoalRate_2, ""))
                    datas.add(TaskReachBean("实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("预计返利", data.rewardAmount_2, data.rebateUnit))
                }
                1 -> {
                    datas.add(TaskReachBean("小标总目标", data.smallMarketTotal_2, "元"))
                    datas.add(TaskReachBean("当前总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("小标目标达成", data.smallMarketTotalRate_2, ""))
                    datas.add(TaskReachBean("预计返利", data.rewardAmount_2, data.rebateUnit))
                }
                5, 8 -> {
                    datas.add(TaskReachBean("季度目标", data.monthGoal_2, "元"))
                    datas.add(TaskReachBean("总业绩", data.performance_2, "元"))
                    datas.add(TaskReachBean("季度目标达成", data.monthGoalRate_2, ""))
                    datas.add(TaskReachBean("实付", data.actualPerformance_2, "元"))
                    datas.add(TaskReachBean("预计返利", data.rewardAmount_2, data.rebateUnit))
                }
            }
        }
        // A null penaltyAmount counts as 0.0, so the penalty cell is added only for a positive
        // amount on tasks whose targetStyle is not 1.
        if(targetStyle != 1 && data.penaltyAmount ?: 0.0 > 0.0)
            datas.add(TaskReachBean("汰换扣罚", data.penaltyAmount_2, "元"))
        // A new adapter and layout manager are attached on every bind, so no grid state carries
        // over between recycled rows.
        val workTaskReachAdapter = SmallWorkTaskReachAdapter()
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycle_reach)
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.adapter = workTaskReachAdapter
        // The shared decoration is removed first because this RecyclerView may already carry it
        // from an earlier bind; adding it again would stack the spacing.
        recyclerView.removeItemDecoration(mDecoration)
        recyclerView.addItemDecoration(mDecoration)
        workTaskReachAdapter.setNewData(datas)
    }

    /**
     * Fills the second grid, recycle_reach_2. convert calls it only when accountingTimes is 2 and
     * the secondary performance differs, the same case that makes setReachData use date-prefixed
     * labels.
     */
    private fun setReach2Data(baseViewHolder: MyBaseViewHolder, data: TargetInfo) {
        val datas = mutableListOf<TaskReachBean>()
        // The date prefix comes from secondaryTime here, not receiveTime, so the two grids can
        // show different dates.
        val dateStr =
            TimeUtils.getInstance().timeByFormat(data.secondaryTime, "yyyy/MM/dd", "MM.dd")
        // accountingMethod 2 and any unlisted value add no method cells, leaving only the two
        // total rows appended below.
        when (data.accountingMethod) {
            0 -> {
                datas.add(TaskReachBean("${dateStr}总业绩", data.performance2, "元"))
                datas.add(TaskReachBean("实付", data.actualPerformance2, "元"))
            }
            3, 7 -> {
                datas.add(TaskReachBean("${dateStr}总业绩", data.performance2, "元"))
                datas.add(TaskReachBean("总目标达成", data.monthGoalRate2, ""))
                datas.add(TaskReachBean("${dateStr}实付", data.actualPerformance2, "元"))
            }
            1 -> {
                datas.add(TaskReachBean("${dateStr}总业绩", data.performance2, "元"))
                datas.add(TaskReachBean("总小标达成", data.smallMarketTotalRate2, ""))
            }
            5, 8 -> {
                datas.add(TaskReachBean("${dateStr}总业绩", data.performance2, "元"))
                datas.add(TaskReachBean("总目标达成", data.monthGoalRate2, ""))
                datas.add(TaskReachBean("${dateStr}实付", data.actualPerformance2, "元"))
            }
        }
        // These two cells are appended on every call, so the grid always ends with the total
        // rebate and the amount to be reissued, both in rebateUnit.
        datas.add(TaskReachBean("总返", data.totalRebate2, data.rebateUnit))
        datas.add(TaskReachBean("需补发", data.retroactiveRebate2, data.rebateUnit))
        val workTaskReachAdapter = SmallWorkTaskReachAdapter()
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycle_reach_2)
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.adapter = workTaskReachAdapter
        // The same decoration instance is shared with the primary grid and other rows; removing it
        // before adding keeps it attached once.
        recyclerView.removeItemDecoration(mDecoration)
        recyclerView.addItemDecoration(mDecoration)
        workTaskReachAdapter.setNewData(datas)
    }

    var mExpectedDay = ""
}

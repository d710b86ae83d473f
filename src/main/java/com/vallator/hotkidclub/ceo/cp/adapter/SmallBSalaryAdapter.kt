/*
 * Shows a two-level salary list: month headers (type 0) that expand to a detail row (type 1) with
 * attendance, pay, bonus and deduction figures. Header taps toggle expansion through the base
 * adapter's expand and collapse. mLastPosition remembers the header opened last, so opening one
 * header collapses the other. Entries must report the item types registered in init.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class SmallBSalaryAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, MyBaseViewHolder>(data) {
    init {
        // Type 0 rows must be Level0Item and type 1 rows Level1Item, or the casts in convert
        // throw.
        addItemType(0, R.layout.item_salary_catalogue)
        addItemType(1, R.layout.item_salary_detail)
    }

    override fun convert(holder: MyBaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {
                val level0Item = item as Level0Item
                val pt = level0Item.pt
                pt?.let {
                    // The styled span runs from index 0 to the first 月; when 月 is absent, indexOf
                    // gives -1.
                    holder.getView<TextView>(R.id.tv_year_month).text = Utils.getInstance().xTextSize(
                        pt,
                        22,
                        0,
                        it.indexOf("月")
                    )
                }
                holder.getView<TextView>(R.id.tv_money).text = "¥${level0Item.actualSalary}"
                // At bind time the arrow reflects the current state: up when expanded, down
                // otherwise.
                holder.getView<TextView>(R.id.tv_money).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    mContext.getDrawable(if (level0Item.isExpanded) R.drawable.icon_check_grey_up else R.drawable.icon_check_grey_down),
                    null
                )
                holder.itemView.setOnClickListener {
                    // The arrow is flipped before expand or collapse runs, by inverting the
                    // not-yet-changed isExpanded.
                    holder.getView<TextView>(R.id.tv_money).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        mContext.getDrawable(if (level0Item.isExpanded) R.drawable.icon_check_grey_down else R.drawable.icon_check_grey_up),
                        null
                    )
                    var pos = holder.layoutPosition
                    if (pos == mLastPosition) {
                        if (level0Item.isExpanded) {
                            this.collapse(pos)
                            mLastPosition = -1
                            return@setOnClickListener
                        }else{
                            this.expand(pos)
                        }
                    }else{
                        // Collapsing an earlier header removes its rows above this one, so the
                        // clicked header shifts up. For example, with header 2 open over one
                        // detail row at 3, tapping header 4 gives pos 3, which is where that
                        // header sits after collapse(2).
                        if (pos > mLastPosition && mLastPosition != -1) {
                            pos--
                        }
                        this.collapse(mLastPosition)
                        this.expand(pos)
                    }
                    // Every path except a collapse ends here, so mLastPosition holds the header
                    // just tapped, or -1 once it has been closed.
                    mLastPosition = pos
                }
            }
            1 -> {
                val level1Item = item as Level1Item
                // Null detail fields show as empty text rather than the word null.
                holder.getView<TextView>(R.id.tv_plan_num).text = level1Item.attendanceDays ?: ""
                holder.getView<TextView>(R.id.tv_actual_num).text = level1Item.actualAttendanceDays ?: ""
                holder.getView<TextView>(R.id.tv_plan_salary).text = level1Item.basePay ?: ""
                holder.getView<TextView>(R.id.tv_bonus_salary).text = level1Item.totalBonus ?: ""
                holder.getView<TextView>(R.id.tv_deduction_salary).text = level1Item.cutPayment ?: ""
                holder.getView<TextView>(R.id.tv_actual_salary).text = level1Item.actualSalary ?: ""
                holder.getView<TextView>(R.id.tv_achievements_salary).text = level1Item.achievementBonus ?: ""
                holder.getView<TextView>(R.id.tv_profit_salary).text = level1Item.itemProfit ?: ""
                holder.getView<TextView>(R.id.tv_recommend_salary).text = level1Item.reward ?: ""
                holder.getView<TextView>(R.id.tv_fund_salary).text = level1Item.insuranceDeduction ?: ""
                holder.getView<TextView>(R.id.tv_income_salary).text = level1Item.incomeTaxDeduction ?: ""
                holder.getView<TextView>(R.id.tv_absence_salary).text = level1Item.absenceDeduction ?: ""
            }
        }
    }

    /**
     * Position of the last tapped header; it is -1 before any tap.
     */
    private var mLastPosition = -1

}

/*
 * Shows the selectable batch rows for one product, each with its production date, unit price,
 * quantity split into boxes and loose units, and group alias, with a grey overlay on rows that
 * cannot be picked. A row click flips the item's isCheck flag and then enforces year exclusivity
 * across the whole list: checking a "2022年" or "2023年及之后" item disables every item of another
 * year, and those items are re-enabled only once no item of that year stays checked. setNewData
 * must run before any binding, because convert reads singlePackUnit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * description ：选择批次
 */
class BatchSelectAdapter :
    MyBaseQuickAdapter<SpecialChooseSkuBatchListResponseList, MyBaseViewHolder>(R.layout.item_after_safe_select_batch) {
    /**
     * Unit label appended to prices and quantities; it is lateinit, so binding before setNewData
     * throws.
     */
    lateinit var singlePackUnit: String
    override fun convert(
        helper: MyBaseViewHolder,
        item: SpecialChooseSkuBatchListResponseList,
        position: Int
    ) {
        val productionDateStr = item.productionDate ?: ""

        helper.getView<ShapeCheckBox>(R.id.tv1).isChecked = item.isCheck
        helper.getView<TextView>(R.id.tv2).text = productionDateStr
        // For example, skuPrice 12.5 and unit "袋" display as "12.5/袋".
        helper.getView<TextView>(R.id.tv3).text = "${item.skuPrice}/${singlePackUnit}"
        // For example, quantity 30, boxNum 2 and unitNum 6 with unit "袋" display as "30袋" followed
        // by "(合2箱6袋)" on a second line.
        helper.getView<TextView>(R.id.tv4).text =
            "${item.quantity}${singlePackUnit}\n (合${item.boxNum}箱${item.unitNum}${singlePackUnit})"

        helper.getView<TextView>(R.id.tv5).text = item.productGroupAliasName.toString()

        // The overlay covers disabled rows, and those rows also ignore clicks below.
        helper.getView<View>(R.id.view_bg).visibility = if (item.isEnable) View.GONE else View.VISIBLE

        helper.itemView.setOnClickListener {
            if (item.isEnable) {
                if (doubleClick(it)) return@setOnClickListener
                //点击事件。 同一时间选择范围内只允许存在同种规格限制的商品
                item.isCheck = !item.isCheck
                // Updates the checkbox at once so the row reflects the new state before the full
                // rebind.
                helper.getView<ShapeCheckBox>(R.id.tv1).isChecked = item.isCheck
                when (item.year) {
                    "2022年" -> {
                        //如果选中2022年的商品 就把其他年份的所有商品给置灰不可选择
                        if (item.isCheck) {
                            val filter = data.filter { it.year != "2022年" }
                            filter.forEach { it.isEnable = false }
                        } else {
                            // Unchecking re-enables other years only when no other 2022 item is
                            // still checked, so a second checked 2022 batch keeps the lock.
                            val filter = data.filter { it.year == "2022年" && it.isCheck }
                            if (filter.isEmpty()) {
                                val filter = data.filter { it.year != "2022年" }
                                filter.forEach { it.isEnable = true }
                            }
                        }
                    }
                    "2023年及之后" -> {
                        //如果选中2023年及之后的商品 就把其他年份的所有商品给置灰不可选择
                        if (item.isCheck) {
                            val filter = data.filter { it.year != "2023年及之后" }
                            filter.forEach { it.isEnable = false }
                        } else {
                            val filter = data.filter { it.year == "2023年及之后" && it.isCheck }
                            if (filter.isEmpty()) {
                                val filter = data.filter { it.year != "2023年及之后" }
                                filter.forEach { it.isEnable = true }
                            }
                        }
                    }
                    else -> {
                    }
                }
                // Rebinds every row, because the enable flags of items outside this row may have
                // changed and their overlays must redraw.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Returns the text before the first "-" as a number, so "2023-05-01" gives 2023, and any text
     * without "-" gives 0.
     */
    private fun splitYear(productionDateYear: String): Int {
        return if (productionDateYear.contains("-")) {
            val split = productionDateYear.split("-")
            split[0].toInt()
        } else {
            0
        }
    }

    /**
     * Returns the text between the first and second "-", so "2023-05-01" gives 5, and any text
     * without "-" gives 0.
     */
    private fun splitMonth(productionDateYearMonth: String): Int {
        return if (productionDateYearMonth.contains("-")) {
            val split = productionDateYearMonth.split("-")
            split[1].toInt()
        } else {
            0
        }
    }

    /**
     * Stores the unit before handing the list to the base adapter, so the first convert already
     * has it.
     */
    fun setNewData(data: MutableList<SpecialChooseSkuBatchListResponseList>, singlePackUnit: String) {
        this.singlePackUnit = singlePackUnit
        super.setNewData(data)
    }

}

/*
 * Shows inventory rows for a customer visit, each with its product name, image, case spec, recent
 * and three-month stock text, and two count regulators for cases and single units. The adapter's
 * showType picks one of two row layouts. Edits from both regulators go through a ConvertCallback
 * built per row, and the zero button writes into the bean directly, calls changeCallback with 0
 * and rebinds the row. The footer view is added at construction and is later hidden or given tip
 * text through isHideFooterView.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView

/**
 * changeCallback receives the edited bean and an Int; the zero button always passes 0.
 */
class InventoryListAdapter(
    val context: Context,
    private val showType: Int,
    list: List<NewInventoryBean>,
    val changeCallback: ((NewInventoryBean, Int) -> Unit),
) : BaseQuickAdapter<NewInventoryBean, MyBaseViewHolder>(list) {
    /**
     * Focus listener handed to both regulators on every bind, so assign it before rows are bound
     * for it to reach them.
     */
    var onEditTextFocus: ((View, hasFocus: Boolean) -> Unit)? = null

    /**
     * Holds the regulator of whichever row was bound most recently, because convert reassigns it
     * on each bind.
     */
    private var regulatorRetail: SimpleNumRegulatorView? = null
    private var regulatorWholesale: SimpleNumRegulatorView? = null
    private val mFooterView = ClassifyFooterTipViewImpl(context)

    init {
        addFooterView(mFooterView)
    }

    companion object {
        /**
         * 合单页面
         */
        const val COMPOSE_SHOW = 0

        /**
         * 单个查询的页面
         */
        const val SINGLE_SHOW = 1
    }

    /**
     * The layout depends only on showType and never on viewType, so every row in one adapter
     * shares a layout; any other showType gives a bare View with none of the ids that convert
     * looks up.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (showType) {
            COMPOSE_SHOW -> {
                MyBaseViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_customer_visit_inventory, parent, false)
                )
            }
            SINGLE_SHOW -> {
                MyBaseViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_customer_visit_inventory_search, parent, false)
                )
            }
            else -> {
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: NewInventoryBean?) {
        data?.run {
            holder.setText(R.id.tv_name, skuName)
            holder.setNetImageView(R.id.iv_cover, skuImages)
            // Case spec joins fullCaseNum with the unit, or with nothing when the unit is null,
            // e.g. 12 and "pc" give "12pc".
            val boxGuage = "${fullCaseNum}${singlePackUnit ?: ""}"
            holder.setText(R.id.tv_box_gauge, boxGuage)
            holder.setText(R.id.tv_unit, singlePackUnit)
            var boxNum = recentBoxNum?.let { "${it}箱" } ?: ""
            var numNum = recentUnitNum?.let { "${it}${singlePackUnit ?: ""}" } ?: ""
            // Both parts must be present, e.g. recentBoxNum 2 and recentUnitNum 3 with unit "pc"
            // give "2箱3pc"; if either is null the row shows "- -".
            val lastInventory = if (boxNum.isNotEmpty() && numNum.isNotEmpty()) {
                "$boxNum$numNum"
            } else {
                "- -"
            }
            holder.setText(R.id.tv_last_inventory, lastInventory)
            boxNum = monthBoxNum?.let { "${it}箱" } ?: ""
            numNum = monthUnitNum?.let { "${it}${singlePackUnit ?: ""}" } ?: ""
            // Same rule for the three-month figures, reusing the same two vars.
            val month3 = if (boxNum.isNotEmpty() && numNum.isNotEmpty()) {
                "$boxNum$numNum"
            } else {
                "- -"
            }
            holder.setText(R.id.tv_month_3_inventory, month3)

            regulatorRetail = holder.getView(R.id.regulator_retail)
            // Retail regulator counts single units using the product's own unit, while the
            // wholesale one below counts whole cases with the fixed label 箱.
            regulatorRetail?.setType(102)
            regulatorRetail?.setUnit(singlePackUnit)
            regulatorRetail?.setNum(unitNum)

            regulatorWholesale = holder.getView(R.id.regulator_wholesale)
            regulatorWholesale?.setType(101)
            regulatorWholesale?.setUnit("箱")
            regulatorWholesale?.setNum(data.boxNum)

            // One callback object per bind is shared by both regulators, so both report against
            // this row's bean.
            var view = ConvertCallback(this, this@InventoryListAdapter)
            regulatorWholesale?.setOneCallback(view, onEditTextFocus)
            regulatorRetail?.setOneCallback(view, onEditTextFocus)

            holder.getView<TextView>(R.id.set_zero).setOnClickListener {
                // Focus moves to the button first so a regulator's text field loses focus before
                // the counts are reset.
                it.requestFocus()
                data.boxNum = 0
                data.unitNum = 0
                changeCallback(this, 0)
                // Rebinding the row pushes the zeroed counts back into both regulators.
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    /**
     * block is evaluated only when the footer is shown, so a hidden footer never builds its text.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

}

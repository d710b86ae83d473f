/*
 * Binds each CostType to a checkable shape box in a single-choice list. Tapping a box calls check
 * with that row's position, which rebinds the whole list and hands the chosen entry to select. It
 * then passes the fixed mPosition given at construction to notifyAll, so an owner holding several
 * adapters can tell which one was tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class WantCoinSortAdapter(
    val type: Int,
    private val mPosition: Int = 0,
    private val notifyAll: ((position: Int) -> Unit)? = null,
    val select: ((CostType?) -> Unit)
) :
    BaseQuickAdapter<CostType, MyBaseViewHolder>(R.layout.item_want_coin_sort) {

    override fun convert(helper: MyBaseViewHolder, item: CostType?) {
        if (item != null) {
            val name = item.typeName
            // The box is tagged with the entry's applyType so other code can read the type off the
            // view.
            helper.setTag(R.id.text, item.applyType)
            val shapeCheckBox = helper.getView<ShapeCheckBox>(R.id.text)
            // Longer names get px2sp(33 px) and names of six characters or fewer get px2sp(36 px),
            // so a seven-character name ends up with the smaller size.
            shapeCheckBox.text = item.typeName
            // Longer names get a smaller font
            shapeCheckBox.setTextSize(
                DisplayUtil.px2sp(
                    helper.mContext,
                    if (name.length > 6) 11.toFloat() * 3 else 12.toFloat() * 3
                ).toFloat()
            )
            shapeCheckBox.isChecked = item.isChecked
            shapeCheckBox.setOnClickListener {
                check(helper.bindingAdapterPosition)
                notifyAll?.invoke(mPosition)
            }
        }
    }


    /**
     * Sets isChecked to true only for the entry at position and clears every other entry. A null
     * position or the default -1 leaves nothing checked.
     */
    fun check(position: Int? = -1) {
        data.withIndex().forEach {
            val flag = position != null && position == it.index
            it.value.isChecked = flag
        }
        // 更新
        this.setNewData(data)
        // select receives the entry at position through safeGet, with null mapped to -1.
        select(data.safeGet(position ?: -1))
    }

    companion object {

        const val TYPE_INCOME = 0 //收入

        const val TYPE_OUTCOME = 1 //支出

        const val TYPE_TIME = 2
    }
}

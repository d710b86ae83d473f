/*
 * Drives the left-hand category list of a two-pane SKU picker, with one row per SkuLineInfoBean
 * and a single highlighted row. The selection is held in checkedPosition and checkedCode.
 * setNewData and row taps both go through updateCheckedPosition, which repaints the old and new
 * rows and scrolls the chosen row toward the middle of the list. The chosen line's skuInfoList is
 * then passed to requestNextLevelCall so another pane can show it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuLineInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SkuClassifyLeftAdapter : BaseQuickAdapter<SkuLineInfoBean, MyBaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until something else is chosen.
     */
    private var checkedPosition: Int = 0
    /**
     * Lazy, so each style is built once and then copied into every row's TextView paint.
     */
    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#A3A3A3")
            strokeWidth = 1F
            typeface = Typeface.DEFAULT
        }
    }
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#323234")
            strokeWidth = 1F
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedBackgroundColor by lazy {
        Color.parseColor("#F7F7F7")
    }

    private val checkedBackgroundColor by lazy {
        Color.WHITE
    }
    /**
     * Holds the lineName of the selected row; the empty value means nothing has been chosen yet,
     * and setNewData fills it only in that case.
     */
    private var checkedCode = ""
    /**
     * Kept between calls, so a scroll without a tapped view reuses the offset of the last tap.
     */
    private var lastLeftMoveOffset: Int = 0

    /**
     * Setting this only moves the index, with no repaint or callback, so it takes effect on the
     * next setNewData.
     */
    var currentIndex: Int
        set(value) {
            checkedPosition = value
        }
        get() = checkedPosition

    var requestNextLevelCall: ((
        isAutoClick: Boolean,
        curClassifyName: String,
        list: List<SkuInfoBean>
    ) -> Unit)? = null

    constructor() : super(R.layout.classify_sku_left)

    override fun convert(helper: MyBaseViewHolder, item: SkuLineInfoBean) {
        // isChecked is captured at bind time, so a tap on the highlighted row is ignored until the
        // row is rebound.
        val isChecked: Boolean = helper.bindingAdapterPosition == checkedPosition
        helper.itemView.setBackgroundColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)
        val text = helper.getView<TextView>(R.id.typeName)
        text.text = item.lineName ?: ""
        val drawableStyle = if (isChecked) checkedTextStyle else unCheckedTextStyle
        text.paint.set(drawableStyle)
        // TextView applies its own text color when drawing, so the paint's color is copied into
        // it.
        text.setTextColor(text.paint.color)
        helper.itemView.setOnClickListener {
            if (!isChecked) {
                if (!it.doubleClick()) {
                    autoNextClassifyInfo(
                        helper.layoutPosition,
                        it
                    )
                }
            }
        }
    }

    fun setNewData(data: List<SkuLineInfoBean>?, isInit: Boolean) {
        // A null or empty list leaves the old rows and selection in place and fires no callback.
        if (data.isNullOrEmpty()) return
        super.setNewData(data)
        if (checkedCode == "") {
            checkedCode = data.getOrNull(checkedPosition)?.lineName ?: ""
        }
        // Gets an empty list when checkedPosition is past the end of the new data.
        requestNextLevelCall?.invoke(
            isInit,
            checkedCode,
            data.safeGet(checkedPosition)?.skuInfoList ?: emptyList()
        )
        // The old and new positions are the same here, so this repaints that row, refreshes
        // checkedCode and scrolls using the last offset.
        updateCheckedPosition(checkedPosition, null)
    }

    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastPosition = checkedPosition
        checkedPosition = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.lineName ?: ""
        try {
            if (targetPositionView != null) {
                // Example: a list 800 px tall and a row 100 px tall give an offset of 400 - 100 =
                // 300, so the row's top lands 300 px below the list's top.
                lastLeftMoveOffset =
                    (recyclerView.height / 2.0f - targetPositionView.height).toInt()
            }
            recyclerView.layoutManager?.let { (it as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun autoNextClassifyInfo(position: Int, view: View) {
        // Taps reporting a position outside the data, such as -1 for a row being removed, are
        // dropped.
        if (position < 0 || position >= data.size) return
        updateCheckedPosition(position, view)
        requestNextLevelCall?.invoke(
            true,
            getItem(position)?.lineName ?: "",
            data.safeGet(checkedPosition)?.skuInfoList ?: emptyList()
        )
    }
}

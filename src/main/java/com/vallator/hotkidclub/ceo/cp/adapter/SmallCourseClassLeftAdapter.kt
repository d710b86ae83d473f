/*
 * Drives the left-hand category column: it draws each category row in a checked or unchecked style
 * and remembers which row is selected. setNewData keeps the previous selection by matching
 * categoryCode against the new list, and falls back to the first row when there is no match. It
 * then reports the chosen category through requestNextLevelCall and scrolls to that row. Row taps
 * go through autoNextClassifyInfo, which moves the selection, scrolls the tapped row near the
 * middle and requests the next level again. checkedPosition and checkedBean are shared state that
 * every path updates together.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean

/**
 * 类目适配器
 */
class SmallCourseClassLeftAdapter :
    BaseQuickAdapter<CourseCategoryBean?, MyBaseViewHolder>(R.layout.vh_b_classify_left) {


    /**
     * Receives the selected category's code and name, or empty strings when nothing is selected.
     * isInit comes from the setNewData caller and is always true after a tap.
     */
    var requestNextLevelCall: ((isInit: Boolean, classifyCode: String, classifyName: String) -> Unit)? =
        null

    /**
     * 当前选中列表item的下标
     */
    private var checkedPosition: Int = 0
    private var checkedBean: CourseCategoryBean? = null
    /**
     * Scroll offset reused by later scrolls. It is only recomputed when a row view is known, so
     * setNewData scrolls with the last tap's offset, or with 0 before any tap.
     */
    private var lastLeftMoveOffset = 0
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(13)
            color = "#323232".toColorInt()
            strokeWidth = 2f
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = "#656565".toColorInt()
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }
    private val unCheckedBackgroundColor = "#F6F6F6".toColorInt()
    private val checkedBackgroundColor = Color.WHITE

    /**
     * The selection changes only on taps that doubleClick does not report as repeats.
     */
    init {
        onItemClickListener =
            OnItemClickListener { _, view, position ->
                if (doubleClick(view)) {
                    return@OnItemClickListener
                }
                autoNextClassifyInfo(position, view)
            }
    }

    override fun convert(holder: MyBaseViewHolder, item: CourseCategoryBean?) {
        val isChecked = holder.bindingAdapterPosition == checkedPosition
        holder.getView<TextView>(R.id.typeName).run {
            text = item?.categoryName
            // paint.set copies every paint property. TextView draws with its own current text
            // color, so the style's color is also applied with setTextColor.
            paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            setTextColor(paint.color)
        }
        holder.setGone(R.id.iv_dot, item?.newCoursewareFlag.truely())

        holder.itemView.setBackgroundColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)
    }

    /**
     * 设置数据后定位选中项, 并请求选中项的下一级
     */
    fun setNewData(data: MutableList<CourseCategoryBean?>?, isInit: Boolean) {
        super.setNewData(data)
        internalCheckPositionAndCode(data)
        if (data != null) {
            requestNextLevelCall?.invoke(isInit, checkedBean?.categoryCode ?: "", checkedBean?.categoryName ?: "")
        }
        // The already resolved position is passed as the new one, so old and new are the same row.
        // The call therefore only refreshes that row, re-reads checkedBean and scrolls to it.
        updateCheckedPosition(checkedPosition, null)
    }

    private fun internalCheckPositionAndCode(data: MutableList<CourseCategoryBean?>?) {
        // Example: with a previous selection of code B and new data [A, B, C], the loop stops at
        // index 1 and keeps B. With [A, C] nothing matches, the position stays 0 and A becomes the
        // selection. When data is null and a selection exists, nothing changes.
        if (checkedBean.isNull()) {
            checkedPosition = 0
            checkedBean = data?.getOrNull(checkedPosition)
        } else {
            data?.run {
                checkedPosition = 0
                for (index in indices) {
                    if (this[index]?.categoryCode == checkedBean?.categoryCode) {
                        checkedPosition = index
                        break
                    }
                }
                //if checked position == 0, update checked tag
                if (checkedPosition == 0) {
                    checkedBean = data.getOrNull(checkedPosition)
                }
            }
        }
    }

    private fun updateCheckedPosition(newPositionIndex: Int, tragetPositionView: View?) {
        val lastPosition = checkedPosition
        checkedPosition = newPositionIndex
        notifyItemChanged(lastPosition)
        notifyItemChanged(checkedPosition)
        checkedBean = data.getOrNull(checkedPosition)
        // Any exception from the cast or the scroll is printed and swallowed, so the selection
        // change and the row refreshes made above still stand.
        try {
            if (tragetPositionView != null) {
                // Example: an 800 px list and a 100 px tapped row give an offset of 300, which
                // places the row just above the middle.
                lastLeftMoveOffset =
                    ((recyclerView.height / 2.0f) - tragetPositionView.height).toInt()
            }
            recyclerView.layoutManager?.apply {
                (this as LinearLayoutManager).scrollToPositionWithOffset(
                    newPositionIndex,
                    lastLeftMoveOffset
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun autoNextClassifyInfo(position: Int, view: View) {
        // Positions outside the current data are ignored, so a stale position cannot change the
        // selection or trigger a request.
        if (position !in data.indices) {
            return
        }
        updateCheckedPosition(position, view)
        getItem(position).run {
            requestNextLevelCall?.invoke(true, this?.categoryCode ?: "", this?.categoryName ?: "")
        }
    }

    /**
     * Read-only access for callers to the index of the selected row.
     */
    val currentIndex: Int
        get() = checkedPosition
}

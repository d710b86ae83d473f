/*
 * Drives the left-hand category list: it tracks one selected row, by both position and category
 * id, and paints that row with its own text style and background. A new list goes through
 * setNewData, which re-finds the previous selection by id, falls back to the first row, and
 * reports the chosen id through requestNextLevelCall so the caller can load the next level. A tap
 * goes through autoNextClassifyInfo, which moves the selection, scrolls the tapped row toward
 * mid-list and requests that row's next level. checkedPosition and checkedCode are kept in step by
 * updateCheckedPosition.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean

class CollegeClassifyLeftAdapter : BaseQuickAdapter<OneCategoryBean, MyBaseViewHolder>(R.layout.vh_b_classify_left) {

    /**
     * Index of the selected row; convert compares each holder's adapter position to it, so it must
     * be updated before the affected rows are re-bound.
     */
    private var checkedPosition = 0
    /**
     * Scroll offset in pixels reused when no tapped view is supplied; it starts at 0, so before
     * any tap the selected row is scrolled to the top edge.
     */
    private var lastLeftMoveOffset = 0

    /**
     * Receives (isInit, categoryId). It is called with the list's isInit flag after new data
     * arrives, and with true after a tap.
     */
    var requestNextLevelCall: ((Boolean, String) -> Unit)? = null

    init {
        setOnItemClickListener { _, view, position ->
            autoNextClassifyInfo(position, view!!)
        }
    }


    /**
     * 加载item数据
     * @param helper
     * @param item
     */
    override fun convert(helper: MyBaseViewHolder, item: OneCategoryBean?) {
        // Selected and unselected rows differ in marker visibility, text paint and background, so
        // every branch here must reset all three for recycled holders.
        val isChecked = helper.adapterPosition == checkedPosition
        helper.setVisible(R.id.view_red, isChecked)
        (helper.getView(R.id.typeName) as TextView).let { tv ->
            tv.text = item?.name
            tv.paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            // The paint color copied above is also set as the TextView's text color, so that both
            // carry the chosen style's color.
            tv.setTextColor(tv.paint.color)
        }
        helper.itemView.setBackgroundColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)
    }


    /**
     * 替换
     * @param data
     * @param isInit
     */
    fun setNewData(data: MutableList<OneCategoryBean>?, isInit: Boolean) {
        super.setNewData(data)
        // This runs before the callback so that the id passed on is the re-found or fallback
        // selection, not the stale one.
        this.internalCheckPositionAndCode(data)

        if (requestNextLevelCall != null && data != null) {
            requestNextLevelCall?.invoke(isInit, checkedCode)
        }

        // The position passed here is the one just found, so both notifications hit the same row;
        // this still refreshes it and scrolls it into view.
        this.updateCheckedPosition(checkedPosition)
    }

    /**
     * 选中position
     * @param data
     */
    private fun internalCheckPositionAndCode(data: MutableList<OneCategoryBean>?) {
        // With no previous selection, take the first row; an empty or null list leaves the id as
        // an empty string.
        if (checkedCode == "") {
            this.checkedPosition = 0
            this.checkedCode = data?.getOrNull(0)?.id ?: ""
        } else if (data != null) {
            // Default to row 0 so that an id missing from the new list falls back to the first
            // row.
            this.checkedPosition = 0
            // 查找重置checkIndex
            for (i in 0 until data.size) {
                if (data[i].id == checkedCode) {
                    this.checkedPosition = i
                    break
                }
            }

            // Reached both when the old id sits at row 0 and when it is missing. Re-reading row
            // 0's id covers both cases: for example, an old id found nowhere in three rows becomes
            // row 0's id.
            if (this.checkedPosition == 0) {
                this.checkedCode = data.getOrNull(checkedPosition)?.id ?: ""
            }

        }
    }


    private var checkedCode = ""

    /**
     * 设置当前选中Position
     */
    private fun updateCheckedPosition(position: Int, targetPositionView: View? = null) {
        // The old row is captured before overwriting so both the old and new rows are re-bound and
        // their styles swap.
        val lastIndex = this.checkedPosition
        this.checkedPosition = position
        notifyItemChanged(lastIndex)
        notifyItemChanged(checkedPosition)
        val needCheckedBean = data.getOrNull(checkedPosition)
        this.checkedCode = needCheckedBean?.id ?: ""

        // Any exception while reading the list's size or layout manager is printed and dropped;
        // the selection fields are already updated by then.
        try {
            /**
             *  把分类推动到一个可以点击的观察点，以下是规则
             *  1. 把分类推到列表高度一半
             *  2. 再减去选中项的高度
             *  3. 记录上一次推动的高度
             */
            if (targetPositionView != null) {
                val halfScreenHeight = (recyclerView.height).toFloat() / 2.0f
                val splitLinePositionHeight = targetPositionView.height
                val offset = halfScreenHeight - splitLinePositionHeight
                // Example: a list 800 px tall and a tapped row 100 px tall give 400 − 100 = 300,
                // so the row's top lands 300 px below the list's top.
                lastLeftMoveOffset = offset.toInt()
            }
            (recyclerView.layoutManager as LinearLayoutManager?)
                    ?.scrollToPositionWithOffset(position, lastLeftMoveOffset)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 选中分类并请求下一级数据
     */
    fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions are ignored, so neither the selection nor the callback changes.
        if (position >= 0 && position < data.size) {
            updateCheckedPosition(position, view)
            if (requestNextLevelCall != null) {
                requestNextLevelCall?.invoke(true, this.getItem(position)?.id ?: "")
            }
        }
    }

    val currentIndex: Int get() {
        return checkedPosition
    }

    /**
     * Both paints are built lazily, once per adapter, and are only copied into each row's TextView
     * paint, never drawn with directly.
     */
    private val unCheckedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 12.sp()
            color = Color.parseColor("#85868A")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }
    private val checkedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 13.sp()
            color = Color.parseColor("#F73651")
            strokeWidth = 2f
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor = Color.WHITE
}

/*
 * Drives a category list in which one row is highlighted. convert paints the row at
 * checkedPosition bold, dark and on white, and every other row lighter on grey. setNewData
 * replaces the list and keeps the previously checked code if it still exists, falling back to the
 * first row otherwise. It then reports that code through requestNextLevelCall and scrolls to the
 * row. A tap goes through autoNextClassifyInfo, which moves the highlight, scrolls the tapped row
 * toward the middle and requests the next level with that item's code.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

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
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean

class SmallBGiveAwayClassifyLeftAdapter : BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.vh_b_classify_left) {

    /**
     * Style for the checked row. convert copies it into each TextView's own paint with set, so
     * this lazily built Paint is shared but never drawn with directly.
     */
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(13)
            color = Color.parseColor("#323234")
            strokeWidth = 2f
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#A3A3A3")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }

    private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor = Color.WHITE


    /**
     * Adapter position of the highlighted row, which convert compares with each holder's
     * bindingAdapterPosition.
     */
    var checkedPosition: Int = 0

    /**
     * Offset reused when no row view is supplied, as after setNewData, so those scrolls keep the
     * last tap's placement.
     */
    private var lastLeftMoveOffset: Int = 0

    /**
     * Code of the highlighted item; empty means nothing has been chosen yet.
     */
    private var checkedCode = ""

    /**
     * Receives (isFilterGoods, code): setNewData passes its isInit flag, while taps always pass
     * true.
     */
    var requestNextLevelCall: ((isFilterGoods: Boolean, checkedCode: String) -> Unit)? = null


    init {
        setOnItemClickListener { _, view, position ->
            autoNextClassifyInfo(position, view)
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CategoryBean?) {
        val checked = helper.bindingAdapterPosition == checkedPosition
        val tv = helper.getView<TextView>(R.id.typeName)
        tv.text = item?.displayName
        // set copies every paint attribute; the colour is then reapplied through setTextColor
        // because TextView draws with its own text colour.
        tv.paint.set(if (checked) checkedTextStyle else unCheckedTextStyle)
        tv.setTextColor(tv.paint.color)

        helper.itemView.setBackgroundColor(if (checked) checkedBackgroundColor else unCheckedBackgroundColor)
    }

    fun setNewData(data: List<CategoryBean>, isInit: Boolean){
        super.setNewData(data)
        internalCheckPositionAndCode(data)
        requestNextLevelCall?.invoke(isInit, checkedCode)
        // Passing checkedPosition as the new position makes the old and new rows the same, so only
        // that row is refreshed; with a null view the stored offset is reused.
        updateCheckedPosition(checkedPosition, null)
    }

    /**
     * Example: with checkedCode "B" and new codes [A, B, C], the position becomes 1 and the code
     * stays "B". If "B" is absent, the loop leaves position 0 and the code becomes "A". Empty data
     * gives position 0 and code "".
     */
    private fun internalCheckPositionAndCode(data: List<CategoryBean>?) {
        if (checkedCode == "") {
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
        } else if (data != null) {
            checkedPosition = 0
            for (index in data.indices) {
                if (data[index].code == checkedCode) {
                    checkedPosition = index
                    break
                }
            }
            if (checkedPosition == 0) {
                checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
            }
        }
    }


    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val originCheck = checkedPosition
        checkedPosition = position
        notifyItemChanged(originCheck)
        notifyItemChanged(checkedPosition)
        // Read back from the data so checkedCode always matches the highlighted row, or is "" when
        // the position is outside the list.
        checkedCode = getData().getOrNull(checkedPosition)?.code ?: ""
        // Any exception here, including from the LinearLayoutManager cast, is only printed; the
        // highlight and checkedCode have already been updated.
        try {
            if (targetPositionView != null) {
                // Half the list height minus the row height. For example, an 800 px list and a 100
                // px row give 300, which puts the row's top 300 px below the list top, just above
                // centre.
                lastLeftMoveOffset = (recyclerView.height / 2.0f - targetPositionView.height).toInt()
            }
            recyclerView.layoutManager?.run {
                (this as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions are ignored entirely: no highlight change and no callback.
        if (position >= 0 && position < getData().size) {
            updateCheckedPosition(position, view)
            requestNextLevelCall?.apply {
                this(true, getItem(position)?.code ?: "")
            }
        }
    }

    val currentIndex get() = checkedPosition

}

/*
 * Drives a left-hand list of lines in which exactly one row is selected: it is drawn white with
 * bold text, and the rest are grey. The list is loaded through setNewData, which reports the
 * selected line and its sku list to requestNextLevelCall. A tap on another row goes through
 * autoNextClassifyInfo, which moves the selection, scrolls the row near the middle, and invokes
 * the callback again. Selection state lives in checkedPosition and checkedCode, and
 * updateCheckedPosition keeps them in step.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallGuideOptionalMenuAdapter :
    BaseQuickAdapter<LineInfoBean, MyBaseViewHolder>(R.layout.terminal_spu_left) {

    /**
     * Receives the selected line's name and sku list; isInit comes from setNewData's caller, and
     * is always true for user taps.
     */
    var requestNextLevelCall: ((isInit: Boolean, lineName: String, list: List<DistributionSkuBean>) -> Unit)? =
        null

    /**
     * Index of the highlighted row; it starts at 0, so the first line is selected when data first
     * arrives.
     */
    private var checkedPosition = 0
    /**
     * Scroll offset in pixels, kept so that a later programmatic selection with no row view reuses
     * the last tap's offset.
     */
    private var lastLeftMoveOffset = 0
    private var checkedCode = ""

    private val checkedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#323234")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#656565")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }

    private val unCheckedBackgroundColor = Color.parseColor("#F6F6F6")
    private val checkedBackgroundColor = Color.WHITE

    override fun convert(helper: MyBaseViewHolder, item: LineInfoBean) {
        // checked is captured by the click listener below; because updateCheckedPosition rebinds
        // both the old and new rows, each listener sees a fresh value.
        val checked = helper.bindingAdapterPosition == checkedPosition
        helper.itemView
            .setBackgroundColor(
                if (checked) checkedBackgroundColor
                else unCheckedBackgroundColor
            )
        val tvTypeName = helper.getView<TextView>(R.id.typeName)
        tvTypeName.text = item.lineName.orEmpty()
        // The shared Paint is copied into the TextView's paint, then its colour is also applied
        // with setTextColor, because a TextView repaints with its own text colour when it draws.
        tvTypeName.paint.set(if (checked) checkedTextStyle else unCheckedTextStyle)
        tvTypeName.setTextColor(tvTypeName.paint.color)
        // Clicking the already selected line does nothing
        helper.itemView.setOnClickListener {
            if (checked) return@setOnClickListener
            // Taps that doubleClick() reports are dropped before the selection changes.
            if (it.doubleClick()) return@setOnClickListener
            autoNextClassifyInfo(helper.layoutPosition, it)
        }
    }

    fun setNewData(data: List<LineInfoBean>?, isInit: Boolean) {
        // A null or empty list is ignored entirely, so the previous rows and selection stay on
        // screen.
        if (data.isNullOrEmpty()) return
        super.setNewData(data)
        // checkedCode is only filled when empty, so a name kept from an earlier list is what gets
        // passed to the callback, while the sku list is read from the new list at checkedPosition.
        if (checkedCode == "") {
            checkedCode = data.getOrNull(checkedPosition)?.lineName ?: ""
        }
        requestNextLevelCall?.invoke(isInit, checkedCode, data.safeGet(checkedPosition)?.skuList ?: emptyList())
        // Reselects the same index to refresh highlighting and scroll it into view; checkedCode is
        // then re-read from the new data.
        updateCheckedPosition(checkedPosition, null)
    }

    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastCheckedPosition = checkedPosition
        checkedPosition = position
        // Both rows are notified so the old one turns grey and the new one white; when the
        // positions are equal, that single row is notified twice.
        notifyItemChanged(lastCheckedPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.lineName ?: ""
        try {
            if (targetPositionView != null) {
                // Places the row half the list height minus its own height from the top; for
                // example, an 800px list and a 100px row give an offset of 300.
                lastLeftMoveOffset =
                    (recyclerView.height / 2f - targetPositionView.height).toInt()
            }
            recyclerView.layoutManager?.let {
                (it as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, lastLeftMoveOffset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions, such as NO_POSITION (-1) from a detached holder, are ignored.
        if (position >= 0 && position < data.size) {
            updateCheckedPosition(position, view)
            requestNextLevelCall?.invoke(
                true,
                getItem(position)?.lineName.orEmpty(),
                data.safeGet(checkedPosition)?.skuList ?: emptyList()
            )
        }
    }

    fun getCurrentIndex(): Int {
        return checkedPosition
    }

    /**
     * Only stores the index, with no redraw and no checkedCode update; it takes effect on the next
     * setNewData or rebind.
     */
    fun setCurrentIndex(index: Int) {
        this.checkedPosition = index
    }
}

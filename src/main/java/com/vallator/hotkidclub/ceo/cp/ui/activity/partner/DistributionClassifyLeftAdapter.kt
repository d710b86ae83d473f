/*
 * Shows a column of provinces in which the row at checkedPosition is drawn with a white background
 * and bold dark text, while the other rows are grey. Choosing a row, either through setNewData or
 * a tap, moves the highlight and scrolls that row into view. It then passes the row's marketName
 * and childrenList to requestNextLevelCall so the caller can fill the next level. checkedPosition
 * and checkedCode hold the shared selection state.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DistributionClassifyLeftAdapter : BaseQuickAdapter<ControlProvinceAddressBean, MyBaseViewHolder>(R.layout.classify_sku_left) {
    /**
     * Gets a flag (true from taps, isInit from setNewData), the selected marketName, and that
     * row's children, or an empty list when there are none.
     */
    var requestNextLevelCall: ((Boolean, marketName: String, List<ControlCityAddressBean>) -> Unit)? = null
    /**
     * Index of the highlighted row; it survives setNewData, so new data selects the same index
     * again.
     */
    private var checkedPosition: Int = 0
    private var checkedCode = ""
    /**
     * Scroll offset worked out from the last tapped row, reused when the selection is set without
     * a view.
     */
    private var lastLeftMoveOffset: Int = 0
    private val checkedTextStyle by lazy {
        Paint().apply {
            this.flags = Paint.ANTI_ALIAS_FLAG
            this.textSize = sp(12)
            this.color = Color.parseColor("#323234")
            this.strokeWidth = 1f
            this.typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedTextStyle by lazy {
        //Color: #A3A3A3
        Paint().apply {
            this.flags = Paint.ANTI_ALIAS_FLAG
            this.textSize = sp(12)
            this.color = Color.parseColor("#A3A3A3")
            this.strokeWidth = 1f
            this.typeface = Typeface.DEFAULT
        }
    }
    private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor = Color.WHITE

    override fun convertPayloads(helper: MyBaseViewHolder, item: ControlProvinceAddressBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
    }

    override fun convert(helper: MyBaseViewHolder, item: ControlProvinceAddressBean) {
        // Rows are highlighted by comparing their bound position, so both the old and the new row
        // must be rebound when the selection moves.
        val checked = helper.bindingAdapterPosition == checkedPosition
        val bingdingView = helper.itemView.apply {
            setBackgroundColor(if (checked) checkedBackgroundColor else unCheckedBackgroundColor)
        }
        val tvNum = helper.getView<TextView>(R.id.tv_num).apply {
            // Count badge, hidden when number is zero or negative.
            this.visibility = if (item.number <= 0) View.GONE else View.VISIBLE
            this.text = "已选" + item.number
        }
        val tvTypeName = helper.getView<TextView>(R.id.typeName).apply {
            this.text = item.marketName.orEmpty()
            this.paint.set(if (checked) checkedTextStyle else unCheckedTextStyle)
            this.setTextColor(this.paint.color)
        }
        bingdingView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so no repeat request fires.
            if (checked) return@setOnClickListener
            if (doubleClick(it)) return@setOnClickListener
            autoNextClassifyInfo(helper.layoutPosition, it)
        }
    }

    fun setNewData(data: List<ControlProvinceAddressBean>?,isInit:Boolean) {
        // Null or empty data is ignored, which leaves the old list and selection in place.
        if (data.isNullOrEmpty()) return
        super.setNewData(data)
        checkedCode = data.getOrNull(checkedPosition)?.marketName ?: ""
        requestNextLevelCall?.invoke(isInit, checkedCode, safeGet(data, checkedPosition)?.childrenList ?: listOf())
        updateCheckedPosition(checkedPosition,null)
    }

    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastCheckedPosition = checkedPosition
        checkedPosition = position
        notifyItemChanged(lastCheckedPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.marketName.orEmpty()
        try {
            // With a list 800 px high and a row 100 px high, the offset is 800/2 - 100 = 300,
            // which puts the row a little above the middle.
            if (targetPositionView != null) lastLeftMoveOffset = (recyclerView.height / 2f - targetPositionView.height).toInt()
            (recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(position, lastLeftMoveOffset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCurrentIndex(): Int {
        return checkedPosition
    }

    /**
     * Only stores the index; nothing is redrawn until rows are bound again or setNewData runs.
     */
    fun setCurrentIndex(index: Int) {
        checkedPosition = index
    }

    fun autoNextClassifyInfo(position: Int, view: View) {
        // Positions outside the list, such as -1 from a holder that is no longer laid out, are
        // skipped.
        if (position in 0 until data.size) {
            updateCheckedPosition(position, view)
            requestNextLevelCall?.invoke(true, getItem(position)?.marketName.orEmpty(), safeGet(data, checkedPosition)?.childrenList ?: listOf())
        }
    }

}

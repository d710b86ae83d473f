/*
 * Drives the left column of a two-level category picker: the row at checkedPosition gets a white
 * background and bold text, and the other rows get grey. A tap or a data load moves that highlight
 * and scrolls the row toward the middle of the list. It then passes the row's childList to
 * requestNextLevelCall so the second level can be filled. checkedCode keeps the selected row's
 * typeDesc.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.SecondCategoryBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class DistributionCategoryLeftAdapter : BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.classify_sku_left) {
    /**
     * This is the index of the highlighted row and starts at the first row.
     */
    private var checkedPosition: Int = 0
    private var lastLeftMoveOffset: Int = 0
    /**
     * An empty value means no selection is recorded yet, and setNewData fills it only in that
     * case.
     */
    private var checkedCode: String = ""
    var requestNextLevelCall: ((isInit: Boolean, code: String, data: List<SecondCategoryBean>) -> Unit)? =
        null

    /**
     * Each bind copies these paints into the TextView's own paint with set, so the shared objects
     * are not changed by a row.
     */
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(12f).toFloat()
            color = Color.parseColor("#323234")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(12f).toFloat()
            color = Color.parseColor("#A3A3A3")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }

    private val unCheckedBackgroundColor: Int = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor: Int = Color.WHITE

    override fun convert(helper: MyBaseViewHolder, item: CategoryBean) {
        // Rows refresh their highlight only when rebound, which is why updateCheckedPosition
        // notifies both the old and the new row.
        val isChecked = helper.bindingAdapterPosition == checkedPosition
        helper.itemView.setBackgroundColor(
             if (isChecked) checkedBackgroundColor
            else unCheckedBackgroundColor
        )
        helper.getView<TextView>(R.id.tv_num).apply {
            // A count of zero or less hides the badge.
            visibility = if (item.number<=0) View.GONE else View.VISIBLE
            text = "已选${item.number}"
        }
        helper.getView<TextView>(R.id.typeName).apply {
            text = item.typeDesc ?: ""
            paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            setTextColor(paint.color)
        }
        helper.itemView.setOnClickListener {
            // Tapping the row that is already highlighted does nothing.
            if (!isChecked)
                if(!doubleClick(it)) {
                    autoNextClassifyInfo(helper.layoutPosition, it)
                }
        }
    }

    /**
     * 更新选中的位置
     * @param position
     */
    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val oldPosition: Int = checkedPosition
        checkedPosition = position
        // The old row is notified too so it loses its highlight; when both positions are equal,
        // the same row is notified twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.typeDesc ?: ""
        try {
            if (targetPositionView != null) {
                // The offset is half the list height minus the row height. For example, an 800 px
                // list and a 100 px row give 300, so the row's top lands 300 px below the list's
                // top. Without a view, the previous offset is reused.
                lastLeftMoveOffset =
                    (recyclerView.height.toFloat() / 2 - targetPositionView.height).toInt()
            }

            // A layout manager that is not linear, or a missing recyclerView, throws; the catch
            // only prints it.
            recyclerView.apply {
                layoutManager?.apply {
                    (this as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        lastLeftMoveOffset
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 自动切换分类信息
     */
    fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions such as -1 are ignored.
        if (position < 0 || position >= data.size) return
        updateCheckedPosition(position, view)

        val code = getItem(position)?.typeDesc ?: ""
        // Taps always report isInit as true.
        requestNextLevelCall?.invoke(true, code, safeGet(data, checkedPosition)?.childList ?: listOf())

    }


    /**
     * 设置数据信息
     */
    fun setNewData(datas: List<CategoryBean>?, isInit: Boolean) {
        // A null or empty list leaves the old data, selection and callback untouched.
        if (datas.isNullOrEmpty()) return
        super.setNewData(datas)
        if (checkedCode == "") {
            checkedCode = datas.getOrNull(checkedPosition)?.typeDesc ?: ""
        }
        // The kept index, not the stored code, picks the row, so a reload selects the same
        // position even if the order changed.
        requestNextLevelCall?.invoke(isInit, checkedCode,safeGet(datas, checkedPosition)?.childList ?: listOf())

        updateCheckedPosition(checkedPosition, null)

    }

    /**
     * 获取索引
     */
    fun getCurrentIndex(): Int {
        return checkedPosition
    }

    /**
     * 设置索引
     */
    fun setCurrentIndex(index: Int) {
        // This neither notifies nor scrolls, so the highlight moves only on a later rebind or data
        // load.
        checkedPosition = index
    }


}

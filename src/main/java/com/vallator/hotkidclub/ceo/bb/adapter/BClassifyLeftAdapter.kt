/*
 * Drives a category list where one row is checked: checked rows get bold dark text on white,
 * others regular grey text on light grey, and every row shows a count badge capped at "99+". The
 * selection is tracked as position, code and name together. Both setNewData and item clicks go
 * through updateCheckedPosition, which repaints the old and new rows and scrolls the selection
 * into view. The chosen code and name are then reported through requestNextLevelCall so the caller
 * can load the next level.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class BClassifyLeftAdapter :
    BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.vh_b_classify_left) {

    /**
     * Starts at 0, so the first row renders as checked before any selection is made.
     */
    private var checkedPosition = 0
    private var checkedCode = ""
    private var checkedName = ""
    /**
     * Kept across calls, so scrolls triggered by setNewData (which passes no view) reuse the
     * offset from the last click; stays 0 until the first click.
     */
    private var lastLeftMoveOffset: Int = 0
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(13f).toFloat()
            color = Color.parseColor("#323234")
            strokeWidth = 2f
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(12f).toFloat()
            color = Color.parseColor("#656565")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }
    private val unCheckedBackgroundColor = Color.parseColor("#F5F5F5")
    private val checkedBackgroundColor = Color.WHITE
    /**
     * Receives the isInit flag from setNewData, or always true after a click, followed by the
     * checked code and display name.
     */
    var requestNextLevelCall: ((Boolean, String, String) -> Unit)? = null

    init {
        // Repeated clicks caught by doubleClick are dropped before the statistics event is logged;
        // a missing name is logged as the text "null".
        this.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val clickItemEname = getData()[position]?.displayName ?: "null"
            StatisticsUtil.onEventMap("ZW-FLY-Pinglei", mutableMapOf("categoryName" to clickItemEname))

            autoNextClassifyInfo(position, view)
        }
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CategoryBean?,
        payloads: MutableList<Any>
    ) {
        // Payload refreshes update only the badge and leave the name style and background as they
        // are; for example, a count of 150 shows "99+" and 0 hides the badge.
        super.convertPayloads(helper, item, payloads)
        val tvCircular = helper.getView<TextView>(R.id.tv_circular)
        val count = item?.count ?: 0
        tvCircular.visibility = if ((item?.count ?: 0) > 0) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_circular, if (count > 99) "99+" else count.toString())
    }

    override fun convert(helper: MyBaseViewHolder, item: CategoryBean?) {
        val currentIndex = helper.bindingAdapterPosition
        val isChecked = currentIndex == checkedPosition
        val count = item?.count ?: 0
        val clRoot = helper.getView<ShapeConstraintLayout>(R.id.cl_root)
        val tvName = helper.getView<TextView>(R.id.typeName)
        tvName.text = item?.displayName
        // Copying the Paint carries over size, weight and typeface; the text color must also be
        // set, because TextView applies its own text color when it draws.
        tvName.paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
        tvName.setTextColor(tvName.paint.color)
        helper.getView<TextView>(R.id.tv_circular).visibility =
            if ((item?.count ?: 0) > 0) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_circular, if (count > 99) "99+" else count.toString())
        clRoot.shapeDrawableBuilder.setSolidColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)
            .intoBackground()
    }

    fun setNewData(data: List<CategoryBean>?, isInit: Boolean) {
        super.setNewData(data)
        // Selection is resolved against the new list before the callback runs, so the callback
        // reports the re-found or first item; a null list triggers no callback.
        internalCheckPositionAndCode(data)
        data?.let { requestNextLevelCall?.invoke(isInit, checkedCode, checkedName) }
        updateCheckedPosition(checkedPosition, null)
    }

    /**
     * Example: if the remembered code is "B" and the new list is [A, B, C], the position becomes
     * 1; if "B" is absent, the first item becomes checked. A null list with a remembered code
     * changes nothing.
     */
    private fun internalCheckPositionAndCode(data: List<CategoryBean>?) {
        if (checkedCode == "") {//未选中时默认选中第一项
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
            checkedName = data?.getOrNull(checkedPosition)?.displayName ?: ""
        } else if (data != null) {//在新数据中查找之前选中的分类
            checkedPosition = 0
            for (index in data.indices) {
                if (data[index].code == checkedCode) {
                    checkedPosition = index
                    break
                }
            }
            if (checkedPosition == 0) {
                checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
                checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
            }
        }
    }

    private fun updateCheckedPosition(index: Int, view: View?) {
        // Both the old and the new index are notified, so the previously checked row repaints as
        // unchecked.
        val lastCheckedIndex = checkedPosition
        checkedPosition = index
        notifyItemChanged(lastCheckedIndex)
        notifyItemChanged(checkedPosition)
        checkedCode = getData().getOrNull(index)?.code ?: ""
        checkedName = getData().getOrNull(index)?.displayName ?: ""

        try {
            if (view != null) {
                // Example: a 800 px list and a 100 px row give 300, which places the row's top 300
                // px down so the row ends at the list's vertical middle.
                lastLeftMoveOffset = ((recyclerView.height / 2f - view.height).toInt())
            }
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager != null) {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index, lastLeftMoveOffset
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选中指定位置并请求下一级分类
     */
    @SuppressLint("NotifyDataSetChanged")
    fun autoNextClassifyInfo(index: Int, view: View) {
        // Out-of-range indexes are ignored, and no callback is fired for them.
        if (index in data.indices) {
            updateCheckedPosition(index, view)

            val clickItem = getItem(index)
            requestNextLevelCall?.invoke(true, clickItem?.code ?: "", clickItem?.displayName ?: "")
        }
    }

    /**
     * 重置左侧选中状态
     */
    fun setResetCode() {
        // Clears only the code; the position and name remain until the next setNewData falls back
        // to the first item.
        checkedCode = ""
    }

    val currentIndex get() = checkedPosition

    fun getCurrentCode() = checkedCode

}

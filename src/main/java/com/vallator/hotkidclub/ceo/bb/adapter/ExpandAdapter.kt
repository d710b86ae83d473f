/*
 * Drives a single-selection category list, tracking the selected row as checkedPosition plus its
 * code and displayName. A tap passes a double-click guard and a statistics event, then goes to
 * autoNextClassifyInfo, which moves the selection, scrolls the row and invokes
 * requestNextLevelCall so the caller can load the next level. setNewData chooses the selection
 * from a one-shot targetPosition, else by matching the previous code, else the first row. convert
 * reads checkedPosition on every bind, so any selection change must notify both the old and new
 * rows.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class ExpandAdapter : BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.classify_left_expand_item) {

    /**
     * 目标位置
     */
    private var targetPosition = -1

    /**
     * Used only by the next setNewData call with non-empty data, and only if it is within range;
     * it is then reset to -1, while an out-of-range value stays pending.
     */
    fun setTargetPosition(position: Int) {
        this.targetPosition = position
    }

    private var checkedPosition = 0                             // 选中的下标
    private var checkedCode = ""                               // 点击左边列表的type
    /**
     * From this adapter it is always invoked with true and an empty list.
     */
    var requestNextLevelCall: ((requestNextLevel: Boolean, level1Code: String, level1Name: String, list: List<CategoryBean>)
    -> Unit)? = null
    private var checkedName = ""
    /**
     * This Paint is copied into the row's TextView paint in convert, so instances are never handed
     * out directly.
     */
    private val checkedTextStyle by lazy {
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 11f.dip2px().toFloat() //文字大小
            color = Color.parseColor("#323234") //颜色
            strokeWidth = 1f //粗细
            typeface = Typeface.DEFAULT_BOLD
        }
        paint
    }

    private val unCheckedTextStyle by lazy {
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 11f.dip2px().toFloat() //文字大小
            color = Color.parseColor("#656565") //颜色
            strokeWidth = 1f //粗细
            typeface = Typeface.DEFAULT
        }
        paint
    }

    private val unCheckedBackgroundColor = Color.parseColor("#FAFAFA") //     背景色
    private val checkedBackgroundColor = Color.WHITE // 默认白色

    init {
        // The position indexes data directly; a missing displayName is logged as the text "null".
        setOnItemClickListener { _, v, position ->
            if (v!!.doubleClick()) {
                return@setOnItemClickListener
            }
            val map = mutableMapOf<String, String>().apply {
                put(
                    "categoryName",
                    data[position]?.displayName ?: "null"
                )
            }
            StatisticsUtil.onEventMap("ZW-FLY-Pinglei", map)
            autoNextClassifyInfo(position, v)
        }
    }


    override fun convert(helper: MyBaseViewHolder, item: CategoryBean?) {
        val clRoot = helper.getView<ShapeConstraintLayout>(R.id.cl_root)
        val viewLine = helper.getView<View>(R.id.view_red)
        val typeName = helper.getView<TextView>(R.id.typeName)
        val originPosition = helper.bindingAdapterPosition
        val currentPosition = checkedPosition
        // A row is highlighted only when its binding position equals checkedPosition.
        val ifCheckPos: Boolean = originPosition == currentPosition
        viewLine.visibility = if (ifCheckPos) View.VISIBLE else View.GONE
        // 状态：选中
        clRoot.shapeDrawableBuilder.setSolidColor(if (ifCheckPos) checkedBackgroundColor else unCheckedBackgroundColor)
            .intoBackground()
        typeName.text = item?.displayName
        typeName.paint.set(if (ifCheckPos) checkedTextStyle else unCheckedTextStyle)
        // The TextView applies its own text colour when drawing, so the copied paint colour is
        // also set as the text colour.
        typeName.setTextColor(typeName.paint.color)
    }

    fun setNewData(data: List<CategoryBean>?, isInit: Boolean) {
        super.setNewData(data)
        if (data.isNullOrEmpty()) return

        // 优先处理外部指定的 targetPosition
        targetPosition.takeIf { it >= 0 && it < data.size }?.let {
            checkedPosition = it
            checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
            checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
            targetPosition = -1                     // 用完就清
        } ?: run {                                   // targetPosition 无效时走原本兜底逻辑
            internalCheckPositionAndCode(data)
        }
        // checkedPosition is already set here, so both notifications hit the same row; with a null
        // view the last stored scroll offset is reused.
        updateCheckedPosition(checkedPosition, null)
    }

    /**
     * Starts at 0 and persists between calls, so a later selection without a view scrolls with the
     * previous offset.
     */
    private var lastLeftMoveOffset = 0
    /**
     * 选中 并记录选中数据
     * @param position Int 选中的下标
     * @param targetPositionView View? 目标下标View（用于计算滚动距离）
     */
    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastPosition = checkedPosition
        checkedPosition = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(checkedPosition)

        checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
        checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
        // 左侧联动
        try {
            targetPositionView?.let {
                // Puts the row's top at half the list height minus the row height, e.g. a 1000 px
                // list and an 80 px row give 500 - 80 = 420.
                val halfRvHeight =  recyclerView.height / 2.0f
                val childHeight = it.height
                lastLeftMoveOffset = (halfRvHeight - childHeight).toInt()
            }
            (recyclerView?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                position,
                lastLeftMoveOffset
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 自动下一级获取品牌分类信息
     *
     * @param position  一级分类Index
     * @param view      当前的View
     */
    fun autoNextClassifyInfo(position: Int, view: View) {
        // Positions outside the data, such as -1 from a recycled row, are ignored without
        // notifying the callback.
        if (position !in 0..<data.size) {
            return
        }
        updateCheckedPosition(position, view)
        val typeInfo = getItem(position)
        requestNextLevelCall?.invoke(
            true,
            typeInfo?.code ?: "",
            typeInfo?.displayName ?: "",
            emptyList()
        )
    }

    /**
     * 获取最新的选中下标和当前选中的类目code
     * @param data List<CategoryBean>?    刷新列表的新数据
     */
    private fun internalCheckPositionAndCode(data: List<CategoryBean>?) {
        // An empty code means nothing was selected before, so the first row is taken.
        if (checkedCode == "") {
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
            checkedName = data?.getOrNull(checkedPosition)?.displayName ?: ""
        } else {
            if (data != null) {
                checkedPosition = 0
                // Searches the new list for the previous code so the same category stays selected
                // after a refresh.
                for (index in 0 until data.size) {
                    val item = data.safeGet(index)
                    if(item?.code == checkedCode) {
                        checkedPosition = index
                        break
                    }
                }
                // Covers both a match at index 0 and no match: e.g. previous code absent from the
                // new list leaves position 0 and takes the first row's code and name.
                if (checkedPosition == 0) {
                    checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
                    checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
                }
            }
        }
    }

    /**
     * Only the code is cleared; the next setNewData without a target then falls back to the first
     * row.
     */
    fun setResetCode() {
        checkedCode = ""
    }

    fun getCurrentIndex() : Int {
        return checkedPosition
    }
    fun getCurrentCode() : String {
        return checkedCode
    }
}

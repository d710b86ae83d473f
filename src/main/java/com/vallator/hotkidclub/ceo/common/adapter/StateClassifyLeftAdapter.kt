/*
 * Left category list that draws one selected entry in bold dark text on white and the rest in grey
 * on light grey. It also asks for the next level's data for the selected category. setNewData
 * loads the list and keeps the remembered category code, or takes the id at checkedPosition. It
 * then fires requestNextLevelCall and reselects. A tap clears every isChecked flag and calls
 * itemClickCall. autoNextClassifyInfo then moves the selection, scrolls it into place and requests
 * the next level with isInit true. checkedPosition is the single state that convert compares each
 * row against.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class StateClassifyLeftAdapter : BaseQuickAdapter<ActDisplayCategoryBean, MyBaseViewHolder>(R.layout.classify_left) {

    private var checkedPosition = 0
    private var lastLeftMoveOffset = 0//记录列表滚动到选中项时使用的偏移量
    private var checkedCode = ""//记录选择的分类
    /**
     * Style template copied into the row's TextView paint in convert.
     */
    private val checkedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG or Paint.HINTING_ON
            textSize = sp(12)
            color = Color.parseColor("#323234")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedTextStyle: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG or Paint.HINTING_ON
            textSize = sp(12)
            color = Color.parseColor("#A3A3A3")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT
        }
    }

    private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor = Color.WHITE

    /**
     * 一级分类选择和左侧移动的事件
     */
    var itemClickCall: (() -> Unit)? = null

    /**
     * 请求二级分类数据
     * 首先请求一级分类列表数据并，选择第一个并把第一个的id一并传过来；
     * 选择一级分类(或使用原先的一级分类)并把该ID传给二级分类并请求二级分类数据
     */
    var requestNextLevelCall: ((isInit: Boolean, id: String, limitTimeFlag: Int) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: ActDisplayCategoryBean) {
        // A row is selected only when its position equals checkedPosition, whatever its stored
        // isChecked value was.
        val isCheck = helper.bindingAdapterPosition == checkedPosition
        item.isChecked = isCheck
        helper.getView<TextView>(R.id.typeName).apply {
            text = item.actDetailName
            // paint.set copies size, weight and color, but TextView draws with its own text color,
            // so setTextColor repeats the paint's color.
            paint.set(if (isCheck) checkedTextStyle else unCheckedTextStyle)
            setTextColor(paint.color)
        }
        helper.itemView.apply {
            this.setBackgroundColor(if (isCheck) checkedBackgroundColor else unCheckedBackgroundColor)
        }
        helper.getView<ShapeCheckBox>(R.id.ck_view).isChecked = item.isChecked

        helper.itemView.setOnClickListener {
            // Repeated taps are ignored by the doubleClick check.
            if (it.doubleClick()) return@setOnClickListener
            data?.forEach {
                it.isChecked = false
            }
            item.isChecked = true
            itemClickCall?.invoke()
            autoNextClassifyInfo(helper.layoutPosition, it)
        }
    }

    fun setNewData(data: List<ActDisplayCategoryBean>?, isInit: Boolean) {
        // A null or empty list is ignored, and the current rows stay.
        if (data.isNullOrEmpty()) return
        super.setNewData(data)
        // The code chosen earlier wins. For example, with checkedCode "" and checkedPosition 0,
        // the first item's actDetailId becomes the code.
        checkedCode = checkedCode.takeIf { it != "" }
            ?: data.getOrNull(checkedPosition)?.actDetailId
                    ?: ""
        requestNextLevelCall?.invoke(isInit,checkedCode,data.getOrNull(checkedPosition)?.actChoiceFlag ?: 0)
        // No view is passed, so the scroll reuses the previous lastLeftMoveOffset.
        updateCheckedPosition(checkedPosition, null)
    }

    /**
     * 选中该条目并移动到合适位置
     */
    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastSelectedClassifyPosition = checkedPosition
        checkedPosition = position
        // Both the old and new rows are redrawn so only one shows as checked.
        notifyItemChanged(lastSelectedClassifyPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.actDetailId ?: ""
        //根据所选的位置用来移动选中项到中间位置
        try {
            targetPositionView?.let {
                // Places the row's top at half the list height minus the row height. An 800px list
                // and a 100px row give an offset of 300.
                val midleLocation = recyclerView.height / 2f
                val location = it.height
                lastLeftMoveOffset = (midleLocation - location).toInt()
            }
            // The layout manager is cast to LinearLayoutManager, and any exception from the cast
            // or scroll is caught and printed.
            recyclerView.layoutManager?.let {
                (it as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 根据所选的位置用来移动选中项到中间位置
     * 并获取下一级分类,更新对应的分类数据源 类型
     * @param view  当前选中一级分类的条目view
     */
    fun autoNextClassifyInfo(position: Int, view: View) {
        // Positions outside the data, such as -1 from a detached holder, are ignored.
        if (position < 0 || position >= data.size) {
            return
        }
        updateCheckedPosition(position, view)
        requestNextLevelCall?.invoke(true, getItem(position)?.actDetailId
                ?: "",getItem(position)?.actChoiceFlag?:0)
    }


    /**
     * Only stores the index without redrawing, so it shows on the next bind or setNewData.
     */
    fun setCurrentIndex(index: Int) {
        checkedPosition = index
    }

    fun getCurrentIndex(): Int {
        return checkedPosition
    }

}

/*
 * Drives the left-hand category list. It tracks one checked row by both position and code,
 * restyles that row on bind, keeps it scrolled toward the middle, and reports the checked code
 * through requestNextLevelCall so the caller can load the next level. New data goes through
 * setNewData, which finds the checked row again by code, fires the callback, then refreshes and
 * scrolls. A tap goes through autoNextClassifyInfo, which does the same for the tapped row.
 * updateCheckedPosition is where checkedPosition and checkedCode are rewritten together.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean

/**
 * 分类左侧
 *
 * 1. 回调下一级别的分类
 * 2. 更新选中态
 */
class CClassifyLeftAdapter :
    BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.vh_c_classify_left) {

    /**
     * Index of the checked row; convert compares each holder's adapter position against it to
     * choose the style.
     */
    private var checkedPosition: Int = 0

    // 回调参数：标记位，选中项的 code
    var requestNextLevelCall: ((Boolean, String) -> Unit)? = null

    /**
     * Scroll offset in pixels from the list top for the checked row; it is kept from the last tap
     * so a later setNewData scrolls to the same place.
     */
    var lastLeftMoveOffset = 0

    // 缓存住最后一次的checkCode
    private var checkedCode: String = ""

    init {
        setOnItemClickListener { _, view, position ->
            autoNextClassifyInfo(position, view)
        }
    }


    protected override fun convert(helper: MyBaseViewHolder, item: CategoryBean?) {
        val isChecked = helper.adapterPosition == checkedPosition
        helper.setVisible(R.id.view_red, isChecked)
        helper.getView<TextView>(R.id.typeName).apply {
            text = item?.displayName
            // Copies every attribute of the chosen style Paint (size, typeface, color, stroke)
            // into the view's own paint.
            paint.apply {
                set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            }
            // The TextView draws text in its own text color, so the style color is also applied
            // through setTextColor.
            setTextColor(paint.color)
        }

        helper.itemView.setBackgroundColor(
            if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor
        )
    }

    /**
     * 1. 请求下一级别的
     * 2. 直接调用更新选中态
     */
    fun setNewData(data: MutableList<CategoryBean>?, isInit: Boolean) {
        super.setNewData(data)
        // 保证在 updateCheckedPosition 之前
        // 位置和CODE缓存
        internalCheckPositionAndCode(data)

        // The callback gets the caller's isInit flag and the checked row's code, or an empty
        // string when no row is found at checkedPosition.
        if (requestNextLevelCall != null && data != null) {
            requestNextLevelCall?.invoke(isInit, data.safeGet(checkedPosition)?.code ?: "")
        }
        // Called with the position it already holds, so it only refreshes that row, rewrites
        // checkedCode and scrolls again.
        updateCheckedPosition(checkedPosition)
    }

    /**
     * Example: codes A, B, C with B cached give position 1; new data without B falls back to
     * position 0 and caches the first code, or an empty string for empty data. With nothing cached
     * the first row is picked, and null data with a cached code changes nothing.
     */
    private fun internalCheckPositionAndCode(data: MutableList<CategoryBean>?) {
        if (checkedCode == "") {
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
        } else {
            if (data != null) {
                checkedPosition = 0
                for (i in data.indices) {
                    val categoryBean = data[i]
                    if (categoryBean.code == checkedCode) {
                        checkedPosition = i
                        break
                    }
                }
                if (checkedPosition == 0) {
                    checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
                }
            }
        }
    }


    private fun updateCheckedPosition(position: Int, targetPositionView: View? = null) {
        val oldPos = checkedPosition
        checkedPosition = position
        // Notifying both rows lets convert clear the old highlight and draw the new one; both are
        // the same row when the position is unchanged.
        notifyItemChanged(oldPos)
        notifyItemChanged(checkedPosition)
        checkedCode = data?.getOrNull(checkedPosition)?.code ?: ""
        // 不用判断 边线条
        // 让 checked 的item 一直在中间
        try {
            if (targetPositionView != null) {
                // Puts the tapped row near the middle: a 1000 px list and a 100 px row give 1000 /
                // 2 - 100 = 400.
                lastLeftMoveOffset = (recyclerView!!.height / 2f - targetPositionView.height).toInt();
            }
            (recyclerView!!.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                position,
                lastLeftMoveOffset
            )
        } catch (e: Exception) {
            // Failures here, such as the adapter having no RecyclerView yet, are only printed; the
            // selection change above still stands.
            e.printStackTrace();
        }
    }


    fun autoNextClassifyInfo(position: Int, view: View) {
        // Positions outside the data are ignored; a valid tap always reports with the flag true.
        if ((position in 0 until data.size)) {
            updateCheckedPosition(position, view)
            getItem(position)!!.apply {
                requestNextLevelCall?.invoke(true, code)
            }
        }
    }

    // 选中与未选中的文字样式
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 13.sp()
            color = Color.parseColor("#F73651")
            strokeWidth = 2F
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 12.sp()
            color = Color.parseColor("#85868A")
            strokeWidth = 1F
            typeface = Typeface.DEFAULT
        }
    }
    private val unCheckedBackgroundColor = Color.parseColor("#F7F7F7")
    private val checkedBackgroundColor = Color.WHITE

    val currentIndex: Int
        get() = checkedPosition

}

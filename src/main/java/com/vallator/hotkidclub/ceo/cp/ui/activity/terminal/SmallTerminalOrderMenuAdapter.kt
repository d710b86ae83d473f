/*
 * Shows SpuInfoBean names as a left-side category menu in which one row at a time is selected and
 * drawn bold on a white background. The selection is kept in checkedPosition and checkedCode. Both
 * setNewData and row clicks go through updateCheckedPosition, which redraws the old and new rows
 * and scrolls the new one into place. Afterwards requestNextLevelCall receives the selected item's
 * skuInfoList so the linked list can show it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * description : 商品分类 单个左滑标签
 */
class SmallTerminalOrderMenuAdapter :
    BaseQuickAdapter<SpuInfoBean, MyBaseViewHolder>(R.layout.terminal_spu_left) {

    /**
     * 记录选中位置的索引
     */
    private var checkedPosition: Int = 0

    /**
     * convert copies this into the row TextView's own paint, so size, weight and color follow the
     * selection state.
     */
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 12.sp()
            color = Color.parseColor("#323234")
            strokeWidth = 1.0f
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = 12.sp()
            color = Color.parseColor("#656565")
            strokeWidth = 1.0f
            typeface = Typeface.DEFAULT
        }
    }

    private val unCheckedBackgroundColor = Color.parseColor("#F6F6F6")
    private val checkedBackgroundColor = Color.WHITE

    /**
     * 记录上次调整的偏移量
     */
    private var lastLeftMoveOffset: Int = 0

    /**
     * 右侧拉动左侧时调用
     */
    var requestNextLevelCall: ((Boolean, classifyCode: String, list: List<TerminalProductBean>) -> Unit)? =
        null

    /**
     * 当前选中的标题
     */
    private var checkedCode: String = ""

    /**
     * Setting this only moves the selection index; no rows are redrawn until a later notify or
     * setNewData.
     */
    var currentIndex: Int
        get() = checkedPosition
        set(value) {
            checkedPosition = value
        }

    override fun convert(helper: MyBaseViewHolder, item: SpuInfoBean) {

        // Only the row whose bindingAdapterPosition equals checkedPosition gets the selected look.
        val isChecked = helper.bindingAdapterPosition == checkedPosition
        helper.itemView.setBackgroundColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)

        helper.getView<TextView>(R.id.typeName).apply {
            text = item.spuName ?: ""

            paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle) //自带的方法
            setTextColor(paint.color)
        }

        helper.itemView.setOnClickListener {
            // A click on the row that is already selected does nothing. A click for which
            // doubleClick returns true is also dropped.
            if (isChecked) {
                return@setOnClickListener
            }

            if (it.doubleClick()) {
                return@setOnClickListener
            }

            autoNextClassifyInfo(helper.layoutPosition, it)
        }

    }

    //第一次init 传true, 左右联动传false, 防止标题栏浮动
    fun setNewData(data: List<SpuInfoBean>?, isInit: Boolean) {
        // Null or empty input returns early, so the old data and selection stay in place and no
        // callback fires.
        if (data.isNullOrEmpty()) {
            return
        }

        super.setNewData(data)

        // checkedCode is filled only while it is still empty, so later calls keep the earlier
        // title.
        if (checkedCode == "") {
            //第一次设定
            checkedCode = data.getOrNull(checkedPosition)?.spuName ?: ""
        }

        requestNextLevelCall?.invoke(
            isInit,
            checkedCode,
            data.safeGet(checkedPosition)?.skuInfoList ?: emptyList()
        )

        // The view passed here is null, so the scroll reuses the last stored offset instead of
        // computing a new one.
        updateCheckedPosition(checkedPosition, null)
    }

    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val lastPosition = checkedPosition
        checkedPosition = position
        // Both the old row and the new row are refreshed, so one loses the selected look and the
        // other gains it.
        notifyItemChanged(lastPosition)
        notifyItemChanged(checkedPosition)

        checkedCode = data.getOrNull(checkedPosition)?.spuName ?: ""

        try {
            targetPositionView?.let {
                // The offset is half the list height minus the row height: an 800 px list and a
                // 100 px row give 300 px.
                lastLeftMoveOffset =
                    (recyclerView.height / 2.0f - it.height).toInt()
            }

            (recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                position,
                lastLeftMoveOffset
            )

        } catch (e: Exception) {
            // Any exception from the scroll is printed and swallowed; the selection change above
            // has already taken effect.
            e.printStackTrace()
        }
    }

    //自动筛选下一层分类信息
    fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions are ignored, such as -1 from a holder that is no longer bound.
        if (position !in 0 until data.size) {
            return
        }
        updateCheckedPosition(position, view)
        // The first argument here is always true, while setNewData passes its own isInit flag.
        requestNextLevelCall?.invoke(
            true,
            getItem(position)?.spuName ?: "",
            data.safeGet(checkedPosition)?.skuInfoList ?: emptyList()
        )
    }
}

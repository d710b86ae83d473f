/*
 * Drives the left-hand category column of a two-level picker: it renders each StructureBean row,
 * tracks one checked position and its code, and reports that code through requestNextLevelCall so
 * the caller can load the next level. setNewData and row clicks both go through
 * updateCheckedPosition, which rebinds the old and new rows and scrolls the list, and the callback
 * fires only after the checked code has been updated. Checked rows get a white background with
 * bold dark text; the others get a grey background with light text.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DistributionClassifyStructureLeftAdapter(
    val updateNumber: Boolean
) : BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.classify_sku_left) {


    /**当前选中的位置*/
    private var checkedPosition: Int = 0

    /**最后一次滚动位置*/
    private var lastLeftMoveOffset: Int = 0

    /**
     * Writing this only moves the stored index. It neither rebinds rows nor updates the checked
     * code, so set it before setNewData to preselect a row.
     */
    var currentIndex: Int
        get() = checkedPosition
        set(value) {
            checkedPosition = value
        }

    /**
     * 当前选中的Code
     * */
    private var checkedCode = ""

    /**
     * #1：是否初始化（点击时为 true）
     * #2：选中的分类Code
     * */
    var requestNextLevelCall: ((Boolean, String) -> Unit)? = null

    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(12)
            color = Color.parseColor("#323234")
            strokeWidth = 1f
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

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: StructureBean?,
        payloads: MutableList<Any?>
    ) {
        // This is the partial refresh path, and it updates only the badge: a number of 3 shows
        // "+3", while 0 or less hides the badge.
        super.convertPayloads(helper, item, payloads)
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        if (item != null) {
            tvNum.visibility = if (item.number > 0) View.VISIBLE else View.GONE
            tvNum.text = "+${item.number}"
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {

        // The click listener below also captures this flag. Because notifyItemChanged rebinds the
        // row, the flag stays current.
        val isChecked = helper.bindingAdapterPosition == checkedPosition

        helper.itemView.setBackgroundColor(
            if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor
        )

        val tvNum = helper.getView<TextView>(R.id.tv_num)
        tvNum.visibility = if (item.number <= 0) View.GONE else View.VISIBLE
        tvNum.text = "+${item.number}"

        val typeView = (helper.getView<TextView>(R.id.typeName) as TextView)
        typeView.text = item.name ?: ""
        typeView.paint.set(
            if (isChecked)
                checkedTextStyle
            else
                unCheckedTextStyle
        )
        // TextView draws with its own current text color, so the color copied into the paint must
        // also be set here for it to show.
        typeView.setTextColor(typeView.paint.color)

        helper.itemView.setOnClickListener {
            /**
             * 1：跳过当前这次选择
             * 2：防止重复点击
             * */
            if (isChecked || it.doubleClick()) return@setOnClickListener
            autoNextClassifyInfo(helper.layoutPosition, it)
        }
    }

    fun setNewData(data: List<StructureBean>?, isInit: Boolean) {
        // A null or empty list is ignored entirely: the old rows stay and no callback fires.
        if (data.isNullOrEmpty()) return
        super.setNewData(data)
        if (checkedCode == "") checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
        // Passing no view reuses the last scroll offset, which stays 0 until a row has been
        // clicked.
        updateCheckedPosition(checkedPosition, null)
        requestNextLevelCall?.invoke(isInit, checkedCode)
    }

    /**
     * 更新选中ItemPosition
     * */
    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val oldCheckedPosition = checkedPosition
        checkedPosition = position

        // Both rows rebind, so the old one drops the checked style and the new one gains it.
        notifyItemChanged(oldCheckedPosition)
        notifyItemChanged(checkedPosition)

        checkedCode = data.getOrNull(checkedPosition)?.code ?: ""

        try {
            targetPositionView?.let {
                // With a list 800 px high and a row 100 px high, the offset is 400 - 100 = 300, so
                // the row's top lands 300 px below the list's top.
                lastLeftMoveOffset = (recyclerView.height / 2.0F - it.height).toInt()
            }
            (recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                position,
                lastLeftMoveOffset
            )
        } catch (ex: Exception) {
            // Scroll failures are only printed. The selection change made above has already taken
            // effect.
            ex.printStackTrace()
        }

    }

    /**
     * 点击左侧类型回调
     * */
    fun autoNextClassifyInfo(position: Int, view: View) {

        // Out-of-range positions, such as RecyclerView's -1 for a holder that is no longer laid
        // out, are ignored.
        if (position < 0 || position >= data.size) return

        updateCheckedPosition(position, view)

        /**
         * 请求下一级分类数据
         * */
        requestNextLevelCall?.invoke(true, getItem(position)?.code ?: "")

    }

}

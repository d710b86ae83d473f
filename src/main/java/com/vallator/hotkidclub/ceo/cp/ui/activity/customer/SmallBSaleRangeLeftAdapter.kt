/*
 * Left-hand district list that keeps one row selected and reports that row's district and cached
 * streets through requestNextLevelCall. The selection is stored as a position plus the item's
 * code, so it can be found again after setNewData reloads the list. Each selection change repaints
 * the old and new rows with the checked or unchecked Paint and scrolls the chosen row toward the
 * middle. Clicks and data reloads both end in requestNextLevelCall, which is how the host loads
 * the right-hand list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 *  @description : B端销售范围区域(左侧Adapter)
 */
class SmallBSaleRangeLeftAdapter : BaseQuickAdapter<CustomerSaleScopeBean, MyBaseViewHolder>(
        R.layout.item_smallb_range_left) {

    /**
     * checkedPosition and checkedCode are kept in step by updateCheckedPosition; checkedCode is
     * what survives a data reload.
     */
    private var checkedPosition = 0
    private var checkedCode = ""
    /**
     * Remembers the last centring offset, so a scroll with no clicked view, as after setNewData,
     * reuses it; it starts at 0, which puts the row at the top.
     */
    private var lastLeftMoveOffset = 0

    //点击回调
    var requestNextLevelCall: ((String, MutableList<CustomerSaleScopeStreetBean>?) -> Unit)? = null
    /**
     * These Paints are never drawn with directly; convert copies one into the TextView's own
     * paint.
     */
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(14)
            color = Color.parseColor("#FC556C")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
            this.typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = sp(14)
            color = Color.parseColor("#343434")
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
            this.typeface = Typeface.DEFAULT
        }
    }

    init {
        setOnItemClickListener { _: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            autoNextClassifyInfo(position, view!!)
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CustomerSaleScopeBean) {
        // A row is highlighted only when its adapter position equals checkedPosition, so
        // notifyItemChanged on both positions is enough to move the highlight.
        val isChecked = helper.bindingAdapterPosition == checkedPosition
        helper.getView<TextView?>(R.id.typeName)?.apply {
            this.text =
                "${item.district}${if (TextUtils.isEmpty(item.population)) "" else "(${item.population})"}"
            // paint.set copies size, typeface and colour. setTextColor then reapplies the colour,
            // because TextView sets its paint colour from its own text colour when drawing.
            this.paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            this.setTextColor(this.paint.color)
        }
    }

    //设置数据后，自动选中当前选中项
    override fun setNewData(data: MutableList<CustomerSaleScopeBean>?) {
        super.setNewData(data)
        // Selection must be resolved before the callback and scroll below, which read
        // checkedPosition.
        internalCheckPositionAndCode(data)
        //加载选中项的下一级数据
        requestNextLevelCall?.invoke(getItem(checkedPosition)?.district ?: "", getItem(checkedPosition)?.streetList)
        updateCheckedPosition(checkedPosition)
    }


    /**
     * 内部对checkedPosition和checkedCode赋值
     */
    private fun internalCheckPositionAndCode(data: MutableList<CustomerSaleScopeBean>?) {
        // Example: on first load the code is "", so row 0 is selected and its code is stored. On a
        // reload where the stored code sits at index 3, checkedPosition becomes 3. If the code is
        // not found, the selection falls back to row 0 and takes that row's code.
        if (checkedCode == "") {
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
        } else {
            data?.run {
                checkedPosition = 0
                for (index in indices) {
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
    }

    private fun updateCheckedPosition(position: Int, targetPositionView: View? = null) {
        val lastValue = checkedPosition
        checkedPosition = position
        // Both the old and the new rows are rebound, so the old one loses its highlight and the
        // new one gains it.
        notifyItemChanged(lastValue)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
        try {
            targetPositionView?.let {
                // Example: with a 800 px list and a 100 px row, the offset is 300, which places
                // the row's top 300 px down, near the centre.
                lastLeftMoveOffset = (recyclerView.height / 2f - it.height).toInt()
            }
            // Any exception while scrolling is printed and ignored, so the selection change above
            // still stands.
            recyclerView.layoutManager?.run {
                (this as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 请求下一级数据
     */
    private fun autoNextClassifyInfo(position: Int, view: View) {
        // Out-of-range positions are ignored, so no selection change or callback happens for them.
        if (position >= 0 && position < data.size) {
            updateCheckedPosition(position, view)
            val tmpList = getItem(position)?.streetList ?: ArrayList()
            requestNextLevelCall?.invoke(getItem(position)?.district ?: "", tmpList)
        }
    }

    /**
     * Lets the host write loaded streets back into the currently selected district.
     */
    val currentIndex: Int get() = checkedPosition
}

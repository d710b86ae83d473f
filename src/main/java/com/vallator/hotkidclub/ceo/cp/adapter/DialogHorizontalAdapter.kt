/*
 * Shows a horizontal strip of AreaBean tabs, each 80dp wide, whose checkbox follows the bean's
 * isSelect flag. addNextData appends one placeholder tab labelled NEXT_TAG for the next area
 * level. It makes that tab the only selected one and records its index in currentPosition for the
 * caller.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.TextUtils
import android.view.Gravity
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DialogHorizontalAdapter : BaseQuickAdapter<AreaBean, MyBaseViewHolder>(R.layout.item_txt) {
    /**
     * Stays -1 until a placeholder is added; it is read and written only through currentPosition.
     */
    private var checkIndex = -1
    private val NEXT_TAG = "请选择"

    var currentPosition: Int
        get() = checkIndex
        set(currentPosition) {
            checkIndex = currentPosition
        }


    override fun convert(helper: MyBaseViewHolder, item: AreaBean) {
        helper.itemView.layoutParams =
            FrameLayout.LayoutParams(80.dp().toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
        (helper.itemView as LinearLayoutCompat).gravity = Gravity.LEFT
        helper.getView<CheckBox>(R.id.tv_txt).isChecked = item.isSelect
        helper.getView<CheckBox>(R.id.tv_txt).text = item.name
    }

    //添加下一级别
    fun addNextData(
        currentLevel: String,
        currentCode: String,
        parentCode: String,
        parentLevel: String,
        nextLevel: String
    ) {
        // A tab with an empty code or the placeholder label counts as an existing next level, so
        // repeated calls add nothing.
        val collection = data.filter {
            TextUtils.isEmpty(it.code) || it.name == NEXT_TAG
        }
        if (collection.isNotEmpty()) {
            //下一级别已存在
            return
        }
        data.forEach {
            it.isSelect = false
        }
        addData(AreaBean(currentCode, NEXT_TAG, true, parentCode, currentLevel, parentLevel, nextLevel))
        notifyDataSetChanged()
        // This is set after the add, so with three tabs already present it becomes 3, the
        // placeholder's index.
        currentPosition = data.size - 1
    }


}

/*
 * Shows a horizontal strip of StructureBean tabs, each 80dp wide, whose checked state follows
 * isSelect. addNextData appends a single placeholder tab labelled NEXT_TAG for choosing the next
 * structure level. It clears every other selection and stores the placeholder's index in
 * currentPosition. The placeholder also carries the parent's code, name and levels.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.TextUtils
import android.view.Gravity
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DialogStructureHorizontalAdapter :
    BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.item_txt) {
    private var checkIndex = -1
    val NEXT_TAG = "请选择"

    var currentPosition: Int
        get() = checkIndex
        set(currentPosition) {
            checkIndex = currentPosition
        }

    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {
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
        parentName: String,
        parentLevel: String,
        nextLevel: String
    ) {
        // The guard tests for an empty name rather than an empty code, so a tab with a blank name
        // also blocks a new placeholder.
        val collection = data.filter {
            TextUtils.isEmpty(it.name) || it.name == NEXT_TAG
        }
        if (collection.isNotEmpty()) {
            //下一级别已存在
            return
        }
        data.forEach {
            it.isSelect = false
        }
        // The placeholder reuses currentCode as its code and starts selected, so after the refresh
        // it is the only tab drawn checked.
        addData(
            StructureBean(
                code = currentCode,
                name = NEXT_TAG,
                isSelect = true,
                parentCode = parentCode,
                parentName = parentName,
                currentLevel = currentLevel,
                parentLevel = parentLevel,
                nextLevel = nextLevel
            )
        )
        notifyDataSetChanged()
        // The index is taken after the add, so it is the last position; for example, it is 2 when
        // two tabs existed before.
        currentPosition = data.size - 1
    }
}

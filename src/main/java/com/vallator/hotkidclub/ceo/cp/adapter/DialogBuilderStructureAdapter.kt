/*
 * Binds each StructureBean to an item_select_txt row, with a checkbox that shows its name and
 * selection. When the structure has more than one level, first-level rows get a white background
 * while selected and a transparent one otherwise. The check image shows only for selected rows
 * when this adapter's levelData equals mMaxLevelData, so setNewData must supply that maximum
 * before rows bind.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor

/**
 * 构建-中组织架构
 */
class DialogBuilderStructureAdapter(val levelData: String) : BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.item_select_txt) {

    /** 组织架构最大层级 */
    var mMaxLevelData: String = ""

    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {
        item.let {
            helper.run {
                // mMaxLevelData must hold an integer string here; with its default empty value,
                // toInt throws.
                if (mMaxLevelData.toInt() > 1 && levelData == "1") {
                    itemView.setBackgroundColor(getResColor(if (it.isSelect) R.color.white else R.color.transparent))
                }
                // For example, with maximum "3", a selected row shows the check in a level "3"
                // adapter but not in a level "1" adapter.
                getView<ImageView>(R.id.img_check).visibility =
                        if (it.isSelect && mMaxLevelData == levelData) View.VISIBLE else View.GONE
                getView<CheckBox>(R.id.tv_txt).isChecked = it.isSelect
                getView<CheckBox>(R.id.tv_txt).text = it.name
            }
        }
    }

    @Deprecated(message = "旧版") fun setNewData(data: MutableList<StructureBean>?, maxLevelData: String) {
        mMaxLevelData = maxLevelData
        super.setNewData(data)
    }

}

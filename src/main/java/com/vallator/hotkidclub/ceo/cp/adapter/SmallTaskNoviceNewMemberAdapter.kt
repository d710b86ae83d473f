/*
 * Binds a new-member task group row: the group name plus one button. When completeStatus.truely()
 * holds, the button is disabled and shows the completed label; otherwise it is enabled and shows
 * the go-complete label.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetGroup
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallTaskNoviceNewMemberAdapter : BaseQuickAdapter<TargetGroup, MyBaseViewHolder>(
    R.layout.item_work_task_new_member_view
) {

    override fun convert(holeder: MyBaseViewHolder, item: TargetGroup?) {
        item?.apply {
            holeder.setText(R.id.tv_geren_task, item.groupName)
            val button = holeder.getView<ShapeButton>(R.id.btn_geren_task)
            // Both branches set isEnabled, so a recycled holder never keeps the previous row's
            // button state.
            if (item.completeStatus.truely()) {
                button.isEnabled = false
                button.text = "已完成"
            } else {
                button.isEnabled = true
                button.text = "去完成"
            }
        }
    }

}

/*
 * Binds each CheckOrderPlaceInfoResponse to a checklist row that shows infoText and sets the label
 * and enabled state of the btn_state button. Clicks on that button go to the adapter's child-click
 * listener. Rows with infoType 4 have three button states; other rows have only completed or
 * to-do.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallOrderInfoApplyCoinAdapter :
    BaseQuickAdapter<CheckOrderPlaceInfoResponse, MyBaseViewHolder>(
        R.layout.item_order_info_apply_coin_view
    ) {

    override fun convert(helper: MyBaseViewHolder, item: CheckOrderPlaceInfoResponse?) {
        item?.apply {
            // Registered before any early return, so every bound row reports button clicks.
            helper.addOnClickListener(R.id.btn_state)
            helper.setText(R.id.tv_detail_name,infoText)

            val btn = helper.getView<ShapeButton>(R.id.btn_state)
            // The order of checks matters: a completed row shows "已完成" even when its first
            // detail's content is 2.
            if (infoType==4){
                if (completeStatus.truely()){
                    btn.setText("已完成")
                    btn.setEnabled(false)
                    return
                }
                // A first detail whose content is 2 marks the review as already urged.
                if (infoDetails?.safeGet(0)?.content==2){
                    btn.setText("已催审")
                    btn.setEnabled(false)
                    return
                }
                // Both the text and the enabled state are set on every path, because a recycled
                // button may still be disabled from another row.
                btn.setText("催审")
                btn.setEnabled(true)


            }else{
                /**
                 * completeStatus 已完成字段：0未完成 1已完成
                 */
                if (completeStatus.truely()){
                    btn.setText("已完成")
                    btn.setEnabled(false)
                    return
                }
                // A not-completed row of any type other than 4 always gets an enabled to-do
                // button.
                btn.setText("去完成")
                btn.setEnabled(true)
            }

        }
    }
}

/*
 * Fills a vehicle delivery row from one TaskVDDataBean using three custom views, and the
 * constructor's type decides which of them appear. View 3 always receives this adapter, the item
 * and type, while views 1 and 2 receive only the item.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView1
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView2
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView3
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallVehicleDeliveryAdapter(
    val type: Int = 0
) : BaseQuickAdapter<TaskVDDataBean, MyBaseViewHolder>(
    R.layout.item_small_vehicle_delivery_view
) {

    var callback: ((String, String) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: TaskVDDataBean?) {
        // setGone shows these two views only when type is 0. For other types they start gone and
        // are shown again below only when the item is non-null and type is not 1, so a null item
        // leaves them hidden for every type except 0.
        helper.setGone(R.id.task_view_1, type == 0)
        helper.setGone(R.id.task_view_2, type == 0)
        item?.let {
            val taskVD3: TaskVehicleDeliveryView3 = helper.getView(R.id.task_view_3)
            taskVD3.setData(this, item, type)
            // the header views stay hidden only for type 1
            if (1 != type) {
                val taskVD1: TaskVehicleDeliveryView1 = helper.getView(R.id.task_view_1)
                taskVD1.visibility = View.VISIBLE
                taskVD1.setData(item)

                val taskVD2: TaskVehicleDeliveryView2 = helper.getView(R.id.task_view_2)
                taskVD2.visibility = View.VISIBLE
                taskVD2.setData(item)
            }
        }
    }

}

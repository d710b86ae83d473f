/*
 * Bus event carrying three integer codes, optional place-check info and an order, all mutable vars
 * a receiver may read or change after posting.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import cn.droidlover.xdroidmvp.event.IBus
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

class OrderCheckPlaceInfo constructor(
    var source: Int,
    var type: Int,
    var share: Int,
    var info: OrderPlaceCheckInfo?,
    var orderInfo: OrderBean?
) : IBus.AbsEvent() {
    companion object {
        const val CHECK_PLACE_INFO = 1
    }

    /**
     * Tag 1 separates this event from OrderCheckPlaceFace, which uses 2.
     */
    override fun getTag() = CHECK_PLACE_INFO
}

/*
 * Bus event carrying an order and an optional listener, tagged 2 so subscribers can tell it apart.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import cn.droidlover.xdroidmvp.event.IBus
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

class OrderCheckPlaceFace constructor(
    var orderInfo: OrderBean?,
    var result: OrderCheckPlaceFaceListener?
) : IBus.AbsEvent() {
    companion object {
        const val CHECK_PLACE_INFO_RESULT = 2
    }

    /**
     * Differs from OrderCheckPlaceInfo's tag 1, so one subscriber can route both.
     */
    override fun getTag() = CHECK_PLACE_INFO_RESULT

    interface OrderCheckPlaceFaceListener {
        fun onCheckPlaceInfoResult()
    }
}

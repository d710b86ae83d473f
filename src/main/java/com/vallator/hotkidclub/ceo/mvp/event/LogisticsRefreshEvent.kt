/*
 * Bus event carrying an order code, whose tag is always LOGISTICS_REFRESH whatever order is
 * passed.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus

class LogisticsRefreshEvent(val orderCode: String) : IBus.AbsEvent() {
    override fun getTag(): Int {
        return LOGISTICS_REFRESH
    }

    companion object {
        const val LOGISTICS_REFRESH = 1
    }
}

/*
 * An event-bus event that carries an order code; its tag is the refresh code passed in, so
 * receivers can tell refresh kinds apart.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus

class OrderRefreshEvent(val orderCode: String ,private val mRefreshCode: Int):IBus.AbsEvent() {

    companion object {
        const val REFRESH_UPLOAD_DIALOG = 3 * 1024 * 1024 + 3

        /**
         * 有订单物流信息刷新
         */
        const val LOGISTICS_REFRESH = 0x01
    }

    override fun getTag(): Int {
        return mRefreshCode
    }


}

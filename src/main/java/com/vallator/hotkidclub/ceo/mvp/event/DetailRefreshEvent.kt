/*
 * Bus event whose tag is the given type code, with DETAIL_REFRESH as the one defined value.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus

class DetailRefreshEvent(private val mType: Int) : IBus.AbsEvent() {

    companion object {
        const val DETAIL_REFRESH = 1
    }

    override fun getTag(): Int {
        return mType
    }
}

/*
 * Bus event whose tag is the constructor's type code, with LIST_REFRESH the one code defined.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus

class CustomerRefreshEvent(private val mType: Int) : IBus.AbsEvent() {

    companion object {
        const val LIST_REFRESH = 1
    }

    override fun getTag(): Int {
        return mType
    }
}

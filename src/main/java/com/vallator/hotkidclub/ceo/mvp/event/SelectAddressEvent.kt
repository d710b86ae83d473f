/*
 * Bus event that carries a chosen customer and address together, tagged by the type code given, of
 * which ADDRESS_ADD is defined.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean

/**
 *  @description 地址添加
 */

class SelectAddressEvent (private val mType: Int, val customer:CustomerBean,val address:AddressBean) : IBus.AbsEvent(){

    companion object{
        const val ADDRESS_ADD = 1
    }

    override fun getTag(): Int {
        return mType
    }
}

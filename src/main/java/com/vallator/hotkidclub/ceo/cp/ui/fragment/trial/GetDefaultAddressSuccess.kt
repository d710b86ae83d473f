/*
 * Passes the address from a default-address response to the callback; the data may be null, and
 * the callback accepts null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean

/**
 * @description  获取默认地址成功
 */
internal class GetDefaultAddressSuccess(private val successCallBack: (AddressBean?) -> Unit) :
    (ObjectAddressBean) -> Unit {
    override fun invoke(bean: ObjectAddressBean) {
        successCallBack(bean.data)
    }
}

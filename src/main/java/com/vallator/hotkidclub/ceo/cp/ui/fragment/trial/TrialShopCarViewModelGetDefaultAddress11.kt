/*
 * Suspend handler that takes the AddressBean out of an ObjectAddressBean response and passes it to
 * the success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean

internal class TrialShopCarViewModelGetDefaultAddress11(private val successCallBack: (AddressBean) -> Unit) :
    suspend (ObjectAddressBean) -> Unit {
    override suspend fun invoke(bean: ObjectAddressBean) {
        successCallBack.invoke(bean.data)
    }
}

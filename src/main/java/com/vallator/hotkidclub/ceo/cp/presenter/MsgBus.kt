/*
 * Address events of the cp address screens: SmallBAddUpdateAddressPresenter posts the address the
 * server returned on the channel of the change it made (an update, a new own address or a new
 * customer address). A post may come from any thread.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object MsgBus {
    val updateAddress = MsgChannel<Boolean?>()
    val addAddress = MsgChannel<AddressBean?>()
    val customerAddAddress = MsgChannel<AddressBean?>()
}

/**
 * One event channel: a posted value is delivered once, on the main thread, to whoever observes it
 * then.
 */
class MsgChannel<T> {
    val events = UnPeekLiveData<T>()

    fun post(value: T) {
        events.postValue(value)
    }
}

/*
 * Response wrapper holding one mutable AddressBean, filled from the JSON key "data".
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean

data class ObjectAddressBean(
    @SerializedName("data")
    var data: AddressBean
): BaseBean()

/*
 * Response wrapper for an AddressBeanList under the JSON key "data", declared Serializable as well
 * as extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import java.io.Serializable

data class ObjectAddressList(
    @SerializedName("data")
    val data: AddressBeanList,
): BaseBean(), Serializable

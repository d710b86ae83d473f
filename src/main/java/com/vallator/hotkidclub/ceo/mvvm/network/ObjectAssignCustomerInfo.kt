/*
 * Gson fills data from the "data" JSON key, and Java serialization requires ObjectAssignCustomers
 * to be serializable too.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectAssignCustomerInfo(
    @SerializedName("data")
    val data:ObjectAssignCustomers
):BaseBean(),
    Serializable

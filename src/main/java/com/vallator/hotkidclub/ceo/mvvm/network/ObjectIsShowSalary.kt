/*
 * Response wrapper whose data key carries one non-nullable Boolean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectIsShowSalary(
    @SerializedName("data")
    val data: Boolean
) : BaseBean()

/*
 * Carries the JSON "data" value as one plain string.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectSalaryDirection(@SerializedName("data") val data: String) : BaseBean()

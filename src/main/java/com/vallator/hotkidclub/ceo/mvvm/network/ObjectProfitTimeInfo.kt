/*
 * Response wrapper whose data holds a ProfitTimeInfo, or null when absent.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectProfitTimeInfo(@SerializedName("data") val data: ProfitTimeInfo?) : BaseBean()

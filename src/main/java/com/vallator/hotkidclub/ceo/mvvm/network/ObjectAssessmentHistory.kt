/*
 * Gson fills the list from the "data" JSON array, and Java serialization requires
 * WorkAssessmentBean to be serializable too.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectAssessmentHistory (@SerializedName("data") val data: List<WorkAssessmentBean>) : BaseBean(),
    Serializable

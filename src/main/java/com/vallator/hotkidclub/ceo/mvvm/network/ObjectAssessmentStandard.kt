/*
 * Gson fills data from the "data" JSON object, and Java serialization requires
 * AssessmentStandardBean to be serializable too.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectAssessmentStandard (@SerializedName("data") val data: AssessmentStandardBean) : BaseBean(),
    Serializable

/*
 * Holds one learning record's course, time, image and rate; every field may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectLearnRecordBean(val courseName: String?, val courseCode: String?, val learnDateTime: String?,
                                 val listImage: String?, val rate: Int?) : Serializable

/*
 * Maps a response's "data" object to one CourseBean, extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectCourseBean(
    @SerializedName("data")
    val data: CourseBean
) : BaseBean()

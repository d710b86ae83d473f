/*
 * Maps a response's "data" array to a list of CourseWareBean entries, extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.CourseWareBean

data class ObjectCourseWareInfo(
    @SerializedName("data")
    val data:List<CourseWareBean>
): BaseBean()

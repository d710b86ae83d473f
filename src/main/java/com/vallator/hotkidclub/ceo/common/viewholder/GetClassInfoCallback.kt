/*
 * Turns the course-info response into success or error by checking whether its data is present.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseBean

fun getClassInfoCallback(
    successCallback: (CourseBean) -> (Unit),
    errorCallback: () -> (Unit)
): suspend (ObjectCourseBean) -> (Unit) = { it ->
    it.data?.let {
        successCallback(it)
    } ?: kotlin.run {
        errorCallback()
    }
}

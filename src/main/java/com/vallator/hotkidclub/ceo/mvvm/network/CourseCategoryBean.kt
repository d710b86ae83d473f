/*
 * Holds a course category's code, name and nullable new-courseware flag, and can be
 * Java-serialized.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * The flag is Boolean?, so readers must handle null as well as true and false.
 */
data class CourseCategoryBean(
    val categoryCode: String,
    val categoryName: String,
    val newCoursewareFlag: Boolean?
) : Serializable

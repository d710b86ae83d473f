/*
 * Holds one courseware record as immutable values: identity, name, type, state, image details,
 * exam result and an optional link popup.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

/**
 * Only linkPop and newCoursewareFlag may be null, so readers must handle their absence; image
 * width and height are strings, not numbers.
 */
data class CoursewareBean(
    val coursewareCode: String,
    val coursewareName: String,
    val coursewareNum: String,
    val coursewareType: Int,
    val createTime: String,
    val finishState: Int,
    val imageUrl: String,
    val imageWidth: String,
    val imageHeight: String,
    val examResult: Int,
    val coursewareDescribe: String,
    val linkPop: LinkPOP?,
    val newCoursewareFlag: Boolean?,
)

/*
 * Holds a guide's profile as a plain data object with value equality.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class GuideUserInfoBean(
    //当前用户信息
    val guideAge: Int?,
    val guideImageName: String?,
    val guideMobileNumber: String?,
    val guideName: String?
)

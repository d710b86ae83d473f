/*
 * Carries a category's display name, background color and image strings, all nullable.
 */
package com.vallator.hotkidclub.ceo.cc.bean

data class CategoryInfo(
    val backgroundColor: String?,
    val bannerImages: String?,
    val displayName: String?,
    val detailImages: String?,
)

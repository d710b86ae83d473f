/*
 * Holds nullable category display fields; detailImages may be omitted at construction and then
 * defaults to null.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

data class CategoryInfo(
        val backgroundColor: String?,
        val bannerImages: String?,
        val displayName: String?,
        val detailImages: String? = null
)

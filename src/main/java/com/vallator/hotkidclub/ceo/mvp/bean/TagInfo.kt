/*
 * Immutable value holder for a tag's name, colour and image strings.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

/**
 * Every field may be null, and detailImages defaults to null when omitted.
 */
data class TagInfo(
    val backgroundColor: String?,
    val bannerImages: String?,
    val displayName: String?,
    val detailImages: String? = null,
)

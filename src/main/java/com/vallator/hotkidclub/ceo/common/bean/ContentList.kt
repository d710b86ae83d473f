/*
 * Pairs a head image with superior evaluation content; either may be null.
 */
package com.vallator.hotkidclub.ceo.common.bean

data class ContentList(
    val headImage : String?,
    val evaluateSuperiorContent : String?,
)

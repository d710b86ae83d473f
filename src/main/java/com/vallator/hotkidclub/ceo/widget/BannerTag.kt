/*
 * Immutable banner entry pairing an image with optional labels, a type code and a cover.
 */
package com.vallator.hotkidclub.ceo.widget

import com.vallator.hotkidclub.ceo.common.bean.LabelBean

data class BannerTag(
    val imageUrl: String,
    val tagsList: List<LabelBean>?,
    val type: Int,
    val coverUrl:String
)

/*
 * Serializable holder of an integer share flag and eight non-null strings for image, title, link,
 * description, page and colours.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class WebShareBean(//标题，描述，H5链接，图片链接
    val isShare: Int,
    val imgUrl: String,
    val title: String,
    val url: String,
    val discribe: String,
    val pageName: String,
    val pageTitle: String,
    val tagColour: String,
    val titleColour: String
):Serializable

/*
 * Generic serializable carousel component holding layout fields and a nullable list of T
 * configuration entries.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class Carousel<T> (
    val carouselHeight: Int?,
    val code: String?,
    val componentId: String?,
    val componentType: String?,
    val configureAttribute: List<T>?,
    val pageId: String?,
    val sort: Int?
): Serializable

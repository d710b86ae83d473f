/*
 * Serializable page bean pairing a column carousel and a question carousel with page identifiers.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CarouselBean(
    val carousel: Carousel<ConfigureColumn>?,
    val hotQuestion: Carousel<QuestionAttribute>?,
    val pageId: String?,
    val pageName: String?
): Serializable

/*
 * Serializable holder for two nullable lists of image URL strings.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class WelcomeListBean(
    val androidFirstImageUrlList: List<String>?,
    val androidSecondImageUrlList: List<String>?
) : Serializable

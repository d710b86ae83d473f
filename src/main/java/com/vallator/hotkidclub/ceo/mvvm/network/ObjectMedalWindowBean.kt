/*
 * Carries the data for a medal window, with a required count and first-user flag plus nullable
 * image and display fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectMedalWindowBean(
    val count: Int,
    val isFirstUser: Int,
    val medalCode: String?,
    val medalImageUrl: String?,
    val showWindow: Int?,
    val userImageUrlList: List<String>?,
) : Serializable

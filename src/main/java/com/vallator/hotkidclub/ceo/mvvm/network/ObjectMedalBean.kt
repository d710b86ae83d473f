/*
 * Holds one medal's fields as plain data, all nullable, and implements Serializable for Java
 * serialization.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectMedalBean(
    val id: Int?,
    val code: String?,
    val name: String?,
    val acquisition: String?,
    val completedImage: String?,
    val incompleteImage: String?,
    val isHas: Int?,
    val hadTime: String?,
    val hadNum: String?,
) : Serializable

/*
 * Holds a nullable activity purchase description, both as one text and as a list.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ActBuyDescBean(
    val actDesc: String?,
    val actDescList: MutableList<String>?
) : Serializable

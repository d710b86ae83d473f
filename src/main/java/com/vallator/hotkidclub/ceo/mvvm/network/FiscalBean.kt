/*
 * Serializable holder of a nullable flag, title and url.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class FiscalBean(
    val has: Boolean?,
    val title: String?,
    val url: String?
) : Serializable

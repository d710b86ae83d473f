/*
 * Serializable result holding a row count and an optional list of strings.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class FirstOrderBean(
    val rowCount: Int,
    val selectInfoList: List<String>?
) : Serializable

/*
 * One page of records plus paging counters; only isLoadMoreEnabled is mutable, defaulting false.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CommonBeanList<T>(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: List<T>,
    var isLoadMoreEnabled: Boolean = false,
) : Serializable

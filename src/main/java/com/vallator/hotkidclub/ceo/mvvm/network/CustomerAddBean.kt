/*
 * Serializable pair of nullable counts for the current and previous month.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CustomerAddBean(
        val currentMonthAddNum: Int?,
        val lastMonthAddNum: Int?
) : Serializable

/*
 * Serializable row naming a product, its spec text and a deducted amount.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CoinDeductionProductBean(
        val productName: String?,
        val specDesc: String?,
        val deductionAmount: Double?
) : Serializable

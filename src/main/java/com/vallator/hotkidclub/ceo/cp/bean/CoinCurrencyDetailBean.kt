/*
 * Pairs a nullable amount with an expiry date string, and is Serializable for Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CoinCurrencyDetailBean(
    val amount: Double?,
    val expireDate: String?
) : Serializable

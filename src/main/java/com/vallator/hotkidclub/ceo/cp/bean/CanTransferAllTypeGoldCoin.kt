/*
 * Holds five nullable lists of CoinAmountBean entries together as a single serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equality, hashing and copy cover all five lists, and each list may be null.
 */
data class CanTransferAllTypeGoldCoin(
    val commonTypeAmountList: List<CoinAmountBean>?,
    val notApplicableProductGroupAmountList: List<CoinAmountBean>?,
    val productGroupAmountList: List<CoinAmountBean>?,
    val spuAmountList: List<CoinAmountBean>?,
    val yearProductGroupAmountList: List<CoinAmountBean>?,
) : Serializable

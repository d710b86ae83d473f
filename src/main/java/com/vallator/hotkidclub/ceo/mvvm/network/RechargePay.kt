/*
 * Carries an order code, amount, placement time and transaction code, all nullable and
 * Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class RechargePay(
  val orderCode: String?,
  val amount: Double?,
  val placedAt: String?,
  val transactionCode: String?,

  ) : Serializable

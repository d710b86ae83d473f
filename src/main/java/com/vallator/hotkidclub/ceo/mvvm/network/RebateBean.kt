/*
 * Carries nullable rebate, dairy, drink and threshold amounts, an integer type and display text,
 * and is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class RebateBean(
  val dairy: Double?,
  val drink: Double?,
  val rebate: Double?,
  val threshold: Double?,
  val type: Int,
  val spuShowText:String

) : Serializable

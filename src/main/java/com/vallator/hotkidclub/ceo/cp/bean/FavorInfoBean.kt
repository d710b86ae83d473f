/*
 * Serializable record of a business id, a type, and the operating user's id, name and position,
 * each nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class FavorInfoBean(
  val businessId: String?,
  val operateUserId: String?,
  val operateUserName: String?,
  val operateUserPosition: String?,
  val type: String?
) : Serializable

/*
 * Serializable holder of a role type and user name, both nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActivityReviewInfoBean(
    val roleType: String?,
    val userName: String?,
) : Serializable

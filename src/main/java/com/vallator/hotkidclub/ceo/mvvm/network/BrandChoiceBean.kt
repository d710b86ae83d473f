/*
 * Serializable holder for a user id, user type and two brand flags.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class BrandChoiceBean(
        val brandChoiceFlag: Int?,
        val brandShowFlag: Int?,
        val userId: String?,
        val userType: Int?
) : Serializable

/*
 * Immutable, serializable record of company license and member details; every field may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class EnterpriseInfoBean(
    val companyName: String?,
    val licenseId: String?,
    val licensePhotoUrl: String?,
    val memberKey: String?,
    val userType: String?
) : Serializable

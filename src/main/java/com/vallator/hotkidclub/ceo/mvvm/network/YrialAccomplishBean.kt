/*
 * Immutable record of accomplishment and trial figures; every field is nullable, so a missing
 * value stays null rather than zero.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * Only signAccomplishFlag and costBearingCompanyShow default to null; every other parameter must
 * be passed explicitly, even as null, when constructing.
 */
data class  YrialAccomplishBean (
    val orderAccomplish: Int?,
    val orderStandard: Double?,
    val realNameAccomplish: Int?,
    val signAccomplish: Int?,
    val signAccomplishFlag: Int? = null,
    val recruitPartner: Int?,
    val accumulatedOrderPlacement: Int?,
    val accumulatedOrderPlacementAmount: Double?,
    val rechargeUserAccountActiveState: Int?,
    val rechargeUserAccountShow: Int?,
    val trialPeriod: Int?,
    val costBearingCompanyShow: Int? = null
): Serializable

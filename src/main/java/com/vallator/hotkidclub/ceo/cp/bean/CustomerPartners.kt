/*
 * Holds one partner's nullable role and contact details, parcelable so it can be passed between
 * Android components.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerPartners(
    val ex: String?,
    val roleTypeName: String?,
    val memberKey: String?,
    val memberName: String?,
    val mobileNumber: String?,
) : Parcelable

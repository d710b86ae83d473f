/*
 * Parcelable line-to-business-group entry with a status; @Parcelize generates writeToParcel and
 * CREATOR.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessGroupInfoList(
    val lineId: String,
    val businessGroupCode: String,
    val status: Int
) : Parcelable

/*
 * Parcelable pairing of an activity tag name with an optional detail image.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuActivityTagList(val activityTagName: String, val detailImage: String?) : Parcelable

/*
 * Parcelable calendar display state: two boolean flags plus an optional show-state string.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingCourseTabulationCalendarShowState (
    val classState: Boolean,
    val lastDay: Boolean,
    val showState: String?
):Parcelable

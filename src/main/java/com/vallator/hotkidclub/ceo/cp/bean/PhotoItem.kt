/*
 * Holds a date, photo URL and video URL, plus an expand flag that starts false and can change.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class PhotoItem(
    val actDate: String?,
    val actPhotoUrl: String?,
    val actVideoUrl: String?,
    var isExpand: Boolean = false
)

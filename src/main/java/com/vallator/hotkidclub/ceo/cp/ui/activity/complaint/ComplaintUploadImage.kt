/*
 * One complaint image entry; Serializable, so it can be written to Intents.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import java.io.Serializable

data class ComplaintUploadImage(
    var img: String,
    var imageName: String,
    var isDefault: Boolean
) : Serializable

/*
 * Serializable holder pairing an image URL with its subtype, both nullable.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class CustomerPlacementImageInfo(
    var imageSubType: String?,
    var imageUrl: String?
): Serializable{

}

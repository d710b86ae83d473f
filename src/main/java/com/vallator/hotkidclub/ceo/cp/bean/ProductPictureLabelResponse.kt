/*
 * Serializable holder that ties a product id to a label file URL and location.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ProductPictureLabelResponse(
    val labelFileUrl: String?,
    val labelLocation: String?,
    val productId: String?
) : Serializable

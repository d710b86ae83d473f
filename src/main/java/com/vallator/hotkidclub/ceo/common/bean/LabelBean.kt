/*
 * Serializable label tied to a product, with equality and hashing over all three fields.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class LabelBean(
    val labelFileUrl: String?,
    val labelLocation: String?,
    val productId: String
):Serializable {

    // Equality requires the exact same runtime class, not just a LabelBean instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LabelBean

        if (labelFileUrl != other.labelFileUrl) return false
        if (labelLocation != other.labelLocation) return false
        if (productId != other.productId) return false

        return true
    }

    /**
     * Folds the fields into one hash, with a null field giving 0; equal beans have equal fields
     * and so equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = labelFileUrl?.hashCode() ?: 0
        result = 31 * result + (labelLocation?.hashCode() ?: 0)
        result = 32 * result + (productId?.hashCode() ?: 0)
        return result
    }
}

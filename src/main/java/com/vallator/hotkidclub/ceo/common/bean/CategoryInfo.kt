/*
 * Serializable record of a reassignable, non-null catKey and a read-only, nullable displayName.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class CategoryInfo (
        var catKey: String,
        val displayName: String?
): Serializable

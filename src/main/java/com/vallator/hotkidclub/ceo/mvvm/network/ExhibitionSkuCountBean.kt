/*
 * Serializable wrapper around a single total SKU count, which may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ExhibitionSkuCountBean(
    val totalSkuCount: Int?
) : Serializable

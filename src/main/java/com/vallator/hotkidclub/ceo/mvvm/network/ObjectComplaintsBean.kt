/*
 * Serializable product record whose four text fields may each be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectComplaintsBean(
    val flavor:String?,
    val fullCaseSpec:String?,
    val sku:String?,
    val skuName:String?
):Serializable

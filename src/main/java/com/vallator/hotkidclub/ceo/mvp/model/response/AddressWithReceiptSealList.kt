/*
 * Serializable record holding a nullable address with member, product group and seal status
 * strings; every field may be null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class AddressWithReceiptSealList(
    val address: AddressBean?,
    val memberKey: String?,
    val productGroupId: String?,
    val sealAddressFlag: String?,
    val sealDeliveryStatus: String?,
    val sealStatus: String?
):Serializable

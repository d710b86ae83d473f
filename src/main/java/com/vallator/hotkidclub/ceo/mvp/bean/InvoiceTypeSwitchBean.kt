/*
 * Wraps a nullable list of serializable invoice switch details, so the whole object can be
 * serialized.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import java.io.Serializable

data class InvoiceTypeSwitchBean(
    val switchDetailResponseList: List<InvoiceSwitchDetailBean>?
) : Serializable {

}

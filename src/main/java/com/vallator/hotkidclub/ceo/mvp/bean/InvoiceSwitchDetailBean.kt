/*
 * Holds one invoice type and its switch flag, both nullable and serializable.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import java.io.Serializable

data class InvoiceSwitchDetailBean(
   val invoiceType: Int?,
   val switchFlag :Int?
) : Serializable {

}

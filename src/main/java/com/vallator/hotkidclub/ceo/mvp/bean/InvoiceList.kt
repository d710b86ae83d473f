/*
 * Wraps a possibly null list of invoices in one Serializable object.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import java.io.Serializable

data class InvoiceList (
    val invoices:List<Invoice>?
) : Serializable {

}

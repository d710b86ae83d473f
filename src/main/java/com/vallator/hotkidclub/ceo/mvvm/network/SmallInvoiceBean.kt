/*
 * Holds one invoice record with company, receiver, payment and order-item data, plus two helpers
 * that build single-string addresses from the address parts; it is Serializable so a whole record
 * can be written to and read from Java serialization streams.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * Only the non-nullable fields, such as bank, serialNo and invoiceStatus, must be supplied; items
 * may be null rather than empty.
 */
data class SmallInvoiceBean(
    val bank: String,
    val bankAccount: String,
    val companyCity: String?,
    val companyDistrict: String?,
    val companyPhone: String,
    val companyProvince: String?,
    val companyStreet: String?,
    val createAt: String,
    val email: String?,
    val invoiceDeliveryCode: String?,
    val invoiceReceiverCity: String?,
    val invoiceReceiverDistrict: String?,
    val invoiceReceiverMobileNumber: String?,
    val invoiceReceiverName: String,
    val invoiceReceiverProvince: String?,
    val invoiceReceiverStreet: String?,
    val invoiceStatus: Int,
    val invoiceTaxId: String,
    val invoiceTitle: String,
    val noteMember: String?,
    val items: List<InvoiceOrderBean>?,
    val rmbGrandTotal: Double?,
    val serialNo: String,
    val tag: String?,
    val dealStatus:Int?,
    val invoiceType: Int?,
    val showText: String?,
    val allowResend: Boolean?,
    val invoiceImage: String?,
    val key: String?,
    val invoiceCode: String?,
    val invoiceNo: String?,
    val method: String?,
    val partnerName: String?,
    val paymentName: String?,
    val paymentType:  Int?,
    val placedAt: String?,
    val productRmbRefundsAmount: Double?,
    val substituteMemberKey: String?,
    val substituteMemberName: String?,
    val substituteType: Int?,
    val transactionMethodName: String?
) : Serializable {
    /**
     * Joins province, city, district and street in that order with no separators; null parts
     * become empty, so "A", null, "C", "D" gives "ACD".
     */
    val companyAdder: String get() {
        return (companyProvince ?: "") + (companyCity ?: "") + (companyDistrict ?: "") + (companyStreet ?: "")
    }
    /**
     * Same rule for the receiver's address parts; all four null yields "".
     */
    val receiverAdder: String get() {
        return (invoiceReceiverProvince ?: "") + (invoiceReceiverCity ?: "") + (invoiceReceiverDistrict
            ?: "") + (invoiceReceiverStreet ?: "")
    }
}

package com.vallator.hotkidclub.ceo.mvp.adapter

/**
 * Codes used as keys in the label maps of MyInvoiceAdapter.
 */
object InvoiceType {
    const val Personal = 1 //个人
    const val Company = 2 //公司 电子普通发票
    const val CompanySpecial = 3 //公司 纸质专用发票
    const val ElectronicSpecial = 4 //公司 电子专用发票
}

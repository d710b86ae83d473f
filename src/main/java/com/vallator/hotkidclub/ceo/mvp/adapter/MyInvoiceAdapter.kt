/*
 * Binds each Invoice to an item_invocie row. The invoice's type code is looked up in the companion
 * tables to get both the invoice-type label and the title-type label, and the invoice title is
 * shown as is. Edit and delete are registered as child clicks, so the hosting screen handles them
 * through the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice

class MyInvoiceAdapter : BaseQuickAdapter<Invoice, BaseViewHolder>(R.layout.item_invocie) {

    override fun convert(helper: BaseViewHolder, item: Invoice?) {
        // A null item leaves the recycled row's views unchanged; a type code missing from the maps
        // gives a null lookup.
        item?.let {
            helper.setText(R.id.invoiceTypeTv, invoiceTypeMap[it.invoiceType])
                .setText(R.id.invoiceTitleTypeTv, invoiceTitleTypeMap[it.invoiceType])
                .setText(R.id.invoiceTitleNameTv, it.title)
                .addOnClickListener(R.id.invoiceEditTv)
                .addOnClickListener(R.id.invoiceDeleteTv)
        }
    }


    companion object {
        val invoiceTypeMap = hashMapOf(
            InvoiceType.Personal to "电子普通发票",
            InvoiceType.Company to "电子普通发票",
            InvoiceType.CompanySpecial to "纸质专用发票",
            InvoiceType.ElectronicSpecial to "电子专用发票"
        )
        val invoiceShortTypeMap = hashMapOf(
            InvoiceType.Personal to "电子普通发票",
            InvoiceType.Company to "电子普通发票",
            InvoiceType.CompanySpecial to "纸质专用发票",
            InvoiceType.ElectronicSpecial to "电子专用发票"
        )
        /**
         * Personal (1) maps to individual and codes 2 to 4 map to unit, so Personal and Company
         * show the same invoice-type label and differ only here.
         */
        val invoiceTitleTypeMap = hashMapOf(
            InvoiceType.Personal to "个人",
            InvoiceType.Company to "单位",
            InvoiceType.CompanySpecial to "单位",
            InvoiceType.ElectronicSpecial to "单位"
        )
    }
}

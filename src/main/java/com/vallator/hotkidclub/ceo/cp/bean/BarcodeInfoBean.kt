/*
 * Holds one barcode cost record as an immutable value: applied, approved and total amounts, a
 * status code, customer and protocol details, image fields, SKU and store-customer lists, and
 * product group. Every property is nullable and has no default, so callers must pass all arguments
 * and readers must handle null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Being a data class, equals, hashCode and copy use all these properties. Each image field is a
 * single String, not a list.
 */
data class BarcodeInfoBean(
        val applyAmount: Double?,
        val approachProtocolImages: String?,
        val approveAmount: Double?,
        val barcodeCostStatus: Int?,
        val barcodeImages: String?,
        val costFlowId: String?,
        val costType: String?,
        val costTypeId: String?,
        val costUpperLimit: Double?,
        val customerId: String?,
        val customerName: String?,
        val customerProfile: String?,
        val inspectionListImages: String?,
        val invoiceImages: String?,
        val memberKey: String?,
        val protocolEndDate: String?,
        val protocolStartDate: String?,
        val rackingImages: String?,
        val reimbursementEndDate: String?,
        val reimbursementStartDate: String?,
        val rejectReason: String?,
        val skuList: List<StoreCustomerSku>?,
        val storeCustomerList: List<StoreCustomer>?,
        val totalAmount: Double?,
        /** 产品组 */
        val productGroupId: String?,
        val productGroupName: String?,
        val branchName: String?
)

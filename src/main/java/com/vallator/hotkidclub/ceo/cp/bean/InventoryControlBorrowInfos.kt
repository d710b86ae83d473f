/*
 * Holds one inventory borrow record, with the borrowing side's area, company, product group,
 * region and province and the lending side's matching fields except province.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * All fields are nullable, and only lendBorrowId is a var, so it can change after construction.
 */
data class InventoryControlBorrowInfos(
        val borrowArea: String?,
        val borrowBoxNumber: Int?,// 箱数
        val borrowCompany: String?,// 借点公司
        val borrowProductGroupId: String?,
        val borrowRegion: String?,// 借点大区
        val borrowProvince: String?,// 借点省份
        val lendArea: String?,
        val lendCompany: String?,
        val lendProductGroupId: String?,
        val lendRegion: String?,
        val ex: String?,
        val memberKey: String?,
        val memberName: String?,
        /**
         * 最晚还货日期
         */
        val estimateMonth: String?,
        val sku: String?,
        var lendBorrowId: Int?,
)

package com.vallator.hotkidclub.ceo.cp.data

import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.handlerSkuDataBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The exhibition inventory screen joins each category SKU to its offline inventory record by sku,
 * supplier and partner (a missing partner counts as "_"); a SKU without a record loses any record
 * it held before.
 */
class OffLineSkuMatchTest {

    private fun categorySku(sku: String, supplier: Int?, partner: String?) = CategorySkuInfoBean(
        null, null, null, null, null, null, null, null, sku, null, null, null, supplier, partner,
        null, null, null, null, null
    )

    private fun offLine(sku: String, supplier: Int?, partner: String?) = OffLineSkuInfoBean(
        sku, supplier, partner, null, null, null, null, null, null, null, null, null, null
    )

    @Test
    fun attachesTheRecordOfTheSameSkuSupplierAndPartner() {
        val own = offLine("A1", 7, null)
        val other = offLine("A1", 7, "P9")
        val plain = categorySku("A1", 7, null)
        val partners = categorySku("A1", 7, "P9")
        val missing = categorySku("B2", 7, null).apply { offLineSkuInfo = own }

        handlerSkuDataBody(mutableListOf(plain, partners, missing), mutableSetOf(other, own))

        assertSame(own, plain.offLineSkuInfo)
        assertSame(other, partners.offLineSkuInfo)
        assertNull(missing.offLineSkuInfo)
    }

    @Test
    fun keepsSkusApartWhoseSkuAndSupplierRunTogetherTheSame() {
        // sku "A1" + supplier 7 and sku "A" + supplier 17 both read "A17" when run together.
        val other = offLine("A", 17, null)
        val plain = categorySku("A1", 7, null)

        handlerSkuDataBody(mutableListOf(plain), mutableSetOf(other))

        assertNull(plain.offLineSkuInfo)
        assertEquals(2, mutableSetOf(offLine("A1", 7, null), offLine("A", 17, null)).size)
    }
}

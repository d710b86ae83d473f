/*
 * Holds one SKU's offline stock counts in units and boxes, plus its consumption details. Identity
 * comes only from sku, supplier and channel, so beans with different counts still compare equal.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * SKU信息
 */
data class OffLineSkuInfoBean(
    val sku: String?,//sku
    val skuSupplier: Int?,//商品供应方式
    val partnerMemberKey: String?,//渠道
    val partnerMemberCompanyName: String?,//合伙人公司全称
    var replenishInventoryUnitNum: Int?,//补货商品件
    var replenishInventoryBoxNum: Int?,//补货商品箱
    var dateInitInventoryUnitNum: Int?,//期初商品件盘点件数
    var dateInitInventoryBoxNum: Int?,//期初商品箱盘点箱数
    var dateEndInventoryUnitNum: Int?,//期末商品件盘点件数
    var dateEndInventoryBoxNum: Int?,//期末商品箱盘点箱数
    var dateConsumeInventoryUnitNum: Int?,//消耗商品件数
    var dateConsumeInventoryBoxNum: Int?,//消耗商品箱数
    var consumeDetail: MutableList<ConsumeDetail>?//消耗信息
) {

    /**
     * Builds a text key from the same fields and null substitutes as equals; sku "A", supplier 2,
     * no channel gives "A|2|_".
     */
    fun getSKUEquals(): String {
        // 渠道为空时用 "_" 占位
        return "${sku ?: ""}|${skuSupplier ?: ""}|${partnerMemberKey ?: "_"}"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OffLineSkuInfoBean
        // A null sku matches an empty sku.
        if ((sku ?: "") != (other.sku ?: "")) return false
        if (skuSupplier != other.skuSupplier) return false
        // A null channel matches a literal "_" channel.
        if ((partnerMemberKey ?: "_") != (other.partnerMemberKey ?: "_")) return false
        return true
    }

    /**
     * Hashes the same key fields as equals, so equal beans always share a hash.
     */
    override fun hashCode(): Int {
        // A null skuSupplier hashes as 0, through Kotlin's nullable hashCode.
        return 31 * (31 * (sku ?: "").hashCode() + skuSupplier.hashCode()) + (partnerMemberKey ?: "_").hashCode()
    }

    fun deepCopy(): OffLineSkuInfoBean{
        // Builds a fresh list, so adding or removing entries on the copy leaves this bean's list
        // unchanged.
        val tmpConsumeDetailList = consumeDetail?.map { it.copy() }?.toMutableList()
        return copy(consumeDetail = tmpConsumeDetailList)
    }

}

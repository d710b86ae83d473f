package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CategorySkuInfoBean(
    val actSiteBoxNum: Int?,//箱数
    val actSiteUnitNum: Int?,//件数
    val flavor: String?,//商品口味
    val fullCaseNum: Int?,//满箱数
    val previousBoxNum: Int?,//上次申请箱数
    val previousUnitNum: Int?,//上次申请件数
    val purposeList: List<PurposeBean>?,//用途列表
    val singlePackUnit: String?,//小包装单位
    val sku: String?,//sku编码
    val skuImages: String?,//图片路径
    val skuName: String?,//sku名称
    val skuSpec: String?,//商品规格
    val skuSupplier: Int?,//供应商id
    val partnerMemberKey: String?,//partner info key
    val partnerMemberCompanyName: String?,//partner info 名字
    val skuSupplierShowName: String?,//供应商名字
    var totalApplyBoxNum: Int?,//总申请箱数
    var totalApplyUnitNum: Int?,//总申请件数
    var offLineSkuInfo: OffLineSkuInfoBean?//线下sku信息
) : Serializable {
    fun getSKUEquals(): String {
        // Joins sku, supplier and partner key with "|" between them. A null sku or supplier adds
        // nothing, while a null partner key adds "_": sku "A1", supplier 7, partner null gives
        // "A1|7|_".
        return "${sku ?: ""}|${skuSupplier ?: ""}|${partnerMemberKey ?: "_"}"
    }

    val purposeListBuilder: String get() {
        val sb = StringBuffer()
        purposeList?.mapNotNull { it.skuPurposeName }?.forEach {
            sb.append(it + "、")
        }
        // Drops only the final separator. A null list, an empty list or all-null names gives an
        // empty string.
        return sb.removeSuffix("、").toString()
    }
}

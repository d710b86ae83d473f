/*
 * Holds one borrow-sample row from the common pool as nullable fields and is Serializable so it
 * can be passed as a whole. Its computed regionName joins the business group, region, company and
 * channel into a single label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 描述：借样
 */
data class CommonPoolBorrowBean(
        val availableBorrowBoxNumber: Int?,//公海满足借样箱数（可借）
        val availableSaleBoxNumber: Int?,//公海满足直销箱数（可借）
        val borrowRequestNumber: Int?,//提报箱数
        val channelName: String?,//经销商
        val commonId: Int?,//公海
        val commonPoolType: Int?,//大公海类型
        val company: String?,//公司
        val companyDirector: String?,//公司总
        val estimateMonth: String?,//借样预计归还月份
        val operateFlag: Int?,//是否可操作
        val productGroupName: String?,//事业群
        val region: String?,//大区
        val regionDirector: String?,//大区经理
        val releaseBoxNumber: Int?,//直放
        val rewardAmount: Double?,//奖励金额
        val sku: String?,//sku
        val skuName: String?,//商品名
        val wmsInventoryBoxNumber: Int?,//中转仓库存
        var isSelect: Boolean? = false

) : Serializable {
    /**
     * Rebuilt on every read, with segments joined by "-" and each director shown in brackets. For
     * example, group "A", region "B", no region director, company "C", company director "D" and no
     * channel give "A-B(-)-C(D)".
     */
    val regionName: CharSequence get() {
        val builder = StringBuilder()
        if (!productGroupName.isNullOrBlank()) {
            builder.append(productGroupName)
                    .append("-")
        }
        if (!region.isNullOrBlank()) {
            builder.append(region)
        }
        // The bracket slot is always added, with "(-)" when the director is blank, so the label
        // keeps the same shape.
        if (regionDirector.isNullOrBlank()) {
            builder.append("(-)")

        } else {
            builder.append("($regionDirector)")

        }
        builder.append("-")
        if (!company.isNullOrBlank()) {
            builder.append(company)
        }
        if (companyDirector.isNullOrBlank()) {
            builder.append("(-)")

        } else {
            builder.append("($companyDirector)")

        }
        builder.append("-")
        if (!channelName.isNullOrBlank()) {
            builder.append(channelName)
        }
        // Only one trailing "-" is dropped, which is the one left when channelName is blank. If
        // every field is null, the result is "(-)-(-)".
        return builder.removeSuffix("-")
    }
}

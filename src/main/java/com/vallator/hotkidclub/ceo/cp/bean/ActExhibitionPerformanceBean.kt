/*
 * Holds one exhibition sales event as a Serializable data class: event details, uploaded
 * performance figures and the lists of distributors, stores and sale items. deepCopy builds an
 * independent copy, and the sale items' sales amounts are summed two ways that differ only when
 * there is no sale list.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * <pre>
 *     desc   : 会销信息
 * </pre>
 */

data class ActExhibitionPerformanceBean(
    // 会议地址
    var actAddress: String?,
    // 会议日期
    var actDate: String?,
    // 会销id
    var actId: String?,
    // 异业wid
    var opMemberId: String?,
    // 异业手机
    var opMemberMobile: String?,
    // 异业名称
    var opMemberName: String?,
    // 会销收据地址
    var receiptVoucherPhotoUrl: String?,
    // 备注信息
    var saleRemark: String?,
    // 会销总业绩
    var totalPerformanceAmount: Double?,
    val opTime: String? = null,
    // 是否已经上传过会销业绩
    val uploadPerformanceFlag: Int? = null,
    // 篓分配的数据
    var actResponsibilityDistribution: Int?,
    // 销售匹配上的数据
    var actResponsibilitySale: Int?,
    //*****************上传数据所需要列表*********
    //分配 存储分配商信息
    var distributionData: List<DistributionSkuBean>?,
    val writeCoreIndicatorsFlag: Int? = null,
    //店铺信息
    var coreIndicatorsVos: List<CoreIndicatorsVosBean>?,
    //销售
    var saleItemsData: List<DistributionSkuBean>?
) : Serializable {

    /**
     * 销售品项金额之和: the sales amounts of saleItemsData added up; null without a sale list.
     */
    val totalSalesAmount: Double?
        get() = saleItemsData?.sumOf { it.getSalesAmount() }


    /**
     * 深拷贝
     */
    fun deepCopy(): ActExhibitionPerformanceBean {

        // Arguments go in by position in constructor order. opTime, uploadPerformanceFlag and
        // writeCoreIndicatorsFlag are passed explicitly so they are not reset to their null
        // defaults. Each list becomes a new list of per-item deepCopy results, and a null list
        // stays null.
        return ActExhibitionPerformanceBean(
            this.actAddress,
            this.actDate,
            this.actId,
            this.opMemberId,
            this.opMemberMobile,
            this.opMemberName,
            this.receiptVoucherPhotoUrl,
            this.saleRemark,
            this.totalPerformanceAmount,
            this.opTime,
            this.uploadPerformanceFlag,
            this.actResponsibilityDistribution,
            this.actResponsibilitySale,
            //分配
            this.distributionData?.map { bean ->
                bean.deepCopy()
            }?.toList(),
            this.writeCoreIndicatorsFlag,
            //店铺信息
            this.coreIndicatorsVos?.map { bean ->
                bean.deepCopy()
            }?.toList(),
            this.saleItemsData?.map { bean ->
                bean.deepCopy()
            }?.toList()
        )
    }

    /**
     * Unlike totalSalesAmount, this gives 0.0 instead of null when saleItemsData is null or empty;
     * for example, items of 10.5 and 4.5 give 15.0.
     */
    fun getTotalSalesAmount(): Double {
        var total = 0.0
        saleItemsData?.forEach {
            total += it.getSalesAmount()
        }

        return total
    }


}

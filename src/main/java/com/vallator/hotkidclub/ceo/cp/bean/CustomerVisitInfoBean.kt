/*
 * Holds one customer visit record and builds a combined label from its numeric open type and
 * customer type codes. getOpenType_2 picks the open-type prefix, then calls the private
 * getCustomerType_2 for the part after the dash. The other members are plain data.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Only clientType, displayImages, nextVisitDate, leaveImageUrl and competitiveInfoList have
 * defaults, so every other field must be passed when constructing. partnerWithImages is the only
 * non-null String among them.
 */
data class CustomerVisitInfoBean (
    var clientType: Int = 0,
    val displayImages: ArrayList<String> = ArrayList(),
    // 审核状态
    val auditStatus: Int?,
    val auditReason: String?,
    //合同地址
    val contractAddress: String?,
    //客户名称
    val customerName: String?,
    // 0: 终端 1: 二批 2: 经销商
    val customerType: Int?,
    // 结束时间
    val endTime: String?,
    val identity: String?,
    val image: String?,
    val inStoreImageUrl: List<String>?,
    //库存检查列表
    val inventoryCheckList: List<InventoryCheck>?,
    val memberName: String?,
    val mobileNumber: String?,
    // 0: 意向 1: 潜在 2: 陈列
    val openType: Int?,
    val partnerMemberKey: String?,
    //拜访说明
    val remark: String?,
    // 开始时间
    val startTime: String?,
    // 门头照
    val storeImageUrl: String?,
    // 拜访时长
    val timeCost: String?,
    val visitId: Int?,
    val visitType: Int?,
    val visitee: String?,
    //拜访人
    val visitor: String?,
    val currentMonthDisplayVerifies: List<MethodVisitBean>?,
    val lastMonthDisplayVerifies: List<MethodVisitBean>?,
    //有货无货
    val storeItemsFlag: Int?,
    //是否有意合作
    val cooperateInclination: Int?,
    val unwillingnessType: List<String>?,
    val unwillingnessDesc: String?,
    val bestsellingCompetitors: String?,
    val bestsellingReason: String?,
    val competitorImages: List<String>?,
    val intendedItemsName: List<String>?,
    val intendedAmount: String?,
    val estimateTime: String?,
    val productFeedback: String?,
    val afterSalesFeedback: String?,
    val productAgeImages: List<String>?,
    val visitGoalType: List<String>?,
    val partnerWithImages: String,
    val visitGoalDesc: String?,
    //下一次拜访时间
    var nextVisitDate: String? = "",
    //离店门头图片
    var leaveImageUrl: String? = "",
    //同行竞品
    var competitiveInfoList: List<CompetitorsBean>? = null) {

    /*
    开户类型-客户类型，例如：
    意向-终端：openType 0, customerType 0
    潜在-二批：openType 1, customerType 1
    陈列-经销商：openType 2, customerType 2
    */
    val openType_2 get() =
        when (openType) {
            // Example: openType 0 with customerType 2 gives "意向-经销商".
            0 -> "意向-${getCustomerType_2()}"
            1 -> "潜在-${getCustomerType_2()}"
            2 -> "陈列-${getCustomerType_2()}"
            else -> ""
        }

    // A null or unknown customerType gives an empty suffix, so openType 1 with customerType null
    // returns "潜在-". A null openType returns "" whatever the customer type is.
    private fun getCustomerType_2() = when (customerType) {
        0 -> "终端"
        1 -> "二批"
        2 -> "经销商"
        else -> ""
    }
}

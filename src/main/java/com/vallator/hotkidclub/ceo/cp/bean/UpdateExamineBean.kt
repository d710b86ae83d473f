/*
 * Holds one member-update review record with every field nullable, and builds two display strings
 * from it; implementing Serializable lets the whole record travel through Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class UpdateExamineBean(
    val areaName: String?,
    val branchName: String?,
    val companyName: String?,
    val memberCompanyName: String?,
    val memberKey: String?,
    val memberName: String?,
    val memberUpdateFlowId: String?,
    val mobileNumber: String?,
    val orderTotalAmount: Double?,
    val orderTotalCount: Int?,
    val provinceName: String?,
    val regionName: String?,
    val reviewDetailDifferentList: List<ReviewDetailDifferent>?,
    val reviewDetailLogList: List<ReviewDetailLog>?,
    val updateReason: String?,
    val updateReasonImage: String?,
    val updateReviewCount: Int?,
    val updateType: Int?,
    val workDate: String?,
    val reviewStatus: Int?,
    val rechargeAvailableBalance: Double?,
    val goldCoinTotalAmount: Double?,
    val groupGoldCoinAmount: Double?,
    val productGroupName: String?
) : Serializable {
    
    /**
     * Joins member name and mobile number with two tabs, and a null field prints as the text null.
     */
    val partnerName: String get() {
        return "$memberName\t\t$mobileNumber"
    }
    
    /**
     * Joins five organization levels, area first and branch last, with hyphens, such as A-B-C-D-E.
     */
    fun getOrganization(): String {
        return "$areaName-$regionName-$provinceName-$companyName-$branchName"
    }
}

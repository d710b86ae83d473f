package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable and of a Serializable type, so the whole bean can go through Java
 * serialization.
 */
data class SubmitTrackBean(
    //员工熟客云接口分配的秘钥
    val memberKey: String?,
    //线索id
    val clueId: String?,
    //跟进记录id（之前分配记录id）
    val allocationId: String?,
    //客户姓名
    val clientName: String?,
    //联系电话
    val contactPhone: String?,
    //跟进方式
    val followupType: Int?,
    //预计开户日
    val plannedVisitDate: String?,
    //详细地址（省级）
    val province: String?,
    //详细地址（市级）
    val city: String?,
    //详细地址（县级）
    val district: String?,
    //详细地址（街道）
    val street: String?,
    //详细地址
    val detailedAddress: String?,
    //跟进记录
    val followupRecord: String?,
    //跟进结果
    val followupResult: String?,
    //店头照
    val headImgPath: String?
) : Serializable {

    // allocationId and street are left out of the text form
    override fun toString(): String {
        // This overrides the data-class default, so null fields print as "null" and
        // plannedVisitDate comes after followupResult.
        return "SubmitTrackBean(memberKey=$memberKey, clueId=$clueId, clientName=$clientName, " +
                "contactPhone=$contactPhone, followupType=$followupType, province=$province, " +
                "city=$city, district=$district, detailedAddress=$detailedAddress, " +
                "followupRecord=$followupRecord, followupResult=$followupResult, " +
                "plannedVisitDate=$plannedVisitDate, headImgPath=$headImgPath)"
    }
}

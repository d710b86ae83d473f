/*
 * Carries one clue allocation record as a serializable data class and derives display strings from
 * its nullable fields, replacing nulls with empty text or zero and turning the status code into
 * labels.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ExhibitionBean(
    val allocationId: String?,
    val operationArea: String?,
    val provinceName: String?,
    val companyName: String?,
    val branchName: String?,
    val clueId: String?,
    val clientName: String?,
    val contactPhone: String?,
    val exhibitionName: String?,
    val followupDays: Int?,
    val followUpStatus: Int?,
    val remark: String?,
    val userId: String?,
    val userType: Int?,
):Serializable{
    //客户信息（客户+联系方式）
    val clientNameStr: String get() {
        // A null name or phone becomes empty text, so a record with neither yields a single space.
        return "${clientName?:""} ${contactPhone?:""}"
    }

    //区域
    val companyNameStr: String get() {
        return "客户区域：\t${operationArea?:""}"
    }

    val exhibitionNameStr: String get() {
        return "线索来源：\t${exhibitionName?:""}"
    }

    val remarkStr: String get() {
        return "线索说明：\t${remark?:""}"
    }

    val followupDay: String get() {
        return "跟进天数:${followupDays?:0}天"
    }

    //跟进状态
    val followUpStatus_2: String get() {
        // Codes 1 and 2 map to in progress and 3 to 5 to followed up; null, 0 or any other code
        // falls to pending.
        return when(followUpStatus?:0){
            1->"跟进中"
            2->"跟进中"
            3->"已跟进"
            4->"已跟进"
            5->"已跟进"
            else->"待跟进"
        }
    }

    //线索状态说明
    val followUpStatusInfo: String get() {
        // Uses the same status codes as the label above; a null or unknown code gives empty text.
        return when(followUpStatus?:0){
            1->"已初步沟通，待线下拜访"
            2->"客户已确认合作请完成客户建档"
            3->"客户确认合作，客户已建档"
            4->"客户暂无合作意向"
            5->"非本区域客户，重新分配跟进人"
            else->""
        }
    }

}

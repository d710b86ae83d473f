/*
 * Carries one serializable terminal customer application record and turns its numeric customerType
 * and openType codes into a combined text label such as 意向-终端.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TerminalCustomerBean(
    //申请id
    val applyId: String?,
    //申请时间
    val applyTime: String?,
    //0全流程 1待跟进 2跟进中
    val auditStatus: Int?,
    //终端联系人
    val contact: String?,
    //终端联系人地址
    val contactAddress: String?,
    //终端联系人电话
    val contactPhone: String?,
    //终端id
    val customerId: String?,
    //终端名称
    val customerName: String?,
    //0终端 1二批 2经销商
    val customerType: Int?,
    //终端详细地址
    val detailAddress: String?,
    //0意向 1潜在 2陈列
    val openType: Int?
) : Serializable {

    private val customerType2: String
        get() {
            // A null customerType becomes -1, which falls to the else branch and gives an empty
            // string.
            val type = customerType ?: -1

            return when (type) {
                0 -> "终端"
                1 -> "二批"
                2 -> "经销商"
                else -> ""
            }
        }

    val openType_2: String
        get() {
            val type = openType ?: -1

            return when (type) {
                // With openType 0 and customerType 2 this gives 意向-经销商; an unknown customerType
                // leaves only 意向- with a trailing dash.
                0 -> "意向-$customerType2"
                1 -> "潜在-$customerType2"
                2 -> "陈列-$customerType2"
                else -> ""
            }
        }
}

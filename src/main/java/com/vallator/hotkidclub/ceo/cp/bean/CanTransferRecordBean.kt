/*
 * Holds one transfer record as returned by the server, plus a local mutable mTransferType. Derived
 * getters turn approvalNode into a color resource and a status label, and formatApplyTime trims
 * applyTime to a date. Null or unlisted nodes fall back to the "awaiting sender consent" state in
 * both color and label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.TimeUtils

data class CanTransferRecordBean(
        //id
        val id: String?,
        //协议照片
        val agreementImage: String?,
        //申请时间
        val applyTime: String?,
        //申请人MemberKey
        val applyMemberMemberKey: String?,
        //审核意见
        val approvalInfoList: List<ApprovalInfo>?,
        //节点2：待转出人同意 3：拒绝转出 4：待转入人同意 5：拒绝转入 6：待营运审核 7：转移成功 8：营运审核驳回 9：待单位最高主管审核 10：单位最高主管审核驳回
        val approvalNode: Int?,
        //转移类型
        val ex1Name: String?,
        //发起类型
        val initiatorType: Int?,
        //申请人姓名
        val memberName: String?,
        //转入方分公司
        val receiverBranchName : String?,
        //转入方公司
        val receiverCompanyName: String?,
        //转入方手机号
        val receiverMemberMobile: String?,
        //转入方姓名
        val receiverMemberName: String?,
        //转入方MemberKey
        val receiverMemberMemberKey: String?,
        //备注
        val remark: String?,
        //转出方分公司
        val senderBranchName: String?,
        //转出方公司
        val senderCompanyName: String?,
        //转出方手机号
        val senderMemberMobile: String?,
        //转出方姓名
        val senderMemberName: String?,
        //转出方MemberKey
        val senderMemberMemberKey : String?,
        //申请币种信息
        val transferCoinCurrencyList: List<CoinAmountBean>?,
        //local data
        var mTransferType: Int,
) {
    /**
     * Picks the color by node group: pending nodes (2, 4, 6, 9) share one color, rejections (3, 5,
     * 8, 10) another, and success (7) a third. Null or unknown nodes get the pending color.
     */
    val approvalNodeColor: Int get(){
        return when (approvalNode) {
            2, 4, 6, 9 -> {
                R.color.color_FFB600
            }
            3, 5, 8, 10 -> {
                R.color.color_FA2C19
            }
            7 -> {
                R.color.color_2ED06F
            }
            else -> {
                R.color.color_FFB600
            }
        }
    }

    /**
     * Gives the same text as the approvalNode field comment for nodes 2 to 10. Null or unknown
     * nodes show node 2's label.
     */
    val approvalNode_2: String get() {
        return when (approvalNode) {
            2 -> {
                "待转出人同意"
            }
            3 -> {
                "拒绝转出"
            }
            4 -> {
                "待转入人同意"
            }
            5 -> {
                "拒绝转入"
            }
            6 -> {
                "待营运审核"
            }
            7 -> {
                "转移成功"
            }
            8 -> {
                "营运审核驳回"
            }
            9 -> {
                "待单位最高主管审核"
            }
            10 -> {
                "单位最高主管审核驳回"
            }
            else -> {
                "待转出人同意"
            }
        }
    }

    /**
     * Returns "" for null or empty input. Otherwise it converts from "yyyy-MM-dd HH:mm:ss" to
     * "yyyy-MM-dd", keeping only the date part.
     */
    fun formatApplyTime(): String {
        if (applyTime.isNullOrEmpty()) {
            return ""
        }
        return try {
            TimeUtils.getInstance().timeByFormat(applyTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")!!
        } catch (e: Exception) {
            applyTime
        }
    }
}

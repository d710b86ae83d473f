/*
 * Carries one work-evaluation record, covering the operator, the person being evaluated, the
 * feedback text and five question reason/score pairs, all held as strings so it can be passed as
 * Serializable. checkData validates only the operator and evaluated-person identity fields before
 * use.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class WorkEvaluateBean(
    val operatorMemberKey:String,       //操作人memberKey
    val operatorMobileNum:String,         //操作人手机号
    val groupId:String,                 //产品组id
    val groupName:String,               //产品组名称
    val memberKey:String,               //用户编码
    val mobileNum:String,                 //手机号
    val userIdentity:String,            //用户身份
    val username:String,                //用户名称
    val feedbackContent:String,         //反馈内容
    val question1Reason:String,         //题目一原因
    val question1Score:String,            //题目一分数
    val question2Reason:String,         //题目二原因
    val question2Score:String,          // 题目二分数
    val question3Reason:String,         //题目三原因
    val question3Score:String,          //题目三分数
    val question4Reason:String,         //题目四原因
    val question4Score:String,          //题目四分数
    val question5Reason:String,         //题目五原因
    val question5Score:String           //题目五分数
) : Serializable{

    /**
     * Checks the fields in a fixed order and returns the message of the first empty one, so only
     * one error shows at a time. "OK" means all pass; for example, an empty groupId and memberKey
     * yields only the groupId message.
     */
    fun checkData(isManager: Boolean): String {

        return when {
            operatorMemberKey.isNullOrEmpty() -> "操作人MemberKey为空"
            operatorMobileNum.isNullOrEmpty() -> "操作人手机号为空"
            groupId.isNullOrEmpty() -> "被评价人产品组ID为空"
            groupName.isNullOrEmpty() -> "被评价人产品组为空"
            memberKey.isNullOrEmpty() -> "被评价人用户编码为空"
            mobileNum.isNullOrEmpty() -> "被评价人手机号为空"
            userIdentity.isNullOrEmpty() -> "被评价人身份为空"
            username.isNullOrEmpty() -> "评价人姓名为空"

            else -> "OK"
        }
    }


}

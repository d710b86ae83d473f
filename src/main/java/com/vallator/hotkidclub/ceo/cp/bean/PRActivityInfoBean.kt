/*
 * Carries activity prompt text, activity state, user balance, account flag and pay type as a
 * Serializable bean, and every field is nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PRActivityInfoBean(
    //是否有活动
    val showFlag: Boolean?,
    val activityShowFlag: Boolean?,
    //提示内容
    val content: String?,
    //用户余额
    val userBalance: Double?,
    //活动状态
    val activeState: Int?,
    //展示模式
    val showState: Int?,
    //活动code
    val activityCode: String?,
    //是否有企业账号，1是有
    val haveEnterpriseAccount: Int?,
    val ruleCode: String?,
    val userNotActiveContent: String?,
    val payType: Int?
) : Serializable

/*
 * A serializable holder for a member's forced real-name check flag and current verification stage.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class RealNameForceCheckBean(
    val memberKey: String?,// 经销商key
    val realNameAndContractForceReCheckFlag: Int?,// 是否需要强制用户进行实名认证标记（0：无需强制进行实名认证校验；1：需要强制进行实名认证校验）
    val realNameFlag: Int?,// 实名回调状态（0:实名认证，1:人脸相似度校验，2:活体识别，3:人脸相似度审核，4:人脸相似度审核拒绝，5:实名认证成功/实名认证通过）
) : Serializable

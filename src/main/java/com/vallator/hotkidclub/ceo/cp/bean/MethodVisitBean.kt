package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * @description: 陈列方式实体
 **/
data class MethodVisitBean(
        // 活动明细id
        val actDetailId: Int?,
        // 陈列方式名称
        val actDetailName: String?,
        // 活动id
        val actId: Int?,
        // 陈列关闭图片地址
        val displayCloseImage: String?,
        // 陈列SKU
        val displayCommodity: String?,
        // 年月
        val displayMonth: Int?,
        // 陈列位置
        val displayPosition: String?,
        // 陈列要求
        val displayRequire: String?,
        // 规范行数
        val displayRows: String?,
        // 陈列标准
        val displayStandard: String?,
        // 陈列验收图片
        val displayVerificationImage: String?
) : Serializable

package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 售后原因选择返回实体
 */
data class AfterSaleReasonBean(
    val reasons: List<ReasonBean>?
) : Serializable

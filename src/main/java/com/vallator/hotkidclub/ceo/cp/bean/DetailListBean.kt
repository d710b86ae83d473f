/*
 * Serializable sales line holding a non-null id, group name and a fractional sale number.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class DetailListBean(
    /**
     * id
     */
    val actCombinationDetailId: String,
    /**
     * 分组
     */
    val commodityGroupName: String,
    /**
     * 销量
     */
    val saleNumber: Double
) : Serializable

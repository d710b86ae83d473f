/*
 * Describes one cart group by its product list, item price total and subtotal, each possibly null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

import java.io.Serializable

data class GroupBatchBean(
    val groupOrderItemPriceTotal: Double?,
    val groupSubTotal: Double?,
    val groupPtList: List<ProductBean>?
) : Serializable

/*
 * Pairs one page of FreeOrderBean records with total item and page counts.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class FreeOrderListBean(
    val list: ArrayList<FreeOrderBean>?,
    var totalItem: Int,
    var totalPage: Int
):Serializable

/*
 * Holds one page of FreeOrderBean records, together with the total item and page counts.
 */
package com.vallator.hotkidclub.ceo.mvp.model

import java.io.Serializable
import java.util.ArrayList

data class FreeOrderListBean(
    val list: ArrayList<FreeOrderBean>,
    var totalItem: Int,
    var totalPage: Int
) : Serializable

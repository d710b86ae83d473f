/*
 * Wraps one page of after-sale records with the current page number and the total page count.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class AfterSaleListBean(
    val records: List<AferSaleBean>?,
    var current: Int,
    var pages: Int
) :
    Serializable

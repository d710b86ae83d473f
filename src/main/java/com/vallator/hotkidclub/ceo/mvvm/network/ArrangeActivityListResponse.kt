/*
 * Holds one page of ArrangeActivityListBean records with paging counters; only pages and
 * isLoadMoreEnabled can be reassigned after construction.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean

import java.io.Serializable

data class ArrangeActivityListResponse(
    val records: MutableList<ArrangeActivityListBean>,
    val current: Int,
    val total: Int,
    var pages: Int,
    var isLoadMoreEnabled: Boolean
) : Serializable

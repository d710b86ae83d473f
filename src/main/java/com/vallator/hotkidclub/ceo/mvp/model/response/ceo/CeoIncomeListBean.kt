package com.vallator.hotkidclub.ceo.mvp.model.response.ceo

/**
 * 团长收入列表分页
 */
data class CeoIncomeListBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

/*
 * Holds one page of order history: records lists that page's entries, with paging counters beside
 * them.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

    data class OrderHistoryBean(
        val current: Int,
        val pages: Int,
        val records: List<Record>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

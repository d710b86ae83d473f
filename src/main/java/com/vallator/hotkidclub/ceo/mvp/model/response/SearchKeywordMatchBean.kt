package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * 搜索下拉词
 */
data class SearchKeywordMatchBean(
        var suggestionList: List<String>? = null,
        var hightKey: String? = ""
)

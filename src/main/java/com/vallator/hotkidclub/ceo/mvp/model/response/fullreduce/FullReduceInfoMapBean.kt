/*
 * Groups the offers listed under one reduction id; the list may be null or empty.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce

import java.io.Serializable

data class FullReduceInfoMapBean(
        var reductionId: String? = null,
        var fullReduceInfoList: List<FullReduceInfoBean>? = null
) : Serializable

/*
 * Carries a zone's reduced total, order total and tip text, all as nullable strings.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce

import java.io.Serializable

data class FullReduceZoneTotalMoneyBean(
        var reduceTotal: String? = null,
        var totalAmount: String? = null,
        var tips: String? = null
) : Serializable

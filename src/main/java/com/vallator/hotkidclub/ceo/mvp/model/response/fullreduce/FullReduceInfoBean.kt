/*
 * Describes one full-reduction offer as nullable strings: spend threshold, discount amount, rule
 * text, jump page or URL, choice type, name and start and end times. Every field defaults to null,
 * so partial data is allowed.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce

import java.io.Serializable

data class FullReduceInfoBean(
        var reductionId: String? = null,
        var ptKey: String? = null,
        var reductionCondition: String? = null,
        var reductionMoney: String? = null,
        var rule: String? = null,
        var jumpPage: String? = null,
        var jumpUrl: String? = null,
        var choiceType: String? = null,
        var start_time: String? = null,
        var end_time: String? = null,
        var name: String? = null
) : Serializable

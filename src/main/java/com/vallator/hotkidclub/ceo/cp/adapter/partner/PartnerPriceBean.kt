/*
 * Pairs styled display text with an optional payload, a type code and a clicked flag.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.text.SpannableStringBuilder

data class PartnerPriceBean(
        var showContent: SpannableStringBuilder,
        var showData: Any? = null,//数据
        var showType: Int = 0,
        var isClick: Boolean = false //点击
)

/*
 * Helpers for BuyAndSendComponent that choose the LooperView height and adapter define from
 * isWholeSale.
 */
@file:JvmName("BuyAndSendComponentKt")

package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import com.vallator.hotkidclub.ceo.bb.adapter.BDetailAdapterDefine
import com.vallator.hotkidclub.ceo.bb.adapter.CDetailAdapterDefine
import com.vallator.hotkidclub.ceo.bb.adapter.DetailAdapterDefine
import com.vallator.hotkidclub.ceo.extension.dp

fun BuyAndSendComponent.targetItemHeight(isWholeSale: Boolean): Int {
    // 148 dp for wholesale pages and 36 dp otherwise, converted to pixels by dp().
    return (if (isWholeSale) 148 else 36).dp().toInt()
}

/**
 * The callback is passed unchanged to the B or C define.
 */
fun BuyAndSendComponent.adapterDefineImpl(
    isWholeSale: Boolean,
    clickToSeeGift: (() -> Unit)? = null
): DetailAdapterDefine {
    return if (isWholeSale) {
        BDetailAdapterDefine(clickToSeeGift)
    } else {
        CDetailAdapterDefine(clickToSeeGift)
    }
}

package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean

/**
 * 是否未售罄
 */
fun GiftBean.inlineIsNotSoldOut(): Boolean =
    (remainingCount ?: 0) >= (everyCount ?: 0) && everyCount != 0
/**
 * 是否库存不足
 */
fun GiftBean.inlineInventoryInsufficiency(): Boolean =
    (remainingCount ?: 0) > 0 && (remainingCount ?: 0) < (giftCount ?: 0)

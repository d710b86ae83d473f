/*
 * Decides whether to show the self-pickup guide for a cart and moves the self-pickup entry to the
 * top of its valid list. An entry counts when type is 1 and way is 2, and only the first such
 * entry is used.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity.shopcar

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

/**
 * 购物车数据校验，是否有自提item
 */
private fun BuyAndSendLogic.internalConditionIsChoose(d: ShopCarData): Boolean = internalTargetChooseItem(d) != null

/**
 * Returns null when valid is null or no entry matches.
 */
private fun BuyAndSendLogic.internalTargetChooseItem(d: ShopCarData): ShopCarActivityBean? {
    return d.valid?.filter {
        it.type == 1 && it.way == 2
    }?.getOrNull(0)
}

/**
 * 自提 引导未展示过且购物车有自提item时展示引导
 */
fun BuyAndSendLogic.showCustomChooseGuideLogic(d: ShopCarData): Boolean =
    !MMKVUtils.internalHasEverShowGuide() && internalConditionIsChoose(d)

/**
 * 处理自提数据的置顶逻辑
 */
fun BuyAndSendLogic.proceed(d: ShopCarData): ShopCarData {
    // Edits d in place and returns the same object. The entry is removed and reinserted at index
    // 0, so the list size stays the same.
    val chooseBean = internalTargetChooseItem(d)
    (d.valid as MutableList<ShopCarActivityBean>).also {
        it.remove(chooseBean)
        it.add(0, chooseBean!!)
    }
    return d
}

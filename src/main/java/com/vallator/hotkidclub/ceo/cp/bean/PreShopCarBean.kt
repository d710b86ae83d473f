package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList

/**
 * 购物车页面选中商品数据
 */
data class PreShopCarBean(
    val actProductReductionInfo: ReductionRuleBean?,val cartInfos: List<CartItemList>?)

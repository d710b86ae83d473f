/*
 * Serializable cart snapshot of activities and items; both lists default to empty but accept null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import java.io.Serializable

data class CartInfoBean(
    var actList: List<ShopCarActivityBean>? = listOf(),
    var cartItemList: List<ShopCarItem>? = listOf()
): Serializable

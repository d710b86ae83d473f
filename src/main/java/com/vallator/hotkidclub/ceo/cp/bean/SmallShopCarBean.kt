/*
 * Holds cart data split into valid and invalid item lists plus discount, popup and activity
 * fields; both lists default to empty but can still be set to null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import java.io.Serializable

data class SmallShopCarBean(
    var wpCartDiscountInfo: CartDiscountInfoBean? = null,
    var valid: List<CartInfoBean>? = emptyList(),
    var invalid: List<CartInfoBean>? = emptyList(),
    var popupFlag: Boolean? = null,
    var popupDoc: String? = null,
    var actBuyPoolId: String? = null,
    var giftAmountSelected :Double? = null,
    var switchActFlag :Boolean? = null
) : Serializable

/*
 * Reads the place type, order type and product list from the launching intent, replaces
 * mProductsInfo's contents with that list and returns whether anything was added.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

internal suspend fun SmallPayPreAgentOrderActivity.loadProductData(): Boolean {
    placeType = intent.getIntExtra("PLACETYPE", 2)
    mOrderType = intent.getIntExtra("ORDERTYPE", 1)
    val list = intent.getSerializableExtra("product_list") as MutableList<ProductBean>
    mProductsInfo.clear()
    return mProductsInfo.addAll(list)
}

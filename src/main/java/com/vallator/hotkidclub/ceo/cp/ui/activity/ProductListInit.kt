/*
 * Loads order settings and the product list from the launching intent into the activity, replacing
 * any earlier products.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

fun SmallPayAgentOrderActivity.initProductList(): Boolean {
    placeType = intent.getIntExtra("PLACETYPE", 2)
    mOrderType = intent.getIntExtra("ORDERTYPE", 1)
    @Suppress("UNCHECKED_CAST")
    val shopDetailsResult = intent.getSerializableExtra("product_list") as MutableList<ProductBean>
    mProductsInfo.clear()
    // The result is true only when the intent's list had items.
    return mProductsInfo.addAll(shopDetailsResult)
}

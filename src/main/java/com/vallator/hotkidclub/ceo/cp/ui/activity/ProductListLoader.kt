/*
 * Copies the order type settings and the serialized product list from the activity's intent,
 * replacing the products it already holds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

/**
 * 从 intent 读取下单类型并加载 productList
 */
internal fun SmallPayPreAgentOrderActivity.loadProductList(): Boolean {
    // When the type extras are absent, placeType defaults to 2 and mOrderType to 1.
    placeType = intent.getIntExtra("PLACETYPE", 2)
    mOrderType = intent.getIntExtra("ORDERTYPE", 1)
    val list = intent.getSerializableExtra("product_list") as MutableList<ProductBean>
    mProductsInfo.clear()
    // This is false for an empty list, because addAll added nothing.
    return mProductsInfo.addAll(list)
}

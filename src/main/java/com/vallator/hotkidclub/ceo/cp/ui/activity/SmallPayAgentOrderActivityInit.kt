/*
 * Copies the place type, order type and product list from the launching Intent into the activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

fun loadPayAgentOrderInit(activity:SmallPayAgentOrderActivity):Boolean {
        // The result is addAll's, so it is false when the product list is empty.
        return activity.run {
                placeType = intent.getIntExtra("PLACETYPE", 2)
                mOrderType = intent.getIntExtra("ORDERTYPE", 1)
                val products = intent.getSerializableExtra(
                        "product_list"
                ) as MutableList<ProductBean>
                mProductsInfo.clear()
                mProductsInfo.addAll(products)
        }
}

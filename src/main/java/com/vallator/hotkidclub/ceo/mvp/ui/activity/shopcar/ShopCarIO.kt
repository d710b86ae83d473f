/*
 * Contract for a cart-count store keyed by an Int flag; unless overridden, getCount gives null or
 * reports zero.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

interface ShopCarIO {
    fun init()
    fun setCount(isWholeSale: Int, count:Int)
    fun getCount(isWholeSale: Int): Int? {
        return null
    }
    fun getCount(isWholeSale: Int, call:(Int?)->Unit) {
        call(0)
    }
    fun hasChanged(operateNum: Int) :Boolean = true
    fun clear()
}

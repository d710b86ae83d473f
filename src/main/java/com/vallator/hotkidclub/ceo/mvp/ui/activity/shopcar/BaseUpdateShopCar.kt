/*
 * Counts changes: maskChanged bumps a counter, and hasChanged is true only while a given number
 * still equals it, meaning nothing has changed since that number was read.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

abstract class BaseUpdateShopCar : ShopCarIO {

    private var currentOperate = 0

    fun maskChanged(){
        currentOperate++
    }

    override fun hasChanged(operateNum: Int): Boolean {
        return operateNum == currentOperate
    }

}

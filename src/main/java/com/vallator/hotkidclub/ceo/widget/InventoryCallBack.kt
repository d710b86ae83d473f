/*
 * Declares a single-method callback through which an integer inventory count is delivered.
 */
package com.vallator.hotkidclub.ceo.widget

interface InventoryCallBack {
    fun onInventoryNum(num: Int)
}

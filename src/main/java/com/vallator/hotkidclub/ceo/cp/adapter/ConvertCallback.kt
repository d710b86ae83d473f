/*
 * The count callback InventoryListAdapter hands to both regulators of a row. A regulator reports
 * its type (101 counts whole cases, 102 single units) and the number typed; -1 means the field was
 * cleared and is kept as null. The number goes into the row's bean, then the adapter's
 * changeCallback gets the bean so the screen can save it.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean

class ConvertCallback(
    private val bean: NewInventoryBean,
    private val adapter: InventoryListAdapter
) : (Int, Int) -> Unit {

    override fun invoke(type: Int, num: Int) {
        val value = if (num == -1) null else num
        when (type) {
            101 -> bean.boxNum = value
            102 -> bean.unitNum = value
        }
        adapter.changeCallback(bean, num)
    }
}

/*
 * Pairs any payload with a row type that a multi-type adapter reads through getItemType.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.chad.library.adapter.base.entity.MultiItemEntity

class DataWrapper(val type: Int, val data: Any) : MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }
}

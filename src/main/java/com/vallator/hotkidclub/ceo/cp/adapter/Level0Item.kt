/*
 * Expandable top-level row with pt and actual salary, holding Level1Item children.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Level0Item(
    val pt: String,
    val actualSalary: String
) : AbstractExpandableItem<Level1Item>(),
    MultiItemEntity {
    override fun getLevel(): Int = 0

    /**
     * Type 0 separates this row from Level1Item's type 1.
     */
    override fun getItemType(): Int = 0
}

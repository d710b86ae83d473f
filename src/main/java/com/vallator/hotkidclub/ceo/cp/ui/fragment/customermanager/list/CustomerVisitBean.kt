/*
 * A list item whose type doubles as the adapter's view type, carrying optional cover images,
 * customer type, a note and a coupon-shown flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CustomerVisitBean(
    val type: Int
) : MultiItemEntity {

    override fun getItemType(): Int = type

    /**
     * Only types 2 and 6 get a label; any other type yields an empty string.
     */
    val typeName: String
        get() {
            return when (type) {
                2 -> "库存盘点"
                6 -> "备注"
                else -> ""
            }
        }

    var storeCover: String? = null
    var storeInnerCover: String? = null
    var customerType: String? = null
    var couponShowAlready: Boolean = false
    var note: String? = null
}

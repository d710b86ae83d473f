/*
 * Describes a product detail section whose getTargetDataType returns the companion update codes it
 * reacts to, as a list so that one section can take several of them.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail

interface ProductDetailContract {
    fun init()
    fun getTargetDataType():List<Int>
    fun onUpdate()
    /**
     * Defaults to true for every implementer that does not override it.
     */
    fun showCondition() = true

    /**
     * Codes run from 0 to 15 with no gaps or repeats.
     */
    companion object{
        const val UPDATE_DETAIL = 0
        const val UPDATE_COMMODITY = 1
        const val UPDATE_COUPON = 2
        const val UPDATE_POSTAGE = 3
        const val UPDATE_ABS = 4
        const val UPDATE_IMAGE_TAGS = 5
        const val UPDATE_ADDRESS = 6
        const val UPDATE_ACT_INFO = 7
        const val UPDATE_DELIVERY_TIME = 8
        const val UPDATE_GOODS_ACT_INFO = 9
        const val UPDATE_POLICY_SUPPORT_INFO = 10
        const val UPDATE_TRIAL_COMMODITY = 11
        const val UPDATE_ACT_COMBINATION_TAG_INFO = 12
        const val UPDATE_ACT_RESERVE_INFO = 13
        const val UPDATE_PRODUCT_DETAILS_INFO = 14
        const val UPDATE_FULL_DISCOUNT_INFO = 15
    }
}

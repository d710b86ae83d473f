/*
 * Pairs a bean of any type with an integer code that tells consumers how to interpret it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

data class ArrangePayloadWrapper(val code: Int, val bean: Any) {
    companion object {
        val ARRAY_TYPE_CODE = 100
        val ARRAY_REGISTER_CODE = 101
        val ARRAY_NEAR_CODE = 103
        val ARRAY_FAR_CODE = 104
        val ARRAY_STANDARD_CODE = 105
        val ARRAY_AMOUT_PHOTO_CODE = 106
    }
}

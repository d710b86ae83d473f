package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * The postage part (lstDiscount) of a product detail: the postage as decimal text.
 */
data class ProductPostageBean(
    var value: String? = null
) : Serializable

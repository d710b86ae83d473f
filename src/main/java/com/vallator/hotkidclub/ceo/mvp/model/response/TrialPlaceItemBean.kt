/*
 * Pairs a product template code with its quantity, as Serializable.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class TrialPlaceItemBean(
        var productTemplateCode: String,
        var quantity: Int
) : Serializable

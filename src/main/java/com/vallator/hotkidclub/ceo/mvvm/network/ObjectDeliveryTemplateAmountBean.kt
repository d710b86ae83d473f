/*
 * Carries a single free-delivery price as a Serializable Double.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectDeliveryTemplateAmountBean(
    val freeDeliveryPrice: Double
) : Serializable

package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 期望送达时间 - Bean
 * @property key String?
 * @property value String?
 * @constructor
 */
data class ExpectDeliveryTimeBean(
	val key: String?,
	var value: String?
):Serializable

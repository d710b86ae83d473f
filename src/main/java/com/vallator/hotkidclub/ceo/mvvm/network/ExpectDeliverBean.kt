package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 期望送达时间 - Bean
 * @property expectedDate String?
 * @property expectedDateDesc String?
 * @property memberKey String?
 * @constructor
 */
data class ExpectDeliverBean(
	val expectedDate: String?,
	val expectedDateDesc: String?,
	val memberKey: String?
):Serializable

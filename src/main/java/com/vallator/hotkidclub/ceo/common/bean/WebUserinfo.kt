/*
 * Serializable holder of two role flags and two non-null identifier strings.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class WebUserinfo(
        val isCEO: Boolean, //是否是ceo
        val isCC: Boolean, //是否是cc
        val memberKey: String,
        val channelId: String
):Serializable

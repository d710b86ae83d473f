/*
 * Carries two nullable lists of ActList entries, one full and one partial.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActInfoBean(
    val fullActList: List<ActList>?,
    val partActList: List<ActList>?,
):Serializable

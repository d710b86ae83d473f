/*
 * Serializable holder of five non-null strings naming a module, its link and its keys.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class WebLuckDrawBean(
        val h5Module: String,
        val h5Link: String,
        val moduleType: String,
        val orderType: String,
        val moduleKey: String):Serializable

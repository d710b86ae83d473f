/*
 * Serializable pair of a node description and its deal time, both kept as nullable strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class FeedBackNode(
        val dealTime: String?,
        val nodeDesc: String?
) : Serializable

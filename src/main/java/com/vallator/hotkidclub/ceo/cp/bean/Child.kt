/*
 * Immutable remark and title pair that Java serialization can write.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Equality and hashing compare both strings.
 */
data class Child(
        val childRemark:String,
        val childTitle:String
):Serializable

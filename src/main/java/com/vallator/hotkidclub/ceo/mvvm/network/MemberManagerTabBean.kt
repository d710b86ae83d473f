/*
 * Holds one member menu tab's type code, name and member count.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class MemberManagerTabBean(

    val memberMenuTypeCode: Int,
    val memberMenuTypeName: String,
    val memberSum: Int,

    ) : Serializable

/*
 * Pairs a nullable method name with a nullable list of MethodVisitBean entries, made Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class InfoMethodVisitBean(
    var methodName: String?,
    var methodVisit: List<MethodVisitBean>?
) : Serializable

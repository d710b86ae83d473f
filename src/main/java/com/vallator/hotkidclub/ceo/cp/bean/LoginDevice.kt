/*
 * Serializable record of a login's device details, with every field nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only mobileNumber is a var, so it alone can be reassigned after construction.
 */
data class LoginDevice(
    val appVersion: String?,
    val deviceName: String?,
    val deviceNumber: String?,
    val loginAddress: String?,
    val loginIp: String?,
    val loginOutFlag: Int?,
    val loginOutType: Int?,
    val loginTime: String?,
    val os: String?,
    var mobileNumber: String? // 手机号
) : Serializable

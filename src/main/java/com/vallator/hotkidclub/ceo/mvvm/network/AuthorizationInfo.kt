/*
 * Holds authorization document strings and their validity period, and inherits BaseBean's shared
 * response fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class AuthorizationInfo(
    val certificate: String,
    val contract: String,
    val validStartTime: String,
    val validEndTime: String
):BaseBean()

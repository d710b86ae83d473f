/*
 * Pairs a nullable authorization value with a non-null rejection string, and inherits BaseBean's
 * response fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class AuthorizationStatus(
    val authorization: String?,
    val rejection: String
):BaseBean()

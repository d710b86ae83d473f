/*
 * Holds an AuthorizationStatus read from the "data" key, which Gson matches by field name.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ObjectAuthorizationStatus(
    val data: AuthorizationStatus
) : BaseBean()

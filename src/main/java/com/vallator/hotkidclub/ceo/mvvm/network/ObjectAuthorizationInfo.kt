/*
 * With no annotation, Gson matches the "data" key to the field name and parses it as
 * AuthorizationInfo.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ObjectAuthorizationInfo(
    val data: AuthorizationInfo
) : BaseBean()

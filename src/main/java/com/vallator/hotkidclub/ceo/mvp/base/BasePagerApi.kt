/*
 * getApi() inside a presenter and getApi(presenter) elsewhere: both give the shared WantClubService
 * of Api, like BasePager's api property.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService

fun BasePager<*>.getApi(): WantClubService = Api.getWantWantService()

@JvmName("getApiOf")
fun getApi(pager: BasePager<*>): WantClubService = pager.getApi()

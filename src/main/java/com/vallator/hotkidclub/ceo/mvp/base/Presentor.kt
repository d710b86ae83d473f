/*
 * Gives every BasePager an api property that fetches the WantClubService from Api on each access.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService

val <V : IView<*>?> BasePager<V>.api: WantClubService
    get() = Api.getWantWantService()

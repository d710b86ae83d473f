/*
 * Combines BasePager's presenter base for a view type V with the WantClubService interface, so
 * subclasses call service methods directly; it is marked deprecated in favour of BasePager.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService

import kotlin.ReplaceWith

// Every WantClubService call is forwarded to the wrapped api instance.
@Deprecated("sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * Because api has no val, it is not a property, so subclasses can reach it only through the
 * delegated WantClubService methods.
 */
open class Presentor<V : IView<*>>(api: WantClubService) : BasePager<V>(), WantClubService by api

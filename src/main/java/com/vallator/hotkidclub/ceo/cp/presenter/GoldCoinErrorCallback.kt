/*
 * A network error callback with an empty body, so every error, null included, is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError

private object GoldCoinErrorCallback : Function1<NetError?, Unit> {
    override fun invoke(e: NetError?) {
    }
}

/*
 * Ignores every NetError it is given; the handler body is empty.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError

val AddSaleEstimateDataErrorHandler: (NetError) -> Unit = {
}

/*
 * Declares one callback that receives a SmallPreShopCarAdapter and untyped, possibly null data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter

interface PreOrderDataCommunication {

    fun requestData(holder: SmallPreShopCarAdapter, data: Any?)
}

/*
 * Declares one callback that receives a SmallConfirmOrderAdapter and untyped, possibly null data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

interface OrderDataCommunication {

    fun requestData(holder: SmallConfirmOrderAdapter, data: Any?)
}

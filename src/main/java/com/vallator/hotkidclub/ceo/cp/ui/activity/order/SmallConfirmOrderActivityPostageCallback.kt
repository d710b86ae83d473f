/*
 * Requests postage for the activity's products and sends the result to onPostageInfoSuccess.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

internal class SmallConfirmOrderActivityPostageCallback(private val activity:SmallConfirmOrderActivity)
    :Function0<Unit> {
    override fun invoke() {
        // Order type 1 passes the address code, which can be null. Other types pass an empty
        // string.
        val postageAreaCode = if (activity.mOrderType == 1) {
            activity.mAddressInfo?.addressCode
        } else {
            ""
        }
        activity.mRealVM.getPostageInfo(postageAreaCode, activity.produceList, activity.onPostageInfoSuccess)
    }
}

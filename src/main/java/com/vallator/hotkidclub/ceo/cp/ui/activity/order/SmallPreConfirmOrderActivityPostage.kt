/*
 * Asks the view model for postage on the activity's produceList and delivers the result to
 * onPostageInfoSuccess. Only order type 1 sends the address code, and other types send an empty
 * code.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

class SmallPreConfirmOrderActivityPostage(private val activity: SmallPreConfirmOrderActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.mRealVM.getPostageInfo(
            if (activity.mOrderType == 1) activity.mAddressInfo?.addressCode else "",
            activity.produceList,
            activity.onPostageInfoSuccess
        )
    }
}

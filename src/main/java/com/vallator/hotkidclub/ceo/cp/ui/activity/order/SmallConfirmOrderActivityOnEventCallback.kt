/*
 * Routes the user onward after a gift-list event. A non-empty jump address opens an H5 web page.
 * Otherwise the bean's way value picks the buy-area, giveaway or main screen, and data is passed
 * to the first two.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

internal class SmallConfirmOrderActivityOnEventCallback(private val activity:SmallConfirmOrderActivity, private val data:String)
    :Function1<ActivityGiftListBean?, Unit> {
    override fun invoke(it:ActivityGiftListBean?) {
        // A null bean does nothing, because run is skipped.
        it?.run {
            if (!this.activityJumpAddr.isNullOrEmpty()) {
                // The web page starts from whichever activity AppManager reports as current, which
                // need not be this one.
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString("H5_URL", this.activityJumpAddr)
                    .to(WebH5TGPageActivity::class.java)
                    .launch()
            } else {
                // For example, way 3 opens the buy area just like way 1, and any value besides 1,
                // 2 or 3 falls back to the main screen.
                when (this.way) {
                    1, 3 -> SmallBBuyAreaActivity.start(activity.mActivity,data)
                    2 -> SmallBGiveAwayActivity.open(activity.mActivity, data)
                    else -> {
                        BMainActivity.start(activity.mActivity, 1)
                    }
                }
            }
        }
    }
}

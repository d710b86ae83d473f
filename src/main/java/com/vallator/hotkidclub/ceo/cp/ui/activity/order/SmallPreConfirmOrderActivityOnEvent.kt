/*
 * Routes a tapped activity gift entry to its target screen, and a null event does nothing. A
 * non-empty activityJumpAddr always wins and opens the web page. Otherwise the way field chooses
 * between the buy area, the give-away page and the main screen. The value given at construction is
 * passed to the first two.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

class SmallPreConfirmOrderActivityOnEvent(
    private val activity: SmallPreConfirmOrderActivity,
    private val value: String
) : Function1<ActivityGiftListBean?, Unit> {
    override fun invoke(event: ActivityGiftListBean?) {
        event?.apply {
            // The web page is launched from AppManager's current activity, not the held activity,
            // with the address under the H5_URL key.
            if (!this.activityJumpAddr.isNullOrEmpty()) {
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString("H5_URL", this.activityJumpAddr)
                    .to(WebH5TGPageActivity::class.java)
                    .launch()
            } else when (this.way) {
                1, 3 -> {
                    SmallBBuyAreaActivity.start(activity.mActivity as Context, value)
                }
                2 -> {
                    SmallBGiveAwayActivity.open(activity.mActivity as Context, value)
                }
                else -> BMainActivity.start(activity.mActivity as Context , 1)
            }
        }
    }
}

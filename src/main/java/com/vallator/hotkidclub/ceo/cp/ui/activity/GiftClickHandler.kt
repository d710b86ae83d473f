/*
 * Routes a tap on a gift-list entry to the next screen. A non-empty activityJumpAddr opens that
 * address as an H5 page. Otherwise the entry's way picks a screen, launched from the captured
 * order activity with the captured value. A null bean is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

class GiftClickHandler(
    private val activity: SmallPayAgentOrderActivity,
    private val value: String
) :
    (ActivityGiftListBean?) -> Unit {
    override fun invoke(bean: ActivityGiftListBean?) {
        if (bean != null) {
            if (!bean.activityJumpAddr.isNullOrEmpty()) {
                // The H5 page is started from the app's current foreground activity, not from the
                // captured one.
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString("H5_URL", bean.activityJumpAddr)
                    .to(WebH5TGPageActivity::class.java)
                    .launch()
            } else {
                // Ways 1 and 3 both open the buy-area screen, 2 opens the giveaway screen, and
                // every other value falls back to BMainActivity.
                when (bean.way) {
                    1,
                    3 -> {
                        SmallBBuyAreaActivity.start(
                            activity,
                            value
                        )
                    }
                    2 -> {
                        SmallBGiveAwayActivity.open(
                            activity,
                            value
                        )
                    }
                    else -> {
                        BMainActivity.start(activity, 1)
                    }
                }
            }
        }
    }
}

/*
 * Routes a tapped gift-activity entry to a screen, doing nothing for a null item. An item with a
 * non-empty jump address opens that URL in the web page screen, launched from the app manager's
 * current activity. Otherwise the item's way field picks a native screen started from the captured
 * activity, and the constructor string is passed on to the buy-area and giveaway screens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

/**
 * 活动跳转闭包（捕获 activity）
 */
internal class GiftJumpHandler(
        private val activity: SmallPayPreAgentOrderActivity,
        private val s: String
) : (ActivityGiftListBean?) -> Unit {
    override fun invoke(activityGiftListBean: ActivityGiftListBean?) {
        activityGiftListBean?.let {
            val activityJumpAddr = it.activityJumpAddr
            if (!activityJumpAddr.isNullOrEmpty()) {
                // The web page is launched from whatever activity is in front, not from the
                // captured one.
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString("H5_URL", activityGiftListBean.activityJumpAddr)
                    .to(WebH5TGPageActivity::class.java)
                    .launch()
            } else {
                // Ways 1 and 3 both open the buy area. Any unmatched value, such as 0, falls back
                // to the main screen with argument 1.
                when (it.way) {
                    1 -> {
                        SmallBBuyAreaActivity.start(activity, s)
                    }
                    3 -> {
                        SmallBBuyAreaActivity.start(activity, s)
                    }
                    2 -> {
                        SmallBGiveAwayActivity.open(activity, s)
                    }
                    else -> {
                        BMainActivity.start(activity, 1)
                    }
                }
            }
        }
    }
}

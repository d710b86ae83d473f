/*
 * Routes a tap on an activity gift entry to a screen, acting as a function that takes the gift
 * bean. A null bean does nothing. A non-empty jump address wins over everything else and opens in
 * the H5 page from the current top activity. Otherwise the bean's way picks a page for the
 * activityId given at construction, and any other way falls back to one of two main screens by
 * user type.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class ActivityGiftJumpHandler(
    private val fragment: SmallCarFragment,
    private val activityId: String
) : (ActivityGiftListBean?) -> Unit {
    override fun invoke(bean: ActivityGiftListBean?) {
        bean?.apply {
            // way 1 or 3 opens the buy area, way 2 the giveaway page
            when {
                // Checked first, so a bean that has both an address and way 2 still opens the web
                // page.
                !activityJumpAddr.isNullOrEmpty() -> {
                    Router.newIntent(AppManager.getAppManager().currentActivity())
                        .putString(
                            "H5_URL",
                            activityJumpAddr
                        )
                        .to(WebH5TGPageActivity::class.java)
                        .launch()
                }
                way == 1 || way == 3 -> {
                    SmallBBuyAreaActivity.start(fragment.context, activityId)
                }
                way == 2 -> {
                    SmallBGiveAwayActivity.open(fragment.context, activityId)
                }
                else -> {
                    // Fallback for any way other than 1, 2 or 3, for example 0: genuine users get
                    // the B main screen with 1, and everyone else gets the customer main screen
                    // with 0.
                    if (LocalUserInfoManager.isGenuineUser()) {
                        SmallBMainActivity.start(fragment.context, 1)
                    } else {
                        SmallCustomerMainActivity.start(fragment.context, 0)
                    }
                }
            }
        }
    }
}

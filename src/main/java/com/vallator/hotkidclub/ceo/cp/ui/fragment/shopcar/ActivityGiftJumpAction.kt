/*
 * Routes a chosen activity gift to a screen, taking the first match: a web page when a jump
 * address is set, a buy-area screen for way 1 or 3, a give-away screen for way 2, and otherwise a
 * main screen picked by user type. A null gift opens nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class ActivityGiftJumpAction(private val fragment: SmallShopCarFragment,
                                 private val id: String) : ((ActivityGiftListBean?) -> Unit) {
    override fun invoke(value: ActivityGiftListBean?) {
        value?.let {
            when {
                // The jump address wins over way, so a gift with an address and way 2 still opens
                // the web page, not the give-away screen.
                !it.activityJumpAddr.isNullOrEmpty() -> {
                    // Launches from the app manager's current activity rather than from the
                    // fragment's context.
                    Router.newIntent(AppManager.getAppManager().currentActivity())
                            .putString("H5_URL", value.activityJumpAddr)
                            .to(WebH5TGPageActivity::class.java)
                            .launch()
                }
                it.way == 1 || it.way == 3 -> {
                    SmallBBuyAreaActivity.start(fragment.context,id)
                }
                it.way == 2 -> {
                    SmallBGiveAwayActivity.open(fragment.context, id)
                }
                else -> {
                    if (LocalUserInfoManager.isGenuineUser()) {
                        BMainActivity.start(fragment.context, 1)
                    } else {
                        SmallCustomerMainActivity.start(fragment.context, 0)
                    }
                }
            }
        }
    }
}

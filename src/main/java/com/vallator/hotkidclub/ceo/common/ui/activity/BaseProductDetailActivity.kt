/*
 * Extension functions on BaseProductDetailActivity that put the customer-service and shopping-cart
 * entry points behind a login check. When no user is logged in, both start LoginActivity with the
 * page name taken from mEventContext.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

internal fun BaseProductDetailActivity.internalLaunchService(topViewHolder: BaseProductViewHolder) {
    val standBean = topViewHolder.standBean
    val activity: AppCompatActivity = this
    val pageName : String = mEventContext.pageName
    if (LocalUserInfoManager.isLogin()) {
        startCustomerService()
    } else {
        LoginActivity.start(activity, pageName)
    }
}

internal fun BaseProductDetailActivity.internalLaunchShopCar() {
    val activity: AppCompatActivity = this
    val pageName : String = mEventContext.pageName
    if (LocalUserInfoManager.isLogin()) {
        // A wholesale page opens BShopCarActivity, and any other page opens CShopCarActivity.
        if (mEventContext.isWholeSalePage()) {
            BShopCarActivity.open(this)
        } else {
            CShopCarActivity.open(this)
        }
    } else {
        LoginActivity.start(activity, pageName)
    }
}

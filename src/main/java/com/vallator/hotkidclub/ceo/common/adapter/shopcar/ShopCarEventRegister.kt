/*
 * Holds nullable callback slots and one flag that shopping-cart list code can fill in and read.
 * Every slot starts null, so the owner must assign a handler before it is used, and callers must
 * null-check or use ?.invoke. isEditStatus is a plain mutable flag kept alongside the callbacks.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import android.view.View

import androidx.lifecycle.LifecycleEventObserver

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName

/**
 * 作用：购物车列表中各类事件回调的集合
 *
 */
class ShopCarEventRegister {
    var shopCarSecKillItemRequestChangeStatus: ((Int, Int) -> Unit)? = null

    var showBuyAndSendChooseGuide: ShowBuyAndSendChooseGuideCall? = null

    var clickToChooseBuyAndSend: ((View, Boolean, String, ShopCarActivityBean)->Unit)? = null

    var onLocalItemChooseChange: ((ShopCarItem, View) -> Unit)? = null

    var onCrossProductReductionClick: ((ShopCarItem) -> Unit)? = null

    var onLadderReductionClick: ((ActTagName) -> Unit)? = null

    var clickToShowBuyAndSendActivity: ((String?) -> Unit)? = null

    var clickSmallToChangeActivity: ((String) -> Unit)? = null

    /**
     * The last parameter is a function taking a Boolean, so the receiving handler can pass a
     * Boolean result back to whoever triggered the change.
     */
    var clickToChangeActivity: ((actId: String, errorType: Int, comboId: Int, channel: (Boolean) -> Unit?) -> Unit)? = null

    var clickGetCoupon: (() -> Unit)? = null

    var clickGiftTopToLook: ((actId: String) -> Unit)? = null

    //进账单页
    var clickGiftTopToCollectionBill: ((init: Boolean, actId: String) -> Unit)? = null

    var clickItemCallBack: ((ShopCarItem, View) -> Unit)? = null

    var clickItemDelete: ((ShopCarItem) -> Unit)? = null

    var registerLifecycleItem: ((LifecycleEventObserver) -> Unit)? = null

    var isEditStatus = false

}

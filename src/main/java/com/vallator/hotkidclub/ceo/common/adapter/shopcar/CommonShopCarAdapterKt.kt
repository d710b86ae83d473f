/*
 * Extension functions that let a CommonShopCarAdapter fire a one-shot guide callback on a matching
 * item view and manage a per-item local check flag used in edit mode. The flag isLocalCheckedLogic
 * lives on each ShopCarItem in the valid, invalid and repeat lists of currentShopCarData. The
 * toggle and edit-mode calls set this flag in place and rebind all rows. deleteLocalCheckedItem
 * then reads the flag to build a filtered copy for onOperationDataChangeCallBack.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.RepeatFlag
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

fun CommonShopCarAdapter.parseShowBuyAndSendChooseGuideTask(
    itemView: View,
    targetViewType: Class<*>
) {
    // The check compares the exact runtime class, so a subclass of targetViewType does not match.
    // It is a no-op when no callback is registered or when the callback has already fired.
    if (itemView.javaClass == targetViewType && eventRegister.showBuyAndSendChooseGuide != null) {
        eventRegister.showBuyAndSendChooseGuide?.showBuyAndSendChooseGuide(itemView.findViewById(R.id.recyclerView))
        MMKVUtils.markUserSeeGuide()
        //保证一次
        eventRegister.showBuyAndSendChooseGuide = null
    }
}


/**
 * Registers the callback that the next matching item view triggers; a later call replaces one that
 * has not yet fired.
 */
fun CommonShopCarAdapter.addShowBuyAndSendChooseGuideTask(showBuyAndSendChooseGuide: ShowBuyAndSendChooseGuideCall) {
    eventRegister.showBuyAndSendChooseGuide = showBuyAndSendChooseGuide
}

/**
 * Builds a new ShopCarData without the locally checked items and passes it on, leaving
 * currentShopCarData itself unchanged. For example, a group holding A (checked) and B becomes a
 * group holding only B, and a fully checked group stays as an empty group.
 */
fun CommonShopCarAdapter.deleteLocalCheckedItem() {
    val validShopCarList: List<ShopCarActivityBean>? = currentShopCarData?.valid
    val invalidShopCarList: List<ShopCarActivityBean>? = currentShopCarData?.invalid
    val repeatFlag: RepeatFlag? = currentShopCarData?.repeatFlag
    val tempValidShopCarList: List<ShopCarActivityBean> =
        validShopCarList?.map {
            // Each rebuilt group carries only its filtered item list, and a null item list stays
            // null.
            ShopCarActivityBean(cartItemList = it.cartItemList?.filter { cartItem -> !cartItem.isLocalCheckedLogic })
        } ?: emptyList()

    val tempInvalidShopCarList: List<ShopCarActivityBean> =
        invalidShopCarList?.map {
            ShopCarActivityBean(cartItemList = it.cartItemList?.filter { cartItem -> !cartItem.isLocalCheckedLogic })
        } ?: emptyList()

    val tempRepeatCartItemList: List<ShopCarItem> =
        repeatFlag?.repeatCartItemList?.filter { !it.isLocalCheckedLogic } ?: emptyList()

    val shopCarData = ShopCarData()
    shopCarData.repeatFlag?.run { repeatCartItemList = tempRepeatCartItemList }
    shopCarData.valid = tempValidShopCarList
    shopCarData.invalid = tempInvalidShopCarList
    onOperationDataChangeCallBack?.invoke(shopCarData)
}

/**
 * Records edit mode on the shared eventRegister; leaving it (false) clears every local check, so
 * the next edit session starts with nothing checked.
 */
fun CommonShopCarAdapter.notifyLocalCheckStatusChange(isDelete: Boolean) {
    this.eventRegister.editStatus = isDelete
    if (!isDelete) {
        currentShopCarData?.valid?.forEach { it.cartItemList?.forEach { it.isLocalCheckedLogic = false } }
        currentShopCarData?.invalid?.forEach { it.cartItemList?.forEach { it.isLocalCheckedLogic = false } }
        currentShopCarData?.repeatFlag?.repeatCartItemList?.forEach { it.isLocalCheckedLogic = false }
    }
    notifyDataSetChanged()
}

/**
 * 本地checkBox状态 操作
 */
fun CommonShopCarAdapter.notifyToggleLocalChecked(allChoose: Boolean) {
    // Applies allChoose to valid, invalid and repeat items alike, so select-all also covers
    // invalid items.
    currentShopCarData?.valid?.forEach { it.cartItemList?.forEach { cartItem -> cartItem.isLocalCheckedLogic = allChoose } }
    currentShopCarData?.invalid?.forEach { it.cartItemList?.forEach { cartItem -> cartItem.isLocalCheckedLogic = allChoose } }
    currentShopCarData?.repeatFlag?.repeatCartItemList?.forEach { it.isLocalCheckedLogic = allChoose }
    notifyDataSetChanged()
}

/*
 * Extension functions on CommonShopCarAdapter that handle a one-time guide task and the local
 * checked state used while editing the cart. A guide callback is stored in eventRegister until a
 * matching item view is bound, then used and cleared. The check helpers walk the valid, invalid
 * and repeat lists of currentShopCarData, set isLocalCheckedLogic and redraw.
 * deleteLocalCheckedItem reads those same flags to build a reduced cart.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

// Shows the pending guide once for an item view of the target type, then clears the task.
fun CommonShopCarAdapter.parseShowBuyAndSendChooseGuideTask(
        itemView: View,
        targetViewType: Class<*>
) {
    itemView.let {
        // The class check is exact equality, so a subclass of targetViewType does not match. With
        // no pending task, nothing happens.
        if (it.javaClass == targetViewType && eventRegister.showBuyAndSendChooseGuide != null) {
            eventRegister.showBuyAndSendChooseGuide?.showBuyAndSendChooseGuide(
                    it.findViewById(R.id.recyclerView))
            MMKVUtils.markUserSeeGuide()
            // Clearing the task after the first match means later binds never show the guide
            // again.
            eventRegister.showBuyAndSendChooseGuide = null
        }
    }
}

/**
 * Only one task is held at a time, so a new call replaces any pending one.
 */
fun CommonShopCarAdapter.addShowBuyAndSendChooseGuideTask(showBuyAndSendChooseGuide: ShowBuyAndSendChooseGuideCall) {
    eventRegister.showBuyAndSendChooseGuide = showBuyAndSendChooseGuide
}

// Hands a copy of the cart without the locally checked items to the data change callback.
fun CommonShopCarAdapter.deleteLocalCheckedItem() {
    // If currentShopCarData is null, every list below falls back to empty and the callback gets an
    // empty cart.
    val valid = currentShopCarData?.valid
    val invalid = currentShopCarData?.invalid
    val repeatCartItemDataSet = currentShopCarData?.repeatFlag
    val validFilter = valid?.map {
        // Each rebuilt bean is given only the filtered cartItemList, so its other fields take the
        // constructor defaults.
        ShopCarActivityBean(
                cartItemList = it.cartItemList?.filterNot { cartItem -> cartItem.isLocalCheckedLogic },
        )
    } ?: emptyList()
    val invalidFilter = invalid?.map {
        ShopCarActivityBean(
                cartItemList = it.cartItemList?.filterNot { cartItem -> cartItem.isLocalCheckedLogic },
        )
    } ?: emptyList()
    val repeatCartItemFilter = repeatCartItemDataSet?.repeatCartItemList?.filterNot { cartItem ->
        cartItem.isLocalCheckedLogic
    } ?: emptyList()
    onOperationDataChangeCallBack?.invoke(
            ShopCarData().apply {
                repeatFlag?.repeatCartItemList = repeatCartItemFilter
                this.valid = validFilter
                this.invalid = invalidFilter
            }
    )
}

/**
 * isDelete is stored as editStatus. Leaving edit mode (false) unticks every item in all three
 * groups. Entering it (true) keeps the existing ticks.
 */
fun CommonShopCarAdapter.notifyLocalCheckStatusChange(isDelete : Boolean) {
    eventRegister.editStatus = isDelete
    if (!isDelete) {
        currentShopCarData?.apply {
            valid?.forEach {
                it.cartItemList?.forEach { cartItem ->
                    cartItem.isLocalCheckedLogic = isDelete
                }
            }
            invalid?.forEach {
                it.cartItemList?.forEach { cartItem ->
                    cartItem.isLocalCheckedLogic = isDelete
                }
            }
            repeatFlag?.repeatCartItemList?.forEach {
                it.isLocalCheckedLogic = isDelete
            }
        }
    }
    notifyDataSetChanged()
}

/**
 * Applies one value to every item, invalid and repeat ones included. For example, true ticks the
 * whole cart.
 */
fun CommonShopCarAdapter.notifyToggleLocalChecked(allChoose: Boolean) {
    currentShopCarData?.apply {
        valid?.forEach {
            it.cartItemList?.forEach { cartItem ->
                cartItem.isLocalCheckedLogic = allChoose
            }
        }
        invalid?.forEach {
            it.cartItemList?.forEach { cartItem ->
                cartItem.isLocalCheckedLogic = allChoose
            }
        }
        repeatFlag?.repeatCartItemList?.forEach {
            it.isLocalCheckedLogic = allChoose
        }
    }
    notifyDataSetChanged()
}

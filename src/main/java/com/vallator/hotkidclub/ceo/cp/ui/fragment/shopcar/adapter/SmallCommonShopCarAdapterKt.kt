/*
 * Extension functions that drive the cart's local check state: checking or unchecking every item,
 * entering or leaving edit mode, and building a copy of the cart without the checked items.
 */
@file:JvmName("SmallCommonShopCarAdapterKt")

package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter

import com.vallator.hotkidclub.ceo.cp.bean.CartInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean

/**
 * Leaves the adapter's data untouched and builds a new bean holding only unchecked items, then
 * hands it to onOperationDataChangeCallBack, and nothing happens if that is unset. Each rebuilt
 * CartInfoBean carries over only cartItemList, so its other fields take constructor defaults. A
 * group with a null list becomes empty, and a null valid or invalid side stays null.
 */
fun SmallCommonShopCarAdapter.deleteLocalCheckedItem() {

    val valid = this.mSmallShopCarData?.valid
    val invalid = this.mSmallShopCarData?.invalid

    val newValid = valid?.map { cartInfoBean ->
        val cartItem = cartInfoBean.cartItemList?.filter { shopCarItem ->
            !shopCarItem.isLocalCheckedLogic
        } ?: listOf()
        CartInfoBean(cartItemList = cartItem)
    }

    val newInValid = invalid?.map { cartInfoBean ->
        val cartItem = cartInfoBean.cartItemList?.filter { shopCarItem ->
            !shopCarItem.isLocalCheckedLogic
        } ?: listOf()
        CartInfoBean(cartItemList = cartItem)
    }

    val newData = SmallShopCarBean()
    newData.valid = newValid
    newData.invalid = newInValid

    this.onOperationDataChangeCallBack?.invoke(newData)
}
/**
 * Stores the edit flag on eventRegister. Leaving edit mode (false) first unchecks every item in
 * both sections, so the next edit session starts clean, and then all rows are redrawn.
 */
fun SmallCommonShopCarAdapter.notifyLocalCheckStatusChange(isDelete: Boolean) {
    this.eventRegister.isEditStatus = isDelete

    if (!isDelete) {
        mSmallShopCarData?.valid?.forEach {
            it.cartItemList?.forEach { shopCarItem ->
                shopCarItem.isLocalCheckedLogic = false
            }
        }
        mSmallShopCarData?.invalid?.forEach {
            it.cartItemList?.forEach { shopCarItem ->
                shopCarItem.isLocalCheckedLogic = false
            }
        }
    }
    notifyDataSetChanged()
}
/**
 * Sets every valid and invalid item to allChoose and redraws all rows; deleteLocalCheckedItem
 * later reads these same flags.
 */
fun SmallCommonShopCarAdapter.notifyToggleLocalChecked(allChoose: Boolean) {
    this.mSmallShopCarData?.valid?.forEach {
        it.cartItemList?.forEach { shopCarItem ->
            shopCarItem.isLocalCheckedLogic = allChoose
        }
    }
    this.mSmallShopCarData?.invalid?.forEach {
        it.cartItemList?.forEach { shopCarItem ->
            shopCarItem.isLocalCheckedLogic = allChoose
        }
    }

    notifyDataSetChanged()
}

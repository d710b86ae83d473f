/*
 * Turns the cart's chosen items into order products and opens order confirmation when the user's
 * role allows it. Each request item is copied into a ProductBean, and then LocalUserInfoManager's
 * role checks pick the arguments for SmallConfirmOrderActivity.open, or show a refusal instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallConfirmOrderActivity
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CheckoutData
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast

class CommitShopCarDataHandler(
    private val produceList: List<ItemsBean>,
    private val fragment: SmallCarFragment
) : (CheckoutData) -> Unit {
    override fun invoke(data: CheckoutData) {
        // The copy keeps the order of produceList, and an empty list still goes on to open the
        // page.
        val list = arrayListOf<ProductBean>()
        produceList.forEach {
            list.add(ProductBean().apply {
                productTemplateCode = it.productTemplateCode
                quantity = it.quantity
                actId = it.actId
                // Only this field changes name in the copy: the item's isGive lands in isGiveaway.
                isGiveaway = it.isGive
                repeatFlag = it.repeatFlag
                isOnlyNewMember = it.isOnlyNewMember
                cartType = it.cartType
                insertionId = it.insertionId
                actCombinationDetailId = it.actCombinationDetailId
            })
        }
        when {
            // This check runs before isDirectly, so a user who matches both takes this branch:
            // manager jobs open with last argument 2, and everyone else gets a toast and no page.
            LocalUserInfoManager.isSprintOrSpecial() -> {
                if (LocalUserInfoManager.isManagerJob()) {
                    SmallConfirmOrderActivity.open(fragment.context, list, 1, 2)
                } else {
                    "当前身份不能下单".showToast()
                }
            }
            // This branch and the else branch make the same checks, so direct and other users
            // behave alike: isManager opens with 3, isManagerIdentity without isManager shows the
            // intercept toast, and anyone else opens with 1.
            LocalUserInfoManager.isDirectly() -> {
                if (LocalUserInfoManager.isManager()) {
                    SmallConfirmOrderActivity.open(fragment.context, list, 1, 3)
                } else if (LocalUserInfoManager.isManagerIdentity()) {
                    fragment.showInterceptToast()
                } else {
                    SmallConfirmOrderActivity.open(fragment.context, list, 1, 1)
                }
            }
            else -> {
                if (LocalUserInfoManager.isManager()) {
                    SmallConfirmOrderActivity.open(fragment.context, list, 1, 3)
                } else if (LocalUserInfoManager.isManagerIdentity()) {
                    fragment.showInterceptToast()
                } else {
                    SmallConfirmOrderActivity.open(fragment.context, list, 1, 1)
                }
            }
        }
        // Runs after every branch, including the ones that only toast, so the fragment's dialog is
        // turned off whether or not a page opened.
        fragment.showDialog(false)
    }

}

/*
 * Handles a successful delete response for one trial cart item. An empty returned list triggers
 * the error callback; otherwise the cart is reloaded through the view model with the same pay type
 * and substitute key. In both cases the item is then removed from local storage.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

/**
 * @description  删除 试用购物车商品Success逻辑
 */
internal class DelTrailCarItemHandler(
    private val delProductError: () -> Unit,
    private val model: TrialShopCarViewModel,
    private val payType: Int,
    private val substituteMemberKey: String?,
    private val successCallBack: (TrialBean) -> Unit,
    private val item: CartItemList
    ) {

    operator fun invoke(bean: ObjectDelFreeCarBean) {
        // The local delete after this if/else runs whichever branch is taken.
        if (bean.data.isEmpty()){
            //删除商品列表为空
            delProductError()
        }else{
            // The reloaded cart reaches successCallBack through GetCeoFreeCartItemRequest and
            // GetCeoFreeCartItemSuccess.
            model.getCeoFreeCartItem(false, payType, substituteMemberKey, successCallBack)
        }

        //删除本地商品
        GreenDaoUtils.deleteOneShopCar(item.productTemplateKey, 1)
    }
}

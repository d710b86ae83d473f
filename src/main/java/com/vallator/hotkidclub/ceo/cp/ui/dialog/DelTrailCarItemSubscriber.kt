/*
 * Handles the result of a trial-cart delete request for SmallPreShopCarDialog. On success it
 * removes the matching locally stored cart rows through GreenDaoUtils and then refreshes the
 * dialog. With deleteAll it removes every item in the builder's adapter order list, passes 1 to
 * mUpdatePopupWindow and dismisses. Otherwise it removes only cartItemList's key, passes 2 and
 * reloads through getExitsCarInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import cn.droidlover.xdroidmvp.net.NetError

class DelTrailCarItemSubscriber(
    private val deleteAll: Boolean,
    private val builder: SmallPreShopCarDialog.Builder,
    private val cartItemList: CartItemList?,
    context: Context
) : MyApiSubscriber<BaseIModel<MutableList<CartItemList>?>>(context) {

    override fun on_Next(data: BaseIModel<MutableList<CartItemList>?>) {
        if (deleteAll) {
            builder.mAdapter.mNormalOrderItem?.getList()?.forEach {
                GreenDaoUtils.deleteOneShopCar(it.productTemplateKey, 3)
            }
            builder.mUpdatePopupWindow?.invoke(1)
            builder.dismiss()
        }else {
            GreenDaoUtils.deleteOneShopCar(cartItemList?.productTemplateKey, 3)
            builder.mUpdatePopupWindow?.invoke(2)
            builder.getExitsCarInfo()
        }
    }

    /**
     * Nothing is shown when the error or its message is null.
     */
    override fun onFail(error: NetError?) {
        error?.message?.showToast()
    }
}

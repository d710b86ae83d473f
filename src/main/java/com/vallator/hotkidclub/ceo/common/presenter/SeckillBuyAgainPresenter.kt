/*
 * Puts a list of flash-sale products back into the shopping cart with one batch request. The
 * result is reported to SeckillBuyAgainDialogActivity, and errors are shown as a toast.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillBuyAgainDialogActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

class SeckillBuyAgainPresenter : BasePager<SeckillBuyAgainDialogActivity>() {
    fun batchAddShopCar(data: ArrayList<ProductBean>) {
        // multi is true exactly when isCC() is false, and it is the same for every item in the
        // batch.
        val multi = !LocalUserInfoManager.isCC()
        // Each ProductBean becomes one Add2ShopParams holding its template code and quantity as
        // strings, a fixed "1", multi and its cartType. Input order is kept, and empty data sends
        // an empty cartJsonInfo list.
        val goods = arrayListOf<Add2ShopParams>().apply {
            data.forEach{
                Add2ShopParams(
                        it.productTemplateCode.toString(),
                        it.quantity.toString(),
                        "1",
                        multi,
                        it.cartType
                ).let {
                    param -> add(param)
                }
            }
        }
        // roleKey carries the stored area code.
        val params = mapOf(
                "cartJsonInfo" to goods,
                "roleKey" to LocalUserInfoManager.getAreaCode(),
                "channelId" to LocalUserInfoManager.getChannelId()
        )
        getV()?.also {
            // On success, data is read as a Number and converted to Int for batchAddSuccess.
            // Failures show a short toast with the error message and do not reach the view.
            getApi().batchAddGood2Car(params.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(it,
                true,
                successCallBack = {
                    v?.batchAddSuccess((it.data as Number).toInt())
                },
                failCallBack = {
                    ToastUtil.showShort(it?.message)
                }
            )
        }
    }
}

/*
 * Fills the cart counts from the server and stores them through a LocalControl, which in turn
 * caches them in a MemoryControl. Each layer has its own change counter, bumped in its own
 * methods. The callback form of getCount starts the requests, and results reach the owner through
 * the onChangeCallBack(count, type) given at construction; the plain form only reads what is
 * stored. Cart items are mirrored into GreenDao shop-car rows of type 3, and the cart total goes
 * to LocalUserInfoManager.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBindWithOutLifecycle
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

class ServerControl(val onChangeCallBack:(Int,Int) -> Unit):BaseUpdateShopCar() {

    private val control = LocalControl()

    override fun init() {
        control.init()
    }

    /**
     * Returns at once; the count arrives later through onChangeCallBack.
     */
    override fun getCount(isWholeSale: Int,call: (Int?) -> Unit) {
        getShopCar(isWholeSale)
    }

    override fun getCount(isWholeSale: Int): Int {
        return control.getCount(isWholeSale)
    }

    override fun setCount(isWholeSale: Int, count: Int) {
        control.setCount(isWholeSale,count)
        maskChanged()
    }

    override fun clear() {
        control.clear()
        maskChanged()
    }


    private fun getShopCar(
        isWholeSale: Int) {
        // Exceptions thrown while building and starting the requests are printed and not rethrown.
        try {
            if (LocalUserInfoManager.isSmallB()) {
                Api.getWantWantService().queryCartTotalAmount(LinkedHashMap<String, Any?>().apply {
                    put("memberKey", LocalUserInfoManager.getMemberKey())
                    put("channelId", LocalUserInfoManager.getChannelId())
                }.toRequestBody()).oneKeyBindWithOutLifecycle()
                    .safeSubscribe(null, false, CallBack({
                        // In this branch a successful total-amount reply sets the requested type's
                        // count to 0 and reports 0, whatever the cart holds; a null amount is
                        // stored as 0.0.
                        control.setCount(isWholeSale,0)
                        onChangeCallBack(0,isWholeSale)
                        ShopCarEvent.UpdateShopCar()
                        maskChanged()
                        LocalUserInfoManager.setBBTotalPrice(it.data ?: 0.0)
                        log("购物车加购商品金额更新完成")
                    }, {
                        it?.message?.showToast()
                        LocalUserInfoManager.setBBTotalPrice(0.0)
                        // On failure the total drops to 0.0 and the last stored count is reported,
                        // so the owner still hears back.
                        onChangeCallBack(control.getCount(isWholeSale),isWholeSale)
                    }, {}))
                Api.getWantWantService().getSmallShopCarInfo(LinkedHashMap<String,Any?>().apply {
                    // This request always asks for type 1, whatever isWholeSale was passed.
                    put("isWholeSale", 1)
                    put("version", version)
                    put("roleKey", LocalUserInfoManager.getAreaCode())
                    put("channelId", LocalUserInfoManager.getChannelId())
                    put("priceVersionFlag", LocalUserInfoManager.getUserType())
                }.toRequestBody()).oneKeyBindWithOutLifecycle()
                    .safeSubscribe(null, false, CallBack({
                        // Old type-3 rows are removed first, so items no longer in the cart do not
                        // remain; if this request fails, the rows are left as they were.
                        GreenDaoUtils.deleteShopCarForType(3)
                        it.data?.valid?.forEach {
                            it.cartItemList?.forEach {
                                GreenDaoUtils.insertShopCar(
                                    it.productTemplateKey,
                                    3,
                                    it.quantity
                                )
                            }
                        }
                        log("购物车加购商品气泡更新完成")
                    }, {
                        it?.message?.apply {
                            log(this)
                        }
                    }, {}))
            } else {
                Api.getWantWantService().getShopCarInfo(
                    LinkedHashMap<String, Any?>().apply {
                        put("isWholeSale", isWholeSale)
                        put("version", version)
                        put("roleKey", LocalUserInfoManager.getAreaCode())
                        put("channelId", LocalUserInfoManager.getChannelId())
                    }.toRequestBody()
                ).oneKeyBindWithOutLifecycle()
                    .safeSubscribe(null, false, CallBack({
                       GreenDaoUtils.deleteShopCarForType(3)
                        var num = 0

                        // Flattens all valid groups; a group with a null item list adds nothing.
                        val list = it.data.valid
                            .flatMap { it.cartItemList ?: emptyList() }
                        list.forEach {
                            GreenDaoUtils.insertShopCar(
                                it.productTemplateKey,
                                3,
                                it.quantity
                            )
                            num += it.quantity
                        }
                        // Repeated items are mirrored too, but only selected ones add to the
                        // count. Valid quantities 2 and 3, plus a selected repeat of 1 and an
                        // unselected repeat of 4, give num 6 and four rows.
                        it.data.repeatFlag.repeatCartItemList?.forEach {
                            GreenDaoUtils.insertShopCar(
                                it.productTemplateKey,
                                3,
                                it.quantity
                            )
                            if (it.isSelect) num += it.quantity
                        }

                       // Goes through LocalControl, which persists the count only when it differs
                       // from the stored one.
                       control.setCount(isWholeSale,num)
                        onChangeCallBack(num,isWholeSale)
                        ShopCarEvent.UpdateShopCar()
                        maskChanged()
                        // The total is cartAllAmount, or 0.0 when any step of the chain is null.
                        LocalUserInfoManager.setBBTotalPrice(it.data?.wpCartDiscountInfo?.cartAllAmount ?: 0.0)
                    }, {
                        // Unlike the small-B branch, a failure here wipes the type-3 rows before
                        // reporting the last stored count.
                        GreenDaoUtils.deleteShopCarForType(3)
                        LocalUserInfoManager.setBBTotalPrice(0.0)
                        onChangeCallBack(control.getCount(isWholeSale),isWholeSale)
                    }, {}))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

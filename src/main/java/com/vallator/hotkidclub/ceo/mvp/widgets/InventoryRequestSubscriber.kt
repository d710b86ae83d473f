/*
 * Subscriber for an inventory request: on success it reads the first entry's inventory and hands
 * it to the optional callback; on failure it toasts the error message.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

internal class InventoryRequestSubscriber(private val inventoryCallBack: SelectedAttributeDialog.InventoryCallBack?, context: Context)
    : MyApiSubscriber<IResponse.InventoryResult>(context, true) {
    override fun on_Next(inventoryResult: IResponse.InventoryResult) {
        if (null != inventoryCallBack) {
            var inventory: Int? = null
            try {
                // An empty or null data list throws here; the exception is printed, inventory
                // stays null and the callback is skipped.
                inventory = inventoryResult.data[0].inventory
            } catch (e: Exception) {
                e.printStackTrace()
            }
            inventory?.let { inventoryCallBack.onInventoryNum(it) }
        }
    }

    override fun onFail(error: NetError) {
        ToastUtil.showShort(error.message)
    }
}

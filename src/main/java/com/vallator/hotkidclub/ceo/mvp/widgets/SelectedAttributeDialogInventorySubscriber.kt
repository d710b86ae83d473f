/*
 * Receives an inventory response and hands the inventory of its first item to the callback,
 * showing a short toast on failure.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

/**
 * Passes the inventory of the first returned item to the given callback.
 */
internal class SelectedAttributeDialogInventorySubscriber(private val inventoryCallBack: SelectedAttributeDialog.InventoryCallBack?,
                                                 context: Context?) : MyApiSubscriber<IResponse.InventoryResult>(context, true) {

    override fun on_Next(inventoryResult: IResponse.InventoryResult) {
        // With no callback the response is ignored.
        if (inventoryCallBack != null) {
            var result: Int? = null
            try {
                // An indexing error, such as an empty data list, is caught and printed here,
                // leaving result null.
                result = inventoryResult.data[0]?.inventory

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result != null) {
                inventoryCallBack.onInventoryNum(result)
            }
        }
    }

    override fun onFail(error: NetError) {
        ToastUtil.showShort(error.message)
    }

}

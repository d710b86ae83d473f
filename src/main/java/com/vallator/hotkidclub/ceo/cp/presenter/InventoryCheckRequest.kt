/*
 * Signals two independent events, an inventory check and a product-set check. Each is a lazily
 * created Boolean stream that is always set to true by its update method and exposed read-only.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class InventoryCheckRequest {
    private val mInventoryCheckViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }
    private val mProductSetViewModel:  UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateInventoryCheckState() {
        mInventoryCheckViewModel.value = true
    }

    /**
     * Despite its name, this getter returns the inventory-check stream that
     * updateInventoryCheckState sets.
     */
    val returnStateViewModel: ProtectedUnPeekLiveData<Boolean> get() {
        return mInventoryCheckViewModel
    }
    //组合商品的盘点
    fun updateProductSetState() {
        mProductSetViewModel.value = true
    }

    fun getProductSetViewModel(): ProtectedUnPeekLiveData<Boolean> {
        return mProductSetViewModel
    }

}

/*
 * Adds select-all and delete-selected actions to the small shop cart adapter, with totals worked
 * out by SmallCalculate bound to this adapter. Both actions edit the selection or item lists in
 * place and then pass mSmallShopCarData to onOperationDataChangeCallBack.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.cp.bean.CartInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util.SmallCalculate
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

/**
 * @ClassName: SmallShopCarAdapter
 */
class SmallShopCarAdapter() : SmallCommonShopCarAdapter() {

    override val calculate: ICalculateShopCar = SmallCalculate(this)

    /**
     * 全选或取消全选
     */
    fun toggleChecked(checked: Boolean) {
        // Every valid item gets the same flag, and the callback always fires, even when nothing
        // changes.
        mValidList.forEach {
            it.setIsSelect(checked) // 修改列表的选中状态
        }
        onOperationDataChangeCallBack?.invoke(mSmallShopCarData)
    }


    /**
     * 删除选中的项
     */
    fun removeCheckedItems() {
        // Counted before any list is rebuilt: this holds the unselected valid items, so a size
        // smaller than mValidList means at least one item was selected and removed.
        val checkedItemList = mValidList.filter { !it.isSelect }
        val hasInvalidChecked = mSmallShopCarData?.invalid?.any { group ->
            group.cartItemList?.any { shopCarItem -> shopCarItem.isSelect } == true
        } == true
        mSmallShopCarData?.invalid?.forEach {
            it.cartItemList =
                it.cartItemList?.filter { shopCarItem -> !shopCarItem.isSelect }
        }
        mSmallShopCarData?.valid?.forEach {
            it.cartItemList =
                it.cartItemList?.filter { shopCarItem -> !shopCarItem.isSelect }
        }
        // With nothing selected the lists are still rebuilt, but no callback is sent.
        if (checkedItemList.size != mValidList.size || hasInvalidChecked) {
            onOperationDataChangeCallBack?.invoke(mSmallShopCarData)
        }
    }

}

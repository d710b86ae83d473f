/*
 * Cart list adapter that plugs in BCalculate as its calculator and adds bulk selection and bulk
 * removal on top of CommonShopCarAdapter. Both bulk operations change item state in place. They
 * then pass currentShopCarData to onOperationDataChangeCallBack so the listener can refresh. Rows
 * whose view implements BShopCarContract bind themselves, and view type 4 is built as a
 * BShopCarBuyAndSend row.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.shopcar

import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.BShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.parseShowBuyAndSendChooseGuideTask
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

class BShopCarAdapter : CommonShopCarAdapter() {
    override val calculate = BCalculate(this)


    fun toggleChecked(checked: Boolean) {
        effectiveItem.forEach {
            it.setIsSelect(checked)
        }
        repeatItem.forEach {
            it.setIsSelect(checked)
        }
        onOperationDataChangeCallBack?.invoke(currentShopCarData)
    }

    fun removeCheckedItems() {
        val tempList = arrayListOf<ShopCarItem>()
        effectiveItem.forEach {
            if (!it.isSelect) {
                tempList.add(it)
            }
        }
        currentShopCarData?.apply {
            invalid?.forEach {
                // These filters rewrite cartItemList on each group in currentShopCarData, dropping
                // selected items from both the invalid and the valid groups.
                it.cartItemList = it.cartItemList?.filter { !it.isSelect }
            }
            valid?.forEach {
                it.cartItemList = it.cartItemList?.filter { !it.isSelect }
            }
        }
        // tempList holds the unselected effective items gathered before filtering. A size
        // different from effectiveItem means at least one item was selected, and only then does
        // the callback fire.
        if (tempList.size != effectiveItem.size) {
            onOperationDataChangeCallBack?.invoke(currentShopCarData)
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: DataWrapper?) {
        super.convert(helper, item)
        if (item != null) {
            if (helper.itemView is BShopCarContract) {
                try {
                    (helper.itemView as BShopCarContract).convert(this, helper, item)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            4 -> MyBaseViewHolder(BShopCarBuyAndSend(mContext))
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs the buy-and-send guide helper for every attached row, passing it the row view and
        // the BShopCarBuyAndSend class.
        parseShowBuyAndSendChooseGuideTask(holder.itemView, BShopCarBuyAndSend::class.java)
    }
}

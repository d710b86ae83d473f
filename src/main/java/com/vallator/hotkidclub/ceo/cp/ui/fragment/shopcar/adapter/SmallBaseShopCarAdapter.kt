/*
 * Base RecyclerView adapter for the small shop cart. It keeps the latest SmallShopCarBean and
 * flattens its valid and invalid cart groups into item lists. It then feeds the valid converter's
 * wrapped rows to BaseQuickAdapter. Subclasses supply getCalculate and may replace either
 * converter, and each row's view type comes from its DataWrapper's itemType.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.Converter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ShopCarEventRegister
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util.SmallInvalidItemConvert
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util.SmallValidItemConvert
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

abstract class SmallBaseShopCarAdapter : BaseQuickAdapter<DataWrapper, MyBaseViewHolder>(null) {

    var mSmallShopCarData: SmallShopCarBean? = null

    /**
     * Turns the bean into the wrapped rows that setNewData displays; it is open so a subclass can
     * build different rows from the same bean.
     */
    open val validItemDataConverter: Converter<SmallShopCarBean, List<DataWrapper>> = SmallValidItemConvert()

    open val invalidItemDataConverter: Converter<SmallShopCarBean, List<DataWrapper>> = SmallInvalidItemConvert()

    val eventRegister = ShopCarEventRegister()

    /**
     * Flat copies of every ShopCarItem from all valid groups, rebuilt from scratch on each
     * setNewData.
     */
    val mValidList: MutableList<ShopCarItem> = ArrayList()
    val mInvalidList: MutableList<ShopCarItem> = ArrayList()
    /**
     * Backing row list handed to BaseQuickAdapter; it is cleared and refilled in place on each
     * setNewData.
     */
    val mDataList: MutableList<DataWrapper> = ArrayList()

    override fun getDefItemViewType(position: Int): Int {
        // Falls back to -1 when getItem yields null, so that position matches no known row type in
        // the decorations or view creation.
        return getItem(position)?.itemType ?: -1
    }

    abstract val calculate: ICalculateShopCar

    /**
     * All three lists are cleared before refilling, so repeated calls never stack items from an
     * earlier bean; a group whose cartItemList is null contributes nothing.
     */
    open fun setNewData(data: SmallShopCarBean) {
        this.mSmallShopCarData = data
        mValidList.clear()
        mInvalidList.clear()
        mDataList.clear()

        MMKVUtils.makeFirstChoose(false)
        GreenDaoUtils.deleteShopCarForType(3)

        mSmallShopCarData?.valid?.forEach {
            mValidList.addAll(it.cartItemList ?: emptyList())
        }

        mSmallShopCarData?.invalid?.forEach {
            mInvalidList.addAll(it.cartItemList ?: emptyList())
        }

        val validList = validItemDataConverter.convert(data)
        mDataList.addAll(validList)
        // Calls the list overload inherited from BaseQuickAdapter, not this method, so there is no
        // recursion.
        setNewData(mDataList)
    }
}

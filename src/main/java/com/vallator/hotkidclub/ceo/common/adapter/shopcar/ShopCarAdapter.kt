/*
 * Base cart adapter that flattens a ShopCarData into one list of DataWrapper rows for
 * BaseQuickAdapter. setNewData keeps the raw cart in currentShopCarData and rebuilds flat item
 * lists per group. It asks the four overridable converters for rows and joins them in a fixed
 * order: optional title, repeat activity, repeat items, valid, then invalid. Each row's itemType
 * becomes its view type.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

abstract class ShopCarAdapter : BaseQuickAdapter<DataWrapper, MyBaseViewHolder>(null) {

    var currentShopCarData: ShopCarData? = null
    val eventRegister = ShopCarEventRegister()

    open val effectiveItemDataConverter: Converter<ShopCarData, List<DataWrapper>> =
            SimpleEffectiveItemConvert()
    open val invalidItemDataConverter: Converter<ShopCarData, List<DataWrapper>> =
            SimpleInvalidItemConvert()
    open val repeatActConverter: Converter<ShopCarData, List<DataWrapper>> = SimpleRepeatActConverter()
    open val repeatCartItemConverter: Converter<ShopCarData, List<DataWrapper>> =
            SimpleRepeatCartItemConverter()

    val effectiveItem = ArrayList<ShopCarItem>()
    val invalidItem = ArrayList<ShopCarItem>()
    val repeatItem = ArrayList<ShopCarItem>()
    val titleList: MutableList<DataWrapper> = ArrayList()
    val mAllList: MutableList<DataWrapper> = ArrayList()
    abstract val calculate: ICalculateShopCar

    final override fun getDefItemViewType(position: Int): Int {
        // A missing item maps to view type -1.
        return getItem(position)?.itemType ?: -1
    }

    open fun setNewData(shopCarData: ShopCarData) {
        currentShopCarData = shopCarData
        // Everything is cleared first, so repeated calls replace the data instead of adding to it.
        mAllList.clear()
        effectiveItem.clear()
        invalidItem.clear()
        repeatItem.clear()
        titleList.clear()
        // Each refresh deletes the stored cart entries of type 3.
        GreenDaoUtils.deleteShopCarForType(3)
        val repeatActItemList = repeatActConverter.convert(shopCarData)
        val repeatCartItemList = repeatCartItemConverter.convert(shopCarData)
        repeatItem.addAll(
                shopCarData.repeatFlag.repeatCartItemList ?: ArrayList()
        )
        val valid = shopCarData.valid
        val validItemList = effectiveItemDataConverter.convert(shopCarData)
        valid.forEach {
            effectiveItem.addAll(
                    it.cartItemList ?: ArrayList()
            )
        }
        val invalid = shopCarData.invalid
        val invalidItemList = invalidItemDataConverter.convert(shopCarData)
        invalid.forEach {
            invalidItem.addAll(
                    it.cartItemList ?: ArrayList()
            )
        }
        // The title row (type 0, empty text) is added only when there are repeat items or valid
        // groups. A cart with only invalid groups gets no title.
        if (repeatItem.isNotEmpty() || valid.isNotEmpty()) titleList.add(
                DataWrapper(
                        0,
                        ""
                )
        )
        mAllList.addAll(titleList + repeatActItemList + repeatCartItemList + validItemList + invalidItemList)
        // This resolves to BaseQuickAdapter's list overload, not to this method.
        setNewData(mAllList)
    }
}

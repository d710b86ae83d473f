package com.vallator.hotkidclub.ceo.common.ui.activity.shopcar

import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

/**
 * # 购物数据预处理的一些结论
 * ## 购进送的资格
 */

interface ShopCarDataPretreatment

/**
 * Activities of the cart that reached their gift threshold (extIsFull true) and offer gifts, but
 * have no gift chosen yet; checkout stops at the first one. Null without cart data.
 */
fun ShopCarDataPretreatment.allHasGiftUnAccalimed(shopCarData: ShopCarData?): List<ShopCarActivityBean>? =
    shopCarData?.valid?.filter { internalGiftUnclaimed(it) }


/**
 * The same check over the repeat-gift activities (repeatFlag.repeatActList).
 */
fun ShopCarDataPretreatment.allHasGiftUnAccalimedRepeta(shopCarData: ShopCarData?): List<ShopCarActivityBean>? =
    shopCarData?.let { data -> (data.repeatFlag?.repeatActList ?: emptyList()).filter { internalGiftUnclaimed(it) } }


private fun internalGiftUnclaimed(act: ShopCarActivityBean): Boolean {
    val tips = act.subtotalTipsResponse ?: return false
    if (tips.extIsFull() != true) return false
    val gifts = tips.actBuyActivityProductList
    if (gifts.isNullOrEmpty()) return false
    return gifts.none { it.isLocalChecked } && tips.checkedPtKeyList.isNullOrEmpty()
}

/**
 * What a checkout sends: the checked items, then one gift line (isGive 1) for every gift chosen in
 * an activity that one of the checked items belongs to.
 */
fun ShopCarDataPretreatment.commitData(needCommitItems: List<ShopCarItem>?, shopCarData: ShopCarData?): List<ShopCarItem> {
    val items = needCommitItems ?: emptyList()
    if (items.isEmpty() || shopCarData == null) return ArrayList<ShopCarItem>(items)
    return commitLines(items, shopCarData.valid + (shopCarData.repeatFlag?.repeatActList ?: emptyList()))
}

private fun commitLines(items: List<ShopCarItem>, activities: List<ShopCarActivityBean>): List<ShopCarItem> {
    val result = ArrayList<ShopCarItem>(items)
    activities.forEach { act ->
        val actId = act.activityId
        if (actId.isNullOrEmpty() || items.none { it.activityId == actId && it.isGive != 1 }) return@forEach
        act.subtotalTipsResponse?.actBuyActivityProductList?.filter { it.isLocalChecked }?.forEach { gift ->
            result.add(ShopCarItem().apply {
                productTemplateKey = gift.ptKey
                quantity = gift.selectedQuantity ?: gift.giftCount ?: gift.count ?: 1
                activityId = actId
                isGive = 1
                repeatFlag = gift.repeatFlag
                setIsSelect(true)
            })
        }
    }
    return result
}


/**
 * commitData in the form the order screens take.
 */
fun ShopCarDataPretreatment.targetCommitItemsData(needCommitItems: List<ShopCarItem>?, shopCarData: ShopCarData?): List<ItemsBean> =
    commitData(needCommitItems, shopCarData).map {
        ItemsBean(it.productTemplateKey, it.quantity, it.activityId, it.isGive, it.repeatFlag, it.isOnlyNewMember)
    }


/**
 * Checks the quantities of the checked items against their sale rules: at least startSaleNum, then
 * in steps of buyAddNum (a seckill item in steps of 1). A quantity that breaks them is raised to
 * the next allowed one. Returns "isUpdateData" (whether anything changed) and "data" (the cart,
 * changed in place).
 */
fun ShopCarDataPretreatment.updateData(shopCarData: ShopCarData?): Map<String, Any?> {
    val lists = (shopCarData?.valid ?: emptyList()) + (shopCarData?.repeatFlag?.repeatActList ?: emptyList())
    val changed = adjustQuantities(lists.flatMap { it.cartItemList ?: emptyList() })
    return mapOf("isUpdateData" to changed, "data" to shopCarData)
}

private fun adjustQuantities(cartItems: List<ShopCarItem>): Boolean {
    var changed = false
    cartItems.forEach { item ->
        if (item.isSelect && item.isGive != 1) {
            val start = if (item.startSaleNum > 0) item.startSaleNum else 1
            val step = if (item.isSeckill == 1 || item.buyAddNum <= 0) 1 else item.buyAddNum
            var quantity = item.quantity
            if (quantity < start) {
                quantity = start
            } else if ((quantity - start) % step != 0) {
                quantity = start + ((quantity - start) / step + 1) * step
            }
            if (quantity != item.quantity) {
                item.quantity = quantity
                changed = true
            }
        }
    }
    return changed
}


/**
 * The small-B cart (SmallShopCarBean) keeps its activities in each CartInfoBean's actList and its
 * items in cartItemList. The three small* values apply the rules above to it; they are values of
 * extension type, so the shop-car screens call them on their own pretreatment or pass it first.
 */
private fun smallActivities(data: SmallShopCarBean?): List<ShopCarActivityBean> =
    data?.valid?.flatMap { it.actList ?: emptyList() } ?: emptyList()

val smallCommitData: ShopCarDataPretreatment.(List<ShopCarItem>?, SmallShopCarBean?) -> List<ShopCarItem> =
    { needCommitItems, data ->
        val items = needCommitItems ?: emptyList()
        if (items.isEmpty() || data == null) ArrayList<ShopCarItem>(items) else commitLines(items, smallActivities(data))
    }

val smallTargetCommitItemsData: ShopCarDataPretreatment.(List<ShopCarItem>?, SmallShopCarBean?) -> List<ItemsBean> =
    { needCommitItems, data ->
        smallCommitData(needCommitItems, data).map {
            ItemsBean(it.productTemplateKey, it.quantity, it.activityId, it.isGive, it.repeatFlag, it.isOnlyNewMember)
        }
    }

val smallUpdateData: ShopCarDataPretreatment.(SmallShopCarBean?) -> Map<String, Any?> = { data ->
    val changed = adjustQuantities(data?.valid?.flatMap { it.cartItemList ?: emptyList() } ?: emptyList())
    mapOf("isUpdateData" to changed, "data" to data)
}

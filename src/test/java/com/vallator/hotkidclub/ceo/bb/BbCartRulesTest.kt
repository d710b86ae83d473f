package com.vallator.hotkidclub.ceo.bb

import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.ShopCarDataPretreatment
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.allHasGiftUnAccalimed
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.commitData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.updateData
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the B cart's checkout (BShopCarFragment.allowCommit) rests on: quantities raised to
 * the sale steps, unchosen gifts stopping the checkout, chosen gifts sent as gift lines.
 */
class BbCartRulesTest {

    private val pretreatment = object : ShopCarDataPretreatment {}

    private fun item(key: String, quantity: Int, start: Int, step: Int, selected: Boolean = true, activity: String = "A1") =
        ShopCarItem().apply {
            productTemplateKey = key
            this.quantity = quantity
            startSaleNum = start
            buyAddNum = step
            setIsSelect(selected)
            activityId = activity
        }

    private fun cart(vararg acts: ShopCarActivityBean) = ShopCarData().apply { valid = acts.toList() }

    @Test
    fun updateDataRaisesCheckedQuantitiesToTheNextSaleStep() {
        val belowStart = item("1", 2, 6, 6)
        val offStep = item("2", 13, 6, 6)
        val onStep = item("3", 12, 6, 6)
        val unchecked = item("4", 1, 6, 6, selected = false)
        val seckill = item("5", 3, 2, 6).apply { isSeckill = 1 }
        val data = cart(ShopCarActivityBean(cartItemList = listOf(belowStart, offStep, onStep, unchecked, seckill)))

        val result = pretreatment.updateData(data)

        assertEquals(true, result["isUpdateData"])
        assertEquals(6, belowStart.quantity)
        assertEquals(18, offStep.quantity)
        assertEquals(12, onStep.quantity)
        assertEquals(1, unchecked.quantity)
        // a seckill item steps by 1, so 3 already fits
        assertEquals(3, seckill.quantity)
    }

    @Test
    fun updateDataReportsNoChangeWhenEveryQuantityFits() {
        val data = cart(ShopCarActivityBean(cartItemList = listOf(item("1", 12, 6, 6))))
        assertEquals(false, pretreatment.updateData(data)["isUpdateData"])
    }

    @Test
    fun aReachedGiftThresholdWithoutAChosenGiftStopsTheCheckout() {
        val gift = GiftBean(ptKey = "9")
        val tips = SubtotalTipsBean(flag = 2, actBuyActivityProductList = listOf(gift), growthAmount = null)
        val act = ShopCarActivityBean(activityId = "A1", cartItemList = listOf(item("1", 6, 6, 6)), subtotalTipsResponse = tips)

        assertEquals(listOf(act), pretreatment.allHasGiftUnAccalimed(cart(act)))
        gift.isLocalChecked = true
        assertTrue(pretreatment.allHasGiftUnAccalimed(cart(act))!!.isEmpty())
        assertNull(pretreatment.allHasGiftUnAccalimed(null))
    }

    @Test
    fun commitDataAddsTheChosenGiftsOfTheCheckedItemsActivities() {
        val chosen = GiftBean(ptKey = "9", selectedQuantity = 2).apply { isLocalChecked = true }
        val notChosen = GiftBean(ptKey = "8")
        val tips = SubtotalTipsBean(flag = 2, actBuyActivityProductList = listOf(chosen, notChosen), growthAmount = null)
        val checked = item("1", 6, 6, 6)
        val act = ShopCarActivityBean(activityId = "A1", cartItemList = listOf(checked), subtotalTipsResponse = tips)

        val lines = pretreatment.commitData(listOf(checked), cart(act))

        assertEquals(2, lines.size)
        assertEquals("9", lines[1].productTemplateKey)
        assertEquals(2, lines[1].quantity)
        assertEquals(1, lines[1].isGive)
        assertEquals("A1", lines[1].activityId)
        // nothing checked, nothing sent
        assertTrue(pretreatment.commitData(emptyList(), cart(act)).isEmpty())
        assertFalse(lines[0].isGive == 1)
    }
}

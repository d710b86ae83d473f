/*
 * Tags a buy-and-send list payload with one of four private virtual type numbers, so one list can
 * hold head image, gift, item and foot rows. Only the companion factories choose the tag. Because
 * data is untyped, readers must check virtualType before casting it.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean

data class BuyAndSendDataWrapper(val virtualType: Int, val data: Any? = null) {

    companion object {

        /**
         * These numbers are private, so code outside this class sees only the raw virtualType
         * value.
         */
        private const val VIRTUAL_TYPE_IMAGE_HEAD = 0
        private const val VIRTUAL_TYPE_IMAGE_GIFT  = 1
        private const val VIRTUAL_TYPE_IMAGE_ITEM = 2
        private const val VIRTUAL_TYPE_IMAGE_FOOT = 3


        fun createHeadImageData(any: String) : BuyAndSendDataWrapper {
            return BuyAndSendDataWrapper(VIRTUAL_TYPE_IMAGE_HEAD, any)
        }

        fun createGiftData(buyAndSendActivityBean: BuyAndSendActivityBean) : BuyAndSendDataWrapper {
            return BuyAndSendDataWrapper(VIRTUAL_TYPE_IMAGE_GIFT, buyAndSendActivityBean)
        }

        fun createItemData(any: CommodityStandardsBean) : BuyAndSendDataWrapper {
            return BuyAndSendDataWrapper(VIRTUAL_TYPE_IMAGE_ITEM, any)
        }

        fun createFootData(any: Any) :BuyAndSendDataWrapper {
            return BuyAndSendDataWrapper(VIRTUAL_TYPE_IMAGE_FOOT, any)
        }

        fun createItemData(any: CommodityInfo) : BuyAndSendDataWrapper {
            return BuyAndSendDataWrapper(VIRTUAL_TYPE_IMAGE_ITEM, any)
        }

        /**
         * A random gift shares the gift tag with BuyAndSendActivityBean, and a fixed gift below
         * uses the foot tag, so a single tag can carry different payload classes.
         */
        fun createRandomGiftData(any: GiftBean): BuyAndSendDataWrapper = BuyAndSendDataWrapper(
            VIRTUAL_TYPE_IMAGE_GIFT, any)

        fun createFixGiftData(any: GiftBean): BuyAndSendDataWrapper = BuyAndSendDataWrapper(
            VIRTUAL_TYPE_IMAGE_FOOT, any)

    }
}

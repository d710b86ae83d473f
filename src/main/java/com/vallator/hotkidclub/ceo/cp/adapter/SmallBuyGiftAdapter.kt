/*
 * Binds the gift rows of a buy-and-send offer. Each BuyAndSendDataWrapper's virtualType picks a
 * holder: 1 gives a random gift and 3 a fixed one, and convert hands the wrapped GiftBean to that
 * holder's own convert. The isMysterious flag is shared by the adapter and its inner holders. It
 * picks the random holder's layout when the holder is inflated and also switches how that holder
 * binds, so it must be set before holders are created. Every gift row ends with a status view that
 * gets at most one label, sold out or low stock, chosen from the remaining, per-order and total
 * gift counts.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallBuyGiftAdapter : BaseQuickAdapter<BuyAndSendDataWrapper, MyBaseViewHolder>(arrayListOf()) {

    var clickToDetail: ((productKey: String) -> Unit)? = null
    var isMysterious = false

    /**
     * A null item yields type 0, which onCreateDefViewHolder turns into a bare View holder that
     * convert leaves alone.
     */
    override fun getDefItemViewType(position: Int): Int {
        return getItem(position)?.virtualType ?: 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            1 -> RandomViewHolder(parent)
            3 -> FixViewHolder(parent)
            else -> MyBaseViewHolder(View(mContext))
        }
    }

    /**
     * Holders for types 1 and 3 require item.data to be a GiftBean, and the cast fails otherwise;
     * plain holders match neither branch and draw nothing.
     */
    override fun convert(helper: MyBaseViewHolder, item: BuyAndSendDataWrapper) {
        when (helper) {
            is FixViewHolder -> {
                // APPOINT
                helper.convert(item.data as GiftBean)
            }
            is RandomViewHolder -> {
                // RANDOM
                helper.convert(item.data as GiftBean)
            }
        }
    }

    /**
     * Mysterious mode reuses the fixed-gift layout so the name, spec, price and status ids exist;
     * otherwise a small image-and-count layout is inflated.
     */
    inner class RandomViewHolder(parent: ViewGroup) : MyBaseViewHolder(
        mLayoutInflater.inflate(
            if (isMysterious) {
                R.layout.item_buy_and_send_appoint
            } else {
                R.layout.layout_buy_and_send_gift_samlll
            }, parent, false
        )
    ) {

        fun convert(item: GiftBean?) {
            item?.let { gift ->
                if (isMysterious) {
                    setImageResource(R.id.commodity_image, R.mipmap.ic_buy_and_send_gift_mysterious)
                    setText(R.id.commodity_name, "神秘礼品")
                    setText(R.id.commodity_stands, "支付成功后您将获得神秘礼品")
                    setText(R.id.commodity_money_left, "0")
                    setText(R.id.commodity_money_right, "")
                    setGone(R.id.tv_product_quantity, false)
                    this.getView<SoleOrInventoryOutView>(R.id.status)?.let {
                        // Nulls read as 0. Sold out shows when remainingCount is below everyCount
                        // or everyCount is zero, so remaining 2 with every 3 shows it. Low stock
                        // is tried only if this call returns false, and holds for 0 < remaining <
                        // giftCount, such as remaining 2 of 5.
                        if (!it.showLogic(
                                !((gift.remainingCount ?: 0) >= (gift.everyCount ?: 0) && gift.everyCount != 0),
                                "已赠完"
                            )
                        ) {
                            it.showLogic(
                                (gift.remainingCount ?: 0) > 0 && (gift.remainingCount ?: 0) < (gift.giftCount ?: 0),
                                "库存不足"
                            )
                        }
                    }
                } else {
                    getView<ImageView>(R.id.commodity_image).loadNetUrl(gift.listImages ?: "")
                    R.id.count text "x${gift.everyCount ?: 0}"
                    // Tapping the row opens the gift's product page by ptKey, starting from
                    // whatever activity AppManager reports as current.
                    addOnClickListener(R.id.giftRoot) {
                        val activity = AppManager.getAppManager().currentActivity()
                        GiftProductActivity.open(activity, gift.ptKey)
                    }
                    getView<SoleOrInventoryOutView>(R.id.sts)?.let {
                        // As in the other two bindings, sold out is checked first, and low stock
                        // only if that returns false; remaining 2, every 3 and gift 5 shows sold out.
                        if (!it.showLogic(
                                !((gift.remainingCount ?: 0) >= (gift.everyCount ?: 0) && gift.everyCount != 0),
                                "已赠完"
                            )
                        ) {
                            it.showLogic(
                                (gift.remainingCount ?: 0) > 0 && (gift.remainingCount ?: 0) < (gift.giftCount ?: 0),
                                "库存不足"
                            )
                        }
                    }
                }
            }
        }
    }

    inner class FixViewHolder(parent: ViewGroup) : MyBaseViewHolder(
        mLayoutInflater.inflate(
            R.layout.item_buy_and_send_appoint, parent, false
        )
    ) {

        fun convert(item: GiftBean?) {
            item?.let {
                setNetImageView(R.id.commodity_image, it.listImages)
                setText(R.id.commodity_name, it.name)
                setText(R.id.commodity_stands, it.displayName)
                setText(R.id.commodity_money_left, "0")
                setText(R.id.commodity_money_right, getScribingPriceStr(it))
                setText(R.id.tv_product_quantity, "x${it.everyCount ?: 0}")
                setGone(R.id.tv_product_quantity, true)
                // Assigning the flags draws the supply price struck through and drops any other
                // paint flags on that TextView.
                getView<TextView>(R.id.commodity_money_right)?.paint?.let { paint ->
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                this.getView<SoleOrInventoryOutView>(R.id.status)?.let { statusView ->
                    if (!statusView.showLogic(
                            !((it.remainingCount ?: 0) >= (it.everyCount ?: 0) && it.everyCount != 0),
                            "已赠完"
                        )
                    ) {
                        statusView.showLogic(
                            (it.remainingCount ?: 0) > 0 && (it.remainingCount ?: 0) < (it.giftCount ?: 0),
                            "库存不足"
                        )
                    }
                }
            }
        }

        /**
         * Formats supplyPrice through formatDouble2 behind a ¥ sign, using 0.0 when it is null.
         */
        private fun getScribingPriceStr(bean: GiftBean?) = "¥${
            DoubleMathUtils.formatDouble2(
                (bean?.supplyPrice ?: 0.0)
            )
        }"
    }

}

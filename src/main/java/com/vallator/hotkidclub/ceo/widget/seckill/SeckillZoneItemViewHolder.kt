/*
 * Binds one flash-sale product row. The item's status picks the action button's look and label,
 * and the row is filled with the name, spec, prices and discount text. A countdown then starts
 * toward the sale's start or end. Button taps and countdown events are not handled here; they are
 * forwarded to the eventRegister of the SeckillZoneAdapter passed in with the item. Holders are
 * reused across rows, so the timer from the previous binding is kept in time and cancelled before
 * a new one is created.
 */
package com.vallator.hotkidclub.ceo.widget.seckill

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.SeckillZoneAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductTemplateBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Time

class SeckillZoneItemViewHolder(view: View) : MyBaseViewHolder(view) {
    /**
     * Timer of the latest binding; setProductBean replaces it on every call.
     */
    private var time: Time? = null
    /**
     * Read once when the holder is built, not on each bind; it decides whether a unit is shown
     * beside the flash price.
     */
    val isCC = LocalUserInfoManager.isCC()
    fun setProductBean(item: SeckillZoneProductBean?, seckillZoneAdapter: SeckillZoneAdapter) {
        // A null item leaves every view as the previous binding left it.
        if (item == null) {
            return
        }
        getView<TextView>(R.id.commodity_money_right).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        val productTemplate: ProductTemplateBean? = item.productTemplate
        val statusNum: String
        val btnBackfround: Int
        // Only statuses 0 and 1 show the button. Status 2 shows the finished views instead, and
        // any other value hides the button and both finished views. A background of 0 in those
        // cases clears the button's background resource.
        when (item.status) {
            0 -> {
                // isNotice 0 gives the not-yet-reminded label; any other value gives the
                // already-reminded label.
                statusNum = if (item.isNotice == 0) "提醒我" else "已提醒"
                setGone(R.id.seckill_button, true)
                setVisible(R.id.sendOver,false)
                setGone(R.id.tv_seckill_finished, false)
                btnBackfround = R.drawable.icon_seckill_zone_item_btn_wait
            }
            1 -> {
                statusNum = "去抢购"
                setGone(R.id.seckill_button, true)
                setVisible(R.id.sendOver,false)
                setGone(R.id.tv_seckill_finished, false)
                btnBackfround = R.drawable.icon_seckill_zone_item_btn_start
            }
            2 -> {
                statusNum = ""
                setGone(R.id.seckill_button, false)
                setGone(R.id.tv_seckill_finished, true)
                setVisible(R.id.sendOver,true)
                btnBackfround = 0
            }
            else -> {
                statusNum = ""
                btnBackfround = 0
                setGone(R.id.seckill_button, false)
                setGone(R.id.tv_seckill_finished, false)
                setVisible(R.id.sendOver,false)
            }
        }
        // status is read from item when the tap happens, so taps for statuses other than 0 and 1
        // do nothing. The reminder case also passes the holder's current adapterPosition.
        getView<LinearLayout>(R.id.seckill_button).setOnClickListener {
            when (item.status) {
                0 -> {
                    //提醒
                    seckillZoneAdapter?.run {
                        eventRegister?.clickToUpdateRemind?.invoke(item, item.ptKey, item.activityId, item.isNotice,
                            adapterPosition)
                    }
                }
                1 -> {
                    seckillZoneAdapter?.run {
                        // A missing image URL falls back to an empty string, and a missing
                        // multiPtKeyNum falls back to 0.
                        eventRegister?.clickToBuy?.invoke(this@SeckillZoneItemViewHolder.getView<View>(R.id.commodity_image), productTemplate?.listImages ?: "", productTemplate?.multiPtKeyNum
                            ?: 0, item.ptKey, item.activityId, item.startSaleNum)
                    }
                }
            }
        }
        getView<ImageView>(R.id.commodity_image).loadNetUrl(productTemplate?.listImages)
        // Missing prices count as 0.0. Only element 0 of the returned array is used, as the
        // struck-through price.
        val doubleArray =
            ProductUtils.simpleFormat(productTemplate?.supplyPrice ?: 0.0, productTemplate?.retailPrice ?: 0.0, productTemplate?.origPrice ?: 0.0)

        getView<LinearLayout>(R.id.seckill_button).setBackgroundResource(btnBackfround)
        setText(R.id.tv_status, statusNum)
        // discountShow "0" shows the figure with the 折 suffix, and "1" shows it as 直降…元; other
        // values write nothing here. CEO users see ceoDiscountNum, and everyone else sees
        // discountNum.
        if (item.discountShow.equals("0")) {
            if (LocalUserInfoManager.isCEO()) {
                setText(R.id.tv_price_discount, item.ceoDiscountNum + "折")
            } else {
                setText(R.id.tv_price_discount, item.discountNum + "折")
            }
        } else if (item.discountShow.equals("1")) {
            if (LocalUserInfoManager.isCEO()) {
                setText(R.id.tv_price_discount, "直降" + item.ceoDiscountNum + "元")
            } else {
                setText(R.id.tv_price_discount, "直降" + item.discountNum + "元")
            }
        }
        setText(R.id.commodity_name, productTemplate?.name)
        setText(R.id.commodity_stands, productTemplate?.displayName)
        // A null seckillPrice is formatted as 0.0.
        updateFormatPrice(getView<TextView>(R.id.commodity_money_left), DoubleMathUtils.formatDouble2(item.seckillPrice ?: 0.0), if (!isCC) productTemplate?.unit else null)
        setText(R.id.commodity_money_right, "¥" + doubleArray.get(0))

        val lontTime = getLontTime(item.startTime, item.endTime, item.currentTime)
        if (time != null) {
            // Cancelling first keeps a reused holder from running two countdowns that belong to
            // different rows.
            time?.cancelExt()
        }
        // The per-tick lambda is empty. Only the last lambda does work, reporting the current
        // adapterPosition to itemCountDownCallBack.
        Time(lontTime, { hour, minute, second ->
        }, {
            seckillZoneAdapter?.run {
                eventRegister?.itemCountDownCallBack?.invoke(adapterPosition)
            }
        }).apply {
            //view失活，释放话题
            seckillZoneAdapter?.run {
                eventRegister?.registerLifecycleItem?.invoke(this@apply)
            }
            start()
            // Kept so that the next binding can cancel it.
            time = this
        }

    }

    // Remaining time until the start, or until the end once the sale has started
    private fun getLontTime(startTime: String?, endTime: String?, currentTime: String?): Long {
        // Take a sale with start 10:00 and end 10:30. At a current time of 09:50 this returns
        // 600000 ms until the start, and at 10:10 it returns 1200000 ms until the end. After the
        // end the result is negative, and a parse failure returns 0.
        try {
            val startTime1 = DateUtils.dateStringToLong(startTime)
            val endTime1 = DateUtils.dateStringToLong(endTime)
            val current = if (currentTime.isNullOrEmpty()) System.currentTimeMillis() else DateUtils.dateStringToLong(currentTime)
            return if (current > startTime1) {
                endTime1 - current
            } else
                startTime1 - current
        } catch (e: Exception) {
            e.printStackTrace()
            return 0L
        }

    }

}

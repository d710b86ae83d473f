/*
 * Binds each GiftBean to one row of a full-gift choice list, showing the gift image, a checkbox
 * mirroring isLocalChecked, a quantity label and a stock-status badge. BaseQuickAdapter calls
 * convert once per visible row, and rows with a null item are left unbound.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar.fullgift

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class FullGiftChoiceAdapter(
    context: Context,
    data: List<GiftBean>?,
    layout:Int = R.layout.item_full_gift_choice
) :
    BaseQuickAdapter<GiftBean, MyBaseViewHolder>(layout, data) {

    private var mContext: Context

    init {
        mContext = context
    }

    override fun convert(helper: MyBaseViewHolder, item: GiftBean?) {
        val count = helper.getView<TextView>(R.id.count)
        item?.let {
            helper.getView<ImageView>(R.id.commodity_image)
                .loadNetUrl(
                    it.listImages ?: ""
                )
            val status = helper.getView<CheckBox>(R.id.choice_status)
            status.isChecked = it.isLocalChecked
            //赠品组内选择数量
            if (LocalUserInfoManager.isSmallB() && it.isCheck == 1) {
                count.text = (it.selectedQuantity ?: 0).toString()
                helper.setVisible(R.id.ll_count,true)
            }else{
                count.text = (it.giftCount ?: 0).toString()
                helper.setVisible(R.id.ll_count,false)
            }
            helper.getView<SoleOrInventoryOutView>(R.id.sts).apply {
                setSize(9f)
                // Shows "库存不足" when 0 < remainingCount < giftCount, for example 3 left of 5. The
                // "已赠完" test runs only if showLogic returns false here.
                if (!showLogic(
                        (it.remainingCount ?: 0) > 0 && (it.remainingCount ?: 0) < (it.giftCount ?: 0),
                        "库存不足"
                    )
                ) {
                    // True when remainingCount < everyCount or everyCount is 0. For example, 2
                    // left with everyCount 4 shows "已赠完". A null everyCount gives false.
                    showLogic(
                        !((it.remainingCount ?: 0) >= (it.everyCount ?: 0) && it.everyCount != 0),
                        "已赠完"
                    )
                }
            }
        }
    }
}

/*
 * Shows a list of coin entries of two kinds: type 0 rows with a selection icon, coin name, coin
 * type and amount, and type 1 text rows, each type mapped to its own view holder class. convert
 * binds a full row, while convertPayloads handles payload updates by redrawing only the selection
 * icon. Toggling isCheck or isEnable and notifying with a payload therefore avoids rebinding the
 * texts. Icon choice follows the same rule in both paths: a disabled entry overrides checked.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.truely

class WantCoinTransferSelectAdapter(list: List<CoinAmountBean>) :
    BaseQuickAdapter<CoinAmountBean, MyBaseViewHolder>(list) {

    override fun getDefItemViewType(position: Int): Int {
        // A null type is treated as 0, a coin row.
        return mData[position].type ?: 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // 0: 旺金币条目, 1: 文字条目
        return when (viewType) {
            0 -> NormalViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_want_coin_transfer_select_view,
                    parent,
                    false
                )
            )
            1 -> TextViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_transfer_select_text_view,
                    parent,
                    false
                )
            )
            else -> MyBaseViewHolder(View(mContext))
        }
    }

    override fun convertPayloads(helper: MyBaseViewHolder, item: CoinAmountBean?, payloads: MutableList<Any>) {
        // Only the icon is updated here; the text views keep their last bound values.
        super.convertPayloads(helper, item, payloads)
        when (helper) {
            is NormalViewHolder -> {
                item?.let {
                    // A disabled entry shows the disabled icon whatever its isCheck; an enabled
                    // one shows checked or unchecked.
                    if (it.isEnable.truely()) {
                        helper.setImageResource(
                            R.id.img_select,
                            if (it.isCheck.truely()) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck
                        )
                    } else {
                        helper.setImageResource(R.id.img_select, R.mipmap.icon_button_disable_check2)
                    }
                }
            }
        }
    }


    override fun convert(holder: MyBaseViewHolder, data: CoinAmountBean?) {
        // Only coin rows are bound; text rows have nothing set here.
        when (holder) {
            is NormalViewHolder -> {
                data?.let {
                    if (it.isEnable.truely()) {
                        holder.setImageResource(
                            R.id.img_select,
                            if (it.isCheck.truely()) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck
                        )
                    } else {
                        holder.setImageResource(R.id.img_select, R.mipmap.icon_button_disable_check2)
                    }
                    holder.setText(R.id.tv_coin_name, it.subTypeName)
                    holder.setText(R.id.tv_coin_type, it.coinTypeName)
                    holder.setText(R.id.tv_coin_value, it.amount.formatMoney(0, true))
                }
            }
        }
    }
}

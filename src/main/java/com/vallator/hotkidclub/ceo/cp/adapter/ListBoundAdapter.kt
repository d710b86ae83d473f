/*
 * Shows a list of reward rows, each with its unlock status before "奖金：" and the reward amount
 * beside it. Both texts turn #F12525 when the status is exactly 已解锁 and take two grey shades
 * otherwise, so any other status text, null included, is grey.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SimpleBoundInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ListBoundAdapter : BaseQuickAdapter<SimpleBoundInfo, MyBaseViewHolder>(R.layout.item_bound) {

    override fun convert(holder: MyBaseViewHolder, bean: SimpleBoundInfo?) {
        // Null items are left unbound, so the row keeps whatever text and colours it had before.
        if (bean == null) return
        holder.setText(R.id.reward, "${bean.rewardUnlockStatus}奖金：")
        holder.setText(R.id.tv_reward, bean.rewardStr)
        // The match is exact string equality, so extra spaces or other wording fall to the grey
        // branch.
        if (bean.rewardUnlockStatus == "已解锁") {
            holder.setTextColor(R.id.reward, Color.parseColor("#F12525"))
            holder.setTextColor(R.id.tv_reward, Color.parseColor("#F12525"))
        } else {
            holder.setTextColor(R.id.reward, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_reward, Color.parseColor("#343434"))
        }
    }

}

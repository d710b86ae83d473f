package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AllRebateCoinBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 返利币列表 of the recharge activity screen: one row a rebate coin, with its name, its purchase
 * prices and what it can buy. The check mark shows isCheck; a coin whose canSaleFlag is not 1 is
 * shown disabled (the screen ignores taps on it).
 */
class SmallPRActiveInfoAdapter :
    BaseQuickAdapter<AllRebateCoinBean, MyBaseViewHolder>(R.layout.item_pr_active_info_view) {

    override fun convert(holder: MyBaseViewHolder, data: AllRebateCoinBean?) {
        data ?: return
        holder.setText(R.id.tv_rebate_name, data.amountSubTypeName ?: "")
        holder.setText(R.id.tv_rebate_price,
            data.rebateInfoList.orEmpty().mapNotNull { it.rebateAmount }.joinToString("/"))
        holder.setText(R.id.tv_rebate_content, data.canBuyContent ?: "")
        holder.getView<CheckBox>(R.id.ck_rebate).apply {
            isChecked = data.isCheck == true
            isEnabled = (data.canSaleFlag ?: 0) == 1
        }
    }
}

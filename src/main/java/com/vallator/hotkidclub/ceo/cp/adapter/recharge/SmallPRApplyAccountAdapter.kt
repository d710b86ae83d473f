/*
 * Fills one item_pr_apply_account row per PayAccountBean with its account name, bank and account
 * number; BaseQuickAdapter inflates the layout and calls convert for each position.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPRApplyAccountAdapter : BaseQuickAdapter<PayAccountBean, MyBaseViewHolder>(R.layout.item_pr_apply_account) {

    override fun convert(holder: MyBaseViewHolder, data: PayAccountBean?) {
        // When data is null no text is written, so a recycled row still shows the previous
        // account.
        data?.run {
            holder.setText(R.id.tv_account_name,payAccountName)
            holder.setText(R.id.tv_account_bank,payBank)
            holder.setText(R.id.tv_account_number,payBankNum)
        }
    }
}

/*
 * Binds withdrawal rows: each shows an underlined business-license link and a check button. A
 * single isSelect flag shows or removes that button on all rows at once.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPRWithdrawalAdapter :
    BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_pr_withdrawal_view) {
    /**
     * convert reads this flag, so changing it affects rows only when they are bound again.
     */
    var isSelect = false
    override fun convert(holder: MyBaseViewHolder, data: String?) {
        holder.addOnClickListener(R.id.btn_check, R.id.tv_business_license)
        holder.setGone(R.id.btn_check, isSelect)
        holder.getView<TextView>(R.id.tv_business_license).apply {
            // Assigning flags replaces every other paint flag, so anti-aliasing is switched back
            // on in the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
    }

}

/*
 * Lists free-order applications with code, month, amount and a status label whose color and cancel
 * action depend on the status code.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ApplicationStatus
import com.vallator.hotkidclub.ceo.extension.formatDouble2
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.FreeOrderBean

class TasteQuoteAdapter : MyBaseQuickAdapter<FreeOrderBean, MyBaseViewHolder>(R.layout.item_taste_quote) {
    override fun convert(helper: MyBaseViewHolder, item: FreeOrderBean, position: Int) {
        helper.setText(R.id.tv_id, item.code)
        helper.setText(R.id.tv_month,item.applyYearMonth)
        // The amount is formatted by formatDouble2 and followed by the yuan unit.
        helper.setText(R.id.tv_quote, "${item.applyAmount.formatDouble2()} 元")

        val tv_status = helper.getView<TextView>(R.id.tv_status)
        // A null status is looked up as -1.
        tv_status.text = ApplicationStatus.getStatus(item.status?:-1)

        // Statuses 2 and 3 share a color, and a null or unknown status reuses the color of status
        // 0.
        val res = when(item.status){
            0 ->{"#FFB600"}
            1 ->{"#416FFC"}
            2 ->{"#FA2C19"}
            3 ->{"#FA2C19"}
            else ->{"#FFB600"}
        }
        tv_status.setTextColor(Color.parseColor(res))

        // Only status 0 makes the cancel row visible and registers tv_cancel, so the list owner
        // gets that click through the child click listener.
        if (item.status != 0){
            helper.setGone(R.id.rl_cancel , false)
        }else{
            helper.setVisible(R.id.rl_cancel , true)
            helper.addOnClickListener(R.id.tv_cancel)
        }
    }

}

/*
 * Binds payment-account rows for a RecyclerView, using one of two layouts chosen by the
 * constructor type. convert reads each PayAccountBean and fills in the name, bank and card number.
 * The default layout also shows the audit state, the payer position and the rejection reason, and
 * it enables or disables the delete, info and update buttons for each state. The shared isSelect
 * flag switches every row between selection mode and manage mode. In selection mode the check icon
 * shows, the action buttons hide, and a row that cannot be selected is dimmed. Because convert
 * only runs when a row binds, a change to isSelect reaches a row only when that row is bound
 * again.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.widget.ImageView
import android.widget.TextView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.truely

/**
 * 打款账号适配器
 */
class SmallPRAccountManagerAdapter(
    type : Int = 0,
) : BaseQuickAdapter<PayAccountBean,MyBaseViewHolder>(
    if (type == 1) R.layout.item_pr_account_info
    else R.layout.item_pr_account_info_1
){

    /**
     * Kept so that convert takes the same branch as the layout chosen in the constructor. A value
     * of 1 means the compact layout with only check and delete. Any other value, including the
     * default 0, means the full layout.
     */
    val type : Int

    init {
        this.type = type
    }

    // 是否选中
    var isSelect : Boolean = false

    /**
     * Each bind sets every touched view from item and isSelect alone. A null item is skipped by
     * the let blocks.
     */
    override fun convert(holder: MyBaseViewHolder, item: PayAccountBean?) {
        if (type == 1){
            // These ids go to the adapter's item-child click listener, so the host tells check and
            // delete apart by view id.
            holder.addOnClickListener(
                R.id.btn_check,
                R.id.tv_delete
            )
            item?.let {
                // setGone shows the view when its flag is true. In selection mode the check button
                // appears and delete disappears; outside it, the reverse.
                holder.setGone(R.id.btn_check,isSelect)
                holder.setGone(R.id.tv_delete,!isSelect)
                // Two tab characters separate the holder name and the bank on a single line.
                holder.setText(R.id.tv_name,"${it.payAccountName}\t\t${it.payBank}")
                holder.setText(R.id.tv_bank_num,"银行卡号：${it.payBankNum}")
                holder.itemView.alpha = 1f
                if (isSelect){
                    // A row that cannot be selected stays on screen at half opacity with a
                    // disabled icon, so isCheck only matters for selectable rows.
                    val canSelect = truely(it.canSelect)
                    holder.itemView.alpha = if (canSelect) 1f else 0.5f
                    val imageView = holder.getView<ImageView>(R.id.btn_check)
                    if (canSelect){
                        if (truely(it.isCheck)){
                            imageView.setImageResource(R.mipmap.icon_button_check)
                        }else {
                            imageView.setImageResource(R.mipmap.icon_button_uncheck)
                        }
                    }else {
                        imageView.setImageResource(R.mipmap.icon_button_disable_check)
                    }
                }
            }
        }else {
            holder.addOnClickListener(
                R.id.btn_check,
                R.id.btn_delete,
                R.id.btn_info,
                R.id.btn_update
            )
            item?.let {noNullItem->
                holder.setGone(R.id.btn_check,isSelect)
                // In selection mode, delete and update are hidden and only the check button
                // remains. Info is never hidden here.
                holder.setGone(R.id.btn_delete,!isSelect)
                holder.setGone(R.id.btn_update,!isSelect)
                holder.setText(R.id.tv_name,"${noNullItem.payAccountName}\t\t${noNullItem.payBank}")
                // Unlike the compact layout, this layout shows the card number with no label.
                holder.setText(R.id.tv_bank_num,noNullItem.payBankNum)
                val positionName = noNullItem.actualPositionName
                // 实际打款岗位是否为空 ,为空时显示缺失
                if (positionName.isNullOrBlank()){
                    holder.setText(R.id.tv_post,"打款人岗位：".addSpan("缺失",arrayOf(ColorSpan("#FA2C19"))))
                }else {
                    // A null payerPosition counts as 0, and only 3 adds a prefix. For example,
                    // position 3 with name X shows 打款人岗位：其他 - X.
                    val positionId = noNullItem.payerPosition ?: 0
                    holder.setText(
                        R.id.tv_post,
                        "打款人岗位：${if (positionId == 3) "其他 - " else ""}${noNullItem.actualPositionName}"
                    )
                }
                val tvState = holder.getView<TextView>(R.id.tv_state)
                // A null state becomes 0, and any value outside 1..2 takes the first branch.
                // Unknown states therefore read as under review, with delete and update disabled.
                // Branches are tested in order, so 1 and 2 never match the first one.
                when(noNullItem.examineState ?: 0){
                    // 审核中
                    !in 1..2 -> {
                        tvState.visible()
                        tvState.text = "审核中"
                        tvState.setTextColor(getResColor(R.color.color_FF8000))
                        holder.setEnable(R.id.btn_delete,false)
                        holder.setEnable(R.id.btn_info,true)
                        holder.setEnable(R.id.btn_update,false)

                    }
                    // 审核通过
                    1 -> {
                       // An approved account with no actual position shows as frozen. This is the
                       // only state in which delete is enabled.
                       if (noNullItem.actualPositionName.isNullOrBlank()){
                           tvState.visible()
                           tvState.text = "信息不完整，卡冻结"
                           tvState.setTextColor(getResColor(R.color.color_FA2C19))
                           holder.setEnable(R.id.btn_delete,true)
                           holder.setEnable(R.id.btn_info,true)
                           holder.setEnable(R.id.btn_update,true)
                       }else {
                           tvState.gone()
                           holder.setEnable(R.id.btn_delete,false)
                           holder.setEnable(R.id.btn_info,true)
                           holder.setEnable(R.id.btn_update,true)
                       }
                    }
                    // 审核驳回
                    2 -> {
                        tvState.visible()
                        tvState.text = "审核驳回"
                        tvState.setTextColor(getResColor(R.color.color_FA2C19))
                        holder.setEnable(R.id.btn_delete,false)
                        holder.setEnable(R.id.btn_info,true)
                        holder.setEnable(R.id.btn_update,true)
                    }
                }
                // Here examineState is not defaulted, so null and every value other than 2 hide
                // the reason line.
                val bejectInfo = holder.getView<TextView>(R.id.tv_reject_info)
                // 驳回原因只在审核驳回时显示
                when(noNullItem.examineState){
                    // 审核驳回
                    2 -> {
                        bejectInfo.visible()
                        bejectInfo.text = "驳回原因：${noNullItem.reason}"
                    }
                    else -> {
                        bejectInfo.gone()
                    }
                }

                // Uses the same selection styling as the compact layout: full opacity only for
                // selectable rows, plus a check, uncheck or disabled icon.
                holder.itemView.alpha = 1f
                if (isSelect){
                    val canSelect = truely(noNullItem.canSelect)
                    holder.itemView.alpha = if (canSelect) 1f else 0.5f
                    val imageView = holder.getView<ImageView>(R.id.btn_check)
                    if (canSelect){
                        if (truely(noNullItem.isCheck)){
                            imageView.setImageResource(R.mipmap.icon_button_check)
                        }else {
                            imageView.setImageResource(R.mipmap.icon_button_uncheck)
                        }
                    }else {
                        imageView.setImageResource(R.mipmap.icon_button_disable_check)
                    }
                }
            }
        }

    }
}

/*
 * Binds balance transaction rows for a RecyclerView. convert colours the amount by orderState and
 * picks either a customer block or a self label by operatorAccountType. It also relabels the
 * serial-number, commit-time and recharge-time views by transactionType, because those three views
 * carry different meanings for each type. The voucher link is hidden on every bind, and only
 * transaction type 6 with refund pictures shows it again. Taps on the link reach the host through
 * the registered child click id.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull

class SmallPRDetailAdapter : BaseQuickAdapter<RechargeDetailBean,MyBaseViewHolder>(R.layout.item_pr_detail_view) {
    override fun convert(holder: MyBaseViewHolder, item: RechargeDetailBean?) {

        // This is registered before the null check, so the voucher id gets a click listener even
        // for a null item.
        holder.addOnClickListener(R.id.tv_voucher)
        item?.let {noNullItem->
            val stateTv = holder.getView<TextView>(R.id.tv_auditing_state)

            // States 1, 2 and 3 each get their own colour. Any other value, including null, falls
            // back to the dark default.
            when(noNullItem.orderState){
                // 支付中
                1 -> stateTv.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_FFB600))
                2 -> stateTv.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_2ED06F))
                // 支付失败
                3 -> stateTv.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_FA2C19))
                else -> stateTv.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_343434))
            }

            holder.setText(R.id.tv_detail_name, noNullItem.transactionTypeName)
            // The state view holds amountContent, so the colour chosen above applies to the amount
            // text.
            holder.setText(R.id.tv_auditing_state, noNullItem.amountContent)
            holder.setText(R.id.tv_balance,"余额：${formatMoney(noNullItem.userRemainingBalance)}")
            // 是否显示余额
            holder.setGone(R.id.tv_balance,isNotNull(noNullItem.userRemainingBalance))

            // 是否显示操作说明内容
            holder.setGone(R.id.tv_info,true)
            val voucherTv = holder.getView<TextView>(R.id.tv_voucher)
            // Assigning flags replaces every paint flag, including anti-aliasing, so anti-aliasing
            // has to be switched back on in the next line.
            voucherTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            voucherTv.paint.isAntiAlias = true

            // Reset on every bind so a recycled row never keeps the link. Only type 6 can show it
            // again.
            voucherTv.visibility = View.GONE

            when(noNullItem.operatorAccountType){
                // 客户
                1,2 -> {
                    // setVisible hides a view with INVISIBLE, so whichever of the customer block
                    // and the self label is hidden still keeps its space.
                    holder.setVisible(R.id.ll_customer,true)
                    holder.setVisible(R.id.tv_me,false)
                    holder.setText(R.id.tv_customer_tag,noNullItem.operatorAccountTypeName)
                    holder.setText(R.id.tv_customer_store,"客户名称：${noNullItem.customerName ?: ""}")
                }else -> {
                     holder.setVisible(R.id.ll_customer,false)
                     holder.setVisible(R.id.tv_me,true)
                     holder.setText(R.id.tv_me,noNullItem.operatorAccountTypeName)
                }
            }
            when(noNullItem.transactionType){
                // 打款
                0 -> {
                    // Types 0 and 1 show the commit-time line with submitTime and put passTime in
                    // the success line.
                    holder.setGone(R.id.tv_commit_time,true)
                    holder.setText(R.id.tv_serial_number,"打款流水号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_commit_time,"提交凭证时间：${noNullItem.submitTime ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"打款成功时间：${noNullItem.passTime ?: ""}")
                }
                // 提现
                1 -> {
                    holder.setGone(R.id.tv_commit_time,true)
                    holder.setText(R.id.tv_serial_number,"提现流水号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_commit_time,"提交申请时间：${noNullItem.submitTime ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"提现成功时间：${noNullItem.passTime ?: ""}")
                }
                // 支付
                2 -> {
                    // Types 2 to 4 hide the commit-time line and leave its text untouched.
                    holder.setGone(R.id.tv_commit_time,false)
                    holder.setText(R.id.tv_serial_number,"订单编号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"支付时间：${noNullItem.passTime ?: ""}")
                }
                // 回退
                3 -> {
                    holder.setGone(R.id.tv_commit_time,false)
                    holder.setText(R.id.tv_serial_number,"售后编号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"售后回退时间：${noNullItem.passTime ?: ""}")
                }
                // 回退
                4 -> {
                    holder.setGone(R.id.tv_commit_time,false)
                    holder.setText(R.id.tv_serial_number,"订单编号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"回退时间：${noNullItem.passTime ?: ""}")
                }
                5 -> {
                    holder.setGone(R.id.tv_info,false)
                    holder.setGone(R.id.tv_commit_time,true)
                    holder.setText(R.id.tv_serial_number,"流水编号：${noNullItem.sourceCode ?: ""}")
                    // From type 5 on, the commit-time view holds passTime and the recharge-time
                    // view holds changeReason instead of a time.
                    holder.setText(R.id.tv_commit_time,"交易时间：${noNullItem.passTime ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"变更原因：${noNullItem.changeReason ?: ""}")
                }
                // 有图片时显示凭证入口
                6 -> {
                    holder.setGone(R.id.tv_info,false)
                    holder.setGone(R.id.tv_commit_time,true)
                    val pictures = noNullItem.refundPictureList
                    // The link is visible only when refundPictureList is non-null and non-empty.
                    // For example, one picture shows it, while an empty list or null hides it.
                    holder.setGone(R.id.tv_voucher,
                        !(pictures == null || pictures.isEmpty())
                    )
                    holder.setText(R.id.tv_serial_number,"流水编号：${noNullItem.sourceCode ?: ""}")
                    holder.setText(R.id.tv_commit_time,"交易时间：${noNullItem.passTime ?: ""}")
                    holder.setText(R.id.tv_recharge_time,"变更原因：${noNullItem.changeReason ?: ""}")
                }
            }
        }
    }

}

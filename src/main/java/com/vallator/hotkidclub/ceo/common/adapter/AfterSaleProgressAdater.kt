/*
 * Renders after-sale log entries as a vertical timeline, one row per AfterSaleLogBean. Each row
 * shows createTime, toggles its upper and lower connector lines by comparing position with the
 * first and last index, and maps eventId to a fixed status message and icon. Any unknown or null
 * eventId falls back to the entry's own remark text.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class AfterSaleProgressAdater(data: MutableList<AfterSaleLogBean>?) : MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>(R.layout.item_after_sale_detail_progress, data) {

    override fun convert(helper: MyBaseViewHolder?, item: AfterSaleLogBean?, position: Int) {
        // line_up gets position != 0 and line_down gets position != itemCount - 1, so with three
        // rows only row 0 differs for the upper line and only row 2 for the lower one.
        helper?.let {

            //日期
            it.setText(R.id.tv_refund_status_date, item?.createTime)

            //是否是第一个
            it.setGone(R.id.line_up, position != 0)
            //是否是最后一个
            it.setGone(R.id.line_down, position != itemCount - 1)


            // A null item also lands in the else branch, where the remark and therefore the text
            // are null.
            when (item?.eventId) {
                //用户提交申请
                1 -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    it.setText(R.id.tv_refund_status, "您的退款申请已提交")
                }
                //客服审核
                2 -> {
                    // Review in progress is the only event that uses icon_small_select; every
                    // other event, including rejection and failure, uses icon_small_selected.
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_select)
                    it.setText(R.id.tv_refund_status, "客服正在审核您的申请...")
                }
                //客服审核通过
                3 -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    it.setText(R.id.tv_refund_status, "客服审核通过正在退款中")
                }
                //拒绝申请
                4 -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    it.setText(R.id.tv_refund_status, "客服审核驳回")
                }
                //退款申请成功
                5 -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    it.setText(R.id.tv_refund_status, "退款成功")
                }
                //退款申请异常
                6 -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    it.setText(R.id.tv_refund_status, "退款失败")
                }
                else -> {
                    it.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    // Server-supplied remark is shown as is for event ids outside 1 to 6.
                    it.setText(R.id.tv_refund_status, item?.remark ?: null)

                }
            }
        }
    }
}

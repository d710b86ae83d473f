/*
 * Binds one audit-progress row per review record. Each row shows the node status and time, an
 * origin line built from the shared mStatusCode, an optional review remark, and a result icon
 * picked from processResult.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowReviewResponse
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class BorrowGoodsAuditProgressAdapter : BaseQuickAdapter<SkuInventoryControlBorrowReviewResponse, MyBaseViewHolder>
    (R.layout.item_borrow_goods_progress_view) {

    /**
     * 状态代码
     */
    var mStatusCode: Int = 0

    override fun convert(holder: MyBaseViewHolder, data: SkuInventoryControlBorrowReviewResponse?) {
        data?.apply {
            holder.setText(R.id.tv_node_name, status)
            holder.setText(R.id.tv_node_time, createTime ?: "")
            holder.setText(R.id.tv_origin, getOriginInfo(mStatusCode))
            holder.getView<TextView>(R.id.tv_audit).apply {
                text = "审核意见：${remark ?: ""}"
                // A null or empty remark hides the whole line, so the "审核意见：" prefix never appears
                // on its own.
                visibility = when (remark.isNullOrEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
            holder.getView<ImageView>(R.id.btn_check).apply {
                // Only the values 2 and 99 get their own icons. Every other value falls through to
                // icon_small_selected.
                when (processResult) {
                    2 -> setImageResource(R.mipmap.icon_small_close)
                    99 -> setImageResource(R.mipmap.icon_small_select)
                    else -> setImageResource(R.mipmap.icon_small_selected)
                }
            }
        }

    }
}

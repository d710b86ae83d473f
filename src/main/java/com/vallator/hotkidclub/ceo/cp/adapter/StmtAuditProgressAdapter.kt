/*
 * Renders one row per approval node of a statement's review progress: the node name, a status icon
 * picked from reviewStatus, the review time, and a remark line that appears only when there is
 * review content. A null item binds nothing, so the row's views keep whatever they showed before.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailLog
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/*****
 * @description  对账单审批进度,审批中的节点信息
 */
class StmtAuditProgressAdapter : BaseQuickAdapter<ReviewDetailLog?, MyBaseViewHolder>(R.layout.item_partner_info_approval_view) {
    override fun convert(holder: MyBaseViewHolder, data: ReviewDetailLog?) {

        data?.let {
            holder.setText(R.id.tv_node_name, data.node)
            holder.getView<ImageView>(R.id.btn_check)
                .setImageResource(
                    when (data.reviewStatus) {
                        // Status 0 and 2 both show the selected icon, 1 and any unknown code show
                        // the plain select icon, and 3 shows the close icon.
                        0 -> {
                            R.mipmap.icon_small_selected
                        }
                        1 -> {
                            R.mipmap.icon_small_select
                        }
                        2 -> {
                            R.mipmap.icon_small_selected
                        }
                        3 -> {
                            R.mipmap.icon_small_close
                        }
                        else -> R.mipmap.icon_small_select
                    }
                )
            holder.getView<TextView>(R.id.tv_node_time).text = data.reviewTime
            holder.getView<TextView>(R.id.tv_remark).apply {
                text = "审核意见：${data.reviewContent ?: ""}"
                // Hidden for null or empty content, so the "审核意见：" prefix never appears on its
                // own.
                visibility = if (data.reviewContent.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
}

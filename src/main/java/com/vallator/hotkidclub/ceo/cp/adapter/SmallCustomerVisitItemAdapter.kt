/*
 * Binds one visit record per row of a list: an avatar, a name line, a type label, an address, an
 * audit mark and a repeat-visit tag. Which fields fill the name, type and address views depends on
 * visitType. The text under tv_state is chosen from repeatVisitFilter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallCustomerVisitItemAdapter :
    BaseQuickAdapter<CustomerVisitBean, MyBaseViewHolder>(R.layout.item_customer_visit_item_view) {

    override fun convert(holder: MyBaseViewHolder, item: CustomerVisitBean?) {
        val position = holder.absoluteAdapterPosition

        // The flag is true on every row except the last, so view_1 is set differently only on the
        // final row; with 4 items, positions 0–2 pass true and position 3 passes false.
        holder.setGone(R.id.view_1, position != mData.size - 1)
        if (item != null) {
            //头像
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            // A null or blank image skips the network load and shows the placeholder directly.
            if (!item.image.isNullOrBlank()) {
                ivImage.loadNetUrl(item.image, R.mipmap.icon_barcode_placeholder)
            } else {
                ivImage.setImageResource(R.mipmap.icon_barcode_placeholder)
            }

            //根据type切换
            when (item.visitType ?: 0) {
                1 -> {
                    // Member name and mobile are joined by two tabs, and a missing part becomes an
                    // empty string, so a null name still leaves the tabs before the number.
                    holder.setText(R.id.tv_user_name, (item.memberName ?: "") + "\t\t" + (item.mobileNumber ?: ""))
                    holder.setGone(R.id.tv_user_type, false)
                    holder.setText(R.id.tv_user_adder, item.identity)
                }
                else -> {
                    holder.setText(R.id.tv_user_name, item.customerName)
                    holder.setGone(R.id.tv_user_type, true)
                    holder.setText(R.id.tv_user_type, item.openType_2)
                    holder.setText(R.id.tv_user_adder, item.contractAddress)
                }
            }
            holder.setGone(R.id.sts, (item.auditStatus ?: 0) == 1)
            // A null repeatVisitFilter counts as 0, which passes false with an empty label. Values
            // 1, 2 and 3 give the daily, weekly and monthly repeat-visit labels, and any other
            // nonzero value passes true with empty text.
            holder.setGone(R.id.tv_state, (item.repeatVisitFilter ?: 0) != 0)
            holder.setText(
                R.id.tv_state,
                when (item.repeatVisitFilter ?: 0) {
                    1 -> {
                        "日重复拜访"
                    }
                    2 -> {
                        "周重复拜访"
                    }
                    3 -> {
                        "月重复拜访"
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }
}

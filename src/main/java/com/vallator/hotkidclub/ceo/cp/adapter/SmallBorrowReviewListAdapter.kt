/*
 * Binds borrow review records to rows, colouring a status badge by review result and filling in
 * the application number, creation time, a group-region-company line and the box number.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor

class SmallBorrowReviewListAdapter : BaseQuickAdapter<BorrowReviewBean, MyBaseViewHolder>(
    R.layout.item_borrow_review_view
) {

    override fun convert(helper: MyBaseViewHolder, item: BorrowReviewBean?) {

        item?.run {

            val status = helper.getView<ShapeTextView>(R.id.status)

            // A null reviewStatus becomes 0 and lands in the else branch; 1 and 2 get their own
            // colours, and every other value uses colour_FFB600.
            when (reviewStatus ?: 0) {
                1 -> {
                    status.text = item.status ?: ""
                    status.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_2ED06F))
                    // The fill reuses the text colour's RGB with alpha 0x1A (26 of 255, about
                    // 10%), giving a faint tint behind the label.
                    status.shapeDrawableBuilder.setSolidColor(0x1A2ED06F).intoBackground()
                }
                2 -> {
                    status.text = item.status ?: ""
                    status.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                    status.shapeDrawableBuilder.setSolidColor(0x1AFA2C19).intoBackground()
                }
                else -> {
                    status.text = item.status ?: ""
                    status.setTextColor(getResColor(R.color.color_FFB600))
                    status.shapeDrawableBuilder.setSolidColor(0x1AFFB600).intoBackground()
                }
            }

            helper.setText(R.id.tv_apply_code, "申请编号：${item.borrowId}")
            helper.setText(R.id.tv_apply_time, item.createTime ?: "")
            // Group, region and company are joined with hyphens into a single line.
            helper.setText(R.id.tv_company_name, "${item.borrowProductGroupName}-${item.borrowRegion}-${item.borrowCompany}")
            // A null box number shows as "-".
            helper.setText(R.id.tv_customer_name, "${item.borrowBoxNumber ?: "-"}")
        }
    }
}

/*
 * Draws an after-sale progress timeline, one row per log entry. The connector lines are hidden at
 * the ends, and each row's icon depends on its eventId. A remark is shown only when it is
 * non-empty. The update button appears only on the first row, and only for after-sale views at
 * event 29. A tap on it calls updateClick unless doubleClick rejects the tap.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBAfterSaleDetailProgressAdapter :
    MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>(R.layout.item_smallb_after_sale_detail_progress) {


    /**
     * This is called when the update button is tapped. If it is null, a tap does nothing.
     */
    var updateClick: (() -> Unit)? = null


    /**
     * This must be set to true before binding for the update button ever to show.
     */
    var isAfterSale: Boolean = false

    override fun convert(helper: MyBaseViewHolder?, item: AfterSaleLogBean, position: Int) {
        helper?.apply {
            // The second argument true keeps the view visible. With three rows, row 0 hides
            // line_up and row 2 hides line_down.
            setGone(R.id.line_up, position != 0)
            setGone(R.id.line_down, position != itemCount - 1)
            // Optional views are reset first so that a recycled row shows nothing left over from
            // its previous entry.
            setGone(R.id.tv_remark, false)
            setGone(R.id.tv_status_desc, false)
            setGone(R.id.tv_update, false)
            setText(R.id.tv_refund_status_date, "")

            item.apply {
                // eventId 4 or 28 shows the close icon, and every other eventId shows the selected
                // icon.
                setImageResource(
                    R.id.cb_choose1,
                    if (eventId != 4 && eventId != 28)
                        R.mipmap.icon_small_selected
                    else
                        R.mipmap.icon_small_close
                )
                setText(R.id.tv_refund_status, showText ?: "")

                setText(R.id.tv_refund_status_date, updateTime ?: "")

                setText(R.id.tv_remark, remark ?: "")
                setGone(R.id.tv_remark, !(remark.isNullOrEmpty()))

                setGone(
                    R.id.tv_update,
                    when {
                        // This checks layoutPosition rather than the position parameter. The
                        // button shows only when all three conditions hold, for example the first
                        // row of an after-sale view at eventId 29.
                        layoutPosition == 0 && isAfterSale && eventId == 29 -> true
                        else -> false
                    }
                )


                addOnClickListener(R.id.tv_update) {

                    if (!doubleClick(it)) {
                        updateClick?.invoke()
                    }

                }
            }
        }
    }
}

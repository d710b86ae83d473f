/*
 * Binds TryBean rows into one of two layouts, chosen by whether type is 1, showing each name, an
 * optional description and an action button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class TryAdapter(val type: Int) : BaseQuickAdapter<TryBean, MyBaseViewHolder>(if (type == 1) R.layout.item_dialog_small_try else R.layout.item_work_try_emp_manager_item_view) {

    override fun convert(holder: MyBaseViewHolder, data: TryBean?) {
        // Registers btn_goto as a child click so the adapter's child-click listener receives the
        // tap.
        holder.addOnClickListener(R.id.btn_goto)
        data?.apply {
            holder.setText(R.id.tv_text_1, name)
            holder.getView<ShapeButton>(R.id.btn_goto).apply {
                // Only state 0 shows the first label and keeps the button enabled; any other state
                // shows the second label and disables it.
                text = if (state == 0) {
                    "去完成"
                } else {
                    "已完成"
                }
                isEnabled = state == 0
            }
            holder.getView<TextView>(R.id.tv_text_2).apply {
                text = desc ?: ""
                // A null or empty description hides the second text view.
                visibility = if(desc?.isEmpty()?:true) View.GONE else View.VISIBLE
            }
        }
    }
}

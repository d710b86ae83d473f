/*
 * Shows product lines as rows whose header label expands or collapses a nested vertical list of
 * that line's SKUs. Each bind gives the inner list a new child adapter, sets its visibility from
 * the bean's open flag and reattaches one shared spacing decoration. A header tap flips the flag
 * on the bean and rebinds the row, so the open state lives in the data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuLineInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallPartnerInfoSkuAdapter : BaseQuickAdapter<SkuLineInfoBean, MyBaseViewHolder>(R.layout.item_partner_info_sku_view) {
    /**
     * One instance serves every inner list, so removing it before adding stops a recycled list
     * from stacking the same offsets twice.
     */
    private val mDecoration=object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = 14f.dip2px()
            outRect.right = 14f.dip2px()
            // Only the first row gets a top gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 14f.dip2px()
            }
            // the last item gets a smaller bottom gap than the others
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.bottom = 12f.dip2px()
            }else{
                outRect.bottom = 20f.dip2px()
            }
        }
    }
    override fun convert(holder: MyBaseViewHolder, data: SkuLineInfoBean?) {
        data?.let {
            val childAdapter = SmallPartnerInfoSkuItemAdapter()
            val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
            recyclerView.visibility = if (data.isOpen.truely()) View.VISIBLE else View.GONE
            recyclerView.layoutManager=LinearLayoutManager(holder.mContext)
            recyclerView.adapter=childAdapter
            recyclerView.removeItemDecoration(mDecoration)
            recyclerView.addItemDecoration(mDecoration)
            holder.getView<TextView>(R.id.tv_sku_name).run {
                text=data.lineName
                setDrawable(if (data.isOpen.falsely()){R.drawable.icon_open}else{R.drawable.icon_close}, 2)
                setOnClickListener {
                    // Taps flagged by doubleClick return before the flag changes.
                    if (it.doubleClick()){return@setOnClickListener}
                    // A null flag counts as closed, so the first tap opens it.
                    data.isOpen=!(data.isOpen?:false)
                    // The position is read at tap time, since the row may have moved after it was
                    // bound.
                    this@SmallPartnerInfoSkuAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
            childAdapter.setNewData(data.skuInfoList)
        }
    }
}

/*
 * Shows a list of groups, each row holding a group name over a nested vertical list of that
 * group's visits. Each bind builds a fresh inner adapter, wires it to the row's RecyclerView and
 * fills it with the item's methodVisit list.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InfoMethodVisitBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class SmallVisitDisplayAdapter : BaseQuickAdapter<InfoMethodVisitBean,MyBaseViewHolder>(R.layout.item_visit_display_view){

    /**
     * One instance is shared by every row's inner list and puts 20dp, converted to pixels, above
     * each inner item.
     */
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = dip2px(20f,mContext)
        }
    }

    override fun convert(holder: MyBaseViewHolder, item: InfoMethodVisitBean?) {
        // A new adapter per bind keeps recycled rows from showing each other's visits.
        val smallVisitDisplayItemAdapter = SmallVisitDisplayItemAdapter()
        // A null item leaves the row's views as they were last bound.
        item?.run {
            val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
            recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
            recyclerView.adapter = smallVisitDisplayItemAdapter
            // Removing before adding keeps a recycled row from stacking the same decoration, which
            // would add another 20dp gap on each rebind.
            recyclerView.removeItemDecoration(mItemDecoration)
            recyclerView.addItemDecoration(mItemDecoration)
            holder.setText(R.id.tv_group_name,item.methodName)
            smallVisitDisplayItemAdapter.run {
                setNewData(item.methodVisit)
            }
        }
    }
}

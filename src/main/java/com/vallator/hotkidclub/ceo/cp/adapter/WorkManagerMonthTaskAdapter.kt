/*
 * Shows a month's task summary as a list whose rows use one of two layouts, chosen by each bean's
 * type. Type 1 is a title with two label/value pairs. Type 2 is an order card with two labels, a
 * tv_more link and a nested WorkMonthOrderAdapter list. getDefItemViewType supplies the type,
 * onCreateDefViewHolder picks the holder subclass for it, and convert switches on that subclass to
 * bind. Any other type, including a null type mapped to 0, gets a bare View and binds nothing.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerMonthTaskBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class WorkManagerMonthTaskAdapter(list:List<WorkManagerMonthTaskBean>):BaseQuickAdapter<WorkManagerMonthTaskBean, MyBaseViewHolder>(list){
    /**
     * These subclasses act as markers: convert tells the layouts apart by holder class instead of
     * reading the view type again.
     */
    class NormalTaskViewHolder(itemView:View):MyBaseViewHolder(itemView)
    class NormaOrderViewHolder(itemView:View):MyBaseViewHolder(itemView)
    /**
     * One shared no-op decoration instance, so removing it before adding it on each bind stops a
     * recycled order list from collecting duplicate copies.
     */
    val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
    override fun getDefItemViewType(position: Int): Int {
        return data[position].type?:0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.work_manager_month_task_view_1, parent, false)
                NormalTaskViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.work_manager_month_task_view_2, parent, false)
                NormaOrderViewHolder(view)
            }
            else ->MyBaseViewHolder(View(mContext))
        }
    }

    override fun convert(holder: MyBaseViewHolder, item: WorkManagerMonthTaskBean?) {

        when(holder){
            is NormalTaskViewHolder->{
                item?.let {
                    holder.setText(R.id.tv_title,it.title)
                    holder.setText(R.id.tv_type_1,it.typeTitle1)
                    holder.setText(R.id.tv_value_1,it.typeValue1)
                    holder.setText(R.id.tv_type_2,it.typeTitle2)
                    holder.setText(R.id.tv_value_2,it.typeValue2)
                }
            }
            is NormaOrderViewHolder->{
                // Registers tv_more with the base adapter's child click mechanism, and the
                // setOnClickListener below also gives the view its own direct listener.
                holder.addOnClickListener(R.id.tv_more)
                item?.let {
                    // A fresh order adapter on every bind, filled from this bean's orderList at
                    // the end of the block.
                    val orderAdapter = WorkMonthOrderAdapter()
                    holder.setText(R.id.tv_title,it.title)
                    holder.setText(R.id.tv_type_1,it.typeTitle1)
                    holder.setText(R.id.tv_type_2,it.typeTitle2)
                    // tv_more is visible only when isShow.truely() returns true; otherwise it is
                    // gone and takes no space.
                    holder.setGone(R.id.tv_more,it.isShow.truely())
                    // The tap opens the order manager screen without passing anything from the
                    // bean; double taps caught by doubleClick are ignored.
                    holder.getView<TextView>(R.id.tv_more).setOnClickListener{ view ->
                        if (view.doubleClick()) return@setOnClickListener
                        SmallTerminalOrderManagerActivity.start(holder.mContext)
                    }
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
                    recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                    recyclerView.adapter = orderAdapter
                    recyclerView.removeItemDecoration(mDecoration)
                    recyclerView.addItemDecoration(mDecoration)
                    orderAdapter.setNewData(it.orderList)
                }

            }
        }

    }

}

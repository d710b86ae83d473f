/*
 * Outer list of the change-activity dialog, where each row is one group of ActList entries with a
 * checkbox and a nested list. A row's checkbox is ticked when any activity in its group matches
 * the id given to setActivitiesID. Tapping the checkbox picks the group's first activity, and
 * tapping a nested entry picks that entry. Both go through the same select callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * @ClassName: ChangeActivitiesAdapter
 */
internal class ChangeActivitiesAdapter(
    list: MutableList<ChangeActivitiesData>,
    val select: (String) -> Unit, layout: Int = R.layout.dialog_change_activities_item_layout
) : BaseQuickAdapter<ChangeActivitiesData, MyBaseViewHolder>(layout, list) {

    private var mActivitiesID: String? = null

    fun setActivitiesID(id: String) {
        mActivitiesID = id
    }

    override fun convert(
        holder: MyBaseViewHolder, item: ChangeActivitiesData?
    ) {
        val checkBox = holder.getView<CheckBox>(R.id.cb_choose)
        val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
        // Only the last row hides its divider line.
        holder.getView<View>(R.id.view_line).visibility =
            if (holder.bindingAdapterPosition == mData.size - 1) View.GONE else View.VISIBLE
        item?.let {
            // The loop stops at the first match so a later mismatch cannot untick the box. An
            // empty group never sets the checkbox.
            for (e in item.list) {
                if (e.activityId == mActivitiesID) {
                    checkBox.isChecked = true
                    break
                } else {
                    checkBox.isChecked = false
                }
            }

            // A new nested adapter and layout manager are made on every bind, sharing this row's
            // select callback.
            val adapter = ChangeActivitiesItemAdapter(item.list, select)
            recycleView.layoutManager = LinearLayoutManager(mContext)
            recycleView.adapter = adapter

            checkBox.setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    // Expects the group to hold at least one activity.
                    select(item.list[0].activityId)
                }
            }
        }

    }

}

/*
 * Binds one card per person, each holding a nested SmallTaskAdapter of records. Selection state
 * lives in the beans and is kept in step both ways. Tapping the header pushes the card's selected
 * flag down to its editable records. The nested adapter's callback pulls a new card flag back up.
 * Collapsed cards show two records, and isViewEdit switches the header and checkbox into a
 * disabled state.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

class SmallAttendanceManagerAdapter :
    BaseQuickAdapter<AttendanceManagerBean, MyBaseViewHolder>(R.layout.item_cancel_attendance_view) {

    /**
     * Read only during a bind, so rows already on screen keep their old look until they are
     * rebound.
     */
    var isViewEdit = true

    override fun convert(holder: MyBaseViewHolder, bean: AttendanceManagerBean?) {
        bean ?: return

        holder.setText(R.id.tv_type, bean.employeeType_2)
        holder.setText(R.id.tv_name, (bean.name ?: "") + " " + (bean.phoneNumber ?: ""))

        val cvChecked = holder.getView<TextView>(R.id.cv_checked)

        val adapter =
            SmallTaskAdapter {
                // True when some editable record is still unselected, so the card counts as
                // selected only when every editable record is; a null list, or one with no
                // editable records, leaves the card selected.
                val isSelectAll =
                    bean.recordList?.any { item -> item.canEditFlag == true && item.localSelected != true }
                        ?: false
                bean.selected = !isSelectAll
                // Updates the icon in place rather than rebinding the row, which leaves intact the
                // nested list that fired this callback.
                cvChecked.setDrawable(
                    if (bean.selected == true) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck,
                    orientation = 2
                )

            }

        holder.getView<RecyclerView>(R.id.recycle_view).apply {
            layoutManager = LinearLayoutManager(holder.mContext)
            this.adapter = adapter
        }.also {
            adapter.setOnItemClickListener { _, view, _ ->
                view.doubleClick()
            }
        }

        if (bean.isOpenExpand) {
            adapter.setNewData(bean.recordList ?: emptyList())
        } else {
            // Collapsed cards show at most the first two records; a card with five shows the other
            // three only after tv_open is tapped.
            adapter.setNewData(bean.recordList?.take(2) ?: emptyList())
        }


        val imgUrl = if (isViewEdit) {
            if (bean.selected == true)
                R.mipmap.icon_button_check
            else
                R.mipmap.icon_button_uncheck
        } else {
            R.mipmap.icon_button_disable_check2
        }

        cvChecked.setDrawable(
            imgUrl,
            orientation = 2
        )

        holder.getView<LinearLayoutCompat>(R.id.ll_top).apply {
            // A disabled header does not run its click listener, so the toggle below works only
            // while isViewEdit is true.
            isEnabled = isViewEdit
            setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener

                bean.selected = !(bean.selected ?: false)
                // Records whose canEditFlag is not true keep their own state.
                bean.recordList?.filter { it.canEditFlag == true }?.forEach { session ->
                    session.localSelected = bean.selected
                }

                // Rebinding rebuilds the nested list from the beans, so the records show their new
                // flags.
                notifyItemChanged(holder.layoutPosition)
            }
        }


        holder.getView<LinearLayout>(R.id.ll_open).apply {
            visibility = if ((bean.recordList?.size ?: 0) <= 2) View.GONE else View.VISIBLE
        }

        holder.getView<TextView>(R.id.tv_open).apply {
            text = if (bean.isOpenExpand) "收起" else "展开"

            setDrawable(
                if (bean.isOpenExpand) R.mipmap.ic_arrow_up_yellow else R.mipmap.ic_arrow_down_yellow,
                orientation = 2
            )
            setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                bean.isOpenExpand = !bean.isOpenExpand
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }
}

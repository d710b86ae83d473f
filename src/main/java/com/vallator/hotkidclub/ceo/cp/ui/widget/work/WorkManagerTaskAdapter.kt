/*
 * Binds each company target to a card showing its name, a count of participating categories, and a
 * nested list that previews up to two of its import rules through WorkManagerTaskAdapter2 in type
 * 0 mode. Tapping any previewed rule opens CompanyTargetDialog for the whole target, not just the
 * tapped rule.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CompanyTargetDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class WorkManagerTaskAdapter: BaseQuickAdapter<CompanyTargetInfoBean, MyBaseViewHolder>(R.layout.item_work_manager_task_view) {

    /**
     * One decoration instance is shared by every row, and convert removes it before adding it so
     * that a recycled RecyclerView never stacks the 20dp spacing twice.
     */
    val mDecoration = SpacesItemDecoration(dip2px(20f, mContext), false)

    override fun convert(holder: MyBaseViewHolder, data: CompanyTargetInfoBean?) {
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // target's rules or click listener.
        val mAdapter = WorkManagerTaskAdapter2(0)
        val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
        data?.apply {
            holder.setText(R.id.tv_task_name, targetName)
            holder.setText(R.id.tv_task_num, "共 ${targetImportRuleResps?.size ?: ""} 个品类参与")
            recycleView.apply {
                layoutManager = LinearLayoutManager(holder.mContext)
                adapter = mAdapter
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }

            mAdapter.apply {
                // only the first two categories are previewed in the list
                setNewData(targetImportRuleResps?.take(2))
                setOnItemClickListener { _, view, _ ->
                    if (view.doubleClick()) return@setOnItemClickListener
                    CompanyTargetDialog.Builder(holder.mContext).setData(data).show()
                }
            }
        }

    }
}

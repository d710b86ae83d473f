/*
 * Binds each CompanyTargetInfoBean in a history list to item_task_manager_6: it sets three header
 * texts and fills a nested vertical list with at most the first two entries of
 * targetImportRuleResps. Every bind creates a new WorkManagerTaskAdapter2(3) for that list. One
 * shared decoration spaces the nested rows, and tapping any nested row opens a CompanyTargetDialog
 * for the whole bean.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CompanyTargetDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerTaskAdapter2
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

@SuppressLint("SetTextI18n")
public class SmallTaskDirectorHistoryAdapter : BaseQuickAdapter<CompanyTargetInfoBean, MyBaseViewHolder>(R.layout.item_task_manager_6) {

    /**
     * There is one instance for every bound row, so removing it and then adding it again on a
     * recycled RecyclerView leaves exactly one copy attached.
     */
    val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Puts a 20dp gap above every child, the first one included, converted to pixels with
            // the adapter's mContext.
            outRect.top = dip2px(20f, mContext)
        }
    }



    override fun convert(holder: MyBaseViewHolder, data: CompanyTargetInfoBean?) {


        // A new inner adapter on each bind replaces the data and click listener that a recycled
        // holder got from an earlier item.
        val adapter = WorkManagerTaskAdapter2(3)

        val mRecycleView = holder.getView<RecyclerView>(R.id.recycle_view)


        data?.let {
            holder.setText(R.id.tv_tips, "返利发放时间：${it.receiveTime ?: ""}")
            holder.setText(R.id.tv_task_name, "${it.targetName ?: ""}")
            holder.setText(R.id.tv_task_num, "共 ${it.targetImportRuleResps?.size ?: ""} 个品类参与")

            mRecycleView.layoutManager = LinearLayoutManager(holder.mContext)
            mRecycleView.adapter = adapter

            // A recycled view may already carry mDecoration, and removing it first keeps the gap
            // at 20dp instead of letting it grow to 40dp, 60dp and so on.
            mRecycleView.removeItemDecoration(mDecoration)
            mRecycleView.addItemDecoration(mDecoration)


            // take(2) limits the preview to two rows even when the header counts more, for example
            // "共 5 个品类参与" with two rows shown.
            adapter.setNewData(it.targetImportRuleResps?.take(2))

            adapter.setOnItemClickListener { _, view, _ ->
                if (view.doubleClick())
                    return@setOnItemClickListener

                CompanyTargetDialog.Builder(
                    holder.mContext,
                    2
                )
                    .setData(it)
                    .show()

            }

        }


    }
}

/*
 * Binds each WorkBenchTools entry to a WorkBenchToolsItemView, giving the view the constructor's
 * download callback before passing it the entry.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.widget.WorkBenchToolsItemView
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

class SmallWorkModelToolAdapter(val downLoad: ((String) -> Unit)? = null) :
    BaseQuickAdapter<WorkBenchTools, BaseViewHolder>(R.layout.item_work_bench_tools_view) {

    override fun convert(holder: BaseViewHolder, bean: WorkBenchTools?) {
        // A null entry leaves the recycled view showing whatever it held before.
        bean?.apply {
            val itemView = holder.getView<WorkBenchToolsItemView>(R.id.work_item_view)
            itemView.downLoadFile = downLoad
            itemView.setData(this)
        }
    }
}

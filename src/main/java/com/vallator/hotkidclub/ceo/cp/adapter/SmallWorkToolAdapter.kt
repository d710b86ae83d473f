/*
 * Binds each tools entry to a WorkBenchToolsItemView. The view is handed the adapter's optional
 * download callback before the row's data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.widget.WorkBenchToolsItemView
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

class SmallWorkToolAdapter(val downLoad: ((fileUrl: String) -> Unit)? = null) :
    BaseQuickAdapter<WorkBenchTools, BaseViewHolder>(R.layout.item_work_bench_tools_view) {

    override fun convert(helper: BaseViewHolder, bean: WorkBenchTools?) {
        bean?.apply {
            val toolsItemView = helper.getView<WorkBenchToolsItemView>(R.id.work_item_view)
            // The callback is passed on every bind, and it may be null when the adapter was built
            // without one.
            toolsItemView.downLoadFile = downLoad
            toolsItemView.setData(this)
        }
    }
}

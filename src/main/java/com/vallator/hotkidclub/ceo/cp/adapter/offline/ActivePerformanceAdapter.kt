/*
 * Binds each KeyIndicator to a row of the active performance list, showing its typeName as the
 * title and settleValue as the value.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.KeyIndicator
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ActivePerformanceAdapter : BaseQuickAdapter<KeyIndicator, MyBaseViewHolder>
(R.layout.item_active_performance_view){
    /**
     * A null bean leaves the recycled row as it was.
     */
    override fun convert(holder: MyBaseViewHolder, bean: KeyIndicator?) {
        bean?.let {
            holder.setText(R.id.tv_title,bean.typeName?:"")
            holder.setText(R.id.tv_value,bean.settleValue?:"")
        }
    }


}

/*
 * Declares one hook that takes a row's view holder, its possibly null DetailDataBean and the
 * owning SmallActDetailPageAdapter.
 */
package com.vallator.hotkidclub.ceo.widget.home

import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

interface DataDiff {

    fun communication(helper: MyBaseViewHolder, dataBean: DetailDataBean?, adapter: SmallActDetailPageAdapter)
}

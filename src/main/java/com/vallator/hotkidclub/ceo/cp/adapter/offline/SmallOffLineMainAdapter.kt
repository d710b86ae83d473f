package com.vallator.hotkidclub.ceo.cp.adapter.offline

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 线下活动列表: one card an activity, with its name and its days (time and address, one row each;
 * tapping a row hands its address to the map navigation set through locationNav). The more,
 * clock-in, day performance, end inventory and info upload views are child clicks that the screens
 * handle.
 */
class SmallOffLineMainAdapter :
    BaseQuickAdapter<OfflineActBean, MyBaseViewHolder>(R.layout.item_small_offline_main) {

    var locationNav: ((String) -> Unit)? = null

    override fun convert(holder: MyBaseViewHolder, bean: OfflineActBean?) {
        bean ?: return
        holder.setText(R.id.tv_act_name, bean.actName ?: "")
        val taskAdapter = SmallOffLineTaskAdapter()
        holder.getView<RecyclerView>(R.id.rv_task).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taskAdapter
        }
        taskAdapter.setNewData(bean.actDetails?.filterNotNull()?.toMutableList())
        taskAdapter.setOnItemClickListener { _, _, position ->
            taskAdapter.data.getOrNull(position)?.actAddress?.let { locationNav?.invoke(it) }
        }
        holder.addOnClickListener(R.id.tv_more, R.id.btn_clock, R.id.btn_day, R.id.btn_month, R.id.btn_long_salary)
    }
}

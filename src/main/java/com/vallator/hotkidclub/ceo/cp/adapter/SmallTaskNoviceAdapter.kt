/*
 * Binds each TargetGroup row to its name and a nested list of its targetInfos, shown by a fresh
 * SmallTaskNoviceItemAdapter on every bind. Row taps and btn_to_task taps in the nested list leave
 * through two callbacks the host sets: onLinkPOPClick gets the item's jumpLink parsed from JSON
 * into a LinkPOP, and onNetClick gets the item itself. Both paths drop fast double taps, and both
 * show a toast and stop when LocalUserInfoManager.isTryEmp() is true.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetGroup
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallTaskNoviceAdapter :BaseQuickAdapter<TargetGroup, MyBaseViewHolder>(R.layout.item_work_task_novice_view){
  /**
   * One shared no-op decoration instance, so removing it before adding it on each bind stops a
   * recycled inner RecyclerView from collecting duplicate copies.
   */
  val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
    var onLinkPOPClick :((LinkPOP)->Unit)? = null
    /**
     * Called with the tapped target, the fixed string "0" and the fixed number 0 when its button
     * is pressed while targetStatus is 1.
     */
    var onNetClick :((TargetInfo,String,Int)->Unit)?= null
    override fun convert(holder: MyBaseViewHolder, item: TargetGroup?) {
        item?.let {
            holder.setText(R.id.tv_task_name, it.groupName)
            // A new inner adapter per bind, so the listeners below read positions from this row's
            // own data list.
            val taskAdapter = SmallTaskNoviceItemAdapter()
            taskAdapter.setOnItemClickListener { _, view, position ->
                if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
                if (LocalUserInfoManager.isTryEmp()){
                    showToast("试岗通过后，即可参与任务~", false)
                    return@setOnItemClickListener
                }
                val linkPOP = runCatching {
                    Gson().fromJson<LinkPOP>(taskAdapter.data[position].jumpLink, LinkPOP::class.java)
                }.getOrNull() ?: return@setOnItemClickListener
                onLinkPOPClick?.invoke(linkPOP)
            }
            taskAdapter.setOnItemChildClickListener { _, view, position ->
                if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemChildClickListener
                when (view.id){
                    R.id.btn_to_task->{
                        if (LocalUserInfoManager.isTryEmp()){
                            showToast("试岗通过后，即可参与任务~", false)
                            return@setOnItemChildClickListener
                        }
                       // A targetStatus of 1 goes to onNetClick; any other value opens jumpLink
                       // the same way a row tap does.
                       if ( taskAdapter.data[position].targetStatus==1) {
                           onNetClick?.invoke(taskAdapter.data[position],"0",0)
                       }else{
                           val linkPOP = runCatching {
                               Gson().fromJson<LinkPOP>(taskAdapter.data[position].jumpLink, LinkPOP::class.java)
                           }.getOrNull() ?: return@setOnItemChildClickListener
                           onLinkPOPClick?.invoke(linkPOP)
                       }
                    }
                }
            }
            val recyclerView = holder.getView<RecyclerView>(R.id.task_recycle)
            recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
            recyclerView.adapter = taskAdapter
            recyclerView.removeItemDecoration(mDecoration)
            recyclerView.addItemDecoration(mDecoration)
            taskAdapter.setNewData(it.targetInfos)
        }
    }

}
